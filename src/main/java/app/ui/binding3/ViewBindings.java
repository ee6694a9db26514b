/*
 * Binds a url to a view so that a click opens it through openLink, using the clicked view's
 * context.
 */
package app.ui.binding3;

import android.view.View;

import app.coroutines.CommonExtKt;

/**
 * Binding adapters for plain views.
 */
public final class ViewBindings {

    /** A click on the view opens the url in a browser. */
    public static final void setOpenLinkOnClick(View view, String url) {
        view.setOnClickListener(clicked -> CommonExtKt.openLink(clicked.getContext(), url));
    }
}
