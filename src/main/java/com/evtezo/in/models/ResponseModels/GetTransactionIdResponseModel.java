/*
 * Wraps one transaction id string under payload, with status and msg beside it. The id defaults to
 * empty text, so an unfilled response yields an empty id rather than null.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;

public class GetTransactionIdResponseModel implements Serializable {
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
        private String transactionId = "";

        public String getTransactionId() {
            return transactionId;
        }
    }
}
