/*
 * Fills three text views of a receipt row from one PreOrderReceiptDto: the offer name, the price
 * through a currency string resource, and the count through a quantity string resource.
 * setVariable stores the item and marks it dirty. executeBindings reads the flags under the lock,
 * clears them, then rereads the item and writes all three texts. Flag 0x1 means the item changed
 * and 0x2 means a full invalidate.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.preorder.receipt.PreOrderOfferDto;
import app.preorder.receipt.PreOrderReceiptDto;
import androidx.databinding.DataBindingComponent;

public class OrderTextItemBinding2 extends ThreeTextBinding{

    // views
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public OrderTextItemBinding2(DataBindingComponent bindingComponent, View root){
        // No id map is passed, so all four views (the root plus three text views) are located by
        // their binding tags, and slots 1 to 3 hold the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private OrderTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings(){
        final long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read into a local once, so every read below uses the same item even if
        // setVariable runs meanwhile.
        final PreOrderReceiptDto item = this.item;
        String itemOfferTitle = null;
        String itemQtyText;
        String itemPriceText;
        // Mask 0x3 covers both the item flag and the invalidate flag, so either one recomputes all
        // three texts.
        if(((dirtyFlags & 0x3L) != 0)){
            PreOrderOfferDto itemOffer;
            int itemQty;
            String itemPrice;
            if(item != null){
                // read item.getOffer()
                itemOffer = item.getOffer();
                // read item.getQty()
                itemQty = item.getCount();
                // read item.getPrice()
                itemPrice = item.getPrice();
            }
            else{
                // With no item the title stays null, the price argument is null and the quantity
                // is 0, so the footer is still formatted, with 0.
                itemOffer = null;
                itemPrice = null;
                itemQty = 0;
            }
            if(itemOffer != null){
                // read item.getOffer().getTitle()
                itemOfferTitle = itemOffer.getName();
            }
            // The count is boxed to pass as a format argument; for an item whose getCount returns
            // 3, the quantity resource is formatted with 3.
            itemQtyText = this.footerText.getResources().getString(R.string.order_text_item_qty, Integer.valueOf(itemQty));
            itemPriceText = this.subtitleText.getResources().getString(R.string.format_string_currency, itemPrice);
        }
        else{
            itemPriceText = null;
            itemQtyText = null;
        }
        if(((dirtyFlags & 0x3L) != 0)){
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, itemQtyText);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        // 4 is the item variable
        if(4 == variableId){
            this.item = (PreOrderReceiptDto)variable;
            synchronized(this) {
                // Marks only the item flag; requestRebind then schedules executeBindings, which
                // sees 0x1 inside mask 0x3.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else{
            // Any other id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
