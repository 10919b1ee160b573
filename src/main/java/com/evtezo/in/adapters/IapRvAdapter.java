/*
 * Displays one-time in-app purchase products from the billing library, one row per ProductDetails,
 * each with its formatted price on a button and a product name restyled as main coins plus a
 * coloured bonus. Pressing the price button sends the bound position and product to the
 * OnItemClickedHelper. The name formatting is a static method, so code outside the adapter can
 * call it too.
 */
package com.evtezo.in.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowIapItemsBinding;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IapRvAdapter extends RecyclerView.Adapter<IapRvAdapter.VH> {
    private final List<ProductDetails> list;
    private final OnItemClickedHelper helper;

    public IapRvAdapter(List<ProductDetails> list, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowIapItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        // Every product in the list must have one-time purchase offer details; requireNonNull
        // throws a NullPointerException during binding otherwise.
        ProductDetails model = list.get(pos);
        RowIapItemsBinding b = holder.b;

        b.amountBtn.setText(Objects.requireNonNull(model.getOneTimePurchaseOfferDetails()).getFormattedPrice());

        String productName = model.getName();

        // The bonus colour is resolved from the row's own context each bind, so it follows the
        // current theme resources.
        b.coinTv.setText(formatProductNameColored(productName,ContextCompat.getColor(holder.itemView.getContext(), R.color.green)));






        b.amountBtn.setText(Objects.requireNonNull(model.getOneTimePurchaseOfferDetails()).getFormattedPrice());
        // Only the price button starts a purchase; the lambda captures this bind's position and
        // product.
        b.amountBtn.setOnClickListener(v -> helper.onPurchaseBtnClicked(pos, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns an empty span for a null name and the name unchanged when no match is found. Only
     * the first match is used. For "100 Coins + 20 Bonus", group 1 is "100" and group 2 is "20";
     * the text becomes "100 + bonous 20", and characters 13 to 15 get the colour.
     */
    public static SpannableString formatProductNameColored(String name, int bonusColor) {

        if (name == null) return new SpannableString("");

        // Partial match allows extra words between coins and bonus
        Pattern pattern = Pattern.compile("(\\d+)\\s*coins.*?(\\d+)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);

        // A name needs a number followed by "coins" and then another number; "500 coins" alone
        // keeps its original text and gets no colour.
        if (!matcher.find()) return new SpannableString(name);

        String mainCoins = matcher.group(1);   // first number = main coins
        String bonusCoins = matcher.group(2);  // second number = bonus

        // Build the display text
        String finalText = mainCoins + " + bonous " + bonusCoins;

        SpannableString spannable = new SpannableString(finalText);

        // Highlight ONLY the bonus number
        int bonusStart = finalText.lastIndexOf(bonusCoins);
        int bonusEnd = bonusStart + bonusCoins.length();

        spannable.setSpan(new ForegroundColorSpan(bonusColor),
                bonusStart, bonusEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }




    public interface OnItemClickedHelper {
        void onPurchaseBtnClicked(int pos, ProductDetails model);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clears the root view's listener only; the purchase listener stays on amountBtn until the
        // row is bound again.
        holder.b.getRoot().setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowIapItemsBinding b;

        public VH(RowIapItemsBinding binding) {
            super(binding.getRoot());
            b = binding;
        }
    }
}
