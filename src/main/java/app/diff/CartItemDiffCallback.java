package app.diff;

import java.util.Objects;

import app.order.model.promotion.OrderPromotion;

/**
 * Shared stateless instance for list diffing of order promotions.
 */
public final class CartItemDiffCallback extends j.y.b.l_2.e {
    public static final CartItemDiffCallback INSTANCE;

    // Whether both items show the same content
    @Override
    public boolean a(Object oldObject, Object newObject) {
        OrderPromotion oldItem = (OrderPromotion) oldObject;
        OrderPromotion newItem = (OrderPromotion) newObject;
        return Objects.equals(oldItem, newItem);
    }

    // Whether both items share the same promotion id
    @Override
    public boolean b(Object oldObject, Object newObject) {
        OrderPromotion oldItem = (OrderPromotion) oldObject;
        OrderPromotion newItem = (OrderPromotion) newObject;
        // The ids are compared with ==, so the result depends on getPromotionId returning a
        // primitive.
        return oldItem.getPromotionId() == newItem.getPromotionId();
    }

    static {
        INSTANCE = new CartItemDiffCallback();
    }

}
