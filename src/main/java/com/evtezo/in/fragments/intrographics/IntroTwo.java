/*
 * Second intro page with no logic of its own: onCreateView inflates fragment_intro_two without
 * attaching it to the container and returns it.
 */
package com.evtezo.in.fragments.intrographics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtezo.in.R;

public class IntroTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_two, container, false);
        return view;
    }

}
