/*
 * Click listener that keeps a view and a url string; on click it passes the view's context and
 * that string to CommonExtKt.openDialer.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.View;

import app.coroutines.CommonExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements android.view.View.OnClickListener {

    public final View view;
    public final String url;

    public LinkClickListener(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(View clicked) {
        // The stored view supplies the context, not the clicked view argument.
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        CommonExtKt.openDialer(context, this.url);
    }
}
