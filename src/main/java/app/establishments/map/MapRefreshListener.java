package app.establishments.map;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Called on the map's refresh event; re-runs location setup with all three flags false.
 */
public final class MapRefreshListener implements d.e.a.c.j.b.e {
    public final MapFragment fragment;

    public MapRefreshListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        MapFragment.enableLocation(fragment, false, false, false, 4);
    }
}
