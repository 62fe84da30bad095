package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      boolean flag = false;
      IBinder binder = null;

      // Fields may arrive in any order; unknown ids are skipped so newer writers stay readable,
      // and absent fields keep false or null.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            flag = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      // Checks the read position against the end taken from the object header.
      ParcelReader.ensureAtEnd(parcel, end);
      return new BooleanBinderParcel(flag, binder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BooleanBinderParcel[size];
   }
}
