/*
 * Checks a binder stub and proxy pair in one process. Caller builds a request and transacts code 7
 * against the Service stub, then reads back the int the stub wrote. Service counts its
 * handleTransaction calls, so each test can tell whether a request reached the handler.
 */
package remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceStubTest {
    private static class Service extends RemoteServiceStub {
        int calls;

        @Override
        protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            calls++;
            // The caller reads its int straight after transact, and the 742 it gets shows transact
            // consumed this no-exception header.
            reply.writeNoException();
            // For code 7 and value 42 the reply is 7 * 100 + 42 = 742.
            reply.writeInt(code * 100 + data.readInt());
            return true;
        }
    }

    private static class Caller extends RemoteServiceStub.Proxy {
        Caller(IBinder remote) {
            super(remote);
        }

        int call(String token, int value) throws RemoteException {
            // With no token, createRequestParcel supplies the parcel, and the passing test shows
            // it carries the token the stub accepts. Otherwise the given token is written by hand.
            Parcel data = token == null ? createRequestParcel() : Parcel.obtain();
            if (token != null) {
                data.writeInterfaceToken(token);
            }
            data.writeInt(value);
            Parcel reply = transact(7, data);
            int result = reply.readInt();
            // The caller owns the reply and recycles it once the int is read.
            reply.recycle();
            return result;
        }
    }

    private final Service service = new Service();

    @Test
    public void proxyCallReachesTheStub() throws RemoteException {
        assertEquals(742, new Caller(service).call(null, 42));
        assertEquals(1, service.calls);
    }

    @Test
    public void wrongInterfaceTokenIsRefused() {
        assertThrows(SecurityException.class, () -> new Caller(service).call("other.Service", 42));
        // The foreign token is refused before the handler runs, so the count stays 0.
        assertEquals(0, service.calls);
    }
}
