/*
 * Fills one receipt line of an order from an OrderReceiptWrapper: the name, a formatted quantity,
 * the price, a cash-back line and a struck-through total price. setVariable stores the wrapper and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under
 * the lock, computes every text and visibility from the wrapper, and writes them to the views only
 * when either bit was set. No field of the wrapper is observed, so changes inside it show only
 * after it is set again or the binding is invalidated.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import kotlin.text.StringsKt;

import app.ui.binding3.TextSpanBindings;
import ua.com.wl.presentation.screens.order.OrderReceiptWrapper;

public class OrderTextItemBinding extends TextListBinding {
    public long dirtyFlags = -1L;

    public final LinearLayoutCompat rootLayout;

    public OrderTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots and no id map: slot 0 is the root LinearLayoutCompat, and slots 1 to 5 are the
        // text views passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private OrderTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView) bindings[5], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]);

        priceText.setTag(null);

        cashBackText.setTag(null);

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);

        nameText.setTag(null);
        countText.setTag(null);
        totalPriceText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 asks for a full rebind, and executeBindings handles it like a new wrapper
        // through the 0x3 mask.
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Id 4 is the only variable accepted; any other id leaves the state unchanged and returns
        // false.
        if (4 == variableId) {
            this.viewModel = (OrderReceiptWrapper) variable;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);

            super.requestRebind();
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String cashBackTextValue;
        String nameTextValue;
        String countTextValue;
        String priceTextValue;
        int totalPriceTextVisibility;
        String totalPriceTextValue;
        int cashBackTextVisibility = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderReceiptWrapper viewModel = this.viewModel;
        // Mask 0x3 covers a new wrapper (0x1) and a full invalidation (0x2); with neither set, no
        // view is touched.
        if ((0x3L & dirtyFlags) != 0) {
            String receiptPrice;
            String bonusPoints;
            String quantityText;
            boolean promotionUsed;
            // A null wrapper gives null texts and a hidden total price, and its empty bonus also
            // hides the cash-back line.
            if (viewModel != null) {
                totalPriceTextValue = viewModel.getTotalPrice();
                bonusPoints = viewModel.getBonusesCashBackAmount();
                receiptPrice = viewModel.getActualTotalPrice();
                nameTextValue = viewModel.getName();
                String quantity = viewModel.getCount();
                if (quantity != null) {
                    // A null count, or one that does not parse as a float, leaves the quantity
                    // text null.
                    Float number = StringsKt.toFloatOrNull(quantity);
                    if (number != null) {
                        float floatValue = number;
                        // whole quantities are shown without decimals
                        if (floatValue % 1 == 0.0F) {
                            // For example "2.0" becomes "2" and "0.25" becomes "0.250";
                            // String.format uses the default locale, so the decimal separator
                            // follows that locale.
                            quantityText = String.format("%.0f", floatValue);
                        } else {
                            quantityText = String.format("%.3f", floatValue);
                        }
                    } else {
                        quantityText = null;
                    }
                } else {
                    quantityText = null;
                }
                promotionUsed = viewModel.isPromotionUsed();
            } else {
                promotionUsed = false;
                quantityText = null;
                totalPriceTextValue = null;
                bonusPoints = null;
                nameTextValue = null;
                receiptPrice = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4/0x8 and 0x10/0x20 record which branch was taken; the view writes below
                // test only the 0x3 mask.
                dirtyFlags |= promotionUsed ? 0x8L : 0x4L;
            }

            boolean emptyCashBack = TextUtils.isEmpty(bonusPoints);
            // Bonus, price and quantity are passed as format arguments to string resources, so the
            // wording around each value comes from the resources.
            cashBackTextValue = cashBackText.getResources().getString(R.string.order_text_item_bonuses_cash_back, bonusPoints);
            priceTextValue = priceText.getResources().getString(R.string.format_string_currency, receiptPrice);
            countTextValue = countText.getResources().getString(R.string.order_text_item_qty, quantityText);
            // The total price shows only when a promotion was used; priceText always carries the
            // actual total.
            totalPriceTextVisibility = promotionUsed ? View.VISIBLE : View.GONE;

            boolean cashBackTextVisible = !emptyCashBack;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cashBackTextVisible ? 0x20L : 0x10L;
            }

            // cashBackTextVisibility starts at 0 (VISIBLE) and changes only to GONE when the bonus
            // text is null or empty.
            if (!cashBackTextVisible) {
                cashBackTextVisibility = View.GONE;
            }
        } else {
            // These defaults are never written to views, because the writes below run under the
            // same 0x3 test.
            totalPriceTextVisibility = 0;
            cashBackTextValue = null;
            countTextValue = null;
            totalPriceTextValue = null;
            priceTextValue = null;
            nameTextValue = null;
        }

        if ((0x3L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBackText, cashBackTextValue);
            this.cashBackText.setVisibility(cashBackTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.totalPriceText.setVisibility(totalPriceTextVisibility);
            TextSpanBindings.setStrikethroughText(this.totalPriceText, totalPriceTextValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
