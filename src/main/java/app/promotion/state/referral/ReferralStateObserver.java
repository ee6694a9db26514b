/*
 * Reacts to the referral dialog's result states. A Success closes the dialog by navigating up, an
 * Error shows its message as a toast, and any other state, including null, is ignored.
 */
package app.promotion.state.referral;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.referral.ReferralDialog;

public final class ReferralStateObserver<T> implements Observer {
    public final ReferralDialog dialog;

    public ReferralStateObserver(ReferralDialog referralDialog) {
        this.dialog = referralDialog;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ResultState<?> resultState = (ResultState<?>) value;
        if (resultState instanceof ResultState.Success) {
            // navigateUp through the dialog's NavController dismisses the dialog destination.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).navigateUp();
        } else if (resultState instanceof ResultState.Error) {
            ReferralDialog referralDialog = this.dialog;
            ResultState.Error error = (ResultState.Error) resultState;
            // requireContext throws IllegalStateException if the dialog is no longer attached.
            Context context = referralDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The error turns itself into user-facing text using the dialog's context.
            String errorMessage = error.getErrorMessage(context);
            Toast toast = referralDialog.toast;
            Context toastContext = this.dialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext()");
            // The previous toast is passed to showToast, and the toast it returns is stored back
            // on the dialog, so the dialog holds the most recent one.
            referralDialog.toast = CommonExtKt.showToast(toast, toastContext, errorMessage);
        }
    }
}
