/*
 * Pairs a post's details with its author. The nested Post holds the id, description, date, like
 * and comment counts and a list of images, each Image carrying one URL. The like and comment
 * counts have setters, so the app can update them in place after an action.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson maps user to userDetails, as in JoinRequestModel, and a post's image list to images.
 */
public class PostModel implements Serializable {
    private Post postDetails = new Post();
    @SerializedName("user")
    private UserModel userDetails = new UserModel();

    public Post getPostDetails() {
        return postDetails;
    }

    public UserModel getUserDetails() {
        return userDetails;
    }

    public static class Post implements Serializable {
        private String postId = "";
        private String postDescription = "";
        private String datePosted = "";
        private int totalLiked = 0;
        private int totalCommented = 0;
        /**
         * The key is image even though it holds a list, and each element is an object with an
         * imgUrl field, not a bare URL string.
         */
        @SerializedName("image")
        private List<Image> images = new ArrayList<>();

        public String getPostId() {
            return postId;
        }

        public String getPostDescription() {
            return postDescription;
        }

        public String getDatePosted() {
            return datePosted;
        }

        public int getTotalLiked() {
            return totalLiked;
        }

        /**
         * Stores the given count as is, so the caller works out the new total: 5 likes plus one
         * becomes setTotalLiked(6).
         */
        public void setTotalLiked(int totalLiked) {
            this.totalLiked = totalLiked;
        }

        public int getTotalCommented() {
            return totalCommented;
        }

        public void setTotalCommented(int totalCommented) {
            this.totalCommented = totalCommented;
        }

        public List<Image> getImages() {
            return images;
        }

        public static class Image implements Serializable {
            private String imgUrl = "";

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
