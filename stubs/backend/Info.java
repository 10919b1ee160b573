/*
 * Registers server handlers for the settings toggles, Google-account linking, feedback and the
 * information pages and lists. Each settings route checks every flag it was given against 0 or 1
 * before writing any of them, so one bad value leaves the stored map unchanged.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Req;

import com.google.gson.JsonObject;

import java.util.Map;

/** Settings, feedback and the information pages and lists. */
final class Info {
    static void install(BackendServer s) {
        s.route("updateSettingsAppAlert", r -> settings(r, r.user.settingsAppAlerts, Map.of(
                "roomCreationFromFriend", "roomCreationFromFriendEnabled", "promotionalNotification", "promotionalNotificationEnabled",
                "eventNotification", "eventsNotificationEnabled", "chatNotification", "chatNotificationEnabled",
                "onlineFriendNotification", "onlineFriendNotificationEnabled")));
        s.route("updateSettingsRoomEffect", r -> settings(r, r.user.settingsRoomEffects, Map.of(
                "roomEnterAnimation", "roomEnterAnimationEnabled", "joinRoomAnimation", "joinRoomAnimationEnabled",
                "playEffectSounds", "playEffectsSoundEnabled", "backgroundAnimation", "backgroundAnimationEnabled",
                "messageSounds", "messageSoundEnabled")));
        s.route("updateSettingsSecurity", r -> {
            boolean link = r.flag("googleAccount");
            String socialId = r.str("socialId");
            if (link) {
                if (socialId == null) return fail("Google account id is missing");
                User other = r.st.userBySocialId(socialId);
                if (other != null && other != r.user) return fail("This Google account is linked to another user");
                r.user.socialId = socialId;
            } else if (r.user.provider != null && r.user.provider.equals("GOOGLE")) {
                return fail("You signed up with Google, this account cannot be unlinked");
            } else {
                r.user.socialId = null;
            }
            r.user.googleAccountConnected = link;
            return ok(link ? "Google account linked" : "Google account unlinked", obj("settingsSecurity",
                    obj("googleAccountConnected", link ? 1 : 0)));
        });
        s.route("saveFeedback", r -> {
            String text = r.text("feedback");
            if (text == null || text.isBlank()) return fail("Message is empty");
            r.st.table("feedback").add(obj("id", r.st.nextId("feedback"), "userId", r.user.id, "feedback", text.trim(), "date", State.now()));
            return ok("Thank you for your feedback", obj());
        });

        s.open("getFaqList", r -> obj("faqList", r.st.table("faqs")));
        s.open("getAboutUs", r -> obj("aboutUs", text(r, "aboutUs")));
        s.open("getTermsConditions", r -> obj("termsConditions", text(r, "termsConditions")));
        s.open("getPrivacyPolicy", r -> obj("privacyPolicy", text(r, "privacyPolicy")));
        s.route("getBannerList", r -> obj("bannerList", r.st.table("banners")));
        s.route("getLevelList", r -> obj("levelList", r.st.table("levels")));
        s.route("getBadgeList", r -> obj("badge", page(r.st.table("badges"), r.page(), "badgeList",
                b -> r.st.badgeJson(b, r.user.badges.contains(b.get("id").getAsInt())))));
    }

    private static String text(Req r, String key) {
        return r.st.config.has(key) ? r.st.config.get(key).getAsString() : "";
    }

    /** Copies each "0"/"1" request flag onto its stored settings key; the reply carries the new settings. */
    private static Object settings(Req r, Map<String, Integer> target, Map<String, String> keys) {
        for (String k : keys.keySet())
            if (r.str(k) != null && r.num(k, -1) != 0 && r.num(k, -1) != 1) return fail(k + " must be 0 or 1");
        for (Map.Entry<String, String> e : keys.entrySet()) if (r.str(e.getKey()) != null) target.put(e.getValue(), r.num(e.getKey()));
        JsonObject changed = new JsonObject();
        target.forEach(changed::addProperty);
        return ok("Settings updated", changed);
    }

    private Info() {
    }
}
