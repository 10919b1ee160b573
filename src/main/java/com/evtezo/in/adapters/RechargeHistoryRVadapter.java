/*
 * Shows recharge history entries, each with the agency name and id, coin and bonus coin counts,
 * the time of day and an optional date header. The header is decided per row by comparing the date
 * part of this entry's dateTime string with that of the entry above. It appears on the first row
 * and wherever the date changes, and is hidden otherwise, so rows group by day only when entries
 * arrive ordered by date. formatTime and formatDate parse with fixed patterns; on failure they
 * return an empty string or the raw date.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowRechargeHistoryListBinding;
import com.evtezo.in.models.ResponseModels.RechargeHistoryRM;
import com.evtezo.in.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RechargeHistoryRVadapter extends RecyclerView.Adapter<RechargeHistoryRVadapter.VH> {

    private final List<RechargeHistoryRM.RechargeHistoryModel> list;

    public RechargeHistoryRVadapter(List<RechargeHistoryRM.RechargeHistoryModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RechargeHistoryRVadapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RechargeHistoryRVadapter.VH(RowRechargeHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RechargeHistoryRVadapter.VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();

        RechargeHistoryRM.RechargeHistoryModel model = list.get(pos);
        final RowRechargeHistoryListBinding b = holder.b;



        // The id appears in the label and is also what a tap on the name copies, through
        // Constants.copyToClipboard.
        String agencyId = String.valueOf(model.getUniqueAdminId());

        b.agencyNameTv.setText(model.getName() + " (ID:" + agencyId + ")");

        // Only the numeric admin id is copied, not the name or the "(ID:…)" wrapper.
        b.agencyNameTv.setOnClickListener(v -> {
            Constants.copyToClipboard(
                    b.getRoot().getContext(),
                    String.valueOf(model.getUniqueAdminId())
            );
        });

        b.coinTv.setText(String.valueOf(model.getCoins()));
        b.bonusCoinTv.setText(String.valueOf(model.getBonusCoins()));

        // 🔥 TIME
        String time = formatTime(model.getDateTime());
        // Parsing and formatting both use the default time zone, so the hour shown is the one
        // stored in the string; if parsing fails, the row shows only " (UTC)".
        b.timeTv.setText(time + " (UTC)");

        // 🔥 DATE LOGIC
        String currentDate = model.getDateTime().split(" ")[0];

        if (position == 0) {
            // first item → always show date
            showDate(b, currentDate);

        } else {
            // compare with previous item
            String prevDate = list.get(position - 1).getDateTime().split(" ")[0];

            if (currentDate.equals(prevDate)) {
                // Hiding explicitly matters because a recycled row may still show the header from
                // the item it held before.
                b.dateTv.setVisibility(View.GONE);
            } else {
                showDate(b, currentDate);
            }
        }
    }

    /**
     * Sets visibility and text together, so a row whose header was hidden earlier shows it again
     * with this row's date.
     */
    private void showDate(RowRechargeHistoryListBinding b, String date) {
        b.dateTv.setVisibility(View.VISIBLE);
        b.dateTv.setText(formatDate(date));
    }

    /**
     * Turns yyyy-MM-dd into dd MMM yyyy with the month abbreviated in the default locale; if the
     * input does not parse, the raw string is shown unchanged.
     */
    private String formatDate(String date) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

            Date d = input.parse(date);
            return output.format(d);
        } catch (Exception e) {
            return date;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Converts yyyy-MM-dd HH:mm:ss into a 12-hour time with an AM/PM marker, so 14:05:00 gives
     * 02:05 PM in an English locale; anything unparseable yields an empty string.
     */
    private String formatTime(String dateTime) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat output = new SimpleDateFormat("hh:mm a", Locale.getDefault());

            Date date = input.parse(dateTime);
            return output.format(date);
        } catch (Exception e) {
            return "";
        }
    }


    public static class VH extends RecyclerView.ViewHolder {
        private final RowRechargeHistoryListBinding b;

        public VH(@NonNull RowRechargeHistoryListBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }

}
