/*
 * Shows a bottom sheet for choosing and controlling background music in a live room, built from
 * audio files read from device storage. Songs are loaded on a background thread once storage
 * permission is granted. They then fill both the shared LiveRoom.alSongList and the list the
 * adapter displays. Picking a song, skipping to the next or previous one, pausing and moving the
 * volume slider each send a local broadcast that other code acts on. The chosen song is also
 * stored as JSON in the "SongsPref" preferences. The sheet restores its selected-song header from
 * that stored JSON after loading, and again whenever an "ACTION_SELECT_NEXT_TRACK" broadcast
 * arrives.
 */
package com.evtezo.in.fragments.bsFrags;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.MusicRvAdapter;
import com.evtezo.in.applicationClass.ApplicationClass;
import com.evtezo.in.databinding.FragmentMusicBSListDialogBinding;
import com.evtezo.in.models.MusicModel;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.MusicHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MusicBSFragment extends BottomSheetDialogFragment {

    private static final String TAG = "MusicBSFragment";
    private FragmentMusicBSListDialogBinding binding;
    /**
     * Both defaults are replaced in onCreate when arguments exist; a key missing from the
     * arguments then leaves the field null.
     */
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();
    MusicRvAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference, and it holds either every song or the songs matching the search text.
     */
    ArrayList<MusicModel> alSongListForSearch = new ArrayList<>();
    private List<SubscribersResponseModel.Payload.Subscribers> subscribers;
    /**
     * Filled in onViewCreated and used to register the receiver, so it only matches
     * "ACTION_SELECT_NEXT_TRACK".
     */
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * Captured in onAttach so the background thread and the click handlers can reach preferences
     * and broadcasts without calling getContext().
     */
    private Context ctx;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeMusic);
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
            subscribers = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("subscribers");
        }
        // When permission is missing, checkPermission launches a request and returns false;
        // loading then starts from the launcher callback.
        if (checkPermission()) {
            startFetchingSongs();
        }
    }

    private void startFetchingSongs() {
        SongThread songThread = new SongThread();
        songThread.start();
    }


    /**
     * Rebuilds the header from the stored JSON and highlights the matching row; it throws if
     * nothing readable is stored, and callers must handle that.
     */
    private void displaySelectedMusic() {
        String res = ctx.getSharedPreferences("SongsPref", Context.MODE_PRIVATE).getString("selectedSongInfo", "");
        MusicModel model = new Gson().fromJson(res, MusicModel.class);
        // An id of -1 marks no selection, so the header stays as it is.
        if (model.getId() != -1) {
            adapter.selectedID = model.getId();
            adapter.notifyDataSetChanged();
            binding.selectedImageView.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(model.getTitle());
            binding.tvArtist.setText(model.getArtist());
            // A volume of -1 means unset, so the slider starts at 20 and the shared value keeps 20
            // from then on.
            if (LiveRoom.musicVolume == -1) {
                LiveRoom.musicVolume = 20;
            }
            binding.volumeSick.setProgress(LiveRoom.musicVolume);

            if (LiveRoom.isMusicPlaying) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_pause);
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_play);
            }
        }
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The bottom sheet view only exists once the dialog is shown, so dragging is turned off in
        // the show listener rather than here.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding is kept while the fragment lives and only cleared in onDestroyView, so a
        // reused view keeps its listeners and state.
        if (binding == null) {
            binding = FragmentMusicBSListDialogBinding.inflate(inflater);
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the registration at the end of onViewCreated; both use the application
        // context's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        intentFilter.addAction("ACTION_SELECT_NEXT_TRACK");
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Set the adapter
        MusicBSFragment.logData(TAG, "adapter innit");
        // The adapter shares alSongListForSearch, so later search filtering and song loading show
        // up after notifyDataSetChanged.
        adapter = new MusicRvAdapter(alSongListForSearch, clickedHelper, getActivity());
        binding.list.setAdapter(adapter);


        binding.ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is switched at once; the flag itself is read from LiveRoom, which is
                // expected to update it when it handles the broadcast.
                if (LiveRoom.isMusicPlaying) {
                    binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_play);
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_PAUSE_MUSIC"));
                } else {
                    binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_pause);
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_RESUME_MUSIC"));
                }

            }
        });


        binding.ivNext.setOnClickListener((View v) -> {
            try {
                // With no current selection the button does nothing.
                if (adapter.selectedID != -1) {
                    int selectedpos = -1;
                    // The loop does not stop early, so if ids repeat the last match wins; if none
                    // match, selectedpos stays -1 and pos becomes 0.
                    for (int i = 0; i < LiveRoom.alSongList.size(); i++) {
                        if (LiveRoom.alSongList.get(i).id == adapter.selectedID) {
                            selectedpos = i;
                        }
                    }
                    // Wraps past the end: with 3 songs and the current one at index 2, pos is 3,
                    // which is above 2, so playback goes back to index 0.
                    int pos = selectedpos + 1;
                    if (pos <= LiveRoom.alSongList.size() - 1) {
                        pos = selectedpos + 1;
                    } else
                        pos = 0;

                    adapter.selectedID = LiveRoom.alSongList.get(pos).getId();
                    adapter.notifyDataSetChanged();

                    String selectedSongInfo = new Gson().toJson(LiveRoom.alSongList.get(pos));
                    // The broadcast only marks that a song was chosen; the song itself travels
                    // through the "selectedSongInfo" preference written just below.
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_MUSIC_SELECTED"));
                    SharedPreferences sharedPreferences = ctx.getSharedPreferences("SongsPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    myEdit.putString("selectedSongInfo", selectedSongInfo);
                    myEdit.apply();

                    binding.selectedImageView.setVisibility(View.VISIBLE);
                    binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_pause);
                    binding.tvTitle.setText(LiveRoom.alSongList.get(pos).getTitle());
                    binding.tvArtist.setText(LiveRoom.alSongList.get(pos).getArtist());
                    if (LiveRoom.musicVolume == -1) {
                        LiveRoom.musicVolume = 20;
                    }
                    binding.volumeSick.setProgress(LiveRoom.musicVolume);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        });

        binding.ivPrevious.setOnClickListener((View v) -> {

            try {
                if (adapter.selectedID != -1) {
                    int selectedpos = -1;
                    for (int i = 0; i < LiveRoom.alSongList.size(); i++) {
                        if (LiveRoom.alSongList.get(i).id == adapter.selectedID) {
                            selectedpos = i;
                        }
                    }
                    // Wraps before the start: with 3 songs and the current one at index 0, pos is
                    // -1, so it becomes index 2; an unmatched id gives -2 and also picks the last
                    // song.
                    int pos = selectedpos - 1;
                    if (pos >= 0) {
                        pos = selectedpos - 1;
                    } else
                        pos = LiveRoom.alSongList.size() - 1;

                    adapter.selectedID = LiveRoom.alSongList.get(pos).getId();
                    adapter.notifyDataSetChanged();

                    String selectedSongInfo = new Gson().toJson(LiveRoom.alSongList.get(pos));
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_MUSIC_SELECTED"));
                    SharedPreferences sharedPreferences = ctx.getSharedPreferences("SongsPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sharedPreferences.edit();
                    myEdit.putString("selectedSongInfo", selectedSongInfo);
                    myEdit.apply();

                    binding.selectedImageView.setVisibility(View.VISIBLE);
                    binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_pause);
                    binding.tvTitle.setText(LiveRoom.alSongList.get(pos).getTitle());
                    binding.tvArtist.setText(LiveRoom.alSongList.get(pos).getArtist());
                    if (LiveRoom.musicVolume == -1) {
                        LiveRoom.musicVolume = 20;
                    }
                    binding.volumeSick.setProgress(LiveRoom.musicVolume);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        binding.volumeSick.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so the setProgress calls in the selection handlers also
                // broadcast the volume.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_MUSIC_VOLUME_UPDATE")
                        .putExtra("musicVolume", (binding.volumeSick.getProgress())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this exact list object.
                alSongListForSearch.clear();

                // An empty query restores every loaded song.
                if (binding.etSearch.getText().toString().equals("")) {
                    alSongListForSearch.addAll(LiveRoom.alSongList);
                } else {
                    for (int i = 0; i < LiveRoom.alSongList.size(); i++) {
                        // Matching is a case-insensitive substring test on the title only; for
                        // example, "love" matches "Lovely Day" but not a song by an artist named
                        // Love.
                        if (LiveRoom.alSongList.get(i).getTitle().toLowerCase().contains(binding.etSearch.getText().toString().toLowerCase())) {
                            alSongListForSearch.add(LiveRoom.alSongList.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });


        // Registered on every view creation and removed in onDismiss.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(receiver, intentFilter);
    }

    /**
     * Handles only "ACTION_SELECT_NEXT_TRACK" and refreshes the header from the stored song; any
     * other action or a null intent is ignored.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null)
                return;
            switch (intent.getAction()) {
                case "ACTION_SELECT_NEXT_TRACK":
                    // Header updates must run on the main thread, so they are posted to the
                    // activity's UI thread.
                    getActivity().runOnUiThread(() -> {
                displaySelectedMusic();
            });
                    break;
            }
        }
    };

    private boolean checkPermission() {
        // Up to API 32 (S_V2) a single storage permission is checked; newer versions need all
        // three media read permissions, and any one missing triggers the request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                readExternalStoragePermissionRequestLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return false;
            } else {
                return true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                readExternalStorageMultiPermissionRequestLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES});
                return false;
            }
            return true;
        }

    }

    /**
     * Both launchers are field initialisers because registerForActivityResult must be called
     * before the fragment reaches the created state.
     */
    private final ActivityResultLauncher<String[]> readExternalStorageMultiPermissionRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        // Loading starts once the multi-permission request returns, whatever the result map holds.
        startFetchingSongs();
    });

    private final ActivityResultLauncher<String> readExternalStoragePermissionRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        // The single-permission path loads songs only when the permission was granted.
        if (isGranted) {
            startFetchingSongs();
        }
    });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding with the view; later code that touches binding needs a live
        // view.
        binding = null;
    }

    public static void logData(String name, String toPrint) {
        boolean showLog = ApplicationClass.isDebug;
    }

    /**
     * pos indexes the displayed, possibly filtered list, so the stored song is the one the user
     * tapped even while a search is active.
     */
    MusicRvAdapter.OnItemClickedHelper clickedHelper = new MusicRvAdapter.OnItemClickedHelper() {
        @Override
        public void onItemClicked(int pos) {
            logData("LiveRoomMusic", "onItemClicked");
            // The whole MusicModel is stored as JSON, and displaySelectedMusic reads it back
            // later.
            String selectedSongInfo = new Gson().toJson(alSongListForSearch.get(pos));

            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_MUSIC_SELECTED"));
            SharedPreferences sharedPreferences = ctx.getSharedPreferences("SongsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();
            myEdit.putString("selectedSongInfo", selectedSongInfo);
            myEdit.apply();

            binding.selectedImageView.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setImageResource(R.drawable.ic_live_music_pause);
            binding.tvTitle.setText(alSongListForSearch.get(pos).getTitle());
            binding.tvArtist.setText(alSongListForSearch.get(pos).getArtist());

            if (LiveRoom.musicVolume == -1) {
                LiveRoom.musicVolume = 20;
            }
            binding.volumeSick.setProgress(LiveRoom.musicVolume);
        }
    };

    /**
     * Reads audio files off the main thread, then hands the result to the UI thread, which updates
     * the lists and the adapter.
     */
    class SongThread extends Thread {
        @Override
        public void run() {
            logData(TAG, "Thread Working");
            try {
                // The result is copied into a final list so the UI-thread lambda can use it after
                // the scan.
                final List<MusicModel> songs = new ArrayList<>(new MusicHelper().getMusicFiles(ctx));

                getActivity().runOnUiThread(() -> {
                    logData(TAG, "runOnUiThread working");
                    // The shared list is replaced, while the search list is only appended to.
                    LiveRoom.alSongList.clear();
                    LiveRoom.alSongList.addAll(songs);
                    alSongListForSearch.addAll(songs);
                    logData(TAG, "songList" + LiveRoom.alSongList.toString());
                    logData(TAG, "alSongListForSearch" + alSongListForSearch.toString());
                    try {
                        displaySelectedMusic();
                    } catch (Exception e) {
                        adapter.selectedID = -1;
                        adapter.notifyDataSetChanged();
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                currentThread().interrupt();
            }
        }
    }
}
