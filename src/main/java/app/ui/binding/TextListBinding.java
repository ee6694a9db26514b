package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import s.a.a.h.i.order.OrderReceiptWrapper;

/**
 * Binding for five receipt text lines. Its variable is an OrderReceiptWrapper, despite being named
 * mViewModel.
 */
public abstract class TextListBinding extends ViewDataBinding {
  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final MaterialTextView thirdText;

  public final MaterialTextView fourthText;

  public final MaterialTextView fifthText;

  public OrderReceiptWrapper mViewModel;

  /**
   * The five texts are taken in the order first to fifth, which is the same order as the fields.
   */
  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
      MaterialTextView fourthText, MaterialTextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
