package app.feedback.presentation;

import android.content.Context;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import com.ua.wl.lviv_croissants.R;

import j.r.x;

import m.s.b.p_2;

import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragment$showSuccessAlert$$inlined$also$lambda$1;

/**
 * Maps each ResultState to a single dialog on the fragment, always dismissing the previous one
 * first so that only one is open at a time.
 */
public final class FeedbackStateObserver<T> implements x {
    public final FeedbackFragment fragment;

    public FeedbackStateObserver(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ResultState resultState = (ResultState) o;
        if (resultState instanceof ResultState.Idle) {
            this.fragment.dismissDialog();
        } else if (resultState instanceof ResultState.Empty) {
            this.fragment.dismissDialog();
            Context requireContext = this.fragment.requireContext();
            p_2.d(requireContext, "requireContext()");
            FeedbackFragment feedbackFragment = this.fragment;
            feedbackFragment.dialog = CommonExtKt.progressDialog(requireContext, null, feedbackFragment.getString(R.string.alert_wait), false, false, null, null, 122);
        } else if (resultState instanceof ResultState.Success) {
            this.fragment.dismissDialog();
            Context successContext = this.fragment.requireContext();
            p_2.d(successContext, "requireContext()");
            // The success dialog is kept in fragment.dialog so that the next state can dismiss it.
            d.a.a.c successDialog = CommonExtKt.customDialog(successContext, null, R.layout.dialog_view_custom_feedback_sent, false, false, null, null, null, null, 506);
            d.a.a.d_2.L(successDialog, new FeedbackFragment$showSuccessAlert$$inlined$also$lambda$1(this.fragment));
            this.fragment.dialog = successDialog;
        } else if (resultState instanceof ResultState.Error) {
            ResultState.Error error = (ResultState.Error) resultState;
            Context errorContext = this.fragment.requireContext();
            p_2.d(errorContext, "requireContext()");
            // The message is resolved before dismissing, because the error text needs a context.
            String message = error.getErrorMessage(errorContext);
            this.fragment.dismissDialog();
            Context requireContext2 = this.fragment.requireContext();
            p_2.d(requireContext2, "requireContext()");
            this.fragment.dialog = CommonExtKt.messageDialog(requireContext2, this.fragment.getString(R.string.alert_error), message, false, false, null, null, this.fragment.getString(R.string.action_close), null, 376);
        }
    }
}
