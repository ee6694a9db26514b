/*
 * Binds the cart screen's views to a CartFragmentVM. It watches the view model's shop, cart
 * summary and isEmpty LiveData, and records which of them changed as bits in mDirtyFlags.
 * setVariable or onFieldChange sets bits and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, and updates only the status icon, title, subtitle, total price
 * and container or stub visibility that those bits touch. The included empty-cart binding is
 * invalidated, given the lifecycle owner and executed alongside this one, and it receives the
 * listener whose callback posts a navigation event.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import cart.CartEvent;
import app.data.db.model.shop.CartStatus;
import app.data.db.model.shop.Shop;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.RecyclerViewBindings;
import ua.com.wl.core.extensions.lifecycle.LiveDataExtKt;
import app.ui.indexed.IndexedClickListener;

import ua.com.wl.presentation.screens.cart.CartFragmentVM;

public class CartFragmentBindingImpl extends CartFragmentBinding implements IndexedClickListener.Callback {

  /**
   * Include map sized for 12 bound views: the root frame at index 0 includes the empty-cart stub
   * layout, which is placed in binding slot 7.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
      new String[] {"layout_stub_empty_cart"},
      new int[] {7},
      new int[] {com.ua.wl.lviv_croissants.R.layout.layout_stub_empty_cart});
    // These views have IDs but no binding expressions; they are mapped to slots 8 to 11 so
    // mapBindings can find them and the super constructor can receive them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.shop_layout, 8);
    sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.status_layout, 9);
    sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.total_price_layout, 10);
    sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.next_button, 11);
  }
  // views
  public final ButtonStubBinding emptyCartStub;
  public final FrameLayout rootFrame;
  public final AppCompatImageView statusIcon;
  public final MaterialTextView statusTitle;
  public final MaterialTextView statusSubtitle;
  public final MaterialTextView totalPrice;
  // listeners
  public final View.OnClickListener clickListener;

  /**
   * mapBindings walks the inflated tree once and returns a 12-slot array whose indexes match
   * sIncludes and sViewsWithIds; the private constructor then unpacks that array.
   */
  public CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 matches the four observable sources in onFieldChange: shop,
    // cartSummary, isEmpty and the view model itself.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      );
    this.rootContainer.setTag(null);
    this.emptyCartStub = (app.ui.binding.ButtonStubBinding) bindings[7];
    // Registering the included binding as contained ties it to this binding's rebind cycle.
    setContainedBinding(this.emptyCartStub);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.statusIcon.setTag(null);
    this.statusTitle = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.statusTitle.setTag(null);
    this.statusSubtitle = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.statusSubtitle.setTag(null);
    this.totalPrice = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.totalPrice.setTag(null);
    this.shopList.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new IndexedClickListener(this, 1);
    // Marks every binding dirty so the first executeBindings call performs a full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. 0x10 is the all-bindings bit and every mask in executeBindings
      // (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains it, so each view section runs.
      mDirtyFlags = 0x10L;
    }
    // The included stub keeps its own dirty flags, so it must be invalidated separately.
    emptyCartStub.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included stub counts too, so callers see pending bindings until both
    // this binding and the stub have settled.
    if (emptyCartStub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id leaves everything untouched and returns false.
    if (8 == variableId) {
      CartFragmentVM the_vm = (CartFragmentVM) value;
      // Slot 3 observes the view model object itself; re-registering drops the listener on any
      // previous view model before adding one to the new one.
      updateRegistration(3, the_vm);
      this.viewModel = the_vm;
      synchronized(this) {
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass
        // re-read all three LiveData values.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the stub's LiveData observers follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    emptyCartStub.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object the_boundObject,
      int fieldId) {
    // Local field ids match the registration slots used in executeBindings and setVariable: 0 is
    // shop, 1 is cartSummary, 2 is isEmpty and 3 is the view model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShop((LiveData<Shop>) the_boundObject, fieldId);
      case 1 :
        return onChangeViewModelCartSummary((LiveData<CartStatus>) the_boundObject, fieldId);
      case 2 :
        return onChangeViewModelIsEmpty((LiveData<java.lang.Boolean>) the_boundObject, fieldId);
      case 3 :
        return onChangeViewModel((CartFragmentVM) the_boundObject, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShop(LiveData<Shop> viewModelShop, int fieldId) {
    // Only a whole-object change (BR._all) marks the shop bit 0x1. Any other property id returns
    // false and sets no bit.
    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCartSummary(LiveData<CartStatus> viewModelCartSummary, int fieldId) {
    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(LiveData<java.lang.Boolean> viewModelIsEmpty, int fieldId) {
    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(CartFragmentVM viewModel, int fieldId) {
    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset inside the lock. A change that arrives during the pass sets
      // fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;
    int viewModelIsEmptyGONEVISIBLE = 0;
    int viewModelShopAddressViewVISIBLEViewGONE = 0;
    java.lang.String viewModelShopGetValueThumbLogoUrl = null;
    java.lang.String viewModelShopGetValueAddress = null;
    java.lang.String viewModelShopGetValueName = null;
    LiveData<Shop> viewModelShop = null;
    LiveData<CartStatus> viewModelCartSummary = null;
    LiveData viewModelIsEmpty = null;
    java.lang.Boolean viewModelIsEmptyValue = null;
    CartFragmentVM viewModel = this.viewModel;
    boolean viewModelShopValueIsEmptyViewModelShopViewVISIBLEViewGONE = false;
    java.lang.String viewModelCartSummaryValueStringFormatCartTextTotalPricePrice = null;
    Shop viewModelShopValue = null;
    float viewModelCartSummaryValueOfferPrice = 0f;
    boolean viewModelIsEmptyValueBoolean = false;
    CartStatus viewModelCartSummaryValue = null;

    // 0x1f covers bits 0 to 4, so any source change or a full invalidation enters this block.
    if ((dirtyFlags & 0x1fL) != 0) {

        // The shop section runs on bit 0x1 (shop), 0x8 (view model) or 0x10 (all).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shop
                    viewModelShop = viewModel.getShop();
                }
                // A null LiveData is registered too, which removes any observer left on a previous
                // view model's shop.
                updateLiveDataRegistration(0, viewModelShop);


                if (viewModelShop != null) {
                    // read viewModel.shop.getValue()
                    viewModelShopValue = viewModelShop.getValue();
                }


                // With no shop value the three strings stay null, and the icon, title and subtitle
                // bindings below receive null.
                if (viewModelShopValue != null) {
                    // read viewModel.shop.getValue().address
                    viewModelShopGetValueAddress = viewModelShopValue.address;
                    // read viewModel.shop.getValue().name
                    viewModelShopGetValueName = viewModelShopValue.name;
                    // read viewModel.shop.getValue().thumbLogoUrl
                    viewModelShopGetValueThumbLogoUrl = viewModelShopValue.thumbLogoUrl;
                }


                // read !TextUtils.isEmpty(viewModel.shop.getValue().address)
                viewModelShopValueIsEmptyViewModelShopViewVISIBLEViewGONE = !TextUtils.isEmpty(viewModelShopGetValueAddress);
            if((dirtyFlags & 0x19L) != 0) {
                // A shop whose address is null makes TextUtils.isEmpty true, so the flag is false
                // and View.GONE hides the subtitle.
                if(viewModelShopValueIsEmptyViewModelShopViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !TextUtils.isEmpty(viewModel.shop.getValue().address) ? View.VISIBLE : View.GONE
                viewModelShopAddressViewVISIBLEViewGONE = (viewModelShopValueIsEmptyViewModelShopViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE);
        }

        // The cart summary section runs on bit 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cartSummary
                    viewModelCartSummary = viewModel.getCartSummary();
                }
                updateLiveDataRegistration(1, viewModelCartSummary);


                if (viewModelCartSummary != null) {
                    // read viewModel.cartSummary.getValue()
                    viewModelCartSummaryValue = viewModelCartSummary.getValue();
                }


                // A missing summary leaves the price at 0f, so the total line still renders with 0
                // as the single format argument of the cart_text_total_price string.
                if (viewModelCartSummaryValue != null) {
                    // read viewModel.cartSummary.getValue().offerPrice
                    viewModelCartSummaryValueOfferPrice = viewModelCartSummaryValue.offersPrice;
                }
                // read @string/cart_text_total_price
                viewModelCartSummaryValueStringFormatCartTextTotalPricePrice = totalPrice.getResources().getString(R.string.cart_text_total_price, viewModelCartSummaryValueOfferPrice);
        }

        // The isEmpty section runs on bit 0x4, 0x8 or 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyValue = (java.lang.Boolean) viewModelIsEmpty.getValue();
                }

            // safeUnbox turns a null Boolean into false. With no isEmpty value the cart is treated
            // as non-empty, so the container is VISIBLE and the stub is GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsEmptyValueBoolean = ViewDataBinding.safeUnbox(viewModelIsEmptyValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEmptyValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyValueBoolean) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(!viewModelIsEmptyValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyGONEVISIBLE = ((!viewModelIsEmptyValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // The two visibilities are always opposites. isEmpty true hides rootContainer and shows
        // the empty-cart stub; false does the reverse.
        this.rootContainer.setVisibility(viewModelIsEmptyGONEVISIBLE);
        this.emptyCartStub.setVisibilityValue(viewModelIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Static setup runs only on a full invalidation (0x10): it sets the click listener, a
        // fresh linear layout manager and disabled item animations.
        this.emptyCartStub.setClickListener(clickListener);
        RecyclerViewBindings.setLayoutManagerFromFactory(this.shopList, new LinearLayoutFactory());
        RecyclerViewBindings.setItemAnimationsEnabled(this.shopList, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Runs on shop or view-model changes; null strings from a missing shop are passed straight
        // to the image and text adapters.
        ImageBindings.loadImage(this.statusIcon, viewModelShopGetValueThumbLogoUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTitle, viewModelShopGetValueName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusSubtitle, viewModelShopGetValueAddress);
        this.statusSubtitle.setVisibility(viewModelShopAddressViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, viewModelCartSummaryValueStringFormatCartTextTotalPricePrice);
    }
    // Lets the included stub apply the visibility and listener set above in this same pass.
    executeBindingsOn(emptyCartStub);
  }

  @Override
  public final void onIndexedClick(int position, View callbackArg_0) {
      // Reads the field once into a local, so the null check and the use see the same reference.
      CartFragmentVM viewModel = this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no view model bound, the click does nothing.
      if (viewModelJavaLangObjectNull) {

          // Posts a navigation event on the view model's cartEvent.
          LiveDataExtKt.setValueOnAnyThread(viewModel.getCartEvent(), CartEvent.NavigateToCart.instance);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.shop
      flag 1 (0x2L): viewModel.cartSummary
      flag 2 (0x4L): viewModel.isEmpty
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): all bindings
      flag 5 (0x20L): !viewModel.isEmpty ? View.VISIBLE : View.GONE
      flag 6 (0x40L): !viewModel.isEmpty ? View.VISIBLE : View.GONE
      flag 7 (0x80L): !TextUtils.isEmpty(viewModel.shop.getValue().address) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): !TextUtils.isEmpty(viewModel.shop.getValue().address) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.isEmpty ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
