/*
 * Binds the article screen to an ArticleFragmentVM and an ArticleFragment. The view model's
 * bonuses LiveData fills the header, footer, title and image, and sets the visibility of the
 * overlap layout and recycler. Its uiState LiveData drives the included error stub, progress bar,
 * scroll content and swipe-refresh indicator. Setters, LiveData callbacks and invalidateAll only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose bits are set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

import app.diff.DateUtils;
import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.promotion2.PromotionDetail;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.indexed.IndexedClickListener;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout;
import kotlin.Unit;

public class ArticleFragmentBindingImpl extends ArticleBinding implements IndexedClickListener.Callback {

    /**
     * Fourteen binding slots. The entry for slot 3 says the view there, the container FrameLayout,
     * includes layout_stub_error_page, whose binding is stored in slot 12 and becomes errorStub.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(14);

    /**
     * Views without a binding tag are found by id: personalCodeNavigationContainer goes to slot
     * 13, which is passed to the base class as its LinearLayoutCompat argument.
     */
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        INCLUDES.setIncludes(3,
                new String[]{"layout_stub_error_page"},
                new int[]{12},
                new int[]{R.layout.layout_stub_error_page});

        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.personalCodeNavigationContainer, 13);
    }

    /**
     * Built once with this binding as callback and id 1, and handed to the error stub on the first
     * full pass, so the stub's clicks end up in onIndexedClick.
     */
    public final View.OnClickListener clickHandler;

    // one bit per observed field or variable that still has to be bound
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat contentLayout;
    public final MaterialTextView titleView;
    public final FrameLayout container;
    public final ErrorStubBinding2 errorStub;
    public final ProgressBar progressBar;

    public final NestedScrollView scrollView;

    public ArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-element array by tag, include entry
        // and id; the private constructor then picks views from it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEWS));
    }

    private ArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the bonuses LiveData, 1 for uiState and 2 for the view model
        // itself, matching the indices used in the registration calls and in onFieldChange.
        super(bindingComponent, root, 3,
                (OverlapLayout) bindings[10],
                (RecyclerView) bindings[9],
                (MaterialTextView) bindings[8],
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[13],
                (MaterialTextView) bindings[7],
                (SwipeRefreshLayout) bindings[2],
                (AppCompatImageView) bindings[6]
        );

        overlapLayout.setTag(null);
        recyclerView.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[0];

        contentLayout.setTag(null);
        this.titleView = (MaterialTextView) bindings[11];
        titleView.setTag(null);
        this.container = (FrameLayout) bindings[3];

        container.setTag(null);
        this.errorStub = (ErrorStubBinding2) bindings[12];

        if (errorStub != null) {
            setContainedBinding(errorStub);
        }
        this.progressBar = (ProgressBar) bindings[4];

        progressBar.setTag(null);
        this.scrollView = (NestedScrollView) bindings[5];

        scrollView.setTag(null);
        headerText.setTag(null);
        backgroundImage.setTag(null);
        footerText.setTag(null);
        refreshLayout.setTag(null);
        backButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        clickHandler = new IndexedClickListener(this, 1);

        // Sets bit 16, which every mask in executeBindings includes, so the first pass binds all
        // views and also runs the one-time setup.
        invalidateAll();

    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        ArticleFragmentVM vm = viewModel;
        boolean autoBoxVmIsNotNull = vm != null;
        if (autoBoxVmIsNotNull) {
            vm.mutableState.setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock the setters use means a change that arrives
        // during this pass sets fresh bits and is bound on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ArticleFragment fragment = this.fragment;
        ArticleFragmentVM vm = this.viewModel;
        ResultState<Unit> items = null;

        String bonusesPerViewAmount = null;
        String bonusesName = null;
        String publicationStartDatetimeFormatted = null;
        String bonusesThumbImage = null;
        boolean itemsIsRefreshing = false;
        int givingBonusesVisibility = 0;
        int descriptionVisibility = 0;
        int errorStubVisibility = 0;
        int progressVisibility = 0;
        int contentVisibility = 0;

        // 0x17 joins the bonuses and ui masks, so a pass caused only by the fragment (bit 8) reads
        // neither LiveData.
        if ((dirtyFlags & 0x17L) != 0L) {
            long bonusesDirtyFlags = dirtyFlags & 0x15L;
            if (bonusesDirtyFlags != 0L) {
                LiveData bonusesLiveData = null;
                if (vm != null) {
                    bonusesLiveData = vm.bonuses;
                }
                // Re-registering slot 0 moves the observation to the current view model's bonuses
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, bonusesLiveData);
                PromotionDetail bonuses = null;
                if (bonusesLiveData != null) {
                    bonuses = (PromotionDetail) bonusesLiveData.getValue();
                }

                String bonusesPublicationStartDatetime = null;
                boolean bonusesIsGivingBonuses = false;
                String headerDescription = null;
                // With no view model or no value yet, the texts stay null and both booleans stay
                // false, so the overlap layout and the recycler are hidden.
                if (bonuses != null) {
                    bonusesPublicationStartDatetime = bonuses.getPublicationStartDatetime();
                    bonusesIsGivingBonuses = bonuses.isGivingBonuses();
                    headerDescription = bonuses.getDescription();
                    bonusesThumbImage = bonuses.getThumbImage();
                    bonusesPerViewAmount = bonuses.getPerViewAmount();
                    bonusesName = bonuses.getName();
                }
                if (bonusesDirtyFlags != 0L) {
                    if (bonusesIsGivingBonuses) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                publicationStartDatetimeFormatted = DateUtils.formatDateOrDateTime(bonusesPublicationStartDatetime, false);
                givingBonusesVisibility = bonusesIsGivingBonuses ? View.VISIBLE : View.GONE;

                boolean hasDescription = !TextUtils.isEmpty(headerDescription);
                if ((dirtyFlags & 0x15L) != 0L) {
                    if (hasDescription) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            }

            long uiDirtyFlags = dirtyFlags & 0x16L;
            if (uiDirtyFlags != 0L) {
                LiveData<ResultState<Unit>> ui = null;
                if (vm != null) {
                    ui = vm.uiState;
                }
                updateLiveDataRegistration(1, ui);
                if (ui != null) {
                    items = ui.getValue();
                }

                boolean itemsIsError = false;
                boolean itemsIsLoading = false;
                boolean itemsIsSuccess = false;
                if (items != null) {
                    // isInitial drives the error stub, isError the progress bar, isLoading the
                    // scroll content, and isRefreshing the swipe indicator. A null state turns all
                    // four off.
                    itemsIsError = items.isInitial;
                    itemsIsRefreshing = items.isRefreshing;
                    itemsIsLoading = items.isError;
                    itemsIsSuccess = items.isLoading;
                }
                if (uiDirtyFlags != 0L) {
                    if (itemsIsError) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    if (itemsIsLoading) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    if (itemsIsSuccess) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                errorStubVisibility = itemsIsError ? View.VISIBLE : View.GONE;
                progressVisibility = itemsIsLoading ? View.VISIBLE : View.GONE;
                contentVisibility = itemsIsSuccess ? View.VISIBLE : View.GONE;
            }
        }

        // The thumbnail goes into backButton, with pic_no_image passed in each drawable argument.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.overlapLayout.setVisibility(givingBonusesVisibility);
            this.recyclerView.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bonusesPerViewAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, bonusesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, publicationStartDatetimeFormatted);
            app.diff.ImageLoaderKt.loadImage(this.backButton, bonusesThumbImage, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, null);
        }
        // Only a full invalidation sets bit 16, so the RecyclerView setup and the stub's click
        // handler are applied after construction or invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0L) {
            RecyclerViewBindings.setFixedSize(this.recyclerView, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new LinearLayoutFactory());
            RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
            this.errorStub.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.errorStub.setData(items);
            this.errorStub.setPosition(errorStubVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(contentVisibility);
            SwipeRefreshBindings.setRefreshingAsync(this.refreshLayout, itemsIsRefreshing);
        }
        // Runs when the fragment is set (8) or on a full pass (16), passing the current fragment,
        // possibly null.
        if ((dirtyFlags & 0x18L) != 0L) {
            app.coroutines.CommonExtKt.setCloseProfileScreen(backgroundImage, fragment);
        }
        // Runs the stub's bindings now, after the setters above marked them, instead of waiting
        // for a pass of its own.
        executeBindingsOn(errorStub);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.fragment = (ArticleFragment) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            ArticleFragmentVM vm = (ArticleFragmentVM) variable;
            updateRegistration(2, vm);
            this.viewModel = vm;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorStub.setLifecycleOwner(lifecycleOwner);
    }
}
