/*
 * Shows the third intro page. onCreateView inflates its layout. Once the view exists,
 * onViewCreated has Glide load the bundled dummy_gif_1 drawable into the gifIv image view. The
 * load is tied to this fragment's lifecycle and cached with DiskCacheStrategy.ALL.
 */
package com.evtezo.in.fragments.intrographics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;

public class IntroThree extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_three, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView gifIv = view.findViewById(R.id.gifIv);

        // Passing the fragment to Glide.with scopes the request to it, so the load stops when the
        // fragment is destroyed.
        Glide.with(this)
                .load(R.drawable.dummy_gif_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(gifIv);
    }
}
