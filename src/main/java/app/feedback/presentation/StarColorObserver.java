/*
 * Colours one order-rating star from the order's saved rating. Each star gets its own observer
 * with the rating value it represents. When an Order arrives, the star is tinted sea if the
 * order's rate value equals that value and sea_inactive otherwise.
 */
package app.feedback.presentation;

import android.content.Context;
import android.widget.ImageView;

import app.coroutines.CommonExtKt;
import app.order.Order;
import app.order.model.rate.OrderRate;

import com.ua.wl.lviv_croissants.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class StarColorObserver<T> implements Observer {
    public final ImageView imageView;
    public final int selectedId;

    public StarColorObserver(ImageView imageView, int selectedId) {
        this.imageView = imageView;
        this.selectedId = selectedId;
    }

    @Override
    public void onChanged(Object o) {
        Order it = (Order) o;
        int id;
        OrderRate rate;
        Integer num;
        // A null Order, or an Order with no rate, leaves num null. The star then gets the inactive
        // tint.
        if (it != null && (rate = it.rate) != null) {
            num = rate.rateValue;
        } else {
            num = null;
        }
        // For example, with rateValue 4 the observer built with selectedId 4 tints sea, while the
        // one with selectedId 2 tints sea_inactive.
        if (num != null && num.intValue() == this.selectedId) {
            ImageView selectedImageView = this.imageView;
            Context context = selectedImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.context");
            id = CommonExtKt.ofColor(context, R.color.sea);
        } else {
            ImageView otherImageView = this.imageView;
            Context context2 = otherImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "this.context");
            id = CommonExtKt.ofColor(context2, R.color.sea_inactive);
        }
        this.imageView.setColorFilter(id);
    }
}
