// Stand-in for the ad SDK's background executor: one daemon thread.
package z1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class p7 {
    public static final ExecutorService b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-load");
        thread.setDaemon(true);
        return thread;
    });

    private p7() {
    }
}
