/*
 * Wraps a status code and a payload holding one UserModel, with no message field. The UserModel is
 * created by the field initializer, so getPayload().getUserModel() is non-null on a new instance.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;

import java.io.Serializable;

public class OtherUserProfileResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private UserModel userModel = new UserModel();

        public UserModel getUserModel() {
            return userModel;
        }
    }
}
