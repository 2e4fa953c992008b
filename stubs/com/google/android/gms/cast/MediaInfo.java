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

import com.bumptech.glide.d_2;

import java.util.List;

import safeparcel.ParcelableBase;

public final class MediaInfo extends ParcelableBase {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new TypedParcelCreator(5);
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final QueueItems metadata;
    public final long duration;
    public final List<MediaTrack> tracks;
    public final MediaStatusData2 textTrackStyle;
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
        int header = d_2.J0(parcel, 20293);
        d_2.E0(parcel, 2, contentId);
        d_2.z0(parcel, 3, streamType);
        d_2.E0(parcel, 4, contentType);
        d_2.D0(parcel, 5, metadata, i);
        d_2.writeLong(parcel, 6, duration);
        d_2.writeTypedList(parcel, 7, tracks);
        d_2.D0(parcel, 8, textTrackStyle, i);
        d_2.E0(parcel, 9, customData);
        d_2.writeTypedList(parcel, 10, adBreaks);
        d_2.writeTypedList(parcel, 11, adBreakClips);
        d_2.E0(parcel, 12, entity);
        d_2.D0(parcel, 13, adsRequest, i);
        d_2.writeLong(parcel, 14, startAbsoluteTime);
        d_2.E0(parcel, 15, contentUrl);
        d_2.E0(parcel, 16, hlsSegmentFormat);
        d_2.E0(parcel, 17, hlsVideoSegmentFormat);
        d_2.E0(parcel, 18, extra);
        d_2.K0(parcel, header);
    }
}
