/*
 * Models one room join request as read through Gson: the request id and the requesting user,
 * mapped from the JSON keys roomJoinRequestId and user. Both fields have defaults, 0 and a new
 * UserModel, and a key missing from the input leaves its default in place. A nested UserDetails
 * type holds id, name and picture fields with its own key mapping.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinRequestModel implements Serializable {

    @SerializedName("roomJoinRequestId")
    private int joinReqId = 0;

    /**
     * Gson fills this field from the user key. It starts as a new object, not null.
     */
    @SerializedName("user")
    private UserModel userDetails = new UserModel();

    public int getJoinReqId() {
        return joinReqId;
    }

    public void setJoinReqId(int joinReqId) {
        this.joinReqId = joinReqId;
    }

    public UserModel getUserDetails() {
        return userDetails;
    }

    /**
     * Stores the reference as given, so the caller and this model then share the same object.
     */
    public void setUserDetails(UserModel userDetails) {
        this.userDetails = userDetails;
    }

    @Override
    public String toString() {
        return "JoinRequestModel{" +
                "joinReqId=" + joinReqId +
                ", userDetails=" + userDetails +
                '}';
    }

    /**
     * Carries ids, names and a picture. uniqueId is read from the JSON key uniqueUserId, and
     * profilePic defaults to the string "NA" rather than empty.
     */
    public static class UserDetails implements Serializable {
        private int userId = 0;

        @SerializedName("uniqueUserId")
        private int uniqueId = 0;

        private String name = "";
        private String displayName = "";
        private String profilePic = "NA";

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(int uniqueId) {
            this.uniqueId = uniqueId;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public void setProfilePic(String profilePic) {
            this.profilePic = profilePic;
        }

        @Override
        public String toString() {
            return "UserDetails{" +
                    "userId=" + userId +
                    ", uniqueId=" + uniqueId +
                    ", name='" + name + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", profilePic='" + profilePic + '\'' +
                    '}';
        }
    }
}
