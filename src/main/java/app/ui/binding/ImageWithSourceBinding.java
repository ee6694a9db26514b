/*
 * Binds a FrameLayout holding one image view, whose picture is loaded from an imageUrl string set
 * through setVariable with id 4. Setting the URL ORs bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings clears the flags under lock and, when either bit is present, passes
 * the image view and the current URL to ImageBindings.loadImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.ImageBindings;

public class ImageWithSourceBinding extends SingleTextBinding {

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    private String mImageUrl;

    public ImageWithSourceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no includes and no id map: slot 0 is the root frame and slot 1 the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageWithSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 4: imageUrl
            if (4 == variableId) {
                // A non-String variable throws ClassCastException; null is stored and reaches
                // loadImage unchanged.
                this.mImageUrl = (String) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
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
            // The flags are copied and cleared inside the lock. A URL set while this pass runs
            // therefore raises a new bit and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.mboundView1, imageUrl);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
