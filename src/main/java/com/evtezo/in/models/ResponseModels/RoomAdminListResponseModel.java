/*
 * Carries a status, a message and a payload listing RoomAdminModel entries. Each entry holds an
 * int user id, a separate int unique user id, a display name and a profile picture string. The
 * list has no page numbers, unlike the paged responses in this package.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomAdminListResponseModel implements Serializable {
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
        /**
         * Returned by reference, so a caller's edits change this payload.
         */
        private List<RoomAdminModel> roomAdminList = new ArrayList<>();

        public List<RoomAdminModel> getRoomAdminList() {
            return roomAdminList;
        }
    }

    public static class RoomAdminModel implements Serializable {
        private int userId = 0;
        private int uniqueUserId = 0;
        private String displayName = "";
        private String profilePic = "";

        public int getUserId() {
            return userId;
        }

        public int getUniqueUserId() {
            return uniqueUserId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePic() {
            return profilePic;
        }
    }
}
