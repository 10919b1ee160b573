/*
 * Keeps all room, join-request, PK and gift data in memory in one Live object, obtained through
 * st.ext and filled from the rooms and giftHistory tables, and registers the route handlers that
 * read and change it. Handlers fetch their room through room, liveRoom, modRoom or hostRoom, which
 * throw Fail with a message when the room is missing, offline or not the caller's to manage.
 * Replies are built by roomState and roomJson. Each call to pk checks the room's active PK and
 * ends it once its duration has run out.
 */
package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

/** Live rooms: lists, creation, joining and leaving, seats, join requests, admins, bans, settings, room chat, PK. */
final class Rooms {
    static final class Room {
        int id, hostId, themeId = 1, seatCount, joiningEnabled = 1, pkId;
        String name = "", type = "INDIVIDUAL", stream = "VIDEO_STREAM", password = "", channel = "", chatId = "", enc = "";
        boolean live;
        /** Start of the current (or last) live session, epoch ms. */
        long since;
        /** viewers: everyone inside except the host (seated guests included); seen: all viewers of this session. */
        final Set<Integer> viewers = new LinkedHashSet<>(), seen = new LinkedHashSet<>(), admins = new LinkedHashSet<>(),
                muted = new HashSet<>(), videoOff = new HashSet<>(), locked = new TreeSet<>();
        /** Guest seat number (1..seatCount-1) to user id; seat 0 is the host's. */
        final Map<Integer, Integer> seats = new TreeMap<>();
        /** User id to ban end (epoch ms; Long.MAX_VALUE = permanent). */
        final Map<Integer, Long> bans = new LinkedHashMap<>();
        final List<JsonObject> chat = new ArrayList<>();

        Integer seatOf(int uid) {
            for (Map.Entry<Integer, Integer> e : seats.entrySet()) if (e.getValue() == uid) return e.getKey();
            return null;
        }

        boolean present(int uid) {
            return uid == hostId || viewers.contains(uid);
        }

        boolean mod(int uid) {
            return uid == hostId || admins.contains(uid);
        }

        long banLeft(int uid) {
            Long until = bans.get(uid);
            if (until == null) return 0;
            if (until > System.currentTimeMillis()) return until - System.currentTimeMillis();
            bans.remove(uid);
            return 0;
        }

        void leave(int uid) {
            viewers.remove(uid);
            seats.values().removeIf(v -> v == uid);
            muted.remove(uid);
            videoOff.remove(uid);
        }
    }

    static final class JoinReq {
        int id, roomId, userId;
        String status = "PENDING";
    }

    static final class Pk {
        int id, fromHost, toHost, winner;
        String status = "REQUESTED", startedAt = "", channel = "", chatId = "";
        long duration, start;
        final Map<Integer, Integer> score = new HashMap<>();
    }

    static final class GiftTx {
        int from, to, giftId, qty, coins, roomId, pkId;
        long at;
    }

    static final class Live {
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
        final List<JoinReq> requests = new ArrayList<>();
        final Map<Integer, Pk> pks = new LinkedHashMap<>();
        final List<GiftTx> gifts = new ArrayList<>();

        Live(State st) {
            for (JsonObject o : st.table("rooms")) {
                Room rm = newRoom(st, o.get("id").getAsInt(), st.user(o.get("userId").getAsInt()), str(o, "roomType", "INDIVIDUAL"));
                rm.name = str(o, "roomName", rm.name);
                rm.stream = str(o, "streamType", rm.stream);
                rm.password = str(o, "password", "");
                rm.themeId = o.has("themeId") ? o.get("themeId").getAsInt() : 1;
                if (o.has("seatCount")) rm.seatCount = o.get("seatCount").getAsInt();
                if (o.has("isLive") && o.get("isLive").getAsInt() == 1) start(rm);
                if (o.has("viewers")) o.getAsJsonArray("viewers").forEach(v -> {
                    rm.viewers.add(v.getAsInt());
                    rm.seen.add(v.getAsInt());
                });
                rooms.put(rm.id, rm);
            }
            long day = 86400000L;
            for (JsonObject o : st.table("giftHistory")) {
                GiftTx t = new GiftTx();
                t.from = o.get("fromId").getAsInt();
                t.to = o.get("toId").getAsInt();
                t.giftId = o.get("giftId").getAsInt();
                t.qty = o.get("quantity").getAsInt();
                t.coins = o.get("coins").getAsInt();
                t.roomId = o.get("roomId").getAsInt();
                t.at = System.currentTimeMillis() - o.get("daysAgo").getAsInt() * day;
                gifts.add(t);
            }
        }
    }

    static Live live(State st) {
        return st.ext("live", () -> new Live(st));
    }

    private static String str(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static Room newRoom(State st, int id, User host, String type) {
        Room rm = new Room();
        rm.id = id;
        rm.hostId = host.id;
        rm.type = type;
        rm.stream = type.equals("PARTY") ? "AUDIO_STREAM" : "VIDEO_STREAM";
        rm.seatCount = type.equals("PARTY") ? 9 : type.equals("DATE") ? 2 : 4;
        rm.name = host.shownName();
        rm.channel = "ch_" + id + "_" + host.uniqueId;
        rm.chatId = String.valueOf(210000000000000L + id);
        rm.enc = Base64.getUrlEncoder().withoutPadding().encodeToString(("room:" + id).getBytes(StandardCharsets.UTF_8));
        return rm;
    }

    private static void start(Room rm) {
        rm.live = true;
        rm.since = System.currentTimeMillis();
        rm.viewers.clear();
        rm.seen.clear();
        rm.seats.clear();
        rm.muted.clear();
        rm.videoOff.clear();
        rm.chat.clear();
    }

    /** Ends a live session: PK, pending requests, live time; returns the session statistics. */
    static JsonObject close(State st, Room rm) {
        Live L = live(st);
        JsonObject stats = stats(st, rm);
        Pk p = pk(st, rm);
        if (p != null) endPk(st, p);
        L.requests.removeIf(q -> q.roomId == rm.id);
        if (rm.live) st.recordLive(st.user(rm.hostId), rm.id, rm.stream, (System.currentTimeMillis() - rm.since) / 1000);
        rm.live = false;
        rm.viewers.clear();
        rm.seats.clear();
        return stats;
    }

    static JsonObject stats(State st, Room rm) {
        return obj("totalViewers", rm.seen.size(), "coinsReceived", coinsIn(st, rm, rm.hostId),
                "followers", st.followers(st.user(rm.hostId)).size());
    }

    /** Gift coins u received in the room's current (or last) session. */
    static int coinsIn(State st, Room rm, int uid) {
        int n = 0;
        for (GiftTx t : live(st).gifts) if (t.roomId == rm.id && t.to == uid && t.at >= rm.since) n += t.coins;
        return n;
    }

    /**
     * This builds a readable placeholder string from the channel, user id, role and clock. Agora's
     * token builder instead issues a signed token, so this value would not be accepted for joining
     * a real Agora channel.
     */
    static String token(String channel, User u, String role) {
        return "rtc." + channel + "." + u.uniqueId + "." + role + "." + Long.toHexString(System.currentTimeMillis());
    }

    static JsonElement agoraKey(State st) {
        return st.config.has("agoraKeys") ? st.config.get("agoraKeys") : new JsonObject();
    }

    static String themeUrl(State st, int themeId) {
        JsonObject t = st.row("themes", "id", themeId);
        return t == null ? "" : t.get("url").getAsString();
    }

    static Room room(Req r) {
        Room rm = live(r.st).rooms.get(r.needNum("roomId"));
        if (rm == null) throw new Fail(200, "Room not found");
        return rm;
    }

    static Room liveRoom(Req r) {
        Room rm = room(r);
        if (!rm.live) throw new Fail(200, "The Host is Currently Offline.");
        return rm;
    }

    private static Room modRoom(Req r) {
        Room rm = liveRoom(r);
        if (!rm.mod(r.user.id)) throw new Fail(200, "Only the host or a room admin can do this");
        return rm;
    }

    private static Room hostRoom(Req r) {
        Room rm = room(r);
        if (rm.hostId != r.user.id) throw new Fail(200, "Only the host can do this");
        return rm;
    }

    /** The caller's live room (the newest one). */
    static Room myLiveRoom(State st, User u) {
        Room best = null;
        for (Room rm : live(st).rooms.values()) if (rm.hostId == u.id && rm.live) best = rm;
        return best;
    }

    /** The active PK of a room, ended first when its time is up. */
    static Pk pk(State st, Room rm) {
        Pk p = live(st).pks.get(rm.pkId);
        if (p == null || !p.status.equals("ACTIVE")) return null;
        if (System.currentTimeMillis() >= p.start + p.duration) {
            endPk(st, p);
            return null;
        }
        return p;
    }

    static void endPk(State st, Pk p) {
        p.status = "ENDED";
        int a = p.score.getOrDefault(p.fromHost, 0), b = p.score.getOrDefault(p.toHost, 0);
        p.winner = a == b ? 0 : a > b ? p.fromHost : p.toHost;
        for (Room rm : live(st).rooms.values()) if (rm.pkId == p.id) rm.pkId = 0;
    }

    static JsonObject pkJson(State st, Pk p, int self) {
        User me = st.user(self), op = st.user(p.fromHost == self ? p.toHost : p.fromHost);
        return obj("pkRoomId", String.valueOf(p.id), "agoraPkChatRoomId", p.chatId, "channelName", p.channel,
                "pkRequestId", String.valueOf(p.id), "rtcToken", token(p.channel, me, "host"),
                "attendeeRtcToken", token(p.channel, me, "audience"), "uniqueUserId", op == null ? 0 : op.uniqueId,
                "pkStartedAt", p.startedAt, "pkTimeDuration", p.duration, "status", p.status,
                "winnerUserId", p.winner, "hostTotalCoin", obj("uniqueUserId", String.valueOf(me.uniqueId), "coins", p.score.getOrDefault(self, 0)),
                "subscriberTotalCoin", op == null ? null : obj("uniqueUserId", String.valueOf(op.uniqueId), "coins", p.score.getOrDefault(op.id, 0)));
    }

    // ---- JSON of rooms ----

    static JsonObject publisher(State st, User h, User viewer) {
        return obj("userId", h.id, "uniqueUserId", h.uniqueId, "displayName", h.shownName(), "countryCode", h.countryCode,
                "profileFrame", h.profileFrame, "profilePic", h.profilePicUrl,
                "isFollowing", viewer != null && st.follows(viewer.id, h.id) ? "1" : "0", "ribbonImage", Gifts.ribbon(st, h));
    }

    /** The app's RoomModel. */
    static JsonObject roomJson(State st, Room rm, User viewer) {
        User h = st.user(rm.hostId);
        Pk p = pk(st, rm);
        JsonArray images = new JsonArray();
        for (int v : rm.viewers) {
            User u = st.user(v);
            if (u != null && !u.profilePicUrl.isEmpty() && images.size() < 5) images.add(u.profilePicUrl);
        }
        return obj("publisher", publisher(st, h, viewer),
                "room", obj("roomId", rm.id, "agoraChatRoomId", rm.chatId, "channelName", rm.channel, "roomName", rm.name,
                        "streamType", rm.stream, "roomType", rm.type, "isLive", rm.live ? 1 : 0, "totalUser", rm.viewers.size(),
                        "isPkMode", p == null ? 0 : 1, "roomImage", h.profilePicUrl, "roomTheme", themeUrl(st, rm.themeId),
                        "roomThemeId", rm.themeId, "password", rm.password, "encryptedRoomId", rm.enc,
                        "joiningEnabled", rm.joiningEnabled, "pkRoom", p == null ? null : pkJson(st, p, rm.hostId),
                        "hostDailyStarInfo", Gifts.star(st, h)),
                "subscriber", obj("totalLiveSubscriber", rm.viewers.size(), "image", images));
    }

    private static JsonObject seatJson(State st, Room rm, int seat, Integer uid) {
        User u = uid == null ? null : st.user(uid);
        if (u == null) return obj("seatNo", seat, "userId", 0, "uniqueUserId", 0, "displayName", "", "mutedByHost", "0",
                "isRoomAdmin", 0, "coinsReceived", 0, "profileFrame", "", "profilePic", "", "isVideoOff", 0);
        return obj("seatNo", seat, "userId", u.id, "uniqueUserId", u.uniqueId, "displayName", u.shownName(),
                "mutedByHost", rm.muted.contains(u.id) ? "1" : "0", "isRoomAdmin", rm.admins.contains(u.id) ? 1 : 0,
                "coinsReceived", coinsIn(st, rm, u.id), "profileFrame", u.profileFrame, "profilePic", u.profilePicUrl,
                "isVideoOff", rm.videoOff.contains(u.id) ? 1 : 0);
    }

    /**
     * The seats (SubscribersResponseModel) plus the room's live data. PARTY rooms list every seat (index = seat number,
     * empty seats with userId 0); other rooms list the host (seat 0) and the seated guests.
     */
    static JsonObject roomState(State st, Room rm, User viewer) {
        JsonArray subs = new JsonArray(), ids = new JsonArray();
        for (int s = 0; s < rm.seatCount; s++) {
            Integer uid = s == 0 ? Integer.valueOf(rm.hostId) : rm.seats.get(s);
            if (uid == null && !rm.type.equals("PARTY")) continue;
            subs.add(seatJson(st, rm, s, uid));
            if (uid != null) ids.add(String.valueOf(st.user(uid).uniqueId));
        }
        Pk p = pk(st, rm);
        User h = st.user(rm.hostId);
        return obj("totalUser", rm.viewers.size(), "subscriberList", subs, "uniqueUserIdArr", ids, "lockedSeats", rm.locked,
                "roomJoinRequestStatus", rm.joiningEnabled, "themeId", rm.themeId, "themeImage", themeUrl(st, rm.themeId),
                "agoraKey", agoraKey(st), "agoraChatRoomId", rm.chatId, "channelName", rm.channel, "statistics", stats(st, rm),
                "isRoomAdmin", rm.admins.contains(viewer.id) ? 1 : 0, "pkRoomInfo", p == null ? null : pkJson(st, p, rm.hostId),
                "hostUniqueUserId", h.uniqueId, "hostDailyStarInfo", Gifts.star(st, h));
    }

    /** What the host gets when going live or re-entering the own room. */
    private static JsonObject hostPayload(State st, Room rm, User u) {
        JsonObject o = roomState(st, rm, u);
        o.addProperty("rtcToken", token(rm.channel, u, "host"));
        o.addProperty("encryptedRoomId", rm.enc);
        o.addProperty("roomName", rm.name);
        o.addProperty("roomType", rm.type);
        o.addProperty("streamType", rm.stream);
        o.addProperty("maxParticipantCount", rm.seatCount);
        o.add("hostReward", Gifts.hostReward(st, u));
        o.add("roomDetails", roomJson(st, rm, u));
        return o;
    }

    private static JsonObject enter(Req r, Room rm) {
        long left = rm.banLeft(r.user.id);
        if (left > 0) throw new Fail(200, banMsg(left));
        if (rm.hostId != r.user.id) {
            rm.viewers.add(r.user.id);
            rm.seen.add(r.user.id);
        }
        JsonObject o = roomState(r.st, rm, r.user);
        o.addProperty("rtcToken", token(rm.channel, r.user, rm.hostId == r.user.id ? "host" : rm.seatOf(r.user.id) != null ? "publisher" : "audience"));
        o.addProperty("attendeeRtcToken", token(rm.channel, r.user, "audience"));
        o.add("roomDetails", roomJson(r.st, rm, r.user));
        return o;
    }

    private static String banMsg(long left) {
        if (left > 3650L * 86400000L) return "You are banned from this room";
        long min = (left + 59999) / 60000;
        return "You are banned from this room for " + (min >= 60 ? (min + 59) / 60 + " more hour(s)" : min + " more minute(s)");
    }

    // ---- lists ----

    private static List<Room> liveRooms(State st, Predicate<Room> p) {
        List<Room> out = new ArrayList<>();
        for (Room rm : live(st).rooms.values()) if (rm.live && p.test(rm)) out.add(rm);
        out.sort(Comparator.comparingInt((Room x) -> -x.viewers.size()).thenComparingLong(x -> -x.since));
        return out;
    }

    private static JsonObject roomPage(Req r, List<Room> rooms) {
        return obj("roomData", page(rooms, r.page(), "roomList", rm -> roomJson(r.st, rm, r.user)));
    }

    private static boolean typeOk(Room rm, String type) {
        return type == null || type.equalsIgnoreCase("GLOBAL") || rm.type.equalsIgnoreCase(type);
    }

    private static boolean countryOk(State st, Room rm, String code) {
        return code == null || State.digits(st.user(rm.hostId).countryCode).equals(State.digits(code));
    }

    private static boolean matches(State st, Room rm, String key) {
        User h = st.user(rm.hostId);
        String k = key.toLowerCase(Locale.ROOT);
        return rm.name.toLowerCase(Locale.ROOT).contains(k) || h.shownName().toLowerCase(Locale.ROOT).contains(k)
                || String.valueOf(h.uniqueId).equals(key) || key.equals(h.luckyId) || String.valueOf(rm.id).equals(key);
    }

    private static int toggle(Req r, Set<Integer> set, int id, String key) {
        boolean on = r.str(key) == null ? !set.contains(id) : r.flag(key);
        if (on) set.add(id);
        else set.remove(id);
        return on ? 1 : 0;
    }

    private static int target(Req r, Room rm) {
        int uid = r.needNum("userId");
        if (r.st.user(uid) == null) throw new Fail(200, "User not found");
        if (uid == rm.hostId) throw new Fail(200, "This cannot be done to the host");
        return uid;
    }

    private static long duration(String status) {
        String[] p = status.trim().split("\\s+");
        long n;
        try {
            n = Long.parseLong(p[0]);
        } catch (NumberFormatException e) {
            throw new Fail(200, "Invalid ban duration");
        }
        if (n <= 0) return Long.MAX_VALUE;
        String unit = p.length > 1 ? p[1].toLowerCase(Locale.ROOT) : "minutes";
        return n * (unit.startsWith("day") ? 86400000L : unit.startsWith("hour") ? 3600000L : 60000L);
    }

    private static int freeSeat(Room rm, int wanted) {
        if (wanted > 0) {
            if (wanted >= rm.seatCount) throw new Fail(200, "Invalid seat");
            if (rm.locked.contains(wanted)) throw new Fail(200, "This seat is locked");
            if (rm.seats.containsKey(wanted)) throw new Fail(200, "This seat is taken");
            return wanted;
        }
        for (int s = 1; s < rm.seatCount; s++) if (!rm.seats.containsKey(s) && !rm.locked.contains(s)) return s;
        throw new Fail(200, "All seats are taken");
    }

    static void install(BackendServer s) {
        s.route("getRoomList", r -> roomPage(r, liveRooms(r.st, rm -> typeOk(rm, r.str("roomType"))
                && countryOk(r.st, rm, r.str("countryCode")))));
        s.route("getPkRoomList", r -> roomPage(r, liveRooms(r.st, rm -> pk(r.st, rm) != null && countryOk(r.st, rm, r.str("countryCode")))));
        s.route("getRecommendedRoomList", r -> roomPage(r, liveRooms(r.st, rm -> rm.hostId != r.user.id && typeOk(rm, r.str("roomType")))));
        s.route("getDateRoomList", r -> roomPage(r, liveRooms(r.st, rm -> rm.type.equals("DATE") && r.st.areFriends(r.user.id, rm.hostId))));
        s.route("searchRoom", r -> {
            String key = r.text("searchKey");
            if (key == null || key.isBlank()) return fail("Please enter something to search");
            return roomPage(r, liveRooms(r.st, rm -> matches(r.st, rm, key.trim())));
        });
        s.route("getFollowingUserRoomList", r -> {
            String type = r.str("roomType"), code = r.str("countryCode");
            List<Room> rooms = liveRooms(r.st, rm -> r.st.follows(r.user.id, rm.hostId) && typeOk(rm, type) && countryOk(r.st, rm, code));
            List<Object> list = new ArrayList<>(rooms);
            if (type == null)
                for (User f : r.st.followings(r.user))
                    if (myLiveRoom(r.st, f) == null && (code == null || State.digits(f.countryCode).equals(State.digits(code))))
                        list.add(f);
            return obj("roomData", page(list, r.page(), "roomList", o -> o instanceof Room rm ? roomJson(r.st, rm, r.user)
                    : obj("publisher", publisher(r.st, (User) o, r.user), "room", obj("roomId", 0, "streamType", "", "roomType", "", "isLive", 0))));
        });
        s.route("getLiveFriendList", r -> {
            List<User> list = new ArrayList<>();
            for (User f : r.st.friends(r.user)) {
                Room rm = myLiveRoom(r.st, f);
                if (rm != null && pk(r.st, rm) == null) list.add(f);
            }
            return obj("liveFriends", page(list, r.page(), "liveFriends", u -> r.st.userJson(u, r.user)));
        });
        s.route("getHostsDistinctCountryList", r -> {
            Map<String, JsonObject> m = new TreeMap<>();
            for (Room rm : live(r.st).rooms.values()) {
                User h = r.st.user(rm.hostId);
                m.putIfAbsent(h.countryName, obj("countryCode", h.countryCode, "countryName", h.countryName));
            }
            return obj("hostsCountryList", arr(m.values(), o -> o));
        });
        s.route("getThemeList", r -> obj("backgrounds", page(r.st.table("themes"), r.page(), "backgroundList",
                t -> obj("id", t.get("id"), "url", t.get("url")))));
        s.route("getMyCurrentPulishedRoom", r -> {
            Room mine = null;
            for (Room rm : live(r.st).rooms.values())
                if (rm.hostId == r.user.id && rm.type.equalsIgnoreCase(r.str("roomType", rm.type))) mine = rm;
            if (mine == null) return obj("myRoom", new JsonObject());
            JsonObject j = roomJson(r.st, mine, r.user);
            return obj("myRoom", obj("roomId", mine.id, "roomName", mine.name, "roomType", mine.type, "streamType", mine.stream,
                    "channelName", mine.channel, "backgroundImage", themeUrl(r.st, mine.themeId), "isLive", mine.live ? 1 : 0,
                    "subscriber", j.get("subscriber")));
        });
        s.route("getRoomDetails", r -> {
            String enc = r.need("encryptedRoomId");
            for (Room rm : live(r.st).rooms.values()) if (rm.enc.equals(enc)) return obj("roomDetails", roomJson(r.st, rm, r.user));
            return fail("Room not found");
        });
        s.route("checkRoomUserBanned", r -> {
            Room rm = liveRoom(r);
            long left = rm.banLeft(r.user.id);
            if (left > 0) return fail(banMsg(left));
            return obj("themeId", rm.themeId, "themeImage", themeUrl(r.st, rm.themeId), "agoraKey", agoraKey(r.st));
        });

        s.route("saveRoom", r -> {
            User u = r.user;
            if (u.liveBanned) throw new Fail(409, "You are banned from going live");
            if (!"1".equals(u.goLivePermissionStatus)) return fail("You need permission from an agent to go live");
            String type = r.str("roomType", "INDIVIDUAL").toUpperCase(Locale.ROOT);
            if (!List.of("INDIVIDUAL", "PARTY", "DATE").contains(type)) return fail("Invalid room type");
            int theme = r.num("themeId", 1);
            if (r.st.row("themes", "id", theme) == null) return fail("Theme not found");
            Live L = live(r.st);
            Room rm = null;
            for (Room x : L.rooms.values()) {
                if (x.hostId != u.id) continue;
                if (x.type.equals(type)) rm = x;
                else if (x.live) close(r.st, x);
            }
            if (rm == null) {
                rm = newRoom(r.st, r.st.nextId("rooms"), u, type);
                L.rooms.put(rm.id, rm);
            }
            String stream = r.str("streamType");
            if (stream != null) rm.stream = stream.toUpperCase(Locale.ROOT);
            if (r.text("roomName") != null && !r.text("roomName").isBlank()) rm.name = r.text("roomName").trim();
            rm.themeId = theme;
            if (rm.live) close(r.st, rm);
            start(rm);
            JsonObject o = hostPayload(r.st, rm, u);
            o.addProperty("roomId", rm.id);
            return ok("Room created successfully", o);
        });
        s.route("joinMyRoom", r -> {
            User u = r.user;
            if (u.liveBanned) throw new Fail(409, "You are banned from going live");
            Room rm = null;
            if (r.str("roomId") != null) rm = hostRoom(r);
            else
                for (Room x : live(r.st).rooms.values())
                    if (x.hostId == u.id && x.type.equalsIgnoreCase(r.str("roomType", x.type))) rm = x;
            if (rm == null) return fail("You have no room yet");
            if (!rm.live) {
                for (Room x : live(r.st).rooms.values()) if (x.hostId == u.id && x.live) close(r.st, x);
                start(rm);
            }
            return hostPayload(r.st, rm, u);
        });
        s.route("getRoomParticipantList", r -> enter(r, liveRoom(r)));
        s.route("joinRoomAsAttendee", r -> {
            Room rm = liveRoom(r);
            rm.leave(r.user.id);
            return enter(r, rm);
        });
        s.route("getAttendeeToken", r -> {
            Room rm = liveRoom(r);
            String t = token(rm.channel, r.user, "audience");
            return obj("rtcToken", t, "attendeeRtcToken", t, "channelName", rm.channel, "agoraChatRoomId", rm.chatId);
        });
        s.route("joinRoomAsSubscriber", r -> {
            Room rm = liveRoom(r);
            if (rm.hostId == r.user.id) return fail("You are the host of this room");
            Integer seat = rm.seatOf(r.user.id);
            int wanted = r.num("seatNo");
            if (seat == null || (wanted > 0 && wanted != seat)) {
                if (!rm.type.equals("PARTY")) return fail("Ask the host to accept your request to join first");
                long left = rm.banLeft(r.user.id);
                if (left > 0) return fail(banMsg(left));
                int free = freeSeat(rm, wanted);
                rm.seats.values().removeIf(v -> v == r.user.id);
                rm.seats.put(free, r.user.id);
                seat = free;
            }
            JsonObject o = enter(r, rm);
            o.addProperty("rtcToken", token(rm.channel, r.user, "publisher"));
            o.addProperty("seatNo", seat);
            return o;
        });
        s.route("leaveSeat", r -> {
            Room rm = liveRoom(r);
            int uid = r.num("userId", r.user.id);
            if (uid != r.user.id && !rm.mod(r.user.id)) return fail("Only the host or a room admin can do this");
            if (rm.seatOf(uid) == null) return fail("Not on a seat");
            rm.seats.values().removeIf(v -> v == uid);
            rm.muted.remove(uid);
            rm.videoOff.remove(uid);
            return roomState(r.st, rm, r.user);
        });
        s.route("leaveRoom", r -> {
            Room rm = room(r);
            if (rm.hostId == r.user.id) return ok("Room closed", obj("statistics", close(r.st, rm)));
            rm.leave(r.user.id);
            live(r.st).requests.removeIf(q -> q.roomId == rm.id && q.userId == r.user.id && q.status.equals("PENDING"));
            return ok("Left the room", obj("statistics", stats(r.st, rm)));
        });
        s.route("closeRoomWhenAppCloses", r -> {
            int closed = 0;
            for (Room rm : live(r.st).rooms.values()) {
                // the closed app tells no one through the room chat: the server tells the room's people by push
                if (rm.hostId == r.user.id && rm.live) {
                    for (int v : rm.viewers)
                        r.st.push(r.st.user(v), "notifyType", "CLOSE_ROOM", "message", "The host has closed the room", "roomId", rm.id);
                    close(r.st, rm);
                    closed++;
                }
                if (rm.live && rm.viewers.contains(r.user.id)) r.st.push(r.st.user(rm.hostId), "notifyType", "LEAVE_ROOM_PARTICIPANT");
                rm.leave(r.user.id);
            }
            live(r.st).requests.removeIf(q -> q.userId == r.user.id && q.status.equals("PENDING"));
            return ok(closed + " room(s) closed", obj("closedRooms", closed));
        });
        s.route("refreshRoomParticipantList", r -> roomState(r.st, room(r), r.user));
        s.route("getRoomSubscriberList", r -> roomState(r.st, room(r), r.user));
        s.route("getRoomAttendeeList", r -> {
            Room rm = room(r);
            return obj("attendees", page(new ArrayList<>(rm.viewers), r.page(), "attendeeList", id -> {
                JsonObject o = r.st.userJson(r.st.user(id), r.user);
                o.addProperty("isRoomAdmin", rm.admins.contains(id) ? 1 : 0);
                Integer seat = rm.seatOf(id);
                o.addProperty("seatNo", seat == null ? -1 : seat);
                return o;
            }), "totalUser", rm.viewers.size());
        });

        s.route("lockUnlockSeat", r -> {
            Room rm = modRoom(r);
            int seat = r.needNum("seatNo");
            if (seat <= 0 || seat >= rm.seatCount) return fail("Invalid seat");
            String key = r.str("isSeatLocked") != null ? "isSeatLocked" : "status";
            boolean lock = r.str(key) == null ? !rm.locked.contains(seat) : r.flag(key);
            if (lock && rm.seats.containsKey(seat)) return fail("Someone is sitting on this seat");
            if (lock) rm.locked.add(seat);
            else rm.locked.remove(seat);
            JsonObject o = roomState(r.st, rm, r.user);
            o.addProperty("isSeatLocked", lock ? 1 : 0);
            return ok(lock ? "Seat locked" : "Seat unlocked", o);
        });
        s.route("muteUnmuteSubscriber", r -> {
            Room rm = modRoom(r);
            int uid = r.num("userId", r.user.id);
            if (rm.seatOf(uid) == null && uid != rm.hostId) return fail("The user is not on a seat");
            int on = toggle(r, rm.muted, uid, r.str("mutedByHost") != null ? "mutedByHost" : r.str("isMuted") != null ? "isMuted" : "status");
            JsonObject o = roomState(r.st, rm, r.user);
            o.addProperty("mutedByHost", String.valueOf(on));
            return ok(on == 1 ? "Muted" : "Unmuted", o);
        });
        s.route("onOffSubscriberVideo", r -> {
            int uid = r.num("userId", r.user.id);
            Room rm = uid == r.user.id ? liveRoom(r) : modRoom(r);
            if (rm.seatOf(uid) == null && uid != rm.hostId) return fail("The user is not on a seat");
            int on = toggle(r, rm.videoOff, uid, r.str("isVideoOff") != null ? "isVideoOff" : "status");
            JsonObject o = roomState(r.st, rm, r.user);
            o.addProperty("isVideoOff", on);
            return ok(on == 1 ? "Video turned off" : "Video turned on", o);
        });
        s.route("kickOutRoomParticipant", r -> {
            Room rm = modRoom(r);
            int uid = target(r, rm);
            if (!rm.present(uid)) return fail("The user is not in the room");
            if (rm.admins.contains(uid) && rm.hostId != r.user.id) return fail("Only the host can remove an admin");
            rm.leave(uid);
            return ok("User removed from the room", roomState(r.st, rm, r.user));
        });

        s.route("sendVideoRoomJoinRequest", r -> {
            Room rm = liveRoom(r);
            Live L = live(r.st);
            if (rm.hostId == r.user.id) return fail("You are the host of this room");
            if (rm.joiningEnabled != 1) return fail("The host has turned off joining");
            if (rm.seatOf(r.user.id) != null) return fail("You are already on a seat");
            for (JoinReq q : L.requests)
                if (q.roomId == rm.id && q.userId == r.user.id && q.status.equals("PENDING")) return fail("Request already sent");
            JoinReq q = new JoinReq();
            q.id = r.st.nextId("joinRequests");
            q.roomId = rm.id;
            q.userId = r.user.id;
            L.requests.add(q);
            rm.viewers.add(r.user.id);
            rm.seen.add(r.user.id);
            return ok("Request sent to the host", obj("roomJoinRequestId", q.id));
        });
        s.route("getVideoRoomJoinRequestList", r -> {
            Room rm = room(r);
            List<JoinReq> list = new ArrayList<>();
            for (JoinReq q : live(r.st).requests) if (q.roomId == rm.id && q.status.equals("PENDING")) list.add(q);
            return obj("joinRequests", obj("joinRequestList", arr(list, q -> obj("roomJoinRequestId", q.id,
                    "user", r.st.userJson(r.st.user(q.userId), r.user))), "totalRequestCount", list.size()));
        });
        s.route("acceptVideoRoomJoinRequest", r -> {
            JoinReq q = request(r);
            Room rm = live(r.st).rooms.get(q.roomId);
            if (!rm.live) return fail("The Host is Currently Offline.");
            if (!rm.mod(r.user.id)) return fail("Only the host or a room admin can do this");
            if (!rm.viewers.contains(q.userId)) {
                q.status = "CANCELLED";
                return fail("The user has left the room");
            }
            int seat = freeSeat(rm, rm.seats.containsKey(r.num("seatNo")) ? 0 : r.num("seatNo"));
            rm.seats.put(seat, q.userId);
            q.status = "ACCEPTED";
            User g = r.st.user(q.userId);
            JsonObject o = roomState(r.st, rm, r.user);
            o.addProperty("rtcToken", token(rm.channel, g, "publisher"));
            o.addProperty("seatNo", seat);
            return ok("Request accepted", o);
        });
        s.route("rejectVideoRoomJoinRequest", r -> {
            JoinReq q = request(r);
            Room rm = live(r.st).rooms.get(q.roomId);
            if (!rm.mod(r.user.id) && q.userId != r.user.id) return fail("Only the host or a room admin can do this");
            q.status = "REJECTED";
            return ok("Request rejected", null);
        });
        s.route("updateRoomJoinRequestStatus", r -> {
            Room rm = hostRoom(r);
            rm.joiningEnabled = r.str("status") == null ? 1 - rm.joiningEnabled : r.flag("status") ? 1 : 0;
            if (rm.joiningEnabled == 0)
                live(r.st).requests.removeIf(q -> q.roomId == rm.id && q.status.equals("PENDING"));
            return ok(rm.joiningEnabled == 1 ? "Joining enabled" : "Joining disabled", obj("roomJoinRequestStatus", rm.joiningEnabled));
        });

        s.route("setRoomAdmin", r -> {
            Room rm = hostRoom(r);
            int uid = target(r, rm);
            if (!rm.admins.add(uid)) return fail("Already an admin");
            return ok("Admin added", null);
        });
        s.route("removeRoomAdmin", r -> {
            Room rm = hostRoom(r);
            if (!rm.admins.remove(r.needNum("userId"))) return fail("Not an admin of this room");
            return ok("Admin removed", null);
        });
        s.route("getRoomAdminList", r -> obj("roomAdminList", arr(room(r).admins, id -> {
            User u = r.st.user(id);
            return obj("userId", u.id, "uniqueUserId", u.uniqueId, "displayName", u.shownName(), "profilePic", u.profilePicUrl);
        })));
        s.route("banRoomUser", r -> {
            Room rm = room(r);
            if (!rm.mod(r.user.id)) return fail("Only the host or a room admin can do this");
            int uid = target(r, rm);
            if (rm.admins.contains(uid) && rm.hostId != r.user.id) return fail("Only the host can ban an admin");
            long d = duration(r.str("status", "0"));
            rm.bans.put(uid, d == Long.MAX_VALUE ? d : System.currentTimeMillis() + d);
            rm.leave(uid);
            rm.admins.remove(uid);
            live(r.st).requests.removeIf(q -> q.roomId == rm.id && q.userId == uid && q.status.equals("PENDING"));
            return ok("User banned from the room", null);
        });
        s.route("getBanUserList", r -> {
            Room rm = room(r);
            List<Integer> ids = new ArrayList<>();
            for (int id : new ArrayList<>(rm.bans.keySet())) if (rm.banLeft(id) > 0) ids.add(id);
            return obj("banUserList", page(ids, r.page(), "banUsers", id -> {
                User u = r.st.user(id);
                return obj("userId", u.id, "uniqueUserId", u.uniqueId, "displayName", u.shownName(), "profilePic", u.profilePicUrl);
            }));
        });
        s.route("unbanRoomUser", r -> {
            Room rm = room(r);
            if (!rm.mod(r.user.id)) return fail("Only the host or a room admin can do this");
            if (rm.bans.remove(r.needNum("userId")) == null) return fail("The user is not banned");
            return ok("User unbanned", null);
        });

        s.route("getRoomSettingsDetails", r -> {
            Room rm = room(r);
            return obj("roomSettings", obj("roomImage", r.st.user(rm.hostId).profilePicUrl, "roomName", rm.name, "themeId", rm.themeId,
                    "themeImage", themeUrl(r.st, rm.themeId), "password", rm.mod(r.user.id) ? rm.password : "",
                    "streamType", rm.stream, "roomType", rm.type, "audioRoomSeatCount", rm.seatCount));
        });
        s.route("updateRoomTheme", r -> {
            Room rm = modRoom(r);
            int theme = r.needNum("themeId");
            if (r.st.row("themes", "id", theme) == null) return fail("Theme not found");
            rm.themeId = theme;
            return ok("Theme updated", obj("themeId", theme, "themeImage", themeUrl(r.st, theme)));
        });
        s.route("updateRoomName", r -> {
            Room rm = modRoom(r);
            String name = r.text("roomName");
            if (name == null || name.isBlank()) return fail("Please enter Room Title");
            if (name.trim().length() > 50) return fail("Room title is too long");
            rm.name = name.trim();
            return ok("Room name updated", obj("roomName", rm.name));
        });
        s.route("updateRoomSeatCount", r -> {
            Room rm = modRoom(r);
            int n = r.needNum("audioRoomSeatCount");
            if (!rm.type.equals("PARTY")) return fail("Seats can be changed in party rooms only");
            if (n != 9 && n != 13) return fail("A party room has 9 or 13 seats");
            for (int seat : rm.seats.keySet()) if (seat >= n) return fail("Some seats are taken, ask them to leave first");
            rm.locked.removeIf(seat -> seat >= n);
            rm.seatCount = n;
            return ok("Seats updated", roomState(r.st, rm, r.user));
        });
        s.route("updateRoomPassword", r -> {
            Room rm = modRoom(r);
            String pass = r.str("password", "");
            if (!pass.isEmpty() && (pass.length() < 4 || pass.length() > 8)) return fail("The password needs 4 to 8 characters");
            rm.password = pass;
            return ok(pass.isEmpty() ? "Room unlocked" : "Room locked", obj("password", pass));
        });

        s.route("sendRoomChatMessage", r -> {
            Room rm = liveRoom(r);
            if (!rm.present(r.user.id)) return fail("You are not in this room");
            String msg = r.text("message");
            if (msg == null || msg.isBlank()) return fail("Message is empty");
            JsonObject m = obj("userModel", r.st.userJson(r.user, null), "messageInfo", obj("liveRoomId", String.valueOf(rm.id),
                    "message", msg.trim(), "msgType", r.str("msgType", "ROOM_CHAT_TEXT_MSG")), "date", State.now());
            rm.chat.add(0, m);
            return ok("Message sent", obj("chatMessage", m));
        });
        s.route("getRoomChatMessageList", r -> {
            JsonObject pg = page(room(r).chat, r.page(), "chatList", m -> m);
            JsonArray newestFirst = pg.getAsJsonArray("chatList"), list = new JsonArray();
            for (int i = newestFirst.size() - 1; i >= 0; i--) list.add(newestFirst.get(i));
            pg.add("chatList", list);
            return pg;
        });

        s.route("sendPkRequestToAll", r -> {
            Room mine = pkReady(r.st, r.user, "You");
            Live L = live(r.st);
            for (Pk p : L.pks.values())
                if (p.status.equals("REQUESTED") && p.toHost == 0 && p.fromHost != r.user.id) {
                    Room other = myLiveRoom(r.st, r.st.user(p.fromHost));
                    if (other != null && pk(r.st, other) == null) {
                        Object started = startPk(r, p, mine, other);
                        pushPkStarted(r.st, p, r.user.id); // the caller's app shows the answer's message only
                        return started;
                    }
                }
            Pk p = newPk(r, 0);
            for (Room rm : live(r.st).rooms.values())
                if (rm.live && rm.hostId != r.user.id && myLiveRoom(r.st, r.st.user(rm.hostId)) == rm && pk(r.st, rm) == null)
                    pushPkRequest(r, p, mine, r.st.user(rm.hostId));
            return ok("Looking for an opponent", obj("pkRequestId", p.id));
        });
        s.route("sendPkRequestToFriend", r -> {
            Room mine = pkReady(r.st, r.user, "You");
            User f = r.st.needUser(r.needNum("userId"));
            if (!r.st.areFriends(r.user.id, f.id)) return fail("You can only challenge your friends");
            pkReady(r.st, f, f.shownName());
            Pk p = newPk(r, f.id);
            pushPkRequest(r, p, mine, f);
            return ok("PK request sent to " + f.shownName(), obj("pkRequestId", p.id));
        });
        s.route("acceptPkRequest", r -> {
            Pk p = live(r.st).pks.get(r.num("pkRequestId", r.num("pkRoomId")));
            if (p == null || !p.status.equals("REQUESTED")) return fail("This PK request is no longer available");
            if (p.fromHost == r.user.id || (p.toHost != 0 && p.toHost != r.user.id)) return fail("This PK request is not for you");
            Room mine = pkReady(r.st, r.user, "You"), other = myLiveRoom(r.st, r.st.user(p.fromHost));
            if (other == null || pk(r.st, other) != null) {
                p.status = "CANCELLED";
                return fail("The host is no longer available for PK");
            }
            return startPk(r, p, mine, other);
        });
        s.route("endPkContest", r -> {
            Live L = live(r.st);
            Pk p = L.pks.get(r.num("pkRoomId"));
            if (p == null) {
                Room mine = myLiveRoom(r.st, r.user);
                p = mine == null ? null : L.pks.get(mine.pkId);
            }
            if (p == null || (p.fromHost != r.user.id && p.toHost != r.user.id)) return fail("PK not found");
            if (p.status.equals("REQUESTED")) p.status = "CANCELLED";
            else if (p.status.equals("ACTIVE")) endPk(r.st, p);
            User w = r.st.user(p.winner);
            return ok(w == null ? "PK ended in a draw" : w.shownName() + " won the PK", obj("pkRoomInfo", pkJson(r.st, p, r.user.id),
                    "winnerUniqueUserId", w == null ? 0 : w.uniqueId));
        });
    }

    private static JoinReq request(Req r) {
        int id = r.needNum("roomJoinRequestId");
        for (JoinReq q : live(r.st).requests) if (q.id == id && q.status.equals("PENDING")) return q;
        throw new Fail(200, "This request is no longer pending");
    }

    /** The user's live room, free for a PK. */
    private static Room pkReady(State st, User u, String who) {
        Room rm = myLiveRoom(st, u);
        if (rm == null) throw new Fail(200, who + (who.equals("You") ? " are" : " is") + " not live");
        if (pk(st, rm) != null) throw new Fail(200, who + (who.equals("You") ? " are" : " is") + " already in a PK");
        return rm;
    }

    private static Pk newPk(Req r, int to) {
        Live L = live(r.st);
        for (Pk p : L.pks.values()) if (p.fromHost == r.user.id && p.status.equals("REQUESTED")) p.status = "CANCELLED";
        Pk p = new Pk();
        p.id = r.st.nextId("pk");
        p.fromHost = r.user.id;
        p.toHost = to;
        long d = r.num("pkTimeDuration", 300000);
        if (d <= 0) d = 300000;
        if (d < 1000) d *= 60000;
        if (d >= 900000) throw new Fail(200, "Please enter a minute less than 15");
        p.duration = d;
        L.pks.put(p.id, p);
        return p;
    }

    private static Object startPk(Req r, Pk p, Room mine, Room other) {
        p.toHost = mine.hostId;
        p.status = "ACTIVE";
        p.start = System.currentTimeMillis();
        p.startedAt = State.now();
        p.channel = "pk_" + p.id;
        p.chatId = String.valueOf(220000000000000L + p.id);
        mine.pkId = other.pkId = p.id;
        pushPkStarted(r.st, p, p.fromHost);
        User host = r.st.user(p.fromHost);
        JsonObject info = pkJson(r.st, p, r.user.id);
        return ok("PK started", obj("roomId", String.valueOf(p.id), "hostUniqueUserId", host.uniqueId, "agoraPkChatRoomId", p.chatId,
                "channelName", p.channel, "rtcToken", info.get("rtcToken"), "attendeeRtcToken", info.get("attendeeRtcToken"),
                "pkRequestId", p.id, "pkTimeDuration", p.duration, "pkRoomInfo", info));
    }

    /** A host is asked by push to accept a PK: the request, the asking host and room, and the minutes. */
    private static void pushPkRequest(Req r, Pk p, Room from, User to) {
        r.st.push(to, "notifyType", "PK_REQUEST", "message", r.user.shownName() + " wants a PK with you.", "parentHostRoomId", from.id,
                "hostId", r.user.id, "pkRequestId", p.id, "pkTimeDuration", p.duration / 60000);
    }

    /** A host is told by push that its PK started: its PK tokens, the PK channel and chat room, the opponent and the minutes. */
    private static void pushPkStarted(State st, Pk p, int hostId) {
        JsonObject info = pkJson(st, p, hostId);
        User op = st.user(p.fromHost == hostId ? p.toHost : p.fromHost);
        st.push(st.user(hostId), "notifyType", "ACCEPT_PK_REQUEST", "message", "Your PK with " + op.shownName() + " has started",
                "rtcToken", info.get("rtcToken").getAsString(), "attendeeRtcToken", info.get("attendeeRtcToken").getAsString(),
                "agoraPkChatRoomId", p.chatId, "channelName", p.channel, "roomId", p.id, "uniqueUserId", op.uniqueId,
                "pkTimeDuration", p.duration / 60000);
    }

    private Rooms() {
    }
}
