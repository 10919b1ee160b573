/*
 * Pairs a comment's text and creation time with the user who wrote it. Both parts start as empty
 * objects, so the getters return objects rather than null while the defaults stand.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps user to userDetails, as in JoinRequestModel.
 */
public class CommentModel implements Serializable {
    private CommentDetails commentDetails = new CommentDetails();
    @SerializedName("user")
    private UserModel userDetails = new UserModel();

    public CommentDetails getCommentDetails() {
        return commentDetails;
    }

    public UserModel getUserDetails() {
        return userDetails;
    }

    /**
     * Static, so it holds no reference to the outer model and can be serialized alone; createdAt
     * is kept as raw text, not a parsed date.
     */
    public static class CommentDetails implements Serializable {
        private String comment = "";
        private String createdAt = "";

        public String getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
