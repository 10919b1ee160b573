/*
 * Shows a list of payment transactions as rows in a RecyclerView. Each holder inflates row_payment
 * and is filled from the TransactionModel at its bound position. Taps on the row or on the
 * transaction id go to the OnTransactionClickedHelper given to the constructor, along with the
 * position and model captured at bind time. The list is kept by reference, so a caller that
 * changes it must notify the adapter itself.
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
import com.evtezo.in.models.TransactionModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class PaymentsRvAdapter extends RecyclerView.Adapter<PaymentsRvAdapter.VH> {

    private final List<TransactionModel> list;
    private final OnTransactionClickedHelper helper;

    public PaymentsRvAdapter(List<TransactionModel> list, OnTransactionClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentsRvAdapter.VH holder, int position) {
        // Replaces the passed index with the holder's current position in this adapter, and uses
        // it to index the list.
        position = holder.getBindingAdapterPosition();

        // A final copy is needed because the parameter was reassigned, and the click lambdas can
        // only capture effectively final locals.
        final int _position = position;
        final TransactionModel model = list.get(position);

        // The amount is joined to the rupees_symbol string with a space and formatted with %d
        // under the default locale. For example, an amount of 250 prints the symbol followed by "
        // 250".
        holder.amountTv.setText(String.format(Locale.getDefault(), "%s %d", holder.itemView.getContext().getString(R.string.rupees_symbol), model.getAmount()));
        holder.titleTv.setText(model.getTitle());
        // "NA" in any letter case is treated as no description and shown blank. equalsIgnoreCase
        // is called on the description, so it must not be null.
        holder.descTv.setText(model.getDescription().equalsIgnoreCase("NA") ? "" : model.getDescription());
        // The id gets a leading '#', so "TX1" shows as "#TX1".
        holder.transIdTv.setText(String.format("#%s", model.getTransactionId()));

        // The icon and the label both come from the same upiType through the Constants mappings,
        // so they stay consistent.
        holder.pmIv.setImageResource(Constants.getImageResourceFromPaymentType(model.getUpiType()));
        holder.pmTv.setText(Constants.getPmNameFromPaymentType(model.getUpiType()));

        holder.transIdTv.setOnClickListener(view -> helper.onIdClicked(_position, model));
        holder.itemView.setOnClickListener(view -> helper.onTransactionClicked(_position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull PaymentsRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        // Drops the row and id listeners so a pooled holder cannot report the model it last showed.
        holder.itemView.setOnClickListener(null);
        holder.transIdTv.setOnClickListener(null);
    }

    /**
     * Implemented by the screen that owns the list; both callbacks receive the bind-time position
     * and model.
     */
    public interface OnTransactionClickedHelper {
        void onIdClicked(int position, TransactionModel model);
        void onTransactionClicked(int position, TransactionModel model);
    }

    /**
     * Looks up the row's child views once per inflation so binds don't search the view tree again.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private final TextView amountTv;
        private final TextView titleTv;
        private final TextView descTv;

        private final TextView transIdTv;

        private final TextView dateTv;

        private final ImageView pmIv;
        private final TextView pmTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            amountTv = itemView.findViewById(R.id.amountTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            descTv = itemView.findViewById(R.id.descTv);

            transIdTv = itemView.findViewById(R.id.transactionIdTv);

            dateTv = itemView.findViewById(R.id.dateTv);

            pmIv = itemView.findViewById(R.id.pmIv);
            pmTv = itemView.findViewById(R.id.pmTv);
        }
    }
}
