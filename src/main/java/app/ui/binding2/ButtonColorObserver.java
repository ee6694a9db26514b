/*
 * Colours a button by a count: sea when the count is positive, sea_inactive when it is zero or
 * below.
 */
package app.ui.binding2;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;

public final class ButtonColorObserver<T> implements Observer<Integer> {

    public final MaterialButton button;

    public ButtonColorObserver(MaterialButton materialButton) {
        this.button =  materialButton;
    }

    @Override
    public void onChanged(Integer cartItemsCount) {
        // The count is unboxed for this comparison, so a null value throws instead of picking a
        // colour.
        if (cartItemsCount > 0) {
            button.setBackgroundColor(AppExtKt.colorInt(button.getContext(), R.color.sea));
        } else {
            button.setBackgroundColor(AppExtKt.colorInt(button.getContext(), R.color.sea_inactive));
        }
    }
}
