/*
 * Carries one page of users under payload.users as usersList with currentPage and lastPage, plus a
 * status code and no msg. It has the same shape as the friend request response but different keys
 * (users, usersList), so the two are not interchangeable.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendsResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private Users users = new Users();

        public Users getUsers() {
            return users;
        }
    }

    public static class Users implements Serializable {
        private List<UserModel> usersList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<UserModel> getUsersList() {
            return usersList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
