/*
 * Rebuilds a PendingAction from safe-parcel data by field id: 1 is an int version, 2 an int code,
 * 3 a PendingIntent, and 4 a message string. Unknown ids are skipped, so extra fields do not break
 * reading. Absent fields leave 0, 0, null and null. ensureAtEnd checks the reader stopped at the
 * object's end before the four values are passed to the constructor in that order.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingActionCreator
        implements Parcelable.Creator<PendingAction> {
    public PendingActionCreator() {
    }

    @Override
    public final PendingAction createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int code = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            message = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        // The nested PendingIntent is unpacked with its own CREATOR from within
                        // this field's bytes.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    code = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the fields read do not end exactly at the offset given by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingAction(version, code, pendingIntent, message);
    }

    @Override
    public final PendingAction[] newArray(final int n) {
        return new PendingAction[n];
    }
}
