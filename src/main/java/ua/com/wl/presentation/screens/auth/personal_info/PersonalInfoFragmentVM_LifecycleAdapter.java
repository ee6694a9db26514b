/*
 * Forwards lifecycle events to PersonalInfoFragmentVM: on ON_CREATE it calls collectUiEvents and
 * then applyInitialData, and it ignores every other event.
 */
package ua.com.wl.presentation.screens.auth.personal_info;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link PersonalInfoFragmentVM}.
 */
public class PersonalInfoFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final PersonalInfoFragmentVM viewModel;

	public PersonalInfoFragmentVM_LifecycleAdapter(PersonalInfoFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		// Without a logger both calls always run; with one, each runs only if approveCall has not
		// seen it before.
		boolean hasLogger = logger != null;
		boolean isOnCreate = event == Lifecycle.Event.ON_CREATE;

		// No ON_ANY handlers exist, so the onAny pass ends here.
		if (onAny) {
			return;
		}

		if (isOnCreate) {
			if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
				viewModel.collectUiEvents();
			}
			// Runs after collectUiEvents within the same ON_CREATE pass.
			if (!hasLogger || logger.approveCall("applyInitialData", 1)) {
				viewModel.applyInitialData();
			}
			return;
		}
	}
}
