/*
 * Lists badges in a two-column grid, loading them page by page from the server, and shows one
 * highlighted badge above the grid. getBadges fetches the page in pageNum, appends it to the list
 * shared with BadgesRvAdapter and then calls updateUI; the scroll listener calls getBadges again
 * when the last item is reached. updateUI picks the highlighted badge from the stored last
 * achieved badge, or from the first listed badge in black and white when none is stored, and
 * tapping it or any grid item opens BadgeDetails for that badge.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BadgesRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnCompleteHelper;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.models.ResponseModels.BadgesResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Badges extends Fragment implements BadgesRvAdapter.OnItemClickedHelper {
    private Communicator comm;
    private Context ctx;
    private View view;
    private GridLayoutManager glm;
    private List<BadgeModel> list = new ArrayList<>();
    private BadgesRvAdapter adapter;
    /**
     * pageNum is the next page to request and lastPage the last page the server reported; both
     * start at 1 so the first call asks for page 1.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Set while a request is pending so the scroll listener does not start a second request for
     * the same page.
     */
    private boolean isLoading = false;
    private TextView noDataTv;
    private ImageView badgeIv;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_badges, container, false);
            RecyclerView rv = view.findViewById(R.id.rv);
            noDataTv = view.findViewById(R.id.noDataTv);
            badgeIv = view.findViewById(R.id.badgeIv);
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            rv.setItemAnimator(new DefaultItemAnimator());
            // The adapter holds this same list, so every change to list must be followed by a
            // matching notify call.
            rv.setAdapter((adapter = new BadgesRvAdapter(list, this, requireActivity())));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads the next page once scrolling settles with the last item fully visible,
                    // pageNum <= lastPage and no load in flight.
                    int index = glm.findLastCompletelyVisibleItemPosition();

                    // When the list is empty, list.size() - 1 is -1, which equals NO_POSITION, so
                    // an empty grid never triggers a load from scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && index != RecyclerView.NO_POSITION && index == list.size() - 1 && pageNum <= lastPage && !isLoading)
                        getBadges();
                }
            });
            // The first page is requested only when the view is first created; a recreated view
            // keeps the loaded list.
            getBadges();
        }
        comm.setActionBar(4);
        comm.setPageTitle(R.string.badge);
        comm.setElevationToActionBar(true);
        return view;
    }

    private void getBadges() {
        isLoading = true;
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is not shown while the activity is finishing, but the request still
        // runs.
        if (!comm.isActivityFinishing()) dialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBadgeListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        if (dialog.isShowing()) dialog.dismiss();
                        BadgesResponseModel responseModel = new Gson().fromJson(res, BadgesResponseModel.class);
                        // Only status 1 changes the list; any other status shows the server
                        // message and leaves the list and page numbers as they were, so the same
                        // page is requested on the next qualifying scroll.
                        if (responseModel.getStatus() == 1) {
                            // The server's page numbers replace the local ones. For example, with
                            // 10 items loaded and a reply for page 2 of 3, lastIndex is 10, the
                            // new items are inserted from position 10 and pageNum becomes 3; after
                            // page 3 arrives pageNum is 4, which is above lastPage, so scrolling
                            // loads nothing more.
                            pageNum = responseModel.getPayload().getBadge().getCurrentPage();
                            lastPage = responseModel.getPayload().getBadge().getLastPage();
                            int lastIndex = 0;
                            // A reply for page 1 replaces the whole list, so existing rows are
                            // reported removed before the list is cleared.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            } else
                                lastIndex = list.size();
                            list.addAll(responseModel.getPayload().getBadge().getBadgeList());
                            adapter.notifyItemRangeInserted(lastIndex, responseModel.getPayload().getBadge().getBadgeList().size());
                            pageNum++;
                        } else
                            comm.showToastShort(responseModel.getMsg());

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        if (dialog.isShowing()) dialog.dismiss();
                        // Page state is untouched on failure, so scrolling to the end again
                        // retries the same page.
                        updateUI();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        // A reply that arrives after the screen is left is not drawn; requireActivity needs an
        // attached fragment.
        if (!isAdded()) return;
        BadgeModel badgeModel = Constants.getPrefs().getUserModel().getLastAchievedBadge();

        // An id of 0 is treated as no badge achieved yet.
        if (badgeModel.getId() == 0) {
            if (list.size() > 0) {
                badgeModel = list.get(0);
                // The Glide load is skipped when the activity is finishing or destroyed.
                if (!requireActivity().isDestroyed() && !requireActivity().isFinishing()) {
                    Glide.with(this).asBitmap().load(badgeModel.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The downloaded image is shown in black and white; if the conversion
                            // reports an error, the unconverted bitmap is shown instead.
                            Constants.colorToBlackAndWhite(resource, new OnCompleteHelper<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap result) {
                                    badgeIv.setImageBitmap(result);
                                }

                                @Override
                                public void onError(Bitmap source, String error) {
                                    badgeIv.setImageBitmap(source);
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            } else {
                // With no stored badge and an empty list, the bundled badge drawable is converted
                // to black and white in the same way.
                Constants.colorToBlackAndWhite(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_badge), new OnCompleteHelper<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap result) {
                        badgeIv.setImageBitmap(result);
                    }

                    @Override
                    public void onError(Bitmap source, String error) {
                        badgeIv.setImageBitmap(source);
                    }
                });
            }
        } else
            Constants.loadImage(requireActivity(), badgeModel.getImageUrl(), badgeIv, -1);
        badgeIv.setOnClickListener(null);
        badgeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BadgeModel clickedBadge;
                // The badge is chosen again at tap time with the same rule as the image above,
                // using the list and stored badge as they are then; with nothing stored and an
                // empty list an empty BadgeModel is opened.
                if (Constants.getPrefs().getUserModel().getLastAchievedBadge().getId() == 0) {
                    if (list.size() > 0) {
                        clickedBadge = list.get(0);
                    } else {
                        clickedBadge = new BadgeModel();
                    }
                } else {
                    clickedBadge = Constants.getPrefs().getUserModel().getLastAchievedBadge();
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("model", clickedBadge);
                BottomSheetDialogFragment fragment = new BadgeDetails();
                fragment.setArguments(bundle);
                fragment.show(getChildFragmentManager(), "BADGE_DETAILS");
            }
        });
        // The empty-state text shows only when no badges have been loaded.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClicked(int pos) {
        // Negative positions are ignored, as is any tap while the activity is finishing.
        if (pos > -1 && !comm.isActivityFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", list.get(pos));
            BottomSheetDialogFragment fragment = new BadgeDetails();
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), "BADGE_DETAILS");
        }
    }
}
