/*
 * Holds view references for a frame layout that wraps a single text view and binds no variables,
 * so a binding pass only clears the pending flag. The constructor maps the views, hands the text
 * view to the parent type, tags the root with this object and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class HtmlTextItemBinding extends MessageTextBinding {

    /**
     * Maps the text view's resource id to slot 1 of the array that mapBindings fills; slot 0 is
     * the root frame.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public HtmlTextItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 2 slots: the root and the one text view listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, HtmlTextItemBinding.sViewsWithIds));
    }

    private HtmlTextItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        super(bindingComponent, root, 0, (MaterialTextView) array[1]);
        this.mRoot = (FrameLayout) array[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.html_text_item, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings resets the flags
            // to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
