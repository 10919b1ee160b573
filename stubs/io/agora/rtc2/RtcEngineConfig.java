/** Stand-in for the Agora RTC SDK (the served one holds only native engines the JVM cannot load): a media-less engine that keeps its state. */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
}
