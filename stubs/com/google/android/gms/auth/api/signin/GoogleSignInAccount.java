// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount:
// only CREATOR, which TypedParcelCreator type 26 reads; the account's fields are skipped.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            // Skips the fields the real creator reads.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
