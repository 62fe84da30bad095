package remote;

import android.os.IInterface;

/**
 * Interface of the remote service; the calls themselves are made through the binder.
 */
public interface RemoteService extends IInterface {
}
