/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

public class ImageMessageBody extends FileMessageBody {
    public ImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
    }

    public String getThumbnailUrl() {
        return getRemoteUrl();
    }

    @Override
    public String toString() {
        return "image:" + getFileName() + ", localurl:" + getRemoteUrl();
    }
}
