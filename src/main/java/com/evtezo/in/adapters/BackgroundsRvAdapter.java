/*
 * Shows one row per BackgroundModel: the image loaded from its URL and a check view visible only
 * for selected entries. A row tap hands this adapter, the position and the model to
 * OnBackgroundSelectedHelper, leaving selection changes and refreshes to the caller.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class BackgroundsRvAdapter extends RecyclerView.Adapter<BackgroundsRvAdapter.VH> {

    private final List<BackgroundModel> list;
    private final OnBackgroundSelectedHelper helper;
    /**
     * Used only as the context argument for image loading.
     */
    private final Activity activity;

    public BackgroundsRvAdapter(List<BackgroundModel> list, OnBackgroundSelectedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_background, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binds only when the row view has a context; otherwise the row keeps whatever it last
        // showed.
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            BackgroundModel model = list.get(pos);
            Constants.loadImage(activity, model.getUrl(), holder.bgIv, -1);
            // GONE rather than INVISIBLE, so the check view takes no layout space on unselected
            // rows.
            holder.checkV.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
            // The lambda keeps the position and model taken at bind time.
            holder.itemView.setOnClickListener(v -> {
                helper.onBackgroundSelected(BackgroundsRvAdapter.this, pos, model);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Drops the row listener on recycle; the next bind installs a new one.
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final ImageView bgIv;
        private final View checkV;

        public VH(@NonNull View itemView) {
            super(itemView);
            bgIv = itemView.findViewById(R.id.bgIv);
            checkV = itemView.findViewById(R.id.checkV);
        }
    }

    public interface OnBackgroundSelectedHelper {
        void onBackgroundSelected(BackgroundsRvAdapter adapter, int position, BackgroundModel model);
    }
}
