/*
 * Shows one private conversation: it loads stored history into a list backed by an adapter and
 * sends text or image messages through AgoraPrivateChatHelper. onCreate reads the conversation
 * arguments and registers the fragment as a message listener, which stays registered until
 * onDestroy. onCreateView builds the views once and loads the first page of history; scrolling to
 * the top loads older messages ahead of the current ones. Incoming, sent, read and delivered
 * messages all update that same list on the main looper. Camera capture goes through
 * createImageFile, which may ask for storage permission first, and then the TakePicture launcher;
 * gallery picks go through GetContent, and both end in sendImageMessage.
 */
package com.evtezo.in.fragments.others;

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
import com.evtezo.in.databinding.FragmentRoomInboxMessagingScreenBinding;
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

public class RoomInboxMessagingScreen extends Fragment implements MessageListener,
		PrivateChatAdapter.OnMsgClickedHelper {

	/**
	 * Created once in onCreateView and kept, so a recreated view reuses the same views, listeners
	 * and adapter.
	 */
	private FragmentRoomInboxMessagingScreenBinding binding;
	private Context ctx;

	private String displayName = "";
	private String image = "https://";

	/**
	 * Both come from the arguments. uniqueId is the conversation id used for history, read marks
	 * and filtering incoming messages, and both are parsed as integers in getReceiverModel.
	 */
	private String userId = "", uniqueId = "";

	/**
	 * Shared with the adapter, oldest first: history is inserted at index 0 and new messages are
	 * appended, and each change is followed by the matching adapter notification.
	 */
	private final List<ChatMessage> list = new ArrayList<>();
	private PrivateChatAdapter adapter;
	private LinearLayoutManager llm;

	private static final String TAG = "PrivateChatScreen";
	/**
	 * Set by the camera click before the camera is launched. The TakePicture callback only
	 * receives a success flag, so it reads the target Uri from here.
	 */
	private Uri photoUri;

	/**
	 * Registered in a field initializer, so registration happens during construction, before the
	 * fragment is created, as the Activity Result API requires.
	 */
	private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
			new ActivityResultCallback<Boolean>() {
				@Override
				public void onActivityResult(Boolean result) {
					if (result) {
						sendImageMessage(photoUri);
					}
				}
			});
	private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
			new ActivityResultCallback<Boolean>() {
				@Override
				public void onActivityResult(Boolean result) {
					if (result) {
						// On grant, the camera click runs again, so createImageFile passes its
						// permission check and the capture starts.
						binding.cameraIv.performClick();
					} else {
						// If the system would show a rationale, the explanation dialog asks again;
						// otherwise the request was refused permanently and only the app settings
						// screen can grant it.
						if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
							showCameraPermissionExplanationDialog();
						else
							showOpenSettingsDialog();
					}

				}
			});

	private void showOpenSettingsDialog() {
		// Does nothing while the activity is finishing or the fragment is hidden, so no dialog
		// opens over a closing or invisible screen.
		if (requireActivity().isFinishing() || !isVisible())
			return;
		new AlertDialog.Builder(ctx)
				.setTitle("Permission Required!")
				.setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
				.setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.parse("package:" + ctx.getPackageName()));
						// The settings screen is started only if some activity resolves the
						// intent, so startActivity cannot throw ActivityNotFoundException here.
						if (intent.resolveActivity(ctx.getPackageManager()) != null)
							startActivity(intent);
					}
				})
				.setNegativeButton("Not Now", null)
				.create()
				.show();

	}

	private void showCameraPermissionExplanationDialog() {
		if (requireActivity().isFinishing() || !isVisible())
			return;
		new AlertDialog.Builder(ctx)
				.setTitle("Permission Required!")
				.setMessage("We need permission to be able to let you take picture and use it to send messages. Please provide permission.")
				.setPositiveButton("Grant Permission", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Asks again through the same launcher, whose callback picks the next
						// step.
						cameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					}
				})
				.setNegativeButton("Not Now", null)
				.create()
				.show();
	}

	private final ActivityResultLauncher<String> getContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
			new ActivityResultCallback<Uri>() {
				@Override
				public void onActivityResult(Uri uri) {
					// GetContent returns null when the picker is dismissed, and that case shows
					// the generic error toast.
					if (uri != null) {
						sendImageMessage(uri);
					} else {
						Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later));
					}
				}
			});

	public RoomInboxMessagingScreen() {
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		ctx = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the field defaults stay; a bundle that lacks a key sets that field to
		// null.
		if (getArguments() != null) {
			userId = getArguments().getString("userId");
			uniqueId = getArguments().getString("uniqueId");
			displayName = getArguments().getString("displayName");
			image = getArguments().getString("profilePic");
			getArguments().getSerializable("list");
		}
		// The chat client is initialized on first use with the application context before this
		// fragment registers as a listener.
		if (!AgoraPrivateChatHelper.isReady())
			AgoraPrivateChatHelper.initAgoraChat(ctx.getApplicationContext());
		AgoraPrivateChatHelper.addMessageListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (binding == null) {
			binding = FragmentRoomInboxMessagingScreenBinding.inflate(inflater);
			binding.displayNameTv.setText(displayName);
			Constants.loadImage(requireActivity(), image, binding.iv, R.drawable.ic_default_user_32);
			binding.sendBtn.setOnClickListener(v -> {
				// Disabled while a send is in flight to block double taps. Every path turns it
				// back on: empty input here, and success or error in sendTextMessage.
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
					// The camera and attachment buttons show only while the input is empty.
					binding.cameraIv.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
					binding.attachmentIv.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			binding.cameraIv.setOnClickListener(v -> {
				// A null Uri means either the permission request was launched or the file could
				// not be created; in both cases no capture starts and the toast is shown.
				photoUri = createImageFile();
				if (photoUri != null) {
					ctx.grantUriPermission(ctx.getPackageName(), photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
					cameraLauncher.launch(photoUri);
				} else
					Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later));
			});
			binding.attachmentIv.setOnClickListener(v -> {
				String mimeTypes = "image/*";
				getContentLauncher.launch(mimeTypes);
			});
			binding.rv.setAdapter(adapter = new PrivateChatAdapter(list, this));
			binding.rv.setLayoutManager(llm = new LinearLayoutManager(ctx));
			// Fills from the bottom, so the newest messages show first and short conversations sit
			// at the bottom.
			llm.setStackFromEnd(true);
			binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					// When scrolling settles at the top, the id of the first message in
					// the list is used as the start point for the next history load.
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						int index = llm.findFirstCompletelyVisibleItemPosition();
						// index == 0 already implies a non-empty list;
						// findFirstCompletelyVisibleItemPosition returns -1 when no item is fully
						// visible.
						if (index == 0 && index < list.size()) {
							String startMsgId = list.get(0).getMsgId();
							Constants.logData(TAG, "First Visible Item Index => " + index + ", Message => " + list.get(0).getBody());
							getHistoricalMessages(startMsgId);
						}
					}
				}
			});
			// The first load passes an empty start id, while loads from scrolling pass the oldest
			// loaded message id.
			getHistoricalMessages("");
			AgoraPrivateChatHelper.markConversationAsRead(uniqueId);
		}
		return binding.getRoot();
	}

	private void showAudioCallWarningDialog(View v) {

	}

	private void showVideoCallWarningDialog(View view) {

	}

	/**
	 * Results are inserted before the current items. For example, with 20 items and 10 returned,
	 * positions 0 to 9 are notified. An empty result notifies a zero-length range.
	 */
	private void getHistoricalMessages(String startMsgId) {
		// Taken before the insert, so the size difference is the number of messages just added.
		int lastSize = list.size();
		List<ChatMessage> tmpList = AgoraPrivateChatHelper.getMessagesFromDb(uniqueId, startMsgId);
		Constants.logData(TAG, "messages => " + tmpList);
		list.addAll(0, tmpList);
		adapter.notifyItemRangeInserted(0, list.size() - lastSize);
	}

	@Override
	public void onDestroy() {
		// Removed in onDestroy because it was added in onCreate, which keeps the add and remove
		// paired across view recreations.
		AgoraPrivateChatHelper.removeMessageListener(this);
		super.onDestroy();
	}

	@Override
	public void onMessageReceived(List<ChatMessage> messages) {
		Constants.logData(TAG, "onMessageReceived: " + messages);
		// Only messages of this conversation are added. The list change, the adapter notification
		// and the scroll all run on the main looper. Before the view exists, the first history
		// load brings these messages in.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adapter == null || binding == null) return;
			// New messages are appended after the existing ones. For example, with 30 items and 2
			// of 3 received messages matching, positions 30 and 31 are notified.
			int from = list.size();
			for (ChatMessage m : messages) {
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
			// Each list entry whose id matches a message in the batch is replaced by that object
			// and redrawn. This compares list size times batch size, and if an id appears twice in
			// the batch the later object wins.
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
		new Handler(Looper.getMainLooper()).post(() -> {
			// Uses the same id matching and replacement as onMessageRead, applied to delivered
			// messages.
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
		// Recalled messages are only logged and stay in the list.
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
		// Stale positions are ignored. The cast holds because list is an ArrayList, and the viewer
		// gets the whole list plus the tapped message id.
		if (pos > -1 && pos < list.size())
			startActivity(new Intent(ctx, PrivateChatImageViewer.class)
					.putExtra("list", (Serializable) list)
					.putExtra("msgId", msg.getMsgId()));
	}

	/**
	 * Built from the arguments. Integer.parseInt throws NumberFormatException when uniqueId or
	 * userId is null, empty or not numeric, and that exception would leave either send method.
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
				new Handler(Looper.getMainLooper()).post(() -> {
					// Clearing the input also brings back the camera and attachment buttons
					// through the text watcher; the sent message is then appended and scrolled to.
					binding.msgEt.setText(null);
					list.add(value);
					adapter.notifyItemInserted(list.size() - 1);
					binding.rv.smoothScrollToPosition(list.size() - 1);
					v.setEnabled(true);
				});
			}

			@Override
			public void onError(int error, String errorMsg) {
				// Only the button is restored, so the typed text stays for a retry.
				new Handler(Looper.getMainLooper()).post(() -> v.setEnabled(true));
				Constants.logData(TAG, "error => " + error + ", msg => " + errorMsg);
			}
		});
	}

	private void sendImageMessage(Uri uri) {
		AgoraPrivateChatHelper.sendImageOnlyMessage(uniqueId, uri, getReceiverModel(), new ValueCallBack<ChatMessage>() {
			@Override
			public void onSuccess(ChatMessage value) {
				new Handler(Looper.getMainLooper()).post(() -> {
					// Uses the same append and scroll as a sent text message, and the input is
					// cleared as well.
					binding.msgEt.setText(null);
					list.add(value);
					adapter.notifyItemInserted(list.size() - 1);
					binding.rv.smoothScrollToPosition(list.size() - 1);
				});
			}

			@Override
			public void onProgress(int progress, String status) {
				Constants.logData(TAG, "Progress => " + progress + ", status => " + status);
			}

			@Override
			public void onError(int error, String errorMsg) {
				Constants.logData(TAG, "Error => " + error + ", msg => " + errorMsg);
				new Handler(Looper.getMainLooper()).post(() ->
						Constants.showToastShort(ctx, ctx.getString(R.string.something_went_wrong_try_later)));
			}
		});
	}

	private Uri createImageFile() {
		// Below API 33 (TIRAMISU) the storage permission is checked first. If it is missing, the
		// request is launched and null is returned, and the grant callback clicks the camera
		// again.
		if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			cameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			return null;
		}
		File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.app_name));
		String fileName = "IMG_" + System.currentTimeMillis();
		String fileSuffix = ".jpg";

		// A failed mkdirs is only logged; createTempFile then throws IOException, and null is
		// returned.
		if (!directory.exists()) {
			if (directory.mkdirs())
				Constants.logData(TAG, "createImageFile: Directory created successfully => " + directory.getPath());
			else
				Constants.logData(TAG, "createImageFile: Could not make directory => " + directory.getPath());
		}
		try {
			// createTempFile puts a random part between the prefix and the suffix, for example
			// IMG_<millis><random>.jpg, so two captures in the same millisecond still get separate
			// files.
			File imageFile = File.createTempFile(fileName, fileSuffix, directory);
			// The FileProvider authority used here is the package name.
			return FileProvider.getUriForFile(ctx, ctx.getPackageName(), imageFile);
		} catch (NullPointerException | IOException e) {
			return null;
		}
	}
}
