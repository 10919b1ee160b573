/*
 * Shows followed users' live rooms in two swipeable tabs labelled video and party. Both tabs use
 * the same fragment class, each given a different "roomType" argument. A TabLayoutMediator takes
 * the tab titles from the adapter.
 */
package com.evtezo.in.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtezo.in.R;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.databinding.ActivityLiveRoomsOfFollowingsBinding;
import com.evtezo.in.fragments.others.LiveRoomsOfFollowingsFrag;
import com.google.android.material.tabs.TabLayoutMediator;

public class LiveRoomsOfFollowings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveRoomsOfFollowingsBinding b = ActivityLiveRoomsOfFollowingsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        b.backIv.setOnClickListener(v -> finish());

        Vp2Adapter adapter = new Vp2Adapter(getSupportFragmentManager(), getLifecycle());

        LiveRoomsOfFollowingsFrag individual = new LiveRoomsOfFollowingsFrag();
        Bundle bundle1 = new Bundle();
        // The fragment reads this argument to pick which rooms to load; the value must match the
        // room type names it expects.
        bundle1.putString("roomType", "INDIVIDUAL");
        individual.setArguments(bundle1);

        adapter.addFrags(individual, getString(R.string.video));

        LiveRoomsOfFollowingsFrag party = new LiveRoomsOfFollowingsFrag();
        Bundle bundle2 = new Bundle();
        bundle2.putString("roomType", "PARTY");
        party.setArguments(bundle2);
        adapter.addFrags(party, getString(R.string.party));

        b.vp2.setAdapter(adapter);
        // The title stored with each fragment in addFrags is the pair's second element, so the tab
        // order follows the order of the addFrags calls.
        new TabLayoutMediator(b.tabLayout, b.vp2, (tab, position) ->
                tab.setText(adapter.getFrag(position).second)).attach();
    }
}
