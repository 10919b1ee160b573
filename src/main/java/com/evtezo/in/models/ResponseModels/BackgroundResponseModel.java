/*
 * Wraps one page of backgrounds: status and msg at the top, then payload.backgrounds holding the
 * list and its page numbers. Each level starts as an empty object, so
 * getPayload().getBackgrounds().getBackgroundList() returns an empty list while the defaults
 * stand.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.BackgroundModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackgroundResponseModel implements Serializable {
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
        private Backgrounds backgrounds = new Backgrounds();

        public Backgrounds getBackgrounds() {
            return backgrounds;
        }
    }

    public static class Backgrounds implements Serializable {
        private List<BackgroundModel> backgroundList = new ArrayList<>();
        /**
         * currentPage and lastPage both default to 1, so an unfilled response reads as its last
         * page.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<BackgroundModel> getBackgroundList() {
            return backgroundList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
