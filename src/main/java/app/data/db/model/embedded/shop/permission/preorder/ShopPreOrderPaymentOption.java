/*
 * Three nullable Boolean switches for cash, card and online payment, one set per place inside
 * ShopPreOrderPaymentOptions. null stays distinct from false in equals and hashCode, so an unset
 * switch does not match an explicit false.
 */
package app.data.db.model.embedded.shop.permission.preorder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderPaymentOption {
    public final Boolean byCash;
    public final Boolean byCard;
    public final Boolean online;

    /**
     * Every switch starts as null, meaning not given, rather than false.
     */
    public ShopPreOrderPaymentOption() {
        this(null, null, null);
    }

    public ShopPreOrderPaymentOption(Boolean byCash, Boolean byCard, Boolean online) {
        this.byCash = byCash;
        this.byCard = byCard;
        this.online = online;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderPaymentOption)) {
            return false;
        }
        final ShopPreOrderPaymentOption shopPreOrderPaymentOption = (ShopPreOrderPaymentOption) other;
        return Intrinsics.areEqual(byCash, shopPreOrderPaymentOption.byCash) && Intrinsics.areEqual(byCard, shopPreOrderPaymentOption.byCard) && Intrinsics.areEqual(online, shopPreOrderPaymentOption.online);
    }

    /**
     * The hash is h(byCash)*961 + h(byCard)*31 + h(online), with null as 0 and Boolean hashes 1231
     * for true and 1237 for false; for example (true, null, null) gives 1231*961 = 1182991.
     */
    public int hashCode() {
        Boolean byCash = this.byCash;
        int result = byCash != null ? byCash.hashCode() : 0;
        result = 31 * result;
        Boolean byCard = this.byCard;
        result += byCard != null ? byCard.hashCode() : 0;
        result = 31 * result;
        Boolean online = this.online;
        return result + (online != null ? online.hashCode() : 0);
    }

    public String toString() {
        return "ShopPreOrderPaymentOption(byCash=" + this.byCash + ", byCard=" + this.byCard + ", online=" + this.online + ")";
    }
}
