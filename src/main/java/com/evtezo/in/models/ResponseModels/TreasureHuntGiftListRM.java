/*
 * Read-only envelope of a status, a message and one page of treasure hunt gifts, each known only
 * by its image text. The current and last page numbers tell a caller whether more pages follow.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreasureHuntGiftListRM implements Serializable {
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
        private TreasureHuntGiftList treasureHuntGiftList = new TreasureHuntGiftList();

        public TreasureHuntGiftList getTreasureHuntGiftList() {
            return treasureHuntGiftList;
        }
    }

    public static class TreasureHuntGiftList implements Serializable {
        private List<TreasureHuntGiftModel> treasureHuntGift = new ArrayList<>();
        /**
         * Both page numbers start at 1, so a fresh instance reads as a single empty page:
         * currentPage equals lastPage and the gift list is empty, and a check of currentPage <
         * lastPage gives false.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<TreasureHuntGiftModel> getTreasureHuntGift() {
            return treasureHuntGift;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }

    public static class TreasureHuntGiftModel implements Serializable {
        private String image = "";

        public String getImage() {
            return image;
        }
    }
}
