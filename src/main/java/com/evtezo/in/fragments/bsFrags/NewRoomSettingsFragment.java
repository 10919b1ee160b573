/*
 * Bottom-sheet menu of room settings that reads a room model, its settings and a subscriber list
 * from its arguments in onCreate. Each row tapped in the view opens another bottom sheet as a
 * child of this one and hands it the same three values under the same three keys. The lock row
 * only shows a toast. Nothing in this class changes the values; they pass through unchanged to
 * whichever child sheet is opened.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentNewRoomSettingsBinding;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

public class NewRoomSettingsFragment extends BottomSheetDialogFragment {

    private FragmentNewRoomSettingsBinding binding;
    /**
     * These defaults survive only when no argument bundle is set; once a bundle exists, a missing
     * key replaces them with null.
     */
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();
    /**
     * Stays null unless the arguments carry it, and is forwarded as is, null included.
     */
    private List<SubscribersResponseModel.Payload.Subscribers> subscribers;
    /**
     * Kept from onAttach and used for the lock row's toast.
     */
    private Context ctx;
    private static final String TAG = "NewRoomSettingsFragment";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys read here are the same three written by every show method below, so this sheet
        // can forward its arguments unchanged.
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
            // Unchecked cast: only the List type is checked at runtime, so a list holding other
            // element types fails only later, when an element is used as a Subscribers.
            subscribers = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments()
                    .getSerializable("subscribers");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window can be null before the dialog is attached, hence the check; the transparent
        // drawable lets the layout's own background shape show, and 0.2 dims the screen behind
        // only lightly.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            dialog.getWindow().setDimAmount(0.2f);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so listeners are attached only on the first
        // inflate and later calls return the same root view.
        if (binding == null) {
            binding = FragmentNewRoomSettingsBinding.inflate(inflater);

            binding.lockLL.setOnClickListener(v -> {
                Constants.showToastShort(ctx, "Coming soon!");
            });

            binding.themeLL.setOnClickListener(v -> showRoomThemeSettingsBs());

            binding.roomManagementLL.setOnClickListener(v -> {
                showRoomManagementBs();
            });

            binding.bannedUserLL.setOnClickListener(v -> {
                showBannedUserBs();
            });

            binding.adminListLL.setOnClickListener(v -> {
                showAdminListBs();
            });

            binding.musicLL.setOnClickListener(v -> showMusicBs());
        }
        return binding.getRoot();
    }

    /**
     * The (Serializable) cast succeeds only if the list object itself implements Serializable,
     * such as an ArrayList; a null list passes through as null.
     */
    private void showRoomLockBsFrag() {

        RoomLockBsFragment frag = new RoomLockBsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomModel", roomModel);
        bundle.putSerializable("roomSettings", roomSettings);
        bundle.putSerializable("subscribers", (Serializable) subscribers);
        frag.setArguments(bundle);
        // Shown on the child fragment manager so the new sheet belongs to this fragment; the tag
        // identifies it in that manager.
        frag.show(getChildFragmentManager(), "RoomLockBsFragment");
    }

    private void showRoomThemeSettingsBs() {

        RoomThemeSettingsFragment frag = new RoomThemeSettingsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("roomModel", roomModel);
        bundle.putSerializable("roomSettings", roomSettings);
        bundle.putSerializable("subscribers", (Serializable) subscribers);
        frag.setArguments(bundle);

        frag.show(getChildFragmentManager(), "RoomThemeSettingsFragment");
    }

    /**
     * Same three-key hand-off as the other show methods; only the target sheet and its tag differ.
     */
    private void showRoomManagementBs() {
        RoomManagementFragment frag = new RoomManagementFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("roomModel", roomModel);
        bundle.putSerializable("roomSettings", roomSettings);
        bundle.putSerializable("subscribers", (Serializable) subscribers);
        frag.setArguments(bundle);

        frag.show(getChildFragmentManager(), "RoomManagementFragment");
    }

    private void showBannedUserBs() {
        BannedUsersBs bannedUsersBs = new BannedUsersBs();

        Bundle bundle = new Bundle();
        bundle.putSerializable("roomModel", roomModel);
        bundle.putSerializable("roomSettings", roomSettings);
        bundle.putSerializable("subscribers", (Serializable) subscribers);
        bannedUsersBs.setArguments(bundle);

        bannedUsersBs.show(getChildFragmentManager(), "BannedUsersBs");
    }

    private void showAdminListBs() {
        RoomAdminsBs frag = new RoomAdminsBs();

        Bundle args = new Bundle();
        args.putSerializable("roomModel", roomModel);
        args.putSerializable("roomSettings", roomSettings);
        args.putSerializable("subscribers", (Serializable) subscribers);
        frag.setArguments(args);

        frag.show(getChildFragmentManager(), "RoomAdminsBs");
    }

    private void showMusicBs() {
        MusicBSFragment frag = new MusicBSFragment();

        Bundle args = new Bundle();
        args.putSerializable("roomModel", roomModel);
        args.putSerializable("roomSettings", roomSettings);
        args.putSerializable("subscribers", (Serializable) subscribers);
        frag.setArguments(args);

        frag.show(getChildFragmentManager(), "MusicBSFragment");
    }

}
