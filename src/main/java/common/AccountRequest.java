package common;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A request to resolve the account a client signs in with (type 26).
 */
public final class AccountRequest {
   public final int version;
   public final Account account;
   public final int sessionId;
   public final GoogleSignInAccount accountHint;

   /**
    * All fields are stored as given; nothing is validated, so a null account passes through.
    */
   public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount accountHint) {
      this.version = version;
      this.account = account;
      this.sessionId = sessionId;
      this.accountHint = accountHint;
   }
}
