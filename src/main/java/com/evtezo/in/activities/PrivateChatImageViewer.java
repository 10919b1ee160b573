/*
 * Shows the image messages of a passed chat message list as a horizontal gallery that moves one
 * page at a time, and opens it on the message whose id matches the "msgId" extra. onCreate filters
 * the list down to IMAGE messages. That filtered list feeds the adapter, and the download and
 * share buttons index into it using the first completely visible position. Download hands the
 * image's remote URL to the system DownloadManager, and share sends a text intent carrying that
 * URL. A receiver for DownloadManager actions is registered at the end of onCreate and
 * unregistered in onDestroy, and it only logs what arrives.
 */
package com.evtezo.in.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.adapters.PrivateChatImageViewerRvAdapter;
import com.evtezo.in.databinding.ActivityPrivateChatImageViewerBinding;
import com.evtezo.in.utils.Constants;

import io.agora.chat.ChatMessage;
import io.agora.chat.ImageMessageBody;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatImageViewer extends AppCompatActivity {

    private static final String TAG = "PrivateChatImageViewer";

    /**
     * Holds every message from the "list" extra, images or not; the gallery itself uses the
     * image-only copy built in onCreate.
     */
    private final List<ChatMessage> list = new ArrayList<>();
    private ActivityPrivateChatImageViewerBinding binding;
    private LinearLayoutManager llm;
    /**
     * Id of the message the gallery should open on, read from the "msgId" extra.
     */
    private String msgId = "";


    /**
     * Filled with three DownloadManager actions in onCreate before the receiver is registered with
     * it, so only those actions reach the receiver.
     */
    private final IntentFilter intentFilter = new IntentFilter();


    /**
     * Registered as a field initializer so it exists before the activity is started, as
     * registerForActivityResult requires. On denial it shows the rationale dialog when the system
     * says a rationale is due, and otherwise the dialog that leads to the app's settings page; a
     * grant does nothing further here.
     */
    private final ActivityResultLauncher<String> downloadPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {

                    if (!result) {

                        // user denied permission request
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // need permission
                            showCameraPermissionExplanationDialog();
                        } else {
                            // open app details settings
                            showOpenSettingsDialog();
                        }
                    }
                }
            });

    /**
     * Only logs the broadcast's data and extras; it changes neither the UI nor the list.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Constants.logData(TAG, "Data => " + intent.getData());
            Constants.logData(TAG, "Extras => " + intent.getExtras());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivateChatImageViewerBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The filter must be complete before registerReceiver runs at the end of onCreate.
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);


        binding.backIv.setOnClickListener(v -> finish());


        // The "list" extra is cast unchecked to a list of ChatMessage; if extras exist but "list"
        // is absent, addAll receives null and throws a NullPointerException.
        if (getIntent().getExtras() != null) {
            list.addAll((List<ChatMessage>) getIntent().getSerializableExtra("list"));
            msgId = getIntent().getStringExtra("msgId");
        }


        // -1 means no match, and the bounds check below then leaves the gallery at position 0.
        int selectedIndex = -1;
        List<ChatMessage> tmpList = new ArrayList<>();

        // Only IMAGE messages go on, so gallery positions are positions in tmpList, not in list.
        // Example: for messages [text, image A, image B], image B is gallery position 1.
        for (ChatMessage msg : list) {
            if (msg.getType() == ChatMessage.Type.IMAGE)
                tmpList.add(msg);
        }


        // Stops at the first message whose id equals msgId; indexOf then returns that same
        // position because the loop breaks on the first match. A null msgId makes equals false for
        // every message, so nothing is selected.
        for (ChatMessage msg : tmpList) {

            if (msg.getMsgId().equals(msgId)) {
                selectedIndex = tmpList.indexOf(msg);
                break;
            }
        }


        binding.rv.setAdapter(new PrivateChatImageViewerRvAdapter(tmpList, this));
        // The layout manager is kept in llm so the buttons can ask which page is fully on screen.
        binding.rv.setLayoutManager(llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Snaps each fling to a single image so a page settles fully in view, which the buttons
        // need when they read the completely visible position.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rv);


        // Keeps the -1 no-match case, and any out-of-range index, from scrolling.
        if (selectedIndex > -1 && selectedIndex < tmpList.size()) {
            binding.rv.scrollToPosition(selectedIndex);
        }


        // The button is disabled while the tap is handled so a second tap cannot queue the same
        // download again; both branches enable it again.
        binding.downloadIv.setOnClickListener(v -> {

            v.setEnabled(false);

            // Gives -1 (NO_POSITION) while the pager is between pages with no item fully visible,
            // which falls into the toast branch.
            int currentIndex = llm.findFirstCompletelyVisibleItemPosition();

            if (currentIndex > -1 && currentIndex < tmpList.size()) {
                downloadContent(tmpList.get(currentIndex), v);
            } else {
                Constants.showToastShort(PrivateChatImageViewer.this, R.string.something_went_wrong_try_later);
                v.setEnabled(true);
            }
        });


        // Same guard and page lookup as download, but hands on the image's URL instead of saving
        // the file.
        binding.shareIv.setOnClickListener(v -> {

            v.setEnabled(false);

            int currentIndex = llm.findFirstCompletelyVisibleItemPosition();

            if (currentIndex > -1 && currentIndex < tmpList.size()) {
                shareImage(tmpList.get(currentIndex), v);
            } else {
                Constants.showToastShort(PrivateChatImageViewer.this, R.string.something_went_wrong_try_later);
                v.setEnabled(true);
            }
        });


        // Exported so that broadcasts sent from the system's download process can reach it;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, downloadReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Shares the remote URL as text under a "Shared via" line with the app name, not the image
     * bytes. When resolveActivity returns null no app handles ACTION_SEND for this type, so a
     * toast is shown instead; the button is enabled again in either case.
     */
    private void shareImage(ChatMessage chatMessage, View v) {

        // The cast holds because the gallery list was filtered to IMAGE messages.
        ImageMessageBody body = (ImageMessageBody) chatMessage.getBody();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, "Shared via " + getString(R.string.app_name) + "\n" + body.getRemoteUrl());

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Constants.showToastShort(this, R.string.something_went_wrong_try_later);
        }
        v.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws, so the two must stay matched.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }


    /**
     * Shown when the denial comes with no rationale due, and points the user to the app details
     * screen instead of asking again. It is skipped while the activity is finishing so no dialog
     * is shown for a closing window.
     */
    private void showOpenSettingsDialog() {

        if (!isFinishing()) {
            // open app settings
            new AlertDialog.Builder(this)
                    .setTitle("Permission Required!")
                    .setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
                    .setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The package: URI selects this app's own details page.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName()));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("Not Now", null)
                    .create().show();
        }

    }


    /**
     * The positive button relaunches the WRITE_EXTERNAL_STORAGE request through the same launcher,
     * so a second denial comes back to that launcher's callback.
     */
    private void showCameraPermissionExplanationDialog() {

        if (!isFinishing()) {
            // need permission
            new AlertDialog.Builder(this)
                    .setTitle("Permission Required!")
                    .setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
                    .setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //ask permission
                            dialog.dismiss();
                            downloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Not Now", null)
                    .create().show();
        }
    }


    /**
     * Builds a DownloadManager request for the image's remote URL and queues it. The system does
     * the transfer, keeps a notification after completion and saves the file to the public
     * Downloads folder under the message's file name.
     */
    private void downloadContent(ChatMessage chatMessage, View v) {

        ImageMessageBody body = (ImageMessageBody) chatMessage.getBody();
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(body.getRemoteUrl()));

        request.setTitle(body.getFileName());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        request.setRequiresCharging(false);
        request.setRequiresDeviceIdle(false);
        request.setMimeType("image/*");
        // The same file name serves as the notification title and the saved file's name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, body.getFileName());


        dm.enqueue(request);
        // The button is enabled again as soon as the request is queued, not when the download
        // finishes.
        v.setEnabled(true);

    }


}
