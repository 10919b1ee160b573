/*
 * Carries a paged recharge history: a status, then a payload whose RechargeHistoryList holds
 * RechargeHistoryModel rows with the current and last page numbers. Each row stores an admin id, a
 * name, int coins and bonus coins kept apart, and a date-time string. There is no message field,
 * unlike most sibling response models.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryRM implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private RechargeHistoryList rechargeHistoryList = new RechargeHistoryList();

        public RechargeHistoryList getRechargeHistoryList() {
            return rechargeHistoryList;
        }
    }

    public static class RechargeHistoryList implements Serializable {
        /**
         * This field is the whole list of rows, and getRechargeHistoryModel returns that list
         * reference.
         */
        private List<RechargeHistoryModel> rechargeHistoryModel = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<RechargeHistoryModel> getRechargeHistoryModel() {
            return rechargeHistoryModel;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class RechargeHistoryModel implements Serializable {
        private int uniqueAdminId = 0;
        private String name = "";
        private int coins = 0;
        /**
         * Bonus coins are a separate int from coins and nothing here adds them. A total such as
         * 100 coins plus 20 bonus coins, giving 120, must be computed by the reader.
         */
        private int bonusCoins = 0;
        private String dateTime = "";

        public int getUniqueAdminId() {
            return uniqueAdminId;
        }

        public String getName() {
            return name;
        }

        public int getCoins() {
            return coins;
        }

        public int getBonusCoins() {
            return bonusCoins;
        }

        public String getDateTime() {
            return dateTime;
        }
    }
}
