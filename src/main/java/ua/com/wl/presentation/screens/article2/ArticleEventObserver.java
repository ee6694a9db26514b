/*
 * Shows or clears the article screen's bonus-collection dialogs in response to result states. The
 * observer holds the fragment and reacts only to a RefreshingWithExtra state whose extra is a
 * BonusCollectionState. A loading extra puts up a progress dialog. A failed result puts up an
 * error dialog. Each new dialog is stored in the fragment's dialog field, so the fragment's
 * dismissDialog can close it on the next change.
 */
package ua.com.wl.presentation.screens.article2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;
import app.promotion.state.ResultState;

import ua.com.wl.presentation.screens.article.ArticleFragment;

public final class ArticleEventObserver<T> implements Observer {

    public final ArticleFragment articleFragment;

    public ArticleEventObserver(ArticleFragment articleFragment) {
        this.articleFragment = articleFragment;
    }

    @Override
    public void onChanged(Object value) {
        // Any ResultState other than RefreshingWithExtra, and any extra that is not one of the two
        // bonus states, falls through and leaves the current dialog as it is.
        ResultState resultState = (ResultState) value;
        if (resultState instanceof ResultState.RefreshingWithExtra) {
            ResultState.RefreshingWithExtra withExtra = (ResultState.RefreshingWithExtra) resultState;
            Object extra = withExtra.extra;
            if (extra instanceof BonusCollectionState.BonusCollectionLoading) {
                // The open dialog is dismissed before the field is overwritten, because once the
                // reference is replaced dismissDialog can no longer reach the old dialog.
                this.articleFragment.dismissDialog();
                ArticleFragment fragment = this.articleFragment;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                fragment.dialog = CommonExtKt.showProgressDialog(context, null, fragment.getString(R.string.alert_wait), false, false, null, null);
            } else if (extra instanceof BonusCollectionState.BonusCollectionResult) {
                // On success the only job is to close the progress dialog, so the method returns
                // without showing anything.
                if (((BonusCollectionState.BonusCollectionResult) extra).isSuccess) {
                    this.articleFragment.dismissDialog();
                    return;
                }
                ArticleFragment fragment = this.articleFragment;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The message is built from the throwable of the failure result, which the
                // Throwable constructor of BonusCollectionResult always sets to a non-null value.
                String errorMessage = ApiUtilsKtKt.buildErrorMessage(context, ((BonusCollectionState.BonusCollectionResult) withExtra.extra).throwable);
                this.articleFragment.dismissDialog();
                fragment.dialog = CommonExtKt.showMessageDialog(context, fragment.getString(R.string.alert_error), errorMessage, true, true, null, null, fragment.getString(R.string.action_close), null);
            }
        }
    }
}
