/*
 * Feeds a ViewPager through FragmentStatePagerAdapter from a list of fragment and title pairs.
 * getItem returns the stored fragment with its index under "pos", and getPageTitle returns the
 * paired string. removeFrag and removeAll call notifyDataSetChanged after changing the list.
 */
package com.evtezo.in.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VpAdapter extends FragmentStatePagerAdapter {

    private final List<Pair<Fragment, String>> frags = new ArrayList<>();

    public VpAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFrags(Fragment frag, String title) {
        frags.add(Pair.create(frag, title));
    }

    public void removeFrag(int pos) {
        // Indices at or above the size are ignored; a negative index still reaches List.remove and
        // throws.
        if (pos < frags.size()) {
            frags.remove(pos);
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        frags.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment frag = frags.get(position).first;
        Bundle b = new Bundle();
        if (frag.getArguments() != null)
            b = frag.getArguments();
        // Keeps any arguments the caller set and adds the page index, so page 0 reads
        // getInt("pos") as 0.
        b.putInt("pos", position);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public int getCount() {
        return frags.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return frags.get(position).second;
    }
}
