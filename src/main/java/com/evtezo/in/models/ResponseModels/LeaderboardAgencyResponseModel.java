/*
 * Describes a leaderboard response: a status code and a payload whose list holds one item per
 * entry. Each item has an int id, display name, picture and frame strings, and an int coin count.
 * Every field starts at 0, an empty string or an empty list, and only getters are exposed.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaderboardAgencyResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private List<LeaderboardItem> leaderboardList = new ArrayList<>();

        /**
         * Hands back the internal list reference, and an instance built here returns an empty list
         * rather than null.
         */
        public List<LeaderboardItem> getLeaderboardList() {
            return leaderboardList;
        }
    }

    public static class LeaderboardItem implements Serializable {
        private int adminUniqueId = 0;
        private String displayName = "";
        private String profilePicUrl = "";
        private int coins = 0;
        private String levelImage = "";
        private String leaderboardFrame = "";

        public int getAdminUniqueId() {
            return adminUniqueId;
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
}
