package app.data.db.model.embedded.shop.permission.preorder;

/**
 * Groups one ShopPreOrderPaymentOption per method. It has no equals or hashCode, so
 * ShopPermissions equality compares this object by identity.
 */
public final class ShopPreOrderPaymentOptions {
    public final ShopPreOrderPaymentOption byCash;
    public final ShopPreOrderPaymentOption byCard;
    public final ShopPreOrderPaymentOption online;

    public ShopPreOrderPaymentOptions(ShopPreOrderPaymentOption byCash, ShopPreOrderPaymentOption byCard, ShopPreOrderPaymentOption online) {
        this.byCash = byCash;
        this.byCard = byCard;
        this.online = online;
    }
}
