/*
 * Hosts three tabbed pages in a ViewPager2: the following feed, Square and friends. Each page is
 * added to Vp2Adapter with its title, and TabLayoutMediator links the tabs to the pages. Each time
 * the view is created it sets CURRENT_FRAG to "GLOBAL" and sets up the host's action bar, title
 * and bottom bar through Communicator.
 */
package com.evtezo.in.fragments.global;

import android.annotation.SuppressLint;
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

public class Global extends Fragment {
    private View view;
    private Context ctx;
    private Communicator comm;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and building the pager happen only once, because the view is cached in a
        // field.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_global, container, false);

            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            ViewPager2 vp = view.findViewById(R.id.vp);
            Vp2Adapter adapter = new Vp2Adapter(this);
            adapter.addFrags(new Following(), ctx.getString(R.string.following));
            adapter.addFrags(new Square(), ctx.getString(R.string.square));
            adapter.addFrags(new Friends(), ctx.getString(R.string.friends));
            vp.setAdapter(adapter);
            // Stops ViewPager2 from saving and restoring its own state, such as the current page.
            vp.setSaveEnabled(false);

            new TabLayoutMediator(tabLayout, vp, (tab, position) -> {
                TextView view = (TextView) LayoutInflater.from(ctx).inflate(R.layout.layout_custom_tab, null, false);
                view.setText(adapter.getFragList().get(position).second);
                // The icon depends on the position: 0 and 1 have their own icons, and any other
                // index gets the friends icon.
                view.setCompoundDrawablesWithIntrinsicBounds(position == 0 ? R.drawable.ic_followingnewcolored : position == 1 ? R.drawable.icon_squarenew : R.drawable.icon_friends, 0, 0, 0);
                tab.setCustomView(view);
            }).attach();
        }
        // Runs even when the cached view is reused, so coming back to this screen restores the
        // tag, title and bars.
        Constants.CURRENT_FRAG = "GLOBAL";
        comm.setActionBar(0);
        comm.setPageTitle("Memories");
        comm.setElevationToActionBar(false);
        comm.setBottomBar("GLOBAL");
        return view;
    }
}
