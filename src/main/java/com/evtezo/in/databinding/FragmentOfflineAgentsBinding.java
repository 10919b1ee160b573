/*
 * Builds a typed holder for a layout whose root is a SwipeRefreshLayout holding two TextViews and
 * a RecyclerView. Callers get an instance through either inflate overload, which both end in bind.
 * bind finds the three children by id, reuses the root itself as the swipeRefreshLayout field, and
 * throws naming the first id it cannot find.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentOfflineAgentsBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final TextView noteTv;

    @NonNull
    public final RecyclerView rv;

    /**
     * Refers to the same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentOfflineAgentsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView noDataTv,
            @NonNull TextView noteTv, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.noDataTv = noDataTv;
        this.noteTv = noteTv;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineAgentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineAgentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView call below. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_offline_agents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineAgentsBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // The lookups run noDataTv, noteTv, then rv. Whichever fails first leaves its id in id for
        // the message after the block.
        missingId: {
            id = R.id.noDataTv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv == null) {
                break missingId;
            }

            id = R.id.noteTv;
            TextView noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.rv;
            // The assignment type forces the result to be a RecyclerView. A different view class
            // under R.id.rv ends in ClassCastException, not in the missing-view message.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Takes no id lookup because this view is the root itself. It cannot be missing, but
            // the root must be a SwipeRefreshLayout or the cast throws.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentOfflineAgentsBinding((SwipeRefreshLayout) rootView, noDataTv, noteTv, rv,
                    swipeRefreshLayout);
        }
        // Reached only through a break, so id always holds one of the three looked-up ids here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
