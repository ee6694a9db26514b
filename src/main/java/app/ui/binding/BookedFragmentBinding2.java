/*
 * Shows one booking's details. The view model's booking LiveData is read, and the shop logo, name
 * and address, the comment, the date text and a guest-count block are written into views captured
 * in the constructor. A change to the view model (local field 1) or to its booking LiveData (local
 * field 0) sets a low bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and recomputes every value. Within one pass, extra bits
 * on the local copy of the flags record which outcome each presence test had, and later steps read
 * them.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ua.wl.lviv_croissants.R;

import app.booking.Booking;
import app.booking.model.shop.BookingShop;
import app.ui.binding3.BookingBindings;
import app.ui.binding3.ImageBindings;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

/**
 * Works with an 11-slot view array: slots 0 to 8 are bound in this class, while slot 9 (share
 * button) and slot 10 (close button) are handed to the superclass.
 */
public class BookedFragmentBinding2 extends app.ui.binding.BookedFragmentBinding  {

    /**
     * Only the two buttons carry ids, so only they are given fixed slots here, 9 and 10, in the
     * array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_button, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    public final com.google.android.material.textview.MaterialTextView mboundView7;
    public final com.google.android.material.textview.MaterialTextView mboundView8;

    public BookedFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 11-slot array. The private constructor casts each
        // slot to a fixed type, so the slot numbers used there and in sViewsWithIds must agree
        // with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BookedFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 watches the booking LiveData and field 1 the view
        // model, matching onFieldChange. Slot 10 (close_button) is passed before slot 9
        // (share_button).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x4 set, so the first pass fills every view even before a view model is
        // set. With no view model all texts are null and the address, comment, date and count
        // views are GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x4 alone is enough, because every view
                // update in executeBindings is gated by the 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the local field ids given to updateLiveDataRegistration and updateRegistration;
        // an unknown id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBooking((androidx.lifecycle.LiveData<app.booking.Booking>) object, fieldId);
            case 1 :
                return onChangeViewModel((ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the booking dirty with bit 0x1; a change to a
     * single property id returns false and sets nothing.
     */
    private boolean onChangeViewModelBooking(androidx.lifecycle.LiveData<app.booking.Booking> ViewModelBooking, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the booking handler, marking bit 0x2 for the view model itself.
     */
    private boolean onChangeViewModel(ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM ViewModel, int fieldId) {
        if (fieldId == com.ua.wl.lviv_croissants.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            BookedFragmentVM ViewModel = (BookedFragmentVM) variable;
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookedFragmentVM viewModel = this.viewModel;
        LiveData<Booking> viewModelBooking;
        Booking booking;
        String startDate;
        String endDate;
        Integer adultsCount;
        String comment;
        boolean hasAdultsCount;
        String shopName;
        String shopAddress;
        String shopImageUrl;
        boolean hasEndDate;
        int datesVisibility;
        int commentVisibility;
        int addressVisibility;
        // Bits 0x1, 0x2 and 0x4 each mean the booking must be read again. The derived bits from
        // 0x8 up are only ever set on this local copy.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBooking = viewModel.booking;
            } else {
                viewModelBooking = null;
            }
            // Registering on every pass keeps local field 0 on the LiveData of the current view
            // model, so later booking updates come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelBooking);
            if (viewModelBooking != null) {
                booking = viewModelBooking.getValue();
            } else {
                booking = null;
            }
            BookingShop shop;
            if (booking != null) {
                endDate = booking.timeUntil;
                startDate = booking.timeFrom;
                shop = booking.shop;
                adultsCount = booking.guestsCount;
                comment = booking.comment;
            } else {
                comment = null;
                startDate = null;
                shop = null;
                adultsCount = null;
                endDate = null;
            }
            // TextUtils.isEmpty counts null and an empty string alike as missing.
            hasEndDate = !TextUtils.isEmpty(endDate);
            boolean hasStartDate = !TextUtils.isEmpty(startDate);
            hasAdultsCount = adultsCount != null;
            boolean hasComment = !TextUtils.isEmpty(comment);
            // Each bit pair records one test's outcome, for example 0x10000 for a present adults
            // count and 0x8000 for a missing one. Later steps test these bits rather than the
            // booleans.
            dirtyFlags |= hasAdultsCount ? 0x10000L : 0x8000L;
            if (shop != null) {
                shopName = shop.name;
                shopAddress = shop.address;
                shopImageUrl = shop.thumbLogoUrl;
            } else {
                shopImageUrl = null;
                shopName = null;
                shopAddress = null;
            }
            boolean hasAddress = !TextUtils.isEmpty(shopAddress);
            dirtyFlags |= hasEndDate ? 0x400L : 0x200L;
            dirtyFlags |= hasStartDate ? 0x40L : 0x20L;
            dirtyFlags |= hasComment ? 0x4000L : 0x2000L;
            // The date line's visibility depends only on the start date, so a booking with an end
            // date but no start date shows no dates.
            datesVisibility = hasStartDate ? View.VISIBLE : View.GONE;
            commentVisibility = hasComment ? View.VISIBLE : View.GONE;
            dirtyFlags |= hasAddress ? 0x40000L : 0x20000L;
            addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
        } else {
            // With no dirty bit nothing is read. These defaults never reach a view, because the
            // final block uses the same 0x7 test.
            comment = null;
            hasEndDate = false;
            viewModelBooking = null;
            booking = null;
            startDate = null;
            shopImageUrl = null;
            adultsCount = null;
            shopName = null;
            shopAddress = null;
            endDate = null;
            hasAdultsCount = false;
            datesVisibility = 0;
            commentVisibility = 0;
            addressVisibility = 0;
        }
        // Formatted only when an end date is present: a start S and an end E become the two
        // arguments of format_string_dates_range.
        String datesRange = (dirtyFlags & 0x400L) != 0
                ? mboundView5.getResources().getString(R.string.format_string_dates_range, startDate, endDate)
                : null;
        // safeUnbox turns a null count into 0, although the 0x10000 test has already excluded
        // null.
        boolean adultsPositive = (dirtyFlags & 0x10000L) != 0 && ViewDataBinding.safeUnbox(adultsCount) > 0;
        String datesText;
        if ((dirtyFlags & 0x7L) != 0) {
            // a range when both dates are set, otherwise the start date alone
            datesText = hasEndDate ? datesRange : startDate;
            if (!hasAdultsCount) {
                adultsPositive = false;
            }
            // Bit 0x8 (adults count missing or not above zero) is what opens the children-count
            // step below.
            dirtyFlags |= adultsPositive ? 0x10L : 0x8L;
        } else {
            datesText = null;
            adultsPositive = false;
        }
        Integer childrenCount;
        boolean hasChildrenCount;
        // the children count is only read when the adults count is not positive
        if ((dirtyFlags & 0x8L) != 0) {
            if (viewModel != null) {
                viewModelBooking = viewModel.booking;
            }
            updateLiveDataRegistration(0, viewModelBooking);
            if (viewModelBooking != null) {
                booking = viewModelBooking.getValue();
            }
            if (booking != null) {
                // childGuestsCount is read only on this path; with three adults it is never looked
                // at.
                childrenCount = booking.childGuestsCount;
            } else {
                childrenCount = null;
            }
            hasChildrenCount = childrenCount != null;
            dirtyFlags |= hasChildrenCount ? 0x1000L : 0x800L;
        } else {
            hasChildrenCount = false;
            childrenCount = null;
        }
        boolean childrenPositive = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(childrenCount) > 0;
        // Children count only when that step ran and found a value, for example 2 children
        // alongside 0 adults.
        if ((dirtyFlags & 0x8L) == 0 || !hasChildrenCount) {
            childrenPositive = false;
        }
        int countsVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: guestsCount 0 and childGuestsCount 2 give adultsPositive false, bit
            // 0x8, children read, childrenPositive true and the block VISIBLE. guestsCount 3 shows
            // the block without reading children. Null or zero for both hides it.
            boolean countsVisible = adultsPositive || childrenPositive;
            dirtyFlags |= countsVisible ? 0x100L : 0x80L;
            countsVisibility = countsVisible ? View.VISIBLE : View.GONE;
        } else {
            countsVisibility = 0;
        }
        // All views are rewritten together on any dirty bit. The two count texts receive the whole
        // booking, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindings.loadImage(this.mboundView1, shopImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopAddress);
            this.mboundView3.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
            this.mboundView4.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, datesText);
            this.mboundView5.setVisibility(datesVisibility);
            // The count container's visibility comes from countsVisibility, while its two texts
            // are filled by BookingBindings from the booking.
            this.mboundView6.setVisibility(countsVisibility);
            BookingBindings.bindAdultsCount(this.mboundView7, booking);
            BookingBindings.bindChildrenCount(this.mboundView8, booking);
        }
    }
    //dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.booking
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
