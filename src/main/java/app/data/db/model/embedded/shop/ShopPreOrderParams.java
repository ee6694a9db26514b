/*
 * Carries sixteen nullable pre-order settings as an immutable value object. They cover the
 * schedule, a comment, delivery type, address parts, persons count, payment method, bonus usage, a
 * banknote and the operator callback. The shape mirrors BookingParams: a full constructor, an
 * all-null one, a masked constructor that nulls chosen arguments, and a static copy that mixes
 * arguments with a source's fields. equals, hashCode and toString each read all sixteen fields in
 * declaration order. The delivery, payment and callback objects take part through their own equals
 * and hashCode.
 */
package app.data.db.model.embedded.shop;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class ShopPreOrderParams {

    /**
     * Date and time are held as two separate unparsed strings, and nothing here checks their
     * format.
     */
    public final String date;

    public final String time;

    public final String comment;

    public final PreOrderDeliveryType deliveryType;

    /**
     * Street, house, entrance, intercom, floor and office are each an independent nullable string,
     * and none is checked against deliveryType here.
     */
    public final String streetName;

    public final String houseNumber;

    public final String houseEntrance;

    public final String intercomCode;

    public final String floorNumber;

    public final String officeNumber;

    /**
     * Held as text rather than a number, so no range or sign is enforced.
     */
    public final String personsCount;

    public final PreOrderPaymentMethod paymentMethod;

    /**
     * Indicates that the user wants to pay with bonuses
     */
    public final Boolean useBonuses;

    /**
     * How much bonuses should be used
     */
    public final String bonusesAmount;

    /**
     * Stored as text without parsing, and no method here relates it to paymentMethod or
     * bonusesAmount.
     */
    public final String paymentBanknote;

    public final PreOrderOperatorCallback operatorCallback;

    /**
     * Assigns all sixteen arguments as given, with no validation or cross-field checks.
     */
    public ShopPreOrderParams(String date,
                              String time,
                              String comment,
                              PreOrderDeliveryType deliveryType,
                              String streetName,
                              String houseNumber,
                              String houseEntrance,
                              String intercomCode,
                              String floorNumber,
                              String officeNumber,
                              String personsCount,
                              PreOrderPaymentMethod paymentMethod,
                              Boolean useBonuses,
                              String bonusesAmount,
                              String paymentBanknote,
                              PreOrderOperatorCallback operatorCallback) {
        this.date = date;
        this.time = time;
        this.comment = comment;
        this.deliveryType = deliveryType;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.houseEntrance = houseEntrance;
        this.intercomCode = intercomCode;
        this.floorNumber = floorNumber;
        this.officeNumber = officeNumber;
        this.personsCount = personsCount;
        this.paymentMethod = paymentMethod;
        this.useBonuses = useBonuses;
        this.bonusesAmount = bonusesAmount;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    /**
     * All sixteen fields are null, so the hashCode is 0 and toString prints null for each.
     */
    public ShopPreOrderParams() {
        this(null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null);
    }

    /**
     * Takes each argument whose mask bit (as in copy) is clear; a set bit leaves its field null.
     */
    public ShopPreOrderParams(String date,
                              String time,
                              String comment,
                              PreOrderDeliveryType deliveryType,
                              String streetName,
                              String houseNumber,
                              String houseEntrance,
                              String intercomCode,
                              String floorNumber,
                              String officeNumber,
                              String personsCount,
                              PreOrderPaymentMethod paymentMethod,
                              Boolean useBonuses,
                              String bonusesAmount,
                              String paymentBanknote,
                              PreOrderOperatorCallback operatorCallback,
                              int mask) {
        // Bits double in parameter order, from 1 for date to 32768 for operatorCallback, and a set
        // bit replaces that argument with null. For mask 4099 (1 + 2 + 4096), the date, time and
        // useBonuses become null and the other thirteen arguments are kept. Bits above 32768 are
        // ignored.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : time, (mask & 4) != 0 ? null : comment,
                (mask & 8) != 0 ? null : deliveryType, (mask & 16) != 0 ? null : streetName, (mask & 32) != 0 ? null : houseNumber,
                (mask & 64) != 0 ? null : houseEntrance, (mask & 128) != 0 ? null : intercomCode, (mask & 256) != 0 ? null : floorNumber,
                (mask & 512) != 0 ? null : officeNumber, (mask & 1024) != 0 ? null : personsCount, (mask & 2048) != 0 ? null : paymentMethod,
                (mask & 4096) != 0 ? null : useBonuses, (mask & 8192) != 0 ? null : bonusesAmount, (mask & 16384) != 0 ? null : paymentBanknote,
                (mask & 32768) != 0 ? null : operatorCallback);
    }

    /**
     * Uses the same bit order as the masked constructor, but a set bit takes the field from source
     * instead of nulling it. For mask 12288 (4096 + 8192), useBonuses and bonusesAmount come from
     * source and the other fourteen from the arguments. Mask 0 ignores source, and mask 65535
     * rebuilds an instance equal to it. A null source with any bit set throws
     * NullPointerException.
     */
    public static ShopPreOrderParams copy(ShopPreOrderParams source, String date, String time, String comment, PreOrderDeliveryType deliveryType, String streetName, String houseNumber, String houseEntrance, String intercomCode, String floorNumber, String officeNumber, String personsCount, PreOrderPaymentMethod paymentMethod, Boolean useBonuses, String bonusesAmount, String paymentBanknote, PreOrderOperatorCallback operatorCallback, int mask) {
        if ((mask & 1) != 0) {
            date = source.date;
        }

        if ((mask & 2) != 0) {
            time = source.time;
        }

        if ((mask & 4) != 0) {
            comment = source.comment;
        }

        if ((mask & 8) != 0) {
            deliveryType = source.deliveryType;
        }

        if ((mask & 16) != 0) {
            streetName = source.streetName;
        }

        if ((mask & 32) != 0) {
            houseNumber = source.houseNumber;
        }

        if ((mask & 64) != 0) {
            houseEntrance = source.houseEntrance;
        }

        if ((mask & 128) != 0) {
            intercomCode = source.intercomCode;
        }

        if ((mask & 256) != 0) {
            floorNumber = source.floorNumber;
        }

        if ((mask & 512) != 0) {
            officeNumber = source.officeNumber;
        }

        if ((mask & 1024) != 0) {
            personsCount = source.personsCount;
        }

        if ((mask & 2048) != 0) {
            paymentMethod = source.paymentMethod;
        }

        if ((mask & 4096) != 0) {
            useBonuses = source.useBonuses;
        }

        if ((mask & 8192) != 0) {
            bonusesAmount = source.bonusesAmount;
        }

        if ((mask & 16384) != 0) {
            paymentBanknote = source.paymentBanknote;
        }

        if ((mask & 32768) != 0) {
            operatorCallback = source.operatorCallback;
        }

        // Builds a fresh instance through the plain constructor, and source is left as it was.
        return new ShopPreOrderParams(date, time, comment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode, floorNumber, officeNumber, personsCount, paymentMethod, useBonuses, bonusesAmount, paymentBanknote, operatorCallback);
    }

    @Override
    public String toString() {
        return "ShopPreOrderParams(date=" + this.date + ", time=" + this.time + ", comment=" + this.comment + ", deliveryType=" + this.deliveryType + ", streetName=" + this.streetName + ", houseNumber=" + this.houseNumber + ", houseEntrance=" + this.houseEntrance + ", intercomCode=" + this.intercomCode + ", floorNumber=" + this.floorNumber + ", officeNumber=" + this.officeNumber + ", personsCount=" + this.personsCount + ", paymentMethod=" + this.paymentMethod + ", useBonuses=" + this.useBonuses + ", bonusesAmount=" + this.bonusesAmount + ", paymentBanknote=" + this.paymentBanknote + ", operatorCallback=" + this.operatorCallback + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true before any field is compared.
        if (this != other) {
            if (other instanceof ShopPreOrderParams) {
                ShopPreOrderParams that = (ShopPreOrderParams) other;
                // Compares field by field with null-safe equality, stopping at the first mismatch.
                // A null or foreign-type argument yields false.
                if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.deliveryType, that.deliveryType) && Intrinsics.areEqual(this.streetName, that.streetName) && Intrinsics.areEqual(this.houseNumber, that.houseNumber) && Intrinsics.areEqual(this.houseEntrance, that.houseEntrance) && Intrinsics.areEqual(this.intercomCode, that.intercomCode) && Intrinsics.areEqual(this.floorNumber, that.floorNumber) && Intrinsics.areEqual(this.officeNumber, that.officeNumber) && Intrinsics.areEqual(this.personsCount, that.personsCount) && Intrinsics.areEqual(this.paymentMethod, that.paymentMethod) && Intrinsics.areEqual(this.useBonuses, that.useBonuses) && Intrinsics.areEqual(this.bonusesAmount, that.bonusesAmount) && Intrinsics.areEqual(this.paymentBanknote, that.paymentBanknote) && Intrinsics.areEqual(this.operatorCallback, that.operatorCallback)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.date;
        // Folds the sixteen fields with a 31 multiplier, counting null as 0; each term is
        // multiplied by 31 once per later field. With only paymentBanknote set to "a", the hash is
        // 97 × 31 = 3007. With only useBonuses set to true, it is 1231 × 29791 = 36672721.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.time;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.comment;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        PreOrderDeliveryType deliveryType = this.deliveryType;
        result = (result + (deliveryType != null ? deliveryType.hashCode() : 0)) * 31;
        text = this.streetName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.houseNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.houseEntrance;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.intercomCode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.floorNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.officeNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.personsCount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        PreOrderPaymentMethod paymentMethod = this.paymentMethod;
        result = (result + (paymentMethod != null ? paymentMethod.hashCode() : 0)) * 31;
        Boolean useBonuses = this.useBonuses;
        result = (result + (useBonuses != null ? useBonuses.hashCode() : 0)) * 31;
        text = this.bonusesAmount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.paymentBanknote;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        PreOrderOperatorCallback operatorCallback = this.operatorCallback;
        // operatorCallback is added last without a multiplier. For most inputs with several
        // non-null fields the fold overflows int, and the wrapped value stays consistent with
        // equals.
        return result + (operatorCallback != null ? operatorCallback.hashCode() : 0);
    }
}
