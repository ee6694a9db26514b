/*
 * Listens for the map camera coming to rest and reads the camera position twice: once for the
 * target coordinates and once for the zoom level. Both reads go through the same map reference
 * given at construction.
 */
package app.establishments.map;

import com.google.android.gms.maps.GoogleMap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import kotlin.Pair;

import kotlin.reflect.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

public final class CameraChangeListener implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap googleMap;
    public final MapFragment fragment;

    @Override
    public final void onCameraIdle() {
        MapFragment mapFragment = this.fragment;
        GoogleMap map = this.googleMap;
        // Throws NullPointerException before the camera is read if the listener was built with a
        // null map.
        Objects.requireNonNull(map);
        CameraPosition position;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            position = map.getCameraPosition();
        } catch (RemoteException e) {
            // Remote failures from the map are rethrown unchecked as RuntimeRemoteException, the
            // same wrapping the second read uses.
            throw new RuntimeRemoteException(e);
        }
        LatLng target = position.target;
        GoogleMap sameMap = this.googleMap;
        Objects.requireNonNull(sameMap);
        CameraPosition zoomPosition;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            zoomPosition = sameMap.getCameraPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        Float zoom = zoomPosition.zoom;
        // the camera target and zoom are paired but not kept
        new Pair<>(target, zoom);
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        // Throws NullPointerException when no fragment was supplied.
        Objects.requireNonNull(mapFragment);
    }

    public CameraChangeListener(GoogleMap googleMap, MapFragment fragment) {
        this.googleMap = googleMap;
        this.fragment = fragment;
    }
}
