/*
 * Drives the order screen from an OrderFragmentVM. It binds the shop logo, name and address, the
 * closing date, the order number, the rating, the bonus and currency texts, the total price, and
 * the visibility of the progress bar, the content and an included error page. The view model is
 * observed as field 3 and three of its LiveData as fields 0 to 2, and a change in any of them sets
 * its own dirty bit through onFieldChange. executeBindings recomputes only the groups whose masks
 * those bits hit, then runs the include's own pass. A click on the error page posts an Append load
 * event.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;

import app.diff.DateUtils;
import app.order.Order;
import app.order.model.OrderShop;
import app.order.model.RsOrder;
import app.order.model.rate.OrderRate;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.views.custom.RatingView;

public class OrderFragmentBinding extends OrderBinding implements app.ui.indexed.IndexedClickListener.Callback {

    /**
     * Declares one include, layout_stub_error_page, inside the view at slot 1. Its binding lands
     * at slot 15 of the 19-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                1
                , new String[] {"layout_stub_error_page"}
                , new int[] {15}
                , new int[] {R.layout.layout_stub_error_page});
        // The three views reached by id go to slots 16 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_layout, 16);
        sViewsWithIds.put(R.id.orderAccruedBonuses, 17);
        sViewsWithIds.put(R.id.promos_layout, 18);
    }
    // views
    public final android.widget.FrameLayout mboundView1;
    public final com.google.android.material.textview.MaterialTextView orderUsedBonuses;
    /**
     * Binding of the included error page. It shares this binding's lifecycle owner and pending
     * state, and it receives the ui state and a click listener from this binding.
     */
    public final app.ui.binding.ErrorStubBinding2 mboundView15;
    public final android.widget.ProgressBar pageProgress;
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    public final com.google.android.material.textview.MaterialTextView orderPrice;
    public final com.google.android.material.textview.MaterialTextView orderPriceDiscount;
    public final com.google.android.material.textview.MaterialTextView orderPriceInfo;
    /**
     * Created once with id 1 and attached to the included error page in a first pass. Its clicks
     * arrive in onIndexedClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    public OrderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observed fields: the total price, order and ui state LiveData at
        // slots 0 to 2, and the view model at slot 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (ua.com.wl.presentation.views.custom.RatingView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TableLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.titleText.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderUsedBonuses = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.orderUsedBonuses.setTag(null);
        this.mboundView15 = (app.ui.binding.ErrorStubBinding2) bindings[15];
        if (mboundView15 != null) {
            // Makes this binding the include's container, so the include's rebind requests are
            // routed through this binding.
            setContainedBinding(mboundView15);
        }
        this.pageProgress = (android.widget.ProgressBar) bindings[2];
        this.pageProgress.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderPrice = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.orderPrice.setTag(null);
        this.orderPriceDiscount = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.orderPriceDiscount.setTag(null);
        this.orderPriceInfo = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.orderPriceInfo.setTag(null);
        this.subtitleText.setTag(null);
        this.detailsList.setTag(null);
        this.ratingView.setTag(null);
        this.itemsList.setTag(null);
        this.scrollView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new app.ui.indexed.IndexedClickListener(this, 1);
        // Leaves mDirtyFlags at 0x10, the first-pass bit, instead of the all-ones initial value of
        // the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, because its pass runs only through executeBindingsOn at
        // the end of this binding's pass.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                OrderFragmentVM orderVm = (OrderFragmentVM) variable;
                // Registers the new view model as observed field 3, replacing any earlier one, so
                // its notifications reach onChangeOrderVm.
                updateRegistration(3, orderVm);
                this.viewModel = orderVm;
                synchronized(this) {
                    // Bit 0x8 hits all three group masks in executeBindings (0x19, 0x1a and 0x1c),
                    // so a new view model recomputes every group.
                    mDirtyFlags |= 0x8L;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData only once it also has the lifecycle owner.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used in updateRegistration or
        // updateLiveDataRegistration. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVmTotalPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeOrderVmOrder((androidx.lifecycle.LiveData<app.order.Order>) object, fieldId);
            case 2 :
                return onChangeOrderVmUiState((androidx.lifecycle.LiveData<app.promotion.state.ResultState<kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeOrderVm((ua.com.wl.presentation.screens.order.OrderFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id a LiveData change is reported with. It sets bit 0x1 and
     * returns true, so a rebind is scheduled.
     */
    private boolean onChangeOrderVmTotalPrice(androidx.lifecycle.MutableLiveData OrderVmTotalPrice, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVmOrder(androidx.lifecycle.LiveData<app.order.Order> OrderVmOrder, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVmUiState(androidx.lifecycle.LiveData<app.promotion.state.ResultState<kotlin.Unit>> OrderVmUiState, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x8, the same bit setVariable sets. Its
     * LiveData are therefore fetched and registered again.
     */
    private boolean onChangeOrderVm(ua.com.wl.presentation.screens.order.OrderFragmentVM OrderVm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. Each one is written to a view only under the same
        // mask that computed it, so a skipped group never overwrites views with these defaults.
        OrderFragmentVM orderVm = viewModel;
        Order orderVmOrder1 = null;
        Integer orderRateRateValue = null;
        String orderShopShopAddress = null;
        String orderShopName = null;
        String orderVmFormatMaybeDaysAgo = null;
        String ordersTextNumberOrderRsOrderIdGetResources = null;
        String orderShopThumbLogoUrl = null;
        int orderShopShopAddressOrderShopShopAddressViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateIsInitialGetR = 0;
        ResultState<Unit> orderVmUiState1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateError = 0;
        String orderNumberTextFormatator = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateLoading = 0;
        boolean orderVmUiStateIsRefreshing = false;

        // 0x1f covers all five input bits. For example, a change to the ui state alone gives 0x4,
        // which fails 0x19 and 0x1a but hits 0x1c, so only the state group runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData orderVmTotalPrice = null;
                if (orderVm != null) {
                    // read orderVm.totalPrice
                    orderVmTotalPrice = orderVm.getTotalPrice();
                }
                // Re-registers slot 0 each time this group runs, so after a view model swap the
                // old total LiveData is no longer observed. A null LiveData drops the
                // registration.
                updateLiveDataRegistration(0, orderVmTotalPrice);

                Float orderVmTotalPriceValue = null;
                if (orderVmTotalPrice != null) {
                    // read orderVm.totalPrice.value
                    orderVmTotalPriceValue = (Float) orderVmTotalPrice.getValue();
                }
                // A null price is still passed to the format. The currency string is always
                // rebuilt, never left stale. The total is a number, shown with two decimals as the
                // receipt's prices are.
                orderNumberTextFormatator = this.totalText.getResources().getString(R.string.format_double_currency, orderVmTotalPriceValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Order> orderVmOrder = null;
                if (orderVm != null) {
                    // read orderVm.order
                    orderVmOrder = orderVm.getOrder();
                }
                // Slot 1 is registered again in the same way, for the order LiveData.
                updateLiveDataRegistration(1, orderVmOrder);

                if (orderVmOrder != null) {
                    // read orderVm.order.value
                    orderVmOrder1 = orderVmOrder.getValue();
                }

                OrderRate orderRate = null;
                String orderVmOrderClosedAt = null;
                RsOrder orderRs = null;
                OrderShop orderShop = null;
                // A null order leaves the rate, closing time, receipt order and shop all null, and
                // each read below falls back to null in turn.
                if (orderVmOrder1 != null) {
                    orderRate = orderVmOrder1.rate;
                    orderVmOrderClosedAt = orderVmOrder1.closedAt;
                    orderRs = orderVmOrder1.rsOrder;
                    orderShop = orderVmOrder1.shop;
                }

                // read orderRate.rateValue
                orderRateRateValue = (orderRate) != (null)
                        ? orderRate
                        .value
                        : null;
                // The closing time, possibly null, goes to DateUtils.formatDateOrDateTime with
                // false, and the result becomes the title text.
                orderVmFormatMaybeDaysAgo = DateUtils.formatDateOrDateTime(orderVmOrderClosedAt, false);
                // read orderRs.orderId
                String orderRsOrderId = (orderRs) != (null) ? orderRs
                        .id : null;
                if (orderShop != null) {
                    orderShopShopAddress = orderShop.address;
                    orderShopThumbLogoUrl = orderShop.thumbLogoUrl;
                    orderShopName = orderShop.name;
                }
                // The order number resource is formatted with the receipt order id. That id is
                // null when the order or its receipt order is missing.
                ordersTextNumberOrderRsOrderIdGetResources = this.subtitleText.getResources().getString(R.string.order_text_number, orderRsOrderId);
                // TextUtils.isEmpty treats null and an empty string alike, so both hide the
                // address line. Any non-empty address shows it.
                boolean orderShopShopAddressIsNotEmpty = !TextUtils.isEmpty(orderShopShopAddress);
                // These bits, like the ui state bits below, exist only on the local copy taken
                // after mDirtyFlags was cleared, so they never reach the next pass.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(orderShopShopAddressIsNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the address line is hidden when the shop has no address
                orderShopShopAddressOrderShopShopAddressViewGONEViewVISIBLE = ((orderShopShopAddressIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<ResultState<Unit>> orderVmUiState = null;
                if (orderVm != null) {
                    // read orderVm.uiState
                    orderVmUiState = orderVm.getUiState();
                }
                // Slot 2 is registered again in the same way, for the ui state LiveData.
                updateLiveDataRegistration(2, orderVmUiState);

                if (orderVmUiState != null) {
                    // read orderVm.uiState.value
                    orderVmUiState1 = orderVmUiState.getValue();
                }

                boolean orderVmUiStateIsInitial = false;
                boolean orderVmUiStateError = false;
                boolean orderVmUiStateLoading = false;
                // A null state leaves all four flags false. The error page position, the progress
                // bar and the content then all get GONE, and the refreshing flag passed on is
                // false.
                if (orderVmUiState1 != null) {
                    // read orderVm.uiState.value.isRefreshing
                    orderVmUiStateIsRefreshing = orderVmUiState1.isRefreshing;
                    // read orderVm.uiState.value.isInitial
                    orderVmUiStateIsInitial = orderVmUiState1.isInitial;
                    // read orderVm.uiState.value.error
                    orderVmUiStateError = orderVmUiState1.isError;
                    // read orderVm.uiState.value.loading
                    orderVmUiStateLoading = orderVmUiState1.isLoading;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(orderVmUiStateIsInitial) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(orderVmUiStateError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(orderVmUiStateLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // isInitial becomes the value passed to the include's setPosition, isError the
                // progress bar's visibility and isLoading the scroll view's visibility. Each is
                // VISIBLE when true and GONE when false.
                androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateIsInitialGetR = ((orderVmUiStateIsInitial) ? (android.view.View.VISIBLE) : (
                        android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateError = ((orderVmUiStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateLoading = ((orderVmUiStateLoading) ? (android.view.View.VISIBLE) : (
                        android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderVmFormatMaybeDaysAgo);
            // The used bonuses and currency info are derived from the whole order by
            // OrderBonusBindings, which receives null when there is no order.
            app.ui.binding3.OrderBonusBindings.bindUsedBonusesText(this.orderUsedBonuses, orderVmOrder1);
            app.ui.binding3.ImageBindings.loadImage(this.mboundView6, orderShopThumbLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, orderShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceDiscount, orderShopShopAddress);
            this.orderPriceDiscount.setVisibility(orderShopShopAddressOrderShopShopAddressViewGONEViewVISIBLE);
            app.ui.binding3.OrderBonusBindings.bindCurrencyText(this.orderPriceInfo, orderVmOrder1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ordersTextNumberOrderRsOrderIdGetResources);
            RatingView view = this.ratingView;
            // A null rate skips setIntRating, so the rating view keeps whatever it last showed.
            if (orderRateRateValue != null) {
                view.setIntRating(orderRateRateValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The include receives the whole state object, null included, as well as its position
            // value.
            mboundView15.setData(orderVmUiState1);
            this.mboundView15.setPosition(androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateIsInitialGetR);
            app.ui.binding3.ClickBindings.setVisibilityValue(this.pageProgress, androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateError);
            this.scrollView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIntOrderVmUiStateLoading);
            app.ui.binding3.SwipeRefreshBindings.setRefreshingAsync(this.swipeRefresh, orderVmUiStateIsRefreshing);
        }
        // After construction only invalidateAll puts 0x10 into mDirtyFlags. List setup and the
        // error page click listener therefore run once per full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView15.setOnClickListener(mCallback1);
            app.ui.binding3.RecyclerViewBindings.setFixedSize(this.detailsList, true);
            app.ui.binding3.RecyclerViewBindings.setLayoutManagerFromFactory(this.detailsList, new app.recycler.layout.LinearLayoutFactory());
            // The details list gets its decoration from the unit_dp_0, unit_dp_4 and unit_dp_16
            // resources, each read in pixels from the list's own resources.
            app.ui.binding3.RecyclerViewBindings.setAdapterFromFactory(this.detailsList, new app.recycler.factory.LinearDecorationFactory(detailsList.getResources().getDimension(R.dimen.unit_dp_0), detailsList.getResources().getDimension(R.dimen.unit_dp_4), detailsList.getResources().getDimension(R.dimen.unit_dp_16)));
            app.ui.binding3.RecyclerViewBindings.setItemAnimationsEnabled(this.detailsList, false);
            app.ui.binding3.RecyclerViewBindings.setFixedSize(this.itemsList, true);
            app.ui.binding3.RecyclerViewBindings.setLayoutManagerFromFactory(this.itemsList, new app.recycler.layout.LinearLayoutFactory());
            // The items list uses the unit_dp_16, unit_dp_8 and unit_dp_16 resources instead.
            app.ui.binding3.RecyclerViewBindings.setAdapterFromFactory(this.itemsList, new app.recycler.factory.LinearDecorationFactory(itemsList.getResources().getDimension(R.dimen.unit_dp_16), itemsList.getResources().getDimension(R.dimen.unit_dp_8), itemsList.getResources().getDimension(R.dimen.unit_dp_16)));
            app.ui.binding3.RecyclerViewBindings.setItemAnimationsEnabled(this.itemsList, false);
        }
        // This is the same 0x19 mask under which the total text was computed: the total price, the
        // view model or the first pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, orderNumberTextFormatator);
        }
        // Runs the include's pending bindings last, after setData, setPosition and the click
        // listener above have reached it.
        executeBindingsOn(this.mboundView15);
    }

    @Override
    public final void onIndexedClick(int callbackArg_0, android.view.View callbackArg_1) {

        // The view model is read at click time. Without one, the click is ignored.
        ua.com.wl.presentation.screens.order.OrderFragmentVM ordersRecyclerViewVm = viewModel;
        boolean ordersRecyclerViewVmLoadNext = false;
        // ordersRecyclerViewVm != null
        ordersRecyclerViewVmLoadNext = (ordersRecyclerViewVm != null);
        if (ordersRecyclerViewVmLoadNext) {
            // A click asks the view model for the next load by setting loadEvents to the Append
            // singleton.
            ordersRecyclerViewVm.getLoadEvents().setValue(app.promotion.state.LoadEvent.Append.INSTANCE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): orderVm.totalPrice
        flag 1 (0x2L): orderVm.order
        flag 2 (0x4L): orderVm.uiState
        flag 3 (0x8L): orderVm
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
