/*
 * Represents a reward listing with a status, a message, an int count of available coins and a list
 * of rewards. Each reward is described by name, type and value strings. All fields start at 0,
 * empty strings or an empty list.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * availableCoins and rewardsList sit beside status, not in a payload.
 */
public class RewardRM implements Serializable {
    private int status = 0;
    private String msg = "";
    private int availableCoins = 0;
    private List<RewardsList> rewardsList = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getAvailableCoins() {
        return availableCoins;
    }

    public List<RewardsList> getRewardsList() {
        return rewardsList;
    }

    public static class RewardsList implements Serializable {
        private String name = "";
        private String type = "";
        /**
         * value is stored as a String with an empty default, and nothing here interprets it
         * according to type.
         */
        private String value = "";

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
