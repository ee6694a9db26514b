/*
 * Sets up the map once the view model publishes it. It applies a raw style resource, caps the
 * zoom, chooses which built-in controls show, and connects the map-click, map-loaded, marker-click
 * and camera-idle callbacks to the fragment. Every listener gets the same fragment, and the camera
 * listener also gets this map. Remote failures in map SDK calls are rethrown as unchecked
 * RuntimeRemoteException, while a style that fails to load is simply skipped.
 */
package app.establishments.map;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.ua.wl.lviv_croissants.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

public final class MapReadyObserver implements Observer {
    public final MapFragment fragment;

    @Override
    public void onChanged(Object o) {
        GoogleMap googleMap = (GoogleMap) o;
        MapFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(googleMap, "googleMap");
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;

        // The style step is skipped when the fragment has no context, such as when it is not
        // attached, and the rest of the setup still runs.
        Context context = fragment.getContext();
        styleFromRaw: {
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "it");
                Intrinsics.checkNotNullParameter(googleMap, "$this$styleFromRaw");
                Intrinsics.checkNotNullParameter(context, "context");
                MapStyleOptions options;
                try {
                    // Loads R.raw.google_map_style. A load error leaves the labelled block, so
                    // setMapStyle is never called without options.
                    options = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style);
                } catch (Exception e) {
                    // a style that cannot be loaded leaves the default map look
                    break styleFromRaw;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    googleMap.setMapStyle(options);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Caps how far the camera can zoom in at level 15.
            googleMap.setMaxZoomPreference(15.0F);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The compass, map toolbar and my-location button are turned off, while the zoom controls
        // are turned on. Each setting reads the map's UiSettings again and is wrapped in its own
        // try block.
        UiSettings compassSettings = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(compassSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            compassSettings.setCompassEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings toolbarSettings = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(toolbarSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            toolbarSettings.setMapToolbarEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings locationButtonSettings = googleMap.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(locationButtonSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            locationButtonSettings.setMyLocationButtonEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings zoomSettings = googleMap.getUiSettings();
        Objects.requireNonNull(zoomSettings);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            zoomSettings.setZoomControlsEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Taps on the map go to MapClickListener, which clears the current selection.
        MapClickListener mapClickListener = new MapClickListener(fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.setOnMapClickListener(mapClickListener);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapLoadedCallback mapLoadedCallback = new MapLoadedCallback(fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.setOnMapLoadedCallback(mapLoadedCallback);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Marker taps go to MarkerClickListener, which returns true, so the map skips its default
        // marker handling of moving the camera and opening the info window.
        googleMap.setOnMarkerClickListener(new MarkerClickListener(fragment));
        // The camera listener keeps this map reference so it can read the camera position each
        // time the camera goes idle.
        CameraChangeListener cameraListener = new CameraChangeListener(googleMap, fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.setOnCameraIdleListener(cameraListener);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public MapReadyObserver(MapFragment fragment) {
        this.fragment = fragment;
    }
}
