/** Stand-in for the SUD game SDK (no registry serves it): posts work to the main thread. */
package tech.sud.gip.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postUITask(Runnable task) {
        MAIN.post(task);
    }
}
