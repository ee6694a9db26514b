/*
 * Rebuilds the promotions filter screen's navigation argument from a Bundle and wraps its one
 * required PromotionsFilter value. fromBundle either returns a wrapper holding a non-null filter
 * or throws. Equality, hashing and text form all follow the wrapped filter alone.
 */
package promotions.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter;

public final class PromotionsFilterFragmentArgs implements NavArgs {

    public final PromotionsFilter filter;

    public static final PromotionsFilterFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a Parcelable or Serializable filter can
        // be unpacked with this app's classes.
        bundle.setClassLoader(PromotionsFilterFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PromotionsFilter.class) || Serializable.class.isAssignableFrom(PromotionsFilter.class)) {
            PromotionsFilter promotionsFilter = (PromotionsFilter) bundle.get("filter");
            if (promotionsFilter != null) {
                return new PromotionsFilterFragmentArgs(promotionsFilter);
            }
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PromotionsFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public PromotionsFilterFragmentArgs(PromotionsFilter promotionsFilter) {
        this.filter = promotionsFilter;
    }

    /**
     * The same instance is equal at once. Otherwise, another args object is equal when both
     * filters are null or both are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PromotionsFilterFragmentArgs) && Intrinsics.areEqual(this.filter, ((PromotionsFilterFragmentArgs) obj).filter);
        }
        return true;
    }

    public int hashCode() {
        PromotionsFilter promotionsFilter = this.filter;
        if (promotionsFilter != null) {
            return promotionsFilter.hashCode();
        }
        return 0;
    }

    public String toString() {
        return new StringBuilder("PromotionsFilterFragmentArgs(filter=").append(this.filter).append(")").toString();
    }
}
