/*
 * Models a paged transaction list: a status and message, then a payload whose TransactionData
 * holds TransactionModel entries with the current and last page numbers. All levels are allocated
 * by their initializers and exposed only through getters. Reading down the chain on a fresh
 * instance gives an empty list and page 1 of 1.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.TransactionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentsResponseModel implements Serializable {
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
        private TransactionData transactionData = new TransactionData();

        public TransactionData getTransactionData() {
            return transactionData;
        }
    }

    public static class TransactionData implements Serializable {
        private List<TransactionModel> transactionList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<TransactionModel> getTransactionList() {
            // Returns the stored list, not a copy.
            return transactionList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
