/*
 * Carries the PromotionsFilter handed to the filter screen through navigation and rebuilds it from
 * a Bundle. Equality, hashing and the text form all depend only on the filter, so two argument
 * objects with equal filters compare equal. fromBundle reads the value under the key "filter" and
 * rejects a missing key, a null value or a filter type that is neither Parcelable nor
 * Serializable.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class PromotionsFilterFragmentArgs(
  val filter: PromotionsFilter
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PromotionsFilterFragmentArgs

    if (filter != other.filter) return false

    return true
  }

  override fun hashCode(): Int {
    var result = filter.hashCode()
    return result
  }

  override fun toString(): String {
    return "PromotionsFilterFragmentArgs(filter=$filter)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionsFilterFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a PromotionsFilter stored
      // inside it can be restored.
      bundle.setClassLoader(PromotionsFilterFragmentArgs::class.java.classLoader)
      val __filter : PromotionsFilter?
      if (bundle.containsKey("filter")) {
        // The check runs at run time on the class itself, so a filter type with neither interface
        // fails here even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          __filter = bundle.get("filter") as PromotionsFilter?
        } else {
          throw UnsupportedOperationException(PromotionsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is refused, which keeps filter non-null for the
        // constructor.
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return PromotionsFilterFragmentArgs(__filter)
    }
  }
}
