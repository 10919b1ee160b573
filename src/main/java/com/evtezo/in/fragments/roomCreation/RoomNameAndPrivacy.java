/*
 * Room-creation step that shows the chosen background, collects a room name and a public/private
 * choice, then routes by room type. The RoomCreationModel and the background url arrive in the
 * arguments. Proceed requires a non-empty name and stores it in the model. A PARTY room moves on
 * to SetParticipantCount with the same model and url. A DATE room first launches SelectFriend for
 * a result and creates the room only when that returns OK with data; any other type creates the
 * room at once.
 */
package com.evtezo.in.fragments.roomCreation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.activities.SelectFriend;
import com.evtezo.in.interfaces.RoomCreationCommunicator;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RoomNameAndPrivacy extends Fragment {
    private static final String TAG = "RoomNameAndPrivacy";
    private View view;
    private Context ctx;
    private RoomCreationCommunicator comm;
    /**
     * This default is kept only when the fragment has no arguments bundle. Otherwise it is
     * replaced by the serialized model passed in.
     */
    private RoomCreationModel roomCreationModel = new RoomCreationModel();
    private ImageView iv;
    private TextInputEditText nameEt;
    private TextInputLayout nameIL;
    private CheckedTextView privateCtv, publicCtv;
    private SwitchCompat sw;

    // Register the launcher
    private final ActivityResultLauncher<Intent> selectFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A room is created only on RESULT_OK with a non-null data intent. On cancel or
                // empty data nothing happens and the user stays on this screen.
                if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    comm.createRoom();
                }
            });

    public RoomNameAndPrivacy() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The host must implement RoomCreationCommunicator, or this cast throws
        // ClassCastException.
        comm = (RoomCreationCommunicator) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once. Later calls return the same view with its listeners and image
        // already set.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_room_name_and_privacy, container, false);

            if (getArguments() != null)
                roomCreationModel = (RoomCreationModel) getArguments().getSerializable("roomCreationModel");

            iv = view.findViewById(R.id.iv);
            nameEt = view.findViewById(R.id.nameEt);
            nameIL = view.findViewById(R.id.nameIL);
            privateCtv = view.findViewById(R.id.privateCtv);
            sw = view.findViewById(R.id.privacySw);
            publicCtv = view.findViewById(R.id.publicCtv);
            // "NA" is logged and passed to loadImage when the arguments carry no url.
            String url = "NA";

            if (getArguments() != null && getArguments().getString("url") != null) url = getArguments().getString("url");
            Constants.logData(TAG, "onCreateView: url => " + url);

            // requireActivity throws IllegalStateException when the fragment is not attached.
            // Catching it lets the view still be returned, just without the background image.
            try {
                Constants.loadImage(requireActivity(), url, iv, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }

            nameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // The error clears only once the text is longer than one character. For
                    // example, typing "A" keeps an existing error and "Ab" clears it.
                    if (charSequence.toString().length() > 1) nameIL.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The two checked views mirror the switch and always hold opposite states: switch on
            // marks private, switch off marks public.
            sw.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                publicCtv.setChecked(!isChecked);
                privateCtv.setChecked(isChecked);
            });

            // url is reassigned above, so it is not effectively final. The lambda below needs this
            // unchanged copy to capture it.
            String backgroundUrl = url;
            view.findViewById(R.id.proceedBtn).setOnClickListener(view -> {
                String name = nameEt.getText().toString();

                // Only a truly empty name is rejected. A name made only of spaces passes the
                // check.
                if (name.isEmpty()) {
                    nameIL.setError(getString(R.string.err_name_cannot_be_empty));
                    Constants.showToastShort(ctx, getString(R.string.err_name_cannot_be_empty));
                    return;
                }
                roomCreationModel.setRoomName(name);

                // equals is called on the model's type string, so the model passed in must carry a
                // room type.
                if(roomCreationModel.getRoomType().equals("PARTY")) {
                    SetParticipantCount frag = new SetParticipantCount();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("roomCreationModel", roomCreationModel);
                    bundle.putString("url", backgroundUrl);
                    frag.setArguments(bundle);
                    comm.openFragment(frag, "SET_PARTICIPANT_COUNT");
                } else if(roomCreationModel.getRoomType().equals("DATE")) {
                    // The background url is forwarded to SelectFriend. Room creation waits for the
                    // launcher callback above.
                    selectFriendLauncher.launch(new Intent(ctx, SelectFriend.class).putExtra("url", backgroundUrl));
                } else comm.createRoom();
            });
        }

        return view;
    }
}
