/*
 * Drives the splash screen: on first attach it starts the distress service and asks the server for
 * an active distress signal. The distress reply is stored, cleared or cancelled through
 * DistressUtil before the view is told to move on. The locale flow has two steps.
 * downloadLocalePack stores the currency symbol and media URLs in SharedPrefHelper, then
 * downloadImagePack fetches the image archive and unzips it into a private directory. Both flows
 * end by calling the view's next-activity methods, and the image step relies on fields shared with
 * its download subscriber.
 */
package com.branenia.ao.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.network.api_server.DownloadFileClient;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.data.network.api_server.response.distress.ActiveDistressSignalApiResponse;
import com.branenia.ao.data.network.api_server.response.locate_pack.LocalePackData;
import com.branenia.ao.data.network.api_server.result.ErrorObj;
import com.branenia.ao.presentation.view.SplashView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import rx.Subscriber;

public class SplashPresenter extends BasePresenter<SplashView> {
    private final String TAG = "SplashPresenter";
    /**
     * Guards the startup work in attachView, so reattaching the same presenter neither restarts
     * the service nor repeats the distress check.
     */
    private boolean isInit = false;
    /**
     * Set by downloadImagePack and read by its completion callback as the unzip target.
     */
    private File sliderInfoDir;
    private File imagesArchiveFile;
    /**
     * Set true when a locale download starts; nothing in this class sets it back.
     */
    private boolean isDownloadingLocalePack = false;

    /**
     * Returns null when no profile row exists; otherwise it maps the stored entity to the domain
     * model.
     */
    public UserProfile getUserProfile() {

        UserProfileEntity dbItem = AppDatabase.getInstance().userProfileDao().getUserProfile();

        if (dbItem == null)
            return null;
        else
            return new UserProfileMapper().mapFromEntity(dbItem);

    }

    @Override
    public void attachView(SplashView view) {
        super.attachView(view);
        if (!isInit) {
            DistressSignalService.startService(view.getBaseActivity());
            // The distress check needs a logged-in user and a stored config URL; without them only
            // the service is started.
            if (Util.isUserLogged(view.getBaseActivity()) && SharedPrefHelper.getConfigUrl() != null) {
                handleCurrentDistressSignal();
            }
            isInit = true;
        }
    }

    /**
     * When the stored flag reads true, the request is made only if a distress area is stored
     * locally. When the flag reads false, it is set and the request is always made.
     */
    public void handleCurrentDistressSignal() {
        if (SharedPrefHelper.isFirstStartDistessCheck()) {
            if (TextUtils.isEmpty(DistressUtil.getCurrentDistressArea())) {
                return;
            }
        } else {
            SharedPrefHelper.setIsFirstStartDistessChecked();
        }
        // Only a successful response reaches startNextActivity; a failed request does not advance
        // the view from here.
        RxRestClient.get(getView().getBaseActivity(), Endpoint.GET_ACTIVE_DISTRESS_SIGNAL).subscribe((RxRestClient.ApiResponse response) -> {
            if (response.isSuccess()) {
                ActiveDistressSignalApiResponse activeDistressSignalApiResponse = new Gson().fromJson(response.getData(), ActiveDistressSignalApiResponse.class);
                if (activeDistressSignalApiResponse != null) {
                    // A signal flagged as test mode is cancelled rather than stored.
                    if (activeDistressSignalApiResponse.isTestMode()) {
                        cancelAlert(activeDistressSignalApiResponse.getDistressArea());
                    } else {
                        DistressSignalData distressSignal = new DistressSignalData();
                        distressSignal.setId(activeDistressSignalApiResponse.getDistressId());
                        distressSignal.setGeoKey(activeDistressSignalApiResponse.getDistressGeoKey());
                        distressSignal.setDistressArea(activeDistressSignalApiResponse.getDistressArea() != null ? activeDistressSignalApiResponse.getDistressArea().getValue() : null);
                        distressSignal.setDistressTypeObjs(activeDistressSignalApiResponse.getDistressTypes());
                        DistressUtil.saveDistressSignal(distressSignal, true);
                    }
                } else {
                    // A successful reply with no data means there is no active signal, so any
                    // locally stored distress is cleared.
                    DistressUtil.clearDistress();
                }
                if (getView() != null && isViewAttached())
                    getView().startNextActivity();
            }
        });
    }


    /**
     * The id and geo key come from the locally stored signal, not from the server reply, so both
     * are null when nothing is stored.
     */
    private void cancelAlert(DistressArea distressArea) {
        DistressSignalData currentDistressSignal = DistressUtil.getCurrentDistressSignal();
        String distressId = (currentDistressSignal == null) ? null : currentDistressSignal.getId();
        final String geoKey = (currentDistressSignal == null) ? null : currentDistressSignal.getGeoKey();


        DistressCancelApiRequest distressCancelRequest;
        // A SAFETY-area cancel carries the true code from the stored profile. Other areas send
        // only the id and geo key.
        if (DistressArea.SAFETY.equals(distressArea)) {
            String trueCode = AppDatabase.getInstance().userProfileDao().getUserProfile().getTrueCode();
            distressCancelRequest = new DistressCancelApiRequest(distressId, geoKey, trueCode, DistressCancelApiRequest.CodeType.TRUE);
        } else {
            distressCancelRequest = new DistressCancelApiRequest(distressId, geoKey);

        }


        // Without an id and geo key the request is cached to be sent later
        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(geoKey)) {
            IntelligentCachingService.saveHTTPRequest(getView().getBaseActivity(), new Gson().toJson(Endpoint.DISTRESS_CANCEL), "action.post", new Gson().toJson(distressCancelRequest), true);
        } else {
            RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(distressCancelRequest), (success, message, error, data) -> {
                // Error code 21100 is never shown to the user; any other error that has a message
                // appears as a short toast.
                if (error != null && !TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorCode() != 21100) {
                    getView().showToastShort(error.getErrorMessage());
                }
            });
        }

        // The status switches to CANCELLED straight away, whether the request was sent or cached,
        // and before any reply arrives.
        DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED, getView().getBaseActivity());
    }

    /**
     * Requires an attached view. The stored image pack URL is cleared first, so a failed request
     * leaves it empty.
     */
    public void downloadLocalePack() {
        isDownloadingLocalePack = true;
        SharedPrefHelper.saveImagePackUrl("");
        Log.d(TAG, "download locale pack start");
        Locale locale = Util.getLocale(getView().getBaseActivity());
        // The country code is lowercased before the endpoint is formatted, e.g. "GB" becomes "gb".
        String country = locale.getCountry().toLowerCase();
        Endpoint endpoint = Endpoint.GET_LOCALE_PACK.formatLocale(country);
        SubscriberNext<RxRestClient.ApiResponse> callback = new SubscriberNext<RxRestClient.ApiResponse>() {
            @Override
            public void onNext(RxRestClient.ApiResponse apiResponse) {
                if (apiResponse.isSuccess()) {
                    LocalePackData localePackData = new Gson().fromJson(apiResponse.getData(), LocalePackData.class);
                    SharedPrefHelper.setCurrencySymbol(localePackData.getCurrencySymbol());
                    SharedPrefHelper.saveImagePackUrl(localePackData.getImagePackUrl());
                    // Video URLs are stored only when the list has entries; an empty or missing
                    // list keeps whatever was stored before.
                    if (localePackData.getVideoUrlList() != null && localePackData.getVideoUrlList().size() > 0) {
                        SharedPrefHelper.saveVideoUrls(localePackData.getVideoUrlList());
                    }
                    // The image pack is downloaded only when the response held a non-empty URL;
                    // without one there is nothing more to wait for.
                    if (!TextUtils.isEmpty(SharedPrefHelper.getImagePackUrl())) {
                        if (isViewAttached())
                            downloadImagePack(SharedPrefHelper.getImagePackUrl());
                    } else {
                        SharedPrefHelper.setInfoContentDownloaded();
                        if (isViewAttached())
                            getView().startNextActivityIfPossible();
                    }
                } else {
                    // A failed response only shows the error message and does not move on to the
                    // next screen.
                    ErrorObj error = apiResponse.getError();
                    if (error != null && isViewAttached()) {
                        getView().showToastLong(error.getErrorMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error shows the throwable's text and likewise does not advance the
                // view.
                if (isViewAttached()) {
                    Toast.makeText(getView().getBaseActivity(), e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        };
        RxRestClient.get(getView().getBaseActivity(), endpoint).subscribe(callback);
    }

    /**
     * Only reached from downloadLocalePack's success path, with a non-empty URL.
     */
    private void downloadImagePack(String imagePackUrl) {
        Log.d(TAG, "download image pack start");
        imagesArchiveFile = null;
        // The view is captured once, so the progress and completion callbacks keep using it even
        // if it is detached later.
        final SplashView view = getView();
        DownloadFileClient.DownloadProgressListener progressListener = (bytesRead, contentLength, done) -> {
            view.getBaseActivity().runOnUiThread(() -> {
                if (contentLength != 0) {
                    // Multiplying before dividing keeps integer precision: 512 bytes of 2048 gives
                    // 51200 / 2048 = 25 percent.
                    long bytesRead1 = bytesRead * 100 / contentLength;
                    view.setProgressBarValue((int) bytesRead1);
                } else {
                    Toast.makeText(getView().getBaseActivity(), AOApp.getStr(R.string.connecting), Toast.LENGTH_SHORT).show();
                }
            });
        };

        // Keeps everything up to and including the last slash as the client's base URL, e.g.
        // "a/b/pack.zip" gives "a/b/". A URL without a slash gives an empty base.
        String baseUrl = imagePackUrl.substring(0, imagePackUrl.lastIndexOf('/') + 1);
        sliderInfoDir = getView().getBaseActivity().getDir("sliderInfo", Context.MODE_PRIVATE);
        // The archive always lands at images.zip in the private sliderInfo directory, replacing
        // any earlier download.
        imagesArchiveFile = new File(sliderInfoDir + File.separator + "images.zip");

        DownloadFileClient downloadFileClient = new DownloadFileClient(baseUrl, progressListener);
        downloadFileClient.downloadImages(imagePackUrl, imagesArchiveFile, new Subscriber<File>() {
            @Override
            public void onCompleted() {
                Log.d(TAG, "download image pack end");
                try {
                    if (imagesArchiveFile != null) {
                        // Extracts into the same directory that holds the archive.
                        Util.unzipArchive(imagesArchiveFile, sliderInfoDir);
                    } else {
                        Log.e(TAG, "UnzipFailed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when unzipping throws, so the content is marked downloaded and the
                    // view advances either way.
                    SharedPrefHelper.setInfoContentDownloaded();
                    view.startNextActivityIfPossible();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the content is not marked downloaded, and the view advances only if
                // it is still attached.
                if (isViewAttached()) {
                    getView().showToastLong(getView().getBaseActivity().getString(R.string.failed_downloading_image_pack));
                    getView().startNextActivityIfPossible();
                }
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(File file) {

            }
        });


    }

    /**
     * Lets the view tell whether downloadLocalePack has been started on this presenter.
     */
    public boolean isDownloadingLocalePack() {
        return isDownloadingLocalePack;
    }
}
