/*
 * Carries one page of friend requests as full UserModel entries under payload.friendRequest, with
 * a status and page numbers but no msg field. The nested levels default to empty instances.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendRequestResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private FriendRequest friendRequest = new FriendRequest();

        public FriendRequest getFriendRequest() {
            return friendRequest;
        }
    }

    public static class FriendRequest implements Serializable {
        private List<UserModel> friendRequestList = new ArrayList<>();
        /**
         * Page numbers start at 1 of 1; a response with currentPage 1 and lastPage 3 leaves pages
         * 2 and 3 to fetch.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<UserModel> getFriendRequestList() {
            return friendRequestList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
