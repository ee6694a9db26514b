package app.establishments.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import kotlin.Pair;

import m.w.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Reads the camera's target and zoom each time the camera changes.
 */
public final class CameraChangeListener implements d.e.a.c.j.b.c {
    public final d.e.a.c.j.b googleMap;
    public final MapFragment fragment;

    @Override
    public final void a() {
        MapFragment mapFragment = this.fragment;
        d.e.a.c.j.b map = this.googleMap;
        Objects.requireNonNull(map);
        // The position is fetched twice, once for the target and once for the zoom, so each read
        // is a separate call to the map.
        CameraPosition position;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            position = map.a.p0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        LatLng target = position.target;
        d.e.a.c.j.b sameMap = this.googleMap;
        Objects.requireNonNull(sameMap);
        CameraPosition zoomPosition;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            zoomPosition = sameMap.a.p0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        Float zoom = zoomPosition.zoom;
        // the camera target and zoom are paired but not kept
        new Pair<>(target, zoom);
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        Objects.requireNonNull(mapFragment);
    }

    public CameraChangeListener(d.e.a.c.j.b googleMap, MapFragment fragment) {
        this.googleMap = googleMap;
        this.fragment = fragment;
    }
}
