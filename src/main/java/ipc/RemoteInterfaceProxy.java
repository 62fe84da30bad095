/*
 * Client-side base for a binder interface. Subclasses get a request parcel from
 * createRequestParcel, which already holds the interface token, fill it, and send it with
 * transact, which returns the reply.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
   private final IBinder remote;
   private final String descriptor;

   // Recycles the request parcel; the caller owns the returned reply parcel.
   protected final Parcel transact(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         // Rethrows an exception that the remote side wrote into the reply.
         reply.readException();
      } catch (RuntimeException | RemoteException e) {
         // The reply is recycled here on failure because no caller will receive it.
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }

   protected final Parcel createRequestParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   protected RemoteInterfaceProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }
}
