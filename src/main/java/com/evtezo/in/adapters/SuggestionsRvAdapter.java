/*
 * Shows the fixed chat suggestion strings from Constants.suggestions as a list and hands the
 * tapped string to OnSuggestionClickedHelper. The row count and contents come from that array
 * alone; the adapter has no way to change them.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowChatSuggestionsBinding;
import com.evtezo.in.utils.Constants;

import java.util.Arrays;
import java.util.List;

public class SuggestionsRvAdapter extends RecyclerView.Adapter<SuggestionsRvAdapter.VH> {
    /**
     * Arrays.asList wraps the array as a fixed-size list backed by it, so adding or removing items
     * would throw.
     */
    private final List<String> list = Arrays.asList(Constants.suggestions);
    private final OnSuggestionClickedHelper helper;

    public SuggestionsRvAdapter(OnSuggestionClickedHelper helper) {
        this.helper = helper;
    }

    @NonNull
    @Override
    public SuggestionsRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowChatSuggestionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionsRvAdapter.VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        final String suggestion = list.get(pos);
        holder.binding.tv.setText(suggestion);
        // The listener captures the string itself, not the position, so a tap sends exactly the
        // text that was bound.
        holder.binding.getRoot().setOnClickListener(v -> helper.onSuggestionClicked(suggestion));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowChatSuggestionsBinding binding;

        public VH(RowChatSuggestionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSuggestionClickedHelper {
        void onSuggestionClicked(String suggestion);
    }
}
