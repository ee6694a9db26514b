/*
 * When the shop list changes, builds marker options for the shops through the fragment's companion
 * helpers. The callback it passes then adds the resulting markers to the map.
 */
package app.establishments.map;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import kotlin.Unit;

public final class ShopsObserver implements Observer {
    public final MapFragment fragment;

    @Override
    public void onChanged(Object o) {
        List shops = (List) o;
        MapFragment mapFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(shops, "shops");
        // Markers are added only inside the callback, using the tags-and-options result the
        // builder hands back.
        MapFragment.Companion.buildMarkerOptions(mapFragment, shops, tagsAndOptions -> {
            MapFragment.Companion.addMarkers(mapFragment, tagsAndOptions);
            return Unit.INSTANCE;
        });
    }

    public ShopsObserver(MapFragment fragment) {
        this.fragment = fragment;
    }
}
