/*
 * Watches the rating screen's ResultState and reacts only to a RefreshingWithExtra state whose
 * extra is an OrderRateResult.Rated. On success it shows the "rated" toast and starts the
 * fragment's delayed dismissal in the view's lifecycle scope. On failure it shows an error message
 * built from the result's throwable.
 */
package ua.com.wl.presentation.screens.order.rate;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.ResultState;
import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;

public final class OrderRateObserver<T> implements Observer {
    public final OrderRateFragment fragment;

    public OrderRateObserver(OrderRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ResultState state = (ResultState) o;
        // Any other state, or any other kind of extra such as OrderRateResult.Empty, leaves the
        // screen unchanged.
        if (state instanceof ResultState.RefreshingWithExtra) {
            Object obj = ((ResultState.RefreshingWithExtra) state).extra;
            if (obj instanceof OrderRateResult.Rated) {
                if (((OrderRateResult.Rated) obj).isSuccess) {
                    OrderRateFragment orderRateFragment = this.fragment;
                    String message = orderRateFragment.getString(R.string.order_text_rated);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_text_rated)");
                    orderRateFragment.showToast(message);
                    // The dismissal runs as a coroutine tied to the fragment's view lifecycle, so
                    // the observer returns right away instead of waiting for the delay.
                    kotlinx.coroutines.BuildersKt.launch(LfOwnersExtKt.getViewLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.fragment.dismissAfterDelay(this.fragment, continuation));
                    return;
                }
                OrderRateFragment orderRateFragment2 = this.fragment;
                Context context = orderRateFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The message text comes from buildErrorMessage applied to the stored throwable.
                orderRateFragment2.showToast(ApiUtilsKtKt.buildErrorMessage(context, ((OrderRateResult.Rated) obj).throwable));
            }
        }
    }
}
