package app.data.db.model.embedded.shop.permission.preorder;

/**
 * Groups one ShopPreOrderPaymentOption per place (in place, delivery, takeaway). It has no equals or hashCode, so
 * ShopPermissions equality compares this object by identity.
 */
public final class ShopPreOrderPaymentOptions {
    public final ShopPreOrderPaymentOption inPlace;
    public final ShopPreOrderPaymentOption inDelivery;
    public final ShopPreOrderPaymentOption inTakeaway;

    public ShopPreOrderPaymentOptions(ShopPreOrderPaymentOption inPlace, ShopPreOrderPaymentOption inDelivery, ShopPreOrderPaymentOption inTakeaway) {
        this.inPlace = inPlace;
        this.inDelivery = inDelivery;
        this.inTakeaway = inTakeaway;
    }
}
