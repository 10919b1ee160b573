/*
 * Shows PkModel entries in row_pk_list rows, showing each entry's host and opponent names. Row
 * taps and the two follow icons call OnItemClickedHelper with the position and model captured at
 * bind time. Each bind replaces all three listeners, and onViewRecycled clears them, so a pooled
 * holder only reports the model it was last bound to.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.PkModel;

import java.util.List;

public class PkListRvAdapter extends RecyclerView.Adapter<PkListRvAdapter.VH> {

    private final List<PkModel> list;
    private final OnItemClickedHelper helper;

    public PkListRvAdapter(List<PkModel> list, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pk_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PkListRvAdapter.VH holder, int position) {
        // Uses the holder's current adapter position instead of the passed index to pick the
        // model.
        position = holder.getAdapterPosition();

        // Copied into a final local because the parameter was reassigned, and the lambdas below
        // need an effectively final value.
        final int _position = position;
        final PkModel model = list.get(position);

        holder.hostNameTv.setText(model.getHostName());
        holder.opponentNameTv.setText(model.getOpponentName());

        // The three listeners are set on each bind; the two follow icons report host and opponent
        // through separate callbacks.
        holder.itemView.setOnClickListener(view -> helper.onItemClicked(_position, model));
        holder.followHostIv.setOnClickListener(view -> helper.onFollowHostClicked(_position, model));
        holder.followOpponentIv.setOnClickListener(view -> helper.onFollowOpponentClicked(_position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the row and follow-icon listeners so a holder waiting in the pool cannot fire
     * callbacks for its previous model.
     */
    @Override
    public void onViewRecycled(@NonNull PkListRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        holder.itemView.setOnClickListener(null);
        holder.followHostIv.setOnClickListener(null);
        holder.followOpponentIv.setOnClickListener(null);
    }

    /**
     * Callback contract for row interactions; an implementer supplies all five methods, each
     * receiving a position and a PkModel.
     */
    public interface OnItemClickedHelper {
        void onItemClicked(int position, PkModel model);

        void onHostClicked(int position, PkModel model);

        void onOpponentClicked(int position, PkModel model);

        void onFollowHostClicked(int position, PkModel model);

        void onFollowOpponentClicked(int position, PkModel model);
    }

    /**
     * Looks up the row's images, name labels and follow icons once when the holder is created.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private final ImageView iv1;
        private final ImageView iv2;
        private final TextView hostNameTv;
        private final TextView opponentNameTv;
        private final ImageView followHostIv;
        private final ImageView followOpponentIv;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            hostNameTv = itemView.findViewById(R.id.hostNameTv);
            opponentNameTv = itemView.findViewById(R.id.opponentNameTv);
            followHostIv = itemView.findViewById(R.id.followHostIv);
            followOpponentIv = itemView.findViewById(R.id.followOpponentIv);
        }

    }
}
