/*
 * Runs REST calls (GET, POST, PUT, DELETE and multipart upload) as RxJava Observables that do
 * their blocking work on the io scheduler and deliver on the Android main thread. Each public
 * method hands an action key to doRequest. doRequest builds the JSON body and the auth, version
 * and locale headers, then tries each base URL in turn until isNeedToRepeatRequest accepts a
 * response. Cacheable requests that can't be delivered go to IntelligentCachingService.
 * sentResponse turns the final body into a single ApiResponse. A 401 goes to Util.handle401, and a
 * 503 posts an EventBus event.
 */
package com.branenia.ao.data.network.api_server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.event.ScreenDialogEvent;
import com.branenia.ao.data.entity.event.ServiceUnavailableEvent;
import com.branenia.ao.data.network.api_server.result.ErrorObj;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.utils.UrlUtil;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxRestClient {

    private static final String TAG = "RestClient";
    /**
     * Only chooses the log label: a body longer than 4000 characters is logged with "(long)".
     */
    private static final int MAX_LOG_LENGTH = 4000;
    private static final String FIELD_ERROR_CODE = "errorCode";
    /**
     * The action keys select the Retrofit method in createCallMethod and are also stored by the
     * caching service as the method name.
     */
    private static final String ACTION_UPLOAD = "action.upload";
    private static final String FIELD_SUCCESS = "success";
    private static final String ACTION_DELETE = "action.delete";
    private static final String ACTION_PUT = "action.put";
    private static final String ACTION_POST = "action.post";
    private static final String ACTION_GET = "action.get";
    private static final String MULTIPART_MEDIA_TYPE = "multipart/form-data";
    private static final String MULTIPART_FILE_NAME = "fileContent";
    private static final int UNAUTHORIZED_CODE = 401;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final String FIELD_ERROR_OBJ = "error";
    private static final int SERVICE_UNAVAILABLE = 503;

    public static Observable<ApiResponse> get(Context context, Endpoint endpoint) {
        return doRequest(context, endpoint, null, ACTION_GET, null);
    }

    public static Observable<ApiResponse> post(Context context, Endpoint endpoint,
                                               String jsonData) {
        return doRequest(context, endpoint, jsonData, ACTION_POST, null);
    }

    public static Observable<ApiResponse> put(Context context, Endpoint endpoint,
                                              String jsonData) {
        return doRequest(context, endpoint, jsonData, ACTION_PUT, null);
    }

    public static Observable<ApiResponse> delete(Context context, Endpoint endpoint) {
        return doRequest(context, endpoint, null, ACTION_DELETE, null);
    }

    public static Observable<ApiResponse> upload(Context context, Endpoint endpoint,
                                                 String jsonData, File imageFile) {
        return doRequest(context, endpoint, jsonData, ACTION_UPLOAD, imageFile);
    }

    /**
     * The work runs once per subscription, since Observable.create defers it. A null or empty
     * jsonData sends an empty JSON object, and imageFile is read only for uploads and upload
     * caching.
     */
    private static Observable<ApiResponse> doRequest(Context context, Endpoint endpoint,
                                                     final String jsonData,
                                                     String apiMethodName, File imageFile) {

        Observable<ApiResponse> observable = Observable.create(subscriber -> {

            boolean authHeader = endpoint.isNeedAuthHeader();
            boolean shouldCache = endpoint.isCachedRequest();

            JsonObject obj = null;
            if (!TextUtils.isEmpty(jsonData)) {
                // The text must parse to a JSON object; an array or primitive makes
                // getAsJsonObject throw.
                obj = new JsonParser().parse(jsonData).getAsJsonObject();
            }

            if (obj == null) {
                obj = new JsonObject();
            }

            final JsonObject jsonObject = obj;
            // The endpoint is serialised so the caching service can store it and rebuild it later.
            final String endpointJson = new Gson().toJson(endpoint);

            if (TextUtils.isEmpty(endpoint.getPath())) {
                subscriber.onCompleted();
            }

            Response<JsonObject> response = null;

            String resultData = null;
            boolean isCachedRequest = false;
            // Decides between trying the URLs now and caching or rejecting at once.
            if (Util.isNetworkAvailable()) {


                // Base URLs are tried in list order; for example, with two URLs, an IOException on
                // the first moves on to the second.
                final List<String> urls = UrlUtil.getUrlList("HTTP", endpoint);

                String authData = null;
                // An auth header set on the endpoint takes precedence over a generated one; when
                // neither applies, the header value stays null.
                if (!TextUtils.isEmpty(endpoint.getAuthHeader())) {
                    authData = endpoint.getAuthHeader();
                } else if (authHeader) {
                    authData = Util.generateAuthHeader(true, null);
                }

                final String authHeaderValue = authData;

                final String versionHeader = Util.generateVersionHeader();

                for (int i = 0; i < urls.size(); i++) {

                    Log.d(TAG, "Request type: " + apiMethodName);
                    Log.d(TAG, "Request url: " + urls.get(i) + endpoint.getPath());
                    Log.d(TAG, "Request version header: " + versionHeader);
                    Log.d(TAG, "Request language header: " + Util.getDeviceLocale());
                    // Only the size of the body is logged, never its content.
                    if (jsonObject.toString().length() > MAX_LOG_LENGTH) {
                        Log.d(TAG, "Request data length (long): " + jsonObject.toString().length());
                    } else {
                        Log.d(TAG, "Request data length: " + jsonObject.toString().length());
                    }
                    // A fresh OkHttp client and Retrofit instance are built for every attempt.
                    final Call<JsonObject> call = createCallMethod(apiMethodName, urls.get(i), endpoint.getPath(),
                            authHeaderValue, versionHeader, jsonObject, imageFile);
                    try {
                        response = call.execute();
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);

                        // A failed attempt is only noted here. The request is saved for later
                        // sending once, after the loop, if no later URL takes it.
                        if (shouldCache) {
                            isCachedRequest = true;
                            response = null;
                        } else {
                            response = null;
                        }
                    }
                    if (response != null) {
                        Log.d(TAG, "Response network: " + response.raw().networkResponse().toString());
                        if (response.body() != null) {
                            if (response.body().toString().length() > MAX_LOG_LENGTH) {
                                Log.d(TAG, "Response body length (long): " + response.body().toString().length());

                            } else {
                                Log.d(TAG, "Response body length: " + response.body().toString().length());

                            }
                        }

                        // On 401, completion is signalled and the loop stops, since the body is
                        // null and would otherwise trigger a retry on every URL.
                        if (response.code() == UNAUTHORIZED_CODE) {
                            Util.handle401(response);
                            subscriber.onCompleted();
                            break;
                        }
                    }

                    // Only a null response, an empty body, a 500 or 503, or success false with
                    // error code 10001 moves on to the next URL; any other result, an ordinary
                    // failure included, ends the loop.
                    boolean needToRepeatRequest = isNeedToRepeatRequest(response);

                    if (!needToRepeatRequest) {
                        break;
                    }

                }
                // Caching needs both an IOException on some attempt and a last response that still
                // needs repeating. For example, URL1 throws and URL2 returns 500, so the request
                // is cached. If URL1 throws and URL2 succeeds, nothing is cached and the flag is
                // cleared.
                if (isCachedRequest && isNeedToRepeatRequest(response)) {
                    // Uploads are stored by file path, other requests by the serialised endpoint.
                    if (Endpoint.UPLOAD_FILE.getPath().equals(endpoint.getPath())) {
                        IntelligentCachingService.saveFileUploadRequest(context, jsonData, imageFile.getPath());
                    } else {
                        IntelligentCachingService.saveHTTPRequest(context, endpointJson, apiMethodName, jsonData, authHeader);
                    }
                } else {
                    isCachedRequest = false;
                }
                // resultData stays null when no attempt produced a body, so sentResponse emits
                // success false.
                if (response != null && response.body() != null) {
                    resultData = response.body().toString();
                }
            } else {
                // Offline, cacheable requests are stored and flagged as cached; other requests
                // post a dialog event. Either way the emitted response carries no data.
                if (shouldCache) {
                    if (Endpoint.UPLOAD_FILE.getPath().equals(endpoint.getPath())) {
                        IntelligentCachingService.saveFileUploadRequest(context, jsonData, imageFile.getPath());
                    } else {
                        IntelligentCachingService.saveHTTPRequest(context, endpointJson, apiMethodName, jsonData, authHeader);
                    }
                    isCachedRequest = true;
                } else {
                    EventBus.getDefault().post(new ScreenDialogEvent(R.string.app_internet_unavailable));
                }
            }
            // Checked after the loop, so only the last response counts.
            if (response != null && response.code() == SERVICE_UNAVAILABLE) {
                EventBus.getDefault().post(new ServiceUnavailableEvent());
            }
            sentResponse(resultData, isCachedRequest, subscriber);
        });

        // Keeps the blocking call.execute off the main thread, while subscribers receive results
        // on it.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Expects a top-level boolean "success". "data" and "error" are taken as strings, and a nested
     * object comes back as its JSON text. If "success" is missing, the JSONException is logged and
     * success stays false.
     */
    private static void sentResponse(String response,
                                     boolean isCachedRequest, Subscriber<? super ApiResponse> subscriber) {

        boolean success = false;
        String data = null;
        String error = null;

        JSONObject childJson;

        try {
            if (!TextUtils.isEmpty(response)) {
                childJson = new JSONObject(response);
                success = childJson.getBoolean(FIELD_SUCCESS);

                // The error is read only when success is false or "data" is absent.
                if (success && childJson.has("data")) {
                    data = childJson.getString("data");
                } else if (childJson.has(FIELD_ERROR_OBJ)) {
                    error = childJson.getString(FIELD_ERROR_OBJ);
                }
            }
        } catch (JSONException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }

        // Gson returns null for null input, so the error object is null when the body had no error
        // field.
        ErrorObj obj = new Gson().fromJson(error, ErrorObj.class);

        subscriber.onNext(new ApiResponse(success, data, obj, isCachedRequest));
        subscriber.onCompleted();
    }

    /**
     * Every call gets 40-second connect, read and write timeouts and uses the SSL socket factory
     * and trust manager from Util. An action key other than the five constants yields a null call.
     */
    private static Call<JsonObject> createCallMethod(String apiMethodName,
                                                     String baseUrl, String methodName, String authHeaderValue,
                                                     String versionHeader, final JsonObject jsonObject, File imageFile) {

        Call<JsonObject> call = null;
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .sslSocketFactory(Util.getSSLSocketFactory(), (X509TrustManager) Util.getTrustManager()[0])
                .build();
        IRestClient apiInterface = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IRestClient.class);

        switch (apiMethodName) {

            case ACTION_GET:
                call = apiInterface.get(methodName, authHeaderValue, versionHeader, Util.getDeviceLocale());
                break;
            case ACTION_POST:
                call = apiInterface.post(methodName, authHeaderValue, versionHeader, Util.getDeviceLocale(), jsonObject);
                break;
            case ACTION_PUT:
                call = apiInterface.put(methodName, authHeaderValue, versionHeader, Util.getDeviceLocale(), jsonObject);
                break;
            case ACTION_DELETE:
                call = apiInterface.delete(methodName, authHeaderValue, versionHeader, Util.getDeviceLocale());
                break;
            case ACTION_UPLOAD:
                // The file goes as a multipart part named fileContent with its own file name,
                // alongside the JSON body.
                RequestBody requestFile = RequestBody.create(MediaType.parse(MULTIPART_MEDIA_TYPE), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData(MULTIPART_FILE_NAME, imageFile.getName(), requestFile);
                call = apiInterface.upload(methodName, authHeaderValue, versionHeader, Util.getDeviceLocale(), jsonObject, body);
                break;
        }
        return call;
    }

    /**
     * The null and empty-body checks must come first, because the success and error fields are
     * read from the body. A 500 or 503 repeats even when a body is present.
     */
    public static boolean isNeedToRepeatRequest(Response<JsonObject> response) {


        if (response == null) {
            return true;
        }

        if (response.body() == null) {
            return true;
        }

        if (response.code() == INTERNAL_SERVER_ERROR || response.code() == SERVICE_UNAVAILABLE) {
            return true;
        }
        // A body without a "success" field is not repeated.
        JsonElement element = response.body().get(FIELD_SUCCESS);
        if (element != null) {
            if (!element.getAsBoolean()) {
                JsonObject errorObj = response.body().getAsJsonObject(FIELD_ERROR_OBJ);
                if (errorObj != null) {
                    JsonElement errorCode = errorObj.get(FIELD_ERROR_CODE);
                    if (errorCode != null) {
                        if (errorCode.getAsInt() == 10001) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * The single result emitted per request. Offline, failed and cached requests all arrive with
     * success false and null data, and isCachedRequest tells the caller the request was queued
     * rather than answered.
     */
    public static class ApiResponse {
        private boolean success;
        private String data;
        private ErrorObj error;
        private boolean isCachedRequest;

        public ApiResponse(boolean success, String data, ErrorObj error, boolean isCachedRequest) {
            this.success = success;
            this.data = data;
            this.error = error;
            this.isCachedRequest = isCachedRequest;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getData() {
            return data;
        }

        public ErrorObj getError() {
            return error;
        }

        public boolean isCachedRequest() {
            return isCachedRequest;
        }
    }

}
