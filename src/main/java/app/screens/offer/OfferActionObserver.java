/*
 * Turns the bonus collection results carried as extras of RefreshingWithExtra states into dialogs
 * on the offer fragment, which holds the dialog reference. Every other state and extra is ignored.
 * Each branch dismisses the fragment's current dialog first, and a newly shown dialog is stored
 * back into fragment.dialog.
 */
package app.screens.offer;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ua.wl.lviv_croissants.R;

import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.offer.OfferFragment;

/*
* shows a progress dialog while bonuses are collected
* and an error dialog if the collection failed
* */
public final class OfferActionObserver implements Observer {
    public final OfferFragment fragment;

    @Override
    public void onChanged(Object value) {
        ResultState changedState = (ResultState) value;
        if (changedState instanceof ResultState.RefreshingWithExtra) {
            ResultState.RefreshingWithExtra refreshing = (ResultState.RefreshingWithExtra) changedState;
            Object extra = refreshing.extra;
            if (extra instanceof CollectBonusesResult.InProgress) {
                fragment.dismissDialog();
                Context context = fragment.requireContext();
                // The wait text is the message, and both flags are false here, while the error
                // dialog below passes true for its two flags.
                fragment.dialog = CommonExtKt.showProgressDialog(context, null, fragment.getString(R.string.alert_wait),
                        false, false, null, null);
            } else if (extra instanceof CollectBonusesResult.BonusesCollected) {
                if (((CollectBonusesResult.BonusesCollected) extra).isSuccess) {
                    fragment.dismissDialog();
                } else {
                    Context context = fragment.requireContext();
                    // The message is built from the stored throwable before the old dialog is
                    // dismissed.
                    String message = ApiUtilsKtKt.buildErrorMessage(context,
                            ((CollectBonusesResult.BonusesCollected) refreshing.extra).throwable);
                    fragment.dismissDialog();
                    Context dialogContext = fragment.requireContext();
                    // Shown with a close action; storing it replaces the reference the progress
                    // dialog left in fragment.dialog.
                    fragment.dialog = CommonExtKt.showMessageDialog(dialogContext, fragment.getString(R.string.alert_error),
                            message, true, true, null, null, fragment.getString(R.string.action_close), null);
                }
            }
        }
    }

    public OfferActionObserver(OfferFragment fragment) {
        this.fragment = fragment;
    }
}
