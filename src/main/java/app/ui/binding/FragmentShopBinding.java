/*
 * Binds a shop detail screen to a ShopFragmentVM. It watches the view model's shop, location and
 * ui-state LiveData and writes their values into the layout's texts, visibilities, click targets
 * and lists, and into an included error page. setVariable, onFieldChange and invalidateAll each OR
 * a bit into the shared dirtyFlags word. executeBindings takes and clears that word under the lock
 * and recomputes only the expressions whose bits are set. Low bits name the inputs; higher bits
 * are set during executeBindings to record which side of each condition was taken, so later checks
 * run only when their result is needed.
 */
package app.ui.binding;

import android.location.Location;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.recycler.factory.GridDecorationFactory;
import app.recycler.factory.LinearDecorationFactory;
import app.recycler.layout.GridLayoutFactory;
import app.recycler.layout.LinearLayoutFactory;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.LinkClickListener;
import app.ui.binding3.RecyclerViewBindings;
import app.ui.binding3.ShopLocationBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.binding3.TextSpanBindings;
import app.ui.binding3.ViewBindings;
import app.ui.indexed.IndexedClickListener;
import app.data.db.model.shop.Shop;
import app.data.db.model.embedded.shop.Contacts;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import kotlin.Unit;

/**
 * Acts as its own IndexedClickListener callback, so the listener built in the constructor reports
 * error-page taps back to onIndexedClick.
 */
public class FragmentShopBinding extends ShopFragmentBinding implements IndexedClickListener.Callback {

    /**
     * Tells mapBindings that the view in binding slot 1 holds an included error-page layout whose
     * binding is stored in slot 33 of the 37-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{33},
                new int[]{com.ua.wl.lviv_croissants.R.layout.layout_stub_error_page});
        // Views found by resource id rather than by binding tag go into slots 34 to 36, the same
        // slots the private constructor casts and passes to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ua.wl.lviv_croissants.R.id.photo_image_view, 34);
        viewsWithIds.put(com.ua.wl.lviv_croissants.R.id.delivery_free_text_view, 35);
        viewsWithIds.put(com.ua.wl.lviv_croissants.R.id.services_layout, 36);
    }

    /**
     * Bit 1 is shop, 2 is location, 4 is ui state, 8 is the view model and 16 is a full rebind;
     * the rest are branch markers set inside executeBindings. The constructor's invalidateAll call
     * replaces this starting value with 16. Every read and write of the input bits happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout errorContainer;
    public final MaterialTextView nameText;
    /**
     * Binding of the included error page; its pending state, invalidation and lifecycle owner are
     * forwarded from the matching methods here.
     */
    public final ErrorStubBinding2 errorPage;
    public final ConstraintLayout addressLayout;
    public final MaterialTextView addressText;
    public final MaterialTextView distanceText;
    public final LinearLayoutCompat workingHoursLayout;
    public final MaterialTextView workingHoursText;
    public final LinearLayoutCompat callLayout;
    public final MaterialTextView callText;
    public final LinearLayoutCompat linksLayout;
    public final ProgressBar loadingProgress;
    public final LinearLayoutCompat websiteLayout;
    public final MaterialTextView websiteText;
    public final LinearLayoutCompat facebookLayout;
    public final MaterialTextView facebookText;
    public final LinearLayoutCompat instagramLayout;
    public final MaterialTextView instagramText;
    public final LinearLayoutCompat cardPaymentLayout;
    public final LinearLayoutCompat deliveryLayout;
    public final LinearLayoutCompat takeawayLayout;
    public final LinearLayoutCompat descriptionLayout;
    public final MaterialTextView descriptionText;
    public final LinearLayoutCompat orderTypesLayout;
    public final MaterialTextView deliveryText;
    public final MaterialTextView takeawayText;
    public final MaterialTextView photosCountText;
    public final AppCompatImageView logoImage;
    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Inflation entry point: mapBindings fills a 37-slot array with the tagged views, the
     * id-mapped views and the included binding, which the private constructor then unpacks.
     */
    public FragmentShopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    private FragmentShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange.
        // The casts must match the slots mapBindings filled, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
                , (MaterialTextView) bindings[35]
                , (RecyclerView) bindings[28]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatImageView) bindings[34]
                , (NestedScrollView) bindings[3]
                , (LinearLayoutCompat) bindings[36]
                , (RecyclerView) bindings[30]
                , (SwipeRefreshLayout) bindings[0]
        );
        // initialize components
        recyclerView.setTag(null);
        // Clearing each bound view's tag removes the marker the inflated layout used to place it
        // in the bindings array.
        headerLayout.setTag(null);
        footerLayout.setTag(null);
        errorContainer = (FrameLayout) bindings[1];
        errorContainer.setTag(null);
        nameText = (MaterialTextView) bindings[10];
        nameText.setTag(null);
        errorPage = (ErrorStubBinding2) bindings[33];
        // Registering the included binding makes it a child of this one, so the base class can
        // drive its bindings along with these.
        setContainedBinding(errorPage);
        addressLayout = (ConstraintLayout) bindings[11];
        addressLayout.setTag(null);
        addressText = (MaterialTextView) bindings[12];
        addressText.setTag(null);
        distanceText = (MaterialTextView) bindings[14];
        distanceText.setTag(null);
        workingHoursLayout = (LinearLayoutCompat) bindings[15];
        workingHoursLayout.setTag(null);
        workingHoursText = (MaterialTextView) bindings[16];
        workingHoursText.setTag(null);
        callLayout = (LinearLayoutCompat) bindings[17];
        callLayout.setTag(null);
        callText = (MaterialTextView) bindings[18];
        callText.setTag(null);
        linksLayout = (LinearLayoutCompat) bindings[19];
        linksLayout.setTag(null);
        loadingProgress = (ProgressBar) bindings[2];
        loadingProgress.setTag(null);
        websiteLayout = (LinearLayoutCompat) bindings[20];
        websiteLayout.setTag(null);
        websiteText = (MaterialTextView) bindings[21];
        websiteText.setTag(null);
        facebookLayout = (LinearLayoutCompat) bindings[22];
        facebookLayout.setTag(null);
        facebookText = (MaterialTextView) bindings[23];
        facebookText.setTag(null);
        instagramLayout = (LinearLayoutCompat) bindings[24];
        instagramLayout.setTag(null);
        instagramText = (MaterialTextView) bindings[25];
        instagramText.setTag(null);
        cardPaymentLayout = (LinearLayoutCompat) bindings[26];
        cardPaymentLayout.setTag(null);
        deliveryLayout = (LinearLayoutCompat) bindings[27];
        deliveryLayout.setTag(null);
        takeawayLayout = (LinearLayoutCompat) bindings[29];
        takeawayLayout.setTag(null);
        descriptionLayout = (LinearLayoutCompat) bindings[31];
        descriptionLayout.setTag(null);
        descriptionText = (MaterialTextView) bindings[32];
        descriptionText.setTag(null);
        orderTypesLayout = (LinearLayoutCompat) bindings[4];
        orderTypesLayout.setTag(null);
        deliveryText = (MaterialTextView) bindings[5];
        deliveryText.setTag(null);
        takeawayText = (MaterialTextView) bindings[6];
        takeawayText.setTag(null);
        photosCountText = (MaterialTextView) bindings[8];
        photosCountText.setTag(null);
        logoImage = (AppCompatImageView) bindings[9];
        logoImage.setTag(null);
        scrollView.setTag(null);
        listView.setTag(null);
        refreshLayout.setTag(null);
        // Storing the binding under the dataBinding id lets it be retrieved later from the root
        // view.
        root.setTag(com.ua.wl.lviv_croissants.R.id.dataBinding, this);
        // Index 1 is passed to the listener, but onIndexedClick ignores the index, so any click
        // routed here has the same effect.
        clickListener = new IndexedClickListener(this, 1);
        // Sets bit 16 and requests the first rebind, so all views are filled and the lists are
        // configured once.
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Reads the field once into a local, so the null check and the call use the same instance.
        // With no view model the tap does nothing; otherwise LoadEvent.Append is pushed into
        // uiStateFlow.
        ShopFragmentVM viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.uiStateFlow.setValue(LoadEvent.Append.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change reported during this pass
        // sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopFragmentVM viewModel = this.viewModel;
        // livedata variables
        LiveData<Shop> shopLiveData = null;
        Shop shop = null;
        Location location = null;
        ResultState<Unit> uiState = null;
        // other variables
        String name = null;
        String address = null;
        String description = null;
        String workingHours = null;
        String logo = null;
        String photosCount = null;
        String weekSchedule = null;
        Contacts contacts = null;
        ShopPermissions services = null;
        String phone = null;
        String website = null;
        String facebook = null;
        String instagram = null;
        Boolean takeaway = null;
        boolean hasContacts = false;
        boolean hasServices = false;
        boolean refreshing = false;
        int addressVisibility = 0;
        int descriptionVisibility = 0;
        int workingHoursVisibility = 0;
        int photosCountVisibility = 0;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        int contentVisibility = 0;

        // each dirty flag bit marks an expression that has to be evaluated again
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x1b covers shop, location, view model and full rebind. Both LiveData values
            // are read here because the distance text needs the shop and the location together.
            if ((dirtyFlags & 0x1bL) != 0L) {
                LiveData<Location> locationLiveData = null;
                if (viewModel != null) {
                    shopLiveData = viewModel.getShop();
                    locationLiveData = viewModel.getLocation();
                }
                // Registering under local ids 0 and 1 ties later value changes back to bits 1 and
                // 2 through onFieldChange.
                updateLiveDataRegistration(0, shopLiveData);
                updateLiveDataRegistration(1, locationLiveData);
                if (shopLiveData != null) {
                    shop = shopLiveData.getValue();
                }
                if (locationLiveData != null) {
                    location = locationLiveData.getValue();
                }

                // Mask 0x19 leaves out the location bit. A location update alone sets only bit 2,
                // and 2 & 0x19 is 0, so the shop texts are skipped and only the distance text
                // below is redrawn.
                if ((dirtyFlags & 0x19L) != 0L) {
                    int photosSize = 0;
                    if (shop != null) {
                        address = shop.address;
                        description = shop.about;
                        List<String> photos = shop.thumbPhotoUrls;
                        if (photos != null) {
                            photosSize = photos.size();
                        }
                        logo = shop.thumbLogoUrl;
                        // Both workingHours and weekSchedule take the same schedule string; one
                        // fills the working-hours text and the other goes to the header's schedule
                        // binding.
                        workingHours = shop.schedule;
                        contacts = shop.contacts;
                        weekSchedule = shop.schedule;
                        name = shop.name;
                        services = shop.permissions;
                    }
                    boolean addressEmpty = TextUtils.isEmpty(address);
                    boolean descriptionEmpty = TextUtils.isEmpty(description);
                    boolean hasPhotos = photosSize > 0;
                    // With no shop or no photo list the count stays 0, so the text reads "0" and
                    // the footer is hidden.
                    photosCount = String.valueOf(photosSize);
                    boolean workingHoursEmpty = TextUtils.isEmpty(workingHours);
                    hasContacts = contacts != null;
                    hasServices = services != null;
                    // Each branch bit records the outcome for later steps. For example,
                    // hasContacts true sets 0x10000000000, which lets the phone emptiness check
                    // run further down, while the false branch leaves it unset and the phone stays
                    // hidden.
                    if ((dirtyFlags & 0x19L) != 0L) {
                        dirtyFlags |= hasPhotos ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x19L) != 0L) {
                        if (hasContacts) {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L | 0x10000000000L | 0x400000000000000L
                                    | 0x1000000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L | 0x8000000000L | 0x200000000000000L
                                    | 0x800000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0L) {
                        if (hasServices) {
                            // The services-present bits (0x400, 0x400000, 0x400000000,
                            // 0x100000000000000) enable the delivery, card payment and takeaway
                            // lookups in the second pass.
                            dirtyFlags = dirtyFlags | 0x400L | 0x400000L | 0x400000000L | 0x100000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 0x200000000L | 0x80000000000000L;
                        }
                    }
                    if (contacts != null) {
                        phone = contacts.phone;
                        website = contacts.homePageUrl;
                        facebook = contacts.facebookPageUrl;
                        instagram = contacts.instagramPageUrl;
                    }
                    boolean hasAddress = !addressEmpty;
                    boolean hasDescription = !descriptionEmpty;
                    photosCountVisibility = hasPhotos ? View.VISIBLE : View.GONE;
                    boolean hasWorkingHours = !workingHoursEmpty;
                    if ((dirtyFlags & 0x19L) != 0L) {
                        dirtyFlags |= hasAddress ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x19L) != 0L) {
                        dirtyFlags |= hasDescription ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x19L) != 0L) {
                        dirtyFlags |= hasWorkingHours ? 4398046511104L : 2199023255552L;
                    }
                    addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                    descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
                    workingHoursVisibility = hasWorkingHours ? View.VISIBLE : View.GONE;
                }
            }

            // Mask 0x1c covers ui state, view model and full rebind, so the error, loading and
            // content views do not change on shop or location updates alone.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<ResultState<Unit>> uiStateLiveData = null;
                if (viewModel != null) {
                    uiStateLiveData = viewModel.getUiState();
                }
                updateLiveDataRegistration(2, uiStateLiveData);
                if (uiStateLiveData != null) {
                    uiState = uiStateLiveData.getValue();
                }
                boolean loading = false;
                boolean error = false;
                boolean success = false;
                // With no ui state value, all four flags stay false, so the error, loading and
                // content views are gone and the refresh indicator is off.
                if (uiState != null) {
                    refreshing = uiState.isRefreshing;
                    loading = uiState.isError;
                    error = uiState.isInitial;
                    success = uiState.isLoading;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= loading ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= error ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= success ? 16384L : 8192L;
                }
                errorVisibility = error ? View.VISIBLE : View.GONE;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                contentVisibility = success ? View.VISIBLE : View.GONE;
            }
        }

        boolean hasPhone = false;
        // Runs only when contacts exist; otherwise hasPhone stays false and the call row is
        // hidden.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            hasPhone = !TextUtils.isEmpty(phone);
        }
        boolean hasWebsite = false;
        if ((dirtyFlags & 0x1000040000L) != 0L) {
            hasWebsite = !TextUtils.isEmpty(website);
            // Records whether a website exists. The no-website marker 0x20 later triggers the
            // facebook lookup, because "website or facebook" only needs facebook when the website
            // is empty.
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (hasWebsite) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        boolean hasFacebook = false;
        boolean hasInstagram = false;
        boolean delivery = false;
        boolean cardPayment = false;
        boolean takeawayValue = false;
        // Second pass over the shop, run only when a branch bit from above asked for contacts or
        // services details. The LiveData is fetched and registered again because the first block
        // may have been skipped in this pass.
        if ((dirtyFlags & 0x1500000400400400L) != 0L) {
            if (viewModel != null) {
                shopLiveData = viewModel.getShop();
            }
            updateLiveDataRegistration(0, shopLiveData);
            if (shopLiveData != null) {
                shop = shopLiveData.getValue();
            }
            if ((dirtyFlags & 0x1400000000000000L) != 0L) {
                if (shop != null) {
                    contacts = shop.contacts;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    if (contacts != null) {
                        facebook = contacts.facebookPageUrl;
                    }
                    hasFacebook = !TextUtils.isEmpty(facebook);
                }
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    if (contacts != null) {
                        instagram = contacts.instagramPageUrl;
                    }
                    hasInstagram = !TextUtils.isEmpty(instagram);
                }
            }
            if ((dirtyFlags & 0x100000400400400L) != 0L) {
                if (shop != null) {
                    services = shop.permissions;
                }
                if ((dirtyFlags & 0x400400L) != 0L) {
                    // safeUnbox turns a null Boolean into false, so a missing delivery permission
                    // reads as not allowed.
                    delivery = ViewDataBinding.safeUnbox(services != null ? services.isDeliveryAllowed : null);
                    // If delivery is false, 0x8000 marks that takeaway must also be read to decide
                    // whether the order-types row shows; if delivery is true, that row already
                    // qualifies.
                    if ((dirtyFlags & 0x400L) != 0L) {
                        if (delivery) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    cardPayment = ViewDataBinding.safeUnbox(services != null ? services.isOnlinePaymentAvailable : null);
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (services != null) {
                        takeaway = services.isTakeawayAllowed;
                    }
                    takeawayValue = ViewDataBinding.safeUnbox(takeaway);
                }
            }
        }

        int instagramVisibility = 0;
        int takeawayVisibility = 0;
        int deliveryVisibility = 0;
        int websiteVisibility = 0;
        int cardPaymentVisibility = 0;
        int facebookVisibility = 0;
        int callVisibility = 0;
        // Each visibility combines a null check with a value check. For example, with contacts
        // null, hasContacts is false, so phone, website, facebook and instagram are all hidden
        // even if a leftover string was read earlier.
        if ((dirtyFlags & 0x19L) != 0L) {
            boolean showDelivery = hasServices && delivery;
            boolean showTakeaway = hasServices && takeawayValue;
            boolean showWebsite = hasContacts && hasWebsite;
            if (!hasContacts) {
                hasPhone = false;
            }
            if (!hasServices) {
                cardPayment = false;
            }
            boolean showInstagram = hasContacts && hasInstagram;
            boolean showFacebook = hasContacts && hasFacebook;
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showDelivery ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showTakeaway ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showWebsite ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= hasPhone ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= cardPayment ? 256L : 128L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showInstagram ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showFacebook ? 4503599627370496L : 2251799813685248L;
            }
            instagramVisibility = showInstagram ? View.VISIBLE : View.GONE;
            takeawayVisibility = showTakeaway ? View.VISIBLE : View.GONE;
            deliveryVisibility = showDelivery ? View.VISIBLE : View.GONE;
            websiteVisibility = showWebsite ? View.VISIBLE : View.GONE;
            cardPaymentVisibility = cardPayment ? View.VISIBLE : View.GONE;
            facebookVisibility = showFacebook ? View.VISIBLE : View.GONE;
            callVisibility = hasPhone ? View.VISIBLE : View.GONE;
        }
        // Only reached when delivery was false. It supplies the takeaway half of "delivery or
        // takeaway".
        if ((dirtyFlags & 0x8000L) != 0L) {
            takeawayValue = ViewDataBinding.safeUnbox(services != null ? services.isTakeawayAllowed : takeaway);
        }
        // Facebook is re-read here when the website is empty, since the first-pass facebook check
        // only ran under its own branch bit.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (viewModel != null) {
                shopLiveData = viewModel.getShop();
            }
            updateLiveDataRegistration(0, shopLiveData);
            if (shopLiveData != null) {
                shop = shopLiveData.getValue();
            }
            if (shop != null) {
                contacts = shop.contacts;
            }
            if (contacts != null) {
                facebook = contacts.facebookPageUrl;
            }
            hasFacebook = !TextUtils.isEmpty(facebook);
        }
        boolean hasWebsiteOrFacebook = false;
        // If neither a website nor facebook exists, 0x80000 marks that instagram must be checked
        // to decide whether the links row shows.
        if ((dirtyFlags & 0x40000L) != 0L) {
            hasWebsiteOrFacebook = hasWebsite || hasFacebook;
            if (hasWebsiteOrFacebook) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }
        boolean hasDeliveryOrTakeaway = false;
        if ((dirtyFlags & 0x400L) != 0L) {
            hasDeliveryOrTakeaway = delivery || takeawayValue;
        }
        int orderTypesVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0L) {
            // Example: services present, delivery false and takeaway true. 0x8000 is set, takeaway
            // reads true, hasDeliveryOrTakeaway is true, and the order-types row is visible.
            boolean showOrderTypes = hasServices && hasDeliveryOrTakeaway;
            dirtyFlags |= showOrderTypes ? 274877906944L : 137438953472L;
            orderTypesVisibility = showOrderTypes ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                shopLiveData = viewModel.getShop();
            }
            updateLiveDataRegistration(0, shopLiveData);
            // Keeps the shop already read if the LiveData is null, so a value fetched earlier in
            // this pass is not discarded.
            shop = shopLiveData != null ? shopLiveData.getValue() : shop;
            if (shop != null) {
                contacts = shop.contacts;
            }
            if (contacts != null) {
                instagram = contacts.instagramPageUrl;
            }
            hasInstagram = !TextUtils.isEmpty(instagram);
        }
        boolean hasAnyLink = false;
        if ((dirtyFlags & 0x40000L) != 0L) {
            hasAnyLink = hasWebsiteOrFacebook || hasInstagram;
        }
        int linksVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0L) {
            // Example: contacts with only an instagram link. The website is empty (0x20), facebook
            // reads empty (0x80000), instagram reads non-empty, so hasAnyLink and showLinks are
            // true and the links row shows.
            boolean showLinks = hasContacts && hasAnyLink;
            dirtyFlags |= showLinks ? 268435456L : 134217728L;
            linksVisibility = showLinks ? View.VISIBLE : View.GONE;
        }

        // one-time setup of the lists and the error page
        if ((dirtyFlags & 0x10L) != 0L) {
            // One list gets a linear layout and the other a two-column grid. Each takes spacings
            // from dimension resources passed through a decoration factory, and has fixed size
            // with item animations turned off.
            RecyclerViewBindings.setFixedSize(recyclerView, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(recyclerView, new LinearLayoutFactory());
            float recyclerStart = recyclerView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_0);
            float recyclerSpacing = recyclerView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_4);
            float recyclerEnd = recyclerView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_0);
            RecyclerViewBindings.setAdapterFromFactory(recyclerView,
                    new LinearDecorationFactory(recyclerStart, recyclerSpacing, recyclerEnd));
            RecyclerViewBindings.setItemAnimationsEnabled(recyclerView, false);
            // A tap on the error page reaches onIndexedClick through the shared clickListener.
            errorPage.setOnClickListener(clickListener);
            RecyclerViewBindings.setFixedSize(listView, true);
            RecyclerViewBindings.setLayoutManagerFromFactory(listView, new GridLayoutFactory(2));
            float listEdge = listView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_0);
            float listHorizontalSpacing = listView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_12);
            float listVerticalSpacing = listView.getResources().getDimension(com.ua.wl.lviv_croissants.R.dimen.unit_dp_8);
            RecyclerViewBindings.setAdapterFromFactory(listView,
                    new GridDecorationFactory(2, listEdge, listHorizontalSpacing, listVerticalSpacing));
            RecyclerViewBindings.setItemAnimationsEnabled(listView, false);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Writes every shop-derived text, visibility and link target. Empty values still reach
            // the views, so stale text from a previous shop is replaced.
            ShopLocationBindings.setSchedule(headerLayout, weekSchedule);
            footerLayout.setVisibility(photosCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            addressLayout.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, address);
            workingHoursLayout.setVisibility(workingHoursVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(workingHoursText, workingHours);
            callLayout.setVisibility(callVisibility);
            // A new LinkClickListener is built on each pass so that it carries the phone number
            // current for this shop.
            callLayout.setOnClickListener(new LinkClickListener(callLayout, phone));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(callText, phone);
            linksLayout.setVisibility(linksVisibility);
            websiteLayout.setVisibility(websiteVisibility);
            ViewBindings.setOpenLinkOnClick(websiteLayout, website);
            TextSpanBindings.setUnderlineText(websiteText, website);
            facebookLayout.setVisibility(facebookVisibility);
            ViewBindings.setOpenLinkOnClick(facebookLayout, facebook);
            TextSpanBindings.setUnderlineText(facebookText, facebook);
            instagramLayout.setVisibility(instagramVisibility);
            ViewBindings.setOpenLinkOnClick(instagramLayout, instagram);
            TextSpanBindings.setUnderlineText(instagramText, instagram);
            cardPaymentLayout.setVisibility(cardPaymentVisibility);
            deliveryLayout.setVisibility(deliveryVisibility);
            takeawayLayout.setVisibility(takeawayVisibility);
            descriptionLayout.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
            orderTypesLayout.setVisibility(orderTypesVisibility);
            deliveryText.setVisibility(deliveryVisibility);
            takeawayText.setVisibility(takeawayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(photosCountText, photosCount);
            ImageBindings.loadImage(logoImage, logo);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The included page receives the ui state and an int visibility; its own binding
            // applies them when executeBindingsOn runs below.
            errorPage.setData(uiState);
            errorPage.setPosition(errorVisibility);
            app.ui.binding3.ClickBindings.setVisibilityValue(loadingProgress, loadingVisibility);
            scrollView.setVisibility(contentVisibility);
            SwipeRefreshBindings.setRefreshingAsync(refreshLayout, refreshing);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Recomputed whenever the shop, the location, the view model or everything changes,
            // because the distance depends on both LiveData values.
            ShopLocationBindings.applyDistanceText(distanceText, shop, location);
        }
        // Lets the included error page apply its own pending changes in the same pass, after its
        // data was set above.
        executeBindingsOn(errorPage);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 shop, 1 location, 2 ui state, 3 view model
        long flag;
        // Maps each observed local field to its input bit. An unknown id returns false, so no
        // rebind is marked for it.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            default:
                return false;
        }
        // field id 0 stands for a change of the whole object
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            // Only a whole-object change marks the field dirty; a change to a single property
            // returns false and leaves the flags untouched.
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            ShopFragmentVM viewModel = (ShopFragmentVM) variable;
            // Registering the view model as local field 3 makes its own change notifications set
            // bit 8 through onFieldChange.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(8);
            // Marks bit 8 and schedules executeBindings, whose masks all include 8, so every
            // view-model-derived view is recomputed.
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and then the included page, so a pending change in either
        // reports true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 is enough: every input mask (0x1f, 0x1b, 0x19, 0x1c) includes
            // it, and the one-time list setup is guarded by it alone.
            dirtyFlags = 16L;
        }
        // Also invalidates the included page, so it redraws fully in the next pass through
        // executeBindingsOn.
        errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included page observes its LiveData with the same
        // lifecycle as this binding.
        errorPage.setLifecycleOwner(lifecycleOwner);
    }
}
