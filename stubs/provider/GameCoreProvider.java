/** Stand-in for the SUD game SDK (no registry serves it): what a game core manager provides. */
package provider;

import bean.GameBean;
import coremodel.CoreDownloadListener;
import env.SdkEnv;

public interface GameCoreProvider {
    long downloadCore(int eventId, CoreDownloadListener listener, String cpu, String coreKey, DownloadCallback callback);

    void isCoreInstalled(int coreType, InstalledCallback callback);

    void onCoreInstalled(int coreType, String corePath, InstallListener listener);

    void reportProgress(int eventCode, long taskId);

    interface DownloadCallback {
        void onStart();

        void onProgress(long total, long current);

        void onSuccess(String path, GameBean gameBean);

        void onFailure(int code, String msg, GameBean gameBean);
    }

    interface InstallListener {
    }

    interface InstalledCallback {
        void onResult(boolean installed, SdkEnv env, String path);

        void onError(String msg);
    }
}
