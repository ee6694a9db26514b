package s.a.a.h.i.order.rate;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import j.r.Observer;

import m.s.b.Intrinsics;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment$observeViewModel$1$1;

/**
 * Reacts only to RefreshingWithExtra states that carry a Rated result; every other state is
 * ignored.
 */
public final class OrderRateObserver<T> implements Observer {
    public final OrderRateFragment fragment;

    public OrderRateObserver(OrderRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ResultState state = (ResultState) o;
        if (state instanceof ResultState.RefreshingWithExtra) {
            Object obj = ((ResultState.RefreshingWithExtra) state).extra;
            if (obj instanceof OrderRateResult.Rated) {
                if (((OrderRateResult.Rated) obj).isSuccess) {
                    OrderRateFragment orderRateFragment = this.fragment;
                    String message = orderRateFragment.getString(R.string.order_text_rated);
                    Intrinsics.d(message, "getString(R.string.order_text_rated)");
                    orderRateFragment.showToast(message);
                    // On success, shows a toast and then starts follow-up work in the view
                    // lifecycle scope, so it is cancelled if the view is destroyed.
                    d.e.c.w.l.d_2.N1(AppExtKt.viewLifecycleScope(this.fragment), null, null, new OrderRateFragment$observeViewModel$1$1(this, null), 3, null);
                    return;
                }
                OrderRateFragment orderRateFragment2 = this.fragment;
                Context context = orderRateFragment2.requireContext();
                Intrinsics.d(context, "requireContext()");
                // On failure, shows an error message built from the throwable; requireContext
                // throws if the fragment is detached.
                orderRateFragment2.showToast(CommonExtKt.errorMessage(context, ((OrderRateResult.Rated) obj).throwable));
            }
        }
    }
}
