package app.establishments.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import ua.com.wl.presentation.screens.establishments.map.MarkerInfoWindowAdapter;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.core.extensions.lifecycle.LiveDataExtKt;
import app.ui.fragmentbase.DataBindingFragment;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

/**
 * Runs once the map is ready: installs an adapter built from the view's context, clears any marker
 * click listener and hands the map to the view model.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final View mapView;
    public final Fragment fragment;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Context context = mapView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this@setOnCroissantsMapReady.context");
        MarkerInfoWindowAdapter mapBridge = new MarkerInfoWindowAdapter(context);

        try {
            // Never taken; it only keeps the RemoteException catch legal for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.setInfoWindowAdapter(mapBridge);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Passing null removes any marker click listener set earlier; done before the map is
        // published, whose observer installs the marker listener at once on the main thread.
        googleMap.setOnMarkerClickListener(null);

        // The cast fails if the fragment is not a MapFragment.
        DataBindingFragment mapFragment = (MapFragment) fragment;
        Objects.requireNonNull(mapFragment);
        MapFragmentVM viewModel = (MapFragmentVM) mapFragment.viewModel;
        // With no view model yet, the map is not published and the ready map goes unused.
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(googleMap, "map");
            LiveDataExtKt.setValueOnAnyThread(viewModel.map, googleMap);
        }
    }

    public MapReadyCallback(View mapView, Fragment fragment) {
        this.mapView = mapView;
        this.fragment = fragment;
    }
}
