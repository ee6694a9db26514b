/*
 * Forwards lifecycle events to BookFragmentVM: ON_CREATE triggers collectUiEvents, and other
 * events are ignored.
 */
package ua.com.wl.presentation.screens.bookings.book;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link BookFragmentVM}.
 */
public class BookFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final BookFragmentVM viewModel;

	public BookFragmentVM_LifecycleAdapter(BookFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		// With a logger, approveCall refuses a method already reported once; without one, the call
		// always runs.
		boolean hasLogger = logger != null;
		boolean isOnCreate = event == Lifecycle.Event.ON_CREATE;

		// Nothing here handles ON_ANY.
		if (onAny) {
			return;
		}

		if (isOnCreate) {
			if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
				viewModel.collectUiEvents();
			}
			return;
		}
	}
}
