/*
 * Binds a filter dialog layout that has no data variables. The constructor only locates the sort
 * and type radio groups, their radio buttons, their labels and the apply button, and passes them
 * to the superclass. The dirty flag exists only to report that the first pass is pending, and
 * executeBindings has nothing to set, so it just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

public class FilterDialogBinding2 extends FilterDialogBinding {
    /**
     * Maps view ids to array indexes 1 to 12 so mapBindings can place views that carry ids rather
     * than binding tags; index 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        FilterDialogBinding2.sViewsWithIds.put(R.id.order_by_group, 1);
        FilterDialogBinding2.sViewsWithIds.put(R.id.order_by_text_view, 2);
        FilterDialogBinding2.sViewsWithIds.put(R.id.percent_radio_button, 3);
        FilterDialogBinding2.sViewsWithIds.put(R.id.active_date_radio_button, 4);
        FilterDialogBinding2.sViewsWithIds.put(R.id.type_group, 5);
        FilterDialogBinding2.sViewsWithIds.put(R.id.type_text_view, 6);
        FilterDialogBinding2.sViewsWithIds.put(R.id.all_types_radio_button, 7);
        FilterDialogBinding2.sViewsWithIds.put(R.id.offer_discount_radio_button, 8);
        FilterDialogBinding2.sViewsWithIds.put(R.id.offer_cash_back_radio_button, 9);
        FilterDialogBinding2.sViewsWithIds.put(R.id.receipt_discount_radio_button, 10);
        FilterDialogBinding2.sViewsWithIds.put(R.id.receipt_cash_back_radio_button, 11);
        FilterDialogBinding2.sViewsWithIds.put(R.id.apply_button, 12);
    }

    public FilterDialogBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are 13 slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
         FilterDialogBinding2.sViewsWithIds));
    }

    private FilterDialogBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass argument order differs from the index order; for example, the active date
        // button from index 4 comes first and the apply button from index 12 third. Each cast must
        // stay aligned with the superclass constructor's parameter order.
        super(bindingComponent, root, 0,
         (MaterialRadioButton) bindings[4],
         (MaterialRadioButton) bindings[7],
         (MaterialButton) bindings[12],
         (MaterialRadioButton) bindings[9],
         (MaterialRadioButton) bindings[8],
         (RadioGroup) bindings[1],
         (MaterialTextView) bindings[2],
         (MaterialRadioButton) bindings[3],
         (MaterialRadioButton) bindings[11],
         (MaterialRadioButton) bindings[10],
         (RadioGroup) bindings[5],
         (MaterialTextView) bindings[6]);
        // The -1 value is replaced at once by invalidateAll, which sets bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flag completes the pass.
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is accepted and reported as handled, though nothing is stored.
        return true;
    }
}
