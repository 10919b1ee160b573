/*
 * Returns coin history as two separate lists, received and spent, under one payload beside a
 * status code. Both lists start empty and carry no page numbers, and nothing here merges them, so
 * a combined view has to join the two.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.CoinHistoryModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoinHistoryResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private List<CoinHistoryModel> coinReceived = new ArrayList<>();
        private List<CoinHistoryModel> coinSpent = new ArrayList<>();

        public List<CoinHistoryModel> getCoinReceived() {
            return coinReceived;
        }

        public List<CoinHistoryModel> getCoinSpent() {
            return coinSpent;
        }
    }
}
