/*
 * Carries one page of store assets: status and msg, then payload.storeData with assetList and page
 * numbers. Each asset is a GarageItemModel, so its ownership and lease options come with the page.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.GarageItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GarageResponseModel implements Serializable {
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
        private StoreData storeData = new StoreData();

        public StoreData getStoreData() {
            return storeData;
        }
    }

    public static class StoreData implements Serializable {
        /**
         * assetList starts empty, and its getter returns this same list object, so a change made
         * through it, such as setPurchased on an item, stays in this response.
         */
        private List<GarageItemModel> assetList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<GarageItemModel> getAssetList() {
            return assetList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
