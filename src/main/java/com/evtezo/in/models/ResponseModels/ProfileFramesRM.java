/*
 * Models a paged list of ProfileFrameModel entries: a status and message, then a payload whose
 * StoreList carries the frame list with the current and last page numbers. Each nested object is
 * created by its field initializer, and no setters exist.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.ProfileFrameModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileFramesRM implements Serializable {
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
        private StoreList storeList = new StoreList();

        public StoreList getStoreList() {
            return storeList;
        }
    }

    public static class StoreList implements Serializable {
        /**
         * getFrameList returns this reference itself, and an instance built here hands back an
         * empty list, never null.
         */
        private List<ProfileFrameModel> frameList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<ProfileFrameModel> getFrameList() {
            return frameList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
