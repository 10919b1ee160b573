/*
 * Read-only record of one transaction: id, title, description, an int amount, and status, date and
 * UPI type as text. Every field starts at zero or empty text, so a fresh instance returns no
 * nulls.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class TransactionModel implements Serializable {
    private String transactionId = "";
    private String title = "";
    private String description = "";
    private int amount = 0;
    private String status = "";
    private String date = "";
    private String upiType = "";

    public String getTransactionId() {
        return transactionId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getUpiType() {
        return upiType;
    }
}
