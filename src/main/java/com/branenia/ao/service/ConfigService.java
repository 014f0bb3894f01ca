/*
 * Fetches server configuration for the app and caches it in shared preferences, driven by start
 * intents and by country changes posted on the EventBus. A GET_CONFIGS start looks up a base URL
 * for the current country, stores it, and then loads the regional node settings. A country change
 * posts to a move endpoint and updates the stored profile, then runs the same regional step and
 * reopens the splash screen. The regional step sets the flag that later GET_CONFIGS starts check.
 * A DONUT_HOLE start sets up a daily refresh of a separate config block on a static handler.
 */
package com.branenia.ao.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.event.service.config.ConfigAvailableEvent;
import com.branenia.ao.data.entity.event.service.location.CountryChangeEvent;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.response.config.ConfigUrlApiResponse;
import com.branenia.ao.data.network.api_server.response.config.DonutHoleConfigData;
import com.branenia.ao.data.network.api_server.response.config.RegionalNodeConfigApiResponse;
import com.branenia.ao.ui.activity.SignInActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.util.component.AutoRunnableHandler;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfigService extends Service {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Each constant's name serves as an intent extra: EXTRA_ACTION's name is the key, and the name
     * of GET_CONFIGS or DONUT_HOLE is the value that onStartCommand turns back into a constant
     * with valueOf.
     */
    public enum ExtraAction {
        EXTRA_ACTION,
        GET_CONFIGS,
        DONUT_HOLE
    }

    /**
     * Static, so it outlives one service instance; while it is non-null, later DONUT_HOLE starts
     * in the same process return early.
     */
    private static Handler donutHoleHandler;

    public ConfigService() {
        super();
    }

    public static void startService(Context context) {
        context.startService(new Intent(context, ConfigService.class)
                .putExtra(ExtraAction.EXTRA_ACTION.name(), ExtraAction.GET_CONFIGS.name()));
    }

    /**
     * Passing EXTRA_ACTION itself reaches the default branch of onStartCommand, which only logs an
     * error.
     */
    public static void startService(Context context, ExtraAction extraAction) {
        context.startService(new Intent(context, ConfigService.class)
                .putExtra(ExtraAction.EXTRA_ACTION.name(), extraAction.name()));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registering here lets onEvent receive CountryChangeEvent posts for as long as the
        // service exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Bundle.getString returns null when the key is absent, so the start falls through to the
        // error log below.
        String action = intent.getExtras().getString(ExtraAction.EXTRA_ACTION.name());

        if (!TextUtils.isEmpty(action)) {
            ExtraAction e = ExtraAction.valueOf(action);

            if (e != null) {
                switch (e) {
                    case GET_CONFIGS:
                        // The flag is set by getRegionalNodeConfigurations, so after one
                        // successful load, repeated GET_CONFIGS starts make no request.
                        if (!SharedPrefHelper.isConfigAvailable()) {
                            getConfigurationUrl();
                        }
                        break;
                    case DONUT_HOLE:
                        startDonutHoleHandler();
                        break;
                    default:
                        Log.e(TAG, "Invalid starting service");
                        break;
                }

                // Both exits ask the system to redeliver the last intent if the process is killed,
                // so a restart repeats the same action.
                return Service.START_REDELIVER_INTENT;
            }
        }

        Log.e(TAG, "Invalid starting service");
        return Service.START_REDELIVER_INTENT;
    }

    @Subscribe
    public void onEvent(CountryChangeEvent event) {
        // While a distress signal is active, the country change is dropped: the profile keeps its
        // old country and no config is fetched.
        if (DistressUtil.getCurrentDistressSignal() != null) {
            return;
        }

        // The new country code is saved before the request, so it stays saved even when the
        // request fails.
        UserProfileDao userProfileDao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity userProfileEntity = userProfileDao.getUserProfile();
        userProfileEntity.setCountryCode(event.getCountryCode());
        userProfileDao.save(userProfileEntity);

        RestClient.post(this, Endpoint.CONFIG_MOVE2COUNTRY.formatCountry(), "",
                (success, result, errorObj, fromCache) -> {
                    JsonObject resultContent = success
                            ? new Gson().fromJson(result, JsonObject.class) : null;

                    // The body is parsed only on success; a missing body or baseURL leaves
                    // baseURL null, so the branch below handles it.
                    String baseURL = resultContent != null && resultContent.has("baseURL")
                            && !resultContent.get("baseURL").isJsonNull()
                            ? resultContent.get("baseURL").getAsString() : null;

                    // Both conditions must hold. The jabberRegionalServerUrl and hotlines fields
                    // are then read without presence checks, so this branch relies on the same
                    // body carrying them.
                    if (success && !TextUtils.isEmpty(baseURL)) {
                        SharedPrefHelper.saveJabberServer(resultContent.get("jabberRegionalServerUrl")
                                .getAsString());
                        SharedPrefHelper.saveHotlines(resultContent.get("hotlines").getAsJsonObject());

                        Log.d(TAG, "saveConfigUrl0. BaseURL: " + baseURL);

                        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse(baseURL));

                        // Passing true makes the regional step open the splash screen whatever its
                        // outcome.
                        getRegionalNodeConfigurations(true);
                    } else {
                        Log.d(TAG, "saveConfigUrl1. BaseURL empty");

                        // An empty ConfigUrlApiResponse overwrites the previous base URL, so the
                        // old country's URL is not reused.
                        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse());
                        EventBus.getDefault().post(new ConfigAvailableEvent(false));

                        // NEW_TASK is required to start an activity from a Service context.
                        // CLEAR_TASK replaces the back stack, and the extra marks this sign-in as
                        // caused by a country change.
                        Intent intent = new Intent(this, SignInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isCountryChanged", true);
                        startActivity(intent);
                    }
                });
    }

    private void getConfigurationUrl() {
        RxRestClient.get(this, Endpoint.CONFIG_COUNTRY_URL.formatCountry())
                .subscribe(response -> {
                    ConfigUrlApiResponse result = new Gson().fromJson(response.getData(),
                            ConfigUrlApiResponse.class);

                    // A null parse result or a failed response sends control to the else branch
                    // before getBaseURL is read.
                    if (result != null && response.isSuccess() && !TextUtils.isEmpty(result.getBaseURL())) {
                        Log.d(TAG, "saveConfigUrl2. BaseURL: " + result.getBaseURL());

                        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse(result.getBaseURL()));

                        // Passing false means no activity is started on this path; listeners learn
                        // the outcome only from the posted event.
                        getRegionalNodeConfigurations(false);

                    } else {
                        Log.d(TAG, "saveConfigUrl3. BaseURL empty");

                        SharedPrefHelper.saveConfigUrl(new ConfigUrlApiResponse());
                        EventBus.getDefault().post(new ConfigAvailableEvent(false));
                    }
                });
    }

    private void getRegionalNodeConfigurations(boolean openSplash) {
        RxRestClient.get(this, Endpoint.REGIONAL_NODE_CONFIG)
                .subscribe(response -> {
                    RegionalNodeConfigApiResponse result = new Gson().fromJson(response.getData(),
                            RegionalNodeConfigApiResponse.class);

                    // The event is built before the branch and posted once at the end, so each
                    // call yields exactly one event, true or false.
                    ConfigAvailableEvent configAvailableEvent = new ConfigAvailableEvent();

                    if (result != null && response.isSuccess()) {
                        Log.d(TAG, "setIsConfigAvailable: true");
                        SharedPrefHelper.setIsConfigAvailable(true);

                        configAvailableEvent.setConfigAvailable(true);

                        ArrayList<String> secondaryServerArr = result.getSecondaryServer();
                        // A server list is overwritten only when the response carries a non-empty
                        // one; a null or empty list leaves the saved servers in place.
                        if (secondaryServerArr != null && secondaryServerArr.size() > 0) {
                            SharedPrefHelper.saveSecondaryServers(secondaryServerArr);
                        }

                        ArrayList<String> mqttServerArr = result.getMqttServer();
                        if (mqttServerArr != null && mqttServerArr.size() > 0) {
                            SharedPrefHelper.saveMqttServers(mqttServerArr);
                        }


                        if (openSplash) {
                            startActivity(new Intent(this, SplashActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    } else {
                        Log.d(TAG, "setIsConfigAvailable: false");
                        SharedPrefHelper.setIsConfigAvailable(false);

                        configAvailableEvent.setConfigAvailable(false);

                        // On failure the splash screen is opened only where asked, clearing the
                        // current task; the splash itself starts this service again.
                        if (openSplash) {
                            startActivity(new Intent(this, SplashActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    }

                    EventBus.getDefault().post(configAvailableEvent);
                });
    }

    /**
     * Only the first DONUT_HOLE start in a process creates the handler; later starts log and
     * return.
     */
    private void startDonutHoleHandler() {
        if (donutHoleHandler != null) {
            Log.e(TAG, "donutHoleHandler has already been initialized");
            return;
        }

        // The no-argument Handler binds to the calling thread's looper, here the main thread where
        // onStartCommand runs.
        donutHoleHandler = new Handler();
        // The runnable is queued at once and built with the same handler and a period of one day,
        // 86,400,000 milliseconds.
        donutHoleHandler.post(new AutoRunnableHandler(donutHoleHandler,
                TimeUnit.DAYS.toMillis(1)) {
            @Override
            public void iteration() {
                RxRestClient.get(ConfigService.this, Endpoint.CONFIG_DONUT_HOLE)
                        .subscribe(response -> {
                            // Data is parsed only on success with non-empty text and saved only if
                            // parsing yields an object, so a failed fetch keeps the last saved
                            // config.
                            if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                                DonutHoleConfigData donutHoleConfigData = new Gson()
                                        .fromJson(response.getData(), DonutHoleConfigData.class);

                                if (donutHoleConfigData != null) {
                                    SharedPrefHelper.saveConfigDonutHole(donutHoleConfigData);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
