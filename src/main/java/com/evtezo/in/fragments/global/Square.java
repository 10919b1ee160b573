/*
 * Shows a paged feed of posts in a RecyclerView, loading pages from the server with Volley and
 * parsing them with Gson. Taps on each row go to profile, detail, comment, like, share or report
 * handlers. getPosts is the only loader of posts: the first load, pull-to-refresh (which resets
 * pageNum to 1) and the scroll listener all call it, and pageNum, lastPage and isLoading keep
 * those calls in step. Likes and reports send JSON strings and then update a row or show a toast.
 * A local broadcast receiver is registered in onCreateView and unregistered in onDestroyView, and
 * it redraws one row when a post changes elsewhere.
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
import com.evtezo.in.adapters.ReportReasonsRvAdapter;
import com.evtezo.in.adapters.SquareRvAdapter;
import com.evtezo.in.databinding.DialogReportOptionsBinding;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.posts.AddPost;
import com.evtezo.in.fragments.posts.PostDetails;
import com.evtezo.in.fragments.profile.MyProfile;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row callbacks from SquareRvAdapter, which is built with this fragment as its helper.
 */
public class Square extends Fragment  implements SquareRvAdapter.OnPostClickedHelper{

    private static final String TAG = "Square";
    private Context ctx;
    /**
     * Set in onAttach by casting the host, so a host that does not implement Communicator throws
     * ClassCastException there.
     */
    private Communicator comm;
    private View view;
    private FloatingActionButton fab;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private LinearLayout noDataLL;
    private SquareRvAdapter adapter;
    private ReportReasonsRvAdapter reportAdapter;
    private LinearLayoutManager llm;
    /**
     * The same list instance is handed to the adapter, so every change to it must be followed by a
     * notify call before the RecyclerView lays out again.
     */
    private final List<PostModel> list = new ArrayList<>();
    private final List<ReportReasonModel> reportList = new ArrayList<>();
    /**
     * The next page to request; after a successful load it becomes the server's current page plus
     * one.
     */
    private int pageNum = 1;
    /**
     * Comes from the server; further scroll loads stop once pageNum passes it, e.g. current 3 and
     * last 3 leave pageNum at 4, and 4 <= 3 fails.
     */
    private int lastPage = 1;
    /**
     * Blocks the scroll listener from starting a second request while one is in flight.
     */
    private boolean isLoading = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        this.comm = (Communicator) context;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept on the fragment, so when the view is created again, setup and
        // the first load are skipped.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_square, container, false);

            fab=view.findViewById(R.id.addPostFab);
            swipeRefreshLayout=view.findViewById(R.id.swipeRefreshLayout);
            noDataLL=view.findViewById(R.id.noDataLL);
            rv=view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter=new SquareRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(llm=new LinearLayoutManager(ctx));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // load the next page once the last item is fully visible
                    if(newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !isLoading) {
                        // Returns NO_POSITION (-1) when no row is fully visible; on an empty list
                        // size()-1 is also -1, so the first check keeps an empty feed from loading
                        // pages on every idle scroll.
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        if(index!=RecyclerView.NO_POSITION && index==list.size()-1)
                            getPosts();
                   }
                }
            });

            // With pageNum at 1, onSuccess clears the list and redraws it all instead of
            // appending.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                getPosts();
            });

            fab.setOnClickListener(v -> comm.openFragment(new AddPost(), "ADD_POST"));

            // First page; later views reuse the kept view and skip this call.
            getPosts();

            // Actions are added only once because the filter is a field that lives as long as the
            // fragment; adding them on every view creation would repeat them.
            intentFilter.addAction("POST_DETAILS_UPDATED");
            intentFilter.addAction("POST_DETAILS_UPDATED_FROM_POST_DETAILS");
        }
        // Runs on every view creation, including when the kept view is reused, to pair with the
        // unregister in onDestroyView.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver,intentFilter);
        return view;
    }


    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    private void updateUI(){
        // Shows the empty-state layout only when no posts are held, including after a failed load.
        noDataLL.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getPosts(){
        // The spinner and isLoading are both reset in onSuccess and in onFailure, so they only
        // stay on while the request is pending.
        swipeRefreshLayout.setRefreshing(true);
        isLoading = true;

        @SuppressLint("NotifyDataSetChanged") VolleyHelper volleyHelper = VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getAllPostListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        final PostsResponseModel model = new Gson().fromJson(res, PostsResponseModel.class);
                        // Any status other than 1 leaves the list as it was, but updateUI still
                        // runs.
                        if(model.getStatus()==1) {
                            // The page number is taken from the server reply, not from the value
                            // that was requested.
                            pageNum = model.getPayload().getPosts().getCurrentPage();
                            lastPage = model.getPayload().getPosts().getLastPage();
                            if (pageNum == 1)
                                list.clear();
                            // Taken before addAll so the inserted range starts at the old size:
                            // with 10 posts and a page of 10 more, rows 10 to 19 are reported as
                            // inserted.
                            int lastIndex = list.size();

                            list.addAll(model.getPayload().getPosts().getPostsList());
                            if (pageNum == 1)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(lastIndex, model.getPayload().getPosts().getPostsList().size());
                            // Moves to the next page, so the scroll listener requests current + 1.
                            pageNum++;
                        }

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        updateUI();
                    }
                });
        volleyHelper.execute();
    }


    @Override
    public void onProfilePicClicked(final int pos, final PostModel model) {
        // Negative positions are ignored here and in the other row callbacks that check them.
        if(pos>-1) {
            // Compares the author id with the signed-in user's id kept in preferences, to choose
            // between the own-profile screen and another user's profile.
            if (model.getUserDetails().getId() == Constants.getPrefs().getUserModel().getId()) {
                comm.openFragment(new MyProfile(), "MY_PROFILE_NEW");
            } else {
                OtherProfileFrag userProfile = new OtherProfileFrag();
                final Bundle bundle = new Bundle();
                // Only id, name, display name and picture URL are copied from the post's author
                // into the profile argument.
                final UserModel userModel = new UserModel();
                userModel.setId(model.getUserDetails().getId());
                userModel.setName(model.getUserDetails().getName());
                userModel.setDisplayName(model.getUserDetails().getDisplayName());
                userModel.setProfilePicUrl(model.getUserDetails().getProfilePicUrl());
                bundle.putSerializable("model", userModel);
                userProfile.setArguments(bundle);
                comm.openFragment(userProfile, "OTHER_PROFILE_FRAG");
            }
        }
    }

    @Override
    public void onPostClicked(final int pos, final PostModel model) {
        if(pos>-1) {
            final PostDetails postDetails = new PostDetails();
            final Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            // The position is passed along under "pos", the same key the receiver reads from
            // broadcasts.
            bundle.putInt("pos", pos);
            postDetails.setArguments(bundle);
            comm.openFragment(postDetails, "POST_DETAILS");
        }
    }

    @Override
    public void onLikeClicked(int pos, final PostModel model) {
        if(pos>-1) {
            likePost(pos, model);
        }
    }

    @Override
    public void onCommentClicked(final int pos, final PostModel model) {
        // Skipped while the host reports it is finishing, so no sheet is shown on a closing
        // activity.
        if(pos>-1 && !comm.isActivityFinishing())
            showCommentBottomSheet(pos, model);
    }

    @Override
    public void onShareClicked(final int pos, final PostModel model) {
        // Unlike the other callbacks, sharing has no position check.
        Constants.sharePost(ctx, model);
    }

    @Override
    public void onReportClicked(final int pos, final PostModel model) {
        if(pos>-1 && !comm.isActivityFinishing())
            showReportDialog(model);
    }


    private void showReportDialog(final PostModel model){

        // The dialog is built only while an activity is attached and not finishing.
        if(getActivity()!=null && !getActivity().isFinishing()){

            DialogReportOptionsBinding b = DialogReportOptionsBinding.inflate(LayoutInflater.from(ctx));
            final Dialog dialog = new Dialog(ctx);
            dialog.setContentView(b.getRoot());

            if(dialog.getWindow()!=null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }


            // Rebuilt from the string array each time, with every reason unselected, so an earlier
            // choice is not carried over.
            reportList.clear();
            String[] reasons = ctx.getResources().getStringArray(R.array.report_options);
            for(String reason : reasons)
                reportList.add(new ReportReasonModel(reason, false));

            // single selection: clear the previous choice before toggling the tapped one
            b.rv.setAdapter(reportAdapter = new ReportReasonsRvAdapter(reportList, pos -> {
                if(pos>-1 && reportAdapter!=null) {
                    int index = -1;
                    for(int i=0; i<reportList.size(); i++) {
                        if(reportList.get(i).isSelected()){
                            index = i;
                            break;
                        }
                    }
                    // Tapping the row that is already selected clears it here and then toggles it
                    // back on below, so it stays selected; tapping another row moves the selection
                    // to that row.
                    if(index>-1) {
                        reportList.get(index).setSelected(false);
                        reportAdapter.notifyItemChanged(index);
                    }
                    reportList.get(pos).setSelected(!reportList.get(pos).isSelected());
                    reportAdapter.notifyItemChanged(pos);
                }
            }));
            b.rv.setLayoutManager(new LinearLayoutManager(ctx));



            b.posTv.setOnClickListener(v -> {
                boolean shouldProceed = false;
                String reason = "";
                // The first selected reason is used; the tap handler above keeps at most one
                // selected.
                for(int i=0; i<reportList.size(); i++) {
                    if(reportList.get(i).isSelected()){
                        shouldProceed = true;
                        reason = reportList.get(i).getReason();
                        break;
                    }
                }
                if(shouldProceed) {
                    reportThisUser(reason, model);
                    dialog.dismiss();
                } else
                    Constants.showToastShort(ctx, R.string.select_an_option);
                // The dialog stays open when nothing was chosen, so a reason can be picked after
                // the toast.
            });
            b.negTv.setOnClickListener(v -> dialog.dismiss());

            // With both set, only the two buttons close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    private void reportThisUser(String reason, PostModel model){

       // The user id and issue are sent as quoted strings, and typeId as a bare number; the reason
       // text is placed in the string as it is.
       String jsonData = "{\"userId\": \""+model.getUserDetails().getId()+"\",\"type\": \"POST\",\"typeId\":"+model.getPostDetails().getPostId()+",\"issue\": \""+reason+"\"}";

        final Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is only shown while the activity is alive, and both callbacks
        // dismiss it only if it is showing.
        if(getActivity()!=null && !getActivity().isFinishing())
            dialog.show();
        VolleyHelper volleyHelper = VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(jsonData)
                .setUrl(APIs.getSaveReportUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if(dialog.isShowing())
                            dialog.dismiss();
                        final SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // The server's message is shown whether or not the report was accepted.
                        Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if(dialog.isShowing())
                            dialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                });
        volleyHelper.execute();
    }

    private void likePost(final int pos, final PostModel model){

        // The post id is sent as a quoted string.
        String dataString = "{\"postId\":\""+model.getPostDetails().getPostId()+"\"}";

        VolleyHelper volleyHelper = VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getLikePostUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        final SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if(simpleResponseModel.getStatus()==1) {
                            // The like count is replaced with the total the server returns instead
                            // of being counted on the device, and then the row at pos is redrawn
                            // from the model.
                            model.getPostDetails().setTotalLiked(simpleResponseModel.getPayload().getTotalLike());
                            adapter.notifyItemChanged(pos);
                        }
                        else
                            comm.showToastShort(simpleResponseModel.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        comm.showToastShort(error);
                    }
                });
        volleyHelper.execute();
    }

    private void showCommentBottomSheet(final int pos, final PostModel model){
        final PostCommentsBs bsf = new PostCommentsBs();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putInt("pos", pos);
        bsf.setArguments(bundle);
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        bsf.show(getChildFragmentManager(), "Comments");
    }

    /**
     * Field initializers run at construction, so both fields exist before onCreateView uses them
     * even though they are declared last.
     */
    private final IntentFilter intentFilter = new IntentFilter();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null && intent.getAction()!=null &&
                    (intent.getAction().equals("POST_DETAILS_UPDATED") || intent.getAction().equals("POST_DETAILS_UPDATED_FROM_POST_DETAILS"))){
                Constants.logData(TAG, "detected from here SQUARE ============================================================>>>>>>");
                // A broadcast without "pos" falls back to 0 and redraws the first row.
                final int pos = intent.getIntExtra("pos", 0);
                // Only the row is redrawn; the shown code does not change the list, so the redraw
                // uses whatever that row's model already holds.
                if (adapter!=null)
                    adapter.notifyItemChanged(pos);
            }
        }
    };

}
