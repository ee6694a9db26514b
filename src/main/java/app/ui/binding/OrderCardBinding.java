/*
 * Fills an order card from an Order. The order's closing time is formatted into one text view and
 * the rsOrder id becomes a localized order number in the title. Currency, used bonuses and bonuses
 * are rendered through OrderBonusBindings. setVariable stores the order and marks a change, and
 * executeBindings reads and clears the pending bits under the lock before it touches any view. The
 * constructor maps eight views, two of them by id, and triggers the first bind.
 */
package app.ui.binding;

import static androidx.databinding.adapters.TextViewBindingAdapter.setText;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.order.model.RsOrder;
import app.order.Order;
import app.ui.binding3.OrderBonusBindings;
import app.diff.DateUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binds an Order into the card. Bit 1 marks a new item, bit 2 the initial full pass set by invalidateAll();
 * every bound view depends on both, so the mask is 3.
 */
public class OrderCardBinding extends ProductDetailsBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 2.
     */
    public long pendingFlags = -1L;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final MaterialTextView totalText;


    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        Order order = item;
        String number = null;
        String closedAtFromat = null;
        long flag = flags & 3;
        if (flag != 0) {
            String closedAt = null;
            RsOrder rsOrder = null;
            // With a null order, both closedAt and rsOrder stay null and are still passed on to
            // the formatter and to the string resource.
            if (order != null) {
                closedAt = order.closedAt;
                rsOrder = order.rsOrder;
            }
            closedAtFromat = DateUtils.formatDateOrDateTime(closedAt, false);
            if (rsOrder != null) {
                number = rsOrder.id;
            }
            // Even without an id the number string is still formatted, with null as its argument.
            number = titleText.getResources().getString(R.string.order_text_number, number);
        }

        if (flag != 0) {
            setText(this.priceText, closedAtFromat);
            // These helpers receive the whole order, which may be null.
            OrderBonusBindings.bindCurrencyText(this.dateText, order);
            OrderBonusBindings.bindUsedBonusesText(this.statusText, order);
            OrderBonusBindings.bindBonusesText(this.totalText, order);
            setText(this.titleText, number);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and leaves the flags untouched.
        if (4 == variableId) {
            this.item = (Order) variable;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public OrderCardBinding(DataBindingComponent bindings, View root) {
        // Eight views are mapped, and viewIdMap places the rating bar and the table layout at
        // indexes 6 and 7.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, viewIdMap));

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private OrderCardBinding(DataBindingComponent bindings, View root, Object[] views) {
        // views[6] and views[7] are found through viewIdMap rather than by tag, so only the tagged
        // views have their tags cleared below.
        super(bindings, root, 0, (MaterialCardView) views[0], (MaterialTextView) views[2],
                (MaterialTextView) views[1], (LinearLayoutCompat) views[6], (TableLayout) views[7]);
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.dateText = (MaterialTextView) views[3];
        this.dateText.setTag(null);
        this.statusText = (MaterialTextView) views[4];
        this.statusText.setTag(null);
        this.totalText = (MaterialTextView) views[5];
        this.totalText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Filled once when the class loads, before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ratingBar, 6);
        viewIdMap.put(R.id.table_layout, 7);
    }
}
