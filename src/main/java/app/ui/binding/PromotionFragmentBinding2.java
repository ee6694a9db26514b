/*
 * Drives the promotion details screen from a PromotionFragmentVM. The view model's uiState
 * LiveData sets the visibility of the error stub, progress bar and content scroll view, and
 * whether the swipe-refresh spinner runs. Its promotion LiveData fills the dates, one-time tip,
 * currency, name and type texts and sets the visibility of several sections. setVariable registers
 * the view model in observable slot 2, and executeBindings registers the two LiveData objects in
 * slots 0 and 1; a change in any of them reaches onFieldChange, sets its dirty bit and schedules
 * another pass. The included error page gets its data, visibility and click listener here and is
 * executed at the end of each pass; clicking it posts an Append event to the view model.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.dto.geo.DatesRange;
import app.promotion.PromotionCriteriaDto;
import app.promotion.state.ResultState;
import app.promotion.state.LoadEvent;
import app.promotion3.PromotionResponse;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.recycler.layout.SpannedLayoutFactory;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.PromotionBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.indexed.IndexedClickListener;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import kotlin.Unit;

public class PromotionFragmentBinding2 extends PromotionFragmentBinding implements IndexedClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 binding slots; the view in slot 1 includes the error page layout, whose binding lands
        // in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{14}, new int[]{R.layout.layout_stub_error_page});
        sViewsWithIds = new SparseIntArray();
        // thumb_image_view has an id but no expression, so it is mapped to slot 15.
        sViewsWithIds.put(R.id.thumb_image_view, 15);
    }

    public final ErrorStubBinding2 errorStub;

    // Bit 0: UI state, bit 1: promotion, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags;

    /**
     * Created once with source id 1, which routes clicks to onIndexedClick.
     */
    public final View.OnClickListener clickListener;

    public final LinearLayoutCompat progressContainer;

    public final NestedScrollView contentScrollView;

    public final FrameLayout thumbContainer;

    public final MaterialTextView titleTextView;

    public final ProgressBar progressBar;

    public PromotionFragmentBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PromotionFragmentBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable slots: 0 for uiState, 1 for promotion, 2 for the view
        // model.
        super(bindingComponent, root, 3,
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[10],
                (RecyclerView) bindings[11],
                (MaterialTextView) bindings[6],
                (RecyclerView) bindings[13],
                (LinearLayoutCompat) bindings[7],
                (SwipeRefreshLayout) bindings[0],
                (AppCompatImageView) bindings[15],
                (FrameLayout) bindings[4],
                (MaterialTextView) bindings[5]);

        this.dirtyFlags = -1;

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.promotionList.setTag(null);
        this.thumbContainer = (FrameLayout) bindings[1];
        this.thumbContainer.setTag(null);
        this.errorStub = (ErrorStubBinding2) bindings[14];
        // Makes this binding the container of the error page binding, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.errorStub);
        this.progressContainer = (LinearLayoutCompat) bindings[12];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[3];
        this.contentScrollView.setTag(null);
        this.titleTextView = (MaterialTextView) bindings[8];
        this.titleTextView.setTag(null);
        this.dateText.setTag(null);
        this.promotionRecycler.setTag(null);
        this.promotionContainer.setTag(null);
        this.promotionRefresh.setTag(null);
        this.placeholderFrame.setTag(null);
        this.counterText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Attached to the error stub only in the full-rebind branch of executeBindings.
        this.clickListener = new app.ui.indexed.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(final int __sourceId, final View __view) {
        // Read once into a local so the null check and the call see the same view model; a click
        // before any view model is set does nothing.
        final PromotionFragmentVM promotion3VM = this.viewModel;

        if ((promotion3VM != null ? 1 : 0) != 0) {
            // Sets the Append event as the new value of the view model's state LiveData.
            promotion3VM.state.setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PromotionFragmentVM vm = this.viewModel;
        final int gone = View.GONE;

        ResultState<Unit> resultState;
        boolean isRefreshing;
        int errorVisibility;
        int progressVisibility;
        int contentVisibility;

        PromotionResponse promotion;
        PromotionTypeEnum type;
        String name;
        boolean promotionMissing;
        boolean isOfferDiscount;
        boolean hasCriteria;
        String receiptTotalPrice;
        String currencyText;
        String datesRangeText;
        int datesVisibility;
        int descriptionVisibility;

        // Mask 0xD selects the bits uiState depends on: state, view model and full rebind. Mask
        // 0xE selects those promotion depends on: promotion, view model and full rebind. A change
        // to the promotion alone therefore recomputes only the second group.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData<ResultState<Unit>> uiStateData;
                if (vm != null) {
                    uiStateData = vm.uiState;
                } else {
                    uiStateData = null;
                }
                // Moves slot 0 onto the current LiveData, dropping the observer on any previous
                // one; with a null view model the slot is left unobserved.
                updateLiveDataRegistration(0, uiStateData);
                if (uiStateData != null) {
                    resultState = uiStateData.getValue();
                } else {
                    resultState = null;
                }
                boolean isError;
                boolean isLoading;
                boolean isSuccess;
                // A null state, from a missing view model or a LiveData with no value yet, counts
                // as all flags false; the three view groups below then become GONE and refreshing
                // is off.
                if (resultState != null) {
                    isRefreshing = resultState.isRefreshing;
                    isError = resultState.isInitial;
                    isLoading = resultState.isError;
                    isSuccess = resultState.isLoading;
                } else {
                    isRefreshing = false;
                    isLoading = false;
                    isSuccess = false;
                    isError = false;
                }
                if ((dirtyFlags & 0xDL) != 0L) {
                    // The high bits ORed into this local copy record which way each flag went.
                    // Only 0x40, 0x100 and 0x800 are tested later in this pass, and the local copy
                    // is never written back to the field.
                    dirtyFlags |= isError ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xDL) != 0L) {
                    dirtyFlags |= isLoading ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xDL) != 0L) {
                    dirtyFlags |= isSuccess ? 8192L : 4096L;
                }
                errorVisibility = isError ? View.VISIBLE : View.GONE;
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
                contentVisibility = isSuccess ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder zeros: every view update that would use them sits behind the same
                // mask that skipped this branch, so they are not applied.
                resultState = null;
                isRefreshing = false;
                progressVisibility = 0;
                contentVisibility = 0;
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData promotionData;
                if (vm != null) {
                    promotionData = vm.promotion;
                } else {
                    promotionData = null;
                }
                // Same registration rule as slot 0, for the promotion LiveData.
                updateLiveDataRegistration(1, promotionData);
                if (promotionData != null) {
                    promotion = (PromotionResponse) promotionData.getValue();
                } else {
                    promotion = null;
                }
                PromotionCriteriaDto criteria;
                String description;
                if (promotion != null) {
                    type = promotion.getType();
                    name = promotion.getName();
                    criteria = promotion.getCriteria();
                    description = promotion.getDescription();
                } else {
                    type = null;
                    name = null;
                    criteria = null;
                    description = null;
                }
                // promotionMissing later replaces the one-time tip with an empty string.
                promotionMissing = promotion == null;
                if ((dirtyFlags & 0xEL) != 0L) {
                    if (promotionMissing) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null type compares unequal, so a missing promotion gives false.
                isOfferDiscount = type == PromotionTypeEnum.OFFER_DISCOUNT;
                hasCriteria = criteria != null;
                final boolean isDescriptionEmpty = TextUtils.isEmpty(description);
                if ((dirtyFlags & 0xEL) != 0L) {
                    if (isOfferDiscount) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xEL) != 0L) {
                    if (hasCriteria) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                DatesRange datesRange;
                if (criteria != null) {
                    receiptTotalPrice = criteria.getReceiptTotalPrice();
                    datesRange = criteria.getDatesRange();
                } else {
                    datesRange = null;
                    receiptTotalPrice = null;
                }
                final boolean hasDescription = !isDescriptionEmpty;
                // Formatted on every pass through this branch, with a null price argument when
                // there are no criteria.
                currencyText = this.titleTextView.getResources().getString(R.string.format_string_currency, receiptTotalPrice);
                final boolean hasDatesRange = datesRange != null;
                if ((dirtyFlags & 0xEL) != 0L) {
                    dirtyFlags |= hasDescription ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xEL) != 0L) {
                    dirtyFlags |= hasDatesRange ? 8388608L : 4194304L;
                }
                String upper;
                String lower;
                if (datesRange != null) {
                    upper = datesRange.getUpper();
                    lower = datesRange.getLower();
                } else {
                    upper = null;
                    lower = null;
                }
                // Example: a promotion whose description is "" and whose criteria carry no dates
                // range gives descriptionVisibility GONE and datesVisibility GONE;
                // TextUtils.isEmpty treats null and "" the same way.
                descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
                datesVisibility = hasDatesRange ? View.VISIBLE : View.GONE;
                // Formatted even without a range, in which case both bounds passed are null.
                datesRangeText = this.titleText.getResources().getString(R.string.format_string_dates_range, lower, upper);
            } else {
                // Placeholders for the promotion group, under the same rule as above.
                promotion = null;
                datesRangeText = null;
                currencyText = null;
                name = null;
                datesVisibility = 0;
                descriptionVisibility = 0;
                isOfferDiscount = false;
                type = null;
                promotionMissing = false;
                hasCriteria = false;
                receiptTotalPrice = null;
            }
        } else {
            resultState = null;
            isRefreshing = false;
            progressVisibility = 0;
            contentVisibility = 0;
            errorVisibility = 0;
            promotion = null;
            datesRangeText = null;
            currencyText = null;
            name = null;
            datesVisibility = 0;
            descriptionVisibility = 0;
            isOfferDiscount = false;
            type = null;
            promotionMissing = false;
            hasCriteria = false;
            receiptTotalPrice = null;
        }

        boolean showPrice;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Bit 0x800 is set only when criteria exist, so the price check runs only then; an
            // empty or null price leaves showPrice false.
            showPrice = !TextUtils.isEmpty(receiptTotalPrice);
        } else {
            showPrice = false;
        }
        String oneTimeTip;
        if ((dirtyFlags & 0x100L) != 0L) {
            final boolean isDisposable = promotion != null ? promotion.isDisposable() : false;
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= isDisposable ? 32768L : 16384L;
            }
            // A present promotion gets the one-time tip string.
            oneTimeTip = this.subtitleText.getResources().getString(R.string.promotion_tip_one_time);
        } else {
            oneTimeTip = null;
        }
        boolean showOffer;
        // Bit 0x40 means the type is not OFFER_DISCOUNT, so this test picks out OFFER_CASH_BACK,
        // and the override below adds OFFER_DISCOUNT. Example: OFFER_CASH_BACK sets 0x40 and
        // passes here, OFFER_DISCOUNT is caught by isOfferDiscount, and any other type leaves
        // showOffer false and the offer section GONE.
        if ((dirtyFlags & 0x40L) != 0L && type == PromotionTypeEnum.OFFER_CASH_BACK) {
            showOffer = true;
        } else {
            showOffer = false;
        }
        int offerVisibility;
        int priceVisibility;
        // The overrides and visibilities are computed only when the promotion group was
        // recomputed, matching the guard on the view updates below.
        if ((dirtyFlags & 0xEL) != 0L) {
            if (isOfferDiscount) {
                showOffer = true;
            }
            if (promotionMissing) {
                oneTimeTip = "";
            }
            // Without criteria the price section is hidden whatever the earlier check gave.
            if (!hasCriteria) {
                showPrice = false;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                dirtyFlags |= showOffer ? 32L : 16L;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                dirtyFlags |= showPrice ? 2097152L : 1048576L;
            }
            offerVisibility = showOffer ? View.VISIBLE : View.GONE;
            priceVisibility = showPrice ? View.VISIBLE : gone;
        } else {
            oneTimeTip = null;
            offerVisibility = 0;
            priceVisibility = 0;
        }

        // Every promotion-derived view is written in the same block, so one change to the
        // promotion updates all of them in a single pass.
        if ((dirtyFlags & 0xEL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, datesRangeText);
            this.titleText.setVisibility(datesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, oneTimeTip);
            this.promotionList.setVisibility(descriptionVisibility);
            this.progressContainer.setVisibility(offerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, currencyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, name);
            this.promotionContainer.setVisibility(priceVisibility);
            PromotionBindings.applyPromotionBackground(this.placeholderFrame, promotion);

            final TextView tvValueText = this.counterText;
            final PromotionTypeEnum promotionType = promotion != null ? promotion.getType() : null;
            String typeText;
            if (promotionType != null) {
                // The ordinal follows the declaration order of the PromotionTypeEnum constants, so
                // reordering them changes which string each type gets; an ordinal above 5 or a
                // null type leaves the text null.
                final int ordinal = promotionType.ordinal();
                if (ordinal == 0) {
                    // promotion is non-null here because promotionType was read from it; each type
                    // string is formatted with the promotion's percent.
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_offer_discount, promotion.getPercent());
                } else if (ordinal == 1) {
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_offer_cash_back, promotion.getPercent());
                } else if (ordinal == 2) {
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_receipt_discount, promotion.getPercent());
                } else if (ordinal == 3) {
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_receipt_cash_back, promotion.getPercent());
                } else if (ordinal == 4) {
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_category_discount, promotion.getPercent());
                } else if (ordinal == 5) {
                    typeText = tvValueText.getContext().getString(R.string.promotion_text_type_category_cash_back, promotion.getPercent());
                } else {
                    typeText = null;
                }
            } else {
                typeText = null;
            }
            tvValueText.setText(typeText);
        }
        // Bit 0x8 comes only from invalidateAll, so recycler setup and the error page click
        // listener are applied on a full rebind, not on each data change.
        if ((dirtyFlags & 0x8L) != 0L) {
            RecyclerViewBindings.setFixedSize(this.promotionList, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(this.promotionList, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.promotionList, false);
            this.errorStub.setOnClickListener(this.clickListener);
            RecyclerViewBindings.setFixedSize(this.promotionRecycler, true);
            // The promotion recycler gets a two-span layout factory and a LinearDecorationFactory
            // built from the 16, 0 and 4 dp dimensions; getDimension returns them as pixel floats
            // for the current density.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.promotionRecycler, new SpannedLayoutFactory(2));
            final RecyclerView view = this.promotionRecycler;
            final float dimension = view.getResources().getDimension(R.dimen.unit_dp_16);
            final float dimension1 = this.promotionRecycler.getResources().getDimension(R.dimen.unit_dp_0);
            final float dimension2 = this.promotionRecycler.getResources().getDimension(R.dimen.unit_dp_4);
            RecyclerViewBindings.setAdapterFromFactory(view, new LinearDecorationFactory(dimension, dimension1, dimension2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.promotionRecycler, false);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            // The included page receives the raw state and the computed visibility; its own
            // bindings run in executeBindingsOn below.
            this.errorStub.setData(resultState);
            this.errorStub.setPosition(errorVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressVisibility);
            this.contentScrollView.setVisibility(contentVisibility);
            SwipeRefreshBindings.setRefreshingAsync(this.promotionRefresh, isRefreshing);
        }
        // Runs the included binding's pending work after its inputs were set above, so it renders
        // this pass's values.
        executeBindingsOn(this.errorStub);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModel((PromotionFragmentVM) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelPromotion((LiveData) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelUiState((LiveData) object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelUiState(final LiveData liveData, final int n) {
        // fieldId 0 is the data binding id for a change to the whole object; other property ids
        // are ignored.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPromotion(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final PromotionFragmentVM viewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (8 == variableId) {
            final PromotionFragmentVM vm = (PromotionFragmentVM) variable;
            // Registering in slot 2 drops the observer on any previous view model and starts
            // observing the new one.
            this.updateRegistration(2, vm);
            this.viewModel = vm;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error page counts as pending for the whole screen.
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit, which falls inside both 0xD and 0xE and so
            // recomputes every group; the included page is invalidated as well.
            this.dirtyFlags = 8L;
        }
        this.errorStub.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included page's LiveData observers follow the same lifecycle.
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }

}
