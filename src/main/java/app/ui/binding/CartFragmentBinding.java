/*
 * Base binding for the cart screen layout. It holds the next button, the root container and the
 * shop list as final references, which a subclass constructor passes in. It also has a mutable
 * view-model reference that the subclass sets and reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public abstract class CartFragmentBinding extends ViewDataBinding {

  public final MaterialButton nextButton;

  public final ConstraintLayout rootContainer;

  public final RecyclerView shopList;

  /**
   * Starts null and stays so until a subclass's setVariable assigns it, so any binding pass that
   * reads it must check for null first.
   */
  public CartFragmentVM viewModel;

  public CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, MaterialButton nextButton, RecyclerView shopList,
      LinearLayoutCompat shopLayout, MaterialCardView statusLayout,
      LinearLayoutCompat totalPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.nextButton = nextButton;
    this.shopList = shopList;
  }
}
