/*
 * Reads the one required integer navigation argument, stored under the key "rate_id", from a
 * Bundle, and gives it value semantics so that two argument objects with the same id compare and
 * hash alike.
 */
package s.a.a.h.i.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OrderFragmentArgs implements NavArgs {
  public final int rateId;

  public OrderFragmentArgs(int rateId) {
    this.rateId = rateId;
  }

  @SuppressWarnings("unchecked")
  public static final OrderFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
    // Checking for the key first means a missing id fails here instead of getInt quietly returning
    // 0.
    if (!bundle.containsKey("rate_id")) {
      throw new IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue");
    }
    int __rateId = bundle.getInt("rate_id");
    return new OrderFragmentArgs(__rateId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof OrderFragmentArgs)) {
        return false;
    }
    OrderFragmentArgs that = (OrderFragmentArgs) object;
    if (rateId != that.rateId) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Using the id itself as the hash agrees with equals, which compares only rateId.
    return rateId;
  }

  @Override
  public String toString() {
    return new StringBuilder("OrderFragmentArgs(rateId=").append(rateId).append(")").toString();
  }
}
