/*
 * Describes a response with a status and message whose payload holds two leaderboards side by
 * side. Each leaderboard is a list of entries with a display name, a profile picture and a String
 * coin count. The payload field named leaderboardList is a LeaderboardList object, not a list. Its
 * two list fields are reached with getFirstLeaderboard and getSecondLeaderboard.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PkRoomLeaderBoardRM implements Serializable {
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
        private LeaderboardList leaderboardList = new LeaderboardList();

        public LeaderboardList getLeaderboardList() {
            return leaderboardList;
        }
    }

    public static class LeaderboardList implements Serializable {
        private List<FirstLeaderBoard> firstLeaderboard = new ArrayList<>();
        private List<SecondLeaderBoard> secondLeaderboard = new ArrayList<>();

        public List<FirstLeaderBoard> getFirstLeaderboard() {
            return firstLeaderboard;
        }

        public List<SecondLeaderBoard> getSecondLeaderboard() {
            return secondLeaderboard;
        }
    }

    public static class FirstLeaderBoard implements Serializable {
        private String displayName = "";
        private String profilePic = "";
        private String coins = "";

        public String getDisplayName() {
            return displayName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getCoins() {
            return coins;
        }
    }

    /**
     * Adds no fields or methods, so an entry here has exactly the three fields of
     * FirstLeaderBoard. A SecondLeaderBoard can be passed wherever a FirstLeaderBoard is expected.
     */
    public static class SecondLeaderBoard extends FirstLeaderBoard {
    }

    public static class LeaderBoardPK implements Serializable {
    }
}
