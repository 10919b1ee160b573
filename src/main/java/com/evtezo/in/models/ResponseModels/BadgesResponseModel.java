/*
 * Carries one page of badges: status and msg, then payload.badge holding badgeList with
 * currentPage and lastPage. The nested objects default to empty instances, so the chain
 * getPayload().getBadge().getBadgeList() has a list to return while the defaults stand.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.BadgeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BadgesResponseModel implements Serializable {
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
        private Badge badge = new Badge();

        public Badge getBadge() {
            return badge;
        }
    }

    public static class Badge implements Serializable {
        private List<BadgeModel> badgeList = new ArrayList<>();
        /**
         * With both page numbers at 1 by default, comparing currentPage with lastPage reports no
         * further pages.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<BadgeModel> getBadgeList() {
            return badgeList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
