/*
 * Carries the four navigation arguments of the offer screen between a Bundle and typed fields.
 * fromBundle requires offer_id and fills the rest with defaults, toBundle writes all four keys
 * back, and equals, hashCode and toString cover every field.
 */
package app.screens.offer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OfferFragmentArgs implements NavArgs {
  public final int offerId;

  public final int shopId;

  public final boolean isCartEnabled;

  public final boolean isPreOrderAllowed;

  public OfferFragmentArgs(int offerId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
    this.offerId = offerId;
    this.shopId = shopId;
    this.isCartEnabled = isCartEnabled;
    this.isPreOrderAllowed = isPreOrderAllowed;
  }

  /**
   * toBundle always writes all four keys, so reading its output back gives the same values; the
   * defaults below apply only to bundles built elsewhere.
   */
  public static final OfferFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(OfferFragmentArgs.class.getClassLoader());
    int offerId;
    if (bundle.containsKey("offer_id")) {
      // getInt is reached only after containsKey, because getInt alone returns 0 for a missing key
      // and would hide that the key is absent.
      offerId = bundle.getInt("offer_id");
    } else {
      // The offer id has no default, so a bundle without it fails here instead of yielding args
      // with an id of 0.
      throw new IllegalArgumentException("Required argument \"offer_id\" is missing and does not have an android:defaultValue");
    }
    int shopId;
    if (bundle.containsKey("shop_id")) {
      shopId = bundle.getInt("shop_id");
    } else {
      // A missing shop id becomes 0, and both flags below become false.
      shopId = 0;
    }
    boolean isCartEnabled;
    if (bundle.containsKey("is_cart_enabled")) {
      isCartEnabled = bundle.getBoolean("is_cart_enabled");
    } else {
      isCartEnabled = false;
    }
    boolean isPreOrderAllowed;
    if (bundle.containsKey("is_pre_order_allowed")) {
      isPreOrderAllowed = bundle.getBoolean("is_pre_order_allowed");
    } else {
      isPreOrderAllowed = false;
    }
    return new OfferFragmentArgs(offerId, shopId, isCartEnabled, isPreOrderAllowed);
  }

  public final Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("offer_id", offerId);
    __outBundle.putInt("shop_id", shopId);
    __outBundle.putBoolean("is_cart_enabled", isCartEnabled);
    __outBundle.putBoolean("is_pre_order_allowed", isPreOrderAllowed);
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OfferFragmentArgs that = (OfferFragmentArgs) object;
    if (offerId != that.offerId) {
      return false;
    }
    if (shopId != that.shopId) {
      return false;
    }
    if (isCartEnabled != that.isCartEnabled) {
      return false;
    }
    if (isPreOrderAllowed != that.isPreOrderAllowed) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: offerId 5, shopId 2, true, false gives ((5 * 31 + 2) * 31 + 1) * 31 + 0 = 150908.
    int result = offerId;
    result = 31 * result + shopId;
    result = 31 * result + (isCartEnabled ? 1 : 0);
    result = 31 * result + (isPreOrderAllowed ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfferFragmentArgs(offerId=" + offerId
        + ", shopId=" + shopId
        + ", isCartEnabled=" + isCartEnabled
        + ", isPreOrderAllowed=" + isPreOrderAllowed
        + ")";
  }
}
