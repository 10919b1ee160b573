/*
 * Shows a post's comments in a full-height bottom sheet, loads them from the server one page at a
 * time, and lets the user post a new comment. onCreateView builds the list once and requests the
 * first page. After that, a scroll listener asks for the next page when the last item comes fully
 * into view, and getComments takes pageNum and lastPage from each response. sendComment posts the
 * text, stores the post's new comment total and broadcasts "POST_DETAILS_UPDATED" with the post's
 * position. It then resets paging so the list reloads from page 1. The host context must implement
 * Communicator, which supplies the toasts and the activity-finishing check.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.CommentsRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.CommentModel;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.CommentResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PostCommentsBs extends BottomSheetDialogFragment {
    private View view;
    /**
     * Starts as an empty PostModel and is replaced in onCreate by the "model" argument when
     * arguments are present.
     */
    private PostModel model = new PostModel();
    private Communicator comm;
    private Context ctx;
    /**
     * Position of the post, passed in as "pos" and sent back unchanged as an extra of the
     * POST_DETAILS_UPDATED broadcast.
     */
    private int pos = 0;
    private RecyclerView rv;
    private EditText msgEt;
    private CardView sendBtn;
    private LinearLayoutManager llm;
    private CommentsRvAdapter adapter;
    private TextView noDataTv;
    private List<CommentModel> list = new ArrayList<>();
    /**
     * pageNum is the next page to request and lastPage is the last page reported by the server.
     * Loading continues while pageNum <= lastPage; for example, once page 3 of 3 loads, pageNum
     * becomes 4 and paging stops.
     */
    private int pageNum = 1, lastPage = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The cast throws ClassCastException if the host does not implement Communicator.
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = (PostModel) getArguments().getSerializable("model");
            pos = getArguments().getInt("pos", 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // Sizing happens when the dialog is shown, because the design_bottom_sheet container is
        // looked up from the shown dialog. The sheet's height is set to the window height and its
        // state to expanded, so it opens at full height rather than at the peek height.
        d.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = getWindowHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return d;
    }

    @SuppressWarnings("deprecation")
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so the layout, the listeners and the first fetch
        // are set up only once per fragment instance, even if onCreateView runs again.
        if (view == null) {
            view = inflater.inflate(com.evtezo.in.R.layout.fragment_post_comments, container, false);
            rv = view.findViewById(com.evtezo.in.R.id.rv);
            msgEt = view.findViewById(com.evtezo.in.R.id.msgEt);
            sendBtn = view.findViewById(com.evtezo.in.R.id.sendBtn);
            noDataTv = view.findViewById(com.evtezo.in.R.id.noDataTv);
            rv.setAdapter(adapter = new CommentsRvAdapter(list, requireActivity()));
            // The reverse layout draws item 0 at the bottom, so the last list index sits at the
            // top of the screen. Scrolling up to the top is what triggers the next page.
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, true));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int index;
                        // A next page is requested only when the highest index, list.size() - 1,
                        // is completely visible and the list has come to rest.
                        if ((index = llm.findLastCompletelyVisibleItemPosition()) != RecyclerView.NO_POSITION && index == list.size() - 1) {
                            getComments();
                        }
                    }
                }
            });
            sendBtn.setOnClickListener(v -> {
                // Blank or whitespace-only input is ignored. The button stays disabled until
                // either callback re-enables it, so repeated taps cannot send the comment twice.
                if (!msgEt.getText().toString().trim().isEmpty()) {
                    v.setEnabled(false);
                    sendComment(v, msgEt.getText().toString().trim());
                }
            });
            getComments();
        }
        return view;
    }

    private void sendComment(View v, String comment) {
        @SuppressWarnings("ConstantConditions") Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) dialog.show();
        String dataString = "{\"postId\":\"" + model.getPostDetails().getPostId() + "\", " +
                "\"comment\":\"" + URLEncoder.encode(comment) + "\"}";
        VolleyHelper.builder(ctx).setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSaveCommentUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        v.setEnabled(true);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (simpleResponseModel.getStatus() == 1) {
                            // The comment total is taken from the server's response rather than
                            // counted up locally.
                            model.getPostDetails().setTotalCommented(simpleResponseModel.getPayload().getTotalComment());
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("POST_DETAILS_UPDATED").putExtra("pos", pos));
                            msgEt.setText(null);
                            Constants.hideKeyboard(ctx, msgEt);
                            // Setting both values to 1 makes the next getComments call a fresh
                            // load: page 1 clears the list before the new results are added.
                            pageNum = lastPage = 1;
                            getComments();
                        } else {
                            comm.showToastShort(simpleResponseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        v.setEnabled(true);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    private void getComments() {
        @SuppressWarnings("ConstantConditions") Dialog dialog = Constants.getProgressDialog(ctx);
        // Each request creates its own progress dialog, which is not shown once the activity is
        // finishing. Both callbacks dismiss it.
        if (!comm.isActivityFinishing()) dialog.show();

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getCommentsUrl(model.getPostDetails().getPostId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        CommentResponseModel model = new Gson().fromJson(res, CommentResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Paging follows the server's reported current page, not the number
                            // that was requested.
                            pageNum = model.getPayload().getComment().getCurrentPage();
                            lastPage = model.getPayload().getComment().getLastPage();
                            if (pageNum == 1) {
                                // Removal is notified with the old size before clearing the list,
                                // so the adapter's count matches what it was told.
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int last = list.size();
                            list.addAll(model.getPayload().getComment().getCommentsList());
                            // New items are appended at the end of the list, which appears at the
                            // top of the reversed layout.
                            adapter.notifyItemRangeInserted(last, model.getPayload().getComment().getCommentsList().size());
                            if (pageNum == 1)
                                new Handler(Looper.getMainLooper()).postDelayed(() -> llm.scrollToPosition(0), 300);
                            // Advances to the page to request next; for example, after current
                            // page 1, the next call asks for page 2.
                            pageNum++;
                        } else {
                            comm.showToastShort(model.getMsg());
                        }
                        // Runs for both success and non-success statuses, so the empty-state text
                        // always reflects the list.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        updateUI();
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    private void updateUI() {
        // The "no data" text shows only when the list holds no comments.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
