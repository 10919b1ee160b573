/** Stand-in for the Agora RTC SDK (the served one holds only native engines the JVM cannot load): a media-less engine that keeps its state. */
package io.agora.rtc2;

/** Null fields leave the engine's setting as it is. */
public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
