/*
 * Binds a ShopIcon to a row made of an image and a label. setVariable with id 4 stores the icon
 * and marks it dirty. executeBindings later sends its thumbnail URL to the image view through
 * ImageBindings.loadImage and its name to the text view. The constructor maps the three views from
 * the layout, registers itself as the root's binding tag and forces a first full rebind.
 * dirtyFlags is shared between setters and the rebind pass, and it is only read or changed under
 * the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.data.db.model.embedded.shop.ShopIcon;
import app.ui.binding3.ImageBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class CartItemBindingImpl extends ItemBinding  {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView textView;


    /**
     * Bit 1 marks a new ShopIcon and bit 2 a full invalidation. The initial -1 has every bit set
     * until invalidateAll replaces it with 2 in the constructor.
     */
    public long dirtyFlags = -1L;

    public CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slots 1 and 2 are the image and text views. Their tags are
        // cleared afterwards because they were only needed to locate the views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView)bindings[1];
        this.imageView.setTag(null);
        this.textView = (MaterialTextView)bindings[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (4 == variableId) {
            shopIcon = (ShopIcon) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives during
            // the pass sets a new pending bit instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShopIcon shopIcon = this.shopIcon;
        // Mask 3 takes either bit. After setVariable the flags are 1, and 1 & 3 = 1, so the views
        // update. After invalidateAll, 2 & 3 = 2, so they update as well.
        long itemDirty = flags & 3L;
        String name = null;
        String thumbIconUrl = null;

        if(itemDirty != 0L) {
            // With a null icon both values stay null, so the image loader and the label both
            // receive null.
            if (shopIcon != null) {
                name = shopIcon.getName();
                thumbIconUrl = shopIcon.getThumbIconUrl();
            }
        }

        if (itemDirty != 0L) {
            ImageBindings.loadImage(this.imageView, thumbIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, name);
        }

    }

}
