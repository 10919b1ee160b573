/*
 * Room-creation step that lists backgrounds from a paged GET endpoint in a two-column grid.
 * Exactly one background is kept selected, and its id is stored in the RoomCreationModel.
 * getBackgrounds fetches page pageNum and takes the current and last page from the server. Page 1
 * replaces the list and any other page appends to it; pageNum then advances to the next page.
 * Reaching the end of the grid fetches more, and a swipe refresh starts again from page 1. The
 * next button passes the selected background's url and the model on to RoomNameAndPrivacy.
 */
package com.evtezo.in.fragments.roomCreation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.interfaces.RoomCreationCommunicator;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectBackground extends Fragment implements BackgroundsRvAdapter.OnBackgroundSelectedHelper {
    private View view;
    private Context ctx;
    private RoomCreationCommunicator comm;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private RecyclerView rv;
    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call on the adapter.
     */
    private final List<BackgroundModel> list = new ArrayList<>();
    private BackgroundsRvAdapter adapter;
    private GridLayoutManager glm;
    private FloatingActionButton nextFab;
    private RoomCreationModel roomCreationModel = new RoomCreationModel();

    /**
     * Position in list of the selected background. It starts at 0, so the next button uses the
     * first item until a selection or a load changes it.
     */
    private int index = 0;

    /**
     * pageNum is the next page to request and lastPage is the server's last page. For example,
     * after loading page 2 of 3, pageNum is 3, so one more fetch is allowed; after page 3 it
     * becomes 4, which is greater than 3, so scrolling stops fetching.
     */
    private int pageNum = 1, lastPage = 1;

    public SelectBackground() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (RoomCreationCommunicator) ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is read in onCreate, before onCreateView, so the first fetch can match any
        // backgroundId already chosen.
        if (getArguments() != null)
            roomCreationModel = (RoomCreationModel) getArguments().getSerializable("roomCreationModel");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_select_background, container, false);

            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);
            nextFab = view.findViewById(R.id.nextFab);

            rv.setAdapter(adapter = new BackgroundsRvAdapter(list, this, requireActivity()));
            rv.setLayoutManager(glm = new GridLayoutManager(ctx, 2));

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Fetches the next page only when scrolling has stopped, pages remain, and the
                    // last loaded item is fully on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && glm.findLastCompletelyVisibleItemPosition() == list.size() - 1)
                        getBackgrounds();
                }
            });

            nextFab.setOnClickListener(v -> {
                // Guards against an empty list or a stale index, where list.get would throw.
                if (index >= list.size()) return;
                RoomNameAndPrivacy frag = new RoomNameAndPrivacy();
                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(index).getUrl());
                bundle.putSerializable("roomCreationModel", roomCreationModel);
                frag.setArguments(bundle);
                comm.openFragment(frag, "ROOM_NAME_AND_PRIVACY_SETUP");
            });

            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Resetting pageNum to 1 makes the response clear the list. Resetting lastPage
                // keeps the scroll condition true until the server reports the real last page.
                pageNum = 1;
                lastPage = 1;
                getBackgrounds();
            });

            getBackgrounds();
        }

        return view;
    }

    private void updateUI() {
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getBackgrounds() {
        Dialog dialog = Constants.getProgressDialog(ctx);
        // A new dialog is made per request but shown only when the host is not finishing and the
        // swipe spinner is not already visible.
        if (!comm.isActivityFinishing() && !swipeRefreshLayout.isRefreshing()) dialog.show();

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBackgroundsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // Both callbacks stop the spinner and dismiss the dialog before anything
                        // else, so no failure path leaves either one showing.
                        swipeRefreshLayout.setRefreshing(false);

                        if (dialog.isShowing())
                            dialog.dismiss();

                        BackgroundResponseModel backgroundResponseModel = new Gson().fromJson(res, BackgroundResponseModel.class);

                        if (backgroundResponseModel.getStatus() == 1) {
                            // The paging state comes from the server's reply rather than the
                            // requested page. It is then advanced by one at the end of this block.
                            pageNum = backgroundResponseModel.getPayload().getBackgrounds().getCurrentPage();
                            lastPage = backgroundResponseModel.getPayload().getBackgrounds().getLastPage();

                            if (pageNum == 1) list.clear();
                            list.addAll(backgroundResponseModel.getPayload().getBackgrounds().getBackgroundList());

                            // A backgroundId other than -1 means a selection already exists. If
                            // that id is not among the loaded items, index keeps its earlier
                            // value, and the item at that position is marked and its id written to
                            // the model.
                            if (roomCreationModel.getBackgroundId() != -1) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (roomCreationModel.getBackgroundId() == list.get(i).getId()) {
                                        index = i;
                                        break;
                                    }
                                }

                                if (index < list.size()) {
                                    list.get(index).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(index).getId());
                                }
                            } else if (pageNum == 1 && list.size() > 0) {
                                list.get(0).setSelected(true);
                                roomCreationModel.setBackgroundId(list.get(0).getId());
                            }

                            // A full refresh is used because the list may have been cleared as
                            // well as extended.
                            adapter.notifyDataSetChanged();
                            pageNum++;
                        } else
                            Constants.showToastShort(ctx, backgroundResponseModel.getMsg());

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);

                        if (dialog.isShowing())
                            dialog.dismiss();

                        // The list and paging state stay as they were; updateUI still runs so the
                        // empty-state text matches the list.
                        Constants.showToastShort(ctx, error);
                        updateUI();
                    }
                })
                .execute();
    }

    @Override
    public void onBackgroundSelected(BackgroundsRvAdapter adapter, int pos, BackgroundModel model) {
        // Negative positions are ignored. Otherwise every item is cleared first, so only the
        // tapped one stays marked as selected.
        if (pos > -1) {
            for (int i = 0; i < list.size(); i++)
                list.get(i).setSelected(false);

            index = pos;

            list.get(pos).setSelected(true);
            // The id comes from the model argument the adapter passes in, while index comes from
            // pos. The adapter supplies both.
            roomCreationModel.setBackgroundId(model.getId());
            // The whole range is redrawn because the previously selected row can be anywhere in
            // the list.
            adapter.notifyItemRangeChanged(0, list.size());
        }
    }
}
