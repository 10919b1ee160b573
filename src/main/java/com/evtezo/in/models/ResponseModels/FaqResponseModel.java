/*
 * Wraps the FAQ list with a status and a message. The payload holds a flat faqList with no page
 * numbers, and that list defaults to empty.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.FaqModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaqResponseModel implements Serializable {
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
        private List<FaqModel> faqList = new ArrayList<>();

        public List<FaqModel> getFaqList() {
            return faqList;
        }
    }
}
