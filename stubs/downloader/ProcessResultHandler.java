/** Stand-in for the SUD game SDK (no registry serves it): receives a processed download. */
package downloader;

public interface ProcessResultHandler extends processor.DownloadProcessor.ProcessCallback {
    void onProcessed(Object result);
}
