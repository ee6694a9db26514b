/*
 * Immutable record of an order's id, its price in money and in bonuses, and the change in each,
 * with every field nullable. Money amounts are held as text while bonus amounts are Long and
 * Integer, so money values are compared character by character.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class RsOrder {

    public final String id;

    public final String priceInMoney;

    public final Long priceInBonuses;

    public final Integer changeInBonuses;

    public final String changeInMoney;

    public RsOrder() {
        this(null, null, null, null, null);
    }

    public RsOrder(final String id, final String priceInMoney,
                   final Long priceInBonuses, final Integer changeInBonuses,
                   final String changeInMoney) {
        this.id = id;
        this.priceInMoney = priceInMoney;
        this.priceInBonuses = priceInBonuses;
        this.changeInBonuses = changeInBonuses;
        this.changeInMoney = changeInMoney;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RsOrder)) {
            return false;
        }
        final RsOrder that = (RsOrder) other;
        // Fields are compared in declaration order and the chain stops at the first mismatch; a
        // price of "10.0" does not equal "10.00", since both are compared as strings.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(priceInMoney, that.priceInMoney) &&
                Intrinsics.areEqual(priceInBonuses, that.priceInBonuses) &&
                Intrinsics.areEqual(changeInBonuses, that.changeInBonuses) &&
                Intrinsics.areEqual(changeInMoney, that.changeInMoney);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting at 0 and folding each field with factor 31 keeps this consistent with equals,
        // because equal field values give equal hashes.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (priceInMoney != null ? priceInMoney.hashCode() : 0);
        result = 31 * result + (priceInBonuses != null ? priceInBonuses.hashCode() : 0);
        result = 31 * result + (changeInBonuses != null ? changeInBonuses.hashCode() : 0);
        result = 31 * result + (changeInMoney != null ? changeInMoney.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RsOrder(" +
                "id=" + id + ", " +
                "priceInMoney=" + priceInMoney + ", " +
                "priceInBonuses=" + priceInBonuses + ", " +
                "changeInBonuses=" + changeInBonuses + ", " +
                "changeInMoney=" + changeInMoney + ")";
    }
}
