/** Stand-in for the SUD game SDK (no registry serves it): logs to logcat. */
package logging;

import android.util.Log;

public class LogHelper {
    public static void log(String msg, String value, String tag) {
        Log.d(tag, msg + value);
    }
}
