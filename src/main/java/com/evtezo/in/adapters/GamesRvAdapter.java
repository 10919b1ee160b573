/*
 * Shows game entries from SUDGameDataUtil as rows with a name and a bundled icon, using the view
 * binding held by each holder. A tap on a row passes the game's id and name to
 * OnGameClickedHelper, and onViewRecycled removes that listener.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowGamesBinding;
import com.evtezo.in.utils.SUDGameDataUtil;

import java.util.List;

public class GamesRvAdapter extends RecyclerView.Adapter<GamesRvAdapter.VH> {
    private final List<SUDGameDataUtil.GamesModel> list;
    private final OnGameClickedHelper helper;

    public GamesRvAdapter(List<SUDGameDataUtil.GamesModel> list, OnGameClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new VH(RowGamesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        // Picks the model by the holder's current adapter position, not the pos argument.
        int position = holder.getBindingAdapterPosition();
        SUDGameDataUtil.GamesModel model = list.get(position);

        RowGamesBinding b = holder.b;

        b.nameTv.setText(model.getName());
        // The icon is a drawable resource id, so it is set directly without an image loader.
        b.iv.setImageResource(model.getIconRes());
        b.getRoot().setOnClickListener(v -> helper.onGameClicked(model.getGameId(), model.getName()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
    }

    /**
     * Receives only the game id and name, not the list position.
     */
    public interface OnGameClickedHelper {

        void onGameClicked(long gameId, String gameName);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowGamesBinding b;

        public VH(RowGamesBinding binding) {
            super(binding.getRoot());
            b = binding;
        }
    }
}
