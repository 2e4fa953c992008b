/*
 * Rebuilds objects from an Android Parcel for one of 29 record shapes, picked by the int given to
 * the constructor, and makes typed arrays for the same index. createFromParcel switches on that
 * index: indexes 0 through 28 each run a tagged-field loop over the parcel and pass the collected
 * values to a single constructor, while any other index hands the parcel to BinderWrapper.
 * newArray switches on the same index, and for every index its element type is the class that
 * createFromParcel returns. Several branches read nested records through other CREATOR objects,
 * such as MediaInfo.CREATOR inside the MediaStatus branch, so one call can recurse into further
 * parcel reads. The only state is the final type index, set once in the constructor.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import castinternal.CastUtils;
import castinternal.DeviceSettings;

import safeparcel.SafeParcelReader;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;

import common.AccountRequest;
import common.AuthState;
import common.DeviceStatus;
import common.ImageList;
import common.ServiceBinder;

import connection.ResolutionInfo;

import image.ImageInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Parcelable.Creator interface, so both methods are typed to return Object and
 * Object[]. Callers get no compile-time link between the index and the class that comes back.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index that picks the branch in both createFromParcel and newArray. Values 0 to 28 name a
     * record shape. Any other value, negative ones included, falls to the BinderWrapper defaults
     * of both switches. It is final, so it cannot change after construction.
     */
    public final int type;

    /**
     * Accepts any int without a range check. An out-of-range index is not rejected here; both
     * methods quietly map it to BinderWrapper.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position. Fields are matched by id, not by
     * position, so a writer may emit them in any order. If the same id appears twice, the later
     * read overwrites the earlier value, because each case only assigns its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch follows the same pattern. It takes an end position from SafeParcelReader.validateObjectHeader, then reads
        // headers until the parcel position reaches that end. The low 16 bits of each header pick
        // the field, and the whole header goes to the field reader. Locals keep their starting
        // values for any field that never appears, so a missing field means null, zero, false, or
        // the stated default.
        switch (type) {
            // Range3F takes two nested Point3F values, id 2 first and id 3 second. If either id is
            // absent, null is passed in its place.
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Point3F first = null;
                Point3F second = null;
                // The loop stops once the position reaches or passes end. The same end is handed
                // to ensureAtEnd afterward, so the object boundary is set only by the value
                // validateObjectHeader returned.
                while (parcel.dataPosition() < end) {
                    // The whole header int is kept and passed to each reader. Only the char cast
                    // below is used to choose the field. For example, the header 0x00080003 casts
                    // to 3 and matches id 3; its upper bits play no part in the match.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Ids 2 and 3 are both read with Point3F.CREATOR. Only the id decides which
                    // constructor slot the point fills, so swapping the two ids swaps the range
                    // ends.
                    if (c == 2) {
                        first = SafeParcelReader.createParcelable(parcel, readInt, Point3F.CREATOR);
                    } else if (c != 3) {
                        // Any id other than 2 or 3 goes to SafeParcelReader.skipUnknownField, so unknown fields do not stop
                        // the loop.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        second = SafeParcelReader.createParcelable(parcel, readInt, Point3F.CREATOR);
                    }
                }
                // This runs after the last field and before the constructor, so Range3F is built
                // only after the object's bytes have been walked up to end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Range3F(first, second);
            }
            // AdBreakInfo takes seven values from ids 2 through 8, passed in id order. Every id in
            // that range has a case. The booleans at 5, 7 and 8 default to false, and the two
            // longs default to 0.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField2 = 0;
                long longField4 = 0;
                String stringField3 = null;
                boolean boolField5 = false;
                boolean boolField7 = false;
                boolean boolField8 = false;
                String[] stringArray = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            longField2 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            longField4 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            boolField5 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        // Field 6 is read by hand rather than through a SafeParcelReader helper.
                        // The size comes from the header, the start position is saved, and after
                        // createStringArray the position is set to start plus size. That jump
                        // lands on the next header whatever the array read consumed. For example,
                        // with the field starting at 120 and size 40, the next header is read at
                        // 160.
                        case 6: {
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 stands for a null array. The parcel is not read further
                            // and the position stays where readSize left it.
                            if (size == 0) {
                                stringArray = null;
                            } else {
                                stringArray = parcel.createStringArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 7:
                            boolField7 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 8:
                            boolField8 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string array is passed fifth, between boolean 5 and boolean 7, matching id
                // order.
                return new AdBreakInfo(longField2, stringField3, longField4, boolField5, stringArray, boolField7, boolField8);
            }
            // ProtocolVersion has a single int. An object written without id 2 still reads, and it
            // yields 0.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // ProtocolVersion has only field 2. Any other id goes to SafeParcelReader.skipUnknownField.
                    if (((char) readInt) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intField2 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ProtocolVersion(intField2);
            }
            // ContextRequest gets its arguments in id order: boolean 2, string 3, boolean 4, then
            // the nested ContextInfo from id 5. This is not the order in which the locals are
            // declared.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ContextInfo contextInfo = null;
                String stringField3 = null;
                boolean boolField4 = false;
                boolean boolField2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        boolField2 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        stringField3 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 4) {
                        boolField4 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // ContextInfo is read through its own CREATOR and stays null when id 5 is
                        // missing.
                        contextInfo = SafeParcelReader.createParcelable(parcel, readInt, ContextInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ContextRequest(boolField2, stringField3, boolField4, contextInfo);
            }
            // Field 4 is a nullable Integer, so absence and zero stay distinct. A missing id 4, or
            // an id 4 with size 0, gives null, while a stored 0 gives Integer 0.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField3 = 0;
                String stringField2 = null;
                String stringField5 = null;
                Integer intField4 = null;
                String stringField6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        stringField2 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 3) {
                        // Id 3 is a long and defaults to 0 when absent.
                        longField3 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 4) {
                        int size = SafeParcelReader.readSize(parcel, readInt);
                        // A nonzero size means a single int follows. It is read directly after the
                        // size is passed to SafeParcelReader.checkIntSize.
                        if (size != 0) {
                            SafeParcelReader.checkIntSize(parcel, size);
                            intField4 = parcel.readInt();
                        } else {
                            intField4 = null;
                        }
                    } else if (c == 5) {
                        stringField5 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c != 6) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        stringField6 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                int initFlag = CastUtils.initFlag;
                JSONObject json;
                // String 6 is turned into a JSONObject only after ensureAtEnd returns. A null
                // string and text that JSONObject rejects both give a null json argument, so bad
                // JSON does not fail the parcel read. For example, the text [1] is a JSON array,
                // JSONObject throws JSONException, and json becomes null.
                if (stringField6 != null) {
                    try {
                        json = new JSONObject(stringField6);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The raw string 6 is not passed on. Only its parsed form reaches MediaError, in
                // last position after string 5.
                return new MediaError(stringField2, longField3, intField4, stringField5, json);
            }
            // MediaInfo takes seventeen values from ids 2 to 18, in id order. Every id in that
            // range has a case. The nested records come from other CREATORs: QueueItems at 5,
            // MediaStatusData2 at 8 and StringPair at 13. Three typed lists come from 7, 10 and
            // 11, so one MediaInfo read can go through several more objects before this loop
            // resumes.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField3 = 0;
                String stringField2 = null;
                String stringField4 = null;
                QueueItems queueItems = null;
                ArrayList mediaTracks = null;
                MediaStatusData2 mediaStatusData2 = null;
                String stringField9 = null;
                ArrayList adBreaks = null;
                ArrayList textTracks = null;
                String stringField12 = null;
                StringPair stringPair = null;
                String stringField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                String stringField18 = null;
                long longField6 = 0;
                long longField14 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            // The nested QueueItems stays null if id 5 is absent; it is not
                            // replaced by an empty object.
                            queueItems = SafeParcelReader.createParcelable(parcel, readInt, QueueItems.CREATOR);
                            break;
                        case 6:
                            longField6 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 7:
                            // Ids 7, 10 and 11 each build an ArrayList through a different
                            // CREATOR. An absent list stays null rather than empty. The lists are
                            // declared raw, so their element types are not checked when compiled.
                            mediaTracks = SafeParcelReader.createTypedList(parcel, readInt, MediaTrack.CREATOR);
                            break;
                        case 8:
                            mediaStatusData2 = SafeParcelReader.createParcelable(parcel, readInt, MediaStatusData2.CREATOR);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 10:
                            // AdBreakInfo.CREATOR builds the elements here. AdBreakInfo is also
                            // the class that index 1 of this creator produces.
                            adBreaks = SafeParcelReader.createTypedList(parcel, readInt, AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            textTracks = SafeParcelReader.createTypedList(parcel, readInt, TextTrack.CREATOR);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 13:
                            stringPair = SafeParcelReader.createParcelable(parcel, readInt, StringPair.CREATOR);
                            break;
                        case 14:
                            longField14 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 16:
                            stringField16 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 17:
                            stringField17 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 18:
                            stringField18 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two longs from ids 6 and 14 keep their 0 default when absent. There is no
                // way here to tell an absent long from a stored 0.
                return new MediaInfo(stringField2, intField3, stringField4, queueItems, longField6, mediaTracks, mediaStatusData2, stringField9, adBreaks, textTracks, stringField12, stringPair, longField14, stringField15, stringField16, stringField17, stringField18);
            }
            // BreakStatus takes two longs, then two booleans, from ids 2 to 5. An object with no
            // fields yields 0, 0, false, false.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField2 = 0;
                long longField3 = 0;
                boolean boolField4 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        longField2 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 3) {
                        longField3 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 4) {
                        boolField4 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        boolField5 = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The argument order matches id order, 2 through 5.
                return new BreakStatus(longField2, longField3, boolField4, boolField5);
            }
            // BreakClip takes the longs at 2 and 3 first, the strings at 4 and 5 next, then the
            // long at 6. This follows id order, not the order in which the locals are declared.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField4 = null;
                String stringField5 = null;
                long longField2 = 0;
                long longField3 = 0;
                long longField6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        longField2 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 3) {
                        longField3 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 4) {
                        stringField4 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 5) {
                        stringField5 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c != 6) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        longField6 = SafeParcelReader.readLong(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A missing long 6 is passed as 0.
                return new BreakClip(longField2, longField3, stringField4, stringField5, longField6);
            }
            // MediaStatusData takes twelve values from ids 2 to 13. The string at id 8 is passed
            // on only as parsed JSON. Nested MediaInfo at 2 and LoadRequestData at 3 come through
            // their own CREATORs.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                LoadRequestData loadRequestData = null;
                Boolean boolField4 = null;
                long longField5 = 0;
                long[] longArray = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField13 = 0;
                double doubleField6 = 0.0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            loadRequestData = SafeParcelReader.createParcelable(parcel, readInt, LoadRequestData.CREATOR);
                            break;
                        // Field 4 is a three-state Boolean. A size of 0 means null. Otherwise
                        // checkIntSize is given the size and one int is read, and any nonzero
                        // value becomes true, so a stored 2 or -1 reads as true just like 1. Each
                        // path ends in its own break, so control never falls into case 5.
                        case 4: {
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            if (size != 0) {
                                SafeParcelReader.checkIntSize(parcel, size);
                                boolField4 = parcel.readInt() != 0;
                                break;
                            } else {
                                boolField4 = null;
                                break;
                            }
                        }
                        case 5:
                            longField5 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 6:
                            // The double at id 6 defaults to 0.0. It is passed fifth, right after
                            // long 5.
                            doubleField6 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 7:
                            // Field 7 is a long array that stays null when absent.
                            longArray = SafeParcelReader.createLongArray(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 11:
                            stringField11 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 13:
                            longField13 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                Object creator = MediaStatusData.CREATOR;
                int initFlag = CastUtils.initFlag;
                JSONObject json;
                // String 8 follows the same rule as MediaError. It is parsed only after
                // ensureAtEnd, and a missing or unparsable string gives null json. Strings 9 to 12
                // pass through unparsed.
                if (stringField8 != null) {
                    try {
                        json = new JSONObject(stringField8);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The argument order follows ids 2 to 13, except that string 8 is replaced by its
                // parsed JSON in the seventh slot.
                return new MediaStatusData(mediaInfo, loadRequestData, boolField4, longField5, doubleField6, longArray, json, stringField9, stringField10, stringField11, stringField12, longField13);
            }
            // QueueItems takes the ImageInfo list from id 2, the Bundle from id 3, then the int
            // from id 4. They default to null, null and 0 when absent.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField4 = 0;
                ArrayList imageInfos = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        // ImageInfo.CREATOR builds each element. An absent id 2 leaves the list
                        // null rather than empty.
                        imageInfos = SafeParcelReader.createTypedList(parcel, readInt, ImageInfo.CREATOR);
                    } else if (c == 3) {
                        // Field 3 is a Bundle read with SafeParcelReader.createBundle.
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intField4 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new QueueItems(imageInfos, bundle, intField4);
            }
            // Playlist reads two typed lists through different CREATORs: QueueItems at id 4 and
            // ImageInfo at id 5. Reading one with the other's CREATOR would misread every element.
            // The double at 6 defaults to 0.0.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                ArrayList queueItemsList = null;
                ArrayList imageInfos = null;
                String stringField3 = null;
                double doubleField6 = 0.0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        intField2 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        stringField3 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 4) {
                        queueItemsList = SafeParcelReader.createTypedList(parcel, readInt, QueueItems.CREATOR);
                    } else if (c == 5) {
                        imageInfos = SafeParcelReader.createTypedList(parcel, readInt, ImageInfo.CREATOR);
                    } else if (c != 6) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        doubleField6 = SafeParcelReader.readDouble(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are passed as int 2, string 3, the two lists in id order, and then
                // the double.
                return new Playlist(intField2, stringField3, queueItemsList, imageInfos, doubleField6);
            }
            // LoadRequestData embeds a Playlist at id 6 and a QueueItem list at id 8. Both
            // MediaStatusData (id 3) and MediaStatus (id 22) embed LoadRequestData, so one outer
            // read can nest several levels deep.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                int intField4 = 0;
                String stringField5 = null;
                Playlist playlist = null;
                int intField7 = 0;
                ArrayList queueItemList = null;
                int intField9 = 0;
                long longField10 = 0;
                boolean boolField11 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            playlist = SafeParcelReader.createParcelable(parcel, readInt, Playlist.CREATOR);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            // QueueItem.CREATOR is used here, not QueueItems.CREATOR. The two
                            // names differ by one letter but are read by different branches.
                            queueItemList = SafeParcelReader.createTypedList(parcel, readInt, QueueItem.CREATOR);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 10:
                            longField10 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 11:
                            boolField11 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Ten values from ids 2 to 11 are passed in id order. The boolean at 11 defaults
                // to false.
                return new LoadRequestData(stringField2, stringField3, intField4, stringField5, playlist, intField7, queueItemList, intField9, longField10, boolField11);
            }
            // QueueItem takes a nested MediaInfo, an int, a boolean, three doubles, a long array
            // and a string from ids 2 to 9. The doubles at 5, 6 and 7 each default to 0.0, so an
            // object that carries only 6 leaves 5 and 7 at 0.0, and an absent value looks the same
            // as a stored zero.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                String stringField9 = null;
                long[] longArray = null;
                int intField3 = 0;
                double doubleField5 = 0.0;
                double doubleField6 = 0.0;
                double doubleField7 = 0.0;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            boolField4 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            doubleField5 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 6:
                            doubleField6 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 7:
                            doubleField7 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 8:
                            // Field 8 is a long array read with SafeParcelReader.createLongArray. It stays null if absent.
                            longArray = SafeParcelReader.createLongArray(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is the id order, 2 through 9.
                return new QueueItem(mediaInfo, intField3, boolField4, doubleField5, doubleField6, doubleField7, longArray, stringField9);
            }
            // MediaStatus is the widest branch: twenty-one values from ids 2 to 22, passed to
            // MediaStatus strictly in id order. Every id in that range has a case.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField4 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField13 = 0;
                int intField14 = 0;
                int intField16 = 0;
                double doubleField5 = 0.0;
                double doubleField10 = 0.0;
                long longField3 = 0;
                long longField8 = 0;
                long longField9 = 0;
                MediaInfo mediaInfo = null;
                long[] longArray = null;
                ArrayList queueItemList = null;
                String stringField15 = null;
                BreakStatus breakStatus = null;
                VideoInfo videoInfo = null;
                BreakClip breakClip = null;
                LoadRequestData loadRequestData = null;
                boolean boolField11 = false;
                boolean boolField18 = false;
                // MediaStatus uses ids 2 through 22. Unused ids and any ids added later go to
                // SafeParcelReader.skipUnknownField.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // A full MediaInfo is nested at id 2, so this branch can in turn read
                            // MediaInfo's own nested records and lists.
                            mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            longField3 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 5:
                            doubleField5 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 6:
                            intField6 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            longField8 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 9:
                            longField9 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 10:
                            doubleField10 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 11:
                            boolField11 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 12:
                            // Id 12 is a long array that stays null when absent, not an empty
                            // array.
                            longArray = SafeParcelReader.createLongArray(parcel, readInt);
                            break;
                        case 13:
                            intField13 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 14:
                            intField14 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 16:
                            intField16 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 17:
                            // Id 17 is a list built with QueueItem.CREATOR. It stays null when
                            // absent.
                            queueItemList = SafeParcelReader.createTypedList(parcel, readInt, QueueItem.CREATOR);
                            break;
                        case 18:
                            boolField18 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 19:
                            // Ids 19 to 22 each read one nested record through its class's
                            // CREATOR, and each stays null when absent.
                            breakClip = SafeParcelReader.createParcelable(parcel, readInt, BreakClip.CREATOR);
                            break;
                        case 20:
                            videoInfo = SafeParcelReader.createParcelable(parcel, readInt, VideoInfo.CREATOR);
                            break;
                        case 21:
                            breakStatus = SafeParcelReader.createParcelable(parcel, readInt, BreakStatus.CREATOR);
                            break;
                        case 22:
                            loadRequestData = SafeParcelReader.createParcelable(parcel, readInt, LoadRequestData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Ints, longs and doubles that never appeared are passed as 0 or 0.0, and the
                // booleans at 11 and 18 as false.
                return new MediaStatus(mediaInfo, longField3, intField4, doubleField5, intField6, intField7, longField8, longField9, doubleField10, boolField11, longArray, intField13, intField14, stringField15, intField16, queueItemList, boolField18, breakClip, videoInfo, breakStatus, loadRequestData);
            }
            // MediaTrack takes nine values from ids 2 to 10. String 10 is passed on only as parsed
            // JSON, in last position, using the same parse-after-check rule as MediaError.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField2 = 0;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField10 = null;
                ArrayList stringList = null;
                int intField3 = 0;
                int intField8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // Id 2 is a long and defaults to 0 when absent.
                            longField2 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 9:
                            // Field 9 is a list of strings read with SafeParcelReader.createStringList.
                            stringList = SafeParcelReader.createStringList(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                int initFlag = CastUtils.initFlag;
                JSONObject json;
                // A null or unparsable string 10 gives null json. The JSONException is caught
                // here, so the MediaTrack is still built.
                if (stringField10 != null) {
                    try {
                        json = new JSONObject(stringField10);
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // The string list from id 9 stays null if that id was never written.
                return new MediaTrack(longField2, intField3, stringField4, stringField5, stringField6, stringField7, intField8, stringList, json);
            }
            // ApplicationMetadata receives seven values from ids 2, 3, 5, 6, 7, 8 and 9. Id 4 is
            // read through ImageInfo.CREATOR only to move past it, so its contents never reach the
            // constructor.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                ArrayList stringList = null;
                String stringField6 = null;
                Uri uri = null;
                String stringField8 = null;
                String stringField9 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            // read to advance the parcel; the list itself is not kept
                            SafeParcelReader.createTypedList(parcel, readInt, ImageInfo.CREATOR);
                            break;
                        case 5:
                            stringList = SafeParcelReader.createStringList(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            // Id 7 is a Uri built through Uri.CREATOR. It stays null when absent.
                            uri = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 8:
                            stringField8 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 9:
                            stringField9 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The argument order follows the ids that are kept, with id 4 left out.
                return new ApplicationMetadata(stringField2, stringField3, stringList, stringField6, uri, stringField8, stringField9);
            }
            // JsonParcelable pairs a nested MediaStatusData from id 2 with a JSONObject parsed
            // from the string at id 3.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField3 = null;
                MediaStatusData mediaStatusData = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        mediaStatusData = SafeParcelReader.createParcelable(parcel, readInt, MediaStatusData.CREATOR);
                    } else if (c != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        stringField3 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // jsonObject starts as null, and the catch block leaves it untouched. A missing or
                // invalid string therefore yields null, the same outcome as the other JSON
                // branches, and a parse failure does not stop the read.
                JSONObject jsonObject = null;
                int initFlag = CastUtils.initFlag;
                if (stringField3 != null) {
                    try {
                        jsonObject = new JSONObject(stringField3);
                    } catch (JSONException ex) {}
                }
                return new JsonParcelable(mediaStatusData, jsonObject);
            }
            // MediaStatusData2 takes a float, seven ints, a string, two ints and a string from ids
            // 2 to 13, in id order.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField10 = null;
                String stringField13 = null;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField11 = 0;
                int intField12 = 0;
                float floatField2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Field 2 is a float read directly. checkFieldSize is given the header and
                        // an expected size of 4, the byte width of a Java float, before
                        // Parcel.readFloat. A double would be 8 bytes, not the 4 expected here.
                        case 2:
                            SafeParcelReader.checkFieldSize(parcel, readInt, 4);
                            floatField2 = parcel.readFloat();
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 5:
                            intField5 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 6:
                            intField6 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 10:
                            stringField10 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 12:
                            intField12 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 13:
                            stringField13 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Any int absent from 3 to 12 is passed as 0, and the strings at 10 and 13 as
                // null.
                return new MediaStatusData2(floatField2, intField3, intField4, intField5, intField6, intField7, intField8, intField9, stringField10, intField11, intField12, stringField13);
            }
            // StringPair takes two strings, id 2 first and id 3 second. It uses a switch on c
            // where nearby branches use if chains, and the behavior is the same.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;

                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;

                    switch (c) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, readInt);
                            break;

                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, readInt);
                            break;

                        // Any id other than 2 or 3 goes to SafeParcelReader.skipUnknownField. Without a break, this is the
                        // last label, so nothing falls through.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringPair(stringField2, stringField3);
            }
            // VideoInfo takes three ints from ids 2, 3 and 4, each 0 when absent.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);

                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // The nested checks handle ids 2, 3 and 4. Everything else goes to SafeParcelReader.skipUnknownField.
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                intField4 = SafeParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            intField3 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        intField2 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VideoInfo(intField2, intField3, intField4);
            }
            // CastDevice takes seventeen values from ids 2 to 18, in id order. Every id in that
            // range has a case. Int 10 is the only value with a nonzero default.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                ArrayList list = null;
                String stringField11 = null;
                String stringField12 = null;
                String stringField14 = null;
                byte[] array = null;
                String stringField16 = null;
                DeviceSettings settings = null;
                int intField7 = 0;
                int intField9 = 0;
                // Int 10 starts at -1, so an object without id 10 passes -1 rather than 0. The
                // other ints start at 0.
                int intField10 = -1;
                int intField13 = 0;
                boolean boolField17 = false;

                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            stringField6 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 8:
                            // Id 8 is a list built with ImageInfo.CREATOR. It stays null when
                            // absent.
                            list = SafeParcelReader.createTypedList(parcel, readInt, ImageInfo.CREATOR);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 10:
                            intField10 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 11:
                            stringField11 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 13:
                            intField13 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 14:
                            stringField14 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        // Field 15 uses the same hand-written pattern as the string array in
                        // AdBreakInfo, with createByteArray. A size of 0 gives null. Otherwise the
                        // position is set to the saved start plus size after the read, so the next
                        // header is found even if the byte array read stopped early.
                        case 15: {
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                array = null;
                            } else {
                                array = parcel.createByteArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 16:
                            stringField16 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 17:
                            boolField17 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            // Id 18 is a nested DeviceSettings read through its CREATOR. It stays
                            // null when absent.
                            settings = SafeParcelReader.createParcelable(parcel, readInt, DeviceSettings.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The byte array from id 15 and the boolean from id 17 are passed between the
                // strings at 14 and 16 and the settings object, in id order.
                return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, list, intField9, intField10, stringField11, stringField12, intField13, stringField14, array, stringField16, boolField17, settings);
            }
            // Scope's ids start at 1. The constructor takes the string at 2 first and the int at 1
            // second, reversing id order, so a change here must follow Scope's parameter order,
            // not the ids.
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        stringField2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(stringField2, intField1);
            }
            // Status reads ids 1 to 4 plus 1000. 1000 fits in 16 bits, so the char cast keeps it
            // whole: a header whose low 16 bits are 0x03E8 matches the 1000 check.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField1000 = 0;
                String stringField2 = null;
                PendingIntent pendingIntent = null;
                ResolutionInfo resolutionInfo = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        // Ids other than 1 to 4 and 1000 go to SafeParcelReader.skipUnknownField.
                        if (c != 1000) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            intField1000 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        resolutionInfo = SafeParcelReader.createParcelable(parcel, readInt, ResolutionInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Status receives int 1000 first, then int 1, the string, the PendingIntent and
                // the ResolutionInfo. This is not id order, so keep the slots aligned when
                // editing.
                return new Status(intField1000, intField1, stringField2, pendingIntent, resolutionInfo);
            }
            // ImageInfo takes an int at 1, a Uri at 2 built through Uri.CREATOR, and ints at 3 and
            // 4. Each value defaults to 0 or null when absent.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField3 = 0;
                int intField4 = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        uri = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    } else if (c == 3) {
                        intField3 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intField4 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageInfo(intField1, uri, intField3, intField4);
            }
            // ImageList takes an int at 1 and, at id 2, a list whose elements are built with
            // DeviceStatus.CREATOR. DeviceStatus is also the class that index 25 produces.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                ArrayList deviceStatuses = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        deviceStatuses = SafeParcelReader.createTypedList(parcel, readInt, DeviceStatus.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageList(intField1, deviceStatuses);
            }
            // DeviceStatus takes nine values from ids 1 to 9, in id order. Int 9 starts at -1,
            // like int 10 of CastDevice, so an absent id 9 passes -1. The other values default to
            // 0 or null.
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                long longField4 = 0;
                long longField5 = 0;
                String stringField6 = null;
                String stringField7 = null;
                int intField8 = 0;
                int intField9 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        intField3 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 4) {
                        longField4 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 5) {
                        longField5 = SafeParcelReader.readLong(parcel, readInt);
                    } else if (c == 6) {
                        stringField6 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 7) {
                        stringField7 = SafeParcelReader.createString(parcel, readInt);
                    } else if (c == 8) {
                        intField8 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 9) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intField9 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DeviceStatus(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            // AccountRequest takes an int at 1, an Account at 2, an int at 3 and a
            // GoogleSignInAccount at 4. Both objects come through their own CREATORs and stay null
            // when their ids are missing.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Account account = null;
                int intField1 = 0;
                int intField3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        account = SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        intField3 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        googleSignInAccount = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The argument order is id order, 1 through 4.
                return new AccountRequest(intField1, account, intField3, googleSignInAccount);
            }
            // ServiceBinder takes an int, a binder, a ResolutionInfo and two booleans from ids 1
            // to 5, in id order. Unlike the other nested values, the binder is read with
            // readIBinder rather than a CREATOR.
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ResolutionInfo resolutionInfo = null;
                IBinder binder = null;
                int intField1 = 0;
                boolean boolField4 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // Field 2 is an IBinder read with SafeParcelReader.readIBinder. It stays null if absent.
                        binder = SafeParcelReader.readIBinder(parcel, readInt);
                    } else if (c == 3) {
                        resolutionInfo = SafeParcelReader.createParcelable(parcel, readInt, ResolutionInfo.CREATOR);
                    } else if (c == 4) {
                        boolField4 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        boolField5 = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Absent booleans at 4 and 5 are passed as false, and a missing ResolutionInfo is
                // passed as null.
                return new ServiceBinder(intField1, binder, resolutionInfo, boolField4, boolField5);
            }
            // AuthState takes an int, two booleans and two ints from ids 1 to 5. They are passed
            // in id order even though the locals are declared out of order.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean boolField2 = false;
                int intField1 = 0;
                boolean boolField3 = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        boolField2 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        boolField3 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        intField4 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        intField5 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthState(intField1, boolField2, boolField3, intField4, intField5);
            }
            // Any index outside 0 to 28 skips the header and field loop completely. The parcel is
            // passed to the BinderWrapper constructor at its current position.
            default:
                return new BinderWrapper(parcel);
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same index, with all i
     * slots null. The cases match createFromParcel one for one, so a new index must be added to
     * both switches; otherwise newArray falls to the default and returns BinderWrapper arrays for
     * it. A negative i makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new Range3F[i];
            case 1:
                return new AdBreakInfo[i];
            case 2:
                return new ProtocolVersion[i];
            case 3:
                return new ContextRequest[i];
            case 4:
                return new MediaError[i];
            case 5:
                return new MediaInfo[i];
            case 6:
                return new BreakStatus[i];
            case 7:
                return new BreakClip[i];
            case 8:
                return new MediaStatusData[i];
            case 9:
                return new QueueItems[i];
            case 10:
                return new Playlist[i];
            case 11:
                return new LoadRequestData[i];
            case 12:
                return new QueueItem[i];
            case 13:
                return new MediaStatus[i];
            case 14:
                return new MediaTrack[i];
            case 15:
                return new ApplicationMetadata[i];
            case 16:
                return new JsonParcelable[i];
            case 17:
                return new MediaStatusData2[i];
            case 18:
                return new StringPair[i];
            case 19:
                return new VideoInfo[i];
            case 20:
                return new CastDevice[i];
            case 21:
                return new Scope[i];
            case 22:
                return new Status[i];
            case 23:
                return new ImageInfo[i];
            case 24:
                return new ImageList[i];
            case 25:
                return new DeviceStatus[i];
            case 26:
                return new AccountRequest[i];
            case 27:
                return new ServiceBinder[i];
            case 28:
                return new AuthState[i];
            // Matches the BinderWrapper fallback in createFromParcel, so out-of-range indexes
            // behave the same way in both methods.
            default:
                return new BinderWrapper[i];
        }
    }
}
