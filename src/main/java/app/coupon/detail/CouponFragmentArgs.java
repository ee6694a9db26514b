/*
 * Holds the coupon screen's navigation argument, a required integer coupon id read from a Bundle,
 * with equality and hashing by that id alone.
 */
package app.coupon.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CouponFragmentArgs
implements NavArgs {
  public final int couponId;

  public CouponFragmentArgs(int couponId) {
    this.couponId = couponId;
  }

  public static final CouponFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(CouponFragmentArgs.class.getClassLoader());
    // With no default value, a bundle lacking coupon_id fails here instead of yielding a zero id.
    if (!bundle.containsKey("coupon_id")) {
      throw new IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue");
    }
    // The value is read untyped and narrowed through Number, so any numeric type under the key is
    // accepted, while a non-numeric value throws ClassCastException.
    int couponId = ((Number) bundle.get("coupon_id")).intValue();
    return new CouponFragmentArgs(couponId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof CouponFragmentArgs) {
      CouponFragmentArgs other = (CouponFragmentArgs)object;
      if (this.couponId == other.couponId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.couponId;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("CouponFragmentArgs(couponId=");
    stringBuilder.append(this.couponId);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
