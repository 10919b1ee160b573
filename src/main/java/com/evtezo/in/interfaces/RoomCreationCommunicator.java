/*
 * Host actions for a room creation flow: show a step fragment, cancel, create, and check whether
 * the activity is finishing.
 */
package com.evtezo.in.interfaces;

import androidx.fragment.app.Fragment;

public interface RoomCreationCommunicator
{
    void openFragment(Fragment fragment, String TAG);
    void cancel();
    void createRoom();
    boolean isActivityFinishing();
}
