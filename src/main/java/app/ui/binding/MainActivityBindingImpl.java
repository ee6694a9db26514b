/*
 * Binds the main activity's screen: cart summary texts from the view model's cart state, a click
 * listener on the cart icon, a navigation handler stored on the activity, and an observer for main
 * events in the view model's registry. Two local fields are observed: slot 0 for the cartState
 * LiveData and slot 1 for the view model. Their changes arrive through onFieldChange as dirty
 * bits. setVariable stores the activity (id 1) or view model (id 8). executeBindings reads the
 * bits once under the lock and redoes only the groups they select. The activity group reads fields
 * of the activity, so the activity variable has to be set before a pass that selects that group
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.viewmodel.BaseViewModel;
import app.viewmodel.core.SingleLiveEvent;
import app.viewmodel.core.ViewModelRegistry;
import app.data.db.model.shop.CartStatus;
import app.mainactivity.MainProfileClickListener;
import app.mainactivity.ShopSelectObserver;
import ua.com.wl.presentation.screens.main.MainEvent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ua.com.wl.presentation.screens.main.CroissantsMainActivityExtKt$setHandleNavigation$1;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainActivityVM;

public class MainActivityBindingImpl extends MainActivityBinding {


    /**
     * Views without binding expressions, from the app bar to the bottom navigation, are found by
     * id and placed in slots 4 to 8. Slots 1 to 3 hold the cart icon and the two cart texts, and
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 1 means the cart state value changed, 2 the view model changed, 4 the activity was
     * set, and 8 a full invalidation. The initial -1 marks everything pending until the
     * constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.main_host_fragment, 5);
        sViewsWithIds.put(R.id.cart_layout, 6);
        sViewsWithIds.put(R.id.navigation_coordinator, 7);
        sViewsWithIds.put(R.id.navigation_view, 8);
    }



    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the fields
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two observation slots later used by
        // updateLiveDataRegistration(0, ...) and updateRegistration(1, ...).
        super(bindingComponent, root, 2,
                (FrameLayout)bindings[4],
                (MaterialTextView)bindings[2],
                (MaterialCardView)bindings[6],
                (MaterialTextView)bindings[3],
                (FragmentContainerView)bindings[5],
                (ImageView) bindings[1],
                (CoordinatorLayout) bindings[7],
                (BottomNavigationView) bindings[8]);

        // The three views driven by expressions, and the root, have their tags cleared because
        // those tags were only used to locate them.
        this.titleText.setTag(null);
        this.bonusText.setTag(null);
        this.cartIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelCartState((LiveData)object, fieldId);
            case 1:
                return onChangeViewModel((MainActivityVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCartState(LiveData<CartStatus> cartState, int fieldId) {
        // Field id 0 counts as a change of any kind. A new LiveData value sets bit 1 and returns
        // true, so the binding schedules a rebind of the cart texts.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(MainActivityVM changedViewModel, int fieldId) {
        // Bit 2 is part of the cart mask, so a view model change also recomputes the cart texts.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only in the last branch, so ids 1 and 8 report handled and
        // every other id reports false.
        boolean handled = true;
        if (1 == variableId) {
            this.activity = (MainActivity)variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else if (8 == variableId) {
            MainActivityVM newViewModel = (MainActivityVM)variable;
            // Registering before storing the field moves slot 1's observation to the new view
            // model; a null argument drops the old registration.
            this.updateRegistration(1, newViewModel);
            this.viewModel = newViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }


    @Override
    public void executeBindings() {
        long flags;
        long cartStateDirty;
        LiveData<CartStatus> cartState;
        MainActivity currentActivity;

        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        currentActivity = this.activity;
        MainActivityVM currentViewModel = this.viewModel;
        // cart state, view model or full rebind
        cartStateDirty = 11L & flags;
        cartState = null;
        // activity or full rebind
        long activityDirty = flags & 12L;
        String countText = null;
        String priceText = null;
        int offersCount = 0;
        float offersPrice = 0.0F;
        // For example, setting only the activity leaves the flags at 4. Then 4 & 11 = 0 skips the
        // cart texts, while 4 & 12 = 4 rebuilds the activity wiring. The constructor's 8 selects
        // both groups.
        if (cartStateDirty != 0L) {
            if (currentViewModel != null) {
                cartState = currentViewModel.cartState;
            }

            // Registration runs on every cart pass, so a LiveData replaced on the view model is
            // observed from then on. With no view model, null is passed and slot 0 stops
            // observing.
            this.updateLiveDataRegistration(0, cartState);
            CartStatus cartStatus = null;
            if (cartState != null) {
                cartStatus = cartState.getValue();
            }

            // Without a cart status both format arguments stay zero, so the texts are formatted
            // with a count of 0 and a price of 0.0.
            if (cartStatus != null) {
                offersPrice = cartStatus.offersPrice;
                offersCount = cartStatus.offersCount;
            }
            countText = this.titleText.getResources().getString(R.string.main_text_cart_offers_count, offersCount);
            priceText = this.bonusText.getResources().getString(R.string.main_text_cart_offers_price, offersPrice);
        }
        if (cartStateDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, priceText);
        }
        if (activityDirty != 0L) {
            // setOpenProfile
            View profileView = this.cartIcon;
            // Each run of the activity group installs a new listener built from the current
            // activity, replacing the previous one.
            profileView.setOnClickListener(new MainProfileClickListener(currentActivity));
            // setHandleNavigation
            ConstraintLayout layout = this.rootLayout;
            CroissantsMainActivityExtKt$setHandleNavigation$1 handleNavigation =
                    new CroissantsMainActivityExtKt$setHandleNavigation$1(layout, currentActivity);
            // The handler wraps the root layout and the activity and is kept on the activity so
            // code there can reach it.
            currentActivity.navigationHandler = handleNavigation;
            // setSelectFirstShopInCityIfShopRequired: observe the activity view model's event for this key
            BaseViewModel activityViewModel = (MainActivityVM) currentActivity.viewModel;
            if (activityViewModel != null) {
                ViewModelRegistry registry = activityViewModel.registry;
                if (registry != null) {
                    // Each pass through this branch creates a fresh observer and a fresh event, so
                    // the HashMap entry under the MainEvent key is replaced every time the
                    // activity group rebinds.
                    ShopSelectObserver observer = new ShopSelectObserver<>(currentActivity);
                    HashMap events = registry.events;
                    KClass eventKey = Reflection.getOrCreateKotlinClass(MainEvent.class);
                    SingleLiveEvent newEvent = new SingleLiveEvent<>();
                    // A new event is put under the MainActivityEvent class key, and the lookup is handed
                    // the same key and event; only a result that is a SingleLiveEvent gets
                    // observed.
                    registry.events.put(Reflection.getOrCreateKotlinClass(MainEvent.class), newEvent);
                    Object found = events.getOrDefault(eventKey, newEvent);
                    SingleLiveEvent event = (SingleLiveEvent) (found instanceof SingleLiveEvent ? found : null);
                    if (event != null) {
                        // The activity is the lifecycle owner, so LiveData drops this observer
                        // once the activity is destroyed.
                        event.observe(currentActivity, observer);
                    }
                }
            }
        }

    }
}
