/*
 * Shows a two-page intro in a ViewPager2, with a page indicator kept in step by a page-change
 * callback. Skip records in preferences that the intro has been shown, then replaces this screen
 * with LoginChooser.
 */
package com.evtezo.in.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.activities.auth.LoginChooser;
import com.evtezo.in.adapters.Vp2Adapter;
import com.evtezo.in.databinding.ActivityIntroGraphicsBinding;
import com.evtezo.in.fragments.intrographics.IntroThree;
import com.evtezo.in.fragments.intrographics.IntroTwo;
import com.evtezo.in.utils.Constants;

import java.util.Locale;

/**
 * The first-run intro: pages with an indicator; Skip marks the intro shown and opens LoginChooser.
 */
public class IntroGraphics extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroGraphicsBinding b = ActivityIntroGraphicsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        Vp2Adapter adapter = new Vp2Adapter(this);
        adapter.addFrags(new IntroTwo(), "");
        adapter.addFrags(new IntroThree(), "");
        b.vp.setAdapter(adapter);

        // The dot count is taken from the adapter after both pages are added, so it matches the
        // number of pages.
        b.piv.setCount(adapter.getItemCount());
        b.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                b.piv.setSelection(position);
            }
        });

        b.skipBtn.setOnClickListener(v -> {
            // The shown flag is written before LoginChooser starts.
            Constants.getPrefs().setIntroShown(true);
            startActivity(new Intent(this, LoginChooser.class));
            // Finishing removes the intro from the back stack, so Back from LoginChooser does not
            // return here.
            finish();
        });
    }
}
