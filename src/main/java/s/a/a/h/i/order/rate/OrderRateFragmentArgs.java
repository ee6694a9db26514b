/*
 * Reads the one required integer "rate_id" argument for the rating screen from a Bundle and wraps
 * it in a value object. Equality, hash and text form depend only on that id.
 */
package s.a.a.h.i.order.rate;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OrderRateFragmentArgs implements NavArgs {
  public final int rateId;

  public OrderRateFragmentArgs(int rateId) {
    this.rateId = rateId;
  }

  @SuppressWarnings("unchecked")
  public static final OrderRateFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader before reading lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(OrderRateFragmentArgs.class.getClassLoader());
    // Without this check a missing key would come back from getInt as 0 and look like a real id.
    if (!bundle.containsKey("rate_id")) {
      throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
    }
    int __rateId = bundle.getInt("rate_id");
    return new OrderRateFragmentArgs(__rateId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof OrderRateFragmentArgs)) {
        return false;
    }
    OrderRateFragmentArgs that = (OrderRateFragmentArgs) object;
    if (rateId != that.rateId) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return rateId;
  }

  @Override
  public String toString() {
    return new StringBuilder("OrderRateFragmentArgs(rateId=").append(rateId).append(")").toString();
  }
}
