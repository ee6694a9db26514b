/*
 * Reacts to each PreOrderDetail emission: when the detail has receipt lines it puts them into the
 * fragment's adapter and shows the list, and otherwise it hides the list.
 */
package app.ui.preorder;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.preorder.PreOrderDetail;
import app.preorder.receipt.PreOrderReceiptDto;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.PreOrderFragmentBinding;

import androidx.lifecycle.Observer;

import java.util.List;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;

public final class PreOrderItemsObserver<T> implements Observer {
    public final PreOrderFragment fragment;

    public PreOrderItemsObserver(PreOrderFragment preOrderFragment) {
        this.fragment = preOrderFragment;
    }

    @Override
    public void onChanged(Object o) {
        PreOrderDetail preOrderDetail = (PreOrderDetail) o;
        List<PreOrderReceiptDto> receipt = preOrderDetail != null ? preOrderDetail.getReceipt() : null;
        // A null detail, a null receipt and an empty receipt all take the hiding branch, which
        // leaves the adapter's earlier rows in place.
        if (receipt != null && !receipt.isEmpty()) {
            // With append false, this replaces all rows and refreshes the whole list.
            this.fragment.getAdapter().submitData(receipt, false);
            PreOrderFragmentBinding binding = (PreOrderFragmentBinding) this.fragment.binding;
            // A null binding or recycler view skips only the visibility change; the data has
            // already been submitted.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    androidx.core.view.ViewKt.setVisible(recyclerView, true);
                }
            }
        } else {
            PreOrderFragmentBinding binding = (PreOrderFragmentBinding) this.fragment.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    androidx.core.view.ViewKt.setVisible(recyclerView, false);
                }
            }
        }
    }
}
