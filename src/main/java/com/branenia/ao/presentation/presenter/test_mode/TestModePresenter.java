/*
 * Raises and cancels a distress alert flagged as a test, and collects the test's run and code
 * results in one TestModeResult. sendAlert builds an active raise request, hands it to
 * RaiseDistressUtil, saves the area and notifies DistressSignalService. cancelAlert sends a cancel
 * with the stored true code, or queues it when the current signal lacks an id or geo key, and then
 * marks the status cancelled. The two setters fill the shared result model that
 * getTestModeResultModel returns.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressCancelApiRequest;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.test_mode.TestModeView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.service.IntelligentCachingService;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.Set;

public class TestModePresenter extends BasePresenter<TestModeView>
{
    private TestModeResult testModeResultModel = new TestModeResult();

    public boolean sendAlert(DistressArea area , Set<String> emergencyContactIds)
    {
        // A medical alert needs a location; other areas go ahead without one and send no
        // coordinates. Returning false tells the caller that no alert was raised.
        if(DistressArea.MEDICAL.equals(area) && SharedPrefHelper.getLastKnownLocation() == null)
        {
            getView().showNoLocationDialog();
            return false;
        }

        DistressRaiseRequest request = new DistressRaiseRequest();
        request.setDistressArea(area.getValue());
        request.setDistressStatus(DistressStatus.ACTIVE);
        // Marks the request as a test run.
        request.setTestMode(true);
        request.setEmergencyContactsIds(emergencyContactIds);

        BaseActivity baseActivity = getView().getBaseActivity();
        GeoPoint lastKnownLocation = SharedPrefHelper.getLastKnownLocation();
        if (lastKnownLocation != null){
            request.setLatitude(lastKnownLocation.getLatitude());
            request.setLongitude(lastKnownLocation.getLongitude());
        }

        RaiseDistressUtil.raiseDistress(baseActivity , request);

        // These steps run after raiseDistress returns and do not depend on its result.
        DistressUtil.saveCurrentDistressArea(area.getValue());

        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE , getView().getBaseActivity());
        return true;
    }

    public void cancelAlert()
    {
        // Nothing is sent when there is no current distress signal.
        if(DistressUtil.getCurrentDistressSignal() == null) return;

        // A test cancel always uses the stored true code with CodeType.TRUE, never the duress
        // code.
        String code = AppDatabase.getInstance().userProfileDao().getUserProfile().getTrueCode();
        DistressSignalData distressSignal = DistressUtil.getCurrentDistressSignal();

        String distressId = distressSignal == null ? null : distressSignal.getId();
        String geoKey = distressSignal == null ? null : distressSignal.getGeoKey();

        DistressCancelApiRequest request = new DistressCancelApiRequest(distressId , geoKey , code,
                DistressCancelApiRequest.CodeType.TRUE);

        // Without an id or geo key, the cancel is stored through IntelligentCachingService, with
        // the serialised endpoint and request, instead of being posted now.
        if (TextUtils.isEmpty(distressId) || TextUtils.isEmpty(geoKey)){
            IntelligentCachingService.saveHTTPRequest(
                    getView().getBaseActivity(),
                    new Gson().toJson(Endpoint.DISTRESS_CANCEL),
                    "action.post",
                    new Gson().toJson(request),
                    true);
        }else {

            RestClient.post(getView().getBaseActivity(), Endpoint.DISTRESS_CANCEL, new Gson().toJson(request),
                    (isSuccess , data , e , isTimeOut) ->
                    {
                        // Only errors that carry a message reach the user.
                        if (e != null && !TextUtils.isEmpty(e.getErrorMessage())) {
                            // error 21100 is not shown to the user
                            if (e.getErrorCode().intValue() == 21100)
                                return;
                            getView().showToastShort(e.getErrorMessage());
                        }
                    });
        }
        // Runs on both paths right after the request is posted or queued, so the status becomes
        // CANCELLED before any server reply.
        DistressSignalService.onDistressStatusChanged(DistressStatus.CANCELLED , getView().getBaseActivity());
    }

    /**
     * Returns the same instance that the setters write into.
     */
    public TestModeResult getTestModeResultModel()
    {
        return this.testModeResultModel;
    }

    public void setTestRunResult(TestModeResult.TestRunResult testRunResult)
    {
        this.testModeResultModel.setTestRunResult(testRunResult);
    }

    public void setTestCodesResult(TestModeResult.TestCodesResult testCodeResult)
    {
        this.testModeResultModel.setTestCodeResult(testCodeResult);
    }
}
