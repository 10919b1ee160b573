/*
 * Shows a three-tab pager of live-related fragments and tells the host activity how to set up its
 * bars for this screen. onAttach stores the context and its Communicator cast, so onAttach must
 * run before onCreateView. The inflated view is kept in a field and built only once, while the
 * global screen marker and host bar settings are reset on every call.
 */
package com.evtezo.in.fragments.goLive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.R;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class GoLive extends Fragment {

    private Context ctx;
    private Communicator comm;
    private View view;

    public GoLive() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // Throws ClassCastException if the host does not implement Communicator.
        comm = (Communicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        if (view == null) {

            view = inflater.inflate(R.layout.fragment_go_live, container, false);

            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            ViewPager2 vp = view.findViewById(R.id.vp);

            Vp2Adapter adapter = new Vp2Adapter(this);

            // The order added here sets the tab positions: 0 is my live, 1 is party and 2 is date.
            // The icon choice below relies on this order.
            adapter.addFrags(new MyLive(), ctx.getString(R.string.my_live));
            adapter.addFrags(new LiveParty(), ctx.getString(R.string.party));
            adapter.addFrags(new LiveDate(), ctx.getString(R.string.date));

            vp.setAdapter(adapter);
            // The pager does not save or restore its own state, such as the current page, through
            // the instance-state bundle.
            vp.setSaveEnabled(false);

            new TabLayoutMediator(tabLayout, vp, (tab, position) -> {


                TextView view = (TextView) LayoutInflater.from(ctx).inflate(R.layout.layout_custom_tab, null, false);
                view.setText(adapter.getFragList().get(position).second);

                int drawable = position == 0 ? R.drawable.ic_my_activity :
                        position == 1 ? R.drawable.ic_party_headphone_tab_icon : R.drawable.ic_date_activity;

                view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

                tab.setCustomView(view);

            }).attach();

        }

        // Runs on every onCreateView, even when the view is reused, so coming back to this screen
        // applies these settings again.
        Constants.CURRENT_FRAG = "GO_LIVE";
        comm.setActionBar(0);
        comm.setPageTitle(R.string.go_live);
        comm.setElevationToActionBar(false);
        comm.setBottomBar("GO_LIVE");

        return view;
    }
}
