/*
 * Bottom sheet for one treasure-hunt chest that shows the chest's art and price, a paged list of
 * gifts, and buttons to draw 1, 10 or 100 times. The chest's type, id and price come from the
 * arguments read in onCreate. getTreasureHuntGiftList loads gift pages into list; the scroll
 * listener asks for more when the last item is fully visible, and isLoading blocks overlapping
 * requests. getReward posts a draw, fills the reward message list and saves the returned coin
 * balance into the stored user model. It then broadcasts "PROFILE_DATA_UPDATED", and updateUI
 * slides the results in and, two seconds later, out again. The sheet cannot be dragged and has a
 * transparent background.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.RewardListRVAdapter;
import com.evtezo.in.adapters.TreasureHuntRewardRvAdapter;
import com.evtezo.in.databinding.FragmentRewardTreasureHuntsBinding;
import com.evtezo.in.models.ResponseModels.RewardRM;
import com.evtezo.in.models.ResponseModels.TreasureHuntGiftListRM;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RewardTreasureHunts extends BottomSheetDialogFragment {
    private Context ctx;
    private static final String TAG = "RewardTreasureHunts";
    private FragmentRewardTreasureHuntsBinding b;
    /**
     * Chest type from the arguments. Any value other than "BRONZE" or "SILVER" gets the gold
     * artwork.
     */
    private String type = "";
    /**
     * treasureHuntChestId selects the gift list in the request URL. coinsPerDraw is displayed and
     * is also sent with every draw request.
     */
    private int treasureHuntChestId = 0, coinsPerDraw = 0;
    private TreasureHuntRewardRvAdapter adapter;
    /**
     * list holds the chest's possible gifts for rewarRv, while rewardlist holds the results of the
     * latest draw for rewardMessageRv.
     */
    private List<TreasureHuntGiftListRM.TreasureHuntGiftModel> list = new ArrayList<>();
    private List<RewardRM.RewardsList> rewardlist = new ArrayList<>();
    private LinearLayoutManager llm;
    private RewardListRVAdapter rewardListRVAdapter;
     /**
      * Same paging scheme as the gift list: pageNum is the next page to request, and fetching
      * stops once it passes lastPage.
      */
     private int pageNum = 1, lastPage = 1;
    /**
     * Set to true when a gift-list request starts and back to false in both callbacks, so
     * scrolling cannot start a second request while one is pending.
     */
    private boolean isLoading = false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("TREASURE_HUNT_TYPE");
            treasureHuntChestId = getArguments().getInt("TREASURE_HUNT_ID", 0);
            coinsPerDraw = getArguments().getInt("TREASURE_HUNT_CHEST_PRICE", 0);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, so the views, listeners and first fetch are set up only
        // once per fragment instance.
        if (b == null) {
            b = FragmentRewardTreasureHuntsBinding.inflate(inflater);
            // The int price is formatted with %s; for example, 500 becomes "500 Coins/Draw".
            b.coinsTv.setText(String.format(Locale.getDefault(), "%s Coins/Draw", coinsPerDraw));
            if (type.equals("BRONZE")) {
                b.bagIv.setImageResource(R.drawable.ic_bag_bronze);
                b.bannerTypeIv.setImageResource(R.drawable.ic_bronze);
            } else if (type.equals("SILVER")) {
                b.bagIv.setImageResource(R.drawable.ic_bag_silver);
                b.bannerTypeIv.setImageResource(R.drawable.ic_silver);
            } else {
                b.bagIv.setImageResource(R.drawable.ic_bag_gold);
                b.bannerTypeIv.setImageResource(R.drawable.ic_gold);
            }
            // The reward message list stays hidden until a successful draw animates it into view.
            b.rewardMessageRv.setVisibility(View.INVISIBLE);
                b.rewarRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !isLoading
                            && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int index;
                        // A value above -1 excludes NO_POSITION. The next page loads only when the
                        // item at list.size() - 1 is completely visible.
                        if ((index = llm.findLastCompletelyVisibleItemPosition()) >- 1 && index == list.size() - 1) {
                          getTreasureHuntGiftList();
                        }
                    }
                }
            });
            b.rewarRv.setAdapter(adapter = new TreasureHuntRewardRvAdapter(list, requireActivity()));
            getTreasureHuntGiftList();
          buttonClickForReward();
        }
        return b.getRoot();
    }

    private void buttonClickForReward() {

        b.fL1x.setOnClickListener(v -> {
            // The three buttons differ only in the drawCount they send: 1, 10 or 100.
            getReward(type, coinsPerDraw, 1);
        });
        b.fL10x.setOnClickListener(v -> {
            getReward(type, coinsPerDraw, 10);
        });
        b.fL100x.setOnClickListener(v -> {
            getReward(type, coinsPerDraw, 100);
        });

        b.backFl.setOnClickListener(v -> {
            dismiss();
        });

    }

    private void getReward(String type, int coinsPerDraw, int drawCount) {
        // The JSON is built by hand, and the numbers are sent as quoted strings; for example,
        // GOLD, 100 and 10 give {"type":"GOLD","coinsPerDraw":"100","drawCount":"10"}.
        String jsonString = "{\"type\":\"" + type + "\"," +
                "\"coinsPerDraw\":\"" + coinsPerDraw + "\"," +
                "\"drawCount\":\"" + drawCount + "\"" +
                "}";


        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(jsonString)
                .setUrl(APIs.getTreasureDrawUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        RewardRM model = new Gson().fromJson(res, RewardRM.class);
                        if (model.getStatus() == 1) {
                            // Each successful draw replaces the previous results and sets up a new
                            // adapter and layout manager for them.
                            rewardlist.clear();
                            rewardlist.addAll(model.getRewardsList());
                            rewardListRVAdapter = new RewardListRVAdapter(rewardlist);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
                            layoutManager.setStackFromEnd(true);
                            // Reverse layout with stack-from-end places item 0 at the bottom of
                            // rewardMessageRv.
                            layoutManager.setReverseLayout(true);
                            b.rewardMessageRv.setLayoutManager(layoutManager);
                            b.rewardMessageRv.setAdapter(rewardListRVAdapter);
                            // Item animation is turned off, so the only movement comes from the
                            // slide animations in updateUI.
                            b.rewardMessageRv.setAnimation(null);
                            b.rewardMessageRv.setHasFixedSize(true);
                            b.rewardMessageRv.setItemAnimator(null);
                            UserModel userModel = Constants.getPrefs().getUserModel();
                            // The coin balance returned by the server overwrites the saved user
                            // model. The broadcast then tells other listeners that the profile
                            // data has changed.
                            userModel.setCoins(model.getAvailableCoins());
                            Constants.getPrefs().setUserModel(userModel);
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PROFILE_DATA_UPDATED"));
                            rewardListRVAdapter.notifyDataSetChanged();
                            updateUI();

                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                            // When the status is not 1, the results stay hidden and all three draw
                            // buttons are enabled; onFailure does the same.
                            b.rewardMessageRv.setVisibility(View.INVISIBLE);
                            b.fL1x.setEnabled(true);
                            b.fL10x.setEnabled(true);
                            b.fL100x.setEnabled(true);
                        }


                    }

                    @Override
                    public void onFailure(String error) {
                        b.rewardMessageRv.setVisibility(View.INVISIBLE);
                        b.fL1x.setEnabled(true);
                        b.fL10x.setEnabled(true);
                        b.fL100x.setEnabled(true);
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void updateUI() {
        // The animation is posted to the view's message queue, so it runs after the adapter and
        // layout manager changes above have been queued.
        b.rewardMessageRv.post(() -> {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_bottom_to_center);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The view is made visible when the slide-in starts, because it is INVISIBLE
                    // before that.
                    b.rewardMessageRv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            b.rewardMessageRv.startAnimation(animation);
            // Two seconds after the slide-in starts, the slide-out runs, and at its end the list
            // is hidden again.
            b.rewardMessageRv.postDelayed(() -> {
                Animation slideOut = AnimationUtils.loadAnimation(ctx, R.anim.slide_center_to_top);
                b.rewardMessageRv.startAnimation(slideOut);
                slideOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        b.rewardMessageRv.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }, 2000);
        });
    }

    private void getTreasureHuntGiftList() {
        isLoading = true;
        // The progress animation is shown unless the activity is finishing; requireActivity throws
        // if the fragment is no longer attached.
        if (!requireActivity().isFinishing()) {
            b.progress.bringToFront();
            b.progress.setVisibility(View.VISIBLE);
            b.progress.playAnimation();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getTreasureHuntGiftListUrl(treasureHuntChestId, pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        // A lenient Gson is used, so this parser accepts some non-strict JSON that
                        // the default parser rejects.
                        TreasureHuntGiftListRM model = new GsonBuilder().setLenient().create().fromJson(res, TreasureHuntGiftListRM.class);
                        // The progress view is touched only while an activity is present and not
                        // finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            b.progress.cancelAnimation();
                            b.progress.setVisibility(View.GONE);
                        }
                        if (model.getStatus() == 1) {
                            // As in the first load, the server's current page drives paging, and
                            // page 1 clears the list before new gifts are added.
                            pageNum = model.getPayload().getTreasureHuntGiftList().getCurrentPage();
                            lastPage = model.getPayload().getTreasureHuntGiftList().getLastPage();
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int last = list.size();
                            list.addAll(model.getPayload().getTreasureHuntGiftList().getTreasureHuntGift());
                            // The inserted count is the change in list size; for example, 20 items
                            // before and 30 after gives an insert of 10 at index 20.
                            adapter.notifyItemRangeInserted(last, (list.size()-last));
                            pageNum++;

                        } else {
                            // pageNum is left unchanged when the status is not 1, so the next
                            // scroll to the end asks for the same page again.
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            b.progress.setVisibility(View.GONE);
                            b.progress.cancelAnimation();
                        }
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Dragging is disabled, so the sheet does not close on a swipe; backFl closes it
                // through dismiss.
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
                // The sheet's container is made transparent, so only the backgrounds from the
                // fragment's layout are visible.
                bottomSheet.setBackgroundResource(R.drawable.bg_transparent);
            }
        });
        return dialog;
    }
}
