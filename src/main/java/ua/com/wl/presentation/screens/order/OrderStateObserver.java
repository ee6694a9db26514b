/*
 * Reacts to a new Order by turning its receipt product items into OrderReceiptWrapper rows and
 * submitting them to the fragment's receipt adapter. It shows the details list only when there is
 * at least one row. In the same call it shows the content layout only when the order has at least
 * one promotion. A null order, receipt or binding is treated as empty or skipped, so no null check
 * fails.
 */
package ua.com.wl.presentation.screens.order;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import app.order.Order;
import app.order.model.promotion.OrderPromotion;
import app.order.model.receipt.OrderReceipt;
import app.order.model.receipt.product.OrderProduct;
import app.order.model.receipt.product.OrderProductItem;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.OrderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class OrderStateObserver<T> implements Observer {
    public final OrderFragment fragment;

    public OrderStateObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Order order = (Order) o;
        List receiptWrappers;
        OrderReceipt receipt = order != null ? order.receipt : null;

        if (receipt != null) {
            List<OrderProductItem> productItems = receipt.productItems;
            // A null or empty item list gives the shared empty list, which sends control to the
            // branch that hides the list below.
            if (productItems != null && !productItems.isEmpty() ? false : true) {
                receiptWrappers = EmptyList.INSTANCE;
            } else {
                List<OrderProductItem> items = productItems;
                //map to wrappers
                Iterable iterable = items;
                // The list is created with room for every item up front, because the source is a
                // collection and its size is used as the starting capacity.
                Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object element : iterable) {
                    OrderProductItem it = (OrderProductItem) element;
                    OrderProduct orderProduct = it.getOrderProduct();
                    String name = orderProduct != null ? orderProduct.getName() : null;
                    String quantity = it.getQuantity();
                    String totalString = it.getTotalPrice();
                    // A discount counts as used only when the discount total price has at least
                    // one character, so an empty string leaves the flag false.
                    boolean isUsedSale = true;
                    CharSequence discountTotalPrice = it.getDiscountTotalPrice();
                    if (discountTotalPrice == null || discountTotalPrice.length() == 0) {
                        isUsedSale = false;
                    }
                    // Only null falls back to the total price. An empty discount price is kept as
                    // the shown amount even though the flag above is false.
                    String actualTotalString = it.getDiscountTotalPrice();
                    if (actualTotalString == null) {
                        actualTotalString = it.getTotalPrice();
                    }
                    String bonusesCashBackAmount = it.getCashBackAmountInBonuses();
                    // A non-null cash-back string is parsed as a float and cut down to an int, so
                    // "7.9" gives "7". A null amount turns into the text "null". Text that is not
                    // a number makes parseFloat throw NumberFormatException.
                    destination.add(new OrderReceiptWrapper(name, quantity, totalString,
                            isUsedSale, actualTotalString, String.valueOf(bonusesCashBackAmount != null ? Integer.valueOf((int) Float.parseFloat(bonusesCashBackAmount)) : null)));
                }
                receiptWrappers = (List) destination;
            }
        } else {
            receiptWrappers = EmptyList.INSTANCE;
        }

        if (receiptWrappers != null && !receiptWrappers.isEmpty()) {
            // Rows are sent to the adapter only on this branch. An empty result does not clear
            // rows sent by an earlier call. It only hides the list.
            BaseListAdapter.submitData$default(fragment.getOrderAdapter(), receiptWrappers, false, 2, null);

            // show list
            OrderBinding binding = (OrderBinding) fragment.binding;
            if (binding != null) {
                RecyclerView rv = binding.detailsList;
                if (rv != null) {
                    androidx.core.view.ViewKt.setVisible(rv, true);
                }
            }
        } else {
            // hide list
            OrderBinding binding = (OrderBinding) fragment.binding;
            if (binding != null) {
                RecyclerView rv = binding.detailsList;
                if (rv != null) {
                    androidx.core.view.ViewKt.setVisible(rv, false);
                }
            }
        }

        List<OrderPromotion> orderPromotions = order != null ? order.promotions : null;
        // Only the content layout's visibility depends on the promotions. The promotion items are
        // not passed anywhere in this method.
        if (orderPromotions != null && !orderPromotions.isEmpty()) {

            // show promotions
            OrderBinding binding = (OrderBinding) fragment.binding;
            if (binding != null) {
                LinearLayoutCompat ll = binding.contentLayout;
                if (ll != null) {
                    androidx.core.view.ViewKt.setVisible(ll, true);
                }
            }
        } else {
            // hide promotions
            OrderBinding binding = (OrderBinding) fragment.binding;
            if (binding != null) {
                LinearLayoutCompat ll = binding.contentLayout;
                if (ll != null) {
                    androidx.core.view.ViewKt.setVisible(ll, false);
                }
            }
        }
    }
}
