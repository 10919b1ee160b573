/*
 * Shows paged post results for a search key received by local broadcast and handles the actions on
 * each post row. The receiver is registered in onCreate and removed in onDestroy. Each
 * SEARCH_INITIATED broadcast stores the key, resets paging and calls getPosts. getPosts posts the
 * key for pageNum, copies the server's current and last page, replaces the list on page 1 or
 * appends otherwise, and advances pageNum. Scrolling to the end and swipe-to-refresh both call
 * getPosts, and the refresh spinner marks a request in flight. Row callbacks open profiles, post
 * details or a comments bottom sheet through the host's Communicator, send likes to the server, or
 * share a post.
 */
package com.evtezo.in.fragments.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.PostsRvAdapter;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.posts.PostDetails;
import com.evtezo.in.fragments.profile.MyProfile;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.PostsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchPosts extends Fragment implements PostsRvAdapter.OnPostClickedHelper {
    private final List<PostModel> list = new ArrayList<>();
    public View view;
    private Context ctx;
    private Communicator comm;
    private RecyclerView rv;
    private LinearLayoutManager llm;
    private PostsRvAdapter adapter;
    private TextView noDataTv;
    private SwipeRefreshLayout srl;
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * pageNum is the next page to ask for and lastPage is the server's last page. Example: current
     * 1 and last 1 leaves pageNum at 2 after the load, so 2 <= 1 fails and scrolling loads nothing
     * more.
     */
    private int pageNum = 1, lastPage = 1;
    /**
     * Holds the latest broadcast key, which is reused by scrolling and refresh.
     */
    private String key = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter.addAction("SEARCH_INITIATED");
        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_posts, container, false);
            rv = view.findViewById(R.id.rv);
            srl = view.findViewById(R.id.srl);
            noDataTv = view.findViewById(R.id.noDataTv);

            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new PostsRvAdapter(list, this, requireActivity()));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loading more needs an idle scroll, pages left to fetch and no spinner
                    // showing, so each page is requested only once at a time.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !srl.isRefreshing()) {
                        int index = llm.findLastCompletelyVisibleItemPosition();
                        // A result of -1 means no row is fully visible. Only a fully visible final
                        // row starts the next page.
                        if (index != -1 && index == list.size() - 1)
                            getPosts(key);
                    }
                }
            });
            srl.setOnRefreshListener(() -> {
                // Both counters go back to 1 so the reply is treated as page 1 and replaces the
                // current rows.
                lastPage = 1;
                pageNum = 1;
                getPosts(key);
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
        super.onDestroy();
    }

    // API Calls
    private void getPosts(String key) {
        srl.setRefreshing(true);

        // The key is URL-encoded and then concatenated into the JSON body, so a key "cat video" is
        // sent as {"searchKey" : "cat+video"}.
        String dataString = "{\"searchKey\" : \"" + URLEncoder.encode(key) + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSearchPostsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        PostsResponseModel model = new Gson().fromJson(res, PostsResponseModel.class);
                        if (model.getStatus() == 1) {
                            pageNum = model.getPayload().getResult().getCurrentPage();
                            lastPage = model.getPayload().getResult().getLastPage();
                            // The old rows are reported removed before clearing so the adapter
                            // still sees their count.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getResult().getPostsList());
                            // Example: with 20 rows and 10 new posts, this reports 10 insertions
                            // starting at index 20.
                            adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            // Moves from the page just received to the next page to request.
                            pageNum++;
                        }

                        // Called whatever the status is, so the spinner stops and the empty-state
                        // text is updated.
                        updateUI();
                    }

                    @Override
                    public void onFailure(String err) {
                        updateUI();
                    }
                }).execute();
    }

    private void updateUI() {
        srl.setRefreshing(false);
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    // RV methods - Profile clicked
    @Override
    public void onProfilePicClicked(int pos, PostModel model) {
        if (pos > -1) {
            // The poster's id is compared with the signed-in user's id from prefs. A match opens
            // MyProfile; anyone else opens OtherProfileFrag.
            if (model.getUserDetails().getId() == Constants.getPrefs().getUserModel().getId()) {
                comm.openFragment(new MyProfile(), "MY_PROFILE_NEW");
            } else {
                OtherProfileFrag userProfile = new OtherProfileFrag();
                Bundle bundle = new Bundle();
                // A new UserModel is filled with only the id, name, display name and picture URL
                // from the post's user details.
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
    }

    // RV methods - Post clicked
    @Override
    public void onPostClicked(int pos, PostModel model) {
        if (pos > -1) {
            PostDetails postDetails = new PostDetails();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            postDetails.setArguments(bundle);
            comm.openFragment(postDetails, "POST_DETAILS");
        }
    }

    // RV methods - Like clicked
    @Override
    public void onLikeClicked(int pos, PostModel model) {
        // Negative positions are ignored for likes and comments.
        if (pos > -1)
            likePost(pos, model);
    }

    // RV methods - Comment clicked
    @Override
    public void onCommentsClicked(int pos, PostModel model) {
        if (pos > -1)
            showCommentBottomSheet(pos, model);
    }

    @Override
    public void onShareClicked(int pos, PostModel model) {
        // Unlike the other callbacks, sharing does not check the position.
        Constants.sharePost(ctx, model);
    }

    // RV methods - Options clicked
    @Override
    public void onOptionsClicked(int pos, PostModel model) {
        if (pos > -1)
            showOptionsDialog(pos, model);
    }

    private void showOptionsDialog(int pos, PostModel model) {

    }

    // API Call - Like
    private void likePost(int pos, PostModel model) {
        // The request body carries only the post id, written inside quotes in the JSON.
        String dataString = "{\"postId\":\"" + model.getPostDetails().getPostId() + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getLikePostUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel simpleResponseModel =
                                new Gson().fromJson(res, SimpleResponseModel.class);
                        if (simpleResponseModel.getStatus() == 1) {
                            // The like total is replaced with the server's count and only row pos
                            // is redrawn. pos must still point to this post when the reply
                            // arrives.
                            model.getPostDetails().setTotalLiked(simpleResponseModel.getPayload().getTotalLike());
                            adapter.notifyItemChanged(pos);
                        } else {
                            // Any status other than 1 shows the server's message as a toast.
                            comm.showToastShort(simpleResponseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        // A network or request failure shows the error text as a toast and leaves
                        // the row unchanged.
                        comm.showToastShort(err);
                    }
                }).execute();
    }

    // Open Comment BS
    private void showCommentBottomSheet(int pos, PostModel model) {
        PostCommentsBs postCommentsBs = new PostCommentsBs();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        // The row position is passed along with the post so the bottom sheet knows which row it
        // came from.
        bundle.putInt("pos", pos);
        postCommentsBs.setArguments(bundle);

        // The sheet is shown with this fragment's child fragment manager under the tag Comments.
        postCommentsBs.show(getChildFragmentManager(), "Comments");
    }

    // Receiver
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // Only the SEARCH_INITIATED action resets paging and starts a new search with the
                // broadcast key.
                if (intent.getAction().equals("SEARCH_INITIATED")) {
                    key = intent.getStringExtra("key");
                    pageNum = 1;
                    lastPage = 1;
                    getPosts(key);
                }
            }
        }
    };
}
