/*
 * Abstract binding for a card showing an offer's thumbnail: it keeps the card and image views in
 * non-null final fields and the bound OfferBase in mItem, which may be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.promotion2.OfferBase;

public abstract class ThumbCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView thumbImage;

  public OfferBase mItem;

  public ThumbCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbImage = thumbImage;
  }
}
