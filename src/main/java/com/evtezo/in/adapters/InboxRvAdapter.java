/*
 * Renders inbox rows whose title and message text come from Faker rather than from the InboxModel;
 * the model is used only as the click payload. A row tap reports the bound position and model to
 * the helper, and recycling removes the listener.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.InboxModel;
import com.evtezo.in.utils.Faker;

import java.util.List;

public class InboxRvAdapter extends RecyclerView.Adapter<InboxRvAdapter.VH> {
    private final List<InboxModel> list;
    private final OnInboxItemClickedHelper helper;

    public InboxRvAdapter(List<InboxModel> list, OnInboxItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        InboxModel model = list.get(pos);
        // Both texts come from Faker calls made on each bind, so nothing shown here is read from
        // the model.
        holder.titleTv.setText(Faker.getSingleLineText());
        holder.msgTv.setText(Faker.getMoreThanOneLineText());

        // Captures this bind's position and model, so taps report the entry bound most recently.
        holder.itemView.setOnClickListener(v -> helper.onItemClicked(pos, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.itemView.setOnClickListener(null);
    }

    public interface OnInboxItemClickedHelper {
        void onItemClicked(int pos, InboxModel model);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final TextView msgTv;
        public VH(@NonNull View itemView) {
            super(itemView);

            // The message view is looked up by the flashMsgTv ID, so row_inbox must contain it or
            // msgTv is null.
            titleTv = itemView.findViewById(R.id.titleTv);
            msgTv = itemView.findViewById(R.id.flashMsgTv);
        }
    }
}
