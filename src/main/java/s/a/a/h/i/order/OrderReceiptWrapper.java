/*
 * Holds one receipt line as display-ready strings: name, quantity, price before and after
 * discount, and cash-back bonuses. OrderStateObserver builds these wrappers from receipt product
 * items. Equality, hashing and text form cover all six fields, so a list differ can treat two
 * lines with the same values as the same item.
 */
package s.a.a.h.i.order;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper of [OrderProductItem]
 */
public final class OrderReceiptWrapper {

    public final String name;

    public final String count;

    public final String totalPrice;

    /**
     * Set by OrderStateObserver only when the item's discount total price is non-null and
     * non-empty.
     */
    public final boolean isPromotionUsed;

    /**
     * OrderStateObserver fills this with the discount total price, falling back to the plain total
     * price when the discount price is null.
     */
    public final String actualTotalPrice;

    /**
     * From OrderStateObserver this is the cash-back amount truncated to a whole number, for
     * example "12.75" becomes "12", or the text "null" when the item has no amount.
     */
    public final String bonusesCashBackAmount;

    /**
     * Produces an empty line: every string is null and the promotion flag is false.
     */
    public OrderReceiptWrapper() {
        this.name = null;
        this.count = null;
        this.totalPrice = null;
        this.isPromotionUsed = false;
        this.actualTotalPrice = null;
        this.bonusesCashBackAmount = null;
    }

    public OrderReceiptWrapper(String name, String count, String totalPrice, boolean isPromotionUsed, String actualTotalPrice, String bonusesCashBackAmount) {
        this.name = name;
        this.count = count;
        this.totalPrice = totalPrice;
        this.isPromotionUsed = isPromotionUsed;
        this.actualTotalPrice = actualTotalPrice;
        this.bonusesCashBackAmount = bonusesCashBackAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderReceiptWrapper) {
                OrderReceiptWrapper orderReceiptWrapper = (OrderReceiptWrapper) other;
                // Strings are compared with null-tolerant equality, so two wrappers whose name
                // fields are both null still match.
                if (Intrinsics.areEqual(this.name, orderReceiptWrapper.name) && Intrinsics.areEqual(this.count, orderReceiptWrapper.count) && Intrinsics.areEqual(this.totalPrice, orderReceiptWrapper.totalPrice)) {
                    if (!(this.isPromotionUsed == orderReceiptWrapper.isPromotionUsed) || !Intrinsics.areEqual(this.actualTotalPrice, orderReceiptWrapper.actualTotalPrice) || !Intrinsics.areEqual(this.bonusesCashBackAmount, orderReceiptWrapper.bonusesCashBackAmount)) {
                        return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme, counting a
        // null string as 0 and the flag as 1 or 0. For example, all fields null with the flag
        // false gives 0, and only the flag true gives (0+1)*31 = 31, then 31*31 = 961.
        String str = this.name;
        int hashCode = str != null ? str.hashCode() : 0;
        int i = hashCode * 31;
        String str2 = this.count;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        int i2 = (i + hashCode2) * 31;
        String str3 = this.totalPrice;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        int i3 = (i2 + hashCode3) * 31;
        boolean z = this.isPromotionUsed;
        int i4 = 0;
        if (z) {
            z = true;
        }
        int i5 = (i3 + (z ? 1 : 0)) * 31;
        String str4 = this.actualTotalPrice;
        int hashCode4 = str4 != null ? str4.hashCode() : 0;
        int i6 = (i5 + hashCode4) * 31;
        String str5 = this.bonusesCashBackAmount;
        if (str5 != null) {
            i4 = str5.hashCode();
        }
        return i6 + i4;
    }

    @Override
    public String toString() {
        return new StringBuilder("OrderReceiptWrapper(name=").append(this.name).append(", count=").append(this.count)
                .append(", totalPrice=").append(this.totalPrice).append(", isPromotionUsed=").append(this.isPromotionUsed)
                .append(", actualTotalPrice=").append(this.actualTotalPrice).append(", bonusesCashBackAmount=").append(this.bonusesCashBackAmount).append(")").toString();
    }
}
