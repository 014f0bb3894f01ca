package com.branenia.ao.presentation.presenter.signin;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.branenia.ao.R;
import com.branenia.ao.asynctask.NotificationContactsAsync;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsDataResponse;
import com.branenia.ao.data.entity.subscribers.get.GetNotificationContactsRequest;
import com.branenia.ao.data.network.api_server.DownloadFileClient;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.sign_in.SignInAOApiRequest;
import com.branenia.ao.data.network.api_server.request.sign_in.SignInSNApiRequest;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.data.network.api_server.response.receive_notification.ReceiveNotification;
import com.branenia.ao.data.network.api_server.response.sign_in.SignInApiResponse;
import com.branenia.ao.data.network.api_server.result.ErrorObj;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.signin.SignInView;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.socialnetwork.FacebookSocialHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SignInPresenter extends BasePresenter<SignInView> {

    /**
     * Runs after sign-in and profile loading; stores notification contacts, then reports success.
     * A missing or failed contact list turns the whole sign-in into a failure.
     */
    private RestClient.RestClientCallback getSubscribersCallback = new RestClient.RestClientCallback() {
        @Override
        public void onResult(boolean isSuccess, String result, ErrorObj errorObj, boolean isCachedRequest) {
            GetNotificationContactsDataResponse[] dataResponse = new Gson().fromJson(result, GetNotificationContactsDataResponse[].class);
            if (isSuccess && dataResponse != null) {
                new NotificationContactsAsync(getView().getBaseActivity(), false) {
                    @Override
                    protected void onPostExecute(List<ReceiveNotification> dbItemsNew) {
                        handleSignInResult(true, null);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dataResponse);


            } else {
                handleSignInResult(false, getView().getBaseActivity().getString(R.string.error_get_profile));
            }
        }
    };

    /**
     * Handles the sign-in reply: stores the chat credentials and hotlines, resets local data if a
     * different user signed in, then fetches the profile, photo and contacts in that order.
     */
    private RestClient.RestClientCallback signInCallback = new RestClient.RestClientCallback() {
        @Override
        public void onResult(boolean isSuccess, String result, ErrorObj errorObj, boolean isCachedRequest) {

            if (isSuccess) {
                final SignInApiResponse apiResponse = new Gson().fromJson(result, SignInApiResponse.class);

                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);

                // These fields are read with no null checks, so a successful response without them
                // throws here.
                SharedPrefHelper.saveJabberPassword(jsonObject.get("jabberPassword").getAsString());
                SharedPrefHelper.saveJabberServer(jsonObject.get("jabberAddress").getAsString());
                SharedPrefHelper.saveHotlines(jsonObject.get("hotlines").getAsJsonObject());


                if (apiResponse != null) {
                    final UserProfileDao uds = AppDatabase.getInstance().userProfileDao();
                    UserProfileEntity localProfile = uds.getUserProfile();

                    // Local data is wiped only when there is no stored profile or the user id has
                    // changed; the same user keeps the flags saved earlier.
                    if (localProfile == null || !apiResponse.getUserId().equals(localProfile.getAoUserId())) {
                        UserProfileEntity profile = new UserProfileEntity();
                        profile.setCountryCode(SharedPrefHelper.getCountry());
                        profile.setGeoPoint(Util.obj2Json(SharedPrefHelper.getLastKnownLocation()));
                        profile.setAoUserId(apiResponse.getUserId());
                        profile.setGeoKey(apiResponse.getGeoKey());
                        profile.setRole(apiResponse.getRole());
                        profile.setUserLogged(true);

                        // remove old info from local db for new user
                        uds.deleteAll();
                        uds.save(profile);

                        SharedPrefHelper.setIsUserProfileRequired(apiResponse.getUserProfileRequired());
                        SharedPrefHelper.setIsNewUser(apiResponse.getNewUser());
                        SharedPrefHelper.setNumericPassword(apiResponse.getNumericPassword());
                    }
                    SharedPrefHelper.saveUserLoggedEarlier();
                    final BaseActivity baseActivity = getView().getBaseActivity();
                    // The profile is fetched even for a returning user so the local copy stays
                    // current.
                    RxRestClient.get(baseActivity, Endpoint.GET_USER_PROFILE).subscribe(response -> {
                        final UserProfile userProfile = new Gson().fromJson(response.getData(), UserProfile.class);

                        if (response.isSuccess() && userProfile != null) {

                            updateLocalProfile(uds, userProfile);
                            if (!TextUtils.isEmpty(userProfile.getPhotoUrl())) {
                                final File userPhotoFile = new File(getView().getBaseActivity().getDir("images", Context.MODE_PRIVATE) + File.separator + "userPhoto.jpg");
                                String rootPath = userProfile.getPhotoUrl().substring(0, (userProfile.getPhotoUrl()).lastIndexOf('/') + 1);
                                DownloadFileClient client = new DownloadFileClient(rootPath, null);
                                client.downloadImages(userProfile.getPhotoUrl(), userPhotoFile, new SubscriberNext<File>() {
                                    @Override
                                    public void onCompleted() {
                                        Log.d("MyUserProfileTag", userPhotoFile.getAbsolutePath());
                                        userProfile.setPhoto(userPhotoFile.getAbsolutePath());
                                        updateLocalProfile(uds, userProfile);

                                        // The contacts request is sent whether the photo download
                                        // succeeds or fails, so sign-in continues either way.
                                        RestClient.post(getView().getBaseActivity(), Endpoint.SUBSCRIBERS, new Gson().toJson(new GetNotificationContactsRequest()), getSubscribersCallback);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        getView().showToastLong(e.getMessage());
                                        RestClient.post(getView().getBaseActivity(), Endpoint.SUBSCRIBERS, new Gson().toJson(new GetNotificationContactsRequest()), getSubscribersCallback);
                                    }

                                    @Override
                                    public void onNext(File o) {

                                    }
                                });
                            } else {
                                // The profile is saved first: the contacts request reads it for its auth header.
                                updateLocalProfile(uds, userProfile);
                                RestClient.post(getView().getBaseActivity(), Endpoint.SUBSCRIBERS, new Gson().toJson(new GetNotificationContactsRequest()), getSubscribersCallback);
                            }


                        } else {
                            handleSignInResult(false, baseActivity.getString(R.string.error_get_profile));

                        }
                    });
                }

            } else {
                String errorMes = (errorObj != null) ? errorObj.getErrorMessage() : null;
                handleSignInResult(false, errorMes);
            }
        }
    };

    /**
     * Merges the server profile into the stored one, or into a new entity if none exists, and
     * keeps a single row by clearing the table before saving.
     */
    private void updateLocalProfile(UserProfileDao uds, UserProfile userProfile) {
        UserProfileEntity dbProfile = uds.getUserProfile();

        if (dbProfile == null) {
            dbProfile = new UserProfileEntity();
        }
        dbProfile.merge(userProfile, false);

        uds.deleteAll();
        uds.save(dbProfile);


    }

    public SignInPresenter() {
    }

    /**
     * Phone sign-in; the request is sent without the isValidData check used for social sign-in.
     */
    public void registrationAO(String contact, String code) {
        SharedPrefHelper.saveUserLoggedByAO(true);
        SignInAOApiRequest data = new SignInAOApiRequest();
        data.setRegistrationType("PHONENUMBER");
        data.setDeviceId(Settings.Secure.getString(getView().getBaseActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        data.setRegion(SharedPrefHelper.getCountry());
        data.setLocale(Locale.getDefault().getLanguage());
        data.setPhoneNumber(contact);
        data.setSignInOTPCode(code);
        String content = new Gson().toJson(data);
        RestClient.post(getView().getBaseActivity(), Endpoint.SIGN_IN, content, signInCallback);
    }

    public void registrationSN(String snUserId, String snToken, String snType) {
        SharedPrefHelper.saveUserLoggedByAO(false);
        SignInSNApiRequest data = new SignInSNApiRequest();
        data.setRegistrationType("SOCIAL");
        data.setSnUserId(snUserId);
        data.setSnToken(snToken);
        data.setSnType(snType);
        data.setDeviceId(Settings.Secure.getString(getView().getBaseActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        data.setRegion(SharedPrefHelper.getCountry());
        data.setLocale(Locale.getDefault().getLanguage());
        // An incomplete request is not sent and is reported as a failure with no message.
        if (isValidData(data)) {
            String content = new Gson().toJson(data);
            RestClient.post(getView().getBaseActivity(), Endpoint.SIGN_IN, content, signInCallback);
        } else {
            handleSignInResult(false, null);
        }
    }

    /**
     * On success, a user who must complete a profile goes straight to registration success;
     * everyone else first loads any active distress signal. The MQTT topic is subscribed only when
     * a stored user id exists.
     */
    private void handleSignInResult(boolean isSuccess, String errorMes) {
        if (isSuccess) {
            if (SharedPrefHelper.isUserProfileRequired()) {
                getView().onSuccessRegistration();
            } else {
                getActiveDistressSignal();
            }

            UserProfileDao uds = AppDatabase.getInstance().userProfileDao();
            UserProfileEntity userProfile = uds.getUserProfile();
            if (userProfile != null && !TextUtils.isEmpty(userProfile.getAoUserId())) {
                MqttService.setSubscribeTopic(getView().getBaseActivity(), userProfile.getAoUserId());
            }
        } else {
            getView().onFailedRegistration(errorMes);
            // Failure always logs out of Facebook so the next social attempt starts fresh.
            FacebookSocialHelper.logout();
        }
    }

    /**
     * Returns false for any registration type other than the two listed.
     */
    private boolean isValidData(SignInSNApiRequest data) {
        if ("PHONENUMBER".equals(data.getRegistrationType())) {
            return !TextUtils.isEmpty(data.getRegistrationType()) && !TextUtils.isEmpty(data.getDeviceId());
        } else if ("SOCIAL".equals(data.getRegistrationType())) {
            return !TextUtils.isEmpty(data.getSnUserId()) && !TextUtils.isEmpty(data.getSnToken())
                    && !TextUtils.isEmpty(data.getSnType()) && !TextUtils.isEmpty(data.getRegistrationType())
                    && !TextUtils.isEmpty(data.getDeviceId());
        }
        return false;
    }

    private void getActiveDistressSignal() {

        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ActiveDistressSignalApiResponse apiResponse = new Gson().fromJson(response.getData(),
                                ActiveDistressSignalApiResponse.class);

                        if (apiResponse != null) {
                            DistressSignalData distressSignal = new DistressSignalData();
                            distressSignal.setId(apiResponse.getDistressId());
                            distressSignal.setGeoKey(apiResponse.getDistressGeoKey());
                            // The distress area may be absent, in which case a null value is
                            // stored.
                            distressSignal.setDistressArea(apiResponse.getDistressArea() != null ? apiResponse.getDistressArea().getValue() : null);
                            distressSignal.setDistressTypeObjs(apiResponse.getDistressTypes());
                            distressSignal.setDistressStatus(DistressStatus.ACTIVE);

                            DistressUtil.saveDistressSignal(distressSignal, true);
                        } else {
                            // A successful reply with no body means there is no active signal, so
                            // any stored distress signal is cleared.
                            DistressUtil.clearDistress();
                        }
                    }

                    // Reported on every outcome, including a failed request, so sign-in is never
                    // blocked by this call.
                    getView().onSuccessRegistration();
                });
    }

}
