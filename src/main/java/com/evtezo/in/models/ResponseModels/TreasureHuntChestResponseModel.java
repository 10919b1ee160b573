/*
 * Read-only envelope holding a status, a message and a payload whose list describes treasure
 * chests, each with an id, a type text and a coin cost per draw. Every nested type is Serializable
 * as well, so a single chest item can be stored or passed on its own, apart from the envelope.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The chest list (getTreasureHuntChestList); its items are passed in a Bundle.
 */
public class TreasureHuntChestResponseModel implements Serializable {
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
        /**
         * The list starts empty rather than null, so a caller can loop over it without a null
         * check.
         */
        private List<TreasureHuntChestList> treasureHuntChestList = new ArrayList<>();

        public List<TreasureHuntChestList> getTreasureHuntChestList() {
            return treasureHuntChestList;
        }
    }

    public static class TreasureHuntChestList implements Serializable {
        private int treasureHuntChestId = 0;
        private String type = "";
        /**
         * Zero until filled, like the id; the type starts as empty text.
         */
        private int coinsPerDraw = 0;

        public int getTreasureHuntChestId() {
            return treasureHuntChestId;
        }

        public String getType() {
            return type;
        }

        public int getCoinsPerDraw() {
            return coinsPerDraw;
        }
    }
}
