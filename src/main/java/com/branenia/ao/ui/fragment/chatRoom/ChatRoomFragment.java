/*
 * Runs one chat room, identified by the id and name read from the fragment arguments. Building the
 * view creates a presenter, ties the media share view to the chat id in instant-sending mode, and
 * sets up a message list that fills from the bottom. Input stays disabled until the presenter
 * reports onConnected, which clears the list, logs into the room and enables messaging. Picked
 * media shows a progress bar until an upload callback hides it; a successful upload forwards the
 * file to the presenter as a message. onDestroyView disconnects and detaches the presenter.
 */
package com.branenia.ao.ui.fragment.chatRoom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.ChatRoomData;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.databinding.ChatFragmentBinding;
import com.branenia.ao.presentation.presenter.ChatPresenterWhatsApp;
import com.branenia.ao.presentation.view.distress.DistressChatView;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.ui.adapter.distresses.DistressChatAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.component.watcher.OnTextChangedWatcher;
import com.branenia.ao.util.utils.Util;
import com.branenia.chat.ChatMessage;

import java.util.ArrayList;

public class ChatRoomFragment
        extends BaseMainFragment
        implements DistressChatView, MediaShareView.OnMediaShareViewListener {

    /**
     * Created anew in each onCreateView and released in onDestroyView, so it follows the view's
     * lifetime rather than the fragment's.
     */
    private ChatPresenterWhatsApp presenter;
    private DistressChatAdapter adapter;
    private ChatFragmentBinding binding;
    private static final String ARG_CHAT_ID = "chat_id";
    private static final String ARG_CHAT_NAME = "chat_name";
    private String chatId;
    private CharSequence chatName;


    /**
     * The room's id and name are passed through fragment arguments, so they survive recreation.
     */
    public static ChatRoomFragment newInstance(ChatRoomData model) {
        ChatRoomFragment fragment = new ChatRoomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHAT_ID, model.getChatId());
        args.putCharSequence(ARG_CHAT_NAME, model.getChatName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Assumes arguments are always set, which newInstance guarantees.
        chatId = getArguments().getString(ARG_CHAT_ID);
        chatName = getArguments().getCharSequence(ARG_CHAT_NAME);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment, container, false);
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_get_help, getResources().getStringArray(R.array.main_screen_help_titles), getResources().getStringArray(R.array.main_screen_help_contents)));

        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(chatName);
        }

        // The presenter must be attached before connect2Jabber, since connection results come back
        // through this view's callbacks.
        presenter = new ChatPresenterWhatsApp();
        presenter.attachView(this);


        binding.mediaShare.setMediaListener(this);
        // INSTANT_SENDING with a hidden file list means each picked file is uploaded straight away
        // instead of being queued.
        binding.mediaShare.setMode(MediaShareView.OperationMode.INSTANT_SENDING);
        binding.mediaShare.setFileListVisibility(View.GONE);
        binding.mediaShare.setDistressId(chatId);

        // The adapter starts empty and is filled only through onMessageReceived.
        adapter = new DistressChatAdapter(getContext(), new ArrayList<>(), presenter.getUserId(), chatId);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation anchored to the bottom, like a chat
        // window.
        mLayoutManager.setStackFromEnd(true);

        binding.rvMessages.setLayoutManager(mLayoutManager);
        binding.rvMessages.setAdapter(adapter);
        adapter.setOmegaId(chatId);

        // Blocks sending until onConnected runs, so no message goes out before login.
        setMessagingEnabled(false);
        presenter.connect2Jabber();

        OnTextChangedWatcher watcher = new OnTextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String msg = text.toString().trim();

                // Empty trimmed text sets the inactive icon and a trimmed length of exactly 1 sets
                // the active one; any other length leaves the current icon as it is.
                if (msg.isEmpty()) binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_inactive));
                if (msg.length() == 1)
                    binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_active));
            }
        };
        binding.etMessageText.addTextChangedListener(watcher);

        // Keep the last message visible when the list shrinks (e.g. keyboard opens)
        binding.rvMessages.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom)
                binding.rvMessages.smoothScrollToPosition(adapter.getItemCount());
        });

        // The send button's enabled state, not the icon, controls whether a tap reaches
        // sendTextMessage.
        binding.ibSendMessage.setOnClickListener(v -> sendTextMessage());

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored; only successful results show the progress bar and are
        // passed on to the media share view.
        if (Activity.RESULT_OK == resultCode) {
            showProgressBar();
            binding.mediaShare.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded so the media share view can continue the action that
        // requested them.
        binding.mediaShare.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onDestroyView() {
        // Disconnects before detaching so any final callbacks still have a view to reach.
        presenter.disconnect();
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public FileUploadMessage.FileRecordType getFileRecordType() {
        return FileUploadMessage.FileRecordType.CHAT;
    }

    /**
     * Both the reference id and the geo key resolve to the chat id.
     */
    @Override
    public String getReferenceObjectId() {
        return chatId;
    }

    @Override
    public String getReferenceObjectGeoKey() {
        return chatId;
    }

    private void sendTextMessage() {
        String message = binding.etMessageText.getEditableText().toString().trim();
        // Messages that are only whitespace are dropped; the field is cleared later, in
        // onMessageSent, not here.
        if (message.length() > 0) {
            presenter.sendTextMessage(message);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_black, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setHelpButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.help_black) {
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard when the page stops being visible, but only while the fragment is
        // still attached to an activity.
        if (!isVisibleToUser && getBaseActivity() != null) {
            Util.hideKeyboard(getBaseActivity());
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Disables media input before leaving, then stops any active recording and resets the
        // audio button once the stop completes.
        binding.mediaShare.setEnabled(false);
        if (AudioRecordService.isAudioRecording()) {
            AudioRecordService.stopAudioRecord(getBaseActivity(), (success, file) -> binding.mediaShare.getAudioModule().setAudioButtonDefaultState());
        }
        return ChatRoomHomeFragment.newInstance();
    }

    /**
     * All three upload callbacks hide the progress bar shown in onActivityResult and send the
     * uploaded file into this chat.
     */
    @Override
    public void onAudioUploaded(MediaFile mediaFile) {
        hideProgressBar();
        presenter.sendFileMessage(mediaFile, chatId);
    }

    @Override
    public void onVideoUploaded(MediaFile mediaFile) {
        hideProgressBar();
        presenter.sendFileMessage(mediaFile, chatId);
    }

    @Override
    public void onImageUploaded(MediaFile mediaFile) {
        hideProgressBar();
        presenter.sendFileMessage(mediaFile, chatId);
    }

    /**
     * On failure only a toast is shown; nothing is sent.
     */
    @Override
    public void onFileUploadFail(MediaFileType fileType) {
        hideProgressBar();
        showToastShort(getString(R.string.failed_file_upload));
    }

    @Override
    public void onAddFileToMediaList() {

    }

    @Override
    public void onConnected() {
        if (adapter != null) {
            // Empties the list before logging in, so it holds only messages delivered after this
            // connection.
            adapter.clear();
        }
        // Login, the logged-in notice and enabling input run in that order, so input opens only
        // after the presenter is logged in.
        presenter.login(chatId);
        presenter.onJabberLogged();
        setMessagingEnabled(true);
    }

    private void setMessagingEnabled(boolean isEnabled) {
        binding.mediaShare.setEnabled(isEnabled);
        binding.etMessageText.setEnabled(isEnabled);
        binding.ibSendMessage.setEnabled(isEnabled);
    }

    /**
     * Messages with a null body are skipped.
     */
    @Override
    public void onMessageReceived(ChatMessage msg) {
        if (adapter != null && msg.getBody() != null) {
            // The adapter and the RecyclerView are changed on the UI thread, as Android views
            // require, because this callback may arrive on another thread.
            getBaseActivity().runOnUiThread(() -> {
                adapter.add(msg);
                binding.rvMessages.scrollToPosition(adapter.getItemCount() - 1);
            });
        }
    }

    @Override
    public void onMessageSent() {
        binding.etMessageText.setText("");
    }

    @Override
    public void onDistressCanceled() {

    }

}
