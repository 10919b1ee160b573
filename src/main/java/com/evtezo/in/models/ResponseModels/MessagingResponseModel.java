/*
 * Carries one page of chat messages: a status, then a payload giving the room id and a Messages
 * block. That block holds the message details plus the current and last page numbers. Each message
 * has an int sender id and strings for the text, attachment and date.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessagingResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        /**
         * The room id is a String here, while MessageRoomItem in the rooms response keeps roomId
         * as an int, so matching the two needs a conversion.
         */
        private String roomId = "";
        private Messages messages = new Messages();

        public String getRoomId() {
            return roomId;
        }

        public Messages getMessages() {
            return messages;
        }
    }

    public static class Messages implements Serializable {
        private List<MessageDetails> messageList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<MessageDetails> getMessageList() {
            return messageList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class MessageDetails implements Serializable {
        private int senderId = 0;
        private String message = "";
        /**
         * The attachment defaults to an empty string, not null.
         */
        private String attachment = "";
        private String date = "";

        public int getSenderId() {
            return senderId;
        }

        public String getMessage() {
            return message;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getDate() {
            return date;
        }
    }
}
