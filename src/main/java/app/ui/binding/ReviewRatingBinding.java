/*
 * Holds references to five rating icons inside a linear layout and binds no variables, so
 * executeBindings only clears the flag that invalidateAll sets. The constructor maps the icons by
 * id, passes them to the parent type in a fixed order, tags the root and requests the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

public class ReviewRatingBinding extends FiveIconsBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat mRoot;
    public long mDirtyFlags = -1L;

    public ReviewRatingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root at 0 and the five icons at 1 to 5, as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ReviewRatingBinding.sViewsWithIds));
    }

    private ReviewRatingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // The arguments run negative, negative light, neutral, positive, positive light, which is
        // why slot 5, the positive icon, comes before slot 4, the positive light icon.
        super(bindingComponent, root, 0, (AppCompatImageView) array[1], (AppCompatImageView) array[2], (AppCompatImageView) array[3], (AppCompatImageView) array[5], (AppCompatImageView) array[4]);
        this.mRoot = (LinearLayoutCompat) array[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.negative_image_view, 1);
        ReviewRatingBinding.sViewsWithIds.put(R.id.negative_light_image_view, 2);
        ReviewRatingBinding.sViewsWithIds.put(R.id.neutral_image_view, 3);
        ReviewRatingBinding.sViewsWithIds.put(R.id.positive_light_image_view, 4);
        ReviewRatingBinding.sViewsWithIds.put(R.id.positive_image_view, 5);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings resets the flags to zero.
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
