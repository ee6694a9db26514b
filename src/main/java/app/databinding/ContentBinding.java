package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ua.wl.lviv_croissants.R;

import j.l.e;
import j.o.c.n_2;

public class ContentBinding extends DataBindingBase {

  public ContentBinding(e _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // Maps the root view into slot zero; the layout has one bound view and no ids.
    Object[] bindings = ViewDataBinding.l(_bindingComponent, _root, 1, null, null);
    this.root = (View) bindings[0];
    this.root.setTag(null);
    // Registers this binding on the root so it can be found again from the view.
    _root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public void c() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean h() {
    synchronized (this) {
      // Any nonzero flag means a rebind is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void i() {
    synchronized (this) {
      // Bit 0x4 marks all bindings stale; the two variable bits stay clear.
      dirtyFlags = 0x4L;
    }
    p();
  }

  @Override
  public boolean m(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean t(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      Fragment fragmentHost = (Fragment) variable;
    } else if (1 == variableId) {
      n_2 handlers = (n_2) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public long dirtyFlags = -1;
  public final View root;

}
