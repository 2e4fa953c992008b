/*
 * Gathers what is known about one media session into a single object. The constructor stores each
 * of its 21 arguments unchanged and checks none of them. The arrays, the list and the nested
 * objects are kept by reference, so a later change by the caller shows through here. Parts of it
 * are the same types the load path writes: QueueItem entries, a BreakClip, a BreakStatus and a
 * LoadRequestData queue.
 */
package app.parcel;

import com.google.android.gms.cast.MediaInfo;

import java.util.List;

/**
 * The state of a media session (type 13).
 */
public final class MediaStatus {
   public final MediaInfo media;
   public final long sessionId;
   public final int currentItemId;
   public final double playbackRate;
   public final int playerState;
   public final int idleReason;
   public final long streamPosition;
   public final long supportedCommands;
   public final double volume;
   public final boolean muted;
   /**
    * Kept by reference, so this array is the caller's own.
    */
   public final long[] activeTrackIds;
   public final int loadingItemId;
   public final int preloadedItemId;
   public final String customData;
   public final int repeatMode;
   public final List<QueueItem> items;
   public final boolean playingAd;
   /**
    * Where playback stands in the current break and clip, which BreakClip's comment ties to field
    * 19 of this status.
    */
   public final BreakClip breakClip;
   public final VideoInfo videoInfo;
   /**
    * The live stream's seekable range, held as a BreakStatus, which that class ties to field 21.
    */
   public final BreakStatus seekableRange;
   /**
    * The queue this session plays, in the same form a load request writes.
    */
   public final LoadRequestData queue;

   public MediaStatus(MediaInfo media, long sessionId, int currentItemId, double playbackRate, int playerState, int idleReason, long streamPosition, long supportedCommands, double volume, boolean muted, long[] activeTrackIds, int loadingItemId, int preloadedItemId, String customData, int repeatMode, List<QueueItem> items, boolean playingAd, BreakClip breakClip, VideoInfo videoInfo, BreakStatus seekableRange, LoadRequestData queue) {
      this.media = media;
      this.sessionId = sessionId;
      this.currentItemId = currentItemId;
      this.playbackRate = playbackRate;
      this.playerState = playerState;
      this.idleReason = idleReason;
      this.streamPosition = streamPosition;
      this.supportedCommands = supportedCommands;
      this.volume = volume;
      this.muted = muted;
      this.activeTrackIds = activeTrackIds;
      this.loadingItemId = loadingItemId;
      this.preloadedItemId = preloadedItemId;
      this.customData = customData;
      this.repeatMode = repeatMode;
      this.items = items;
      this.playingAd = playingAd;
      this.breakClip = breakClip;
      this.videoInfo = videoInfo;
      this.seekableRange = seekableRange;
      this.queue = queue;
   }
}
