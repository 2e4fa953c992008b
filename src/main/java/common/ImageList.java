package common;

import java.util.List;

/**
 * A versioned list of DeviceStatus records (type 24).
 */
public final class ImageList {
   public final int version;
   public final List<DeviceStatus> statuses;

   public ImageList(int version, List<DeviceStatus> statuses) {
      this.version = version;
      // The list is stored as passed, not copied here, so the caller's later changes show through.
      this.statuses = statuses;
   }
}
