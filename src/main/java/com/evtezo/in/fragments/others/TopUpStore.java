/*
 * Hosts the recharge flow in a tab layout with a single top-up tab whose selection puts a TopUp
 * child into fragContainer. The view and tab are built once and reused on later onCreateView
 * calls. The shared current-fragment marker and action bar are set on every call, and the host
 * must implement Communicator.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class TopUpStore extends Fragment {

	private Context ctx;
	private Communicator comm;
	private View view;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.ctx = context;
		comm = (Communicator) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_top_up_store, container, false);

			TabLayout tabLayout = view.findViewById(R.id.tabLayout);
			tabLayout.removeAllTabs();
			// Removing before adding keeps this listener from being registered twice.
			tabLayout.removeOnTabSelectedListener(tabSelectedListener);
			tabLayout.addOnTabSelectedListener(tabSelectedListener);
			// Adding the first tab to an empty layout selects it, and because the listener is
			// already attached that fires onTabSelected and opens the TopUp child; the listener
			// must therefore be added before the tab.
			tabLayout.addTab(tabLayout.newTab().setText(requireActivity().getString(R.string.top_up)));
		}

		Constants.CURRENT_FRAG = "TOP_UP_STORE";
		comm.setActionBar(4);
		comm.setPageTitle(R.string.top_up_store);
		comm.setElevationToActionBar(false);
		return view;
	}

	/**
	 * Only selection matters here; reselecting the tab leaves the current child in place.
	 */
	private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			openFragment(tab.getPosition());
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
		}
	};

	/**
	 * Each selection replaces the container with a new child tagged by a string resource; a
	 * position other than 0 or 1 does nothing.
	 */
	private void openFragment(int tabPosition) {
		switch (tabPosition) {
			case 0:
				getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, new TopUp(), ctx.getString(R.string.top_up)).commit();
				break;
			case 1:
				getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, new Store(), ctx.getString(R.string.store)).commit();
				break;
		}
	}

}
