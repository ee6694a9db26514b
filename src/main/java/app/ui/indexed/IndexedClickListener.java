/*
 * Forwards view clicks to a shared callback along with the position fixed at construction, so one
 * callback can serve many indexed views and tell them apart.
 */
package app.ui.indexed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final Callback callback;
    private final int position;

    public IndexedClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onIndexedClick(position, view);
    }

    public interface Callback {
        void onIndexedClick(int index, View view);
    }

}
