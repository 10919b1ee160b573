/*
 * One coin-history entry pairing an amount with its purpose text; they default to zero and empty
 * text.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class CoinHistoryModel implements Serializable {
    private int amount = 0;
    private String purpose = "";

    public int getAmount() {
        return amount;
    }

    public String getPurpose() {
        return purpose;
    }
}
