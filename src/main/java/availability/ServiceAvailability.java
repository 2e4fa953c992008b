package availability;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * Checks the installed Google Play services: 0 when its version is at least minApkVersion, 1 when
 * it is missing, 2 when it needs an update.
 */
public final class ServiceAvailability implements AvailabilityChecker {

   public static final ServiceAvailability INSTANCE = new ServiceAvailability();

   @Override
   public int checkAvailability(Context context, int minApkVersion) {
      try {
         // Reads the long version code where the platform has one, and the int code on older
         // releases.
         long version = PackageInfoCompat.getLongVersionCode(
               context.getPackageManager().getPackageInfo("com.google.android.gms", 0));
         // Equal versions pass: installed 12 gives 0 with minApkVersion 12, and 2 with 13.
         return version >= minApkVersion ? 0 : 2;
      } catch (PackageManager.NameNotFoundException e) {
         return 1;
      }
   }
}
