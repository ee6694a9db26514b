/*
 * Binds a message banner layout to one nullable Integer visibility that is applied to the root
 * ConstraintLayout. setVariable or setVisibility store the value, set a dirty bit and call
 * requestRebind, and executeBindings later applies it. The dirty bits are shared state guarded by
 * synchronized(this): 0x1 means the visibility changed and 0x2 means everything was invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageBannerBinding extends IconVisibilityBinding {

    /**
     * Gives the slots in the mapBindings array for the icon and message views, which are found by
     * id; slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.icon_image_view, 1);
        viewIdIndex.put(com.ua.wl.lviv_croissants.R.id.message_text_view, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageBannerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are needed: root, icon and message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private MessageBannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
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
        // Only variable id 9 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisibility(java.lang.Integer Visibility) {
        this.visibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer visibility = this.visibility;
        int androidxDatabindingViewDataBindingSafeUnboxVisibility = 0;

        // Mask 0x3 covers both bits. safeUnbox turns a null Integer into 0, which equals
        // View.VISIBLE, so an unset visibility shows the banner, while a value of 8 (View.GONE)
        // hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(visibility)
                androidxDatabindingViewDataBindingSafeUnboxVisibility = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibility);
        }
    }

}
