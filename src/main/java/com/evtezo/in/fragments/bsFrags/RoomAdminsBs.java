/*
 * Shows a room's admins in a bottom sheet and lets the user remove one. The room arrives as the
 * "roomModel" argument, and its room id drives both the GET that fills the list and the POST that
 * removes an admin. The list is owned here and handed by reference to RoomAdminListRvAdapter, so
 * each change mutates it in place and then notifies the adapter. A remove click from the adapter
 * goes through onRemoveItemClickedHelper to a confirmation dialog and then to removeAdmin. On
 * success, removeAdmin drops the row and broadcasts the removed user id locally.
 */
package com.evtezo.in.fragments.bsFrags;

import static com.evtezo.in.utils.Constants.logData;
import static com.evtezo.in.utils.Constants.showToastShort;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.adapters.RoomAdminListRvAdapter;
import com.evtezo.in.databinding.DialogRemoveAdminBinding;
import com.evtezo.in.databinding.FragmentRoomAdminsBsBinding;
import com.evtezo.in.models.ResponseModels.RoomAdminListResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RoomAdminsBs extends BottomSheetDialogFragment implements RoomAdminListRvAdapter.OnItemClickedHelper {
private static final String TAG="RoomAdminsBs";

    private Context ctx;
    private FragmentRoomAdminsBsBinding binding;
    private RoomAdminListRvAdapter adapter;
    /**
     * Backs the adapter directly. It is assigned only in the constructor and afterwards changed in
     * place, so the adapter always sees the same instance.
     */
    private List<RoomAdminListResponseModel.RoomAdminModel> list;
    private LinearLayoutManager llm;
    /**
     * Default instance, replaced in onCreate when arguments exist. Both network calls read
     * getRoom().getRoomId() from it.
     */
    private RoomModel roomModel= new RoomModel();

    public RoomAdminsBs() {
        this.list = new ArrayList<>();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx=context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)    roomModel= (RoomModel) getArguments().getSerializable("roomModel");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet view is looked up once the dialog is shown, so its behavior is configured in
        // the show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    throw new AssertionError();
                }
                // Dragging is turned off, so the sheet cannot be swiped away. The peek height is
                // 30% of the screen height: a 2400 px tall screen gives (int)(720.0) = 720 px.
                BottomSheetBehavior.from(bottomSheet).setDraggable(false);
                DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                int maxHeight = (int)(height * 0.30);
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(maxHeight);
            }
        });

        return dialog;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the first load are set up only on the first call. Later calls return the
        // same root without fetching again.
        if(binding==null){
            binding=FragmentRoomAdminsBsBinding.inflate(inflater);

            binding.rv.setAdapter(adapter=new RoomAdminListRvAdapter(list,this,requireActivity()));
            binding.rv.setLayoutManager(llm= new LinearLayoutManager(ctx,RecyclerView.VERTICAL,false));

            // Pull-to-refresh reruns the same GET. updateUI stops the spinner whatever the
            // outcome.
            binding.swipeRefreshLayout.setOnRefreshListener(this::getRoomAdmins);
            binding.closeCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            getRoomAdmins();
        }


        return binding.getRoot();
    }

    /**
     * Runs at the end of every response path of the list request, so the refresh spinner stops and
     * the empty message matches the list.
     */
    private void updateUI(){
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noDataTv.setVisibility(list.isEmpty()?View.VISIBLE:View.GONE);
    }

    /**
     * Fetches the admins for the current room. When the server returns status 1 with a list, the
     * rows are replaced; any other status shows the server message as a toast.
     */
    private void getRoomAdmins() {

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.GET)
                .setDataString(null)
                .setUrl(APIs.getRoomAdminListUrl(roomModel.getRoom().getRoomId()))
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        RoomAdminListResponseModel model=new Gson().fromJson(res,RoomAdminListResponseModel.class);
                        logData(TAG, "res===>"+res);
                        if(model.getStatus()==1){
                            // A successful response replaces the rows already shown, even when
                            // the admin list is empty.
                            if(model.getPayload().getRoomAdminList()!=null){
                                // Removal is notified with the old size before clearing, then
                                // insertion with the new size. For example, 3 rows replaced by 5
                                // give removed(0,3) and then inserted(0,5).
                                adapter.notifyItemRangeRemoved(0,list.size());
                                list.clear();

                                list.addAll(model.getPayload().getRoomAdminList());
                                adapter.notifyItemRangeInserted(0,list.size());
                            }
                        }else    showToastShort(ctx,model.getMsg());

                        updateUI();
                    }

                    @Override
                    public void onFailure(String error) {
                        updateUI();
                        showToastShort(ctx,error);
                    }
                }).execute();
    }



    @Override
    public void onItemClicked(int pos) {

    }

    @Override
    public void onRemoveItemClickedHelper(int pos,RoomAdminListResponseModel.RoomAdminModel model) {
        // A negative position or a missing model is ignored and no dialog opens.
        if(pos>-1 && model!=null) showRemoveAdminDialog(pos,model);
    }

    /**
     * The dialog is passed on to removeAdmin so it closes only after the server reports status 1.
     * On failure it stays open, and the user can press either button again.
     */
    private void showRemoveAdminDialog(final int pos, final RoomAdminListResponseModel.RoomAdminModel model) {
        Dialog dialog=new Dialog(ctx);
        final DialogRemoveAdminBinding dialogBinding=DialogRemoveAdminBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRoot());
        // The window background is made transparent, so only the inflated layout's own background
        // shows.
        if(dialog.getWindow()!=null)    dialog.getWindow().setBackgroundDrawableResource(com.evtezo.in.R.drawable.bg_transparent);

        dialogBinding.msgTv.setText(requireActivity().getString(com.evtezo.in.R.string.are_you_sure_you_want_to_remove_this_admin));

        dialogBinding.negBtn.setOnClickListener(v->dialog.dismiss());
        dialogBinding.posBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAdmin(dialog,pos, model.getUserId());
            }
        });

        dialog.show();
    }

    /**
     * Asks the server to remove userId as an admin of this room. The JSON body is built by
     * concatenating two ints, so room 12 and user 34 give {"roomId": 12, "userId": 34}.
     */
    private void removeAdmin(Dialog dialog, int pos, int userId) {
        String dataString = "{\"roomId\": " + roomModel.getRoom().getRoomId() + ", \"userId\": "+userId+"}";

        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.removeRoomAdmin())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            if (dialog.isShowing()) dialog.dismiss();

                            // The row is found by userId rather than by the clicked position,
                            // because a swipe refresh can replace the list while the request runs.
                            for(RoomAdminListResponseModel.RoomAdminModel roomAdminModel : list){
                                // On a match, the row leaves the adapter and the list. The local
                                // broadcast "ACTION_REMOVE_ROOM_ADMIN" then carries userId to any
                                // receiver registered in this app.
                                if(userId==roomAdminModel.getUserId()){
                                    int index=list.indexOf(roomAdminModel);
                                    list.set(index, new RoomAdminListResponseModel.RoomAdminModel());
                                    adapter.notifyItemRemoved(index);
                                    list.remove(index);

                                    //send broadcast
                                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACTION_REMOVE_ROOM_ADMIN").putExtra("userId",userId));

                                    // the list was modified, so the iteration must stop here
                                    break;
                                }
                            }


                            updateUI();
                        }
                        // The server message is shown for every parsed response, success or not.
                        // updateUI runs only on success, because only then has the list changed.
                        showToastShort(ctx, model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        showToastShort(ctx, error);
                    }
                }).execute();
    }

}
