/*
 * Runs a guided wearable demo that walks the user through a fixed sequence of button presses and
 * checks each one against what the wearable reports over Bluetooth LE. The fragment binds to
 * BLEService in onCreate, builds a FIFO queue of steps, takes the first step as current and draws
 * its layout. Each DATA_AVAILABLE event is compared with the current step's expected string. A
 * match shows a success dialog, may write a state to the wearable, polls the next step and
 * redraws; a mismatch shows a try-again dialog. The demo-mode flag in Util is turned on and off
 * across the lifecycle and by the dialog's Exit button.
 */
package com.branenia.ao.ui.fragment.wearable;

import android.app.Dialog;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.constants.WearableWriteState;
import com.branenia.ao.data.entity.WearableDeviceInfo;
import com.branenia.ao.data.entity.enums.BleState;
import com.branenia.ao.data.entity.event.BleStateEvent;
import com.branenia.ao.databinding.DialogDemoNextBinding;
import com.branenia.ao.databinding.FragmentWearableDemoNewBinding;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.utils.Util;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;

public class WearableDemoFragment extends BaseMainFragment {
    /**
     * Argument key for the Serializable device info, read back in onCreate and handed to
     * WearableInfoFragment when navigating back.
     */
    private static final String ARG_WEARABLE_DEVICE_INFO = "wearableDeviceInfo";
    private static final String ARG_PARAM2 = "param2";
    private FragmentWearableDemoNewBinding binding;
    private WearableDeviceInfo wearableDeviceInfo;
    private String mParam2;
    /**
     * True from onServiceConnected until unbinding or onServiceDisconnected;
     * unBindBluetoothService checks it so unbindService runs only for a live binding.
     */
    private boolean mIsBound = false;

    /**
     * Steps still waiting, not counting currentQueueItem. initQueue fills it, init and onEvent
     * drain it with poll, and DemoNextDialog reads its size to tell whether the completed step was
     * the last.
     */
    Queue<WearableDemoQueue> wearableDemoQueue;

    // LE Service
    private BLEService bluetoothLeService;

    /**
     * The step the next BLE data is checked against. It becomes null once the last step is polled,
     * which makes onEvent ignore further data until Go Again calls init.
     */
    private WearableDemoQueue currentQueueItem;

    /**
     * Receives the result of the asynchronous bind started in bindBluetoothService.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName componentName, final IBinder service) {
            Log.d(TAG, "onServiceConnected()");
            // The binder is cast to BLEService.LocalBinder to reach the service object directly.
            bluetoothLeService = ((BLEService.LocalBinder) service).getService();
            mIsBound = true;
            // A failed initialize is only logged; the connection state is still read below.
            if (!bluetoothLeService.initialize()) {
                Log.d(TAG, "Unable to initialize Bluetooth");
            }
            int state = bluetoothLeService.getConnectionState();
            // The nested checks mean only STATE_CONNECTED leads to disconnectTimer(false);
            // connecting or disconnecting states do nothing here.
            if (state != BluetoothProfile.STATE_DISCONNECTED) {
                if (BluetoothProfile.STATE_CONNECTED == state) {
                    Log.d(TAG, "onServiceConnected(). state = CONNECTED");
                    bluetoothLeService.disconnectTimer(false);
                }
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName componentName) {
            // Clearing the reference lets bindBluetoothService bind again and makes onPause skip
            // its write.
            mIsBound = false;
            bluetoothLeService = null;
            Log.d(TAG, "onServiceDisconnected()");
        }
    };

    /**
     * Stores the device info and the second string in the argument bundle so they survive fragment
     * recreation; onCreate reads them back.
     */
    public static WearableDemoFragment newInstance(WearableDeviceInfo wearableDeviceInfo, String param2) {
        WearableDemoFragment fragment = new WearableDemoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WEARABLE_DEVICE_INFO, wearableDeviceInfo);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds only when no service reference is held, so repeated calls do not start a second bind.
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    private void bindBluetoothService() {
        Log.d(TAG, "bindBluetoothService()");
        if (bluetoothLeService == null) {
            Log.d(TAG, "connecting to service");
            final Intent serviceIntent = new Intent(getBaseActivity(), BLEService.class);
            getBaseActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinds only when both the flag and the reference are set. After onServiceDisconnected both
     * are cleared, so no unbind is attempted.
     */
    private void unBindBluetoothService() {
        if (mIsBound && bluetoothLeService != null) {
            getActivity().unbindService(serviceConnection);
            mIsBound = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wearableDeviceInfo = (WearableDeviceInfo) getArguments().getSerializable(ARG_WEARABLE_DEVICE_INFO);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        bindBluetoothService();
        // Demo mode is set here and again in onResume, because onPause clears it each time the
        // screen leaves the foreground.
        Util.setBleDemoMode(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The service is bound asynchronously and may not be connected yet
        if (bluetoothLeService != null) {
            // Leaving the screen writes the CONNECTED state to the wearable, the same value steps
            // 6 and 7 write when their dialog's Next is pressed.
            bluetoothLeService.writeCharacteristic(WearableWriteState.CONNECTED);
        }
        // With onResume turning it back on, demo mode stays on only while this screen is in the
        // foreground.
        Util.setBleDemoMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.setBleDemoMode(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindBluetoothService();
        Util.setBleDemoMode(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wearable_demo_new, container, false);

        // The title is clickable, and the info dialog built below is filled from the help title
        // and content string arrays.
        setClickableTitle(R.string.wearable_demo);

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.wearable_demo,
                getResources().getStringArray(R.array.wearables_help_titles),
                getResources().getStringArray(R.array.wearables_help_contents)));
        // init runs on every view creation, so recreating the view restarts the demo at step one.
        init();
        return binding.getRoot();
    }

    /**
     * Rebuilds all twelve steps, removes the first as the current step and draws it. The queue is
     * never empty right after initQueue, so the poll here always returns a step. Go Again reuses
     * this method to restart.
     */
    private void init() {
        initQueue();
        currentQueueItem = wearableDemoQueue.poll();
        setupDemoLayout(currentQueueItem);
    }

    /**
     * Applies one visibility value to any number of views.
     */
    private void setVisibility(int visibility, View... views) {
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Maps the step's flags onto the screen. Each branch sets both alternatives, so nothing from
     * the previous step stays visible when the step changes.
     */
    private void setupDemoLayout(WearableDemoQueue wearableDemoQueue) {
        binding.tvTitle.setText(wearableDemoQueue.title);
        binding.tvInstruction.setText(wearableDemoQueue.instructions);

        // Chooses between the non-alert label and the safety alert block. Step 1 sets the
        // non-alert flag, so it shows the label even though it raises a Safety Alert.
        if (wearableDemoQueue.isNonAlertState) {
            setVisibility(View.VISIBLE, binding.tvNonAlertMode);
            setVisibility(View.GONE, binding.rlSafetyAlert);
        } else {
            setVisibility(View.VISIBLE, binding.rlSafetyAlert);
            setVisibility(View.GONE, binding.tvNonAlertMode);
        }

        // Steps 8, 10 and 12 use the three-button layout. Step 10, for example, shows "(once)" and
        // "(twice)" for its two presses.
        if (wearableDemoQueue.isThreeButtonLayout) {
            setVisibility(View.VISIBLE, binding.llThreeButton);
            setVisibility(View.GONE, binding.llTwoButton);

            binding.tvPlus1CountNonAlert.setText(wearableDemoQueue.plusButtonCount1);
            binding.tvPlus2CountNonAlert.setText(wearableDemoQueue.plusButtonCount2);
        } else {
            setVisibility(View.GONE, binding.llThreeButton);
            setVisibility(View.VISIBLE, binding.llTwoButton);
        }

        // A null count hides the label. Step 2 shows "(once)"; step 1 passes null, so its safety
        // count is hidden.
        if (wearableDemoQueue.safetyButtonCount != null) {
            binding.tvSafetyCount.setVisibility(View.VISIBLE);
            binding.tvSafetyCount.setText(wearableDemoQueue.safetyButtonCount);
        } else {
            binding.tvSafetyCount.setVisibility(View.GONE);
        }

        // plusButtonCount1 is shown here as well as in the three-button layout. For step 1 this
        // label reads "(3 sec)".
        if (wearableDemoQueue.isMedicalButtonVisible) {
            setVisibility(View.VISIBLE, binding.llPlus, binding.llMedicalAlert);
            binding.tvPlusCount.setText(wearableDemoQueue.plusButtonCount1);
        } else {
            setVisibility(View.GONE, binding.llPlus, binding.llMedicalAlert);
        }

        // INVISIBLE rather than GONE keeps the space of the media row, so the rest of the layout
        // does not shift between steps.
        if (wearableDemoQueue.isMediaLayoutVisible) {
            setVisibility(View.VISIBLE, binding.llMediaIcons);

            // When neither recording flag is set, both inactive icons show and the recording
            // banner is hidden.
            if (!wearableDemoQueue.isRecordingAudio && !wearableDemoQueue.isRecordingVideo) {
                setVisibility(View.VISIBLE, binding.llAudioInactive, binding.llVideoInactive);
                setVisibility(View.GONE, binding.llAudioActive, binding.llVideoActive, binding.llMediaRecording);
            } else {
                // Audio wins if both flags were set; no step in initQueue sets both.
                if (wearableDemoQueue.isRecordingAudio) {
                    setVisibility(View.VISIBLE, binding.llAudioActive, binding.llVideoInactive, binding.llMediaRecording, binding.tvAudioRecording);
                    setVisibility(View.GONE, binding.llAudioInactive, binding.llVideoActive, binding.tvVideoRecording);
                } else {
                    setVisibility(View.VISIBLE, binding.llVideoActive, binding.llAudioInactive, binding.llMediaRecording, binding.tvVideoRecording);
                    setVisibility(View.GONE, binding.llVideoInactive, binding.llAudioActive, binding.tvAudioRecording);
                }
            }
        } else {
            setVisibility(View.INVISIBLE, binding.llMediaIcons);
        }
    }

    /**
     * The arguments of each step follow the constructor order exactly, many of them adjacent
     * booleans. A new LinkedList replaces any old queue, so restarting begins from step one.
     * Expected strings repeat across steps: "60" appears in steps 2, 8 and 9, and "80" in steps 6
     * and 12. Only the current step is compared, so the order alone decides which step a value
     * completes.
     */
    private void initQueue() {
        wearableDemoQueue = new LinkedList<>();
        // Step 1 expects "100" and writes ALERT when matched. It has no media image (0), so the
        // success dialog hides that icon.
        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT,
                "100",
                "Safety Alert",
                "Raise Safety Alert",
                "Please press and hold blue and red buttons for 3 seconds",
                R.drawable.ic_alert_safety_blue,
                0,
                "Safety Alert raised",
                "Start Audio recording",
                null,
                true,
                true,
                true,
                false,
                false,
                false,
                true,
                false,
                null,
                "(3 sec)",
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT_AUDIO,
                "60",
                "Safety Alert audio",
                "Start Audio recording",
                "Please press blue button once.",
                R.drawable.ic_alert_safety_blue,
                R.drawable.ic_audio_module_active,
                "Wearable is in Safety Alert Audio mode",
                "Stop Audio recording",
                null,
                true,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                "(once)",
                null,
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT,
                "62",
                "Safety Alert audio",
                "Stop Audio Recording",
                "Press both blue and red buttons together once.",
                R.drawable.ic_alert_safety_blue,
                R.drawable.ic_audio_module_inactive1,
                "Audio recording stopped in Safety Alert mode",
                "Start Video recording",
                null,
                true,
                true,
                true,
                true,
                true,
                false,
                false,
                false,
                null,
                "(once)",
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT_VIDEO,
                "70",
                "Safety Alert video",
                "Start Video recording",
                "Press blue button twice.",
                R.drawable.ic_alert_safety_blue,
                R.drawable.ic_video_module_active,
                "Video recording started in Safety Alert mode",
                "Stop Video recording",
                null,
                true,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                "(twice)",
                null,
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT,
                "72",
                "Safety Alert video",
                "Stop Video recording",
                "Press both blue and red buttons together once. ",
                R.drawable.ic_alert_safety_blue,
                R.drawable.ic_video_module_inactive,
                "Video recording stopped in Safety Alert mode",
                "Capture photo",
                null,
                true,
                true,
                true,
                true,
                false,
                true,
                false,
                false,
                null,
                "(once)",
                null
        ));

        // Step 6 is the first step with writeStateOnOkay set, so pressing Next in its dialog
        // writes CONNECTED after the ALERT that was written on the match.
        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT,
                "80",
                "Safety Alert photo",
                "Capture Photo",
                "Press blue button thrice.",
                R.drawable.ic_alert_safety_blue,
                R.drawable.ic_camera_active,
                "Photo captured in Safety Alert mode",
                "Raise Medical Alert",
                WearableWriteState.CONNECTED,
                true,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                "(thrice)",
                null,
                null
        ));

        // Step 7 also writes CONNECTED on Next and uses the medical alert icon with no media
        // image.
        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.ALERT,
                "55",
                "Medical Alert",
                "Raise Medical Alert",
                "Press both blue and red buttons together thrice",
                R.drawable.ic_alert_medical_green,
                0,
                "Medical Alert raised",
                "Start Audio recording (non-alert)",
                WearableWriteState.CONNECTED,
                true,
                true,
                true,
                false,
                false,
                false,
                true,
                false,
                null,
                "(thrice)",
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.AUDIO,
                "60",
                "Non alert",
                "Start Audio recording",
                "Press both blue and red buttons together once then press the blue button once",
                0,
                R.drawable.ic_audio_module_active,
                "Audio recording started in Non-Alert mode",
                "Stop Audio Recording",
                null,
                false,
                false,
                false,
                true,
                false,
                false,
                true,
                true,
                null,
                "(once)",
                "(once)"
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.CONNECTED,
                "60",
                "Non alert",
                "Stop Audio recording",
                "Press both blue and red buttons together once.",
                0,
                R.drawable.ic_audio_module_inactive1,
                "Audio recording stopped in Non-Alert mode",
                "Start Video recording",
                null,
                true,
                true,
                true,
                true,
                true,
                false,
                true,
                false,
                null,
                "(once)",
                null
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.VIDEO,
                "70",
                "Non alert video",
                "Start Video recording",
                "Press both blue and red buttons once then, press blue button twice.",
                0,
                R.drawable.ic_video_module_active,
                "Video recording started in Non-Alert mode",
                "Stop Video recording",
                null,
                false,
                false,
                false,
                true,
                false,
                false,
                true,
                true,
                null,
                "(once)",
                "(twice)"
        ));

        wearableDemoQueue.add(new WearableDemoQueue(
                WearableWriteState.CONNECTED,
                "70",
                "Non alert video",
                "Stop Video recording",
                "Press both blue and red buttons together once.",
                0,
                R.drawable.ic_video_module_inactive,
                "Video recording stopped in Non-Alert mode",
                "Capture Photo",
                null,
                true,
                true,
                true,
                true,
                false,
                true,
                true,
                false,
                null,
                "(once)",
                null
        ));

        // The last step has no writeState, so matching "80" here only shows the dialog. With the
        // queue then empty, the dialog offers Exit and Go Again instead of Next.
        wearableDemoQueue.add(new WearableDemoQueue(
                null,
                "80",
                "Non alert photo",
                "Capture Photo",
                "Press both blue and red buttons once then, press blue button thrice.",
                0,
                R.drawable.ic_camera_active,
                "Photo capture in Non-Alert mode",
                "exit demo",
                null,
                false,
                false,
                false,
                true,
                false,
                false,
                true,
                true,
                null,
                "(once)",
                "(thrice)"
        ));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        if (DistressUtil.getCurrentDistressSignal() != null) {
            return MainActivity.NavigationScreen.ALERT_RAISED.newInstance();
        } else
            return WearableInfoFragment.newInstance(wearableDeviceInfo, false);
    }

    @Subscribe
    public void onEvent(BleStateEvent event) {
        if (event.getState().equals(BleState.DATA_AVAILABLE)) {
            String data = event.getData();
            // currentQueueItem is null once every demo step has been completed
            if (!TextUtils.isEmpty(data) && currentQueueItem != null) {
                if (currentQueueItem.wearableData.equalsIgnoreCase(data)) {
                    //Next Sequence
                    showValidSequenceDialog(currentQueueItem);
                    if (currentQueueItem.writeState != null) {
                        // Send the completed step's state to the wearable
                        bluetoothLeService.writeCharacteristic(currentQueueItem.writeState);
                    }
                    // After the last step, poll returns null. The layout keeps showing that step,
                    // and currentQueueItem turns null.
                    WearableDemoQueue queue = wearableDemoQueue.poll();
                    currentQueueItem = queue;
                    if (queue != null) {
                        setupDemoLayout(queue);
                    }
                } else {
                    //Wrong sequence.
                    showWrongSequenceDialog();
                }
            }
        }
    }

    private void showWrongSequenceDialog() {
        // The dialog cannot be cancelled, so only Try Again closes it. The current step does not
        // change, and the user repeats the same press.
        View view = getLayoutInflater().inflate(R.layout.dialog_demo_wrong, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        // The button is looked up in the view already inflated above, so it is found even though
        // show ran first.
        Button button = view.findViewById(R.id.b_try_again);
        button.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * The dialog is built with the MainActivity as context, which its getMainActivity later casts
     * back.
     */
    private void showValidSequenceDialog(WearableDemoQueue itemCompleted) {
        DemoNextDialog demoNextDialog = new DemoNextDialog(getMainActivity(), itemCompleted);
        demoNextDialog.show();
    }

    /**
     * Inner class, so it reads the fragment's queue and service and can call init.
     */
    public class DemoNextDialog extends Dialog {

        DialogDemoNextBinding dialogBinding;

        Context mContext;
        private final WearableDemoQueue queueItem;

        DemoNextDialog(Context context, WearableDemoQueue queueItem) {
            super(context);
            mContext = context;
            this.queueItem = queueItem;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_demo_next, null, false);
            setContentView(dialogBinding.getRoot());

            // An empty queue means the completed step was the last, so Next is swapped for Exit
            // and Go Again.
            if(wearableDemoQueue.size() == 0) {
                dialogBinding.llNext.setVisibility(View.GONE);
                dialogBinding.llExit.setVisibility(View.VISIBLE);
                dialogBinding.llGoAgain.setVisibility(View.VISIBLE);
            } else {
                dialogBinding.llNext.setVisibility(View.VISIBLE);
                dialogBinding.llExit.setVisibility(View.GONE);
                dialogBinding.llGoAgain.setVisibility(View.GONE);
            }

            dialogBinding.tvDialogMessage.setText(queueItem.successDialogMessage);
            dialogBinding.tvNextMessage.setText(queueItem.dialogNextMessage);

            int alertImage = queueItem.dialogAlertImage;
            int mediaImage = queueItem.dialogMediaImage;

            // A resource id of 0 marks a step without that image: steps 8 to 12 have no alert
            // image, and steps 1 and 7 have no media image. The id is still passed to
            // setImageResource below even when the view is hidden.
            if (alertImage == 0) {
                setVisibility(View.GONE, dialogBinding.ivAlertIcon);
            } else setVisibility(View.VISIBLE, dialogBinding.ivAlertIcon);

            if (mediaImage == 0) {
                setVisibility(View.GONE, dialogBinding.ivMedia);
            } else setVisibility(View.VISIBLE, dialogBinding.ivMedia);

            dialogBinding.ivAlertIcon.setImageResource(alertImage);
            dialogBinding.ivMedia.setImageResource(queueItem.dialogMediaImage);

            // The main layout has already moved on in onEvent, so Next only writes the optional
            // reset state and closes the dialog.
            dialogBinding.llNext.setOnClickListener(v -> {
                if (queueItem.writeStateOnOkay != null) {
                    // Reset the wearable state before the next step
                    bluetoothLeService.writeCharacteristic(queueItem.writeStateOnOkay);
                }
                dismiss();
            });

            // Demo mode is cleared before navigating back.
            dialogBinding.tvExit.setOnClickListener(v -> {
                Util.setBleDemoMode(false);
                getActivity().onBackPressed();
                dismiss();
            });

            // Restarts at step one: init rebuilds the queue, resets the current step and redraws
            // before the dialog closes.
            dialogBinding.tvGoAgain.setOnClickListener(v -> {
                init();
                dismiss();
            });
        }

        /**
         * The cast holds because showValidSequenceDialog passes the MainActivity as context.
         */
        public MainActivity getMainActivity() {
            return (MainActivity) mContext;
        }

        public void openFragment(BaseMainFragment fragment) {
            getMainActivity().getNavigator().openFragment(fragment);
        }
    }

    /**
     * Despite its name, each instance holds a single demo step. Its fields are package-private and
     * read directly by the fragment and the dialog.
     */
    public class WearableDemoQueue {
        /**
         * Written to the wearable as soon as this step is matched; null skips the write, as in
         * step 12.
         */
        byte[] writeState;
        /**
         * The exact string the wearable must report to complete this step, compared ignoring case.
         */
        String wearableData;
        String stateName;
        String title;
        String instructions;
        int dialogAlertImage;
        int dialogMediaImage;
        String successDialogMessage;
        String dialogNextMessage;
        /**
         * Written only when the user presses Next in this step's success dialog; null skips the
         * write.
         */
        byte[] writeStateOnOkay;
        boolean isSafetyButtonVisible;
        boolean isPlusButtonVisible;
        boolean isMedicalButtonVisible;
        boolean isMediaLayoutVisible;
        boolean isRecordingAudio;
        boolean isRecordingVideo;
        boolean isNonAlertState;
        boolean isThreeButtonLayout;

        /**
         * Press-count labels. A null safetyButtonCount hides its label, and plusButtonCount1 feeds
         * both the plus label and the first three-button label.
         */
        String safetyButtonCount;
        String plusButtonCount1;
        String plusButtonCount2;

        /**
         * Every value is positional, so adding a field means changing all twelve calls in
         * initQueue in the same order.
         */
        public WearableDemoQueue(byte[] writeState, String wearableData, String stateName, String title, String instructions,
                                 int dialogAlertImage, int dialogMediaImage, String successDialogMessage, String dialogNextMessage,
                                 byte[] writeStateOnOkay, boolean isSafetyButtonVisible, boolean isPlusButtonVisible,
                                 boolean isMedicalButtonVisible, boolean isMediaLayoutVisible, boolean isRecordingAudio,
                                 boolean isRecordingVideo, boolean isNonAlertState, boolean isThreeButtonLayout,
                                 String safetyButtonCount, String plusButtonCount1, String plusButtonCount2) {
            this.writeState = writeState;
            this.wearableData = wearableData;
            this.stateName = stateName;
            this.title = title;
            this.instructions = instructions;
            this.dialogAlertImage = dialogAlertImage;
            this.dialogMediaImage = dialogMediaImage;
            this.successDialogMessage = successDialogMessage;
            this.dialogNextMessage = dialogNextMessage;
            this.writeStateOnOkay = writeStateOnOkay;
            this.isSafetyButtonVisible = isSafetyButtonVisible;
            this.isPlusButtonVisible = isPlusButtonVisible;
            this.isMedicalButtonVisible = isMedicalButtonVisible;
            this.isMediaLayoutVisible = isMediaLayoutVisible;
            this.isRecordingAudio = isRecordingAudio;
            this.isRecordingVideo = isRecordingVideo;
            this.isNonAlertState = isNonAlertState;
            this.isThreeButtonLayout = isThreeButtonLayout;
            this.safetyButtonCount = safetyButtonCount;
            this.plusButtonCount1 = plusButtonCount1;
            this.plusButtonCount2 = plusButtonCount2;
        }
    }
}
