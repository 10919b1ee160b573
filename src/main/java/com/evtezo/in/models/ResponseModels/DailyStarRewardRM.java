/*
 * Holds a response made of a status code, a message and a list of daily star reward tiers. Each
 * tier carries a coin target, a coin reward, a star level and colour code, and several image
 * strings. The outer object owns one Payload and the Payload owns the list, so readers call
 * getPayload().getDailyStarRewardList() and then read each tier. Every field has a non-null
 * initial value, so a freshly built instance yields an empty list, empty strings and zero counts
 * rather than nulls. All three classes implement Serializable, so the whole tree can be serialized
 * together.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field here or in a nested class makes earlier serialized copies fail to
 * load.
 */
public class DailyStarRewardRM implements Serializable {
    private int status = 0 ;
    private String msg = "" ;
    private Payload payload = new Payload() ;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload implements Serializable {
        /**
         * Starts as an empty ArrayList, so iterating a payload that was never filled runs zero
         * times instead of throwing. The setter stores the given reference as is, without copying
         * it.
         */
        private List<DailyStarRewardModel> dailyStarRewardList = new ArrayList<>() ;

        public List<DailyStarRewardModel> getDailyStarRewardList() {
            return dailyStarRewardList;
        }

        public void setDailyStarRewardList(List<DailyStarRewardModel> dailyStarRewardList) {
            this.dailyStarRewardList = dailyStarRewardList;
        }
    }


    /**
     * Two fields, star_image and ribbon_image, keep snake_case names with matching getters, unlike
     * the camelCase rest. No field carries a name annotation, so keep each name exactly as written
     * wherever it has to match incoming keys.
     */
    public static class DailyStarRewardModel implements Serializable {
        private int dailyStarRewardId = 0 ;
        private int targetCoins = 0 ;
        private int rewardCoins = 0 ;
        private String starLevel = "" ;
        private String starColorCode = "" ;
        private String star_image = "" ;
        private String ribbon_image = "" ;
        private String profileFrameImage = "" ;
        private String storeImage = "" ;

        public int getDailyStarRewardId() {
            return dailyStarRewardId;
        }

        public void setDailyStarRewardId(int dailyStarRewardId) {
            this.dailyStarRewardId = dailyStarRewardId;
        }

        public int getTargetCoins() {
            return targetCoins;
        }

        public void setTargetCoins(int targetCoins) {
            this.targetCoins = targetCoins;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getStarColorCode() {
            return starColorCode;
        }

        public void setStarColorCode(String starColorCode) {
            this.starColorCode = starColorCode;
        }

        public String getStar_image() {
            return star_image;
        }

        public void setStar_image(String star_image) {
            this.star_image = star_image;
        }

        public String getRibbon_image() {
            return ribbon_image;
        }

        public void setRibbon_image(String ribbon_image) {
            this.ribbon_image = ribbon_image;
        }

        public String getProfileFrameImage() {
            return profileFrameImage;
        }

        public void setProfileFrameImage(String profileFrameImage) {
            this.profileFrameImage = profileFrameImage;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public int getRewardCoins() {
            return rewardCoins;
        }

        public void setRewardCoins(int rewardCoins) {
            this.rewardCoins = rewardCoins;
        }
    }

}
