/*
 * Turns each ResultState from the booking view model into a UI action on the wrapped BookFragment.
 * Idle and Empty control a progress dialog. Success either opens the booked sheet for a Created
 * event or pushes Loading back into the view model's uiEvents channel. Error and Alert show a
 * dialog with a close button, and Close navigates up. The fragment's dialog field is shared state:
 * this class writes it, and dismissDialog is called before each new value is stored.
 */
package app.bookings.book.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;
import app.bookings.booked.ui.BookedFragment;
import app.ui.ext.AppExtKt;

import com.ua.wl.lviv_croissants.R;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;

import kotlinx.coroutines.channels.Channel;

import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public final class BookFragmentObserver<T> implements Observer<ResultState<? extends BookFragmentEvent>> {

    /**
     * Fragment whose dialog, view model and navigation this observer acts on; it is held for the
     * observer's whole lifetime.
     */
    public final BookFragment bookFragment;

    public BookFragmentObserver(BookFragment fragment) {
        this.bookFragment = fragment;
    }

    @Override
    public void onChanged(ResultState<? extends BookFragmentEvent> state) {
        if (state instanceof ResultState.Idle) {
            bookFragment.dismissDialog();
        } else if (state instanceof ResultState.Empty) {
            // dismissDialog runs before the new progress dialog is stored in bookFragment.dialog,
            // so the reference being overwritten has already gone through dismissDialog.
            bookFragment.dismissDialog();
            final var context = bookFragment.requireContext();
            bookFragment.dialog =
                    CommonExtKt.showProgressDialog(context, null, bookFragment.getString(R.string.alert_wait), false, false,
                            null, null);
        } else if (state instanceof ResultState.Success) {
            final var data = ((ResultState.Success<? extends BookFragmentEvent>) state).data;
            if (data instanceof BookFragmentEvent.Created) {
                final FragmentManager fragmentManager = this.bookFragment.getChildFragmentManager();
                // The booking id travels to the sheet as the table_reservation_id argument;
                // BookedFragment hands these arguments to its view model factory.
                final int reservationId = ((BookFragmentEvent.Created) data).bookingId;
                final Bundle arguments = BundleKt.bundleOf(new Pair<>("table_reservation_id", reservationId));
                final var tag = BookedFragment.class.getName();
                final DialogFragment bookedFragment;
                try {
                    // Reflective creation needs BookedFragment's public no-argument constructor. A
                    // failure is passed on through sneakyThrow with its type unchanged.
                    bookedFragment = (DialogFragment) BookedFragment.class.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
                bookedFragment.setArguments(arguments);
                // shows the booked sheet only if one with the same tag is not attached yet
                if (fragmentManager.findFragmentByTag(tag) == null)
                    bookedFragment.show(fragmentManager, tag);
            } else {
                // Any other Success payload feeds BookFormInput.Loading back to the view model.
                // Nothing is sent when the view model or its channel is null.
                final var viewModel = ((BookFragmentVM) this.bookFragment.viewModel);
                Channel eventChannel = viewModel != null ? viewModel.uiEvents : null;
                if (eventChannel != null) AppExtKt.safeOffer(eventChannel, BookFormInput.Loading.INSTANCE);
            }
        } else if (state instanceof ResultState.Error) {
            final var title = this.bookFragment.getString(R.string.alert_error);
            // The message is resolved with requireContext, so the fragment must be attached when
            // an Error arrives.
            final var message = ((ResultState.Error<BookFragmentEvent>) state).getErrorMessage(
                    this.bookFragment.requireContext()
            );
            final var button = this.bookFragment.getString(R.string.action_close);
            this.bookFragment.showDialog(title, message, null, null, button, null);
        } else if (state instanceof ResultState.RefreshingWithExtra) {
            final var extra = ((ResultState.RefreshingWithExtra<?, BookFragmentEvent>) state).extra;
            // Extras other than Close and Alert, and state types not matched above, produce no
            // action.
            if (extra instanceof BookFragmentEvent.Close) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this.bookFragment).navigateUp();
            } else if (extra instanceof BookFragmentEvent.Alert) {
                final var title = ((BookFragmentEvent.Alert) extra).title;
                final var message = ((BookFragmentEvent.Alert) extra).message;
                final var button = this.bookFragment.getString(R.string.action_close);
                this.bookFragment.showDialog(title, message, null, null, button, null);
            }
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Casting to the type parameter E lets a checked exception leave without a throws clause.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the catch
        // branch counts as ending and bookedFragment is definitely assigned.
        throw (E) thrown;
    }
}
