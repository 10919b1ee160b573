/*
 * Shows coin history entries in a RecyclerView, one row per CoinHistoryModel, each with a purpose
 * line and a formatted amount. A single flag given at construction decides whether every row's
 * purpose reads as spent or received, so spent and received histories use separate adapter
 * instances over the same row layout.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.CoinHistoryModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class CoinHistoryRvAdapter extends RecyclerView.Adapter<CoinHistoryRvAdapter.VH> {

    private final List<CoinHistoryModel> list;
    /**
     * Fixed for the adapter's life: true prefixes each purpose with the spent_on string, false
     * with received_in.
     */
    private final boolean didSpend;


    public CoinHistoryRvAdapter(List<CoinHistoryModel> list, boolean didSpend) {
        this.list = list;
        this.didSpend = didSpend;
    }

    @NonNull
    @Override
    public CoinHistoryRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinHistoryRvAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coin_spend_received, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CoinHistoryRvAdapter.VH holder, int position) {

        if (holder.itemView.getContext() != null) {

            int pos = holder.getBindingAdapterPosition();

            CoinHistoryModel module = list.get(pos);

            // Joins the localized prefix and the model's purpose with one space, so a prefix P and
            // purpose "Gift" give "P Gift".
            holder.purposeTv.setText(String.format(Locale.getDefault(), "%s %s",
                    holder.itemView.getResources().getString(didSpend ? R.string.spent_on : R.string.received_in), module.getPurpose()));

            // The raw amount is handed to Constants.getFormattedCountString, which does all of the
            // formatting.
            holder.amountTv.setText(Constants.getFormattedCountString((module.getAmount())));
        }
    }

    @Override
    public void onViewRecycled(@NonNull CoinHistoryRvAdapter.VH holder) {
        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class VH extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row, so binding only has to set text.
         */
        private final TextView purposeTv, amountTv;


        public VH(View itemView) {
            super(itemView);

            this.purposeTv = itemView.findViewById(R.id.purposeTv);
            this.amountTv = itemView.findViewById(R.id.amountTv);

        }
    }


}
