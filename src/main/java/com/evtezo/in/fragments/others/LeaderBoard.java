/*
 * Shows a leaderboard with three tabs (artist, gifter, agency) drawn with custom tab views.
 * Selecting a tab replaces the child container with a LeaderBoardByType that receives the tab's
 * localized title as its "type" argument. The type argument read in onCreate picks which tab opens
 * first. setupStaticTabs must run before autoSelectTabBasedOnType, because only the listener it
 * attaches opens child content when tabs 1 or 2 are selected. The view is cached, so the tabs are
 * built once per fragment instance.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.FragCommunicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoard extends Fragment implements FragCommunicator {

    private static final String TAG = "LeaderBoard";

    private Context ctx;
    private Communicator comm;
    private View view;
    private String[] titles;
    private TabLayout tabLayout;
    private final List<Pair<Fragment, String>> fragList = new ArrayList<>();

    private String duration = "", type = "";
    public static int[] leaderBoardTabNames = {
            R.string.artist,
            R.string.gifter
    };

    public LeaderBoard() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null when the key is missing, which is why type is checked for null
        // later.
        if (getArguments() != null) {
            duration = getArguments().getString("duration");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_leader_board, container, false);
            // The order of these titles defines the tab positions that openFrag maps back to
            // types.
            titles = new String[]{
                    ctx.getString(R.string.artist),
                    ctx.getString(R.string.gifter),
                    ctx.getString(R.string.agency)
            };
            tabLayout = view.findViewById(R.id.tabLayout);

            setupStaticTabs();
            autoSelectTabBasedOnType();
        }
        // Reset each time the view is returned, so it reflects this screen whenever it is shown
        // again.
        Constants.CURRENT_FRAG = "LEADERBOARD";
        comm.setPageTitle(R.string.leaderboard);
        comm.setActionBar(4);
        comm.setElevationToActionBar(false);
        return view;
    }

    private void autoSelectTabBasedOnType() {
        // When type is empty or matches no title, no child is opened here and the container stays
        // empty.
        if (type == null) {
            return;
        }

        String artist = ctx.getString(R.string.artist);
        String gifter = ctx.getString(R.string.gifter);
        String agency = ctx.getString(R.string.agency);

        // The match is case-insensitive against the current locale's strings, e.g. "ARTIST"
        // matches a title "Artist", but an English value would not match a Hindi title.
        if (type.equalsIgnoreCase(artist)) {
            // The first tab is already selected, so the listener won't fire for it
            tabLayout.getTabAt(0).select();
            handleTabAction(0);
        } else if (type.equalsIgnoreCase(gifter)) {
            // Moving selection away from tab 0 fires onTabSelected, which opens the child.
            tabLayout.getTabAt(1).select();
        } else if (type.equalsIgnoreCase(agency)) {
            tabLayout.getTabAt(2).select();
        }
    }

    private void setupStaticTabs() {
        tabLayout.removeAllTabs();

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_home_tab);
            View tabView = tab.getCustomView();
            if (tabView != null) {
                LinearLayout gameLL = tabView.findViewById(R.id.gameLL);
                TextView titleTV = tabView.findViewById(R.id.tv);
                titleTV.setText(titles[i]);

                // The first tab is styled here because addTab selects it before any listener is
                // attached.
                if (i == 0) {
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                    titleTV.setTextColor(getResources().getColor(android.R.color.white));
                } else {
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));
                }
            }
            // The second argument selects only the first tab.
            tabLayout.addTab(tab, (i == 0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    LinearLayout gameLL = view.findViewById(R.id.gameLL);
                    TextView titleTV = view.findViewById(R.id.tv);
                    if (gameLL != null) {
                        gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                        titleTV.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
                Log.e(TAG, "onTabSelected: " + tab.getPosition());
                handleTabAction(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    LinearLayout gameLL = view.findViewById(R.id.gameLL);
                    TextView titleTV = view.findViewById(R.id.tv);

                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Positions 0 to 2 open a child; any other position does nothing.
     */
    private void handleTabAction(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                openFrag(position);
                break;
        }
    }

    @Override
    public void openFragment(Fragment fragment, String title) {

    }

    private void openFrag(int tabPosition) {
        LeaderBoardByType fragment = new LeaderBoardByType();
        Bundle bundle = new Bundle();
        // The child gets the same localized title string that the tab shows.
        switch (tabPosition) {
            case 0:
                bundle.putString("type", ctx.getString(R.string.artist));
                break;
            case 1:
                bundle.putString("type", ctx.getString(R.string.gifter));
                break;
            case 2:
                bundle.putString("type", ctx.getString(R.string.agency));
                break;
        }

        fragment.setArguments(bundle);
        // Using the child fragment manager ties the child to this fragment's lifecycle, and
        // replace keeps only one child in the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.childFragContainer, fragment)
                .commit();
    }
}
