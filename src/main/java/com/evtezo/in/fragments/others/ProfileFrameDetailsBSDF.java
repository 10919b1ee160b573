/*
 * Bottom sheet that lists the lease options for one profile frame in a two-column grid and buys
 * the chosen option with coins. The frame comes in as a serialized "model" argument, and its
 * LeaseDetails objects are shared by the adapter's list and the model, so selection flags set in
 * either place are seen by both. The buy button checks for a selection and enough coins, then
 * posts the purchase. On success it marks the model purchased, hides the button, refreshes profile
 * data and sends a local FRAME_PURCHASED broadcast, which ProfileFrames listens for.
 */
package com.evtezo.in.fragments.others;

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

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.ProfileFrameLeaseRvAdapter;
import com.evtezo.in.databinding.LayoutProfileFrameDetailsBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.ProfileFrameModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ProfileFrameDetailsBSDF extends BottomSheetDialogFragment implements ProfileFrameLeaseRvAdapter.OnItemSelectedHelper {
    private static final String TAG ="ProfileFrameDetailsBSDF";
    private LayoutProfileFrameDetailsBinding binding;
    private Context ctx;
    private ProfileFrameModel profileFrameModel;
    private ProfileFrameLeaseRvAdapter adapter;
    private Communicator comm;
    /**
     * addAll copies references, so this list holds the same LeaseDetails objects as the model; the
     * buy handler scans the model's list but reads the price from this one at the same index.
     */
    private final List<ProfileFrameModel.LeaseDetails> list = new ArrayList<>();



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Callers must pass the frame under "model"; onCreateView reads it with no null check.
            profileFrameModel = (ProfileFrameModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (this.binding == null) {
            this.binding = LayoutProfileFrameDetailsBinding.inflate(inflater);
            list.clear();
            list.addAll(profileFrameModel.getLeaseDetailsList());
            // Pre-selects the lease already bought: with purchasedLeaseId 7, only the option whose
            // id is 7 starts selected, and if no id matches, none do.
            for (ProfileFrameModel.LeaseDetails d:list){
                d.setSelected(profileFrameModel.getPurchasedLeaseId() == d.getId());
            }
            boolean purchasedFlag = profileFrameModel.getIsPurchased();
            binding.rv.setAdapter(adapter = new ProfileFrameLeaseRvAdapter(profileFrameModel,list, this));
            binding.rv.setLayoutManager(new GridLayoutManager(ctx, 2));
            // Once the frame is purchased there is no buy button, so the purchase flow can only
            // start on an unpurchased frame.
            binding.buyBtn.setVisibility(purchasedFlag ? View.GONE : View.VISIBLE);
            binding.buyBtn.setOnClickListener(v -> {
                // The button is off while the checks run, and each branch turns it back on,
                // including submit on its first line.
                v.setEnabled(false);
                int index = 0;
                boolean hasSelection = false;
                // The first selected option wins; index stays 0 unless hasSelection is set, and it
                // is used only in that case.
                for (int i=0;i<profileFrameModel.getLeaseDetailsList().size();i++){
                    if (profileFrameModel.getLeaseDetailsList().get(i).isSelected()){
                        index = i;
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection){
                    // The comparison is >=, so an exact balance is enough: 100 coins buys a
                    // 100-coin lease, but a 150-coin lease opens the top-up dialog.
                    if(Constants.getPrefs().getUserModel().getCoins()>= list.get(index).getPrice()){
                        submit(v,index);
                    }else {
                        v.setEnabled(true);
                        // The dialog is skipped while the activity is finishing, leaving only the
                        // re-enabled button.
                        if (!comm.isActivityFinishing()){
                            Constants.getDoubleActionDialog(ctx, R.string.err_not_enough_balance, R.string.cancel, R.string.top_up, new OnDialogActionHelper() {
                                @Override
                                public void onPositiveBtnClicked(Dialog dialog) {
                                    dialog.dismiss();
                                    comm.openFragment(new TopUp(), "TOP_UP");
                                }

                                @Override
                                public void OnNegativeBtnClicked(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }
                }else {
                    comm.showToastShort("Please select duration");
                    v.setEnabled(true);
                }
            });
        }
        return this.binding.getRoot();
    }
    @Override
    public void onItemSelected(int pos,boolean flag) {
        if (pos > -1 && pos < list.size()){
            for (int i=0;i<list.size();i++){
                if (list.get(i).isSelected()){
                    list.get(i).setSelected(!list.get(i).isSelected());
                    adapter.notifyItemChanged(i);
                }
            }
            list.get(pos).setSelected(flag);
            adapter.notifyItemChanged(pos);
        }
    }

    private void submit(View v,int index) {
        v.setEnabled(true);
        Dialog dialog = Constants.getProgressDialog(ctx);
        // The progress dialog is shown only if the activity is still alive; both callbacks dismiss
        // it only if it is showing.
        if (!comm.isActivityFinishing()) dialog.show();
        // The request body is built by string concatenation, with every value sent as a quoted
        // string: a price of 50 goes out as "price" : "50".
        String dataString = "{" +
                "\"storeId\" : \"" + profileFrameModel.getId() + "\", " +
                "\"storeType\" : \"" + "PROFILE_FRAME" + "\", " +
                "\"leasePriceId\" : \"" + profileFrameModel.getLeaseDetailsList().get(index).getId() + "\", " +
                "\"leasePeriod\" : \"" + profileFrameModel.getLeaseDetailsList().get(index).getLeasePeriod() + "\", " +
                "\"price\" : \"" + profileFrameModel.getLeaseDetailsList().get(index).getPrice() + "\"" +
                "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getBuyStoreItemUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // Only status 1 counts as a purchase; any other status just shows the
                        // server message.
                        if (model.getStatus() == 1) {
                            Constants.getProfileData(ctx);
                            v.setVisibility(View.GONE);
                            profileFrameModel.setIsPurchased(1);
                            profileFrameModel.setPurchasedLeaseId(profileFrameModel.getLeaseDetailsList().get(index).getId());
                            // Moves the selection to the lease that was just bought, through the
                            // same objects the adapter shows.
                            for (ProfileFrameModel.LeaseDetails d:profileFrameModel.getLeaseDetailsList()) {
                                d.setSelected(profileFrameModel.getPurchasedLeaseId() == d.getId());
                            }
                            adapter.notifyItemRangeChanged(0,list.size());
                            Constants.getProfileData(ctx);
                            // Tells other screens, such as the ProfileFrames list, that a frame
                            // was bought so they can refresh their purchased flags.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("FRAME_PURCHASED"));
                        }
                        comm.showToastShort(model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) dialog.dismiss();
                        comm.showToastShort(error);
                    }
                }).execute();
    }
}
