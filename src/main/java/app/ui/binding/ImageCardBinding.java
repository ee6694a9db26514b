/*
 * Keeps a card's stroke color in step with whether a Chain is selected. A caller hands the Chain
 * in through setVariable, which sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the pending bits under the object lock. When the chain bit or the first-pass
 * bit is pending, it reads isSelected and applies one of two color resources. The bits in
 * mDirtyFlags are the state shared by the setters, hasPendingBindings and the binding pass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.ua.wl.lviv_croissants.R;

import app.data.db.model.shop.Chain;

public class ImageCardBinding extends CardItemBinding {

    /**
     * Maps the layout ids of the thumbnail and the info button to slots 1 and 2 of the array that
     * mapBindings fills. Slot 0 holds the card itself, so the array is sized 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_image_view, 1);
        sViewsWithIds.put(R.id.info_button, 2);
    }

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.card.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so mDirtyFlags ends as 0x2 (the first full pass)
        // instead of all ones.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 is the only variable this binding accepts. Any other id leaves state untouched
            // and returns false, so the caller can tell it was ignored.
            if (4 == variableId) {
                this.chain = (Chain) variable;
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
        Chain cardItem = chain;
        int uint2ColorSurfaceEnabledStrokeUint2ColorSurfaceDisabledStroke = 0;
        boolean cardItemSelected = false;

        // Mask 0x3 covers the chain bit 0x1 and the first-pass bit 0x2. A null chain leaves
        // cardItemSelected false, so the disabled stroke color is applied.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cardItem != null) {
                // read card.isSelected
                cardItemSelected = cardItem.isSelected;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardItemSelected) {
                        // Bits 0x4 and 0x8 are set only on the local copy, after mDirtyFlags was
                        // cleared. They record the chosen color for this pass and never carry into
                        // the next one.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read card.isSelected ? @color/colorSurfaceEnabledStroke : @color/colorSurfaceDisabledStroke
            uint2ColorSurfaceEnabledStrokeUint2ColorSurfaceDisabledStroke = ViewDataBinding.getColorFromResource(this.card, cardItemSelected ? R.color.colorSurfaceEnabledStroke : R.color.colorSurfaceDisabledStroke);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setStrokeColor(uint2ColorSurfaceEnabledStrokeUint2ColorSurfaceDisabledStroke);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): card.isSelected ? @color/colorSurfaceEnabledStroke : @color/colorSurfaceDisabledStroke
        flag 3 (0x8L): card.isSelected ? @color/colorSurfaceEnabledStroke : @color/colorSurfaceDisabledStroke
    flag mapping end*/
}
