/*
 * Passes lifecycle events from an owner to ProfileFragmentVM. Only ON_CREATE is acted on, and it
 * triggers fetchData once for each creation of the owner.
 */
package ua.com.wl.presentation.screens.profile;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link ProfileFragmentVM}.
 */
public class ProfileFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final ProfileFragmentVM viewModel;

	public ProfileFragmentVM_LifecycleAdapter(ProfileFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		boolean hasLogger = logger != null;
		// The onAny pass returns at once because no method here is bound to every event.
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_CREATE) {
			// A present logger decides through approveCall whether the call has already run in
			// this dispatch.
			if (!hasLogger || logger.approveCall("fetchData", 1)) {
				viewModel.fetchData();
			}
		}
	}
}
