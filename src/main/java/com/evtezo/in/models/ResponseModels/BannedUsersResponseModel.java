/*
 * Carries one page of banned users: status and msg, then payload.banUserList with the users and
 * page numbers. Each BanUserModel holds two ids, a display name and a profile picture URL, all
 * read-only.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannedUsersResponseModel implements Serializable {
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
        private BanUserList banUserList = new BanUserList();

        public BanUserList getBanUserList() {
            return banUserList;
        }
    }

    public static class BanUserList implements Serializable {
        private List<BanUserModel> banUsers = new ArrayList<>();
        private int currentPage = 1;
        /**
         * lastPage defaults to 1 alongside currentPage, so paging stops after the first page
         * unless the response sets a higher value.
         */
        private int lastPage = 1;

        public List<BanUserModel> getBanUsers() {
            return banUsers;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class BanUserModel implements Serializable {
        /**
         * userId and uniqueUserId are separate fields with no link kept between them; both default
         * to 0, so a 0 can mean the value was not filled.
         */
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
