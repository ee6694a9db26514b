/*
 * Keeps the ordering screen's views in step with an OrderingFragmentVM by observing the view model
 * and four of its LiveData values: order total, shop, cart status and delivery price. Each
 * observed source owns one bit in mDirtyFlags, and a change sets that bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and reruns only the sections whose mask
 * matches. The shop section does most of the work, turning the shop's pre-order parameters and
 * permissions into input texts, colored captions, and the visibility and clickability of the
 * delivery and payment controls, while the three price sections each format one number with the
 * shared currency string into its own text view.
 */
package app.ui.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.data.db.model.embedded.shop.ShopPreOrderParams;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOption;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions;
import app.data.db.model.shop.CartStatus;
import app.data.db.model.shop.Shop;
import app.model.preorder.DeliveryTypeWrapper;
import app.model.preorder.PaymentMethodWrapper;
import app.ui.binding3.ImageBindings;
import app.ui.ext.AppExtKt;
import ua.com.wl.data.extensions.ShopPreOrderExtKt;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.views.binding.AttrsOrderingSetActionButtonEnabled1;

public class FragmentOrderingBinding extends CartOrderingBinding  {

    /**
     * Maps the ids of views that carry no bound expression to their slots 27 to 39 in the bindings
     * array, so mapBindings can find them by id; slots 0 to 26 hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_icon_image_view, 27);
        sViewsWithIds.put(R.id.date_time_layout, 28);
        sViewsWithIds.put(R.id.date_time_icon_image_view, 29);
        sViewsWithIds.put(R.id.date_time_options_image_view, 30);
        sViewsWithIds.put(R.id.operator_call_layout, 31);
        sViewsWithIds.put(R.id.operator_call_icon_image_view, 32);
        sViewsWithIds.put(R.id.operator_call_options_image_view, 33);
        sViewsWithIds.put(R.id.comment_layout, 34);
        sViewsWithIds.put(R.id.payment_type_icon_image_view, 35);
        sViewsWithIds.put(R.id.paymentMethodTxt, 36);
        sViewsWithIds.put(R.id.price_layout, 37);
        sViewsWithIds.put(R.id.order_price_row, 38);
        sViewsWithIds.put(R.id.total_price_row, 39);
    }
    // bits 0-3: the view model's LiveData values, bit 4: the view model, bit 5: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Loaded in executeBindings with the shop's thumbLogoUrl through ImageBindings.loadImage
     * whenever the shop section runs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deliveryIconView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateTimeTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView operatorCallTextView;
    /**
     * Receives the shop's name in executeBindings.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView commentTextView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat paymentMethodLayout;
    /**
     * Shows the cart status's offersPrice formatted as currency, or a formatted zero when there is
     * no cart.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryPriceTextView;
    /**
     * Shows the delivery price formatted as currency; its row totalPriceRow is hidden when that
     * price is -1 or lower.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalPriceTextView;
    /**
     * Shows the view model's order total price, formatted with the same currency string.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView orderPriceTextView;
    /**
     * Shows the shop's address and is set to GONE when the address is null or empty.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView paymentMethodTextView;
    /**
     * Shows a colored delivery type label or a tip; the deliveryTypeTextView block in
     * executeBindings picks the text from the shop's available and chosen delivery types.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryTypeTextView;

    public FragmentOrderingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 40 slots, indices 0 to 39, matching the highest index used in
        // sViewsWithIds and in the constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentOrderingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding registers, matching the local field ids
        // 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[17]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
                ,(com.google.android.material.button.MaterialButton) bindings[26]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[29]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[30]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[27]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
                ,(android.widget.TableRow) bindings[23]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[12]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[11]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[9]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[13]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[10]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[32]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[33]
                ,(android.widget.TableRow) bindings[38]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[21]
                ,(com.google.android.material.textview.MaterialTextView) bindings[36]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[35]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[19]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[14]
                ,(android.widget.TableLayout) bindings[37]
                ,(androidx.appcompat.widget.AppCompatEditText) bindings[8]
                ,(android.widget.TableRow) bindings[39]
        );
        // Clears the tags on bound views once they are mapped; for deliveryTypeLayout and
        // paymentMethodLayout this matters, because executeBindings reads a null tag as "never
        // shown yet" and sets their visibility without animating.
        this.addressInput.setTag(null);
        this.submitButton.setTag(null);
        this.deliveryTypeLayout.setTag(null);
        this.deliveryTypeView.setTag(null);
        this.deliveryOptionsIcon.setTag(null);
        this.totalPriceRow.setTag(null);
        this.floorInput.setTag(null);
        this.entranceInput.setTag(null);
        this.houseNumberInput.setTag(null);
        this.intercomInput.setTag(null);
        // Views with no field in the parent binding are assigned here from their fixed slots and
        // get their tags cleared the same way.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.deliveryIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.deliveryIconView.setTag(null);
        this.dateTimeTextView = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.dateTimeTextView.setTag(null);
        this.operatorCallTextView = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.operatorCallTextView.setTag(null);
        this.commentTextView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.commentTextView.setTag(null);
        this.paymentMethodLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.paymentMethodLayout.setTag(null);
        this.deliveryPriceTextView = (com.google.android.material.textview.MaterialTextView) bindings[22];
        this.deliveryPriceTextView.setTag(null);
        this.totalPriceTextView = (com.google.android.material.textview.MaterialTextView) bindings[24];
        this.totalPriceTextView.setTag(null);
        this.orderPriceTextView = (com.google.android.material.textview.MaterialTextView) bindings[25];
        this.orderPriceTextView.setTag(null);
        this.paymentMethodTextView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.paymentMethodTextView.setTag(null);
        this.deliveryTypeTextView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.deliveryTypeTextView.setTag(null);
        this.officeInput.setTag(null);
        this.paymentBanknoteInput.setTag(null);
        this.paymentOptionsIcon.setTag(null);
        this.paymentOptionsView.setTag(null);
        this.personsCountInput.setTag(null);
        this.streetInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up for an already inflated root.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until setVariable supplies a view model, that pass binds
        // the null, empty and zero fallbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of OR-ing is enough because bit 0x20 lies inside every section
        // mask in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x3f), so all sections run; for
        // example 0x20 & 0x34 is 0x20, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including ones raised by LiveData changes after the last bind,
            // means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, and it holds the view model; any other
        // id returns false so the caller learns the variable does not belong to this layout.
        if (8 == variableId) {
            OrderingFragmentVM ViewModel = (OrderingFragmentVM) variable;
            // Registers the new view model in observable slot 4 so onFieldChange hears its
            // changes; the LiveData it exposes are registered later, inside executeBindings, when
            // their getters are read.
            updateRegistration(4, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // Raises the view model bit 0x10, which is part of every section mask, so the next
                // bind re-reads all four LiveData values from the new model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration: 0 order total price, 1 shop, 2 cart, 3 delivery price, 4 the
        // view model itself; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderTotalPrice((LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelShop((LiveData<Shop>) object, fieldId);
            case 2 :
                return onChangeViewModelOfferCart((LiveData<CartStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryPrice((LiveData<Float>) object, fieldId);
            case 4 :
                return onChangeViewModel((OrderingFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShop(LiveData<Shop> ViewModelShop, int fieldId) {
        // Only a whole-object change (BR._all) marks the shop dirty; any other field id returns
        // false and no rebind is requested. The other four handlers follow the same pattern, each
        // with its own bit.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cart status changes raise bit 0x4, which selects the section that formats offersPrice into
     * deliveryPriceTextView.
     */
    private boolean onChangeViewModelOfferCart(LiveData<CartStatus> ViewModelOfferCart, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Delivery price changes raise bit 0x8, which selects the section that sets totalPriceTextView
     * and totalPriceRow's visibility.
     */
    private boolean onChangeViewModelDeliveryPrice(LiveData<Float> ViewModelDeliveryPrice, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Order total changes raise bit 0x1, which selects the section that formats
     * orderPriceTextView.
     */
    private boolean onChangeViewModelOrderTotalPrice(LiveData<Float> ViewModelOrderTotalPrice, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model itself raises bit 0x10, which reruns every section.
     */
    private boolean onChangeViewModel(OrderingFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change handlers use, so a
        // change that arrives while this method runs sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass works from the same view model
        // reference.
        OrderingFragmentVM viewModel = this.viewModel;
        // Each value starts at null or zero; it is filled only when its section's mask matches,
        // and the view updates that use it run under that same mask.
        String viewModelDeliveryPriceViewModelDeliveryPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelDeliveryPrice = null;
        String viewModelOrderTotalPriceViewModelOrderTotalPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelOrderTotalPrice = null;
        int viewModelDeliveryPriceGetValueFloatNegativeOneViewViewModelDeliveryPriceGetValueViewViewModelDeliveryPriceGetValuePlaceholderInt = 0;
        String viewModelShopName = null;
        Shop viewModelShopGetValue = null;
        String viewModelShopAddress = null;
        String viewModelShopThumbLogoUrl = null;
        String viewModelOfferCartGetValueViewResourcesGetStringRStringFormatDoubleCurrencyViewModelOfferCartGetValueOfferCart = null;
        int ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalseViewVISIBLEViewGONE = 0;
        String viewModelShopCityName = null;
        String viewModelShopCityStreetName = null;
        String viewModelShopCityEntrance = null;
        String viewModelShopCityOfficeNumber = null;
        String viewModelShopCityPersonsCount = null;
        String viewModelShopCityHouseNumber = null;
        String viewModelShopCityFloor = null;
        String viewModelShopCityIntercom = null;
        String viewModelShopCityPaymentMoney = null;

        // 0x3f covers all six flag bits; when none is set there is nothing to compute.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when the order total (0x1), the view model (0x10) or a full rebind (0x20) is
            // pending.
            if((dirtyFlags & 0x31L) != 0) {
                LiveData<Float> viewModelOrderTotalPrice = null;
                if (viewModel != null) {
                    // read viewModel.orderTotalPrice
                    viewModelOrderTotalPrice = viewModel.getOrderTotalPrice();
                }
                // Points slot 0 at the LiveData the view model currently returns, moving the
                // observer when the model changes; a null view model passes null, which drops the
                // observation.
                updateLiveDataRegistration(0, viewModelOrderTotalPrice);
                // read viewModel.orderTotalPrice.getValue()
                Float viewModelOrderTotalPriceGetValue = viewModelOrderTotalPrice != null ? viewModelOrderTotalPrice.getValue() : null;
                // The value may be null when there is no view model or no value yet, and it is
                // passed to getString as the format argument as it is.
                viewModelOrderTotalPriceViewModelOrderTotalPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelOrderTotalPrice = orderPriceTextView.getResources().getString(R.string.format_double_currency, viewModelOrderTotalPriceGetValue);
            }
            // Shop section: runs for bit 0x2, the view model bit or a full rebind.
            if((dirtyFlags & 0x32L) != 0) {
                LiveData<Shop> viewModelShop = null;
                if (viewModel != null) {
                    // read viewModel.shop
                    viewModelShop = viewModel.getShop();
                }
                updateLiveDataRegistration(1, viewModelShop);


                if (viewModelShop != null) {
                    // read viewModel.shop.getValue()
                    viewModelShopGetValue = viewModelShop.getValue();
                }

                // Holds the shop's preOrderParams; it stays null when there is no shop, which
                // leaves all nine input strings below null.
                ShopPreOrderParams viewModelShopCityGetValue = null;
                if (viewModelShopGetValue != null) {
                    // read viewModel.shop.getValue().address
                    viewModelShopAddress = viewModelShopGetValue.address;
                    // read viewModel.shop.getValue().name
                    viewModelShopName = viewModelShopGetValue.name;
                    // read viewModel.shop.getValue().thumbLogoUrl
                    viewModelShopThumbLogoUrl = viewModelShopGetValue.thumbLogoUrl;
                    // read viewModel.shop.getValue().city
                    viewModelShopCityGetValue = viewModelShopGetValue.preOrderParams;
                }
                // read TextUtils.isEmpty(ViewModelShopAddress)
                boolean viewModelShopAddressTextUtilsIsEmptyViewModelShopAddress = TextUtils.isEmpty(viewModelShopAddress);
                // Copies nine pre-order fields for the text inputs; the comment field is the one
                // later set into addressInput.
                if(viewModelShopCityGetValue != null) {
                    viewModelShopCityIntercom = viewModelShopCityGetValue.intercomCode;
                    viewModelShopCityOfficeNumber = viewModelShopCityGetValue.officeNumber;
                    viewModelShopCityHouseNumber = viewModelShopCityGetValue.houseNumber;
                    viewModelShopCityPaymentMoney = viewModelShopCityGetValue.paymentBanknote;
                    viewModelShopCityFloor = viewModelShopCityGetValue.floorNumber;
                    viewModelShopCityStreetName = viewModelShopCityGetValue.streetName;
                    viewModelShopCityPersonsCount = viewModelShopCityGetValue.personsCount;
                    viewModelShopCityName = viewModelShopCityGetValue.comment;
                    viewModelShopCityEntrance = viewModelShopCityGetValue.houseEntrance;
                }
                // read !TextUtils.isEmpty(ViewModelShopAddress)
                boolean ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalse = !viewModelShopAddressTextUtilsIsEmptyViewModelShopAddress;
            // Example: for a null shop the address is null, TextUtils.isEmpty returns true, the
            // negation is false, and the visibility computed next becomes View.GONE.
            if((dirtyFlags & 0x32L) != 0) {
                if(ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (!TextUtils.isEmpty(ViewModelShopAddress)) ? View.VISIBLE : View.GONE
            ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalseViewVISIBLEViewGONE = ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalse? View.VISIBLE:View.GONE;
            }
            // Cart section: runs for bit 0x4, the view model bit or a full rebind.
            if((dirtyFlags & 0x34L) != 0) {
                LiveData<CartStatus> viewModelOfferCart = null;
                if (viewModel != null) {
                    // read viewModel.offerCart
                    viewModelOfferCart = viewModel.getCart();
                }
                // Registers the LiveData from getCart in slot 2, so cart changes arrive in
                // onFieldChange as local field id 2.
                updateLiveDataRegistration(2, viewModelOfferCart);
                // read viewModel.offerCart.getValue()
                CartStatus viewModelOfferCartGetValueOfferCart = null;
                if (viewModelOfferCart != null) {
                    viewModelOfferCartGetValueOfferCart = viewModelOfferCart.getValue();
                }
                // read viewModel.offerCart.getValue().offersPrice
                float viewModelOfferCartGetValueOfferCartOffersPrice = viewModelOfferCartGetValueOfferCart != null ? viewModelOfferCartGetValueOfferCart.offersPrice : 0.0f;
                // A missing cart or cart value gives 0.0f here, so deliveryPriceTextView shows a
                // formatted zero rather than staying empty.
                viewModelOfferCartGetValueViewResourcesGetStringRStringFormatDoubleCurrencyViewModelOfferCartGetValueOfferCart = deliveryPriceTextView.getResources().getString(R.string.format_double_currency, viewModelOfferCartGetValueOfferCartOffersPrice);
            }
            // Delivery price section: runs for bit 0x8, the view model bit or a full rebind, and
            // registers its LiveData in slot 3.
            if((dirtyFlags & 0x38L) != 0) {
                LiveData<Float> viewModelDeliveryPrice = null;
                if (viewModel != null) {
                    // read viewModel.deliveryPrice
                    viewModelDeliveryPrice = viewModel.getDeliveryPrice();
                }
                updateLiveDataRegistration(3, viewModelDeliveryPrice);
                // Stays null when there is no view model, no LiveData or no value in it.
                Float viewModelDeliveryPriceGetValue = null;
                if(viewModelDeliveryPrice != null) {
                    // read viewModel.deliveryPrice.getValue()
                    viewModelDeliveryPriceGetValue = viewModelDeliveryPrice.getValue();
                }
                // As with the order total, a null value goes to the currency format unchanged;
                // only the visibility test below maps null to 0.
                viewModelDeliveryPriceViewModelDeliveryPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelDeliveryPrice = totalPriceTextView.getResources().getString(R.string.format_double_currency, viewModelDeliveryPriceGetValue);
                // a missing value counts as 0
                boolean viewModelDeliveryPriceGetValueFloatNegativeOne = (viewModelDeliveryPriceGetValue == null ? 0.0f : viewModelDeliveryPriceGetValue.floatValue()) > -1.0f;
            // The row is shown (0, View.VISIBLE) when the price is above -1 and hidden (8,
            // View.GONE) otherwise: -1.0 hides it, while 0.0, 2.5 or a missing value show it.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelDeliveryPriceGetValueFloatNegativeOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (viewModel.deliveryPrice.getValue() > -1) ? View.VISIBLE : View.GONE
            viewModelDeliveryPriceGetValueFloatNegativeOneViewViewModelDeliveryPriceGetValueViewViewModelDeliveryPriceGetValuePlaceholderInt = viewModelDeliveryPriceGetValueFloatNegativeOne? 0:8;
            }
        }
        // Everything in this block depends only on the shop; blocks that check for a non-null shop
        // do nothing without one, so their views keep what the last bind set.
        if ((dirtyFlags & 0x32L) != 0) {
            // addressInput receives the pre-order comment field copied above.
            TextViewBindingAdapter.setText(this.addressInput, viewModelShopCityName);
            {
                android.widget.Button view = this.submitButton;

                // The enabled state is decided by AttrsOrderingSetActionButtonEnabled1 from the
                // current shop, which may be null here.
                view.setEnabled(new AttrsOrderingSetActionButtonEnabled1(viewModelShopGetValue).invoke());
            }
            {
                androidx.appcompat.widget.LinearLayoutCompat view = this.deliveryTypeLayout;
                Shop shop = viewModelShopGetValue;
                androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = view;

                // A missing shop, missing params or missing delivery type all end in GONE below
                // without setting the tag.
                PreOrderDeliveryType preOrderDeliveryType = null;
                if (shop != null) {
                    ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                    if (shopPreOrderParams != null) {
                        preOrderDeliveryType = shopPreOrderParams.deliveryType;
                    }
                }
                if (preOrderDeliveryType == null) {
                    linearLayoutCompat.setVisibility(View.GONE);
                } else {
                    boolean visible = false;
                    // Only the delivery type constant with ordinal 0 shows the layout; every other
                    // constant hides it.
                    if (preOrderDeliveryType.ordinal() == 0) {
                        visible = true;
                    }
                    // A null tag means the layout has not had a visibility set yet, so the first
                    // one is applied at once and the tag becomes a marker; later changes go
                    // through alphaAnimVisibility. Because the null-type branch never sets the
                    // tag, the first non-null type after it is still applied without animation.
                    if (linearLayoutCompat.getTag() == null) {
                        linearLayoutCompat.setVisibility(visible ? View.VISIBLE : View.GONE);
                        linearLayoutCompat.setTag(new Object());
                    } else {
                        AppExtKt.alphaAnimVisibility(linearLayoutCompat, visible);
                    }
                }
            }
            {
                View view = this.deliveryTypeView;
                Shop shop = viewModelShopGetValue;
                View view2 = view;

                // Nothing changes for a null shop, so the view keeps its previous clickability.
                if (shop != null) {
                    Context context = view2.getContext();
                    Pair<Integer, List<DeliveryTypeWrapper>> component1 = ShopPreOrderExtKt.getDeliveryTypes(context, shop);
                    // Only the list from getDeliveryTypes is used; the first component is read and
                    // discarded.
                    component1.component1().intValue();
                    List<DeliveryTypeWrapper> component2 = component1.component2();
                    ShopPermissions shopPermissions = shop.permissions;
                    Boolean isPreOrderAllowed = shopPermissions != null ? shopPermissions.isPreOrderAllowed : null;
                    boolean clickable = false;
                    // Intrinsics.areEqual treats a null Boolean as not TRUE, so pre-order,
                    // delivery and takeaway must each be exactly TRUE and there must be at least
                    // two delivery types; all three TRUE with a single type still leaves the view
                    // not clickable.
                    if (Intrinsics.areEqual(isPreOrderAllowed, Boolean.TRUE)) {
                        ShopPermissions shopPermissions2 = shop.permissions;
                        Boolean isDeliveryAllowed = shopPermissions2 != null ? shopPermissions2.isDeliveryAllowed : null;
                        if (Intrinsics.areEqual(isDeliveryAllowed, Boolean.TRUE)) {
                            ShopPermissions shopPermissions3 = shop.permissions;
                            Boolean isTakeawayAllowed = shopPermissions3 != null ? shopPermissions3.isTakeawayAllowed : null;
                            if (Intrinsics.areEqual(isTakeawayAllowed, Boolean.TRUE) && component2.size() > 1) {
                                clickable = true;
                            }
                        }
                    }
                    AppExtKt.setClickableAndFocusable(view2, clickable);
                }
            }
            {
                androidx.appcompat.widget.AppCompatImageView view = this.deliveryOptionsIcon;
                Shop shop = viewModelShopGetValue;
                androidx.appcompat.widget.AppCompatImageView appCompatImageView = view;

                if (shop != null) {
                    Context context = appCompatImageView.getContext();
                    Pair<Integer, List<DeliveryTypeWrapper>> component1 = ShopPreOrderExtKt.getDeliveryTypes(context, shop);
                    component1.component1().intValue();
                    List<DeliveryTypeWrapper> component2 = component1.component2();
                    // The options icon shows whenever the delivery type count is not exactly one,
                    // so zero and two or more both show it and exactly one hides it.
                    appCompatImageView.setVisibility(component2.size() != 1 ? View.VISIBLE : View.GONE);
                }
            }
            // The four address inputs take their texts straight from preOrderParams; a null shop
            // sets each to null.
            TextViewBindingAdapter.setText(this.floorInput, viewModelShopCityFloor);
            TextViewBindingAdapter.setText(this.entranceInput, viewModelShopCityEntrance);
            TextViewBindingAdapter.setText(this.houseNumberInput, viewModelShopCityHouseNumber);
            TextViewBindingAdapter.setText(this.intercomInput, viewModelShopCityIntercom);
            // Loads the shop's thumbnail logo; the URL is null when there is no shop.
            ImageBindings.loadImage(this.deliveryIconView, viewModelShopThumbLogoUrl);
            {
                com.google.android.material.textview.MaterialTextView view = this.dateTimeTextView;
                Shop shop = viewModelShopGetValue;
                com.google.android.material.textview.MaterialTextView materialTextView = view;

                ShopPreOrderParams shopPreOrderParams = shop != null ? shop.preOrderParams : null;
                String date = shopPreOrderParams != null ? shopPreOrderParams.date : null;
                String time = shopPreOrderParams != null ? shopPreOrderParams.time : null;
                Pair<String, Integer> textAndColor;
                // Date and time must both be non-null and non-empty: date "D" and time "T" give "D
                // T" in the primary caption color, while a missing or empty part shows the
                // select-date-time tip in the secondary color.
                if (date != null && date.length() != 0 && time != null && time.length() != 0) {
                    textAndColor = new Pair<>(date + " " + time, AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                } else {
                    textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_tip_select_date_time), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionSecondary));
                }
                String text = textAndColor.component1();
                SpannableString spannableString = new SpannableString(text);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole text so
                // every character gets the chosen color.
                spannableString.setSpan(new ForegroundColorSpan(textAndColor.component2().intValue()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span covers the whole text, so the chosen pair's color applies to all of it
                // in place of the view's own text color.
                materialTextView.setText(spannableString);
            }
            {
                com.google.android.material.textview.MaterialTextView view = this.operatorCallTextView;
                Shop shop = viewModelShopGetValue;
                com.google.android.material.textview.MaterialTextView materialTextView = view;

                ShopPreOrderParams shopPreOrderParams = shop != null ? shop.preOrderParams : null;
                PreOrderOperatorCallback preOrderOperatorCallback = shopPreOrderParams != null ? shopPreOrderParams.operatorCallback : null;
                Pair<String, Integer> textAndColor = null;
                // Ordinal 0 shows the waiting text and ordinal 1 the not-waiting text, both in the
                // primary caption color; a null callback or any other ordinal falls through to the
                // tip below.
                if (preOrderOperatorCallback != null) {
                    int ordinal = preOrderOperatorCallback.ordinal();
                    if (ordinal == 0) {
                        textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_operator_call_waiting), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                    } else if (ordinal == 1) {
                        textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_operator_call_not_waiting), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                    }
                }
                if (textAndColor == null) {
                    textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_tip_select_operator_call), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionSecondary));
                }
                SpannableString spannableString = new SpannableString(textAndColor.component1());
                spannableString.setSpan(new ForegroundColorSpan(textAndColor.component2().intValue()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                materialTextView.setText(spannableString);
            }
            // commentTextView receives the shop's name.
            TextViewBindingAdapter.setText(this.commentTextView, viewModelShopName);
            {
                // Follows the delivery type layout's pattern: paymentMethodLayout shows only for
                // the payment method with ordinal 0, hides for all others and for null, and uses
                // its tag to skip animation the first time.
                androidx.appcompat.widget.LinearLayoutCompat view = this.paymentMethodLayout;
                Shop shop = viewModelShopGetValue;
                androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = view;

                PreOrderPaymentMethod preOrderPaymentMethod = null;
                if (shop != null) {
                    ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                    if (shopPreOrderParams != null) {
                        preOrderPaymentMethod = shopPreOrderParams.paymentMethod;
                    }
                }
                if (preOrderPaymentMethod == null) {
                    linearLayoutCompat.setVisibility(View.GONE);
                } else {
                    boolean visible = false;
                    if (preOrderPaymentMethod.ordinal() == 0) {
                        visible = true;
                    }
                    if (linearLayoutCompat.getTag() == null) {
                        linearLayoutCompat.setVisibility(visible ? View.VISIBLE : View.GONE);
                        linearLayoutCompat.setTag(new Object());
                    } else {
                        AppExtKt.alphaAnimVisibility(linearLayoutCompat, visible);
                    }
                }
            }
            // The address text and its visibility are set together; the visibility was computed
            // above from TextUtils.isEmpty on the same address.
            TextViewBindingAdapter.setText(this.paymentMethodTextView, viewModelShopAddress);
            this.paymentMethodTextView.setVisibility(ViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanTrueViewModelShopAddressTextUtilsIsEmptyViewModelShopAddressBooleanFalseViewVISIBLEViewGONE);
            {
                com.google.android.material.textview.MaterialTextView view = this.deliveryTypeTextView;
                Shop shop = viewModelShopGetValue;
                com.google.android.material.textview.MaterialTextView materialTextView = view;

                // Nothing changes for a null shop, so the view keeps its last text.
                if (shop != null) {
                    Context context = materialTextView.getContext();
                    Pair<Integer, List<DeliveryTypeWrapper>> component1 = ShopPreOrderExtKt.getDeliveryTypes(context, shop);
                    component1.component1().intValue();
                    List<DeliveryTypeWrapper> component2 = component1.component2();
                    SpannableString spannableString;
                    // With exactly one available delivery type, that type's label is shown
                    // whatever type is chosen: ordinal 0 gives the delivery label and any other
                    // ordinal the takeaway label, both in the primary color.
                    if (component2.size() == 1) {
                        DeliveryTypeWrapper deliveryTypeWrapper = component2.get(0);
                        Pair<String, Integer> textAndColor;
                        if (deliveryTypeWrapper.deliveryType.ordinal() != 0) {
                            textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_delivery_type_takeaway), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                        } else {
                            textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_delivery_type_delivery), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                        }
                        spannableString = new SpannableString(textAndColor.component1());
                        spannableString.setSpan(new ForegroundColorSpan(textAndColor.component2().intValue()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // With zero or several types, the chosen preOrderParams type decides:
                        // ordinal 0 gives delivery, ordinal 1 takeaway, and null or another
                        // ordinal shows the select-delivery-type tip in the secondary color.
                        ShopPreOrderParams shopPreOrderParams = shop.preOrderParams;
                        PreOrderDeliveryType preOrderDeliveryType = shopPreOrderParams != null ? shopPreOrderParams.deliveryType : null;
                        Pair<String, Integer> textAndColor = null;
                        if (preOrderDeliveryType != null) {
                            int ordinal = preOrderDeliveryType.ordinal();
                            if (ordinal == 0) {
                                textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_delivery_type_delivery), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                            } else if (ordinal == 1) {
                                textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_text_delivery_type_takeaway), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionPrimary));
                            }
                        }
                        if (textAndColor == null) {
                            textAndColor = new Pair<>(materialTextView.getContext().getString(R.string.ordering_tip_select_delivery_type), AppExtKt.colorInt(materialTextView.getContext(), R.color.colorTextCaptionSecondary));
                        }
                        spannableString = new SpannableString(textAndColor.component1());
                        spannableString.setSpan(new ForegroundColorSpan(textAndColor.component2().intValue()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    com.google.android.material.textview.MaterialTextView materialTextView2 = materialTextView;
                    materialTextView2.setText(spannableString);
                }
            }
            // These two inputs also come from preOrderParams and are set to null when there is no
            // shop.
            TextViewBindingAdapter.setText(this.officeInput, viewModelShopCityOfficeNumber);
            TextViewBindingAdapter.setText(this.paymentBanknoteInput, viewModelShopCityPaymentMoney);
            {
                androidx.appcompat.widget.AppCompatImageView view = this.paymentOptionsIcon;
                Shop shop = viewModelShopGetValue;
                androidx.appcompat.widget.AppCompatImageView appCompatImageView = view;

                // Like the delivery options icon, this icon shows when the number of options from
                // getPaymentMethodOptions is not exactly one; a null shop leaves it untouched.
                if (shop != null) {
                    Context context = appCompatImageView.getContext();
                    Pair<Integer, List<PaymentMethodWrapper>> component1 = ShopPreOrderExtKt.getPaymentMethodOptions(context, shop);
                    component1.component1().intValue();
                    List<PaymentMethodWrapper> component2 = component1.component2();
                    appCompatImageView.setVisibility(component2.size() != 1 ? View.VISIBLE : View.GONE);
                }
            }
            {
                View view = this.paymentOptionsView;
                Shop shop = viewModelShopGetValue;
                View view2 = view;

                // Unlike the blocks around it, this one handles a null shop: it yields null
                // permissions, so pre-order counts as not allowed and the view becomes GONE.
                ShopPermissions shopPermissions = shop != null ? shop.permissions : null;
                Boolean isPreOrderAllowed = shopPermissions != null ? shopPermissions.isPreOrderAllowed : null;
                // A null isPreOrderAllowed counts as false.
                boolean preOrderAllowed = isPreOrderAllowed != null ? isPreOrderAllowed : false;
                if (!preOrderAllowed) {
                    view2.setVisibility(View.GONE);
                } else {
                    ShopPreOrderParams shopPreOrderParams = shop != null ? shop.preOrderParams : null;
                    PreOrderDeliveryType deliveryType = shopPreOrderParams != null ? shopPreOrderParams.deliveryType : null;
                    // The view is visible only if the payment option matching the delivery type is
                    // present: inDelivery for ordinal 0 and inTakeaway for ordinal 1. Any other type keeps
                    // it hidden.
                    int hasPaymentOption = 0;
                    if (deliveryType != null) {
                        int ordinal = deliveryType.ordinal();
                        if (ordinal == 0) {
                            ShopPermissions shopPermissions2 = shop.permissions;
                            ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions2 != null ? shopPermissions2.preOrderPaymentOptions : null;
                            ShopPreOrderPaymentOption inDelivery = shopPreOrderPaymentOptions != null ? shopPreOrderPaymentOptions.inDelivery : null;
                            if (inDelivery != null) {
                                hasPaymentOption = 1;
                            }
                        } else if (ordinal == 1) {
                            ShopPermissions shopPermissions2 = shop.permissions;
                            ShopPreOrderPaymentOptions shopPreOrderPaymentOptions = shopPermissions2 != null ? shopPermissions2.preOrderPaymentOptions : null;
                            ShopPreOrderPaymentOption inTakeaway = shopPreOrderPaymentOptions != null ? shopPreOrderPaymentOptions.inTakeaway : null;
                            if (inTakeaway != null) {
                                hasPaymentOption = 1;
                            }
                        }
                    }
                    view2.setVisibility(hasPaymentOption != 0 ? View.VISIBLE : View.GONE);
                }
            }
            {
                // A second block on paymentOptionsView sets clickability after the visibility
                // above: one payment option makes it neither clickable nor focusable, while zero
                // or several make it both, and a null shop changes nothing.
                View view = this.paymentOptionsView;
                Shop shop = viewModelShopGetValue;
                View view2 = view;

                if (shop != null) {
                    Context context = view2.getContext();
                    Pair<Integer, List<PaymentMethodWrapper>> component1 = ShopPreOrderExtKt.getPaymentMethodOptions(context, shop);
                    component1.component1().intValue();
                    List<PaymentMethodWrapper> component2 = component1.component2();
                    if (component2.size() == 1) {
                        AppExtKt.setClickableAndFocusable(view2, false);
                    } else {
                        AppExtKt.setClickableAndFocusable(view2, true);
                    }
                }
            }
            // The last two inputs also come from preOrderParams.
            TextViewBindingAdapter.setText(this.personsCountInput, viewModelShopCityPersonsCount);
            TextViewBindingAdapter.setText(this.streetInput, viewModelShopCityStreetName);
        }
        // Applies the delivery price results computed under the same 0x38 mask, so the visibility
        // and text used here come from this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            this.totalPriceRow.setVisibility(viewModelDeliveryPriceGetValueFloatNegativeOneViewViewModelDeliveryPriceGetValueViewViewModelDeliveryPriceGetValuePlaceholderInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTextView, viewModelDeliveryPriceViewModelDeliveryPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelDeliveryPrice);
        }
        // deliveryPriceTextView receives the formatted cart offersPrice, not the delivery price
        // value.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPriceTextView, viewModelOfferCartGetValueViewResourcesGetStringRStringFormatDoubleCurrencyViewModelOfferCartGetValueOfferCart);
        }
        // orderPriceTextView receives the order total formatted in the 0x31 section.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceTextView, viewModelOrderTotalPriceViewModelOrderTotalPriceGetValueResourcesGetStringRStringFormatDoubleCurrencyViewModelOrderTotalPrice);
        }
    }
}
