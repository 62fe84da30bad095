/*
 * Rebuilds a BooleanBinderPairParcel by reading safe-parcel fields until the object's end
 * position, matching the ids 1, 2 and 3 that BooleanBinderPairParcel.writeToParcel writes.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanBinderPairParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new BooleanBinderPairParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults, false and null.
      boolean flag = false;
      IBinder binder = null;
      IBinder extraBinder = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 3:
            extraBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         default:
            // Unknown ids are skipped rather than rejected, so extra fields in the parcel still
            // decode.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end position.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BooleanBinderPairParcel(flag, binder, extraBinder);
   }
}
