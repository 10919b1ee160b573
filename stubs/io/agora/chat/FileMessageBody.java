/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

import java.io.File;

/** The remote URL of a file is where the service keeps it once sent (Hub.upload); empty before. */
public class FileMessageBody extends MessageBody {
    private final String localUrl, fileName;
    private final long fileSize;
    String remoteUrl = "";

    public FileMessageBody(Uri localUri) {
        localUrl = localUri.toString();
        fileName = localUri.getLastPathSegment();
        fileSize = "file".equals(localUri.getScheme()) ? new File(localUri.getPath()).length() : 0;
    }

    public Uri getLocalUri() {
        return Uri.parse(localUrl);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String toString() {
        return "file:" + fileName + ", localurl:" + localUrl;
    }
}
