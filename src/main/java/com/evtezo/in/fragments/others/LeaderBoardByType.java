/*
 * Builds a tab row whose tabs depend on the "type" argument, then swaps a child leaderboard
 * fragment into childFragContainer whenever a tab is selected. The agency type gets daily, weekly
 * and monthly tabs, each opening a LeaderBoardAgency with a duration. Other types also get a
 * lifetime tab, and each tab opens a LeaderBoardPages with both type and duration. The listener is
 * registered before the tabs are added. Material's TabLayout selects the first tab added to an
 * empty layout, so the daily child is loaded as soon as the view is built.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.google.android.material.tabs.TabLayout;

public class LeaderBoardByType extends Fragment {

  private static final String TAG = "LeaderBoardByType";
  /**
   * Cached root view: later onCreateView calls return it without rebuilding tabs or listeners.
   */
  private View view;
  private Context ctx;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ctx = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_leader_board_by_type, container, false);

      // Requires non-null arguments containing "type"; the listener and openFrag read the same key
      // again later.
      Log.e(TAG, "onCreateView: " + getArguments().getString("type"));

      TabLayout tabLayout = view.findViewById(R.id.tabLayout);

      // Clearing the tabs and removing the listener first keeps the listener from being registered
      // twice.
      tabLayout.removeAllTabs();
      tabLayout.removeOnTabSelectedListener(tabSelectedListener);
      tabLayout.addOnTabSelectedListener(tabSelectedListener);

      /*TabLayout For Agency below*/
      if (getArguments().getString("type")
          .equalsIgnoreCase(ctx.getString(R.string.agency))) {
        // The agency type is matched against the localized R.string.agency text, ignoring case.
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.daily)));
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.weekly)));
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.monthly)));
      } else {
        // Tab order sets the positions the listener maps: 0 daily, 1 weekly, 2 monthly, 3
        // lifetime.
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.daily)));
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.weekly)));
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.monthly)));
        tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.lifetime)));
      }

    }
    return view;
  }

  /**
   * Routes each selected position to the builder that matches the type. Reselecting a tab does
   * nothing, so the current child is kept.
   */
  private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

      if (getArguments().getString("type")
          .equalsIgnoreCase(ctx.getString(R.string.agency))) {
        // Agency tabs only produce positions 0 to 2, which is the range openMonthlyFrag handles.
        openMonthlyFrag(tab.getPosition());
      } else {
        openFrag(tab.getPosition());
      }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
  };

  //LeaderBoardAgency for Agency
  private void openMonthlyFrag(int position) {
    // Positions outside 0 to 2 fall through the switch, and no child is replaced.
    switch (position) {
      case 0: { //Daily Click
        LeaderBoardAgency daily = new LeaderBoardAgency();
        Bundle bundleDaily = new Bundle();
        // The duration sent is the localized tab label text, which LeaderBoardAgency turns into
        // its request URL.
        bundleDaily.putString("duration", ctx.getString(R.string.daily));
        daily.setArguments(bundleDaily);

        // replace removes whatever child is in childFragContainer. Each selection creates a fresh
        // fragment that runs its own fetch.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, daily)
            .commit();
        break;
      }
      case 1: //weekly clicked
        LeaderBoardAgency weekly = new LeaderBoardAgency();
        Bundle bundleWeekly = new Bundle();
        bundleWeekly.putString("duration", ctx.getString(R.string.weekly));
        weekly.setArguments(bundleWeekly);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, weekly)
            .commit();
        break;

      case 2: //monthly clicked
        LeaderBoardAgency monthly = new LeaderBoardAgency();
        Bundle bundleMonthly = new Bundle();
        bundleMonthly.putString("duration", ctx.getString(R.string.monthly));
        monthly.setArguments(bundleMonthly);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, monthly)
            .commit();
        break;
    }
  }

  //LeaderBoardPages other than Agency
  private void openFrag(int tabPosition) {
    // Handles positions 0 to 3. Each case differs only in the duration resource placed in the
    // bundle.
    switch (tabPosition) {
      case 0: //daily
        LeaderBoardPages daily = new LeaderBoardPages();
        Bundle bundleDaily = new Bundle();
        // The type is copied from this fragment's own arguments so that the child page knows which
        // leaderboard to show.
        bundleDaily.putString("type", getArguments().getString("type"));
        bundleDaily.putString("duration", ctx.getString(R.string.daily));
        daily.setArguments(bundleDaily);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, daily)
            .commit();
        break;
      case 1: //weekly
        LeaderBoardPages weekly = new LeaderBoardPages();
        Bundle bundleWeekly = new Bundle();
        bundleWeekly.putString("type", getArguments().getString("type"));
        bundleWeekly.putString("duration", ctx.getString(R.string.weekly));
        weekly.setArguments(bundleWeekly);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, weekly)
            .commit();
        break;
      case 2: //month
        LeaderBoardPages monthly = new LeaderBoardPages();
        Bundle bundleMonthly = new Bundle();
        bundleMonthly.putString("type", getArguments().getString("type"));
        bundleMonthly.putString("duration", ctx.getString(R.string.monthly));
        monthly.setArguments(bundleMonthly);

        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, monthly)
            .commit();
        break;
      case 3: //life time
        LeaderBoardPages lifetime = new LeaderBoardPages();
        Bundle bundleLifetime = new Bundle();
        bundleLifetime.putString("type", getArguments().getString("type"));
        bundleLifetime.putString("duration", ctx.getString(R.string.lifetime));
        lifetime.setArguments(bundleLifetime);

        // commit is asynchronous, so the new child appears once the child fragment manager runs
        // the transaction.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.childFragContainer, lifetime)
            .commit();
        break;
    }
  }
}
