/*
 * Carries a ranked list plus a MyRankDetails block under a status and message. Items here hold
 * coins as a String and add an int totalWins. Their picture field is profilePic, where
 * LeaderboardResponseModel uses profilePicUrl. Every field has a non-null default and only getters
 * are exposed.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PkLeaderBoardRmModel implements Serializable {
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
        private List<PKLeaderBoardItems> leaderboardList = new ArrayList<>();
        private MyRankDetails myRankDetails = new MyRankDetails();

        public List<PKLeaderBoardItems> getLeaderboardList() {
            return leaderboardList;
        }

        public MyRankDetails getMyRankDetails() {
            return myRankDetails;
        }
    }

    public static class PKLeaderBoardItems implements Serializable {
        private int userUniqueId = 0;
        private String displayName = "";
        private String profilePic = "";
        /**
         * coins is a String that defaults to empty, so sorting by number or doing arithmetic needs
         * parsing first. Integer.parseInt on the empty default throws NumberFormatException.
         */
        private String coins = "";
        private int totalWins = 0;
        private String leaderboardFrame = "";

        public int getUserUniqueId() {
            return userUniqueId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getCoins() {
            return coins;
        }

        public int getTotalWins() {
            return totalWins;
        }

        public String getLeaderboardFrame() {
            return leaderboardFrame;
        }
    }

    /**
     * Unlike the MyRankDetails in LeaderboardResponseModel, this one has no profile picture field.
     */
    public static class MyRankDetails implements Serializable {
        private int rank = 0;
        private String displayName = "";
        private String coins = "";

        public int getRank() {
            return rank;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getCoins() {
            return coins;
        }
    }
}
