/*
 * Concrete delivery-sheet binding with no variables. dirtyFlags, guarded by this object's lock, is
 * its only state, so executeBindings just clears it and hasPendingBindings reports whether
 * invalidateAll has set it since.
 */
package ua.com.wl.dlp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DeliveryBottomSheetDialogBindingImpl extends DeliveryBottomSheetDialogBinding {
  // views

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // variables

  public long dirtyFlags;

  static {
    // Filled once when the class loads with fifteen view ids, numbered 1 to 15 in put order. It
    // includes ids such as shopOrderMinimumCheckForDelivery and shop_order_payment_methods_tip
    // that have no field in the parent binding.
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.delivery_bottom_sheet, 1);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.deliveryTypeTitle, 2);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.workScheduleBlock, 3);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_schedule_tip, 4);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_schedule_recycler_view, 5);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.availablePaymentMethodBlock, 6);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_delivery_prices_tip, 7);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.delivery_prices_recycler_view, 8);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shopOrderMinimumCheckForDeliveryBlock, 9);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shopOrderMinimumCheckForDelivery, 10);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shopOrderPaymentMethodsBlock, 11);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_payment_methods_tip, 12);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_payment_method_cash, 13);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_payment_method_terminal, 14);
    viewIdMap.put(com.ua.wl.lviv_croissants.R.id.shop_order_payment_method_online, 15);
  }

  /**
   * The parameters are renamed but must stay in the parent's order: bottomSheet becomes
   * deliveryBottomSheet, minimumCheckBlock becomes shopOrderMinimumCheckForDeliveryBlock, and
   * scheduleRecycler becomes shopOrderScheduleRecyclerView.
   */
  public DeliveryBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialCardView availablePaymentMethodBlock,
      LinearLayoutCompat bottomSheet,
      RecyclerView deliveryPricesRecycler,
      MaterialTextView deliveryTypeTitle,
      MaterialTextView deliveryPricesTip,
      MaterialCardView minimumCheckBlock,
      MaterialTextView paymentMethodCash,
      MaterialTextView paymentMethodOnline,
      MaterialTextView paymentMethodTerminal,
      MaterialCardView paymentMethodsBlock,
      RecyclerView scheduleRecycler,
      MaterialTextView scheduleTip,
      MaterialCardView workScheduleBlock) {
    // The arguments are forwarded by position, so swapping two views of the same type, such as
    // paymentMethodOnline and paymentMethodTerminal, still compiles but puts the wrong view in the
    // field.
    super(bindingComponent, root, availablePaymentMethodBlock, bottomSheet, deliveryPricesRecycler, deliveryTypeTitle, deliveryPricesTip, minimumCheckBlock, paymentMethodCash, paymentMethodOnline, paymentMethodTerminal, paymentMethodsBlock, scheduleRecycler, scheduleTip, workScheduleBlock);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting the flag to 1 marks the binding dirty, so hasPendingBindings returns true until
      // executeBindings clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
