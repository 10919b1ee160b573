/*
 * Collects the settings for a new live room and posts them to the server. The room type arrives as
 * the "roomType" intent extra and decides, in updateUI, which form sections show. Spinner, text,
 * background and checkbox listeners fill the shared roomCreationModel as the user edits.
 * Backgrounds load page by page into a list shared with a horizontal RecyclerView adapter.
 * Pressing create runs validate and then createRoom, which first makes sure the permissions the
 * stream type needs are granted, cycling through the permission launchers, an explanation dialog
 * and the app settings page until they are; a successful post finishes the activity with
 * RESULT_OK.
 */
package com.evtezo.in.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static com.evtezo.in.utils.APIs.getBackgroundsUrl;
import static com.evtezo.in.utils.APIs.getSaveRoomUrl;
import static com.evtezo.in.utils.APIs.getTermsConditionUrl;
import static com.evtezo.in.utils.Constants.getDoubleActionDialog;
import static com.evtezo.in.utils.Constants.getPrefs;
import static com.evtezo.in.utils.Constants.loadImage;
import static com.evtezo.in.utils.Constants.logData;
import static com.evtezo.in.utils.Constants.showToastLong;
import static com.evtezo.in.utils.Constants.showToastShort;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements the adapter's selection callback, so taps on a background row arrive in
 * onBackgroundSelected.
 */
public class GoLive extends AppCompatActivity implements BackgroundsRvAdapter.OnBackgroundSelectedHelper {

    private final static String TAG = "GoLive";

    private ImageView bgIv, addIv, removeIv, friendIv;
    private Spinner streamSp, privacySp;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataTv;
    private LinearLayout streamTypeLL, privacyLL, selectFriendLL;
    /**
     * Form state written by every listener and sent whole as JSON by createRoom; it is final, so
     * its fields are overwritten in place and the model itself is never replaced.
     */
    private final RoomCreationModel roomCreationModel = new RoomCreationModel();

    private BackgroundsRvAdapter adapter;
    /**
     * Backing list handed to BackgroundsRvAdapter, so every change made here must be followed by a
     * notify call on the adapter for rows to redraw.
     */
    private final List<BackgroundModel> list = new ArrayList<>();
    private final List<String> streamList = new ArrayList<>();
    private final List<String> roomList = new ArrayList<>();
    private final List<String> privacyList = new ArrayList<>();
    private LinearLayoutManager llm;
    /**
     * pageNum is the next page to request and lastPage is the server's last page; loading stops
     * once pageNum passes lastPage. Example: after page 3 of 3 arrives, pageNum becomes 4 and the
     * scroll listener no longer fetches.
     */
    private int pageNum = 1, lastPage = 1;

    private CheckBox tcCb;
    private EditText nameEt;

    /**
     * The callback changes only views: the plus icon is swapped for the chosen friend's picture,
     * taken from the "profilePic" extra, plus a remove button; a cancelled pick or a missing data
     * intent leaves the picker as it was.
     */
    private final ActivityResultLauncher<Intent> selectFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    addIv.setVisibility(View.GONE);
                    friendIv.setVisibility(View.VISIBLE);
                    removeIv.setVisibility(View.VISIBLE);
                    loadImage(GoLive.this, result.getData().getStringExtra("profilePic"), friendIv, -1);
                }
            }
        }
    });

    /**
     * Permissions requested for an audio stream; the video set below adds CAMERA to the same two.
     */
    private final String[] audioPermissions = {RECORD_AUDIO, READ_PHONE_STATE};

    private final String[] videoPermissions = {CAMERA, RECORD_AUDIO, READ_PHONE_STATE};

    /**
     * Calls createRoom again only when all three permissions come back granted, and any denial
     * opens the explanation dialog. When the result map lacks one of the keys, as with an empty
     * result from an interrupted request, neither happens.
     */
    private final ActivityResultLauncher<String[]> videoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (result.containsKey(RECORD_AUDIO) && result.containsKey(CAMERA) && result.containsKey(READ_PHONE_STATE)) {
            if (Boolean.TRUE.equals(result.get(RECORD_AUDIO)) && Boolean.TRUE.equals(result.get(CAMERA)) && Boolean.TRUE.equals(result.get(READ_PHONE_STATE))) {
                createRoom();
            } else {
                showExplanationDialog();
            }
        }
    });

    /**
     * Same flow as the video launcher but checks only the two audio permissions, so camera state
     * never affects an audio stream.
     */
    private final ActivityResultLauncher<String[]> audioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (result.containsKey(RECORD_AUDIO) && result.containsKey(READ_PHONE_STATE)) {
            if (Boolean.TRUE.equals(result.get(RECORD_AUDIO)) && Boolean.TRUE.equals(result.get(READ_PHONE_STATE))) {
                createRoom();
            } else {
                showExplanationDialog();
            }
        }
    });

    /**
     * createRoom() runs whatever the result code, since the settings page does not report
     * RESULT_OK. It checks permissions again, so coming back without granting them starts a new
     * request.
     */
    private final ActivityResultLauncher<Intent> appInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        createRoom();
    });

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through Constants.setLocale with the device's default language
        // code before the activity resolves any resources.
        super.attachBaseContext(Constants.setLocale(newBase, Locale.getDefault().getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.chatRoomTransparentBlack, null));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before setContentView, which is why this call precedes
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_go_live);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        bgIv = findViewById(R.id.bgIv);
        streamSp = findViewById(R.id.streamTypeSp);
        privacySp = findViewById(R.id.privacySp);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        noDataTv = findViewById(R.id.noDataTv);
        streamTypeLL = findViewById(R.id.streamTypeLL);
        privacyLL = findViewById(R.id.privacyLL);
        selectFriendLL = findViewById(R.id.selectFriendLL);
        addIv = findViewById(R.id.addIv);
        removeIv = findViewById(R.id.removeIv);
        friendIv = findViewById(R.id.friendIv);
        tcCb = findViewById(R.id.tcCb);
        RecyclerView rv = findViewById(R.id.bgRv);
        Button createRoomBtn = findViewById(R.id.createRoomBtn);
        TextView termsTv = findViewById(R.id.tcTv);
        nameEt = findViewById(R.id.nameEt);
        // updateUI compares this value with INDIVIDUAL, PARTY and DATE to pick the form layout;
        // any other value leaves the sections as inflated.
        roomCreationModel.setRoomType(getIntent().getStringExtra("roomType"));

        // backgrounds
        rv.setAdapter(adapter = new BackgroundsRvAdapter(list, this, this));
        rv.setLayoutManager(llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page only when scrolling has stopped, more pages remain and no
                // load is running. The isRefreshing check blocks overlapping requests because
                // getBackgrounds turns refreshing on at once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pageNum <= lastPage && !swipeRefreshLayout.isRefreshing()) {
                    // True only when the final row is fully shown. With an empty list both sides
                    // are -1, so an idle scroll over no rows also fetches.
                    if (llm.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        getBackgrounds();
                    }
                }
            }
        });
        // Pull-to-refresh restarts paging at page 1; the page-1 response then clears the old rows
        // before adding new ones.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            lastPage = 1;
            getBackgrounds();
        });

        // Spinner labels come from string array resources, so their order decides meaning: stream
        // position 0 is treated as audio by the listener below.
        streamList.addAll(Arrays.asList(getResources().getStringArray(R.array.stream_type)));
        roomList.addAll(Arrays.asList(getResources().getStringArray(R.array.room_type)));
        privacyList.addAll(Arrays.asList(getResources().getStringArray(R.array.room_privacy)));
        ArrayAdapter<String> streamAdapter = new ArrayAdapter<>(this, R.layout.row_simple_spinner_item_on_light_bg, streamList);
        streamAdapter.setDropDownViewResource(R.layout.row_simple_spinner_item_on_light_bg);
        streamSp.setAdapter(streamAdapter);
        ArrayAdapter<String> roomAdapter = new ArrayAdapter<>(this, R.layout.row_simple_spinner_item_on_light_bg, roomList);
        roomAdapter.setDropDownViewResource(R.layout.row_simple_spinner_item_on_light_bg);
        ArrayAdapter<String> privacyAdapter = new ArrayAdapter<>(this, R.layout.row_simple_spinner_item_on_light_bg, privacyList);
        privacyAdapter.setDropDownViewResource(R.layout.row_simple_spinner_item_on_light_bg);
        privacySp.setAdapter(privacyAdapter);

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the trimmed name on every edit, so the model always holds the current
                // text and nothing has to be read at submit time.
                roomCreationModel.setRoomName(editable.toString().trim());
            }
        });

        // The first background load and the first layout pass by room type run before the
        // listeners below are attached.
        getBackgrounds();
        updateUI();

        addIv.setOnClickListener(v -> selectFriendLauncher.launch(new Intent(this, SelectFriend.class)));
        removeIv.setOnClickListener(v -> {
            addIv.setVisibility(View.VISIBLE);
            friendIv.setVisibility(View.GONE);
            removeIv.setVisibility(View.GONE);
        });

        streamSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 becomes AUDIO_STREAM and any other position VIDEO_STREAM, which later
                // chooses the permission set in createRoom; updateUI then reapplies the room-type
                // layout.
                roomCreationModel.setStreamType(position == 0 ? "AUDIO_STREAM" : "VIDEO_STREAM");
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        privacySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Logs the model, and createRoom runs only when validate accepts the form.
        createRoomBtn.setOnClickListener(v -> {
            logData(TAG, roomCreationModel.toString());
            if (validate()) {
                createRoom();
            }
        });

        termsTv.setOnClickListener(v -> getTerms());
    }

    /**
     * Returns false, with a toast and focus moved to the checkbox, when the terms are not
     * accepted; otherwise returns true.
     */
    private boolean validate() {
        roomCreationModel.getRoomType().equals("DATE");

        if (!tcCb.isChecked()) {
            showToastShort(this, getString(R.string.please_agree_terms_conditions));
            tcCb.requestFocus();
            return false;
        }

        return true;
    }


    /**
     * Shows or hides form sections by room type. A stream position other than 0 first resets the
     * friend picker to its empty plus state. INDIVIDUAL hides the stream choice and forces video;
     * PARTY hides the stream and friend sections and keeps whatever stream the spinner chose; DATE
     * shows the friend picker, hides privacy and selects privacy position 1.
     */
    private void updateUI() {
        if (streamSp.getSelectedItemPosition() != 0) {
            addIv.setVisibility(View.VISIBLE);
            friendIv.setVisibility(View.GONE);
            removeIv.setVisibility(View.GONE);
        }
        if (roomCreationModel.getRoomType().equals("INDIVIDUAL")) {
            streamTypeLL.setVisibility(View.GONE);
            streamSp.setSelection(1);
            privacyLL.setVisibility(View.VISIBLE);
            selectFriendLL.setVisibility(View.GONE);
            addIv.setVisibility(View.VISIBLE);
            friendIv.setVisibility(View.GONE);
            removeIv.setVisibility(View.GONE);
            // Setting it on the model as well as on the spinner keeps the room on video regardless
            // of when the spinner listener runs.
            roomCreationModel.setStreamType("VIDEO_STREAM");
        } else if (roomCreationModel.getRoomType().equals("PARTY")) {
            streamTypeLL.setVisibility(View.GONE);
            privacyLL.setVisibility(View.VISIBLE);
            selectFriendLL.setVisibility(View.GONE);
            addIv.setVisibility(View.VISIBLE);
            friendIv.setVisibility(View.GONE);
            removeIv.setVisibility(View.GONE);
        } else if (roomCreationModel.getRoomType().equals("DATE")) {
            streamTypeLL.setVisibility(View.GONE);
            privacyLL.setVisibility(View.GONE);
            selectFriendLL.setVisibility(View.VISIBLE);
            privacySp.setSelection(1);
        }
    }


    /**
     * Shows the empty label only when no backgrounds are held; it is called after both success and
     * failure, so it reflects the list after every load.
     */
    private void updateRvUI() {
        noDataTv.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests page pageNum and merges it into list. The server's currentPage and lastPage replace
     * the local counters, page 1 clears earlier rows, and new rows are appended with an insert
     * notification. pageNum is then incremented, so after page 2 of 5 it holds 3 and the next
     * scroll requests page 3.
     */
    private void getBackgrounds() {
        // Turning refreshing on here is what stops the scroll listener from starting a second
        // request while this one is in flight.
        swipeRefreshLayout.setRefreshing(true);
        VolleyHelper.builder(this).setMethod(Request.Method.GET).setDataString(null).setUrl(getBackgroundsUrl(pageNum)).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                swipeRefreshLayout.setRefreshing(false);
                BackgroundResponseModel model = new Gson().fromJson(res, BackgroundResponseModel.class);
                if (model.getStatus() == 1) {
                    // The server's page number replaces the local one before the page-1 check, so
                    // that check follows the response rather than the request.
                    pageNum = model.getPayload().getBackgrounds().getCurrentPage();
                    lastPage = model.getPayload().getBackgrounds().getLastPage();
                    if (pageNum == 1) {
                        adapter.notifyItemRangeRemoved(0, list.size());
                        list.clear();
                    }
                    int itemCount = model.getPayload().getBackgrounds().getBackgroundList().size();
                    int lastIndex = list.size();
                    list.addAll(model.getPayload().getBackgrounds().getBackgroundList());
                    int index = -1;
                    // to check the backgroundId as already selected
                    if (roomCreationModel.getBackgroundId() != -1) {
                        for (int i = 0; i < list.size(); i++) {
                            if (roomCreationModel.getBackgroundId() == list.get(i).getId()) {
                                index = i;
                                break;
                            }
                        }
                        // The search covers the whole list, earlier pages included, so a selection
                        // kept across loads is marked again. If its id is absent, as after a
                        // refresh that returns different backgrounds, the first row becomes the
                        // selection.
                        if (index > -1) {
                            list.get(index).setSelected(true);
                            setBg(index);
                            roomCreationModel.setBackgroundId(list.get(index).getId());
                        } else if (!list.isEmpty()) {
                            list.get(0).setSelected(true);
                            roomCreationModel.setBackgroundId(list.get(0).getId());
                            setBg(0);
                        }
                    } else if (pageNum == 1 && list.size() > 0) {
                        list.get(0).setSelected(true);
                        roomCreationModel.setBackgroundId(list.get(0).getId());
                        setBg(0);
                    }
                    // The insert range starts at the size before addAll: with 10 rows held and 5
                    // new, positions 10 to 14 are announced.
                    adapter.notifyItemRangeInserted(lastIndex, itemCount);
                    // Points at the next page to fetch; this is the value the scroll listener
                    // compares with lastPage.
                    pageNum++;
                } else {
                    showToastShort(GoLive.this, model.getMsg());
                }
                updateRvUI();
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setRefreshing(false);
                showToastShort(GoLive.this, error);
                updateRvUI();
            }
        }).execute();
    }

    /**
     * Loads the background at pos into the full-screen image and ignores positions outside the
     * list, passing bg_room_default to loadImage where the friend picture passes -1.
     */
    private void setBg(int pos) {
        if (pos > -1 && pos < list.size()) {
            loadImage(GoLive.this, list.get(pos).getUrl(), bgIv, R.drawable.bg_room_default);
        }
    }

    /**
     * Moves the single selection to pos: every flag is cleared, pos is marked, its id goes into
     * the model and the whole range is redrawn so the old row loses its highlight. Negative
     * positions are ignored, and the adapter passed in is the one notified.
     */
    @Override
    public void onBackgroundSelected(BackgroundsRvAdapter adapter, int pos, BackgroundModel model) {
        if (pos > -1) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(pos).setSelected(true);
            roomCreationModel.setBackgroundId(model.getId());
            adapter.notifyItemRangeChanged(0, list.size());
            setBg(pos);
        }
    }

    /**
     * Fetches the terms text and shows it as HTML in a dialog; the progress dialog is shown only
     * while the activity is not finishing and is dismissed on either outcome.
     */
    private void getTerms() {
        Dialog pd = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            pd.show();
        }
        VolleyHelper.builder(this).setMethod(Request.Method.GET).setDataString(null).setUrl(getTermsConditionUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                if (model.getStatus() == 1) {
                    // success
                    showTermsAndConditionDialog(Html.fromHtml(model.getPayload().getTermsConditions()));
                } else {
                    showToastLong(GoLive.this, model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                showToastShort(GoLive.this, error);
            }
        }).execute();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showTermsAndConditionDialog(Spanned terms) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_terms, null);
            TextView termsTv = view.findViewById(R.id.termsTv);
            TextView posTv = view.findViewById(R.id.posTv);
            TextView negTv = view.findViewById(R.id.negTv);
            CheckBox checkBox = view.findViewById(R.id.termsCb);
            checkBox.setVisibility(View.GONE);
            negTv.setVisibility(View.GONE);
            termsTv.setText(terms);
            posTv.setText(R.string.ok);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            }
            posTv.setOnClickListener(v -> {
                dialog.dismiss();
            });
            negTv.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Explains why the permissions are needed, with text chosen by stream type. The positive
     * button asks again or opens settings; the negative one only closes the dialog, leaving the
     * room uncreated until create is pressed again.
     */
    private void showExplanationDialog() {
        if (!isFinishing()) {
            int msg;
            if (roomCreationModel.getStreamType().equals("VIDEO_STREAM")) {
                msg = R.string.note_must_need_permission_audio_and_camera_to_go_live;
            } else {
                msg = R.string.note_must_need_permission_audio_to_go_live;
            }
            getDoubleActionDialog(this, msg, R.string.go_back, R.string.grant_permission, new OnDialogActionHelper() {
                @Override
                public void onPositiveBtnClicked(Dialog d) {
                    d.dismiss();
                    if (roomCreationModel.getStreamType().equals("VIDEO_STREAM")) {
                        // A request is repeated only when every needed permission is either granted
                        // or one the system would show a rationale for. Otherwise the app settings
                        // page opens, because the system stops showing the request dialog once a
                        // permission is denied for good.
                        if (canAskAgain(RECORD_AUDIO) && canAskAgain(CAMERA) && canAskAgain(READ_PHONE_STATE)) {
                            videoPermissionLauncher.launch(videoPermissions);
                        } else {
                            gotoSettingsPage();
                        }
                    } else {
                        if (canAskAgain(RECORD_AUDIO) && canAskAgain(READ_PHONE_STATE)) {
                            audioPermissionLauncher.launch(audioPermissions);
                        } else {
                            gotoSettingsPage();
                        }
                    }
                }

                @Override
                public void OnNegativeBtnClicked(Dialog d) {
                    d.dismiss();
                }
            }).show();
        }
    }

    /**
     * True when the permission is already granted or the system would show a rationale for it. A
     * denied permission with no rationale counts as one whose request dialog will not appear
     * again.
     */
    private boolean canAskAgain(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                || shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Opens this app's settings page through appInfoLauncher, so coming back from it triggers
     * createRoom and a fresh permission check.
     */
    private void gotoSettingsPage() {
        Intent intent;
        try {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        } catch (ActivityNotFoundException e) {
            intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        }
        appInfoLauncher.launch(intent);
    }

    /**
     * Entry point for the create button and for every permission callback. It checks the
     * permissions the stream type needs, three for VIDEO_STREAM and two otherwise, and launches
     * the matching request instead of posting when any is missing; that launcher calls back in
     * here once all are granted, and only then does the POST run.
     */
    private void createRoom() {
        if (roomCreationModel.getStreamType().equals("VIDEO_STREAM")) {
            if (ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                videoPermissionLauncher.launch(videoPermissions);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                audioPermissionLauncher.launch(audioPermissions);
                return;
            }
        }

        Dialog pd = Constants.getProgressDialog(this);
        if (!isFinishing()) {
            pd.show();
        }
        // The whole model is sent as the JSON body: room type, stream type, background id and, once
        // typed, the room name.
        VolleyHelper.builder(this).setMethod(Request.Method.POST).setDataString(new Gson().toJson(roomCreationModel, RoomCreationModel.class)).setUrl(getSaveRoomUrl()).setResponseHelper(new VolleyHelper.OnResponseHelper() {
            @Override
            public void onSuccess(String res) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                if (model.getStatus() == 1) {
                    // store chatroomId
                    UserModel user = Constants.getPrefs().getUserModel();
                    // Keeps a stored chat room id of five or more characters; a shorter one is
                    // replaced by the id in the response and saved back to preferences.
                    if(user.getChatRoomId().length() < 5){
                        user.setChatRoomId(model.getPayload().getChatRoomId());
                        getPrefs().setUserModel(user);
                    }
                    showToastShort(GoLive.this, model.getMsg());
                    // Reports success to the caller before finishing; a non-success status only
                    // shows the message and keeps the activity open for another try.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToastShort(GoLive.this, model.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                showToastShort(GoLive.this, error);
            }
        }).execute();
    }

    /**
     * Both the system back action and the back arrow go through this confirmation. Only the
     * positive button finishes the activity, and with no result set the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        getDoubleActionDialog(this, R.string.note_do_you_really_want_to_cancel_room_creation, R.string.no, R.string.yes, new OnDialogActionHelper() {
            @Override
            public void onPositiveBtnClicked(Dialog d) {
                d.dismiss();
                finish();
            }

            @Override
            public void OnNegativeBtnClicked(Dialog d) {
                d.dismiss();
            }
        }).show();
    }


}
