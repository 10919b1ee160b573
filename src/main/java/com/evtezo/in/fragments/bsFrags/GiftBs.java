/*
 * Shows a bottom sheet where the user picks a gift from category tabs, picks a receiver and a
 * count, and posts the gift to the send-gift endpoint. The arguments read in onCreate feed the
 * receiver list and the tabs, which are built once in onCreateView. Selecting a tab resets paging
 * and loads page 1; scrolling to the last fully visible gift loads the next page into the shared
 * list. Gift clicks write the current choice into public static fields, which the send button
 * reads and which are visible outside this fragment. A successful send replaces the stored coin
 * balance from the response and announces results through LocalBroadcastManager intents, and in PK
 * mode a leaderboard fetch follows.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.GiftReceiversRvAdapter;
import com.evtezo.in.adapters.GiftsRvAdapter;
import com.evtezo.in.databinding.FragmentGiftBsBinding;
import com.evtezo.in.models.GiftCategoryModel;
import com.evtezo.in.models.GiftModel;
import com.evtezo.in.models.ResponseModels.GiftsResponseModel;
import com.evtezo.in.models.ResponseModels.PkRoomLeaderBoardRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves as the click callback for both adapters. It owns list and tmpSubscribersList, which those
 * adapters render, so every change to a row's selection is followed by a notify call made here.
 */
public class GiftBs extends BottomSheetDialogFragment implements GiftsRvAdapter.OnGiftClickedHelper, GiftReceiversRvAdapter.OnItemSelectedHelper {
    private static final String TAG = "GiftBs";
    private FragmentGiftBsBinding b;
    private Context ctx;
    /**
     * These static fields outlive any single instance, so onCreateView resets them every time the
     * view is returned.
     */
    public static String animationUrl = "";
    public static String animationSoundUrl = "";
    public static int giftId = 0;
    public static int giftPrice = 0;
    public static int giftQuentity = 0;
    public static GiftModel giftModel;
    /**
     * Both defaults are replaced in onCreate whenever arguments are present.
     */
    private RoomModel roomModel = new RoomModel();
    private UserModel pkRemoteUserModel = new UserModel();
    private boolean isPK = false;
    private boolean isHost = false;
    private String pkRoomId = "";
    private String pkChatRoomId = "";

    private GiftReceiversRvAdapter receiversRvAdapter;

    /**
     * Raw participants from the arguments; tmpSubscribersList is the list actually shown, and
     * outside PK mode it starts with a placeholder whose user id is 0, meaning every receiver.
     */
    private final List<SubscribersResponseModel.Payload.Subscribers> subscribers = new ArrayList<>();
    private final List<SubscribersResponseModel.Payload.Subscribers> tmpSubscribersList = new ArrayList<>();

    private GiftsRvAdapter adapter;
    private GridLayoutManager glm;
    private final List<GiftCategoryModel> catList = new ArrayList<>();
    /**
     * Shared by reference with GiftsRvAdapter, so adapter positions equal indexes here and each
     * change needs a matching notify call.
     */
    private final List<GiftModel> list = new ArrayList<>();

    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private String categoryTypes = "";

    /**
     * pageNum is the next page to request and lastPage is the server's last page. For example, a
     * response with currentPage 2 and lastPage 3 leaves pageNum at 3, so one more scroll load
     * runs; after page 3, pageNum becomes 4 and further loads stop.
     */
    private int pageNum = 1;
    private int lastPage = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The sheet view exists only once the dialog is shown, so dragging is turned off here; the
        // sheet then cannot be dragged by swipes.
        dialog.setOnShowListener(d -> {
            BottomSheetDialog d1 = (BottomSheetDialog) d;

            FrameLayout bottomSheet = d1.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            }
        });

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When arguments exist, both serializable lists must be present, because addAll throws
            // on a null collection.
            catList.addAll((Collection<GiftCategoryModel>) getArguments().getSerializable("catList"));
            subscribers.addAll((Collection<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("participantsModelList"));
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            pkRemoteUserModel = (UserModel) getArguments().getSerializable("pkRemoteUserModel");
            isPK = getArguments().getBoolean("isPK");
            isHost = getArguments().getBoolean("isHost");
            pkRoomId = getArguments().getString("pkRoomId");
            pkChatRoomId = getArguments().getString("pkChatRoomId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so adapters, listeners and tabs are set up
        // once per fragment instance; later calls only reset the selection below.
        if (b == null) {
            b = FragmentGiftBsBinding.inflate(inflater);

            Constants.logData(TAG, "subscribers models3=>" + subscribers);

            // Cleared first so the receiver list is rebuilt from the arguments alone, with no
            // duplicates.
            tmpSubscribersList.clear();

            createReceiverList();

            b.receiversRv.setAdapter(receiversRvAdapter = new GiftReceiversRvAdapter(tmpSubscribersList, this));

            b.giftsRv.setAdapter(adapter = new GiftsRvAdapter(list, this, requireActivity()));
            b.giftsRv.setLayoutManager(glm = new GridLayoutManager(ctx, 4));

            b.giftsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Runs only when scrolling has stopped and the server still reports pages at
                    // or beyond pageNum.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int index = glm.findLastCompletelyVisibleItemPosition();
                        // A visible progressLL means a request is in flight, so it also guards
                        // against requesting the same page twice.
                        if (index == list.size() - 1 && b.progressLL.getVisibility() != View.VISIBLE) {
                            // load the next page of gifts for the selected category
                            getGiftsByCatId(catList.get(b.tabLayout.getSelectedTabPosition()).getCatId(),
                                    catList.get(b.tabLayout.getSelectedTabPosition()).getCategoryType());
                        }
                    }
                }
            });

            b.tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Resetting both makes the fetch ask for page 1, and the success branch then
                    // clears the previous category's gifts because the returned current page is 1.
                    lastPage = pageNum = 1;
                    getGiftsByCatId(catList.get(tab.getPosition()).getCatId(), catList.get(tab.getPosition()).getCategoryType());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The listener is registered before any tab is added, and TabLayout selects the first
            // tab added to an empty layout, so this loop also triggers the first category's page 1
            // load.
            for (int i = 0; i < catList.size(); i++) {
                TabLayout.Tab tab = b.tabLayout.newTab();
                tab.setText(catList.get(i).getCatName());
                b.tabLayout.addTab(tab);
            }

            setupBottomSection();

            updateBalance();
        }

        // Clears the selection so that a reopened sheet starts with no gift chosen; the send
        // button treats a giftId of 0 as no gift.
        giftId = 0;
        animationUrl = "http://";
        animationSoundUrl = "http://";
        giftPrice = 0;
        giftQuentity = 0;
        giftModel = new GiftModel();

        for (int i = 0; i < list.size(); i++) list.get(i).setSelected(false);

        return b.getRoot();
    }

    private void updateBalance() {
        // Reads coins from the stored user model; sendGift updates that model before it calls this
        // again.
        b.currentBalTv.setText(String.valueOf(Constants.getPrefs().getUserModel().getCoins()));
    }

    private void createReceiverList() {
        // Outside PK mode, index 0 holds a placeholder with user id 0, which the send button maps
        // to the receiver name "All".
        if (!isPK) {
            tmpSubscribersList.add(new SubscribersResponseModel.Payload.Subscribers());
        }

        // An INDIVIDUAL room puts the publisher next; PK mode adds only the remote user, otherwise
        // participants with a non-zero id follow. For example, a non-PK INDIVIDUAL room with
        // participant ids 0, 12 and 15 gives placeholder, host, 12, 15. Other room types get the
        // placeholder plus the non-zero participants.
        if (roomModel.getRoom().getRoomType().equals("INDIVIDUAL")) {
            SubscribersResponseModel.Payload.Subscribers host =
                    new SubscribersResponseModel.Payload.Subscribers();
            host.setUserId(roomModel.getPublisher().getUserId());
            host.setUniqueUserId(roomModel.getPublisher().getUniqueUserId());
            host.setProfilePic(roomModel.getPublisher().getProfilePic());
            host.setDisplayName(roomModel.getPublisher().getDisplayName());

            tmpSubscribersList.add(host);

            if (isPK) {
                SubscribersResponseModel.Payload.Subscribers participant =
                        new SubscribersResponseModel.Payload.Subscribers();
                participant.setUserId(pkRemoteUserModel.getId());
                participant.setUniqueUserId(pkRemoteUserModel.getUniqueId());
                participant.setProfilePic(pkRemoteUserModel.getProfilePicUrl());
                participant.setDisplayName(pkRemoteUserModel.getDisplayName());

                tmpSubscribersList.add(participant);
            } else {
                for (SubscribersResponseModel.Payload.Subscribers model : subscribers) {
                    if (model.getUserId() != 0) {
                        Constants.logData(TAG, "Subscribers model ==>" + model);
                        tmpSubscribersList.add(model);
                    }
                }
            }
        } else {
            for (SubscribersResponseModel.Payload.Subscribers model : subscribers) {
                if (model.getUserId() != 0) {
                    Constants.logData(TAG, "Subscribers model1 ==>" + model);
                    tmpSubscribersList.add(model);
                }
            }
        }
    }

    private void setupBottomSection() {
        // The spinner shows the number_of_gifts_array strings; the send handler parses the
        // selected string as the count, so each entry must be an integer.
        ArrayAdapter<String> numberOfGiftsAdapter = new ArrayAdapter<>(ctx,
                com.evtezo.in.R.layout.row_simple_spinner_item_on_light_bg, getResources().getStringArray(com.evtezo.in.R.array.number_of_gifts_array));
        numberOfGiftsAdapter.setDropDownViewResource(com.evtezo.in.R.layout.row_simple_spinner_item_on_light_bg);
        b.numberSp.setAdapter(numberOfGiftsAdapter);

        b.sendBtn.setOnClickListener(v -> {
            // send gift to room
            int count = Integer.parseInt(getResources().getStringArray(com.evtezo.in.R.array.number_of_gifts_array)[b.numberSp.getSelectedItemPosition()]);
            GiftModel model;
            // giftModel is reset to a new non-null model in onCreateView, so the giftId check is
            // what detects that no gift is chosen.
            if ((model = giftModel) != null && giftId != 0) {
                boolean canSendGift;
                // Backpack gifts count as costing zero coins; other gifts cost price times count.
                // For example, price 50 and count 10 needs at least 500 coins.
                if (("BACKPACK".equalsIgnoreCase(model.getCategory()) ? 0 : giftPrice * count) <= Constants.getPrefs().getUserModel().getCoins()) {
                    canSendGift = true;
                } else {
                    canSendGift = false;
                }

                Constants.logData(TAG, "\uD83D\uDCB0 Normal gift — can send: " + canSendGift);
                if (canSendGift) {
                    // -1 means no receiver row is selected.
                    int selectedIndex = getSelectedParticipantIndex();
                    if (selectedIndex > -1) {
                        int receiverId = tmpSubscribersList.get(selectedIndex).getUserId();
                        String receiverName;
                        if (receiverId == 0) {
                            receiverName = "All";
                        } else {
                            receiverName = tmpSubscribersList.get(selectedIndex).getDisplayName();
                        }
                        Constants.logData(TAG, "count1===> " + count);
                        Constants.logData(TAG, "count1===> " + giftModel.getQuantity());
                        // The placeholder's id 0 becomes -1, which sendGift expands into every
                        // real receiver.
                        sendGift(receiverId != 0 ? receiverId : -1, receiverName, count);
                    } else {
                        Constants.showToastShort(ctx, com.evtezo.in.R.string.please_select_a_receiver);
                    }
                } else {
                    Constants.showToastLong(ctx, com.evtezo.in.R.string.sorry_not_enough_coins_top_up_and_try_again);
                }
            } else {
                Constants.showToastShort(ctx, com.evtezo.in.R.string.please_select_a_gift);
            }
        });
    }

    /**
     * Returns the index of the first selected row; onItemSelected clears any earlier selection
     * before it sets a new one.
     */
    private int getSelectedParticipantIndex() {
        Constants.logData(TAG, "tmpSubscribersList3 =>" + tmpSubscribersList);
        for (SubscribersResponseModel.Payload.Subscribers model : tmpSubscribersList) {
            if (model.isSelected()) {
                Constants.logData(TAG, "tmpSubscribersList =>" + model);
                return tmpSubscribersList.indexOf(model);
            }
        }
        return -1;
    }

    /**
     * The parameter named giftId carries the category id into the URL and hides the static field
     * inside this method; pageNum decides which page is requested.
     */
    public void getGiftsByCatId(int giftId, String categoryType) {
        // Stays visible until the response arrives, which blocks the scroll listener from starting
        // another load.
        b.progressLL.setVisibility(View.VISIBLE);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getGiftsUrl(pageNum, categoryType, giftId))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        b.progressLL.setVisibility(View.GONE);
                        GiftsResponseModel model = new Gson().fromJson(res, GiftsResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The server's page numbers replace the local ones, so paging follows
                            // what was actually returned.
                            pageNum = model.getPayload().getGifts().getCurrentPage();
                            lastPage = model.getPayload().getGifts().getLastPage();
                            // Page 1 means a fresh category, so the removal is notified while
                            // list.size() still holds the old count, and only then is the list
                            // cleared.
                            if (pageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }

                            List<GiftModel> newGifts = model.getPayload().getGifts().getGiftsList();
                            // Each gift is tagged with its category type so that the send check
                            // and the post-send update can test for "BACKPACK".
                            for (GiftModel g : newGifts) {
                                g.setCategory(categoryType);
                            }

                            int index = list.size();
                            list.addAll(model.getPayload().getGifts().getGiftsList());
                            adapter.notifyItemRangeInserted(index, model.getPayload().getGifts().getGiftsList().size());
                            // Moves on to the next page only after this one is stored.
                            pageNum++;
                        } else if (model.getStatus() == 403) {
                            // user is banned
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_USER_BAND")
                                            .putExtra("msg", model.getMsg())
                                            .putExtra("type", "ACTION_USER_BAND"));
                        } else if (model.getStatus() == 409) {
                            // live is banned
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_LIVE_BAND")
                                            .putExtra("msg", model.getMsg())
                                            .putExtra("type", "ACTION_LIVE_BAND"));
                        }
                        // Runs after every status branch, so the empty-state label matches the
                        // list even when the list was not changed.
                        updateNoDataUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        // pageNum is left unchanged on failure, so the next idle scroll at the end
                        // retries the same page.
                        b.progressLL.setVisibility(View.GONE);
                        updateNoDataUI();
                    }
                })
                .execute();
    }

    private void updateNoDataUI() {
        b.noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void sendGift(int receiverId, String receiverName, int count) {
        Constants.logData(TAG, "receiver name => " + String.valueOf(receiverName));
        Constants.logData(TAG, "receiver name => " + String.valueOf(receiverId));
        b.sendGiftPd.setVisibility(View.VISIBLE);
        // PK mode changes the room id sent to pkRoomId and is sent as the string "1" or "0".
        int pkMode = isPK ? 1 : 0;
        JSONArray receiverIds = new JSONArray();
        // -1 means the gift goes to every receiver in the list
        if (receiverId == -1) {
            // The fan-out skips the placeholder's id 0. For example, rows with ids 0, 7 and 9 give
            // the receiver array [7,9].
            for (int i = 0; i < (tmpSubscribersList.size()); i++) {
                if (tmpSubscribersList.get(i).getUserId() != 0) {
                    receiverIds.put(tmpSubscribersList.get(i).getUserId());
                }
            }
        } else {
            receiverIds.put(receiverId);
        }

        // Built by string concatenation, with roomId inserted unquoted and the receiver array
        // written by JSONArray.toString. For example: {"roomId": 42, "receiverId": [7,9],
        // "giftId": 5, "quantity": 10, "isPkMode" : "0"}.
        String dataString = "{\"roomId\": " + (pkMode == 1 ? pkRoomId : roomModel.getRoom().getRoomId()) + ", \"receiverId\": " +
                receiverIds + ", \"giftId\": " + giftId + ", \"quantity\": " + count + ", \"isPkMode\" : \"" + pkMode + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getSendGiftUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        b.sendGiftPd.setVisibility(View.GONE);
                        // Parsed with a lenient Gson, so slightly malformed JSON is still
                        // accepted.
                        SimpleResponseModel model = new GsonBuilder().setLenient().create()
                                .fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            // The stored balance is replaced by the server's availableCoins rather
                            // than reduced locally.
                            UserModel userModel = Constants.getPrefs().getUserModel();
                            userModel.setCoins(model.getPayload().getAvailableCoins());
                            Constants.getPrefs().setUserModel(userModel);

                            // Backpack stock also comes from the server, and indexOf finds the row
                            // to redraw; if the gift is no longer in the list, nothing is redrawn.
                            if (giftModel != null && "BACKPACK".equalsIgnoreCase(giftModel.getCategory())) {
                                giftModel.setQuantity(model.getPayload().getAvailableQuantity());
                                int pos = list.indexOf(giftModel);
                                if (pos > -1) adapter.notifyItemChanged(pos);
                            }

                            updateBalance();

                            // The lucky-gift broadcast carries the current user's own unique id
                            // and name in its receiver extras.
                            if (model.getPayload().getLuckyGiftEarned() > 0) {
                                // show pop up toast or msg that you have earned lucky gift
                                Constants.showToastShort(ctx,
                                        "You have earned lucky gift of " + model.getPayload().getLuckyGiftEarned() + " coins");
                                LocalBroadcastManager.getInstance(ctx)
                                        .sendBroadcast(new Intent("ACTION_LUCKY_GIFT_EARNED")
                                                .putExtra("receiverId", Constants.getPrefs().getUserModel().getUniqueId())
                                                .putExtra("receiverName", Constants.getPrefs().getUserModel().getDisplayName())
                                                .putExtra("count", model.getPayload().getLuckyGiftEarned()));
                            }

                            // Sent on every successful send, after the new balance has been
                            // stored.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("PROFILE_DATA_UPDATED"));

                            // receiverId is -1 when the gift went to everyone, and receiverName is
                            // then "All".
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_GIFT_SENT")
                                            .putExtra("receiverId", receiverId)
                                            .putExtra("receiverName", receiverName)
                                            .putExtra("count", count));

                            // In PK mode a successful send is followed by a refresh of the gifter
                            // leaderboard.
                            if (isPK) {
                                updateChair();
                            }
                        } else if (model.getStatus() == 403) {
                            // user is banned
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_USER_BAND")
                                            .putExtra("msg", model.getMsg())
                                            .putExtra("type", "ACTION_USER_BAND"));
                        } else if (model.getStatus() == 409) {
                            // live is banned
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_LIVE_BAND")
                                            .putExtra("msg", model.getMsg())
                                            .putExtra("type", "ACTION_LIVE_BAND"));
                        } else {
                            // Any other status shows the server's message.
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // Hides the progress view and shows the error text.
                        b.sendGiftPd.setVisibility(View.GONE);

                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void updateChair() {
        // Uses the PK room id taken from roomModel, not the pkRoomId argument, together with the
        // publisher and remote user ids.
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getPkRoomGifterLeaderboardList(roomModel.getRoom().getPkRoom().getPkRoomId(), roomModel.getPublisher().getUserId(), pkRemoteUserModel.getId()))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {

                        PkRoomLeaderBoardRM model = new Gson().fromJson(res, PkRoomLeaderBoardRM.class);
                        if (model.getStatus() == 1) {

                            // The same leaderboard model is broadcast under two actions, so each
                            // action can have its own receivers.
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(new Intent("ACTION_CHIR_UPDATE_PK")
                                            .putExtra("pkChiarModel", model));

                            Intent intent1 = new Intent("ACTION_CHIR_UPDATE_PK1");
                            intent1.putExtra("pkChiarModel", model);
                            LocalBroadcastManager.getInstance(ctx)
                                    .sendBroadcast(intent1);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        Constants.showToastShort(ctx, error);
                    }
                })
                .execute();
    }

    @Override
    public void onDestroy() {
        // Removes the tab listener registered in onCreateView before the fragment is destroyed.
        b.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        super.onDestroy();
    }

    @Override
    public void onBagPackClicked(GiftsRvAdapter adapter, int pos, GiftModel model) {
        // Single selection: the loop clears the first selected row, then the clicked gift is
        // toggled. If the clicked gift was already selected, the loop clears it and the toggle
        // sets it again, so it stays selected.
        if (pos > -1 && pos < list.size()) {
            int previousIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    previousIndex = i;
                    list.get(i).setSelected(!list.get(i).isSelected());
                    break;
                }
            }
            model.setSelected(!model.isSelected());

            // The static fields follow the clicked gift's new state, and the send button reads
            // them later.
            giftId = model.isSelected() ? model.getId() : 0;
            animationUrl = model.isSelected() ? model.getAnimationFile() : "http://";
            animationSoundUrl = model.isSelected() ? model.getAudioFile() : "http://";

            // Backpack picks record the owned quantity rather than a price; setPk marks whether PK
            // mode is on.
            if (isPK && model.isSelected()) {
                giftQuentity = model.getQuantity();
                model.setPk(true);
            } else if (model.isSelected()) {
                giftQuentity = model.getQuantity();
                model.setPk(false);
            } else {
                giftQuentity = 0;
                model.setPk(false);
            }
            // Writes the recorded quantity back onto the model, which then becomes giftModel for
            // the send and post-send code.
            model.setQuantity(giftQuentity);
            giftModel = model;
            Constants.logData(TAG, "giftModel===>" + giftModel + " isPK===>" + isPK + "  model.isSelected()==" + model.isSelected());

            // Both the old and the new row are redrawn so their selection states refresh.
            if (previousIndex > -1) adapter.notifyItemChanged(previousIndex);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onGiftClicked(GiftsRvAdapter adapter, int pos, GiftModel model) {
        // Same single-selection flow as onBagPackClicked, but it records the price; clicking the
        // selected gift again also leaves it selected.
        if (pos > -1 && pos < list.size()) {
            int previousIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    previousIndex = i;
                    list.get(i).setSelected(!list.get(i).isSelected());
                    break;
                }
            }
            model.setSelected(!model.isSelected());

            giftId = model.isSelected() ? model.getId() : 0;
            animationUrl = model.isSelected() ? model.getAnimationFile() : "http://";
            animationSoundUrl = model.isSelected() ? model.getAudioFile() : "http://";

            if (isPK && model.isSelected()) {
                giftPrice = model.getPrice();
                model.setPk(true);
            } else if (model.isSelected()) {
                giftPrice = model.getPrice();
                model.setPk(false);
            } else {
                giftPrice = 0;
                model.setPk(false);
            }
            // Writes the recorded price back, and the send button multiplies it by the count.
            model.setPrice(giftPrice);
            giftModel = model;
            Constants.logData(TAG, "giftModel===>" + giftModel + " isPK===>" + isPK + "  model.isSelected()==" + model.isSelected());

            if (previousIndex > -1) adapter.notifyItemChanged(previousIndex);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onItemSelected(int pos, SubscribersResponseModel.Payload.Subscribers model) {
        // Keeps at most one receiver selected by clearing and redrawing the first selected row.
        // Because the clicked row is toggled after that clear, clicking the selected receiver
        // again leaves it selected.
        if (pos > -1 && pos < tmpSubscribersList.size()) {
            for (int i = 0; i < tmpSubscribersList.size(); i++) {
                if (tmpSubscribersList.get(i).isSelected()) {
                    tmpSubscribersList.get(i).setSelected(false);
                    receiversRvAdapter.notifyItemChanged(i);
                    break;
                }
            }
            Constants.logData(TAG, "tmpSubscribersList==>" + !model.isSelected());
            model.setSelected(!model.isSelected());

            // Redraws the clicked row; the send button finds it through
            // getSelectedParticipantIndex.
            receiversRvAdapter.notifyItemChanged(pos);
        }
    }
}
