/*
 * Binds an offer detail screen to its view model and fragment. The constructor maps the inflated
 * tree into an array, links the included error-page binding, creates a click listener and
 * invalidates everything. Later changes arrive through setVariable (fragment or view model) or
 * onFieldChange (two observed LiveData values and the view model). Each one ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings snapshots and clears those bits under the
 * lock, recomputes only the values whose inputs changed, writes them to the views and then runs
 * the included binding. Error-page clicks return through onIndexedClick as an append event.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.screens.offer.OfferFavouriteClickListener;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.indexed.IndexedClickListener;
import kotlin.Unit;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;

public class OfferFragmentBinding2 extends OfferFragmentBinding implements IndexedClickListener.Callback {

    /**
     * Describes where the included error-page layout sits within the mapped view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry no binding expressions but are still
     * exposed as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat titleContainer;
    public final TextView priceText2;
    public final FrameLayout discountContainer;
    public final app.ui.binding.ErrorStubBinding2 errorPage;
    public final ProgressBar progressBar;
    /**
     * Created once in the constructor and reused, so each full invalidation re-attaches the same
     * listener instead of allocating a new one.
     */
    public final View.OnClickListener onClickListener;
    /**
     * Bits used below: 0x1 means the uiState LiveData changed, 0x2 the offer LiveData changed, 0x4
     * the view model was replaced or changed, 0x8 the fragment was set and 0x10 a full
     * invalidation. The field starts at -1 (every bit) until the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    public long dirtyFlags = -1L;

    public OfferFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root tree and fills a 22-slot array, using sIncludes and
        // sViewsWithIds to place the included and id-tagged views. The private constructor then
        // unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OfferFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 17 views picked out of the array by slot. The order of these
        // casts must match the superclass parameter order, and a slot holding the wrong view type
        // fails here with ClassCastException.
        super(bindingComponent, root, 3, (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[9], (MaterialCardView) bindings[21], (LinearLayout) bindings[14], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[8], (LinearLayout) bindings[19], (TextView) bindings[10], (TextView) bindings[11], (RelativeLayout) bindings[18], (ImageView) bindings[1], (LinearLayoutCompat) bindings[17], (NestedScrollView) bindings[5], (SwipeRefreshLayout) bindings[2]);
        // Clearing each view's tag removes the marker the layout used to locate bound views, which
        // leaves the tags free for other uses.
        this.headerImage.setTag(null);
        this.offerImage.setTag(null);
        this.titleContainer = (LinearLayoutCompat) bindings[0];
        this.titleContainer.setTag(null);
        this.priceText2 = (TextView) bindings[15];
        this.priceText2.setTag(null);
        this.discountContainer = (FrameLayout) bindings[3];
        this.discountContainer.setTag(null);
        // Slot 16 holds the binding of the included error layout. setContainedBinding links it so
        // that lifecycle and rebind handling also reach it.
        this.errorPage = (app.ui.binding.ErrorStubBinding2) bindings[16];
        setContainedBinding(this.errorPage);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.detailsLayout.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.ingredientsText.setTag(null);
        this.weightText.setTag(null);
        this.validityText.setTag(null);
        this.shareImage.setTag(null);
        this.scrollView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding lookup helpers return this
        // instance for the view later.
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
        // Source id 1 is handed back to onIndexedClick. invalidateAll has to come after this line
        // because the first bind attaches this listener to the error page.
        this.onClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includes;
        // The included error page goes inside the view at slot 3, and its binding is stored at
        // slot 16.
        OfferFragmentBinding2.sIncludes.setIncludes(3, new String[]{"layout_stub_error_page"}, new int[]{16}, new int[]{com.ua.wl.lviv_croissants.R.layout.layout_stub_error_page});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 17 to 21 are found by view id rather than by binding tag.
        OfferFragmentBinding2.sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.personalCodeNavigationContainer, 17);
        OfferFragmentBinding2.sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.offer_title_and_price_container, 18);
        OfferFragmentBinding2.sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.offerFinalPriceContainer, 19);
        OfferFragmentBinding2.sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.offerFinalDiscountShortDescription, 20);
        OfferFragmentBinding2.sViewsWithIds.put(com.ua.wl.lviv_croissants.R.id.offerBonusesForReadButton, 21);
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // The source id and view are ignored, so any click routed here appends a load event. With
        // a null view model the click does nothing.
        OfferFragmentVM offerFragmentVM = this.viewModel;
        boolean hasViewModel = offerFragmentVM != null;
        if (hasViewModel) {
            offerFragmentVM.getMutableState().setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferFragment offerFragment = this.fragment;
        OfferFragmentVM offerFragmentVM = this.viewModel;
        ResultState<Unit> state = null;
        boolean refreshing = false;
        int errorVisibility = 0;
        int progressVisibility = 0;
        int contentVisibility = 0;
        Offer offer = null;
        String imageUrl = null;
        String points = null;
        String title = null;
        String description = null;
        boolean detailsAvailable = false;
        boolean pointsMissing = false;
        Drawable favouriteDrawable = null;
        // 0x17 covers uiState, offer, view model and full invalidation, so a fragment-only change
        // (0x8) skips every value lookup.
        if ((0x17L & dirtyFlags) != 0L) {
            // 0x15 means a uiState change, a view model change or a full invalidation.
            long stateFlags = dirtyFlags & 0x15L;
            if (stateFlags != 0L) {
                LiveData<ResultState<Unit>> uiState = null;
                if (offerFragmentVM != null) {
                    uiState = offerFragmentVM.getUiState();
                }
                // Re-registering slot 0 swaps the observed LiveData when the view model changes,
                // so later uiState emissions reach onFieldChange with id 0. Passing null drops the
                // registration.
                this.updateLiveDataRegistration(0, uiState);
                if (uiState != null) {
                    state = uiState.getValue();
                }
                boolean error = false;
                boolean loading = false;
                boolean success = false;
                // A null state leaves all four flags false, so the error page, progress bar and
                // content all resolve to GONE and refreshing stays off.
                if (state != null) {
                    refreshing = state.isRefreshing;
                    error = state.isInitial;
                    loading = state.isError;
                    success = state.isLoading;
                }
                if (stateFlags != 0L) {
                    dirtyFlags |= error ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= loading ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= success ? 256L : 128L;
                }
                // Each flag maps true to VISIBLE and false to GONE. These values are applied only
                // under the same 0x15 mask.
                errorVisibility = error ? View.VISIBLE : View.GONE;
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                contentVisibility = success ? View.VISIBLE : View.GONE;
            }
            // 0x16 means an offer change, a view model change or a full invalidation.
            long offerFlags = dirtyFlags & 0x16L;
            if (offerFlags != 0L) {
                LiveData<Offer> offerData = null;
                if (offerFragmentVM != null) {
                    offerData = offerFragmentVM.getOffer();
                }
                // Slot 1 tracks the offer LiveData in the same way that slot 0 tracks uiState.
                this.updateLiveDataRegistration(1, offerData);
                if (offerData != null) {
                    offer = offerData.getValue();
                }
                Boolean detailsFlag = null;
                Boolean favouriteFlag = null;
                if (offer != null) {
                    detailsFlag = offer.isBonusesPerViewAvailable();
                    imageUrl = offer.getImageUrl();
                    points = offer.getAmountPerView();
                    description = offer.getDescription();
                    title = offer.getName();
                    favouriteFlag = offer.isFavourite();
                }
                // safeUnbox turns a null Boolean into false. A missing offer therefore yields no
                // details and no favourite, and sets pointsMissing to true.
                detailsAvailable = ViewDataBinding.safeUnbox(detailsFlag);
                pointsMissing = points == null;
                boolean favourite = ViewDataBinding.safeUnbox(favouriteFlag);
                if (offerFlags != 0L) {
                    // 0x4000 is set only when details are available, and it gates the collected
                    // check below.
                    dirtyFlags |= detailsAvailable ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= pointsMissing ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= favourite ? 1024L : 512L;
                }
                Context context = this.headerImage.getContext();
                int favouriteIcon;
                if (favourite) {
                    favouriteIcon = com.ua.wl.lviv_croissants.R.drawable.ic_favourite_added;
                } else {
                    favouriteIcon = com.ua.wl.lviv_croissants.R.drawable.ic_favourite_not_added;
                }
                // Picks the added or not-added favourite icon and resolves it with
                // AppCompatResources against the header image's context.
                favouriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, favouriteIcon);
            }
        }
        long offerDirty = dirtyFlags & 0x16L;
        if (offerDirty != 0L) {
            // A null amount shows as "0". For example, an offer whose getAmountPerView() returns
            // null puts "0" in priceText2.
            if (pointsMissing) points = "0";
        } else {
            // When the offer side is clean, points is cleared. It is not shown in that case,
            // because the text update runs only under 0x16.
            points = null;
        }
        boolean showDetails = false;
        // Details show only if they are available and not yet collected. Available and uncollected
        // (or a null collected flag) gives VISIBLE. Available and collected gives GONE.
        // Unavailable gives GONE through the reset below.
        if ((dirtyFlags & 0x4000L) != 0L) {
            Boolean detailsHidden = offer != null ? offer.isBonusesPerViewCollected() : null;
            showDetails = !ViewDataBinding.safeUnbox(detailsHidden);
        }
        int detailsVisibility;
        if (offerDirty != 0L) {
            if (!detailsAvailable) {
                showDetails = false;
            }
            if (offerDirty != 0L) {
                dirtyFlags = showDetails ? dirtyFlags | 0x40L : dirtyFlags | 0x20L;
            }
            detailsVisibility = showDetails ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: detailsLayout is updated under 0x16, which is exactly when the
            // other branch runs.
            detailsVisibility = 0;
        }
        // Every offer-derived view is rewritten together, so all the values computed above must be
        // ready before this block.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.headerImage.setImageDrawable(favouriteDrawable);
            // Loads imageUrl into offerImage, passing the pic_no_image drawable for each of the
            // three drawable arguments.
            app.diff.ImageLoaderKt.loadImage(this.offerImage, imageUrl, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, com.ua.wl.lviv_croissants.R.drawable.pic_no_image, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, points);
            TextView oldPriceView = this.titleText;
            // post defers the runnable to the view's message queue, so it runs after this binding
            // pass rather than during it.
            oldPriceView.post(new ua.com.wl.presentation.views.binding.DrawableEndRunnable(oldPriceView, com.ua.wl.lviv_croissants.R.drawable.ic_hrivnya, com.ua.wl.lviv_croissants.R.color.gray));
            int oldPriceVisibility;
            // titleText shows the offer's variant value only for discounted offers. Otherwise it
            // is hidden and its text is left as it was.
            if (offer != null && offer.isDiscount()) {
                oldPriceView.setText(offer.getVariantValue());
                oldPriceVisibility = View.VISIBLE;
            } else {
                oldPriceVisibility = View.GONE;
            }
            oldPriceView.setVisibility(oldPriceVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description);
            TextView ingredientsView = this.descriptionText;
            String ingredients = offer != null ? offer.getIngredients() : null;
            // Empty or missing ingredients hide the view. Otherwise the text is formatted through
            // the ingredients string resource, with "" substituted for null.
            if (ingredients == null || ingredients.length() == 0) {
                ingredientsView.setVisibility(View.GONE);
            } else {
                Context context = ingredientsView.getContext();
                String ingredientsArg = offer != null ? offer.getIngredients() : null;
                ingredientsView.setText(context.getString(com.ua.wl.lviv_croissants.R.string.ingredients, new Object[]{ingredientsArg == null ? "" : ingredientsArg}));
                ingredientsView.setVisibility(View.VISIBLE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientsText, title);
            TextView actualPriceView = this.weightText;
            actualPriceView.post(new ua.com.wl.presentation.views.binding.DrawableEndRunnable(actualPriceView, com.ua.wl.lviv_croissants.R.drawable.ic_hrivnya, com.ua.wl.lviv_croissants.R.color.sea));
            actualPriceView.setText(offer != null ? offer.getDisplayVariant() : null);
            // Starts as VISIBLE and is reused for validityText. An empty or null outcome hides
            // that view; otherwise the outcome is shown.
            int weightVisibility = View.VISIBLE;
            actualPriceView.setVisibility(View.VISIBLE);
            TextView weightView = this.validityText;
            String weight = offer != null ? offer.getOutcome() : null;
            if (weight == null || weight.length() == 0) {
                weightVisibility = View.GONE;
            } else {
                weightView.setText(offer != null ? offer.getOutcome() : null);
            }
            weightView.setVisibility(weightVisibility);
        }
        // 0x18 means the fragment was set or there was a full invalidation; both listeners depend
        // only on the fragment.
        if ((0x18L & dirtyFlags) != 0L) {
            View favouriteView = this.headerImage;
            // instanceof also rejects null, so no favourite listener is attached until a fragment
            // is set.
            if (offerFragment instanceof OfferFragment) {
                favouriteView.setOnClickListener(new OfferFavouriteClickListener(offerFragment));
            }
            CommonExtKt.setCloseProfileScreen(this.shareImage, offerFragment);
        }
        // Only invalidateAll sets 0x10, so these one-time settings run on the first bind and after
        // each full invalidation.
        if ((0x10L & dirtyFlags) != 0L) {
            this.errorPage.setOnClickListener(this.onClickListener);
            TextView strikeThroughView = this.titleText;
            // ORing keeps the existing paint flags and adds strike-through to them.
            strikeThroughView.setPaintFlags(strikeThroughView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // errorPage receives the whole state, plus the error visibility through its position
        // variable. The progress bar, scroll view and refresh indicator follow the other state
        // flags.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.errorPage.setData(state);
            this.errorPage.setPosition(errorVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(contentVisibility);
            SwipeRefreshBindings.setRefreshingAsync(this.refreshLayout, refreshing);
        }
        // Runs the included binding's own pending updates in the same pass, after its inputs have
        // been set above.
        executeBindingsOn(this.errorPage);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the uiState LiveData, 1 is the offer LiveData and 2 is the view model,
        // matching the registration slots. Only BR._all changes mark the binding dirty; any other
        // property id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable 2 is the fragment (bit 0x8) and variable 8 is the view model (bit 0x4). Any
        // other id returns false.
        if (2 == variableId) {
            this.fragment = (OfferFragment) object;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (8 != variableId) return false;
            OfferFragmentVM offerFragmentVM = (OfferFragmentVM) object;
            // Registering slot 2 makes property changes on the view model arrive in onFieldChange
            // with id 2, replacing the previous model's registration.
            this.updateRegistration(2, offerFragmentVM);
            this.viewModel = offerFragmentVM;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(8);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error page also counts, so a rebind is not skipped while
        // only the child is dirty.
        if (this.errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Other bits are discarded because 0x10 alone
            // already triggers every block in executeBindings.
            this.dirtyFlags = 16L;
        }
        this.errorPage.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included binding ties its LiveData observation to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorPage.setLifecycleOwner(lifecycleOwner);
    }
}
