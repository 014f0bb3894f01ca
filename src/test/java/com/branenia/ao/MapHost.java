/*
 * Stands in for the Play services map inside Robolectric. install replaces the library's static
 * creator with a dynamic proxy, and from then on every interface the library asks for is answered
 * by an InvocationHandler here. Creator gives each MapView a MapViewPart, which holds a plain
 * FrameLayout and a single map backed by a Drawing. getMapAsync posts the ready callback to the
 * main looper, so a test must idle before the app's ready code runs. Drawing records markers,
 * polylines, circles and camera moves as Shape handlers, which tests read through of(GoogleMap).
 * Calls nothing here handles return false, zero or null.
 */
package com.branenia.ao;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plays Google Play services' map, which can't run here: installed as the maps creator that every
 * MapView asks for, it gives each MapView a map of its own, reports it ready (on the main looper,
 * as the host does), and keeps what the app draws on it: markers, routes, circles and the camera.
 */
public final class MapHost {

    private MapHost() {
    }

    /** From now on every MapView that is created gets a map from here. */
    public static void install() {
        try {
            // Looks up the static field of type zze on zzbz and sets it to a proxy driven by
            // Creator. Only MapViews created afterwards get the host's maps. If several fields
            // have that type, the loop keeps the last.
            Class<?> loader = Class.forName("com.google.android.gms.maps.internal.zzbz");
            Field creator = null;
            for (Field f : loader.getDeclaredFields()) {
                if (f.getType().getName().equals("com.google.android.gms.maps.internal.zze")) creator = f;
            }
            creator.setAccessible(true);
            creator.set(null, proxy(creator.getType(), new Creator()));
        } catch (ReflectiveOperationException e) {
            // A missing class or a failed set is rethrown unchecked, so a test fails at install
            // rather than later at map creation.
            throw new IllegalStateException(e);
        }
    }

    /** What the app drew on the map it holds. */
    public static Drawing of(GoogleMap map) {
        try {
            // Reads the map's private delegate field. Only a map made after install has a proxy
            // there whose handler is a Drawing. For any other delegate, Proxy.getInvocationHandler
            // throws IllegalArgumentException.
            for (Field f : GoogleMap.class.getDeclaredFields()) {
                if (f.getType() == IGoogleMapDelegate.class) {
                    f.setAccessible(true);
                    return (Drawing) Proxy.getInvocationHandler(f.get(map));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("not a map of the host");
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // The proxy implements just the one interface and uses that interface's class loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object nothing(Method m) {
        // Gives the zero value of the five primitive return types handled. Every other return
        // type, void included, gets null.
        Class<?> type = m.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    private static Object identity(Object proxy, Method m, Object[] args) {
        // Equality is by proxy reference and the hash is the identity hash. Any other Object
        // method, such as toString, returns the proxy class's simple name.
        switch (m.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return proxy.getClass().getSimpleName();
        }
    }

    /** The host's entry point: the creator of map views and the camera and icon factories. */
    private static final class Creator implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            // The host's entry interface is answered by return type, so none of its method names
            // is relied on.
            if (m.getDeclaringClass() == Object.class) return identity(proxy, m, args);
            if (m.getReturnType() == IMapViewDelegate.class) {
                // args[0] is the wrapped Context, and the view it builds is a bare FrameLayout.
                Context context = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return proxy(IMapViewDelegate.class, new MapViewPart(new FrameLayout(context)));
            }
            if (m.getReturnType() == ICameraUpdateFactoryDelegate.class) {
                // Each camera-update factory call returns a wrapper around the pair {method name,
                // arguments}, which Drawing.move unpacks. For example, newLatLngZoom(p, 15f)
                // becomes {"newLatLngZoom", [p, 15f]}.
                return proxy(ICameraUpdateFactoryDelegate.class, (p, method, a) -> method.getDeclaringClass() == Object.class
                        ? identity(p, method, a) : ObjectWrapper.wrap(new Object[]{method.getName(), a}));
            }
            if (m.getReturnType().getName().equals("com.google.android.gms.internal.maps.zze")) {
                // Every factory call of this kind returns its first argument wrapped, or a wrapped
                // null when there are no arguments.
                return proxy(m.getReturnType(), (p, method, a) -> method.getDeclaringClass() == Object.class
                        ? identity(p, method, a) : ObjectWrapper.wrap(a == null ? null : a[0]));
            }
            // Any other creator call gets a default value.
            return nothing(m);
        }
    }

    /** The map view's part: its view, and the map it reports ready. */
    private static final class MapViewPart implements InvocationHandler {
        private final FrameLayout view;
        /**
         * One map for each view part, created with it. getMap and getMapAsync therefore hand out
         * the same delegate and the same Drawing.
         */
        private final IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class, new Drawing());

        MapViewPart(FrameLayout view) {
            this.view = view;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getDeclaringClass() == Object.class) return identity(proxy, m, args);
            switch (m.getName()) {
                case "getView": return ObjectWrapper.wrap(view);
                case "getMap": return map;
                case "getMapAsync":
                    zzap callback = (zzap) args[0];
                    // The callback is posted to the main looper rather than run inside
                    // getMapAsync. It therefore runs only when the test idles the looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zza(map);
                        } catch (RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default: return nothing(m);
            }
        }
    }

    /** One map: what is drawn on it, where its camera is. */
    public static final class Drawing implements InvocationHandler {
        /**
         * Removed shapes stay in these lists with their removed flag set. shownMarkers filters out
         * the removed markers.
         */
        public final List<Shape> markers = new ArrayList<>();
        public final List<Shape> routes = new ArrayList<>();
        public final List<Shape> circles = new ArrayList<>();
        /**
         * A new map starts at 0, 0 with zoom 15.
         */
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 15, 0, 0);

        /** Markers still on the map. */
        public List<Shape> shownMarkers() {
            List<Shape> shown = new ArrayList<>();
            for (Shape s : markers) if (!s.removed) shown.add(s);
            return shown;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getDeclaringClass() == Object.class) return identity(proxy, m, args);
            switch (m.getName()) {
                case "addMarker": {
                    MarkerOptions o = (MarkerOptions) args[0];
                    // The position is stored under "Position", the key a later getPosition on the
                    // shape reads.
                    return add(markers, m, "Position", o.getPosition());
                }
                case "addPolyline": {
                    PolylineOptions o = (PolylineOptions) args[0];
                    // The points are copied, so later changes to the options' list don't alter
                    // what was recorded.
                    return add(routes, m, "Points", new ArrayList<>(o.getPoints()));
                }
                case "addCircle": {
                    CircleOptions o = (CircleOptions) args[0];
                    return add(circles, m, "Center", o.getCenter());
                }
                case "clear":
                    // Marks every shape removed but keeps all of them in their lists.
                    for (List<Shape> all : List.of(markers, routes, circles)) for (Shape s : all) s.removed = true;
                    return null;
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // args[0] is the wrapper built by the camera factory above. Every animate
                    // variant jumps at once, and any callback argument is ignored.
                    move((Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    return null;
                // A fresh settings proxy on each call. Its setters do nothing and its getters
                // return false or zero.
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, (p, method, a) ->
                        method.getDeclaringClass() == Object.class ? identity(p, method, a) : nothing(method));
                // The projection is bound to this Drawing, so getVisibleRegion follows the current
                // camera.
                case "getProjection": return proxy(IProjectionDelegate.class, this::project);
                default: return nothing(m);
            }
        }

        private Object add(List<Shape> into, Method m, String what, Object value) {
            Shape shape = new Shape();
            shape.props.put(what, value);
            into.add(shape);
            // The returned proxy has the method's own return type and the new Shape as its
            // handler. The app's later setter calls on the marker, polyline or circle therefore
            // update that same Shape.
            return proxy(m.getReturnType(), shape);
        }

        private void move(Object[] update) {
            // update[1] holds the factory call's arguments. newLatLng and the bounds updates keep
            // the current zoom.
            Object[] a = (Object[]) update[1];
            switch ((String) update[0]) {
                // The zoom arrives boxed, so it is cast to Float.
                case "newLatLngZoom": camera = new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0); break;
                case "newLatLng": camera = new CameraPosition((LatLng) a[0], camera.zoom, 0, 0); break;
                case "newCameraPosition": camera = (CameraPosition) a[0]; break;
                case "newLatLngBounds":
                // Only the centre of the bounds is taken. Padding, size and any zoom needed to fit
                // the bounds are ignored.
                case "newLatLngBoundsWithSize": camera = new CameraPosition(((LatLngBounds) a[0]).getCenter(), camera.zoom, 0, 0); break;
                // Any other update leaves the camera where it is.
                default: break;
            }
        }

        /** A flat projection around the camera: 100000 pixels a degree. */
        private Object project(Object proxy, Method m, Object[] args) {
            if (m.getDeclaringClass() == Object.class) return identity(proxy, m, args);
            switch (m.getName()) {
                case "toScreenLocation": {
                    LatLng p = (LatLng) args[0];
                    // x is longitude times 1e5 and y is minus latitude times 1e5, so north points
                    // up. The point 52.5335, 13.405 maps to (1340500, -5253350), whatever the
                    // camera's position.
                    return ObjectWrapper.wrap(new Point((int) Math.round(p.longitude * 1e5), (int) Math.round(-p.latitude * 1e5)));
                }
                case "fromScreenLocation": {
                    Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    // The inverse of toScreenLocation: (1340500, -5253350) maps back to 52.5335,
                    // 13.405.
                    return new LatLng(-p.y / 1e5, p.x / 1e5);
                }
                case "getVisibleRegion": {
                    LatLng c = camera.target;
                    // A box of ±0.05 degrees around the camera target. A target of 52.52, 13.405
                    // gives south-west 52.47, 13.355 and north-east 52.57, 13.455. The corners are
                    // passed as near-left, near-right, far-left, far-right, then the bounds.
                    LatLng sw = new LatLng(c.latitude - 0.05, c.longitude - 0.05), ne = new LatLng(c.latitude + 0.05, c.longitude + 0.05);
                    return new VisibleRegion(new LatLng(sw.latitude, sw.longitude), new LatLng(sw.latitude, ne.longitude),
                            new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
                }
                default: return nothing(m);
            }
        }
    }

    /** A marker, route or circle: its properties as the app last set them. */
    public static final class Shape implements InvocationHandler {
        /**
         * Keyed by property name with set, get or is stripped, so setPosition and getPosition
         * share the key "Position".
         */
        public final HashMap<String, Object> props = new HashMap<>();
        public boolean removed;

        public LatLng position() {
            // null when the shape is not a marker and no position was ever set.
            return (LatLng) props.get("Position");
        }

        @SuppressWarnings("unchecked")
        public List<LatLng> points() {
            return (List<LatLng>) props.get("Points");
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            String name = m.getName();
            int n = args == null ? 0 : args.length;
            if (m.getDeclaringClass() == Object.class) return identity(proxy, m, args);
            // The obfuscated equals (one argument of the same kind) and hashCode (none, int).
            if (name.startsWith("zz") && n == 1 && m.getParameterTypes()[0].isInstance(proxy)) return proxy == args[0];
            if (name.startsWith("zz") && n == 0 && m.getReturnType() == int.class) return System.identityHashCode(proxy);
            if (name.equals("remove")) {
                // A removed shape keeps its properties and stays in its Drawing's list.
                removed = true;
                return null;
            }
            if (name.startsWith("set") && n == 1) {
                // Any one-argument setter is stored as given, wrapped values included. The
                // matching getter then returns that value.
                props.put(name.substring(3), args[0]);
                return null;
            }
            String key = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
            if (key != null && props.containsKey(key)) return props.get(key);
            // A shape counts as visible until the app sets Visible itself.
            if (key != null && key.equals("Visible")) return true;
            // Getters for properties never set, and any other call, get the return type's default.
            return nothing(m);
        }
    }
}
