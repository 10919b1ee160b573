/** Stand-in for the SUD game SDK (no registry serves it): file logs go to logcat. */
package tech.sud.logger;

import android.util.Log;

public class LogUtils {
    public static void file(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static String getErrorInfo(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
