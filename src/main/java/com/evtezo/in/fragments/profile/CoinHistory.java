/*
 * Builds a tabbed coin history screen: a ViewPager2 holds four child fragments, each added to a
 * Vp2Adapter together with a title string, and a TabLayoutMediator labels every tab from the pairs
 * that adapter stores. The view is inflated and wired only once and kept in a field, so later
 * calls return that same view, while the action bar setup through the host's Communicator runs on
 * every call.
 */
package com.evtezo.in.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.R;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.interfaces.Communicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class CoinHistory extends Fragment {

    private View view;
    private Context ctx;
    private Communicator comm;

    public CoinHistory() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException
        // when the fragment attaches.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coin_history, container, false);

            ViewPager2 vp = view.findViewById(R.id.vp);
            TabLayout tabLayout = view.findViewById(R.id.tabLayout);

            Vp2Adapter adapter = new Vp2Adapter(this);
            // The order of addFrags calls fixes the tab order: position 0 is this month's earnings
            // and position 3 is coins received.
            adapter.addFrags(new EarningsThisMonth(), ctx.getString(R.string.this_month));
            adapter.addFrags(new EarningsLifetime(), ctx.getString(R.string.lifetime));
            adapter.addFrags(new CoinSpent(), ctx.getString(R.string.coin_spent));
            adapter.addFrags(new CoinReceived(), ctx.getString(R.string.coin_received));
            vp.setAdapter(adapter);

            new TabLayoutMediator(tabLayout, vp, (tab, position) -> {
                TextView tv = (TextView) LayoutInflater.from(ctx).inflate(R.layout.layout_custom_tab, tabLayout, false);
                // The title is read back as the second element of the pair stored at this
                // position, so getFragList must hold Pair entries whose second value is a
                // CharSequence.
                tv.setText((CharSequence) ((Pair) adapter.getFragList().get(position)).second);
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }).attach();
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.coin_transactions);
        comm.setElevationToActionBar(false);
        return view;
    }
}
