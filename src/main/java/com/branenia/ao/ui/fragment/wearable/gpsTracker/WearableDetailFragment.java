/*
 * Detail screen for one linked GPS tracker: it shows the tracker model on a map and lets the user
 * raise a distress for it by sliding a thumb along a track. The model arrives as Gson JSON in the
 * arguments, is read back in onCreateView and bound to the layout. Its device ID drives the
 * location requests, the distress request and the remove dialog. Location is requested once when
 * the view is built and then every five minutes by an Rx interval that is disposed in
 * onDestroyView. Presenter replies come back through updateMap and distressRaised.
 */
package com.branenia.ao.ui.fragment.wearable.gpsTracker;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressStatus;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.response.wearable.WearableGPSInfoApiResponse;
import com.branenia.ao.databinding.FragmentWearableDetailBinding;
import com.branenia.ao.presentation.presenter.wearable.WearableDetailPresenter;
import com.branenia.ao.presentation.view.wearable.WearableDetailView;
import com.branenia.ao.service.DistressSignalService;
import com.branenia.ao.ui.dialog.RemoveTrackerDialog;
import com.branenia.ao.ui.dialog.RenameTrackerDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.BaseMapFragment;
import com.branenia.ao.ui.fragment.alert.AlertDefaultFragment;
import com.branenia.ao.ui.fragment.wearable.WearableListFragment;
import com.branenia.ao.util.RiseAlertCardSlideListener;
import com.branenia.ao.util.component.listener.AnimationEndListener;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WearableDetailFragment extends BaseMapFragment implements WearableDetailView, View.OnClickListener {

    private static final String BUNDLE_KEY = "model";

    FragmentWearableDetailBinding binding;
    WearableDetailPresenter presenter;

    WearableGPSInfoApiResponse infoModel;

    /**
     * Interval runs on RxJava's default computation scheduler and its first tick comes five
     * minutes after subscribing, not at once, which is why onCreateView also asks for the location
     * directly; observeOn moves each tick to the main thread before the presenter is called.
     */
    Observable<Long> scheduler = Observable.interval(5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread());
    /**
     * Holds the subscription made in subscribeTrackerLocation so onDestroyView can dispose it.
     */
    DisposableObserver observer;

    public static WearableDetailFragment newInstance(@Nullable WearableGPSInfoApiResponse infoModel) {
        final Bundle args = new Bundle();
        // The model is stored as a JSON string because a Bundle cannot hold arbitrary objects;
        // onCreateView turns it back into a WearableGPSInfoApiResponse with the same Gson mapping.
        args.putString(BUNDLE_KEY, new Gson().toJson(infoModel));
        Log.d("MyTag",new Gson().toJson(infoModel));
        final WearableDetailFragment fragment = new WearableDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wearable_detail, container, false);
        presenter = new WearableDetailPresenter();
        presenter.attachView(this);

        Bundle bundle = getArguments();
        // Reads the model from the arguments each time the view is created, replacing whatever the
        // field held before.
        infoModel = new Gson().fromJson(bundle.getString(BUNDLE_KEY), WearableGPSInfoApiResponse.class);
        binding.setModel(infoModel);
        customMapView = binding.customMapView;
        // getMapAsync calls back onMapReady on this fragment once the map is available.
        customMapView.getMapView().getMapAsync(this);

        setupSwipeView();
        subscribeTrackerLocation();

        // A result of 0 from Util.getImageBattery is treated as no icon for this level; the icon
        // is then made INVISIBLE, which keeps its layout space, instead of GONE.
        if (Util.getImageBattery(infoModel.getBatteryLevel())!=0) {
            binding.containerWearableDetail.ivBattery.setVisibility(View.VISIBLE);
            binding.containerWearableDetail.ivBattery.setImageDrawable(getResources().getDrawable(Util.getImageBattery(infoModel.getBatteryLevel())));
        }
        else{
            binding.containerWearableDetail.ivBattery.setVisibility(View.INVISIBLE);
        }

        presenter.getTrackerLocation(infoModel.getDeviceId());
        Util.setOnClickListener(this, binding.containerWearableDetail.btnDeleteLinkedDevice, binding.containerWearableDetail.btnRenameLinkedDevice);
        return binding.getRoot();
    }

    private void subscribeTrackerLocation() {
        // Each interval tick asks for the location again; errors and completion are ignored, and
        // an error would end the interval for the rest of this view's life.
        observer = new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                presenter.getTrackerLocation(infoModel.getDeviceId());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        scheduler.subscribe(observer);
    }

    private void setupSwipeView() {
        // Widths are zero until the first layout pass, so the slide listener is built in a global
        // layout callback that removes itself at once, so later layouts do not install more touch
        // listeners.
        binding.containerSwipeAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.containerSwipeAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                binding.containerSwipeAnimation.setOnTouchListener(new RiseAlertCardSlideListener(binding.containerSwipeAnimation.getWidth(), binding.ivSlider.getWidth()) {
                    @Override
                    public void raiseAlert() {
                        // The checks run in order: no network shows a dialog and leaves the thumb
                        // where it is; an existing distress snaps it back with a toast; a
                        // completed profile slides it to the end and raises the distress;
                        // otherwise a warning dialog is shown and the thumb is slid to the end and
                        // then put back at 0.
                        if (!Util.isNetworkAvailable()) {
                            showNoNetworkDialog();
                        } else if (DistressUtil.getCurrentDistressSignal() != null) {
                            binding.ivSlider.setX(0);
                            showToastLong("Sorry you have another active distress.");
                        } else if (SharedPrefHelper.isProfileCompleted()){
                            startSwipeAnimation(binding.ivSlider, binding.containerSwipeAnimation, () -> {
                                binding.containerSwipeAnimation.setVisibility(View.INVISIBLE);
                                raiseDistress(DistressArea.SAFETY, false);
                            });
                        }else {
                            DialogUtil.getStandardDialog(getContext(),getString(R.string.not_fully_functional)).create().show();
                            startSwipeAnimation(binding.ivSlider,binding.containerSwipeAnimation,()->{
                                binding.ivSlider.setX(0);
                            });
                        }
                    }

                    @Override
                    public void moveSlider(float lastPos) {
                        // Clamps the thumb to the right end of the track: with a 600 px track and
                        // a 100 px thumb, maxPos is 500, so a drag to 530 places it at 500.
                        float maxPos = binding.containerSwipeAnimation.getWidth() - binding.ivSlider.getWidth();
                        if (lastPos < maxPos) {
                            binding.ivSlider.setX(lastPos);
                        } else {
                            binding.ivSlider.setX(maxPos);
                        }
                    }
                });

            }
        });
    }

    public void showNoNetworkDialog() {
        // The OK button opens AlertDefaultFragment through the main activity's navigator.
        final AlertDialog.Builder builder = DialogUtil.getStandardDialog(getBaseActivity(), getBaseActivity().getString(R.string.no_internet_connection));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getMainActivity().getNavigator().openFragment(AlertDefaultFragment.newInstance());
            }
        });
        builder.create().show();
    }


    private void startSwipeAnimation(ImageView ivSlider, RelativeLayout containerSwipeAnimation, SwipeAnimationListener listener) {
        // Touches on the whole window are blocked while the thumb finishes sliding, so the user
        // cannot drag it or start another raise midway; both branches clear the flag after running
        // the listener.
        getBaseActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        final float currentX = ivSlider.getX();
        // Distance left to the right end, for example 600 - 100 - 290 = 210 px, which gives 300 ms
        // at 0.7 px per millisecond. TranslateAnimation only shifts drawing from the current X;
        // the view's X property stays where the drag left it.
        final float remainDistance = (containerSwipeAnimation.getWidth() - ivSlider.getWidth()) - currentX;
        TranslateAnimation animation = new TranslateAnimation(0, remainDistance, 0, 0);
        // slide speed in pixels per millisecond
        long duration = (long) (remainDistance / 0.7F);

        // A duration of 0 or less, when the thumb is already at or past the end or less than 0.7
        // px away once the cast truncates, skips the animation and runs the listener at once.
        if (duration > 0) {
            animation.setDuration(duration);
            animation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.onAnimationEnd();
                    getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
            ivSlider.startAnimation(animation);
        } else {
            listener.onAnimationEnd();
            getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void raiseDistress(DistressArea signalAreas, boolean isOHCRaised) {
        // Only the device ID is sent; the presenter's answer comes back through distressRaised.
        presenter.raiseDeviceDistress(infoModel.getDeviceId());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Turns the map's navigation view off before the base class handles the ready map.
        customMapView.setNavigationView(false);
        super.onMapReady(googleMap);
    }

    @Override
    public void updateMap(GeoPoint newLocation) {
        // Each location reply moves the destination marker and points the external map button at
        // the same coordinates.
        customMapView.setDestination(newLocation, null);
        customMapView.setExternalMapButton(newLocation.toLatLng(), null, null);
    }

    @Override
    public void setDestination(GeoPoint destination, Bitmap bitmap) {

    }

    @Override
    public void setRoute(List<List<LatLng>> route) {

    }

    @Override
    public void distressRaised(boolean result) {
        // On success the SAFETY area is saved as current and the distress service is told the
        // status is ACTIVE before the main screen opens.
        if (result) {
            DistressUtil.saveCurrentDistressArea(DistressArea.SAFETY.getValue());
            DistressSignalService.onDistressStatusChanged(DistressStatus.ACTIVE, getBaseActivity());
            getMainActivity().openMainScreen();
        }
        // The track was hidden when the slide ended; it is shown again and reset for the next
        // time, also after a failed raise.
        binding.containerSwipeAnimation.setVisibility(View.VISIBLE);
        binding.ivSlider.setX(0);
    }

    @Override
    public void onDestroyView() {
        // Stops the five-minute polling when the view goes away; each onCreateView subscribes a
        // new observer, so without this the old ones would keep calling the presenter.
        observer.dispose();
        super.onDestroyView();
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return WearableListFragment.newInstance();
    }

    /**
     * Callback run once the slide animation ends, or at once when there is nothing to animate.
     */
    private interface SwipeAnimationListener {
        void onAnimationEnd();
    }


    @Override
    public void onClick(View view) {
        // The remove dialog gets only the device ID while the rename dialog gets the whole model;
        // both are shown with the child fragment manager, so they belong to this fragment.
        switch (view.getId()) {
            case R.id.btn_delete_linked_device:
                RemoveTrackerDialog.newInstance(infoModel.getDeviceId()).show(getChildFragmentManager(), null);
                break;
            case R.id.btn_rename_linked_device:
                RenameTrackerDialog.newInstance(infoModel).show(getChildFragmentManager(), null);
                break;
        }
    }

    public WearableGPSInfoApiResponse getInfoModel() {
        return infoModel;
    }

    /**
     * Replaces only the field: the binding and the arguments keep the earlier model, while later
     * polls, distress requests and dialogs use the new one.
     */
    public void setInfoModel(WearableGPSInfoApiResponse infoModel) {
        this.infoModel = infoModel;
    }
}
