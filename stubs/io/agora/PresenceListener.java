/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora;

import io.agora.chat.Presence;

import java.util.List;

public interface PresenceListener {
    void onPresenceUpdated(List<Presence> presences);
}
