/*
 * Handles a marker tap by passing the marker to the fragment's selectMarker.
 */
package app.establishments.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;

public final class MarkerClickListener implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {
    public final MapFragment fragment;

    @Override
    public final boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        MapFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(marker, "marker");
        KProperty[] delegatedProperties = MapFragment.delegatedProperties;
        fragment.selectMarker(marker);
        // Returning true marks the tap as consumed, so the map neither moves the camera nor opens
        // the marker's info window on its own.
        return true;
    }

    public MarkerClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
