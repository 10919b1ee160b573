/*
 * Bottom sheet that shows one garage item's lease options and buys the chosen one. The item
 * arrives as a Serializable under "model". Its lease list is copied into the adapter's list, with
 * the lease matching purchasedLeaseId preselected. onItemSelected keeps at most one option
 * selected, and the buy button checks the user's coins against that option's price before submit
 * POSTs the purchase. On success the item is marked purchased, and a "GARAGE_ITEM_PURCHASED" local
 * broadcast tells Garage to refresh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.GarageItemLeaseRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.interfaces.OnDialogActionHelper;
import com.evtezo.in.models.GarageItemModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GarageItemDetailsFragment extends BottomSheetDialogFragment implements GarageItemLeaseRvAdapter.OnItemSelectedHelper {

    private static final String TAG = "AssetDetailsFragment";

    private View view;
    private Context ctx;
    private Communicator comm;
    private GarageItemLeaseRvAdapter adapter;
    private final List<GarageItemModel.LeaseDetails> list = new ArrayList<>();
    /**
     * Starts as an empty model, so the field is non-null when no arguments were set.
     */
    private GarageItemModel garageItemModel = new GarageItemModel();

    public GarageItemDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator, or this cast throws.
        this.comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            garageItemModel = (GarageItemModel) getArguments().getSerializable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_garage_item_details, container, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        {
            // The list is rebuilt on each view creation, so options do not duplicate when the view
            // is recreated.
            list.clear();
            list.addAll(garageItemModel.getLeaseDetailsList());
            // Only the lease whose id equals the purchased lease id starts selected.
            for (GarageItemModel.LeaseDetails leaseDetails : list)
                leaseDetails.setSelected(garageItemModel.getPurchasedLeaseId() == leaseDetails.getId());
            adapter = new GarageItemLeaseRvAdapter(garageItemModel, list, this);
            rv.setLayoutManager(new GridLayoutManager(ctx, 2));
            rv.setAdapter(adapter);
        }

        // The buy button is hidden for items already purchased.
        view.findViewById(R.id.buyBtn).setVisibility(garageItemModel.isPurchased() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.buyBtn).setOnClickListener((v) -> {
            // The button is disabled until the outcome is known, which blocks a double tap from
            // sending two purchases.
            v.setEnabled(false);
            // Check if lease period is selected or not?
            boolean isLeaseSelected = false;
            int leaseIndex = 0;
            // Finds the first selected lease. Its index is then used on list too, which was filled
            // from this same lease list in the same order.
            for (int i = 0; i < garageItemModel.getLeaseDetailsList().size(); i++)
                if (garageItemModel.getLeaseDetailsList().get(i).isSelected()) {
                    isLeaseSelected = true;
                    leaseIndex = i;
                    break;
                }
            if (isLeaseSelected) {
                // Compares the stored coin balance with the price. For example, 100 coins against
                // a price of 150 opens the not-enough-balance dialog, whose top-up button opens
                // TopUp.
                if (Constants.getPrefs().getUserModel().getCoins() >= list.get(leaseIndex).getPrice())
                    submit(v, leaseIndex);
                else {
                    v.setEnabled(true);
                    if (!comm.isActivityFinishing()) {
                        Constants
                                .getDoubleActionDialog(ctx, R.string.err_not_enough_balance, R.string.cancel, R.string.top_up, new OnDialogActionHelper() {
                                    @Override
                                    public void onPositiveBtnClicked(Dialog d) {
                                        d.dismiss();
                                        comm.openFragment(new TopUp(), "TOP_UP");
                                    }

                                    @Override
                                    public void OnNegativeBtnClicked(Dialog d) {
                                        d.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            } else {
                comm.showToastShort("Please select duration");
                v.setEnabled(true);
            }
        });

        return view;
    }

    @Override
    public void onItemSelected(int pos, boolean isSelected) {
        if (pos > -1) {
            // Clears every option while remembering the last selected one, then sets only pos, so
            // passing false leaves nothing selected. For example, with option 1 selected, a tap on
            // option 3 clears 1, sets 3 and redraws both rows.
            int lastSelected = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected())
                    lastSelected = i;
                list.get(i).setSelected(false);
            }
            list.get(pos).setSelected(isSelected);
            adapter.notifyItemChanged(lastSelected);
            adapter.notifyItemChanged(pos);
        }
    }

    private void submit(View v, int leaseIndex) {
        v.setEnabled(true);
        final Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing())
            dialog.show();

        // Builds the JSON body by hand with a fixed "GARAGE" store type, sending every value,
        // numbers included, as a quoted string.
        String dataString = "{" +
                "\"storeId\" : \"" + garageItemModel.getId() + "\"" + ", " +
                "\"storeType\" : \"GARAGE\"" + ", " +
                "\"leasePriceId\" : \"" + garageItemModel.getLeaseDetailsList().get(leaseIndex).getId() + "\"" + ", " +
                "\"leasePeriod\" : \"" + garageItemModel.getLeaseDetailsList().get(leaseIndex).getLeasePeriod() + "\"" + ", " +
                "\"price\" : \"" + garageItemModel.getLeaseDetailsList().get(leaseIndex).getPrice() + "\"" +
                "}";

        VolleyHelper
                .builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(dataString)
                .setUrl(APIs.getBuyStoreItemUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // On status 1, the button is hidden, the purchased lease becomes the only
                        // selected one, the profile is reloaded and Garage is told by broadcast.
                        if (model.getStatus() == 1) {
                            Constants.getProfileData(ctx);
                            v.setVisibility(View.GONE);
                            /* Update the data in the list */
                            garageItemModel.setPurchased(1);
                            garageItemModel.setPurchasedLeaseId(garageItemModel.getLeaseDetailsList().get(leaseIndex).getId());
                            for (GarageItemModel.LeaseDetails leaseDetails : garageItemModel.getLeaseDetailsList())
                                leaseDetails.setSelected(garageItemModel.getPurchasedLeaseId() == leaseDetails.getId());
                            adapter.notifyItemRangeChanged(0, list.size());

                            Constants.getProfileData(ctx);

                            LocalBroadcastManager
                                    .getInstance(ctx)
                                    .sendBroadcast(new Intent("GARAGE_ITEM_PURCHASED"));
                        }
                        // The server's message is shown for both success and rejection.
                        comm.showToastShort(model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }
}
