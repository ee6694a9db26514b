package app.feedback.presentation;

import android.content.Context;
import android.widget.ImageView;

import app.coroutines.CommonExtKt;
import app.order.Order;
import app.order.model.rate.OrderRate;

import com.ua.wl.lviv_croissants.R;

import j.r.x;

import m.s.b.p_2;

/**
 * Tints one rating star: active colour when the order's rate equals this star's selectedId,
 * inactive otherwise.
 */
public final class StarColorObserver<T> implements x {
    public final ImageView imageView;
    public final int selectedId;

    public StarColorObserver(ImageView imageView, int selectedId) {
        this.imageView = imageView;
        this.selectedId = selectedId;
    }

    @Override
    public void d(Object o) {
        Order it = (Order) o;
        int id;
        OrderRate rate;
        Integer num;
        // A null order, a null rate or a null rate value all fall through to the inactive colour.
        if (it != null && (rate = it.rate) != null) {
            num = rate.rateValue;
        } else {
            num = null;
        }
        if (num != null && num.intValue() == this.selectedId) {
            ImageView selectedImageView = this.imageView;
            Context context = selectedImageView.getContext();
            p_2.d(context, "this.context");
            id = CommonExtKt.getColorInt(context, R.color.sea);
        } else {
            ImageView otherImageView = this.imageView;
            Context context2 = otherImageView.getContext();
            p_2.d(context2, "this.context");
            id = CommonExtKt.getColorInt(context2, R.color.sea_inactive);
        }
        this.imageView.setColorFilter(id);
    }
}
