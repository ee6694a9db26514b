/*
 * Binds a news feed card to an offer. Setting the item marks bit 0, and executeBindings then loads
 * the offer's thumbnail into the thumb image with Glide, using the animation_appear transition, a
 * beige placeholder and error colour, and centre cropping. invalidateAll marks bit 1, so the first
 * pass issues a load even before an item is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.GenericTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.R;

import app.diff.GlideRequestBuilder;
import app.promotion2.OfferBase;
import app.coroutines.CommonExtKt;

public class NewsFeedItemBinding extends ThumbCardBinding {
    public long mDirtyFlags;

    public NewsFeedItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: the card at index 0 and the thumb image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NewsFeedItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.thumbImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String newsFeedHomeImageUrl = null;
        final OfferBase item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null item leaves the URL null, and the request below is still issued with it.
            if (item != null) newsFeedHomeImageUrl = item.getThumbImage();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Glide's into cancels any earlier request on the same view, so rebinding a reused
            // card with a new offer does not let the old image arrive late.
            final ImageView view = this.thumbImage;
            ((GlideRequestBuilder) CommonExtKt.glideWith(view.getContext()).asDrawable().load(newsFeedHomeImageUrl))
                    .transition(GenericTransitionOptions.with(R.anim.animation_appear))
                    .placeholder(R.color.beige).error(R.color.beige).centerCrop().into(view);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result = true;
        if (4 == variableId) {
            this.mItem = (OfferBase) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone satisfies the 0x3 mask, so the next pass reloads the image.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
