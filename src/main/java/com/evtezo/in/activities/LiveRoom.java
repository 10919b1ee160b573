/*
 * Runs one live-room session from entry to exit. onCreate resolves the room and its publisher,
 * builds the lists and registers a single local broadcast receiver for every room action.
 * enterRoom then joins through the server, and onRoomJoined starts RTC, the chat room, the data
 * loads and a one-second ticker. The seats list is the state shared by all seat adapters:
 * buildSeats rebuilds it from each subscriber reply, and updateMySeat derives the local user's
 * role and mute state from it. Leaving always ends in finishRoom and release, which stop the
 * ticker, the PK timer, the chat listener and the RTC engine.
 */
package com.evtezo.in.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.evtezo.in.R;
import com.evtezo.in.adapters.RoomChatRvAdapter;
import com.evtezo.in.adapters.SpeakerIndicatorRvAdapter;
import com.evtezo.in.adapters.SubscribersRvAdapter;
import com.evtezo.in.adapters.VideoParticipantsRvAdapter;
import com.evtezo.in.adapters.VisitorsRvAdapter;
import com.evtezo.in.databinding.ActivityLiveRoomBinding;
import com.evtezo.in.databinding.DialogBandUserBinding;
import com.evtezo.in.databinding.DialogExitPkRoomBinding;
import com.evtezo.in.databinding.DialogExitRoomBinding;
import com.evtezo.in.databinding.DialogPkResultBinding;
import com.evtezo.in.databinding.DialogRewardCliamBinding;
import com.evtezo.in.databinding.DialogStarBinding;
import com.evtezo.in.fragments.bsFrags.EmojiBS;
import com.evtezo.in.fragments.bsFrags.GiftBs;
import com.evtezo.in.fragments.bsFrags.GifterLeaderboard;
import com.evtezo.in.fragments.bsFrags.JoinCallDetailsBs;
import com.evtezo.in.fragments.bsFrags.LiveRoomMembers;
import com.evtezo.in.fragments.bsFrags.MusicBSFragment;
import com.evtezo.in.fragments.bsFrags.NewGameBS;
import com.evtezo.in.fragments.bsFrags.NewRoomSettingsFragment;
import com.evtezo.in.fragments.bsFrags.PKHomeLeaderBoard;
import com.evtezo.in.fragments.bsFrags.PkTypeChooserBs;
import com.evtezo.in.fragments.bsFrags.RoomInboxBs;
import com.evtezo.in.fragments.bsFrags.RoomSettingsFragment;
import com.evtezo.in.fragments.bsFrags.StarRewardBS;
import com.evtezo.in.fragments.bsFrags.TreasureHuntBs;
import com.evtezo.in.fragments.bsFrags.UserProfileBsFrag;
import com.evtezo.in.fragments.others.ChatKeyboard;
import com.evtezo.in.interfaces.LiveRoomCommunicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.EmojiModel;
import com.evtezo.in.models.GiftCategoryModel;
import com.evtezo.in.models.MusicModel;
import com.evtezo.in.models.ResponseModels.BaishunGameListRM;
import com.evtezo.in.models.ResponseModels.DailyStarRewardRM;
import com.evtezo.in.models.ResponseModels.JoinRequestResponseModel;
import com.evtezo.in.models.ResponseModels.OtherUserProfileResponseModel;
import com.evtezo.in.models.ResponseModels.PkRoomLeaderBoardRM;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.ResponseModels.TreasureHuntChestResponseModel;
import com.evtezo.in.models.RoomChatModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.services.RoomService;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.AgoraChatHelper;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import io.agora.CallBack;
import io.agora.ValueCallBack;
import io.agora.chat.UserInfo;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;

/**
 * The live room: seats or video tiles over the room theme, the room chat, visitors, gifts, PK and the host's tools.
 * Voice/video go through Agora RTC (uid = the user's unique id), the room chat through AgoraChatHelper. Room-wide
 * control messages travel as RoomChatModel with the MSG_* types below and are not shown in the chat list; messages to
 * one user are chat commands (CMD_*).
 */
public class LiveRoom extends AppCompatActivity implements LiveRoomCommunicator,
        SubscribersRvAdapter.OnSubscriberClickedHelper, VideoParticipantsRvAdapter.OnVideoParticipantClickedHelper,
        VisitorsRvAdapter.OnAllParticipantsItemClickedHelper, RoomChatRvAdapter.OnChatItemClickedHelper,
        AgoraChatHelper.OnRoomMessageListener {

    private static final String TAG = "LiveRoom";

    /**
     * handleRoomMessage switches on these types. Emoji, refresh, PK start, PK end and room-closed
     * messages act on the room without entering the chat list; gift and join/leave messages, and
     * any other type not starting with ROOM_COMMAND_, are added to it.
     */
    private static final String MSG_TEXT = "ROOM_CHAT_TEXT";
    private static final String MSG_SYSTEM = "ROOM_CHAT_SYSTEM_MSG";
    private static final String MSG_GIFT = "ROOM_CHAT_GIFT";
    private static final String MSG_USER_JOINED = "ROOM_CHAT_USER_JOINED";
    private static final String MSG_USER_LEFT = "ROOM_CHAT_USER_LEFT";
    private static final String MSG_EMOJI = "ROOM_CHAT_EMOJI";
    private static final String MSG_REFRESH = "ROOM_CHAT_REFRESH";
    private static final String MSG_PK_STARTED = "ROOM_CHAT_PK_STARTED";
    private static final String MSG_PK_ENDED = "ROOM_CHAT_PK_ENDED";
    private static final String MSG_ROOM_CLOSED = "ROOM_CHAT_ROOM_CLOSED";

    /**
     * Keys of one-to-one chat commands sent with sendCommand. Any type starting with ROOM_COMMAND_
     * is handled or dropped and never shown as chat.
     */
    private static final String CMD_JOIN_SENT = "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_SENT";
    private static final String CMD_JOIN_ACCEPTED = "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_ACCEPTED";
    private static final String CMD_JOIN_REJECTED = "ROOM_COMMAND_JOIN_VIDEO_ROOM_REQUEST_REJECTED";
    private static final String CMD_MUTE = "ROOM_COMMAND_MUTE";
    private static final String CMD_VIDEO = "ROOM_COMMAND_VIDEO";
    private static final String CMD_KICK_OUT = "ROOM_COMMAND_KICK_OUT";

    /**
     * Compared with the state and reason passed to onAudioMixingStateChanged. Only this exact pair
     * moves playback on to the next track.
     */
    private static final int AUDIO_MIXING_STATE_STOPPED = 713;
    private static final int AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED = 723;
    /**
     * Prefix of the tag on every SurfaceView that attachVideo creates, followed by the uid, so a
     * container can find or drop the surface of one user.
     */
    private static final String VIDEO_TAG = "rtc_video_";

    /**
     * -1 means no volume has been chosen yet. playSelectedSong then applies 20, and later volume
     * broadcasts overwrite it.
     */
    public static int musicVolume = -1;
    public static boolean isMusicPlaying = false;
    /**
     * The track list that selectNextTrack cycles through when a track finishes.
     */
    public static List<MusicModel> alSongList = new ArrayList<>();
    /**
     * Unique ids, stored as strings, of users who may not send chat messages. The list is cleared
     * on entry and refilled from the chat room's custom attributes.
     */
    public static ArrayList<String> msgMuteList = new ArrayList<>();
    /**
     * The latest subscriber reply. onCreate replaces it so a previous room's seats and locks never
     * carry over, and getSubscribers replaces it again on every reply.
     */
    public static SubscribersResponseModel subscribersRM = new SubscribersResponseModel();

    private final Gson gson = new Gson();
    /**
     * Main-looper handler for the ticker and for the delayed hiding of flash messages, emojis and
     * Lottie views; release removes all of its callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IntentFilter intentFilter = new IntentFilter();

    private ActivityLiveRoomBinding b;
    private RoomModel roomModel;
    private UserModel me;
    private UserModel hostProfile;
    /**
     * Stays an empty model until the PK opponent's profile loads. Until then its id is 0, which
     * makes getPkBoard skip its request.
     */
    private UserModel pkRemoteUserModel = new UserModel();
    private RoomSettingsRM.RoomSettings roomSettings;
    private RtcEngine rtcEngine;
    private CountDownTimer pkTimer;

    private final ArrayList<SubscribersResponseModel.Payload.Subscribers> seats = new ArrayList<>();
    private final List<RoomChatModel> chatList = new ArrayList<>();
    private final List<UserInfo> visitors = new ArrayList<>();
    private final ArrayList<GiftCategoryModel> giftCategories = new ArrayList<>();

    private SubscribersRvAdapter subscribersAdapter;
    private VideoParticipantsRvAdapter videoAdapter;
    private SpeakerIndicatorRvAdapter speakerAdapter;
    private VisitorsRvAdapter visitorsAdapter;
    private RoomChatRvAdapter chatAdapter;

    /**
     * isOnSeat is true only for a seated guest, never for the host. leaving stops exit paths from
     * running twice. chatJoined and chatListening record what release must undo, and handOver
     * marks a handover to a new LiveRoom after ACTION_GO_LIVE.
     */
    private boolean isHost, isVideo, isOnSeat, isRoomAdmin, micMuted, cameraOff, leaving, chatJoined, chatListening, handOver;
    /**
     * RTC uids are the users' unique ids: myUid for the local user and hostUid for the publisher,
     * so engine uids can be matched with seats directly.
     */
    private int myUid, hostUid;
    /**
     * hostRewardLeft is the reward countdown in milliseconds, and -1 means no countdown is
     * running. pkLocalCoins and pkRemoteCoins hold the PK score of this room's host and of the
     * opponent.
     */
    private long enteredAt, hostRewardLeft = -1, pkLocalCoins, pkRemoteCoins;
    /**
     * Counts ticker runs, so the visitor list reloads on every twentieth second.
     */
    private int tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityLiveRoomBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        roomModel = (RoomModel) getIntent().getSerializableExtra("model");
        // A missing extra becomes an empty model, so the calls below never meet a null room.
        if (roomModel == null) roomModel = new RoomModel();
        me = Constants.getPrefs().getUserModel();
        RoomModel.Publisher publisher = roomModel.getPublisher();
        // My own room opened from MyLive/LiveParty/LiveDate carries no publisher.
        if (publisher.getUserId() == 0) {
            // Copies my own profile into the publisher, so the header, the host seat and every uid
            // comparison treat me as the host.
            publisher.setUserId(me.getId());
            publisher.setUniqueUserId(me.getUniqueId());
            publisher.setDisplayName(me.getDisplayName());
            publisher.setProfilePic(me.getProfilePicUrl());
            publisher.setProfileFrame(me.getProfileFrame());
            publisher.setCountryCode(me.getCountryCode());
        }
        // Host status is decided by server user id. hostUid below uses the unique id instead,
        // because RTC and chat identify users by that id.
        isHost = publisher.getUserId() == me.getId();
        // Only the stream type "VIDEO_STREAM" makes a video room. Any other value, or a missing
        // one, gives an audio room with seats.
        isVideo = "VIDEO_STREAM".equals(roomModel.getRoom().getStreamType());
        myUid = me.getUniqueId();
        hostUid = publisher.getUniqueUserId();
        enteredAt = System.currentTimeMillis();
        // Static state left over from an earlier room is reset here, before any reply can fill it.
        subscribersRM = new SubscribersResponseModel();
        msgMuteList.clear();
        Constants.logData(TAG, "onCreate: " + roomModel);

        setupLists();
        setupClicks();
        updateRoomUI();
        // An empty build shows the host seat and the empty seats at once, before the server has
        // sent any subscribers.
        buildSeats(new ArrayList<>());

        // Every action the receiver handles must be listed here. An action missing from the filter
        // never reaches onReceive, even if the switch has a case for it.
        for (String action : new String[]{"ACTION_GIFT_SENT", "ACTION_LUCKY_GIFT_EARNED", "ACTION_SUBSCRIBER_EMOJI_MSG",
                "ACTION_ROOM_COMMENT_MUTE_UPDATED", "ACTION_USER_BANNED", "ACTION_REMOVE_ROOM_ADMIN",
                RoomSettingsFragment.ACTION_ROOM_THEME_CHANGED, RoomSettingsFragment.ACTION_ROOM_NAME_CHANGED,
                RoomSettingsFragment.ACTION_ROOM_SEAT_NUMBER_CHANGED, RoomSettingsFragment.ACTION_GO_LIVE,
                "UPDATE_JOIN_REQUEST_COUNT", "JOIN_CALL_STATUS_UPDATED", "ACTION_MUSIC_SELECTED", "ACTION_PAUSE_MUSIC",
                "ACTION_RESUME_MUSIC", "ACTION_MUSIC_VOLUME_UPDATE", "PK_REQUEST_RANDOM", "PK_REQUEST_TO_A_FRIEND",
                "SHOW_PROFILE", "ACTION_USER_FOLLOW_STATUS_UPDATED_LIVE_ROOM", "ACTION_TRYING_TO_RECHARGE",
                "PROFILE_DATA_UPDATED", "ACTION_USER_BAND", "ACTION_LIVE_BAND", "ACTION_CHIR_UPDATE_PK", "PK_REQUEST",
                "ACCEPT_PK_REQUEST", "ROOM_JOIN_REQUEST", "ACCEPT_ROOM_JOIN_REQUEST", "REJECT_ROOM_JOIN_REQUEST",
                "KICK_OUT_ROOM_PARTICIPANT", "BULK_KICK_OUT_ROOM_PARTICIPANT", "CLOSE_ROOM", "NEW_GIFT",
                "GIFT_FLASH_MSG", "ACTION_GAME_WIN_FLASH_MSG_PUSH_RECEIVED"}) {
            intentFilter.addAction(action);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // Back opens the same exit confirmation as the close button, instead of finishing the
        // activity directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });

        // RoomService starts before the server join. finishRoom stops it again unless the room was
        // handed over.
        startService(new Intent(this, RoomService.class));
        enterRoom();
    }

    @Override
    protected void onDestroy() {
        // The receiver goes first, so no broadcast can act during teardown. release is guarded by
        // flags and null checks, so running it again after finishRoom repeats nothing.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        release();
        super.onDestroy();
    }

    /* ---------------------------------------------------------------- views */

    private void setupLists() {
        b.chatRv.setLayoutManager(new LinearLayoutManager(this));
        b.chatRv.setAdapter(chatAdapter = new RoomChatRvAdapter(this, chatList, this));
        b.attendeesRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        b.attendeesRv.setAdapter(visitorsAdapter = new VisitorsRvAdapter(visitors, this, this));

        // Video rooms show the host's video in the main container and the guests in a list. Audio
        // rooms show the seat grid, a speaker-indicator grid and the party frame instead.
        b.videoParticipantsRv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        b.individualVideoViewFL.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        b.roomParticipantsRv.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        b.speakerIndicatorRv.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        b.onlinePartyFL.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        if (isVideo) {
            b.videoParticipantsRv.setLayoutManager(new LinearLayoutManager(this));
            b.videoParticipantsRv.setAdapter(videoAdapter = new VideoParticipantsRvAdapter(this, seats, this));
        } else {
            // Both grids get a layout manager of the same shape and share the seats list, so their
            // positions match one to one and a speaker update at index i marks seat i.
            b.roomParticipantsRv.setLayoutManager(seatLayoutManager());
            b.roomParticipantsRv.setAdapter(subscribersAdapter = new SubscribersRvAdapter(seats, this, this, roomModel));
            b.speakerIndicatorRv.setLayoutManager(seatLayoutManager());
            b.speakerIndicatorRv.setAdapter(speakerAdapter = new SpeakerIndicatorRvAdapter(seats));
        }
    }

    /**
     * The host's seat takes the first row alone, the others sit four to a row.
     */
    private GridLayoutManager seatLayoutManager() {
        GridLayoutManager glm = new GridLayoutManager(this, 4);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans all four columns. For example, nine seats lay out as rows of 1,
                // 4 and 4.
                return position == 0 ? 4 : 1;
            }
        });
        return glm;
    }

    private void setupClicks() {
        b.closeCv.setOnClickListener(v -> showExitDialog());
        b.giftIv.setOnClickListener(v -> openGiftSheet());
        b.giftsCv.setOnClickListener(v -> openGiftSheet());
        b.PkGiftIv.setOnClickListener(v -> openGiftSheet());
        b.emojiCv.setOnClickListener(v -> openEmojiSheet());
        b.chatCv.setOnClickListener(v -> openChatKeyboard(""));
        b.dummyMessageTv.setOnClickListener(v -> openChatKeyboard(""));
        b.coinCv.setOnClickListener(v -> openGifterLeaderboard());
        b.joinCallCv.setOnClickListener(v -> openJoinCallSheet());
        b.visitorCountTv.setOnClickListener(v -> openMembersSheet());
        b.participantCountTv.setOnClickListener(v -> openMembersSheet());
        b.roomSettingsCv.setOnClickListener(v -> openSettingsSheet(new NewRoomSettingsFragment(), "NewRoomSettingsFragment"));
        b.moreCv.setOnClickListener(v -> openSettingsSheet(new RoomSettingsFragment(), "RoomSettingsFragment"));
        b.musicCv.setOnClickListener(v -> openSettingsSheet(new MusicBSFragment(), "MusicBSFragment"));
        b.pkCv.setOnClickListener(v -> {
            // During a PK this button opens the PK leaderboard; otherwise it opens the PK type
            // chooser.
            if (roomModel.getRoom().getIsPkMode()) openPkLeaderboard();
            else showSheet(new PkTypeChooserBs(), new Bundle(), "PkTypeChooserBs");
        });
        b.pkLocalLL.setOnClickListener(v -> openPkLeaderboard());
        b.pkRemoteLL.setOnClickListener(v -> openPkLeaderboard());
        // Returning true consumes every touch, so the PK bar only displays the score and cannot be
        // dragged.
        b.pkProgressSb.setOnTouchListener((v, e) -> true);
        b.gamesCv.setOnClickListener(v -> openGames());
        b.treasureHuntCv.setOnClickListener(v -> openTreasureHunt());
        b.inboxCv.setOnClickListener(v -> showSheet(new RoomInboxBs(), new Bundle(), "RoomInboxBs"));
        b.starLL.setOnClickListener(v -> showDailyStarDialog());
        b.followHostCv.setOnClickListener(v -> followHost(null));
        b.iv.setOnClickListener(v -> showUserProfile(hostUser()));
        b.hostIv.setOnClickListener(v -> showUserProfile(hostUser()));
        b.gifterLucky.setOnClickListener(v -> claimHostReward());
        b.pkGifterLucky.setOnClickListener(v -> claimHostReward());
        b.individualMicCv.setOnClickListener(v -> toggleMic());
        b.individualCameraCv.setOnClickListener(v -> toggleCamera());
    }

    private void updateRoomUI() {
        RoomModel.Publisher p = roomModel.getPublisher();
        RoomModel.Room room = roomModel.getRoom();
        b.displayNameTv.setText(p.getDisplayName());
        b.displayNameTv.setSelected(true);
        b.offlineDisplayNameTv.setText(p.getDisplayName());
        Constants.loadImage(this, p.getProfilePic(), b.iv, R.drawable.ic_default_user_32);
        Constants.loadImage(this, p.getProfilePic(), b.hostIv, R.drawable.ic_default_user_32);
        loadFrame(p.getProfileFrame(), b.frameIv);
        Constants.loadImage(this, room.getRoomTheme(), b.bgIv, -1);
        // Only an all-digit phone code is parsed. The flag comes from the country picker set to
        // that code; otherwise the flag is hidden.
        if (!TextUtils.isEmpty(p.getCountryCode()) && TextUtils.isDigitsOnly(p.getCountryCode())) {
            b.ccp.setCountryForPhoneCode(Integer.parseInt(p.getCountryCode()));
            b.flagIv.setImageResource(b.ccp.getSelectedCountryFlagResourceId());
        } else {
            b.flagIv.setVisibility(View.GONE);
        }
        RoomModel.Room.HostDailyStarInfo star = room.getHostDailyStarInfo();
        // The star badge is hidden while the host has no star level.
        b.starLL.setVisibility(TextUtils.isEmpty(star.getStarLevel()) ? View.GONE : View.VISIBLE);
        b.starLevelTv.setText(star.getStarLevel());
        Constants.loadImage(this, star.getStarImage(), b.starIV, -1);
        updateControls();
    }

    private void updateControls() {
        RoomModel.Publisher p = roomModel.getPublisher();
        RoomModel.Room room = roomModel.getRoom();
        b.offlineLL.setVisibility(room.isLive() ? View.GONE : View.VISIBLE);
        // The follow button is hidden for the host and once the host is followed; getHostProfile
        // and the follow broadcasts update that state.
        b.followHostCv.setVisibility(isHost || p.isFollowed() ? View.GONE : View.VISIBLE);
        b.roomSettingsCv.setVisibility(isHost || isRoomAdmin ? View.VISIBLE : View.GONE);
        b.moreCv.setVisibility(isHost ? View.VISIBLE : View.GONE);
        b.musicCv.setVisibility(isHost || isOnSeat ? View.VISIBLE : View.GONE);
        b.pkCv.setVisibility(isHost && isVideo ? View.VISIBLE : View.GONE);
        b.individualMicCv.setVisibility(isHost || isOnSeat ? View.VISIBLE : View.GONE);
        b.individualCameraCv.setVisibility(isVideo && (isHost || isOnSeat) ? View.VISIBLE : View.GONE);
        b.individualMicIv.setImageResource(micMuted ? R.drawable.ic_round_mic_off_24 : R.drawable.ic_round_mic_on_24);
        b.pkFL.setVisibility(room.getIsPkMode() ? View.VISIBLE : View.GONE);
        updateCounts();
    }

    private void updateCounts() {
        int onSeats = 0;
        // Empty seats carry user id 0, so this counts only occupied seats. In a video room every
        // listed entry is occupied.
        for (SubscribersResponseModel.Payload.Subscribers s : seats) if (s.getUserId() != 0) onSeats++;
        b.participantCountTv.setText(String.valueOf(onSeats));
        // The visitor count is the largest of three sources, so one lagging source never lowers
        // it. For example, a server total of 12, 9 chat members and 15 viewers shows 15.
        int total = Math.max(subscribersRM.getPayload().getTotalUserCount(), Math.max(visitors.size(), roomModel.getRoom().getTotalViewers()));
        b.visitorCountTv.setText(Constants.getFormattedCountString(total));
    }

    private void loadFrame(String url, SVGAImageView iv) {
        try {
            // Escaped slashes from JSON text are unescaped first. A URL that cannot be parsed, or
            // a file that fails to decode as SVGA, is loaded as a plain image instead.
            Constants.getSvgaParser().decodeFromURL(new URL(url.replace("\\/", "/")), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    iv.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    iv.startAnimation();
                }

                @Override
                public void onError() {
                    Constants.loadImage(LiveRoom.this, url, iv, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            Constants.loadImage(this, url, iv, -1);
        }
    }

    /**
     * Posted once a second from onRoomJoined until release. It updates the elapsed time, counts
     * down the host reward and reloads the visitors.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            b.elapsedTimeTv.setText(Constants.convertMillisecondsToHhMmSs(System.currentTimeMillis() - enteredAt));
            if (hostRewardLeft > 0) {
                // Counts down in whole seconds. For example, 3000 becomes 2000, then 1000, then 0,
                // and the reward is earned on the third tick. earnHostReward sets the value to -1,
                // which stops further calls.
                hostRewardLeft -= 1000;
                String left = Constants.convertMillisecondsToDdHhMmSs(Math.max(hostRewardLeft, 0));
                b.gifterTimeTv.setText(left);
                b.pkGifterTimeTv.setText(left);
                if (hostRewardLeft <= 0) earnHostReward();
            }
            // The pre-increment means visitors reload at 20, 40, 60 and so on seconds after
            // joining, in addition to the load after joining chat.
            if (++tick % 20 == 0) getVisitors();
            // Re-posts itself. onRoomJoined removes any earlier copy first, so only one ticker
            // ever runs.
            handler.postDelayed(this, 1000);
        }
    };

    /* ---------------------------------------------------------------- network helpers */

    private void api(int method, String url, String data, Consumer<String> onSuccess) {
        // A quiet request: failures are only logged. The caller checks the status itself.
        request(method, url, data, false, onSuccess);
    }

    /**
     * A loud request (user actions, entering) shows its failures; a quiet one only logs them.
     */
    private void request(int method, String url, String data, boolean loud, Consumer<String> onSuccess) {
        VolleyHelper.builder(this)
                .setMethod(method)
                .setDataString(data)
                .setUrl(url)
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        // Replies that arrive after the activity is destroyed are dropped, so
                        // callbacks never touch released views or a released engine.
                        if (!isDestroyed()) onSuccess.accept(res);
                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.logData(TAG, url + " => " + error);
                        if (loud && !isDestroyed()) Constants.showToastShort(LiveRoom.this, error);
                    }
                }).execute();
    }

    /**
     * POSTs data and hands a status-1 SimpleResponseModel on; other statuses are shown or broadcast.
     */
    private void post(String url, String data, Consumer<SimpleResponseModel> onSuccess) {
        // Always loud, so network errors and non-1 messages reach the user.
        request(Request.Method.POST, url, data, true, res -> {
            SimpleResponseModel model = gson.fromJson(res, SimpleResponseModel.class);
            if (isOk(model.getStatus(), model.getMsg())) onSuccess.accept(model);
        });
    }

    private boolean isOk(int status, String msg) {
        return isOk(status, msg, true);
    }

    /**
     * Status 1 passes; 403/409 are broadcast as ACTION_USER_BAND/ACTION_LIVE_BAND; other messages are shown when loud.
     */
    private boolean isOk(int status, String msg, boolean loud) {
        if (status == 1) return true;
        // The ban broadcasts are sent even for quiet calls. This activity's receiver turns them
        // into the ban dialog, whose OK button leaves the room.
        if (status == 403) {
            broadcast(new Intent("ACTION_USER_BAND").putExtra("msg", msg).putExtra("type", "ACTION_USER_BAND"));
        } else if (status == 409) {
            broadcast(new Intent("ACTION_LIVE_BAND").putExtra("msg", msg).putExtra("type", "ACTION_LIVE_BAND"));
        } else if (loud && !TextUtils.isEmpty(msg)) {
            Constants.showToastShort(this, msg);
        }
        return false;
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private String roomIdBody() {
        // Bodies are built by string concatenation, with the room id as an unquoted value.
        return "{\"roomId\": " + roomModel.getRoom().getRoomId() + "}";
    }

    private String userBody(int userId, String status) {
        // A null status leaves the field out. For example, room 5, user 7 and status "1" give
        // {"roomId": 5, "userId": 7, "status": "1"}.
        return "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"userId\": " + userId
                + (status == null ? "" : ", \"status\": \"" + status + "\"") + "}";
    }

    /* ---------------------------------------------------------------- entering */

    private void enterRoom() {
        RoomModel.Room room = roomModel.getRoom();
        // There are four paths. A host whose room is not live asks the server to join it. A live
        // host without an RTC token fetches one. A live host with a token joins directly, and
        // everyone else joins as an attendee. All paths except the third pass through
        // onJoinResponse.
        if (isHost && !room.isLive()) {
            post(APIs.getJoinMyRoomUrl(), roomIdBody(), this::onJoinResponse);
        } else if (isHost && TextUtils.isEmpty(room.getRtcToken())) {
            request(Request.Method.GET, APIs.getMainRoomTokenAndJoinUrl(room.getRoomId()), null, true, res -> {
                SimpleResponseModel model = gson.fromJson(res, SimpleResponseModel.class);
                if (isOk(model.getStatus(), model.getMsg())) onJoinResponse(model);
            });
        } else if (isHost) {
            onRoomJoined();
        } else {
            // JSONObject.quote escapes the channel name and wraps it in quotes, unlike the numeric
            // room id.
            post(APIs.joinRoomAsAttendee(), "{\"roomId\": " + room.getRoomId() + ", \"channelName\": "
                    + JSONObject.quote(room.getChannelName()) + "}", this::onJoinResponse);
        }
    }

    private void onJoinResponse(SimpleResponseModel model) {
        SimpleResponseModel.Payload p = model.getPayload();
        RoomModel.Room room = roomModel.getRoom();
        // Only non-empty values overwrite the room, so fields the reply leaves out keep the values
        // the intent carried.
        if (!TextUtils.isEmpty(p.getRtcToken())) room.setRtcToken(p.getRtcToken());
        if (!TextUtils.isEmpty(p.getChannelName())) room.setChannelName(p.getChannelName());
        if (!TextUtils.isEmpty(p.getChatRoomId())) room.setAgoraChatRoomId(p.getChatRoomId());
        if (!TextUtils.isEmpty(p.getAgoraKey().getAppId())) {
            room.setAppId(p.getAgoraKey().getAppId());
            room.setAppCertificate(p.getAgoraKey().getAppCertificate());
            room.setOrgName(p.getAgoraKey().getOrgName());
            room.setAppName(p.getAgoraKey().getAppName());
        }
        // Call joining is taken from every reply, including a value meaning disabled.
        room.setJoiningEnabled(p.getCanJoinCallStatus());
        // Zero counts are skipped, so a reply without stats does not blank the viewer or coin
        // figures.
        if (p.getRoomStats().getVisitorCount() > 0) room.setTotalViewers(p.getRoomStats().getVisitorCount());
        if (p.getRoomStats().getCoinCount() > 0) b.coinTv.setText(Constants.getFormattedCountString(p.getRoomStats().getCoinCount()));
        if (isHost) {
            room.setIsLive(1);
            if (p.getHostReward().getCoins() > 0)
                room.setHostReward(gson.fromJson(gson.toJson(p.getHostReward()), RoomModel.Room.HostReward.class));
            if (!TextUtils.isEmpty(p.getHostDailyStarInfo().getStarLevel()))
                room.setHostDailyStarInfo(gson.fromJson(gson.toJson(p.getHostDailyStarInfo()), RoomModel.Room.HostDailyStarInfo.class));
        }
        // A PK room id in the reply means the room is already in a PK. The flag set here makes
        // onRoomJoined enter it.
        if (!TextUtils.isEmpty(p.getPkRoom().getPkRoomId())) {
            room.setPkRoom(gson.fromJson(gson.toJson(p.getPkRoom()), RoomModel.PkRoom.class));
            room.setIsPkMode(1);
        }
        onRoomJoined();
    }

    private void onRoomJoined() {
        RoomModel.Room room = roomModel.getRoom();
        Constants.getPrefs().setRoomToken(room.getRtcToken());
        // initRtc runs first so rtcEngine exists by the time subscriber replies reach updateMySeat
        // and switch roles.
        initRtc();
        joinChat();
        getSubscribers();
        getRoomSettings(null);
        getGiftCategories(null);
        getChatHistory();
        getRoomCoins();
        if (!isHost) getHostProfile();
        if (isHost) startHostReward();
        // The PK flag is cleared before enterPk, because enterPk returns early when the same PK
        // room is already marked as active.
        if (room.getIsPkMode()) {
            RoomModel.PkRoom pk = room.getPkRoom();
            room.setIsPkMode(0);
            enterPk(pk, false);
        }
        updateRoomUI();
        // Removing first keeps a single ticker even if this method runs again.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void getHostProfile() {
        api(Request.Method.GET, APIs.getOtherUserProfileUrl(roomModel.getPublisher().getUserId()), null, res -> {
            OtherUserProfileResponseModel model = gson.fromJson(res, OtherUserProfileResponseModel.class);
            if (model.getStatus() == 1) {
                hostProfile = model.getPayload().getUserModel();
                // The host's follow state comes from this profile and drives the follow button
                // through updateControls.
                roomModel.getPublisher().setIsFollowed(hostProfile.getIsFollowed());
                updateControls();
            }
        });
    }

    private void getSubscribers() {
        RoomModel.Room room = roomModel.getRoom();
        api(Request.Method.GET, APIs.getSubscribersList(room.getRoomId(), room.getChannelName(), room.getRoomType(), room.getStreamType()), null, res -> {
            SubscribersResponseModel model = gson.fromJson(res, SubscribersResponseModel.class);
            // Quiet: a failed refresh keeps the current seats without a toast, though ban statuses
            // are still broadcast.
            if (!isOk(model.getStatus(), model.getMsg(), false)) return;
            // Occupancy is compared as a string of unique ids in seat order. Any change, including
            // a move to another seat, broadcasts NEW_ROOM_PARTICIPANT.
            String before = seatIds();
            subscribersRM = model;
            buildSeats(model.getPayload().getSubscribers());
            if (!before.equals(seatIds())) broadcast(new Intent("NEW_ROOM_PARTICIPANT"));
        });
    }

    private String seatIds() {
        StringBuilder sb = new StringBuilder();
        // Empty seats are included, so a change in the seat count also changes the string.
        for (SubscribersResponseModel.Payload.Subscribers s : seats) sb.append(s.getUniqueUserId()).append(',');
        return sb.toString();
    }

    /**
     * Video rooms list the guests only (the host fills the screen). Audio rooms have a fixed number of seats: the host
     * in seat 0, each guest in the seat of its seat number (or the first free one), empty seats have user id 0.
     */
    private void buildSeats(List<SubscribersResponseModel.Payload.Subscribers> list) {
        seats.clear();
        if (isVideo) {
            for (SubscribersResponseModel.Payload.Subscribers s : list)
                if (s.getUserId() != 0 && s.getUniqueUserId() != hostUid) seats.add(s);
        } else {
            // The seat count follows the room settings, which is 9 until they load, and is never
            // below 2. That keeps seat 0 for the host and at least one guest seat.
            int count = Math.max(roomSettings == null ? 9 : roomSettings.getMaxSeatCount(), 2);
            for (int i = 0; i < count; i++) seats.add(new SubscribersResponseModel.Payload.Subscribers());
            // hostSeat falls back to the publisher data when the reply lacks the host, so seat 0
            // is always the host in audio rooms.
            seats.set(0, hostSeat(list));
            for (SubscribersResponseModel.Payload.Subscribers s : list) {
                if (s.getUserId() == 0 || s.getUniqueUserId() == hostUid) continue;
                int seat = s.getSeatNumber();
                // A guest whose seat number is out of range, or already taken, moves to the first
                // free unlocked seat; seat 0 is out of range because it belongs to the host. For
                // example, with 9 seats, a guest asking for seat 12 lands on the lowest free seat.
                // When none is free, firstFreeSeat gives -1 and the guest is not placed.
                if (seat < 1 || seat >= count || seats.get(seat).getUserId() != 0) seat = firstFreeSeat();
                if (seat > 0) seats.set(seat, s);
            }
        }
        // updateMySeat runs before the adapters are notified, so my mute state is written into my
        // seat before the rows bind.
        updateMySeat();
        // Only the adapter created for this room kind in setupLists is notified; the other stays
        // null.
        if (isVideo) videoAdapter.notifyDataSetChanged();
        else {
            subscribersAdapter.notifyDataSetChanged();
            speakerAdapter.notifyDataSetChanged();
        }
        updateCounts();
    }

    private SubscribersResponseModel.Payload.Subscribers hostSeat(List<SubscribersResponseModel.Payload.Subscribers> list) {
        for (SubscribersResponseModel.Payload.Subscribers s : list) if (s.getUniqueUserId() == hostUid) return s;
        RoomModel.Publisher p = roomModel.getPublisher();
        SubscribersResponseModel.Payload.Subscribers host = new SubscribersResponseModel.Payload.Subscribers();
        host.setUserId(p.getUserId());
        host.setUniqueUserId(p.getUniqueUserId());
        host.setDisplayName(p.getDisplayName());
        host.setProfilePic(p.getProfilePic());
        host.setProfileFrame(p.getProfileFrame());
        host.setMuted(isHost && micMuted);
        return host;
    }

    private int firstFreeSeat() {
        // Starts at 1 because seat 0 is the host's, and skips locked seats. -1 means no seat is
        // free.
        for (int i = 1; i < seats.size(); i++)
            if (seats.get(i).getUserId() == 0 && !subscribersRM.getPayload().isSeatLocked(i)) return i;
        return -1;
    }

    /**
     * Follows my place in the seat list: taking or losing a seat switches my RTC role, and a mute or video-off by the
     * host is applied to my streams.
     */
    private void updateMySeat() {
        SubscribersResponseModel.Payload.Subscribers mine = null;
        // Scans every seat, so if my unique id appears twice the last match wins.
        for (SubscribersResponseModel.Payload.Subscribers s : seats) if (s.getUniqueUserId() == myUid && s.getUserId() != 0) mine = s;
        boolean wasOnSeat = isOnSeat;
        // The host is never counted as seated; its broadcaster role comes from joinRtcChannel.
        isOnSeat = !isHost && mine != null;
        if (mine != null) isRoomAdmin = mine.isRoomAdmin();
        // The role switches only on a transition, so repeated refreshes do not keep resetting it.
        if (rtcEngine != null && wasOnSeat != isOnSeat) {
            rtcEngine.setClientRole(isOnSeat ? io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER : io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE);
        }
        if (rtcEngine != null && mine != null) {
            // A host mute forces micMuted to true. When the host mute is cleared, micMuted keeps
            // its value here; CMD_MUTE is what turns the mic back on.
            if (mine.isMutedByHost()) micMuted = true;
            mine.setMuted(micMuted);
            rtcEngine.muteLocalAudioStream(micMuted);
            if (isVideo) rtcEngine.muteLocalVideoStream(cameraOff || mine.isVideoTurnedOffByHost());
        }
        if (wasOnSeat && !isOnSeat) stopMusic();
        updateControls();
    }

    private SubscribersResponseModel.Payload.Subscribers seatOf(int uniqueId) {
        // Only occupied seats can match, so empty seats are never returned.
        for (SubscribersResponseModel.Payload.Subscribers s : seats) if (s.getUniqueUserId() == uniqueId && s.getUserId() != 0) return s;
        return null;
    }

    private void getRoomSettings(Runnable then) {
        api(Request.Method.GET, APIs.getRoomSettingsDetails(roomModel.getRoom().getRoomId()), null, res -> {
            RoomSettingsRM model = gson.fromJson(res, RoomSettingsRM.class);
            // The check is loud only when a follow-up waits for the settings, which happens when a
            // tap is waiting to open a sheet.
            if (!isOk(model.getStatus(), model.getMsg(), then != null)) return;
            RoomSettingsRM.RoomSettings settings = model.getPayload().getRoomSettings();
            // The first load counts as a change, so the seats are rebuilt once the real seat count
            // arrives.
            boolean seatCountChanged = roomSettings == null || roomSettings.getMaxSeatCount() != settings.getMaxSeatCount();
            roomSettings = settings;
            RoomModel.Room room = roomModel.getRoom();
            if (!TextUtils.isEmpty(settings.getRoomName())) room.setRoomName(settings.getRoomName());
            // A theme id of -1 is ignored, and an unchanged theme is not reloaded.
            if (settings.getRoomThemeId() != -1 && settings.getRoomThemeId() != room.getRoomThemeId()) {
                room.setRoomThemeId(settings.getRoomThemeId());
                room.setRoomTheme(settings.getRoomTheme());
                Constants.loadImage(this, room.getRoomTheme(), b.bgIv, -1);
            }
            room.setPassword(settings.getPassword());
            // Rebuilds from the last subscriber reply, so the grid takes the new seat count
            // without another request.
            if (seatCountChanged && !isVideo) buildSeats(subscribersRM.getPayload().getSubscribers());
            // The follow-up runs only after the settings are stored, so a sheet it opens receives
            // them.
            if (then != null) then.run();
        });
    }

    private void getGiftCategories(Runnable then) {
        api(Request.Method.GET, APIs.getGiftCategoriesUrl(), null, res -> {
            GiftCategoryRM model = gson.fromJson(res, GiftCategoryRM.class);
            if (!isOk(model.status, model.msg, then != null)) return;
            giftCategories.clear();
            // The categories are replaced as a whole. If this load fails, a pending openGiftSheet
            // never opens.
            giftCategories.addAll(model.payload.giftCategoryList);
            if (then != null) then.run();
        });
    }

    private void getChatHistory() {
        api(Request.Method.GET, APIs.getRoomChatMessagesUrl(1, roomModel.getRoom().getRoomId()), null, res -> {
            ChatListRM model = gson.fromJson(res, ChatListRM.class);
            if (model.status != 1) return;
            // Only page 1 is requested. It is inserted before any messages that arrived live since
            // joining, and the list then scrolls to the newest message.
            chatList.addAll(0, model.payload.chatList);
            chatAdapter.notifyDataSetChanged();
            if (!chatList.isEmpty()) b.chatRv.scrollToPosition(chatList.size() - 1);
        });
    }

    private void getRoomCoins() {
        api(Request.Method.GET, APIs.getCoinsForIndividualRoom(roomModel.getRoom().getRoomId(), roomModel.getPublisher().getUserId()), null, res -> {
            SimpleResponseModel model = gson.fromJson(res, SimpleResponseModel.class);
            if (model.getStatus() == 1)
                b.coinTv.setText(Constants.getFormattedCountString(model.getPayload().getRoomStats().getCoinCount()));
        });
    }

    /* ---------------------------------------------------------------- RTC */

    private void initRtc() {
        RoomModel.Room room = roomModel.getRoom();
        // If creation fails, rtcEngine stays null and the room continues without audio or video;
        // engine calls elsewhere check for null.
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getApplicationContext();
            config.mAppId = room.getAppId();
            config.mEventHandler = rtcHandler;
            rtcEngine = RtcEngine.create(config);
        } catch (Exception e) {
            Constants.logData(TAG, "RtcEngine.create: " + e.getLocalizedMessage());
            return;
        }
        rtcEngine.enableAudio();
        // Volume reports every 500 ms, with a smoothing of 3, drive updateSpeakers.
        rtcEngine.enableAudioVolumeIndication(500, 3, true);
        if (isVideo) rtcEngine.enableVideo();
        // Only the host starts as a broadcaster. Guests switch roles when they take a seat or are
        // accepted into the call.
        joinRtcChannel(room.getRtcToken(), room.getChannelName(), isHost);
        // The host's video fills the main container. For the host this is the local camera,
        // because hostUid equals myUid.
        if (isVideo) attachVideo(b.individualVideoViewFL, hostUid, true);
    }

    private void joinRtcChannel(String token, String channel, boolean broadcaster) {
        if (rtcEngine == null) return;
        // Leaves any current channel first, so the same method moves between the room channel and
        // the PK channel.
        rtcEngine.leaveChannel();
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        options.clientRoleType = broadcaster ? io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER : io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE;
        options.publishMicrophoneTrack = broadcaster;
        options.publishCameraTrack = broadcaster && isVideo;
        options.autoSubscribeAudio = true;
        options.autoSubscribeVideo = isVideo;
        rtcEngine.setClientRole(options.clientRoleType);
        // The unique id is the uid, so remote uids match seats and hostUid.
        rtcEngine.joinChannel(token, channel, myUid, options);
        // Reapplies the current mic state after every join, because rejoining would not keep it.
        rtcEngine.muteLocalAudioStream(micMuted);
    }

    /**
     * Puts the video of uid (0 or my uid = the local camera) behind the other children of container, or removes it.
     */
    private void attachVideo(ViewGroup container, int uid, boolean show) {
        String tag = VIDEO_TAG + uid;
        // Walks backwards so removals do not shift the children still to be visited. Every
        // SurfaceView is removed except the one already showing this uid when show is true, and
        // other child views stay.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View v = container.getChildAt(i);
            if (v instanceof SurfaceView && !(show && tag.equals(v.getTag()))) container.removeViewAt(i);
        }
        // Nothing is added when hiding, when there is no engine, or when the right surface already
        // exists, so repeated binds do not recreate it.
        if (!show || rtcEngine == null || container.findViewWithTag(tag) != null) return;
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.setTag(tag);
        // Index 0 puts the video under the container's other views, such as the name or icons.
        container.addView(surfaceView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // My uid renders the local camera; any other uid renders that user's remote stream.
        if (uid == myUid) rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        else rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    private final IRtcEngineEventHandler rtcHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Constants.logData(TAG, "onJoinChannelSuccess: " + channel + ", uid " + uid);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Engine events arrive off the main thread. UI work is posted with runOnUiThread and
            // dropped once the activity is destroyed.
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                if (uid == hostUid) b.offlineLL.setVisibility(View.GONE);
                // During a PK the opponent's arrival attaches the remote PK video. Any other
                // arrival refreshes the seats.
                if (roomModel.getRoom().getIsPkMode() && uid == roomModel.getRoom().getPkRoom().getRemoteUniqueUserId())
                    attachVideo(b.pkRemoteFL, uid, true);
                else getSubscribers();
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                // The offline banner appears only for viewers when the host drops; either way the
                // seats are refreshed.
                if (uid == hostUid && !isHost) b.offlineLL.setVisibility(View.VISIBLE);
                getSubscribers();
            });
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            runOnUiThread(() -> {
                if (!isDestroyed()) updateSpeakers(speakers);
            });
        }

        // A track that has finished all its loops starts the next track in the list.
        public void onAudioMixingStateChanged(int state, int reason) {
            if (state == AUDIO_MIXING_STATE_STOPPED && reason == AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED)
                runOnUiThread(() -> selectNextTrack());
        }
    };

    private void updateSpeakers(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        for (int i = 0; i < seats.size(); i++) {
            SubscribersResponseModel.Payload.Subscribers s = seats.get(i);
            boolean active = false;
            for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
                // The engine reports the local user as uid 0, so that uid is mapped to myUid
                // before the comparison.
                int uid = info.uid == 0 ? myUid : info.uid;
                // A seat counts as speaking above volume 10 on the engine's 0–255 scale.
                if (s.getUserId() != 0 && uid == s.getUniqueUserId() && info.volume > 10) active = true;
            }
            // Only rows whose state changed are redrawn, which keeps the 500 ms reports cheap.
            if (s.isActiveSpeaker() != active) {
                s.setActiveSpeaker(active);
                if (isVideo) videoAdapter.notifyItemChanged(i);
                else speakerAdapter.notifyItemChanged(i);
            }
        }
    }

    private void toggleMic() {
        SubscribersResponseModel.Payload.Subscribers mine = seatOf(myUid);
        // A host mute blocks unmuting locally; only the host's own unmute clears it.
        if (mine != null && mine.isMutedByHost()) {
            Constants.showToastShort(this, "You are muted by the host");
            return;
        }
        micMuted = !micMuted;
        if (rtcEngine != null) rtcEngine.muteLocalAudioStream(micMuted);
        if (mine != null) {
            mine.setMuted(micMuted);
            // indexOf finds the row because mine is the same object that seats holds.
            int pos = seats.indexOf(mine);
            if (isVideo) videoAdapter.notifyItemChanged(pos);
            else subscribersAdapter.notifyItemChanged(pos);
        }
        updateControls();
    }

    private void toggleCamera() {
        cameraOff = !cameraOff;
        if (rtcEngine != null) rtcEngine.muteLocalVideoStream(cameraOff);
        b.individualCameraIv.setAlpha(cameraOff ? 0.5f : 1f);
        // The host only shows or hides its own view. A guest also reports the state to the server,
        // and the refresh spreads it to everyone.
        if (isHost) {
            attachVideo(b.individualVideoViewFL, myUid, !cameraOff);
        } else {
            // Sends "1" when the camera is turned off and "0" when it is turned on.
            post(APIs.getOnOffVideoParticipantUrl(), userBody(me.getId(), cameraOff ? "1" : "0"), m -> refreshSeatsForAll());
        }
    }

    /* ---------------------------------------------------------------- seat callbacks */

    @Override
    public void onSubscriberClicked(int position) {
        if (position < 0 || position >= seats.size()) return;
        SubscribersResponseModel.Payload.Subscribers s = seats.get(position);
        // The checks run in order. An occupied seat shows its profile, and a locked empty seat
        // refuses. Managers get the seat actions, and a seated guest cannot take a second seat.
        // Disabled joining refuses; otherwise the guest confirms taking this seat.
        if (s.getUserId() != 0) {
            showUserProfile(toUser(s));
        } else if (subscribersRM.getPayload().isSeatLocked(position)) {
            Constants.showToastShort(this, "This seat is locked");
        } else if (isHost || isRoomAdmin) {
            showSeatActions(position, s);
        } else if (isOnSeat) {
            Constants.showToastShort(this, "You are already on a seat");
        } else if (!roomModel.getRoom().isJoiningEnabled()) {
            Constants.showToastShort(this, "Joining is disabled by the host");
        } else {
            Constants.getDoubleActionDialog(this, "Do you want to take this seat?", "No", "Yes", new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    d.dismiss();
                    takeSeat(position);
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void onSubscriberLongClicked(int position, View view, SubscribersResponseModel.Payload.Subscribers model) {
        if (position > -1 && position < seats.size()) showSeatActions(position, model);
    }

    @Override
    public void enableOrDisableAudio(int position) {
        if (position < 0 || position >= seats.size()) return;
        SubscribersResponseModel.Payload.Subscribers s = seats.get(position);
        // Only my own seat touches the engine. My local stream is set to the mute flag the adapter
        // holds for that seat.
        if (rtcEngine != null && s.getUserId() != 0 && s.getUniqueUserId() == myUid) rtcEngine.muteLocalAudioStream(s.isMuted());
    }

    @Override
    public void onVideoParticipantClicked(int position, SubscribersResponseModel.Payload.Subscribers model) {
        if (isHost || isRoomAdmin || model.getUniqueUserId() == myUid) showSeatActions(position, model);
        else showUserProfile(toUser(model));
    }

    @Override
    public void onItemReady(int position, SubscribersResponseModel.Payload.Subscribers model) {
        // Posted so that layout has finished. A recycled or off-screen row has no holder and is
        // skipped.
        b.videoParticipantsRv.post(() -> {
            RecyclerView.ViewHolder holder = b.videoParticipantsRv.findViewHolderForAdapterPosition(position);
            if (holder == null) return;
            // Video shows only for an occupied seat whose video is visible and not turned off by
            // the host; my own seat also needs my camera on. Otherwise the profile picture is
            // shown.
            boolean show = model.getUserId() != 0 && model.isVideoVisible() && !model.isVideoTurnedOffByHost()
                    && !(model.getUniqueUserId() == myUid && cameraOff);
            attachVideo((ViewGroup) holder.itemView, model.getUniqueUserId(), show);
            View pic = holder.itemView.findViewById(R.id.iv);
            if (pic != null) pic.setVisibility(show ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * The small action dialog of a seat: what the host/an admin can do to a guest or an empty seat, and what a guest
     * can do on his own seat.
     */
    private void showSeatActions(int position, SubscribersResponseModel.Payload.Subscribers s) {
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        boolean manager = isHost || isRoomAdmin;
        // For an empty seat, only managers in audio rooms can lock or unlock it; others get no
        // dialog.
        if (s.getUserId() == 0) {
            if (!manager || isVideo) return;
            boolean locked = subscribersRM.getPayload().isSeatLocked(position);
            labels.add(locked ? "Unlock seat" : "Lock seat");
            actions.add(() -> lockUnlockSeat(position, !locked));
        } else if (s.getUniqueUserId() == myUid) {
            labels.add("View profile");
            actions.add(() -> showUserProfile(toUser(s)));
            if (!isHost) {
                labels.add("Leave seat");
                actions.add(this::leaveSeat);
            }
        } else {
            labels.add("View profile");
            actions.add(() -> showUserProfile(toUser(s)));
            // Management actions never target the host's seat. Only the host can make an admin,
            // and only of someone who is not one already.
            if (manager && s.getUniqueUserId() != hostUid) {
                labels.add(s.isMutedByHost() ? "Unmute" : "Mute");
                actions.add(() -> muteUnmute(s));
                if (isVideo) {
                    labels.add(s.isVideoTurnedOffByHost() ? "Turn video on" : "Turn video off");
                    actions.add(() -> videoOnOff(s));
                }
                labels.add("Kick out");
                actions.add(() -> kickOut(s));
                if (isHost && !s.isRoomAdmin()) {
                    labels.add("Make admin");
                    actions.add(() -> makeAdmin(s));
                }
            }
        }
        // With a single action, which can only be View profile, it runs at once without a dialog.
        // An empty seat still gets its one-item lock dialog.
        if (labels.size() == 1 && s.getUserId() != 0) {
            actions.get(0).run();
            return;
        }
        // labels and actions were filled in step, so the same index picks the matching action.
        new AlertDialog.Builder(this)
                .setTitle(s.getUserId() == 0 ? getString(R.string.app_name) : s.getDisplayName())
                .setItems(labels.toArray(new String[0]), (d, which) -> actions.get(which).run())
                .show();
    }

    private void takeSeat(int seatNo) {
        RoomModel.Room room = roomModel.getRoom();
        post(APIs.joinRoomAsSubscriber(), "{\"roomId\": " + room.getRoomId() + ", \"channelName\": "
                + JSONObject.quote(room.getChannelName()) + ", \"seatNo\": " + seatNo + "}", m -> {
            // A token in the reply replaces the room token before the rejoin as broadcaster.
            // Everyone is then told to refresh.
            becomeBroadcaster(m.getPayload().getRtcToken());
            refreshSeatsForAll();
        });
    }

    private void becomeBroadcaster(String token) {
        RoomModel.Room room = roomModel.getRoom();
        if (!TextUtils.isEmpty(token)) room.setRtcToken(token);
        // Taking a seat starts unmuted. Rejoining as broadcaster publishes the mic, and in video
        // rooms the camera as well.
        micMuted = false;
        isOnSeat = true;
        joinRtcChannel(room.getRtcToken(), room.getChannelName(), true);
        updateControls();
    }

    private void becomeAudience() {
        // The guard keeps repeated calls from stopping the music or switching the role twice.
        if (!isOnSeat) return;
        isOnSeat = false;
        stopMusic();
        // Only the role changes; the channel is not rejoined.
        if (rtcEngine != null) rtcEngine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_AUDIENCE);
        updateControls();
    }

    private void leaveSeat() {
        post(APIs.getLeaveSeatUrl(), roomIdBody(), m -> {
            becomeAudience();
            refreshSeatsForAll();
        });
    }

    private void lockUnlockSeat(int seatNo, boolean lock) {
        post(APIs.getLockUnlockSeatsUrl(), "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"seatNo\": " + seatNo
                + ", \"status\": \"" + (lock ? 1 : 0) + "\"}", m -> refreshSeatsForAll());
    }

    private void muteUnmute(SubscribersResponseModel.Payload.Subscribers s) {
        // The status is the opposite of the current host mute: "1" mutes and "0" unmutes.
        String status = s.isMutedByHost() ? "0" : "1";
        post(APIs.getMuteUnmuteUrl(), userBody(s.getUserId(), status), m -> {
            // The target also receives CMD_MUTE directly, so its mic follows before the seat
            // refresh reaches it.
            sendCommand(s.getUniqueUserId(), CMD_MUTE, status);
            refreshSeatsForAll();
        });
    }

    private void videoOnOff(SubscribersResponseModel.Payload.Subscribers s) {
        String status = s.isVideoTurnedOffByHost() ? "0" : "1";
        post(APIs.getOnOffSubscriberVideo(), userBody(s.getUserId(), status), m -> {
            sendCommand(s.getUniqueUserId(), CMD_VIDEO, status);
            refreshSeatsForAll();
        });
    }

    private void kickOut(SubscribersResponseModel.Payload.Subscribers s) {
        post(APIs.getKickOutRoomParticipant(), userBody(s.getUserId(), null), m -> {
            // The server's message becomes the command text, which the kicked user sees before
            // leaving.
            sendCommand(s.getUniqueUserId(), CMD_KICK_OUT, m.getMsg());
            refreshSeatsForAll();
        });
    }

    private void makeAdmin(SubscribersResponseModel.Payload.Subscribers s) {
        post(APIs.setRoomAdmin(), userBody(s.getUserId(), null), m -> {
            // Marks the local seat at once; the refresh then brings the server's view.
            s.setIsRoomAdmin(1);
            Constants.showToastShort(this, m.getMsg());
            refreshSeatsForAll();
        });
    }

    private void refreshSeatsForAll() {
        // Refreshes locally and sends MSG_REFRESH, so everyone else reloads the seats, settings
        // and mute list.
        getSubscribers();
        sendControl(MSG_REFRESH, "");
    }

    /* ---------------------------------------------------------------- visitors and chat */

    private void joinChat() {
        String chatRoomId = roomModel.getRoom().getAgoraChatRoomId();
        // Without a ready chat client or a chat room id, the room runs without chat, visitors or
        // control messages.
        if (!AgoraChatHelper.isReady() || TextUtils.isEmpty(chatRoomId)) {
            Constants.logData(TAG, "joinChat: chat not ready");
            return;
        }
        // The listener is added before joining, so messages that arrive right after the join are
        // not missed. chatListening tells release to remove it.
        AgoraChatHelper.addRoomMessageListener(this);
        chatListening = true;
        AgoraChatHelper.joinChatRoom(chatRoomId, new CallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (isDestroyed()) return;
                    // Sending, visitor loads and the mute list all wait for this flag.
                    chatJoined = true;
                    loadMuteList();
                    getVisitors();
                    // The join notice is shown locally and sent to the others in the room.
                    RoomChatModel model = newChat(MSG_USER_JOINED, "joined the room");
                    addChat(model);
                    sendRoomMessage(model);
                });
            }

            @Override
            public void onError(int code, String error) {
                Constants.logData(TAG, "joinChatRoom: " + code + " " + error);
            }
        });
    }

    private void loadMuteList() {
        if (!chatJoined) return;
        // During a PK the mute list is read from the PK chat room.
        AgoraChatHelper.getCustomChatRoomAttribute(chatRoomIdForMute(), new ValueCallBack<AgoraChatHelper.AgoraChatRoomCustomAttributes>() {
            @Override
            public void onSuccess(AgoraChatHelper.AgoraChatRoomCustomAttributes value) {
                runOnUiThread(() -> {
                    // Replaced on the UI thread, where it is read.
                    msgMuteList.clear();
                    msgMuteList.addAll(value.getCustomMuteList());
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "loadMuteList: " + errorMsg);
            }
        });
    }

    private String chatRoomIdForMute() {
        RoomModel.Room room = roomModel.getRoom();
        return room.getIsPkMode() && !TextUtils.isEmpty(room.getPkRoom().getPkChatRoomId()) ? room.getPkRoom().getPkChatRoomId() : room.getAgoraChatRoomId();
    }

    private void getVisitors() {
        // Skipped until chat is joined and while the LiveRoomMembers sheet is open. The helper's
        // cursor is cleared before and after the call.
        if (!chatJoined || getSupportFragmentManager().findFragmentByTag("LiveRoomMembers") != null) return;
        AgoraChatHelper.clearCursor();
        AgoraChatHelper.getCurrentRoomMembers(roomModel.getRoom().getAgoraChatRoomId(), new ValueCallBack<Map<String, UserInfo>>() {
            @Override
            public void onSuccess(Map<String, UserInfo> value) {
                AgoraChatHelper.clearCursor();
                runOnUiThread(() -> {
                    if (isDestroyed()) return;
                    visitors.clear();
                    // Only members with profile data in ext and an all-digit user id are listed.
                    for (UserInfo info : value.values())
                        if (!TextUtils.isEmpty(info.getExt()) && TextUtils.isDigitsOnly(info.getUserId())) visitors.add(info);
                    visitorsAdapter.notifyDataSetChanged();
                    updateCounts();
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "getVisitors: " + errorMsg);
            }
        });
    }

    private RoomChatModel newChat(String msgType, String message) {
        RoomChatModel model = new RoomChatModel();
        // Every message carries my user model; receivers read the sender's unique id from it.
        model.setUserModel(me);
        model.getMessageInfo().setLiveRoomId(String.valueOf(roomModel.getRoom().getRoomId()));
        model.getMessageInfo().setMsgType(msgType);
        model.getMessageInfo().setMessage(message);
        return model;
    }

    private void addChat(RoomChatModel model) {
        chatList.add(model);
        chatAdapter.notifyItemInserted(chatList.size() - 1);
        // Each new message scrolls the list to the bottom.
        b.chatRv.scrollToPosition(chatList.size() - 1);
    }

    private void sendRoomMessage(RoomChatModel model) {
        // Skipped until the chat room is joined; send errors are only logged.
        if (!chatJoined) return;
        AgoraChatHelper.sendRoomMessage(roomModel.getRoom().getAgoraChatRoomId(), model, new ValueCallBack<RoomChatModel>() {
            @Override
            public void onSuccess(RoomChatModel value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "sendRoomMessage: " + errorMsg);
            }
        });
    }

    private void sendControl(String msgType, String message) {
        sendRoomMessage(newChat(msgType, message));
    }

    private void sendCommand(int targetUniqueId, String key, String data) {
        if (!chatJoined) return;
        // The command goes to a single user, addressed by unique id, through the room's chat.
        AgoraChatHelper.sendCommandMsgToUser(String.valueOf(roomModel.getRoom().getRoomId()), roomModel.getRoom().getAgoraChatRoomId(),
                String.valueOf(targetUniqueId), key, data, new ValueCallBack<RoomChatModel>() {
                    @Override
                    public void onSuccess(RoomChatModel value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        Constants.logData(TAG, "sendCommand: " + errorMsg);
                    }
                });
    }

    @Override
    public void onSendMessageSuccess(RoomChatModel model) {
        // A muted user is refused here as well as when opening the keyboard.
        if (msgMuteList.contains(String.valueOf(myUid))) {
            Constants.showToastShort(this, "You are not allowed to send messages in this room");
            return;
        }
        model.getMessageInfo().setMsgType(MSG_TEXT);
        model.getMessageInfo().setLiveRoomId(String.valueOf(roomModel.getRoom().getRoomId()));
        addChat(model);
        sendRoomMessage(model);
        // The message is also stored on the server. Its reply is ignored apart from the error
        // handling in post.
        post(APIs.getSendMessageUrl(), "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"message\": "
                + JSONObject.quote(model.getMessageInfo().getMessage()) + "}", m -> {
        });
    }

    @Override
    public void onRoomMessageReceived(String chatRoomId, RoomChatModel model) {
        runOnUiThread(() -> {
            // Messages are ignored once leaving has started.
            if (!isDestroyed() && !leaving) handleRoomMessage(chatRoomId, model);
        });
    }

    private void handleRoomMessage(String chatRoomId, RoomChatModel model) {
        RoomModel.Room room = roomModel.getRoom();
        // Only this room's chat room and the current PK chat room are accepted.
        if (!TextUtils.equals(chatRoomId, room.getAgoraChatRoomId()) && !TextUtils.equals(chatRoomId, room.getPkRoom().getPkChatRoomId()))
            return;
        String type = model.getMessageInfo().getMsgType();
        String data = model.getMessageInfo().getMessage();
        int sender = model.getUserModel().getUniqueId();
        switch (type) {
            case MSG_EMOJI:
                showEmojiOnSeat(sender, data);
                break;
            case MSG_REFRESH:
                getSubscribers();
                getRoomSettings(null);
                loadMuteList();
                break;
            case MSG_PK_STARTED:
                // The host enters the PK itself. Viewers enter from the announced PK room, which
                // carries the attendee token.
                if (!isHost) enterPk(gson.fromJson(data, RoomModel.PkRoom.class), false);
                break;
            case MSG_PK_ENDED:
                if (!isHost) exitPk();
                break;
            case MSG_ROOM_CLOSED:
                // Only a close sent by the host ends the room for viewers.
                if (!isHost && sender == hostUid) {
                    Constants.showToastShort(this, "The host has closed the room");
                    leaveRoom(true);
                }
                break;
            case CMD_JOIN_SENT:
                broadcast(new Intent("ROOM_JOIN_REQUEST").putExtra("msg", model.getUserModel().getDisplayName() + " wants to join the call"));
                break;
            case CMD_JOIN_ACCEPTED:
                // The data is "uniqueId|token". For example, "1042|abc" on the device whose myUid
                // is 1042 accepts the request with token abc; other devices ignore it.
                String[] parts = data.split("\\|");
                if (parts.length == 2 && parts[0].equals(String.valueOf(myUid)))
                    broadcast(new Intent("ACCEPT_ROOM_JOIN_REQUEST").putExtra("rtcToken", parts[1]).putExtra("msg", "Your request to join the call is accepted"));
                break;
            case CMD_JOIN_REJECTED:
                broadcast(new Intent("REJECT_ROOM_JOIN_REQUEST").putExtra("msg", "Your request to join the call is rejected"));
                break;
            case CMD_KICK_OUT:
                broadcast(new Intent("KICK_OUT_ROOM_PARTICIPANT").putExtra("msg", data));
                break;
            case CMD_MUTE:
                // Applies the host's mute: "1" mutes my mic and anything else unmutes it, and the
                // seat refresh shows the result.
                micMuted = "1".equals(data);
                if (rtcEngine != null) rtcEngine.muteLocalAudioStream(micMuted);
                getSubscribers();
                break;
            case CMD_VIDEO:
                // Video stays muted if my own camera is off, whatever the command says.
                if (rtcEngine != null) rtcEngine.muteLocalVideoStream("1".equals(data) || cameraOff);
                getSubscribers();
                break;
            case MSG_GIFT:
                addChat(model);
                // A gift also refreshes the room coins, the seats and the PK board.
                showGiftAnimation(model.getGiftInfo().getGiftModel().getAnimationFile(), model.getGiftInfo().getGiftModel().getAudioFile());
                getRoomCoins();
                getSubscribers();
                getPkBoard();
                break;
            case MSG_USER_JOINED:
            case MSG_USER_LEFT:
                addChat(model);
                getVisitors();
                if (MSG_USER_LEFT.equals(type)) getSubscribers();
                break;
            default:
                // Unknown commands are dropped; every other type is shown as chat.
                if (type.startsWith("ROOM_COMMAND_")) break;
                addChat(model);
        }
    }

    @Override
    public void onChatItemClicked(int pos, RoomChatModel model) {
        // System messages and users without a server id open no profile.
        if (!MSG_SYSTEM.equals(model.getMessageInfo().getMsgType()) && model.getUserModel().getId() != 0)
            showUserProfile(model.getUserModel());
    }

    @Override
    public void onChatLongClicked(int pos, RoomChatModel model) {
        // A long press puts the sender's name into the keyboard, except for system messages and my
        // own messages.
        if (!MSG_SYSTEM.equals(model.getMessageInfo().getMsgType()) && model.getUserModel().getUniqueId() != myUid)
            openChatKeyboard(model.getUserModel().getDisplayName());
    }

    @Override
    public void onAllParticipantClicked(int position, UserModel selectedUserModel) {
        showUserProfile(selectedUserModel);
    }

    /* ---------------------------------------------------------------- sheets */

    private void showSheet(DialogFragment frag, Bundle args, String tag) {
        // Showing a dialog after the state is saved would throw, so such requests are dropped.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        frag.setArguments(args);
        frag.show(getSupportFragmentManager(), tag);
    }

    private int pkRoomIdInt() {
        String id = roomModel.getRoom().getPkRoom().getPkRoomId();
        // Returns 0 outside a PK or when the id is not a plain number. isDigitsOnly is true for an
        // empty string, hence the extra check.
        return roomModel.getRoom().getIsPkMode() && TextUtils.isDigitsOnly(id) && !id.isEmpty() ? Integer.parseInt(id) : 0;
    }

    private void openGiftSheet() {
        if (giftCategories.isEmpty()) {
            // With no categories loaded, loads them and retries. If the load fails, the sheet does
            // not open.
            getGiftCategories(this::openGiftSheet);
            return;
        }
        RoomModel.Room room = roomModel.getRoom();
        ArrayList<SubscribersResponseModel.Payload.Subscribers> receivers = new ArrayList<>();
        // Receivers are the occupied seats. In an INDIVIDUAL room the host is left out.
        for (SubscribersResponseModel.Payload.Subscribers s : seats)
            if (s.getUserId() != 0 && !("INDIVIDUAL".equals(room.getRoomType()) && s.getUniqueUserId() == hostUid)) receivers.add(s);
        Bundle args = new Bundle();
        args.putSerializable("catList", giftCategories);
        args.putSerializable("participantsModelList", receivers);
        args.putSerializable("roomModel", roomModel);
        args.putSerializable("pkRemoteUserModel", pkRemoteUserModel);
        args.putBoolean("isPK", room.getIsPkMode());
        args.putBoolean("isHost", isHost);
        args.putString("pkRoomId", String.valueOf(pkRoomIdInt()));
        args.putString("pkChatRoomId", room.getPkRoom().getPkChatRoomId());
        showSheet(new GiftBs(), args, "GiftBs");
    }

    private void openEmojiSheet() {
        if (!isHost && !isOnSeat) {
            Constants.showToastShort(this, "Take a seat to send emojis");
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("emojiList", getEmojiList());
        showSheet(new EmojiBS(), args, "EmojiBS");
    }

    /**
     * The GIFs in assets/emojis, named after their files; the bundled emoji drawable when there are none.
     */
    private ArrayList<EmojiModel> getEmojiList() {
        ArrayList<EmojiModel> list = new ArrayList<>();
        try {
            String[] files = getAssets().list("emojis");
            if (files != null) for (String f : files) {
                // The name drops the last extension, so "smile.gif" becomes "smile". A name
                // starting with a dot stays whole.
                int dot = f.lastIndexOf('.');
                list.add(new EmojiModel(dot > 0 ? f.substring(0, dot) : f, Uri.parse("file:///android_asset/emojis/" + f)));
            }
        } catch (IOException e) {
            Constants.logData(TAG, "getEmojiList: " + e.getLocalizedMessage());
        }
        // The fallback keeps the sheet from opening empty.
        if (list.isEmpty())
            list.add(new EmojiModel("emoji", Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.emoji_35)));
        return list;
    }

    private void openChatKeyboard(String mention) {
        // Muted users cannot open the keyboard.
        if (msgMuteList.contains(String.valueOf(myUid))) {
            Constants.showToastShort(this, "You are not allowed to send messages in this room");
            return;
        }
        Bundle args = new Bundle();
        args.putInt("roomId", roomModel.getRoom().getRoomId());
        args.putInt("pkRoomId", pkRoomIdInt());
        args.putString("displayName", mention);
        showSheet(new ChatKeyboard(), args, "ChatKeyboard");
    }

    private void openGifterLeaderboard() {
        Bundle args = new Bundle();
        args.putInt("roomId", roomModel.getRoom().getRoomId());
        showSheet(new GifterLeaderboard(), args, "GifterLeaderboard");
    }

    private void openJoinCallSheet() {
        RoomModel.Room room = roomModel.getRoom();
        ArrayList<SubscribersResponseModel.Payload.Subscribers> guests = new ArrayList<>();
        // The host is listed first, even when missing from the last reply.
        guests.add(hostSeat(subscribersRM.getPayload().getSubscribers()));
        for (SubscribersResponseModel.Payload.Subscribers s : seats)
            if (s.getUserId() != 0 && s.getUniqueUserId() != hostUid) guests.add(s);
        Bundle args = new Bundle();
        args.putInt("roomId", room.getRoomId());
        args.putString("chatRoomId", room.getAgoraChatRoomId());
        args.putString("channelName", room.getChannelName());
        args.putString("roomType", room.getRoomType());
        args.putString("streamType", room.getStreamType());
        args.putInt("hostUniqueId", hostUid);
        args.putBoolean("isHost", isHost);
        args.putBoolean("isSubscriber", isOnSeat);
        args.putBoolean("isJoiningEnabled", room.isJoiningEnabled());
        args.putBoolean("isRoomAdmin", isRoomAdmin);
        args.putSerializable("guestList", guests);
        showSheet(new JoinCallDetailsBs(), args, "JoinCallDetailsBs");
    }

    private void openMembersSheet() {
        Bundle args = new Bundle();
        args.putSerializable("model", roomModel);
        args.putString("chatRoomId", roomModel.getRoom().getAgoraChatRoomId());
        args.putString("pkChatRoomId", roomModel.getRoom().getPkRoom().getPkChatRoomId());
        args.putBoolean("isRoomAdmin", isHost || isRoomAdmin);
        args.putBoolean("isPk", roomModel.getRoom().getIsPkMode());
        showSheet(new LiveRoomMembers(), args, "LiveRoomMembers");
    }

    /**
     * NewRoomSettingsFragment, RoomSettingsFragment and MusicBSFragment take the same three arguments.
     */
    private void openSettingsSheet(DialogFragment frag, String tag) {
        // When the settings have not loaded yet, loads them first and then opens the sheet with
        // them.
        if (roomSettings == null) {
            getRoomSettings(() -> openSettingsSheet(frag, tag));
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("roomModel", roomModel);
        args.putSerializable("roomSettings", roomSettings);
        // A copy is passed, so later seat rebuilds do not change the sheet's list.
        args.putSerializable("subscribers", new ArrayList<>(seats));
        showSheet(frag, args, tag);
    }

    private void openPkLeaderboard() {
        if (!roomModel.getRoom().getIsPkMode()) return;
        Bundle args = new Bundle();
        args.putString("pkRoomId", roomModel.getRoom().getPkRoom().getPkRoomId());
        args.putSerializable("roomModel", roomModel);
        args.putSerializable("pkRemoteUserModel", pkRemoteUserModel);
        args.putString("localUser", roomModel.getPublisher().getDisplayName());
        args.putString("remoteUser", pkRemoteUserModel.getDisplayName());
        args.putString("localUserProfile", roomModel.getPublisher().getProfilePic());
        args.putString("remoteUserProfile", pkRemoteUserModel.getProfilePicUrl());
        showSheet(new PKHomeLeaderBoard(), args, "PKHomeLeaderBoard");
    }

    private void showUserProfile(UserModel user) {
        // Users without a server id, such as empty seats and blank models, have no profile.
        if (user == null || user.getId() == 0) return;
        Bundle args = new Bundle();
        args.putSerializable("model", user);
        args.putInt("roomId", roomModel.getRoom().getRoomId());
        showSheet(new UserProfileBsFrag(), args, "UserProfileBsFrag");
    }

    private UserModel hostUser() {
        if (hostProfile != null) return hostProfile;
        // Until the host profile loads, a user is built from the publisher data.
        return toUser(hostSeat(new ArrayList<>()));
    }

    private UserModel toUser(SubscribersResponseModel.Payload.Subscribers s) {
        UserModel user = new UserModel();
        user.setId(s.getUserId());
        user.setUniqueId(s.getUniqueUserId());
        user.setDisplayName(s.getDisplayName());
        user.setProfilePicUrl(s.getProfilePic());
        user.setProfileFrame(s.getProfileFrame());
        return user;
    }

    private void openGames() {
        // The Baishun games read their configuration (the user's one-time game code) from NewGamePref/gameData (NativeBridge.getConfig)
        request(Request.Method.GET, APIs.getGameBaishunConfigurationUrl(Constants.getPrefs().getUserModel().getUniqueId()), null, false, res -> {
            // The configuration is saved only on status 1. The two requests run independently, so
            // the sheet can open first.
            if (gson.fromJson(res, SimpleResponseModel.class).getStatus() == 1)
                getSharedPreferences("NewGamePref", MODE_PRIVATE).edit().putString("gameData", res).apply();
        });
        request(Request.Method.GET, APIs.getBaishunGameList(), null, true, res -> {
            BaishunGameListRM model = gson.fromJson(res, BaishunGameListRM.class);
            if (!isOk(model.getStatus(), model.getMsg())) return;
            RoomModel.Room room = roomModel.getRoom();
            Bundle args = new Bundle();
            args.putInt("roomId", room.getRoomId());
            args.putInt("pkRoomId", pkRoomIdInt());
            args.putString("chatRoomId", room.getAgoraChatRoomId());
            args.putString("pkChatRoomId", room.getPkRoom().getPkChatRoomId());
            args.putBoolean("outsideRoom", false);
            args.putInt("uniqueId", myUid);
            args.putSerializable("list", new ArrayList<>(model.getPayload().getBaishunGameList()));
            showSheet(new NewGameBS(), args, Constants.GAMES);
        });
    }

    private void openTreasureHunt() {
        request(Request.Method.GET, APIs.getTreasureHuntChestList(), null, true, res -> {
            TreasureHuntChestResponseModel model = gson.fromJson(res, TreasureHuntChestResponseModel.class);
            if (!isOk(model.getStatus(), model.getMsg())) return;
            // Fewer than three chests is treated as an error, and the sheet does not open.
            if (model.getPayload().getTreasureHuntChestList().size() < 3) {
                Constants.showToastShort(this, R.string.something_went_wrong_try_later);
                return;
            }
            Bundle args = new Bundle();
            args.putSerializable("list", new ArrayList<>(model.getPayload().getTreasureHuntChestList()));
            showSheet(new TreasureHuntBs(), args, "TreasureHuntBs");
        });
    }

    private void openStarRewards() {
        request(Request.Method.GET, APIs.getDailyStarRewardList(), null, true, res -> {
            DailyStarRewardRM model = gson.fromJson(res, DailyStarRewardRM.class);
            if (!isOk(model.getStatus(), model.getMsg())) return;
            Bundle args = new Bundle();
            args.putSerializable("rewardList", new ArrayList<>(model.getPayload().getDailyStarRewardList()));
            showSheet(new StarRewardBS(), args, "StarRewardBS");
        });
    }

    /* ---------------------------------------------------------------- host rewards and daily star */

    /**
     * The host's reward box counts down hostReward.timeDuration (seconds) of live time, is earned on the server, then
     * claimed by a tap.
     */
    private void startHostReward() {
        RoomModel.Room.HostReward reward = roomModel.getRoom().getHostReward();
        // A reward is pending when it has coins and has not yet been claimed.
        boolean pending = reward.getCoins() > 0 && !"CLAIMED".equalsIgnoreCase(reward.getRewardClaimStatus());
        b.gifterLucky.setVisibility(pending ? View.VISIBLE : View.GONE);
        b.pkGifterLucky.setVisibility(pending ? View.VISIBLE : View.GONE);
        if (!pending) return;
        // An already earned reward shows Claim. Otherwise the countdown starts at no less than one
        // second; for example, a duration of 300 gives 300000 ms and is earned after 300 ticks.
        if ("EARNED".equalsIgnoreCase(reward.getRewardClaimStatus())) {
            showRewardReady();
        } else {
            hostRewardLeft = Math.max(reward.getTimeDuration() * 1000, 1000);
        }
    }

    private void earnHostReward() {
        // The countdown is set to -1 first, so the ticker does not call again while the request
        // runs.
        hostRewardLeft = -1;
        RoomModel.Room.HostReward reward = roomModel.getRoom().getHostReward();
        post(APIs.getEarnHostReward(), "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"historyGiftId\": " + reward.getHistoryGiftId() + "}", m -> {
            reward.setRewardClaimStatus("EARNED");
            showRewardReady();
        });
    }

    private void showRewardReady() {
        b.gifterTimeTv.setText("Claim");
        b.pkGifterTimeTv.setText("Claim");
    }

    private void claimHostReward() {
        RoomModel.Room.HostReward reward = roomModel.getRoom().getHostReward();
        // Claiming works only once the server has marked the reward as earned.
        if (!"EARNED".equalsIgnoreCase(reward.getRewardClaimStatus())) {
            Constants.showToastShort(this, "Stay live until the timer ends to earn " + reward.getCoins() + " coins");
            return;
        }
        post(APIs.getClaimHostReward(), "{\"historyGiftId\": " + reward.getHistoryGiftId() + "}", m -> {
            reward.setRewardClaimStatus("CLAIMED");
            b.gifterLucky.setVisibility(View.GONE);
            b.pkGifterLucky.setVisibility(View.GONE);
            // The new balance goes to preferences and to PROFILE_DATA_UPDATED, which also
            // refreshes me here.
            updateMyCoins(m.getPayload().getAvailableCoins());
            Dialog dialog = new Dialog(this);
            DialogRewardCliamBinding rb = DialogRewardCliamBinding.inflate(getLayoutInflater());
            dialog.setContentView(rb.getRoot());
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            rb.rewardTv.setText(String.format(Locale.getDefault(), "+%d", reward.getCoins()));
            rb.getRoot().setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            b.coinAnimView.playAnimation();
        });
    }

    private void updateMyCoins(int coins) {
        me = Constants.getPrefs().getUserModel();
        me.setCoins(coins);
        Constants.getPrefs().setUserModel(me);
        broadcast(new Intent("PROFILE_DATA_UPDATED"));
    }

    private void showDailyStarDialog() {
        Dialog dialog = new Dialog(this);
        DialogStarBinding sb = DialogStarBinding.inflate(getLayoutInflater());
        dialog.setContentView(sb.getRoot());
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        RoomModel.Room.HostDailyStarInfo star = roomModel.getRoom().getHostDailyStarInfo();
        sb.starLevelTv.setText(star.getStarLevel());
        Constants.loadImage(this, star.getStarImage(), sb.starIV, -1);
        sb.closeIv.setOnClickListener(v -> dialog.dismiss());
        sb.infoIv.setOnClickListener(v -> {
            dialog.dismiss();
            openStarRewards();
        });
        sb.sendBtn.setVisibility(isHost ? View.GONE : View.VISIBLE);
        sb.sendBtn.setOnClickListener(v -> {
            dialog.dismiss();
            openGiftSheet();
        });
        dialog.show();
        // The dialog opens with cached values and updates when the progress reply arrives. The new
        // values are also written into the room model for the badge.
        api(Request.Method.GET, APIs.getDailyStarRewardProgress(roomModel.getPublisher().getUserId()), null, res -> {
            SimpleResponseModel model = gson.fromJson(res, SimpleResponseModel.class);
            if (model.getStatus() != 1) return;
            SimpleResponseModel.Payload.HostDailyStarInfo info = model.getPayload().getHostDailyStarInfo();
            star.setStarLevel(info.getStarLevel());
            star.setStarImage(info.getStarImage());
            star.setStarColorCode(info.getStarColorCode());
            star.setTotalCoinsReceived(info.getTotalCoinsReceived());
            star.setTargetCoins(info.getTargetCoins());
            sb.starLevelTv.setText(info.getStarLevel());
            Constants.loadImage(this, info.getStarImage(), sb.starIV, -1);
            float target = parseFloat(info.getTargetCoins());
            // A target of 0, or one that cannot be parsed, becomes 1, so the bar has a positive
            // maximum. Progress is capped at that maximum.
            sb.statusPG.setMax(target > 0 ? target : 1);
            sb.statusPG.setProgress(Math.min(parseFloat(info.getTotalCoinsReceived()), sb.statusPG.getMax()));
            updateRoomUI();
        });
    }

    private float parseFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            // Text that cannot be parsed counts as 0.
            return 0;
        }
    }

    /* ---------------------------------------------------------------- gifts, emojis, flash messages */

    private void onGiftSent(int receiverId, String receiverName, int count) {
        // GiftBs's static fields hold the animation, the sound and the model of the gift just
        // sent.
        showGiftAnimation(GiftBs.animationUrl, GiftBs.animationSoundUrl);
        if (GiftBs.giftModel != null) {
            // A receiver id of -1 or 0 means the gift went to everyone.
            RoomChatModel model = newChat(MSG_GIFT, " to " + (receiverId == -1 || receiverId == 0 ? "All" : receiverName));
            model.getGiftInfo().setGiftModel(GiftBs.giftModel);
            model.getGiftInfo().setCount(String.valueOf(count));
            model.getGiftInfo().setReceiverId(String.valueOf(receiverId));
            addChat(model);
            sendRoomMessage(model);
        }
        // Reloads my user model from preferences after the send.
        me = Constants.getPrefs().getUserModel();
        getRoomCoins();
        getSubscribers();
        if (roomModel.getRoom().getIsPkMode()) getPkBoard();
    }

    private void showGiftAnimation(String animationUrl, String soundUrl) {
        // A sound plays only for an http(s) URL. Each MediaPlayer releases itself on completion or
        // on error.
        if (!TextUtils.isEmpty(soundUrl) && soundUrl.startsWith("http")) {
            try {
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(soundUrl);
                player.setOnPreparedListener(MediaPlayer::start);
                player.setOnCompletionListener(MediaPlayer::release);
                player.setOnErrorListener((mp, what, extra) -> {
                    mp.release();
                    return true;
                });
                player.prepareAsync();
            } catch (Exception e) {
                Constants.logData(TAG, "gift sound: " + e.getLocalizedMessage());
            }
        }
        // A gift without an animation stops here.
        if (TextUtils.isEmpty(animationUrl)) return;
        try {
            // Tries SVGA first. If the URL is malformed or decoding fails, the same URL is played
            // as a Lottie animation.
            Constants.getSvgaParser().decodeFromURL(new URL(animationUrl.replace("\\/", "/")), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    b.animView.setVisibility(View.VISIBLE);
                    b.animView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    b.animView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            b.animView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                        }
                    });
                    b.animView.startAnimation();
                }

                @Override
                public void onError() {
                    playLottie(animationUrl);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {
                }
            });
        } catch (MalformedURLException e) {
            playLottie(animationUrl);
        }
    }

    private void playLottie(String url) {
        b.lottieAnimView.setVisibility(View.VISIBLE);
        b.lottieAnimView.setAnimationFromUrl(url);
        b.lottieAnimView.setRepeatCount(0);
        b.lottieAnimView.playAnimation();
        // Hidden after 5 seconds whatever the animation's length.
        handler.postDelayed(() -> b.lottieAnimView.setVisibility(View.GONE), 5000);
    }

    private void showEmojiOnSeat(int uniqueId, String uri) {
        if (TextUtils.isEmpty(uri)) return;
        // In video rooms the host has no seat row, so its emoji shows over the main video for 3
        // seconds.
        if (isVideo && uniqueId == hostUid) {
            b.emojiVideoHostIv.setVisibility(View.VISIBLE);
            Glide.with(b.emojiVideoHostIv).asGif().load(Uri.parse(uri)).into(b.emojiVideoHostIv);
            handler.postDelayed(() -> b.emojiVideoHostIv.setVisibility(View.GONE), 3000);
            return;
        }
        SubscribersResponseModel.Payload.Subscribers s = seatOf(uniqueId);
        if (s == null) return;
        // The emoji is stored on the seat and the row is redrawn.
        s.setEmojiToPlay(Uri.parse(uri));
        int pos = seats.indexOf(s);
        if (isVideo) videoAdapter.notifyItemChanged(pos);
        else subscribersAdapter.notifyItemChanged(pos);
    }

    /**
     * Counts flash messages so they spread over four rows.
     */
    private int flashSlot = 0;

    private void showFlashMsg(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        FrameLayout[] containers = {b.flashMsgContentFL, b.flashMsgContentFL1, b.flashMsgContentFL2, b.flashMsgContentFL3};
        TextView[] texts = {b.flashMsgTv, b.flashMsgTv1, b.flashMsgTv2, b.flashMsgTv3};
        // Round-robin: messages 0 to 3 take rows 0 to 3, and the fifth message (flashSlot 4)
        // returns to row 0.
        int slot = flashSlot++ % containers.length;
        b.flashMsgFL.setVisibility(View.VISIBLE);
        containers[slot].setVisibility(View.VISIBLE);
        texts[slot].setText(msg);
        texts[slot].setSelected(true);
        // After 6 seconds the row hides. The outer frame hides once no row is visible.
        handler.postDelayed(() -> {
            containers[slot].setVisibility(View.GONE);
            boolean any = false;
            for (FrameLayout fl : containers) any |= fl.getVisibility() == View.VISIBLE;
            if (!any) b.flashMsgFL.setVisibility(View.GONE);
        }, 6000);
    }

    /* ---------------------------------------------------------------- music */

    private MusicModel selectedSong() {
        MusicModel song = gson.fromJson(getSharedPreferences("SongsPref", Context.MODE_PRIVATE).getString("selectedSongInfo", ""), MusicModel.class);
        // No stored song, or an id of -1, means nothing is selected.
        return song == null || song.getId() == -1 ? null : song;
    }

    private void playSelectedSong() {
        MusicModel song = selectedSong();
        if (song == null || rtcEngine == null) return;
        rtcEngine.stopAudioMixing();
        // The song id is a MediaStore audio id, so the URI points at that file. false and 1 mean
        // no loopback and a single play.
        rtcEngine.startAudioMixing(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.getId()).toString(), false, 1);
        // The first play uses volume 20 until a volume is chosen.
        if (musicVolume == -1) musicVolume = 20;
        rtcEngine.adjustAudioMixingVolume(musicVolume);
        isMusicPlaying = true;
    }

    private void selectNextTrack() {
        MusicModel song = selectedSong();
        if (song == null || alSongList.isEmpty()) {
            isMusicPlaying = false;
            return;
        }
        int next = 0;
        // The next index wraps from the last song to the first. A selected song missing from the
        // list restarts at index 0.
        for (int i = 0; i < alSongList.size(); i++) if (alSongList.get(i).getId() == song.getId()) next = (i + 1) % alSongList.size();
        // The new choice is saved before playing, so selectedSong reads it back.
        getSharedPreferences("SongsPref", Context.MODE_PRIVATE).edit().putString("selectedSongInfo", gson.toJson(alSongList.get(next))).apply();
        playSelectedSong();
        broadcast(new Intent("ACTION_SELECT_NEXT_TRACK"));
    }

    private void stopMusic() {
        if (rtcEngine != null) rtcEngine.stopAudioMixing();
        isMusicPlaying = false;
    }

    /* ---------------------------------------------------------------- PK */

    private void sendPkRequest(String userId, long durationMs) {
        // The duration is sent in whole minutes, at least 1. For example, 300000 ms gives 5 and
        // 30000 ms gives 1.
        long minutes = Math.max(durationMs / 60_000, 1);
        // A null user id sends a random PK request instead of one to a friend.
        String url = userId == null ? APIs.getRandomPkSendRequestUrl() : APIs.getFriendPkSendRequestUrl();
        String body = "{\"roomId\": " + roomModel.getRoom().getRoomId() + (userId == null ? "" : ", \"userId\": " + JSONObject.quote(userId))
                + ", \"pkTimeDuration\": " + minutes + "}";
        post(url, body, m -> Constants.showToastShort(this, m.getMsg()));
    }

    private void showPkRequestDialog(Intent intent) {
        // Only a host that is not already in a PK is asked.
        if (!isHost || roomModel.getRoom().getIsPkMode()) return;
        String pkRequestId = intent.getStringExtra("pkRequestId");
        long duration = intent.getLongExtra("pkTimeDuration", 300_000L);
        Constants.getDoubleActionDialog(this, intent.getStringExtra("msg"), "Reject", "Accept", new OnDialogActionHelper() {
            @Override
            public void onPositiveBtnClicked(Dialog d) {
                d.dismiss();
                post(APIs.getAcceptPkRequest(), "{\"pkRequestId\": " + JSONObject.quote(pkRequestId) + ", \"roomId\": "
                        + roomModel.getRoom().getRoomId() + "}", m -> {
                    RoomModel.PkRoom pk = gson.fromJson(gson.toJson(m.getPayload().getPkRoom()), RoomModel.PkRoom.class);
                    // Keeps the requested duration when the reply has none.
                    if (pk.getPkTimeDuration() <= 0) pk.setPkTimeDuration(duration);
                    pk.setPkRequestId(pkRequestId);
                    enterPk(pk, true);
                });
            }

            @Override
            public void OnNegativeBtnClicked(Dialog d) {
                d.dismiss();
            }
        }).show();
    }

    private RoomModel.PkRoom pkFromIntent(Intent intent) {
        RoomModel.PkRoom pk = new RoomModel.PkRoom();
        // String.valueOf turns a missing extra into the text "null" rather than null.
        pk.setPkRoomId(String.valueOf(intent.getStringExtra("pkRoomId")));
        pk.setPkChatRoomId(String.valueOf(intent.getStringExtra("agoraPkChatRoomId")));
        pk.setPkChannelName(String.valueOf(intent.getStringExtra("channelName")));
        pk.setRtcToken(String.valueOf(intent.getStringExtra("rtcToken")));
        pk.setAttendeeRtcToken(String.valueOf(intent.getStringExtra("attendeeRtcToken")));
        String remote = intent.getStringExtra("pkRemoteUserUniqueId");
        // A remote id that is not a plain number becomes 0.
        pk.setRemoteUniqueUserId(remote != null && TextUtils.isDigitsOnly(remote) && !remote.isEmpty() ? Integer.parseInt(remote) : 0);
        // The default length is 300000 ms, five minutes.
        pk.setPkTimeDuration(intent.getLongExtra("pkTimeDuration", 300_000L));
        return pk;
    }

    /**
     * Both hosts move to the PK channel (the host with the PK token, viewers with the attendee token); the room's
     * viewers are told through MSG_PK_STARTED.
     */
    private void enterPk(RoomModel.PkRoom pk, boolean announce) {
        RoomModel.Room room = roomModel.getRoom();
        // Ignores an empty id or the PK that is already running, so repeated announcements do
        // nothing.
        if (TextUtils.isEmpty(pk.getPkRoomId()) || (room.getIsPkMode() && pk.getPkRoomId().equals(room.getPkRoom().getPkRoomId())))
            return;
        room.setPkRoom(pk);
        room.setIsPkMode(1);
        pkLocalCoins = pk.getHostCoinDetails().getCoinCount();
        pkRemoteCoins = pk.getSubscriberCoinDetails().getCoinCount();
        updatePkScore();
        // The single video view gives way to the two PK views.
        b.individualVideoViewFL.setVisibility(View.GONE);
        b.localDisplayNameTv.setText(roomModel.getPublisher().getDisplayName());
        Constants.loadImage(this, roomModel.getPublisher().getProfilePic(), b.localProfileIv, R.drawable.ic_default_user_32);
        attachVideo(b.individualVideoViewFL, hostUid, false);
        // Hosts join the PK channel with the PK token as broadcasters. Everyone else joins with
        // the attendee token as audience.
        joinRtcChannel(isHost ? pk.getRtcToken() : pk.getAttendeeRtcToken(), pk.getPkChannelName(), isHost);
        attachVideo(b.pkLocalFL, hostUid, true);
        attachVideo(b.pkRemoteFL, pk.getRemoteUniqueUserId(), true);
        // The board loads only after the opponent's profile arrives, because getPkBoard needs its
        // id.
        api(Request.Method.GET, APIs.getProfileDataByUniqueIdUrl(String.valueOf(pk.getRemoteUniqueUserId())), null, res -> {
            OtherUserProfileResponseModel model = gson.fromJson(res, OtherUserProfileResponseModel.class);
            if (model.getStatus() != 1) return;
            pkRemoteUserModel = model.getPayload().getUserModel();
            b.remoteDisplayNameTv.setText(pkRemoteUserModel.getDisplayName());
            Constants.loadImage(this, pkRemoteUserModel.getProfilePicUrl(), b.remoteProfileIv, R.drawable.ic_default_user_32);
            getPkBoard();
        });
        if (pkTimer != null) pkTimer.cancel();
        // Counts down the PK length, at least one second. The last 10 seconds show a large
        // countdown. At the end only the host ends the PK; viewers follow MSG_PK_ENDED.
        pkTimer = new CountDownTimer(Math.max(pk.getPkTimeDuration(), 1000), 1000) {
            @Override
            public void onTick(long left) {
                b.pkTimeTv.setText(Constants.convertMillisecondsToDdHhMmSs(left));
                b.finalCountDownTv.setVisibility(left <= 10_000 ? View.VISIBLE : View.GONE);
                // For example, 9400 ms left shows 9.
                b.finalCountDownTv.setText(String.valueOf(left / 1000));
            }

            @Override
            public void onFinish() {
                b.finalCountDownTv.setVisibility(View.GONE);
                if (isHost) endPk();
            }
        }.start();
        if (announce && isHost) {
            RoomModel.PkRoom shared = gson.fromJson(gson.toJson(pk), RoomModel.PkRoom.class);
            // The host RTC token is blanked in the shared copy before it is sent to the room.
            shared.setRtcToken("");
            sendControl(MSG_PK_STARTED, gson.toJson(shared));
        }
        updateControls();
    }

    private void endPk() {
        RoomModel.PkRoom pk = roomModel.getRoom().getPkRoom();
        api(Request.Method.POST, APIs.getEndPkUrl(), "{\"pkRoomId\": " + JSONObject.quote(pk.getPkRoomId()) + ", \"roomId\": "
                + roomModel.getRoom().getRoomId() + "}", res -> {
            SimpleResponseModel m = gson.fromJson(res, SimpleResponseModel.class);
            if (m.getStatus() == 1) {
                SimpleResponseModel.PkRoom end = m.getPayload().getPkRoom();
                // The end reply names one side as the host. When that side is this room's host its
                // coins are local; otherwise the two sides swap.
                boolean mine = String.valueOf(hostUid).equals(end.getHostCoinDetails().getUniqueId());
                pkLocalCoins = (mine ? end.getHostCoinDetails() : end.getSubscriberCoinDetails()).getCoinCount();
                pkRemoteCoins = (mine ? end.getSubscriberCoinDetails() : end.getHostCoinDetails()).getCoinCount();
            }
            // The result, the end message and the exit follow every reply, including a status
            // other than 1.
            showPkResult();
            sendControl(MSG_PK_ENDED, pk.getPkRoomId());
            exitPk();
        });
    }

    private void exitPk() {
        RoomModel.Room room = roomModel.getRoom();
        if (!room.getIsPkMode()) return;
        if (pkTimer != null) pkTimer.cancel();
        room.setIsPkMode(0);
        room.setPkRoom(new RoomModel.PkRoom());
        pkRemoteUserModel = new UserModel();
        attachVideo(b.pkLocalFL, hostUid, false);
        attachVideo(b.pkRemoteFL, 0, false);
        b.individualVideoViewFL.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        joinRtcChannel(room.getRtcToken(), room.getChannelName(), isHost || isOnSeat);
        if (isVideo) attachVideo(b.individualVideoViewFL, hostUid, true);
        updateControls();
    }

    private void showPkResult() {
        Dialog dialog = new Dialog(this);
        DialogPkResultBinding rb = DialogPkResultBinding.inflate(getLayoutInflater());
        dialog.setContentView(rb.getRoot());
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        rb.localDisplayNameTv.setText(roomModel.getPublisher().getDisplayName());
        rb.remoteDisplayNameTv.setText(pkRemoteUserModel.getDisplayName());
        Constants.loadImage(this, roomModel.getPublisher().getProfilePic(), rb.localUserIv, R.drawable.ic_default_user_32);
        Constants.loadImage(this, pkRemoteUserModel.getProfilePicUrl(), rb.remoteUserIv, R.drawable.ic_default_user_32);
        rb.localCoinCountTv.setText(String.valueOf(pkLocalCoins));
        rb.remoteCoinCountTv.setText(String.valueOf(pkRemoteCoins));
        // Each side's label mirrors the other's, and equal coins give DRAW to both.
        String local = pkLocalCoins > pkRemoteCoins ? "WIN" : pkLocalCoins < pkRemoteCoins ? "LOSE" : "DRAW";
        String remote = pkLocalCoins < pkRemoteCoins ? "WIN" : pkLocalCoins > pkRemoteCoins ? "LOSE" : "DRAW";
        rb.localStatusTv.setText(local);
        rb.remoteStatusTv.setText(remote);
        rb.localConfettiAnimView.setVisibility("WIN".equals(local) ? View.VISIBLE : View.GONE);
        rb.remoteConfettiAnimView.setVisibility("WIN".equals(remote) ? View.VISIBLE : View.GONE);
        rb.okTv.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void getPkBoard() {
        RoomModel.Room room = roomModel.getRoom();
        // Needs the opponent's profile id, so it does nothing until enterPk's profile load
        // succeeds.
        if (!room.getIsPkMode() || pkRemoteUserModel.getId() == 0) return;
        api(Request.Method.GET, APIs.getPkRoomGifterLeaderboardList(room.getPkRoom().getPkRoomId(), roomModel.getPublisher().getUserId(),
                pkRemoteUserModel.getId()), null, res -> {
            PkRoomLeaderBoardRM model = gson.fromJson(res, PkRoomLeaderBoardRM.class);
            if (model.getStatus() == 1) updatePkBoard(model);
        });
    }

    /**
     * The three top gifters of each side sit on the PK chairs; their coins make the score.
     */
    private void updatePkBoard(PkRoomLeaderBoardRM model) {
        if (model == null) return;
        List<PkRoomLeaderBoardRM.FirstLeaderBoard> local = model.getPayload().getLeaderboardList().getFirstLeaderboard();
        List<PkRoomLeaderBoardRM.SecondLeaderBoard> remote = model.getPayload().getLeaderboardList().getSecondLeaderboard();
        ImageView[] localChairs = {b.pkLocalChair1IV, b.pkLocalChair2IV, b.pkLocalChair3IV};
        ImageView[] remoteChairs = {b.pkRemortChair1IV, b.pkRemortChair2IV, b.pkRemortChair3IV};
        pkLocalCoins = 0;
        pkRemoteCoins = 0;
        for (int i = 0; i < local.size(); i++) {
            // Every entry counts toward the score, not only the three shown. Coin text is parsed
            // as a float and truncated, so "12.7" adds 12.
            pkLocalCoins += (long) parseFloat(local.get(i).getCoins());
            if (i < 3) Constants.loadImage(this, local.get(i).getProfilePic(), localChairs[i], R.drawable.ic_default_user_32);
        }
        for (int i = 0; i < remote.size(); i++) {
            pkRemoteCoins += (long) parseFloat(remote.get(i).getCoins());
            if (i < 3) Constants.loadImage(this, remote.get(i).getProfilePic(), remoteChairs[i], R.drawable.ic_default_user_32);
        }
        updatePkScore();
    }

    private void updatePkScore() {
        b.localCoinCountTv.setText(Constants.getFormattedCountString((int) pkLocalCoins));
        b.remoteCoinCountTv.setText(Constants.getFormattedCountString((int) pkRemoteCoins));
        long total = pkLocalCoins + pkRemoteCoins;
        b.pkProgressSb.setMax(100);
        // Progress is the local share in percent, and 50 when neither side has coins. For example,
        // 30 against 10 gives 75.
        b.pkProgressSb.setProgress(total == 0 ? 50 : (int) (pkLocalCoins * 100 / total));
    }

    /* ---------------------------------------------------------------- broadcasts */

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored once leaving has started.
            if (intent == null || intent.getAction() == null || leaving) return;
            String msg = intent.getStringExtra("msg");
            RoomModel.Room room = roomModel.getRoom();
            switch (intent.getAction()) {
                case "ACTION_GIFT_SENT":
                    onGiftSent(intent.getIntExtra("receiverId", -1), intent.getStringExtra("receiverName"), intent.getIntExtra("count", 1));
                    break;
                case "ACTION_LUCKY_GIFT_EARNED": {
                    RoomChatModel model = newChat(MSG_SYSTEM, intent.getStringExtra("receiverName") + " won "
                            + intent.getIntExtra("count", 0) + " coins from a lucky gift");
                    addChat(model);
                    sendRoomMessage(model);
                    b.coinAnimView.playAnimation();
                    break;
                }
                case "ACTION_SUBSCRIBER_EMOJI_MSG":
                    // My emoji shows on my seat and goes to everyone else as MSG_EMOJI.
                    showEmojiOnSeat(myUid, intent.getStringExtra("uri"));
                    sendControl(MSG_EMOJI, intent.getStringExtra("uri"));
                    break;
                case "ACTION_ROOM_COMMENT_MUTE_UPDATED":
                    loadMuteList();
                    sendControl(MSG_REFRESH, "");
                    break;
                case "ACTION_USER_BANNED": {
                    int userId = intent.getIntExtra("userId", 0);
                    // The kick command needs the banned user's unique id, so their profile is
                    // fetched first.
                    if (userId != 0) api(Request.Method.GET, APIs.getOtherUserProfileUrl(userId), null, res -> sendCommand(gson.fromJson(res,
                            OtherUserProfileResponseModel.class).getPayload().getUserModel().getUniqueId(), CMD_KICK_OUT, "You are banned from this room"));
                    refreshSeatsForAll();
                    break;
                }
                case "ACTION_REMOVE_ROOM_ADMIN": {
                    int userId = intent.getIntExtra("userId", 0);
                    for (SubscribersResponseModel.Payload.Subscribers s : seats) if (s.getUserId() == userId) s.setIsRoomAdmin(0);
                    if (subscribersAdapter != null) subscribersAdapter.notifyDataSetChanged();
                    refreshSeatsForAll();
                    break;
                }
                case RoomSettingsFragment.ACTION_ROOM_THEME_CHANGED:
                    // Keeps the room, the settings and the background in step, then asks others to
                    // refresh.
                    room.setRoomThemeId(intent.getIntExtra("themeId", room.getRoomThemeId()));
                    room.setRoomTheme(intent.getStringExtra("theme"));
                    if (roomSettings != null) {
                        roomSettings.setRoomThemeId(room.getRoomThemeId());
                        roomSettings.setRoomTheme(room.getRoomTheme());
                    }
                    Constants.loadImage(LiveRoom.this, room.getRoomTheme(), b.bgIv, -1);
                    sendControl(MSG_REFRESH, "");
                    break;
                case RoomSettingsFragment.ACTION_ROOM_NAME_CHANGED:
                    room.setRoomName(intent.getStringExtra("name"));
                    if (roomSettings != null) roomSettings.setRoomName(room.getRoomName());
                    sendControl(MSG_REFRESH, "");
                    break;
                case RoomSettingsFragment.ACTION_ROOM_SEAT_NUMBER_CHANGED:
                    if (roomSettings != null) roomSettings.setMaxSeatCount(intent.getIntExtra("participantLen", roomSettings.getMaxSeatCount()));
                    // Rebuilds the audio seats from the last reply to apply the new count.
                    if (!isVideo) buildSeats(subscribersRM.getPayload().getSubscribers());
                    sendControl(MSG_REFRESH, "");
                    break;
                case RoomSettingsFragment.ACTION_GO_LIVE:
                    // handOver keeps RTC and RoomService for the new room, and the server is not
                    // told.
                    handOver = true;
                    leaveRoom(false);
                    break;
                case "UPDATE_JOIN_REQUEST_COUNT":
                    getJoinRequestCount();
                    break;
                case "JOIN_CALL_STATUS_UPDATED":
                    // Stored as 1 or 0.
                    room.setJoiningEnabled(intent.getBooleanExtra("isJoiningEnabled", room.isJoiningEnabled()) ? 1 : 0);
                    break;
                case "ACTION_MUSIC_SELECTED":
                    playSelectedSong();
                    break;
                case "ACTION_PAUSE_MUSIC":
                    if (rtcEngine != null) rtcEngine.pauseAudioMixing();
                    isMusicPlaying = false;
                    break;
                case "ACTION_RESUME_MUSIC":
                    // Resumes only when a file is loaded in the mixer; otherwise starts the
                    // selected song.
                    if (rtcEngine != null && rtcEngine.getAudioMixingFile() != null) {
                        rtcEngine.resumeAudioMixing();
                        isMusicPlaying = true;
                    } else {
                        playSelectedSong();
                    }
                    break;
                case "ACTION_MUSIC_VOLUME_UPDATE":
                    musicVolume = intent.getIntExtra("musicVolume", musicVolume);
                    if (rtcEngine != null) rtcEngine.adjustAudioMixingVolume(musicVolume);
                    break;
                case "PK_REQUEST_RANDOM":
                    sendPkRequest(null, intent.getLongExtra("pkTimeDuration", 300_000L));
                    break;
                case "PK_REQUEST_TO_A_FRIEND":
                    sendPkRequest(intent.getStringExtra("userId"), intent.getLongExtra("pkTimeDuration", 300_000L));
                    break;
                case "SHOW_PROFILE":
                    showUserProfile((UserModel) intent.getSerializableExtra("model"));
                    break;
                case "ACTION_USER_FOLLOW_STATUS_UPDATED_LIVE_ROOM":
                    if (intent.getIntExtra("userId", 0) == roomModel.getPublisher().getUserId()) {
                        // Only the host's follow state is tracked here.
                        roomModel.getPublisher().setIsFollowed("FOLLOW".equals(intent.getStringExtra("followStatus")) ? "1" : "0");
                        updateControls();
                    }
                    break;
                case "ACTION_TRYING_TO_RECHARGE":
                    if (intent.getBooleanExtra("shouldEndLiveRoom", false)) leaveRoom(true);
                    break;
                case "PROFILE_DATA_UPDATED":
                    me = Constants.getPrefs().getUserModel();
                    break;
                case "ACTION_USER_BAND":
                case "ACTION_LIVE_BAND":
                    showBanDialog(msg);
                    break;
                case "ACTION_CHIR_UPDATE_PK":
                    updatePkBoard((PkRoomLeaderBoardRM) intent.getSerializableExtra("pkChiarModel"));
                    break;
                case "PK_REQUEST":
                    showPkRequestDialog(intent);
                    break;
                case "ACCEPT_PK_REQUEST":
                    // The sender of the request enters the accepted PK and announces it to its
                    // viewers.
                    if (isHost) enterPk(pkFromIntent(intent), true);
                    break;
                case "ROOM_JOIN_REQUEST":
                    if (isHost || isRoomAdmin) {
                        b.joinRequestIndicatorView.setVisibility(View.VISIBLE);
                        if (msg != null) Constants.showToastShort(LiveRoom.this, msg);
                    }
                    break;
                case "ACCEPT_ROOM_JOIN_REQUEST":
                    // Ignored by the host and by guests who are already seated.
                    if (isHost || isOnSeat) break;
                    if (msg != null) Constants.showToastShort(LiveRoom.this, msg);
                    becomeBroadcaster(intent.getStringExtra("rtcToken"));
                    refreshSeatsForAll();
                    break;
                case "REJECT_ROOM_JOIN_REQUEST":
                    if (msg != null) Constants.showToastShort(LiveRoom.this, msg);
                    break;
                case "KICK_OUT_ROOM_PARTICIPANT":
                case "BULK_KICK_OUT_ROOM_PARTICIPANT":
                    // The host is never kicked out.
                    if (isHost) break;
                    if (msg != null) Constants.showToastShort(LiveRoom.this, msg);
                    leaveRoom(true);
                    break;
                case "CLOSE_ROOM":
                    // The room id is compared as text.
                    if (!isHost && String.valueOf(room.getRoomId()).equals(intent.getStringExtra("roomId"))) {
                        if (msg != null) Constants.showToastShort(LiveRoom.this, msg);
                        leaveRoom(true);
                    }
                    break;
                case "NEW_GIFT":
                    showFlashMsg(msg);
                    // A null sound means only the animation plays.
                    showGiftAnimation(intent.getStringExtra("animationFile"), null);
                    getRoomCoins();
                    getSubscribers();
                    getPkBoard();
                    break;
                case "GIFT_FLASH_MSG":
                case "ACTION_GAME_WIN_FLASH_MSG_PUSH_RECEIVED":
                    showFlashMsg(msg);
                    break;
            }
        }
    };

    private void getJoinRequestCount() {
        // Only the host and room admins track join requests.
        if (!isHost && !isRoomAdmin) return;
        api(Request.Method.GET, APIs.getJoinRequests(roomModel.getRoom().getRoomId()), null, res -> {
            JoinRequestResponseModel model = gson.fromJson(res, JoinRequestResponseModel.class);
            if (model.getStatus() == 1)
                b.joinRequestIndicatorView.setVisibility(model.getPayload().getJoinRequests().getTotalRequestCount() > 0 ? View.VISIBLE : View.GONE);
        });
    }

    private void followHost(Runnable then) {
        // The user id goes in as a quoted string here.
        post(APIs.getFollowUserUrl(), "{\"userId\": \"" + roomModel.getPublisher().getUserId() + "\"}", m -> {
            roomModel.getPublisher().setIsFollowed("1");
            Constants.showToastShort(this, R.string.following_successfully);
            updateControls();
            // The follow-up lets "follow and leave" leave only after a successful follow.
            if (then != null) then.run();
        });
    }

    private void showBanDialog(String msg) {
        if (isFinishing()) return;
        Dialog dialog = new Dialog(this);
        DialogBandUserBinding bb = DialogBandUserBinding.inflate(getLayoutInflater());
        dialog.setContentView(bb.getRoot());
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        bb.messageTv.setText(msg);
        bb.okTv.setOnClickListener(v -> {
            dialog.dismiss();
            leaveRoom(true);
        });
        // Not cancelable: OK is the only way out, and it leaves the room.
        dialog.setCancelable(false);
        dialog.show();
    }

    /* ---------------------------------------------------------------- leaving */

    private void showExitDialog() {
        if (isFinishing()) return;
        if (isHost) {
            Constants.getDoubleActionDialog(this, "Do you want to close this room?", "No", "Yes", new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    d.dismiss();
                    // A host in a PK ends the PK first, then leaves.
                    if (roomModel.getRoom().getIsPkMode()) endPk();
                    leaveRoom(true);
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            }).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        UserModel host = hostUser();
        if (roomModel.getRoom().getIsPkMode()) {
            DialogExitPkRoomBinding eb = DialogExitPkRoomBinding.inflate(getLayoutInflater());
            dialog.setContentView(eb.getRoot());
            fillExitHost(host, eb.iv, eb.frameIv, eb.uniqueIdTv, eb.lvlTv, eb.artistRankTv, eb.gifterRankTv);
            eb.leaveBtn.setOnClickListener(v -> leaveRoom(true));
            eb.cancelBtn.setOnClickListener(v -> dialog.dismiss());
            eb.closeCv.setOnClickListener(v -> dialog.dismiss());
        } else {
            DialogExitRoomBinding eb = DialogExitRoomBinding.inflate(getLayoutInflater());
            dialog.setContentView(eb.getRoot());
            fillExitHost(host, eb.iv, eb.frameIv, eb.uniqueIdTv, eb.lvlTv, eb.artistRankTv, eb.gifterRankTv);
            eb.displayNameTv.setText(host.getDisplayName());
            eb.countryFlagIv.setImageDrawable(b.flagIv.getDrawable());
            eb.followAndLeaveBtn.setVisibility(roomModel.getPublisher().isFollowed() ? View.GONE : View.VISIBLE);
            eb.followAndLeaveBtn.setOnClickListener(v -> followHost(() -> leaveRoom(true)));
            eb.leaveBtn.setOnClickListener(v -> leaveRoom(true));
            eb.cancelBtn.setOnClickListener(v -> dialog.dismiss());
            eb.closeCv.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    private void fillExitHost(UserModel host, ImageView iv, SVGAImageView frameIv, TextView uniqueIdTv, TextView lvlTv, TextView artistRankTv, TextView gifterRankTv) {
        Constants.loadImage(this, roomModel.getPublisher().getProfilePic(), iv, R.drawable.ic_default_user_32);
        loadFrame(roomModel.getPublisher().getProfileFrame(), frameIv);
        uniqueIdTv.setText(String.format(Locale.getDefault(), "ID: %d", hostUid));
        lvlTv.setText(String.format(Locale.getDefault(), "Lv.%d", host.getWealthLevel()));
        artistRankTv.setText(String.valueOf(host.getArtistRank()));
        gifterRankTv.setText(String.valueOf(host.getGiftedRank()));
    }

    /**
     * Tells the server (leave, or close for the host), then leaves RTC and the chat room and returns RESULT_OK.
     */
    private void leaveRoom(boolean callServer) {
        // Repeated calls, such as a kick during a close, return here.
        if (leaving) return;
        leaving = true;
        // The host sends MSG_ROOM_CLOSED and everyone else sends MSG_USER_LEFT, before leaving
        // chat.
        if (chatJoined) sendRoomMessage(newChat(isHost ? MSG_ROOM_CLOSED : MSG_USER_LEFT, isHost ? "" : "left the room"));
        if (!callServer) {
            finishRoom();
            return;
        }
        Dialog pd = Constants.getProgressDialog(this);
        pd.show();
        VolleyHelper.builder(this)
                .setMethod(Request.Method.POST)
                .setDataString(roomIdBody())
                .setUrl(isHost ? APIs.getCloseLiveRoomUrl() : APIs.getLeaveRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (pd.isShowing()) pd.dismiss();
                        // Both outcomes finish the room, so a failed call still takes the user
                        // out.
                        finishRoom();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (pd.isShowing()) pd.dismiss();
                        finishRoom();
                    }
                }).execute();
    }

    /**
     * After ACTION_GO_LIVE the new LiveRoom owns the RTC engine and RoomService, so they are left alone.
     */
    private void finishRoom() {
        // Dropping the reference makes release skip the engine.
        if (handOver) rtcEngine = null;
        release();
        if (!handOver) stopService(new Intent(this, RoomService.class));
        setResult(RESULT_OK);
        finish();
    }

    private void release() {
        // Removes the ticker and all delayed hides.
        handler.removeCallbacksAndMessages(null);
        if (pkTimer != null) pkTimer.cancel();
        if (chatListening) {
            chatListening = false;
            AgoraChatHelper.removeRoomMessageListener(this);
        }
        if (chatJoined) {
            chatJoined = false;
            AgoraChatHelper.leaveChatRoom(roomModel.getRoom().getAgoraChatRoomId());
        }
        if (rtcEngine != null) {
            stopMusic();
            rtcEngine.leaveChannel();
            // Cleared before destroy, so no other call reaches the engine during teardown.
            rtcEngine = null;
            RtcEngine.destroy();
        }
    }

    /* ---------------------------------------------------------------- replies no existing model matches */

    private static class GiftCategoryRM {
        /**
         * Field names match the reply's JSON keys for Gson. The defaults give non-null values when
         * the reply leaves fields out.
         */
        int status = 0;
        String msg = "";
        GiftCategoryPayload payload = new GiftCategoryPayload();
    }

    private static class GiftCategoryPayload {
        List<GiftCategoryModel> giftCategoryList = new ArrayList<>();
    }

    private static class ChatListRM {
        int status = 0;
        ChatListPayload payload = new ChatListPayload();
    }

    private static class ChatListPayload {
        List<RoomChatModel> chatList = new ArrayList<>();
    }
}
