/*
 * Declares the Retrofit service for the Maps Directions and Geocoding endpoints. Each method
 * returns a raw JsonObject call, which the caller parses itself.
 */
package com.branenia.ao.data.network.google_server;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGoogleClient {

    /**
     * Base URL for the service; GoogleClient passes it through ServerSetting.url before use.
     */
    String DOMAIN = "https://maps.googleapis.com/";

    /**
     * The alternatives flag is sent as the text "true" or "false".
     */
    @GET("maps/api/directions/json?")
    Call<JsonObject> getRoute(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("alternatives") boolean alternatives,
            @Query("mode") String mode);

    @GET("maps/api/geocode/json?")
    Call<JsonObject> getAddress(@Query("address") String address);

}
