/*
 * Describes a response with a top-level status and message whose payload lists RewardItems. Each
 * item pairs an int day with an int reward and a status string. The outer status is an int while
 * each item's status is a String, so the two are not interchangeable.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardRsModel implements Serializable {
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
        private List<RewardItems> rewards = new ArrayList<>();

        public List<RewardItems> getRewards() {
            return rewards;
        }
    }

    public static class RewardItems implements Serializable {
        private int day = 0;
        private int reward = 0;
        private String status = "";

        public int getDay() {
            return day;
        }

        public int getReward() {
            return reward;
        }

        public String getStatus() {
            return status;
        }
    }
}
