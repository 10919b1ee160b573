/*
 * Lets a user ask for permission to go live through an agent. The user types an agent's numeric
 * account ID, a POST search fills agentDetails and shows the agent card, and the request button
 * then POSTs that agent's adminId. What the screen shows depends on the go-live permission status
 * stored in the user model in preferences. Status "not available" shows the search row, "accepted"
 * points the user to GoLive, and any other status shows a pending note. After every response,
 * updateUI redraws from that status, with the agent card shown or hidden.
 */
package com.evtezo.in.fragments.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.evtezo.in.R;
import com.evtezo.in.fragments.goLive.GoLive;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.ResponseModels.SearchAgentResponseModel;
import com.evtezo.in.models.ResponseModels.SimpleResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.APIs;
import com.evtezo.in.utils.Constants;
import com.evtezo.in.utils.VolleyHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Locale;

public class RequestToGoLive extends Fragment {

    private static final String TAG = "RequestToGoLive";
    private Communicator comm;
    private Context ctx;
    private View view;
    private Button requestBtn, searchBtn;
    private TextView noteTv, accTv, nameTv, countryTv;
    private ImageView iv;
    private TextInputLayout idIL;
    private EditText idEt;
    /**
     * Holds the last agent found. It is swapped for an empty instance whenever the card is hidden,
     * and its adminId is what the request button sends.
     */
    private SearchAgentResponseModel.AgentDetails agentDetails = new SearchAgentResponseModel.AgentDetails();
    private LinearLayout searchLL;
    private CardView agentCv;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        comm = (Communicator) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_request_to_go_live, container, false);
            requestBtn = view.findViewById(R.id.requestBtn);
            noteTv = view.findViewById(R.id.noteTv);
            idIL = view.findViewById(R.id.idIL);
            idEt = view.findViewById(R.id.idEt);
            searchBtn = view.findViewById(R.id.searchBtn);
            searchLL = view.findViewById(R.id.searchLL);
            agentCv = view.findViewById(R.id.agentCv);
            nameTv = view.findViewById(R.id.nameTv);
            accTv = view.findViewById(R.id.accTv);
            countryTv = view.findViewById(R.id.countryTv);
            iv = view.findViewById(R.id.iv);

            searchBtn.setOnClickListener(v -> {
                try {
                    // Blank input is mapped to "0" and rejected together with a literal 0.
                    // Example: "  42 " searches 42, "" shows the error, and "abc" or a number
                    // beyond the long range throws.
                    long id = Long.parseLong(idEt.getText().toString().trim().isEmpty() ? "0" : idEt.getText().toString().trim());
                    if (id == 0) {
                        comm.showToastShort(R.string.err_enter_a_valid_unique_id);
                        idIL.setError(ctx.getString(R.string.err_enter_a_valid_unique_id));
                        idEt.setText(null);
                        idEt.requestFocus();
                    } else {
                        searchAdminDetails(id); // search admin
                    }
                } catch (NumberFormatException e) {
                    Constants.showToastShort(ctx, R.string.something_went_wrong_try_later);
                    Constants.logData(TAG, "RequestToGoLive: exception => " + e.getLocalizedMessage());
                }
            });

            requestBtn.setOnClickListener(v -> {
                // Sends whatever agentDetails holds at the time of the click; there is no check
                // here that a search succeeded.
                sendRequest(agentDetails.getAdminId());
            });

            idEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of characters inserted, so typing clears the error but
                    // deleting does not.
                    if (count > 0)
                        idIL.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            updateUI(false);
        }
        comm.setPageTitle(R.string.request_to_go_live);
        comm.setActionBar(4);
        comm.setBottomBar("");
        comm.setElevationToActionBar(true);
        return view;
    }

    private void updateUI(boolean isSeachingTime) {
        // The status is read again from preferences on every call, so changes saved by the
        // callbacks show up on the next redraw.
        String status = Constants.getPrefs().getUserModel().getGoLivePermissionStatus();
        if (status.equalsIgnoreCase(Constants.GO_LIVE_PERMISSION_NOT_AVAILABLE)) {
            noteTv.setText(R.string.request_to_have_the_permission_to_go_live_once_permission_is_granted_you_will_be_able_to_create_live_room_and_host_them);
            searchLL.setVisibility(View.VISIBLE);
        } else if (status.equalsIgnoreCase(Constants.GO_LIVE_PERMISSION_ACCEPTED)) {
            noteTv.setText(R.string.you_already_have_the_permission_to_go_live_please_go_to_my_activity_section_to_create_your_live_room);
            // The click listener is attached only in this branch; tapping the note then opens
            // GoLive.
            noteTv.setOnClickListener(v -> comm.openFragment(new GoLive(), "GO_LIVE"));
            searchLL.setVisibility(View.GONE);
        } else {
            noteTv.setText(R.string.your_request_is_pending_decision_you_will_be_notified_once_its_approved_or_rejected);
            searchLL.setVisibility(View.GONE);
        }
        // The flag controls only the agent card; the note and search row come from the status
        // alone.
        shouldShowAgentDetails(isSeachingTime);
    }

    private void shouldShowAgentDetails(boolean shouldShow) {
        if (!shouldShow) {
            agentCv.setVisibility(View.GONE);
            // Clearing the details means a later request click cannot reuse an agent whose card is
            // no longer shown.
            agentDetails = new SearchAgentResponseModel.AgentDetails();
        } else {
            agentCv.setVisibility(View.VISIBLE);
            nameTv.setText(String.format(Locale.getDefault(), "%s (%s)", agentDetails.getUserName(), agentDetails.getName()));
            // %d needs an integral value, and the unique ID is shown without grouping.
            accTv.setText(String.format(Locale.getDefault(), "Account ID : %d", agentDetails.getUniqueAdminId()));
            countryTv.setText(agentDetails.getCountry());
            Constants.loadImage(requireActivity(), agentDetails.getProfilePicUrl(), iv, R.drawable.ic_default_user_32);
        }
    }

    private void searchAdminDetails(long id) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing())
            dialog.show();

        // The JSON is built by concatenation; id is a long, so it needs no quoting or escaping.
        String data = "{\"uniqueAdminId\" : " + id + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(data)
                .setUrl(APIs.getSearchAgentUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(@NonNull String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        SearchAgentResponseModel model = new Gson().fromJson(res, SearchAgentResponseModel.class);
                        if (model.getStatus() == 1) {
                            agentDetails = model.getPayload().getAgentDetails();
                            // A success status with adminId 0 is treated as "no match"; the toast
                            // is shown and the card is hidden.
                            if (agentDetails.getAdminId() != 0) {
                                updateUI(true);
                            } else {
                                comm.showToastShort("No Account found for this Account ID!");
                                updateUI(false);
                            }
                        } else {
                            // Other statuses hide the card without a message.
                            updateUI(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        // Sets the go-live status on the user model to 0 before the card is
                        // hidden.
                        Constants.getPrefs().getUserModel().setGoLivePermissionStatus(0);
                        updateUI(false);
                    }
                })
                .execute();
    }

    private void sendRequest(int adminId) {
        Dialog dialog = Constants.getProgressDialog(ctx);
        if (!comm.isActivityFinishing())
            dialog.show();

        String data = "{\"adminId\" : " + adminId + "}";
        VolleyHelper.builder(ctx)
                .setMethod(Request.Method.POST)
                .setDataString(data)
                .setUrl(APIs.getRequestTOGoLiveUrl())
                .setResponseHelper(new VolleyHelper.OnResponseHelper() {
                    @Override
                    public void onSuccess(@NonNull String res) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        SimpleResponseModel model = new Gson().fromJson(res, SimpleResponseModel.class);
                        if (model.getStatus() == 1) {
                            UserModel um = Constants.getPrefs().getUserModel();
                            // Status 2 is written back with setUserModel, so the updateUI call
                            // below and later screens read it from preferences.
                            um.setGoLivePermissionStatus(2);
                            Constants.getPrefs().setUserModel(um);

                            Constants.logData(TAG, "Do Live Permission => " + Constants.getPrefs().getUserModel().getGoLivePermissionStatus());
                            updateUI(false);
                        } else {
                            Constants.getPrefs().getUserModel().setGoLivePermissionStatus(0);
                            // The card stays visible so the user can send the request again for
                            // the same agent.
                            updateUI(true);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull String error) {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        Constants.getPrefs().getUserModel().setGoLivePermissionStatus(0);
                        updateUI(true);
                    }
                })
                .execute();
    }
}
