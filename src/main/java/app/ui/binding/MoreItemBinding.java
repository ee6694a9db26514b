/*
 * Abstract binding for an item row. It keeps final references to the row's title text and icon,
 * and a mutable MoreItemEntity that starts null until a binding caller assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ua.wl.lviv_croissants.model.entities.morescreen.MoreItemEntity;

public abstract class MoreItemBinding extends ViewDataBinding {

  public final TextView title;

  public final ImageView icon;

  /**
   * Starts null; any binding logic that reads its fields has to allow for a missing item.
   */
  public MoreItemEntity item;

  public MoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemCardView, ImageView icon, ConstraintLayout itemContainer,
      RelativeLayout itemContentLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
