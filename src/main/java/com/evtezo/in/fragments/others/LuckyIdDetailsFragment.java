/*
 * Bottom sheet that shows one lucky id passed in its arguments, lists its lease options in a
 * two-column grid and lets the user buy one of them. onCreate reads the model, and onCreateView
 * copies its lease list and pre-selects the lease matching the purchased lease id. While the id is
 * unpurchased, onItemSelected keeps at most one lease selected. The buy button finds the selected
 * lease and submit posts it. On success the model is marked purchased, the selection moves to the
 * bought lease, and a local broadcast tells the list screen to refresh its purchased flags.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.adapters.LuckyIdLeaseRvAdapter;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.LuckyIdItemModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LuckyIdDetailsFragment extends BottomSheetDialogFragment implements LuckyIdLeaseRvAdapter.OnItemSelectedHelper {
    private static final String TAG = "LuckyIdDetailsFragment";
    private View view;
    private Context ctx;
    private Communicator comm;
    private final List<LuckyIdItemModel.LeaseDetails> list = new ArrayList<>();
    /**
     * Starts as an empty model so a model exists even without arguments. onCreate replaces it with
     * the passed one.
     */
    private LuckyIdItemModel luckyIdItemModel = new LuckyIdItemModel();
    private LuckyIdLeaseRvAdapter adapter;

    public LuckyIdDetailsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator, or this cast throws ClassCastException.
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the Serializable stored under "model" by LuckyId.onItemClicked.
            luckyIdItemModel = (LuckyIdItemModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_lucky_id_item_details, container, false);
            TextView nameTv = view.findViewById(R.id.nameTv);
            RecyclerView rv = view.findViewById(R.id.rv);

            // Fills the adapter's list with the model's lease options. It is cleared first so
            // repeated filling never duplicates entries.
            list.clear();
            list.addAll(luckyIdItemModel.getLeaseDetailsList());
            for (LuckyIdItemModel.LeaseDetails leaseDetails : list) {
                // Only a lease whose id equals the model's purchased lease id starts selected, and
                // every other flag is cleared.
                leaseDetails.setSelected(luckyIdItemModel.getPurchasedLeaseId() == leaseDetails.getId());
            }
            adapter = new LuckyIdLeaseRvAdapter(luckyIdItemModel, list, this);

            rv.setLayoutManager(new GridLayoutManager(ctx, 2));
            rv.setAdapter(adapter);


            nameTv.setText(luckyIdItemModel.getName());

            // The buy button is hidden once the id is purchased.
            view.findViewById(R.id.buyBtn).setVisibility(!luckyIdItemModel.isPurchased() ? View.VISIBLE : View.GONE);

            view.findViewById(R.id.buyBtn).setOnClickListener(v -> {
                // Disabled while the selection is checked so repeated taps don't start more than
                // one purchase. It is enabled again when nothing is selected.
                v.setEnabled(false);
                int index = 0;
                boolean shouldProceed = false;
                // Takes the first selected lease in the model's lease list. If only the third
                // option is selected, index is 2 and is passed to submit.
                for (int i = 0; i < luckyIdItemModel.getLeaseDetailsList().size(); i++) {
                    if (luckyIdItemModel.getLeaseDetailsList().get(i).isSelected()) {
                        shouldProceed = true;
                        index = i;
                        break;
                    }
                }

                if (shouldProceed) {
                    submit(v, index);
                } else {
                    comm.showToastShort("Please select duration");
                    v.setEnabled(true);
                }
            });
        }
        return view;
    }

    @Override
    public void onItemSelected(int pos, boolean isSelected) {
        // Selection is locked once the id is purchased.
        if (!luckyIdItemModel.isPurchased()) {
            if (pos > -1) {
                // Clears every flag while remembering the last previously selected row, then sets
                // the tapped row to isSelected. For example, with row 1 selected and row 3 tapped,
                // rows 1 and 3 are redrawn. If nothing was selected before, index stays -1.
                int index = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        index = i;
                    }
                    list.get(i).setSelected(false);
                }
                list.get(pos).setSelected(isSelected);
                adapter.notifyItemChanged(index);
                adapter.notifyItemChanged(pos);
            }
        }
    }

    private void submit(View buyBtn, int index) {
        buyBtn.setEnabled(true);
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing()) {
            dialog.show();
        }

        // The body sends the store id, the fixed type LUCKY_ID, and the chosen lease's id, period
        // and price, each as a quoted string value.
        String data = "{" +
                "\"storeId\" : \"" + luckyIdItemModel.getId() + "\", " +
                "\"storeType\" : \"LUCKY_ID\", " +
                "\"leasePriceId\" : \"" + luckyIdItemModel.getLeaseDetailsList().get(index).getId() + "\", " +
                "\"leasePeriod\" : \"" + luckyIdItemModel.getLeaseDetailsList().get(index).getLeasePeriod() + "\", " +
                "\"price\" : \"" + luckyIdItemModel.getLeaseDetailsList().get(index).getPrice() + "\"" +
                "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(data)
                .setUrl(APIs.getBuyStoreItemUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(String res) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        // On status 1 the local model is brought in line with the purchase: it is
                        // marked purchased, its purchased lease id becomes the chosen lease, and
                        // only that lease stays selected. Every row is then redrawn.
                        if (model.getStatus() == 1) {
                            // Requests the profile data again. LuckyId's receiver waits before
                            // reading the stored user's lucky id.
                            Constants.getProfileData(ctx);
                                buyBtn.setVisibility(View.GONE);
                                luckyIdItemModel.setPurchased(1);
                                luckyIdItemModel.setPurchasedLeaseId(luckyIdItemModel.getLeaseDetailsList().get(index).getId());
                                for (LuckyIdItemModel.LeaseDetails leaseDetails : luckyIdItemModel.getLeaseDetailsList()) {
                                    leaseDetails.setSelected(luckyIdItemModel.getPurchasedLeaseId() == leaseDetails.getId());
                                }
                            adapter.notifyItemRangeChanged(0, list.size());
                            Constants.getProfileData(ctx);

                            // Sent after the model update. LuckyId handles this action while its
                            // view exists.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("GARAGE_ITEM_PURCHASED"));
                        }
                        // The server's message is shown whether or not the status is 1.
                        comm.showToastShort(model.getMsg());
                    }

                    @Override
                    public void onFailure(String error) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A failure only closes the dialog and shows the error, leaving the model
                        // and button as they were.
                        comm.showToastShort(error);
                    }
                })
                .execute();
    }
}
