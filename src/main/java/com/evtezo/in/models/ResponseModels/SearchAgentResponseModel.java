/*
 * Holds a status code and a payload with one AgentDetails object rather than a list. AgentDetails
 * carries an admin id, unique admin id, name, user name, profile picture URL and country. Every
 * field defaults to 0 or an empty string and the nested objects are created eagerly, so a fresh
 * instance reads as an agent with empty data instead of null.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;

public class SearchAgentResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private AgentDetails agentDetails = new AgentDetails();

        public AgentDetails getAgentDetails() {
            return agentDetails;
        }
    }

    public static class AgentDetails implements Serializable {
        private int adminId = 0;
        private int uniqueAdminId = 0;
        private String name = "";
        private String userName = "";
        private String profilePicUrl = "";
        private String country = "";

        public int getAdminId() {
            return adminId;
        }

        public int getUniqueAdminId() {
            return uniqueAdminId;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }

        public String getCountry() {
            return country;
        }
    }
}
