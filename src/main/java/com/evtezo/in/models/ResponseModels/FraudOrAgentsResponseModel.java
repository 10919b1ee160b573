/*
 * Holds a status and a payload with two lists of the same shape, agentList and fraudList, each a
 * FraudOrAgentList carrying its users plus currentPage and lastPage. There is no msg field.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.FraudOrAgentUserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FraudOrAgentsResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        /**
         * The two lists share one type but page separately: paging one leaves the other's
         * currentPage unchanged, and each starts empty on page 1 of 1.
         */
        private FraudOrAgentList agentList = new FraudOrAgentList();
        private FraudOrAgentList fraudList = new FraudOrAgentList();

        public FraudOrAgentList getAgentList() {
            return agentList;
        }

        public FraudOrAgentList getFraudList() {
            return fraudList;
        }
    }

    public static class FraudOrAgentList implements Serializable {
        private List<FraudOrAgentUserModel> fraudOrAgentList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<FraudOrAgentUserModel> getFraudOrAgentList() {
            return fraudOrAgentList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
