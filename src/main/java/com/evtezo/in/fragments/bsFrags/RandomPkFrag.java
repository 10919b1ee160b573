/*
 * Child page of PkTypeChooserBs with a single button that calls the parent's requestRandomPk. It
 * finds the parent in onCreate, so it must be hosted as a child fragment of that sheet.
 */
package com.evtezo.in.fragments.bsFrags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.databinding.FragmentRandomPkBinding;

public class RandomPkFrag extends Fragment {

    private PkTypeChooserBs parent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the parent fragment is of another type.
        parent = (PkTypeChooserBs) getParentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRandomPkBinding b = FragmentRandomPkBinding.inflate(inflater);
        b.pkRequestBtn.setOnClickListener(v -> parent.requestRandomPk());
        return b.getRoot();
    }
}
