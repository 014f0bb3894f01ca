/*
 * Raises a roadside-assistance distress from the selected issue list and notification flags, then
 * records it locally, marks the status active and opens the raised-alert screen. A stored last
 * known location is required; without one, only a long toast is shown and nothing is sent, saved
 * or opened. The view's activity is cast to MainActivity for navigation, so it must be that
 * activity.
 */
package com.branenia.ao.presentation.presenter.alert;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.request.distress.personal.DistressRaiseRequest;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.alert.AlertRaisedFragment;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.distress.RaiseDistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import java.util.ArrayList;

public class RoadsideAssistancePresenter extends BasePresenter<BaseView> {

    /**
     * issueCounters serves both as the request's distress types and as the locally saved distress
     * type. The location is read once and used for both coordinates.
     */
    public void sendAlert(ArrayList<String> issueCounters, boolean notifyVolunteers, boolean requestOmegaTeamYN) {
        DistressRaiseRequest request = new DistressRaiseRequest();
        request.setDistressArea(DistressArea.ROADSIDE_ASSISTANCE.getValue());
        request.setDistressStatus(DistressStatus.ACTIVE);
        request.setDistressTypes(issueCounters);
        request.setNotifyVolunteers(notifyVolunteers);
        request.setNotifyOmegaTeamYN(requestOmegaTeamYN);

        GeoPoint geoPoint = SharedPrefHelper.getLastKnownLocation();
        if (geoPoint != null) {
            request.setLatitude(geoPoint.getLatitude());
            request.setLongitude(geoPoint.getLongitude());
            RaiseDistressUtil.raiseDistress(getView().getBaseActivity(), request);
        } else {
            getView().showToastLong(getView().getBaseActivity().getString(R.string.no_location_for_distress_message));
            // Returning here skips the local saving, the status change and the navigation below.
            return;
        }

        // These steps run only after the request was sent, marking the distress active locally and
        // opening the raised-alert screen.
        DistressUtil.saveCurrentDistressArea(DistressArea.ROADSIDE_ASSISTANCE.getValue());
        DistressUtil.saveCurrentDistressType(issueCounters);


        // The status is set to active without checking any result from raiseDistress.
        DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, getView().getBaseActivity());

        ((MainActivity) getView().getBaseActivity()).getNavigator().openFragment(AlertRaisedFragment.newInstance(false));
    }

}
