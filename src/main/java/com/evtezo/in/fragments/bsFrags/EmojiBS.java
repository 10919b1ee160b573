/*
 * Shows a searchable bottom sheet grid of emojis and sends the chosen emoji's asset URI out as a
 * local broadcast. The full list arrives through the fragment arguments into mainList. filterList
 * copies matches into filteredList, which the adapter reads directly, so each search edit rebuilds
 * that shared list in place and notifies the adapter. A tap is checked against filteredList before
 * anything is sent.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtezo.in.R;
import com.evtezo.in.adapters.EmojiAdapter;
import com.evtezo.in.databinding.FragmentEmojiBSBinding;
import com.evtezo.in.models.EmojiModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmojiBS extends BottomSheetDialogFragment implements EmojiAdapter.OnItemSelectedHelper {

    private static final String TAG = "EmojiBS";
    private Context ctx;
    /**
     * Holds the full emoji set. It is replaced from the arguments in onCreate and never changed by
     * searching.
     */
    private final List<EmojiModel> mainList = new ArrayList<>();
    /**
     * This is the same list instance the adapter holds, so it is mutated in place with clear and
     * add rather than reassigned; a new list would not reach the grid.
     */
    private final List<EmojiModel> filteredList = new ArrayList<>();
    private FragmentEmojiBSBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mainList.clear();
            // Expects "emojiList" to hold a serializable List of EmojiModel. Clearing first means
            // a repeated onCreate replaces the entries rather than appending duplicates.
            mainList.addAll((List<EmojiModel>) getArguments().getSerializable("emojiList"));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Uses a transparent window background and a light 0.2 dim behind the sheet.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            dialog.getWindow().setDimAmount(0.2f);
        }
        return dialog;
    }

    private EmojiAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept after the first inflation, so a recreated view reuses the same
        // views, adapter and watcher.
        if (binding == null) {
            binding = FragmentEmojiBSBinding.inflate(inflater);
            binding.rv.setAdapter(adapter = new EmojiAdapter(requireActivity(), filteredList, this));
            binding.rv.setLayoutManager(new GridLayoutManager(ctx, 5));
            // Removing before adding ensures the watcher is registered at most once on the search
            // field.
            binding.searchEt.removeTextChangedListener(textWatcher);
            binding.searchEt.addTextChangedListener(textWatcher);

            // This must run after the adapter is assigned, because filterList notifies it. The
            // empty key fills the grid with every emoji.
            filterList("");
        }
        return binding.getRoot();
    }

    /**
     * The field initializer runs at construction, so the watcher exists before onCreateView
     * registers it.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit filters again from mainList, so deleting characters widens the results
            // again.
            filterList(editable.toString());
        }
    };

    private void filterList(String key) {
        // The removal is announced with the old size before clearing and the insertion with the
        // new size afterwards, so the adapter's counts match the list at each step.
        adapter.notifyItemRangeRemoved(0, filteredList.size());
        filteredList.clear();

        if (key.length() > 0) {
            for (EmojiModel item :
                    mainList) {
                // This is a case-insensitive substring match with a fixed English locale, so the
                // device language does not change case mapping. For example, the key "SM" becomes
                // "sm" and matches "Smile" and "smirk" but not "heart".
                if (item.getName().toLowerCase(Locale.ENGLISH).contains(key.toLowerCase(Locale.ENGLISH))) {
                    filteredList.add(item);
                }
            }
        } else {
            filteredList.addAll(mainList);
        }
        adapter.notifyItemRangeInserted(0, filteredList.size());
        Constants.logData(TAG, "filtered list size => " + filteredList.size());
    }

    @Override
    public void OnEmojiSelected(int pos, EmojiModel emojiModel) {
        // pos must index into the currently filtered list, and an emoji without an asset URI sends
        // nothing.
        if (pos > -1 && pos < filteredList.size() && emojiModel.getAssetUri() != null) {
            // Receivers for this action get the URI as a string extra under "uri".
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_SUBSCRIBER_EMOJI_MSG")
                    .putExtra("uri", emojiModel.getAssetUri().toString()));

        }
    }
}
