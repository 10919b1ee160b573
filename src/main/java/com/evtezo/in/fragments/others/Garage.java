/*
 * Shows the store's garage items in a two-column grid, fetched page by page from the server, and
 * lets the user preview or buy each one. getGarageItem fills the list it shares with the adapter,
 * and pageNum holds the next page to ask for. Reaching the end of the grid loads the following
 * page, and pull-to-refresh starts over from page 1. Tapping an item plays its animation as
 * Lottie, GIF or SVGA, chosen by the file suffix, and only one animation may play at a time.
 * Buying opens GarageItemDetailsFragment, whose "GARAGE_ITEM_PURCHASED" local broadcast makes this
 * screen re-mark which items are owned.
 */
package com.evtezo.in.fragments.others;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.in.R;
import com.evtezo.in.adapters.GarageItemRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.GarageItemModel;
import com.evtezo.in.models.ResponseModels.GarageResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Garage extends Fragment implements GarageItemRvAdapter.OnItemClickedHelper {

    private static final String TAG = "Garage";

    private View view;
    private Context ctx;
    private Communicator comm;
    /**
     * Holds at most one sound player: playAnimationSound releases the old one before making a new
     * one, and stopAnimationSound releases it and sets this back to null.
     */
    private MediaPlayer mediaPlayer;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private SVGAImageView animView;
    private LottieAnimationView lottieAnimView;
    /**
     * Tracks GIF playback, which the Lottie and SVGA isAnimating checks do not cover; the Glide
     * listeners in playAnimation set and clear it.
     */
    private boolean isGifAnimating = false;
    private RecyclerView rv;
    private GridLayoutManager glm;
    private GarageItemRvAdapter adapter;
    /**
     * The adapter holds this same list by reference, so every change to it is followed by a
     * matching notify call.
     */
    private final List<GarageItemModel> list = new ArrayList<>();
    /**
     * pageNum is the next page to request and lastPage the last page the server reported. For
     * example, after a reply with current page 2 of 3, pageNum becomes 3; after page 3 it becomes
     * 4, and the scroll listener stops loading since 4 > 3.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Stays true while a request is in flight, so the scroll listener cannot start a second load
     * of the same page.
     */
    private boolean isLoading = false;

    public Garage() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException.
        this.comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // The view is built once and kept, so when the fragment comes back from the back stack
            // it reuses the same grid and list and sends no fresh request.
            view = inflater.inflate(R.layout.fragment_garage, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            animView = view.findViewById(R.id.svgaIv);
            lottieAnimView = view.findViewById(R.id.animView);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));
            rv.setAdapter(adapter = new GarageItemRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int index = glm.findLastCompletelyVisibleItemPosition();
                    // Loads the next page once scrolling settles with the last item fully visible,
                    // pages remain and no load is in flight.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && index != RecyclerView.NO_POSITION &&
                            index == (list.size() - 1) && pageNum <= lastPage && !isLoading) {
                        getGarageItem();
                    }
                }
            });
            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Pull-to-refresh restarts from page 1, and the success handler then clears the
                // list before adding the new page.
                pageNum = 1;
                getGarageItem();
            });
            // First load of page 1, done only when the view is first built.
            getGarageItem();
        }

        // Registered on every view creation, since onDestroyView unregisters it
        LocalBroadcastManager
                .getInstance(ctx)
                .registerReceiver(receiver, new IntentFilter("GARAGE_ITEM_PURCHASED"));
        return view;
    }


    @Override
    public void onDestroyView() {
        LocalBroadcastManager
                .getInstance(ctx)
                .unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Requests page pageNum and merges it into the list; isLoading stays true until one of the two
     * callbacks clears it.
     */
    private void getGarageItem() {
        isLoading = true;
        final Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is skipped during pull-to-refresh, where the refresh spinner already
        // shows progress, and while the activity is finishing.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing())
            dialog.show();

        VolleyHelper
                .builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getStoreGarageListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        GarageResponseModel responseModel = new Gson().fromJson(res, GarageResponseModel.class);
                        if (responseModel.getStatus() == 1) {
                            // The server's current page replaces pageNum, so paging follows what
                            // was actually returned.
                            pageNum = responseModel.getPayload().getStoreData().getCurrentPage();
                            lastPage = responseModel.getPayload().getStoreData().getLastPage();
                            int lastIndex = 0;
                            // Page 1 replaces everything, and the removal is announced with the
                            // old size, which is only known before clear(). Later pages append:
                            // with 20 items held and 10 received, the insert covers positions 20
                            // to 29.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            } else {
                                lastIndex = list.size();
                            }
                            list.addAll(responseModel.getPayload().getStoreData().getAssetList());
                            adapter.notifyItemRangeInserted(lastIndex, responseModel.getPayload().getStoreData().getAssetList().size());
                            // Moves pageNum on to the page after the one just shown.
                            pageNum++;
                        }else{
                            comm.showToastShort(responseModel.getMsg());
                        }
                        // Runs on both the status-1 and the rejected path, so the empty-state text
                        // matches the list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        if (dialog.isShowing())
                            dialog.dismiss();
                        // Refreshes the empty-state text, so a failed first load with nothing
                        // listed shows it.
                        updateUI();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    private void updateUI() {
        // The "no data" text shows only when the list is empty.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Reacts to the purchase broadcast that GarageItemDetailsFragment sends after a successful
     * buy; it is registered in onCreateView and unregistered in onDestroyView.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("GARAGE_ITEM_PURCHASED")) {
                // Waits 2 seconds on the main thread before reading the stored user model, then
                // updates every item.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (GarageItemModel model : list) {
                            // An item is marked purchased only when its animation file equals the
                            // user's entry animation URL; an item whose file differs is set to 0,
                            // even if it was 1 before.
                            model.setPurchased(model.getAnimationFile().equals(Constants.getPrefs().getUserModel().getEntryAnimationUrl()) ? 1 : 0);
                        }
                        adapter.notifyItemRangeChanged(0, list.size());
                        updateUI();
                    }
                }, 2000);
            }
        }
    };

    @Override
    public void onItemClicked(int pos, GarageItemModel model) {
        // Negative positions are ignored.
        if (pos > -1) {
            if (!comm.isActivityFinishing()) {
                // A preview starts only when no Lottie, SVGA or GIF animation is running; taps
                // during playback are dropped.
                if (!lottieAnimView.isAnimating() && !animView.isAnimating() && !isGifAnimating) {
                    // Item previews pass an empty audio source and no delay; playAnimationSound
                    // skips the empty source because it does not start with "http".
                    playAnimation(model.getAnimationFile(), "", 0);
                }
            }
        }
    }

    @Override
    public void onBuyClicked(int pos, GarageItemModel model) {
        if (pos > -1) {
            if (!comm.isActivityFinishing()) {
                // The details sheet does not open while a preview animation is still playing.
                if (!lottieAnimView.isAnimating() && !animView.isAnimating() && !isGifAnimating) {
                    Bundle bundle = new Bundle();
                    // Passes the item under the "model" key, which
                    // GarageItemDetailsFragment.onCreate reads back.
                    bundle.putSerializable("model", model);

                    BottomSheetDialogFragment frag = new GarageItemDetailsFragment();
                    frag.setArguments(bundle);
                    frag.show(getChildFragmentManager(), "GarageItemDetailsBottomSheetFragment");
                }
            }
        }
    }


    /**
     * Plays src after delayInMillis. If another animation is still running when the delay ends, it
     * retries every 500 ms with the same arguments until all three players are idle.
     */
    private void playAnimation(String src, String audioSrc, long delayInMillis) {
        new Handler().postDelayed(() -> {
            if (!lottieAnimView.isAnimating() && !animView.isAnimating() && !isGifAnimating) {
                // The player is chosen by the URL's ending with its query parameters removed:
                // ".json" goes to Lottie, ".gif" or ".GIF" goes to Glide, and anything else is
                // decoded as SVGA.
                if (Constants.getUrlWithoutParams(src).endsWith(".json")) {
                    lottieAnimView.setVisibility(View.VISIBLE);
                    lottieAnimView.setCacheComposition(false);
                    lottieAnimView.setAnimationFromUrl(src);
                    lottieAnimView.playAnimation();
                    playAnimationSound(audioSrc);
                    // The listener removes itself when the animation ends, so listeners do not
                    // pile up on the shared view across previews.
                    lottieAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lottieAnimView.setVisibility(View.GONE);
                            stopAnimationSound();
                            lottieAnimView.removeAnimatorListener(this);
                        }
                    });
                } else if (Constants.getUrlWithoutParams(src).endsWith(".gif") ||
                        Constants.getUrlWithoutParams(src).endsWith(".GIF")) {
                    // Glide is not started once the host activity is destroyed or finishing.
                    if (!requireActivity().isDestroyed() && !requireActivity().isFinishing()) {
                        Glide
                                .with(animView)
                                .asGif()
                                .load(src)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .addListener(new RequestListener<GifDrawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                        isGifAnimating = false;
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                        isGifAnimating = true;
                                        // A loop count of 1 makes the GIF play once, so
                                        // onAnimationEnd fires and clears both the flag and the
                                        // image.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationStart(Drawable drawable) {
                                                super.onAnimationStart(drawable);
                                                isGifAnimating = true;
                                                playAnimationSound(audioSrc);
                                            }

                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                super.onAnimationEnd(drawable);
                                                isGifAnimating = false;
                                                animView.setImageBitmap(null);
                                                stopAnimationSound();
                                            }
                                        });
                                        // Returning false lets Glide still set the drawable into
                                        // animView as usual.
                                        return false;
                                    }
                                })
                                .into(animView);
                    }
                } else {
                    try {
                        // SVGA files are downloaded and parsed from the URL. Playback and sound
                        // start only in onComplete, and on error the view is cleared.
                        Constants.getSvgaParser().decodeFromURL(new URL(src),
                                new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                        animView.setImageDrawable(drawable);
                                        animView.startAnimation();

                                        playAnimationSound(audioSrc);
                                    }

                                    @Override
                                    public void onError() {
                                        animView.setImageBitmap(null);
                                    }
                                }, list -> {

                                });
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        Constants.logData(TAG, "SvgaImageView MalformedURLException: " + e.getLocalizedMessage());
                        // A malformed URL leaves nothing to play, so the view and any sound are
                        // reset.
                        animView.setImageBitmap(null);
                        stopAnimationSound();
                    }
                }
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> playAnimation(src, audioSrc, delayInMillis), 500);
            }
        }, delayInMillis);
    }

    private void playAnimationSound(String src) {
        Constants.logData(TAG, "playAnimationSound: Source => " + src);
        // Only sources starting with "http" are played; null, empty and other sources are ignored.
        if (src != null && src.startsWith("http")) {
            if (mediaPlayer != null) {
                // Releases the previous player so that only one sound plays at a time.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(src);
                // Preparation runs in the background: playback starts in the prepared listener,
                // and the player is released when it completes.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
                mediaPlayer.setOnCompletionListener(mp -> stopAnimationSound());
            } catch (IllegalArgumentException | IOException | NullPointerException exception) {
                // On a bad source, the half-built player is released.
                stopAnimationSound();
                exception.printStackTrace();
                Constants.logData(TAG, "SoundPlay exception => " + exception.getLocalizedMessage());
            }
        }
    }

    private void stopAnimationSound() {
        // The null check makes repeated calls, from sound completion and from animation end, do
        // nothing after the first.
        if (mediaPlayer != null) {
            Constants.logData(TAG, "stopAnimationSound: called");
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
