/** Stand-in for the Agora RTC SDK (the served one holds only native engines the JVM cannot load): a media-less engine that keeps its state. */
package io.agora.rtc2;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx() {
    }
}
