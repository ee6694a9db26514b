/*
 * Adapts a no-argument Kotlin function into a view click listener that invokes it on every click
 * and discards its result.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0<?> action;

    public ActionClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke();
    }

}
