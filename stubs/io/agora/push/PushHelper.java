/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.push;

public class PushHelper {
    private static final PushHelper instance = new PushHelper();
    private PushListener pushListener;

    public static PushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
