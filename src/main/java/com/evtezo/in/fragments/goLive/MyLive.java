/*
 * Shows the signed-in user's own live room as a card above a paged list of that user's posts, and
 * lets the user create a room and enter it. When the view is first built, two GET requests run
 * side by side: one for the user's room and one for the first page of posts. Each response stores
 * its data in a field (myRoom or list) and then calls updateUI, which redraws both parts. The
 * create-room button checks the go-live permission saved in preferences before it opens a dialog
 * that pages through room backgrounds and posts a RoomCreationModel. A successful create fetches
 * the room again with shouldEnterRoomDirectly set to true, which launches LiveRoom instead of
 * redrawing the card.
 */
package com.evtezo.in.fragments.goLive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.activities.LiveRoom;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.adapters.PostsRvAdapter;
import com.evtezo.in.databinding.DialogCreateRoomBinding;
import com.evtezo.in.fragments.bsFrags.PostCommentsBs;
import com.evtezo.in.fragments.others.RequestToGoLive;
import com.evtezo.in.fragments.posts.PostDetails;
import com.evtezo.in.fragments.profile.MyProfile;
import com.evtezo.in.fragments.profile.OtherProfileFrag;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.PostModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.ResponseModels.MyRoomResponseModel;
import com.evtezo.in.models.ResponseModels.PostsResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the post adapter's click callbacks, so each post row passes its position and model
 * back here for navigation, likes and comments.
 */
public class MyLive extends Fragment implements PostsRvAdapter.OnPostClickedHelper {
    private View view;
    private Context ctx;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PostsRvAdapter adapter;
    /**
     * Backing list shared with PostsRvAdapter; every change made to it here is followed by the
     * matching notifyItemRange call so the adapter's count stays in step.
     */
    private final List<PostModel> list = new ArrayList<>();
    private RecyclerView rv;
    private LinearLayoutManager llm;
    /**
     * pageNum is the next posts page to request, not the page last shown. After each successful
     * load it becomes the server's current page plus one. For example, currentPage 2 and lastPage
     * 3 give pageNum 3; after page 3 loads, pageNum is 4, which is past lastPage 3, so the scroll
     * listener stops asking.
     */
    private int pageNum = 1, lastPage = 1;
    private Communicator comm;
    private ImageView bgIv, streamIv, iv;
    private TextView nameTv, roomNameTv, timeTv, liveTv, noDataTv;
    private CardView card;
    private LinearLayout myRoomLL, noDataLL;
    private Button createRoomBtn;
    private Dialog dialog;
    private DialogCreateRoomBinding binding;
    private BackgroundsRvAdapter bgAdapter;
    /**
     * Replaced with a new instance each time the create dialog opens; its background id is written
     * by the background picker and by getBackgrounds.
     */
    private RoomCreationModel roomCreationModel = new RoomCreationModel();
    private LinearLayoutManager bgLlm;
    /**
     * Filled by getMyActivities; updateUI treats a room id of 0 as having no room, and
     * enterLiveRoom copies its fields into the LiveRoom intent.
     */
    private MyRoomResponseModel.Payload.MyRoom myRoom = new MyRoomResponseModel.Payload.MyRoom();
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; enterLiveRoom launches it with the room intent.
     */
    private final ActivityResultLauncher<Intent> roomLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null) {
                        switch (result.getResultCode()) {
                            case Activity.RESULT_OK: {
                            }
                            case Activity.RESULT_CANCELED: {

                            }
                        }
                    }
                }
            });

    public MyLive() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        this.comm = (Communicator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so when the fragment comes back from the back
        // stack it reuses the view without adding listeners again or repeating the first requests.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_live, container, false);
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            rv = view.findViewById(R.id.rv);
            card = view.findViewById(R.id.card);
            bgIv = view.findViewById(R.id.bgIv);
            nameTv = view.findViewById(R.id.nameTv);
            roomNameTv = view.findViewById(R.id.roomNameTv);
            timeTv = view.findViewById(R.id.timeTv);
            liveTv = view.findViewById(R.id.liveTv);
            iv = view.findViewById(R.id.iv);
            streamIv = view.findViewById(R.id.streamTypeIv);
            myRoomLL = view.findViewById(R.id.myRoomLL);
            noDataLL = view.findViewById(R.id.noDataLL);
            noDataTv = view.findViewById(R.id.noDataTv);
            createRoomBtn = view.findViewById(R.id.createRoomBtn);
            rv.setAdapter(this.adapter = new PostsRvAdapter(this.list, this, requireActivity()));
            rv.setLayoutManager(this.llm = new LinearLayoutManager(this.ctx));
            // Setting Pagination on Recycler View
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage) {
                        int lastIndex = llm.findLastCompletelyVisibleItemPosition();
                        if (lastIndex != RecyclerView.NO_POSITION && lastIndex == list.size() - 1) {
                            getMyPosts();
                        }
                    }
                }
            });

            // Pull-to-refresh sets pageNum back to 1, so getMyPosts asks for page 1 and its
            // response clears the list before adding rows; the room card is refreshed as well.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                pageNum = 1;
                getMyActivities(false);
                getMyPosts();
            });

            getMyActivities(false);
            getMyPosts();

            // Tapping the room card enters the room using whatever is in myRoom at that moment.
            card.setOnClickListener(view -> enterLiveRoom());
            createRoomBtn.setOnClickListener(view -> {
                // Picks one of three paths from the go-live status in the saved user model:
                // accepted opens the create dialog, requested only shows a toast, and any other
                // value offers to open the RequestToGoLive screen.
                if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus()
                        .equals(Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
                    showCreateRoomDialog();
                } else if (Constants.getPrefs().getUserModel().getGoLivePermissionStatus()
                        .equals(Constants.GO_LIVE_PERMISSION_REQUESTED)) {
                    Constants.showToastShort(ctx, R.string.err_request_to_go_live_is_not_accepted_yet);
                } else {
                    // Avoids showing a dialog on an activity that is already finishing.
                    if (comm.isActivityFinishing()) return;
                    Dialog dialog = comm.getDialogDoubleAction(R.string.err_permission_required_to_go_live
                            , R.string.cancel, R.string.request_to_go_live,
                            new OnDialogActionHelper() {
                                @Override
                                public void onPositiveBtnClicked(Dialog dialog) {
                                    dialog.dismiss();
                                    comm.openFragment(new RequestToGoLive(),
                                            "Request to go live");
                                }

                                @Override
                                public void OnNegativeBtnClicked(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });
        }

        return view;
    }

    private void enterLiveRoom() {
        // Builds the LiveRoom payload from the cached display name and frame plus the fields of
        // myRoom, so myRoom should already hold the room returned by getMyActivities; it is sent
        // as the "model" extra.
        RoomModel roomModel = new RoomModel();
        roomModel.getPublisher().setDisplayName(Constants.getPrefs()
                .getUserModel().getDisplayName());
        roomModel.getPublisher().setProfileFrame(Constants.getPrefs()
                .getUserModel().getProfileFrame());
        roomModel.getRoom().setRoomId(myRoom.getRoomId());
        roomModel.getRoom().setChannelName(myRoom.getChannelName());
        roomModel.getRoom().setIsLive(myRoom.getIsLive());
        roomModel.getRoom().setRoomName(myRoom.getRoomName());
        roomModel.getRoom().setStreamType(myRoom.getStreamType());
        roomModel.getRoom().setRoomName(myRoom.getRoomName());
        roomModel.getRoom().setRoomType(myRoom.getRoomType());
        Intent intent = new Intent(ctx, LiveRoom.class)
                .putExtra("model", roomModel);
        roomLauncher.launch(intent);
    }

    private void updateUI() {
        // Redraws the room card and empty states from myRoom and list after each network response;
        // the getContext check skips the work once the fragment is detached, and the catch logs
        // null, state or argument errors from the view and image calls.
        try {
            if (getContext() != null) {
                // A room id of 0 shows the no-room block and hides the room card; any other id
                // does the opposite.
                noDataLL.setVisibility(myRoom.getRoomId() == 0 ? View.VISIBLE : View.GONE);
                myRoomLL.setVisibility(myRoom.getRoomId() == 0 ? View.GONE : View.VISIBLE);
                // The no-posts text depends only on whether the post list is empty, separate from
                // the room card.
                noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                Constants.loadImage(requireActivity(),
                        myRoom.getBackgroundImage(), bgIv, R.drawable.bg_room_default);
                Constants.loadImage(requireActivity(),
                        Constants.getPrefs().getUserModel().getProfilePicUrl(), iv, R.drawable.ic_default_user_32);
                // Only the exact string "AUDIO_STREAM" selects the microphone icon; any other
                // stream type shows the video camera icon.
                streamIv.setImageResource(myRoom.getStreamType()
                        .equals("AUDIO_STREAM") ? R.drawable.ic_microphone_live_chat_room_18 :
                        R.drawable.ic_round_video_camera_front_12);
                nameTv.setText(Constants.getPrefs().getUserModel().getDisplayName());
                roomNameTv.setText(myRoom.getRoomName());
                // The live badge is shown only when isLive is 1.
                liveTv.setVisibility(myRoom.getIsLive() == 1 ? View.VISIBLE : View.GONE);
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    private void getMyActivities(boolean shouldEnterRoomDirectly) {
        // Asks for the publisher's INDIVIDUAL room. When shouldEnterRoomDirectly is true, as after
        // createRoom, a successful response opens LiveRoom instead of redrawing the card. On
        // failure the card is redrawn from the previous myRoom.
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getPublisherRoomUrl("INDIVIDUAL"))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        MyRoomResponseModel model = new Gson().fromJson(res, MyRoomResponseModel.class);
                        // Status 1 means success; any other status leaves myRoom as it was, does
                        // not redraw, and only stops the refresh spinner.
                        if (model.getStatus() == 1) {
                            myRoom = model.getPayload().getMyRoom();
                            if (!isDetached()) {
                                if (shouldEnterRoomDirectly) enterLiveRoom();
                                else updateUI();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (!isDetached()) {
                            updateUI();
                        }
                    }
                }).execute();
    }

    private void getMyPosts() {
        // Fetches page pageNum of the signed-in user's posts using the id from the saved user
        // model.
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getMineOrOthersPostsUrl(Constants.getPrefs().getUserModel().getId(), pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        swipeRefreshLayout.setRefreshing(false);
                        PostsResponseModel model = new Gson().fromJson(res, PostsResponseModel.class);
                        if (!isDetached()) {
                            // A non-1 status adds nothing but still calls updateUI, so the empty
                            // states reflect the current list.
                            if (model.getStatus() == 1) {
                                // Paging state is taken from the server reply rather than from the
                                // page that was requested.
                                pageNum = model.getPayload().getPosts().getCurrentPage();
                                lastPage = model.getPayload().getPosts().getLastPage();
                                // Page 1 means a fresh load, such as the first load or a refresh,
                                // so the old rows are reported as removed first and then cleared,
                                // which keeps the adapter's count in step with the list.
                                if (pageNum == 1) {
                                    adapter.notifyItemRangeRemoved(0, list.size());
                                    list.clear();
                                }
                                // Insertion start is captured before addAll; for example, with 10
                                // rows and 10 new ones, rows 10 to 19 are reported as inserted.
                                int lastIndex = list.size();
                                list.addAll(model.getPayload().getPosts().getPostsList());
                                adapter.notifyItemRangeInserted(lastIndex, list.size() - lastIndex);
                                // Moves pageNum to the next page to request, as described at the
                                // field.
                                pageNum++;
                            }
                            updateUI();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (!isDetached()) {
                            swipeRefreshLayout.setRefreshing(false);
                            updateUI();
                        }
                    }
                }).execute();
    }

    @Override
    public void onProfilePicClicked(int pos, PostModel model) {
        // A position of -1 marks a row with no adapter position, so the click is ignored; this
        // same guard appears in most of the callbacks below.
        if (pos > -1) {
            // The user's own posts open MyProfile. Other authors open OtherProfileFrag with a
            // UserModel holding only id, name, display name and picture, sent as "model".
            if (model.getUserDetails().getId() == Constants.getPrefs().getUserModel().getId()) {
                comm.openFragment(new MyProfile(), "MY_PROFILE_NEW");
            } else {
                OtherProfileFrag userProfile = new OtherProfileFrag();
                Bundle bundle = new Bundle();
                UserModel userModel = new UserModel();
                userModel.setId(model.getUserDetails().getId());
                userModel.setName(model.getUserDetails().getName());
                userModel.setDisplayName(model.getUserDetails().getDisplayName());
                userModel.setProfilePicUrl(model.getUserDetails().getProfilePicUrl());
                bundle.putSerializable("model", userModel);
                userProfile.setArguments(bundle);
                comm.openFragment(userProfile, "OTHER_PROFILE_FRAG");
            }
        }
    }

    @Override
    public void onPostClicked(int pos, PostModel model) {
        if (pos > -1) {
            // Passes the whole post model to the details screen under the "model" key.
            PostDetails postDetails = new PostDetails();
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", model);
            postDetails.setArguments(bundle);
            comm.openFragment(postDetails, "POST_DETAILS");
        }

    }

    @Override
    public void onLikeClicked(int pos, PostModel model) {
        if (pos > -1) {
            likePost(pos, model);
        }
    }

    @Override
    public void onCommentsClicked(int pos, PostModel model) {
        if (pos > -1) {
            showCommentBottomSheet(pos, model);
        }
    }

    @Override
    public void onOptionsClicked(int pos, PostModel model) {
        if (pos > -1)
            showOptionsDialog(pos, model);
    }

    @Override
    public void onShareClicked(int pos, PostModel model) {
        // Sharing uses only the model, so unlike the other callbacks it does not check the
        // position.
        Constants.sharePost(ctx, model);
    }

    private void showOptionsDialog(int pos, PostModel model) {
    }

    private void likePost(int pos, PostModel model) {
        // Builds the JSON body by string concatenation, with the post id quoted as a string value.
        String dataString = "{\"postId\":\"" + model.getPostDetails().getPostId() + "\"}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getLikePostUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel simpleResponseModel = new Gson().fromJson(res, SimpleResponseModel.class);
                        // On status 1 the like total shown is the server's count, not a local
                        // increment, and only row pos is redrawn; any other status shows the
                        // server's message.
                        if (simpleResponseModel.getStatus() == 1) {
                            model.getPostDetails().setTotalLiked(simpleResponseModel.getPayload().getTotalLike());
                            adapter.notifyItemChanged(pos);
                        } else comm.showToastShort(simpleResponseModel.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        comm.showToastShort(error);
                    }
                }).execute();
    }

    private void showCommentBottomSheet(int pos, PostModel model) {
        // Opens the comments bottom sheet in the child fragment manager and passes the post and
        // its row position as arguments.
        PostCommentsBs bsf = new PostCommentsBs();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putInt("pos", pos);
        bsf.setArguments(bundle);
        bsf.show(getChildFragmentManager(), "Comments");
    }

    private void showCreateRoomDialog() {
        // Does nothing when the fragment is not visible. It then dismisses any earlier dialog and
        // starts with a new RoomCreationModel, so a reopened dialog keeps no name, background or
        // selection from before.
        if (!isVisible()) return;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (binding != null) binding = null;
        roomCreationModel = new RoomCreationModel();
        dialog = new Dialog(ctx);
        binding = DialogCreateRoomBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);

        // Setting bg images
        bgList.clear();
        binding.selectFriendLL.setVisibility(View.GONE);
        // Keeps a single selection: it clears the first row marked selected, marks the tapped row,
        // and stores its id as the room's background.
        bgAdapter = new BackgroundsRvAdapter(bgList, (adapter, pos, model) -> {
            for (int i = 0; i < bgList.size(); i++) {
                if (bgList.get(i).isSelected()) {
                    bgList.get(i).setSelected(false);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            bgList.get(pos).setSelected(true);
            roomCreationModel.setBackgroundId(model.getId());
            adapter.notifyItemChanged(pos);
        }, requireActivity());
        binding.bgRv.setAdapter(bgAdapter);
        binding.bgRv.setLayoutManager(bgLlm = new LinearLayoutManager(ctx,
                RecyclerView.HORIZONTAL, false));
        // The same listener instance is removed before it is added, so it is never attached twice
        // to the RecyclerView.
        binding.bgRv.removeOnScrollListener(rvOnScrollChangeListener);
        binding.bgRv.addOnScrollListener(rvOnScrollChangeListener);

        binding.termsTv.setOnClickListener(view -> getTerms());

        binding.negBtn.setOnClickListener(view -> {
            if (isVisible() && dialog.isShowing())
                dialog.dismiss();
        });

        binding.posBtn.setOnClickListener(view -> {
            // Checks run in order: a name that is empty after trimming, then the terms checkbox.
            // Only when both pass is the room created, with a fixed INDIVIDUAL room type and
            // VIDEO_STREAM stream type.
            String roomName = binding.roomNameEt.getText().toString().trim();
            if (roomName.isEmpty()) {
                Constants.showToastShort(ctx, R.string.err_room_name_is_empty);
            } else if (!binding.acceptCb.isChecked()) {
                Constants.showToastShort(ctx, R.string.please_agree_terms_conditions);
            } else {

                roomCreationModel.setRoomType("INDIVIDUAL");
                roomCreationModel.setStreamType("VIDEO_STREAM");
                createRoom(roomCreationModel, dialog);
            }
        });
        // Passing true resets background paging, so page 1 loads, replaces the list and selects a
        // default background.
        getBackgrounds(roomCreationModel, bgAdapter, bgList, true);
        dialog.show();
    }

    /**
     * Shared by the dialog's adapter, the selection callback, the scroll listener and
     * getBackgrounds; the dialog reuses it each time it opens.
     */
    private final List<BackgroundModel> bgList = new ArrayList<>();

    /**
     * Loads the next background page only when the list has stopped scrolling, the very last row
     * is fully visible, no page is loading and bgPageNum <= bgLastPage.
     */
    private final RecyclerView.OnScrollListener rvOnScrollChangeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (bgLlm != null && bgAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && bgPageNum <= bgLastPage && !isBgLoading) {
                int lastIndex = bgLlm.findLastCompletelyVisibleItemPosition();
                if (lastIndex != RecyclerView.NO_POSITION && lastIndex == bgList.size() - 1) {
                    getBackgrounds(roomCreationModel, bgAdapter, bgList, false);
                }
            }
        }
    };
    /**
     * Same meaning as pageNum and lastPage, but for backgrounds: the next page to request and the
     * last page the server reported.
     */
    private int bgPageNum = 1;
    private int bgLastPage = 1;
    /**
     * Set true when a background request starts and false in both callbacks, so the scroll
     * listener cannot send a second request while one is pending.
     */
    private boolean isBgLoading = false;

    public void getBackgrounds(RoomCreationModel roomCreationModel, BackgroundsRvAdapter adapter, List<BackgroundModel> list, boolean shouldResetPageNum) {
        // Resetting both counters to 1 makes the request fetch page 1, and its reply clears the
        // list.
        if (shouldResetPageNum) {
            bgPageNum = 1;
            bgLastPage = 1;
        }
        isBgLoading = true;
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getBackgroundsUrl(bgPageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        isBgLoading = false;
                        BackgroundResponseModel model = new Gson().fromJson(res, BackgroundResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Paging values come from the reply. Page 1 clears earlier rows after
                            // reporting their removal, as in getMyPosts.
                            bgPageNum = model.getPayload().getBackgrounds().getCurrentPage();
                            bgLastPage = model.getPayload().getBackgrounds().getLastPage();
                            if (bgPageNum == 1) {
                                adapter.notifyItemRangeRemoved(0, list.size());
                                list.clear();
                            }
                            // The count of new rows is taken before addAll and used as the insert
                            // range below.
                            int itemsCount = model.getPayload().getBackgrounds().getBackgroundList().size();
                            int lastIndex = list.size();
                            list.addAll(model.getPayload().getBackgrounds().getBackgroundList());
                            int selectedIndex = -1;
                            // A background id other than -1 means one is already chosen, so the
                            // whole list is searched for it. For example, id 7 at index 3 marks
                            // index 3; if it is not found, the first row becomes the choice.
                            if (roomCreationModel.getBackgroundId() != -1) {
                                // Selecting already selected
                                for (int i = 0; i < list.size(); i++) {
                                    if (roomCreationModel.getBackgroundId() == list.get(i).getId()) {
                                        selectedIndex = i;
                                        break;
                                    }
                                }
                                if (selectedIndex > -1) {
                                    list.get(selectedIndex).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(selectedIndex).getId());
                                } else {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            } else {
                                // Selecting the first item as default
                                if (bgPageNum == 1 && list.size() > 0) {
                                    list.get(0).setSelected(true);
                                    roomCreationModel.setBackgroundId(list.get(0).getId());
                                }
                            }
                            adapter.notifyItemRangeInserted(lastIndex, itemsCount);
                            // Moves bgPageNum to the next page to request for the scroll listener.
                            bgPageNum++;
                        } else Constants.showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        isBgLoading = false;
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void createRoom(RoomCreationModel roomCreationModel, Dialog dialog) {
        // The progress dialog is shown only when the fragment is visible, and each callback
        // dismisses it only if it is showing.
        Dialog progressDialog = Constants.getProgressDialog(ctx);
        if (isVisible()) progressDialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(new Gson().toJson(roomCreationModel, RoomCreationModel.class))
                .setUrl(APIs.getSaveRoomUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res,
                                SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            UserModel userModel = Constants.getPrefs().getUserModel();
                            // Saving chat-room id if don't have one
                            if (userModel.getChatRoomId().length() < 5) {
                                userModel.setChatRoomId(model.getPayload().getChatRoomId());
                                Constants.getPrefs().setUserModel(userModel);
                            }
                            Constants.showToastShort(ctx, model.getMsg());

                            if (isVisible() && dialog.isShowing()) dialog.dismiss();
                            // Refetches the room with direct entry, so the new room opens in
                            // LiveRoom once the server returns it.
                            getMyActivities(true);
                        } else {
                            Constants.showToastShort(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void getTerms() {
        // Fetches the terms and conditions, turns the returned HTML into styled text with
        // Html.fromHtml, and shows it in a dialog; on failure or a non-1 status a toast shows the
        // message.
        Dialog progressDialog = Constants.getProgressDialog(ctx);
        if (isVisible()) progressDialog.show();
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getTermsConditionUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            showTermsAndConditionDialog(Html.fromHtml(model.getPayload().getTermsConditions()));
                        } else {
                            Constants.showToastLong(ctx, model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    private void showTermsAndConditionDialog(Spanned terms) {
        // Reuses the dialog_terms layout in read-only form: the checkbox and negative button are
        // hidden, the positive button reads OK, and the dialog is built only while the fragment is
        // visible.
        if (isVisible()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            View view = LayoutInflater.from(ctx)
                    .inflate(R.layout.dialog_terms, null);
            TextView termsTv = view.findViewById(R.id.termsTv);
            TextView posTv = view.findViewById(R.id.posTv);
            TextView negTv = view.findViewById(R.id.negTv);
            CheckBox termsCb = view.findViewById(R.id.termsCb);
            termsCb.setVisibility(View.GONE);
            negTv.setVisibility(View.GONE);
            termsTv.setText(terms);
            posTv.setText(R.string.ok);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            posTv.setOnClickListener(view1 -> dialog.dismiss());
            negTv.setOnClickListener(view1 -> dialog.dismiss());
            dialog.show();
        }
    }
}
