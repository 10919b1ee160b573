/*
 * Bottom sheet showing the gift-sender ranking for one room, switchable between daily, weekly and
 * monthly periods. A tab choice goes through handleTabAction and openFrag. These attach a fresh
 * adapter over the shared list and call getGifterList with the period name. The reply replaces the
 * list contents in place, and updateUI toggles the empty-state text. A request counter lets only
 * the newest request's success reply touch the list, and tapping a row opens that user's profile
 * screen.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.OtherProfileActivity;
import com.evtezo.in.adapters.GifterLeaderboardRvAdapter;
import com.evtezo.in.databinding.FragmentGifterLeaderboardBinding;
import com.evtezo.in.models.ResponseModels.GifterLeaderboardResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GifterLeaderboard extends BottomSheetDialogFragment implements GifterLeaderboardRvAdapter.OnItemClickedHelper {
    private static final String TAG="GifterLeaderboard";
    /**
     * Room whose leaderboard is fetched; it stays 0 when no "roomId" argument is supplied.
     */
    private int roomId=0;
    private FragmentGifterLeaderboardBinding b;
    private Context ctx;
    private GifterLeaderboardRvAdapter adapter;
    /**
     * Shared by every adapter openFrag creates, so its contents are swapped in place rather than
     * the list being replaced.
     */
    private final List<GifterLeaderboardResponseModel.Gifters> list=new ArrayList<>();
    /**
     * Incremented once per request; a success callback compares its captured value with this one
     * to tell that a newer request has started since.
     */
    private int requestSeq=0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);

        if(getArguments()!=null)
        {
            roomId=getArguments().getInt("roomId");
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the tabs are built and the first load
        // runs only on the first call.
        if(b==null)
        {
            b=FragmentGifterLeaderboardBinding.inflate(inflater);

            setupStaticTabs();
            // addTab selects the Daily tab before the listener is attached in setupStaticTabs, so
            // no selection event fires for it; this call performs the initial Daily load.
            handleTabAction(0);
        }

        return b.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog=super.onCreateDialog(savedInstanceState);

        if(dialog.getWindow()!=null)
        {
            // A transparent window background with only a light 0.2 dim behind the sheet.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            dialog.getWindow().setDimAmount(0.2F);
        }

        return  dialog;
    }

    private void getGifterList(String durationName)
    {
        // The spinner is shown for every request, but a success reply hides it only when it
        // belongs to the latest one.
        b.pdFL.setVisibility(View.VISIBLE);
        // Example: Daily sends seq 1, then switching to Weekly sends seq 2; when Daily's reply
        // then arrives, 1 != 2, so it is dropped and only Weekly data reaches the list.
        final int seq=++requestSeq;

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getGifterLeaderboardUrl(roomId,durationName))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if(seq!=requestSeq) return;
                        b.pdFL.setVisibility(View.GONE);

                        GifterLeaderboardResponseModel model=new Gson().fromJson(res,GifterLeaderboardResponseModel.class);

                        if(model.getStatus()==1)
                        {
                            // Removal is announced while list.size() still gives the old row
                            // count; after clear() it would be zero.
                            adapter.notifyItemRangeRemoved(0,list.size());
                            list.clear();
                            list.addAll(model.getPayload().getLeaderBoard());
                            adapter.notifyItemRangeInserted(0,list.size());
                        }else {
                            // A status other than 1 keeps the previous rows and shows the server's
                            // message instead.
                            Constants.showToastShort(ctx,model.getMsg());
                        }

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        b.pdFL.setVisibility(View.GONE);
                        updateUI();
                        Constants.showToastShort(ctx,error);
                    }
                }).execute();
    }

    private void updateUI()
    {
        // The empty-state text shows whenever the list has no rows, which includes a failed first
        // load.
        b.noDataTv.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
    }


    @Override
    public void onItemClicked(GifterLeaderboardResponseModel.Gifters gifter) {
        // Only the five fields below are copied into the profile model; its other fields are left
        // as the no-argument constructor sets them.
        UserModel model = new UserModel();
        model.setId(gifter.getUserId());
        model.setUniqueId(gifter.getUniqueUserId());
        model.setDisplayName(gifter.getDisplayName());
        model.setName(gifter.getName());
        model.setProfilePicUrl(gifter.getProfilePic());
        startActivity(new Intent(ctx, OtherProfileActivity.class).putExtra("model", model));
    }


    private void setupStaticTabs() {

        final TabLayout tabLayout=b.tabLayout;
        // Clearing first keeps a repeated call from appending duplicate tabs.
        tabLayout.removeAllTabs();

        final String[] items={"Daily","Weekly","Monthly"};

        for (int i = 0; i < items.length; i++) {

            final TabLayout.Tab tab=tabLayout.newTab();
            tab.setCustomView(R.layout.layout_home_tab);

            final View tabView=tab.getCustomView();
            if (tabView!=null)
            {
                final LinearLayout gameLL=tabView.findViewById(R.id.gameLL);
                final TextView titleTV= tabView.findViewById(R.id.tv);

                titleTV.setText(String.format("%s",items[i]));

                // Tab 0 starts in the selected style because it is added as the selected tab, and
                // the rest start unselected; the listener below swaps these styles on every later
                // change.
                if(i==0)
                {
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                    titleTV.setTextColor(getResources().getColor(android.R.color.white));
                }else{
                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));
                }
            }

            tabLayout.addTab(tab,i==0);

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                final View view=tab.getCustomView();
                if (view!=null)
                {
                    final LinearLayout gameLL=view.findViewById(R.id.gameLL);
                    final TextView titleTV= view.findViewById(R.id.tv);

                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator);
                    titleTV.setTextColor(getResources().getColor(android.R.color.white));
                }
                Log.e(TAG, "onTabSelected: "+tab.getPosition());
                // Selecting a tab starts a fresh fetch for that period, while reselecting the
                // current tab does nothing.
                handleTabAction(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View view=tab.getCustomView();
                if (view!=null)
                {
                    final LinearLayout gameLL=view.findViewById(R.id.gameLL);
                    final TextView titleTV= view.findViewById(R.id.tv);

                    gameLL.setBackgroundResource(R.drawable.bg_tab_indicator_unselect);
                    titleTV.setTextColor(getResources().getColor(R.color.green));

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    private void handleTabAction(int position)
    {
        // Positions outside 0 to 2 fall through, so no adapter is set and no request is made.
        switch (position)
        {
            case 0:
            case 1:
            case 2:
                openFrag(position);
                break;
        }
    }

    private void openFrag(int position)
    {
        switch (position)
        {

            case 0:
                // Each tab switch sets a new adapter over the same list before the fetch for that
                // period starts.
                b.rv.setAdapter(adapter=new GifterLeaderboardRvAdapter(list,this,requireActivity()));
                getGifterList("DAILY");
                break;
            case 1:
                b.rv.setAdapter(adapter=new GifterLeaderboardRvAdapter(list,this,requireActivity()));
                getGifterList("WEEKLY");
                break;
            case 2:
                b.rv.setAdapter(adapter=new GifterLeaderboardRvAdapter(list,this,requireActivity()));
                getGifterList("MONTHLY");
                break;
        }

    }

}
