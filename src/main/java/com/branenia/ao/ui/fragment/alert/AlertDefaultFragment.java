/*
 * Runs the main alert screen. It offers two swipe cards that raise a safety or a medical distress
 * alert, floating buttons that open other screens, and a horizontal list of trusted groups. A
 * manual swipe runs through startSwipeAnimation, then an optional countdown in warningAlertDialog,
 * then tryRaiseAlert, raiseAlert and raiseDistress, which hands the alert to the presenter.
 * Wearable and voice events enter the same chain at raiseAlert. The two "IsRaising" flags are
 * shared by both cards' touch listeners, so only one card can be dragged at a time. A location
 * client is built only when no last location is stored; it connects in onStart, and onConnected
 * saves the location that medical alerts need.
 */
package com.branenia.ao.ui.fragment.alert;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.mapper.WearableDeviceInfoMapper;
import com.branenia.ao.data.entity.AlertActivityModel;
import com.branenia.ao.data.entity.RaiseAlertCardModel;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.event.DistressRaisedByWearableEvent;
import com.branenia.ao.data.entity.event.VoiceDistressEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;
import com.branenia.ao.databinding.CardViewAlertBinding;
import com.branenia.ao.databinding.FragmentAlertDefaultBinding;
import com.branenia.ao.presentation.presenter.alert.AlertDefaultPresenter;
import com.branenia.ao.presentation.view.alert.AlertDefaultView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.TestModeActivity;
import com.branenia.ao.ui.activity.TriggerModeActivity;
import com.branenia.ao.ui.adapter.alert.AlertDefaultTGAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.RiseAlertCardSlideListener;
import com.branenia.ao.util.component.listener.AnimationEndListener;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.AOStatusUtil;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the callback target of the location client, and as the click
 * listener of the trusted group adapter.
 */
public class AlertDefaultFragment extends BaseMainFragment implements AlertDefaultView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AlertDefaultTGAdapter.ItemClickListener {

    public static final String  TAG 			= "AlertDefaultFragment";
    private FragmentAlertDefaultBinding binding;
    /**
     * Built in onCreateView only when no last known location is stored. Otherwise it stays null,
     * and onStart and onStop skip it.
     */
    private GoogleApiClient googleApiClient;

    private AlertDefaultPresenter presenter;

    /**
     * Pixels per millisecond for the slider animation: a 350 px travel takes 350 / 0.7 = 500 ms.
     */
    private static float ANIMATION_SPEED = 0.7f;

    /**
     * Each flag is true while the user drags that card's slider right of zero. The other card's
     * touch listener ignores input while it is set. A flag clears when its pointer returns to
     * zero, when a raise runs without the warning dialog, or when the warning dialog opens.
     */
    private boolean safetyDistressIsRaising;
    private boolean medicalDistressIsRaising;

    /**
     * Holds the area most recently passed to tryRaiseAlert.
     */
    private DistressArea area;

    private AlertDefaultTGAdapter adapter;

    private AlertDialog testModeDialog;
    private AlertDialog noLocationDialog;

    private AlertDialog noNetworkDialog;

    /**
     * Creates the screen with no arguments, so onCreateView sends no alert on open.
     */
    public static AlertDefaultFragment newInstance() {
        return new AlertDefaultFragment();
    }

    /**
     * Stores the area under "distressArea". onCreateView later passes it to DistressArea.valueOf,
     * so it must be the exact name of a constant or valueOf throws.
     */
    public static AlertDefaultFragment newInstance(final String distressArea) {

        AlertDefaultFragment defaultFrangment = new AlertDefaultFragment();

        Bundle bundle = new Bundle();

        bundle.putString("distressArea",distressArea);

        defaultFrangment.setArguments(bundle);

        return defaultFrangment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stops distress info updates from the service while this screen is shown. onResume does
        // the same again.
        super.onCreateView(inflater, container, savedInstanceState);
        DistressSignalService.UpdateDistressInfo.unsubscribeUpdateDistressInfo();
        AOStatusUtil.get().setContent(AOStatusUtil.ALERT_WIDGET_BASE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_default, container, false);
        getMainActivity().setToolBarShadow(false);
        getMainActivity().setToolbarBackButton(false);
        // Each created view gets a new presenter, which is detached in onDestroyView.
        presenter = new AlertDefaultPresenter();
        presenter.attachView(this);
        AlertDetailsFragment.callFlag = true;
        // Builds the cards from the stored current area, so an area saved earlier shows that card
        // as active and dims the other one.
        setupCardView(DistressUtil.getCurrentDistressArea());
        setTitle();
        // The client is only built here. Because onCreateView runs before onStart, it exists in
        // time for the first connect.
        if (SharedPrefHelper.getLastKnownLocation() == null) {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(getBaseActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        }
        // The profile state is read once, when the view is created, and picks one of two click
        // listeners for each button. A profile completed later takes effect only after the view is
        // rebuilt.
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.fabTestMode.setOnClickListener(v -> showTestModeScreen(DistressArea.SAFETY));
        } else {
            binding.fabTestMode.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.fabRoadside.setOnClickListener(v -> openFragment(RoadsideAssistanceFragment.newInstance()));
        } else {
            binding.fabRoadside.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.fabAddContact.setOnClickListener(v -> MainActivity.openAddTrustedScreen());
        } else {
            binding.fabAddContact.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.fabApproveContact.setOnClickListener(v -> MainActivity.openAprooveScreen());
        } else {
            binding.fabApproveContact.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        // Null when Bluetooth is missing, when either Bluetooth permission is not granted, or when
        // no manager is found. With null or an empty list the stored device count is left
        // unchanged.
        ArrayList<String> connectedMacIds = getConnectedMacIds();
        WearableDeviceInfoDao wearableDeviceInfoDao = AppDatabase.getInstance().wearableDeviceInfoDao();
        if (connectedMacIds != null && connectedMacIds.size() > 0) {
            // The count becomes the size of the list the mapper builds from every stored wearable
            // row and the connected addresses.
            MainActivity.connectedDeviceCount = WearableDeviceInfoMapper.getInstance(connectedMacIds).mapFromEntity(wearableDeviceInfoDao.getAll()).size();
        }
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.addWearable.setOnClickListener(v -> MainActivity.openWearableScreen());
        } else {
            binding.addWearable.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        // Sets the default help dialog for the help menu item. Tapping a card icon replaces it
        // with that card's dialog, and the help menu then shows the replacement.
        setInfoTextDialog(new InfoTextDialog(
                getBaseActivity(),
                R.string.title_fragment_get_help,
                getResources().getStringArray(R.array.main_screen_help_titles),
                getResources().getStringArray(R.array.main_screen_help_contents)));
        // A pending area from the arguments is saved, sent as a non-wearable alert, and followed
        // by the raised-alert screen. The key is then removed, so a later rebuild of this view
        // does not send the alert again.
        if (getArguments() != null && getArguments().getString("distressArea") != null) {
            DistressUtil.saveCurrentDistressArea(getArguments().getString("distressArea"));
            presenter.sendAlert(DistressArea.valueOf(getArguments().getString("distressArea")), false);
            getMainActivity().getNavigator().openFragment(
                    AlertRaisedFragment.newInstance(
                            true
                    ));;
            getArguments().remove("distressArea");
        }
        binding.moreFeatures.setOnClickListener(v -> MainActivity.navigator.openFragment(MoreFeaturesFragment.newInstance()));
        binding.setUp.setOnClickListener(v -> MainActivity.navigator.openFragment(PendingSetupFragment.newInstance() ));
        RecyclerView recyclerView = binding.rvCtgIcons;
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        // The list must not be null, because its size is logged and the adapter is built from it.
        ArrayList<CloseTrustedGroupApiResponse> ctgGroupList = getMainActivity().getGroupMember();
        adapter = new AlertDefaultTGAdapter(getBaseActivity(), ctgGroupList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        Log.d(TAG,"Number of trusted group: " + ctgGroupList.size());
        // Runs after the adapter is set up, so the logo reflects the stored groups at creation.
        showFSAIGuardOnLogo();
        return binding.getRoot();
    }

    /**
     * Hides the logo first, then scans every row of the trusted group query and shows the logo if
     * any ctgName equals "FSAI" in any letter case. If the query throws, the error is logged and
     * the logo stays hidden. setGroupList also calls this method.
     */
    public void showFSAIGuardOnLogo() {

        Cursor cursorFromDb = null;

        try {
            cursorFromDb = AppDatabase.getInstance().trustedGroupInfoDao().getTrustedGroupProfileAll();
        } catch (Exception ex) {
            Log.d(TAG,"Alive signal trustedGroupInfoDao read exception " + ex.getMessage());
        }
        final ImageView imgViewGuardonLogo = binding.ivGuardonLogoForFsaiMembers;
        imgViewGuardonLogo.setVisibility(View.GONE);
        if (cursorFromDb != null) {
            Log.d(TAG,"Number of trusted group: " + cursorFromDb.getCount());
            if (cursorFromDb.moveToFirst()) {
                do {
                    String ctgName = cursorFromDb.getString(cursorFromDb.getColumnIndex("ctgName"));
                    if (ctgName.equalsIgnoreCase("FSAI")) {
                        imgViewGuardonLogo.setVisibility(View.VISIBLE);
                        Log.d(TAG,"Found FSAI trusted group");
                    }
                } while (cursorFromDb.moveToNext());
            }
        }
    }

    /**
     * Returns the addresses of devices connected on the GATT server profile. Both
     * BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted. The result is null when there is no
     * adapter (a toast is also shown), when a permission is missing, or when the manager or its
     * list is null; it may be an empty list.
     */
    private ArrayList<String> getConnectedMacIds() {

        ArrayList<String>       connectedMacIds = null;

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(getActivity(), getString(R.string.ble_unsupported), Toast.LENGTH_SHORT).show();
            return null;
        }

        BluetoothManager bluetoothManager = (BluetoothManager)getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            List<BluetoothDevice> connectedDevices = null;
            if (bluetoothManager != null) {
                connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
            }

            if (connectedDevices != null) {
                connectedMacIds = new ArrayList<String>();
                for (BluetoothDevice bluetoothDevice : connectedDevices) {
                    String macId = bluetoothDevice.getAddress();
                    connectedMacIds.add(macId);
                    Log.d(TAG, "Found connected device: " + macId);
                }
            }
        }
        return connectedMacIds;
    }
    AlertDialog.Builder alertBuilder;
    private void showDialog() {
        alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setMessage(R.string.not_fully_functional);
        alertBuilder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertBuilder.show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item shows whichever info dialog was set last. The superclass still handles the
        // item and decides the return value.
        if (item.getItemId() == R.id.help) {
            getInfoTextDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        // Connecting in onStart and disconnecting in onStop ties the location client to the
        // fragment being visible.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Gives the medical card a red slider arrow and a red swipe track. The safety card keeps the
     * look from its layout.
     */
    private void setMedicalSwipeColor() {
        final Drawable sliderDrawable = ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_arrow_with_shadow_red);
        binding.cardMedical.ivSlider.setBackground(sliderDrawable);
        final Drawable sliderAnimationBackground = ContextCompat.getDrawable(getBaseActivity(), R.drawable.alert_swipe_bg_red);
        binding.cardMedical.containerSwipeAnimation.setBackground(sliderAnimationBackground);
    }

    //region [Setup and config card views and their fabs]

    private void setupCardView(final String distressAreaStr) {
        // Each card model is marked active when the stored area string equals that area's
        // getValue(). A null string leaves both cards inactive.
        final AlertActivityModel model = new AlertActivityModel(
                new RaiseAlertCardModel(
                        getActivity(),
                        DistressArea.SAFETY,
                        R.string.safety_distress_alert,
                        R.string.swipe_if_you_are_in_danger,
                        R.drawable.ic_alert_safety_blue,
                        DistressArea.SAFETY.getValue().equals(distressAreaStr)),
                new RaiseAlertCardModel(
                        getActivity(),
                        DistressArea.MEDICAL,
                        R.string.medical_distress_alert,
                        R.string.swipe_if_you_need_medical_help,
                        R.drawable.ic_alert_medical_green,
                        DistressArea.MEDICAL.getValue().equals(distressAreaStr))
        );
        binding.setModel(model);
        // With a stored area, the card that does not match the safety name is dimmed to 30%
        // opacity. Any non-null value other than the safety name dims the safety card.
        if(distressAreaStr != null){
            if(distressAreaStr.equals(DistressArea.SAFETY.toString())){
                binding.cardMedical.cardViewAlert.setAlpha(0.30f);
            } else{binding.cardSafety.cardViewAlert.setAlpha(0.30f);}
        }

        setMedicalSwipeColor();

        // Both icon taps replace the shared info dialog before showing it, so the help menu later
        // shows the same card text.
        binding.cardSafety.ivIcon.setOnClickListener(v -> {
            setInfoTextDialog(new InfoTextDialog(
                    getBaseActivity(),
                    R.string.safety_alert_info,
                    getResources().getStringArray(R.array.safety_help_titles),
                    getResources().getStringArray(R.array.safety_help_contents)));
            getInfoTextDialog().show();
        });

        binding.cardMedical.ivIcon.setOnClickListener(v -> {
            setInfoTextDialog(new InfoTextDialog(
                    getBaseActivity(),
                    R.string.medical_alert_info,
                    getResources().getStringArray(R.array.medical_help_titles),
                    getResources().getStringArray(R.array.medical_help_contents)));
            getInfoTextDialog().show();
        });

        // Widths are zero until the first layout. The touch listener is therefore built in the
        // first layout callback, and the observer is removed at once so it is installed only once.
        binding.cardSafety.containerSwipeAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.cardSafety.containerSwipeAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.cardSafety.containerSwipeAnimation.setOnTouchListener(new RiseAlertCardSlideListener(binding.cardSafety.containerSwipeAnimation.getWidth(), binding.cardSafety.ivSlider.getWidth()) {
                    @Override
                    public void raiseAlert() {
                        if (DistressUtil.getCurrentDistressSignal() == null) {
                            if(!medicalDistressIsRaising) {
                                if (SharedPrefHelper.isProfileCompleted()) {
                                    startSwipeAnimation(binding.cardSafety, () -> {
                                        binding.cardSafety.ivSlider.setX(0);
                                        if (SharedPrefHelper.getAlertDialogVisibility()) {
                                            warningAlertDialog(DistressArea.SAFETY);
                                        } else {
                                            tryRaiseAlert(DistressArea.SAFETY);
                                            // Clears the flag so the medical card accepts touches
                                            // again. The warning dialog path clears it inside
                                            // warningAlertDialog instead.
                                            safetyDistressIsRaising = false;
                                        }
                                    });
                                } else {
                                    DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show();
                                    startSwipeAnimation(binding.cardSafety, () -> binding.cardSafety.ivSlider.setX(0));
                                }
                            }
                        }
                    }

                    @Override
                    public void moveSlider(float xPointer) {
                        if (DistressUtil.getCurrentDistressSignal() == null) {
                            if(!medicalDistressIsRaising) {
                                if (xPointer > 0) {
                                    safetyDistressIsRaising = true;
                                } else {
                                    safetyDistressIsRaising = false;
                                }
                                float maxXPos = binding.cardSafety.containerSwipeAnimation.getWidth() - binding.cardSafety.ivSlider.getWidth();
                                if (xPointer < maxXPos) binding.cardSafety.ivSlider.setX(xPointer);
                                else binding.cardSafety.ivSlider.setX(maxXPos);
                            }
                        }
                    }
                });
            }
        });

        binding.cardMedical.containerSwipeAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.cardMedical.containerSwipeAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.cardMedical.containerSwipeAnimation.setOnTouchListener(new RiseAlertCardSlideListener(binding.cardMedical.containerSwipeAnimation.getWidth(), binding.cardMedical.ivSlider.getWidth()) {
                    @Override
                    public void raiseAlert() {
                        if (DistressUtil.getCurrentDistressSignal() == null) {
                            if(!safetyDistressIsRaising) {
                                if (SharedPrefHelper.isProfileCompleted()) {
                                    // A medical alert needs a stored last known location. Without
                                    // one, the slider is put back at once and a dialog is shown.
                                    // The safety card has no such check.
                                    if (SharedPrefHelper.getLastKnownLocation() != null) {
                                        startSwipeAnimation(binding.cardMedical, () -> {
                                            binding.cardMedical.ivSlider.setX(0);
                                            if (SharedPrefHelper.getAlertDialogVisibility()) {
                                                warningAlertDialog(DistressArea.MEDICAL);
                                            } else {
                                                tryRaiseAlert(DistressArea.MEDICAL);
                                                medicalDistressIsRaising = false;
                                            }
                                        });
                                    } else {
                                        // Resets the slider at once, with no animation, because no
                                        // alert will be raised.
                                        binding.cardMedical.ivSlider.setX(0);
                                        medicalDistressIsRaising = false;
                                        showNoLocationDialog();
                                    }
                                } else {
                                    DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show();
                                    startSwipeAnimation(binding.cardMedical, () -> binding.cardMedical.ivSlider.setX(0));
                                }
                            }
                        }
                    }

                    @Override
                    public void moveSlider(float xPointer) {
                        if (DistressUtil.getCurrentDistressSignal() == null) {
                            if(!safetyDistressIsRaising) {
                                if (xPointer > 0) {
                                    medicalDistressIsRaising = true;
                                } else {
                                    medicalDistressIsRaising = false;
                                }
                                float maxXPos = binding.cardMedical.containerSwipeAnimation.getWidth() - binding.cardMedical.ivSlider.getWidth();
                                if (xPointer < maxXPos) {
                                    binding.cardMedical.ivSlider.setX(xPointer);
                                } else {
                                    binding.cardMedical.ivSlider.setX(maxXPos);
                                }
                            }
                        }
                    }
                });
            }
        });

        // With a completed profile and a network, the safety action button starts
        // TriggerModeActivity and finishes MainActivity, but only when no signal is active; with
        // an active signal the tap does nothing. With no network, a dialog is shown instead.
        if (SharedPrefHelper.isProfileCompleted()) {
            binding.cardSafety.fabCardAction.setOnClickListener(v -> {
                if (Util.isNetworkAvailable()) {
                    if (DistressUtil.getCurrentDistressSignal() == null) {
                        MainActivity activity = (MainActivity) getBaseActivity();
                        getBaseActivity().startActivity(new Intent(activity, TriggerModeActivity.class));
                        activity.finish();
                    }
                } else {
                    showNoNetworkDialog();
                }
            });
        } else {
            binding.cardSafety.fabCardAction.setOnClickListener(v -> DialogUtil.getStandardDialog(getContext(), getString(R.string.not_fully_functional)).show());
        }
        // The medical action button is hidden but still takes up its place in the layout.
        binding.cardMedical.fabCardAction.setVisibility(View.INVISIBLE);
    }


    /**
     * Shows a full-screen dialog with a 30 second countdown. If the timer ends while the dialog is
     * still showing, the alert is raised; "raise now" cancels the timer and raises at once; cancel
     * closes the dialog without raising. On any of these three exits, a checked box stores the
     * preference as false, so later swipes skip the dialog.
     */
    private void warningAlertDialog(DistressArea area) {
        final Dialog dialog = new Dialog(getMainActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.warning_alert_dialog);

        final TextView timerTxt = dialog.findViewById(R.id.tv_timer);
        final TextView alertInfoTxt = dialog.findViewById(R.id.tv_alert_info);
        final ImageView alertTypeImg = dialog.findViewById(R.id.img_alert_type);
        Button raiseNowButton = dialog.findViewById(R.id.btn_raise_now);
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        CheckBox dialogVisibility = dialog.findViewById(R.id.dialog_visibility);

        switch (area) {
            case SAFETY:
                alertTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_safety_alert));
                alertInfoTxt.setText(getString(R.string.raising_alert_in_progress, getString(R.string.act_events_detail_type_safety)));
                // Clears the card's drag flag so the other card is usable while the dialog is up.
                // Only the safety case replaces the dialog image.
                safetyDistressIsRaising = false;
                break;
            case MEDICAL:
                alertInfoTxt.setText(getString(R.string.raising_alert_in_progress, getString(R.string.act_events_detail_type_medical)));
                medicalDistressIsRaising = false;
                break;
        }
        dialog.show();
        // The label is captured once before ticking starts, so each tick adds the count to the
        // original text rather than to the previous tick's text.
        final CharSequence result = timerTxt.getText();
        final CountDownTimer countDownTimer = new CountDownTimer(30000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are rounded up: 29950 ms gives 29 + 1 = 30, and 50 ms gives 0 + 1
                // = 1.
                timerTxt.setText(String.format(Locale.getDefault(), "%s %d", result, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1));
            }

            @Override
            public void onFinish() {
                // The isShowing check keeps the timer from raising an alert once the dialog has
                // been closed.
                if (dialog.isShowing()) {
                    if(dialogVisibility.isChecked()){
                        SharedPrefHelper.setAlertDialogVisibility(false);
                    }
                    dialog.dismiss();
                    tryRaiseAlert(area);
                }
            }
        }.start();

        raiseNowButton.setOnClickListener(v -> {
            if(dialogVisibility.isChecked()){
                SharedPrefHelper.setAlertDialogVisibility(false);
            }
            countDownTimer.cancel();
            dialog.dismiss();
            tryRaiseAlert(area);
        });
        cancelButton.setOnClickListener(v -> {
            if(dialogVisibility.isChecked()){
                SharedPrefHelper.setAlertDialogVisibility(false);
            }
            countDownTimer.cancel();
            dialog.dismiss();
        });
    }

    /**
     * Called once the slider animation ends, or at once when there is nothing to animate.
     */
    private interface SwipeAnimationListener {
        void onAnimationEnd();
    }

    /**
     * Records the area and raises it as a manual, non-wearable alert.
     */
    private void tryRaiseAlert(DistressArea area) {
        this.area = area;
        raiseAlert(area,false);
    }

    /**
     * Both cases do the same steps for their own area. They save the area value, open the
     * raised-alert screen with the inverse of wear, and then send the alert. The screen opens
     * before the alert is sent.
     */
    private void raiseAlert(DistressArea area,boolean wear) {
        switch (area) {
            case SAFETY:
                DistressUtil.saveCurrentDistressArea(area.getValue());
                getMainActivity().getNavigator().openFragment(AlertRaisedFragment.newInstance(!wear));
                raiseDistress(DistressArea.SAFETY,wear);
                break;
            case MEDICAL:
                DistressUtil.saveCurrentDistressArea(area.getValue());
                getMainActivity().getNavigator().openFragment(AlertRaisedFragment.newInstance(!wear));
                raiseDistress(DistressArea.MEDICAL,wear);
                break;
        }
    }

    /**
     * On every resume, distress info updates are stopped again and the presenter checks the
     * current distress signal.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMainActivity().setToolBarColorDefault();
        DistressSignalService.UpdateDistressInfo.unsubscribeUpdateDistressInfo();
        presenter.handleCurrentDistressSignal();
    }
    private void showTestModeScreen(DistressArea distressArea) {
        if (DistressUtil.getCurrentDistressSignal() == null) { //block access, if there is an already active signal
            Intent intent = new Intent(getBaseActivity(), TestModeActivity.class);
            intent.putExtra("distressArea", distressArea.name());
            startActivity(intent);
        }
    }

    /**
     * The parameter is the card's binding, not the screen binding. The window ignores touches from
     * the start until the callback has run. The slider travels from its current x to the track
     * end: slider at 200 with an end at 500 gives 300 px and (long)(300 / 0.7) = 428 ms. A travel
     * of zero or less gives no positive duration, so the callback runs at once.
     */
    private void startSwipeAnimation(CardViewAlertBinding binding, SwipeAnimationListener animationListener) {

        getBaseActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        float currentPos = binding.ivSlider.getX();
        float finalXPos = binding.containerSwipeAnimation.getWidth() - binding.ivSlider.getWidth();
        float animationDistance = finalXPos - currentPos;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, animationDistance, 0, 0);
        long duration = (long) (animationDistance / ANIMATION_SPEED);
        if (duration > 0) {

            translateAnimation.setDuration(duration);
            translateAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    animationListener.onAnimationEnd();
                    // TranslateAnimation moves only the drawing, not the view's x, so the
                    // callbacks reset x to zero themselves. Touch is restored only after the
                    // callback has run.
                    getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
            binding.ivSlider.startAnimation(translateAnimation);
        } else {
            animationListener.onAnimationEnd();
            getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    //endregion

    /**
     * Alerts handling
     */
    private void raiseDistress(DistressArea area, boolean wear) {
        // Sends only if the presenter reports success. On success it may warn about airplane mode,
        // then marks the raised card active, dims the other card to 30%, and binds the model again
        // so the views refresh.
        if (!binding.cardSafety.getModel().isActive() && !binding.cardMedical.getModel().isActive()) { //block new alert raising, if there is an already active one
            if (presenter.sendAlert(area, wear)) {
                // In airplane mode, one message is chosen when a network is still available, for
                // example Wi-Fi, and another when none is available.
                if (Util.isAirplaneModeOn(getContext())) {
                    String message = Util.isNetworkAvailable() ? getString(R.string.warning_distress_during_airplane_mode_wifi_on) :
                            getString(R.string.warning_distress_during_airplane_mode);
                    showToastLong(message);
                }
                final AlertActivityModel model = binding.getModel();
                if (area.equals(DistressArea.SAFETY)) {
                    model.getModelSafety().setActive(true);
                    binding.cardMedical.cardViewAlert.setAlpha(0.30f);
                } else {
                    model.getModelMedical().setActive(true);
                    binding.cardSafety.cardViewAlert.setAlpha(0.30f);
                }
                binding.setModel(model);
             }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and closes any open no-location or no-network dialog, so none
        // stays on screen after the view is gone.
        presenter.detachView();
        if (noLocationDialog != null && noLocationDialog.isShowing()) {
            noLocationDialog.dismiss();
        }
        if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
            noNetworkDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. It raises with wear set to true, so the raised-alert screen
     * receives false, and it closes an open test mode dialog and clears its reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistressRaisedByWearableEvent event) {
        DistressUtil.saveCurrentDistressArea(event.getDistressArea().getValue());
        raiseAlert(event.getDistressArea(), true);
        if (testModeDialog != null && testModeDialog.isShowing()) {
            testModeDialog.dismiss();
            testModeDialog = null;
        }
    }

    /**
     * No thread mode is set, so EventBus delivers on the posting thread. The area is saved, then
     * raised the same way as a manual alert.
     */
    @Subscribe
    public void onEvent(VoiceDistressEvent event) {
        DistressUtil.saveCurrentDistressArea(event.getArea().getValue());
        raiseAlert(event.getArea(), false);
    }

    /**
     * Implementation of AlertDefaultView
     */

    @Override
    public void showNoLocationDialog() {
        // Builds a new dialog on each call and keeps the reference so onDestroyView can dismiss
        // it.
        noLocationDialog = DialogUtil.getStandardDialog(getBaseActivity(), getBaseActivity().getString(R.string.no_location_for_distress_message)).create();
        noLocationDialog.show();
    }

    /**
     * Pressing OK opens a new instance of this screen without arguments through the navigator.
     */
    public void showNoNetworkDialog() {
        AlertDialog.Builder builder =  DialogUtil.getStandardDialog(getBaseActivity(),getBaseActivity().getString(R.string.no_internet_connection));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getMainActivity().getNavigator().openFragment(AlertDefaultFragment.newInstance());
                    }
                });
        noNetworkDialog = builder.create();
        noNetworkDialog.show();
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return BaseMainFragment.ScreenGroup.RAISE_ALERT;
    }

    /**
     * Reloads the FSAI logo from the database and passes the list to the adapter. It needs
     * onCreateView to have run, since the adapter is created there.
     */
    public void setGroupList(ArrayList<CloseTrustedGroupApiResponse> groupList) {
        showFSAIGuardOnLogo();
        adapter.setGroupMembers(groupList);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * If either fine or coarse location is granted, reads the last location and saves it. A null
     * location is not saved, so the medical swipe keeps showing the no-location dialog.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (location != null) {
                SharedPrefHelper.saveCurrentLocation(new GeoPoint(location));
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onItemClick(CloseTrustedGroupApiResponse groupData, int position) {
        // Only the item whose name equals the adapter's GUARD_ON_ICON shows the current info
        // dialog. Every tap is logged.
        if (groupData.getCtgName().equals(AlertDefaultTGAdapter.GUARD_ON_ICON)) {
            getInfoTextDialog().show();
        }
        Log.d(TAG, "onItemClick: "+position+groupData.getCtgName());
    }
    /**
     * Casts the host to AppCompatActivity and switches the action bar from a custom view to the
     * plain title, then centers it with the value 40.
     */
    private void setTitle() {
        (( AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(false);
        (( AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
        (( AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.protected_by);
        getMainActivity().centerToolbarTitle(40);
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the status, confirmation and more buttons each time the options menu is prepared.
        getMainActivity().setStatusButton(false);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }
}
