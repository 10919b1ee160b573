/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

public class VideoMessageBody extends FileMessageBody {
    private final String thumbnailUrl;
    private final long videoFileLength;

    public VideoMessageBody(Uri videoFilePath, Uri thumbPath, int duration, long videoFileLength) {
        super(videoFilePath);
        thumbnailUrl = thumbPath.toString();
        this.videoFileLength = videoFileLength;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }
}
