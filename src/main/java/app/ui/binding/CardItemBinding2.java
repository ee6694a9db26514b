/*
 * Holds a layout's card view and the Booking it shows, for data binding; subclasses pass the
 * inflated card in, and item may stay null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.booking.Booking;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public Booking item;

  public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
