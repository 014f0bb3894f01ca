/*
 * Drives the screen shown while a distress alert is active. onCreateView reads the current
 * distress signal from DistressUtil and the user profile from AppDatabase. It then registers a
 * connectivity receiver and wires media capture, distress-type toggles, map searches and the
 * hotline call. Alert details first arrive through setDistressInfo, a presenter callback. Later
 * changes come from an EventBus event or an UpdateDistressInfo subscription opened in onResume,
 * and each refresh recounts responders and rebuilds the responders sheet. A one-second Rx ticker
 * stored in timer shows how long ago the alert was raised; onTimerStoped allows only one ticker at
 * a time. Cancelling goes through an area-specific dialog to presenter.cancelAlert, and
 * onDistressCanceled clears the stored distress.
 */
package com.branenia.ao.ui.fragment.alert;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressSignalDynamicDataEvent;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.distress.DistressType;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.data.entity.enums.OfficialAlphaSubRole;
import com.branenia.ao.data.entity.enums.Role;
import com.branenia.ao.data.entity.event.AudioSendingEvent;
import com.branenia.ao.data.entity.event.DistressCancelledEvent;
import com.branenia.ao.data.entity.event.DistressReceivedEvent;
import com.branenia.ao.data.entity.event.DistressStatusChangedEvent;
import com.branenia.ao.data.entity.event.service.location.CountryChangeEvent;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.DialogCancelSafetyAlertBinding;
import com.branenia.ao.databinding.FragmentAlertDetailsBinding;
import com.branenia.ao.presentation.presenter.alert.AlertRaisedPresenter;
import com.branenia.ao.presentation.view.alert.AlertRaisedView;
import com.branenia.ao.receiver.NetworkStateReceiver;
import com.branenia.ao.service.AudioRecordService;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.DistressSignalService.UpdateDistressInfo;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.RespondersAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.MediaShareView;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.CallsUtil;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;
import com.branenia.chat.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertDetailsFragment extends BaseMainFragment implements
        MediaShareView.OnMediaShareViewListener,
        AlertRaisedView,
        NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Assigned only in onCreateOptionsMenu, so onCancelButtonState, and setDistressInfo which
     * calls it, need the options menu to have been created first.
     */
    private TextView btnAlertCancel;

    /**
     * Returns the media share view held by binding; it is usable only after onCreateView has
     * assigned binding.
     */
    public MediaShareView getMediaShareView() {
        return binding.mediaShare;
    }
    /**
     * Values read from the "actionType" argument in initMediaShare. ACTION_NONE is 0, which is
     * also what Bundle.getInt returns when the key is absent, so fragments built without an action
     * type fall into the no-op case.
     */
    public final static int ACTION_NONE = 0;
    public final static int ACTION_PHOTO = 1;
    public final static int ACTION_VIDEO = 2;
    public final static int ACTION_AUDIO = 3;
    /**
     * Static, so one value is shared by every instance. onCreateView reads it to choose the SMS
     * path, setPermissionsResult reads it before placing the call, and it is cleared after a
     * successful call or when a cancel flow starts with network available.
     */
    public static boolean callFlag;
    /**
     * Request code passed to requestPermissions when onCall lacks the CALL_PHONE permission.
     */
    private static final int CALL_PERMISSION = 101;

    private FragmentAlertDetailsBinding binding;
    /**
     * Snapshot of the stored signal taken in onCreateView; it may be null. initDistressTypes,
     * onCreateOptionsMenu and the sticky View event call DistressArea.valueOf on its area, so they
     * expect it to be set.
     */
    private DistressSignalData distressSignalData;
    /**
     * Starts as an empty DistressInfo, so a null getDistressId() means the details have not been
     * loaded yet. setDistressInfo replaces it with the presenter's result.
     */
    private DistressInfo distressInfo;
    private NetworkStateReceiver networkStateReceiver;
    private ActivityResultLauncher<Uri> getPictureIntent;
    private AlertRaisedPresenter presenter;
    private RespondersAdapter allRecipientsAdapter;
    /**
     * distressId is later replaced by the server id from DistressReceivedEvent or setDistressInfo.
     * The user fields feed only the share text.
     */
    private String distressId, userName, userGender, userDob, userArea;
    /**
     * Set only when a distress signal exists. The three map-search buttons and the share text
     * dereference it when clicked.
     */
    private GeoPoint lastKnownLocation;
    private String primary_number;
    /**
     * Passed to CallsUtil when the hotline call is placed after permission is granted; it only
     * logs.
     */
    private CallListener listener = () -> Log.d(TAG, "Distress call placed");
    /**
     * Created during fragment construction, so it posts to that thread's looper. It holds only the
     * delayed raised-date check from onResume, which onPause removes.
     */
    private final Handler handler = new Handler();
    private boolean wasConnectionStateLost = false;

    /**
     * No arguments are set, so initMediaShare skips both audio auto-start and the action switch.
     */
    public static AlertDetailsFragment newInstance() {
        return new AlertDetailsFragment();
    }

    /**
     * Only "audioAutoStart" is stored; the missing "actionType" reads back as 0, which is
     * ACTION_NONE.
     */
    public static AlertDetailsFragment newInstance(boolean autoAudioStart) {
        AlertDetailsFragment fragment = new AlertDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean("audioAutoStart", autoAudioStart);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only "actionType" is stored; the missing "audioAutoStart" reads back as false, so only the
     * chosen action can start a capture.
     */
    public static AlertDetailsFragment newInstance(int actionType) {
        AlertDetailsFragment fragment = new AlertDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("actionType", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Formats the current device time on a 12-hour clock. Locale.ENGLISH fixes the marker to AM or
     * PM whatever the device language. For example, 14:05 renders as the date followed by "02:05
     * PM".
     */
    private static String GetToday()
    {
        Calendar cal= Calendar.getInstance();
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        return sdf.format(cal.getTime());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Declaring an options menu makes the framework call onCreateOptionsMenu, which wires the
        // cancel, share and refresh buttons.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView has just installed an empty DistressInfo, so on a fresh view the id is null
        // and the details are requested. The result returns through setDistressInfo.
        if (distressInfo.getDistressId() == null)
            presenter.getDistressInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The DistressTime log pairs here and in the other methods measure elapsed milliseconds
        // between start and end.
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start onCreateView - " + time1);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_details, container, false);
        // The presenter is attached before any call so that its results can reach this view.
        // timeOutRequestServer is started immediately on every view creation.
        presenter = new AlertRaisedPresenter(getActivity());
        presenter.attachView(this);
        presenter.timeOutRequestServer();
        // Read before initMediaShare and initDistressTypes, because both use this snapshot.
        distressSignalData = DistressUtil.getCurrentDistressSignal();
        distressInfo = new DistressInfo();
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Listens for the CONNECTIVITY_ACTION broadcast, which drives networkAvailable and
        // networkUnavailable. onDestroyView undoes this registration, so the two calls must stay
        // paired.
        getContext().registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        if (distressSignalData != null) {
            // Any exception here, such as a missing profile or phone, is printed and skips the
            // remaining profile reads. The getters run in order, so a failure at the primary phone
            // leaves userName, userGender and userDob unset.
            try {
                UserProfileDao profileDao = AppDatabase.getInstance().userProfileDao();
                // primary_number is assigned only when the stored phone number is non-null;
                // otherwise it keeps its previous value.
                if (profileDao.getUserProfile().getPrimaryPhone().getPhoneNumber() != null)
                    primary_number = profileDao.getUserProfile().getPrimaryPhone().getPhoneNumber();
                userName = profileDao.getUserProfile().getFirstName();
                userGender = profileDao.getUserProfile().getGender().name();
                userDob = profileDao.getUserProfile().getBirthday();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These three fields are set outside the try, so they are filled even when the profile
            // lookup fails.
            distressId = distressSignalData.getId();
            userArea = distressSignalData.getDistressArea();
            lastKnownLocation = SharedPrefHelper.getLastKnownLocation();
        }

        initMediaShare();
        initDistressTypes();
        // The number label both shows the literal and places the call through onCall with the same
        // value.
        binding.hotLineNumber.setText("112");
        binding.hotLineNumber.setOnClickListener(view -> onCall("112"));

        // With the call flag raised and no connectivity, no server response will arrive to start
        // the raised-time ticker. distressRaisedBySMS starts it from the current time instead.
        if (callFlag && !Util.isNetworkAvailable()) {
            distressRaisedBySMS();
        }



        binding.btnSearchHospital.setOnClickListener(view -> {
            // Builds a search URL from the last known coordinates, for example
            // ".../search/hospital/@1.5,2.5" for latitude 1.5 and longitude 2.5. The intent is
            // first tied to the maps app package. When resolveActivity finds no such app, an
            // unrestricted ACTION_VIEW with the same URL lets any handler, such as a browser, open
            // it.
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/hospital/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                gmmIntentUri = Uri.parse("https://www.google.com/maps/search/hospital/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
                mapIntent = new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri);
                startActivity(mapIntent);
            }
        });
        binding.btnSearchPolice.setOnClickListener(view -> {
            // Same two-step launch as the hospital button, with the "police" search term.
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/police/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                gmmIntentUri = Uri.parse("https://www.google.com/maps/search/police/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
                mapIntent = new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri);
                startActivity(mapIntent);
            }
        });
        binding.btnSearchFireStation.setOnClickListener(view -> {
            // Same two-step launch as the hospital button, with the "fire_station" search term.
            Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/fire_station/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                gmmIntentUri = Uri.parse("https://www.google.com/maps/search/fire_station/@" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude());
                mapIntent = new Intent(Intent.ACTION_VIEW).setData(gmmIntentUri);
                startActivity(mapIntent);
            }
        });

        // The arrows swap visibility so only the useful direction is offered. All three type rows
        // are scrolled, including hidden ones, so whichever row is visible stays in step with the
        // arrows.
        binding.leftScroll.setOnClickListener(view -> {
            binding.leftScroll.setVisibility(View.INVISIBLE);
            binding.rightScroll.setVisibility(View.VISIBLE);
            binding.containerSafetyTypes.fullScroll(View.FOCUS_LEFT);
            binding.containerMedicalTypes.fullScroll(View.FOCUS_LEFT);
            binding.containerRoadsideTypes.fullScroll(View.FOCUS_LEFT);

        });
        binding.rightScroll.setOnClickListener(view -> {
            binding.leftScroll.setVisibility(View.VISIBLE);
            binding.rightScroll.setVisibility(View.INVISIBLE);
            binding.containerSafetyTypes.fullScroll(View.FOCUS_RIGHT);
            binding.containerMedicalTypes.fullScroll(View.FOCUS_RIGHT);
            binding.containerRoadsideTypes.fullScroll(View.FOCUS_RIGHT);

        });
        // Type lists scroll only through the arrow buttons
        binding.containerSafetyTypes.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        binding.containerMedicalTypes.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        binding.containerRoadsideTypes.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
        // The responder count set in updateDistressInfo is drawn against this maximum of 20.
        binding.circularProgressBar.setMaximum(20);

        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End onCreateView - " + (time2 - time1));
        return binding.getRoot();
    }

    /**
     * Starts the raised-time ticker from the current time and broadcasts the active status. The
     * static call flag stays set: the hotline call is still pending until CallsUtil places it.
     */
    private void distressRaisedBySMS(){
        setRaisedDateString(System.currentTimeMillis());
        // Posted on the default EventBus, so every registered subscriber of
        // DistressStatusChangedEvent receives the ACTIVE status.
        EventBus.getDefault().post(new DistressStatusChangedEvent(DistressStatus.ACTIVE));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the listener and receiver registration made in onCreateView; skipping the
        // unregister would leak the receiver past the view's lifetime.
        networkStateReceiver.removeListener(this);
        getContext().unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success the progress bar is shown only when the current signal already has a server
        // id; onAudioUploaded, onVideoUploaded, onImageUploaded and onFileUploadFail hide it
        // again. Both OK and CANCELED results are forwarded to the media share view, and other
        // result codes are ignored.
        if (RESULT_OK == resultCode) {
            if (!TextUtils.isEmpty(DistressUtil.getCurrentDistressSignal().getId())) {
                showProgressBar();
            }
            binding.mediaShare.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_CANCELED) {
            binding.mediaShare.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 4 with at least one result is handled as the call permission. A grant
        // places the distress call through CallsUtil only while the static call flag is still set.
        // A denial shows an informational dialog. Every other request, including code 4 with empty
        // results, is handed to the media share view.
        if (requestCode == 4 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (callFlag) {
                    CallsUtil.Companion.distressRaiseCall(distressSignalData.getDistressArea(), getBaseActivity(), listener);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                builder.setTitle("Functionality limited");
                builder.setMessage(getString(R.string.app_name));
                builder.setPositiveButton(R.string.ok, null);
                builder.setOnDismissListener(dialog -> {
                });
                builder.show();
            }
        } else binding.mediaShare.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initMediaShare() {
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start initMediaShare - " + time1);

        // The media share view needs an id for its uploads. Without a current signal, the fixed
        // literal id here is used until DistressReceivedEvent supplies the server id.
        if (distressSignalData != null) {
            binding.mediaShare.setDistressId(distressSignalData.getId());
        } else {
            binding.mediaShare.setDistressId("1140");
        }
        // Upload callbacks such as onImageUploaded and onFileUploadFail come back to this
        // fragment. INSTANT_SENDING with a hidden file list shows no pending-file list on this
        // screen.
        binding.mediaShare.setMediaListener(this);
        binding.mediaShare.setMode(MediaShareView.OperationMode.INSTANT_SENDING);
        binding.mediaShare.setFileListVisibility(View.GONE);
        if (getArguments() != null) {
            // Audio starts automatically only when the signal has no timestamp yet. For example,
            // newInstance(true) on a signal with a null timestamp records, but the same call on a
            // timestamped signal does not. Arguments being present requires distressSignalData to
            // be non-null here.
            if (getArguments().getBoolean("audioAutoStart") && distressSignalData.getTimestamp() == null) {
                binding.mediaShare.getAudioModule().takeAudio(true);
            }
            // Capture starts as soon as the view is built. ACTION_AUDIO starts recording
            // regardless of the signal's timestamp, unlike the auto-start flag above.
            switch (getArguments().getInt("actionType")) {
                case ACTION_NONE:
                    break;
                case ACTION_PHOTO:
                    binding.mediaShare.getImageModule().takePhoto();
                    break;
                case ACTION_VIDEO:
                    binding.mediaShare.getVideoModule().takeVideo();
                    break;
                case ACTION_AUDIO:
                    binding.mediaShare.getAudioModule().takeAudio(true);
                    break;
            }
        }
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End initMediaShare - " + (time2 - time1));
    }

    private void initDistressTypes() {
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start initDistressTypes - " + time1);

        // valueOf requires the stored area string to be the exact name of a DistressArea constant;
        // any other value throws IllegalArgumentException.
        DistressArea distressArea = DistressArea.valueOf(distressSignalData.getDistressArea());
        // Only the row for the current area is made visible. GEO_FENCE hides the whole type
        // section, and an area without a case leaves visibility unchanged.
        switch (distressArea) {
            case SAFETY:
                binding.containerSafetyTypes.setVisibility(View.VISIBLE);
                break;
            case MEDICAL:
                binding.containerMedicalTypes.setVisibility(View.VISIBLE);
                break;
            case ROADSIDE_ASSISTANCE:
                binding.containerRoadsideTypes.setVisibility(View.VISIBLE);
                break;
            case GEO_FENCE:
                binding.typeContainer.setVisibility(View.GONE);
                binding.distressType.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This single list instance is captured by every item's click listener below, so toggles
        // on any button update the same selection, which is then saved as a whole. A missing saved
        // list starts empty.
        ArrayList<String> currentDistressTypes = DistressUtil.getCurrentDistressTypes();
        if (currentDistressTypes == null) {
            currentDistressTypes = new ArrayList<>();
        }

        //Safety Layout
        initDistressTypeItem(currentDistressTypes, DistressType.KIDNAPPING, binding.containerKidnapping, binding.btnKidnapping, binding.btnKidnappingTxt);
        // All 18 items across the three rows are wired whatever the area, so hidden rows are fully
        // initialised too.
        initDistressTypeItem(currentDistressTypes, DistressType.ABDUCTION_OF_WOMAN, binding.containerAbductionOnWoman, binding.btnAbductionOnWoman, binding.btnAbductionOnWomanTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.HOME_INVASION, binding.containerHomeInvasion, binding.btnHomeInvasion, binding.btnHomeInvasionTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.ROBBERY, binding.containerRobbery, binding.btnRobbery, binding.btnRobberyTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.FIRE, binding.containerFire, binding.btnFire, binding.btnFireTxt);

        //Medical Layout
        initDistressTypeItem(currentDistressTypes, DistressType.INJURY, binding.containerInjury, binding.btnInjury, binding.btnInjuryTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.CHEST_PAIN, binding.containerChestPain, binding.btnChestPain, binding.btnChestPainTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.CHOKING, binding.containerChoking, binding.btnChoking, binding.btnChokingTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.BLEEDING, binding.containerBleeding, binding.btnBleeding, binding.btnBleedingTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.BROKEN_BONES, binding.containerBrokenBones, binding.btnBrokenBones, binding.btnBrokenBonesTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.POISONING, binding.containerPoisoning, binding.btnPoisoning, binding.btnPoisoningTxt);

        //Roadside Layout
        initDistressTypeItem(currentDistressTypes, DistressType.VEHICLE_ACCIDENT, binding.containerVehicleAccident, binding.btnVehicleAccident, binding.btnVehicleAccidentTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.KEYS_LOST, binding.containerLostKeys, binding.btnLostKeys, binding.btnLostKeysTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.NO_PETROL, binding.containerNoPetrol, binding.btnNoPetrol, binding.btnNoPetrolTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.BATTERY, binding.containerBattery, binding.btnBattery, binding.btnBatteryTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.TIRE, binding.containerTire, binding.btnTire, binding.btnTireTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.ENGINE, binding.containerEngine, binding.btnEngine, binding.btnEngineTxt);
        initDistressTypeItem(currentDistressTypes, DistressType.ACCIDENT, binding.containerAccident, binding.btnAccident, binding.btnAccidentTxt);
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End initDistressTypes - " + (time2 - time1));
    }

    /**
     * Wires the toggle, tints the icon with the neutral text colour and sets the label.
     * distressTypeColor then overrides the tint when this type is already in the saved selection.
     */
    private void initDistressTypeItem(ArrayList<String> currentDistressTypes, DistressType distressType, View containerDistressItem, ImageView btnDistressItem, TextView btnDistressTxt) {
        btnDistressItem.setOnClickListener(v -> {
            processDistressTypeClick(currentDistressTypes, distressType, btnDistressItem, btnDistressTxt);
        });
        btnDistressItem.getDrawable().setColorFilter(AOApp.getRes().getColor(R.color.text_color), PorterDuff.Mode.SRC_ATOP);
        btnDistressTxt.setText(distressType.getName());
        distressTypeColor(currentDistressTypes, distressType, btnDistressItem, btnDistressTxt);
    }

    private void processDistressTypeClick(ArrayList<String> currentDistressTypes, DistressType distressType, ImageView imageViewCheck, TextView textButton) {
        // Toggles by the type's string value: with ["A"] selected, clicking A leaves [], and
        // clicking it again gives ["A"].
        if (currentDistressTypes.contains(distressType.getValue())) {
            currentDistressTypes.remove(distressType.getValue());
        } else {
            currentDistressTypes.add(distressType.getValue());
        }
        distressTypeColor(currentDistressTypes, distressType, imageViewCheck, textButton);
        // The selection is always saved locally. It is sent to the server only once the current
        // signal has a server id; before that, onEvent(DistressReceivedEvent) sends the saved list
        // when the id arrives.
        DistressUtil.saveCurrentDistressType(currentDistressTypes);
        if (DistressUtil.getCurrentDistressSignal().getId() != null) {
            DistressSignalService.sendDistressTypes(getActivity(),
                    distressType.getDistressArea().getValue(),
                    currentDistressTypes,
                    DistressStatus.ACTIVE,
                    false,
                    null);
        }
    }

    /**
     * Applies the selected or unselected look. Unselected types use the neutral text colour on
     * both label and icon. Selected types use the active colour, applied to the icon's drawable
     * with SRC_ATOP.
     */
    private void distressTypeColor(ArrayList<String> currentDistressTypes, DistressType distressType, ImageView imageViewCheck, TextView textButton) {
        if (!currentDistressTypes.contains(distressType.getValue())) {
            textButton.setTextColor(AOApp.getRes().getColor(R.color.text_color));
            imageViewCheck.setColorFilter(AOApp.getRes().getColor(R.color.text_color));
        } else {
            int color = AOApp.getRes().getColor(R.color.safety_check_active);
            textButton.setTextColor(AOApp.getRes().getColor(R.color.safety_check_active));
            imageViewCheck.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Subscribe
    public void onEvent(DistressSignalDynamicDataEvent event) {
        if (distressInfo.getDistressId() == null)
            presenter.getDistressInfo();
        else {
            if (event.getDistressId().equals(distressInfo.getDistressId())) {
                if (UpdateDistressInfo.checkUpdatedDistressInfo(distressInfo.getDistressId())) {
                    UpdateDistressInfo.updateDistressInfo(distressInfo);
                    updateDistressInfo(distressInfo);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers the same refresh logic as the DistressSignalDynamicDataEvent handler as an
        // UpdateDistressInfo callback; onPause unsubscribes it.
        UpdateDistressInfo.subscribeUpdateDistressInfo(() -> {
            Log.d(TAG, "startCheckMQTTListener");
            if (distressInfo.getDistressId() == null)
                presenter.getDistressInfo();
            else {
                if (UpdateDistressInfo.checkUpdatedDistressInfo(distressInfo.getDistressId())) {
                    UpdateDistressInfo.updateDistressInfo(distressInfo);
                    updateDistressInfo(distressInfo);
                }
            }
        });

        DistressCancelledEvent distressCancelledEvent = EventBus.getDefault().getStickyEvent(DistressCancelledEvent.class);
        // Recording restarts on every resume whenever the service reports it is not recording.
        if (!AudioRecordService.isAudioRecording()) binding.mediaShare.getAudioModule().takeAudio(true);

        // With network available, a check is scheduled 10 seconds out. If the raised-date text is
        // still empty by then, the ticker has not started, so the presenter is asked to handle the
        // current signal again. onPause cancels the check if the fragment leaves first.
        if (Util.isNetworkAvailable()) {
            handler.postDelayed(() -> {
                if (TextUtils.isEmpty(binding.tvRaisedDate.getText().toString())) {
                    presenter.handleCurrentDistressSignal();
                }
            }, 10000);
        }
        getMainActivity().setToolbarBackButton(false);
    }

    @Subscribe
    public void onEvent(DistressCancelledEvent distressCancelledEvent) {
        // When the profile's country code differs from the stored country, a CountryChangeEvent
        // carrying the stored country is posted. Then any recording is stopped and the default
        // alert screen opens.
        if(!AppDatabase.getInstance().userProfileDao().getUserProfile().getCountryCode().equals(SharedPrefHelper.getCountry())) {
            EventBus.getDefault().post(new CountryChangeEvent(SharedPrefHelper.getCountry()));
        }
        if (AudioRecordService.isAudioRecording()) {
            stopAudioRecord();
        }
        getMainActivity().getNavigator().openFragment(MainActivity.NavigationScreen.ALERT_DEFAULT);
    }

    private void stopAudioRecord() {
        // The completion callback resets the audio button, so the UI reflects the stopped
        // recording.
        AudioRecordService.stopAudioRecord(getBaseActivity(),
                (message, file) -> binding.mediaShare.getAudioModule().setAudioButtonDefaultState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistressReceivedEvent event) {
        distressId = event.getDistressId();
        if (AudioRecordService.isAudioRecording()) {
            AudioRecordService.setAudioDistressId(event.getDistressId());
        }
        binding.mediaShare.setDistressId(event.getDistressId());
        setRaisedDateString(event.getResponseReceivedTimeMillis());
        presenter.connect2Jabber();
        DistressSignalService.sendDistressTypes(getActivity(),
                distressSignalData.getDistressArea(),
                DistressUtil.getCurrentDistressTypes(),
                DistressStatus.ACTIVE,
                false,
                null);
    }

    @Subscribe
    public void onEvent(AudioSendingEvent audioSendingEvent) {
        if (TextUtils.isEmpty(DistressUtil.getCurrentDistressSignal().getId())) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: drops the update subscription and every pending delayed check on the
        // handler.
        UpdateDistressInfo.unsubscribeUpdateDistressInfo();
        handler.removeCallbacksAndMessages(null);
    }

    private void onCall(String number) {
        Log.e("Number:",number);
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));
        // Prefer the system phone app, otherwise any handler whose name mentions "call"
        List<ResolveInfo> matches = getBaseActivity().getPackageManager().queryIntentActivities(callIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).toString().toLowerCase().contains("com.android.phone")) {
                callIntent.setPackage("com.android.phone");
                break;
            } else if (matches.get(i).toString().toLowerCase().contains("call")) {
                // Takes the package from the ResolveInfo text form. For example, "ResolveInfo{1a2b
                // com.example.call/.Main m=0x108000}" splits on the space to
                // "com.example.call/.Main" and then on the slash to "com.example.call". Later
                // matches overwrite earlier ones unless the system phone app is found first, which
                // ends the loop.
                String packageName = (matches.get(i).toString()).split("[ ]")[1].split("[/]")[0];
                callIntent.setPackage(packageName);
            }
        }

        // Without CALL_PHONE the permission is requested and this intent is discarded, so the
        // number has to be tapped again after granting.
        if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getBaseActivity(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION);
        } else {
            try {
                startActivity(callIntent);
                // The call flag is cleared only when the call activity started; a launch failure
                // shows a toast and leaves the flag set.
                callFlag = false;
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.app_network_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start onCreateOptionsMenu - " + time1);
        // Relies on the menu already holding the alert_raised_button_item action view, which
        // contains the cancel, share and refresh views looked up here.
        MenuItem item = menu.findItem(R.id.alert_raised_button_item);
        btnAlertCancel = item.getActionView().findViewById(R.id.btn_distress_cancel_alert);
        ImageView btnShare = item.getActionView().findViewById(R.id.btn_share);
        ImageView btnRefresh = item.getActionView().findViewById(R.id.btn_refresh);

        DistressArea distressArea = DistressArea.valueOf(distressSignalData.getDistressArea());
        // Medical, geo-fence and roadside alerts get their own cancel icon, and safety keeps the
        // layout's default. This runs before onCancelButtonState so that the new icon is the one
        // tinted.
        if (distressArea.equals(DistressArea.MEDICAL)) {
            btnAlertCancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medical_alert, 0, 0, 0);
        } else if (distressArea.equals(DistressArea.GEO_FENCE)) {
            btnAlertCancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_geofence_alert, 0, 0, 0);
        } else if (distressArea.equals(DistressArea.ROADSIDE_ASSISTANCE)) {
            btnAlertCancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_roadside_assistance,0, 0, 0);
        }


        // Cancel stays disabled until a distress id is known; setDistressInfo enables it.
        if (distressId == null) onCancelButtonState(false);

        btnRefresh.setOnClickListener(v -> {
            // Re-runs the presenter's handling of the stored signal, the same call used by the
            // delayed check and by networkAvailable.
            presenter.handleCurrentDistressSignal();
        });

        btnShare.setOnClickListener(v -> {
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GuardOn");
                // The birthday must be in yyyy-MM-dd format. If it is missing, fails to parse or
                // lies in the future, the shared age is 0.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
                Date strDate = null;
                int age = 0;
                try {
                    strDate = sdf.parse(userDob);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(strDate);
                    // getAge throws IllegalArgumentException for a future birthday.
                    age = getAge(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                } catch (ParseException | RuntimeException e) {
                    e.printStackTrace();
                }
                // The text carries the computed age, the current time from GetToday rather than
                // the raised time, and a place link built from the last known coordinates.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Details of GuardOn " + userArea + " Alert raised by\n" + userName + "\nGender : " + userGender + "\nAge : " + age + "\nDate and time of alert : " + GetToday() + "\nLocation : " + "http://www.google.com/maps/place/" + lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude() + "\n\nPlease respond immediately.");
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
                // Without a known location there is nothing to share.
                showToastShort(getString(R.string.app_location_error));
            }
        });
        btnAlertCancel.setOnClickListener(v -> {
            UserProfileDao profileDao = AppDatabase.getInstance().userProfileDao();
            // Cancelling needs connectivity; offline only an informational dialog appears. For
            // safety alerts, the simple confirmation is used when both stored codes equal the
            // fixed literals checked here. Otherwise the code-entry dialog is used. The same
            // dispatch is repeated in the sticky View event handler.
            if (Util.isNetworkAvailable()) {
                callFlag = false;
                switch (distressArea) {
                    case SAFETY:
                        if (profileDao.getUserProfile().getTrueCode().equals("1111") && profileDao.getUserProfile().getDuressCode().equals("0000"))
                            showDialogCancelSafetyWithoutCodes(v);
                        else
                            showDialogCancelSafety(v);
                        break;
                    case MEDICAL:
                        showDialogCancelMedical(v);
                        break;
                    case ROADSIDE_ASSISTANCE:
                        showDialogCancelRoadside(v);
                        break;
                    case GEO_FENCE:
                        showDialogGeoFens(v);
                        break;
                    default:
                        break;
                }
            } else {
                showDialog(getString(R.string.no_internet_connection));
            }
        });
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End onCreateOptionsMenu - " + (time2 - time1));
    }

    /**
     * Enabled shows white text, a white border and white icons. Disabled uses the inactive colour
     * and a grey border. SRC_IN recolours every opaque pixel of each compound drawable, and null
     * slots are skipped.
     */
    private void onCancelButtonState(boolean state) {
        btnAlertCancel.setEnabled(state);
        if (state) {
            btnAlertCancel.setTextColor(AOApp.getRes().getColor(R.color.md_white_1000));
            btnAlertCancel.setBackgroundResource(R.drawable.white_border);
            for (Drawable drawable : btnAlertCancel.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(btnAlertCancel.getContext(), R.color.md_white_1000), PorterDuff.Mode.SRC_IN));
                }
            }
        } else {
            btnAlertCancel.setTextColor(AOApp.getRes().getColor(R.color.icon_inactive));
            btnAlertCancel.setBackgroundResource(R.drawable.gray_border);
            for (Drawable drawable : btnAlertCancel.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(btnAlertCancel.getContext(), R.color.icon_inactive), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    private void showDialogCancelRoadside(View view) {
        // The triggering view stays disabled while the dialog is up, so repeated taps cannot stack
        // dialogs; dismissing re-enables it. On confirmation, audio is triggered through the
        // module and the service recording is stopped before the alert is cancelled. The boolean
        // from cancelAlert is not checked here.
        view.setEnabled(false);
        DialogUtil.getStandardDialog(getActivity(), getString(R.string.dialog_title_cancel_distress_roadside))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.mediaShare.getAudioModule().takeAudio(true);
                    stopAudioRecord();
                    presenter.cancelAlert(null);
                })
                .setNegativeButton(getString(R.string.no), null)
                .setOnDismissListener(dialog -> view.setEnabled(true))
                .create()
                .show();
    }

    private void showDialogCancelMedical(View view) {
        // Same flow as the roadside dialog, with the medical title.
        view.setEnabled(false);
        DialogUtil.getStandardDialog(getActivity(), getString(R.string.dialog_title_cancel_distress_medical))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.mediaShare.getAudioModule().takeAudio(true);
                    stopAudioRecord();
                    presenter.cancelAlert(null);
                })
                .setNegativeButton(getString(R.string.no), null)
                .setOnDismissListener(dialog -> view.setEnabled(true))
                .create()
                .show();
    }

    private void showDialogGeoFens(View view) {
        // Same flow as the roadside dialog, with the geo-fence title.
        view.setEnabled(false);
        DialogUtil.getStandardDialog(getActivity(), getString(R.string.dialog_title_cancel_distress_geo_fens))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.mediaShare.getAudioModule().takeAudio(true);
                    stopAudioRecord();
                    presenter.cancelAlert(null);
                })
                .setNegativeButton(getString(R.string.no), null)
                .setOnDismissListener(dialog -> view.setEnabled(true))
                .create()
                .show();
    }

    private void showDialogCancelSafetyWithoutCodes(View view) {
        // Same flow as the roadside dialog, but the fixed code literal is passed to cancelAlert
        // instead of null.
        view.setEnabled(false);
        DialogUtil.getStandardDialog(getActivity(), getString(R.string.dialog_title_cancel_distress_safety_without_codes))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    binding.mediaShare.getAudioModule().takeAudio(true);
                    stopAudioRecord();
                    presenter.cancelAlert("1111");
                })
                .setNegativeButton(getString(R.string.no), null)
                .setOnDismissListener(dialog -> view.setEnabled(true))
                .create()
                .show();
    }

    private void showDialogCancelSafety(View view) {
        view.setEnabled(false);
        // This local binding shadows the fragment's field, which is why the media share is reached
        // through this.binding below.
        final DialogCancelSafetyAlertBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_cancel_safety_alert, null, false);
        final androidx.appcompat.app.AlertDialog dialog = DialogUtil.getStandardDialog(getActivity(), null)
                .setTitle(R.string.dialog_title_cancel_distress_safety)
                .setCancelable(false)
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.cancel_alert), null)
                .setNegativeButton(getString(R.string.close), (dialog1, which) -> view.setEnabled(true))
                .create();
        // The title-less window feature is requested before show(). The soft input mode opens the
        // keyboard for the code field at once.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        // Replacing the positive button's listener after show() bypasses the dialog's automatic
        // dismiss. The dialog stays open when cancelAlert rejects the entered code and closes only
        // when it returns true. The close button re-enables the view on its own.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (presenter.cancelAlert(binding.edittextCode.getText().toString())) {
                this.binding.mediaShare.getAudioModule().takeAudio(true);
                stopAudioRecord();
                dialog.dismiss();
                view.setEnabled(true);
            }
        });
    }

    /**
     * Single callback handed to CallsUtil when the distress call is placed.
     */
    public interface CallListener{
        void onResult();
    }

    /**
     * Computes whole years from today's year, month and day, using Calendar's 0-based months on
     * both sides. For example, with today at month index 2, day 10 and a birthday 30 years back at
     * month index 2, day 15, a starts at 30 and the same month with 10 < 15 lowers it to 29.
     */
    private int getAge(int year, int month, int day) {
        GregorianCalendar cal = new GregorianCalendar();
        int y, m, d, a;

        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);
        // The same calendar is reused: today's fields were read first, so after set() the
        // comparisons read the birthday fields.
        cal.set(year, month, day);
        a = y - cal.get(Calendar.YEAR);
        if ((m < cal.get(Calendar.MONTH))
                || ((m == cal.get(Calendar.MONTH)) && (d < cal
                .get(Calendar.DAY_OF_MONTH)))) {
            --a;
        }
        // A birthday later than today gives a negative age, which throws; the share handler
        // catches it and keeps 0.
        if(a < 0)
            throw new IllegalArgumentException("Age < 0");
        return a;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onMessageReceived(ChatMessage chat) {

    }

    @Override
    public void onMessageSent() {

    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return null;
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return BaseMainFragment.ScreenGroup.RAISE_ALERT;
    }

    @Override
    public void onAddFileToMediaList() {

    }

    @Override
    public void setDistressInfo(DistressInfo distressInfo) {
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start setDistressInfo - " + time1);
        // Replaces the empty placeholder. The dynamic data is registered with UpdateDistressInfo
        // before the redraw, so later checkUpdatedDistressInfo calls compare against this state.
        this.distressInfo = distressInfo;
        UpdateDistressInfo.addDynamicDataFromDistressInfo(distressInfo);
        updateDistressInfo(distressInfo);
        distressId = distressInfo.getDistressId();
        // Enables cancel now that details exist; this needs the options menu to have set
        // btnAlertCancel.
        onCancelButtonState(true);
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End setDistressInfo - " + (time2 - time1));
    }

    private void updateDistressInfo(DistressInfo distressInfo) {
        Log.d("UpdatedDistressInfo", "DistressId - " + distressInfo.getDistressId());
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start updateDistressInfo - " + time1);
        // Only an ACTIVE distress starts the ticker. A ticker already running keeps the first
        // raised time it was given, because setRaisedDateString ignores later calls.
        if (distressInfo.getDistressStatus().equals(DistressStatus.ACTIVE))
            setRaisedDateString(distressInfo.getDistressRaisedDate());
        // The array holds, in order: total, trusted contacts, police, physicians, firefighters and
        // volunteer alphas; the sheet below fills its counters by these indexes.
        int[] respCount = getRespondersCount(distressInfo);
        // The panel is built only with at least one responder and the main activity visible. Each
        // call creates a new sheet and rebinds viewResponders, so the previous sheet is no longer
        // reachable from the button.
        if (respCount[0] > 0 && AOApp.isMainActivityVisible()) {
            binding.responders.setVisibility(View.VISIBLE);
            binding.circularProgressBar.setProgress(respCount[0]);
            binding.progressCountMax.setText(String.valueOf(respCount[0]));
            // The sheet and its layout use AOApp's current activity, not this fragment's activity.
            final BottomSheetDialog sheet = new BottomSheetDialog(AOApp.getInstance().getCurrentActivity());
            View viewSheet = AOApp.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.responders_view, null);
            final ImageView collapsed = viewSheet.findViewById(R.id.collapsed);
            final TextView resp = viewSheet.findViewById(R.id.responders_count_in_sheet);

            final TextView policeCount = viewSheet.findViewById(R.id.responders_police_count);
            final TextView guardianAngelCount = viewSheet.findViewById(R.id.responders_guardon_angels_count);
            final TextView medicCount = viewSheet.findViewById(R.id.responders_medic_count);
            final TextView trustedContactCount = viewSheet.findViewById(R.id.responders_trusted_contact_count);
            final TextView fireFighterCount = viewSheet.findViewById(R.id.responders_fire_fighter_count);
            final TextView allResponders = viewSheet.findViewById(R.id.all_responders);

            final LinearLayout medic = viewSheet.findViewById(R.id.responders_medic);
            final LinearLayout police = viewSheet.findViewById(R.id.responders_police);
            final LinearLayout guardianAngels = viewSheet.findViewById(R.id.responders_guardon_angels);
            final LinearLayout trustedContact = viewSheet.findViewById(R.id.responders_trusted_contact);
            final LinearLayout fireFighter = viewSheet.findViewById(R.id.responders_fire_fighter);

            final ImageView trustedContactImg = viewSheet.findViewById(R.id.responders_trusted_contact_icon);
            final ImageView guardianAngelImg = viewSheet.findViewById(R.id.responder_guardon_angel_icon);
            final ImageView policeImg = viewSheet.findViewById(R.id.responder_police_icon);

            final RecyclerView responders = viewSheet.findViewById(R.id.rv_responders);
            responders.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));

            sheet.setContentView(viewSheet);

            resp.setText(respCount[0] + " " + AOApp.getStr(R.string.responders_responded));
            ArrayList<DistressRecipient> arrayListResponder = getAllResponders(distressInfo);
            // The adapter field is replaced on each refresh, and every filter handler below
            // refills this adapter.
            responders.setAdapter(allRecipientsAdapter = new RespondersAdapter(getBaseActivity(), arrayListResponder));
            allRecipientsAdapter.notifyDataSetChanged();
            collapsed.setOnClickListener(v -> sheet.dismiss());
            // The counters are written each time the sheet opens, from the counts captured when it
            // was built.
            binding.viewResponders.setOnClickListener(v -> {
                trustedContactCount.setText(String.valueOf(respCount[1]));
                policeCount.setText(String.valueOf(respCount[2]));
                medicCount.setText(String.valueOf(respCount[3]));
                fireFighterCount.setText(String.valueOf(respCount[4]));
                guardianAngelCount.setText(String.valueOf(respCount[5]));

                sheet.show();
            });

            // Each filter highlights its own button, greys the others, clears the adapter and
            // refills it with its subset. Only the trusted, police and volunteer rows have icon
            // views, so only those three are recoloured. This filter reloads the combined
            // responder list.
            allResponders.setOnClickListener(v -> {
                allResponders.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));

                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));

                police.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> recipients = getAllResponders(distressInfo);
                if (recipients.size() > 0) {
                    allRecipientsAdapter.addAll(recipients);
                    allRecipientsAdapter.notifyDataSetChanged();
                }
            });

            // Physicians are taken from the responded official alphas through their sub-role list.
            medic.setOnClickListener(v -> {
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                police.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allResponders.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> alphas = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                if (alphas.size() > 0) {
                    ArrayList<DistressRecipient> medics = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.PHYSICIAN);
                    if (medics.size() > 0) {
                        allRecipientsAdapter.addAll(medics);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Police are taken from the responded official alphas through their sub-role list.
            police.setOnClickListener(v -> {
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                police.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));
                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                allResponders.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> alphas = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                if (alphas.size() > 0) {
                    ArrayList<DistressRecipient> policemen = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.POLICE);
                    if (policemen.size() > 0) {
                        allRecipientsAdapter.addAll(policemen);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Lists responded recipients whose role is VOLUNTEER_ALPHA.
            guardianAngels.setOnClickListener(v -> {
                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                police.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                allResponders.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> recipients = getGuardianAngelsRecipients(distressInfo.getRecipientDatas());
                if (recipients.size() > 0) {
                    allRecipientsAdapter.addAll(recipients);
                    allRecipientsAdapter.notifyDataSetChanged();
                }
            });

            // Lists responded recipients whose role is TRUSTED_CONTACT.
            trustedContact.setOnClickListener(v -> {
                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));
                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.solid_white));
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                police.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                allResponders.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> recipients = getTrustedRecipients(distressInfo.getRecipientDatas());
                if (recipients.size() > 0) {
                    allRecipientsAdapter.addAll(recipients);
                    allRecipientsAdapter.notifyDataSetChanged();
                }
            });

            // Firefighters are taken from the responded official alphas through their sub-role
            // list.
            fireFighter.setOnClickListener(v -> {
                fireFighterCount.setTextColor(AOApp.getRes().getColor(R.color.solid_white));
                fireFighter.setBackground(AOApp.getRes().getDrawable(R.drawable.btn_border_primary));

                guardianAngelCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                policeCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                trustedContactCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medicCount.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                medic.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                police.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                guardianAngels.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));
                trustedContact.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                allResponders.setTextColor(AOApp.getRes().getColor(R.color.text_color));
                allResponders.setBackground(AOApp.getRes().getDrawable(R.drawable.border_grey));

                trustedContactImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                policeImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));
                guardianAngelImg.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.button_background));

                allRecipientsAdapter.clear();
                ArrayList<DistressRecipient> alphas = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
                if (alphas.size() > 0) {
                    ArrayList<DistressRecipient> firefighters = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.FIREFIGHTER);
                    if (firefighters.size() > 0) {
                        allRecipientsAdapter.addAll(firefighters);
                        allRecipientsAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // The panel is hidden and progress reset, but the label still shows the total. With
            // three responders while the main activity is not visible, it reads 3. Opening the
            // responders view then shows a no-responders dialog.
            binding.responders.setVisibility(View.GONE);
            binding.circularProgressBar.setProgress(0f);
            binding.progressCountMax.setText(String.valueOf(respCount[0]));
            binding.viewResponders.setOnClickListener(v -> {
                DialogUtil.getStandardDialog(getBaseActivity(), getString(R.string.there_are_no_responders)).show();
            });
        }
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End updateDistressInfo - " + (time2 - time1));
    }

    /**
     * The total is the sum of the group counts. An official alpha with several sub-roles is
     * counted once for each matching one: an alpha listing police and physician adds 1 to index 2,
     * 1 to index 3 and 2 to the total. Indexes 2 to 4 stay 0 from array initialisation when no
     * official alpha responded.
     */
    private int[] getRespondersCount(DistressInfo distressInfo) {
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start getRespondersCount - " + time1);
        int[] count = new int[6];
        ArrayList<DistressRecipient> trustedContacts = getTrustedRecipients(distressInfo.getRecipientDatas());
        if (trustedContacts.size() > 0) {
            count[0] += trustedContacts.size();
            count[1] = trustedContacts.size();
        } else count[1] = 0;
        ArrayList<DistressRecipient> alphas = getOfficialAlphasRecipients(distressInfo.getRecipientDatas());
        if (alphas.size() > 0) {
            ArrayList<DistressRecipient> policemen = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.POLICE);
            if (policemen.size() > 0) {
                count[0] += policemen.size();
                count[2] = policemen.size();
            } else count[2] = 0;
            ArrayList<DistressRecipient> medics = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.PHYSICIAN);
            if (medics.size() > 0) {
                count[0] += medics.size();
                count[3] = medics.size();
            } else count[3] = 0;
            ArrayList<DistressRecipient> firefighters = getOfficialAlphasBySubRole(alphas, OfficialAlphaSubRole.FIREFIGHTER);
            if (firefighters.size() > 0) {
                count[0] += firefighters.size();
                count[4] = firefighters.size();
            } else count[4] = 0;
        }

        ArrayList<DistressRecipient> nearbyContacts = getGuardianAngelsRecipients(distressInfo.getRecipientDatas());
        if (nearbyContacts.size() > 0) {
            count[0] += nearbyContacts.size();
            count[5] = nearbyContacts.size();
        } else count[5] = 0;
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End getRespondersCount - " + (time2 - time1));
        return count;
    }

    private ArrayList<DistressRecipient> getAllResponders(DistressInfo distressInfo) {
        long time1 = System.currentTimeMillis();
        Log.d("DistressTime", "Start getAllResponders - " + time1);
        ArrayList<DistressRecipient> allResponders = new ArrayList<>();
        // The recipient list itself must be non-null, since iteration is outside the try. A
        // NullPointerException inside one recipient's checks skips only that recipient.
        for (DistressRecipient recipient : distressInfo.getRecipientDatas()) {
            try {
                if (recipient.isRespondYN() && recipient.getUserRole() != null) {
                    // Responded volunteers and trusted contacts are added first, in list order;
                    // official alphas are appended after them.
                    if (Role.VOLUNTEER_ALPHA.equals(recipient.getUserRole())) {
                        allResponders.add(recipient);
                    } else {
                        if (Role.TRUSTED_CONTACT.equals(recipient.getUserRole()))
                            allResponders.add(recipient);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Collects the responded official alphas for the sub-role pass below.
        ArrayList<DistressRecipient> alphas = new ArrayList<>();
        for (DistressRecipient recipient : distressInfo.getRecipientDatas()) {
            try {
                if (recipient.isRespondYN() && recipient.getUserRole() != null && recipient.getUserRole().equals(Role.OFFICIAL_ALPHA))
                    alphas.add(recipient);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // This loop walks only the responded official alphas collected above. Any of them whose
        // sub-role list contains police, physician or firefighter is added, at most once each.
        if (alphas.size() > 0) {
            for (DistressRecipient recipient : alphas) {
                try {
                    if (recipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.POLICE))
                        allResponders.add(recipient);
                    else if (recipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.PHYSICIAN))
                        allResponders.add(recipient);
                    else if (recipient.getOfficialAlphasTypes().contains(OfficialAlphaSubRole.FIREFIGHTER))
                        allResponders.add(recipient);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        long time2 = System.currentTimeMillis();
        Log.d("DistressTime", "End getAllResponders - " + (time2 - time1));
        return allResponders;
    }

    private ArrayList<DistressRecipient> getTrustedRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> allResponders = new ArrayList<>();
        for (DistressRecipient recipient : recipientDatas) {
            try {
                // Calling equals on the constant makes a null role simply fail the test rather
                // than throw.
                if (recipient.isRespondYN() && Role.TRUSTED_CONTACT.equals(recipient.getUserRole()))
                    allResponders.add(recipient);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return allResponders;
    }

    private ArrayList<DistressRecipient> getGuardianAngelsRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> allResponders = new ArrayList<>();
        for (DistressRecipient recipient : recipientDatas) {
            try {
                // Same null-tolerant role test as getTrustedRecipients, for VOLUNTEER_ALPHA.
                if (recipient.isRespondYN() && Role.VOLUNTEER_ALPHA.equals(recipient.getUserRole()))
                    allResponders.add(recipient);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return allResponders;
    }

    private ArrayList<DistressRecipient> getOfficialAlphasRecipients(ArrayList<DistressRecipient> recipientDatas) {
        ArrayList<DistressRecipient> allResponders = new ArrayList<>();
        for (DistressRecipient recipient : recipientDatas) {
            try {
                // A null role throws here, and the catch skips that recipient, which gives the
                // same result as a non-match.
                if (recipient.isRespondYN() && recipient.getUserRole().equals(Role.OFFICIAL_ALPHA))
                    allResponders.add(recipient);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return allResponders;
    }

    private ArrayList<DistressRecipient> getOfficialAlphasBySubRole(ArrayList<DistressRecipient> recipientDatas, OfficialAlphaSubRole subRole) {
        ArrayList<DistressRecipient> allResponders = new ArrayList<>();
        for (DistressRecipient recipient : recipientDatas) {
            try {
                // Responded recipients whose sub-role list contains subRole; a null sub-role list
                // is skipped through the catch.
                if (recipient.isRespondYN() && recipient.getOfficialAlphasTypes().contains(subRole))
                    allResponders.add(recipient);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return allResponders;
    }

    /**
     * The running raised-time ticker, if any.
     */
    private Disposable timer;
    /**
     * True while no ticker runs. setRaisedDateString sets it false when starting one, and only
     * onDestroyEvent and onDistressCanceled set it back after disposing.
     */
    private boolean onTimerStoped = true;

    @Override
    public void onDestroyEvent() {
        super.onDestroyEvent();
        // Disposing the ticker and resetting the flag lets a later setRaisedDateString start a
        // fresh one.
        if (timer != null) {
            timer.dispose();
            onTimerStoped = true;
            Log.d(TAG, "setRaisedDateString: unsubscribe");
        }
    }

    private void setRaisedDateString(long distressRaisedTime) {
        // A ticker that is already running makes this call a no-op, even when given a different
        // time.
        if (onTimerStoped) {
            onTimerStoped = false;
            // The first tick arrives after one second, so the raised-date text stays empty until
            // then; the delayed check in onResume treats empty text as no ticker.
            timer = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        // Relative time at one-second resolution, with each whitespace run turned
                        // into a line break. For example, "5 minutes ago" becomes "5", "minutes"
                        // and "ago" on three lines.
                        String relativeTime = String.valueOf(DateUtils.getRelativeTimeSpanString(distressRaisedTime, Calendar.getInstance().getTimeInMillis(), DateUtils.SECOND_IN_MILLIS)).replaceAll("\\s+", "\n");
                        binding.tvRaisedDate.setText(String.format("%s", relativeTime));
                        binding.tvRaisedDate.setEllipsize(TextUtils.TruncateAt.END);
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onDistressCanceled() {
        // Stops the ticker, clears the stored distress through DistressUtil and opens the main
        // screen.
        if (timer != null) {
            timer.dispose();
            onTimerStoped = true;
            Log.d(TAG, "setRaisedDateString: unsubscribe");
        }
        DistressUtil.clearDistress();
        getMainActivity().openMainScreen();
    }

    @Override
    public void networkAvailable() {
        Log.d("Network listener", "networkAvailable: +");
        // When connectivity returns for a signal that still has no server id, the presenter is
        // asked to handle the stored signal again.
        if (DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() == null) {
            presenter.handleCurrentDistressSignal();
        }
        wasConnectionStateLost = !wasConnectionStateLost;
    }

    @Override
    public void networkUnavailable() {
        Log.d("Network listener", "networkUnavailable: -");
        wasConnectionStateLost = true;
    }

    @Override
    public FileUploadMessage.FileRecordType getFileRecordType() {
        return FileUploadMessage.FileRecordType.DISTRESS;
    }

    @Override
    public String getReferenceObjectId() {
        // Read live from DistressUtil rather than from the snapshot, so uploads pick up the server
        // id once it is stored; null when no signal exists.
        DistressSignalData data = DistressUtil.getCurrentDistressSignal();
        return data != null ? data.getId() : null;
    }

    @Override
    public String getReferenceObjectGeoKey() {
        // Also read live from DistressUtil; null when no signal exists.
        DistressSignalData data = DistressUtil.getCurrentDistressSignal();
        return data != null ? data.getGeoKey() : null;
    }

    @Override
    public void onAudioUploaded(MediaFile file) {
        // Hides the progress shown in onActivityResult and sends a file message tied to the
        // current distressId.
        hideProgressBar();
        presenter.sendFileMessage(file, distressId);
    }

    @Override
    public void onVideoUploaded(MediaFile file) {
        // Same as onAudioUploaded, for video files.
        hideProgressBar();
        presenter.sendFileMessage(file, distressId);
    }

    @Override
    public void onImageUploaded(MediaFile file) {
        // Same as onAudioUploaded, for image files.
        hideProgressBar();
        presenter.sendFileMessage(file, distressId);
    }

    @Override
    public void onFileUploadFail(MediaFileType type) {
        // Hides the progress bar and shows a short failure toast; the file type is not used.
        hideProgressBar();
        showToastShort(getString(R.string.failed_file_upload));
    }

    @Override
    public void timeOutRequestRaisedDistress(){}

    @Subscribe(sticky = true)
    public void onEvent(View view) {
        UserProfileDao profileDao = AppDatabase.getInstance().userProfileDao();
        DistressArea distressArea = DistressArea.valueOf(distressSignalData.getDistressArea());
        if (Util.isNetworkAvailable()) {
            callFlag = false;
            switch (distressArea) {
                case SAFETY:
                    if (profileDao.getUserProfile().getTrueCode().equals("1111") && profileDao.getUserProfile().getDuressCode().equals("0000"))
                        showDialogCancelSafetyWithoutCodes(view);
                    else
                        showDialogCancelSafety(view);
                    break;
                case MEDICAL:
                    showDialogCancelMedical(view);
                    break;
                case ROADSIDE_ASSISTANCE:
                    showDialogCancelRoadside(view);
                    break;
                case GEO_FENCE:
                    showDialogGeoFens(view);
                    break;
                default:
                    break;
            }
        } else {
            showDialog(getString(R.string.no_internet_connection));
        }
        EventBus.getDefault().removeStickyEvent(view);
    }
}
