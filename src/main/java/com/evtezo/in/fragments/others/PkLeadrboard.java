/*
 * Hosts a leaderboard screen made of a custom-styled tab strip and a child container, where the
 * tab strip is built from the titles array (one entry here). Selecting a tab restyles the tab
 * views and loads a PkLeaderBoardType child whose "type" argument is that tab's title string. The
 * binding is kept once created, so the tabs and the first child are built only once, while every
 * onCreateView call still updates the host's page marker and action bar through Communicator.
 * Titles must be set before setupStaticTabs runs, and handleTabAction(0) loads the first child
 * directly.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentPkLeadrboardBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class PkLeadrboard extends Fragment {
    private static final String TAG = "AllLeadBoard";
    private FragmentPkLeadrboardBinding binding;
    private Context ctx;
    /**
     * One title per tab, and a title's index is the position handed to handleTabAction and
     * openFrag, so both switches need a case for each index.
     */
    private String[] titles;
    private Communicator comm;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException
        // when the fragment attaches.
        this.comm = (Communicator) ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view destruction, so on return the existing tabs and child fragment
        // are reused and only the calls after this block run again.
        if (binding == null) {
            binding = FragmentPkLeadrboardBinding.inflate(getLayoutInflater());
            initClicks();
            titles = new String[]{
                    ctx.getString(R.string.artist)
            };
            // Tabs are built only after titles is filled, because setupStaticTabs creates one tab
            // per title.
            setupStaticTabs();
            // The selection listener is added after the tabs, so selecting tab 0 during setup
            // never reaches it; this call loads the first child itself.
            handleTabAction(0);
        }
        Constants.CURRENT_FRAG = "PK_LEADERBOARD";
        comm.setPageTitle("PK Leaderboard");
        comm.setActionBar(4);
        comm.setElevationToActionBar(false);
        return binding.getRoot();
    }


    private void initClicks() {

    }

    private void setupStaticTabs() {
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_home_tab);
            View tabView = tab.getCustomView();
            if (tabView != null) {
                LinearLayout gameLL = tabView.findViewById(R.id.gameLL);
                TextView titleTV = tabView.findViewById(R.id.tv);
                titleTV.setText(titles[i]);
                // Only the first tab starts with the selected look, which matches addTab selecting
                // only i == 0 below.
                if (i == 0) {
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                    titleTV.setTextColor(getResources().getColor(android.R.color.white));
                } else {
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));
                }
            }
            binding.tabLayout.addTab(tab, i == 0);
        }
        // Selected and unselected tabs swap background and text colour here; only selection also
        // loads content, and reselecting does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    LinearLayout gameLL = v.findViewById(R.id.gameLL);
                    TextView titleTV = v.findViewById(R.id.tv);
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                    titleTV.setTextColor(getResources().getColor(android.R.color.white));
                }
                handleTabAction(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    LinearLayout gameLL = v.findViewById(R.id.gameLL);
                    TextView titleTV = v.findViewById(R.id.tv);
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void handleTabAction(int position) {
        // A position with no case loads nothing; with one title only position 0 can occur.
        switch (position) {
            case 0:
                openFrag(position);
                break;
        }
    }

    private void openFrag(int position) {
        PkLeaderBoardType fragment = new PkLeaderBoardType();
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                bundle.putString("type", ctx.getString(R.string.artist));
                break;
        }
        fragment.setArguments(bundle);
        // replace leaves at most one leaderboard child in the container, so switching tabs drops
        // the previous one.
        getChildFragmentManager().beginTransaction().replace(R.id.childFragContainer, fragment).commit();
    }
}
