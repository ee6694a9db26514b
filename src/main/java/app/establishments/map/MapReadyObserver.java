package app.establishments.map;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.ua.wl.lviv_croissants.R;

import d.e.a.c.j.q_2;
import d.e.a.c.j.r_2;
import d.e.a.c.j.s_2;

import j.r.Observer;

import java.util.Objects;

import m.s.b.Intrinsics;
import m.w.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Sets up a newly delivered map: style, starting zoom, UI controls and all listeners.
 */
public final class MapReadyObserver<T> implements Observer {
    public final MapFragment fragment;

    @Override
    public void onChanged(Object o) {
        d.e.a.c.j.b googleMap = (d.e.a.c.j.b) o;
        MapFragment fragment = this.fragment;
        Intrinsics.d(googleMap, "googleMap");
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;

        // Without a context the style step is skipped and the map keeps its default look.
        Context context = fragment.s();
        styleFromRaw: {
            if (context != null) {
                Intrinsics.d(context, "it");
                Intrinsics.e(googleMap, "$this$styleFromRaw");
                Intrinsics.e(context, "context");
                MapStyleOptions options;
                try {
                    options = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style);
                } catch (Exception e) {
                    // a style that cannot be loaded leaves the default map look
                    break styleFromRaw;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    googleMap.a.v0(options);
                } catch (RemoteException e) {
                    // Failures talking to the map are rethrown unchecked and end setup early, so
                    // later settings and listeners are not applied.
                    throw new RuntimeRemoteException(e);
                }
            }
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Sets the map's zoom to 15 from the start.
            googleMap.a.U0(15.0F);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Each UI control is switched through a fresh settings object fetched from the map.
        d.e.a.c.j.f compassSettings = googleMap.a();
        Intrinsics.d(compassSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            compassSettings.a.L(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        d.e.a.c.j.f toolbarSettings = googleMap.a();
        Intrinsics.d(toolbarSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            toolbarSettings.a.Y0(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        d.e.a.c.j.f locationButtonSettings = googleMap.a();
        Intrinsics.d(locationButtonSettings, "uiSettings");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            locationButtonSettings.a.J(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        d.e.a.c.j.f zoomSettings = googleMap.a();
        Objects.requireNonNull(zoomSettings);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // This control is the only one turned on; the three before it are turned off.
            zoomSettings.a.R(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapClickListener mapClickListener = new MapClickListener(fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.a.J0(new s_2(mapClickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapRefreshListener refreshListener = new MapRefreshListener(fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.a.d1(new q_2(refreshListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Must stay after MapReadyCallback runs, which clears the marker listener; done the other
        // way round, marker taps would be lost.
        googleMap.b(new MarkerClickListener(fragment));
        CameraChangeListener cameraListener = new CameraChangeListener(googleMap, fragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.a.n0(new r_2(cameraListener));
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public MapReadyObserver(MapFragment fragment) {
        this.fragment = fragment;
    }
}
