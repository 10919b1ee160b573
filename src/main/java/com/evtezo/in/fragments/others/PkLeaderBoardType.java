/*
 * Hosts the daily, weekly and monthly tabs of a PK leaderboard and swaps a PkLeaderboardArtist
 * child into its container for whichever tab is selected. The "type" argument is passed through
 * unchanged, while the selected tab decides the "duration" argument. The first tab added to the
 * empty TabLayout becomes selected, which fires the listener and opens the daily child without any
 * explicit call.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentPkLeaderBoardTypeBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class PkLeaderBoardType extends Fragment {
    private static final String TAG = "PkLeaderBoardType";
    private Communicator comm;
    private Context ctx;

    /**
     * Cached binding: tabs and the listener are set up only on the first onCreateView, so a
     * returning view keeps its selected tab and child.
     */
    private FragmentPkLeaderBoardTypeBinding binding;
    private String duration = "";
    private String type = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentPkLeaderBoardTypeBinding.inflate(getLayoutInflater());
            initClicks();
            Constants.logData(TAG, "PkLeaderBoardType==>" + type);

            // Clearing the tabs and removing the listener before adding it keeps a single
            // registration. The listener must be attached before addTab so that the automatic
            // selection of the first tab reaches openFrag.
            binding.tabLayout.removeAllTabs();
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(requireActivity().getString(R.string.daily)));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(requireActivity().getString(R.string.weekly)));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(requireActivity().getString(R.string.monthly)));

        }
        return binding.getRoot();
    }

    private void openFrag(int tabPosition) {
        PkLeaderboardArtist dailyFr = new PkLeaderboardArtist();
        Bundle bundleDaily = new Bundle();

        // The duration passed on is the text of the tab's own string resource, so it matches what
        // the tab shows. A position outside 0 to 2 leaves the bundle empty.
        switch (tabPosition) {
            case 0:
                bundleDaily.putString("type", getArguments().getString("type"));
                bundleDaily.putString("duration", ctx.getString(R.string.daily));
                break;
            case 1:
                bundleDaily.putString("type", getArguments().getString("type"));
                bundleDaily.putString("duration", ctx.getString(R.string.weekly));
                break;
            case 2:
                bundleDaily.putString("type", getArguments().getString("type"));
                bundleDaily.putString("duration", ctx.getString(R.string.monthly));
                break;

            default:
                break;
        }
        dailyFr.setArguments(bundleDaily);
        // replace drops the previous child, so only one duration's list exists at a time, and each
        // tab switch creates a new child that runs its own fetch.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.childFragContainer, dailyFr)
                .commit();
    }
    private void initClicks() {
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            openFrag(tab.getPosition());
        }

        // Unselecting and reselecting do nothing, so tapping the current tab again does not reload
        // the list.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
