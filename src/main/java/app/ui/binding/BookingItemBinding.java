/*
 * Binds one booking to a card. executeBindings reads the item set through setVariable and fills
 * the shop name, the address, the date and the time range, hiding whichever is empty. It tints the
 * inner layout by booking status and hands the status icon, status text and shop logo to shared
 * binding helpers. setVariable and invalidateAll only mark dirty bits and request a rebind, and
 * executeBindings does the work, taking and clearing the bits under the object's lock. No
 * observables are registered, so a change inside a Booking that is already set is not picked up
 * until the item is set again or everything is invalidated.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.booking.Booking;
import app.booking.model.shop.BookingShop;
import app.ui.binding3.BookingBindings;
import app.ui.binding3.ImageBindings;
import app.ui.ext.AppExtKt;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

/**
 * Holds eight child views; the card root comes from the superclass, which makes nine mapped slots.
 */
public class BookingItemBinding extends CardItemBinding2 {
    // bit 0: item, bit 1: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat mboundView1;
    public final MaterialTextView mboundView2;
    /**
     * Taken from slot 4 and used as the target of the shop logo load, while imageView from slot 2
     * receives the status icon.
     */
    public final AppCompatImageView statusImageView;
    public final AppCompatImageView imageView;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView priceTextView;
    public final MaterialTextView dateTextView;
    public final MaterialTextView rangeTextView;

    public BookingItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The nine slots are: index 0 is the card passed to the superclass, and indexes 1 to 8
        // fill the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private BookingItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0]);
        // The layout tags used to locate each view are cleared once the view has been mapped.
        this.cardView.setTag(null);
        (this.mboundView1 = (LinearLayoutCompat) bindings[1]).setTag(null);
        (this.imageView = (AppCompatImageView) bindings[2]).setTag(null);
        (this.mboundView2 = (MaterialTextView) bindings[3]).setTag(null);
        (this.statusImageView = (AppCompatImageView) bindings[4]).setTag(null);
        (this.subtitleTextView = (MaterialTextView) bindings[5]).setTag(null);
        (this.priceTextView = (MaterialTextView) bindings[6]).setTag(null);
        (this.dateTextView = (MaterialTextView) bindings[7]).setTag(null);
        (this.rangeTextView = (MaterialTextView) bindings[8]).setTag(null);
        // Storing this object under the dataBinding tag lets the data binding library find the
        // binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with bit 1, so the first executeBindings does a full pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setVariable arriving mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Booking item = this.item;
        String dateUntil;
        String dateFrom;
        String date;
        String price;
        String subtitle;
        String imageUrl;
        boolean isDateUntilNotEmpty;
        int priceTextViewVISIBILITY;
        int dateTextViewVISIBILITY;
        int rangeTextViewVISIBILITY;
        // Mask 0x3 covers an item change (bit 0) and an initial or full rebind (bit 1); every view
        // update below sits behind the same mask.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BookingShop shop;
            if (item != null) {
                dateUntil = item.timeUntil;
                dateFrom = item.timeFrom;
                shop = item.shop;
                date = item.date;
            } else {
                dateUntil = null;
                dateFrom = null;
                date = null;
                shop = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a null item or a booking without
            // times gives false for all three date checks.
            isDateUntilNotEmpty = !TextUtils.isEmpty(dateUntil);
            final boolean isDateFromNotEmpty = !TextUtils.isEmpty(dateFrom);
            final boolean isDateNotEmpty = !TextUtils.isEmpty(date);
            if (shop != null) {
                price = shop.address;
                subtitle = shop.name;
                imageUrl = shop.thumbLogoUrl;
            } else {
                price = null;
                subtitle = null;
                imageUrl = null;
            }
            final boolean isPriceNotEmpty = !TextUtils.isEmpty(price);
            // These branch bits live only in the local copy and are never stored back; only 0x200
            // is read later, to decide whether the range string is formatted.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isDateUntilNotEmpty)
                    dirtyFlags |= 0x200L;
                else
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isDateFromNotEmpty)
                    dirtyFlags |= 0x8L;
                else
                    dirtyFlags |= 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isDateNotEmpty)
                    dirtyFlags |= 0x80L;
                else
                    dirtyFlags |= 0x40L;
            }
            // Range visibility depends only on timeFrom. For example, timeFrom "" with timeUntil
            // "18:00" hides the range completely.
            rangeTextViewVISIBILITY = isDateFromNotEmpty ? View.VISIBLE : View.GONE;
            dateTextViewVISIBILITY = isDateNotEmpty ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isPriceNotEmpty)
                    dirtyFlags |= 0x20L;
                else
                    dirtyFlags |= 0x10L;
            }
            // The price view actually shows the shop address, and it is hidden whenever that
            // address is null or empty, including when the shop is null.
            priceTextViewVISIBILITY = isPriceNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            price = null;
            subtitle = null;
            dateUntil = null;
            dateFrom = null;
            date = null;
            imageUrl = null;
            // These defaults are never applied, because nothing in the layout is updated unless
            // the 0x3 mask matched.
            priceTextViewVISIBILITY = 0;
            isDateUntilNotEmpty = false;
            rangeTextViewVISIBILITY = 0;
            dateTextViewVISIBILITY = 0;
        }
        String dateRange = null;
        if ((dirtyFlags & 0x200L) != 0x0L) {
            // The range string is built only when the end time is present. For example, timeFrom
            // "10:00" and timeUntil "12:00" are passed as the two format arguments of
            // format_string_dates_range.
            dateRange = this.rangeTextView.getResources().getString(R.string.format_string_dates_range,
                dateFrom, dateUntil);
        }
        // without an end date only the start date is shown
        String rangeText = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            rangeText = isDateUntilNotEmpty ? dateRange : dateFrom;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Drawable bindBookingBackground;
            // The background goes on the inner LinearLayoutCompat from slot 1, not on the
            // superclass card.
            final View cardView = this.mboundView1;
            BookingStatus status;
            if (item != null) {
                status = item.status;
            } else {
                status = null;
            }
            if (status != null) {
                // The colour follows the enum ordinal, which Java assigns by declaration order, so
                // reordering BookingStatus constants would change which colour each status gets.
                switch (status.ordinal()) {
                    case 0: {
                        final Context context = cardView.getContext();
                        bindBookingBackground = AppExtKt.getColorDrawable(context, R.color.colorBookingOpened);
                        break;
                    }
                    case 1: {
                        final Context context = cardView.getContext();
                        bindBookingBackground = AppExtKt.getColorDrawable(context, R.color.colorBookingConfirmed);
                        break;
                    }
                    case 2: {
                        final Context context = cardView.getContext();
                        bindBookingBackground = AppExtKt.getColorDrawable(context, R.color.colorBookingRejected);
                        break;
                    }
                    case 3: {
                        final Context context = cardView.getContext();
                        bindBookingBackground = AppExtKt.getColorDrawable(context, R.color.colorBookingRejectedByConsumer);
                        break;
                    }
                    // An unknown ordinal or a null status clears the background, so a view rebound
                    // from another booking loses its earlier tint.
                    default: {
                        bindBookingBackground = null;
                        break;
                    }
                }
            } else {
                bindBookingBackground = null;
            }
            cardView.setBackground(bindBookingBackground);
            // The helpers get the whole item, which may be null when the binding was only
            // invalidated.
            BookingBindings.bindStatusIcon(this.imageView, item);
            BookingBindings.bindStatusText(this.mboundView2, item);
            // The URL is null when the booking has no shop.
            ImageBindings.loadImage(this.statusImageView, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
            TextViewBindingAdapter.setText(this.priceTextView, price);
            this.priceTextView.setVisibility(priceTextViewVISIBILITY);
            TextViewBindingAdapter.setText(this.dateTextView, date);
            this.dateTextView.setVisibility(dateTextViewVISIBILITY);
            TextViewBindingAdapter.setText(this.rangeTextView, rangeText);
            this.rangeTextView.setVisibility(rangeTextViewVISIBILITY);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result = true;
        // Variable id 4 is the item. notifyPropertyChanged reports it to observers of this
        // binding, and requestRebind schedules executeBindings.
        if (4 == variableId) {
            this.item = (Booking) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bit 0; bit 1 alone still
            // satisfies the 0x3 mask, so the next pass rebinds everything.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
