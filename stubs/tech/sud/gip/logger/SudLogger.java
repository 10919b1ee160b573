/** Stand-in for the SUD game SDK (no registry serves it): logs to logcat. */
package tech.sud.gip.logger;

import android.util.Log;

public class SudLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
