/*
 * Builds SafeParcel parcels by hand, with fields out of id order and with unknown ids mixed in. It
 * checks that the creators pick each field by its id, skip unknown ones by their length and leave
 * absent fields at their defaults.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {

    @Test
    public void featureReadsFieldsByIdSkipsUnknownAndKeepsVersionDefault() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, 7);
        // Id 99 belongs to no Feature field, so the reader must step over it and still find id 1
        // after it.
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeString(parcel, 1, "maps", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Writing leaves the position at the end, so the parcel is rewound before the creator
        // reads the header.
        parcel.setDataPosition(0);

        Feature read = new FeatureCreator().createFromParcel(parcel);

        assertEquals("maps", read.getName());
        // field 3 absent: version stays -1, so the count stands for it
        assertEquals(7L, read.getVersion());
        parcel.recycle();
    }

    @Test
    public void pendingActionReadsFieldsByIdSkipsUnknownAndKeepsDefaults() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 4, "sign in", false);
        // Id 9 is unknown to PendingAction and sits between known fields, which arrive in
        // descending order.
        SafeParcelWriter.writeInt(parcel, 9, 123);
        SafeParcelWriter.writeInt(parcel, 2, 6);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        PendingAction read = PendingAction.CREATOR.createFromParcel(parcel);

        assertEquals(6, read.code);
        assertEquals("sign in", read.message);
        // No field carried a pending intent, so it keeps its null default.
        assertNull(read.pendingIntent);
        parcel.recycle();
    }
}
