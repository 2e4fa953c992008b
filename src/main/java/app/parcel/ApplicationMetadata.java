/*
 * Holds the receiver application a cast session runs. The constructor stores each value unchanged;
 * the namespaces list is kept by reference, so later changes to the caller's list show here too.
 */
package app.parcel;

import android.net.Uri;

import java.util.List;

/**
 * The receiver application a cast session runs (type 15).
 */
public final class ApplicationMetadata {
   public final String applicationId;
   public final String name;
   public final List<String> namespaces;
   public final String senderAppIdentifier;
   public final Uri senderAppLaunchUrl;
   public final String iconUrl;
   public final String extra;

   public ApplicationMetadata(String applicationId, String name, List<String> namespaces, String senderAppIdentifier, Uri senderAppLaunchUrl, String iconUrl, String extra) {
      this.applicationId = applicationId;
      this.name = name;
      this.namespaces = namespaces;
      this.senderAppIdentifier = senderAppIdentifier;
      this.senderAppLaunchUrl = senderAppLaunchUrl;
      this.iconUrl = iconUrl;
      this.extra = extra;
   }
}
