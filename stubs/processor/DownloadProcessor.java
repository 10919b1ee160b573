/** Stand-in for the SUD game SDK (no registry serves it): processes a finished download. */
package processor;

import java.io.File;

public interface DownloadProcessor {
    void onDownloadSuccess(File file, long taskId, Object coreInfo, ProcessCallback callback);

    interface ProcessCallback {
    }
}
