/*
 * Passes the Google Maps loaded event on to MapFragment. It keeps the fragment it was built with
 * and, once the map finishes loading, hands that fragment to the companion's enableLocation.
 */
package app.establishments.map;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Called once the map has loaded; re-runs location setup with the flags (false, true, false).
 */
public final class MapLoadedCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
    public final MapFragment fragment;

    public MapLoadedCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded() {
        MapFragment.Companion.enableLocation(fragment, false, true, false);
    }
}
