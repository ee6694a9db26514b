/*
 * Click listener that keeps a view and two strings. On click, it takes the stored view's context
 * and, only when that context is an Activity, passes both strings to CommonExtKt.shareText.
 */
package app.ui.binding3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.coroutines.CommonExtKt;

public final class ActionClickListener implements View.OnClickListener {

    public final View view;
    public final String textOne;
    public final String textTwo;

    public ActionClickListener(View view, String textOne, String textTwo) {
        this.view = view;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public final void onClick(View clicked) {
        Context context = this.view.getContext();
        // Any other context, such as a wrapper around an Activity, makes the click do nothing; the
        // clicked view argument is never used.
        if (context instanceof Activity) {
            CommonExtKt.shareText((Activity) context, this.textOne, this.textTwo);
        }
    }

}
