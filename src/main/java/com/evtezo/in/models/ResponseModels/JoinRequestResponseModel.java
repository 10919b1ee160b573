/*
 * Holds a response made of a status code and a payload that wraps a list of join requests with a
 * total count. Each level is created by its field initializer and there are no setters. A fresh
 * instance therefore reads as status 0, an empty list and a count of 0, with no null checks
 * needed.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.JoinRequestModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JoinRequestResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private JoinRequests joinRequests = new JoinRequests();

        public JoinRequests getJoinRequests() {
            return joinRequests;
        }
    }

    public static class JoinRequests implements Serializable {
        private List<JoinRequestModel> joinRequestList = new ArrayList<>();
        private int totalRequestCount = 0;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
        public List<JoinRequestModel> getJoinRequestList() {
            return joinRequestList;
        }

        public int getTotalRequestCount() {
            return totalRequestCount;
        }
    }
}
