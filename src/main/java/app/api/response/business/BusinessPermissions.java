/*
 * Set of per-business feature switches parsed from a nested JSON object, one boxed Boolean per
 * feature key. Each flag can be true, false or null, and null is kept distinct from false in
 * equals and hashCode, so a missing key and an explicit false give unequal objects. equals,
 * hashCode and toString all use every one of the thirteen fields, in one fixed order that differs
 * from declaration order; only three flags have getters.
 */
package app.api.response.business;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessPermissions {


    /**
     * Boxed rather than primitive, so a key absent from the JSON stays null instead of defaulting
     * to false.
     */
    @SerializedName("delivery_config")
    private Boolean deliveryConfig;

    @SerializedName("shop_chain")
    private Boolean shopChain;

    @SerializedName("promotion")
    private Boolean promotion;

    @SerializedName("table_reservation")
    private Boolean tableReservation;

    @SerializedName("happy_hours")
    private Boolean happyHours;

    @SerializedName("delivery_in_place")
    private Boolean deliveryInPlace;

    @SerializedName("coupon")
    private Boolean coupon;

    @SerializedName("receipt_cashback")
    private Boolean receiptCashback;

    @SerializedName("birthday_reward")
    private Boolean birthdayReward;

    @SerializedName("payment_online")
    private Boolean paymentOnline;

    /**
     * The Apple Wallet and Google Pay flags are parsed like the others but, with no getters, are
     * reached here only through equals, hashCode and toString.
     */
    @SerializedName("save_to_apple_wallet")
    private Boolean saveToAppleWallet;

    @SerializedName("offer_accessibility")
    private Boolean offerAccessibility;

    @SerializedName("save_to_google_pay")
    private Boolean saveToGooglePay;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Comparison runs promotion, coupon, happyHours and onward rather than in declaration
            // order; the result is the same, but a new flag must be added here and in hashCode
            // together so both cover the same fields.
            return (obj instanceof BusinessPermissions) && Intrinsics.areEqual(this.promotion, ((BusinessPermissions) obj).promotion) && Intrinsics.areEqual(this.coupon, ((BusinessPermissions) obj).coupon) && Intrinsics.areEqual(this.happyHours, ((BusinessPermissions) obj).happyHours) && Intrinsics.areEqual(this.receiptCashback, ((BusinessPermissions) obj).receiptCashback) && Intrinsics.areEqual(this.birthdayReward, ((BusinessPermissions) obj).birthdayReward) && Intrinsics.areEqual(this.shopChain, ((BusinessPermissions) obj).shopChain) && Intrinsics.areEqual(this.deliveryConfig, ((BusinessPermissions) obj).deliveryConfig) && Intrinsics.areEqual(this.deliveryInPlace, ((BusinessPermissions) obj).deliveryInPlace) && Intrinsics.areEqual(this.paymentOnline, ((BusinessPermissions) obj).paymentOnline) && Intrinsics.areEqual(this.tableReservation, ((BusinessPermissions) obj).tableReservation) && Intrinsics.areEqual(this.offerAccessibility, ((BusinessPermissions) obj).offerAccessibility) && Intrinsics.areEqual(this.saveToAppleWallet, ((BusinessPermissions) obj).saveToAppleWallet) && Intrinsics.areEqual(this.saveToGooglePay, ((BusinessPermissions) obj).saveToGooglePay);
        }
        return true;
    }

    /**
     * Returns the boxed value; unboxing a null result into a boolean throws NullPointerException,
     * so callers must handle the unset case.
     */
    public final Boolean getCoupon() {
        return coupon;
    }

    public final Boolean getPromotion() {
        return promotion;
    }

    /**
     * May be null, like the other getters, when the server omits the key.
     */
    public final Boolean getTableReservation() {
        return this.tableReservation;
    }

    @Override
    public int hashCode() {
        Boolean promotion = this.promotion;
        int saveToGooglePayHash = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so an unset
        // flag and a false flag contribute different amounts.
        int hashCode = (promotion != null ? promotion.hashCode() : 0) * 31;
        Boolean coupon = this.coupon;
        int hashCode2 = (hashCode + (coupon != null ? coupon.hashCode() : 0)) * 31;
        Boolean happyHours = this.happyHours;
        int hashCode3 = (hashCode2 + (happyHours != null ? happyHours.hashCode() : 0)) * 31;
        Boolean receiptCashback = this.receiptCashback;
        int hashCode4 = (hashCode3 + (receiptCashback != null ? receiptCashback.hashCode() : 0)) * 31;
        Boolean birthdayReward = this.birthdayReward;
        int hashCode5 = (hashCode4 + (birthdayReward != null ? birthdayReward.hashCode() : 0)) * 31;
        Boolean shopChain = this.shopChain;
        int hashCode6 = (hashCode5 + (shopChain != null ? shopChain.hashCode() : 0)) * 31;
        Boolean deliveryConfig = this.deliveryConfig;
        int hashCode7 = (hashCode6 + (deliveryConfig != null ? deliveryConfig.hashCode() : 0)) * 31;
        Boolean deliveryInPlace = this.deliveryInPlace;
        int hashCode8 = (hashCode7 + (deliveryInPlace != null ? deliveryInPlace.hashCode() : 0)) * 31;
        Boolean paymentOnline = this.paymentOnline;
        int hashCode9 = (hashCode8 + (paymentOnline != null ? paymentOnline.hashCode() : 0)) * 31;
        Boolean tableReservation = this.tableReservation;
        int hashCode10 = (hashCode9 + (tableReservation != null ? tableReservation.hashCode() : 0)) * 31;
        Boolean offerAccessibility = this.offerAccessibility;
        int hashCode11 = (hashCode10 + (offerAccessibility != null ? offerAccessibility.hashCode() : 0)) * 31;
        Boolean saveToAppleWallet = this.saveToAppleWallet;
        int hashCode12 = (hashCode11 + (saveToAppleWallet != null ? saveToAppleWallet.hashCode() : 0)) * 31;
        Boolean saveToGooglePay = this.saveToGooglePay;
        // The last flag is added without a multiply; with saveToAppleWallet false, saveToGooglePay
        // true and all else null, the result is 1237 * 31 + 1231 = 39,578.
        if (saveToGooglePay != null) {
            saveToGooglePayHash = saveToGooglePay.hashCode();
        }
        return hashCode12 + saveToGooglePayHash;
    }

    @Override
    public String toString() {
        // The output label is "BusinessInfoPermissions", not the class name, and each flag prints
        // as true, false or null.
        StringBuilder builder = new StringBuilder("BusinessInfoPermissions(promotion=");
        builder.append(this.promotion);
        builder.append(", coupon=");
        builder.append(this.coupon);
        builder.append(", happyHours=");
        builder.append(this.happyHours);
        builder.append(", receiptCashback=");
        builder.append(this.receiptCashback);
        builder.append(", birthdayReward=");
        builder.append(this.birthdayReward);
        builder.append(", shopChain=");
        builder.append(this.shopChain);
        builder.append(", deliveryConfig=");
        builder.append(this.deliveryConfig);
        builder.append(", deliveryInPlace=");
        builder.append(this.deliveryInPlace);
        builder.append(", paymentOnline=");
        builder.append(this.paymentOnline);
        builder.append(", tableReservation=");
        builder.append(this.tableReservation);
        builder.append(", offerAccessibility=");
        builder.append(this.offerAccessibility);
        builder.append(", saveToAppleWallet=");
        builder.append(this.saveToAppleWallet);
        builder.append(", saveToGooglePay=");
        builder.append(this.saveToGooglePay);
        builder.append(")");
        return builder.toString();
    }
}
