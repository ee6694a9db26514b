/*
 * Turns the feedback screen's ResultState into dialogs on the FeedbackFragment. Each branch first
 * closes the current dialog through dismissDialog and then stores any new dialog in
 * fragment.dialog, so the next state can close it. Idle only closes the dialog, Empty shows a wait
 * dialog, Success shows a sent confirmation, and Error shows the error text.
 */
package app.feedback.presentation;

import android.content.Context;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.NavigateUpOnAlertClosed;

public final class FeedbackStateObserver<T> implements Observer {
    public final FeedbackFragment fragment;

    public FeedbackStateObserver(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a ResultState. A state that matches none of the four branches leaves
        // the current dialog open.
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Idle) {
            this.fragment.dismissDialog();
        } else if (resultState instanceof ResultState.Empty) {
            this.fragment.dismissDialog();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            FeedbackFragment feedbackFragment = this.fragment;
            // The progress dialog shows the alert_wait text and no title. It is stored so the next
            // state can dismiss it.
            feedbackFragment.dialog = CommonExtKt.showProgressDialog(requireContext, null, feedbackFragment.getString(R.string.alert_wait), false, false, null, null);
        } else if (resultState instanceof ResultState.Success) {
            this.fragment.dismissDialog();
            Context successContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(successContext, "requireContext()");
            // The confirmation uses the dialog_view_custom_feedback_sent layout in place of plain
            // text.
            com.afollestad.materialdialogs.MaterialDialog successDialog = CommonExtKt.showCustomViewDialog(successContext, null, R.layout.dialog_view_custom_feedback_sent, true, true, null, null, null, null);
            // A NavigateUpOnAlertClosed built from the fragment is registered as the dismiss
            // callback. It runs whenever the confirmation is closed, however it was closed.
            com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(successDialog, new NavigateUpOnAlertClosed(this.fragment));
            this.fragment.dialog = successDialog;
        } else if (resultState instanceof ResultState.Error) {
            ResultState.Error error = (ResultState.Error) resultState;
            Context errorContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(errorContext, "requireContext()");
            // The error text is resolved from the state before the old dialog is dismissed.
            // Resolving it needs a Context.
            String message = error.getErrorMessage(errorContext);
            this.fragment.dismissDialog();
            Context dialogContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext()");
            // Shows the resolved message under the alert_error title with a single action_close
            // button.
            this.fragment.dialog = CommonExtKt.showMessageDialog(dialogContext, this.fragment.getString(R.string.alert_error), message, true, true, null, null, this.fragment.getString(R.string.action_close), null);
        }
    }
}
