/*
 * Turns WalletResult values carried by refresh states into a progress dialog or a follow-up action
 * on the coupon screen. Only RefreshingWithExtra states with a WalletResult extra are handled.
 * Pending shows a progress dialog, and Processed schedules either an open-URL or an error action
 * through ifResumed. Other states and extras are ignored.
 */
package app.coupon.detail;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CommonExtKt;
import app.promotion.state.ResultState;
import ua.com.wl.core.extensions.lifecycle.LfOwnersExtKt;

import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.coupon.OpenCouponUrlAction;
import ua.com.wl.presentation.screens.coupon.ShowCouponErrorAction;

public final class CouponEventObserver<T>
implements Observer {
  public final CouponFragment fragment;

  public CouponEventObserver(CouponFragment couponFragment) {
    this.fragment = couponFragment;
  }

  @Override
  public void onChanged(Object value) {
    ResultState state = (ResultState)value;
    if (state instanceof ResultState.RefreshingWithExtra) {
      Object extra = ((ResultState.RefreshingWithExtra)state).extra;
      if (extra instanceof WalletResult.Pending) {
        CouponFragment couponFragment = this.fragment;
        com.afollestad.materialdialogs.MaterialDialog dialog = couponFragment.alertDialog;
        // Any dialog already held is dismissed first, so replacing the reference never leaves an
        // earlier dialog on screen with no handle to close it.
        if (dialog != null) {
          dialog.dismiss();
        }
        Context context = couponFragment.requireContext();
        couponFragment.alertDialog = CommonExtKt.showProgressDialog(context, null, couponFragment.getString(R.string.alert_wait), false, false, null, null);
      } else if (extra instanceof WalletResult.Processed) {
        WalletResult.Processed processed = (WalletResult.Processed)extra;
        CouponFragment couponFragment;
        Function0<Unit> action;
        // A URL takes precedence over an error, and a result with neither does nothing.
        if (processed.url != null) {
          couponFragment = this.fragment;
          // Both actions receive this observer and the whole state rather than the extracted
          // result.
          action = new OpenCouponUrlAction(this, state);
        } else {
          if (processed.error == null) {
            return;
          }
          couponFragment = this.fragment;
          action = new ShowCouponErrorAction(this, state);
        }
        LfOwnersExtKt.ifResumed(couponFragment, action);
      }
    }
  }
}
