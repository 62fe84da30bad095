package remote;

import android.os.IBinder;
import android.os.IInterface;

import ipc.RemoteInterfaceProxy;
import ipc.RemoteInterfaceStub;

/**
 * Service side of RemoteService; asInterface gives callers the local stub or a Proxy to a remote one.
 */
public abstract class RemoteServiceStub extends RemoteInterfaceStub implements RemoteService {
   public static final String DESCRIPTOR = "remote.RemoteService";

   protected RemoteServiceStub() {
      super(DESCRIPTOR);
   }

   public static RemoteService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteService ? (RemoteService) local : new Proxy(binder);
   }

   public static class Proxy extends RemoteInterfaceProxy implements RemoteService {
      Proxy(IBinder remote) {
         super(remote, DESCRIPTOR);
      }
   }
}
