/*
 * Shows a FaqItem's title and description in a card. setVariable stores the item under dirty bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags under a
 * lock and sets both texts when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.faq.presentation.FaqItem;

public class TextCardBinding extends ItemCardBinding {

    public long mDirtyFlags = -1L;

    public TextCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: the card at 0, the title at 1 and the subtitle at 2 are all
        // found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        cardView.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FaqItem item = this.item;
        String description = null;
        // Mask 3 covers the item bit 1 and the full-refresh bit 2.
        long itemDirtyFlags = dirtyFlags & 3L;
        String title;
        // A null item leaves both title and description null, so both text views are cleared
        // rather than keeping the old text.
        if (itemDirtyFlags != 0L && item != null) {
            title = item.getTitle();
            description = item.getDescription();
        } else {
            title = null;
        }
        if (itemDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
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
            // The value 2 falls inside mask 3, so the next pass sets both texts again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; the FaqItem is stored, and any other id returns false.
        if (4 == variableId) {
            this.item = (FaqItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
