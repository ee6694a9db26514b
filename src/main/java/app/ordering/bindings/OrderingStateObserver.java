/*
 * Turns each ResultState pushed to the ordering screen into UI work on that fragment. Idle hides
 * the progress dialog, and Empty swaps any open progress dialog for a new wait dialog. Success
 * dispatches on its OrderingEffect payload to finish the pre-order, show an alert or start the
 * payment web view. Error shows a dialog with a close action. A state of any other type falls
 * through every branch and changes nothing.
 */
package app.ordering.bindings;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.web_view.WayForPayWebView;

public final class OrderingStateObserver<T> implements Observer {
    public final OrderingFragment fragment;

    public OrderingStateObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String errorCloseText;
        String alertCloseText;
        ResultState resultState = (ResultState) obj;
        if (resultState instanceof ResultState.Idle) {
            this.fragment.hideProgressDialog();
        } else if (resultState instanceof ResultState.Empty) {
            this.fragment.hideProgressDialog();
            OrderingFragment orderingFragment = this.fragment;
            Context context = orderingFragment.requireContext();
            orderingFragment.setProgressDialog(CommonExtKt.showProgressDialog(context, null, orderingFragment.getString(R.string.alert_wait), false, false, null, null));
        } else if (resultState instanceof ResultState.Success) {
            // The payload is cast to OrderingEffect, so a Success carrying any other type fails
            // here with a ClassCastException.
            OrderingEffect orderingEffect = (OrderingEffect) ((ResultState.Success) resultState).data;
            // A null payload means success without an extra effect, and the fragment is told the
            // pre-order was created.
            if (orderingEffect == null) {
                this.fragment.preOrderCreated();
            } else if (orderingEffect instanceof OrderingEffect.Alert) {
                OrderingFragment orderingFragment = this.fragment;
                String title = ((OrderingEffect.Alert) orderingEffect).title;
                String message = ((OrderingEffect.Alert) orderingEffect).message;
                alertCloseText = orderingFragment.getString(R.string.action_close);
                // The alert's title and message are shown as given, with only a close button label
                // supplied.
                OrderingFragment.Companion.showMessageDialog(orderingFragment, title, message, null, null, alertCloseText, null);
            } else if (orderingEffect instanceof OrderingEffect.OnlinePayment) {
                // Opens the payment web view from this fragment with the order id and payload
                // carried by the effect.
                WayForPayWebView.start(this.fragment, ((OrderingEffect.OnlinePayment) orderingEffect).orderId, ((OrderingEffect.OnlinePayment) orderingEffect).payload);
            }
        } else if (resultState instanceof ResultState.Error) {
            OrderingFragment orderingFragment = this.fragment;
            String errorTitle = orderingFragment.getString(R.string.alert_error);
            Context context = this.fragment.requireContext();
            // The error text is resolved through the context, so it needs the fragment to be
            // attached when the state arrives, as requireContext above does.
            String errorMessage = ((ResultState.Error) resultState).getErrorMessage(context);
            errorCloseText = this.fragment.getString(R.string.action_close);
            OrderingFragment.Companion.showMessageDialog(orderingFragment, errorTitle, errorMessage, null, null, errorCloseText, null);
        }
    }
}
