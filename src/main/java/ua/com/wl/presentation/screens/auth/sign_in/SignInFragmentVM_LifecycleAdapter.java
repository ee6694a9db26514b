/*
 * Forwards lifecycle events to SignInFragmentVM: on ON_CREATE it calls requestSmsCode and then
 * collectUiEvents, and it does nothing for other events.
 */
package ua.com.wl.presentation.screens.auth.sign_in;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link SignInFragmentVM}.
 */
public class SignInFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final SignInFragmentVM viewModel;

	public SignInFragmentVM_LifecycleAdapter(SignInFragmentVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void callMethods(
		LifecycleOwner owner,
		Lifecycle.Event event,
		boolean onAny,
		MethodCallsLogger logger
	) {
		// A null logger skips duplicate checks; otherwise approveCall blocks a method already
		// reported once.
		boolean hasLogger = logger != null;
		boolean isOnCreate = event == Lifecycle.Event.ON_CREATE;

		// The onAny pass has nothing to call here.
		if (onAny) {
			return;
		}

		if (isOnCreate) {
			// The SMS code request is issued before UI events are collected.
			if (!hasLogger || logger.approveCall("requestSmsCode", 1)) {
				viewModel.requestSmsCode();
			}
			if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
				viewModel.collectUiEvents();
			}
			return;
		}
	}
}
