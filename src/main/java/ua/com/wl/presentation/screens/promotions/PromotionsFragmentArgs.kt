/*
 * Reads the promotions screen's required filter argument back from a navigation bundle. It throws
 * when the key is absent, when the key holds null, or when the filter type is neither Parcelable
 * nor Serializable.
 */
package ua.com.wl.presentation.screens.promotions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

public data class PromotionsFragmentArgs(
  val `filter`: PromotionsFilter
  ): NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PromotionsFragmentArgs {
      // The class loader has to be set before the read so the bundle can unmarshal the filter
      // class stored in it.
      bundle.setClassLoader(PromotionsFragmentArgs::class.java.classLoader)
      val `filter` : PromotionsFilter?
      if (bundle.containsKey("filter")) {
        // The type check runs before the value is read, so an unsupported filter type fails even
        // when the key is present.
        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          `filter` = bundle.get("filter") as PromotionsFilter?
        } else {
          throw UnsupportedOperationException(PromotionsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value is reported separately from a missing key.
        if (`filter` == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return PromotionsFragmentArgs(`filter`)
    }
  }
}
