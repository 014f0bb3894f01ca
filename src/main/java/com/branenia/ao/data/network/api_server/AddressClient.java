/*
 * Resolves addresses and country codes from coordinates, or coordinates from a text address,
 * through the Google geocoding web service and the platform Geocoder, and loads country, region
 * and city lists from the app's own server. The static geocode methods wrap a blocking OkHttp call
 * in an RxJava Observable. The instance methods issue asynchronous Retrofit calls through an
 * IRestClient built in the constructor and hand their results to an AddressClientCallback. The
 * static language field is shared state: the constructor sets it, and both the server list
 * requests and two of the geocode lookups put it in their queries.
 */
package com.branenia.ao.data.network.api_server;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.R;
import com.branenia.ao.constants.ServerSetting;
import com.branenia.ao.data.entity.address.City;
import com.branenia.ao.data.entity.address.Country;
import com.branenia.ao.data.entity.address.State;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.response.address.CityResponse;
import com.branenia.ao.data.network.api_server.response.address.CountryResponse;
import com.branenia.ao.data.network.api_server.response.address.GoogleMapAddress;
import com.branenia.ao.data.network.api_server.response.address.PhysicalAddress;
import com.branenia.ao.data.network.api_server.response.address.RegionResponse;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Instances hold a context for toasts and one Retrofit client. The static methods need no
 * instance, but those that read language use whatever value the last constructor call stored.
 */
public class AddressClient {

    /**
     * Passed as the count parameter of every city request, so one page asks the server for up to
     * 1000 cities; the offset argument selects where the page starts.
     */
    public static final int MAXIMUM_COUNT_VALUE = 1000;

    private static final String TAG = "AddressClient";

    /**
     * Seconds, applied only to the server client built in the constructor; the geocode calls below
     * each build their own default OkHttpClient.
     */
    private static final int CONNECTION_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 30;

    /**
     * Keys and success value of the geocoding JSON reply; the status is compared ignoring case.
     */
    private static final String STATUS = "status";
    private static final String RESULTS = "results";
    private static final String OK = "OK";

    /**
     * Static, so each constructor call overwrites it for all instances and for the static lookups
     * that read it.
     */
    private static String language;

    private final String BASE_URL = ServerSetting.url("https://api.service.example:8443/aocn/");

    private IRestClient client;
    private Context context;
    private Toast toastInternetUnavailable;

    /**
     * Logs full request and response bodies, applies both timeouts and builds the Retrofit
     * interface against BASE_URL with Gson conversion; the context is kept for the toasts shown on
     * failures.
     */
    public AddressClient(Context context) {
        this.context = context;
        language = Util.getDeviceLocale();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();

        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        client = restAdapter.create(IRestClient.class);
    }

    /**
     * Reverse-geocodes a point and emits one PhysicalAddress built from the first result, then
     * completes. A non-OK status, an I/O error or a JSON parse error each end the stream with a
     * RuntimeException. The work runs on the io scheduler and is delivered on the main thread.
     */
    public static Observable<PhysicalAddress> getAddressByLocationObservable(final GeoPoint location, Context context) {
        return Observable.<PhysicalAddress>create(subscriber -> {
            // Locale.US keeps the decimal separator a dot whatever the device locale; %f prints
            // six decimals, so latitude 48.8566 goes out as 48.856600 in the latlng parameter.
            String link = String.format(Locale.US,
                    ServerSetting.url("https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=") + language +
                            "&key=YOUR_GOOGLE_MAPS_API_KEY",
                    location.getLatitude(), location.getLongitude());
            OkHttpClient client = new OkHttpClient();

            // Lifts StrictMode limits on the thread running the subscription so the blocking
            // execute below is not flagged; the policy stays set on that thread afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                Request request = new Request.Builder().url(link).build();
                Response response = client.newCall(request).execute();
                // Reads the whole body as a string; the JSONObject constructor throws
                // JSONException if it is not valid JSON.
                JSONObject jsonObject = new JSONObject(response.body().string());

                if (OK.equalsIgnoreCase(jsonObject.getString(STATUS))) {

                    // Only the first result is used; an empty results array makes getJSONObject(0)
                    // throw a JSONException.
                    jsonObject = jsonObject.getJSONArray(RESULTS).getJSONObject(0);

                    Gson gson = new Gson();
                    GoogleMapAddress googleAddress = gson.fromJson(jsonObject.toString(), GoogleMapAddress.class);

                    // The queried coordinates are set after construction, so the emitted address
                    // reports the exact point the caller asked about.
                    PhysicalAddress address = new PhysicalAddress(googleAddress);
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());

                    subscriber.onNext(address);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new RuntimeException("Can't receive address"));
                }
            } catch (IOException e) {
                Log.e(TAG, "Error calling Google geocode webservice.");
                Log.e(TAG, e.getMessage());
                subscriber.onError(new RuntimeException("Can't receive address"));
            } catch (final JSONException e) {
                Log.e(TAG, "Error parsing Google geocode webservice response.", e);
                subscriber.onError(new RuntimeException("Can't receive address"));
            } catch (Exception e) {
                Log.e(TAG, "Exception from goggle request");
                Log.e(TAG, e.getMessage());
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the lowercase country code for a point, first from the platform Geocoder and, when
     * that yields nothing, from the web lookup. A null context or location gives an Observable
     * that fails with NullPointerException on subscription. The Geocoder step runs on the calling
     * thread before the Observable is returned.
     */
    public static Observable<String> getCountry(Context context, GeoPoint location) {
        if (location != null && context != null) {

            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            String country = null;
            try {
                // Asks for at most one result; this call blocks until the Geocoder answers.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses.size() > 0) {
                    country = addresses.get(0).getCountryCode();
                }
            } catch (IOException e) {
                // Leaves country null, so the web fallback below runs.
                Log.d(TAG, "Geocoder unavailable");
            } catch (Exception e) {
                Log.e(TAG, "Exception from goggle request");
                Log.e(TAG, e.getMessage());
            }

            // Fall back to the web geocoder when the platform one gives nothing
            if (TextUtils.isEmpty(country)) {
                // As in the other methods, the work is subscribed on io and results are observed
                // on the main thread.
                return getCountry(location).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            // Lowercased so both paths return the same form, for example DE becomes de.
            return Observable.just(country.toLowerCase());

        } else {
            return Observable.create(subscriber -> subscriber.onError(new NullPointerException()));
        }
    }

    /**
     * Web-only country lookup. Emits at most one lowercase short_name, from the first component
     * whose first type is country, then completes; on a non-OK status, no country component or any
     * caught exception it completes with no item and no error. It sets no schedulers itself, so it
     * runs on the subscribing thread unless the caller adds subscribeOn.
     */
    public static Observable<String> getCountry(GeoPoint location) {
        return Observable.create(subscriber -> {
            // The language is Locale.US in string form, en_US, rather than the shared language
            // field, so this query's language does not follow the device locale.
            String link = String.format(Locale.ENGLISH,
                    ServerSetting.url("https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=") + Locale.US +
                            "&key=YOUR_GOOGLE_MAPS_API_KEY",
                    location.getLatitude(), location.getLongitude());
            OkHttpClient client = new OkHttpClient();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                Request request = new Request.Builder().url(link).build();
                Response response = client.newCall(request).execute();
                JSONObject jsonObject = new JSONObject(response.body().string());

                if (OK.equalsIgnoreCase(jsonObject.getString(STATUS))) {
                    final JSONArray results = jsonObject.getJSONArray(RESULTS);
                    final JSONArray address_components = results.getJSONObject(0).getJSONArray("address_components");
                    // Only each component's first type is compared, so a component listing country
                    // second would be passed over.
                    for (int i = 0; i < address_components.length(); i++) {
                        final JSONObject item = address_components.getJSONObject(i);
                        final String type = item.getJSONArray("types").getString(0);
                        if ("country".equals(type)) {
                            if (!TextUtils.isEmpty(item.getString("short_name"))) {
                                subscriber.onNext(item.getString("short_name").toLowerCase());
                            }
                            // When a country component is found the stream completes here,
                            // whether or not a code was emitted.
                            subscriber.onCompleted();
                            return;
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Error calling Google geocode webservice.");
                Log.e(TAG, e.getMessage());
            } catch (final JSONException e) {
                Log.e(TAG, "Error parsing Google geocode webservice response.", e);
            } catch (Exception e) {
                Log.e(TAG, "Exception from goggle request");
                Log.e(TAG, e.getMessage());
            }

            // Reached after a non-OK status, a result with no country component or any caught
            // exception; the stream completes empty.
            subscriber.onCompleted();
        });
    }

    /**
     * Forward-geocodes free text and emits a PhysicalAddress from the first result, with the same
     * error handling and schedulers as the reverse lookup; the coordinates come from the result
     * itself.
     */
    public static Observable<PhysicalAddress> getLocationByAddressObservable(final String address, Context context) {

        return Observable.<PhysicalAddress>create(subscriber -> {

            // Uri.encode percent-escapes the text, so Main St 5 goes out as Main%20St%205.
            String link = String.format(Locale.US,
                    ServerSetting.url("https://maps.googleapis.com/maps/api/geocode/json?address=%1$s&sensor=false&language=") + language +
                            "&key=YOUR_GOOGLE_MAPS_API_KEY",
                    Uri.encode(address));
            OkHttpClient client = new OkHttpClient();

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                Request request = new Request.Builder().url(link).build();
                Response response = client.newCall(request).execute();
                JSONObject jsonObject = new JSONObject(response.body().string());

                if (OK.equalsIgnoreCase(jsonObject.getString(STATUS))) {

                    jsonObject = jsonObject.getJSONArray(RESULTS).getJSONObject(0);

                    Gson gson = new Gson();
                    GoogleMapAddress googleAddress = gson.fromJson(jsonObject.toString(), GoogleMapAddress.class);

                    // The country is the name of the address's country component.
                    PhysicalAddress addressEntity = new PhysicalAddress(googleAddress);

                    subscriber.onNext(addressEntity);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new RuntimeException("Can't receive address"));
                }
            } catch (IOException e) {
                Log.e(TAG, "Error calling Google geocode webservice.");
                Log.e(TAG, e.getMessage());
                subscriber.onError(new RuntimeException("Can't receive address"));
            } catch (final JSONException e) {
                Log.e(TAG, "Error parsing Google geocode webservice response.", e);
                subscriber.onError(new RuntimeException("Can't receive address"));
            } catch (Exception e) {
                Log.e(TAG, "Exception from goggle request");
                Log.e(TAG, e.getMessage());
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Serves the country list from the SharedPrefHelper cache when it is non-empty and was saved
     * for the current language; otherwise fetches it from the server, hands it to the callback and
     * caches it tagged with the language. The action passes through unchanged to the callback.
     */
    public void getCountries(final ActionAfterReceived action, final AddressClientCallback callback) {
        CountryResponse response = SharedPrefHelper.getCountryList();
        // A cached list saved under another language is ignored, so a change of the language field
        // forces a fresh download.
        if (response != null && response.getData() != null && response.getData().size() > 0 && response.getLanguage().equals(language)) {
            callback.onCountriesReceived(response.getData(), action);
        } else {
            client.getCountries(language).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        CountryResponse countryResponse = gson.fromJson(response.body(), CountryResponse.class);

                        // The callback runs before caching; the language is stored on the response
                        // so the cache check above can compare it on later calls.
                        callback.onCountriesReceived(countryResponse.getData(), action);
                        countryResponse.setLanguage(language);
                        SharedPrefHelper.saveCountryList(countryResponse);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Only transport failures reach here; an unsuccessful HTTP status is handled
                    // in onResponse and produces no callback.
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fetches the regions of one country in the current language with no caching;
     * openDialogOnReceiving is echoed to the callback unchanged.
     */
    public void getRegions(String countryId, final AddressClientCallback callback, final boolean openDialogOnReceiving) {
        client.getRegions(language, countryId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    RegionResponse regionResponse = gson.fromJson(response.body(), RegionResponse.class);

                    callback.onRegionsReceived(regionResponse.getData(), openDialogOnReceiving);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests one page of cities filtered by country, region and an optional search text. Without
     * a network it shows a toast and returns without calling the callback.
     */
    public void getCities(final String countryId, final String regionId, final int offset, final String searchQuery,
                          final AddressClientCallback callback, final boolean openDialogOnReceiving) {
        if (!Util.isNetworkAvailable()) {
            // Cancelling the previous toast keeps repeated offline calls from queueing several
            // identical messages.
            if (toastInternetUnavailable != null) {
                toastInternetUnavailable.cancel();
            }

            toastInternetUnavailable = Toast.makeText(context, R.string.app_internet_unavailable, Toast.LENGTH_SHORT);
            toastInternetUnavailable.show();
            return;
        }
        Log.d(TAG, "getCities(): countryId = " + countryId + ", regionId = " + regionId + ", offset = " + offset +
                ", searchQuery = " + searchQuery);
        // Retrofit leaves a null regionId or searchQuery out of the query string.
        client.getCities(language, countryId, regionId, MAXIMUM_COUNT_VALUE, offset, searchQuery)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            CityResponse cityResponse = gson.fromJson(response.body(), CityResponse.class);

                            // All request arguments are echoed back so the receiver can tell which
                            // page and filter a list belongs to.
                            callback.onCitiesReceived(cityResponse.getData(), countryId, regionId, offset,
                                                      searchQuery, openDialogOnReceiving);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Tells the receiver of onCountriesReceived what to do with the list; getCountries only
     * carries it through.
     */
    public enum ActionAfterReceived {
        NONE,
        OPEN_DIALOG_ON_RECEIVING,
        OPEN_EDIT_SCREEN
    }

    public interface CountryListener {
        void onReceive(String country);
    }

    /**
     * Receives the results of the instance methods on the thread where Retrofit delivers
     * callbacks, which on Android is the main thread by default.
     */
    public interface AddressClientCallback {

        void onCountriesReceived(List<Country> countries, ActionAfterReceived action);

        void onRegionsReceived(List<State> regions, boolean openDialogOnReceiving);

        void onCitiesReceived(List<City> cities, String countryId, String regionId, int offset,
                              String searchQuery, boolean openDialogOnReceiving);
    }

}
