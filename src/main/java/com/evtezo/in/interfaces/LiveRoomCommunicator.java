/*
 * Tells live room code a chat message was sent; the default does nothing.
 */
package com.evtezo.in.interfaces;

import com.evtezo.in.models.RoomChatModel;

public interface LiveRoomCommunicator
{
    default void onSendMessageSuccess(RoomChatModel model){}
}
