/*
 * Shows a paged feed of posts for one user. The user id comes from the userId argument and
 * defaults to 0, and the request URL is built from that id and the current page. The first page
 * loads when the view is first created; further pages load when scrolling stops at the last row,
 * guarded by isLoading and by the lastPage value from the server. Row taps reach this fragment
 * through the PostsRvAdapter callback interface and open other fragments through the host
 * Communicator, a comments bottom sheet, a share action, or a like request that redraws one row.
 */
package com.evtezo.in.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.PostsRvAdapter;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.posts.PostDetails;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.PostsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Feeds extends Fragment implements PostsRvAdapter.OnPostClickedHelper {

    private View view;
    private RecyclerView rv;
    private PostsRvAdapter adapter;
    private final List<PostModel> list = new ArrayList<>();
    private LinearLayout noDataLL;
    private Context ctx;
    private Communicator comm;
    /**
     * The next page to request; after each successful load it holds the server's current page plus
     * one.
     */
    private int pageNum = 1;
    /**
     * 0 when no argument is given; it goes into the URL as it is, and the options handler accepts
     * only a non-zero value.
     */
    private int userId = 0;
    private LinearLayoutManager llm;
    /**
     * The last page reported by the server; starting at 1 means that before any response,
     * scrolling can ask for page 1 at most.
     */
    private int lastPage = 1;
    /**
     * True while a page request is in flight, so scrolling does not start another one.
     */
    private boolean isLoading = false;

    public Feeds() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            userId = getArguments().getInt("userId", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_feeds, container, false);
            noDataLL = view.findViewById(R.id.noDataLL);
            rv = view.findViewById(R.id.rv);
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.setAdapter(adapter = new PostsRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Returns NO_POSITION when no row is fully visible, for example when the list
                    // is empty, which the condition below rejects.
                    int index = llm.findLastCompletelyVisibleItemPosition();
                    // Fetches when scrolling stops with the last item fully visible, no request is in flight and pages remain.
                    // With lastPage 3, loading page 3 leaves pageNum at 4, and fetching stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && index != RecyclerView.NO_POSITION && index == list.size() - 1 && pageNum <= lastPage){
                        getPosts();
                    }
                }
            });
            getPosts();
        }
        return view;
    }

    private void updateUI() {
        noDataLL.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getPosts() {
        isLoading = true;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getMineOrOthersPostsUrl(userId, pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isLoading = false;
                        PostsResponseModel model = new Gson().fromJson(res, PostsResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The page number is taken from the server's reply instead of the
                            // value sent, and is advanced further down.
                            pageNum = model.getPayload().getPosts().getCurrentPage();
                            lastPage = model.getPayload().getPosts().getLastPage();
                            // Page 1 replaces the whole list with a full redraw; later pages are
                            // appended and only the new range is reported, so 10 rows plus 10 new
                            // ones give inserted(10, 10).
                            if (pageNum == 1) list.clear();
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getPosts().getPostsList());
                            if (pageNum == 1) adapter.notifyDataSetChanged();
                            else adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                            // Incremented only after the notify calls, so the page-1 checks above
                            // still see the page just loaded.
                            pageNum++;
                        }
                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        isLoading = false;
                        // pageNum is left unchanged on failure, so the next scroll to the end asks
                        // for the same page again.
                        updateUI();
                    }
                }).execute();
    }

    @Override
    public void onProfilePicClicked(int pos, PostModel model) {
        // Negative positions are ignored here, as in every other row handler except share.
        if (pos > -1) {
            OtherProfileFrag userProfile = new OtherProfileFrag();
            Bundle bundle = new Bundle();
            // A new UserModel gets only the name, display name, id and picture of the post's
            // author, and OtherProfileFrag receives it under the key model.
            UserModel userModel = new UserModel();
            userModel.setName(model.getUserDetails().getName());
            userModel.setDisplayName(model.getUserDetails().getDisplayName());
            userModel.setId(model.getUserDetails().getId());
            userModel.setProfilePicUrl(model.getUserDetails().getProfilePicUrl());
            bundle.putSerializable("model", userModel);
            userProfile.setArguments(bundle);
            comm.openFragment(userProfile, "OTHER_PROFILE_FRAG");
        }
    }

    @Override
    public void onPostClicked(int pos, PostModel model) {
        if (pos >  -1){
            PostDetails postDetails = new PostDetails();
            Bundle bundle = new Bundle();
            // The whole post is passed to PostDetails under the key model.
            bundle.putSerializable("model", model);
            postDetails.setArguments(bundle);
            comm.openFragment(postDetails, "POST_DETAILS");
        }
    }

    @Override
    public void onLikeClicked(int pos, PostModel model) {
        if (pos > -1) likePost(pos, model);
    }

    @Override
    public void onCommentsClicked(int pos, PostModel model) {
        if (pos > -1) showCommentBottomSheet(pos, model);
    }

    @Override
    public void onOptionsClicked(int pos, PostModel model) {
        // Options are allowed only on a user's own feed: userId must be set and must equal the id
        // of the user stored in the app prefs.
        if (pos > -1 && userId != 0 && userId == Constants.getPrefs().getUserModel().getId()) showOptionDialog(pos, model);
    }

    @Override
    public void onShareClicked(int pos, PostModel model) {
        // Unlike the other handlers, share does no position check.
        Constants.sharePost(ctx, model);
    }

    private void showOptionDialog(int pos, PostModel model) {
    }

    private void likePost(int pos, PostModel model) {
        // The body is built by joining strings, which gives {"postId":"<id>"} with the id written
        // as a quoted string.
        String dataString = "{" +
                "\"postId\":\"" + model.getPostDetails().getPostId() + "\"" + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getLikePostUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (simpleResponseModel.getStatus() == 1){
                            // The post model is updated in place with the server's like total, and
                            // only row pos is redrawn.
                            model.getPostDetails().setTotalLiked(simpleResponseModel.getPayload().getTotalLike());
                            adapter.notifyItemChanged(pos);
                        }else {
                            // A status other than 1 leaves the like count unchanged and shows the
                            // server message through the host.
                            comm.showToastShort(simpleResponseModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    private void showCommentBottomSheet(int pos, PostModel model) {
        PostCommentsBs bsf = new PostCommentsBs();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        // The bottom sheet receives the post under model and its row index under pos.
        bundle.putInt("pos", pos);
        bsf.setArguments(bundle);
        bsf.show(getChildFragmentManager(), "Comments");
    }
}
