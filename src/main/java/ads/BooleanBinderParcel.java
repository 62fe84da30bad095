package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class BooleanBinderParcel extends ParcelableBase {
   public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
   private final boolean flag;
   private final IBinder binder;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 1 and 2 must stay in step with BooleanBinderParcelCreator, which skips unknown
      // ids and leaves missing ones at false or null.
      int header = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeBoolean(parcel, 1, this.getFlag());
      ParcelWriter.writeBinder(parcel, 2, this.binder, false);
      ParcelWriter.endObject(parcel, header);
   }

   BooleanBinderParcel(boolean flag, IBinder binder) {
      this.flag = flag;
      this.binder = binder;
   }

   public boolean getFlag() {
      return flag;
   }
}
