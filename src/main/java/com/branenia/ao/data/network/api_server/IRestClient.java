/*
 * Declares the Retrofit endpoints of the app's server: generic verbs that take a full URL plus the
 * Authorization, Version and Accept-Language headers on each call, and three locality lookups
 * whose paths are resolved against the base URL given when Retrofit is built. Every method except
 * download returns a Call of a raw Gson JsonObject, which callers convert to typed responses
 * themselves.
 */
package com.branenia.ao.data.network.api_server;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface IRestClient {

    /**
     * A null header argument is simply omitted by Retrofit.
     */
    @GET
    Call<JsonObject> get(@Url String url,
                         @Header("Authorization") String authorization,
                         @Header("Version") String version,
                         @Header("Accept-Language") String language);

    @Streaming
    @GET
    Observable<Response<ResponseBody>> download(@Url String url);

    @POST
    Call<JsonObject> post(@Url String url,
                          @Header("Authorization") String authorization,
                          @Header("Version") String version,
                          @Header("Accept-Language") String language,
                          @Body JsonObject jsonObject);

    @PUT
    Call<JsonObject> put(@Url String url,
                         @Header("Authorization") String authorization,
                         @Header("Version") String version,
                         @Header("Accept-Language") String language,
                         @Body JsonObject jsonObject);

    @DELETE
    Call<JsonObject> delete(@Url String url,
                            @Header("Authorization") String authorization,
                            @Header("Version") String version,
                            @Header("Accept-Language") String language);

    /**
     * Sends a multipart body whose fileRecord part is the JSON metadata and whose second part
     * takes its name and content from the MultipartBody.Part.
     */
    @Multipart
    @POST
    Call<JsonObject> upload(@Url String url,
                            @Header("Authorization") String authorization,
                            @Header("Version") String version,
                            @Header("Accept-Language") String language,
                            @Part("fileRecord") JsonObject fileRecord,
                            @Part MultipartBody.Part file);

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("rest/locality/getCountries")
    Call<JsonObject> getCountries(@Query("language") String language);

    @GET("rest/locality/getRegions")
    Call<JsonObject> getRegions(@Query("language") String language, @Query("countryId") String countryId);

    /**
     * count and offset page the results, and AddressClient always passes 1000 as count. A null
     * regionId or q is omitted from the URL.
     */
    @GET("rest/locality/getCities")
    Call<JsonObject> getCities(@Query("language") String language,
                               @Query("countryId") String countryId,
                               @Query("regionId") String regionId,
                               @Query("count") int count,
                               @Query("offset") int offset,
                               @Query("q") String query);

}
