package availability;

import android.content.Context;

/**
 * Tells whether the service a client needs is usable: 0 when it is, an error code otherwise.
 */
public interface AvailabilityChecker {

   /**
    * minApkVersion is the lowest installed version that counts as usable.
    */
   int checkAvailability(Context context, int minApkVersion);
}
