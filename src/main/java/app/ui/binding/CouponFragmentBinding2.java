/*
 * Binds the coupon screen layout to a CouponFragmentVM. The view model's uiState and
 * couponLiveData set the visibility of the error stub, progress bar, content, list, divider,
 * progress wheel and buttons, plus the title and a subtitle chosen by coupon type. Observers and
 * setters mark bits in dirtyFlags (1 uiState, 2 coupon, 4 view model, 8 full rebind) and request a
 * rebind. executeBindings then snapshots and clears those bits and redoes only the view groups
 * whose inputs changed. The included error stub is bound, invalidated and given the lifecycle
 * owner alongside this binding, and its click listener leads back to onIndexedClick.
 */
package app.ui.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.coupon.CouponResponse;
import app.progress.ProgressWheelBindings;
import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.ext.AppExtKt;
import app.ui.indexed.IndexedClickListener;
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponTypeEnum;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel;

public class CouponFragmentBinding2 extends CouponFragmentBinding implements IndexedClickListener.Callback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener retryListener;
    public final NestedScrollView contentScroll;
    public final ProgressBar progressBar;
    public final View divider;

    public final ErrorStubBinding2 errorPage;
    public final FrameLayout rootLayout;

    // 1: uiState changed, 2: couponLiveData changed, 4: viewModel changed, 8: full rebind
    public long dirtyFlags = -1L;

    static {
        // Fourteen binding slots. Slot 0 is the root SwipeRefreshLayout, and the error-stub layout
        // included inside the FrameLayout in slot 1 is bound into slot 11.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{11}, new int[]{R.layout.layout_stub_error_page});
        // Views that have ids but no binding tags are found through this id map and placed in
        // slots 12 and 13, which the constructor passes to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 12);
        sparseIntArray.put(R.id.dates_range_text_view, 13);
    }

    public CouponFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 14-element array by tag and by the id
        // map, so every cast in the next constructor relies on the layout matching these indices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, INCLUDES, sViewsWithIds));
    }

    private CouponFragmentBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (MaterialTextView) bindings[13], (RecyclerView) bindings[10], (AppCompatImageView) bindings[12], (MaterialTextView) bindings[5], (ProgressWheel) bindings[4], (MaterialTextView) bindings[6], (SwipeRefreshLayout) bindings[0], (MaterialButton) bindings[7], (AppCompatImageButton) bindings[8]);
        // Clears the tags that were used for mapping, so the views do not keep them after binding.
        this.couponsList.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        ErrorStubBinding2 errorPageBinding = (ErrorStubBinding2) bindings[11];
        this.errorPage = errorPageBinding;
        // The stub is registered as a contained binding only when one was mapped, which routes its
        // rebind requests through this binding.
        if (errorPageBinding != null) {
            setContainedBinding(errorPageBinding);
        }
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        this.contentScroll = nestedScrollView;
        nestedScrollView.setTag(null);
        View dividerView = (View) bindings[9];
        this.divider = dividerView;
        dividerView.setTag(null);
        this.titleText.setTag(null);
        this.progressWheel.setTag(null);
        this.subtitleText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.retryButton.setTag(null);
        this.backButton.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onIndexedClick, which does not read it.
        this.retryListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        CouponFragmentVM couponFragmentVM = this.viewModel;
        if ((couponFragmentVM != null ? 1 : 0) != 0) {
            couponFragmentVM.stateFlow.setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Snapshot and clear dirtyFlags under the lock, so bits set by observers during this pass
        // schedule another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponFragmentVM couponFragmentVM = this.viewModel;
        ResultState<Unit> resultState;
        int progressBarVisibility;
        int errorPageVisibility;
        CouponResponse couponResponse;
        String progressText;
        int buttonsVisibility;
        int progressWheelVisibility;
        int dividerVisibility;
        boolean isRefreshing;
        int listVisibility;
        float progress;
        int contentVisibility;
        String title;
        // Mask 15 covers bits 1, 2, 4 and 8, so nothing is read when no watched input changed.
        if ((flags & 15) != 0) {
            int gone = View.GONE;
            // Mask 13 is uiState (1) | view model (4) | full rebind (8). The state-driven views
            // depend on these and not on the coupon.
            long stateFlags = flags & 13;
            if (stateFlags != 0) {
                LiveData<ResultState<Unit>> liveData = couponFragmentVM != null ? couponFragmentVM.uiState : null;
                // Re-registers the slot-0 observer on the current uiState, so a new view model or
                // LiveData replaces the old subscription. Later changes arrive in onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, liveData);
                resultState = liveData != null ? liveData.getValue() : null;
                boolean isInitial;
                boolean isError;
                boolean isLoading;
                // A null view model, LiveData or value counts as all four flags false, which hides
                // every state-driven view below.
                if (resultState != null) {
                    isInitial = resultState.isInitial;
                    isRefreshing = resultState.isRefreshing;
                    isError = resultState.isError;
                    isLoading = resultState.isLoading;
                } else {
                    isInitial = false;
                    isRefreshing = false;
                    isError = false;
                    isLoading = false;
                }
                if (stateFlags != 0) {
                    // Bits from 16 upward only record in the local copy which way each boolean
                    // went. The view updates below test just masks 8, 13 and 14.
                    flags |= isInitial ? 32L : 16L;
                }
                if ((flags & 13) != 0) {
                    flags |= isError ? 2048L : 1024L;
                }
                if ((flags & 13) != 0) {
                    flags |= isLoading ? 512L : 256L;
                }
                // Each state flag drives one value: isInitial the stub's value, isError the
                // progress bar and isLoading the content scroll. For example, isLoading true with
                // the others false gives content VISIBLE and the other two GONE.
                errorPageVisibility = isInitial ? View.VISIBLE : View.GONE;
                progressBarVisibility = isError ? View.VISIBLE : View.GONE;
                contentVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros equal View.VISIBLE but are never applied, because the mask-13 update
                // block is skipped on the same condition.
                resultState = null;
                errorPageVisibility = 0;
                isRefreshing = false;
                progressBarVisibility = 0;
                contentVisibility = 0;
            }
            // Mask 14 is coupon (2) | view model (4) | full rebind (8).
            long couponFlags = flags & 14;
            if (couponFlags != 0) {
                LiveData couponLiveData = couponFragmentVM != null ? couponFragmentVM.couponLiveData : null;
                // Slot 1 tracks couponLiveData the same way and feeds dirty bit 2.
                updateLiveDataRegistration(1, couponLiveData);
                couponResponse = couponLiveData != null ? (CouponResponse) couponLiveData.getValue() : null;
                String description;
                boolean hasProgress;
                boolean isAvailable;
                // Without a coupon, title and description are null, progress is 0 and both checks
                // are false. The wheel, both buttons and the list are then hidden and the divider
                // is shown.
                if (couponResponse != null) {
                    title = couponResponse.getName();
                    hasProgress = couponResponse.isQuantitative();
                    progress = couponResponse.getUsagePercent();
                    description = couponResponse.getDescription();
                    isAvailable = couponResponse.isUsable();
                } else {
                    progress = 0.0f;
                    title = null;
                    hasProgress = false;
                    description = null;
                    isAvailable = false;
                }
                if (couponFlags != 0) {
                    flags |= hasProgress ? 32768L : 16384L;
                }
                if ((flags & 14) != 0) {
                    flags |= isAvailable ? 131072L : 65536L;
                }
                progressWheelVisibility = hasProgress ? View.VISIBLE : View.GONE;
                // The label is formatted from progress on every pass through this block, even when
                // the wheel is hidden.
                progressText = this.progressWheel.getResources().getString(R.string.format_double_non_decimals, Float.valueOf(progress));
                boolean isEmpty = TextUtils.isEmpty(description);
                boolean notAvailable = !isAvailable;
                buttonsVisibility = isAvailable ? View.VISIBLE : View.GONE;
                if ((flags & 14) != 0) {
                    flags |= notAvailable ? 8192L : 4096L;
                }
                boolean hasDescription = !isEmpty;
                // The divider shows exactly when the buttons are hidden. The coupons list shows
                // only for a non-empty description, and TextUtils.isEmpty treats null and ""
                // alike.
                dividerVisibility = notAvailable ? View.VISIBLE : View.GONE;
                if ((flags & 14) != 0) {
                    flags |= hasDescription ? 128L : 64L;
                }
                listVisibility = hasDescription ? View.VISIBLE : gone;
            } else {
                // Defaults that are not applied, since the mask-14 update block is skipped on the
                // same condition.
                couponResponse = null;
                progressText = null;
                buttonsVisibility = 0;
                title = null;
                listVisibility = 0;
                dividerVisibility = 0;
                progress = 0.0f;
                progressWheelVisibility = 0;
            }
        } else {
            // No watched bit is set, so every value is a default and none of the update blocks
            // below run.
            couponResponse = null;
            progressText = null;
            buttonsVisibility = 0;
            resultState = null;
            title = null;
            listVisibility = 0;
            dividerVisibility = 0;
            progress = 0.0f;
            progressWheelVisibility = 0;
            errorPageVisibility = 0;
            progressBarVisibility = 0;
            isRefreshing = false;
            contentVisibility = 0;
        }
        // Coupon-driven views are written only when bit 2, 4 or 8 was set.
        if ((14 & flags) != 0) {
            this.couponsList.setVisibility(listVisibility);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.progressWheel.setVisibility(progressWheelVisibility);
            this.progressWheel.setProgressValue(progress);
            ProgressWheelBindings.setProgressText(this.progressWheel, progressText);
            TextView textView = this.subtitleText;
            CouponTypeEnum couponTypeEnum;
            if (couponResponse != null) {
                couponTypeEnum = couponResponse.getCouponType();
            } else {
                couponTypeEnum = null;
            }
            CharSequence charSequence;
            // The subtitle depends on the coupon type's ordinal. Ordinal 0 builds a two-colour
            // monetary tip and 1 formats the remainder and available count. Any other type, or a
            // missing coupon, clears the text.
            if (couponTypeEnum != null) {
                int ordinal = couponTypeEnum.ordinal();
                if (ordinal == 0) {
                    String tipText = textView.getContext().getString(R.string.coupon_tip_valuable_total_amount, couponResponse.getMonetaryAvailable());
                    SpannableString spannableString = new SpannableString(tipText);
                    // Text up to and including the first colon gets the secondary caption colour
                    // and the rest gets the primary. For a 12-character tip with a colon at index
                    // 5, the spans are [0,6) and [6,12). With no colon, indexOf returns -1, the
                    // first span is empty and the whole text is primary.
                    int colonIndex = StringsKt.indexOf(spannableString, ":", 0, false);
                    Context secondaryContext = textView.getContext();
                    int secondaryColor = AppExtKt.colorInt(secondaryContext, R.color.colorTextCaptionSecondary);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(secondaryColor);
                    spannableString.setSpan(foregroundColorSpan, 0, colonIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Context primaryContext = textView.getContext();
                    int primaryColor = AppExtKt.colorInt(primaryContext, R.color.colorTextCaptionPrimary);
                    spannableString.setSpan(new ForegroundColorSpan(primaryColor), colonIndex + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    charSequence = spannableString;
                } else if (ordinal == 1) {
                    // getRemainder is boxed as an Integer for the format arguments. This branch
                    // applies no colour spans.
                    charSequence = textView.getContext().getString(R.string.coupon_tip_quantitative_remainder, Integer.valueOf(couponResponse.getRemainder()), couponResponse.getCountAvailable());
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            textView.setText(charSequence);
            this.retryButton.setVisibility(buttonsVisibility);
            this.backButton.setVisibility(buttonsVisibility);
        }
        // In the shown code only invalidateAll sets bit 8. List setup and the stub's click
        // listener are therefore applied on full rebinds, not on every data change.
        if ((flags & 8) != 0) {
            RecyclerViewBindings.setFixedSize(this.couponsList, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(this.couponsList, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.couponsList, false);
            this.errorPage.setOnClickListener(this.retryListener);
        }
        if ((flags & 13) != 0) {
            // The stub receives the raw ResultState, plus the value derived from isInitial through
            // setPosition.
            this.errorPage.setData(resultState);
            this.errorPage.setPosition(errorPageVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressBarVisibility);
            this.contentScroll.setVisibility(contentVisibility);
            // The refresh indicator follows isRefreshing, which is false when there is no state.
            SwipeRefreshBindings.setRefreshingAsync(this.swipeRefresh, isRefreshing);
        }
        // Runs the stub's own pending bindings after its inputs were set above, so it updates in
        // the same pass.
        executeBindingsOn(this.errorPage);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData liveData = ((LiveData) object);
            if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            LiveData couponLiveData = (LiveData) object;
            if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            CouponFragmentVM couponFragmentVM = (CouponFragmentVM) object;
            if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        CouponFragmentVM couponFragmentVM = (CouponFragmentVM) variable;
        updateRegistration(2, couponFragmentVM);
        this.viewModel = couponFragmentVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.errorPage.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorPage.setLifecycleOwner(lifecycleOwner);
    }
}
