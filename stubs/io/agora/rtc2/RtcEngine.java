/** Stand-in for the Agora RTC SDK (the served one holds only native engines the JVM cannot load): a media-less engine that keeps its state. */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

/** No media flows and no other user is ever in the channel; joining is reported to the handler on the main looper. */
public abstract class RtcEngine {
    private static RtcEngine instance;
    private static int lastUid;
    private IRtcEngineEventHandler handler;
    private String channelId, audioMixingFile;
    private int uid, clientRole = Constants.CLIENT_ROLE_AUDIENCE, channelProfile, audioMixingVolume = 100, volumeIndicationInterval;
    private boolean videoEnabled, audioEnabled = true, localAudioMuted, localVideoMuted, previewing, audioMixingPaused;
    private VideoCanvas localVideo;
    private final Map<Integer, VideoCanvas> remoteVideos = new HashMap<>();

    RtcEngine() {
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || TextUtils.isEmpty(config.mAppId)) {
            throw new IllegalArgumentException("RtcEngineConfig needs mContext and mAppId");
        }
        if (instance == null) instance = new RtcEngineEx();
        instance.handler = config.mEventHandler;
        instance.channelProfile = config.mChannelProfile;
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (TextUtils.isEmpty(channelId)) return -2;
        if (this.channelId != null) return -17;
        if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
        if (options != null && options.channelProfile != null) channelProfile = options.channelProfile;
        this.channelId = channelId;
        this.uid = uid != 0 ? uid : ++lastUid;
        int joinedUid = this.uid;
        IRtcEngineEventHandler h = handler;
        if (h != null) new Handler(Looper.getMainLooper()).post(() -> h.onJoinChannelSuccess(channelId, joinedUid, 0));
        return 0;
    }

    public int leaveChannel() {
        channelId = null;
        remoteVideos.clear();
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        localVideo = local;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        remoteVideos.put(remote.uid, remote);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        audioMixingFile = filePath;
        audioMixingPaused = false;
        return 0;
    }

    public int stopAudioMixing() {
        audioMixingFile = null;
        return 0;
    }

    public int pauseAudioMixing() {
        audioMixingPaused = audioMixingFile != null;
        return 0;
    }

    public int resumeAudioMixing() {
        audioMixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    /** The channel joined, or null. */
    public String getChannelId() {
        return channelId;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    /** The file being mixed, or null. */
    public String getAudioMixingFile() {
        return audioMixingFile;
    }

    public boolean isAudioMixingPaused() {
        return audioMixingPaused;
    }
}
