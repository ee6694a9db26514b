/*
 * Holds a ComposeView and a toolbar passed in once at construction. With zero local fields and no
 * variables declared, it exposes views only and binds no data.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthCitySelectorBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView citySelectorView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentAuthCitySelectorBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView citySelectorView, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.citySelectorView = citySelectorView;
    this.toolbar = toolbar;
  }
}
