/*
 * Decodes a BooleanBinderParcel by scanning safe-parcel fields up to the object's end, taking id 1
 * as the flag and id 2 as the binder.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Absent fields leave the flag false and the binder null.
      boolean flag = false;
      IBinder binder = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         default:
            // Other ids are skipped so the loop keeps moving toward end.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails if reading stopped short of or beyond the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BooleanBinderParcel(flag, binder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BooleanBinderParcel[size];
   }
}
