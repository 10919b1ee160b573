/*
 * Shows a bottom sheet where a room's publisher edits room settings and can start a new live room.
 * On creation it reads the room, its settings and the seat occupants from the arguments, then
 * builds the view once and loads pages of background themes from the server as the theme list is
 * scrolled. Each edit (name, theme, seat count) posts a JSON string through VolleyHelper and
 * reports the change to other screens with a local broadcast. Going live opens a dialog, posts the
 * chosen room type, fills the room model from the reply and the saved user, then starts LiveRoom
 * with it.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.BannedUser;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.databinding.DialogCreateRoomBinding;
import com.evtezo.in.databinding.FragmentRoomSettingsBinding;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.ResponseModels.GoLiveResponseModel;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the theme adapter's selection callback, so taps on a background come back to
 * onBackgroundSelected and change the shared bgList.
 */
public class RoomSettingsFragment extends BottomSheetDialogFragment implements BackgroundsRvAdapter.OnBackgroundSelectedHelper {

    private static final String TAG = "RoomSettingsFragment";
    /**
     * Local broadcast actions that listeners use to follow changes made here; the seat, name and
     * theme broadcasts carry the new value as an extra.
     */
    public static final String ACTION_GO_LIVE = "ACTION_GO_LIVE";
    public static final String ACTION_ROOM_NAME_CHANGED = "ACTION_ROOM_NAME_CHANGED";
    public static final String ACTION_ROOM_THEME_CHANGED = "ACTION_ROOM_THEME_CHANGED";
    public static final String ACTION_ROOM_SEAT_NUMBER_CHANGED = "ACTION_ROOM_SEAT_NUMBER_CHANGED";

    private FragmentRoomSettingsBinding binding;
    private Context ctx;
    /**
     * The only two seat counts the add and remove buttons switch between for a party room: 9 and
     * 13.
     */
    private final int PARTY_MIN_SEAT_NUMBER = 9;
    private final int PARTY_MAX_SEAT_NUMBER = 13;

    private Dialog dialog;
    private DialogCreateRoomBinding dcrb;
    private RoomCreationModel roomCreationModel;

    /**
     * Defaults used only when the fragment has no arguments; onCreate replaces them with the
     * passed objects.
     */
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();
    private final List<BackgroundModel> bgList = new ArrayList<>();
    private BackgroundsRvAdapter bgRvAdapter;
    private LinearLayoutManager bgLlm;
    /**
     * Seat occupants, read by canRemoveSeats; an entry whose user id is 0 counts as an empty seat.
     */
    private List<SubscribersResponseModel.Payload.Subscribers> subscribers;

    /**
     * Theme paging state: pageNum is the next page to request and lastPage the server's last page,
     * so loading stops once pageNum passes lastPage.
     */
    private int pageNum = 1, lastPage = 1;
    private boolean isLoading = false;
    /**
     * Set once the saved theme has been marked or the user has picked a theme, so later pages
     * never change the selection.
     */
    private boolean themeMarked = false;

    public RoomSettingsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts, broadcasts, requests and intents used by the listeners and network
        // callbacks below.
        ctx = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments replace the field defaults; the casts assume the caller stored these types
        // under these keys.
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
            subscribers = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("subscribers");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the default sheet dialog but gives its window a transparent background and a light
        // dim of 0.2.
        Dialog sheetDialog = super.onCreateDialog(savedInstanceState);
        if (sheetDialog.getWindow() != null) {
            sheetDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            sheetDialog.getWindow().setDimAmount(0.2f);
        }
        return sheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built only once; if the view is asked for again the same root is
        // returned, so listeners are not added twice and themes are not fetched again.
        if (binding == null) {
            binding = FragmentRoomSettingsBinding.inflate(inflater);
            binding.bgRv.setAdapter(bgRvAdapter = new BackgroundsRvAdapter(bgList, this, requireActivity()));
            binding.bgRv.setLayoutManager(bgLlm = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
            // Loads the next theme page each time a scroll comes to rest with at least one item
            // fully shown and pages left; getThemes drops the call if a request is still running.
            binding.bgRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        if (bgLlm.findLastCompletelyVisibleItemPosition() > -1 && pageNum <= lastPage)
                            getThemes();
                }
            });
            binding.goLiveBtn.setOnClickListener(v -> showCreateRoomDialog());
            // First tap shows the title editor; a later tap checks the text and sends it to the
            // server.
            binding.editIv.setOnClickListener(v -> {
                if (binding.roomTitleEt.getVisibility() == View.VISIBLE) {
                    binding.editIv.setImageResource(R.drawable.ic_round_single_check_24);
                    String newName;
                    // An empty title stops here and leaves the editor open.
                    if (TextUtils.isEmpty(newName = binding.roomTitleEt.getText().toString())) {
                        Constants.showToastShort(ctx, "Please enter Room Title");
                        return;
                    }

                    // Hidden while the request runs; updateRoomName shows it again if the change
                    // fails.
                    binding.roomTitleEt.setVisibility(View.GONE);
                    updateRoomName(newName, v);
                } else {
                    binding.editIv.setImageResource(R.drawable.ic_round_single_check_24);
                    binding.roomTitleEt.setVisibility(View.VISIBLE);
                    binding.roomTitleTv.setVisibility(View.GONE);
                }
            });

            binding.updateThemeBtn.setOnClickListener(this::updateRoomTheme);
            // Only the step from 9 to 13 seats is allowed. Local state, the label and the
            // broadcast change before the server request is sent.
            binding.addIv.setOnClickListener(v -> {
                if (roomSettings.getMaxSeatCount() == PARTY_MIN_SEAT_NUMBER) {
                    roomSettings.setMaxSeatCount(PARTY_MAX_SEAT_NUMBER);
                    binding.seatCountTv.setText(String.valueOf(PARTY_MAX_SEAT_NUMBER));
                    LocalBroadcastManager.getInstance(ctx)
                            .sendBroadcast(new Intent(ACTION_ROOM_SEAT_NUMBER_CHANGED)
                                    .putExtra("participantLen", roomSettings.getMaxSeatCount()));
                    binding.addIv.setVisibility(View.GONE);
                    binding.removeIv.setVisibility(View.VISIBLE);
                    updateRoomSeatCount(roomSettings.getMaxSeatCount());
                }
            });
            binding.removeIv.setOnClickListener(v -> {
                // Going from 13 back to 9 is refused while any of the last four seats is occupied.
                if (canRemoveSeats()) {
                    if (roomSettings.getMaxSeatCount() == PARTY_MAX_SEAT_NUMBER) {
                        roomSettings.setMaxSeatCount(PARTY_MIN_SEAT_NUMBER);
                        binding.seatCountTv.setText(String.valueOf(PARTY_MIN_SEAT_NUMBER));
                        LocalBroadcastManager.getInstance(ctx)
                                .sendBroadcast(new Intent(ACTION_ROOM_SEAT_NUMBER_CHANGED)
                                        .putExtra("participantLen", roomSettings.getMaxSeatCount()));
                        binding.addIv.setVisibility(View.VISIBLE);
                        binding.removeIv.setVisibility(View.GONE);
                        updateRoomSeatCount(roomSettings.getMaxSeatCount());
                    }
                } else {
                    Constants.showToastLong(ctx, "Some seats are taken. Please tell them to leave from the last 4 seats.");
                }
            });
            binding.roomAdminTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the admins sheet as a child of this sheet, passing the same room
                    // model.
                    RoomAdminsBs frag = new RoomAdminsBs();
                    Bundle args = new Bundle();
                    args.putSerializable("roomModel", roomModel);
                    frag.setArguments(args);
                    frag.show(getChildFragmentManager(), "RoomAdminsBs");
                }
            });
            binding.bannedMembersTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ctx, BannedUser.class).putExtra("roomModel", roomModel));
                }
            });
            binding.blockedUsersTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Starts with page 1 of the themes and fills the header from the passed room and
            // settings.
            getThemes();
            updateUI();
        }
        return binding.getRoot();
    }

    // Seats can only be removed when the last four seats are empty
    private boolean canRemoveSeats() {
        for (int i = subscribers.size() - 1; i > subscribers.size() - 5; i--) {
            if (subscribers.get(i).getUserId() != 0) {
                return false;
            }
        }
        return true;
    }

    private void updateUI() {
        // The country code is applied only when it is made of digits, since it is parsed as a
        // number.
        if (TextUtils.isDigitsOnly(roomModel.getPublisher().getCountryCode())) {
            binding.ccp.setCountryForPhoneCode(Integer.parseInt(roomModel.getPublisher().getCountryCode()));
        }
        // The go-live button is shown only when the room is not already live.
        binding.goLiveBtn.setVisibility(roomModel.getRoom().isLive() ? View.GONE : View.VISIBLE);
        binding.displayNameTv.setText(roomModel.getPublisher().getDisplayName());
        binding.uniqueIdTv.setText(String.valueOf(roomModel.getPublisher().getUniqueUserId()));
        binding.uniqueIdTv.setOnClickListener(v -> Constants.copyToClipboard(ctx, binding.uniqueIdTv.getText().toString()));
        binding.roomTitleTv.setText(roomModel.getRoom().getRoomName());
        binding.roomTitleEt.setText(roomModel.getRoom().getRoomName());
        // When the publisher's picture is only the bare scheme string, the room image is loaded
        // instead.
        Constants.loadImage(requireActivity(), "https://".equals(roomModel.getPublisher().getProfilePic()) ? roomModel.getRoom().getRoomImage() : roomModel.getPublisher().getProfilePic(), binding.roomIv, R.drawable.ic_default_user_32);
        // Seat controls are shown only for PARTY rooms.
        binding.audioPartySeatSettingsLL.setVisibility(roomModel.getRoom().getRoomType().equalsIgnoreCase("PARTY") ? View.VISIBLE : View.GONE);
        // A count of exactly 9 offers adding seats; any other count offers removing them.
        if (roomSettings.getMaxSeatCount() == 9) {
            binding.removeIv.setVisibility(View.GONE);
            binding.addIv.setVisibility(View.VISIBLE);
        } else {
            binding.removeIv.setVisibility(View.VISIBLE);
            binding.addIv.setVisibility(View.GONE);
        }
        binding.seatCountTv.setText(String.valueOf(roomSettings.getMaxSeatCount()));
    }

    private void showPd(boolean show) {
        binding.pdFL.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showCreateRoomDialog() {
        // Any earlier dialog is dismissed and its binding dropped, so each call shows a new dialog
        // with a new RoomCreationModel.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (dcrb != null)
            dcrb = null;
        roomCreationModel = new RoomCreationModel();
        dialog = new Dialog(ctx);
        dcrb = DialogCreateRoomBinding.inflate(getLayoutInflater());
        dialog.setContentView(dcrb.getRoot());

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

        // Preselects the stream type chosen last time, which enterLiveRoom saves; any other saved
        // value picks audio.
        dcrb.rg.check(Constants.getPrefs().getLastSelectedStreamType().equals("VIDEO_STREAM") ? R.id.videoRb : R.id.audioRb);
        dcrb.negBtn.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        dcrb.posBtn.setOnClickListener(v -> {
            // Maps the checked button to a type: 1 for video, 2 for audio, -1 when neither is
            // checked.
            int roomType;
            if (dcrb.rg.getCheckedRadioButtonId() == R.id.videoRb) {
                roomType = 1;
            } else if (dcrb.rg.getCheckedRadioButtonId() == R.id.audioRb) {
                roomType = 2;
            } else {
                roomType = -1;
            }

            if (roomType == -1) {
                Constants.showToastShort(ctx, R.string.something_went_wrong_try_later);
                return;
            }
            // Video means an INDIVIDUAL room with a video stream; audio means a PARTY room with an
            // audio stream.
            roomCreationModel.setRoomType(roomType == 1 ? "INDIVIDUAL" : "PARTY");
            roomCreationModel.setStreamType(roomType == 1 ? "VIDEO_STREAM" : "AUDIO_STREAM");
            createRoom(roomCreationModel, dialog);
        });
        dialog.show();
    }

    /**
     * Posts the creation model as JSON and shows the progress overlay until the reply arrives.
     */
    private void createRoom(RoomCreationModel roomCreationModel, Dialog dialog) {
        showPd(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(roomCreationModel, RoomCreationModel.class))
                .setUrl(APIs.getSaveRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        showPd(false);
                        GoLiveResponseModel model = new Gson().fromJson(res, GoLiveResponseModel.class);
                        // Status 1 is success; any other status shows the server's message and
                        // keeps the dialog open.
                        if (model.getStatus() == 1) {
                            // The room and stream types are copied from the request into the
                            // reply, so enterLiveRoom can read every room field from the payload.
                            model.getPayload().setRoomType(roomCreationModel.getRoomType());
                            model.getPayload().setStreamType(roomCreationModel.getStreamType());
                            UserModel user = Constants.getPrefs().getUserModel();
                            // Saves the new chat room id on the stored user.
                            user.setChatRoomId(model.getPayload().getAgoraChatRoomId());
                            Constants.getPrefs().setUserModel(user);
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                            enterLiveRoom(model);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showPd(false);
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    /**
     * Fills the shared roomModel: publisher fields from the saved user, room fields from the
     * create reply, and the live flag set to 1.
     */
    private void enterLiveRoom(GoLiveResponseModel model) {
        roomModel.getPublisher().setUserId(Constants.getPrefs().getUserModel().getId());
        roomModel.getPublisher().setUniqueUserId(Constants.getPrefs().getUserModel().getUniqueId());
        roomModel.getPublisher().setDisplayName(Constants.getPrefs().getUserModel().getDisplayName());
        roomModel.getPublisher().setProfileFrame(Constants.getPrefs().getUserModel().getProfileFrame());
        roomModel.getPublisher().setIsFollowed(Constants.getPrefs().getUserModel().getIsFollowed());
        roomModel.getPublisher().setCountryCode(Constants.getPrefs().getUserModel().getCountryCode());
        roomModel.getPublisher().setProfilePic(Constants.getPrefs().getUserModel().getProfilePicUrl());
        roomModel.getRoom().setRoomId(model.getPayload().getRoomId());
        roomModel.getRoom().setChannelName(model.getPayload().getChannelName());
        roomModel.getRoom().setAgoraChatRoomId(model.getPayload().getAgoraChatRoomId());
        roomModel.getRoom().setIsLive(1);
        roomModel.getRoom().setRoomName(model.getPayload().getRoomName());
        roomModel.getRoom().setRtcToken(model.getPayload().getRtcToken());
        roomModel.getRoom().setRoomType(model.getPayload().getRoomType());
        roomModel.getRoom().setStreamType(model.getPayload().getStreamType());
        // Stored so the next create dialog preselects the same stream type.
        Constants.getPrefs().setLastSelectedStreamType(model.getPayload().getStreamType());
        // Listeners are told about going live before LiveRoom is started with the filled model.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ACTION_GO_LIVE));
        Log.e(TAG, "enterLiveRoom====> " + roomModel);
        startActivity(new Intent(ctx, LiveRoom.class).putExtra("model", roomModel));
    }

    private void getThemes() {
        // Only one page request runs at a time; both callbacks clear the flag.
        if (isLoading) return;
        isLoading = true;
        showPd(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getBackgroundsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        showPd(false);
                        isLoading = false;
                        BackgroundResponseModel model = new Gson().fromJson(res, BackgroundResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The page number comes from the server's current page and is raised
                            // by one after the items are added; for example, current page 2 of 3
                            // leaves pageNum at 3, and after page 3 it is 4, so the scroll
                            // listener stops loading.
                            pageNum = model.getPayload().getBackgrounds().getCurrentPage();
                            lastPage = model.getPayload().getBackgrounds().getLastPage();
                            int lastSize = bgList.size();
                            // Page 1 replaces the list: the removal is reported before clearing,
                            // and lastSize is reset to 0 so the insert notice covers the whole new
                            // list.
                            if (pageNum == 1) {
                                bgRvAdapter.notifyItemRangeRemoved(0, bgList.size());
                                bgList.clear();
                                lastSize = 0;
                            }
                            bgList.addAll(model.getPayload().getBackgrounds().getBackgroundList());
                            bgRvAdapter.notifyItemRangeInserted(lastSize, bgList.size() - lastSize);
                            pageNum++;

                            // The room's saved theme is marked selected once, on whichever page it
                            // arrives, unless the user has already chosen; -1 means no theme. Only
                            // the first match is marked.
                            if (!themeMarked && roomSettings.getRoomThemeId() > -1) {
                                for (BackgroundModel bgModel : bgList) {
                                    if (bgModel.getId() == roomSettings.getRoomThemeId()) {
                                        themeMarked = true;
                                        bgModel.setSelected(true);
                                        bgRvAdapter.notifyItemChanged(bgList.indexOf(bgModel));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showPd(false);
                        isLoading = false;
                        Constants.logData(TAG, "Error => " + error);
                    }
                })
                .execute();
    }

    /**
     * Disables the tapped icon until the reply arrives, so a second tap cannot send again.
     */
    private void updateRoomName(String newName, View v) {
        v.setEnabled(false);
        showPd(true);
        // The JSON body is built by string joining, with the new name URL-encoded and the room id
        // as a bare number.
        String dataString = "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"roomName\": \"" + URLEncoder.encode(newName) + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getRoomNameChangeUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        v.setEnabled(true);
                        showPd(false);
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // On success the model, both title views and the icon are updated and
                        // listeners get the new name; otherwise the editor is shown again with the
                        // server's message.
                        if (model.getStatus() == 1) {
                            roomModel.getRoom().setRoomName(newName);
                            binding.roomTitleEt.setText(newName);
                            binding.roomTitleTv.setText(newName);
                            binding.editIv.setImageResource(R.drawable.ic_round_edit_24);
                            binding.roomTitleEt.setVisibility(View.GONE);
                            binding.roomTitleTv.setVisibility(View.VISIBLE);
                            Constants.showToastShort(ctx, "Room title changed successfully.");
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ACTION_ROOM_NAME_CHANGED).putExtra("name", newName));
                        } else {
                            binding.roomTitleEt.setVisibility(View.VISIBLE);
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        v.setEnabled(true);
                        showPd(false);
                        binding.roomTitleEt.setVisibility(View.VISIBLE);
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    /**
     * Sends the first selected background as the new room theme; the button stays disabled until
     * the reply arrives.
     */
    private void updateRoomTheme(View v) {
        v.setEnabled(false);
        int id = -1;
        String url = "https://";
        for (int i = 0; i < bgList.size(); i++) {
            if (bgList.get(i).isSelected()) {
                id = bgList.get(i).getId();
                url = bgList.get(i).getUrl();
                break;
            }
        }
        // An id still at -1 means no background is selected, so nothing is sent.
        if (id == -1) {
            v.setEnabled(true);
            Constants.showToastShort(ctx, "Please select a theme");
            return;
        }
        String dataString = "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"themeId\": " + id + "}";
        // Copied to final locals so the response callback can use them.
        String finalUrl = url;
        int finalId = id;
        showPd(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getRoomThemeChangeUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        showPd(false);
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The new theme is written to both the room model and the settings,
                            // which hold it separately.
                            roomModel.getRoom().setRoomTheme(finalUrl);
                            roomModel.getRoom().setRoomThemeId(finalId);
                            roomSettings.setRoomTheme(finalUrl);
                            roomSettings.setRoomThemeId(finalId);
                            Constants.showToastShort(ctx, "Room title changed successfully.");
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(
                                    new Intent(ACTION_ROOM_THEME_CHANGED)
                                            .putExtra("themeId", finalId)
                                            .putExtra("theme", finalUrl)
                            );
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                        v.setEnabled(true);
                    }

                    @Override
                    public void onFailure(String error) {
                        showPd(false);
                        v.setEnabled(true);
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    /**
     * Posts the new seat count for the room. The caller has already changed local state and the
     * labels, and neither callback reads the reply or shows anything.
     */
    private void updateRoomSeatCount(int count) {
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"audioRoomSeatCount\" : " + count + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getUpdateRoomSeatCount())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                    }

                    @Override
                    public void onFailure(String error) {

                    }
                })
                .execute();
    }

    @Override
    public void onBackgroundSelected(BackgroundsRvAdapter backgroundsRvAdapter, int pos, BackgroundModel model) {
        // Positions outside bgList are ignored.
        if (pos > -1 && pos < bgList.size()) {
            // Setting this stops getThemes from marking the saved theme on a later page over the
            // user's choice.
            themeMarked = true;
            // Tapping the selected background clears it, so none is selected and updateRoomTheme
            // asks for a choice.
            if (model.isSelected()) {
                model.setSelected(!model.isSelected());
                bgRvAdapter.notifyItemChanged(pos);
            } else {
                // Otherwise every background is cleared and only the tapped one is selected, so at
                // most one is marked; the whole range is refreshed to redraw the old selection.
                for (int i = 0; i < bgList.size(); i++) {
                    bgList.get(i).setSelected(false);
                }
                bgList.get(pos).setSelected(true);
                bgRvAdapter.notifyItemRangeChanged(0, bgList.size());
            }
        }
    }
}
