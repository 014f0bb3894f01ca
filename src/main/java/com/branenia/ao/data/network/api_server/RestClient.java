/*
 * Runs a single REST request per instance on a background AsyncTask and hands the parsed result to
 * a callback on the main thread. The static starters build an instance and execute it, then
 * doInBackground tries each base URL from UrlUtil in turn with a freshly built Retrofit call until
 * a response needs no repeat. The result travels as AsyncTaskResponseParams to onPostExecute,
 * which calls sentResponse to split the JSON into success flag, data and error. Endpoints marked
 * as cached are handed to IntelligentCachingService when the device is offline or an attempt threw
 * an IOException and the last response still needs a repeat.
 */
package com.branenia.ao.data.network.api_server;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.event.ScreenDialogEvent;
import com.branenia.ao.data.network.api_server.result.ErrorObj;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.utils.UrlUtil;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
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

/**
 * An AsyncTask instance can be executed only once, so every request needs a new RestClient; the
 * fields below are set by the constructors and read in doInBackground.
 */
@Deprecated
public class RestClient  extends AsyncTask<Void, Void, RestClient.AsyncTaskResponseParams> {

    /**
     * These strings are matched in the switch of createCallMethod; post, delete and upload pass
     * three of them, while GET and PUT are reachable here only through the public constructors.
     */
    public static final String ACTION_GET = "action.get";
    public static final String ACTION_POST = "action.post";
    public static final String ACTION_PUT = "action.put";
    public static final String ACTION_DELETE = "action.delete";
    public static final String ACTION_UPLOAD = "action.upload";

    /**
     * Field names shared by isNeedToRepeatRequest, which reads the body with Gson, and
     * sentResponse, which reads it again with org.json.
     */
    private static final String FIELD_ERROR_OBJ = "error";
    private static final String FIELD_ERROR_CODE = "errorCode";
    private static final String FIELD_SUCCESS = "success";
    private static final String TAG = "RestClient";

    /**
     * 401 is handled separately from errorHttpCodes, and 500 is one of the conditions that makes
     * isNeedToRepeatRequest ask for another attempt.
     */
    private static final int UNAUTHORIZED_CODE = 401;
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * Above this many characters the debug log uses the "(long)" label; either way only a length
     * is logged.
     */
    private static final int MAX_LOG_LENGTH = 4000;

    public static final int DISTRESS_SIGNAL_NOT_FOUND_FOR_USER_ERROR_CODE = 21100;

    /**
     * Form field name under which upload sends the file; the part uses the file's own name.
     */
    private static final String MULTIPART_FILE_NAME = "fileContent";
    private static final String MULTIPART_MEDIA_TYPE = "multipart/form-data";

    private Context context;
    private String action;
    private Endpoint endpoint;
    private String rawData;
    private File file;
    private RestClientCallback callback;

    /**
     * Codes from 400 up that end the task after Util.handleNetworkError; 401 is absent because it
     * is checked first, and a code of 400 or more not listed here, such as 420, falls through to
     * the repeat check.
     */
    private List<Integer> errorHttpCodes = Arrays.asList(400, 402, 403, 404, 405, 406, 407, 408, 409,
            410, 411, 412, 413, 414, 415, 416, 417, 418, 419, 421, 422, 423, 424, 426, 428, 429, 431, 449,
            451, 499, 500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511, 520, 521, 522, 523,
            524, 525, 526);

    public interface RestClientCallback {

        /**
         * success comes from the body's success field, data is the body's data value as a string,
         * error is the parsed error object or null, and isCachedRequest reports whether the
         * request was stored for later sending.
         */
        void onResult(boolean success, String data, ErrorObj error, boolean isCachedRequest);
    }

    /**
     * file stays null here; only the upload action reads it.
     */
    public RestClient(Context context, String action, Endpoint endpoint, String rawData, RestClientCallback callback) {
        this.context = context;
        this.action = action;
        this.endpoint = endpoint;
        this.rawData = rawData;
        this.callback = callback;
    }

    public RestClient(Context context, String action, Endpoint endpoint, String rawData, File file, RestClientCallback callback) {
        this(context, action, endpoint, rawData, callback);
        this.file = file;
    }

    public static void post(Context context, Endpoint endpoint, String rawData, RestClientCallback callback) {
        start(context, ACTION_POST, endpoint, rawData, callback);
    }

    public static void delete(Context context, Endpoint endpoint, RestClientCallback callback) {
        start(context, ACTION_DELETE, endpoint, null, callback);
    }

    public static void upload(Context context, Endpoint endpoint, String rawData, File file, RestClientCallback callback) {
        start(context, ACTION_UPLOAD, endpoint, rawData, file, callback);
    }

    private static void start(Context context, String action, Endpoint endpoint, String rawData, RestClientCallback callback) {
        // THREAD_POOL_EXECUTOR lets several requests run in parallel instead of queueing on
        // AsyncTask's default serial executor.
        new RestClient(context, action, endpoint, rawData, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static void start(Context context, String action, Endpoint endpoint, String rawData, File file, RestClientCallback callback) {
        new RestClient(context, action, endpoint, rawData, file, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds a new OkHttpClient and Retrofit for every attempt, with 40 second timeouts and the
     * SSL factory and trust manager from Util, then maps the action to the matching IRestClient
     * method; every method also gets the device locale header, and an action that matches no case
     * leaves the result null.
     */
    private static Call<JsonObject> createCallMethod(String action, String baseUrl, String path, String authHeader, String versionHeader, JsonObject data, File file) {
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                        .connectTimeout(40, TimeUnit.SECONDS)
                        .readTimeout(40, TimeUnit.SECONDS)
                        .writeTimeout(40, TimeUnit.SECONDS)
                        .sslSocketFactory(Util.getSSLSocketFactory(), (X509TrustManager) Util.getTrustManager()[0])
                        .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        IRestClient service = retrofit.create(IRestClient.class);
        Call<JsonObject> call = null;
        switch (action) {
            case ACTION_GET:
                call = service.get(path, authHeader, versionHeader, Util.getDeviceLocale());
                break;
            case ACTION_POST:
                call = service.post(path, authHeader, versionHeader, Util.getDeviceLocale(), data);
                break;
            case ACTION_PUT:
                call = service.put(path, authHeader, versionHeader, Util.getDeviceLocale(), data);
                break;
            case ACTION_DELETE:
                call = service.delete(path, authHeader, versionHeader, Util.getDeviceLocale());
                break;
            case ACTION_UPLOAD:
                // The whole file becomes the body of a multipart/form-data part, and the JSON data
                // goes to the same upload call.
                RequestBody multipartRequestBody = RequestBody.create(MediaType.parse(MULTIPART_MEDIA_TYPE), file);
                MultipartBody.Part uploadFile = MultipartBody.Part.createFormData(MULTIPART_FILE_NAME, file.getName(), multipartRequestBody);
                call = service.upload(path, authHeader, versionHeader, Util.getDeviceLocale(), data, uploadFile);
                break;
        }
        return call;
    }

    /**
     * Returns true when there was no response (an attempt that threw), no body, HTTP 500, or a
     * body with success false and error.errorCode 10001; for example
     * {"success":false,"error":{"errorCode":10001}} gives true, while the same body with errorCode
     * 20000 gives false.
     */
    public static boolean isNeedToRepeatRequest(Response<JsonObject> response) {
        if (response == null) {
            return true;
        }

        if (response.body() == null) {
            return true;
        }

        if (response.code() == INTERNAL_SERVER_ERROR) {
            return true;
        }

        JsonElement isSuccess = response.body().get(FIELD_SUCCESS);
        if (isSuccess != null) {
            if (!isSuccess.getAsBoolean()) {
                JsonObject errorObj = response.body().getAsJsonObject(FIELD_ERROR_OBJ);
                if (errorObj != null) {
                    if (errorObj.get(FIELD_ERROR_CODE) != null) {
                        int errorCode = errorObj.get(FIELD_ERROR_CODE).getAsInt();
                        if (errorCode == 10001) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * An empty response, or a body without a success field (the JSONException is caught), reaches
     * the callback with success false, data null and a null error, since Gson returns null for
     * null input; error is read when success is false or when data is missing.
     */
    private static void sentResponse(String response, boolean isCachedRequest, RestClientCallback callback) {
        JSONObject responseJson;
        boolean success = false;
        String data = null;
        String error = null;
        try {
            if (!TextUtils.isEmpty(response)) {
                responseJson = new JSONObject(response);
                success = responseJson.getBoolean(FIELD_SUCCESS);
                if (success && responseJson.has("data")) {
                    // getString returns a nested object or array as its JSON text, so callers
                    // parse data themselves.
                    data = responseJson.getString("data");
                } else if (responseJson.has(FIELD_ERROR_OBJ)) {
                    error = responseJson.getString(FIELD_ERROR_OBJ);
                }
            }
        } catch (JSONException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }

        callback.onResult(success, data, new Gson().fromJson(error, ErrorObj.class), isCachedRequest);
    }

    @Override
    protected AsyncTaskResponseParams doInBackground(Void... params) {
        boolean isNeedAuthHeader = endpoint.isNeedAuthHeader();
        boolean isCachedRequest = endpoint.isCachedRequest();
        // rawData must hold a JSON object; an empty string becomes an empty object, so POST, PUT
        // and upload always send a body.
        JsonObject jsonObject = TextUtils.isEmpty(rawData) ? null : new JsonParser().parse(rawData).getAsJsonObject();
        if (jsonObject == null) {
            jsonObject = new JsonObject();
        }
        // Serialized before sending so that the cache can rebuild the endpoint later.
        String endpointJson = new Gson().toJson(endpoint);
        String responseJson = null;

        if (TextUtils.isEmpty(endpoint.getPath())) {
            return null;
        }

        if (Util.isNetworkAvailable()) {
            boolean isCachedRequestLocal = false;
            List<String> baseUrls = UrlUtil.getUrlList("HTTP", endpoint);
            String tokenPrefix = null;
            if (isNeedAuthHeader) {
                // The auth header is generated once and reused for every base URL.
                tokenPrefix = Util.generateAuthHeader(true, null);
            }
            String versionHeader = Util.generateVersionHeader();
            Response<JsonObject> response = null;
            // Try each base URL in turn until one gives a response that needs no repeat
            for (int i = 0; i < baseUrls.size(); i++) {
                Log.d(TAG, "Request type: " + action);
                Log.d(TAG, "Request url: " + baseUrls.get(i) + endpoint.getPath());
                Log.d(TAG, "Request auth header present: " + (tokenPrefix != null));
                Log.d(TAG, "Request version header: " + versionHeader);
                Log.d(TAG, "Request language header: " + Util.getDeviceLocale());
                // Only the size of the body is logged, never its content.
                if (jsonObject != null && jsonObject.toString().length() > MAX_LOG_LENGTH) {
                    Log.d(TAG, "Request data length (long): " + jsonObject.toString().length());
                } else {
                    Log.d(TAG, "Request data length: " + jsonObject.toString().length());
                }
                Call<JsonObject> call = createCallMethod(action, baseUrls.get(i), endpoint.getPath(), tokenPrefix, versionHeader, jsonObject, file);
                try {
                    response = call.execute();
                } catch (IOException ex) {
                    Log.e(TAG, ex.getMessage(), ex);
                    // A failed attempt is only noted here. The request is saved for later sending
                    // once, after the loop, if no later base URL succeeds.
                    if (isCachedRequest) {
                        isCachedRequestLocal = true;
                        response = null;
                    } else {
                        response = null;
                    }
                }

                if (response != null) {
                    Log.d(TAG, "Response network: " + response.raw().networkResponse().toString());
                    if (response.body() != null) {
                        if(response.body().toString().length() > MAX_LOG_LENGTH) {
                            Log.d(TAG, "Response body length (long): " + response.body().toString().length());
                        } else {
                            Log.d(TAG, "Response body length: " + response.body().toString().length());
                        }
                    }

                    // The 401 check must come before the list lookup; both branches return null,
                    // so the caller gets no callback and the shared Util handlers deal with the
                    // error.
                    if (response.code() >= 400) {
                        if (response.code() == UNAUTHORIZED_CODE) {
                            Util.handle401(response);
                            return null;
                        } else if (errorHttpCodes.contains(response.code())) {
                            Util.handleNetworkError(response);
                            return null;
                        }
                    }
                }

                // An acceptable response stops the loop; otherwise the next base URL is tried, and
                // after the last one response holds that final attempt, possibly null.
                if (!isNeedToRepeatRequest(response)) {
                    break;
                }
            }

            // Example: the first URL throws an IOException and the second returns a successful
            // body, so nothing is saved and the flag goes back to false; if the second instead
            // returns errorCode 10001, the request is saved.
            if (isCachedRequestLocal && isNeedToRepeatRequest(response)) {
                // File uploads are stored as raw data plus the file path, and other requests as
                // the serialized endpoint, action, raw data and auth flag.
                if (Endpoint.UPLOAD_FILE.getPath().equals(endpoint.getPath())) {
                    IntelligentCachingService.saveFileUploadRequest(context, rawData, file.getPath());
                } else {
                    IntelligentCachingService.saveHTTPRequest(context, endpointJson, action, rawData, isNeedAuthHeader);
                }
            } else {
                isCachedRequestLocal = false;
            }

            // With no body, responseJson stays null and sentResponse reports failure with no data.
            if (response != null && response.body() != null) {
                responseJson = response.body().toString();
            }

            return new AsyncTaskResponseParams(responseJson, isCachedRequestLocal, callback);
        } else {
            // When offline, a cached endpoint is queued for later instead of showing the
            // no-internet dialog; in both cases the callback still runs with a null response, and
            // isCachedRequest tells the caller whether it was queued.
            if (isCachedRequest) {
                if (Endpoint.UPLOAD_FILE.getPath().equals(endpoint.getPath())) {
                    IntelligentCachingService.saveFileUploadRequest(context, rawData, file.getPath());
                } else {
                    IntelligentCachingService.saveHTTPRequest(context, endpointJson, action, rawData, isNeedAuthHeader);
                }
            } else {
                EventBus.getDefault().post(new ScreenDialogEvent(R.string.app_internet_unavailable));
            }
            return new AsyncTaskResponseParams(responseJson, isCachedRequest, callback);
        }
    }

    @Override
    protected void onPostExecute(AsyncTaskResponseParams asyncTaskResponseParams) {
        super.onPostExecute(asyncTaskResponseParams);
        if(asyncTaskResponseParams != null) {
            sentResponse(asyncTaskResponseParams.getResponse(), asyncTaskResponseParams.isCachedRequest(), asyncTaskResponseParams.getCallback());
        }
    }

    /**
     * Carries the response text, the cached flag and the callback from the background thread to
     * onPostExecute.
     */
    public static class AsyncTaskResponseParams {
        private String response;
        private boolean isCachedRequest;
        private RestClientCallback callback;

        public AsyncTaskResponseParams(String response, boolean isCachedRequest, RestClientCallback callback) {
            this.response = response;
            this.isCachedRequest = isCachedRequest;
            this.callback = callback;
        }

        public String getResponse() {
            return response;
        }

        public boolean isCachedRequest() {
            return isCachedRequest;
        }

        public RestClientCallback getCallback() {
            return callback;
        }
    }
}
