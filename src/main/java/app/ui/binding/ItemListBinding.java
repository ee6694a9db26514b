/*
 * Holds the bindable BalanceChangeItem for a list row. The constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding and keeps no view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.balance.BalanceChangeItem;

public abstract class ItemListBinding extends ViewDataBinding {


    @Nullable
    @Bindable
    public BalanceChangeItem itemModel;

    public ItemListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat layout) {
        super(bindingComponent, root, localFieldCount);
    }
}
