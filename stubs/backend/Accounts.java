/*
 * Registers the account endpoints on BackendServer: phone sign-up and login by one-time code,
 * password and social login, password reset and change, profile reads and edits, follows, friend
 * requests, people search and the go-live request. Handlers added with open never read r.user,
 * while those added with route act for r.user. Each code from registerSendOTP, loginSendOTP or
 * forgotPassword has four digits and is returned in the response. It is stored under the key made
 * of the isd and phone digits, and a new send replaces the old code; register and login remove it,
 * so one code completes one sign-in. forgotPassword also leaves a reset permit per user id, which
 * resetPassword consumes before it sets the password and drops that user's tokens. session refuses
 * banned accounts with a 403 Fail and otherwise issues a token along with the user's own profile.
 * A friend request sent back to someone whose request is still pending accepts that request
 * instead of adding a second one.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.State.Friendship;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** Sign-up, sign-in, passwords, profiles, follows, friends, people search, go-live permission. */
final class Accounts {
    /** Registration data between registerSendOTP and register, by phone key. */
    private static final class Pending extends HashMap<String, String> {
    }

    static void install(BackendServer s) {
        s.open("auth/registerSendOTP", r -> {
            String phone = r.need("phone"), isd = r.str("isdCode", "+91");
            if (r.st.userByPhone(isd, phone) != null) return fail("This phone number is already registered");
            String otp = otp(r, isd, phone);
            if (r.str("countryName") != null) r.st.ext("pendingCountry", Pending::new).put(key(isd, phone), r.str("countryName"));
            return ok("OTP sent successfully", obj("otp", otp));
        });
        s.open("auth/register", r -> {
            String phone = r.need("phone"), isd = r.str("isdCode", "+91"), name = r.text("name"), pass = r.str("password");
            if (r.st.userByPhone(isd, phone) != null) return fail("This phone number is already registered");
            if (r.st.otps.remove(key(isd, phone)) == null) return fail("Please verify your phone number first");
            if (name == null || name.isBlank()) return fail("Name is required");
            if (pass == null || pass.length() < 6) return fail("Password must be at least 6 characters");
            User u = r.st.newUser();
            u.name = u.displayName = name.trim();
            u.isdCode = isd;
            u.phoneNumber = State.digits(phone);
            u.password = pass;
            u.countryCode = State.digits(isd);
            u.countryName = r.st.ext("pendingCountry", Pending::new).getOrDefault(key(isd, phone), "");
            u.provider = "PHONE";
            welcome(r.st, u);
            return session(r, u, "Registered successfully");
        });
        s.open("auth/loginSendOTP", r -> {
            String phone = r.need("phone"), isd = r.str("isdCode", "+91");
            if (r.st.userByPhone(isd, phone) == null) return fail("This phone number is not registered");
            return ok("OTP sent successfully", obj("otp", otp(r, isd, phone)));
        });
        s.open("auth/login", r -> {
            String phone = r.need("phone"), isd = r.str("isdCode", "+91");
            User u = r.st.userByPhone(isd, phone);
            if (u == null) return fail("This phone number is not registered");
            if (r.st.otps.remove(key(isd, phone)) == null) return fail("Please request an OTP first");
            return session(r, u, "Login successful");
        });
        s.open("auth/loginWithPassword", r -> {
            User u = r.st.userByPhone(r.str("isdCode"), r.need("phone"));
            if (u == null) return fail("No account found with this phone number");
            if (u.password == null || !u.password.equals(r.str("password"))) return fail("Incorrect password");
            return session(r, u, "Login successful");
        });
        s.open("auth/socialLogin", r -> {
            User u = r.st.userBySocialId(r.need("socialId"));
            if (u == null) return BackendServer.status(2, "Please complete your registration", obj());
            return session(r, u, "Login successful");
        });
        s.open("auth/socialRegister", r -> {
            User u = r.st.userBySocialId(r.need("socialId"));
            if (u == null) {
                String phone = r.str("phone"), isd = r.str("isdCode", "+91");
                if (phone != null && r.st.userByPhone(isd, phone) != null) return fail("This phone number is already registered");
                u = r.st.newUser();
                u.socialId = r.str("socialId");
                u.provider = r.str("provider", "GOOGLE").toUpperCase(Locale.ROOT);
                u.name = u.displayName = r.str("name", "User " + u.uniqueId);
                u.email = notNa(r.str("email"));
                u.profilePicUrl = notNa(r.str("profilePic"));
                u.isdCode = isd;
                u.phoneNumber = phone == null ? "" : State.digits(phone);
                u.countryCode = State.digits(isd);
                u.countryName = r.str("countryName", "");
                u.googleAccountConnected = u.provider.equals("GOOGLE");
                welcome(r.st, u);
            }
            return session(r, u, "Registered successfully");
        });
        s.route("auth/logout", r -> {
            r.st.dropToken(r.token);
            return ok("Logged out successfully", obj());
        });

        s.open("forgotPassword", r -> {
            String phone = r.need("phone"), isd = r.str("isdCode");
            User u = r.st.userByPhone(isd, phone);
            if (u == null) return fail("No account found with this phone number");
            String otp = otp(r, u.isdCode, u.phoneNumber);
            r.st.ext("resetAllowed", Pending::new).put(String.valueOf(u.id), otp);
            return ok("OTP sent successfully", obj("userId", u.id, "otp", otp));
        });
        s.open("resetPassword", r -> {
            User u = r.st.needUser(r.needNum("userId"));
            String pass = r.str("password");
            if (r.st.ext("resetAllowed", Pending::new).remove(String.valueOf(u.id)) == null)
                return fail("Please request a password reset first");
            if (pass == null || pass.length() < 6) return fail("Password must be at least 6 characters");
            u.password = pass;
            r.st.dropTokensOf(u);
            return ok("Password reset successfully", obj());
        });
        s.route("changePassword", r -> {
            String cur = r.str("currentPassword"), pass = r.str("newPassword");
            if (cur == null || !cur.equals(r.user.password)) return fail("Current password is incorrect");
            if (pass == null || pass.length() < 6) return fail("Password must be at least 6 characters");
            if (pass.equals(cur)) return fail("New password must be different from the current one");
            r.user.password = pass;
            return ok("Password changed successfully", obj());
        });
        s.route("updateDeviceToken", r -> {
            r.user.deviceToken = r.str("deviceToken", "");
            r.user.deviceType = r.str("deviceType", "ANDROID");
            return ok("Device token updated", obj());
        });

        s.route("getProfile", r -> obj("userModel", r.st.userJson(r.user, r.user)));
        s.route("updateProfile", r -> {
            User u = r.user;
            String name = r.text("name"), displayName = r.text("displayName");
            if (name != null && name.isBlank() || displayName != null && displayName.isBlank()) return fail("Name cannot be empty");
            if (name != null) u.name = name.trim();
            if (displayName != null) u.displayName = displayName.trim();
            if (r.raw("bio") != null) u.bio = r.text("bio") == null ? "" : r.text("bio");
            if (r.str("gender") != null) u.gender = r.str("gender");
            if (r.str("email") != null) u.email = r.str("email");
            if (r.str("countryCode") != null) u.countryCode = State.digits(r.str("countryCode"));
            if (r.str("countryName") != null) u.countryName = r.str("countryName");
            return ok("Profile updated successfully", obj("userModel", r.st.userJson(u, u)));
        });
        s.route("uploadProfilePic", r -> {
            String pic = r.need("profilePic");
            if (!pic.startsWith("data:image/")) return fail("Please choose an image");
            r.user.profilePicUrl = r.st.saveMedia(pic);
            return ok("Profile picture updated", obj("profilePic", r.user.profilePicUrl));
        });
        s.route("getOtherUserProfile", r -> obj("userModel", r.st.userJson(r.st.needUser(r.needNum("userId")), r.user)));
        s.route("getProfileByUniqueUserId", r -> {
            User u = r.st.userByUniqueId(r.need("uniqueUserId"));
            return u == null ? fail("No user found with this ID") : obj("userModel", r.st.userJson(u, r.user));
        });
        s.route("saveAccountDeletionRequest", r -> {
            if (r.user.deletionRequested) return fail("Your deletion request is already being processed");
            r.user.deletionRequested = true;
            r.st.table("accountDeletionRequests").add(obj("userId", r.user.id, "reason", r.text("reason"), "date", State.now()));
            return ok("Your account deletion request has been submitted", obj());
        });

        s.route("followUser", r -> {
            User t = r.st.needUser(r.needNum("userId"));
            if (t.id == r.user.id) return fail("You cannot follow yourself");
            if (!r.st.follows.add(r.user.id + ">" + t.id)) return fail("You already follow " + t.shownName());
            return ok("You are now following " + t.shownName(), obj("followers", r.st.followers(t).size()));
        });
        s.route("unfollowUser", r -> {
            User t = r.st.needUser(r.needNum("userId"));
            if (!r.st.follows.remove(r.user.id + ">" + t.id)) return fail("You do not follow " + t.shownName());
            return ok("You unfollowed " + t.shownName(), obj("followers", r.st.followers(t).size()));
        });
        s.route("getFollowerList", r -> obj("followers", users(r, r.st.followers(target(r)), "userList")));
        s.route("getFollowingList", r -> obj("followings", users(r, r.st.followings(target(r)), "userList")));
        s.route("getFriendList", r -> {
            List<User> friends = r.st.friends(target(r));
            return obj("friends", users(r, friends, "userList"), "users", users(r, friends, "usersList"));
        });

        s.route("sendFriendRequest", r -> {
            User t = r.st.needUser(r.needNum("receiverId"));
            if (t.id == r.user.id) return fail("You cannot send a friend request to yourself");
            Friendship f = r.st.friendship(r.user.id, t.id);
            if (f != null && f.status.equals("ACCEPTED")) return fail("You are already friends");
            if (f != null && f.status.equals("PENDING")) {
                if (f.fromId == r.user.id) return fail("Friend request already sent");
                f.status = "ACCEPTED";
                return ok("You are now friends with " + t.shownName(), r.st.friendInfo(f));
            }
            f = new Friendship();
            f.id = r.st.nextId("friendships");
            f.fromId = r.user.id;
            f.toId = t.id;
            r.st.friendships.add(f);
            return ok("Friend request sent", r.st.friendInfo(f));
        });
        s.route("getFriendRequestList", r -> {
            List<Friendship> in = new ArrayList<>();
            for (Friendship f : r.st.friendships) if (f.toId == r.user.id && f.status.equals("PENDING")) in.add(f);
            return obj("friendRequest", page(in, r.page(), "friendRequestList", f -> {
                JsonObject o = r.st.userJson(r.st.user(f.fromId), r.user);
                o.add("friendRequestInfo", r.st.friendInfo(f));
                return o;
            }));
        });
        s.route("acceptRejectFriendRequest", r -> {
            int id = r.needNum("friendRequestId");
            String status = r.str("status", "").toUpperCase(Locale.ROOT);
            Friendship f = null;
            for (Friendship x : r.st.friendships) if (x.id == id) f = x;
            if (f == null || f.toId != r.user.id) return fail("Friend request not found");
            if (!f.status.equals("PENDING")) return fail("This request was already answered");
            if (!status.equals("ACCEPTED") && !status.equals("REJECTED")) return fail("status must be ACCEPTED or REJECTED");
            f.status = status;
            f.date = State.now();
            return ok(status.equals("ACCEPTED") ? "Friend request accepted" : "Friend request rejected", r.st.friendInfo(f));
        });
        s.route("unfriendUser", r -> {
            int id = r.num("friendListId");
            Friendship f = null;
            for (Friendship x : r.st.friendships)
                if ((id != 0 ? x.id == id : x.fromId == r.num("userId") || x.toId == r.num("userId"))
                        && (x.fromId == r.user.id || x.toId == r.user.id) && x.status.equals("ACCEPTED")) f = x;
            if (f == null) return fail("You are not friends");
            f.status = "UNFRIEND";
            return ok("Removed from friends", obj());
        });

        s.route("searchPeople", r -> {
            String key = r.text("searchKey");
            if (key == null || key.isBlank()) return fail("Please enter something to search");
            String k = key.trim().toLowerCase(Locale.ROOT);
            List<User> found = new ArrayList<>();
            for (User u : r.st.users.values())
                if (u.id != r.user.id && !u.banned && (u.name.toLowerCase(Locale.ROOT).contains(k)
                        || u.shownName().toLowerCase(Locale.ROOT).contains(k) || String.valueOf(u.uniqueId).equals(k) || k.equals(u.luckyId)))
                    found.add(u);
            return obj("people", users(r, found, "userList"));
        });

        s.route("searchAgent", r -> {
            JsonObject a = r.st.row("agents", "uniqueAdminId", r.num("uniqueAdminId"));
            return obj("agentDetails", a == null ? obj("adminId", 0) : a);
        });
        s.route("sendLivePermissionRequest", r -> {
            JsonObject a = r.st.row("agents", "adminId", r.needNum("adminId"));
            if (a == null) return fail("Agent not found");
            if (r.user.goLivePermissionStatus.equals("1")) return fail("You already have the permission to go live");
            if (r.user.goLivePermissionStatus.equals("2")) return fail("Your request is already pending");
            r.user.goLivePermissionStatus = "2";
            r.user.requestedAgentId = a.get("adminId").getAsInt();
            return ok("Your request has been sent to " + a.get("name").getAsString(), obj());
        });
    }

    private static User target(Req r) {
        int id = r.num("userId");
        return id == 0 ? r.user : r.st.needUser(id);
    }

    private static JsonObject users(Req r, List<User> list, String key) {
        return page(list, r.page(), key, u -> r.st.userJson(u, r.user));
    }

    private static String key(String isd, String phone) {
        return State.digits(isd) + "-" + State.digits(phone);
    }

    /** A new code for each send; it replaces the one pending for that phone. */
    private static String otp(Req r, String isd, String phone) {
        String code = String.format(Locale.ROOT, "%04d", r.st.random.nextInt(10000));
        r.st.otps.put(key(isd, phone), code);
        return code;
    }

    private static String notNa(String v) {
        return v == null || v.equalsIgnoreCase("NA") ? "" : v;
    }

    /** A new account starts with the first badge (Newcomer) and the welcome coins of the config. */
    private static void welcome(State st, User u) {
        if (!st.table("badges").isEmpty()) u.badges.add(st.table("badges").get(0).get("id").getAsInt());
        int coins = st.config.has("welcomeCoins") ? st.config.get("welcomeCoins").getAsInt() : 0;
        if (coins > 0) st.credit(u, coins, "REWARD", "Welcome bonus", 0);
    }

    private static Object session(Req r, User u, String msg) {
        if (u.banned) throw new Fail(403, "Your account is banned");
        return ok(msg, obj("authToken", r.st.issueToken(u), "userModel", r.st.userJson(u, u)));
    }

    private Accounts() {
    }
}
