/*
 * Carries one page of comments: status and msg, then payload.comment holding commentsList with
 * currentPage and lastPage. Each level defaults to an empty object.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.CommentModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentResponseModel implements Serializable {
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
        private Comment comment = new Comment();

        public Comment getComment() {
            return comment;
        }
    }

    public static class Comment implements Serializable {
        private List<CommentModel> commentsList = new ArrayList<>();
        /**
         * currentPage and lastPage start at 1; another page exists only while currentPage is below
         * lastPage, so page 2 of 5 leaves three more.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<CommentModel> getCommentsList() {
            return commentsList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
