/*
 * Carries the parameters of a payment request for a pre-order, deserialized by Gson using the
 * camelCase keys given in each @SerializedName. The class declares no getters, and equals,
 * hashCode and toString cover the same fourteen fields in one order, which keeps equality and
 * hashing consistent.
 */
package app.preorder.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderPaymentDto {
    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("authorizationType")
    private String authorizationType;

    @SerializedName("orderReference")
    private String orderReference;

    @SerializedName("orderDate")
    private String orderDate;

    /**
     * Primitive long, so an absent orderTimeout key leaves 0, because Gson builds the object
     * through the implicit no-argument constructor.
     */
    @SerializedName("orderTimeout")
    private long orderTimeout;

    @SerializedName("serviceUrl")
    private String serviceUrl;

    @SerializedName("merchantAccount")
    private String merchantAccount;

    @SerializedName("merchantSignature")
    private String merchantSignature;

    @SerializedName("merchantDomainName")
    private String merchantDomainName;

    @SerializedName("merchantTransactionSecureType")
    private String merchantTransactionSecureType;

    /**
     * The three product lists are compared and hashed as whole lists, so two instances match only
     * when each list holds equal elements in the same order and length.
     */
    @SerializedName("productName")
    private List<String> productName;

    @SerializedName("productCount")
    private List<String> productCount;

    @SerializedName("productPrice")
    private List<String> productPrice;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreOrderPaymentDto)) return false;
        PreOrderPaymentDto that = (PreOrderPaymentDto) other;
        // String, list and possibly-null fields go through Kotlin's null-safe Intrinsics.areEqual,
        // while the primitive orderTimeout is compared with == because it can never be null.
        return Intrinsics.areEqual(this.amount, that.amount) &&
                Intrinsics.areEqual(this.currency, that.currency) &&
                Intrinsics.areEqual(this.authorizationType, that.authorizationType) &&
                Intrinsics.areEqual(this.orderReference, that.orderReference) &&
                Intrinsics.areEqual(this.orderDate, that.orderDate) &&
                this.orderTimeout == that.orderTimeout &&
                Intrinsics.areEqual(this.serviceUrl, that.serviceUrl) &&
                Intrinsics.areEqual(this.merchantAccount, that.merchantAccount) &&
                Intrinsics.areEqual(this.merchantSignature, that.merchantSignature) &&
                Intrinsics.areEqual(this.merchantDomainName, that.merchantDomainName) &&
                Intrinsics.areEqual(this.merchantTransactionSecureType, that.merchantTransactionSecureType) &&
                Intrinsics.areEqual(this.productName, that.productName) &&
                Intrinsics.areEqual(this.productCount, that.productCount) &&
                Intrinsics.areEqual(this.productPrice, that.productPrice);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other DTOs, with null adding 0 at its step. For
        // example, with amount "1" and every other field null or zero, the start value is
        // "1".hashCode() = 49, and it is then multiplied by 31 thirteen times, wrapping on int
        // overflow.
        int hash = amount != null ? amount.hashCode() : 0;
        hash = 31 * hash + (currency != null ? currency.hashCode() : 0);
        hash = 31 * hash + (authorizationType != null ? authorizationType.hashCode() : 0);
        hash = 31 * hash + (orderReference != null ? orderReference.hashCode() : 0);
        hash = 31 * hash + (orderDate != null ? orderDate.hashCode() : 0);
        // Long.hashCode mixes the upper and lower 32 bits of the timeout into one int, so timeouts
        // that differ only in their high bits still change the hash.
        hash = 31 * hash + Long.hashCode(orderTimeout);
        hash = 31 * hash + (serviceUrl != null ? serviceUrl.hashCode() : 0);
        hash = 31 * hash + (merchantAccount != null ? merchantAccount.hashCode() : 0);
        hash = 31 * hash + (merchantSignature != null ? merchantSignature.hashCode() : 0);
        hash = 31 * hash + (merchantDomainName != null ? merchantDomainName.hashCode() : 0);
        hash = 31 * hash + (merchantTransactionSecureType != null ? merchantTransactionSecureType.hashCode() : 0);
        hash = 31 * hash + (productName != null ? productName.hashCode() : 0);
        hash = 31 * hash + (productCount != null ? productCount.hashCode() : 0);
        hash = 31 * hash + (productPrice != null ? productPrice.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Some labels are shortened (authType, orderRef) and differ from both the field names and
        // the JSON keys, so searches through logged output should use these labels.
        return "PreOrderPaymentDto(amount=" + amount +
                ", currency=" + currency +
                ", authType=" + authorizationType +
                ", orderRef=" + orderReference +
                ", orderDate=" + orderDate +
                ", orderTimeout=" + orderTimeout +
                ", serviceUrl=" + serviceUrl +
                ", merchantAccount=" + merchantAccount +
                ", merchantSignature=" + merchantSignature +
                ", merchantDomainName=" + merchantDomainName +
                ", merchantTransactionSecureType=" + merchantTransactionSecureType +
                ", productName=" + productName +
                ", productCount=" + productCount +
                ", productPrice=" + productPrice +
                ")";
    }
}
