/*
 * Application subclass that bootstraps the process and acts as its singleton. onCreate registers
 * it on EventBus, sets up SDKs and analytics, registers network and Bluetooth-discovery receivers,
 * starts background services and saves the central node settings through SharedPrefHelper. Later
 * work comes from EventBus: a network-up event triggers a backend version check, and an
 * enable-location event builds a Google API client whose onConnected callback starts fused
 * location updates that go to a broadcast receiver. ManageBluetoothService starts the BLE service
 * only once the API 31 Bluetooth permissions and a stored wearable allow it. Static helpers expose
 * the instance, its context, strings, resources, the current BaseActivity and a main-activity
 * visibility flag.
 */
package com.branenia.ao;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.WearableDeviceInfoDao;
import com.branenia.ao.data.db.mapper.WearableDeviceInfoMapper;
import com.branenia.ao.data.entity.CompatibleVersionsModel;
import com.branenia.ao.data.entity.event.EnableLocationEvent;
import com.branenia.ao.data.entity.event.IsVersionTooOldEvent;
import com.branenia.ao.data.entity.event.receiver.NetworkChangeEvent;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.config.CentralNodeConfigApiResponse;
import com.branenia.ao.receiver.BleFoundInBluetooth;
import com.branenia.ao.receiver.LocationUpdatesBroadcastReceiver;
import com.branenia.ao.receiver.NetworkChangeReceiver;
import com.branenia.ao.service.AliveSignalJobService;
import com.branenia.ao.service.BLEService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.service.LocationService;
import com.branenia.ao.service.VoiceActionService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.CallsUtil;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.firebase.FirebaseAnalyticUtil;
import com.branenia.ao.util.utils.ui.AOStatusUtil;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AOApp extends Application implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Runtime permissions that requestBlePermissions asks for, and only on API 31 (S) and above.
     */
    private static final String[] ANDROID_12_BLE_PERMISSIONS = new String[]{
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };
    /**
     * Request code passed by ManageBluetoothService to the permission request; onActivityResult
     * matches on the same value.
     */
    private static final int REQUEST_ENABLE_BT_SCAN = 1;
    /**
     * Set by the instance initializer below, so it is filled as soon as the framework constructs
     * the Application, before attachBaseContext and onCreate run.
     */
    private static AOApp instance;
    /**
     * Static flag that mainActivityResumed and mainActivityPaused toggle; it starts false until
     * the first resume.
     */
    private static boolean mainActivityVisible = false;
    /**
     * Holds the fully qualified class name, package included, unlike the getSimpleName tag used in
     * onCreate.
     */
    private final String TAG = this.getClass().getName();
    /**
     * Created once by buildGoogleApiClient; null until an EnableLocationEvent asks to start
     * location.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last location accepted by onLocationChanged, used only to skip repeats with identical
     * coordinates.
     */
    private Location mLastLocation;
    private LocationRequest mLocationRequest;

    /**
     * Reference held for the BaseActivity that registered itself through setCurrentActivity; it is
     * null until one does.
     */
    private BaseActivity baseActivity = null;

    {
        instance = this;
    }

    public static AOApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Goes through the static instance, so it works only after the Application object has been
        // constructed.
        return getInstance().getApplicationContext();
    }

    public static String getStr(final int strId) {
        return getInstance().getString(strId);
    }

    public static Resources getRes() {
        return getInstance().getResources();
    }

    public static boolean isMainActivityVisible() {
        return mainActivityVisible;
    }

    public static void mainActivityResumed() {
        mainActivityVisible = true;
    }

    public static void mainActivityPaused() {
        mainActivityVisible = false;
    }

    public BaseActivity getCurrentActivity() {
        return baseActivity;
    }

    public void setCurrentActivity(BaseActivity mCurrentActivity) {
        this.baseActivity = mCurrentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can be loaded during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // EventBus registration comes first so the @Subscribe handlers below are live before the
        // services and receivers started further down can post.
        super.onCreate();
        // Register to EventBus
        EventBus.getDefault().register(this);
        // Init Facebook SDK
        FacebookSdk.sdkInitialize(this);
        FirebaseAnalyticUtil.get().init(this);
        AOStatusUtil.get().init(this);
        AOStatusUtil.get().updateStatusNotification();

        // Twitter client configuration is built from string resources, with debug logging switched
        // on.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getString(R.string.twitter_consumer_key),
                getString(R.string.twitter_consumer_secret)
        );
        TwitterConfig config = new TwitterConfig.Builder(getContext())
                .twitterAuthConfig(authConfig)
                .debug(true)
                .build();
        Twitter.initialize(config);

        // Adds a Crashlytics custom key whose name is the build_variant string resource and whose
        // value is empty.
        FirebaseCrashlytics.getInstance().setCustomKey(getString(R.string.build_variant), "");

        // Both receivers are registered on the Application context, so they stay active for the
        // life of the process.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(new BleFoundInBluetooth(), new IntentFilter(BluetoothDevice.ACTION_FOUND));

        // The location service is started only when location permission has already been granted.
        if (PermissionHelper.Location.isLocationPermissionGranted()) {
            Log.d(this.getClass().getSimpleName(), "Location call from" + this.getClass().getSimpleName());
            LocationService.startService(getApplicationContext());
        }

        // On API 26 (O) and above each service is queued through its enqueueWork helper with an
        // empty Intent; below that, each one is started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntelligentCachingService.enqueueWork(this, new Intent());
            AliveSignalJobService.enqueueWork(this, new Intent());
            VoiceActionService.enqueueWork(this, new Intent());
        } else {
            IntelligentCachingService.startService(this);
            AliveSignalJobService.startService(this);
            VoiceActionService.startService(this);
        }

        getCentralNodeConfigurations();

        // Builds a VmPolicy with no detections or penalties set and installs it in place of any
        // earlier VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        getBaseContext().getResources().getConfiguration();

        // Requests FOREGROUND_SERVICE from the current activity only on API 28 (P) or later when
        // it is not yet granted; 12 is the request code.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE) !=
                PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityCompat.requestPermissions(getCurrentActivity(),
                    new String[]{Manifest.permission.FOREGROUND_SERVICE}, 12);
        }

        // The calling voice data check runs only for a user who has logged in before.
        if (SharedPrefHelper.isUserLoggedEarlier())
            CallsUtil.Companion.checkCallingVoiceData(getContext());
    }

    /**
     * Does nothing below API 31; from there it asks for both scan and connect permissions in one
     * request.
     */
    public static void requestBlePermissions(Activity activity, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(activity, ANDROID_12_BLE_PERMISSIONS, requestCode);
        }
    }

    public void ManageBluetoothService() {
        // Below API 31 no runtime Bluetooth permission is needed, so devices are handled at once.
        // From API 31 on, they are handled once the scan permission is granted, else it is requested.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ManageBluetoothDevices();
        } else {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                // Nothing is managed on this path now; the request code REQUEST_ENABLE_BT_SCAN is
                // what onActivityResult later checks.
                requestBlePermissions(getCurrentActivity(), REQUEST_ENABLE_BT_SCAN);
            } else {
                ManageBluetoothDevices();
            }
        }
    }

    /**
     * Gathers the MAC addresses of devices connected on the GATT server profile, loads every
     * stored wearable from the database, and maps the stored entities with those addresses before
     * checking the result size.
     */
    private void ManageBluetoothDevices() {
        final ArrayList<String> connectedMacIds = getConnectedMacIds();

        WearableDeviceInfoDao wearableDeviceInfoDao = AppDatabase.getInstance().wearableDeviceInfoDao();

        // Start the BLE service only when a stored wearable is known
        if (WearableDeviceInfoMapper.getInstance(connectedMacIds).mapFromEntity(wearableDeviceInfoDao.getAll()).size() > 0)
            startBluetoothService();
    }

    /**
     * Only REQUEST_ENABLE_BT_SCAN with RESULT_OK leads to device handling; any other code or
     * result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT_SCAN)
            if (resultCode == Activity.RESULT_OK)
                ManageBluetoothDevices();
    }

    /**
     * Returns null in three cases: when there is no Bluetooth adapter (a toast is shown first),
     * when either BLUETOOTH_CONNECT or BLUETOOTH_SCAN is not granted, or when the BluetoothManager
     * service is missing. Otherwise it returns a list that may be empty.
     */
    private ArrayList<String> getConnectedMacIds() {

        BluetoothAdapter mBClassicAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBClassicAdapter == null) {
            Toast.makeText(this, getString(R.string.ble_unsupported), Toast.LENGTH_SHORT).show();
            return null;
        }

        BluetoothManager bluetoothManager =
                (BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);

        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(),
                        Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            List<BluetoothDevice> connectedDevices = null;
            if (bluetoothManager != null) {
                connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
            }

            if (connectedDevices != null) {
                ArrayList<String> connectMacIds = new ArrayList<>();
                for (BluetoothDevice device : connectedDevices) {
                    String connectedMacId = device.getAddress();
                    connectMacIds.add(connectedMacId);
                    Log.d(TAG, "Found connected device: " + connectedMacId);

                }
                return connectMacIds;
            }
        }
        return null;
    }

    /**
     * Fetches the central node configuration asynchronously; only a successful result is parsed,
     * and nothing is saved on failure.
     */
    private void getCentralNodeConfigurations() {
        RxRestClient.get(this, Endpoint.CENTRAL_NODE_CONFIG)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Gson mCachedGson = new Gson();
                        CentralNodeConfigApiResponse nodeConfigApiResponse = mCachedGson.fromJson(result.getData(), CentralNodeConfigApiResponse.class);

                        // Converts each heartbeat timer from minutes to milliseconds, so 5 becomes
                        // 5 × 60 × 1000 = 300000 before the values are stored.
                        nodeConfigApiResponse.setAliveSignalHeartbeatStartTimer(nodeConfigApiResponse.getAliveSignalHeartbeatStartTimer() * 60 * 1000);
                        nodeConfigApiResponse.setAliveSignalHeartbeatEndTimer(nodeConfigApiResponse.getAliveSignalHeartbeatEndTimer() * 60 * 1000);

                        // The whole converted response is saved first; the change distance and the
                        // start timer in milliseconds are then stored separately, with the start
                        // timer used as the current alive signal update interval.
                        SharedPrefHelper.saveConfigCentralNode(nodeConfigApiResponse);

                        SharedPrefHelper.saveAliveSignalChangeDistance(nodeConfigApiResponse.getAliveSignalChangeDistance());
                        SharedPrefHelper.saveAliveSignalCurrentTimeUpdate(nodeConfigApiResponse.getAliveSignalHeartbeatStartTimer());
                    }

                });
    }

    /**
     * From API 26 (O) on, the service must be started with startForegroundService; both branches
     * use the START_SERVICE action, and any exception thrown by the start call is only printed.
     */
    private void startBluetoothService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent myIntent = new Intent(this, BLEService.class);
                myIntent.setAction("START_SERVICE");
                getApplicationContext().startForegroundService(myIntent);
            } else {
                Intent myIntent = new Intent(this, BLEService.class);
                myIntent.setAction("START_SERVICE");
                startService(myIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs for every NetworkChangeEvent, so each time the connection returns the version is
     * checked again.
     */
    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        // Once online, check whether the backend still supports this app version
        if (event.isInternetAvailable())
            RxRestClient.get(this, Endpoint.CHECK_APPLICATION_VERSION)
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            Gson mCachedGson = new Gson();
                            CompatibleVersionsModel compatibleVersionsModel = mCachedGson.fromJson(result.getData(), CompatibleVersionsModel.class);

                            String currentVersionHeader = Util.generateVersionHeader();
                            // The app counts as compatible when the server's current version value
                            // contains the header from Util.generateVersionHeader().
                            if (compatibleVersionsModel.getCurrentVersion().contains(currentVersionHeader)) {
                                Log.d(TAG, "Application's version is compatible to current backend version");
                            } else {
                                Log.d(TAG, "Application's version is INCOMPATIBLE to current backend version");
                                // This path only ever sets the incompatible flag to true; nothing
                                // here clears it, and subscribers learn of it through
                                // IsVersionTooOldEvent.
                                SharedPrefHelper.setIsAppVersionIncompatible(true);
                                EventBus.getDefault().post(new IsVersionTooOldEvent(true));
                            }
                        }
                    });

    }

    /**
     * Events asking to stop are ignored, and repeated start events do nothing because
     * buildGoogleApiClient returns early once a client exists.
     */
    @Subscribe
    public void onEvent(EnableLocationEvent event) {
        if (event.isNeedToStart()) {
            buildGoogleApiClient();
        }
    }

    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        // Asks for updates every 600000 ms (10 minutes), accepts them as often as every 300000 ms
        // (5 minutes), and only after a move of at least 10 metres.
        mLocationRequest.setInterval(10 * 60 * 1000);
        mLocationRequest.setFastestInterval(5 * 60 * 1000);
        mLocationRequest.setSmallestDisplacement(10);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void buildGoogleApiClient() {
        // The guard keeps a single client per process, so the request settings are also created
        // only once.
        if (mGoogleApiClient != null) {
            return;
        }

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
        // connect() returns at once; onConnected later uses mLocationRequest to start updates.
        mGoogleApiClient.connect();
        createLocationRequest();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d("MyTagOn", "connected");
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void requestLocationUpdates() {
        try {
            Log.i(TAG, "Starting location updates");
            // Updates go to the PendingIntent's broadcast receiver, not to onLocationChanged; a
            // SecurityException thrown when location permission is missing is only printed, and no
            // updates start.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, mLocationRequest, getPendingIntent());

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            Log.v(TAG, "onLocationChanged: location == null");
            return;
        }

        // A fix with exactly the same latitude and longitude as the last one is dropped without
        // logging or storing it.
        if (mLastLocation != null && mLastLocation.getLatitude() == location.getLatitude() &&
                mLastLocation.getLongitude() == location.getLongitude()) {
            return;
        } else {
            Log.i(TAG, "LocationChanged == @" + location.getLatitude() + "," + location.getLongitude());
        }

        mLastLocation = location;
    }

    private PendingIntent getPendingIntent() {
        // Explicit intent aimed at LocationUpdatesBroadcastReceiver, with the action that receiver
        // can match on.
        Intent intent = new Intent(this, LocationUpdatesBroadcastReceiver.class);
        intent.setAction("com.branenia.ao.loc.action.PROCESS_UPDATES");
        // Request code 0 and a fixed action mean every call returns the same PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras. Fused location adds each batch to it as extras,
        // which from API 31 (S) on needs FLAG_MUTABLE.
        return PendingIntent.getBroadcast(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is only logged; the client is neither retried nor reset, so
        // buildGoogleApiClient keeps returning early afterwards.
        Log.w(TAG, "Exception while connecting to Google Play services: " + connectionResult.getErrorMessage());
    }
}
