package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.order.OrderReceiptWrapper;

/**
 * Binding for five receipt text lines. Its variable is an OrderReceiptWrapper, despite being named
 * viewModel.
 */
public abstract class TextListBinding extends ViewDataBinding {
  public final MaterialTextView totalPriceText;

  public final MaterialTextView priceText;

  public final MaterialTextView countText;

  public final MaterialTextView nameText;

  public final MaterialTextView cashBackText;

  public OrderReceiptWrapper viewModel;

  /**
   * The five texts are taken in the order first to fifth: old price, price, count, name, cash back.
   */
  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
      MaterialTextView fourthText, MaterialTextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceText = firstText;
    this.priceText = secondText;
    this.countText = thirdText;
    this.nameText = fourthText;
    this.cashBackText = fifthText;
  }
}
