/*
 * Holds a boolean and two binders and writes them as safe-parcel fields 1 to 3, which
 * BooleanBinderPairParcelCreator reads back into the package-private constructor. The second
 * binder is kept wrapped as a RemoteService and unwrapped with asBinder when written, while the
 * third stays a raw IBinder.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import remote.RemoteService;
import remote.RemoteServiceStub;

public final class BooleanBinderPairParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BooleanBinderPairParcel> CREATOR = new BooleanBinderPairParcelCreator();
   private final boolean flag;
   private final RemoteService binder;
   private final IBinder extraBinder;

   BooleanBinderPairParcel(boolean flag, IBinder binder, IBinder extraBinder) {
      this.flag = flag;
      // A null binder stays null here, so writeToParcel can write null for field 2 without calling
      // asBinder.
      this.binder = binder != null ? RemoteServiceStub.asInterface(binder) : null;
      this.extraBinder = extraBinder;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
      RemoteService service = this.binder;
      // With the last argument false, a null binder writes no field at all, and the creator then
      // keeps its default null.
      SafeParcelWriter.writeIBinder(parcel, 2, service == null ? null : service.asBinder(), false);
      SafeParcelWriter.writeIBinder(parcel, 3, this.extraBinder, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
