/*
 * Carries a status code and message plus a payload that pairs an auth token string with a
 * UserModel. The token defaults to an empty string and the user to a new UserModel, so neither
 * getter returns null on a fresh instance.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;

import java.io.Serializable;

public class LogRegResponseModel implements Serializable {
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
        private String authToken = "";
        private UserModel userModel = new UserModel();

        public String getAuthToken() {
            return authToken;
        }

        public UserModel getUserModel() {
            return userModel;
        }
    }
}
