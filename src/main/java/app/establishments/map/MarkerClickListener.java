package app.establishments.map;

import m.s.b.Intrinsics;
import m.w.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

/**
 * Selects the tapped marker in the fragment.
 */
public final class MarkerClickListener implements d.e.a.c.j.b.f {
    public final MapFragment fragment;

    @Override
    public final boolean a(d.e.a.c.j.h.b marker) {
        MapFragment fragment = this.fragment;
        Intrinsics.d(marker, "marker");
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        fragment.selectMarker(marker);
        // Returning true marks the click as handled by this listener.
        return true;
    }

    public MarkerClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
