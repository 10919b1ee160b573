/*
 * Child page of the PK chooser sheet that lists live friends page by page and lets the user open a
 * friend's profile or send them a PK request. getLiveFriendsList fetches the page held in pageNum.
 * The reply sets pageNum and lastPage from the server and resets the list on page 1 or appends to
 * it otherwise, then updateUI clears the loading state. Scrolling until the last row is fully
 * visible loads the next page, pull-to-refresh restarts from page 1, and row taps are forwarded to
 * the parent fragment.
 */
package com.evtezo.in.fragments.bsFrags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.LiveFriendsRvAdapter;
import com.evtezo.in.applicationClass.ApplicationClass;
import com.evtezo.in.databinding.FragmentLiveFriendsPKBinding;
import com.evtezo.in.models.ResponseModels.LiveFriendsResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveFriendsPK extends Fragment implements LiveFriendsRvAdapter.OnItemClickedHelper{

    private static final String TAG="LiveFriendsPK";

    private FragmentLiveFriendsPKBinding b;
    private Context ctx;
    /**
     * The page must be hosted as a child of PkTypeChooserBs; the cast in onCreate throws
     * ClassCastException for any other parent type.
     */
    private PkTypeChooserBs parent;

    private final List<UserModel> list=new ArrayList<>();
    private LiveFriendsRvAdapter adapter;
    private LinearLayoutManager llm;

    /**
     * pageNum is the next page to request and lastPage is the server's last page; both start at 1
     * and are reset to 1 on refresh.
     */
    private int pageNum=1,lastPage=1;
    /**
     * Set while a request is in flight, so scroll events don't start overlapping page loads.
     */
    private boolean isLoading=false;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parent=(PkTypeChooserBs)getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built once and reused, so the list, scroll listener and first load are
        // set up only on the first call.
        if(b==null)
        {
            b=FragmentLiveFriendsPKBinding.inflate(inflater);

            b.rv.setLayoutManager(llm=new LinearLayoutManager(ctx));
            b.rv.setAdapter(adapter=new LiveFriendsRvAdapter(list,this,requireActivity()));

            b.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);


                    if(newState==RecyclerView.SCROLL_STATE_IDLE)
                    {
                        // Once pageNum has passed lastPage, scrolling requests no further pages.
                        if(pageNum<=lastPage && !isLoading)
                        {
                            int index=llm.findLastCompletelyVisibleItemPosition();

                            // The result is -1 when no row is fully visible. Only the last row
                            // being fully visible qualifies.
                            if(index>-1 && index==list.size()-1)
                            {

                                getLiveFriendsList(false);
                            }
                        }


                    }
                }
            });


            // A refresh restarts paging at page 1, and the success handler then clears the list
            // before adding the reply.
            b.swipeRefreshLayout.setOnRefreshListener(() -> getLiveFriendsList(true));
            getLiveFriendsList(true);

        }
        return b.getRoot();
    }



    private void getLiveFriendsList(boolean shouldResetPageNum)
    {
        if(shouldResetPageNum)
        {
            lastPage=1;
            pageNum=1;
        }

        isLoading=true;
        showProgressBar(true);

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getLiveFriendsListUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                        LiveFriendsResponseModel model=new Gson().fromJson(res,LiveFriendsResponseModel.class);

                        if(model.getStatus()==1)
                        {
                            // Example: a reply with currentPage 2 and lastPage 3 appends its rows
                            // and leaves pageNum at 3; loading page 3 then leaves pageNum at 4,
                            // which exceeds lastPage, so scrolling stops requesting.
                            pageNum=model.getPayload().getLiveFriends().getCurrentPage();
                            lastPage=model.getPayload().getLiveFriends().getLastPage();

                            int lastIndex=list.size();

                            if(pageNum==1)
                            {
                                // Removal is announced before clear() while the old row count is
                                // still available.
                                adapter.notifyItemRangeRemoved(0,list.size());
                                list.clear();
                                lastIndex=0;
                            }

                            list.addAll(model.getPayload().getLiveFriends().getLiveFriends());
                            // Only the newly added range, starting at the old size, is announced,
                            // so existing rows aren't rebound.
                            adapter.notifyItemRangeInserted(lastIndex,list.size()-lastIndex);

                            pageNum++;
                        }else{
                            Constants.showToastShort(ctx,model.getMsg());
                        }

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure leaves pageNum unchanged, so the next scroll to the end
                        // retries the same page; no message is shown.
                        updateUI();
                    }
                })
                .execute();
    }

    private void updateUI()
    {
        b.swipeRefreshLayout.setRefreshing(false);
        b.noDataTv.setVisibility(list.size()>0?View.GONE: View.VISIBLE);

        // Cleared on both the success and failure paths, which re-enables scroll-triggered
        // loading.
        isLoading=false;
        showProgressBar(false);
    }

    private void showProgressBar(boolean bool)
    {
        b.progressLL.setVisibility(bool? View.VISIBLE: View.GONE);
        logData(TAG,"showProgressBar"+bool);
        logData(TAG,"b.progressLL.getVisibility()"+b.progressLL.getVisibility());
    }

    @Override
    public void onItemClicked(int pos) {

        // Negative positions are ignored rather than passed to list.get.
        if (pos>-1)
            parent.showProfile(list.get(pos));

    }

    @Override
    public void onReqBtnClicked(int pos) {
        if (pos>-1)
            parent.requestPkToAFriend(""+list.get(pos).getId());
    }

    public static void logData(String TAG,String msg)
    {
        boolean isDebug=ApplicationClass.isDebug;
    }

}
