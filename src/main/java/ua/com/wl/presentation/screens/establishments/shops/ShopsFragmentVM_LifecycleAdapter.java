/*
 * Forwards lifecycle events to ShopsFragmentVM: on ON_CREATE it calls observeCityUpdates and
 * ignores all other events.
 */
package ua.com.wl.presentation.screens.establishments.shops;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link ShopsFragmentVM}.
 */
public class ShopsFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final ShopsFragmentVM viewModel;

	public ShopsFragmentVM_LifecycleAdapter(ShopsFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		// A null logger means the call runs unchecked; otherwise approveCall blocks a repeat
		// report of the same method.
		boolean hasLogger = logger != null;
		boolean isOnCreate = event == Lifecycle.Event.ON_CREATE;

		// The onAny pass has no handlers to call.
		if (onAny) {
			return;
		}

		if (isOnCreate) {
			if (!hasLogger || logger.approveCall("observeCityUpdates", 1)) {
				viewModel.observeCityUpdates();
			}
			return;
		}
	}
}
