package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BooleanBinderPairParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new BooleanBinderPairParcel[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      boolean flag = false;
      IBinder binder = null;
      IBinder extraBinder = null;

      // Fields are matched by id, not position; ids must match writeToParcel: 1 flag, 2 binder, 3
      // extra binder. Unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            flag = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         case 3:
            extraBinder = ParcelReader.readBinder(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // binder is passed raw; the constructor wraps it as a RemoteService.
      return new BooleanBinderPairParcel(flag, binder, extraBinder);
   }
}
