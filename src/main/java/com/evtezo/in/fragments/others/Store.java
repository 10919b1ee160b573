/*
 * Builds a marketplace screen with three custom-styled tabs whose selection swaps a child fragment
 * into fragContainer. onAttach keeps the host context and casts it to Communicator, so the host
 * must implement that interface. onCreateView inflates the binding once and reuses it afterwards,
 * but sets the shared current-fragment marker and action bar state on every call. setupTabs
 * creates the tabs through addCustomTab and wires a listener that restyles tab views and calls
 * openFragment. It then posts a selection of the first tab so the first child appears once layout
 * has run.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentStoreBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;

public class Store extends Fragment {

	private Context ctx;
	private Communicator comm;
	private View view;
	private FragmentStoreBinding binding;
	private TabLayout tabLayout;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.ctx = context;
		comm = (Communicator) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is kept across view recreation, so tabs and listener are built only on the
		// first call and later calls return the same root.
		if (binding == null) {
			binding = FragmentStoreBinding.inflate(getLayoutInflater());
			tabLayout = binding.tabLayout;
			setupTabs();
		}

		Constants.CURRENT_FRAG = "STORE_FRAG";
		comm.setActionBar(4);
		comm.setPageTitle("Marketplace");
		comm.setElevationToActionBar(true);
		return binding.getRoot();
	}

	private void setupTabs() {
		// Clearing tabs and listeners first keeps a repeated setup from adding duplicate tabs or
		// stacking listeners.
		tabLayout.removeAllTabs();
		tabLayout.clearOnTabSelectedListeners();
		addCustomTab("Entry Effect");
		addCustomTab("Head Wear");
		// Tab order fixes the position each openFragment case handles: 0, 1 and 2 in the order
		// added here.
		addCustomTab(getString(R.string.lucky_id));

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					View v = tab.getCustomView();
					v.setBackgroundResource(R.drawable.bg_tab_selected);
					((TextView) v.findViewById(R.id.tv)).setTextColor(Color.WHITE);
				}
				openFragment(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					View v = tab.getCustomView();
					v.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
					TextView tv = v.findViewById(R.id.tv);
					tv.setTextColor(ContextCompat.getColor(ctx, R.color.green));
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// TabLayout selects its first added tab by itself, before the listener exists, so
		// tab.select() here reaches onTabReselected, which does nothing; the selected style and
		// openFragment are therefore applied directly inside the posted block.
		tabLayout.post(() -> {
			TabLayout.Tab tab = tabLayout.getTabAt(0);
			if (tab != null && tab.getCustomView() != null) {
				tab.select();
				View v = tab.getCustomView();
				v.setBackgroundResource(R.drawable.bg_tab_selected);
				((TextView) v.findViewById(R.id.tv)).setTextColor(Color.WHITE);
				openFragment(tab.getPosition());
			}
		});
	}

	private void addCustomTab(String title) {
		TabLayout.Tab tab = tabLayout.newTab();
		// Inflated with a null parent, so the layout root's params are not applied; the tab
		// becomes its parent through setCustomView.
		View customView = LayoutInflater.from(ctx).inflate(R.layout.layout_memory_tab, null, false);
		TextView tv = customView.findViewById(R.id.tv);
		tv.setText(title);
		tv.setTextColor(ContextCompat.getColor(ctx, R.color.green));
		customView.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
		tab.setCustomView(customView);
		tabLayout.addTab(tab);
	}

	/**
	 * Each call replaces the container's contents with a new child instance tagged by a string
	 * resource; a position other than 0, 1 or 2 does nothing.
	 */
	private void openFragment(int tabPosition) {
		switch (tabPosition) {
			case 0:
				getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, new Garage(), ctx.getString(R.string.garage)).commit();
				break;
			case 1:
				getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, new ProfileFrames(), ctx.getString(R.string.frames)).commit();
				break;
			case 2:
				getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, new LuckyId(), ctx.getString(R.string.lucky_id)).commit();
				break;
		}
	}

}
