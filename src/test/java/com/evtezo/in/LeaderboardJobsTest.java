package com.evtezo.in;

import static com.evtezo.in.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtezo.in.activities.Home;
import com.evtezo.in.models.UserModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import backend.User;

/** Leaderboards: computed by the stand-in from the gifts sent. */
public class LeaderboardJobsTest extends AppTest {

    static User person(String name) {
        synchronized (backend.state()) {
            User u = backend.state().newUser();
            u.name = u.displayName = name + u.id;
            return u;
        }
    }

    /** A gift of the given coins sent daysAgo, put in the stand-in's gift log as its sendGift route does (pk != 0: in a PK). */
    @SuppressWarnings("unchecked")
    static void gift(User from, User to, int coins, int daysAgo, int pk) throws Exception {
        synchronized (backend.state()) {
            Object live = backend.state().ext("live", null);
            Field gifts = live.getClass().getDeclaredField("gifts");
            Constructor<?> make = Class.forName("backend.Rooms$GiftTx").getDeclaredConstructor();
            make.setAccessible(true);
            Object t = make.newInstance();
            Object[] values = {"from", from.id, "to", to.id, "coins", coins, "pkId", pk, "at", System.currentTimeMillis() - daysAgo * 86400000L};
            for (int i = 0; i < values.length; i += 2) {
                Field f = t.getClass().getDeclaredField((String) values[i]);
                f.setAccessible(true);
                f.set(t, values[i + 1]);
            }
            gifts.setAccessible(true);
            ((List<Object>) gifts.get(live)).add(t);
        }
    }

    /** The innermost fragment Home shows now (the board page). */
    static Fragment page(Home home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        while (!f.getChildFragmentManager().getFragments().isEmpty()) f = f.getChildFragmentManager().getFragments().get(0);
        return f;
    }

    /** Taps the tab at pos of the tab row with id tabsId inside fragment f; returns the texts of the board page then shown. */
    static List<String> tab(Home home, Fragment f, int pos, String shows) {
        Fragment before = page(home);
        tap(((TabLayout) f.requireView().findViewById(R.id.tabLayout)).getTabAt(pos).view);
        await(() -> page(home) != before);
        return board(home, shows);
    }

    /** Taps tab pos, then tab then, while the stand-in holds the first page's reply: it comes once that page is gone. */
    static void leaveBeforeTheReply(Fragment f, int pos, int then) {
        TabLayout tabs = f.requireView().findViewById(R.id.tabLayout);
        synchronized (backend.state()) {
            tap(tabs.getTabAt(pos).view);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tap(tabs.getTabAt(then).view);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        await(LeaderboardJobsTest::allRepliesHandedOver);
    }

    /** Every request in VolleyHelper's queue has had its reply handed to its screen. */
    static boolean allRepliesHandedOver() {
        try {
            Field queue = com.evtezo.in.utils.VolleyHelper.class.getDeclaredField("sharedQueue"), current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            queue.setAccessible(true);
            current.setAccessible(true);
            Set<?> requests = (Set<?>) current.get(queue.get(null));
            synchronized (requests) {
                return requests.isEmpty();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the board page once it shows the given text. */
    static List<String> board(Home home, String shows) {
        await(() -> page(home).getView() != null && texts(page(home).requireView()).contains(shows));
        return texts(page(home).requireView());
    }

    /** Asserts the board's first place, on the podium: coins and name, after the word on its picture where that opens the profile. */
    static void first(List<String> board, User u, String coins) {
        List<String> podium = board.subList(board.get(0).equals("Profile") ? 1 : 0, board.size());
        assertEquals(board.toString(), List.of(coins, u.displayName), podium.subList(0, 2));
    }

    @Test
    public void artistGifterAgencyBoards() throws Exception {
        Home home = newUserHome(0);
        User a1 = person("Aria"), a2 = person("Bela"), a3 = person("Cora");
        int agency;
        synchronized (backend.state()) {
            agency = backend.state().nextId("agents") + 100;
            backend.state().table("agents").add(BackendServer.obj("adminId", agency, "uniqueAdminId", 9000 + agency, "userId", -agency,
                    "name", "Agency" + agency, "profilePicUrl", ""));
            for (User a : List.of(a1, a2, a3)) a.requestedAgentId = agency;
        }
        gift(user, a1, 3000000, 0, 0);
        gift(user, a2, 2000000, 0, 0);
        gift(user, a3, 1000000, 0, 0);
        gift(user, a3, 5000000, 3, 0);
        gift(user, a2, 9000000, 400, 0);
        fromMyAccount(home, R.id.leaderboardLL);
        tap(home, R.id.toArtistCV);
        List<String> daily = board(home, a1.displayName);
        first(daily, a1, "3M");
        assertEquals(List.of("2M", a2.displayName), daily.subList(daily.indexOf("2M"), daily.indexOf("2M") + 2));
        Fragment byType = page(home).getParentFragment();
        leaveBeforeTheReply(byType, 2, 0);
        first(board(home, a1.displayName), a1, "3M");
        first(tab(home, byType, 1, "6M"), a3, "6M"); // weekly: 1M today + 5M three days ago
        boolean sameMonth = LocalDate.now().minusDays(3).getMonth() == LocalDate.now().getMonth();
        first(tab(home, byType, 2, sameMonth ? "6M" : "3M"), sameMonth ? a3 : a1, sameMonth ? "6M" : "3M"); // monthly: the calendar month
        first(tab(home, byType, 3, "11M"), a2, "11M"); // lifetime: 2M today + 9M 400 days ago

        tap(page(home).requireView().findViewById(R.id._firstIv));
        assertEquals(a2.id, ((UserModel) shadowOf(home).getNextStartedActivity().getSerializableExtra("model")).getId());

        Fragment boards = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        List<String> gifters = tab(home, boards, 1, user.displayName);
        first(gifters, user, "6M");
        assertTrue(gifters.toString(), gifters.containsAll(List.of("# 1", user.displayName)));
        List<String> agencies = tab(home, boards, 2, "Agency" + agency);
        assertEquals(List.of("6M", "Agency" + agency), agencies.subList(0, 2));
        leaveBeforeTheReply(page(home).getParentFragment(), 1, 0);
        assertEquals(List.of("6M", "Agency" + agency), board(home, "Agency" + agency).subList(0, 2));
    }

    @Test
    public void pkArtistBoard() throws Exception {
        Home home = newUserHome(0);
        User a1 = person("Dina"), a2 = person("Esme");
        gift(user, a1, 40000000, 0, 7);
        gift(user, a2, 90000000, 0, 0); // not in a PK: not on this board
        fromMyAccount(home, R.id.leaderboardLL);
        tap(home, R.id.pkArtistCV);
        List<String> pk = board(home, a1.displayName);
        first(pk, a1, "40M");
        assertFalse(pk.contains(a2.displayName));
        leaveBeforeTheReply(page(home).getParentFragment(), 1, 2);
        first(board(home, a1.displayName), a1, "40M");
    }
}
