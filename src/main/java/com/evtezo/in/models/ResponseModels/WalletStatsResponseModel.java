/*
 * Read-only envelope of a status, a message and a payload with three wallet figures: coins earned,
 * a room count and a stream time.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;

public class WalletStatsResponseModel implements Serializable {
    private int status = 0;
    private String msg = "";
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private Stats stats = new Stats();

        public Stats getStats() {
            return stats;
        }
    }

    public static class Stats implements Serializable {
        private int coinsEarned = 0;
        private int roomCount = 0;
        /**
         * streamTime is a long while the two counts are ints, so it can hold values above the int
         * limit of 2,147,483,647.
         */
        private long streamTime = 0;

        public int getCoinsEarned() {
            return coinsEarned;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public long getStreamTime() {
            return streamTime;
        }
    }
}
