/*
 * Wraps a Google MapView in a layout that shows the user's pin, a destination pin, distress
 * circles, friend pins and route polylines, plus an overlay for switching between walking and
 * driving routes and opening an external maps app. The constructor inflates the layout, builds the
 * pin bitmaps and starts the MapView. onMapReady then stores the GoogleMap and sets up clustering,
 * and most other methods dereference map, so they must run after it. userLocationMarker and
 * destinationMarker are shared state: showUser and setDestination create them once, setRoute and
 * getNewDestination frame the camera around both, and setCircleDestination clears the map and
 * nulls them. The host must forward activity lifecycle calls through the mapViewOn methods.
 */
package com.branenia.ao.ui.view.maps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.data.network.api_server.request.distress.DistressEventLogMapData;
import com.branenia.ao.data.network.google_server.GoogleClient;
import com.branenia.ao.presentation.presenter.AOGoogleMapPresenter;
import com.branenia.ao.presentation.view.BaseMapView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.view.AOMapNavigationView;
import com.branenia.ao.ui.view.AOMapOriginView;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AOGoogleMapView extends RelativeLayout
        implements BaseMapView {

    /**
     * Length in milliseconds of the marker slide in animateMarker; at 250 ms elapsed the marker
     * sits halfway.
     */
    private static final long MARKER_ANIMATION_DURATION = 500;
    /**
     * Zoom applied only when onMapReady first centres on the user.
     */
    private static final int ZOOM_LEVEL = 15;
    /**
     * Pixel padding around the two-marker bounds used when framing a route.
     */
    private static final int ROUTE_PADDING = 150;
    /**
     * Stroke widths in pixels for the ordinary routes and for the highlighted last route drawn by
     * setRoute.
     */
    public static final float ROUTE_WIDTH = 8;
    public static final float ROUTE_WIDTH_SELECTED = 12;

    private boolean isMultiRoute;
    private Context context;
    private List<Marker> extraMarkers = new ArrayList<>();
    /**
     * Polylines drawn by the latest setRoute call; each call removes and replaces them. getRoutes
     * returns this same list, so callers see its current contents.
     */
    private List<Polyline> routes = new ArrayList<>();

    private MapView mapView;
    private GoogleMap map;

    private Bitmap pinDestination;
    private Bitmap pinUser;
    private Marker userLocationMarker;
    private Marker destinationMarker;

    /**
     * Created in onMapReady only after a location permission is granted; it stays null otherwise
     * and before the map is ready.
     */
    private ClusterManager<AOMapClusterItem> clusterManager;

    public ClusterManager<AOMapClusterItem> getClusterManager() {
        return clusterManager;
    }

    private AOMapOriginView originView;
    private AOMapNavigationView navigationView;

    /**
     * Distress identifiers sent with the map-open log. setExternalMapButton overwrites both, and a
     * null distressId turns the logging off.
     */
    private String distressId,distressGeoKey;

    /**
     * Travel mode for getRoute, switched by the car and walk buttons; driving until the walk
     * button is pressed.
     */
    private GoogleClient.TravelMode travelMode = GoogleClient.TravelMode.DRIVING;

    private AOGoogleMapPresenter presenter = new AOGoogleMapPresenter();

    /**
     * Shows or hides the car and walk buttons. When on, each button sets travelMode, dims the
     * other button to 0.3 alpha and immediately requests a new route. Either way it ends by
     * resetting the external map button to its default target with no distress logging.
     */
    public void setNavigationView(boolean on){
        if(on){
            navigationView.getButtonCar().setVisibility(View.VISIBLE);
            navigationView.getButtonWalk().setVisibility(View.VISIBLE);

            navigationView.getButtonWalk().setOnClickListener(view -> {
                travelMode = GoogleClient.TravelMode.WALKING;
                navigationView.getButtonCar().setAlpha(0.3f);
                navigationView.getButtonWalk().setAlpha(1.0f);
                getRoute();
            });

            navigationView.getButtonCar().setOnClickListener(view -> {
                travelMode = GoogleClient.TravelMode.DRIVING;
                navigationView.getButtonCar().setAlpha(1.0f);
                navigationView.getButtonWalk().setAlpha(0.3f);
                getRoute();
            });
        }else {
            navigationView.getButtonCar().setVisibility(View.GONE);
            navigationView.getButtonWalk().setVisibility(View.GONE);
        }
        // Null arguments clear the distress ids and make the open-map button fall back to the user
        // marker or the camera target.
        setExternalMapButton(null,null,null);
    }
    public void hideExternalMapButton(){
        navigationView.getButtonOpenMapApp().setVisibility(GONE);
    }

    public void hideAllExternalMapButton(){
        navigationView.getButtonOpenMapApp().setVisibility(GONE);
        navigationView.getButtonCar().setVisibility(GONE);
        navigationView.getButtonWalk().setVisibility(GONE);
    }

    public void mapClear(){
        if(map!=null)
            map.clear();
    }

    /**
     * Stores the distress ids and installs the open-map click handler. The target is chosen at
     * click time: an explicit _position wins, else the user marker's position, else the camera
     * centre. The handler builds a geo URI such as geo:12.5,77.6 and, when the map has a
     * my-location fix, appends ?q=12.5,77.6(Destination) with the query part encoded. For a
     * distress it also posts a log event; the post is asynchronous and the map app is launched
     * without waiting for it.
     */
    public void setExternalMapButton(final LatLng _position, String distressId, String distressGeoKey){

        this.distressId = distressId;
        this.distressGeoKey = distressGeoKey;

        navigationView.getButtonOpenMapApp().setOnClickListener(view -> {

            final LatLng position;
            // Read on every click, so the map must be ready before the button is pressed.
            final LatLng cameraPosition = map.getCameraPosition().target;

            if(userLocationMarker!=null && _position ==null){
                position = userLocationMarker.getPosition();
            }else if(_position ==null){
                position = cameraPosition;
            }else
                position = _position;

            Uri gmmIntentUri;

            String dest = "geo:" + position.latitude + "," + position.longitude;
            // getDestination returns the device's my-location fix, so the labelled query is added
            // only once the location layer has one.
            if(getDestination() != null) {
                dest += "?q=" + Uri.encode(position.latitude + "," + position.longitude + "(" + "Destination" + ")");
            }

            gmmIntentUri = Uri.parse(dest);

            //For distress on alert calls the logging api
            if(this.distressId != null){
                Endpoint endpoint = Endpoint.DISTRESS_MAP_OPEN;
                DistressEventLogMapData distressEventLogMapData = new DistressEventLogMapData();
                distressEventLogMapData.setMapName(AOApp.getContext().getString(R.string.GOOGLE_MAP_NAME_FOR_ACTIVITY_LOGGING));
                distressEventLogMapData.setDistressId(this.distressId);
                distressEventLogMapData.setDistressGeoKey(this.distressGeoKey);
                // A success is only logged. The failure branch calls showToastShort, which is
                // empty in this class, so no message appears.
                RxRestClient.post(getBaseActivity(),endpoint, new Gson().toJson(distressEventLogMapData)).subscribe(response->{
                    if(response.isSuccess()){
                        Log.d("ALERTACTIVITYLOG","map click activity sent to server");
                    } else if(response.getError()!=null
                            && !TextUtils.isEmpty(response.getError().getErrorMessage()))
                        showToastShort("Could not send alert response log to server");
                });
            }

            Intent mapIntent = new Intent();
            mapIntent.setAction(Intent.ACTION_VIEW);
            mapIntent.setData(gmmIntentUri);
            // ACTION_VIEW with a geo URI can be handled by any installed maps app; when none
            // exists the exception is caught and a long toast explains it.
            try {
                getBaseActivity().startActivity(mapIntent);
            } catch (ActivityNotFoundException e) {
                getBaseActivity().showToastLong(R.string.do_not_have_maps);
            }
        });
    }

    public AOGoogleMapView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors run initView, so the view is set up the same way whether built from XML or
     * from code.
     */
    public AOGoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Attaches the presenter, inflates view_google_map into this layout, looks up the three child
     * views, builds the pins, turns the travel buttons on and calls MapView.onCreate with no saved
     * state. createPins reads this.context, so the assignment above must come first.
     */
    private View initView(Context context) {
        this.context = context;
        presenter.attachView(this);
        // inflate view
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_google_map, this, true);

        navigationView = view.findViewById(R.id.navigation_view);
        originView = view.findViewById(R.id.origin_view);
        mapView = view.findViewById(R.id.map_view);

        createPins();
        setNavigationView(true);

        mapViewOnCreate(null);

        return view;
    }

    /**
     * Stores the map, hides the toolbar and enables the my-location button. Without fine or coarse
     * location permission it returns early, leaving the map uncentred and clusterManager null.
     * Otherwise it centres at ZOOM_LEVEL on the live fix or the saved last known location, and
     * routes camera-idle, marker-click and info-window-click events to the cluster manager, which
     * draws items with AOMapClusterRenderer.
     */
    public void onMapReady(GoogleMap googleMap) {
        MapsInitializer.initialize(getContext());
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);

        if (ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getBaseActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // get user lastKnownLocation
        map.setMyLocationEnabled(true);
        // Null while the layer has no fix yet, hence the fallback to the stored location; if that
        // is also null, centring is skipped.
        Location loc = map.getMyLocation();
        GeoPoint myLocation = loc==null ?
                SharedPrefHelper.getLastKnownLocation() :
                new GeoPoint(loc.getLatitude(), loc.getLongitude());

        // set map ZOOM_LEVEL
        if (myLocation != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation.toLatLng(), ZOOM_LEVEL));

        clusterManager = new ClusterManager<>(context, map);
        // A GoogleMap holds one listener per event, so these replace any listeners set earlier.
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnInfoWindowClickListener(clusterManager);
        clusterManager.setRenderer(new AOMapClusterRenderer(context, map, clusterManager));
    }

    /**
     * Builds two pin bitmaps: the plain destination pin, and a user pin with the saved profile
     * photo cropped to a circle and drawn onto it. The photo is read from userPhoto.jpg in the
     * app-private images directory, scaled to a square of pin width times COEF_SIZE, and placed at
     * pin width times COEF_POS on both axes.
     */
    public void createPins(){
        Bitmap rawBitmapDestination = Util.getBitmap(ContextCompat.getDrawable(context, R.drawable.ic_pin_destination));
        pinDestination = rawBitmapDestination;
        Bitmap rawBitmapUser = Util.getBitmap(ContextCompat.getDrawable(context, R.drawable.ic_photo_pin));
        int thumbDrawSize = (int) (rawBitmapUser.getWidth() * Constants.Map.COEF_SIZE);
        Bitmap userAvatarCircle = Util.getCircleBitmap(ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(context.getDir("images", Context.MODE_PRIVATE)+ File.separator+"userPhoto.jpg"),
                thumbDrawSize,
                thumbDrawSize));
        float avatarOffset = rawBitmapUser.getWidth() * Constants.Map.COEF_POS;
        pinUser = Util.mergeBitmap(rawBitmapUser, userAvatarCircle, 0, 0, avatarOffset , avatarOffset);
    }

    public GoogleMap getMap(){
        return map;
    }

    public MapView getMapView(){
        return mapView;
    }

    public Bitmap getPinUser() {
        return pinUser;
    }

    /**
     * Places the user's pin at the live fix or, failing that, the stored last known location. It
     * does nothing without a location permission or without any location. Each call slides the pin
     * to that location over MARKER_ANIMATION_DURATION and recentres at the current zoom.
     */
    public void showUser() {
            if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            map.setMyLocationEnabled(true);
            Location loc = map.getMyLocation();
            GeoPoint myLocation = loc==null ?
                    SharedPrefHelper.getLastKnownLocation() :
                    new GeoPoint(loc);

            if (myLocation != null) {
                // The marker and its location listener are created only when there is no marker.
                // Later calls only animate the existing marker to the new fix.
                if (userLocationMarker == null) {
                    userLocationMarker = map.addMarker(new MarkerOptions()
                            .position(myLocation.toLatLng())
                            .icon(BitmapDescriptorFactory.fromBitmap(pinUser)));

                    // Moves the pin straight to each new fix without animation; hideUser removes
                    // this listener.
                    map.setOnMyLocationChangeListener(location -> {
                        userLocationMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    });
                }
                animateMarker(userLocationMarker, myLocation, false);
                moveCamera(myLocation);
            }
    }

    /**
     * Removes the user pin and its location listener, and the next showUser creates them again. A
     * second call does nothing.
     */
    public void hideUser() {
        if (userLocationMarker != null) {
            userLocationMarker.remove();
            userLocationMarker = null;
            map.setOnMyLocationChangeListener(null);
        }
    }

    /**
     * Adds a blue pin with the given image cropped into a circle, using the same sizing as
     * createPins, and shows the origin button with that circular image. The merged pin is assigned
     * to pinUser, so a user marker that showUser creates later uses it. The marker is not tracked
     * and goes away only when the map is cleared. The open-map and origin buttons are then given
     * white circular backgrounds, and the open-map button a black tint.
     */
    public void showFriendPin(LatLng location, Bitmap icon) {
        Bitmap rawBitmapUser = Util.getBitmap(ContextCompat.getDrawable(context, R.drawable.ic_photo_pin_blue));

        int thumbDrawSize = (int) (rawBitmapUser.getWidth() * Constants.Map.COEF_SIZE);
        Bitmap bitmap = Util.getCircleBitmap(ThumbnailUtils.extractThumbnail(
                icon,
                thumbDrawSize,
                thumbDrawSize));
        float avatarOffset = rawBitmapUser.getWidth() * Constants.Map.COEF_POS;
        pinUser = Util.mergeBitmap(rawBitmapUser, bitmap, 0, 0, avatarOffset , avatarOffset);

        addMarker(location, pinUser);
        enableOriginView(bitmap, new GeoPoint(location.latitude, location.longitude));
        navigationView.getButtonOpenMapApp().setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.md_black_1000));
        navigationView.getButtonOpenMapApp().setBackgroundResource(R.drawable.btn_white_circle);
        originView.getButtonOrigin().setBackgroundResource(R.drawable.btn_white_circle);
    }

    /**
     * Returns the device's my-location fix from the map layer, or null while there is none; the
     * destination marker is not consulted.
     */
    public LatLng getDestination() {

        if (map.getMyLocation() != null) {
            return new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude());
        } else {
            return null;
        }

    }

    @Override
    public void setDestination(GeoPoint location, Bitmap icon) {
        // The destination marker is created only when there is none. Later calls reuse it and only
        // change its position and, if an icon is given, its icon.
        MarkerOptions options = new MarkerOptions().position(location.toLatLng()).icon(BitmapDescriptorFactory.fromBitmap(pinDestination));
        if (destinationMarker == null)
            destinationMarker = map.addMarker(options);

        // With a null icon the marker keeps whatever icon it already has, which for a new marker
        // is pinDestination.
        if(icon != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(icon));
            destinationMarker.setIcon(options.getIcon());
        }
        // The origin button shows the icon, or pinDestination when the icon is null, and recentres
        // on this location when tapped.
        enableOriginView(icon, location);

        destinationMarker.setPosition(location.toLatLng());

        // Centres on the destination at the current zoom; it does not fit the user pin into view.
        moveCamera(location);
    }

    public void setCircleDestination(GeoPoint location, Bitmap icon){

       // This clears every overlay, including markers and routes. The marker fields are reset
       // so that later calls create new markers.
       mapClear();
       userLocationMarker = null;
       destinationMarker = null;
       map.setOnMyLocationChangeListener(null);

        // Draws a 200 m circle around the location with a 2 px stroke in the cancelled-distress
        // colours.
        map.addCircle(new CircleOptions()
                .center(location.toLatLng())
                .radius(200)
                .strokeWidth(2f)
                .strokeColor(getResources().getColor(R.color.border_circle_google_map_after_cancel_distress))
                .fillColor(getResources().getColor(R.color.bg_circle_google_map_after_cancel_distress)));

        enableOriginView(icon, location);

        moveCamera(location);
    }

    /**
     * Adds the same 200 m circle as setCircleDestination without clearing the map or moving the
     * camera.
     */
    public void setCircle(LatLng location){
        map.addCircle(new CircleOptions()
                .center(location)
                .radius(200)
                .strokeWidth(2f)
                .strokeColor(getResources().getColor(R.color.border_circle_google_map_after_cancel_distress))
                .fillColor(getResources().getColor(R.color.bg_circle_google_map_after_cancel_distress)));
    }

    /**
     * Animates to the bounds of the two points with 12 px padding and returns those bounds. The
     * points are included only when a destination marker exists; otherwise the builder is empty,
     * and LatLngBounds.Builder.build throws IllegalStateException on an empty builder.
     */
    public LatLngBounds createNewBoundArea(final LatLng slocation, final LatLng dlocation){
        LatLngBounds bounds;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            if (destinationMarker != null) {
                boundsBuilder.include(slocation);
                boundsBuilder.include(dlocation);
            }
        bounds = boundsBuilder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 12);
        map.animateCamera(cu);

        return bounds;
    }

    public void showExternalMapButton() {
        navigationView.getButtonOpenMapApp().setVisibility(View.VISIBLE);
    }

    /*
    * Return the distress location.
    * */
    public LatLng getNewDestination(){
        // With both markers present it animates to fit them within the full display size, 250 px
        // from each edge, and returns the destination position. Otherwise it returns null and
        // leaves the camera where it is.
        if(destinationMarker != null && userLocationMarker != null) {
            LatLng firstPoint = userLocationMarker.getPosition();
            LatLng lastPoint = destinationMarker.getPosition();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            boundsBuilder.include(firstPoint);
            boundsBuilder.include(lastPoint);


            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = 250; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), width, height, padding);
            map.animateCamera(cu);

            return lastPoint;
        }else
            return null;
    }

    /**
     * Shows the origin button with the icon, or with pinDestination when the icon is null. Tapping
     * it recentres on the location at the current zoom, and each call replaces the previous
     * target.
     */
    public void enableOriginView(Bitmap icon, GeoPoint location) {
        originView.setVisibility(View.VISIBLE);
        if(icon == null) {
            originView.getButtonOrigin().setImageBitmap(pinDestination);
        } else {
            originView.getButtonOrigin().setImageBitmap(icon);
        }
        originView.getButtonOrigin().setOnClickListener(view -> moveCamera(location));
    }

    /**
     * Bounds of the area currently on screen, read from the map's projection.
     */
    public LatLngBounds getVisibleRegion(){
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        return bounds;
    }

    public void setMultiRoute() {
        isMultiRoute = true;
    }

    /**
     * Removes every marker in extraMarkers from the map and empties the list.
     */
    private void clearExtraMarkers() {
        for (Marker extraMarker : extraMarkers) {
            extraMarker.remove();
        }
        extraMarkers.clear();
    }

    /**
     * Adds an untracked marker at z-index 2, above markers with lower z-index; only clearing the
     * map removes it.
     */
    public void addMarker(LatLng location, Bitmap icon) {
        map.addMarker(new MarkerOptions()
                .position(location)
                .zIndex(2)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
    }

    public List<Polyline> getRoutes(){
        return this.routes;
    }

    /**
     * Replaces the drawn routes with one polyline per point list. Old routes are always removed,
     * but nothing new is drawn when the list is null or empty or its first route has no points.
     * The last list becomes the highlighted route, width 12 and z-index 1 in the highlight colour;
     * earlier lists are drawn at width 8 and z-index 0.
     */
    @Override
    public void setRoute(List<List<LatLng>> allRoutes) {
        // Old polylines are removed here before the new routes are drawn.
        for (Polyline oldRoute : routes) {
            oldRoute.remove();
        }
        routes.clear();
        clearExtraMarkers();
        if (allRoutes == null || allRoutes.size() == 0)
            return;

        if (allRoutes.get(0).size() == 0)
            return;

        // the last route is drawn highlighted above the others
        for (int i = 0; i < allRoutes.size(); i++) {
            List<LatLng> route = allRoutes.get(i);
            PolylineOptions options;
            if (i == allRoutes.size() - 1) {
                options = new PolylineOptions().zIndex(1.0f).width(AOGoogleMapView.ROUTE_WIDTH_SELECTED)
                        .color(ContextCompat.getColor(getContext(), R.color.act_event_route_highlighted));
            } else {
                options = new PolylineOptions().zIndex(0.0f).width(AOGoogleMapView.ROUTE_WIDTH)
                        .color(ContextCompat.getColor(getContext(), R.color.act_event_route));
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng location : route) {
                options.add(location);
                builder.include(location);
            }

            routes.add(map.addPolyline(options));
        }
        // The camera is framed only when both destinationMarker and userLocationMarker exist.
        moveCamera();
    }

    /**
     * Asks the presenter for a route from the stored last known location to the destination
     * marker, using travelMode. Does nothing without a destination marker.
     */
    public void getRoute(){
        if (destinationMarker != null) {
            LatLng destination = destinationMarker.getPosition();
            presenter.getRouteFromGoogle(SharedPrefHelper.getLastKnownLocation(),
                    new GeoPoint(destination.latitude, destination.longitude), false, travelMode);
        }
    }

    /**
     * Recentres on the location at the current zoom, so repeated calls do not zoom in or out.
     */
    public void moveCamera(GeoPoint location) {
        float zoom = this.map.getCameraPosition().zoom;
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), zoom));
    }

    /**
     * Fits both the destination and user markers into view with ROUTE_PADDING pixels; returns
     * without moving when either marker is missing.
     */
    private void moveCamera() {
        if (destinationMarker == null || userLocationMarker == null)
            return;
        LatLngBounds bounds;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        if (destinationMarker != null && userLocationMarker != null) {
            boundsBuilder.include(destinationMarker.getPosition());
            boundsBuilder.include(userLocationMarker.getPosition());
        }

        bounds = boundsBuilder.build();
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, ROUTE_PADDING);
        map.animateCamera(cu);
    }

    /**
     * Slides the marker in a straight latitude and longitude line from its current position to
     * toPosition. A runnable posted on a new Handler reruns about every 16 ms, and t is elapsed
     * time over MARKER_ANIMATION_DURATION, so at 250 ms t is 0.5 and the marker is midway. Once t
     * reaches 1 it stops and shows or hides the marker. The Handler uses the calling thread's
     * looper, so this must be called on a thread that has one, such as the main thread.
     */
    private void animateMarker(final Marker marker, final GeoPoint toPosition,
                               final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // The start is the marker position converted to a screen point and back through the
        // current projection.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / MARKER_ANIMATION_DURATION);
                // Linear blend: with a start longitude of 10, a target of 20 and t of 0.25, this
                // gives 0.25*20 + 0.75*10 = 12.5.
                double lng = t * toPosition.getLongitude() + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.getLatitude() + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Empty, so messages passed here, including the log failure in setExternalMapButton, are not
     * shown.
     */
    @Override
    public void showToastShort(String Message) {

    }

    @Override
    public void showToastLong(String Message) {

    }

    /**
     * On each down and up event the parent is asked not to intercept, so a scrolling parent does
     * not take the map's drag gestures. The event then goes through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showDialog(String text) {

    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Walks the context chain to the hosting activity and casts it, so the view must be hosted in
     * a BaseActivity.
     */
    @Override
    public BaseActivity getBaseActivity(){
        return (BaseActivity) Util.scanForActivity(getContext());
    }

    /**
     * MapView needs its host's lifecycle events; these methods forward them and do nothing when no
     * MapView was found. initView already calls onCreate with no saved state.
     */
    public void mapViewOnCreate(Bundle savedInstanceState){
        if(mapView!=null)
        mapView.onCreate(savedInstanceState);
    }

    public void mapViewOnResume(){
        if(mapView!=null)
        mapView.onResume();
    }

    public void mapViewOnPause(){
        if(mapView!=null)
            mapView.onPause();
    }

    public void mapViewOnDestroy(){
        if(mapView!=null)
        mapView.onDestroy();
    }

    public void mapViewOnLowMemory(){
        if(mapView!=null)
        mapView.onLowMemory();
    }

    public void mapViewOnSaveInstanceState(Bundle outState){
        if(mapView!=null)
        mapView.onSaveInstanceState(outState);
    }
}
