/*
 * After validating the object header, the reader walks field headers until the object's end
 * offset. Field 1 becomes the name, 2 an int count and 3 a long version; any other id is skipped.
 * Fields that never appear keep their defaults: a null name, count 0 and version -1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds Feature objects from safe-parcel data, matching fields by id.
 */
public final class FeatureCreator
        implements Parcelable.Creator<Feature> {
    public FeatureCreator() {
    }

    @Override
    public final Feature createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        String name = null;
        long version = -1L;
        // Each pass consumes exactly one field, so the loop stops at the end offset. ensureAtEnd
        // then confirms the reads landed exactly on that offset.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // If an id appears twice, the later value overwrites the earlier one.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    count = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, count, version);
    }

    /**
     * Required by Parcelable.Creator; returns an array of n null slots.
     */
    @Override
    public final Feature[] newArray(final int n) {
        return new Feature[n];
    }
}
