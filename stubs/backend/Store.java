package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** The store (entry effects, frames, lucky ids), the treasure hunt and the games. */
final class Store {
    static final class Purchase {
        int userId, assetId, leasePriceId;
        String type;
        long until;
    }

    static final class Shop {
        final List<Purchase> purchases = new ArrayList<>();
        /** one-time game codes -> user id */
        final Map<String, Integer> gameCodes = new HashMap<>();
    }

    static Shop shop(State st) {
        return st.ext("shop", Shop::new);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    /** Drops expired purchases and takes their items off their owners. */
    private static void sweep(State st) {
        long now = System.currentTimeMillis();
        shop(st).purchases.removeIf(p -> {
            if (p.until > now) return false;
            User u = st.user(p.userId);
            JsonObject item = st.row("storeItems", "assetId", p.assetId);
            if (u != null && item != null) {
                String file = asset(item);
                if (p.type.equals("GARAGE") && u.entryAnimationUrl.equals(file)) u.entryAnimationUrl = "";
                if (p.type.equals("PROFILE_FRAME") && u.profileFrame.equals(file)) u.profileFrame = "";
                if (p.type.equals("LUCKY_ID") && u.luckyId.equals(str(item, "name"))) u.luckyId = "";
            }
            return true;
        });
    }

    private static String asset(JsonObject item) {
        String a = str(item, "animationFile");
        return a.isEmpty() || a.equals("NA") ? str(item, "image") : a;
    }

    private static Purchase owned(State st, int userId, int assetId) {
        for (Purchase p : shop(st).purchases) if (p.assetId == assetId && (userId == 0 || p.userId == userId)) return p;
        return null;
    }

    private static JsonObject storePage(Req r, String type, String listKey) {
        sweep(r.st);
        List<JsonObject> items = r.st.rows("storeItems", o -> str(o, "type").equals(type));
        return page(items, r.page(), listKey, o -> {
            JsonObject j = o.deepCopy();
            j.remove("type");
            Purchase p = owned(r.st, r.user.id, o.get("assetId").getAsInt());
            j.addProperty("isPurchased", p == null ? 0 : 1);
            j.addProperty("purchasedLeasePriceId", p == null ? 0 : p.leasePriceId);
            return j;
        });
    }

    /** "7 Days", "1 Month", "12 Hours" -> ms */
    private static long period(String s) {
        String[] p = s.trim().split("\\s+");
        long n = Long.parseLong(p[0]);
        String unit = p.length > 1 ? p[1].toLowerCase(Locale.ROOT) : "days";
        return n * (unit.startsWith("month") ? 30 * 86400000L : unit.startsWith("year") ? 365 * 86400000L
                : unit.startsWith("hour") ? 3600000L : 86400000L);
    }

    static void install(BackendServer s) {
        s.route("getStoreGarageList", r -> obj("storeData", storePage(r, "GARAGE", "assetList")));
        s.route("getStoreProfileFrameList", r -> obj("storeList", storePage(r, "PROFILE_FRAME", "frameList")));
        s.route("getStoreLuckyIdList", r -> obj("storeData", storePage(r, "LUCKY_ID", "assetList")));
        s.route("purchaseStoreItem", r -> {
            sweep(r.st);
            String type = r.need("storeType").toUpperCase(Locale.ROOT);
            JsonObject item = r.st.row("storeItems", "assetId", r.needNum("storeId"));
            if (item == null || !str(item, "type").equals(type)) return fail("Item not found");
            JsonObject lease = null;
            for (JsonElement e : item.getAsJsonArray("leasePrice"))
                if (e.getAsJsonObject().get("leasePriceId").getAsInt() == r.num("leasePriceId")) lease = e.getAsJsonObject();
            if (lease == null) return fail("Please select duration");
            int assetId = item.get("assetId").getAsInt();
            if (owned(r.st, r.user.id, assetId) != null) return fail("You already own this item");
            String name = str(item, "name");
            if (type.equals("LUCKY_ID")) {
                User holder = r.st.userByUniqueId(name);
                if (owned(r.st, 0, assetId) != null || (holder != null && holder.id != r.user.id)) return fail("This lucky id is already taken");
            }
            r.st.spend(r.user, lease.get("price").getAsInt(), "Bought " + name + " (" + str(lease, "leasePeriod") + ")", 0);
            Purchase p = new Purchase();
            p.userId = r.user.id;
            p.assetId = assetId;
            p.leasePriceId = lease.get("leasePriceId").getAsInt();
            p.type = type;
            p.until = System.currentTimeMillis() + period(str(lease, "leasePeriod"));
            shop(r.st).purchases.add(p);
            switch (type) {
                case "GARAGE" -> r.user.entryAnimationUrl = asset(item);
                case "PROFILE_FRAME" -> r.user.profileFrame = asset(item);
                default -> r.user.luckyId = name;
            }
            return ok(name + " purchased successfully", obj("availableCoins", r.user.coins));
        });

        s.route("getTreasureHuntChestList", r -> obj("treasureHuntChestList", r.st.table("treasureChests")));
        s.route("getTreasureHuntGiftList", r -> {
            int chest = r.needNum("treasureHuntChestId");
            return obj("treasureHuntGiftList", page(r.st.rows("treasureGifts", g -> g.get("treasureHuntChestId").getAsInt() == chest),
                    r.page(), "treasureHuntGift", g -> g));
        });
        s.route("treasureDraw", r -> {
            String type = r.need("type");
            List<JsonObject> chests = r.st.rows("treasureChests", c -> str(c, "type").equalsIgnoreCase(type));
            if (chests.isEmpty()) return fail("Chest not found");
            JsonObject chest = chests.get(0);
            int draws = r.num("drawCount", 1);
            if (draws < 1 || draws > 100) return fail("You can draw 1 to 100 times");
            List<JsonObject> pool = r.st.rows("treasureGifts", g -> g.get("treasureHuntChestId").getAsInt() == chest.get("treasureHuntChestId").getAsInt());
            int total = 0;
            for (JsonObject g : pool) total += g.get("weight").getAsInt();
            if (total <= 0) return fail("This chest is empty");
            r.st.spend(r.user, chest.get("coinsPerDraw").getAsInt() * draws, "Treasure hunt " + str(chest, "type") + " x" + draws, 0);
            List<JsonObject> rewards = new ArrayList<>();
            for (int i = 0; i < draws; i++) {
                int pick = r.st.random.nextInt(total);
                JsonObject won = pool.get(0);
                for (JsonObject g : pool) if ((pick -= g.get("weight").getAsInt()) < 0) {
                    won = g;
                    break;
                }
                if (str(won, "type").equals("COIN")) {
                    r.st.credit(r.user, won.get("value").getAsInt(), "REWARD", "Treasure hunt coins", 0);
                } else Gifts.backpack(r.st, r.user).merge(won.get("giftId").getAsInt(), 1, Integer::sum);
                rewards.add(obj("name", won.get("name"), "type", won.get("type"), "value", str(won, "value")));
            }
            JsonObject body = obj("availableCoins", r.user.coins, "rewardsList", arr(rewards, o -> o));
            return new BackendServer.Top(body);
        });

        s.route("getGameBannedCountryList", r -> {
            List<JsonObject> list = r.st.table("gameBannedCountries");
            boolean banned = list.stream().anyMatch(c -> str(c, "countryName").equalsIgnoreCase(r.user.countryName));
            return obj("gameBannedCountryList", list, "isGameBanned", banned ? 1 : 0);
        });
        s.route("game/baishun/getBaishunGameList", r -> obj("baishunGameList", r.st.table("games")));
        s.route("game/baishun/getBaishunConfiguration", r -> {
            if (r.num("uniqueUserId", r.user.uniqueId) != r.user.uniqueId) return fail("Not your account");
            JsonObject g = r.st.table("gameConfig").isEmpty() ? new JsonObject() : r.st.table("gameConfig").get(0);
            return obj("configuration", obj("appChannel", str(g, "appChannel"), "appId", g.has("appId") ? g.get("appId").getAsLong() : 0,
                    "userId", String.valueOf(r.user.uniqueId), "code", code(r), "roomId", "", "gameMode", "2", "language", "2",
                    "sceneMode", 0, "currencyIcon", str(g, "currencyIcon"), "gsp", 101));
        });
        s.route("game/sud/getCode", r -> obj("code", code(r), "expireDate", System.currentTimeMillis() + 3600000L));
        s.route("getMyAvailableCoins", r -> obj("availableCoins", r.user.coins));
        s.route("saveTeenPattiResult", r -> {
            int bet = r.num("betAmount", r.num("bet")), win = r.num("winAmount", r.num("win"));
            if (bet < 0 || win < 0) return fail("Invalid amount");
            if (bet > 0) r.st.spend(r.user, bet, "Teen Patti bet", 0);
            if (win > 0) r.st.credit(r.user, win, "GAME", "Teen Patti win", 0);
            return ok("Result saved", obj("availableCoins", r.user.coins));
        });
    }

    private static String code(Req r) {
        shop(r.st).gameCodes.values().removeIf(id -> id == r.user.id);
        String c = UUID.randomUUID().toString().replace("-", "");
        shop(r.st).gameCodes.put(c, r.user.id);
        return c;
    }

    private Store() {
    }
}
