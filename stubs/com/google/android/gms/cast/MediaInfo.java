// Stand-in for Google Play services' com.google.android.gms.cast.MediaInfo: only the members this
// project calls (the constructor TypedParcelCreator type 5 uses, CREATOR, and writing it nested).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AdBreakInfo;
import app.parcel.MediaStatusData2;
import app.parcel.QueueItems;
import app.parcel.StringPair;
import app.parcel.TextTrack;
import app.parcel.TypedParcelCreator;

import safeparcel.SafeParcelWriter;

import java.util.List;

import safeparcel.ParcelableBase;

/**
 * Unlike Play services' MediaInfo, which is built through MediaInfo.Builder and read through
 * getters, this stub exposes a public constructor and public final fields. Its metadata and
 * textTrackStyle use this project's types rather than MediaMetadata and TextTrackStyle.
 */
public final class MediaInfo extends ParcelableBase {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new TypedParcelCreator(5);
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final QueueItems metadata;
    public final long duration;
    public final List<MediaTrack> tracks;
    public final MediaStatusData2 textTrackStyle;
    /**
     * A String here, whereas Play services' MediaInfo holds customData as a JSONObject that
     * getCustomData() returns.
     */
    public final String customData;
    public final List<AdBreakInfo> adBreaks;
    public final List<TextTrack> adBreakClips;
    public final String entity;
    public final StringPair adsRequest;
    public final long startAbsoluteTime;
    public final String contentUrl;
    public final String hlsSegmentFormat;
    public final String hlsVideoSegmentFormat;
    public final String extra;

    public MediaInfo(String contentId, int streamType, String contentType, QueueItems metadata, long duration, List<MediaTrack> tracks, MediaStatusData2 textTrackStyle, String customData, List<AdBreakInfo> adBreaks, List<TextTrack> adBreakClips, String entity, StringPair adsRequest, long startAbsoluteTime, String contentUrl, String hlsSegmentFormat, String hlsVideoSegmentFormat, String extra) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.duration = duration;
        this.tracks = tracks;
        this.textTrackStyle = textTrackStyle;
        this.customData = customData;
        this.adBreaks = adBreaks;
        this.adBreakClips = adBreakClips;
        this.entity = entity;
        this.adsRequest = adsRequest;
        this.startAbsoluteTime = startAbsoluteTime;
        this.contentUrl = contentUrl;
        this.hlsSegmentFormat = hlsSegmentFormat;
        this.hlsVideoSegmentFormat = hlsVideoSegmentFormat;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, contentId);
        SafeParcelWriter.writeInt(parcel, 3, streamType);
        SafeParcelWriter.writeString(parcel, 4, contentType);
        SafeParcelWriter.writeParcelable(parcel, 5, metadata, i);
        SafeParcelWriter.writeLong(parcel, 6, duration);
        SafeParcelWriter.writeTypedList(parcel, 7, tracks);
        SafeParcelWriter.writeParcelable(parcel, 8, textTrackStyle, i);
        SafeParcelWriter.writeString(parcel, 9, customData);
        SafeParcelWriter.writeTypedList(parcel, 10, adBreaks);
        SafeParcelWriter.writeTypedList(parcel, 11, adBreakClips);
        SafeParcelWriter.writeString(parcel, 12, entity);
        SafeParcelWriter.writeParcelable(parcel, 13, adsRequest, i);
        SafeParcelWriter.writeLong(parcel, 14, startAbsoluteTime);
        SafeParcelWriter.writeString(parcel, 15, contentUrl);
        SafeParcelWriter.writeString(parcel, 16, hlsSegmentFormat);
        SafeParcelWriter.writeString(parcel, 17, hlsVideoSegmentFormat);
        SafeParcelWriter.writeString(parcel, 18, extra);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
