/*
 * Binds one booking's screen to a BookingFragmentVM, showing the booking details, a status-tinted
 * header, the cancel and confirm buttons, and the loading, error and content views driven by a UI
 * state. Changes from the booking LiveData, the uiState LiveData and the view model set bits 1, 2
 * and 4 of mDirtyFlags through onFieldChange, and invalidateAll sets bit 8. executeBindings reads
 * and clears those bits, then rewrites only the views whose inputs changed. The included error
 * stub binding is invalidated, given the lifecycle owner and rebound along with this one. A click
 * on the stub reaches the view model through onIndexedClick.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.booking.Booking;
import app.booking.model.shop.BookingShop;
import app.promotion.state.LoadEvent;
import app.promotion.state.ResultState;
import app.ui.binding3.BookingBindings;
import app.ui.binding3.ClickBindings;
import app.ui.binding3.ImageBindings;
import app.ui.binding3.SwipeRefreshBindings;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.android.ResourcesExtKt;
import app.ui.indexed.IndexedClickListener;

import kotlin.Unit;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public class BookingFragmentBindingImpl extends BookingFragmentBinding implements IndexedClickListener.Callback {

    /**
     * Describes the included layouts among the 18 bound views. It is built once in the static
     * block and passed to mapBindings by the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        // Slot 1, the frame container, hosts the layout_stub_error_page include. Its binding lands
        // at index 17 of the mapped array and becomes errorStub.
        includes.setIncludes(1, new String[]{"layout_stub_error_page"}, new int[]{17},
                new int[]{R.layout.layout_stub_error_page});
    }

    public final LinearLayoutCompat detailsLayout;
    public final MaterialTextView dateText;
    public final ErrorStubBinding2 errorStub;
    public final FrameLayout frameContainer;

    /**
     * Pending-change bits: 1 is the booking LiveData, 2 is the uiState LiveData, 4 is the view
     * model and 8 is a full invalidation. executeBindings also ORs higher bits into its local copy
     * to record which branch each derived value took.
     */
    public long mDirtyFlags;
    public final MaterialTextView adultsCountText;
    public final MaterialTextView childrenCountText;
    public final MaterialTextView addressText;
    public final AppCompatImageView imageView;
    public final MaterialTextView nameText;
    public final ProgressBar progressBar;
    public final MaterialTextView rangeText;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView statusIcon;
    public final MaterialTextView statusText;
    /**
     * One shared listener for the error stub. Its source id 1 is passed back to onIndexedClick,
     * which does not look at it.
     */
    public final View.OnClickListener clickListener;

    public BookingFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the 18 views and the included
        // binding, each at its slot index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, null));
    }

    private BookingFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass keeps the views at indexes 16, 3, 15 and 0. The count 3 matches the
        // observed slots 0 to 2 used by onFieldChange.
        super(bindingComponent, view, 3, (MaterialButton) objects[16], (NestedScrollView) objects[3],
                (MaterialButton) objects[15], (SwipeRefreshLayout) objects[0]);
        // This value is overwritten with 8 by the invalidateAll call at the end of this
        // constructor.
        this.mDirtyFlags = -1;
        this.frameContainer = (FrameLayout) objects[1];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for each mapped view below.
        this.frameContainer.setTag(null);
        this.dateText = (MaterialTextView) objects[10];
        this.dateText.setTag(null);
        this.rangeText = (MaterialTextView) objects[11];
        this.rangeText.setTag(null);
        this.errorStub = (ErrorStubBinding2) objects[17];
        // Registering the stub as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.errorStub);
        this.detailsLayout = (LinearLayoutCompat) objects[12];
        this.detailsLayout.setTag(null);
        this.adultsCountText = (MaterialTextView) objects[13];
        this.adultsCountText.setTag(null);
        this.childrenCountText = (MaterialTextView) objects[14];
        this.childrenCountText.setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) objects[4];
        this.rootLayout.setTag(null);
        this.statusIcon = (AppCompatImageView) objects[5];
        this.statusIcon.setTag(null);
        this.statusText = (MaterialTextView) objects[6];
        this.statusText.setTag(null);
        this.imageView = (AppCompatImageView) objects[7];
        this.imageView.setTag(null);
        this.nameText = (MaterialTextView) objects[8];
        this.nameText.setTag(null);
        this.addressText = (MaterialTextView) objects[9];
        this.addressText.setTag(null);
        this.cancelButton.setTag(null);
        this.scrollView.setTag(null);
        this.confirmButton.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets the binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Starts with bit 8 set, so the first pass binds every view and attaches the error stub's
        // click listener.
        invalidateAll();
    }

    /**
     * Called for a click on the error stub. It sets LoadEvent.Append on the view model's
     * bookingState, and does nothing if no view model has been set.
     */
    @Override
    public final void onIndexedClick(int sourceId, View view) {
        BookingFragmentVM bookingFragmentVM = this.viewModel;
        if (bookingFragmentVM != null) {
            bookingFragmentVM.bookingState.setValue(LoadEvent.Append.INSTANCE);
        }
    }

    /**
     * Runs on each rebind and recomputes only the sections whose bits are set. The local flag copy
     * gains extra branch bits that gate derived values later in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingFragmentVM bookingFragmentVM = this.viewModel;
        int gone = View.GONE;
        Integer adultsCount;
        int errorVisibility;
        ResultState<Unit> state;
        int dateVisibility;
        boolean refreshing;
        int progressVisibility;
        int contentVisibility;
        String date;
        int rangeVisibility;
        boolean hasEndDate;
        String shopName;
        BookingStatus status;
        String endDate;
        String imageUrl;
        String datesText;
        boolean notRejected;
        boolean hasAdults;
        int addressVisibility;
        String address;
        LiveData<Booking> bookingData;
        Booking booking;
        // If none of the four base bits is set, every local keeps a neutral default and no view is
        // written; only the stub rebind at the end still runs.
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xd covers bits 1, 4 and 8. Booking values are rebuilt when the booking data,
            // the view model or everything changed, but not on a uiState-only change.
            long bookingDirty = dirtyFlags & 0xdL;
            if (bookingDirty != 0L) {
                if (bookingFragmentVM != null) {
                    bookingData = bookingFragmentVM.booking;
                } else {
                    bookingData = null;
                }
                // Observes the booking LiveData at slot 0, so its updates reach onChangeBooking.
                // Passing null drops the old observation when there is no view model.
                updateLiveDataRegistration(0, bookingData);
                if (bookingData != null) {
                    booking = bookingData.getValue();
                } else {
                    booking = null;
                }
                BookingShop shop;
                if (booking != null) {
                    endDate = booking.timeUntil;
                    datesText = booking.timeFrom;
                    shop = booking.shop;
                    status = booking.status;
                    adultsCount = booking.guestsCount;
                    date = booking.date;
                } else {
                    adultsCount = null;
                    date = null;
                    datesText = null;
                    endDate = null;
                    shop = null;
                    status = null;
                }
                boolean endDateEmpty = TextUtils.isEmpty(endDate);
                boolean startDateEmpty = TextUtils.isEmpty(datesText);
                // A null status counts as not rejected, so a missing booking still ends with the
                // buttons visible.
                notRejected = status != BookingStatus.REJECTED;
                hasAdults = adultsCount != null;
                boolean dateEmpty = TextUtils.isEmpty(date);
                if (bookingDirty != 0L) {
                    if (notRejected) {
                        // Bit 0x20000000 lets the REJECTED_BY_CONSUMER check run after this block.
                        // For REJECTED the check is skipped and the buttons are hidden.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (hasAdults) {
                        // Bit 0x800000 allows the adults count to be unboxed and compared later.
                        // Without it the count is treated as not positive.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (shop != null) {
                    shopName = shop.name;
                    address = shop.address;
                    imageUrl = shop.thumbLogoUrl;
                } else {
                    imageUrl = null;
                    shopName = null;
                    address = null;
                }
                hasEndDate = !endDateEmpty;
                boolean hasStartDate = !startDateEmpty;
                boolean hasDate = !dateEmpty;
                boolean addressEmpty = TextUtils.isEmpty(address);
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (hasEndDate) {
                        // Bit 0x200 makes the date range string be formatted below. The other
                        // branch bits set in this block (0x100, 64 or 128, and the date and
                        // address pairs) are not read again in this pass.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasStartDate ? 128L : 64L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasDate ? 2097152L : 1048576L;
                }
                // Range row visibility depends only on the start time being non-empty.
                rangeVisibility = hasStartDate ? View.VISIBLE : View.GONE;
                dateVisibility = hasDate ? View.VISIBLE : View.GONE;
                boolean hasAddress = !addressEmpty;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasAddress ? 134217728L : 67108864L;
                }
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
            } else {
                // When only uiState changed, the booking-derived locals are reset but never
                // applied, because the booking view updates also require mask 0xd.
                adultsCount = null;
                date = null;
                bookingData = null;
                booking = null;
                notRejected = false;
                hasAdults = false;
                datesText = null;
                endDate = null;
                imageUrl = null;
                status = null;
                shopName = null;
                address = null;
                addressVisibility = 0;
                hasEndDate = false;
                rangeVisibility = 0;
                dateVisibility = 0;
            }
            // Mask 0xe covers bits 2, 4 and 8. The state views refresh on a uiState, view model or
            // full change, but not on a booking-only change.
            long stateDirty = dirtyFlags & 0xeL;
            if (stateDirty != 0L) {
                LiveData<ResultState<Unit>> uiStateData;
                if (bookingFragmentVM != null) {
                    uiStateData = bookingFragmentVM.uiState;
                } else {
                    uiStateData = null;
                }
                // Observing at slot 1 routes uiState updates to onChangeUiState.
                updateLiveDataRegistration(1, uiStateData);
                if (uiStateData != null) {
                    state = uiStateData.getValue();
                } else {
                    state = null;
                }
                boolean error;
                boolean loading;
                boolean content;
                // Each of the three visibilities follows one boolean of the state, as assigned
                // here. A null state hides all three and turns refreshing off.
                if (state != null) {
                    refreshing = state.isRefreshing;
                    error = state.isInitial;
                    loading = state.isError;
                    content = state.isLoading;
                } else {
                    content = false;
                    refreshing = false;
                    error = false;
                    loading = false;
                }
                if (stateDirty != 0L) {
                    dirtyFlags |= error ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= loading ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= content ? 8192L : 4096L;
                }
                errorVisibility = error ? View.VISIBLE : View.GONE;
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                contentVisibility = content ? View.VISIBLE : View.GONE;
            } else {
                state = null;
                contentVisibility = 0;
                errorVisibility = 0;
                refreshing = false;
                progressVisibility = 0;
            }
        } else {
            dateVisibility = 0;
            date = null;
            rangeVisibility = 0;
            address = null;
            addressVisibility = 0;
            notRejected = false;
            hasAdults = false;
            datesText = null;
            endDate = null;
            imageUrl = null;
            status = null;
            shopName = null;
            bookingData = null;
            booking = null;
            hasEndDate = false;
            contentVisibility = 0;
            state = null;
            adultsCount = null;
            errorVisibility = 0;
            refreshing = false;
            progressVisibility = 0;
        }
        boolean notRejectedByConsumer;
        // The buttons stay visible only when the status is neither REJECTED nor
        // REJECTED_BY_CONSUMER; any other status, or none, shows them.
        if ((dirtyFlags & 0x20000000L) != 0L && status != BookingStatus.REJECTED_BY_CONSUMER) {
            notRejectedByConsumer = true;
        } else {
            notRejectedByConsumer = false;
        }
        boolean hasPositiveAdults;
        // safeUnbox turns a null count into 0, so only a present count above zero passes. For
        // example, guestsCount 2 gives true and 0 gives false.
        if ((dirtyFlags & 0x800000L) != 0L && ViewDataBinding.safeUnbox(adultsCount) > 0) {
            hasPositiveAdults = true;
        } else {
            hasPositiveAdults = false;
        }
        String datesRange;
        if ((dirtyFlags & 0x200L) != 0L) {
            // The string is resolved through the range text's resources, and only when bit 0x200
            // shows an end date exists. Both timeFrom and timeUntil are substituted into the
            // format.
            datesRange = this.rangeText.getResources().getString(R.string.format_string_dates_range, datesText, endDate);
        } else {
            datesRange = null;
        }
        long buttonsDirty = dirtyFlags & 0xdL;
        int buttonsVisibility;
        if (buttonsDirty != 0L) {
            // With an end date the range replaces the single start date
            if (hasEndDate) {
                datesText = datesRange;
            }
            // These resets repeat the gating the branch bits already did, so both derived booleans
            // stay false when their precondition failed.
            if (!hasAdults) {
                hasPositiveAdults = false;
            }
            if (!notRejected) {
                notRejectedByConsumer = false;
            }
            if (buttonsDirty != 0L) {
                if (hasPositiveAdults) {
                    // Bit 0x10, meaning adults are not positive, is what makes the child count be
                    // read below. With positive adults, details are shown without looking at
                    // children.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= notRejectedByConsumer ? 33554432L : 16777216L;
            }
            if (notRejectedByConsumer) {
                buttonsVisibility = View.VISIBLE;
            } else {
                buttonsVisibility = View.GONE;
            }
        } else {
            // Fallback values for a pass without booking changes. They are not applied, since the
            // view updates below need the same mask.
            buttonsVisibility = View.VISIBLE;
            datesText = null;
            hasPositiveAdults = false;
        }
        long childrenDirty = dirtyFlags & 0x10L;
        int detailsVisibility;
        Integer childrenCount;
        boolean hasChildren;
        if (childrenDirty != 0L) {
            if (bookingFragmentVM != null) {
                // Reads the child guest count from the same booking LiveData that is registered at
                // slot 0.
                bookingData = bookingFragmentVM.booking;
            }
            detailsVisibility = 0;
            updateLiveDataRegistration(0, bookingData);
            if (bookingData != null) {
                booking = bookingData.getValue();
            }
            if (booking != null) {
                childrenCount = booking.childGuestsCount;
            } else {
                childrenCount = null;
            }
            hasChildren = childrenCount != null;
            if (childrenDirty != 0L) {
                if (hasChildren) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            detailsVisibility = 0;
            childrenCount = null;
            hasChildren = false;
        }
        // Worked case: adults 0 and children 2. hasPositiveAdults is false, so 0x10 is set, the
        // child count is read, 2 > 0 gives showDetails true and the details layout becomes
        // visible. Adults 0 with children null keeps it gone.
        boolean hasPositiveChildren = (dirtyFlags & 0x8000L) != 0L && ViewDataBinding.safeUnbox(childrenCount) > 0;
        boolean showDetails;
        if ((dirtyFlags & 0x10L) != 0L) {
            showDetails = hasChildren ? hasPositiveChildren : false;
        } else {
            showDetails = false;
        }
        // Details are shown when adults or children counts are positive
        long detailsDirty = dirtyFlags & 0xdL;
        if (detailsDirty != 0L) {
            if (hasPositiveAdults) {
                showDetails = true;
            }
            if (detailsDirty != 0L) {
                dirtyFlags |= showDetails ? 2048L : 1024L;
            }
            detailsVisibility = showDetails ? View.VISIBLE : gone;
        }
        // All booking views are written together under mask 0xd, using values computed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
            this.dateText.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.rangeText, datesText);
            this.rangeText.setVisibility(rangeVisibility);
            this.detailsLayout.setVisibility(detailsVisibility);
            // The count texts, status icon and status text are each set from the whole booking
            // object by BookingBindings helpers, which receive null when no booking is loaded.
            BookingBindings.bindAdultsCount(this.adultsCountText, booking);
            BookingBindings.bindChildrenCount(this.childrenCountText, booking);
            View view = this.rootLayout;
            BookingStatus currentStatus;
            if (booking != null) {
                currentStatus = booking.status;
            } else {
                currentStatus = null;
            }
            // Tints the header background by booking status
            statusBackground:
            if (currentStatus != null) {
                int colorRes;
                // The switch keys on enum ordinals, so reordering BookingStatus constants changes
                // the colors. Any constant past the fourth, or a null status, exits the labelled
                // block and leaves the background as it was.
                switch (currentStatus.ordinal()) {
                    case 0:
                        colorRes = R.color.colorBookingOpened;
                        break;
                    case 1:
                        colorRes = R.color.colorBookingConfirmed;
                        break;
                    case 2:
                        colorRes = R.color.colorBookingRejected;
                        break;
                    case 3:
                        colorRes = R.color.colorBookingRejectedByConsumer;
                        break;
                    default:
                        break statusBackground;
                }
                Context context = view.getContext();
                int color = AppExtKt.colorInt(context, colorRes);
                Drawable drawable = ResourcesExtKt.getDrawableCompat(view.getContext(),
                        R.drawable.shape_rect_surface_rounded_top);
                // If the drawable cannot be loaded, the background is set to null.
                if (drawable != null) {
                    drawable.setTint(color);
                } else {
                    drawable = null;
                }
                view.setBackground(drawable);
            }
            BookingBindings.bindStatusIcon(this.statusIcon, booking);
            BookingBindings.bindStatusText(this.statusText, booking);
            // Receives the shop's thumbLogoUrl, which is null when the booking or its shop is
            // missing.
            ImageBindings.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.nameText, shopName);
            TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressVisibility);
            this.cancelButton.setVisibility(buttonsVisibility);
            this.confirmButton.setVisibility(buttonsVisibility);
        }
        // The state views are written together under mask 0xe.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.errorStub.setData(state);
            this.errorStub.setPosition(errorVisibility);
            ClickBindings.setVisibilityValue(this.progressBar, progressVisibility);
            this.scrollView.setVisibility(contentVisibility);
            SwipeRefreshBindings.setRefreshingAsync(this.refreshLayout, refreshing);
        }
        // Bit 8 is set only by invalidateAll. The listener is therefore attached on the first pass
        // and after each full invalidation, not on every data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.errorStub.setOnClickListener(this.clickListener);
        }
        // The included stub is rebound on every pass, even when no bit of this binding was set.
        executeBindingsOn(this.errorStub);
    }

    /**
     * Routes observed slots to their handlers: 0 is the booking LiveData, 1 is uiState and 2 is
     * the view model. Returning true marks that a rebind is needed; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeBooking((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUiState((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModel((BookingFragmentVM) object, fieldId);
    }

    /**
     * Accepts only variable id 8, the view model, and returns false for any other id. It observes
     * the view model at slot 2, sets bit 4 and requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        updateRegistration(2, (BookingFragmentVM) variable);
        this.viewModel = (BookingFragmentVM) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    /**
     * Bindings are also pending when the included stub has unbound changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 alone passes the 0xd, 0xe and 8 checks, so every
            // section is recomputed anyway.
            this.mDirtyFlags = 8;
        }
        this.errorStub.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included stub gets the same owner, so its own LiveData observations follow the same
        // lifecycle.
        this.errorStub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only whole-object changes (BR._all) mark the booking dirty; any other field id is ignored.
     * Bit 1 triggers the booking section only.
     */
    private boolean onChangeBooking(LiveData<Booking> liveData, int fieldId) {
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which triggers the state section only.
     */
    private boolean onChangeUiState(LiveData<ResultState<Unit>> liveData, int fieldId) {
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which triggers both the booking and the state sections.
     */
    private boolean onChangeViewModel(BookingFragmentVM bookingFragmentVM, int fieldId) {
        if (fieldId != com.ua.wl.lviv_croissants.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
