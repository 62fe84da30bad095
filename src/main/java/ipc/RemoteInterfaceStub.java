/*
 * Server-side base for a binder interface, where onTransact checks the interface token of
 * user-range calls and hands each call to handleTransaction, which subclasses override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
   /**
    * The default answers false, meaning the call was not handled.
    */
   protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      return false;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the user range are system transactions handled by Binder first.
      if (code > IBinder.LAST_CALL_TRANSACTION) {
         return super.onTransact(code, data, reply, flags) ? true : this.handleTransaction(code, data, reply, flags);
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
         return this.handleTransaction(code, data, reply, flags);
      }
   }

   protected RemoteInterfaceStub(String descriptor) {
      // Registers this object under the descriptor, so a queryLocalInterface lookup with it in the
      // same process returns this object directly.
      this.attachInterface(this, descriptor);
   }
}
