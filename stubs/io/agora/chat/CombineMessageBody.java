/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

public class CombineMessageBody extends FileMessageBody {
    private final String title, summary, compatibleText;

    public CombineMessageBody(Uri localUri, String title, String summary, String compatibleText) {
        super(localUri);
        this.title = title;
        this.summary = summary;
        this.compatibleText = compatibleText;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCompatibleText() {
        return compatibleText;
    }
}
