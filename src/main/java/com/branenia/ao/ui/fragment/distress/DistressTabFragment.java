/*
 * Gives the distress-list tabs the DistressListAdapter card callbacks, each forwarded to the
 * presenter a subclass attaches in its onCreateView or turned into navigation to
 * DistressDetailsFragment. It also gives them the OmegaEventsView map callbacks, which write to
 * the inherited map view.
 */
package com.branenia.ao.ui.fragment.distress;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.presentation.presenter.distress.OmegaEventsPresenter;
import com.branenia.ao.presentation.view.distress.OmegaEventsView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.distresses.DistressListAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;

import java.util.List;

/**
 * What the tabs of the distress list share: the cards' callbacks through the presenter the tab
 * attaches, and the map plumbing that only the near-me tab fills (the others leave customMapView
 * null, which BaseMapFragment's lifecycle calls skip).
 */
public abstract class DistressTabFragment extends BaseMapFragment implements OmegaEventsView, DistressListAdapter.OnRespondListener {

    /**
     * A subclass must assign it before any card callback arrives. It is null until then.
     */
    protected OmegaEventsPresenter presenter;

    @Override
    public void onRespondSuccess(String distressId, String distressGeoKey) {
        // Opens the details on page 1 after a response, where a card tap opens page 0.
        openFragment(DistressDetailsFragment.newInstance(distressId, distressGeoKey, 1, false));
    }

    @Override
    public void onAccept(String distressId, String geoKey) {
        presenter.respond(distressId, geoKey);
    }

    @Override
    public boolean onCancel(String typedCode) {
        // The presenter's boolean result goes straight back to the adapter that asked.
        return presenter.cancelAlert(typedCode);
    }

    @Override
    public void onWithdrawal(String distressId) {
        presenter.withdrawHelp(distressId);
    }

    @Override
    public void onClosed(String distressId, String geoKey) {
        presenter.deactivate(distressId, geoKey);
    }

    @Override
    public void onClickCard(String distressId, String geoKey) {
        openFragment(DistressDetailsFragment.newInstance(distressId, geoKey, 0, false));
    }

    @Override
    public void setDestination(GeoPoint destination, Bitmap destinationMarkerIcon) {
        // Writes straight to the inherited customMapView.
        customMapView.setDestination(destination, destinationMarkerIcon);
    }

    @Override
    public void setRoute(List<List<LatLng>> route) {
        customMapView.setRoute(route);
    }

    @Override
    public void onDestroyView() {
        // Checked because the presenter is only assigned in a subclass's onCreateView.
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }
}
