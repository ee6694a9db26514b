/*
 * Binds the order rating screen: the comment text, the order's number, close date, shop address
 * and bonus texts, a result state that sets the visibility of the progress bar, error stub and
 * scroll view, and the rating images and submit button wired to the fragment and view model.
 * setVariable and onFieldChange set bits in dirtyFlags and request a rebind. The bits are 0x1
 * comment, 0x2 order, 0x4 ui state, 0x8 view model, 0x10 fragment and 0x40 full invalidation.
 * executeBindings consumes the bits and writes each group of views only when its mask matches. A
 * click on the error stub runs through IndexedClickListener into onIndexedClick, which sets Append
 * on the view model's ui state flow.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import app.order.Order;
import app.order.model.OrderShop;
import app.ui.indexed.IndexedClickListener;
import app.promotion.state.ResultState;
import ua.com.wl.presentation.screens.UiEvent;
import app.ui.binding2.ButtonColorObserver;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.OrderBonusBindings;
import app.diff.DateUtils;
import kotlin.Unit;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.screens.rate.CroissantsOrderRateFragmentExtKt;
import ua.com.wl.presentation.screens.rate.FeedbackMessageMapper;
import ua.com.wl.presentation.views.custom.RatingView;

@SuppressWarnings("unchecked")
public class OrderRateFragmentBinding2 extends OrderRateFragmentBinding implements IndexedClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rateLoadingContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialTextView rateNumberDiffTextView;
    @NonNull
    public final MaterialTextView rateAddressTextView;
    @NonNull
    public final MaterialTextView ratePriceDiffTextView;
    @NonNull
    public final MaterialTextView rateStatusTextView;
    public final ErrorStubBinding2 errorStub;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Every write happens under synchronized(this). The constructor's invalidateAll replaces the
     * initial all-ones value with 0x40.
     */
    public long dirtyFlags = -1L;

    public OrderRateFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Twenty slots: tagged views, the included error stub at 16, and id-mapped views at 17 to
        // 19.
        this(component, root, mapBindings(component, root, 20, includedLayouts, viewIdMap));
    }

    private OrderRateFragmentBinding2(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] args) {
        // 4 is the number of observed local fields: comment, order state and ui state LiveData in
        // slots 0 to 2, and the view model in slot 3.
        super(component, root, 4,
                (AppCompatEditText) args[14],
                (MaterialTextView) args[7],
                (ImageView) args[11],
                (ImageView) args[12],
                (ImageView) args[13],
                (MaterialTextView) args[5],
                (MaterialButton) args[15],
                (MaterialTextView) args[18],
                (RatingView) args[19],
                (NestedScrollView) args[4],
                (TableLayout) args[17]);

        this.commentEditText.setTag(null);
        this.subtitleTextView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) args[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) args[1];
        this.imageView.setTag(null);
        this.rateNumberDiffTextView = (MaterialTextView) args[10];
        this.rateNumberDiffTextView.setTag(null);
        this.rateLoadingContainer = (FrameLayout) args[2];
        this.rateLoadingContainer.setTag(null);
        this.errorStub = (ErrorStubBinding2) args[16];
        setContainedBinding(this.errorStub);
        this.progressBar = (ProgressBar) args[3];
        this.progressBar.setTag(null);
        this.rateAddressTextView = (MaterialTextView) args[6];
        this.rateAddressTextView.setTag(null);
        this.ratePriceDiffTextView = (MaterialTextView) args[8];
        this.ratePriceDiffTextView.setTag(null);
        this.rateStatusTextView = (MaterialTextView) args[9];
        this.rateStatusTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, because the first pass under 0x40 attaches this listener to
        // the error stub. Its index 1 comes back as the first argument of onIndexedClick.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // The error page layout is included in slot 2, the loading container, and its binding
        // lands in slot 16.
        includedLayouts.setIncludes(2,
                new String[]{"layout_stub_error_page"},
                new int[]{16},
                new int[]{R.layout.layout_stub_error_page});

        // These views are found by id rather than by binding tag, and they fill slots 17 to 19,
        // which are passed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.table_layout, 17);
        viewIdMap.put(R.id.rateText, 18);
        viewIdMap.put(R.id.rating_bar, 19);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during the pass schedule
        // another one instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderRateFragment orderRateFragment = fragment;
        OrderRateFragmentVM orderRateFragmentVM = viewModel;

        String commentText;
        Order order;
        String closedAtText;
        String orderNumberText;
        String shopAddress;
        ResultState uiState;
        int progressBarVisibility;
        int errorStubVisibility;
        int shopAddressVisibility;
        int scrollViewVisibility;

        // 0x4f is bits 0x1 through 0x8 plus 0x40. A pass triggered only by a new fragment (0x10)
        // skips every LiveData read.
        if ((dirtyFlags & 0x4fL) != 0) {

            // 0x49 means the comment changed, the view model changed, or a full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData viewModelComment;
                if (orderRateFragmentVM != null) {
                    viewModelComment = orderRateFragmentVM.getComment();
                } else {
                    viewModelComment = null;
                }
                // Registering the same LiveData again keeps its observer. A null view model
                // unregisters slot 0.
                updateLiveDataRegistration(0, viewModelComment);

                if (viewModelComment != null) {
                    commentText = (String) viewModelComment.getValue();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }

            // 0x4a means the order changed, the view model changed, or a full invalidation.
            long orderDirtyFlags = dirtyFlags & 0x4aL;
            if (orderDirtyFlags != 0L) {
                LiveData<Order> viewModelOrderState;
                if (orderRateFragmentVM != null) {
                    viewModelOrderState = orderRateFragmentVM.getOrderState();
                } else {
                    viewModelOrderState = null;
                }
                updateLiveDataRegistration(1, viewModelOrderState);

                if (viewModelOrderState != null) {
                    order = viewModelOrderState.getValue();
                } else {
                    order = null;
                }

                String closedAt;
                int id;
                OrderShop orderShop;
                if (order != null) {
                    closedAt = order.closedAt;
                    id = order.id;
                    orderShop = order.shop;
                } else {
                    // With no order, the title is formatted from id 0, and a null close date is
                    // passed to the formatter.
                    id = 0;
                    orderShop = null;
                    closedAt = null;
                }

                closedAtText = DateUtils.formatDateOrDateTime(closedAt, false);

                // The id is boxed to fill the order_text_number format string, which is read from
                // the title view's resources.
                orderNumberText = titleTextView.getResources().getString(R.string.order_text_number, Integer.valueOf(id));

                if (orderShop != null) {
                    shopAddress = orderShop.address;
                } else {
                    shopAddress = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing shop or a blank address
                // both leave the address view GONE.
                boolean orderShopShopAddressNotEmpty = !TextUtils.isEmpty(shopAddress);
                if (orderDirtyFlags != 0L) {
                    if (orderShopShopAddressNotEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                shopAddressVisibility = orderShopShopAddressNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                orderNumberText = null;
                shopAddress = null;
                order = null;
                shopAddressVisibility = 0;
                closedAtText = null;
            }

            // 0x4c means the ui state changed, the view model changed, or a full invalidation.
            long uiStateDirtyFlags = dirtyFlags & 0x4cL;
            if (uiStateDirtyFlags != 0L) {
                LiveData<ResultState<Unit>> viewModelUiState;
                if (orderRateFragmentVM != null) {
                    viewModelUiState = orderRateFragmentVM.getUiState();
                } else {
                    viewModelUiState = null;
                }
                updateLiveDataRegistration(2, viewModelUiState);

                if (viewModelUiState != null) {
                    uiState = viewModelUiState.getValue();
                } else {
                    uiState = null;
                }

                boolean resultStateIsInitial;
                boolean resultStateIsError;
                boolean resultStateIsLoading;
                if (uiState != null) {
                    resultStateIsInitial = uiState.isInitial;
                    resultStateIsError = uiState.isError;
                    resultStateIsLoading = uiState.isLoading;
                } else {
                    // A null state leaves all three flags false, which makes all three
                    // visibilities below GONE.
                    resultStateIsInitial = false;
                    resultStateIsLoading = false;
                    resultStateIsError = false;
                }
                if (uiStateDirtyFlags != 0L) {
                    if (resultStateIsInitial) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (resultStateIsError) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (resultStateIsLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: a state with only isLoading true makes the scroll view VISIBLE and both
                // the progress bar and the error stub GONE.
                progressBarVisibility = resultStateIsError ? View.VISIBLE : View.GONE;
                errorStubVisibility = resultStateIsInitial ? View.VISIBLE : View.GONE;
                scrollViewVisibility = resultStateIsLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the write block at the end uses the same
                // 0x4c mask.
                scrollViewVisibility = 0;
                uiState = null;
                progressBarVisibility = 0;
                errorStubVisibility = 0;
            }
        } else {
            // Each write mask below (0x49, 0x4a, 0x4c) is a subset of 0x4f, so none of these
            // defaults reaches a view.
            orderNumberText = null;
            shopAddress = null;
            commentText = null;
            order = null;
            scrollViewVisibility = 0;
            uiState = null;
            progressBarVisibility = 0;
            shopAddressVisibility = 0;
            closedAtText = null;
            errorStubVisibility = 0;
        }

        // Writes the comment under the same mask that read it, so a null default can never blank
        // the field.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.commentEditText, commentText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, closedAtText);
            // The three OrderBonusBindings adapters each receive the whole order, which may be
            // null, and build their own text from it.
            OrderBonusBindings.bindBonusesText(this.rateNumberDiffTextView, order);
            TextViewBindingAdapter.setText(this.rateAddressTextView, shopAddress);
            this.rateAddressTextView.setVisibility(shopAddressVisibility);
            OrderBonusBindings.bindCurrencyText(this.ratePriceDiffTextView, order);
            OrderBonusBindings.bindUsedBonusesText(this.rateStatusTextView, order);
            TextViewBindingAdapter.setText(this.titleTextView, orderNumberText);
        }
        // 0x50 means the fragment was set or a full invalidation ran. Each image view gets the
        // fragment together with its own fixed value.
        if ((dirtyFlags & 0x50L) != 0) {

            CommonExtKt.setCurrentRating(this.firstImageView, orderRateFragment, 1);

            CommonExtKt.setCurrentRating(this.secondImageView, orderRateFragment, 3);

            CommonExtKt.setCurrentRating(this.thirdImageView, orderRateFragment, 5);

            CommonExtKt.setCloseProfileScreen(this.imageView, orderRateFragment);

            MaterialButton rateButton = this.submitButton;
            // instanceof is false for a null fragment, so with no fragment both the click wiring
            // and the colour observer are skipped.
            boolean isOrderRateFragment = orderRateFragment instanceof OrderRateFragment;
            if (isOrderRateFragment) {
                CroissantsOrderRateFragmentExtKt.setCroissantsClickOrderRate(rateButton, (OrderRateFragment) orderRateFragment);
            }

            MaterialButton coloredRateButton = this.submitButton;
            if (isOrderRateFragment) {
                // Reads the fragment's own viewModel field, not this binding's viewModel variable.
                OrderRateFragmentVM fragmentViewModel = (OrderRateFragmentVM) orderRateFragment.viewModel;
                if (fragmentViewModel != null) {
                    LiveData rateButtonState = fragmentViewModel.getRating();
                    if (rateButtonState != null) {
                        // Each pass under 0x50 registers a new ButtonColorObserver. LiveData
                        // removes it when the fragment's view lifecycle is destroyed.
                        // getViewLifecycleOwner throws IllegalStateException if the fragment has
                        // no view yet.
                        rateButtonState.observe(orderRateFragment.getViewLifecycleOwner(), new ButtonColorObserver<>(coloredRateButton));
                    }
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs when the view model is set or on a full invalidation. Each image view is given
            // the view model with its own fixed value.
            CommonExtKt.setHandleRatingViewModel(this.firstImageView, orderRateFragmentVM, 1);
            CommonExtKt.setHandleRatingViewModel(this.secondImageView, orderRateFragmentVM, 2);
            CommonExtKt.setHandleRatingViewModel(this.thirdImageView, orderRateFragmentVM, 3);
            orderRateFragmentVM.setRatingSelector(FeedbackMessageMapper.INSTANCE);
        }
        // Only a full invalidation attaches the listener. The listener is final and created once,
        // so no other bit needs to attach it again.
        if ((dirtyFlags & 0x40L) != 0) {
            errorStub.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The stub gets the raw state as data and its computed visibility through the position
            // variable.
            errorStub.setData(uiState);
            errorStub.setPosition(errorStubVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressBarVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // Flushes the stub after its variables were set, so it shows this pass's state.
        executeBindingsOn(this.errorStub);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work includes the stub's own bindings, not just this binding's bits.
        if (errorStub.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask that executeBindings tests, so this single bit redoes
            // every group of bindings.
            dirtyFlags = 0x40L;
        }
        errorStub.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 2 fragment, 1 activity, 8 viewModel
        if (2 == variableId) {
            // The fragment is not registered for observation. Setting it only raises 0x10, which
            // drives the 0x50 block.
            this.fragment = (OrderRateFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (1 == variableId) {
            // the activity variable is not used by this layout
            MainActivity activity = (MainActivity) variable;
        } else if (8 == variableId) {
            OrderRateFragmentVM viewModel = (OrderRateFragmentVM) variable;
            // Observes the view model in slot 3, so whole-object changes come back through case 3
            // with bit 0x8.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields: 0 comment, 1 order state, 2 ui state, 3 view model
        switch (localFieldId) {
            case 0: {
                LiveData viewModelComment = (LiveData) object;
                // Only BR._all marks the binding dirty. A notification for any other field id
                // returns false and changes nothing.
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData viewModelOrderState = (LiveData) object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData viewModelUiState = (LiveData) object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                OrderRateFragmentVM orderRateFragmentVM = (OrderRateFragmentVM) object;
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexedClick(int anInt, View aView) {
        // Copies the field once, so the null check and the call below use the same instance.
        OrderRateFragmentVM viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        // With no view model set, the click does nothing. The index argument is not checked,
        // because only one listener exists.
        if (viewModelNotNull) {
            viewModel.getUiStateFlow().setValue(app.promotion.state.LoadEvent.Append.INSTANCE);
        }
    }
}
