/*
 * Downloads, unpacks and installs a runtime core package chosen by CPU ABI, with subclasses
 * supplying the config, the download target, the install lookup, the runtime copy and the core
 * load. downloadCore checks the config, picks a URL and starts a task on the shared download
 * manager. A task listener forwards each event to the provider callback on the UI thread. The
 * processor in unzipListener extracts the zip into sudPathCache on a worker thread, copies the
 * runtime and hands an UnzipResult to its callback, and onSuccess decides the outcome from that
 * type. Both paths must be set before downloadCore or isCoreInstalled is called.
 */
package game.core;

import text.StringBuilders;

import loading.GameLoader;
import loading.LoadCoreStage;
import loading.LoadingStage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import fileutil.DirUtils;

import ioutil.IoUtils;

import tech.sud.gip.base.ThreadUtils;
import tech.sud.gip.core.PkgDownloadStatus;
import tech.sud.gip.logger.SudLogger;
import tech.sud.logger.LogUtils;

/**
 * 游戏按需加载引擎下载核心管理
 */
public abstract class BaseGameCoreManager implements provider.GameCoreProvider {
    /**
     * Logging tag built from this class plus a fixed prefix; used for the debug logs below.
     */
    public static final String TAG = naming.TagHelper.buildTag(BaseGameCoreManager.class, StringBuilders.of("SudGIP "));

    public final sdk.SdkConfig sdkConfig;
    /**
     * The zip is downloaded into this directory and extracted into it, and the directory is
     * cleaned after every processing run.
     */
    public String sudPathCache; //缓存路径
    /**
     * Directory reported to callers on success and by isCoreInstalled; downloadCore prepares it
     * but never assigns it.
     */
    public String runtimePath; //core地址

    public BaseGameCoreManager(sdk.SdkConfig config) {
        sdkConfig = config;
    }

    /**
     * Raw config from the subclass, possibly null; callers go through getSdkCoreConfig, which
     * checks it.
     */
    public abstract coredata.RemoteConfig.CoreConfig readCoreConfig();

    @Override
    public void reportProgress(int eventCode, long taskId) {
        downloader.CoreDownloadManager.Holder.INSTANCE.handleTask(taskId);
    }

    @Override
    public long downloadCore(int eventId, coremodel.CoreDownloadListener coreDownloadListener, String cpu, String coreKey, final provider.GameCoreProvider.DownloadCallback providerCallback) {
        coredata.RemoteConfig.CoreConfig sdkCoreConfig = getSdkCoreConfig();
        if (sdkCoreConfig == null) {
            providerCallback.onFailure(-1, "sdkCoreCfg url_arm64_v8a version key cannot be empty", null);
            return 0L;
        }

        // Both directories are created before the download so the cache and the runtime target
        // exist when the processor writes into them.
        DirUtils.prepareDir(runtimePath);
        DirUtils.prepareDir(sudPathCache);

        String gameRuntimeUrl = "";
        // Unknown ABIs fall back to the arm64 URL, which getSdkCoreConfig has checked is
        // non-empty; the other ABI URLs are not checked and may be null.
        switch (cpu) {
            case "armeabi-v7a":
                gameRuntimeUrl = sdkCoreConfig.urlArmeabiV7a;
                break;
            case "arm64-v8a":
                gameRuntimeUrl = sdkCoreConfig.urlArm64V8a;
                break;
            case "x86":
                gameRuntimeUrl = sdkCoreConfig.urlX86;
                break;
            case "x86_64":
                gameRuntimeUrl = sdkCoreConfig.urlX86_64;
                break;
            default:
                gameRuntimeUrl = sdkCoreConfig.urlArm64V8a;
                break;
        }

        // For example, cpu "x86" with no urlX86 ends up with an empty URL here rather than null.
        if(gameRuntimeUrl == null) gameRuntimeUrl = "";

        // The config version is the base directory passed to buildDownloadPath.
        String version = sdkCoreConfig.version;
        // The same name is used for the cache file passed to startDownload and, via
        // buildDownloadPath, for the info target.
        String fileName = fileutil.NameUtils.toFileName(gameRuntimeUrl) + ".zip";
        coremodel.DownloadInfo sudGameInfo = new coremodel.DownloadInfo();
        sudGameInfo.listener = coreDownloadListener;
        sudGameInfo.url = gameRuntimeUrl;
        sudGameInfo.key = coreKey;
        sudGameInfo.target = buildDownloadPath(version,fileName);
        // unzipListener is the post-download processor, so extraction and copying run before this
        // listener's onSuccess.
        return downloader.CoreDownloadManager.Holder.INSTANCE.startDownload(sudGameInfo, sudPathCache, fileName, new downloader.CoreDownloadManager.TaskListener() {
            @Override
            public void onStart() {
                // Each callback is posted to the UI thread so providerCallback always runs there.
                ThreadUtils.postUITask(() -> {
                    LogUtils.file("RealSudGameCoreManager", "onDownloadStart");
                    SudLogger.d(TAG, "onDownloadStart");
                    providerCallback.onStart();
                });
            }

            @Override
            public void onFailure(int code, String msg, bean.GameBean gameBean) {
                ThreadUtils.postUITask(() -> providerCallback.onFailure(code, msg, gameBean));
            }

            @Override
            public void onProgress(long totalProgress, long currentProgress) {
                ThreadUtils.postUITask(() -> providerCallback.onProgress(totalProgress, currentProgress));
            }

            @Override
            public void onStatusChanged(long progress, long speed, PkgDownloadStatus status) {
            }

            @Override
            public coremodel.CoreDownloadListener getListener() {
                return coreDownloadListener;
            }

            @Override
            public void onSuccess(String filePath, long taskId, Object coreInfoObject, bean.GameBean gameBean) {
                ThreadUtils.postUITask(() -> {
                    if (coreInfoObject instanceof UnzipResult) {
                        UnzipResult result = (UnzipResult) coreInfoObject;
                        if (result.unzipResult != null && result.unzipResult.code == 0) {
                            if (result.copyResult != null && result.copyResult.code == 0) {
                                providerCallback.onSuccess(runtimePath, gameBean);
                                LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess success");
                                SudLogger.d(TAG, "onDownloadSuccess success");
                            } else {
                                // For example, copyResult with code 3 and message "x" reports
                                // onFailure(3, "copy runtime fail:x").
                                onFailure(result.copyResult == null ? -1 : result.copyResult.code, "copy runtime fail" + (result.copyResult == null ? "" : ":" + result.copyResult.message), gameBean);
                                LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess copy runtime fail");
                                SudLogger.d(TAG, "onDownloadSuccess copy runtime fail");
                            }
                        } else {
                            onFailure(-10102, "unzip fail:" + (result.unzipResult == null ? "" : result.unzipResult.message), gameBean);
                            LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess unzip fail");
                            SudLogger.d(TAG, "onDownloadSuccess unzip fail");
                        }
                    } else {
                        onFailure(-1, "core info empty", gameBean);
                        LogUtils.file("RealSudGameCoreManager", "onDownloadSuccess core info empty");
                        SudLogger.d(TAG, "onDownloadSuccess core info empty");
                    }
                });
            }
        }, unzipListener);
    }

    @Override
    public void onCoreInstalled(int coreType, String corePath, provider.GameCoreProvider.InstallListener listener) {
        // The listener must be a LoadCoreStage.CoreInstallListener; any other type throws
        // ClassCastException.
        LoadCoreStage.CoreInstallListener installListener = (LoadCoreStage.CoreInstallListener) listener;
        String stageTag = LoadCoreStage.TAG;
        SudLogger.v(stageTag, "core install progress: " + 100.0F);
        LogUtils.file("SudGameLoadingStageLoadCore", "core install success");
        SudLogger.d(stageTag, "core install success");
        LoadCoreStage stage = installListener.stage;
        // A cancelled stage only gets the logs; otherwise the core path is stored on the game info
        // before the stage is marked complete.
        if (!stage.cancelled) {
            stage.gameInfo.etCorePath = corePath;
            ((GameLoader.StageListener) stage.stageCallback).onStageCompleted(LoadingStage.LoadCore);
        }
    }

    @Override
    public void isCoreInstalled(int coreType, provider.GameCoreProvider.InstalledCallback providerCallback) {
        coredata.RemoteConfig.CoreConfig sdkCoreConfig = getSdkCoreConfig();
        if (sdkCoreConfig == null) {
            providerCallback.onError("sdkCoreCfg url_arm64_v8a version key cannot be empty");
            return;
        }
        if (providerCallback == null) {
            return;
        }
        String version = sdkCoreConfig.version;
        coremodel.CoreInfo gameCoreInfo = findGameCoreInfo(version);
        if (gameCoreInfo != null) {
            LogUtils.file("RealSudGameCoreManager", "isCoreInstalled gameCoreInfo != null");
            SudLogger.d(TAG, "isCoreInstalled gameCoreInfo != null");
            // The requested core type is set on the found info before the manager checks it.
            gameCoreInfo.coreType = coreType;
            boolean res = downloader.CoreDownloadManager.Holder.INSTANCE.isInstalled(gameCoreInfo);
            if (res) {
                providerCallback.onResult(true, env.SdkEnv.current(), runtimePath);
                return;
            }
        }
        providerCallback.onResult(false, env.SdkEnv.current(), runtimePath);
    }

    /**
     * Returns null when the subclass config is null or when any of the arm64 URL, version or key
     * is null or empty; other fields pass unchecked.
     */
    public final coredata.RemoteConfig.CoreConfig getSdkCoreConfig() {
        coredata.RemoteConfig.CoreConfig sdkCoreConfig = readCoreConfig();
        if (sdkCoreConfig != null) {
            if (sdkCoreConfig.urlArm64V8a == null || sdkCoreConfig.urlArm64V8a.isEmpty()) {
                return null;
            }
            if (sdkCoreConfig.version == null || sdkCoreConfig.version.isEmpty()) {
                return null;
            }
            if (sdkCoreConfig.key == null || sdkCoreConfig.key.isEmpty()) {
                return null;
            }
        }
        return sdkCoreConfig;
    }

    public abstract Object buildDownloadPath(String baseDir, String fileName);

    public abstract coremodel.CoreInfo findGameCoreInfo(String version);

    public abstract coredata.OperationResult copyRuntime();

    /**
     * Checked on the task object before extraction; false makes the processor report a null
     * result.
     */
    public abstract boolean isValidTask(Object task);

    /**
     * Called on the worker thread only after both unzip and copy return code 0.
     */
    public abstract void startCoreLoad(long taskId, Object task, UnzipResult result);

    /**
     * Post-download processor: validates the input, then extracts, copies and cleans up on
     * WorkerPool so the download thread is not held.
     */
    public final processor.DownloadProcessor unzipListener = new processor.DownloadProcessor() {
        @Override
        public void onDownloadSuccess(File file, long taskId, Object coreInfoObject, processor.DownloadProcessor.ProcessCallback callback) {
            // A missing file or invalid task skips all work and reports null, which onSuccess
            // treats as core info empty.
            if(file == null || !isValidTask(coreInfoObject)){
                ((downloader.ProcessResultHandler) callback).onProcessed(null);
                return;
            }
            String unzipPath = file.getAbsolutePath();
            logging.LogHelper.log("processor onDownloadSuccess:", unzipPath, "RealSudGameCoreManager");
            executor.WorkerPool.EXECUTOR.execute(() -> {
                LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess beginUnzip file:");
                UnzipResult unzipResult = new UnzipResult();
                String destPath = sudPathCache;
                coredata.OperationResult unzipRes = new coredata.OperationResult();
                File zipFile = new File(unzipPath);
                File destDir = new File(destPath);
                ZipFile zip = null;
                ZipInputStream zipIn = null;
                try {
                    // ZipFile supplies each entry's data while ZipInputStream only walks the entry
                    // list; both read the same file.
                    zip = new ZipFile(zipFile);
                    if (!destDir.exists()) {
                        destDir.mkdirs();
                    }
                    zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
                    String destCanonical = destDir.getCanonicalPath();
                    // One 1 KB buffer is reused for every entry.
                    byte[] buffer = new byte[1024];
                    ZipEntry entry;
                    while ((entry = zipIn.getNextEntry()) != null) {
                        String name = entry.getName();
                        // skip macOS metadata entries
                        if (name.contains("__MACOSX")) {
                            zipIn.closeEntry();
                            continue;
                        }
                        File outFile = new File(destDir, name);
                        String outCanonical = outFile.getCanonicalPath();
                        // Rejects any entry whose canonical path leaves the destination, e.g.
                        // "../x"; the separator suffix stops a sibling such as "cache2" from
                        // passing as a prefix of "cache". The IOException ends extraction with
                        // code -1.
                        if (!outCanonical.equals(destCanonical)
                                && !outCanonical.startsWith(destCanonical + File.separator)) {
                            throw new IOException("zip entry outside target dir: " + name);
                        }
                        if (entry.isDirectory()) {
                            outFile.mkdirs();
                            // Skipping closeEntry is fine here because getNextEntry closes the
                            // current entry itself.
                            continue;
                        }
                        InputStream in = zip.getInputStream(entry);
                        try (FileOutputStream out = new FileOutputStream(outFile)) {
                            int read;
                            while ((read = in.read(buffer)) >= 0) {
                                out.write(buffer, 0, read);
                            }
                            out.flush();
                            in.close();
                        }
                        zipIn.closeEntry();
                    }
                } catch (Exception e) {
                    LogUtils.file("FileUtils", "unzip2 error:" + LogUtils.getErrorInfo(e));
                    e.printStackTrace();
                    unzipRes.code = -1;
                    unzipRes.message = e.toString();
                } finally {
                    IoUtils.closeQuietly(zipIn);
                    IoUtils.closeQuietly(zip);
                }
                unzipResult.unzipResult = unzipRes;
                LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess unzipResult:" + unzipRes + "  path:" + file.getAbsolutePath() + "  _sudPathCache:" + sudPathCache);

                // The runtime is copied only after a clean unzip, and the core load starts only
                // when the copy also returns code 0; copyResult stays null when unzip failed.
                if (unzipRes.code == 0) {
                    coredata.OperationResult copyRes = copyRuntime();
                    LogUtils.file("RealSudGameCoreManager", "processor onDownloadSuccess copyRuntimeResult:" + copyRes);
                    unzipResult.copyResult = copyRes;
                    if(copyRes.code == 0){
                        startCoreLoad(taskId, coreInfoObject, unzipResult);
                    }
                }

                // The cache is cleaned whatever the outcome, before the result is passed on.
                DirUtils.cleanUpDir(sudPathCache);
                ((downloader.ProcessResultHandler) callback).onProcessed(unzipResult);
            });
        }
    };

    /**
     * Pairs the unzip and copy results so onSuccess can tell which step failed.
     */
    public static class UnzipResult{
        public coredata.OperationResult unzipResult;
        public coredata.OperationResult copyResult;
    }
}
