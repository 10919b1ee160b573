/*
 * Shows the user's charm or wealth level progress: a three-column grid of level entries fetched
 * from the server, the user's current level, XP toward the next level and a progress bar. Creating
 * the view builds two tabs whose selection listener calls getLevels with the tab position.
 * getLevels fetches the whole level list, replaces the shared list and passes the position to
 * updateUI, which reads the user's stored level and XP to fill the header views. An index error
 * inside updateUI schedules a refetch on the handler, and onDestroy cancels any pending retry.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.LevelsRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.LevelModel;
import com.evtezo.in.models.ResponseModels.LevelsResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Item clicks from the adapter arrive in onItemClicked, which does nothing.
 */
public class Levels extends Fragment implements LevelsRvAdapter.OnItemClickedHelper {

    /**
     * Backing list handed to the adapter; it is changed in place, so every change must be paired
     * with an adapter notification.
     */
    private final List<LevelModel> list = new ArrayList<>();
    private Context ctx;
    private LevelsRvAdapter adapter;
    private Communicator comm;
    private TextView noDataTv, lvlTv, currentXpTv, currentLvlTv, nextLvlTv;
    private ProgressBar pb;
    private View view;
    /**
     * Main-looper handler used only for delayed retries, so they run on the UI thread and can be
     * cancelled in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it keeps the tab last rendered by updateUI (0 charm, 1 wealth) across instances
     * and can be read from other classes.
     */
    public static int tabClicked = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException at
        // attach time.
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so returning from the back stack reuses it and
        // skips the fetch and tab setup; only the action bar calls below run every time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_levels, container, false);
            final RecyclerView rv = view.findViewById(R.id.rv);
            noDataTv = view.findViewById(R.id.noDataTv);
            lvlTv = view.findViewById(R.id.lvlTv);
            currentXpTv = view.findViewById(R.id.currentXpTv);
            currentLvlTv = view.findViewById(R.id.currentLvlTv);
            nextLvlTv = view.findViewById(R.id.nextLvlTv);
            pb = view.findViewById(R.id.pb);
            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            rv.setLayoutManager(new GridLayoutManager(ctx, 3));
            rv.setItemAnimator(null);
            rv.setAdapter(adapter = new LevelsRvAdapter(list, this));

            // Runs before any tab is added, with whatever position the TabLayout currently
            // reports; updateUI changes nothing for positions other than 0 or 1.
            getLevels(tabLayout.getSelectedTabPosition());
            tabLayout.removeAllTabs();
            // Removing the listener before adding it keeps it from being registered twice on the
            // same TabLayout.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            // The first tab added is charm (position 0) and the second is wealth (position 1),
            // which matches the branches in updateUI.
            TabLayout.Tab noble = tabLayout.newTab();
            noble.setText(requireActivity().getString(R.string.charm));
            tabLayout.addTab(noble);
            TabLayout.Tab petals = tabLayout.newTab();
            petals.setText(requireActivity().getString(R.string.wealth));
            tabLayout.addTab(petals);
        }

        // These run on every view creation, including reuse of the cached view, so the activity's
        // bar is reset each time this page is shown.
        comm.setActionBar(4);
        comm.setPageTitle(R.string.levels);
        comm.setElevationToActionBar(true);
        return view;
    }

    /**
     * Each tab change refetches the same level list; the tabs differ only in which XP fields
     * updateUI reads.
     */
    private void getLevels(final int tabPosition) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The dialog is shown only while the host activity is not finishing; dismissal below
        // checks isShowing for the same reason.
        if (!comm.isActivityFinishing()) {
            dialog.show();
        }
        VolleyHelper.builder(ctx).setMethod(Request.Method.GET).setDataString(null).setUrl(APIs.getLevelListUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        LevelsResponseModel responseModel = new Gson().fromJson(res, LevelsResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // The removal is reported with the old size before clearing, then the
                            // insertion with the new size, so the adapter's counts match the list
                            // at each step.
                            adapter.notifyItemRangeRemoved(0, list.size());
                            list.clear();
                            list.addAll(responseModel.getPayload().getLevelList());
                            adapter.notifyItemRangeInserted(0, list.size());
                            updateUI(tabPosition);
                        } else {
                            // A status other than 1 keeps the old list, skips updateUI and only
                            // shows the server message.
                            comm.showToastShort(responseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On failure the header is still refreshed from the stored user model and
                        // whatever list was loaded earlier.
                        updateUI(tabPosition);
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    private void updateUI(final int tabPosition) {
        // Stays 0 if no entry matches the user's level, so an unmatched level shows progress
        // against the second entry.
        int index = 0;
        if (tabPosition == 0) {
            noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            lvlTv.setText(String.valueOf(Constants.getPrefs().getUserModel().getCharmLevel()));
            tabClicked = 0;
            // With an empty list only the no-data label and the level number are set; the progress
            // views keep their previous values.
            if (list.isEmpty()) return;
            try {
                // Linear search for the first entry whose level equals the user's charm level.
                for (int i = 0; i < list.size(); i++) {
                    if (Constants.getPrefs().getUserModel().getCharmLevel() == list.get(i).getLevel()) {
                        index = i;
                        break;
                    }
                }
                // Example: levels 1 to 5 at indexes 0 to 4, with the user at level 3 with 1200 xp
                // and level 4 needing 2000, gives index 2, a bar max of 2000, "1200/2000 xp" and
                // "Lvl 4".
                if (index + 1 <= list.size() - 1) {
                    pb.setMax(list.get(index + 1).getCharmXp());
                    currentXpTv.setText(String.format(Locale.getDefault(), "%d/%d xp", Constants.getPrefs().getUserModel().getCharmXp(), list.get(index + 1).getCharmXp()));
                    nextLvlTv.setText(String.format(Locale.getDefault(), "Lvl %d", list.get(index + 1).getLevel()));
                } else {
                    // At the top level there is no next entry, so the bar's max is the user's own
                    // XP, which fills the bar, and the next-level label is cleared.
                    pb.setMax(Constants.getPrefs().getUserModel().getCharmXp());
                    currentXpTv.setText(String.format(Locale.getDefault(), "%d xp", Constants.getPrefs().getUserModel().getCharmXp()));
                    nextLvlTv.setText(null);
                }
                pb.setProgress(Constants.getPrefs().getUserModel().getCharmXp());
                currentLvlTv.setText(String.format(Locale.getDefault(), "Lvl %d", list.get(index).getLevel()));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                // Any index error refetches the same tab one second later through the handler, and
                // this repeats for as long as the error recurs.
                handler.postDelayed(() -> getLevels(tabPosition), 1000);
            }
        } else if (tabPosition == 1) {
            // Mirrors the charm branch but reads the wealth level and wealth XP.
            noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            lvlTv.setText(String.valueOf(Constants.getPrefs().getUserModel().getWealthLevel()));
            tabClicked = 1;
            if (list.isEmpty()) return;
            try {
                for (int i = 0; i < list.size(); i++) {
                    if (Constants.getPrefs().getUserModel().getWealthLevel() == list.get(i).getLevel()) {
                        index = i;
                        break;
                    }
                }
                if (index + 1 <= list.size() - 1) {
                    pb.setMax(list.get(index + 1).getWealthXp());
                    currentXpTv.setText(String.format(Locale.getDefault(), "%d/%d xp", Constants.getPrefs().getUserModel().getWealthXp(), list.get(index + 1).getWealthXp()));
                    nextLvlTv.setText(String.format(Locale.getDefault(), "Lvl %d", list.get(index + 1).getLevel()));
                } else {
                    pb.setMax(Constants.getPrefs().getUserModel().getWealthXp());
                    currentXpTv.setText(String.format(Locale.getDefault(), "%d xp", Constants.getPrefs().getUserModel().getWealthXp()));
                    nextLvlTv.setText(null);
                }
                pb.setProgress(Constants.getPrefs().getUserModel().getWealthXp());
                currentLvlTv.setText(String.format(Locale.getDefault(), "Lvl %d", list.get(index).getLevel()));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                handler.postDelayed(() -> getLevels(tabPosition), 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, so no delayed refetch runs after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int pos) {

    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each selection refetches the levels and renders the figures for the selected tab.
            getLevels(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
