/*
 * Shows a paged feed of posts in a RecyclerView, fetching each page with VolleyHelper and parsing
 * the JSON with Gson. getPosts asks for the page in pageNum. On success it takes the server's
 * current and last page, then replaces or appends to the list the adapter shares, and moves
 * pageNum on to the next page. A swipe refresh, or scrolling to the last fully visible row, calls
 * getPosts again. Row callbacks open profile or detail screens through Communicator, like a post,
 * open comments, or post a report reason chosen in a dialog. A local broadcast receiver,
 * registered while the view exists, rebinds one row.
 */
package com.evtezo.in.fragments.global;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.FollowingRvAdapter;
import com.evtezo.in.adapters.ReportReasonsRvAdapter;
import com.evtezo.in.databinding.DialogReportOptionsBinding;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.posts.PostDetails;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ReportReasonModel;
import com.evtezo.in.models.ResponseModels.PostsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Following extends Fragment implements FollowingRvAdapter.OnPostClickedHelper {
    private static final String TAG = "Following";
    /**
     * Kept across view recreation, so onCreateView inflates, wires listeners and starts the first
     * load only once per fragment instance.
     */
    private View view;
    private Context ctx;
    private Communicator comm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout noDataLL;
    private RecyclerView rv;
    private FollowingRvAdapter adapter;
    private LinearLayoutManager llm;
    /**
     * The adapter holds this same list, so every change to it must be followed by a matching
     * adapter notify call.
     */
    private final List<PostModel> list = new ArrayList<>();
    private ReportReasonsRvAdapter reportAdapter;
    private final List<ReportReasonModel> reportList = new ArrayList<>();

    /**
     * The next page to request, starting at 1. Scroll loading runs only while pageNum <= lastPage.
     * For example, after the server reports page 3 of 3, pageNum becomes 4 and scrolling stops
     * loading.
     */
    private int pageNum = 1;
    private int lastPage = 1;

    /**
     * The host context must implement Communicator, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_following_posts, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataLL = view.findViewById(R.id.noDataLL);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            // requireActivity throws if the fragment isn't attached. Here it always is, because
            // onCreateView runs after onAttach.
            rv.setAdapter(adapter = new FollowingRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // getPosts sets refreshing to true until a response comes back, so this
                        // check keeps a second page request from starting while one is still in
                        // flight.
                        if (pageNum <= lastPage && !swipeRefreshLayout.isRefreshing()) {
                            int index = llm.findLastCompletelyVisibleItemPosition();
                            if (index != RecyclerView.NO_POSITION) {
                                // Loads more only when the last item is fully visible. An empty
                                // list gives NO_POSITION and is filtered out above.
                                if (index == (list.size() - 1)) {
                                    getPosts();
                                }
                            }
                        }
                    }
                }
            });

            // Resetting pageNum to 1 makes the server return the first page, and onSuccess then
            // clears the old rows.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                lastPage = 1;
                getPosts();
            });

            // Initial load, made once per inflated view.
            getPosts();
        }
        // Registered each time the view is created; onDestroyView unregisters it.
        IntentFilter filter = new IntentFilter("POST_DETAILS_UPDATED");
        // The receiver listens for both actions and handles them the same way.
        filter.addAction("POST_DETAILS_UPDATED_FROM_POST_DETAILS");
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, filter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so each created view leaves exactly one
        // receiver registered.
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    private void updateUI() {
        // Runs after both success and failure, so the empty placeholder follows whatever the list
        // holds once a request ends.
        noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getPosts() {
        // Also serves as the in-flight flag that the scroll listener checks.
        swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getFollowingUserPostsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        PostsResponseModel model = new Gson().fromJson(res, PostsResponseModel.class);
                        // Any other status leaves the list and paging unchanged; only the
                        // placeholder is updated.
                        if (model.getStatus() == 1) {
                            // Paging follows the page the server reports, not the page that was
                            // requested.
                            pageNum = model.getPayload().getPosts().getCurrentPage();
                            lastPage = model.getPayload().getPosts().getLastPage();
                            // Page 1 replaces the list, and the whole list is reported changed.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            // The size is taken before addAll, so the inserted range starts at the
                            // old end. For example, 10 rows plus a page of 10 gives
                            // notifyItemRangeInserted(10, 10).
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getPosts().getPostsList());
                            if (pageNum == 1)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(lastIndex, model.getPayload().getPosts().getPostsList().size());

                            // Moves on to the following page. After page 1 of 1, pageNum is 2,
                            // which exceeds lastPage and stops scroll loading.
                            pageNum++;
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // pageNum is left as it was, so the next scroll or refresh asks for the
                        // same page again.
                        swipeRefreshLayout.setRefreshing(false);
                        updateUI();
                    }
                })
                .execute();
    }

    @Override
    public void onProfilePicClicked(int pos, PostModel model) {
        // Negative positions are ignored.
        if (pos > -1) {
            OtherProfileFrag userProfile = new OtherProfileFrag();
            Bundle bundle = new Bundle();
            // Only the id, name, display name and picture URL are copied from the post's user
            // details into the profile argument.
            UserModel userModel = new UserModel();
            userModel.setId(model.getUserDetails().getId());
            userModel.setName(model.getUserDetails().getName());
            userModel.setDisplayName(model.getUserDetails().getDisplayName());
            userModel.setProfilePicUrl(model.getUserDetails().getProfilePicUrl());
            bundle.putSerializable("model", userModel);
            userProfile.setArguments(bundle);
            comm.openFragment(userProfile, "OTHER_PROFILE_FRAG");
        }
    }

    @Override
    public void onPostClicked(int pos, PostModel model) {
        if (pos > -1) {
            PostDetails postDetails = new PostDetails();
            Bundle bundle = new Bundle();
            // The whole post model is passed under "model".
            bundle.putSerializable("model", model);
            postDetails.setArguments(bundle);
            comm.openFragment(postDetails, "POST_DETAILS");
        }
    }

    @Override
    public void onLikeClicked(int pos, PostModel model) {
        if (pos > -1) {
            likePost(pos, model);
        }
    }

    @Override
    public void onCommentClicked(int pos, PostModel model) {
        if (pos > -1) {
            showCommentBottomSheet(pos, model);
        }
    }

    @Override
    public void onShareClicked(int pos, PostModel model) {
        // Unlike the other callbacks, sharing doesn't check the position.
        Constants.sharePost(ctx, model);
    }

    @Override
    public void onReportClicked(int pos, PostModel model) {
        // Checks that the activity isn't finishing through Communicator; showReportDialog checks
        // it again through getActivity.
        if (pos > -1 && !comm.isActivityFinishing()) {
            showReportDialog(model);
        }
    }

    private void showReportDialog(PostModel model) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DialogReportOptionsBinding binding = DialogReportOptionsBinding.inflate(LayoutInflater.from(ctx));
            Dialog dialog = new Dialog(ctx);
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }

            // The reasons are rebuilt from the string array on every call with none selected, so a
            // choice from an earlier dialog doesn't carry over.
            reportList.clear();
            for (String reason : ctx.getResources().getStringArray(R.array.report_options)) {
                reportList.add(new ReportReasonModel(reason, false));
            }

            // Keeps the selection to a single item: first any selected item is cleared, then the
            // tapped item is toggled. If reason 2 is selected, tapping 4 selects only 4. Tapping 2
            // again clears it and then toggles it back on, so it stays selected.
            binding.rv.setAdapter(reportAdapter = new ReportReasonsRvAdapter(reportList, pos -> {
                if (pos > -1 && reportAdapter != null) {
                    int index = -1;
                    for (int i = 0; i < reportList.size(); i++) {
                        if (reportList.get(i).isSelected()) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {
                        reportList.get(index).setSelected(false);
                        reportAdapter.notifyItemChanged(index);
                    }
                    reportList.get(pos).setSelected(!reportList.get(pos).isSelected());
                    reportAdapter.notifyItemChanged(pos);
                }
            }));
            binding.rv.setLayoutManager(new LinearLayoutManager(ctx));

            // The first selected reason is sent and the dialog closes. With no selection only a
            // toast appears and the dialog stays open.
            binding.posTv.setOnClickListener(v -> {
                boolean shouldProceed = false;
                String reason = "";
                for (int i = 0; i < reportList.size(); i++) {
                    if (reportList.get(i).isSelected()) {
                        shouldProceed = true;
                        reason = reportList.get(i).getReason();
                        break;
                    }
                }
                if (shouldProceed) {
                    reportThisUser(reason, model);
                    dialog.dismiss();
                } else {
                    Constants.showToastShort(ctx, R.string.select_an_option);
                }
            });
            binding.negTv.setOnClickListener(v -> dialog.dismiss());

            // The dialog can be closed only through its two buttons, not by back press or an
            // outside touch.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void reportThisUser(@NonNull String reason, @NonNull PostModel model) {
        // The body is built by string concatenation. userId and issue are quoted, while typeId is
        // written without quotes.
        String jsonData = "{"
                + "\"userId\": \"" + model.getUserDetails().getId() + "\","
                + "\"type\": \"POST\","
                + "\"typeId\":" + model.getPostDetails().getPostId() + ","
                + "\"issue\": \"" + reason + "\""
                + "}";

        @SuppressLint("InflateParams")
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is created in any case but shown only if the activity is alive. Both
        // callbacks dismiss it only if it is showing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(jsonData)
                .setUrl(APIs.getSaveReportUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The server's message is shown whatever the status is.
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    private void likePost(int pos, @NonNull PostModel model) {
        // The post id is sent as a quoted string.
        String dataString = "{\"postId\":\"" + model.getPostDetails().getPostId() + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getLikePostUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (simpleResponseModel.getStatus() == 1) {
                            // On status 1 the server's like total is written into the shared post
                            // model, and only that row is rebound.
                            model.getPostDetails().setTotalLiked(simpleResponseModel.getPayload().getTotalLike());
                            adapter.notifyItemChanged(pos);
                        } else {
                            // On any other status or a failure, only a toast appears and the model
                            // stays as it was.
                            comm.showToastShort(simpleResponseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }

    /**
     * The post and its position are passed in the arguments. Using the child fragment manager ties
     * the sheet to this fragment.
     */
    private void showCommentBottomSheet(int pos, PostModel model) {
        PostCommentsBs bsf = new PostCommentsBs();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putInt("pos", pos);
        bsf.setArguments(bundle);
        bsf.show(getChildFragmentManager(), "Comments");
    }

    /**
     * Nothing is reloaded: the row at the given position is rebound from the model the list
     * already holds.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("POST_DETAILS_UPDATED") || intent.getAction().equals("POST_DETAILS_UPDATED_FROM_POST_DETAILS")) {
                    Constants.logData(TAG, "detected from here SQUARE ============================================================>>>>>>");
                    // If the extra is missing, the position defaults to 0, so the first row is
                    // rebound.
                    int pos = intent.getIntExtra("pos", 0);
                    if (adapter != null) {
                        adapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    };
}
