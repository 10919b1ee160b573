/*
 * Models a paged list of message rooms: a status, then a payload with MessageRooms, which holds
 * the room items plus the current and last page numbers. Each room item joins a room id, a
 * UserModel, its last chat message and an unread count. Every nested object is built by its
 * initializer, so a full chain such as getPayload().getMessageRooms().getMessageList() is non-null
 * on a new instance.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson maps user to userDetails, as in JoinRequestModel.
 */
public class MessageRoomsResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private MessageRooms messageRooms = new MessageRooms();

        public MessageRooms getMessageRooms() {
            return messageRooms;
        }
    }

    public static class MessageRooms implements Serializable {
        private List<MessageRoomItem> messageList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<MessageRoomItem> getMessageList() {
            return messageList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class MessageRoomItem implements Serializable {
        private int roomId = 0;
        /**
         * The annotation value, not the Java field name, decides which JSON key Gson reads.
         * Renaming the field keeps the mapping, but changing "user" changes the key that is read.
         */
        @SerializedName("user")
        private UserModel userDetails = new UserModel();
        private LastChatMessage lastChatMessage = new LastChatMessage();
        private int unreadMessageCount = 0;

        public int getRoomId() {
            return roomId;
        }

        public UserModel getUserDetails() {
            return userDetails;
        }

        public LastChatMessage getLastChatMessage() {
            return lastChatMessage;
        }

        public int getUnreadMessageCount() {
            return unreadMessageCount;
        }
    }

    public static class LastChatMessage implements Serializable {
        private String message = "";
        /**
         * The date is kept as a raw string with no parsing here, and it defaults to empty.
         */
        private String date = "";

        public String getMessage() {
            return message;
        }

        public String getDate() {
            return date;
        }
    }
}
