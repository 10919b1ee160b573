/*
 * Shows the store's profile frames as a paged two-column grid loaded from the server.
 * Pull-to-refresh starts again from page 1, and stopping a scroll at the last fully visible item
 * fetches the next page. The refreshing flag on the swipe layout also serves as the in-flight
 * guard for these loads. Tapping a frame previews its SVGA or GIF animation in an overlay, and Buy
 * opens ProfileFrameDetailsBSDF as a child bottom sheet. After a FRAME_PURCHASED broadcast, each
 * frame's purchased flag is recomputed from the user's current profile frame.
 */
package com.evtezo.in.fragments.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.adapters.ProfileFramesRvAdapter;
import com.evtezo.in.databinding.FragmentProfileFramesBinding;
import com.evtezo.in.models.ProfileFrameModel;
import com.evtezo.in.models.ResponseModels.ProfileFramesRM;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ProfileFrames extends Fragment implements ProfileFramesRvAdapter.OnFrameClickedHelper {
    private static final String TAG ="ProfileFrames";
    private FragmentProfileFramesBinding binding;
    private Context ctx;
    private ProfileFramesRvAdapter adapter;
    /**
     * Shared with the adapter, so every change below is followed by the matching notify call.
     */
    private final List<ProfileFrameModel> list = new ArrayList<>();
    /**
     * The next page to request; after each successful load it is the server's current page plus
     * one.
     */
    private int pageNum = 1;
    /**
     * The server's last page; together with pageNum it decides whether scrolling may load more.
     */
    private int lastPage = 1;
    private GridLayoutManager glm;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,Bundle savedInstanceState) {
        // Adapter, listeners and first load are set up only when the binding is created.
        if (this.binding == null){
            this.binding = FragmentProfileFramesBinding.inflate(inflater);
            binding.rv.setAdapter(adapter = new ProfileFramesRvAdapter(list,this,requireActivity()));
            binding.rv.setLayoutManager(glm = new GridLayoutManager(ctx,2));
            binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // More pages load only while pages remain and no load is running; after
                        // page 3 of 3 is loaded, pageNum becomes 4 and idle scrolls stop requesting.
                        if (pageNum <= lastPage && !binding.swipeRefreshLayout.isRefreshing()){
                            final int x = glm.findLastCompletelyVisibleItemPosition();
                            // findLastCompletelyVisibleItemPosition returns -1 when no item is
                            // fully visible, and then nothing loads; only the last item loads more.
                            if (x>-1 && x == list.size() - 1) getProfileFrames();
                        }
                    }
                }
            });
            binding.swipeRefreshLayout.setOnRefreshListener(() ->{
                lastPage = 1;
                pageNum = 1;
                getProfileFrames();
            });
            getProfileFrames();
        }
        // Registered each time a view is created and unregistered in onDestroyView, so
        // registrations stay paired with view lifetimes.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver,new IntentFilter("FRAME_PURCHASED"));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    private void getProfileFrames() {
        // Also marks a load as running, which the scroll listener checks before it asks for
        // another page.
        binding.swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getProfileFramesListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        ProfileFramesRM model = new Gson().fromJson(res,ProfileFramesRM.class);
                        if (model.getStatus() == 1){
                            // Paging follows the server's numbers: a response with currentPage 2
                            // and lastPage 3 appends page 2 and leaves pageNum at 3.
                            pageNum = model.getPayload().getStoreList().getCurrentPage();
                            lastPage = model.getPayload().getStoreList().getLastPage();
                            // Page 1 means a fresh load, so the removal is reported before
                            // clearing, while the old size is still known to the adapter.
                            if (pageNum == 1){
                                adapter.notifyItemRangeRemoved(0,list.size());
                                list.clear();
                            }
                            int initSize = list.size();
                            list.addAll(model.getPayload().getStoreList().getFrameList());
                            // Only the new rows are reported: with 20 items and a 10-item page,
                            // the insert starts at 20 and counts 10.
                            adapter.notifyItemRangeInserted(initSize,list.size() - initSize);
                            pageNum++;
                        }else Constants.showToastShort(ctx, model.getMsg());
                        updateUI();
                    }
                    @Override
                    public void onFailure(String error) {
                        updateUI();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void updateUI() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // An empty list shows the no-data text, including after a failed first load.
        binding.noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction()!=null && intent.getAction() .equals("FRAME_PURCHASED")){
                // The check runs 2000 ms later on the main thread and uses whatever user model the
                // prefs hold at that moment.
                new Handler(Looper.getMainLooper()).postDelayed(()->{
                    for (ProfileFrameModel model : list){
                        // A frame counts as purchased only when its animation file equals the
                        // user's profile frame; every other frame is set to 0.
                        model.setIsPurchased(model.getAnimationFile().equals(Constants.getPrefs().getUserModel().getProfileFrame())?1:0);
                    }
                    adapter.notifyItemRangeChanged(0,list.size());
                    updateUI();
                },2000);
            }
        }
    };

    @Override
    public void onFrameClicked(int pos, ProfileFrameModel model) {
        // Taps are ignored while an SVGA preview is playing; a GIF preview does not block them.
        if(pos>-1 && pos<list.size() && !binding.svgaIv.isAnimating()){
            Constants.logData(TAG, "onFrameClicked==>" + model.getAnimationFile());
            playAnimation(model.getAnimationFile());
        }
    }
    @Override
    public void onBuyNowClicked(int pos, ProfileFrameModel model) {
        // Buy is also blocked during an SVGA preview, and the sheet gets the frame as a
        // serializable "model" argument.
        if(pos>-1 && pos<list.size() && !binding.svgaIv.isAnimating()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            BottomSheetDialogFragment frag = new ProfileFrameDetailsBSDF();
            frag.setArguments(bundle);
            frag.show(getChildFragmentManager(), "GarageItemDetailsBottomSheetFragment");
        }
    }

    private void playAnimation(String url) {
        // Only a .svga or .gif suffix plays, compared without case, so "A.GIF" goes to playGif; an
        // empty or other URL shows nothing.
        if (url.isEmpty()) return;
        String urlLower = url.toLowerCase();
        if (urlLower.endsWith(".svga")) {
            playSvga(url);
        } else if (urlLower.endsWith(".gif")){
            playGif(url);
        }
    }

    private void playGif(String url) {
        binding.frameFL.setVisibility(View.VISIBLE);
        binding.gifIv.setVisibility(View.VISIBLE);
        binding.svgaIv.setVisibility(View.GONE);
        Glide.with(requireContext()).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).load(url).into(binding.gifIv);
        // The GIF overlay is hidden after a fixed 5000 ms, whatever the animation's own length.
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            binding.frameFL.setVisibility(View.GONE);
            binding.gifIv.setVisibility(View.GONE);
        },5000);
    }

    private void playSvga(String url) {
        binding.frameFL.setVisibility(View.VISIBLE);
        binding.svgaIv.setVisibility(View.VISIBLE);
        binding.gifIv.setVisibility(View.GONE);
        try {
            SVGAParser parser = Constants.getSvgaParser();
            // Decoding runs through the parser's callback; onComplete starts playback, and the
            // overlay hides when it finishes or when decoding fails.
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svgaIv.setImageDrawable(drawable);
                    binding.svgaIv.startAnimation();
                    binding.svgaIv.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }
                        @Override
                        public void onFinished() {
                            binding.frameFL.setVisibility(View.GONE);
                        }
                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                @Override
                public void onError() {
                    binding.frameFL.setVisibility(View.GONE);
                }
            }, null);
        } catch (Exception e) {
            // A bad URL or any other exception thrown here hides the overlay instead of leaving it
            // open.
            binding.frameFL.setVisibility(View.GONE);
        }
    }
}
