package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user of the stand-in; loaded from seed.json "users" (same field names) and created by sign-up. */
public final class User {
    public int id, uniqueId;
    public String name = "", displayName = "", isdCode = "+91", phoneNumber = "", email = "", password = "";
    public String gender = "NA", bio = "", countryCode = "91", countryName = "India", profilePicUrl = "", profileFrame = "";
    public String entryAnimationUrl = "", luckyId = "", createdAt = "";
    /** USER, AGENT or ADMIN. */
    public String role = "USER";
    /** "0" none, "2" requested, "1" accepted. */
    public String goLivePermissionStatus = "0";
    /** The agent (agents table "adminId") a live-permission request went to. */
    public int requestedAgentId;
    public int coins, wealthXp, charmXp;
    /** Coins received as gifts (withdrawable), coins already withdrawn, lifetime sums. */
    public int earnedCoins, withdrawnCoins, totalSpent, totalReceived;
    public String socialId, provider;
    public boolean banned, liveBanned, deletionRequested, googleAccountConnected;
    public String deviceToken = "", deviceType = "";
    public Map<String, Integer> settingsAppAlerts = new LinkedHashMap<>(), settingsRoomEffects = new LinkedHashMap<>();
    /** Earned badge ids, oldest first. */
    public List<Integer> badges = new ArrayList<>();
    /** Dates (yyyy-MM-dd) of claimed daily engagement rewards. */
    public List<String> rewardClaims = new ArrayList<>();

    public String shownName() {
        return displayName == null || displayName.isEmpty() ? name : displayName;
    }
}
