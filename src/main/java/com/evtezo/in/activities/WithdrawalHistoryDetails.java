/*
 * Shows every field of one withdrawal passed in the KEY_MODEL extra, which WithdrawalHistory fills
 * when a row is tapped. onCreate reads the model, then updateUI writes it to the views, colouring
 * the status badge and reformatting both timestamps. Tapping the withdrawal id copies it to the
 * clipboard.
 */
package com.evtezo.in.activities;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evtezo.in.R;
import com.evtezo.in.databinding.ActivityWithdrawalHistoryDetailsBinding;
import com.evtezo.in.models.ResponseModels.WithdrawalHistoryRm;
import com.evtezo.in.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WithdrawalHistoryDetails extends AppCompatActivity {

    private static final String TAG = "WithdrawalHistoryDetail";
    private ActivityWithdrawalHistoryDetailsBinding b;
    /**
     * Replaced by the serialized item from the intent whenever an intent is present.
     */
    private WithdrawalHistoryRm.WithdrawalModel model = new WithdrawalHistoryRm.WithdrawalModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        b = ActivityWithdrawalHistoryDetailsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Edge-to-edge drawing needs the system bar insets applied as padding so content stays
        // clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (getIntent() != null) {
            model = (WithdrawalHistoryRm.WithdrawalModel) getIntent().getSerializableExtra("KEY_MODEL");
        }

        b.backIv.setOnClickListener(v -> finish());
        b.withdrawalIdTv.setOnClickListener(v -> Constants.copyToClipboard(this, model.getWithdrawalId()));
        updateUI();
    }

    private void updateUI() {
        b.withdrawalIdTv.setText(model.getWithdrawalId());
        b.phoneTv.setText(model.getPhone());
        b.countryTv.setText(model.getCountryName());
        b.currencyTv.setText(model.getCurrency());
        b.paymentMethodTv.setText(model.getPaymentMethod());
        b.withdrawalTypeTv.setText(model.getWithdrawalType());
        b.coinsTv.setText(String.valueOf(model.getCoins() == 0 ? 0 : model.getCoins()));
        setStatusUI(model.getStatus());
        b.currentStatusTv.setText(formatDateTimeAmPm(model.getCurrentStatusAt()));
        b.requestStatusTv.setText(formatDateTimeAmPm(model.getRequestedAt()));
        b.accountDetailsTv.setText(model.getAccountDetails());
        b.remarksTv.setText(model.getRemark());
    }

    private void setStatusUI(String status) {
        // The text is set before the null check, so a null status clears the label but leaves its
        // background unchanged.
        b.statusTv.setText(status);
        if (status == null) return;
        // Sorts statuses into four badge colours. PENDING and any unknown value are off-white;
        // APPROVED, PROCESSING and ON_HOLD are blue; COMPLETED is green; REJECTED and FAILED are
        // red.
        switch (status) {
            case "PENDING":
                b.statusTv.setBackgroundResource(R.drawable.bg_status_offwhite);
                break;
            case "APPROVED":
            case "PROCESSING":
            case "ON_HOLD":
                b.statusTv.setBackgroundResource(R.drawable.bg_status_blue);
                break;
            case "COMPLETED":
                b.statusTv.setBackgroundResource(R.drawable.bg_status_green);
                break;
            case "REJECTED":
            case "FAILED":
                b.statusTv.setBackgroundResource(R.drawable.bg_status_red);
                break;
            default:
                b.statusTv.setBackgroundResource(R.drawable.bg_status_offwhite);
                break;
        }
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" timestamp as day-month-year, with a 12-hour time on a
     * second line, so a time of 14:05:00 shows as 02:05 PM. Null, empty or unparsable input shows
     * as an empty string.
     */
    private String formatDateTimeAmPm(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) return "";
        try {
            // Locale.ENGLISH fixes the parsing and the AM/PM marker whatever the device language
            // is.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy\nhh:mm a", Locale.ENGLISH);
            Date date = inputFormat.parse(dateTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
