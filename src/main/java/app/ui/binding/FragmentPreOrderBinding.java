/*
 * Binds a pre-order details screen to a PreOrderFragmentVM. It maps the inflated view tree into
 * typed fields, watches the view model's pre-order LiveData and UI-state LiveData, and copies
 * their values into texts, visibilities, backgrounds and the list setup. Change callbacks and
 * setVariable only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the groups of views whose bits are set. Bit
 * 0x8, set by invalidateAll, drives a full pass that also attaches the retry listener and sets up
 * the RecyclerView. The included error stub binding gets the UI state, lifecycle owner,
 * invalidation and execution from this binding.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.BR;
import com.ua.wl.lviv_croissants.R;

import app.orders.preorder.PreOrderDetail;
import app.preorder.params.PreOrderParamsDto;
import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.shop.dto.delivery.BookedShopBase;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.PreOrderBindings;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.android.ResourcesExtKt;
import app.ui.indexed.IndexedClickListener;
import app.diff.DateUtils;

import kotlin.Unit;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

/**
 * Implements IndexedClickListener.Callback so that the single clickListener built in the
 * constructor routes clicks back to onIndexedClick with source id 1.
 */
public class FragmentPreOrderBinding extends PreOrderFragmentBinding implements IndexedClickListener.Callback {

    /**
     * Sized 29 to match the slot count that the public constructor passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Views found by their id rather than by a layout tag. They take slots 27 and 28, which the
     * private constructor hands to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (containerFrame) includes layout_stub_error_page, and the binding for that
        // include is stored at slot 26 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{26},
                new int[]{R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_icon_image_view, 27);
        sViewsWithIds.put(R.id.payment_method_info_layout, 28);
    }

    @NonNull
    public final FrameLayout containerFrame;
    /**
     * Slot 10. executeBindings writes the shop name into it.
     */
    @NonNull
    public final MaterialTextView numberText;
    /**
     * Binding of the included error page, taken from slot 26. This class passes its lifecycle
     * owner, invalidation, pending-state checks and execution on to it.
     */
    @NonNull
    public final ErrorStubBinding2 errorStub;
    /**
     * Slot 11. It shows the shop address and is hidden when that address is null or empty.
     */
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final LinearLayoutCompat paymentInfoLayout;
    /**
     * Shows the street and house number for the first delivery type, or the takeaway string for
     * the second.
     */
    @NonNull
    public final MaterialTextView deliveryAddressText;
    /**
     * Its visibility follows whether a payment method is present. It gets a divider background
     * only when the pre-order has a comment.
     */
    @NonNull
    public final ConstraintLayout deliveryLayout;
    @NonNull
    public final MaterialTextView paymentMethodText;
    /**
     * Visible only when the pre-order's comment is not empty.
     */
    @NonNull
    public final LinearLayoutCompat paymentLayout;
    @NonNull
    public final MaterialTextView commentText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TableRow priceRow;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final TableRow deliveryRow;
    @NonNull
    public final MaterialTextView deliveryPriceText;
    @NonNull
    public final TableRow totalRow;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final LinearLayoutCompat statusLayout;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final AppCompatImageView shopImage;

    /**
     * A single listener that is handed to the error stub on full rebinds. It calls back into
     * onIndexedClick with source id 1.
     */
    @NonNull
    public final View.OnClickListener clickListener;

    // Bits 0x1, 0x2 and 0x4 mark the observed pre-order data, UI state and view model; 0x8 requests a full rebind.
    public long dirtyFlags = -1L;

    public FragmentPreOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 29 slots from the root view, using sIncludes and sViewsWithIds, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentPreOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources: pre-order data, UI state and the view model.
        // They match local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialButton) bindings[17],
                (AppCompatImageView) bindings[27],
                (LinearLayoutCompat) bindings[28],
                (RecyclerView) bindings[12],
                (NestedScrollView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        // Each cast relies on the slot index matching the layout's view order. A mismatch throws
        // ClassCastException while the binding is being built.
        numberText = (MaterialTextView) bindings[10];
        containerFrame = (FrameLayout) bindings[1];
        errorStub = (ErrorStubBinding2) bindings[26];
        amountText = (MaterialTextView) bindings[11];
        paymentInfoLayout = (LinearLayoutCompat) bindings[13];
        deliveryAddressText = (MaterialTextView) bindings[14];
        paymentMethodText = (MaterialTextView) bindings[16];
        paymentLayout = (LinearLayoutCompat) bindings[18];
        commentText = (MaterialTextView) bindings[19];
        progressBar = (ProgressBar) bindings[2];
        priceRow = (TableRow) bindings[20];
        priceText = (MaterialTextView) bindings[21];
        deliveryRow = (TableRow) bindings[22];
        deliveryPriceText = (MaterialTextView) bindings[23];
        totalRow = (TableRow) bindings[24];
        totalText = (MaterialTextView) bindings[25];
        statusLayout = (LinearLayoutCompat) bindings[4];
        statusIcon = (AppCompatImageView) bindings[5];
        statusText = (MaterialTextView) bindings[6];
        deliveryLayout = (ConstraintLayout) bindings[15];
        shopImage = (AppCompatImageView) bindings[9];
        // Clears the tags that mapBindings used to locate these views.
        titleText.setTag(null);
        containerFrame.setTag(null);
        numberText.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(errorStub);
        amountText.setTag(null);
        paymentInfoLayout.setTag(null);
        deliveryAddressText.setTag(null);
        deliveryLayout.setTag(null);
        paymentMethodText.setTag(null);
        paymentLayout.setTag(null);
        commentText.setTag(null);
        progressBar.setTag(null);
        priceRow.setTag(null);
        priceText.setTag(null);
        deliveryRow.setTag(null);
        deliveryPriceText.setTag(null);
        totalRow.setTag(null);
        totalText.setTag(null);
        statusLayout.setTag(null);
        statusIcon.setTag(null);
        statusText.setTag(null);
        shopImage.setTag(null);
        subtitleText.setTag(null);
        actionButton.setTag(null);
        recyclerView.setTag(null);
        scrollView.setTag(null);
        refreshLayout.setTag(null);
        // Stores this binding on the root view so lookups from the root can find it.
        root.setTag(R.id.dataBinding, this);

        // Created before invalidateAll so that the first full pass can attach it to the error
        // stub.
        clickListener = new IndexedClickListener(this, 1);
        // Sets bit 0x8 and schedules the first pass, so every group of views is bound once.
        invalidateAll();
    }

    // Sends the retry event to the view model when the error stub's button is clicked.
    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // Reads the field once into a local, so the null check and the call see the same view
        // model.
        PreOrderFragmentVM viewModel = this.viewModel;
        if (viewModel != null) {
            // When no view model has been set yet, the click does nothing. Otherwise
            // LoadEvent.Append is pushed into the view model's state.
            viewModel.getState().setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 is pre-order data and 1 is UI state, both
        // from updateLiveDataRegistration; 2 is the view model, from updateRegistration. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPreOrderData((LiveData<PreOrderDetail>) object, fieldId);
            case 1:
                return onChangeViewModelUiState((LiveData<ResultState<Unit>>) object, fieldId);
            case 2:
                return onChangeViewModel((PreOrderFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPreOrderData(LiveData<PreOrderDetail> liveData, int fieldId) {
        // Only whole-object changes (BR._all) count. Any other field id returns false and marks
        // nothing. Otherwise bit 0x1 marks the pre-order views for the next pass.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelUiState(LiveData<ResultState<Unit>> liveData, int fieldId) {
        // Same rule as the pre-order callback, but it sets bit 0x2, so only the UI-state views
        // refresh.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModel(PreOrderFragmentVM model, int fieldId) {
        // Sets bit 0x4, which lies in both the 0xd and the 0xe masks, so both groups of views
        // refresh.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 8 is the view model. Any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (8 == variableId) {
            PreOrderFragmentVM viewModel = (PreOrderFragmentVM) variable;
            // Registers the new model under local id 2, which replaces observation of any earlier
            // model.
            updateRegistration(2, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 makes the next pass re-read both LiveData sources from the new model and
                // re-register them.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. Changes that arrive during the pass
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreOrderFragmentVM viewModel = this.viewModel;
        // Holds View.GONE. It is used as the hidden value for the action button.
        int gone = View.GONE;
        String totalPrice;
        String deliveryPrice;
        boolean preOrderNotNull;
        boolean deliveryPriceNotNull;
        Drawable divider;
        ResultState<Unit> uiState;
        int errorStubVisibility;
        String shopName;
        String shopImageUrl;
        String priceTextString;
        int progressVisibility;
        String deliveryPriceTextString;
        int contentVisibility;
        boolean refreshing;
        String numberTextString;
        PreOrderDetail preOrder;
        int commentVisibility;
        int shopAddressVisibility;
        int deliveryTypeVisibility;
        boolean priceNotNull;
        int paymentMethodVisibility;
        boolean totalPriceNotNull;
        String shopAddress;
        String formattedDate;
        String comment;
        String totalTextString;
        String price;
        // 0xf covers all four source bits. When none is set, every computed value falls to its
        // default and no view-writing block below runs.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is 0x8, 0x4 and 0x1: the pre-order views refresh on a full rebind, a new view
            // model or a pre-order data change. For example, a change to the UI state alone (0x2)
            // gives 0x2 & 0xd = 0 and skips this block.
            long preOrderDirty = dirtyFlags & 0xdL;
            if (preOrderDirty != 0L) {
                LiveData<PreOrderDetail> preOrderData;
                if (viewModel != null) {
                    preOrderData = viewModel.getPreOrderData();
                } else {
                    preOrderData = null;
                }
                // Re-registers local id 0 on each such pass, so a new view model's LiveData
                // replaces the old one. A null source stops the observation.
                updateLiveDataRegistration(0, preOrderData);
                if (preOrderData != null) {
                    preOrder = preOrderData.getValue();
                } else {
                    preOrder = null;
                }
                int number;
                PreOrderParamsDto params;
                BookedShopBase shop;
                String createdAt;
                // With no pre-order, number becomes 0 and every string becomes null. The subtitle
                // is then still formatted with 0.
                if (preOrder != null) {
                    number = preOrder.getId();
                    totalPrice = preOrder.getTotalPrice();
                    params = preOrder.getInfo();
                    createdAt = preOrder.getCreatedAt();
                    price = preOrder.getReceiptPrice();
                    comment = preOrder.getComment();
                    deliveryPrice = preOrder.getDeliveryPrice();
                    shop = preOrder.getShop();
                } else {
                    number = 0;
                    createdAt = null;
                    price = null;
                    totalPrice = null;
                    params = null;
                    comment = null;
                    deliveryPrice = null;
                    shop = null;
                }
                // Records in bit 0x800000000 whether the pre-order exists. That bit gates the
                // payment check that decides the action button.
                preOrderNotNull = preOrder != null;
                if (preOrderDirty != 0L) {
                    if (preOrderNotNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                numberTextString = subtitleText.getResources()
                        .getString(R.string.pre_order_text_number, Integer.valueOf(number));
                // The currency strings are formatted even when an amount is null. Only the row
                // visibilities computed below decide whether they are seen.
                totalTextString = totalText.getResources().getString(R.string.format_string_currency, totalPrice);
                totalPriceNotNull = totalPrice != null;
                formattedDate = DateUtils.formatDateOrDateTime(createdAt, false);
                priceNotNull = price != null;
                priceTextString = priceText.getResources().getString(R.string.format_string_currency, price);
                boolean commentEmpty = TextUtils.isEmpty(comment);
                deliveryPriceNotNull = deliveryPrice != null;
                deliveryPriceTextString = deliveryPriceText.getResources()
                        .getString(R.string.format_string_currency, deliveryPrice);
                // Each null or non-null result is recorded as a pair of bits, and a later parse
                // runs only when the non-null bit is set. For example, a total of "12.50" sets
                // 0x2000 and is parsed, while null sets 0x1000 and is never parsed.
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (totalPriceNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (priceNotNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (deliveryPriceNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                PreOrderPaymentMethodEnum paymentMethod;
                PreOrderDeliveryTypeEnum deliveryType;
                if (params != null) {
                    paymentMethod = params.getPaymentMethod();
                    deliveryType = params.getDeliveryType();
                } else {
                    paymentMethod = null;
                    deliveryType = null;
                }
                if (shop != null) {
                    shopName = shop.getName();
                    shopAddress = shop.getAddress();
                    shopImageUrl = shop.getImageUrl();
                } else {
                    shopName = null;
                    shopImageUrl = null;
                    shopAddress = null;
                }
                boolean hasComment = !commentEmpty;
                boolean paymentMethodNotNull = paymentMethod != null;
                boolean deliveryTypeNotNull = deliveryType != null;
                boolean shopAddressEmpty = TextUtils.isEmpty(shopAddress);
                if ((dirtyFlags & 0xdL) != 0L) {
                    long visibilityFlags;
                    long dividerFlags;
                    // A comment both shows paymentLayout and gives deliveryLayout its divider. The
                    // visibility bit and the divider bit are recorded together in one assignment.
                    if (hasComment) {
                        visibilityFlags = dirtyFlags | 0x200L;
                        dividerFlags = 131072L;
                    } else {
                        visibilityFlags = dirtyFlags | 0x100L;
                        dividerFlags = 65536L;
                    }
                    dirtyFlags = visibilityFlags | dividerFlags;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= paymentMethodNotNull ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= deliveryTypeNotNull ? 2147483648L : 1073741824L;
                }
                // Without a comment the divider stays null, and setBackground later clears any
                // divider left from an earlier pass.
                if (hasComment) {
                    divider = AppCompatResources.getDrawable(deliveryLayout.getContext(),
                            R.drawable.layer_list_bg_divider_bottom_small);
                } else {
                    divider = null;
                }
                commentVisibility = hasComment ? View.VISIBLE : View.GONE;
                paymentMethodVisibility = paymentMethodNotNull ? View.VISIBLE : View.GONE;
                deliveryTypeVisibility = deliveryTypeNotNull ? View.VISIBLE : View.GONE;
                boolean hasShopAddress = !shopAddressEmpty;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasShopAddress ? 8388608L : 4194304L;
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides amountText.
                shopAddressVisibility = hasShopAddress ? View.VISIBLE : View.GONE;
            } else {
                divider = null;
                // These zero values equal View.VISIBLE, but they are never applied. The views that
                // read them are written only when a 0xd bit is set, which is exactly when this
                // branch is not taken.
                commentVisibility = 0;
                preOrder = null;
                numberTextString = null;
                formattedDate = null;
                price = null;
                totalTextString = null;
                totalPriceNotNull = false;
                paymentMethodVisibility = 0;
                priceNotNull = false;
                deliveryTypeVisibility = 0;
                shopAddressVisibility = 0;
                deliveryPriceNotNull = false;
                totalPrice = null;
                shopName = null;
                comment = null;
                deliveryPrice = null;
                shopImageUrl = null;
                preOrderNotNull = false;
                shopAddress = null;
                priceTextString = null;
                deliveryPriceTextString = null;
            }
            // 0xe is 0x8, 0x4 and 0x2: the UI-state views refresh on a full rebind, a new view
            // model or a UI-state change.
            long uiStateDirty = dirtyFlags & 0xeL;
            if (uiStateDirty != 0L) {
                LiveData<ResultState<Unit>> uiStateData;
                if (viewModel != null) {
                    uiStateData = viewModel.getUiState();
                } else {
                    uiStateData = null;
                }
                // Re-registers local id 1 so that UI-state changes come back through
                // onFieldChange.
                updateLiveDataRegistration(1, uiStateData);
                if (uiStateData != null) {
                    uiState = uiStateData.getValue();
                } else {
                    uiState = null;
                }
                boolean showLoading;
                boolean showContent;
                boolean showError;
                // Each flag of uiState is paired with one view as written here. A null state hides
                // the error stub, progress bar and scroll view and stops the refresh indicator.
                if (uiState != null) {
                    refreshing = uiState.isRefreshing;
                    showError = uiState.isInitial;
                    showLoading = uiState.isError;
                    showContent = uiState.isLoading;
                } else {
                    showError = false;
                    showContent = false;
                    refreshing = false;
                    showLoading = false;
                }
                if (uiStateDirty != 0L) {
                    dirtyFlags |= showError ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= showLoading ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= showContent ? 2048L : 1024L;
                }
                errorStubVisibility = showError ? View.VISIBLE : View.GONE;
                progressVisibility = showLoading ? View.VISIBLE : View.GONE;
                contentVisibility = showContent ? View.VISIBLE : View.GONE;
            } else {
                // These defaults go unused, because the UI-state views are written only under the
                // 0xe mask.
                errorStubVisibility = 0;
                uiState = null;
                progressVisibility = 0;
                contentVisibility = 0;
                refreshing = false;
            }
        } else {
            // Nothing is dirty, so every value takes its default and none of the view-writing
            // blocks below run.
            shopName = null;
            divider = null;
            shopAddressVisibility = 0;
            commentVisibility = 0;
            preOrder = null;
            comment = null;
            formattedDate = null;
            price = null;
            shopAddress = null;
            totalPriceNotNull = false;
            paymentMethodVisibility = 0;
            priceNotNull = false;
            deliveryTypeVisibility = 0;
            errorStubVisibility = 0;
            uiState = null;
            deliveryPriceNotNull = false;
            totalPrice = null;
            numberTextString = null;
            totalTextString = null;
            deliveryPrice = null;
            preOrderNotNull = false;
            shopImageUrl = null;
            priceTextString = null;
            progressVisibility = 0;
            deliveryPriceTextString = null;
            contentVisibility = 0;
            refreshing = false;
        }
        boolean deliveryPricePositive;
        // The price is parsed only when bit 0x80 says it is non-null, and && skips parseDouble
        // otherwise. For example, "0" gives false and hides the delivery row, while "35" shows it.
        if ((dirtyFlags & 0x80L) != 0L && Double.parseDouble(deliveryPrice) > 0.0) {
            deliveryPricePositive = true;
        } else {
            deliveryPricePositive = false;
        }
        boolean hasAction;
        // The action button is shown only for an existing pre-order whose payment object is
        // non-null.
        if ((dirtyFlags & 0x800000000L) != 0L && (preOrder != null ? preOrder.getPayment() : null) != null) {
            hasAction = true;
        } else {
            hasAction = false;
        }
        boolean totalPricePositive;
        if ((dirtyFlags & 0x2000L) != 0L && Double.parseDouble(totalPrice) > 0.0) {
            totalPricePositive = true;
        } else {
            totalPricePositive = false;
        }
        boolean pricePositive;
        if ((dirtyFlags & 0x80000L) != 0L && Double.parseDouble(price) > 0.0) {
            pricePositive = true;
        } else {
            pricePositive = false;
        }
        // Recomputed after the extra bits were ORed in. The low source bits are unchanged, so this
        // matches the earlier value.
        long preOrderDirty = dirtyFlags & 0xdL;
        int deliveryRowVisibility;
        int totalRowVisibility;
        int priceRowVisibility;
        int actionVisibility;
        // Forces each flag false when its value was null or the pre-order is missing, then turns
        // the flags into row and button visibilities.
        if (preOrderDirty != 0L) {
            if (!deliveryPriceNotNull) {
                deliveryPricePositive = false;
            }
            if (!totalPriceNotNull) {
                totalPricePositive = false;
            }
            if (!priceNotNull) {
                pricePositive = false;
            }
            if (!preOrderNotNull) {
                hasAction = false;
            }
            if (preOrderDirty != 0L) {
                dirtyFlags |= deliveryPricePositive ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= totalPricePositive ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= pricePositive ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasAction ? 134217728L : 67108864L;
            }
            deliveryRowVisibility = deliveryPricePositive ? View.VISIBLE : View.GONE;
            totalRowVisibility = totalPricePositive ? View.VISIBLE : View.GONE;
            priceRowVisibility = pricePositive ? View.VISIBLE : View.GONE;
            actionVisibility = hasAction ? View.VISIBLE : gone;
        } else {
            // These defaults go unused, because the rows and the button are written only under the
            // 0xd mask.
            priceRowVisibility = 0;
            deliveryRowVisibility = 0;
            totalRowVisibility = 0;
            actionVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // All the pre-order views are written in this one block, from the same preOrder
            // snapshot, so they stay consistent with each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(numberText, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, shopAddress);
            amountText.setVisibility(shopAddressVisibility);
            paymentInfoLayout.setVisibility(deliveryTypeVisibility);
            TextView deliveryTypeView = deliveryAddressText;
            PreOrderParamsDto typeParams;
            PreOrderDeliveryTypeEnum deliveryType;
            // Reads the delivery type again from preOrder instead of reusing the earlier local,
            // with the same null fallbacks.
            if (preOrder != null && (typeParams = preOrder.getInfo()) != null) {
                deliveryType = typeParams.getDeliveryType();
            } else {
                deliveryType = null;
            }
            String deliveryTypeText;
            if (deliveryType != null) {
                // Ordinal 0 joins the street name and house number with one space; for example,
                // "Main" and "5" give "Main 5". Ordinal 1 uses the takeaway string, and any later
                // ordinal clears the text.
                int ordinal = deliveryType.ordinal();
                if (ordinal == 0) {
                    StringBuilder builder = new StringBuilder();
                    PreOrderParamsDto addressParams = preOrder.getInfo();
                    StringBuilder withAddress = builder
                            .append(addressParams != null ? addressParams.getStreetName() : null).append(' ');
                    PreOrderParamsDto detailsParams = preOrder.getInfo();
                    deliveryTypeText = withAddress
                            .append(detailsParams != null ? detailsParams.getHouseNumber() : null).toString();
                } else if (ordinal == 1) {
                    deliveryTypeText = deliveryTypeView.getContext()
                            .getString(R.string.pre_order_text_delivery_type_takeaway);
                } else {
                    deliveryTypeText = null;
                }
            } else {
                deliveryTypeText = null;
            }
            deliveryTypeView.setText(deliveryTypeText);
            // A null divider removes a background that was set on an earlier pass.
            deliveryLayout.setBackground(divider);
            // deliveryLayout's visibility is taken from the payment method check, not from the
            // delivery type.
            deliveryLayout.setVisibility(paymentMethodVisibility);
            TextView paymentMethodView = paymentMethodText;
            PreOrderParamsDto paymentParams;
            PreOrderPaymentMethodEnum paymentMethod;
            if (preOrder != null && (paymentParams = preOrder.getInfo()) != null) {
                paymentMethod = paymentParams.getPaymentMethod();
            } else {
                paymentMethod = null;
            }
            String paymentMethodString;
            if (paymentMethod != null) {
                // Ordinals 0, 1 and 2 map to the cash, card and online strings. Any other ordinal,
                // or a missing method, clears the text.
                int ordinal = paymentMethod.ordinal();
                if (ordinal == 0) {
                    paymentMethodString = paymentMethodView.getContext()
                            .getString(R.string.pre_order_text_payment_method_cash);
                } else if (ordinal == 1) {
                    paymentMethodString = paymentMethodView.getContext()
                            .getString(R.string.pre_order_text_payment_method_card);
                } else if (ordinal == 2) {
                    paymentMethodString = paymentMethodView.getContext()
                            .getString(R.string.pre_order_text_payment_method_online);
                } else {
                    paymentMethodString = null;
                }
            } else {
                paymentMethodString = null;
            }
            paymentMethodView.setText(paymentMethodString);
            // paymentLayout is shown or hidden by whether there is a comment.
            paymentLayout.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentText, comment);
            priceRow.setVisibility(priceRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceTextString);
            deliveryRow.setVisibility(deliveryRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(deliveryPriceText, deliveryPriceTextString);
            totalRow.setVisibility(totalRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, totalTextString);
            View statusView = statusLayout;
            PreOrderStatusEnum status;
            if (preOrder != null) {
                status = preOrder.getStatus();
            } else {
                status = null;
            }
            // The labelled block lets an unknown status ordinal skip the background update. The
            // view then keeps whatever background it already has.
            statusBackground:
            {
                if (status != null) {
                    // Status ordinals 0 to 5 each pick their own color resource, in the order
                    // opened, rejected, confirmed, processed, in delivery and closed.
                    int ordinal = status.ordinal();
                    Context context;
                    int colorRes;
                    if (ordinal == 0) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusOpened;
                    } else if (ordinal == 1) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusRejected;
                    } else if (ordinal == 2) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusConfirmed;
                    } else if (ordinal == 3) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusProcessed;
                    } else if (ordinal == 4) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusInDelivery;
                    } else if (ordinal == 5) {
                        context = statusView.getContext();
                        colorRes = R.color.colorPreOrderStatusClosed;
                    } else {
                        break statusBackground;
                    }
                    // The rounded-top shape is tinted with the status color. If the drawable is
                    // null it is still set, which clears the background.
                    int statusColor = AppExtKt.colorInt(context, colorRes);
                    Context backgroundContext = statusView.getContext();
                    Drawable background = ResourcesExtKt.getDrawableCompat(backgroundContext,
                            R.drawable.shape_rect_surface_rounded_top);
                    if (background != null) {
                        background.setTint(statusColor);
                    }
                    statusView.setBackground(background);
                }
            }
            // The icon and text are given the whole pre-order object, which may be null.
            PreOrderBindings.bindStatusIcon(statusIcon, preOrder);
            PreOrderBindings.bindStatusText(statusText, preOrder);
            // The shop image is loaded from the shop's URL, which is null when there is no shop.
            ImageBindings.loadImage(shopImage, shopImageUrl);
            // The subtitle gets the formatted pre-order number, with 0 when there is no pre-order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, numberTextString);
            actionButton.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The error stub receives the whole state object along with the visibility value
            // computed for it.
            errorStub.setData(uiState);
            errorStub.setPosition(errorStubVisibility);
            ClickBindings.setVisibilityValue(progressBar, progressVisibility);
            scrollView.setVisibility(contentVisibility);
            // Updates the pull-to-refresh indicator from the state's refreshing flag, or false
            // when the state is null.
            SwipeRefreshBindings.setRefreshingAsync(refreshLayout, refreshing);
        }
        // Runs only when bit 0x8 is set, which happens after invalidateAll. The listener, layout
        // manager and decoration are therefore installed on each full invalidation, not on each
        // data change.
        if ((dirtyFlags & 8L) != 0L) {
            errorStub.setOnClickListener(clickListener);
            RecyclerViewBindings.setFixedSize(recyclerView, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(recyclerView, new LinearLayoutFactory());
            RecyclerView list = recyclerView;
            // getDimension returns pixel values. The three dimension resources are passed to
            // LinearDecorationFactory in this order.
            float outerSpacing = list.getResources().getDimension(R.dimen.unit_dp_16);
            float innerSpacing = recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
            float edgeSpacing = recyclerView.getResources().getDimension(R.dimen.unit_dp_16);
            RecyclerViewBindings.setAdapterFromFactory(list,
                    new LinearDecorationFactory(outerSpacing, innerSpacing, edgeSpacing));
            recyclerView.setNestedScrollingEnabled(false);
        }
        // Runs the included binding's pending work at the end of every pass, even when this pass
        // wrote nothing itself.
        executeBindingsOn(errorStub);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which lies in both the 0xd and the 0xe masks. The next
            // pass then refreshes every group and redoes the setup guarded by bit 0x8.
            dirtyFlags = 8L;
        }
        // The included stub is invalidated too, so it rebinds during this binding's next pass.
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists when any bit is set here or when the included stub reports its
            // own pending bindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
