/*
 * Data binding for a layout whose only mapped view is its root: the constructor maps that view,
 * tags the root with this binding and marks everything dirty to request a rebind. executeBindings
 * writes nothing to views and only clears the dirty flags, and no field changes are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ua.wl.lviv_croissants.R;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

public class ContentBinding extends DataBindingBase {

  public ContentBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // One binding slot is mapped, so index 0 holds the root view.
    Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
    this.root = (View) bindings[0];
    this.root.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
      // flags to 0.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value of the wrong type throws ClassCastException here, and any id other than 1 or 2
    // returns false.
    if (2 == variableId) {
      Fragment fragmentHost = (Fragment) variable;
    } else if (1 == variableId) {
      FragmentActivity handlers = (FragmentActivity) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public long dirtyFlags = -1;
  public final View root;

}
