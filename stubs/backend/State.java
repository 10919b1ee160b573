package backend;

import static backend.BackendServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * All server state, in memory. Users are typed; every other top-level array of seed.json is a
 * "table" of JsonObjects (table("gifts"), table("rooms"), ...), already written in the app's JSON
 * keys. Handlers run one at a time (the server locks on the State).
 */
public final class State {
    public static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** seed.json "config": agora keys, texts (aboutUs, termsConditions, privacyPolicy), ... */
    public final JsonObject config;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    public final Random random = new Random();

    /** "follower>followee" */
    public final Set<String> follows = new LinkedHashSet<>();
    public final List<Friendship> friendships = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<ChatRoom> chatRooms = new ArrayList<>();
    public final List<ChatMsg> chatMessages = new ArrayList<>();
    public final List<CoinLog> coinLogs = new ArrayList<>();
    /** phone (isd + number) -> last OTP sent. */
    public final Map<String, String> otps = new HashMap<>();
    private final Map<String, Object> ext = new HashMap<>();
    private final List<Media> media = new ArrayList<>();
    /** http://127.0.0.1:PORT/api/ once started. */
    public String baseUrl = "http://127.0.0.1/api/";

    public record Media(String type, byte[] bytes) {
    }

    /** A data message the server sends by FCM to the device token it names (the host hands it to that device). */
    public record Push(String token, Map<String, String> data) {
    }

    /** Pushes not yet handed to their device, oldest first. */
    public final List<Push> pushes = new ArrayList<>();

    public static final class Friendship {
        public int id, fromId, toId;
        /** PENDING, ACCEPTED, REJECTED */
        public String status = "PENDING", date = now();
    }

    public static final class Post {
        public int id, userId;
        /** PUBLIC, FRIENDS_FOLLOWERS, FRIENDS or ONLY_ME */
        public String description = "", privacy = "PUBLIC", date = now();
        public List<String> images = new ArrayList<>();
        public Set<Integer> likes = new LinkedHashSet<>();
        public List<Integer> reportedBy = new ArrayList<>();
    }

    public static final class Comment {
        public int id, postId, userId;
        public String comment = "", date = now();
    }

    public static final class ChatRoom {
        public int id, userA, userB;
    }

    public static final class ChatMsg {
        public int id, roomId, senderId;
        public String message = "", attachment = "", date = now();
        public boolean read;
    }

    /** kind: SPENT, RECEIVED (gift income), RECHARGE (spendable coins added; type OFFLINE, UPI, IAP, REWARD, ...). */
    public static final class CoinLog {
        public int id, userId, amount, otherUserId;
        public String kind, type = "", purpose, date = now();
    }

    private State(JsonObject seed) {
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            switch (e.getKey()) {
                case "users" -> e.getValue().getAsJsonArray().forEach(j -> {
                    User u = BackendServer.GSON.fromJson(j, User.class);
                    defaults(u);
                    users.put(u.id, u);
                    bump("users", u.id);
                });
                case "follows" -> e.getValue().getAsJsonArray().forEach(j -> follows.add(pair(j)));
                case "friends" -> e.getValue().getAsJsonArray().forEach(j -> {
                    Friendship f = new Friendship();
                    f.id = nextId("friendships");
                    f.fromId = j.getAsJsonArray().get(0).getAsInt();
                    f.toId = j.getAsJsonArray().get(1).getAsInt();
                    f.status = j.getAsJsonArray().size() > 2 ? j.getAsJsonArray().get(2).getAsString() : "ACCEPTED";
                    friendships.add(f);
                });
                case "posts" -> e.getValue().getAsJsonArray().forEach(j -> {
                    Post p = BackendServer.GSON.fromJson(j, Post.class);
                    p.id = nextId("posts");
                    posts.add(p);
                });
                case "coinLogs" -> e.getValue().getAsJsonArray().forEach(j -> {
                    CoinLog l = BackendServer.GSON.fromJson(j, CoinLog.class);
                    l.id = nextId("coinLogs");
                    coinLogs.add(l);
                    if (l.kind.equals("SPENT")) users.get(l.userId).totalSpent += l.amount;
                    if (l.kind.equals("RECEIVED")) users.get(l.userId).totalReceived += l.amount;
                });
                default -> {
                    List<JsonObject> t = table(e.getKey());
                    e.getValue().getAsJsonArray().forEach(j -> t.add(j.getAsJsonObject()));
                }
            }
        }
    }

    public static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json is not on the class path");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pair(JsonElement j) {
        return j.getAsJsonArray().get(0).getAsInt() + ">" + j.getAsJsonArray().get(1).getAsInt();
    }

    public static String now() {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date());
    }

    /** Module-owned state, made on first use: st.ext("rooms", Rooms.Live::new). */
    @SuppressWarnings("unchecked")
    public <T> T ext(String key, java.util.function.Supplier<T> make) {
        return (T) ext.computeIfAbsent(key, k -> make.get());
    }

    // ---- tables and ids ----

    /** A mutable table (created empty when the seed has none). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose integer {@code key} equals {@code id}, or null. */
    public JsonObject row(String table, String key, int id) {
        for (JsonObject o : table(table))
            if (o.has(key) && o.get(key).getAsInt() == id) return o;
        return null;
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Next id of a kind; for a seeded table, ids continue after the largest seeded "id". */
    public int nextId(String kind) {
        if (!seq.containsKey(kind) && tables.containsKey(kind))
            for (JsonObject o : tables.get(kind)) if (o.has("id")) bump(kind, o.get("id").getAsInt());
        int n = seq.getOrDefault(kind, 0) + 1;
        seq.put(kind, n);
        return n;
    }

    private void bump(String kind, int id) {
        seq.merge(kind, id, Math::max);
    }

    // ---- uploaded files ----

    /** Keeps a "data:<type>;base64,<data>" upload and returns the URL that serves it (other text is returned as is). */
    public String saveMedia(String dataUrl) {
        if (dataUrl == null || !dataUrl.startsWith("data:") || !dataUrl.contains(";base64,")) return dataUrl;
        int comma = dataUrl.indexOf(";base64,");
        byte[] bytes = java.util.Base64.getMimeDecoder().decode(dataUrl.substring(comma + 8));
        media.add(new Media(dataUrl.substring(5, comma), bytes));
        return baseUrl + "media?id=" + media.size();
    }

    public Media media(String id) {
        try {
            return media.get(Integer.parseInt(id) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- live sessions (table "liveSessions": userId, roomId, streamType, seconds, date) ----

    /** Part 2 calls this when a host's live room ends. */
    public void recordLive(User u, int roomId, String streamType, long seconds) {
        table("liveSessions").add(obj("userId", u.id, "roomId", roomId, "streamType", streamType, "seconds", seconds, "date", now()));
    }

    // ---- users and sessions ----

    public User user(int id) {
        return users.get(id);
    }

    public User needUser(int id) {
        User u = users.get(id);
        if (u == null) throw new BackendServer.Fail(200, "User not found");
        return u;
    }

    public User userByPhone(String isdCode, String phone) {
        if (phone == null) return null;
        String p = digits(phone);
        if (p.isEmpty()) return null;
        for (User u : users.values())
            if (digits(u.phoneNumber).equals(p) && (isdCode == null || digits(isdCode).equals(digits(u.isdCode)))) return u;
        return null;
    }

    /** By unique user id or lucky id. */
    public User userByUniqueId(String uid) {
        if (uid == null) return null;
        for (User u : users.values())
            if (String.valueOf(u.uniqueId).equals(uid.trim()) || uid.trim().equals(u.luckyId)) return u;
        return null;
    }

    public User userBySocialId(String socialId) {
        if (socialId == null) return null;
        for (User u : users.values()) if (socialId.equals(u.socialId)) return u;
        return null;
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A new user with a fresh id and unique id, registered in the state. */
    public User newUser() {
        User u = new User();
        u.id = nextId("users");
        do u.uniqueId = 100000 + random.nextInt(900000); while (userByUniqueId(String.valueOf(u.uniqueId)) != null);
        u.createdAt = now();
        defaults(u);
        users.put(u.id, u);
        return u;
    }

    private void defaults(User u) {
        for (String k : List.of("chatNotificationEnabled", "eventsNotificationEnabled", "onlineFriendNotificationEnabled",
                "promotionalNotificationEnabled", "roomCreationFromFriendEnabled"))
            u.settingsAppAlerts.putIfAbsent(k, 1);
        for (String k : List.of("backgroundAnimationEnabled", "joinRoomAnimationEnabled", "messageSoundEnabled",
                "playEffectsSoundEnabled", "roomEnterAnimationEnabled"))
            u.settingsRoomEffects.putIfAbsent(k, 1);
        if (u.createdAt == null || u.createdAt.isEmpty()) u.createdAt = now();
        if (u.displayName == null || u.displayName.isEmpty()) u.displayName = u.name;
    }

    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    public void dropTokensOf(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    public User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---- pushes ----

    /**
     * Queues a push to the device u registered by updateDeviceToken (none when u registered none): notifyType and
     * the keys the app reads for it, in pairs. A notice sent from the server's console is queued the same way.
     */
    public void push(User u, Object... keyValues) {
        if (u == null || u.deviceToken == null || u.deviceToken.isEmpty()) return;
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        pushes.add(new Push(u.deviceToken, data));
    }

    /** The pushes queued for a device, taken from the queue (FCM hands each over once). */
    public List<Map<String, String>> takePushes(String token) {
        List<Map<String, String>> out = new ArrayList<>();
        pushes.removeIf(p -> p.token().equals(token) && out.add(p.data()));
        return out;
    }

    // ---- social graph ----

    public boolean follows(int follower, int followee) {
        return follows.contains(follower + ">" + followee);
    }

    public List<User> followers(User u) {
        List<User> out = new ArrayList<>();
        for (String f : follows) if (f.endsWith(">" + u.id)) addUser(out, f.substring(0, f.indexOf('>')));
        return out;
    }

    public List<User> followings(User u) {
        List<User> out = new ArrayList<>();
        for (String f : follows) if (f.startsWith(u.id + ">")) addUser(out, f.substring(f.indexOf('>') + 1));
        return out;
    }

    private void addUser(List<User> out, String id) {
        User u = users.get(Integer.parseInt(id));
        if (u != null) out.add(u);
    }

    /** The latest friendship record between two users (either direction), or null. */
    public Friendship friendship(int a, int b) {
        Friendship last = null;
        for (Friendship f : friendships)
            if ((f.fromId == a && f.toId == b) || (f.fromId == b && f.toId == a)) last = f;
        return last;
    }

    public boolean areFriends(int a, int b) {
        Friendship f = friendship(a, b);
        return f != null && f.status.equals("ACCEPTED");
    }

    public List<User> friends(User u) {
        List<User> out = new ArrayList<>();
        for (Friendship f : friendships)
            if (f.status.equals("ACCEPTED") && (f.fromId == u.id || f.toId == u.id)) {
                User o = users.get(f.fromId == u.id ? f.toId : f.fromId);
                if (o != null && !out.contains(o)) out.add(o);
            }
        return out;
    }

    // ---- coins ----

    /** Takes coins from u, or fails with "Insufficient coins" (status 0). Adds wealth XP. */
    public void spend(User u, int amount, String purpose, int toUserId) {
        if (amount < 0 || u.coins < amount) throw new BackendServer.Fail(200, "Insufficient coins");
        u.coins -= amount;
        u.totalSpent += amount;
        u.wealthXp += amount;
        log(u, amount, "SPENT", purpose, toUserId);
    }

    /** Gift-type income: withdrawable earnings and charm XP. */
    public void receive(User u, int amount, String purpose, int fromUserId) {
        u.earnedCoins += amount;
        u.totalReceived += amount;
        u.charmXp += amount;
        log(u, amount, "RECEIVED", purpose, fromUserId);
    }

    /** Coins added to the spendable balance; type: OFFLINE (agent), UPI, IAP, REWARD, ... */
    public void credit(User u, int amount, String type, String purpose, int fromUserId) {
        u.coins += amount;
        log(u, amount, "RECHARGE", purpose, fromUserId).type = type;
    }

    public CoinLog log(User u, int amount, String kind, String purpose, int otherUserId) {
        CoinLog l = new CoinLog();
        l.id = nextId("coinLogs");
        l.userId = u.id;
        l.amount = amount;
        l.kind = kind;
        l.purpose = purpose;
        l.otherUserId = otherUserId;
        coinLogs.add(l);
        return l;
    }

    public List<CoinLog> logs(User u, String kind) {
        List<CoinLog> out = new ArrayList<>();
        for (int i = coinLogs.size() - 1; i >= 0; i--) {
            CoinLog l = coinLogs.get(i);
            if (l.userId == u.id && l.kind.equals(kind)) out.add(l);
        }
        return out;
    }

    // ---- levels, badges, ranks ----

    /** The level row reached with xp (levels table: levelId, level, wealthXp, charmXp, ...). */
    public JsonObject levelFor(int xp, String xpKey) {
        JsonObject best = null;
        for (JsonObject l : table("levels"))
            if (l.get(xpKey).getAsInt() <= xp && (best == null || l.get("level").getAsInt() > best.get("level").getAsInt()))
                best = l;
        return best;
    }

    private int levelOf(int xp, String key) {
        JsonObject l = levelFor(xp, key);
        return l == null ? 0 : l.get("level").getAsInt();
    }

    private String levelFile(int xp, String key, String fileKey) {
        JsonObject l = levelFor(xp, key);
        return l == null || !l.has(fileKey) ? "" : l.get(fileKey).getAsString();
    }

    public int wealthLevel(User u) {
        return levelOf(u.wealthXp, "wealthXp");
    }

    public int charmLevel(User u) {
        return levelOf(u.charmXp, "charmXp");
    }

    /** 1-based rank by a lifetime counter (1 = highest). */
    public int rank(User u, boolean byReceived) {
        int r = 1;
        for (User o : users.values())
            if ((byReceived ? o.totalReceived - u.totalReceived : o.totalSpent - u.totalSpent) > 0) r++;
        return r;
    }

    public JsonObject badgeJson(JsonObject badge, boolean earned) {
        JsonObject b = badge.deepCopy();
        b.addProperty("earned", earned ? 1 : 0);
        return b;
    }

    // ---- the UserModel JSON ----

    /** The user as the app's UserModel reads it; viewer decides isFollowed / friendRequestInfo. */
    public JsonObject userJson(User u, User viewer) {
        JsonArray badges = new JsonArray();
        JsonObject last = null;
        for (int id : u.badges) {
            JsonObject b = row("badges", "id", id);
            if (b != null) badges.add(last = badgeJson(b, true));
        }
        JsonObject o = obj("userId", u.id, "uniqueUserId", u.uniqueId, "name", u.name, "displayName", u.shownName(),
                "isdCode", u.isdCode, "phoneNumber", u.phoneNumber, "email", u.email, "gender", u.gender, "bio", u.bio,
                "countryCode", u.countryCode, "countryName", u.countryName, "profilePic", u.profilePicUrl,
                "profileFrame", u.profileFrame, "entryAnimationUrl", u.entryAnimationUrl,
                "luckyId", u.luckyId == null || u.luckyId.isEmpty() ? "NA" : u.luckyId,
                "coins", u.coins, "goLivePermissionStatus", u.goLivePermissionStatus, "role", u.role,
                "wealthXp", u.wealthXp, "charmXp", u.charmXp, "wealthLevel", wealthLevel(u), "charmLevel", charmLevel(u),
                "wealthLevelAnimationFile", levelFile(u.wealthXp, "wealthXp", "wealthAnimationFile"),
                "charmLevelAnimationFile", levelFile(u.charmXp, "charmXp", "charmAnimationFile"),
                "followers", followers(u).size(), "followings", followings(u).size(), "friends", friends(u).size(),
                "artistRank", rank(u, true), "giftedRank", rank(u, false),
                "badges", badges, "lastAchievedBadge", last, "settingsAppAlerts", u.settingsAppAlerts,
                "settingsRoomEffects", u.settingsRoomEffects,
                "settingsSecurity", obj("googleAccountConnected", u.googleAccountConnected ? 1 : 0),
                "agoraKey", config.get("agoraKeys"), "joySdkGameAuthToken", "joy-" + u.uniqueId, "createdAt", u.createdAt);
        if (viewer != null) {
            o.addProperty("isFollowing", follows(viewer.id, u.id) ? "1" : "0");
            Friendship f = friendship(viewer.id, u.id);
            if (f != null) o.add("friendRequestInfo", friendInfo(f));
        }
        return o;
    }

    public JsonObject friendInfo(Friendship f) {
        return obj("friendRequestId", f.id, "friendListId", f.id, "status", f.status, "date", f.date,
                "senderId", f.fromId, "receiverId", f.toId);
    }

    public List<User> sorted(List<User> list) {
        list.sort(Comparator.comparingInt(x -> x.id));
        return list;
    }
}
