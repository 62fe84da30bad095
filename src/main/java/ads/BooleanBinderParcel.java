/*
 * Carries a boolean and one binder across a parcel as safe-parcel fields 1 and 2, and
 * BooleanBinderParcelCreator decodes the same ids back through the package-private constructor.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanBinderParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
   private final boolean flag;
   private final IBinder binder;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.getFlag());
      // With the last argument false, a null binder writes no field, and the creator then keeps
      // its default null.
      SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   BooleanBinderParcel(boolean flag, IBinder binder) {
      this.flag = flag;
      this.binder = binder;
   }

   public boolean getFlag() {
      return flag;
   }
}
