/*
 * Abstract binding base for an auth layout that only forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  public ActivityAuthBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
