/*
 * Binds a chain screen layout to a ChainFragmentVM. The constructor maps the inflated views and
 * the included error page. setVariable and the LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, reads the view model's
 * load-state and chain LiveData, and pushes visibilities, texts, click actions and images onto the
 * views: load-state bits drive the error page, progress bar, scroll view and refresh indicator,
 * while chain bits drive the photos, name, about text and contact links. A click on the error page
 * reaches onIndexedClick, which posts an append event to the view model.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import java.util.List;

import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.shop.Chain;
import app.promotion.state.ResultState;
import kotlin.Unit;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;

public class ChainFragmentBinding2 extends ChainFragmentBinding implements app.ui.indexed.IndexedClickListener.Callback {

    /**
     * Describes the one include: the error page layout sits inside the view at index 1 (rootFrame)
     * of the 21-slot bindings array, and its binding object is stored at index 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions: mapBindings puts photo_image_view at index
     * 19 and shops_layout at index 20, so the private constructor can hand them to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
            new String[] {"layout_stub_error_page"},
            new int[] {18},
            new int[] {R.layout.layout_stub_error_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_image_view, 19);
        sViewsWithIds.put(R.id.shops_layout, 20);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    public final com.google.android.material.textview.MaterialTextView titleText;
    /**
     * Binding of the included error page; it is registered as contained, so hasPendingBindings,
     * invalidateAll, executeBindings and setLifecycleOwner all pass through to it.
     */
    public final app.ui.binding.ErrorStubBinding2 errorPageStub;
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final androidx.appcompat.widget.LinearLayoutCompat priceLayout;
    public final com.google.android.material.textview.MaterialTextView priceText;
    public final androidx.appcompat.widget.LinearLayoutCompat countLayout;
    public final com.google.android.material.textview.MaterialTextView countText;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textview.MaterialTextView countValueText;
    public final androidx.appcompat.widget.AppCompatImageView thumbImageView;
    public final com.google.android.material.textview.MaterialTextView nameText;
    public final androidx.appcompat.widget.LinearLayoutCompat shopsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout2;
    // listeners
    public final android.view.View.OnClickListener clickCallback;
    // runtime
    // bit 0: vm.loadState, bit 1: vm.chain, bit 2: vm, bit 3: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-slot array ordered by binding index; the
     * private constructor then casts each slot into its field.
     */
    public ChainFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChainFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots used by onFieldChange and the registration calls:
        // slot 0 for the load-state LiveData, slot 1 for the chain LiveData and slot 2 for the
        // view model.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each bound view's tag is cleared once it has been captured, because the tags only served
        // to let mapBindings find the views.
        this.container.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.titleText.setTag(null);
        this.errorPageStub = (app.ui.binding.ErrorStubBinding2) bindings[18];
        // Links the included binding to this one, so the include is rebound together with this
        // binding.
        setContainedBinding(this.errorPageStub);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.headerLayout.setTag(null);
        this.subtitleText = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.subtitleText.setTag(null);
        this.priceLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.priceLayout.setTag(null);
        this.priceText = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.priceText.setTag(null);
        this.countLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.countLayout.setTag(null);
        this.countText = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.countText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.countValueText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.countValueText.setTag(null);
        this.thumbImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.thumbImageView.setTag(null);
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.nameText.setTag(null);
        this.shopsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.shopsLayout.setTag(null);
        this.contentLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.contentLayout2.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from its
        // root.
        setRootTag(root);
        // listeners
        clickCallback = new app.ui.indexed.IndexedClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings, so every view
        // gets its initial values.
        invalidateAll();
    }

    /**
     * Reports work as pending if any dirty bit is set here or the included error page still has
     * bindings to run. The flag is read under the same lock that onFieldChange, setVariable and
     * invalidateAll use when they write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPageStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x8. That bit falls inside every mask executeBindings tests (0xf,
     * 0xd, 0xe and 0x8), so each view is rewritten and the one-time recycler and click setup runs
     * again. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        errorPageStub.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed slot reports a change. Only a whole-object change (BR._all) marks
     * the slot's bit: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. Any other property id
     * or slot returns false, and nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Accepts only variable id 8; any other id returns false and leaves the state unchanged.
     * Setting vm re-registers slot 2 on the new object and sets bit 0x4. That bit lies in both the
     * 0xd and the 0xe mask, so the next pass re-reads both the load state and the chain.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (8 == variableId) {
            ChainFragmentVM vm = (ua.com.wl.presentation.screens.chain.ChainFragmentVM) variable;
            updateRegistration(2, vm);
            this.vM = vm;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then recomputes only the groups whose
     * bits are set: 0xd for state-driven views, 0xe for chain-driven views and 0x8 for the
     * one-time setup. For example, a chain-only change gives 0x2. Since 0x2 & 0xd is 0, the
     * load-state block and its view writes are skipped, while 0x2 & 0xe is nonzero. Higher bits
     * set during the pass record which side of each condition was taken, and several of them gate
     * the later re-reads.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading vM once into a local keeps the whole pass on a single view model reference.
        ChainFragmentVM vm = vM;
        int gone = View.GONE;
        String facebookPageUrl = null;
        LiveData<Chain> vmChain = null;
        String homePageUrl;
        boolean hasContacts;
        int aboutVisibility;
        String photoCount;
        int photosVisibility;
        String name;
        String thumbPhotoUrl;
        String about;
        boolean isRefreshing;
        int scrollVisibility;
        int progressVisibility;
        int errorVisibility;
        ResultState<Unit> loadStateValue;
        Chain chain;
        Contacts contacts;
        String instagramPageUrl;
        // 0xf covers all four low bits. With none of them set, every value takes the defaults in
        // the final else, and no view is written, because each write block also tests a subset of
        // these bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd selects load state, view model and full rebind, so a chain-only change never
            // enters this block.
            long loadStateDirty = dirtyFlags & 0xdL;
            if (loadStateDirty != 0) {
                LiveData<ResultState<Unit>> vmLoadState;
                if (vm != null) {
                    // read vm.loadState
                    vmLoadState = vm.uiState;
                } else {
                    vmLoadState = null;
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model.
                // Later emissions then reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, vmLoadState);
                if (vmLoadState != null) {
                    // read vm.loadState.getValue()
                    loadStateValue = vmLoadState.getValue();
                } else {
                    loadStateValue = null;
                }
                boolean isError;
                boolean isLoading;
                boolean isInitial;
                // A null value, such as one with no view model or before the first emission,
                // leaves all four flags false. The error page, progress bar and scroll view are
                // then GONE, and refreshing is off.
                if (loadStateValue != null) {
                    isRefreshing = loadStateValue.isRefreshing;
                    isError = loadStateValue.isInitial;
                    isLoading = loadStateValue.isError;
                    isInitial = loadStateValue.isLoading;
                } else {
                    isRefreshing = false;
                    isError = false;
                    isLoading = false;
                    isInitial = false;
                }
                if (loadStateDirty != 0) {
                    dirtyFlags |= isError ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isLoading ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isInitial ? 0x800L : 0x400L;
                }
                // Each flag maps straight to VISIBLE or GONE; for example, isLoading true gives
                // progressVisibility VISIBLE.
                errorVisibility = isError ? android.view.View.VISIBLE : android.view.View.GONE;
                progressVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                scrollVisibility = isInitial ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // When only chain bits are dirty, these zeros are never applied, because the 0xd
                // write block below is skipped.
                loadStateValue = null;
                isRefreshing = false;
                errorVisibility = 0;
                progressVisibility = 0;
                scrollVisibility = 0;
            }
            // 0xe selects chain, view model and full rebind, so a load-state-only change (0x1)
            // skips the chain block.
            long chainDirty = dirtyFlags & 0xeL;
            if (chainDirty != 0) {
                if (vm != null) {
                    // read vm.chain
                    vmChain = vm.chain;
                } else {
                    vmChain = null;
                }
                // Slot 1 now observes vm.chain, so each new Chain value sets bit 0x2 through
                // onFieldChange.
                updateLiveDataRegistration(1, vmChain);
                if (vmChain != null) {
                    // read vm.chain.getValue()
                    chain = vmChain.getValue();
                } else {
                    chain = null;
                }
                int photoCountValue;
                // A missing chain or a null photo list gives a count of 0. The photo container is
                // then GONE, and the count text reads "0".
                if (chain != null) {
                    List<String> thumbPhotoUrls = chain.thumbPhotoUrls;
                    if (thumbPhotoUrls != null) {
                        photoCountValue = thumbPhotoUrls.size();
                    } else {
                        photoCountValue = 0;
                    }
                    thumbPhotoUrl = chain.thumbPhotoUrl;
                    name = chain.name;
                    about = chain.about;
                    contacts = chain.contacts;
                } else {
                    about = null;
                    contacts = null;
                    thumbPhotoUrl = null;
                    name = null;
                    photoCountValue = 0;
                }
                boolean hasPhotos = photoCountValue > 0;
                photoCount = String.valueOf(photoCountValue);
                boolean aboutEmpty = TextUtils.isEmpty(about);
                // Contacts decide which link checks are armed. With contacts, bits 0x8000,
                // 0x20000, 0x8000000 and 0x20000000 enable the home page, Facebook and Instagram
                // blocks below. Without them, the alternative bits are set instead, those blocks
                // are skipped, and every link flag stays false.
                hasContacts = contacts != null;
                if (chainDirty != 0) {
                    dirtyFlags |= hasPhotos ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (hasContacts) {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x8000000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x4000000L | 0x10000000L;
                    }
                }
                if (contacts != null) {
                    facebookPageUrl = contacts.facebookPageUrl;
                    homePageUrl = contacts.homePageUrl;
                    instagramPageUrl = contacts.instagramPageUrl;
                } else {
                    instagramPageUrl = null;
                    homePageUrl = null;
                }
                photosVisibility = hasPhotos ? android.view.View.VISIBLE : android.view.View.GONE;
                // The about text counts only when it is non-null and non-empty; for example, an
                // empty string hides countLayout.
                boolean hasAbout = !aboutEmpty;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= hasAbout ? 0x80L : 0x40L;
                }
                aboutVisibility = hasAbout ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                homePageUrl = null;
                photoCount = null;
                about = null;
                thumbPhotoUrl = null;
                name = null;
                contacts = null;
                facebookPageUrl = null;
                instagramPageUrl = null;
                chain = null;
                photosVisibility = 0;
                aboutVisibility = 0;
                hasContacts = false;
            }
        } else {
            homePageUrl = null;
            photoCount = null;
            about = null;
            loadStateValue = null;
            thumbPhotoUrl = null;
            name = null;
            contacts = null;
            facebookPageUrl = null;
            instagramPageUrl = null;
            chain = null;
            isRefreshing = false;
            photosVisibility = 0;
            errorVisibility = 0;
            progressVisibility = 0;
            scrollVisibility = 0;
            aboutVisibility = 0;
            hasContacts = false;
        }
        boolean hasHomePage;
        // The home page URL is judged only when contacts exist. A missing or empty URL sets
        // 0x100000, which later triggers the separate Facebook re-check.
        if ((dirtyFlags & 0x20008000L) != 0) {
            hasHomePage = !TextUtils.isEmpty(homePageUrl);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (hasHomePage) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasHomePage = false;
        }
        boolean hasInstagram;
        boolean hasFacebook;
        // Reads the chain again from the view model, keeping the earlier locals wherever a read
        // gives null. It then turns the Facebook and Instagram URLs into presence flags; for
        // example, an empty Instagram URL gives hasInstagram false.
        if ((dirtyFlags & 0x8020000L) != 0) {
            if (vm != null) {
                vmChain = vm.chain;
            }
            updateLiveDataRegistration(1, vmChain);
            if (vmChain != null) {
                chain = vmChain.getValue();
            }
            if (chain != null) {
                contacts = chain.contacts;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (contacts != null) {
                    facebookPageUrl = contacts.facebookPageUrl;
                }
                hasFacebook = !TextUtils.isEmpty(facebookPageUrl);
            } else {
                hasFacebook = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (contacts != null) {
                    instagramPageUrl = contacts.instagramPageUrl;
                }
                hasInstagram = !TextUtils.isEmpty(instagramPageUrl);
            } else {
                hasInstagram = false;
            }
        } else {
            hasFacebook = false;
            hasInstagram = false;
        }
        // A contact row is shown only when contacts exist and its own URL is non-empty. For
        // example, contacts with a Facebook URL and an empty home page give facebookVisibility
        // VISIBLE and homePageVisibility GONE.
        long contactsDirty = dirtyFlags & 0xeL;
        int facebookVisibility;
        int homePageVisibility;
        int instagramVisibility;
        if (contactsDirty != 0) {
            boolean showFacebook = hasContacts ? hasFacebook : false;
            boolean showInstagram = hasContacts ? hasInstagram : false;
            boolean showHomePage = hasContacts ? hasHomePage : false;
            if (contactsDirty != 0) {
                dirtyFlags |= showFacebook ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= showInstagram ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= showHomePage ? 0x2000L : 0x1000L;
            }
            facebookVisibility = showFacebook ? android.view.View.VISIBLE : android.view.View.GONE;
            homePageVisibility = showHomePage ? android.view.View.VISIBLE : android.view.View.GONE;
            instagramVisibility = showInstagram ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            facebookVisibility = 0;
            homePageVisibility = 0;
            instagramVisibility = 0;
        }
        // Runs only when bit 0x100000 marked an empty home page, and recomputes hasFacebook from a
        // fresh read of the chain for the combined check below.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmChain = vm.chain;
            }
            updateLiveDataRegistration(1, vmChain);
            if (vmChain != null) {
                chain = vmChain.getValue();
            }
            if (chain != null) {
                contacts = chain.contacts;
            }
            if (contacts != null) {
                facebookPageUrl = contacts.facebookPageUrl;
            }
            hasFacebook = !TextUtils.isEmpty(facebookPageUrl);
        }
        // The home-or-Facebook result is computed only when contacts exist (0x8000). When it is
        // false, bit 0x100000000 arms the Instagram re-check, so the any-link result can still
        // become true.
        long linksDirty = dirtyFlags & 0x8000L;
        boolean hasHomePageOrFacebook;
        if (linksDirty != 0) {
            hasHomePageOrFacebook = hasHomePage || hasFacebook;
            if (linksDirty != 0) {
                if (hasHomePageOrFacebook) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasHomePageOrFacebook = false;
        }
        // currentChain falls back to the chain read earlier when the view model has no chain
        // LiveData.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (vm != null) {
                vmChain = vm.chain;
            }
            updateLiveDataRegistration(1, vmChain);
            Chain currentChain = vmChain != null ? vmChain.getValue() : chain;
            if (currentChain != null) {
                contacts = currentChain.contacts;
            }
            if (contacts != null) {
                instagramPageUrl = contacts.instagramPageUrl;
            }
            hasInstagram = !TextUtils.isEmpty(instagramPageUrl);
        }
        boolean hasAnyLink;
        if ((dirtyFlags & 0x8000L) != 0) {
            hasAnyLink = hasHomePageOrFacebook || hasInstagram;
        } else {
            hasAnyLink = false;
        }
        // The links section is shown only when contacts exist and at least one of the three URLs
        // is non-empty. For example, contacts with only an Instagram URL make
        // hasHomePageOrFacebook false, the Instagram re-check then gives true, and shopsLayout
        // becomes VISIBLE.
        long linksVisibilityDirty = dirtyFlags & 0xeL;
        int linksVisibility;
        if (linksVisibilityDirty != 0) {
            if (!hasContacts) {
                hasAnyLink = false;
            }
            if (linksVisibilityDirty != 0) {
                dirtyFlags |= hasAnyLink ? 0x80000L : 0x40000L;
            }
            linksVisibility = hasAnyLink ? android.view.View.VISIBLE : gone;
        } else {
            linksVisibility = 0;
        }
        // Chain-driven writes: the photo container, each contact row with its click action and
        // underlined URL text, the about text, the photo count, the thumbnail, the name and the
        // links section.
        if ((dirtyFlags & 0xeL) != 0) {
            this.container.setVisibility(photosVisibility);
            app.ui.binding3.TextSpanBindings.setUnderlineText(this.titleText, homePageUrl);
                this.headerLayout.setVisibility(facebookVisibility);
                app.ui.binding3.ClickBindings.setActionOnClick(this.headerLayout, facebookPageUrl);
                app.ui.binding3.TextSpanBindings.setUnderlineText(this.subtitleText, facebookPageUrl);
                this.priceLayout.setVisibility(instagramVisibility);
                app.ui.binding3.ClickBindings.setActionOnClick(this.priceLayout, instagramPageUrl);
                app.ui.binding3.TextSpanBindings.setUnderlineText(this.priceText, instagramPageUrl);
                this.countLayout.setVisibility(aboutVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, about);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countValueText, photoCount);
                app.ui.binding3.ImageBindings.loadImage(this.thumbImageView, thumbPhotoUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
                this.shopsLayout.setVisibility(linksVisibility);
                this.contentLayout2.setVisibility(homePageVisibility);
                app.ui.binding3.ClickBindings.setActionOnClick(this.contentLayout2, homePageUrl);
        }
        // State-driven writes: the error page receives the raw state value and the computed error
        // visibility, and the refresh indicator follows isRefreshing.
        if ((dirtyFlags & 0xdL) != 0) {
            this.errorPageStub.setData(loadStateValue);
            this.errorPageStub.setPosition(errorVisibility);
            app.ui.binding3.ClickBindings.setVisibilityValue(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(scrollVisibility);
            app.ui.binding3.SwipeRefreshBindings.setRefreshingAsync(this.refreshLayout, isRefreshing);
        }
        // Runs only on a full rebind. It attaches the retry click listener and configures the
        // recycler with a linear layout, a decoration built from the unit_dp_0, unit_dp_4 and
        // unit_dp_0 dimensions, and item animations off, so partial rebinds do not recreate these.
        if ((dirtyFlags & 0x8L) != 0) {
                this.errorPageStub.setOnClickListener(this.clickCallback);
                    app.ui.binding3.RecyclerViewBindings.setLayoutManagerFromFactory(this.recyclerView, new app.recycler.layout.LinearLayoutFactory());
                    androidx.recyclerview.widget.RecyclerView recyclerViewObj = this.recyclerView;
                    float recyclerViewCurrentThemePaddingUnitDp0 = recyclerViewObj.getResources().getDimension(R.dimen.unit_dp_0);
                    float recyclerViewCurrentThemePaddingUnitDp4 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_4);
                    float recyclerViewCurrentThemePaddingUnitDp02 = this.recyclerView.getResources().getDimension(R.dimen.unit_dp_0);
                    app.ui.binding3.RecyclerViewBindings.setAdapterFromFactory(recyclerViewObj, new app.recycler.factory.LinearDecorationFactory(recyclerViewCurrentThemePaddingUnitDp0, recyclerViewCurrentThemePaddingUnitDp4, recyclerViewCurrentThemePaddingUnitDp02));
                    app.ui.binding3.RecyclerViewBindings.setItemAnimationsEnabled(this.recyclerView, false);
        }
        // Runs the included error page's pending bindings after this pass has pushed its data into
        // it.
        executeBindingsOn(errorPageStub);
    }

    /**
     * Passes the lifecycle owner on to the included binding, so its LiveData observation follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPageStub.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int index, android.view.View v) {
        // localize variables for thread safety
        ua.com.wl.presentation.screens.chain.ChainFragmentVM vm = vM;
        // vm != null
        boolean vmJavaLangObjectNull = false;

                // The append event is posted only when a view model is set; a click before
                // setVariable does nothing.
                vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.loadState.setValue(Append.INSTANCE)
                vm.loadState.setValue(app.promotion.state.LoadEvent.Append.INSTANCE);
            }
    }
}
