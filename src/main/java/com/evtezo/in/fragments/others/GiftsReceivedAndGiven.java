/*
 * Fragment that only inflates the fragment_gifts_received_and_given layout: it holds no state,
 * fetches nothing and wires no listeners, so the layout alone decides what this screen shows.
 */
package com.evtezo.in.fragments.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtezo.in.R;

public class GiftsReceivedAndGiven extends Fragment {

    public GiftsReceivedAndGiven() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gifts_received_and_given, container, false);
    }
}
