/*
 * Read-only envelope of a status, a message and a payload with two separate user pages, friends
 * and people, each with its own list and its own page numbers.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsersResponseModel implements Serializable {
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
         * The two lists page independently: friends can be on page 2 of 3 while people is on page
         * 1 of 1, so each needs its own comparison of currentPage against its own lastPage.
         */
        private UserList friends = new UserList();
        private UserList people = new UserList();

        public UserList getFriends() {
            return friends;
        }

        public UserList getPeople() {
            return people;
        }
    }

    public static class UserList implements Serializable {
        private List<UserModel> userList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<UserModel> getUserList() {
            return userList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
