/*
 * Holds a status code and a payload with the banner list; there is no msg field, and the list
 * starts empty, so an unfilled response has no banners.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.BannerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private List<BannerModel> bannerList = new ArrayList<>();

        public List<BannerModel> getBannerList() {
            return bannerList;
        }
    }
}
