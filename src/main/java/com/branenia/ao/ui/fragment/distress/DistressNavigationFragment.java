/*
 * Shows a distress event on a map and keeps it current while the screen is open. Arguments carry
 * the distress id and geo key, and the attached presenter is the source of the data.
 * setDistressInfo draws recipient pins, draws the omega's pin and starts a polling loop;
 * setDestination moves the omega's pin as new positions arrive. The handler loop and the Picasso
 * targets are fields because they must outlive the calls that start them. onDestroyView is the
 * only place the loop is removed.
 */
package com.branenia.ao.ui.fragment.distress;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.entity.OmegaEventInfoModel;
import com.branenia.ao.data.entity.distress.DistressEvent;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.databinding.FragmentDistressNavigBinding;
import com.branenia.ao.presentation.presenter.distress.DistressNavigationPresenter;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.presentation.view.distress.OmegaEventInfoView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.util.component.SubscriberNext;
import com.branenia.ao.util.utils.ui.MapUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class DistressNavigationFragment extends BaseMapFragment implements BaseMapView, OnMapReadyCallback, OmegaEventInfoView {

    /**
     * Delay between location polls in milliseconds: 30000 ms is 30 seconds.
     */
    private static final int TIME_UPDATE_LOCATION = 30000;
    /**
     * Read from the arguments in onCreateView and passed on to the external map button.
     */
    private String distressId;
    private String distressGeoKey;
    private Handler dynamicHandler;
    private Runnable dynamicRunnable;
    /**
     * The omega's pin bitmap, set by picassoTarget; setDestination reuses it for every later
     * position update.
     */
    private Bitmap pinVictim;

    private String TAG = getClass().getSimpleName();

    private FragmentDistressNavigBinding binding;
    /**
     * Holds the same object as inputData; setDestination writes new coordinates into it, so
     * inputData sees them too.
     */
    private DistressInfo distressInfo;
    private DistressNavigationPresenter presenterNavigation;

    private DistressInfo inputData;

    // Picasso holds targets weakly, so each per-recipient target is kept here.
    private final List<Target> recipientTargets = new ArrayList<>();

    /**
     * Places a marker for the given recipient once its pin is ready.
     */
    private Target createRecipientTarget(final DistressRecipient markerRecipient) {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Turns the recipient's downloaded thumbnail into a map pin off the calling path,
                // then adds the marker in onNext.
                MapUtil.createPinAsync(getContext(), bitmap, new SubscriberNext<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmapRecipient) {
                        // A recipient without a geo point still loads its thumbnail but gets no
                        // marker.
                        if (markerRecipient.getGeoPoint() != null) {
                            customMapView.addMarker(new LatLng(markerRecipient.getGeoPoint().getLatitude(), markerRecipient.getGeoPoint().getLongitude()), bitmapRecipient);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, e.toString());
                        super.onError(e);
                    }
                });
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                showToastShort("Picasso: onBitmapFailed");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                Log.d(TAG, "Picasso: onPrepareLoad");
            }
        };
    }

    /**
     * Loads the omega's thumbnail and turns it into pinVictim. An ACTIVE distress becomes a routed
     * destination; any other status is drawn as a circle destination at a shifted point.
     */
    private Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            SubscriberNext<Bitmap> subPin = new SubscriberNext<Bitmap>() {
                @Override
                public void onNext(Bitmap bitmapPin) {
                    pinVictim = bitmapPin;
                    // Without a latitude, pinVictim is still stored for setDestination, but
                    // nothing is drawn here.
                    if (inputData.getLatitude() != null) {

                        if (inputData.getDistressStatus() == DistressStatus.ACTIVE) {
                            customMapView.setDestination(new GeoPoint(inputData.getLatitude(), inputData.getLongitude()), pinVictim);
                            return;
                        }

                        // Inactive distress: shift the shown point slightly so the exact location is not exposed
                        double rand = (Math.random() * (0.001 - (-0.001))) + -0.001;
                        // The same random offset is added to both latitude and longitude, so the
                        // point moves diagonally. For example, Math.random() of 0.75 gives 0.75 *
                        // 0.002 - 0.001 = 0.0005 on each axis, within the range [-0.001, 0.001).
                        customMapView.setCircleDestination(new GeoPoint(inputData.getLatitude() + rand, inputData.getLongitude() + rand), pinVictim);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, e.toString());
                    super.onError(e);
                }
            };
            MapUtil.createPinAsync(getBaseActivity(), bitmap, subPin);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            showToastShort("Picasso: onBitmapFailed");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Log.d(TAG, "Picasso: onPrepareLoad");
        }
    };

    public static BaseMainFragment newInstance() {
        return new DistressNavigationFragment();
    }

    /**
     * The argument keys must match the ones read back in onCreateView.
     */
    public static DistressNavigationFragment newInstance(String distressId, String distressGeoKey) {
        DistressNavigationFragment fragment = new DistressNavigationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("distressId", distressId);
        bundle.putString("distressGeoKey", distressGeoKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.OMEGA_EVENTS;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.OMEGA_EVENTS.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distress_navig, container, false);
        customMapView = binding.customMapView;

        // The map loads asynchronously and calls onMapReady later, which then wires the
        // rebuild-route button.
        customMapView.getMapView().getMapAsync(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            distressId = bundle.getString("distressId");
            distressGeoKey = bundle.getString("distressGeoKey");
        }
        presenterNavigation = new DistressNavigationPresenter();
        // Attaching passes this fragment to the presenter as its view; the presenter is created
        // anew each time the view is created.
        presenterNavigation.attachView(this);
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_distress_details,
                getResources().getStringArray(R.array.distress_details_help_titles),
                getResources().getStringArray(R.array.distress_details_help_contents)));
        return binding.getRoot();
    }

    @Override
    public void openDistressAlerts() {

    }

    @Override
    public void setDistressInfo(DistressInfo model) {
        distressInfo = model;
        // A null model means there is nothing to navigate to, so the screen switches to the
        // distress list instead.
        if (model == null) {
            openFragment(DistressListFragment.newInstance());
            return;
        }

        // CANCELLED and DURESS both disable navigation: a notice is shown, the external map button
        // is hidden, and the presenter's location updates are stopped instead of polling.
        boolean isNavigInactive = model.getDistressStatus() == DistressStatus.CANCELLED || model.getDistressStatus() == DistressStatus.DURESS;
        inputData = model;
        // Uses the latitude and longitude only when both are present, like the pin code above.
        if (inputData.getLatitude() != null && inputData.getLongitude() != null) {
            customMapView.setExternalMapButton(new LatLng(inputData.getLatitude(), inputData.getLongitude()), distressId,
                    distressGeoKey);
        }

        if (isNavigInactive) {
            binding.tvNavigationIsNotAvailable.setVisibility(View.VISIBLE);
            binding.customMapView.hideExternalMapButton();
            presenterNavigation.onStopUpdateLocationDistress();
        } else {
            startDynamicUpdate();
        }
        AppDatabase db = AppDatabase.getInstance();
        UserProfileDao daoUser = db.userProfileDao();

        // Every recipient other than the current user gets a marker, each through its own Target.
        for (final DistressRecipient orderRecipient : model.getRecipientDatas()) {
            // The current user's profile is read from the database on every iteration and compared
            // by id, so the user never gets a pin of their own.
            if (!orderRecipient.getUserId().equals(daoUser.getUserProfile().getAoUserId())) {
                Target orderTarget = createRecipientTarget(orderRecipient);
                recipientTargets.add(orderTarget);
                Picasso.with(getBaseActivity()).load(orderRecipient.getThumbnail()).into(orderTarget);
            }
        }

        // When the current user is the omega, no omega pin is loaded and the rebuild-route button
        // is hidden, because there is no one to route to.
        if (!daoUser.getUserProfile().getAoUserId().equals(model.getOmegaId())) {
            Picasso.with(getBaseActivity()).load(model.getOmegaThumbnail()).into(picassoTarget);
        } else {
            binding.btnRebuildRoute.setVisibility(View.GONE);
        }

        // Hides the button for inactive navigation even when the branch above showed it.
        if (isNavigInactive) {
            binding.btnRebuildRoute.setVisibility(View.GONE);
        }

    }

    /**
     * Runs one poll at once, and then the runnable reposts itself every TIME_UPDATE_LOCATION ms.
     */
    private void startDynamicUpdate() {
        dynamicRunnable = () -> {
            presenterNavigation.getOmegaLocation(inputData.getDistressId(), inputData.getDistressSignalGeoKey());

            // onDestroyView nulls both fields. A run already in progress checks them here, so it
            // stops instead of rescheduling.
            if(dynamicHandler != null && dynamicRunnable != null) {
                dynamicHandler.postDelayed(dynamicRunnable, TIME_UPDATE_LOCATION);
            }
        };
        // A Handler built without a looper is bound to the looper of the calling thread, and every
        // later poll runs on that thread.
        dynamicHandler = new Handler();

        dynamicHandler.post(dynamicRunnable);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Each time the map is ready, the rebuild-route click listener is replaced.
        customMapView.setNavigationView(false);
        customMapView.showUser();
        binding.btnRebuildRoute.setOnClickListener(view -> {
            customMapView.getRoute();
        });
    }

    @Override
    public void setRoute(List<List<LatLng>> routePoints) {
        customMapView.setRoute(routePoints);
    }

    @Override
    public void setDestination(GeoPoint destination, Bitmap icon) {
        // Before setDistressInfo has run there is no model, so position updates are dropped. The
        // icon argument is not drawn; pinVictim is used instead.
        if (distressInfo != null) {
            distressInfo.setLatitude(destination.getLatitude());
            distressInfo.setLongitude(destination.getLongitude());
            customMapView.setDestination(destination, pinVictim);
            customMapView.enableOriginView(pinVictim, destination);
            customMapView.setExternalMapButton(new LatLng(destination.getLatitude(), destination.getLongitude()), distressId,
                    distressGeoKey);
        }
    }

    @Override
    public void updateDistressEvent(DistressEvent event) {
    }

    @Override
    public void updateUi() {
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(getClass().getSimpleName(), "onStop");
        // This stops only the presenter's updates; the handler loop keeps its pending callback
        // until onDestroyView.
        presenterNavigation.onStopUpdateLocationDistress();
    }

    @Override
    public void onDestroyView() {
        if (dynamicHandler != null) {

            // Pending callbacks are removed before the fields are cleared, so no queued poll runs
            // after the view is gone.
            dynamicHandler.removeCallbacks(dynamicRunnable);
            dynamicHandler = null;
            dynamicRunnable = null;
        }

        super.onDestroyView();
    }

    @Override
    public void displayContent(OmegaEventInfoModel model) {

    }

}
