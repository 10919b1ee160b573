/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import io.agora.push.PushConfig;

public class ChatOptions {
    private String appKey;
    private boolean autoLogin, enableStatistics, sortMessageByServerTime, autoDownloadThumbnail, autoTransferMessageAttachments,
            requireDeliveryAck, requireAck, loadEmptyConversations, usingHttpsOnly;
    private PushConfig pushConfig;

    /**
     * These options are only stored, and nothing here reads them back, so unlike the SDK none of
     * them changes how this client behaves.
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setEnableStatistics(boolean enable) {
        enableStatistics = enable;
    }

    public void setSortMessageByServerTime(boolean sort) {
        sortMessageByServerTime = sort;
    }

    public void setAutoDownloadThumbnail(boolean autoDownload) {
        autoDownloadThumbnail = autoDownload;
    }

    public void setAutoTransferMessageAttachments(boolean transfer) {
        autoTransferMessageAttachments = transfer;
    }

    public void setRequireDeliveryAck(boolean require) {
        requireDeliveryAck = require;
    }

    public void setRequireAck(boolean require) {
        requireAck = require;
    }

    public void setLoadEmptyConversations(boolean load) {
        loadEmptyConversations = load;
    }

    public void setUsingHttpsOnly(boolean httpsOnly) {
        usingHttpsOnly = httpsOnly;
    }

    public void setPushConfig(PushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
