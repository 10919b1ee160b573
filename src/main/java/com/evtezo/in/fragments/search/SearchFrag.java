package com.evtezo.in.fragments.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.databinding.FragmentSearchBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Search screen hosting the people, rooms and posts results. The key is typed in the host's action
 * bar, which broadcasts SEARCH_INITIATED to the three tabs.
 */
public class SearchFrag extends Fragment {
    private Communicator comm;
    private FragmentSearchBinding b;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (b == null) {
            b = FragmentSearchBinding.inflate(inflater, container, false);
            Vp2Adapter adapter = new Vp2Adapter(this);
            adapter.addFrags(new SearchPeople(), getString(R.string.people));
            adapter.addFrags(new SearchRooms(), getString(R.string.rooms));
            adapter.addFrags(new SearchPosts(), getString(R.string.posts));
            b.vp.setAdapter(adapter);
            // All tabs are created at once so each registers for SEARCH_INITIATED before a search.
            b.vp.setOffscreenPageLimit(2);
            b.vp.setSaveEnabled(false);
            new TabLayoutMediator(b.tabLayout, b.vp, (tab, position) -> tab.setText(adapter.getFrag(position).second)).attach();
        }
        Constants.CURRENT_FRAG = "SEARCH";
        comm.setActionBar(3);
        return b.getRoot();
    }
}
