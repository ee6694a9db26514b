/*
 * Abstract binding for the promotion screen. A subclass constructor passes in ten views: title,
 * subtitle, date and counter text, two recycler views, the container, swipe refresh layout, image
 * and placeholder frame. Each is stored as a final field so callers reach it without lookups. The
 * view-model reference is the one mutable field; it starts null and is assigned by whoever binds
 * the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public abstract class PromotionFragmentBinding extends ViewDataBinding {

  public final FrameLayout placeholderFrame;

  public final AppCompatImageView promotionImage;

  public final RecyclerView promotionList;

  public final LinearLayoutCompat promotionContainer;

  public final RecyclerView promotionRecycler;

  public final SwipeRefreshLayout promotionRefresh;

  public final MaterialTextView counterText;

  public final MaterialTextView dateText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  /**
   * Starts null; any code that binds from it must allow for a missing view model.
   */
  public PromotionFragmentVM viewModel;

  public PromotionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialTextView subtitleText, RecyclerView promotionList,
      MaterialTextView dateText, RecyclerView promotionRecycler,
      LinearLayoutCompat promotionContainer, SwipeRefreshLayout promotionRefresh,
      AppCompatImageView promotionImage, FrameLayout placeholderFrame,
      MaterialTextView counterText) {
    // The local field count passed up sizes how many observable sources a subclass can register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.promotionList = promotionList;
    this.dateText = dateText;
    this.promotionRecycler = promotionRecycler;
    this.promotionContainer = promotionContainer;
    this.promotionRefresh = promotionRefresh;
    this.promotionImage = promotionImage;
    this.placeholderFrame = placeholderFrame;
    this.counterText = counterText;
  }
}
