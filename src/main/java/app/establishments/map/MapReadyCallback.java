package app.establishments.map;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import m.s.b.Intrinsics;

import app.ui.ext.AppExtKt;
import app.ui.fragmentbase.DataBindingFragment;

import ua.com.wl.presentation.screens.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

/**
 * Runs once the map is ready: installs an adapter built from the view's context, hands the map to
 * the view model and clears any marker click listener.
 */
public final class MapReadyCallback implements d.e.a.c.j.d_2 {
    public final View mapView;
    public final Fragment fragment;

    @Override
    public final void f(d.e.a.c.j.b googleMap) {
        Context context = mapView.getContext();
        Intrinsics.d(context, "this@setOnCroissantsMapReady.context");
        d.g.a.a.b.a.b.a mapBridge = new d.g.a.a.b.a.b.a(context);

        try {
            // Never taken; it only keeps the RemoteException catch legal for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.a.h0(new d.e.a.c.j.p_2(mapBridge));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // The cast fails if the fragment is not a MapFragment.
        DataBindingFragment mapFragment = (MapFragment) fragment;
        Objects.requireNonNull(mapFragment);
        MapFragmentVM viewModel = (MapFragmentVM) mapFragment.viewModel;
        // With no view model yet, the map is not published and the ready map goes unused.
        if (viewModel != null) {
            Intrinsics.e(googleMap, "map");
            AppExtKt.sendValue(viewModel.cities, googleMap);
        }

        // Passing null removes any marker click listener set earlier.
        googleMap.b(null);
    }

    public MapReadyCallback(View mapView, Fragment fragment) {
        this.mapView = mapView;
        this.fragment = fragment;
    }
}
