/** Stand-in for the SUD game SDK (no registry serves it): no network here, so every download fails at once. */
package downloader;

import bean.GameBean;
import coremodel.CoreDownloadListener;
import coremodel.CoreInfo;
import coremodel.DownloadInfo;
import processor.DownloadProcessor;
import tech.sud.gip.core.PkgDownloadStatus;

public class CoreDownloadManager {
    public long startDownload(DownloadInfo info, String dir, String fileName, TaskListener listener, DownloadProcessor processor) {
        listener.onFailure(-1, "download unavailable: " + info.url, null);
        return 0L;
    }

    public void handleTask(long taskId) {
    }

    public boolean isInstalled(CoreInfo info) {
        return false;
    }

    public static class Holder {
        public static final CoreDownloadManager INSTANCE = new CoreDownloadManager();
    }

    public interface TaskListener {
        void onStart();

        void onFailure(int code, String msg, GameBean gameBean);

        void onProgress(long total, long current);

        void onStatusChanged(long progress, long speed, PkgDownloadStatus status);

        CoreDownloadListener getListener();

        void onSuccess(String filePath, long taskId, Object coreInfo, GameBean gameBean);
    }
}
