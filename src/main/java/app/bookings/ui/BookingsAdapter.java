/*
 * Paging adapter that shows bookings as item_booking rows and reports a tap on a row to an
 * optional callback. Items are diffed by ReservationItemDiff, and each holder binds its click
 * handling in its own lifecycle scope.
 */
package app.bookings.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.Booking;

import app.diff.ReservationItemDiff;

import app.recycler.holder.LifecycleViewHolder;

import app.ui.adapter.BasePagingAdapter;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class BookingsAdapter extends BasePagingAdapter {

     /**
      * Set by the owner after construction, and null means taps are ignored. It is read at tap
      * time, so replacing it also affects rows that are already bound.
      */
     public Function1<? super Booking, Unit> itemClickListener;

    public BookingsAdapter() {
        super(ReservationItemDiff.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = InflaterExtCoreKt.inflate(viewGroup, R.layout.item_booking);
        return new BookingViewHolder(itemView);
    }

    /**
     * An inner class, so its click handler reads the adapter's current itemClickListener.
     */
    public final class BookingViewHolder extends LifecycleViewHolder {

        public BookingViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object item) {
            // The paging base passes items untyped; anything other than a Booking fails this cast.
            Booking booking = (Booking) item;
            // Clicks on the whole row are collected in the holder's scope, with a one-second
            // interval passed in as milliseconds.
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope, (view, continuation) -> {
                // Passes the tapped booking to the click callback, if one is set.
                if (itemClickListener != null) itemClickListener.invoke(booking);
                return Unit.INSTANCE;
            });
        }

    }

}
