/*
 * Backs a ViewPager2 with an in-memory list of fragment and title pairs. Callers fill the list
 * with addFrags, ViewPager2 reads its size through getItemCount and asks createFragment for each
 * page, which hands back the stored instance after writing its position into its arguments. Titles
 * are stored but only reachable through getFrag or getFragList.
 */
package com.evtezo.in.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class Vp2Adapter extends FragmentStateAdapter {

    /**
     * List order is page order: entry i is page i.
     */
    private final List<Pair<Fragment, String>> frags = new ArrayList<>();

    public Vp2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public Vp2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public Vp2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Returns the live list, not a copy, so edits made through it bypass the adapter's notify
     * calls.
     */
    public List<Pair<Fragment, String>> getFragList() {
        return frags;
    }

    public void addFrags(Fragment frag, String title) {
        frags.add(Pair.create(frag, title));
    }

    public Pair<Fragment, String> getFrag(int pos) {
        return frags.get(pos);
    }

    /**
     * List.remove throws IndexOutOfBoundsException when pos is outside the list.
     */
    public void removeFrag(int pos) {
        notifyItemRemoved(pos);
        frags.remove(pos);
    }

    public void removeAll() {
        notifyItemRangeRemoved(0, frags.size());
        frags.clear();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment frag = frags.get(position).first;
        Bundle bundle = new Bundle();
        if (frag != null && frag.getArguments() != null)
            bundle = frag.getArguments();
        // Existing arguments are reused so keys set by the caller survive; "pos" is overwritten
        // with the current index, e.g. the third page gets pos 2.
        bundle.putInt("pos", position);
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public int getItemCount() {
        return frags.size();
    }
}
