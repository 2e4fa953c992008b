/*
 * Round-trips the safe-parcel format: values are written to a Parcel, the position is rewound, and
 * each type's creator reads them back. The tests cover five cases: equality after a round trip,
 * nested objects with lists and bundles, skipping unknown field ids, and rejecting objects whose
 * declared length disagrees with their content. The last case is TypedParcelCreator building each
 * of its numbered types from a single field. Hand-built parcels use SafeParcelWriter directly, so
 * their header and field layout come from that writer.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import image.ImageInfo;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Writing leaves the position at the end, and the creator must read from the start, so the
     * position is rewound to 0.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void writtenObjectsReadBackEqualThroughTheirCreator() throws Exception {
        // The values include nulls, negative and fractional floats and nested JSON, so absent
        // fields and less plain encodings also round-trip.
        Parcelable[] values = {
            new Range3F(new Point3F(1f, 2f, 3f), null),
            new Point3F(-1f, 0.5f, 9f),
            new StringPair("key", null),
            new VideoInfo(640, 480, 30),
            new MediaStatusData2(1.5f, 1, 2, 3, 4, 5, 6, 90, "label", 7, 8, "{\"a\":[1,{\"b\":true}]}"),
            new JsonParcelable(null, new JSONObject("{\"x\":\"y\",\"n\":2}")),
        };
        for (Parcelable value : values) {
            // Each class's public static CREATOR is looked up by reflection, so one loop covers
            // every type.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
            Parcel parcel = written(value);
            assertEquals(value, creator.createFromParcel(parcel));
            // The reader must consume exactly the bytes written. Stopping short or reading past
            // the end would leave the position somewhere other than dataSize.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
        }
    }

    @Test
    public void nestedObjectsListsAndBundlesReadBack() {
        Bundle values = new Bundle();
        values.putString("title", "Sea");
        Uri url = Uri.parse("https://example.com/a.png");
        // Three levels of nesting: an image list and a Bundle sit inside QueueItems, which sits
        // inside MediaInfo with a track list, which sits inside MediaStatusData.
        QueueItems metadata = new QueueItems(Arrays.asList(new ImageInfo(1, url, 4, 5)), values, 3);
        MediaTrack track = new MediaTrack(1L, 2, "c", "text/vtt", "subs", "en", 0, Arrays.asList("main"), null);
        MediaInfo media = new MediaInfo("id", 1, "image/png", metadata, 10L, Arrays.asList(track), null, null,
                null, null, null, null, 0L, null, null, null, null);
        MediaStatusData data = new MediaStatusData(media, null, true, 5L, 1.0, new long[] {7L}, null,
                null, null, null, null, 9L);

        MediaStatusData back = MediaStatusData.CREATOR.createFromParcel(written(data));
        assertEquals("subs", back.media.tracks.get(0).name);
        assertEquals(url, back.media.metadata.images.get(0).url);
        assertEquals("Sea", back.media.metadata.values.getString("title"));
        // autoplay is compared with Boolean.TRUE, so it reads back as a boxed Boolean.
        assertEquals(Boolean.TRUE, back.autoplay);
        assertArrayEquals(new long[] {7L}, back.activeTrackIds);
        assertEquals(9L, back.requestId);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of id order, as 2, 9, 7, 4. The reader must jump over ids 9 and 7
        // using the size recorded for each.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, 640);
        SafeParcelWriter.writeString(parcel, 9, "unknown, size in its own int");
        SafeParcelWriter.writeLong(parcel, 7, 1L);
        SafeParcelWriter.writeInt(parcel, 4, 30);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        // The middle value stays 0 because ids 9 and 7 set none of the three values, while 640 and
        // 30 still land from ids 2 and 4.
        assertEquals(new VideoInfo(640, 0, 30), VideoInfo.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void shortAndOverlongObjectsAreRejected() {
        // The object claims 100 bytes, but the parcel ends after its one field.
        Parcel cut = Parcel.obtain();
        // The header is written by hand as a tag word followed by a separate length int, so the
        // declared length can be made to disagree with the content.
        cut.writeInt(0xFFFF0000 | 20293);
        cut.writeInt(100);
        SafeParcelWriter.writeInt(cut, 2, 1);
        cut.setDataPosition(0);
        // The 100 claimed bytes run past the parcel's end, so reading must fail with
        // ParseException instead of returning a partly filled object.
        assertThrows(SafeParcelReader.ParseException.class, () -> VideoInfo.CREATOR.createFromParcel(cut));

        // The object claims 4 bytes, but its one field takes 8.
        Parcel overlong = Parcel.obtain();
        overlong.writeInt(0xFFFF0000 | 20293);
        // The declared length of 4 ends inside the first field, whose tag and value take 8 bytes,
        // so the field overruns the object and parsing must fail.
        overlong.writeInt(4);
        SafeParcelWriter.writeInt(overlong, 2, 1);
        overlong.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> VideoInfo.CREATOR.createFromParcel(overlong));
    }

    /** Type, field id, value written, public field it lands in. */
    private static final Object[][] TYPES = {
        {0, 2, new Point3F(1f, 2f, 3f), "start"}, {1, 3, "break", "id"}, {2, 2, 5, "version"},
        {3, 3, "en", "language"}, {4, 3, 7L, "requestId"}, {5, 2, "content", "contentId"},
        {6, 3, 9L, "end"}, {7, 4, "b1", "breakId"}, {8, 5, 11L, "currentTime"}, {9, 4, 3, "mediaType"},
        {10, 6, 2.5, "duration"}, {11, 11, true, "shuffle"}, {12, 3, 4, "itemId"}, {13, 10, 0.75, "volume"},
        {14, 9, Arrays.asList("main", "alt"), "roles"}, {15, 3, "app", "name"},
        {16, 3, "{\"k\":1}", "json"}, {17, 10, "label", "label"}, {18, 3, "v", "value"}, {19, 3, 480, "height"},
        {20, 10, 2, "status"}, {21, 2, "scope", "scopeUri"}, {22, 1000, 6, "versionCode"}, {23, 4, 64, "height"},
        {24, 1, 1, "version"}, {25, 9, 12, "serviceId"}, {26, 3, 13, "sessionId"},
        {27, 5, true, "fromCrossClientAuth"}, {28, 4, 14, "period"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void typedCreatorBuildsEachTypeFromItsFields() throws Exception {
        // Each row gets its own parcel holding one object with one field, so a failure points at
        // exactly one type through the "type n" message.
        for (Object[] row : TYPES) {
            int id = (Integer) row[1];
            Object value = row[2];
            Parcel parcel = Parcel.obtain();
            int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            // The writer is picked from the value's Java type. Anything that is not a boxed
            // primitive, String or List is written as a nested Parcelable; in TYPES that is only
            // the Point3F row.
            if (value instanceof Integer) {
                SafeParcelWriter.writeInt(parcel, id, (Integer) value);
            } else if (value instanceof Long) {
                SafeParcelWriter.writeLong(parcel, id, (Long) value);
            } else if (value instanceof Double) {
                SafeParcelWriter.writeDouble(parcel, id, (Double) value);
            } else if (value instanceof Boolean) {
                SafeParcelWriter.writeBoolean(parcel, id, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
                SafeParcelWriter.writeString(parcel, id, (String) value);
            } else if (value instanceof List) {
                // The cast is unchecked, but the only List in TYPES holds Strings.
                SafeParcelWriter.writeStringList(parcel, id, (List<String>) value);
            } else {
                SafeParcelWriter.writeParcelable(parcel, id, (Parcelable) value, 0);
            }
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);

            // row[0] selects which type the creator builds. For example, type 0 with a Point3F in
            // field 2 must give an object whose start field equals that point.
            TypedParcelCreator creator = new TypedParcelCreator((Integer) row[0]);
            Object built = creator.createFromParcel(parcel);
            Object field = built.getClass().getField((String) row[3]).get(built);
            // Type 16 is given JSON text. When the field holds a parsed JSONObject, its toString
            // is compared, which matches here because the text has no spacing.
            assertEquals("type " + row[0], value, field instanceof JSONObject ? field.toString() : field);
            // newArray must make arrays of the same concrete class that createFromParcel returns.
            assertSame(built.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }
}
