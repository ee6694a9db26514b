package ua.com.wl.dlp.databinding;

import android.view.View;

/**
 * Binding with no variables and no observed fields, so dirty tracking covers only the initial
 * bind.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {
  // variables

  public long dirtyFlags;

  public ActivityAuthBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @Override
  public final void a() {
    synchronized (this) {
      // Clears the flags once bindings have been run.
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean g() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void h() {
    synchronized (this) {
      // Marks everything dirty, then requests a rebind.
      dirtyFlags = 1L;
    }
    m();
  }
  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }
  @Override
  public final boolean r(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    boolean variableSet = true;
    return variableSet;
  }
}
