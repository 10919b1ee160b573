/*
 * Holds only a status code and a message string, which default to 0 and empty, with no payload.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;

public class PaymentUpdateResponseModel implements Serializable {
    private int status = 0;
    private String msg = "";

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
