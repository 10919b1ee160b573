/*
 * Lets the user pick a room background from a paged server list and save it as the room's theme,
 * inside a bottom sheet. getThemes fetches one page at a time through VolleyHelper, appends it to
 * bgList and, on the first page that contains it, preselects the room's current theme. An
 * idle-scroll listener keeps requesting the next page until the server's last page has been
 * passed. onBackgroundSelected leaves at most one entry selected, and updateRoomTheme posts that
 * entry's id, writes the new theme into the room models and sends ACTION_ROOM_THEME_CHANGED as a
 * local broadcast. The scroll listener, the network callbacks and the selection handler share the
 * isLoading, pageNum, lastPage and themeMarked fields.
 */
package com.evtezo.in.fragments.bsFrags;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.BackgroundsRvAdapter;
import com.evtezo.in.databinding.FragmentRoomThemeSettingsBinding;
import com.evtezo.in.models.BackgroundModel;
import com.evtezo.in.models.ResponseModels.BackgroundResponseModel;
import com.evtezo.in.models.ResponseModels.RoomSettingsRM;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RoomThemeSettingsFragment extends BottomSheetDialogFragment implements BackgroundsRvAdapter.OnBackgroundSelectedHelper {

    private static final String TAG = "RoomThemeSettingsFragment";
    private Context ctx;
    private FragmentRoomThemeSettingsBinding binding;

    /**
     * Action of the local broadcast sent after a successful save; the intent carries the int extra
     * themeId and the URL string extra theme.
     */
    public static final String ACTION_ROOM_THEME_CHANGED = "ACTION_ROOM_THEME_CHANGED";

    /**
     * These defaults stand only when the fragment has no arguments; onCreate replaces them from
     * the bundle.
     */
    private RoomModel roomModel = new RoomModel();
    private RoomSettingsRM.RoomSettings roomSettings = new RoomSettingsRM.RoomSettings();
    private List<SubscribersResponseModel.Payload.Subscribers> subscribers;

    /**
     * Backing list shared with bgRvAdapter; every change to it is followed by a matching notify
     * call so the grid stays in step.
     */
    private final List<BackgroundModel> bgList = new ArrayList<>();
    private BackgroundsRvAdapter bgRvAdapter;
    private GridLayoutManager bgGlm;
    /**
     * pageNum is the next page to request and lastPage is the server's last page; both start at 1
     * so the first request goes out. Example: a response with currentPage 2 and lastPage 3 leaves
     * pageNum at 3, the next idle scroll loads page 3, and the resulting pageNum of 4 stops
     * further loads.
     */
    private int pageNum = 1;
    private int lastPage = 1;
    /**
     * True while a page request is in flight, so scroll events cannot start a second one.
     */
    private boolean isLoading = false;
    /**
     * Once true, the room's saved theme is no longer auto-selected when later pages arrive; it is
     * set either by the auto-mark or by any user tap.
     */
    private boolean themeMarked = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the bundle exists but lacks one of these keys, getSerializable returns null and
            // that null replaces the default object.
            roomModel = (RoomModel) getArguments().getSerializable("roomModel");
            roomSettings = (RoomSettingsRM.RoomSettings) getArguments().getSerializable("roomSettings");
            subscribers = (List<SubscribersResponseModel.Payload.Subscribers>) getArguments().getSerializable("subscribers");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show, and a dim of 0.2
            // only lightly darkens the screen behind the sheet.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
            dialog.getWindow().setDimAmount(0.2f);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built once and reused, so a recreated view keeps the same adapter and
        // list, and the first page is fetched only once.
        if (binding == null) {
            binding = FragmentRoomThemeSettingsBinding.inflate(getLayoutInflater());

            binding.bgRv.setAdapter(bgRvAdapter = new BackgroundsRvAdapter(bgList, this, requireActivity()));
            binding.bgRv.setLayoutManager(bgGlm = new GridLayoutManager(ctx, 3));
            binding.bgRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Requests the next page whenever scrolling stops with at least one item fully
                    // visible and pages remain; the isLoading check in getThemes drops calls made
                    // while a request is running.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && bgGlm.findLastCompletelyVisibleItemPosition() >  -1
                            && pageNum <= lastPage) {
                        getThemes();
                    }
                }
            });

            binding.closeCv.setOnClickListener(v -> dismiss());
            binding.updateThemeBtn.setOnClickListener(this::updateRoomTheme);

            getThemes();
        }
        return binding.getRoot();
    }

    private void showPd(boolean isShowing) {
        binding.pdFL.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    private void getThemes() {
        if (isLoading) return;
        isLoading = true;
        showPd(true);
        // GET with an empty body; the page number travels in the URL.
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString("")
                .setUrl(APIs.getBackgroundsUrl(pageNum))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String response) {
                        showPd(false);
                        isLoading = false;
                        // A status other than 1 leaves the list and paging untouched, while the
                        // loading flag has already been cleared, so a later scroll asks for the
                        // same page again.
                        BackgroundResponseModel model = new Gson().fromJson(response, BackgroundResponseModel.class);
                        if (model.getStatus() == 1) {
                            // Paging follows the page the server reports, not the page that was
                            // requested.
                            pageNum = model.getPayload().getBackgrounds().getCurrentPage();
                            lastPage = model.getPayload().getBackgrounds().getLastPage();

                            int lastSize = bgList.size();

                            // Page 1 replaces the list: the removal is announced with the old size
                            // before clearing, and lastSize is reset so the insert below starts at
                            // position 0.
                            if (pageNum == 1) {
                                bgRvAdapter.notifyItemRangeRemoved(0, bgList.size());
                                bgList.clear();
                                lastSize = 0;
                            }
                            bgList.addAll(model.getPayload().getBackgrounds().getBackgroundList());
                            // Example: with 9 items already shown, a page of 9 more is announced
                            // as an insert starting at 9 with count 9.
                            bgRvAdapter.notifyItemRangeInserted(lastSize, bgList.size() - lastSize);
                            // Points at the following page for the next scroll-triggered load.
                            pageNum++;

                            // Marks the room's current theme once, on whichever page it arrives,
                            // unless the user has already chosen. A theme id of -1 means none is set.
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
                        // pageNum is left unchanged, so the next idle scroll retries the page that
                        // failed.
                        isLoading = false;
                        Constants.logData(TAG, "Error => " + error);
                    }
                }).execute();
    }

    private void updateRoomTheme(View v) {
        // The button stays disabled until the request ends so repeated taps cannot send duplicate
        // saves; every exit path below re-enables it.
        v.setEnabled(false);
        int id = -1;
        String url = "https://";
        // Takes the first selected background. An id of -1 afterwards means nothing was selected.
        for (int i = 0; i < bgList.size(); i++) {
            if (bgList.get(i).isSelected()) {
                id = bgList.get(i).getId();
                url = bgList.get(i).getUrl();
                break;
            }
        }
        if (id == -1) {
            v.setEnabled(true);
            Constants.showToastShort(ctx, "Please select a theme");
            return;
        }
        // Builds the JSON body by string concatenation of two integers; room 42 with theme 7 gives
        // {"roomId" : 42, "themeId": 7}.
        String dataString = "{\"roomId\" : " + roomModel.getRoom().getRoomId() + ", \"themeId\": " + id + "}";

        // Effectively final copies, so the anonymous callback can capture them.
        String finalUrl = url;
        int finalId = id;
        showPd(true);
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getRoomThemeChangeUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String response) {
                        showPd(false);
                        SimpleResponseModel model = new Gson().fromJson(response, SimpleResponseModel.class);
                        // Only status 1 updates the local models and notifies listeners; the
                        // server's message is shown as a toast in either case.
                        if (model.getStatus() == 1) {
                            roomModel.getRoom().setRoomTheme(finalUrl);
                            roomModel.getRoom().setRoomThemeId(finalId);
                            roomSettings.setRoomTheme(finalUrl);
                            roomSettings.setRoomThemeId(finalId);

                            // The local broadcast lets other screens in the app apply the new
                            // background without asking the server again.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ACTION_ROOM_THEME_CHANGED)
                                    .putExtra("themeId", finalId)
                                    .putExtra("theme", finalUrl));
                        }
                        Constants.showToastShort(ctx, model.getMsg());
                        v.setEnabled(true);
                    }

                    @Override
                    public void onFailure(String error) {
                        showPd(false);
                        v.setEnabled(true);
                        Constants.showToastShort(ctx, error);
                    }
                }).execute();
    }

    @Override
    public void onBackgroundSelected(BackgroundsRvAdapter adapter, int pos, BackgroundModel model) {
        // Positions outside the current list, such as -1, are ignored.
        if (pos > -1 && pos < bgList.size()) {
            // Any user tap stops later pages from auto-selecting the room's saved theme.
            themeMarked = true;
            // Tapping the selected item clears it and leaves nothing selected, so saving then
            // shows the select-a-theme toast.
            if (model.isSelected()) {
                model.setSelected(!model.isSelected());
                bgRvAdapter.notifyItemChanged(pos);
            } else {
                // Otherwise every item is cleared and only pos is selected. The whole range is
                // refreshed because the position of the previous selection is not tracked.
                for (int i = 0; i < bgList.size(); i++) {
                    bgList.get(i).setSelected(false);
                }
                bgList.get(pos).setSelected(true);
                bgRvAdapter.notifyItemRangeChanged(0, bgList.size());
            }
        }
    }
}
