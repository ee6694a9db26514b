/*
 * Binds a layout of a FrameLayout root in binding slot 0 and an image view in slot 1, found
 * through viewIdMap. It has no variables or observed fields, so a binding pass only clears the
 * pending flag and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

public class HtmlImageItemBinding extends ImageBinding {
    /**
     * Maps the image view's id to slot 1 of the two-slot array built in the constructor; the root
     * fills slot 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.html_image_item, 1);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout container;

    public HtmlImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private HtmlImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]);

        container = (FrameLayout) bindings[0];
        container.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only pending flag, and executeBindings clears it back to zero.
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as bound, and the value is dropped.
        boolean bound = true;
        return bound;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
