/*
 * Binds the home screen layout to a HomeFragment and its HomeFragmentVM. The constructor maps 36
 * view slots, setVariable stores the two variables and marks dirty bits, and onFieldChange marks
 * bits when one of the observed LiveData sources or the view model changes. executeBindings takes
 * a snapshot of those bits and recomputes only the view groups whose inputs changed: loading
 * state, rank card, bonus balance and QR code, booking card visibility, fragment handlers and
 * one-time list setup. The single long mDirtyFlags is the shared state, guarded by synchronized
 * blocks; bits 0 to 6 are inputs and higher bits record which side of each condition a pass took.
 * The included error-list binding gets lifecycle, invalidation and execution calls after this
 * binding's own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.shop.Shop;
import app.profile2.Profile;
import app.progress.ProgressWheelBindings;
import app.promotion.state.LoadState;
import app.rank.detail.RankPermissions;
import app.rank2.Rank;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.PercentLayoutFactory;
import app.recycler.layout.SpannedLayoutFactory;
import app.ui.binding3.LoadingBindings;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.ext.AppExtKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Filled once in the static block; tells mapBindings which slot hosts an included layout and
     * where the included binding goes.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to fixed slots 19 to 35 so the
     * constructor can pick them out of the bindings array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final MaterialTextView bonusesText;
    @androidx.annotation.NonNull
    public final FrameLayout errorListContainer;
    /**
     * Binding of the included error-list layout; it is not a View, so it gets no setTag call and
     * is attached through setContainedBinding instead.
     */
    public final TextItemBinding errorListStub;
    @androidx.annotation.NonNull
    public final ProgressBar loadingProgress;
    @androidx.annotation.NonNull
    public final MaterialCardView bookingCard;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat placeHolderLayout;
    @androidx.annotation.NonNull
    public final MaterialTextView qrCodeText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rankLayout;

    static {
        // 36 equals the slot count passed to mapBindings, so every index read in the constructor
        // must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 11 (errorListContainer) includes layout_stub_error_list, whose binding
        // object lands in slot 18.
        sIncludes.setIncludes(11, new String[] {"layout_stub_error_list"}, new int[] {18}, new int[] {com.ua.wl.lviv_croissants.R.layout.layout_stub_error_list});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads it from, e.g. scroll_view goes to slot 19
        // and reaches super as bindings[19].
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.scroll_view, 19);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.mainPageBonusesCodeContainer, 20);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.mainPageBonusesTicketView, 21);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.mainPageBonusesCodeChildContainer, 22);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.userBonusesTextMainPage, 23);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.userCodeTextTitle, 24);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.consumer_layout, 25);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.rank_title_text_view, 26);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.balance_layout, 27);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.news_feed_layout, 28);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.news_feed_text_view, 29);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.novelties_layout, 30);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.novelties_text_view, 31);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.novelties_more_text_view, 32);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.booking_text_view, 33);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.book_button, 34);
        sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.cart_space_view, 35);
    }

    public HomeFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 36-entry array indexed by the slots
        // from the static block and the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching the localFieldId cases 0 to 4 in
        // onFieldChange; each cast relies on the slot order fixed by the layout, so moving a view
        // means changing its index here.
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.view.View) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.vipulasri.ticketview.TicketView) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (ua.com.wl.presentation.views.custom.progress_wheel.ProgressWheel) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags mapBindings used to find bound views; the root gets its tag from
        // setRootTag below.
        this.loadingContainer.setTag(null);
        this.bonusesText = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.bonusesText.setTag(null);
        this.errorListContainer = (android.widget.FrameLayout) bindings[11];
        this.errorListContainer.setTag(null);
        this.errorListStub = (TextItemBinding) bindings[18];
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.errorListStub);
        this.loadingProgress = (android.widget.ProgressBar) bindings[12];
        this.loadingProgress.setTag(null);
        this.bookingCard = (com.google.android.material.card.MaterialCardView) bindings[17];
        this.bookingCard.setTag(null);
        this.placeHolderLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.placeHolderLayout.setTag(null);
        this.qrCodeText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.qrCodeText.setTag(null);
        this.rankLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.rankLayout.setTag(null);
        this.newsFeedMoreTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.noveltiesRecycler.setTag(null);
        this.rankNameText.setTag(null);
        this.progressWheel.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.secondIconImage.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every input mask tested in executeBindings, so the next pass recomputes
        // every group and also runs the RecyclerView setup gated on 0x40 alone.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it does its own full pass when
        // executeBindingsOn runs.
        errorListStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorListStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the fragment; it is only stored, not observed, and sets bit 0x20, which
        // drives only the handler block.
        if (2 == variableId) {
            // fragment
            this.mFragment = (HomeFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (8 == variableId) {
            // viewModel
            HomeFragmentVM viewModel = (HomeFragmentVM) variable;
            // Observing the view model under local field 4 lets a change notification from it
            // reach onFieldChange, which sets the same 0x10 bit.
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            // Any other id is left alone and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData used by the included layout observe with the same
        // lifecycle.
        errorListStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Local field id n maps to bit 1 << n, e.g. id 2, registered for rank, gives 0x4; ids
        // outside 0 to 4 are ignored.
        switch (localFieldId) {
            case 0 :
                flag = 0x1L;
                break;
            case 1 :
                flag = 0x2L;
                break;
            case 2 :
                flag = 0x4L;
                break;
            case 3 :
                flag = 0x8L;
                break;
            case 4 :
                flag = 0x10L;
                break;
            default :
                return false;
        }
        // Only a whole-object change marks the field dirty; a notification for a specific property
        // id returns false and triggers no rebind.
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a change arriving during this pass
        // sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment fragment = mFragment;
        HomeFragmentVM viewModel = mViewModel;
        LoadState viewModelUiStateValue;
        int viewModelUiStateEmptyViewVISIBLEViewGONE;
        Rank viewModelRankValue;
        String viewModelRankName;
        boolean viewModelRankNotNull;
        String viewModelRankProgressText;
        float viewModelRankProgress;
        int viewModelRankNullViewVISIBLEViewGONE;
        int viewModelRankNotNullViewVISIBLEViewGONE;
        String viewModelCurrentCityQrCode;
        String viewModelCurrentCityBonusesBalanceStr;
        String viewModelCurrentCityBonusesBalanceToString;

        // 0x5f covers bits 0 to 4 and 6; when only the fragment bit 0x20 is set, the else branch
        // fills defaults and every view-model block below is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x52 selects uiState, the view model and the full-refresh bit.
            long uiStateDirtyFlags = dirtyFlags & 0x52L;
            if (uiStateDirtyFlags != 0) {
                LiveData viewModelUiState;
                if (viewModel != null) {
                    // read viewModel.uiState as LiveData
                    if (mViewModelUiStateOwner != viewModel || mViewModelUiState == null) {
                        // The 0L timeout given to asLiveData is how long upstream collection
                        // continues after the LiveData loses its last active observer.
                        mViewModelUiState = androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.uiState, AppExtKt.viewModelContext(viewModel), 0L);
                        mViewModelUiStateOwner = viewModel;
                    }
                    viewModelUiState = mViewModelUiState;
                } else {
                    viewModelUiState = null;
                }
                // Registering under local field 1 makes later uiState emissions call onFieldChange
                // with id 1, which sets 0x2.
                updateLiveDataRegistration(1, viewModelUiState);
                if (viewModelUiState != null) {
                    viewModelUiStateValue = (LoadState) viewModelUiState.getValue();
                } else {
                    viewModelUiStateValue = null;
                }
                boolean viewModelUiStateValueEmpty;
                if (viewModelUiStateValue != null) {
                    // A null state counts as not empty, so the error list stays GONE until a state
                    // arrives.
                    viewModelUiStateValueEmpty = viewModelUiStateValue.hasNoContent();
                } else {
                    viewModelUiStateValueEmpty = false;
                }
                if (uiStateDirtyFlags != 0) {
                    // These branch bits record which side of the condition was taken; the views
                    // below read the computed locals, not these bits.
                    dirtyFlags |= viewModelUiStateValueEmpty ? 0x400L : 0x200L;
                }
                // read viewModel.uiState.value.empty ? View.VISIBLE : View.GONE
                viewModelUiStateEmptyViewVISIBLEViewGONE = viewModelUiStateValueEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelUiStateValue = null;
                viewModelUiStateEmptyViewVISIBLEViewGONE = 0;
            }
            // 0x55 adds the shop bit to the rank mask because booking visibility below needs to
            // know whether the rank is non-null, and that is computed here.
            if ((dirtyFlags & 0x55L) != 0) {
                LiveData<Rank> viewModelRank;
                if (viewModel != null) {
                    viewModelRank = viewModel.rank;
                } else {
                    viewModelRank = null;
                }
                updateLiveDataRegistration(2, viewModelRank);
                if (viewModelRank != null) {
                    viewModelRankValue = viewModelRank.getValue();
                } else {
                    viewModelRankValue = null;
                }
                // The rank card views depend only on rank, the view model and full refresh (0x54),
                // so a shop-only change skips this formatting.
                long rankDirtyFlags = dirtyFlags & 0x54L;
                if (rankDirtyFlags != 0) {
                    boolean viewModelRankIsNull = viewModelRankValue == null;
                    if (rankDirtyFlags != 0) {
                        dirtyFlags |= viewModelRankIsNull ? 0x4000L : 0x2000L;
                    }
                    if (viewModelRankValue != null) {
                        viewModelRankName = viewModelRankValue.name;
                        // One calculateProgress result feeds both the wheel value and its text.
                        viewModelRankProgress = viewModelRankValue.calculateProgress();
                    } else {
                        viewModelRankName = null;
                        viewModelRankProgress = 0.0F;
                    }
                    // read viewModel.rank.value == null ? View.VISIBLE : View.GONE
                    viewModelRankNullViewVISIBLEViewGONE = viewModelRankIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Formats the progress with the format_double_non_decimals string resource; a
                    // missing rank gives progress 0.0, and the text is formatted from that.
                    viewModelRankProgressText = progressWheel.getResources().getString(com.ua.wl.lviv_croissants.R.string.format_double_non_decimals, Float.valueOf(viewModelRankProgress));
                } else {
                    viewModelRankProgressText = null;
                    viewModelRankName = null;
                    viewModelRankProgress = 0.0F;
                    viewModelRankNullViewVISIBLEViewGONE = 0;
                }
                // Computed for the whole 0x55 group because the booking logic below needs it even
                // when only the shop changed.
                viewModelRankNotNull = viewModelRankValue != null;
                if ((dirtyFlags & 0x55L) != 0) {
                    dirtyFlags |= viewModelRankNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= viewModelRankNotNull ? 0x40000L : 0x20000L;
                }
                // GONE only when the rank views are being refreshed and the rank is null; in a
                // shop-only pass the value is VISIBLE, but rankLayout is untouched because its
                // setter is gated on 0x54.
                if ((dirtyFlags & 0x54L) != 0 && !viewModelRankNotNull) {
                    viewModelRankNotNullViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                    viewModelRankNotNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            } else {
                viewModelRankProgressText = null;
                viewModelRankNotNull = false;
                viewModelRankNotNullViewVISIBLEViewGONE = 0;
                viewModelRankName = null;
                viewModelRankValue = null;
                viewModelRankProgress = 0.0F;
                viewModelRankNullViewVISIBLEViewGONE = 0;
            }
            // 0x58 selects currentCity, the view model and full refresh.
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Profile> viewModelCurrentCity;
                if (viewModel != null) {
                    viewModelCurrentCity = viewModel.currentCity;
                } else {
                    viewModelCurrentCity = null;
                }
                updateLiveDataRegistration(3, viewModelCurrentCity);
                Profile viewModelCurrentCityValue;
                if (viewModelCurrentCity != null) {
                    viewModelCurrentCityValue = viewModelCurrentCity.getValue();
                } else {
                    viewModelCurrentCityValue = null;
                }
                Long viewModelCurrentCityBonusesBalance;
                if (viewModelCurrentCityValue != null) {
                    viewModelCurrentCityBonusesBalance = viewModelCurrentCityValue.bonusesBalance;
                    viewModelCurrentCityQrCode = viewModelCurrentCityValue.qrCode;
                } else {
                    viewModelCurrentCityQrCode = null;
                    viewModelCurrentCityBonusesBalance = null;
                }
                long bonusesBalance;
                // A missing profile or a null balance shows as 0, so no value yields the text "0";
                // a balance of 125 yields "125" for both strings below.
                if (viewModelCurrentCityBonusesBalance == null) {
                    bonusesBalance = 0L;
                } else {
                    bonusesBalance = viewModelCurrentCityBonusesBalance;
                }
                viewModelCurrentCityBonusesBalanceStr = String.valueOf(bonusesBalance);
                viewModelCurrentCityBonusesBalanceToString = Long.toString(bonusesBalance);
            } else {
                viewModelCurrentCityBonusesBalanceStr = null;
                viewModelCurrentCityQrCode = null;
                viewModelCurrentCityBonusesBalanceToString = null;
            }
        } else {
            viewModelRankProgress = 0.0F;
            viewModelRankNotNull = false;
            viewModelUiStateValue = null;
            viewModelUiStateEmptyViewVISIBLEViewGONE = 0;
            viewModelRankNullViewVISIBLEViewGONE = 0;
            viewModelRankNotNullViewVISIBLEViewGONE = 0;
            viewModelCurrentCityBonusesBalanceStr = null;
            viewModelCurrentCityQrCode = null;
            viewModelRankName = null;
            viewModelRankValue = null;
            viewModelCurrentCityBonusesBalanceToString = null;
            viewModelRankProgressText = null;
        }

        boolean preOrderAllowed;
        // The rank permissions are read only when the rank was non-null on this pass, recorded by
        // branch bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            RankPermissions viewModelRankValuePermissions;
            if (viewModelRankValue != null) {
                viewModelRankValuePermissions = viewModelRankValue.permissions;
            } else {
                viewModelRankValuePermissions = null;
            }
            // read viewModel.rank.value.permissions.isPreOrderAllowed
            preOrderAllowed = ViewDataBinding.safeUnbox(viewModelRankValuePermissions != null ? viewModelRankValuePermissions.isPreOrderAllowed : null);
        } else {
            preOrderAllowed = false;
        }
        long rankOrShopDirtyFlags = dirtyFlags & 0x55L;
        if (rankOrShopDirtyFlags != 0) {
            // Pre-order cannot be allowed without a rank, whatever the earlier read produced.
            if (!viewModelRankNotNull) {
                preOrderAllowed = false;
            }
            if (rankOrShopDirtyFlags != 0) {
                if (preOrderAllowed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            preOrderAllowed = false;
        }

        boolean bookingAllowed;
        // The shop LiveData is read and registered under local field 0 only when pre-order was
        // allowed on this pass; otherwise bookingAllowed stays false without looking at the shop.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Shop> viewModelShop;
            if (viewModel != null) {
                viewModelShop = viewModel.shop;
            } else {
                viewModelShop = null;
            }
            updateLiveDataRegistration(0, viewModelShop);
            Shop viewModelShopValue;
            if (viewModelShop != null) {
                viewModelShopValue = viewModelShop.getValue();
            } else {
                viewModelShopValue = null;
            }
            ShopPermissions viewModelShopValuePermissions;
            if (viewModelShopValue != null) {
                viewModelShopValuePermissions = viewModelShopValue.permissions;
            } else {
                viewModelShopValuePermissions = null;
            }
            // read viewModel.shop.value.permissions.isBookingAllowed
            bookingAllowed = ViewDataBinding.safeUnbox(viewModelShopValuePermissions != null ? viewModelShopValuePermissions.isBookingAllowed : null);
        } else {
            bookingAllowed = false;
        }
        long bookingDirtyFlags = dirtyFlags & 0x55L;
        int bookingViewVISIBLEViewGONE;
        if (bookingDirtyFlags != 0) {
            // The booking card shows only when both hold: a rank whose permissions allow pre-order
            // and a shop whose permissions allow booking; e.g. a rank with pre-order true but a
            // null shop gives GONE.
            if (!preOrderAllowed) {
                bookingAllowed = false;
            }
            if (bookingDirtyFlags != 0) {
                dirtyFlags |= bookingAllowed ? 0x1000L : 0x800L;
            }
            bookingViewVISIBLEViewGONE = bookingAllowed ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            bookingViewVISIBLEViewGONE = 0;
        }

        // The loading container, progress, refresh layout and error list all take the same
        // LoadState, so they always change together.
        if ((dirtyFlags & 0x52L) != 0) {
            LoadingBindings.bindVisibility(this.loadingContainer, viewModelUiStateValue);
            // The included layout gets the state here, before its own pass at the end of this
            // method.
            this.errorListStub.setItem(viewModelUiStateValue);
            this.errorListStub.setVisibility(viewModelUiStateEmptyViewVISIBLEViewGONE);
            LoadingBindings.bindProgress(this.loadingProgress, viewModelUiStateValue);
            LoadingBindings.bindRefresh(this.refreshLayout, viewModelUiStateValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The balance text goes to both bonusesText and titleText, and the QR code to both
            // qrCodeText and footerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusesText, viewModelCurrentCityBonusesBalanceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeText, viewModelCurrentCityQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCurrentCityBonusesBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelCurrentCityQrCode);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Gated on 0x55 so a change to the shop alone can update the booking card.
            this.bookingCard.setVisibility(bookingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // placeHolderLayout and rankLayout get opposite visibility: a null rank shows the
            // placeholder and hides the rank layout.
            this.placeHolderLayout.setVisibility(viewModelRankNullViewVISIBLEViewGONE);
            this.rankLayout.setVisibility(viewModelRankNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNameText, viewModelRankName);
            ProgressWheelBindings.setProgressText(this.progressWheel, viewModelRankProgressText);
            this.progressWheel.setProgressValue(viewModelRankProgress);
        }
        // Setters that take the fragment are rebound when the fragment is set or on full refresh;
        // with no fragment set they receive null.
        if ((dirtyFlags & 0x60L) != 0) {
            ua.com.wl.presentation.screens.home.HomeFragmentExtKt.setOpenNewsFeedPage(this.newsFeedMoreTextView, fragment);
            ua.com.wl.presentation.screens.home.CroissantsHomeFragmentExtKt.setCroissantsFeedNews(this.recyclerView, fragment);
            ua.com.wl.presentation.screens.home.CroissantsHomeFragmentExtKt.setForceFirstShopForCity(this.refreshLayout, fragment);
            ua.com.wl.presentation.screens.home.HomeFragmentExtKt.setOpenTransactionsPage(this.titleText, fragment);
            ua.com.wl.presentation.screens.home.HomeFragmentExtKt.setOpenFullScreenCodPage(this.iconImage, fragment);
        }
        // Only invalidateAll sets 0x40, so this list configuration runs on the first pass and on
        // each later full invalidation, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // The main list gets a PercentLayoutFactory of 0.86; the novelties list gets a factory
            // built from the dimensions unit_dp_0, unit_dp_0 and unit_dp_4, a two-span layout and
            // no item animations.
            RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new PercentLayoutFactory(0.86));
            float noveltiesStartSpacing = this.noveltiesRecycler.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_0);
            float noveltiesEndSpacing = this.noveltiesRecycler.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_0);
            float noveltiesItemSpacing = this.noveltiesRecycler.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_4);
            RecyclerViewBindings.setAdapterFromFactory(this.noveltiesRecycler, new LinearDecorationFactory(noveltiesStartSpacing, noveltiesEndSpacing, noveltiesItemSpacing));
            RecyclerViewBindings.setLayoutManagerFromFactory(this.noveltiesRecycler, new SpannedLayoutFactory(2));
            RecyclerViewBindings.setItemAnimationsEnabled(this.noveltiesRecycler, false);
        }
        // When the view model changes, the new instance is handed to the extension setters for the
        // main list and the second icon.
        if ((dirtyFlags & 0x50L) != 0) {
            ua.com.wl.presentation.screens.home.HomeFragmentExtKt.setNewsLiveData(this.recyclerView, viewModel);
            ua.com.wl.presentation.screens.home.HomeFragmentExtKt.setProfileScreenCode(this.secondIconImage, viewModel);
        }
        // The included binding runs last so it sees the item and visibility set above.
        executeBindingsOn(this.errorListStub);
    }
    /**
     * The cached uiState LiveData and the view model it came from; executeBindings compares the
     * owner to decide when to convert the Flow again.
     */
    private LiveData mViewModelUiState;
    private HomeFragmentVM mViewModelUiStateOwner;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shop
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.rank
        flag 3 (0x8L): viewModel.currentCity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.rank.value != null (false)
        flag 8 (0x100L): viewModel.rank.value != null (true)
        flag 9 (0x200L): viewModel.uiState.value.empty (false)
        flag 10 (0x400L): viewModel.uiState.value.empty (true)
        flag 11 (0x800L): pre-order and booking allowed (false)
        flag 12 (0x1000L): pre-order and booking allowed (true)
        flag 13 (0x2000L): viewModel.rank.value == null (false)
        flag 14 (0x4000L): viewModel.rank.value == null (true)
        flag 15 (0x8000L): viewModel.rank.value.permissions.isPreOrderAllowed (false)
        flag 16 (0x10000L): viewModel.rank.value.permissions.isPreOrderAllowed (true)
        flag 17 (0x20000L): viewModel.rank.value != null (false)
        flag 18 (0x40000L): viewModel.rank.value != null (true)
    flag mapping end*/
}
