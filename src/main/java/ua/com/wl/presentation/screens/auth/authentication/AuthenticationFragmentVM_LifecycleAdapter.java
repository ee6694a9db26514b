/*
 * Forwards lifecycle events to AuthenticationFragmentVM: ON_CREATE triggers collectUiEvents, and
 * every other event does nothing.
 */
package ua.com.wl.presentation.screens.auth.authentication;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link AuthenticationFragmentVM}.
 */
public class AuthenticationFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final AuthenticationFragmentVM viewModel;

	public AuthenticationFragmentVM_LifecycleAdapter(AuthenticationFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		// With no logger every matching call runs; with one, approveCall lets a method through
		// only the first time it is reported, so it is not invoked twice.
		boolean hasLogger = logger != null;
		boolean isOnCreate = event == Lifecycle.Event.ON_CREATE;

		// The view model has no ON_ANY handlers, so the onAny pass returns at once.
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
