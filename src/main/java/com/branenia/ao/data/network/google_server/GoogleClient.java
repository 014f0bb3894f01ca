/*
 * Wraps Retrofit calls to the Maps Directions and Geocoding JSON endpoints. getRoute formats the
 * route options into query strings and parses the JsonObject body with Gson into a
 * GoogleDirectionsResponse. It then reports through a GoogleClientCallback as a success flag
 * paired with a result. Calls are asynchronous via enqueue, so results arrive later through the
 * callback rather than as a return value.
 */
package com.branenia.ao.data.network.google_server;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.constants.ServerSetting;
import com.branenia.ao.data.network.google_server.request.RouteOptions;
import com.branenia.ao.data.network.google_server.response.GoogleAddressResponse;
import com.branenia.ao.data.network.google_server.response.GoogleDirectionsResponse;
import com.branenia.ao.data.network.google_server.response.Status;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Locale;

public class GoogleClient {

    private static final String TAG = "GoogleClient";

    private IGoogleClient client;

    GoogleDirectionsResponse googleDirectionsResponse;

    /**
     * Each instance builds its own Retrofit service; the base URL passes IGoogleClient.DOMAIN
     * through ServerSetting.url, and Gson converts bodies.
     */
    public GoogleClient() {
        client = new Retrofit.Builder()
                .baseUrl(ServerSetting.url(IGoogleClient.DOMAIN))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IGoogleClient.class);
    }


    /**
     * Return route for options.
     *
     * @param routeOptions  route option
     * @param callback      result callback
     */
    public void getRoute(RouteOptions routeOptions, final GoogleClientCallback<GoogleDirectionsResponse> callback) {
        // Coordinates are joined as "lat,lng", for example 52.1 and 21.0 give "52.1,21.0". The
        // travel mode is lowercased with Locale.ROOT, so DRIVING is sent as "driving".
        client.getRoute(
                routeOptions.getOrigin().getLatitude() + "," + routeOptions.getOrigin().getLongitude(),
                routeOptions.getDestination().getLatitude() + "," + routeOptions.getDestination().getLongitude(),
                routeOptions.isMultiRoute(),
                routeOptions.getTravelMode().toString().toLowerCase(Locale.ROOT))
                .enqueue(new Callback<JsonObject>() {
                    // On Android, Retrofit delivers this on the main thread, so the callback runs
                    // there too.
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A null body, as for a non-2xx reply, gives a null r from Gson, which is
                        // reported as a failure.
                        GoogleDirectionsResponse r = new Gson().fromJson(response.body(), GoogleDirectionsResponse.class);
                        if (r == null) {
                            Log.w(TAG, "onResponse empty body, code: " + response.code());
                            callback.onResult(false, null);
                            return;
                        }

                        Log.i(TAG, "onResponse status: " + r.getStatus());
                        Log.d(TAG, "onResponse api call: " + call.request().url());

                        // Success needs both an OK status and at least one route. OK with an empty
                        // route list still reports false with a null result.
                        if (Status.OK == r.getStatus() && !r.getRoutes().isEmpty()) {
                            callback.onResult(true, r);
                        } else {
                            callback.onResult(false, null);
                        }
                    }

                    // Transport errors such as no connectivity or timeouts land here, and are
                    // reported as false with a null result.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.e(TAG, "onResponse error: " + t.getMessage(), t);
                        callback.onResult(false, null);
                    }
                });
    }

    public void getAddress(String address, final GoogleClientCallback<GoogleAddressResponse> callback) {
        client.getAddress(address).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            // A transport failure is reported as false with a null result.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onResponse error: " + t.getMessage(), t);
                callback.onResult(false, null);
            }
        });
    }


    /**
     * The lowercased constant name becomes the mode query value in getRoute.
     */
    public enum TravelMode {
        DRIVING,
        WALKING,
        BICYCLING,
        TRANSIT
    }

    /**
     * success and result travel together; in getRoute every false is paired with a null result.
     */
    public interface GoogleClientCallback<T> {
        void onResult(boolean success, T result);
    }
}
