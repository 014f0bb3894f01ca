/*
 * Shows the chat for one distress: the distress id and geo key come from the fragment arguments,
 * and a presenter connects to the chat server and feeds messages into a RecyclerView adapter. Once
 * setDistressInfo supplies the distress, the presenter connects. onConnected then clears the list,
 * logs into the distress chat and notifies the presenter, and incoming messages are appended on
 * the UI thread. The embedded media share view uploads picked files at once and reports back
 * through listener callbacks, and each successful upload is forwarded to the presenter as a file
 * message. Sending is allowed only while the distress is active and the current user either
 * matches its omega id or has responded, and a cancellation event disconnects and stops any
 * running audio recording.
 */
package com.branenia.ao.ui.fragment.distress;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.OmegaEventInfoModel;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.event.AudioSendingEvent;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.databinding.FragmentDistressChatBinding;
import com.branenia.ao.presentation.presenter.distress.ChatPresenter;
import com.branenia.ao.presentation.view.distress.DistressChatView;
import com.branenia.ao.presentation.view.distress.OmegaEventInfoView;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.DistressChatAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.component.watcher.OnTextChangedWatcher;
import com.branenia.ao.util.utils.Util;
import com.branenia.chat.ChatMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class 
DistressChatFragment extends BaseMainFragment implements DistressChatView, MediaShareView.OnMediaShareViewListener, OmegaEventInfoView{

    /**
     * Read from the arguments in onCreateView, and handed to the media share view as the reference
     * object of uploads.
     */
    private String distressId;
    private String distressGeoKey;
    /**
     * Still null when the adapter is built, and filled in by setDistressInfo, which also passes it
     * to the adapter.
     */
    private String omegaID;

    private ChatPresenter presenter;
    private DistressChatAdapter adapter;
    private FragmentDistressChatBinding binding;

    /**
     * Stays null until setDistressInfo runs, and sendTextMessage does nothing while it is null.
     */
    private DistressInfo distressInfo;
    private TextWatcher textWatcher;

    /**
     * Stores both keys under the same names that onCreateView reads back.
     */
    public static BaseMainFragment newInstance(String distressId, String distressGeoKey) {
        BaseMainFragment fragment = new DistressChatFragment();

        Bundle args = new Bundle();
        args.putString("distressId", distressId);
        args.putString("distressGeoKey", distressGeoKey);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distress_chat, container, false);

        // A new presenter is attached for each view and detached in onDestroyView.
        presenter = new ChatPresenter<>();
        presenter.attachView(this);
        if(getArguments() != null) {
            Bundle args = getArguments();
            distressId = args.getString("distressId");
            distressGeoKey = args.getString("distressGeoKey");
        }

        binding.ibSendMessage.setOnClickListener(view -> sendTextMessage());

        // Trimmed length 0 sets the inactive icon and length exactly 1 sets the active one, while
        // any other length keeps the current background. For example, " a" trims to "a" and turns
        // the icon active.
        textWatcher = new OnTextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_inactive));
                }

                if(text.length() == 1) {
                    binding.ibSendMessage.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_send_message_active));
                }
            }
        };

        binding.etMessageText.addTextChangedListener(textWatcher);

        binding.mediaShare.setMediaListener(this);
        binding.mediaShare.setMode(MediaShareView.OperationMode.INSTANT_SENDING);
        binding.mediaShare.setFileListVisibility(View.GONE);

        // omegaID is normally still null here, and setDistressInfo updates the adapter later.
        adapter = new DistressChatAdapter(getContext(), new ArrayList<>(), presenter.getUserId(),omegaID);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        // Stacking from the end fills the list from the bottom, as chats usually appear.
        linearLayoutManager.setStackFromEnd(true);
        binding.rvMessages.setLayoutManager(linearLayoutManager);
        binding.rvMessages.setAdapter(adapter);


        // Keep the latest message visible when the list gets shorter, e.g. when the keyboard opens
        binding.rvMessages.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            // i3 is the new bottom and i7 the old bottom, so the check is true only when the
            // list's bottom edge moved up.
            if (i3 < i7) {
                binding.rvMessages.smoothScrollToPosition(adapter.getItemCount());
            }
        });
        
        InfoTextDialog infoTextDialog = new InfoTextDialog(getBaseActivity(), R.string.title_fragment_distress_details, getResources().getStringArray(R.array.distress_details_help_titles), getResources().getStringArray(R.array.distress_details_help_contents));
        setInfoTextDialog(infoTextDialog);
        return binding.getRoot();
    }

    @Override
    public void setDistressInfo(DistressInfo distressInfo) {
        // Without distress data there is nothing to show, so the user is sent to the distress list
        // instead.
        if(distressInfo == null) {
            openFragment(DistressListFragment.newInstance());
        } else {
            this.distressInfo = distressInfo;

            Log.d(TAG, "onDataAvailable");
            omegaID= distressInfo.getOmegaId();
            adapter.setOmegaId(omegaID);

            // distressInfo is assigned before connecting, because onConnected reads its id to log
            // into the chat.
            presenter.connect2Jabber();
            binding.mediaShare.setDistressId(distressInfo.getDistressId());
            // Only the text field is disabled for a finished distress, and the send button stays
            // wired.
            if (DistressStatus.CANCELLED.equals(distressInfo.getDistressStatus()) || DistressStatus.CLOSED.equals(distressInfo.getDistressStatus())){
                binding.etMessageText.setEnabled(false);
            }
            String currentOmegaID = null;
            // On API 19 the current user id is read from the stored user profile, and on other
            // levels it comes from the presenter. The logging branches around it do not affect the
            // result.
            if(Build.VERSION.SDK_INT == 19){
                if(binding == null) {
                    Log.d("BindingNull", "adkjasd");
                }else{
                    Log.d("BindingNull", "pop");
                }
                currentOmegaID = AppDatabase.getInstance().userProfileDao().getUserProfile().getAoUserId();
            }else{
                currentOmegaID = presenter.getUserId();
            }
            // Media sending requires status ACTIVE and either a matching omega id or isRespondYN.
            // For example, a CLOSED distress always disables media and resets the audio button.
            if(distressInfo.getDistressStatus().equals(DistressStatus.ACTIVE)&&(distressInfo.getOmegaId().equals(currentOmegaID)||distressInfo.isRespondYN())){
                if(binding!=null) {
                    Log.d("BindingTag", "not null");
                }

                binding.mediaShare.setEnabled(true);
            }else{
                binding.mediaShare.setEnabled(false);
                binding.mediaShare.getAudioModule().setAudioButtonDefaultState();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are forwarded. The progress bar shown here is hidden by one of
        // the upload callbacks.
        if (Activity.RESULT_OK == resultCode) {
            showProgressBar();
            binding.mediaShare.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the media share view, which handles its own requests.
        binding.mediaShare.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the superclass tears the view down, so the presenter stops calling into
        // this fragment.
        presenter.detachView();
        super.onDestroyView();
    }
    @Subscribe
    public void onEvent(DistressCancelledEvent distressCancelledEvent){
        // Disconnects the chat, unhooks text sending and disables media. A recording in progress
        // is stopped, and its callback resets the audio button.
        presenter.disconnect();
        binding.ibSendMessage.setOnClickListener(null);
        binding.etMessageText.removeTextChangedListener(textWatcher);
        binding.mediaShare.setEnabled(false);
        if(AudioRecordService.isAudioRecording()) {
            AudioRecordService.stopAudioRecord(getBaseActivity(), (bytes, path) -> {
                binding.mediaShare.getAudioModule().setAudioButtonDefaultState();
            });
        }
    }

    private void sendTextMessage() {
        if(distressInfo == null) {
            return;
        }

        // A CLOSED distress passes this check; for that status the input field was already
        // disabled in setDistressInfo.
        if (DistressStatus.CANCELLED.equals(distressInfo.getDistressStatus())) {
            showToastShort(getString(R.string.distress_was_cancelled));
            return;
        }

        // Here the user id always comes from the presenter, regardless of API level.
        if(!distressInfo.getOmegaId().equals(presenter.getUserId()) && !distressInfo.isRespondYN()) {
            showToastShort(getString(R.string.you_was_not_respond_on_this_distress));
            return;
        }

        Editable editable = binding.etMessageText.getEditableText();
        String messageText = editable.toString().trim();

        // Whitespace-only input is not sent. The field is cleared only in onMessageSent, after the
        // presenter confirms the send.
        if (messageText.length() > 0) {
            presenter.sendTextMessage(messageText);
        }
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation returns to the omega events screen.
        return MainActivity.NavigationScreen.OMEGA_EVENTS.newInstance();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard when the fragment leaves view, for example when swiping away in a
        // pager.
        if(!isVisibleToUser && getBaseActivity() != null) {
            Util.hideKeyboard(getBaseActivity());
        }
    }

    @Override
    public FileUploadMessage.FileRecordType getFileRecordType() {
        return FileUploadMessage.FileRecordType.DISTRESS;
    }

    @Override
    public String getReferenceObjectId() {
        // Used together with the geo key below to tie uploaded media to this distress.
        return distressId;
    }

    @Override
    public String getReferenceObjectGeoKey() {
        return distressGeoKey;
    }

    @Override
    public void onAudioUploaded(MediaFile mediaFile) {
        hideProgressBar();
        // Audio, video and image uploads all end here: the progress bar is hidden and the file is
        // sent as a chat message for distressId.
        presenter.sendFileMessage(mediaFile, distressId);
    }

    @Override
    public void onVideoUploaded(MediaFile mediaFile) {
        hideProgressBar();
        presenter.sendFileMessage(mediaFile, distressId);
    }

    @Override
    public void onImageUploaded(MediaFile mediaFile) {
        hideProgressBar();
        presenter.sendFileMessage(mediaFile, distressId);
    }

    @Override
    public void onFileUploadFail(MediaFileType mediaFileType) {
        hideProgressBar();
        // A failed upload sends nothing and only hides progress and shows a toast.
        showToastShort(getString(R.string.failed_file_upload));
    }

    @Override
    public void onConnected() {
        if (adapter != null) {
            // Clearing on each connection means the list only holds messages delivered after this
            // login.
            adapter.clear();
        }
        // Requires distressInfo to be set, which holds when the connection was started from
        // setDistressInfo.
        presenter.login(distressInfo.getDistressId());
        presenter.onJabberLogged();
    }

    @Override
    public void onMessageReceived(ChatMessage chatMessage) {
        // Messages without a body are ignored. Adding and scrolling are posted to the UI thread,
        // since views and the adapter must be changed there.
        if(adapter != null && chatMessage.getBody() != null) {
            getBaseActivity().runOnUiThread(() -> {
                adapter.add(chatMessage);
                binding.rvMessages.scrollToPosition(adapter.getItemCount()-1);
            });
        }
    }

    @Override
    public void onMessageSent() {
        binding.etMessageText.setText("");
    }

    @Subscribe
    public void onEvent(AudioSendingEvent audioSendingEvent){
        // Progress stays visible until onAudioUploaded or onFileUploadFail hides it.
        showProgressBar();
    }

    /**
     * Applies the same media enable rule as setDistressInfo, but uses the signal info carried by
     * the event. It leaves the text field untouched.
     */
    @Override
    public void updateDistressEvent(DistressEvent distressEvent) {
        Log.d("DistressTag", new Gson().toJson(distressEvent));
        String currentOmegaID = null;
        if(Build.VERSION.SDK_INT == 19){
            if(binding == null) {
                Log.d("BindingNull", "adkjasd");
            }else{
                Log.d("BindingNull", "pop");
            }
            currentOmegaID = AppDatabase.getInstance().userProfileDao().getUserProfile().getAoUserId();
        }else{
            currentOmegaID = presenter.getUserId();
        }

        if(distressEvent.getDistressSignalInfo().getDistressStatus().equals(DistressStatus.ACTIVE)&&
                (distressEvent.getDistressSignalInfo().getOmegaId().equals(currentOmegaID)||
                        distressEvent.getDistressSignalInfo().isRespondYN())){
            if(binding!=null) {
                Log.d("BindingTag", "not null");
            }

            binding.mediaShare.setEnabled(true);
        }else{
            binding.mediaShare.setEnabled(false);
            binding.mediaShare.getAudioModule().setAudioButtonDefaultState();

        }
    }

    @Override
    public void updateUi() {

    }

    @Override
    public void onDistressCanceled() {

    }

    @Override
    public void openDistressAlerts() {

    }

    @Override
    public void displayContent(OmegaEventInfoModel omegaEventInfoModel) {

    }

    @Override
    public void onAddFileToMediaList() {

    }
}
