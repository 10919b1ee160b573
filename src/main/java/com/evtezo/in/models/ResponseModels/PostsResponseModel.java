/*
 * Holds a status and a payload with two Posts blocks, posts and result, each with a PostModel list
 * and the current and last page numbers. The two are separate instances, so filling one leaves the
 * other at its defaults.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.PostModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostsResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private Posts posts = new Posts();
        private Posts result = new Posts();

        public Posts getPosts() {
            return posts;
        }

        public Posts getResult() {
            return result;
        }
    }

    public static class Posts implements Serializable {
        private List<PostModel> postsList = new ArrayList<>();
        /**
         * Page numbers start at 1, so an unfilled block reads as page 1 of 1.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<PostModel> getPostsList() {
            return postsList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
