/*
 * Binding for a layout whose only mapped view is a constraint layout root; it declares no
 * variables and observes no fields. Its dirty flag exists only so the binding framework sees
 * pending work: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;
import androidx.databinding.DataBindingComponent;

public class ConstraintRootBinding extends BaseViewDataBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] childrenBindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.rootLayout = (ConstraintLayout) childrenBindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding as pending so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id, ignores the value and reports success to every caller.
        return true;
    }
}
