/*
 * Carries one page of gifts: status and msg, then payload.gifts holding giftsList with currentPage
 * and lastPage. Each level starts as an empty object.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.GiftModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftsResponseModel implements Serializable {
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
        private Gifts gifts = new Gifts();

        public Gifts getGifts() {
            return gifts;
        }
    }

    public static class Gifts implements Serializable {
        /**
         * getGiftsList returns this same list, so the category, pk, selected or quantity set on a
         * GiftModel taken from it stays on that item while this response is kept.
         */
        private List<GiftModel> giftsList = new ArrayList<>();
        private int currentPage = 1;
        private int lastPage = 1;

        public List<GiftModel> getGiftsList() {
            return giftsList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
