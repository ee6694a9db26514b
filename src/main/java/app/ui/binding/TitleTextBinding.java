/*
 * Binds a small layout that shows one String title. setVariable stores the title and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the same title into both the title and
 * subtitle views whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

public class TitleTextBinding extends TwoLineTextBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final android.widget.FrameLayout rootFrame;

    public TitleTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // No id index is given, so all three slots (root, title, subtitle) are filled from binding
        // tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        // Clears the binding tags the layout put on the views once the views have been mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, as the title; any other id returns false.
        if (4 == variableId) {
            this.title = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Mask 0x3 covers the title bit and the invalidate bit. TextViewBindingAdapter.setText
        // skips a view whose text already equals the title, and a null title clears both views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

}
