/*
 * Passes lifecycle events from an owner to RubricsFragmentVM. The lifecycle runtime calls
 * callMethods for every event, and only ON_CREATE reaches the view model, where it starts
 * observeShopUpdates.
 */
package ua.com.wl.presentation.screens.offers.rubrics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link RubricsFragmentVM}.
 */
public class RubricsFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final RubricsFragmentVM viewModel;

	public RubricsFragmentVM_LifecycleAdapter(RubricsFragmentVM viewModel) {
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
		// The onAny pass is skipped because no method here listens to every event.
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_CREATE) {
			// When a logger is given, approveCall lets the method run only once per dispatch.
			if (!hasLogger || logger.approveCall("observeShopUpdates", 1)) {
				viewModel.observeShopUpdates();
			}
		}
	}
}
