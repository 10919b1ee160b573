/*
 * Read-only envelope of a status, a message and one page of withdrawal records with current and
 * last page numbers. Each record keeps every field as text except the coin amount, so dates and
 * statuses come back as plain strings and any parsing of them falls to the caller.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalHistoryRm implements Serializable {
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
        private WithdrawalHistoryList withdrawalHistoryList = new WithdrawalHistoryList();

        public WithdrawalHistoryList getWithdrawalHistoryList() {
            return withdrawalHistoryList;
        }
    }

    public static class WithdrawalHistoryList implements Serializable {
        /**
         * The record list starts empty and both page numbers start at 1, so an unfilled history
         * reads as one empty page.
         */
        private List<WithdrawalModel> withdrawalModels = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<WithdrawalModel> getWithdrawalModels() {
            return withdrawalModels;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class WithdrawalModel implements Serializable {
        private String withdrawalId = "";
        private String phone = "";
        private String countryName = "";
        private String currency = "";
        private String paymentMethod = "";
        private String withdrawalType = "";
        /**
         * coins is the only numeric field of a record; every other field, including the two
         * timestamps, defaults to empty text.
         */
        private int coins = 0;
        /**
         * This status is text and is separate from the envelope's int status: the outer one
         * belongs to the whole response, this one to a single withdrawal.
         */
        private String status = "";
        /**
         * currentStatusAt and requestedAt are plain strings, so comparing or sorting records by
         * time needs them parsed first; with the defaults both are blank.
         */
        private String currentStatusAt = "";
        private String requestedAt = "";
        private String accountDetails = "";
        private String remark = "";

        public String getWithdrawalId() {
            return withdrawalId;
        }

        public String getPhone() {
            return phone;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getWithdrawalType() {
            return withdrawalType;
        }

        public int getCoins() {
            return coins;
        }

        public String getStatus() {
            return status;
        }

        public String getCurrentStatusAt() {
            return currentStatusAt;
        }

        public String getRequestedAt() {
            return requestedAt;
        }

        public String getAccountDetails() {
            return accountDetails;
        }

        public String getRemark() {
            return remark;
        }
    }
}
