/*
 * Holds one room chat entry as a plain Serializable value: a sender UserModel plus four nested
 * parts for a text message, a gift, a coin transfer and a game reward. Every part starts as a
 * fresh instance, so the getters return non-null objects until a setter is given null. A caller
 * can fill only the part that matters for an entry and leave the others at their defaults.
 * toString joins each part's own toString into one line of text.
 */
package com.evtezo.in.models;

import java.io.Serializable;

/**
 * Java serialization writes every field, so the UserModel and GiftModel values held here must be
 * Serializable as well, or writing the object throws NotSerializableException.
 */
public class RoomChatModel implements Serializable {
    /**
     * Created eagerly, like the other four parts; setUserModel(null) is accepted, and toString
     * then prints "null" for this part.
     */
    private UserModel userModel = new UserModel();
    private MessageInfo messageInfo = new MessageInfo();
    private GiftInfo giftInfo = new GiftInfo();
    private CoinSentInfo coinSentInfo = new CoinSentInfo();
    private GameRewardInfo gameRewardInfo = new GameRewardInfo();

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public CoinSentInfo getCoinSentInfo() {
        return coinSentInfo;
    }

    public void setCoinSentInfo(CoinSentInfo coinSentInfo) {
        this.coinSentInfo = coinSentInfo;
    }

    public GameRewardInfo getGameRewardInfo() {
        return gameRewardInfo;
    }

    public void setGameRewardInfo(GameRewardInfo gameRewardInfo) {
        this.gameRewardInfo = gameRewardInfo;
    }

    @Override
    public String toString() {
        return "RoomChatModel{" +
                "userModel=" + userModel +
                ", messageInfo=" + messageInfo +
                ", giftInfo=" + giftInfo +
                ", coinSentInfo=" + coinSentInfo +
                ", gameRewardInfo=" + gameRewardInfo +
                '}';
    }

    /**
     * The text part of an entry; all three strings default to empty rather than null, so calling
     * equals or length on them works on a fresh instance.
     */
    public static class MessageInfo implements Serializable {
        private String liveRoomId = "";
        private String message = "";
        private String msgType = "";

        public String getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(String liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        /**
         * Prints only message and msgType; liveRoomId is not included in the text.
         */
        @Override
        public String toString() {
            return "{" +
                    "message='" + message + '\'' +
                    ", msgType='" + msgType + '\'' +
                    '}';
        }
    }

    /**
     * count is kept as text, so a caller that needs arithmetic must parse it; the empty default
     * would make Integer.parseInt throw NumberFormatException.
     */
    public static class GiftInfo implements Serializable {
        private GiftModel giftModel = new GiftModel();
        private String count = "";
        /**
         * Starts at "-1" rather than empty, a value distinct from any non-negative id; the code
         * here gives it no further meaning.
         */
        private String receiverId = "-1";

        public GiftModel getGiftModel() {
            return giftModel;
        }

        public void setGiftModel(GiftModel giftModel) {
            this.giftModel = giftModel;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        @Override
        public String toString() {
            return "GiftInfo{" +
                    "giftModel=" + giftModel +
                    ", count='" + count + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as GiftInfo without the gift: a coin count held as text and a receiverId that
     * starts at "-1".
     */
    public static class CoinSentInfo implements Serializable {
        private String coinCount = "";
        private String receiverId = "-1";

        public String getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(String coinCount) {
            this.coinCount = coinCount;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        @Override
        public String toString() {
            return "{" +
                    "coinCount='" + coinCount + '\'' +
                    "receiverId='" + receiverId + '\'' +
                    '}';
        }
    }

    /**
     * amount starts at "0" rather than empty, so parsing a fresh instance's amount as a number
     * yields 0 instead of failing.
     */
    public static class GameRewardInfo implements Serializable {
        private String amount = "0";
        private String gameName = "";

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        @Override
        public String toString() {
            return "{" +
                    "amount='" + amount + '\'' +
                    ", gameName='" + gameName + '\'' +
                    '}';
        }
    }
}
