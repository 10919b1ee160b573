/*
 * Bottom sheet for typing a live-room chat message, with tappable suggestions in a list above the
 * input. The sheet may be opened with a display name, which is pre-filled as an "@name " mention,
 * and the keyboard is raised shortly after the view is created. Sending builds a RoomChatModel
 * with the current user and hands it to the host's LiveRoomCommunicator, then closes the sheet.
 * The keyboard is hidden again whenever the sheet is dismissed or cancelled.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtezo.in.R;
import com.evtezo.in.adapters.SuggestionsRvAdapter;
import com.evtezo.in.databinding.FragmentChatKeyboardBinding;
import com.evtezo.in.interfaces.LiveRoomCommunicator;
import com.evtezo.in.models.RoomChatModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChatKeyboard extends BottomSheetDialogFragment implements SuggestionsRvAdapter.OnSuggestionClickedHelper {

    private FragmentChatKeyboardBinding binding;
    private Context ctx;
    private LiveRoomCommunicator comm;
    /**
     * Both ids stay 0 when the arguments omit them.
     */
    private int roomId = 0, pkRoomId = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        comm = (LiveRoomCommunicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId", 0);
            pkRoomId = getArguments().getInt("pkRoomId", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentChatKeyboardBinding.inflate(inflater);
            // The sheet must be created with an arguments Bundle; without one, creating the view
            // throws an AssertionError.
            if (getArguments() == null) {
                throw new AssertionError();
            }
            binding.suggestionRv.setAdapter(new SuggestionsRvAdapter(this));
            binding.sendIv.setOnClickListener(v -> {
                String msg = binding.msgEt.getText().toString().trim();
                // Messages that are empty or only whitespace are ignored, and the sheet stays
                // open.
                if (msg.isEmpty()) {
                    return;
                }
                sendMessage(msg);
            });

            // A missing or blank displayName adds no mention; a name such as "Sam" pre-fills "@Sam
            // ".
            String displayName = getArguments().getString("displayName", "").trim();
            if (!displayName.isEmpty()) {
                binding.msgEt.append("@" + displayName + " ");
            }
            // Focus and the keyboard are requested 150 ms later rather than at once, so the
            // sheet's views exist before they are focused; the cursor is placed at the trimmed
            // length of the pre-filled text.
            binding.msgEt.postDelayed(() -> {
                binding.msgEt.requestFocus();
                if (binding.msgEt.getText().toString().trim().length() > 0) {
                    binding.msgEt.setSelection(binding.msgEt.getText().toString().trim().length());
                }
                Constants.showKeyboard(ctx, binding.msgEt);
            }, 150);
        }
        return binding.getRoot();
    }

    @Override
    public void onSuggestionClicked(String suggestion) {
        if (suggestion != null) {
            String msg = binding.msgEt.getText().toString().trim();
            // A space is inserted only when the field has non-blank text that does not already end
            // in a space, e.g. "hi" plus "wow" gives "hi wow", while an empty field gives just
            // "wow".
            binding.msgEt.append(msg.isEmpty() ? "" : (binding.msgEt.getText().toString().endsWith(" ") ? "" : " "));
            binding.msgEt.append(suggestion);
        }
    }

    /**
     * The message is not sent over the network here; the host receives the model through
     * onSendMessageSuccess.
     */
    private void sendMessage(String msg) {
        RoomChatModel model = new RoomChatModel();
        model.getMessageInfo().setMessage(msg);
        model.setUserModel(Constants.getPrefs().getUserModel());
        comm.onSendMessageSuccess(model);
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Constants.hideKeyboard(ctx, binding.msgEt);
    }

    /**
     * onCancel hides the keyboard before the superclass call, and onDismiss after it, so both
     * close paths hide the keyboard.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        Constants.hideKeyboard(ctx, binding.msgEt);
        super.onCancel(dialog);
    }

}
