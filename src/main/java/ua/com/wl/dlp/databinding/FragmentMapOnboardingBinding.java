/*
 * An abstract binding with no views or variables of its own. The caller supplies the local field
 * count.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMapOnboardingBinding extends ViewDataBinding {
  public FragmentMapOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
