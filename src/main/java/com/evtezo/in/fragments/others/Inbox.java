/*
 * Shows an inbox list in a RecyclerView filled with InboxModel items that are created locally
 * rather than fetched. getInboxData adds a batch, moves pageNum forward, and refreshes both the
 * adapter and the empty-state label. Pull-to-refresh resets pageNum to 1 so the list is rebuilt,
 * and a scroll listener asks for more items when the list settles on its last row. The inflated
 * view is cached, so the list and listeners are set up once per fragment instance.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtezo.in.R;
import com.evtezo.in.adapters.InboxRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.InboxModel;

import java.util.ArrayList;
import java.util.List;

public class Inbox extends Fragment implements InboxRvAdapter.OnInboxItemClickedHelper {

    private Context ctx;
    private Communicator comm;
    private View view;
    private TextView noDataTv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rv;
    private final List<InboxModel> list = new ArrayList<>();
    private InboxRvAdapter adapter;
    private LinearLayoutManager llm;
    private final int lastPage = 1;
    private int pageNum = 1;

    public Inbox() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_inbox, container, false);

            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            noDataTv = view.findViewById(R.id.noDataTv);
            rv = view.findViewById(R.id.rv);
            // The layout manager is kept in llm because the scroll listener reads the last visible
            // position from it.
            rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            rv.setAdapter(adapter = new InboxRvAdapter(list, this));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // More items load only while pageNum is 1 or less; after the first load
                        // pageNum is 2.
                        if (pageNum <= 1) {
                            int index = llm.findLastCompletelyVisibleItemPosition();
                            // findLastCompletelyVisibleItemPosition gives -1 when no row is fully
                            // visible, and with an empty list size()-1 is also -1, so the index >
                            // -1 check stops that case from matching.
                            if (index == list.size() - 1 && index > -1) {
                                getInboxData();
                            }
                        }
                    }
                }
            });

            swipeRefreshLayout.setOnRefreshListener(() -> {
                // Resetting to 1 makes getInboxData clear the list instead of appending.
                pageNum = 1;
                getInboxData();
            });
            getInboxData();
        }
        comm.setActionBar(4);
        comm.setBottomBar("");
        comm.setPageTitle(R.string.inbox);
        return view;
    }

    private void updateUI() {
        // The "no data" label shows only when the list is empty.
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void getInboxData() {
        // The items are built synchronously, so the refresh spinner can be stopped right away.
        swipeRefreshLayout.setRefreshing(false);

        // Each call appends 25 new InboxModel entries; loading page 1 clears the list first, so
        // the first load and every refresh give 25 items.
        if (pageNum == 1) {
            list.clear();
        }
        for (int i = 0; i < 25; i++) {
            list.add(new InboxModel());
        }
        pageNum++;
        adapter.notifyDataSetChanged();
        updateUI();
    }

    @Override
    public void onItemClicked(int pos, InboxModel model) {

    }
}
