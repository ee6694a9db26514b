/*
 * Static binding helpers for plain views: one installs a click listener that opens a url through
 * CommonExtKt.openLink, the other applies a raw visibility value.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.View;

import app.coroutines.CommonExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickBindings {

    public static final void setActionOnClick(View view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each call replaces the previous listener, so a click uses the url from the most recent
        // call, read through the captured view's context.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                CommonExtKt.openLink(context, url);
            }
        });
    }

    public static final void setVisibilityValue(View view, int value) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The value is passed straight to setVisibility, so callers should give one of View's
        // visibility constants.
        view.setVisibility(value);
    }

}
