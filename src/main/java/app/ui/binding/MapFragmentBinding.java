/*
 * Abstract binding base for a map layout that keeps six views supplied by its subclass: a bottom
 * panel, two floating action buttons, an image, a fragment container and a card. It also holds
 * fragment and view model references that start null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public abstract class MapFragmentBinding extends ViewDataBinding {

    public final LinearLayoutCompat bottomLayout;
    public final MaterialCardView cardView;
    /**
     * The constructor assigns neither this nor viewModel.
     */
    public Fragment fragment;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView imageView;
    public final FloatingActionButton locationFab;
    public MapFragmentVM viewModel;
    public final FloatingActionButton zoomFab;

    /**
     * The parameter order differs from the field order. Callers must pass bottomLayout,
     * locationFab, zoomFab, imageView, fragmentContainer and cardView, in that order.
     */
    public MapFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayoutCompat bottomLayout, FloatingActionButton locationFab,
                              FloatingActionButton zoomFab, AppCompatImageView imageView,
                              FragmentContainerView fragmentContainer, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.locationFab = locationFab;
        this.zoomFab = zoomFab;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.cardView = cardView;
    }
}
