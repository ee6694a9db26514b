/*
 * Click listener that forwards each clicked view to a Kotlin lambda.
 */
package app.diff;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Lambda that listens for a click.
 */
public final class LambdaClickListener implements View.OnClickListener {

    public final Function1<View, Unit> listener;

    @Override
    public final void onClick(View it) {
        // A null listener is accepted by the constructor and only fails here, with
        // NullPointerException, when a click happens.
        this.listener.invoke(it);
    }

    public LambdaClickListener(Function1<View, Unit> listener) {
        this.listener = listener;
    }
}
