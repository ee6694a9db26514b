/*
 * Abstract binding for a delivery bottom sheet that exposes its views as public final fields.
 * These are a linear layout, two recycler views for schedule and delivery prices, tip and title
 * texts, three payment-method texts and four card blocks. The constructor assigns each field once
 * from its arguments and passes 0 local fields to ViewDataBinding, matching LOCAL_FIELD_COUNT.
 * Nothing here binds data, so callers fill the views directly through these fields.
 */
package ua.com.wl.dlp.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DeliveryBottomSheetDialogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView availablePaymentMethodBlock;

  public final LinearLayoutCompat deliveryBottomSheet;

  public final RecyclerView deliveryPricesRecyclerView;

  public final MaterialTextView deliveryTypeTitle;

  public final MaterialTextView shopOrderDeliveryPricesTip;

  public final MaterialCardView shopOrderMinimumCheckForDeliveryBlock;

  /**
   * The cash, online and terminal texts are separate fields, so each payment method's view can be
   * changed on its own.
   */
  public final MaterialTextView shopOrderPaymentMethodCash;

  public final MaterialTextView shopOrderPaymentMethodOnline;

  public final MaterialTextView shopOrderPaymentMethodTerminal;

  public final MaterialCardView shopOrderPaymentMethodsBlock;

  public final RecyclerView shopOrderScheduleRecyclerView;

  public final MaterialTextView shopOrderScheduleTip;

  public final MaterialCardView workScheduleBlock;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The thirteen view arguments are assigned to the fields of the same name, so a caller must pass
   * them in this exact sequence. Views of the same type, such as the three MaterialTextView
   * payment methods, still compile when given in the wrong order.
   */
  public DeliveryBottomSheetDialogBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final MaterialCardView availablePaymentMethodBlock,
      final LinearLayoutCompat deliveryBottomSheet,
      final RecyclerView deliveryPricesRecyclerView,
      final MaterialTextView deliveryTypeTitle,
      final MaterialTextView shopOrderDeliveryPricesTip,
      final MaterialCardView shopOrderMinimumCheckForDeliveryBlock,
      final MaterialTextView shopOrderPaymentMethodCash,
      final MaterialTextView shopOrderPaymentMethodOnline,
      final MaterialTextView shopOrderPaymentMethodTerminal,
      final MaterialCardView shopOrderPaymentMethodsBlock,
      final RecyclerView shopOrderScheduleRecyclerView,
      final MaterialTextView shopOrderScheduleTip,
      final MaterialCardView workScheduleBlock) {
    super(_bindingComponent, _root, 0);
    this.availablePaymentMethodBlock = availablePaymentMethodBlock;
    this.deliveryBottomSheet = deliveryBottomSheet;
    this.deliveryPricesRecyclerView = deliveryPricesRecyclerView;
    this.deliveryTypeTitle = deliveryTypeTitle;
    this.shopOrderDeliveryPricesTip = shopOrderDeliveryPricesTip;
    this.shopOrderMinimumCheckForDeliveryBlock = shopOrderMinimumCheckForDeliveryBlock;
    this.shopOrderPaymentMethodCash = shopOrderPaymentMethodCash;
    this.shopOrderPaymentMethodOnline = shopOrderPaymentMethodOnline;
    this.shopOrderPaymentMethodTerminal = shopOrderPaymentMethodTerminal;
    this.shopOrderPaymentMethodsBlock = shopOrderPaymentMethodsBlock;
    this.shopOrderScheduleRecyclerView = shopOrderScheduleRecyclerView;
    this.shopOrderScheduleTip = shopOrderScheduleTip;
    this.workScheduleBlock = workScheduleBlock;
  }
}
