/** Stand-in for the SUD game SDK (no registry serves it): a download request. */
package coremodel;

public class DownloadInfo {
    public String key;
    public String url;
    public Object target;
    public CoreDownloadListener listener;
}
