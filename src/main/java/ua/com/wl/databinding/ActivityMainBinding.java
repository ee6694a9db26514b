/*
 * Holds the views of a main-screen layout for data binding. The constructor stores the toolbar,
 * coordinator, bottom navigation and centre button views in final fields and passes the binding
 * component and root to ViewDataBinding. The view model is a plain mutable field that the
 * constructor leaves null until something assigns it.
 */
package ua.com.wl.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FloatingActionButton center;

  public final MaterialCardView centerBackground;

  public final MaterialTextView centerText;

  public final CoordinatorLayout coordinator;

  public final CurvedBottomNavigationView navView;

  public final Toolbar toolbar;

  public MainActivityVM viewModel;

  public ActivityMainBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final FloatingActionButton center, final MaterialCardView centerBackground,
      final MaterialTextView centerText, final CoordinatorLayout coordinator,
      final CurvedBottomNavigationView navView, final Toolbar toolbar) {
    // The literal 3 is ViewDataBinding's local field count, so the base class reserves slots for
    // three observable fields this binding may watch.
    super(_bindingComponent, _root, 3);
    this.center = center;
    this.centerBackground = centerBackground;
    this.centerText = centerText;
    this.coordinator = coordinator;
    this.navView = navView;
    this.toolbar = toolbar;
  }
}
