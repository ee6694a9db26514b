package app.api.response.business;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feature switches for the business. Boxed Booleans keep three states, so null means the key was
 * absent rather than false.
 */
public final class BusinessPermissions {


    /**
     * Each key must match the server JSON exactly; a misspelled key leaves its field null.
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

    @SerializedName("save_to_apple_wallet")
    private Boolean saveToAppleWallet;

    @SerializedName("offer_accessibility")
    private Boolean offerAccessibility;

    @SerializedName("save_to_google_pay")
    private Boolean saveToGooglePay;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Comparison follows the same field order as hashCode; a new field must go into both,
            // or equal objects could hash differently.
            return (obj instanceof BusinessPermissions) && Intrinsics.areEqual(this.promotion, ((BusinessPermissions) obj).promotion) && Intrinsics.areEqual(this.coupon, ((BusinessPermissions) obj).coupon) && Intrinsics.areEqual(this.happyHours, ((BusinessPermissions) obj).happyHours) && Intrinsics.areEqual(this.receiptCashback, ((BusinessPermissions) obj).receiptCashback) && Intrinsics.areEqual(this.birthdayReward, ((BusinessPermissions) obj).birthdayReward) && Intrinsics.areEqual(this.shopChain, ((BusinessPermissions) obj).shopChain) && Intrinsics.areEqual(this.deliveryConfig, ((BusinessPermissions) obj).deliveryConfig) && Intrinsics.areEqual(this.deliveryInPlace, ((BusinessPermissions) obj).deliveryInPlace) && Intrinsics.areEqual(this.paymentOnline, ((BusinessPermissions) obj).paymentOnline) && Intrinsics.areEqual(this.tableReservation, ((BusinessPermissions) obj).tableReservation) && Intrinsics.areEqual(this.offerAccessibility, ((BusinessPermissions) obj).offerAccessibility) && Intrinsics.areEqual(this.saveToAppleWallet, ((BusinessPermissions) obj).saveToAppleWallet) && Intrinsics.areEqual(this.saveToGooglePay, ((BusinessPermissions) obj).saveToGooglePay);
        }
        return true;
    }

    /**
     * Only this switch has a getter, and it may return null, so callers must not unbox it without
     * a check.
     */
    public final Boolean getCoupon() {
        return coupon;
    }

    public final Boolean getPromotion() {
        return promotion;
    }

    public final Boolean getTableReservation() {
        return this.tableReservation;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field; int overflow
        // wraps, which is allowed for hashes.
        Boolean bool = this.promotion;
        // Boolean.hashCode yields 1231 for true and 1237 for false, while null adds 0, so all
        // three states differ.
        int i = 0;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.coupon;
        int hashCode2 = (hashCode + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.happyHours;
        int hashCode3 = (hashCode2 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.receiptCashback;
        int hashCode4 = (hashCode3 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.birthdayReward;
        int hashCode5 = (hashCode4 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.shopChain;
        int hashCode6 = (hashCode5 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        Boolean bool7 = this.deliveryConfig;
        int hashCode7 = (hashCode6 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.deliveryInPlace;
        int hashCode8 = (hashCode7 + (bool8 != null ? bool8.hashCode() : 0)) * 31;
        Boolean bool9 = this.paymentOnline;
        int hashCode9 = (hashCode8 + (bool9 != null ? bool9.hashCode() : 0)) * 31;
        Boolean bool10 = this.tableReservation;
        int hashCode10 = (hashCode9 + (bool10 != null ? bool10.hashCode() : 0)) * 31;
        Boolean bool11 = this.offerAccessibility;
        int hashCode11 = (hashCode10 + (bool11 != null ? bool11.hashCode() : 0)) * 31;
        Boolean bool12 = this.saveToAppleWallet;
        int hashCode12 = (hashCode11 + (bool12 != null ? bool12.hashCode() : 0)) * 31;
        // The last field is added without the multiplier, the usual closing step of the 31-based
        // scheme.
        Boolean bool13 = this.saveToGooglePay;
        if (bool13 != null) {
            i = bool13.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        // The label here reads "BusinessInfoPermissions", not the class name, so log searches need
        // this text.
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
