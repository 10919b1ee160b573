/*
 * Carries a leaderboard response: a status and message, then a payload with the ranked list and a
 * separate MyRankDetails block. List entries hold coins as an int, while MyRankDetails keeps coins
 * as a String, so code that compares or adds the two must convert one side first. All fields have
 * non-null defaults and no setters exist, so reads on a fresh instance never hit null.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaderboardResponseModel implements Serializable {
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
        private List<LeaderboardItem> leaderboardList = new ArrayList<>();
        /**
         * Created up front like every nested object here, so getMyRankDetails returns an object
         * with rank 0 and empty strings when nothing else has filled it.
         */
        private MyRankDetails myRankDetails = new MyRankDetails();

        public List<LeaderboardItem> getLeaderboardList() {
            return leaderboardList;
        }

        public MyRankDetails getMyRankDetails() {
            return myRankDetails;
        }
    }

    public static class LeaderboardItem implements Serializable {
        /**
         * userId and userUniqueId are separate ints that both default to 0, and nothing here ties
         * one to the other.
         */
        private int userId = 0;
        private int userUniqueId = 0;
        private String name = "";
        private String displayName = "";
        private String profilePicUrl = "";
        private int coins = 0;
        private String levelImage = "";
        private String leaderboardFrame = "";

        public int getUserId() {
            return userId;
        }

        public int getUserUniqueId() {
            return userUniqueId;
        }

        public String getName() {
            return name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }

        public int getCoins() {
            return coins;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public String getLeaderboardFrame() {
            return leaderboardFrame;
        }
    }

    public static class MyRankDetails implements Serializable {
        private int rank = 0;
        private String displayName = "";
        private String profilePicUrl = "";
        private String coins = "";

        public int getRank() {
            return rank;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePicUrl() {
            return profilePicUrl;
        }

        public String getCoins() {
            return coins;
        }
    }
}
