/*
 * Binding for a layout with no variables or observed fields. dirtyFlags is its only state:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {
  // variables

  public long dirtyFlags;

  public ActivityAuthBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
