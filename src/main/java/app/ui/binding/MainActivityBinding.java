/*
 * Abstract data-binding holder for the main activity layout. It keeps final references to the
 * header, bonus and navigation views passed to its constructor. The activity and view model
 * references are plain fields that are filled in after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainActivityVM;

public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Both this field and viewModel are mutable and start null, because the constructor never
     * touches them, so they must be assigned before any code reads them.
     */
    public MainActivity activity;
    public MainActivityVM viewModel;
    public final FrameLayout container;
    public final MaterialTextView titleText;
    public final MaterialCardView bonusCard;
    public final MaterialTextView bonusText;
    public final ImageView cartIcon;
    public final CoordinatorLayout coordinatorLayout;
    public final BottomNavigationView bottomNavigation;

    /**
     * ViewDataBinding is called first so the root and field count are registered, and then the
     * view arguments are copied into the final fields.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, MaterialTextView titleText, MaterialCardView bonusCard, MaterialTextView bonusText, FragmentContainerView fragmentContainer, ImageView cartIcon, CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.bonusCard = bonusCard;
        this.bonusText = bonusText;
        this.cartIcon = cartIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomNavigation = bottomNavigation;
    }
}
