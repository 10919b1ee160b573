/*
 * Models a gifter leaderboard response: a status and message plus a Payload holding an ordered
 * list of Gifters. Each gifter has user ids, names, wealth and charm levels with their animation
 * file strings, a coin count and a profile picture. Gson annotations map two incoming keys,
 * leaderboardList and coins, onto fields with different Java names, so the JSON and the getters do
 * not share those names. Every field is initialised, so keys absent from the JSON leave an empty
 * list, empty strings, zero ids and counts, or level 1. The toString methods nest: the outer one
 * prints the payload, which prints each gifter.
 */
package com.evtezo.in.models.ResponseModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GifterLeaderboardResponseModel implements Serializable {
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

    @Override
    public String toString() {
        return "GifterLeaderboardResponseModel{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", payload=" + payload +
                '}';
    }

    /**
     * Gson builds this through its implicit no-arg constructor, so the initialiser below runs
     * first and only a present leaderboardList key replaces it.
     */
    public static class Payload implements Serializable {

        /**
         * Gson reads the JSON key leaderboardList into this field. Renaming the Java field is
         * harmless, but changing the annotation value stops the list from being read and leaves
         * the default empty list.
         */
        @SerializedName("leaderboardList")
        private List<Gifters> leaderBoard = new ArrayList<>() ;

        public List<Gifters> getLeaderBoard() {
            return leaderBoard;
        }

        public void setLeaderBoard(List<Gifters> leaderBoard) {
            this.leaderBoard = leaderBoard;
        }

        @Override
        public String toString() {
            return "Payload{" +
                    "leaderBoard=" + leaderBoard +
                    '}';
        }
    }



    public static class Gifters implements Serializable {
        private int userId = 0 ;
        private int uniqueUserId = 0 ;
        private String name = "" ;
        private String displayName = "" ;
        /**
         * Both level fields default to 1 rather than 0, so a gifter whose JSON lacks a level reads
         * as level 1.
         */
        private int wealthLevel = 1 ;
        private String wealthLevelAnimationFile = "https://" ;
        private int charmLevel = 1 ;
        private String charmLevelAnimationFile = "https://" ;
        /**
         * Gson fills this from the JSON key coins, so searching the raw response text for
         * coinCount finds nothing.
         */
        @SerializedName("coins")
        private int coinCount = 0 ;
        private String profilePic = "" ;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUniqueUserId() {
            return uniqueUserId;
        }

        public void setUniqueUserId(int uniqueUserId) {
            this.uniqueUserId = uniqueUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public void setWealthLevel(int wealthLevel) {
            this.wealthLevel = wealthLevel;
        }

        public String getWealthLevelAnimationFile() {
            return wealthLevelAnimationFile;
        }

        public void setWealthLevelAnimationFile(String wealthLevelAnimationFile) {
            this.wealthLevelAnimationFile = wealthLevelAnimationFile;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public void setCharmLevel(int charmLevel) {
            this.charmLevel = charmLevel;
        }

        public String getCharmLevelAnimationFile() {
            return charmLevelAnimationFile;
        }

        public void setCharmLevelAnimationFile(String charmLevelAnimationFile) {
            this.charmLevelAnimationFile = charmLevelAnimationFile;
        }

        public int getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(int coinCount) {
            this.coinCount = coinCount;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public void setProfilePic(String profilePic) {
            this.profilePic = profilePic;
        }

        /**
         * Prints every gifter field in declaration order without a class name, so the list inside
         * Payload.toString reads as a run of brace blocks.
         */
        @Override
        public String toString() {
            return "{" +
                    "userId=" + userId +
                    ", uniqueUserId=" + uniqueUserId +
                    ", name='" + name + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", wealthLevel=" + wealthLevel +
                    ", wealthLevelAnimationFile='" + wealthLevelAnimationFile + '\'' +
                    ", charmLevel=" + charmLevel +
                    ", charmLevelAnimationFile='" + charmLevelAnimationFile + '\'' +
                    ", coinCount=" + coinCount +
                    ", profilePic='" + profilePic + '\'' +
                    '}';
        }
    }
}
