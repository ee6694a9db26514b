package app.establishments.map;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Called on the map's refresh event; re-runs location setup with all three flags false.
 */
public final class MapRefreshListener implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
    public final MapFragment fragment;

    public MapRefreshListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded() {
        MapFragment.Companion.enableLocation(fragment, false, true, false);
    }
}
