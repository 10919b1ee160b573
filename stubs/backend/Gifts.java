/*
 * Registers the gift, coin-transfer, leaderboard, daily-star and host-reward routes, which keep
 * their data in the shared State: gift transactions in the Rooms live list, and backpacks, host
 * rewards and paid star rewards in a Perks object stored as the "perks" extension. sendGift writes
 * most of this data: it checks the room or active PK, takes coins or backpack units, records one
 * GiftTx per receiver, credits each receiver, adds PK score and pays any daily star rewards
 * reached. Leaderboards and star progress are read back from those transactions, filtered by a
 * DAILY, WEEKLY or MONTHLY window on the day each gift was sent. A host reward moves from PENDING
 * to EARNED once the host has been live long enough in the current room session, then to CLAIMED,
 * which credits its coins.
 */
package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Rooms.GiftTx;
import backend.Rooms.Pk;
import backend.Rooms.Room;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Gifts and coins in rooms, leaderboards, the daily star event and host rewards. */
final class Gifts {
    /** Backpack rows carry id BACKPACK + gift id, so sendGift can tell them from bought gifts. */
    static final int BACKPACK = 100000;

    static final class HostRew {
        int id, coins;
        long duration;
        String status = "PENDING";
    }

    static final class Perks {
        /** user id -> gift id -> quantity owned */
        final Map<Integer, Map<Integer, Integer>> backpack = new HashMap<>();
        /** "userId:yyyy-MM-dd" -> today's host reward */
        final Map<String, HostRew> hostRewards = new HashMap<>();
        /** "userId:yyyy-MM-dd:rewardId" of daily star rewards paid */
        final Set<String> starsPaid = new HashSet<>();
    }

    static Perks perks(State st) {
        return st.ext("perks", Perks::new);
    }

    static Map<Integer, Integer> backpack(State st, User u) {
        return perks(st).backpack.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private static LocalDate day(long at) {
        return Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static boolean inWindow(long at, String duration) {
        LocalDate d = day(at), today = LocalDate.now();
        return switch (duration == null ? "" : duration.toUpperCase(Locale.ROOT)) {
            case "DAILY" -> d.equals(today);
            case "WEEKLY" -> !d.isBefore(today.minusDays(6));
            case "MONTHLY" -> d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            default -> true;
        };
    }

    // ---- daily star and host rewards ----

    static int receivedToday(State st, User u) {
        int n = 0;
        for (GiftTx t : Rooms.live(st).gifts) if (t.to == u.id && inWindow(t.at, "DAILY")) n += t.coins;
        return n;
    }

    private static JsonObject starReached(State st, int coins) {
        JsonObject best = null;
        for (JsonObject o : st.table("dailyStarRewards"))
            if (o.get("targetCoins").getAsInt() <= coins && (best == null || o.get("targetCoins").getAsInt() > best.get("targetCoins").getAsInt()))
                best = o;
        return best;
    }

    /** HostDailyStarInfo: the star reached today and the next target. */
    static JsonObject star(State st, User u) {
        int coins = receivedToday(st, u);
        JsonObject reached = starReached(st, coins), next = null;
        for (JsonObject o : st.table("dailyStarRewards"))
            if (o.get("targetCoins").getAsInt() > coins && (next == null || o.get("targetCoins").getAsInt() < next.get("targetCoins").getAsInt()))
                next = o;
        JsonObject target = next != null ? next : reached;
        return obj("starLevel", reached == null ? "" : reached.get("starLevel").getAsString(),
                "starColorCode", reached == null ? "" : reached.get("starColorCode").getAsString(),
                "starImage", reached == null ? "" : reached.get("star_image").getAsString(),
                "totalCoinsReceived", String.valueOf(coins), "targetCoins", target == null ? "0" : target.get("targetCoins").getAsString());
    }

    static String ribbon(State st, User u) {
        JsonObject reached = starReached(st, receivedToday(st, u));
        return reached == null ? "" : reached.get("ribbon_image").getAsString();
    }

    /** Pays the daily star rewards whose targets u's gifts of today have reached. */
    private static void payStars(State st, User u) {
        int coins = receivedToday(st, u);
        for (JsonObject o : st.table("dailyStarRewards"))
            if (o.get("targetCoins").getAsInt() <= coins
                    && perks(st).starsPaid.add(u.id + ":" + LocalDate.now() + ":" + o.get("dailyStarRewardId").getAsInt()))
                st.credit(u, o.get("rewardCoins").getAsInt(), "REWARD", "Daily star " + o.get("starLevel").getAsString() + " reward", 0);
    }

    private static HostRew todayReward(State st, User u) {
        List<JsonObject> rule = st.table("hostRewards");
        if (rule.isEmpty()) return null;
        return perks(st).hostRewards.computeIfAbsent(u.id + ":" + LocalDate.now(), k -> {
            HostRew h = new HostRew();
            h.id = st.nextId("hostRewards");
            h.coins = rule.get(0).get("coins").getAsInt();
            h.duration = rule.get(0).get("timeDuration").getAsLong();
            return h;
        });
    }

    /** HostReward of today: coins for staying live timeDuration seconds in one session. */
    static JsonObject hostReward(State st, User u) {
        HostRew h = todayReward(st, u);
        return h == null ? new JsonObject()
                : obj("coins", h.coins, "historyGiftId", h.id, "timeDuration", h.duration, "rewardClaimStatus", h.status);
    }

    // ---- leaderboards ----

    /** Coins per user (receivers, or senders when bySender), highest first. */
    private static Map<Integer, Integer> totals(State st, Predicate<GiftTx> p, boolean bySender) {
        Map<Integer, Integer> m = new HashMap<>();
        for (GiftTx t : Rooms.live(st).gifts) if (p.test(t)) m.merge(bySender ? t.from : t.to, t.coins, Integer::sum);
        Map<Integer, Integer> out = new LinkedHashMap<>();
        m.entrySet().stream().filter(e -> st.user(e.getKey()) != null).sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    private static String levelImage(State st, int xp, String key) {
        JsonObject l = st.levelFor(xp, key);
        return l == null || !l.has("levelImage") ? "" : l.get("levelImage").getAsString();
    }

    private static JsonObject board(Req r, boolean artist) {
        String d = r.str("timeDuration", "DAILY");
        Map<Integer, Integer> m = totals(r.st, t -> inWindow(t.at, d), !artist);
        List<Integer> ids = new ArrayList<>(m.keySet());
        int rank = ids.indexOf(r.user.id) + 1;
        return obj("leaderboardList", arr(ids, id -> {
            User u = r.st.user(id);
            return obj("userId", u.id, "userUniqueId", u.uniqueId, "name", u.name, "displayName", u.shownName(),
                    "profilePicUrl", u.profilePicUrl, "coins", m.get(id), "leaderboardFrame", u.profileFrame,
                    "levelImage", artist ? levelImage(r.st, u.charmXp, "charmXp") : levelImage(r.st, u.wealthXp, "wealthXp"));
        }), "myRankDetails", obj("rank", rank, "displayName", r.user.shownName(), "profilePicUrl", r.user.profilePicUrl,
                "coins", String.valueOf(m.getOrDefault(r.user.id, 0))));
    }

    private static List<Integer> receivers(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement e = r.raw("receiverId");
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.getAsInt()));
        else if (r.str("receiverId") != null)
            for (String p : r.str("receiverId").replaceAll("[\\[\\]\" ]", "").split(","))
                if (!p.isEmpty()) ids.add(Integer.parseInt(p));
        ids.remove(r.user.id);
        ids.remove(0);
        ids.remove(-1);
        for (int id : ids) r.st.needUser(id);
        if (ids.isEmpty()) throw new Fail(200, "Please select a receiver");
        return new ArrayList<>(ids);
    }

    static void install(BackendServer s) {
        s.route("getGiftCategoryList", r -> obj("giftCategoryList", r.st.table("giftCategories")));
        s.route("getGiftList", r -> {
            String type = r.str("categoryType", "");
            List<JsonObject> list = new ArrayList<>();
            if (type.equalsIgnoreCase("BACKPACK")) {
                for (Map.Entry<Integer, Integer> e : backpack(r.st, r.user).entrySet()) {
                    JsonObject g = r.st.row("gifts", "id", e.getKey());
                    if (g == null || e.getValue() <= 0) continue;
                    JsonObject b = g.deepCopy();
                    b.addProperty("id", BACKPACK + e.getKey());
                    b.addProperty("quantity", e.getValue());
                    b.addProperty("category", "BACKPACK");
                    list.add(b);
                }
            } else {
                int cat = r.num("categoryId");
                list = r.st.rows("gifts", g -> cat > 0 ? g.get("categoryId").getAsInt() == cat : g.get("category").getAsString().equalsIgnoreCase(type));
            }
            return obj("gifts", page(list, r.page(), "giftsList", g -> g));
        });
        s.route("sendGift", r -> {
            State st = r.st;
            User me = r.user;
            int giftId = r.needNum("giftId"), qty = r.num("quantity", 1);
            boolean fromBag = giftId > BACKPACK;
            JsonObject gift = st.row("gifts", "id", fromBag ? giftId - BACKPACK : giftId);
            if (gift == null) return fail("Gift not found");
            if (qty <= 0 || qty > 9999) return fail("Invalid quantity");
            List<Integer> to = receivers(r);
            int roomOrPk = r.needNum("roomId"), price = gift.get("price").getAsInt();
            Rooms.Live L = Rooms.live(st);
            Pk pk = null;
            Map<Integer, Integer> roomOf = new HashMap<>();
            if (r.flag("isPkMode")) {
                pk = L.pks.get(roomOrPk);
                if (pk != null && pk.status.equals("ACTIVE") && System.currentTimeMillis() >= pk.start + pk.duration) Rooms.endPk(st, pk);
                if (pk == null || !pk.status.equals("ACTIVE")) return fail("The PK has ended");
                for (int id : to) {
                    if (id != pk.fromHost && id != pk.toHost) return fail("Gifts in a PK go to the two hosts");
                    Room rm = Rooms.myLiveRoom(st, st.user(id));
                    roomOf.put(id, rm == null ? 0 : rm.id);
                }
            } else {
                Room rm = L.rooms.get(roomOrPk);
                if (rm == null || !rm.live) return fail("The Host is Currently Offline.");
                if (!rm.present(me.id)) return fail("You are not in this room");
                for (int id : to) {
                    if (!rm.present(id)) return fail(st.user(id).shownName() + " is not in the room");
                    roomOf.put(id, rm.id);
                }
            }
            int units = qty * to.size();
            Map<Integer, Integer> bag = backpack(st, me);
            if (fromBag) {
                int have = bag.getOrDefault(gift.get("id").getAsInt(), 0);
                if (have < units) return fail("You have only " + have + " of this gift in your backpack");
                bag.put(gift.get("id").getAsInt(), have - units);
            } else st.spend(me, price * units, "Sent " + units + " x " + gift.get("name").getAsString(), to.size() == 1 ? to.get(0) : 0);
            for (int id : to) {
                User u = st.user(id);
                GiftTx t = new GiftTx();
                t.from = me.id;
                t.to = id;
                t.giftId = gift.get("id").getAsInt();
                t.qty = qty;
                t.coins = price * qty;
                t.roomId = roomOf.get(id);
                t.pkId = pk == null ? 0 : pk.id;
                t.at = System.currentTimeMillis();
                L.gifts.add(t);
                st.receive(u, t.coins, "Received " + qty + " x " + gift.get("name").getAsString() + " from " + me.shownName(), me.id);
                if (pk != null) pk.score.merge(id, t.coins, Integer::sum);
                payStars(st, u);
                // the gifter's room hears the gift through its chat; a PK's other room is told by push
                for (Room rm : L.rooms.values()) {
                    if (pk == null || !rm.live || rm.pkId != pk.id || rm.present(me.id)) continue;
                    List<Integer> people = new ArrayList<>(rm.viewers);
                    people.add(rm.hostId);
                    for (int p : people)
                        st.push(st.user(p), "notifyType", "NEW_GIFT", "message", me.shownName() + " sent " + qty + " "
                                + gift.get("name").getAsString() + " to " + u.shownName(), "animationFile",
                                gift.get("animationFile").getAsString(), "coins", t.coins, "giftReceiverUniqueId", u.uniqueId);
                }
            }
            int won = 0;
            if ("1".equals(gift.get("isLuckyGift").getAsString()))
                for (int i = 0; i < Math.min(units, 10000); i++) if (st.random.nextInt(20) == 0) won += gift.get("luckyPrice").getAsInt();
            if (won > 0) st.credit(me, won, "REWARD", "Lucky gift win", 0);
            return ok("Gift sent", obj("availableCoins", me.coins, "availableQuantity", bag.getOrDefault(gift.get("id").getAsInt(), 0),
                    "luckyCoinsEarned", won));
        });
        s.route("sendCoin", r -> {
            String key = r.str("receiverId") != null ? "receiverId" : r.str("userId") != null ? "userId" : null;
            User to = key != null ? r.st.needUser(r.num(key)) : r.st.userByUniqueId(r.need("uniqueUserId"));
            if (to == null) return fail("User not found");
            if (to.id == r.user.id) return fail("You cannot send coins to yourself");
            int coins = r.num("coins", r.num("coinCount", r.num("amount")));
            if (coins <= 0) return fail("Please enter the coins to send");
            boolean agent = !r.st.rows("agents", a -> a.get("userId").getAsInt() == r.user.id).isEmpty();
            r.st.spend(r.user, coins, "Coins sent to " + to.shownName(), to.id);
            r.st.credit(to, coins, agent ? "OFFLINE" : "TRANSFER", "Coins from " + r.user.shownName(), r.user.id);
            r.st.push(to, "notifyType", "NEW_RECHARGE", "title", "Recharge successful", "message", coins + " coins from " + r.user.shownName());
            return ok(coins + " coins sent to " + to.shownName(), obj("availableCoins", r.user.coins));
        });
        s.route("getCoinsReceivedFromRoom", r -> {
            Room rm = Rooms.room(r);
            int c = Rooms.coinsIn(r.st, rm, r.num("userId", rm.hostId));
            return obj("coinsReceived", c, "statistics", Rooms.stats(r.st, rm));
        });

        s.route("getArtistLeaderboardList", r -> board(r, true));
        s.route("getGifterLeaderboardList", r -> board(r, false));
        s.route("getAgencyLeaderboardList", r -> {
            String d = r.str("timeDuration", "DAILY");
            Map<Integer, Integer> m = totals(r.st, t -> inWindow(t.at, d), false);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.st.table("agents")) {
                int sum = 0;
                for (Map.Entry<Integer, Integer> e : m.entrySet())
                    if (r.st.user(e.getKey()).requestedAgentId == a.get("adminId").getAsInt()) sum += e.getValue();
                rows.add(obj("adminUniqueId", a.get("uniqueAdminId"), "displayName", a.get("name"), "profilePicUrl", a.get("profilePicUrl"),
                        "coins", sum, "levelImage", "", "leaderboardFrame", ""));
            }
            rows.sort((x, y) -> y.get("coins").getAsInt() - x.get("coins").getAsInt());
            return obj("leaderboardList", arr(rows, o -> o));
        });
        s.route("getPkArtistLeaderboardList", r -> {
            String d = r.str("timeDuration", "DAILY");
            Map<Integer, Integer> m = totals(r.st, t -> t.pkId != 0 && inWindow(t.at, d), false), wins = new HashMap<>();
            for (Pk p : Rooms.live(r.st).pks.values())
                if (p.status.equals("ENDED") && p.winner != 0 && inWindow(p.start, d)) {
                    wins.merge(p.winner, 1, Integer::sum);
                    m.putIfAbsent(p.winner, 0);
                }
            List<Integer> ids = new ArrayList<>(m.keySet());
            ids.sort((a, b) -> m.get(b).equals(m.get(a)) ? wins.getOrDefault(b, 0) - wins.getOrDefault(a, 0) : m.get(b) - m.get(a));
            return obj("leaderboardList", arr(ids, id -> {
                User u = r.st.user(id);
                return obj("userUniqueId", u.uniqueId, "displayName", u.shownName(), "profilePic", u.profilePicUrl,
                        "coins", String.valueOf(m.get(id)), "totalWins", wins.getOrDefault(id, 0), "leaderboardFrame", u.profileFrame);
            }), "myRankDetails", obj("rank", ids.indexOf(r.user.id) + 1, "displayName", r.user.shownName(),
                    "coins", String.valueOf(m.getOrDefault(r.user.id, 0))));
        });
        s.route("getPkRoomGifterLeaderboardList", r -> {
            int pkId = r.needNum("pkRoomId");
            if (!Rooms.live(r.st).pks.containsKey(pkId)) return fail("PK not found");
            List<JsonObject> lists = new ArrayList<>();
            for (String side : List.of("localUserId", "remoteUserId")) {
                int host = r.num(side);
                Map<Integer, Integer> m = totals(r.st, t -> t.pkId == pkId && t.to == host, true);
                lists.add(obj("list", arr(m.keySet(), id -> {
                    User u = r.st.user(id);
                    return obj("userId", u.id, "displayName", u.shownName(), "profilePic", u.profilePicUrl, "coins", String.valueOf(m.get(id)));
                })));
            }
            return obj("leaderboardList", obj("firstLeaderboard", lists.get(0).get("list"), "secondLeaderboard", lists.get(1).get("list")));
        });
        s.route("getRoomGifterLeaderboardList", r -> {
            Room rm = Rooms.room(r);
            String d = r.str("timeDuration", "DAILY");
            Map<Integer, Integer> m = totals(r.st, t -> t.roomId == rm.id && inWindow(t.at, d), true);
            return obj("leaderboardList", arr(m.keySet(), id -> {
                User u = r.st.user(id);
                return obj("userId", u.id, "uniqueUserId", u.uniqueId, "name", u.name, "displayName", u.shownName(),
                        "wealthLevel", r.st.wealthLevel(u), "charmLevel", r.st.charmLevel(u), "coins", m.get(id), "profilePic", u.profilePicUrl);
            }));
        });

        s.route("getDailyStarRewardList", r -> obj("dailyStarRewardList", r.st.table("dailyStarRewards")));
        s.route("getDailyStarRewardProgress", r -> obj("hostDailyStarInfo", star(r.st, r.st.needUser(r.num("userId", r.user.id)))));
        s.route("earnHostReward", r -> {
            HostRew h = todayReward(r.st, r.user);
            if (h == null) return fail("No host reward today");
            if (!h.status.equals("PENDING")) return fail("Today's host reward is already earned");
            Room rm = Rooms.myLiveRoom(r.st, r.user);
            if (rm == null) return fail("Go live to earn the host reward");
            long left = rm.since + h.duration * 1000 - System.currentTimeMillis();
            if (left > 0) return fail("Stay live " + (left + 59999) / 60000 + " more minute(s) to earn the reward");
            h.status = "EARNED";
            return ok("Host reward earned", obj("hostReward", hostReward(r.st, r.user)));
        });
        s.route("claimHostReward", r -> {
            HostRew h = todayReward(r.st, r.user);
            if (h == null || h.status.equals("PENDING")) return fail("Earn the host reward first");
            if (h.status.equals("CLAIMED")) return fail("Today's host reward is already claimed");
            h.status = "CLAIMED";
            r.st.credit(r.user, h.coins, "REWARD", "Host reward", 0);
            return ok(h.coins + " coins added", obj("availableCoins", r.user.coins, "hostReward", hostReward(r.st, r.user)));
        });
    }

    private Gifts() {
    }
}
