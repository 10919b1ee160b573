/*
 * Shows a one-to-one chat with a single peer, whose ids, name and picture come from the fragment
 * arguments, using the chat helper's local message store and its message listener. On creation the
 * fragment registers itself as the listener. Once the view exists it loads stored history into a
 * list that the adapter renders, and fetches older pages when the user scrolls to the top.
 * Incoming, read and delivered events are posted to the main thread before they touch that list.
 * Text is sent from the send button, and images come either from the camera (a FileProvider file,
 * with a storage permission request below Android 13) or from the content picker.
 */
package com.evtezo.in.fragments.privatechat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.activities.PrivateChatImageViewer;
import com.evtezo.in.adapters.PrivateChatAdapter;
import com.evtezo.in.databinding.FragmentPrivateChatScreenBinding;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;

import io.agora.MessageListener;
import io.agora.ValueCallBack;
import io.agora.chat.ChatMessage;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the chat listener for incoming and status events and as the adapter's click handler, so
 * both kinds of callback update or read the same message list.
 */
public class PrivateChatScreen extends Fragment implements MessageListener, PrivateChatAdapter.OnMsgClickedHelper {

    private static final String TAG = "PrivateChatScreen";
    private FragmentPrivateChatScreenBinding binding;
    private Communicator comm;
    private Context ctx;

    /**
     * These defaults hold only when the fragment has no arguments; otherwise each value is
     * overwritten by Bundle.getString, which returns null for a missing key.
     */
    private String displayName = "", image = "https://", userId = "", uniqueId = "";

    /**
     * Shared by reference with the adapter, so each change must be followed by the matching notify
     * call on the main thread; it is ordered oldest first because history is prepended and new
     * messages are appended.
     */
    private final List<ChatMessage> list = new ArrayList<>();
    private LinearLayoutManager llm;
    private PrivateChatAdapter adapter;
    /**
     * Holds the camera target between launching the camera and receiving its result, where it is
     * read back and sent.
     */
    private Uri photoUri;

    /**
     * Used when storage permission is denied and no rationale should be shown; it opens the app's
     * system settings page, but only if some activity can handle that intent.
     */
    private void showOpenSettingsDialog() {
        if (!comm.isActivityFinishing() && isVisible()) {
            new AlertDialog.Builder(ctx)
                    .setTitle("Permission Required!")
                    .setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
                    .setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ctx.getPackageName()));
                            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("Not Now", null)
                    .create()
                    .show();
        }
    }

    /**
     * Explains why the permission is needed and, if the user agrees, asks again through the same
     * launcher, whose result comes back to the callback below.
     */
    private void showCameraPermissionExplanationDialog() {
        if (!comm.isActivityFinishing() && isVisible()) {
            new AlertDialog.Builder(ctx)
                    .setTitle("Permission Required!")
                    .setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
                    .setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    })
                    .setNegativeButton("Not Now", null)
                    .create()
                    .show();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
        // The host activity must implement Communicator; otherwise this cast throws
        // ClassCastException during attach.
        comm = (Communicator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            uniqueId = getArguments().getString("uniqueId");
            displayName = getArguments().getString("displayName");
            image = getArguments().getString("profilePic");
            getArguments().getSerializable("list");
        }
        // The chat client is initialized here if it is not ready yet, before the listener is
        // added.
        if (!AgoraPrivateChatHelper.isReady()) {
            AgoraPrivateChatHelper.initAgoraChat(ctx.getApplicationContext());
        }
        // The listener is removed in onDestroy rather than onDestroyView, so events can arrive
        // while no view exists; onMessageReceived checks for that case.
        AgoraPrivateChatHelper.addMessageListener(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, for example on return from the back
        // stack, so listeners, the history load and mark-as-read run only once, while the
        // action-bar setup below runs every time.
        if (binding == null) {
            binding = FragmentPrivateChatScreenBinding.inflate(inflater);

            binding.titleTv.setText(displayName);
            Constants.loadImage(requireActivity(), image, binding.iv, R.drawable.ic_default_user_32);
            binding.backIv.setOnClickListener(v -> comm.goBack());
            binding.audioCallIv.setOnClickListener(this::showAudioCallWarningDialog);
            binding.videoCallIv.setOnClickListener(this::showVideoCallWarningDialog);
            binding.sendBtn.setOnClickListener(v -> {
                // The button stays disabled until the send callback re-enables it, which blocks
                // double sends; blank input re-enables it at once.
                v.setEnabled(false);
                String msg = binding.msgEt.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    v.setEnabled(true);
                    return;
                }
                sendTextMessage(msg, v);
            });
            binding.msgEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The camera and attachment icons are shown only while the input is empty; the
                    // send button is not affected.
                    binding.cameraIv.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                    binding.attachmentIv.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.cameraIv.setOnClickListener(v -> {
                // A null result can mean that a permission request was just launched or that the
                // file could not be created.
                photoUri = createImageFile();
                if (photoUri != null) {
                    // Grants this app read access to the content URI before the camera writes to
                    // it.
                    ctx.grantUriPermission(ctx.getPackageName(), photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cameraLauncher.launch(photoUri);
                } else {
                    Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later));
                }
            });

            binding.attachmentIv.setOnClickListener(v -> {
                String mimeTypes = "image/*";
                getContentLauncher.launch(mimeTypes);
            });

            // The adapter must exist before getHistoricalMessages runs, because that method
            // notifies it.
            binding.rv.setAdapter(adapter = new PrivateChatAdapter(list, this));
            binding.rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
            // Stacking from the end makes the list open at the newest messages.
            llm.setStackFromEnd(true);
            binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling settles at the top, the id of the list's first item is passed
                    // as the start point for the next fetch. The index check ensures the first item
                    // is fully visible, and fetched messages are inserted at the start of the list.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int index = llm.findFirstCompletelyVisibleItemPosition();
                        if (index == 0 && index < list.size()) {
                            String startMsgId = list.get(0).getMsgId();
                            Constants.logData(TAG, "First Visible Item Index => " + index + ", Message => " + list.get(0).getBody());
                            getHistoricalMessages(startMsgId);
                        }
                    }
                }
            });


            // get historical messages
            getHistoricalMessages("");

            // Mark Conversation as Read
            Constants.logData("ReadMessage", "uniqueId " + uniqueId);
            AgoraPrivateChatHelper.markConversationAsRead(uniqueId);
        }

        // These run on every view creation, including when the kept binding is reused.
        Constants.CURRENT_FRAG = "CONVERSATION";
        comm.setActionBar(2);
        comm.setElevationToActionBar(true);
        return binding.getRoot();
    }

    private void showAudioCallWarningDialog(View v) {
        Constants.getSingleActionDialog(ctx, "Audio calls are not available.", getString(R.string.ok), d -> d.dismiss()).show();
    }

    private void showVideoCallWarningDialog(View view) {
        Constants.getSingleActionDialog(ctx, "Video calls are not available.", getString(R.string.ok), d -> d.dismiss()).show();
    }

    private void getHistoricalMessages(String startMsgId) {
        // The older messages are inserted at the start. For example, with 20 items already loaded
        // and 10 fetched, it notifies positions 0 to 9. An empty start id is used for the first
        // load.
        int lastSize = list.size();
        // Reads from the local store only; the empty id used for the first load and a message id
        // on later pages both go to the helper unchanged.
        List<ChatMessage> tmpList = AgoraPrivateChatHelper.getMessagesFromDb(uniqueId, startMsgId);
        Constants.logData(TAG, "messages => " + tmpList);
        list.addAll(0, tmpList);
        // list.size() - lastSize equals the number fetched; an empty page notifies a range of
        // zero.
        adapter.notifyItemRangeInserted(0, list.size() - lastSize);
        // The placeholder is shown only while no message has been loaded or received.
        binding.noMessagesLAV.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so that no callbacks reach this fragment after
        // it is destroyed.
        AgoraPrivateChatHelper.removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageReceived: " + messages);
        // Only messages of this conversation are added. The start position is captured before
        // adding so the inserted range begins at the first new item. List changes and adapter
        // notifications must run on the main thread, hence the post. Before the view exists, the
        // first history load brings these messages in.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Events that arrive before the view exists are skipped here; the first history load
            // reads them from the store later.
            if (adapter == null || binding == null) return;
            int from = list.size();
            for (ChatMessage m : messages) {
                // TextUtils.equals treats two nulls as equal and does not throw if either id is
                // null.
                if (TextUtils.equals(uniqueId, m.conversationId())) list.add(m);
            }
            int count = list.size() - from;
            if (count > 0) {
                adapter.notifyItemRangeInserted(from, count);
                binding.rv.smoothScrollToPosition(list.size() - 1);
            }
        });
    }

    @Override
    public void onMessageRead(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageRead: " + messages);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Each stored entry whose id matches is replaced by the updated message object and its
            // row is redrawn, for example to show a read mark; the cost is list size times batch
            // size.
            for (int i = 0; i < list.size(); i++) {
                for (ChatMessage msg : messages) {
                    if (msg.getMsgId().equals(list.get(i).getMsgId())) {
                        list.set(i, msg);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    public void onMessageDelivered(List<ChatMessage> messages) {
        Constants.logData(TAG, "onMessageDelivered: " + messages);
        // Works the same way as the read handler, so a delivered status replaces the matching
        // row's message object.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < list.size(); i++) {
                for (ChatMessage msg : messages) {
                    if (msg.getMsgId().equals(list.get(i).getMsgId())) {
                        list.set(i, msg);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    public void onMessageRecalled(List<ChatMessage> messages) {
        // Recalled messages are only logged; the list and the adapter are left unchanged.
        Constants.logData(TAG, "onMessageRecalled: " + messages);
    }

    @Override
    public void onMsgClicked(int pos, ChatMessage msg) {

    }

    @Override
    public void onMsgLongClicked(int pos, ChatMessage msg) {

    }

    @Override
    public void onImageClicked(int pos, ChatMessage msg) {
        // The bounds check ignores stale positions; the viewer receives the whole list plus the
        // clicked message id so that it can locate that image.
        if (pos > -1 && pos < list.size()) {
            startActivity(new Intent(ctx, PrivateChatImageViewer.class)
                    .putExtra("list", (Serializable) list)
                    .putExtra("msgId", msg.getMsgId()));
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if uniqueId or userId is null or not numeric,
     * so sending depends on numeric arguments.
     */
    private UserModel getReceiverModel() {
        UserModel userModel = new UserModel();
        userModel.setDisplayName(displayName);
        userModel.setProfilePicUrl(image);
        userModel.setUniqueId(Integer.parseInt(uniqueId));
        userModel.setId(Integer.parseInt(userId));
        return userModel;
    }

    private void sendTextMessage(String msg, View v) {
        AgoraPrivateChatHelper.sendTextMessage(uniqueId, msg, getReceiverModel(), new ValueCallBack<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage value) {
                // The callback may run off the main thread, so the input is cleared and the sent
                // message appended only after posting to the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.msgEt.setText(null);
                    list.add(value);
                    adapter.notifyItemInserted(list.size() - 1);
                    binding.rv.smoothScrollToPosition(list.size() - 1);
                    v.setEnabled(true);
                });

            }

            @Override
            public void onError(int error, String errorMsg) {
                // On failure only the button is re-enabled, so the typed text stays in the input
                // for another try.
                new Handler(Looper.getMainLooper()).post(() -> {
                    v.setEnabled(true);
                });
                Constants.logData(TAG, "error => " + error + ", msg => " + errorMsg);
            }
        });
    }

    private void sendImageMessage(Uri uri) {
        AgoraPrivateChatHelper.sendImageOnlyMessage(uniqueId, uri, getReceiverModel(), new ValueCallBack<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage value) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Clearing the input here also removes any text typed while the image was
                    // being sent.
                    binding.msgEt.setText(null);
                    list.add(value);
                    adapter.notifyItemInserted(list.size() - 1);
                    binding.rv.smoothScrollToPosition(list.size() - 1);
                });

            }

            @Override
            public void onProgress(int progress, String status) {
                // Upload progress is only logged; no progress is shown to the user.
                Constants.logData(TAG, "Progress => " + progress + ", status => " + status);
            }

            @Override
            public void onError(int error, String errorMsg) {
                Constants.logData(TAG, "Error => " + error + ", msg => " + errorMsg);
                // Toasts must be shown on the main thread, so the failure message is posted there.
                new Handler(Looper.getMainLooper()).post(() ->
                        Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later)));
            }
        });
    }

    /**
     * Launchers are registered at field initialization because registerForActivityResult must be
     * called before the fragment is started.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            // A true result means the camera saved the picture to photoUri, which is then sent as
            // an image message.
            if (result) {
                sendImageMessage(photoUri);
            }
        }
    });

    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                // Clicking the camera icon again reruns its handler, which now passes the
                // permission check and opens the camera.
                binding.cameraIv.performClick();
            } else {
                // The rationale check returns false once the user has chosen not to be asked
                // again, so in that case only the settings page can grant the permission.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showCameraPermissionExplanationDialog();
                } else {
                    showOpenSettingsDialog();
                }
            }
        }
    });

    private final ActivityResultLauncher<String> getContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            // A null URI means the picker was closed without a choice.
            if (uri != null) {
                sendImageMessage(uri);
            } else {
                Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later));
            }
        }
    });

    private Uri createImageFile() {
        // The permission check runs only below Android 13; from Android 13 on, the file is created
        // without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return null;
            }
        }

        // The directory is the public Pictures folder plus a subfolder named after the app; a
        // failure to create it is only logged, and createTempFile below then fails into the null
        // return.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.app_name));
        String fileName = "IMG_" + System.currentTimeMillis();
        String fileSuffix = ".jpg";

        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Constants.logData(TAG, "createImageFile: Directory created successfully => " + dir.getPath());
            } else {
                Constants.logData(TAG, "createImageFile: Could not make directory => " + dir.getPath());
            }
        }

        try {
            // createTempFile inserts random digits between the prefix and suffix, so names take
            // the form IMG_<millis><digits>.jpg and do not collide within the same millisecond.
            File imageFile = File.createTempFile(fileName, fileSuffix, dir);
            // The authority passed is the package name, and the returned content URI is what the
            // camera writes to.
            return FileProvider.getUriForFile(ctx, ctx.getPackageName(), imageFile);
        } catch (NullPointerException | IOException e) {
            return null;
        }
    }
}
