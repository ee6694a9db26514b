/*
 * Immutable order snapshot joining its shop, staff member, rating, receipt and promotion list with
 * string and boxed amounts. Identity is the twelve constructor fields; version is a public mutable
 * int outside equals, hashCode and toString. copy$default chooses per field between the order's
 * own value and the passed one by mask and hands off to copy, which builds through the
 * constructor, so every copy starts again at version -1.
 */
package app.order;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.order.model.OrderShop;
import app.order.model.OrderStaffMember;
import app.order.model.RsOrder;
import app.order.model.promotion.OrderPromotion;
import app.order.model.rate.OrderRate;
import app.order.model.receipt.OrderReceipt;

public final class Order {
    public final int id;
    public final String openedAt;
    public final String closedAt;
    public final String moneyCashBack;
    /**
     * Boxed Long may be null; areEqual compares by value, so equal amounts in distinct boxes
     * match.
     */
    public final Long bonusesCashBack;
    public final String comment;
    public final OrderRate rate;
    public final OrderShop shop;
    public final OrderStaffMember staff;
    public final RsOrder rsOrder;
    public final OrderReceipt receipt;
    public final List<OrderPromotion> promotions;

    public Order(int id, String openedAt, String closedAt, String moneyCashBack, Long bonusesCashBack, String comment, OrderRate rate, OrderShop shop, OrderStaffMember staff, RsOrder rsOrder, OrderReceipt receipt, List<OrderPromotion> promotions) {
        this.id = id;
        this.openedAt = openedAt;
        this.closedAt = closedAt;
        this.moneyCashBack = moneyCashBack;
        this.bonusesCashBack = bonusesCashBack;
        this.comment = comment;
        this.rate = rate;
        this.shop = shop;
        this.staff = staff;
        this.rsOrder = rsOrder;
        this.receipt = receipt;
        this.promotions = promotions;
        // Every instance, copies included, starts at -1; the later field declaration has no
        // initializer that would undo this.
        this.version = -1;
    }

    /**
     * Writes to it never change equality or the hash code, so an order can be updated while held
     * in a hash-based collection.
     */
    public int version;

    // A set bit in mask keeps the order's own value; a clear bit takes the passed argument.
    public static Order copy$default(Order order, int id, String openedAt, String closedAt, String moneyCashBack, Long bonusesCashBack, String comment, OrderRate rate, OrderShop shop, OrderStaffMember staff, RsOrder rsOrder, OrderReceipt receipt, List promotions, int mask) {
        // Bits follow parameter order from 1 (id) to 2048 (promotions); mask 4095 yields an order
        // equal to the source, mask 0 uses only the arguments.
        id = (mask & 1) != 0 ? order.id : id;
        openedAt = (mask & 2) != 0 ? order.openedAt : openedAt;
        closedAt = (mask & 4) != 0 ? order.closedAt : closedAt;
        moneyCashBack = (mask & 8) != 0 ? order.moneyCashBack : moneyCashBack;
        bonusesCashBack = (mask & 16) != 0 ? order.bonusesCashBack : bonusesCashBack;
        // Without bit 32 the comment argument is used, like rate or shop, which fall back to the
        // passed value.
        comment = (mask & 32) != 0 ? order.comment : comment;
        rate = (mask & 64) != 0 ? order.rate : rate;
        shop = (mask & 128) != 0 ? order.shop : shop;
        // Staff, receipt and promotions behave like comment: a clear bit yields the argument.
        staff = (mask & 256) != 0 ? order.staff : staff;
        rsOrder = (mask & 512) != 0 ? order.rsOrder : rsOrder;
        receipt = (mask & 1024) != 0 ? order.receipt : receipt;
        promotions = (mask & 2048) != 0 ? order.promotions : promotions;
        // The result comes from the constructor, so its version is -1 regardless of the source's
        // value.
        return order.copy(id, openedAt, closedAt, moneyCashBack, bonusesCashBack, comment, rate, shop, staff, rsOrder, receipt, promotions);
    }

    public final Order copy(int id, String openedAt, String closedAt, String moneyCashBack, Long bonusesCashBack, String comment, OrderRate rate, OrderShop shop, OrderStaffMember staff, RsOrder rsOrder, OrderReceipt receipt, List<OrderPromotion> promotions) {
        return new Order(id, openedAt, closedAt, moneyCashBack, bonusesCashBack, comment, rate, shop, staff, rsOrder, receipt, promotions);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Order)) {
            return false;
        }
        Order order = (Order)object;
        // The int id is checked first; every later field uses null-safe Intrinsics.areEqual, where
        // two nulls match.
        if (this.id != order.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openedAt, order.openedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closedAt, order.closedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyCashBack, order.moneyCashBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusesCashBack, order.bonusesCashBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, order.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, order.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shop, order.shop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staff, order.staff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rsOrder, order.rsOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receipt, order.receipt)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotions, order.promotions);
    }

    public int hashCode() {
        int idHash = this.id;
        String text = this.openedAt;
        int promotionsHash = 0;
        // Each nullable field adds 0 when null, keeping hashes consistent with the null-safe
        // equals.
        int openedAtHash = text != null ? text.hashCode() : 0;
        text = this.closedAt;
        int closedAtHash = text != null ? text.hashCode() : 0;
        text = this.moneyCashBack;
        int moneyCashBackHash = text != null ? text.hashCode() : 0;
        Long bonuses = this.bonusesCashBack;
        int bonusesCashBackHash = bonuses != null ? bonuses.hashCode() : 0;
        text = this.comment;
        int commentHash = text != null ? text.hashCode() : 0;
        OrderRate orderRate = this.rate;
        int rateHash = orderRate != null ? orderRate.hashCode() : 0;
        OrderShop orderShop = this.shop;
        int shopHash = orderShop != null ? orderShop.hashCode() : 0;
        OrderStaffMember orderStaffMember = this.staff;
        int staffHash = orderStaffMember != null ? orderStaffMember.hashCode() : 0;
        RsOrder rsOrder = this.rsOrder;
        int rsOrderHash = rsOrder != null ? rsOrder.hashCode() : 0;
        OrderReceipt orderReceipt = this.receipt;
        int receiptHash = orderReceipt != null ? orderReceipt.hashCode() : 0;
        List<OrderPromotion> list = this.promotions;
        if (list != null) {
            promotionsHash = list.hashCode();
        }
        // Twelve terms folded by 31 in equals order with int wraparound; an order with id 0 and
        // every reference null hashes to 0.
        return ((((((((((idHash * 31 + openedAtHash) * 31 + closedAtHash) * 31 + moneyCashBackHash) * 31 + bonusesCashBackHash) * 31 + commentHash) * 31 + rateHash) * 31 + shopHash) * 31 + staffHash) * 31 + rsOrderHash) * 31 + receiptHash) * 31 + promotionsHash;
    }

    public String toString() {
        // Prints the twelve identity fields only; version is left out, so two orders that print
        // the same may differ in it.
        return "Order(id=" + this.id + ", openedAt=" + this.openedAt + ", closedAt=" + this.closedAt + ", moneyCashBack=" + this.moneyCashBack + ", bonusesCashBack=" + this.bonusesCashBack + ", comment=" + this.comment + ", rate=" + this.rate + ", shop=" + this.shop + ", staff=" + this.staff + ", rsOrder=" + this.rsOrder + ", receipt=" + this.receipt + ", promotions=" + this.promotions + ")";
    }
}
