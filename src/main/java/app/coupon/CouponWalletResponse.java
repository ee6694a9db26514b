/*
 * Carries the single "url" value of a JSON response. Equality and hashing rest on that url alone:
 * two instances with null urls are equal and hash to 0, so any instances with the same url string
 * are interchangeable as map keys.
 */
package app.coupon;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CouponWalletResponse {

    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CouponWalletResponse) {
                CouponWalletResponse couponWalletResponse = (CouponWalletResponse) object;
                if (Intrinsics.areEqual(this.url, couponWalletResponse.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CouponWalletResponse(url=" + this.url + ")";
    }
}
