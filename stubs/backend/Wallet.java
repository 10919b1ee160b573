/*
 * Registers request handlers on the server, each working on the caller (r.user) and the shared
 * State tables and answering with JSON built by obj, arr or page. A withdrawal moves coins from
 * earnedCoins to withdrawnCoins when it is requested, and its row stays PENDING. A UPI top-up
 * credits coins only when updateTransaction moves an INITIATED row to SUCCESS; the coins are
 * amount times coinsPerRupee, which defaults to 1. An in-app purchase credits at once unless the
 * product is unknown, Play reports it pending, or its txnId was already recorded. Daily rewards
 * cycle through days 1 to 7 by the count of claimed dates.
 */
package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Req;
import backend.State.CoinLog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Earnings, withdrawals, UPI and in-app top-ups, coin statements, agents, daily engagement rewards. */
final class Wallet {
    static void install(BackendServer s) {
        s.route("getLiveHistory", r -> {
            long video = 0, audio = 0;
            Set<String> days = new HashSet<>();
            for (JsonObject o : sessions(r.st, r.user, null)) {
                if (o.get("streamType").getAsString().startsWith("VIDEO")) video += o.get("seconds").getAsLong();
                else audio += o.get("seconds").getAsLong();
                days.add(o.get("date").getAsString().substring(0, 10));
            }
            User u = r.user;
            return obj("liveHistory", obj("totalVideoTime", video, "totalAudioTime", audio, "totalDay", days.size(),
                    "coinsReceived", u.totalReceived, "coinsSpend", u.totalSpent, "totalWithdrawnCoins", u.withdrawnCoins,
                    "unwithdrawnCoins", u.earnedCoins));
        });
        s.route("getMyMonthlyStatistics", r -> stats(r, State.now().substring(0, 7)));
        s.route("getMyOverallStatistics", r -> stats(r, null));

        s.route("sendWithdrawalRequest", r -> {
            int coins = r.needNum("coins");
            if (coins < 10) return fail("Minimum withdraw is 10 coins");
            if (coins > 2000000) return fail("Maximum withdraw is 2,000,000 coins");
            if (coins > r.user.earnedCoins) return fail("Insufficient balance: you can withdraw up to " + r.user.earnedCoins + " coins");
            String account = r.text("accountDetails");
            if (account == null || account.isBlank()) return fail("Please enter your account details");
            String id = "WD" + (100000 + r.st.nextId("withdrawals"));
            r.st.table("withdrawals").add(obj("withdrawalId", id, "userId", r.user.id, "phone", r.str("phone", r.user.phoneNumber),
                    "countryName", r.str("countryName", r.user.countryName), "currency", r.str("currency", "INR"),
                    "paymentMethod", r.str("paymentMethod", ""), "withdrawalType", r.str("withdrawalType", "STANDARD"),
                    "coins", coins, "status", "PENDING", "requestedAt", State.now(), "currentStatusAt", State.now(),
                    "accountDetails", account, "remark", "Your request is being processed"));
            r.user.earnedCoins -= coins;
            r.user.withdrawnCoins += coins;
            r.st.log(r.user, coins, "WITHDRAWN", "Withdrawal " + id, 0);
            return ok("Withdrawal request submitted", obj("withdrawalId", id, "unwithdrawnCoins", r.user.earnedCoins));
        });
        s.route("getWithdrawalHistoryList", r -> obj("withdrawalHistoryList",
                page(mine(r, "withdrawals"), r.page(), "withdrawalModels", o -> o)));

        s.route("saveTransaction", r -> {
            int amount = r.num("amount");
            if (amount < 1) return fail("Please enter a valid amount");
            int coins = amount * (r.st.config.has("coinsPerRupee") ? r.st.config.get("coinsPerRupee").getAsInt() : 1);
            String id = "TXN" + System.currentTimeMillis() + r.st.nextId("transactions");
            String title = r.text("title");
            r.st.table("transactions").add(obj("transactionId", id, "userId", r.user.id,
                    "title", title == null ? "Top up" : title, "description", coins + " coins", "amount", amount, "coins", coins,
                    "status", "INITIATED", "date", State.now(), "upiType", r.str("upiType", "GOOGLE_PAY")));
            return ok("Transaction created", obj("transactionId", id));
        });
        s.route("updateTransaction", r -> {
            String id = r.need("transactionId"), status = r.str("txnStatus", "").toUpperCase(Locale.ROOT);
            JsonObject t = null;
            for (JsonObject o : r.st.table("transactions"))
                if (o.get("transactionId").getAsString().equals(id) && o.get("userId").getAsInt() == r.user.id) t = o;
            if (t == null) return fail("Transaction not found");
            if (!List.of("SUCCESS", "FAILURE", "INITIATED").contains(status)) return fail("Unknown transaction status " + status);
            if (!t.get("status").getAsString().equals("INITIATED")) return fail("This transaction is already " + t.get("status").getAsString());
            t.addProperty("status", status);
            t.addProperty("date", State.now());
            if (!status.equals("SUCCESS")) return ok(status.equals("FAILURE") ? "Payment failed" : "Payment pending", obj());
            int coins = t.get("coins").getAsInt();
            r.st.credit(r.user, coins, "UPI", "UPI top up " + id, 0);
            return ok(coins + " coins added to your account", obj("availableCoins", r.user.coins));
        });
        s.route("getTransactionHistoryList", r -> obj("transactionData", page(mine(r, "transactions"), r.page(), "transactionList", o -> o)));
        s.route("saveInAppPurchaseV2", r -> {
            String txnId = r.need("txnId");
            JsonElement details = r.raw("txnDetails");
            String product = null;
            boolean pending = false;
            if (details != null && details.isJsonObject()) {
                JsonObject d = details.getAsJsonObject();
                pending = d.has("purchaseState") && d.get("purchaseState").getAsInt() == 4; // Play: 4 = pending, not paid yet
                if (d.has("productId")) product = d.get("productId").getAsString();
                else if (d.has("productIds") && !d.getAsJsonArray("productIds").isEmpty())
                    product = d.getAsJsonArray("productIds").get(0).getAsString();
            }
            JsonObject p = null;
            for (JsonObject o : r.st.table("iapProducts")) if (o.get("productId").getAsString().equals(product)) p = o;
            if (p == null) return fail("Unknown product " + product);
            if (pending) return fail("Your payment is pending: the coins are added once it is paid");
            for (JsonObject o : r.st.table("iapPurchases"))
                if (o.get("txnId").getAsString().equals(txnId)) return fail("This purchase was already recorded");
            int coins = p.get("coins").getAsInt();
            r.st.table("iapPurchases").add(obj("txnId", txnId, "userId", r.user.id, "productId", product, "coins", coins,
                    "price", r.str("price"), "currency", r.str("currency"), "date", State.now()));
            r.st.credit(r.user, coins, "IAP", "In-app purchase " + product, 0);
            return ok(coins + " coins added to your account", obj("availableCoins", r.user.coins));
        });

        s.route("getCoinRechargeHistoryList", r -> {
            String type = r.str("type");
            List<CoinLog> list = new ArrayList<>();
            for (CoinLog l : r.st.logs(r.user, "RECHARGE")) if (type == null || type.equalsIgnoreCase(l.type)) list.add(l);
            return obj("rechargeHistoryList", page(list, r.page(), "rechargeHistoryModel", l -> {
                JsonObject agent = r.st.row("agents", "userId", l.otherUserId);
                return obj("uniqueAdminId", agent == null ? 0 : agent.get("uniqueAdminId").getAsInt(),
                        "name", agent == null ? l.purpose : agent.get("name").getAsString(), "coins", l.amount, "bonusCoins", 0,
                        "dateTime", l.date, "type", l.type);
            }));
        });
        s.route("getCoinsSpendHistory", r -> obj("coinSpent", arr(r.st.logs(r.user, "SPENT"), Wallet::coinJson)));
        s.route("getCoinsReceivedHistory", r -> obj("coinReceived", arr(r.st.logs(r.user, "RECEIVED"), Wallet::coinJson)));
        s.route("getAgentList", r -> obj("agentList", page(r.st.rows("agents", a -> a.has("offline") && a.get("offline").getAsInt() == 1),
                r.page(), "fraudOrAgentList", a -> a)));
        s.route("getFraudList", r -> obj("fraudList", page(r.st.table("frauds"), r.page(), "fraudOrAgentList", a -> a)));

        s.route("getEngagementRewardList", r -> obj("rewards", arr(r.st.table("engagementRewards"), o -> {
            int day = o.get("day").getAsInt(), claimed = r.user.rewardClaims.size() % 7;
            boolean today = claimedToday(r.user);
            if (today && claimed == 0) claimed = 7;
            String status = day <= claimed ? "CLAIMED" : day == claimed + 1 && !today ? "AVAILABLE" : "LOCKED";
            return obj("day", day, "reward", o.get("reward").getAsInt(), "status", status);
        })));
        s.route("claimEngagementReward", r -> {
            if (claimedToday(r.user)) return BackendServer.status(2, "You have already claimed today's reward", obj());
            int day = r.user.rewardClaims.size() % 7 + 1;
            JsonObject row = r.st.row("engagementRewards", "day", day);
            if (row == null) return fail("No reward for today");
            int coins = row.get("reward").getAsInt();
            r.user.rewardClaims.add(State.now().substring(0, 10));
            r.st.credit(r.user, coins, "REWARD", "Daily reward day " + day, 0);
            return ok("You received " + coins + " coins", obj("availableCoins", r.user.coins, "day", day, "reward", coins));
        });
    }

    private static boolean claimedToday(User u) {
        return !u.rewardClaims.isEmpty() && u.rewardClaims.get(u.rewardClaims.size() - 1).equals(State.now().substring(0, 10));
    }

    private static JsonObject coinJson(CoinLog l) {
        return obj("amount", l.amount, "purpose", l.purpose, "date", l.date);
    }

    /** Rows of a table that belong to the caller, newest first. */
    private static List<JsonObject> mine(Req r, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : r.st.table(table)) if (o.get("userId").getAsInt() == r.user.id) list.add(0, o);
        return list;
    }

    /** Live sessions of u, in the month "yyyy-MM" (null = all). */
    private static List<JsonObject> sessions(State st, User u, String month) {
        return st.rows("liveSessions", o -> o.get("userId").getAsInt() == u.id
                && (month == null || o.get("date").getAsString().startsWith(month)));
    }

    private static JsonObject stats(Req r, String month) {
        long time = 0;
        int sessions = 0;
        for (JsonObject o : sessions(r.st, r.user, month)) {
            time += o.get("seconds").getAsLong();
            sessions++;
        }
        int earned = 0;
        for (CoinLog l : r.st.logs(r.user, "RECEIVED")) if (month == null || l.date.startsWith(month)) earned += l.amount;
        if (month == null) earned = r.user.totalReceived;
        return obj("stats", obj("coinsEarned", earned, "roomCount", sessions, "streamTime", time));
    }

    private Wallet() {
    }
}
