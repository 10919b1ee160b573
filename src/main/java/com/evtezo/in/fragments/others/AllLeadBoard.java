/*
 * Shows the leaderboard menu screen and turns each card tap into a navigation request to the host
 * activity. The host must implement Communicator, which this fragment uses to set the page title
 * and action bar and to open the next fragment. The first three cards each open a LeaderBoard
 * fragment whose arguments carry a type string and the daily duration string, while the fourth
 * card opens PkLeadrboard under its own tag.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentAllLeadBoardBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;

public class AllLeadBoard extends Fragment implements View.OnClickListener {
    private static final String TAG = "AllLeadBoard";
    private Communicator comm;
    private Context ctx;
    private FragmentAllLeadBoardBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The cast throws ClassCastException if the host activity does not implement Communicator.
        comm = (Communicator) ctx;
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so when the fragment returns from the back
        // stack the same view and click listeners are reused instead of being inflated again.
        if (binding == null) {
            binding = FragmentAllLeadBoardBinding.inflate(getLayoutInflater());
            initClicks();
        }

        // The current-fragment marker and the action bar state are set on every view creation, so
        // they are restored whenever this screen comes back into view.
        Constants.CURRENT_FRAG = "ALL_LEADERBOARD";
        comm.setPageTitle(R.string.leaderboard);
        comm.setActionBar(4);
        comm.setElevationToActionBar(false);
        return binding.getRoot();
    }

    private void initClicks() {
        binding.toArtistCV.setOnClickListener(this);
        binding.toGifterCV.setOnClickListener(this);
        binding.toAgencyCV.setOnClickListener(this);
        binding.pkArtistCV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are matched by view identity against the bound cards; a view that matches none of
        // them does nothing.
        if (v.equals(binding.toArtistCV)) {
            LeaderBoard daily = new LeaderBoard();
            Bundle bundleDaily = new Bundle();
            bundleDaily.putString("type", ctx.getString(R.string.artist));
            bundleDaily.putString("duration", ctx.getString(R.string.daily));
            daily.setArguments(bundleDaily);
            comm.openFragment(daily, "LEADERBOARD");

        } else if (v.equals(binding.toGifterCV)) {
            LeaderBoard gifter = new LeaderBoard();
            Bundle bundleGifter = new Bundle();
            bundleGifter.putString("type", ctx.getString(R.string.gifter));
            bundleGifter.putString("duration", ctx.getString(R.string.daily));
            gifter.setArguments(bundleGifter);
            comm.openFragment(gifter, "LEADERBOARD");

        } else if (v.equals(binding.toAgencyCV)) {
            LeaderBoard agency = new LeaderBoard();
            Bundle bundleAgency = new Bundle();
            bundleAgency.putString("type", ctx.getString(R.string.agency));
            bundleAgency.putString("duration", ctx.getString(R.string.daily));
            agency.setArguments(bundleAgency);
            comm.openFragment(agency, "LEADERBOARD");
        } else if (v.equals(binding.pkArtistCV)) {
            comm.openFragment(new PkLeadrboard(), "PK_LEADERBOARD");
        }
    }
}
