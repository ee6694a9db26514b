/*
 * Passes lifecycle events of an owner to the feedback view model. Only ON_CREATE acts: it starts
 * profile observation first and then UI event collection. When a logger is given, each call must
 * be approved by it, so each method runs at most once for that logger.
 */
package ua.com.wl.presentation.screens.feedback;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls the lifecycle methods of {@link FeedbackFragmentVM}.
 */
public class FeedbackFragmentVM_LifecycleAdapter implements GeneratedAdapter {
	public final FeedbackFragmentVM viewModel;

	public FeedbackFragmentVM_LifecycleAdapter(FeedbackFragmentVM viewModel) {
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
		// The onAny pass has no method bound to it, so it returns at once.
		if (onAny) {
			return;
		}
		// On ON_CREATE the profile fills the form before UI event collection starts.
		if (event == Lifecycle.Event.ON_CREATE) {
			if (!hasLogger || logger.approveCall("observeProfileChanges", 1)) {
				viewModel.observeProfileChanges();
			}
			if (!hasLogger || logger.approveCall("collectUiEvents", 1)) {
				viewModel.collectUiEvents();
			}
		}
	}
}
