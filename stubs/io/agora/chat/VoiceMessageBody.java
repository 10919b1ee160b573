/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import android.net.Uri;

public class VoiceMessageBody extends FileMessageBody {
    private final int length;

    public VoiceMessageBody(Uri voiceUri, int duration) {
        super(voiceUri);
        length = duration;
    }

    public int getLength() {
        return length;
    }
}
