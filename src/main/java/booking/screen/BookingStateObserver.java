/*
 * Drives the booking screen's dialogs from its result state. Only RefreshingWithExtra states are
 * handled, and their extra decides what happens. Empty replaces any open progress dialog with a
 * wait dialog. A successful Rejected only closes the progress dialog. An unsuccessful Rejected
 * closes it and shows an error alert built from its throwable.
 */
package booking.screen;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;

public final class BookingStateObserver<T> implements Observer {
    public final BookingFragment fragment;

    public BookingStateObserver(BookingFragment bookingFragment) {
        this.fragment = bookingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ResultState<?> resultState = (ResultState<?>) value;
        if (resultState instanceof ResultState.RefreshingWithExtra) {
            ResultState.RefreshingWithExtra refreshingWithExtra = (ResultState.RefreshingWithExtra) resultState;
            Object extra = refreshingWithExtra.extra;
            if (extra instanceof BookingResult.Empty) {
                BookingFragment bookingFragment = this.fragment;
                // Hiding first keeps an older progress dialog from staying on screen after the
                // field is overwritten with the new one.
                bookingFragment.hideProgressDialog();
                Context context = bookingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The new dialog is stored on the fragment so that the later hideProgressDialog
                // calls in this observer act on it.
                bookingFragment.progressDialog = CommonExtKt.showProgressDialog(context, null, bookingFragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (extra instanceof BookingResult.Rejected) {
                // Rejected also serves as the completion signal. isSuccess true, as set by the
                // no-arg constructor, means the work finished without an error.
                if (((BookingResult.Rejected) extra).isSuccess) {
                    this.fragment.hideProgressDialog();
                    return;
                }
                BookingFragment bookingFragment = this.fragment;
                bookingFragment.hideProgressDialog();
                String title = bookingFragment.getString(R.string.alert_error);
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The message is built from the throwable set by the error constructor. The alert
                // has an error title and one close button, and its other slots are passed null.
                bookingFragment.showAlertDialog(title, ApiUtilsKtKt.buildErrorMessage(context, ((BookingResult.Rejected) refreshingWithExtra.extra).throwable), null, null, this.fragment.getString(R.string.action_close), null);
            }
        }
    }
}
