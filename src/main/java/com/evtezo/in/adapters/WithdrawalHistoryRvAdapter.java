/*
 * Shows withdrawal records in a RecyclerView, one row per entry of the list passed in.
 * onBindViewHolder fills each row's icon, type label, id, coin count and status. It shows a reason
 * line with a bold prefix only for rejected records, and setStatusUI picks the status badge
 * background. Row taps go to the caller's OnClickedHelper with the position and the record.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowWithdrawlBinding;
import com.evtezo.in.models.ResponseModels.WithdrawalHistoryRm;

import java.util.List;

public class WithdrawalHistoryRvAdapter extends RecyclerView.Adapter<WithdrawalHistoryRvAdapter.VH> {

    /**
     * Held by reference and never changed here, so the owner must call the notify methods after
     * editing it.
     */
    private final List<WithdrawalHistoryRm.WithdrawalModel> list;
    private final Activity activity;
    private final OnClickedHelper helper;

    public WithdrawalHistoryRvAdapter(List<WithdrawalHistoryRm.WithdrawalModel> list, Activity activity, OnClickedHelper helper) {
        this.list = list;
        this.activity = activity;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowWithdrawlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Read once and captured by the click lambda below, so a later tap reports the index the
        // row had when it was bound.
        int pos = holder.getBindingAdapterPosition();
        WithdrawalHistoryRm.WithdrawalModel model = list.get(pos);
        RowWithdrawlBinding binding = holder.binding;

        // Any method other than exactly "UPI" gets the bank icon.
        if (model.getPaymentMethod().equals("UPI")) {
            binding.typeIv.setImageResource(R.drawable.ic_upi_24dp);
        } else {
            // assuming this is the BANK image
            binding.typeIv.setImageResource(R.drawable.ic_bank);
        }
        // Only the exact string "INSTANT" gives the instant label; null or any other value shows
        // Standard Withdrawal.
        binding.typeTv.setText("INSTANT".equals(model.getWithdrawalType()) ? "Instant Withdrawal" : "Standard Withdrawal");
        binding.transactionIdTv.setText(model.getWithdrawalId());
        binding.coinTv.setText(String.valueOf(model.getCoins() == 0 ? 0 : model.getCoins()));
        setStatusUI(binding, model.getStatus());

        // Visibility is set in both branches because a recycled holder may still show the remarks
        // line from an earlier rejected row.
        if ("REJECTED".equals(model.getStatus())) {
            binding.remarksTv.setVisibility(View.VISIBLE);
            String textYouWantToBold = "Rejected Reason";
            String remarks = model.getRemark();
            SpannableString spannableString = new SpannableString(textYouWantToBold + ": " + remarks);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The bold span covers the first 15 characters, "Rejected Reason", leaving ": " and
            // the remark plain; a null remark prints as "null".
            spannableString.setSpan(boldSpan, 0, textYouWantToBold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.remarksTv.setText(spannableString);
        } else {
            binding.remarksTv.setVisibility(View.GONE);
        }

        binding.rootLL.setOnClickListener(view -> helper.onClicked(pos, model));
    }

    /**
     * The text is set before the null check, so a null status shows an empty label and keeps
     * whatever background the recycled view had.
     */
    private void setStatusUI(RowWithdrawlBinding binding, String status) {
        binding.statusTv.setText(status);
        if (status == null) return;
        // Matching is case-sensitive: PENDING and unknown values get off-white; APPROVED,
        // PROCESSING and ON_HOLD get blue; REJECTED and FAILED get red; COMPLETED gets green.
        switch (status){
            case "PENDING":
                binding.statusTv.setBackgroundResource(R.drawable.bg_status_offwhite);
                break;
            case "APPROVED":
            case "PROCESSING":
            case "ON_HOLD":
                binding.statusTv.setBackgroundResource(R.drawable.bg_status_blue);
                break;
            case "REJECTED":
            case "FAILED":
                binding.statusTv.setBackgroundResource(R.drawable.bg_status_red);
                break;
            case "COMPLETED":
                binding.statusTv.setBackgroundResource(R.drawable.bg_status_green);
                break;
            default:
                binding.statusTv.setBackgroundResource(R.drawable.bg_status_offwhite);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Kept so binding can reach the row's child views without further lookups.
         */
        private RowWithdrawlBinding binding;

        public VH(RowWithdrawlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback for row taps; it receives the position captured at bind time and the record shown
     * in that row.
     */
    public interface OnClickedHelper {
        void onClicked(int position, WithdrawalHistoryRm.WithdrawalModel requestedModel);
    }

}
