package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A ViewDataBinding whose constructor takes the binding component as a plain Object.
 */

public abstract class DataBindingBase extends ViewDataBinding {

  /**
   * Passes the component through unchanged so subclasses need not depend on its concrete type.
   */
  public DataBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}
