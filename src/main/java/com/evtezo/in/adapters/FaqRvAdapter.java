/*
 * Binds a list of FAQ models into RecyclerView rows, showing each answer and pointing the arrow
 * down only while its model is expanded. A row click hands the current adapter position to the
 * helper, which is expected to flip the model's state, and the adapter then redraws that single
 * row so the new state appears.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowFaqBinding;
import com.evtezo.in.models.FaqModel;

import java.util.List;

/**
 * Question rows whose answer shows while the model is expanded. The host toggles the model in
 * onQuestionClicked; the row is then rebound.
 */
public class FaqRvAdapter extends RecyclerView.Adapter<FaqRvAdapter.VH> {
    /**
     * The host's list reference is stored as is, so the host must send its own notify calls when
     * it changes the list.
     */
    private final List<FaqModel> list;
    private final OnItemClickedHelper helper;

    public FaqRvAdapter(List<FaqModel> list, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FaqModel model = list.get(holder.getBindingAdapterPosition());
        RowFaqBinding b = holder.b;
        b.questionTv.setText(model.getQuestion());
        b.answerTv.setText(model.getAnswer());
        b.answerTv.setVisibility(model.isExpanded() ? View.VISIBLE : View.GONE);
        b.arrowIv.setRotation(model.isExpanded() ? 180f : 0f);
        b.getRoot().setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after items move.
            int pos = holder.getBindingAdapterPosition();
            helper.onQuestionClicked(pos);
            // The redraw runs after the helper so the rebind sees the toggled state, and it is
            // skipped for a row that has left the adapter.
            if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowFaqBinding b;

        public VH(RowFaqBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickedHelper {
        void onQuestionClicked(int pos);
    }
}
