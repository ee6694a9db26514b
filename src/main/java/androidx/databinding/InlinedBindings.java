/*
 * Public static bridge to ViewDataBinding.mapBindings, which is protected and so reachable only
 * from androidx.databinding. Callers in other packages get a binding's view array through
 * mapBindings here, with the arguments passed unchanged.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Written by hand: R8 inlined the binding constructors into ua.com.wl.dlp.DataBinderMapperImpl,
 * which so calls ViewDataBinding's protected view lookup from outside this package; this opens it.
 */
public final class InlinedBindings {

  private InlinedBindings() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }
}
