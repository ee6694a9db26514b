/*
 * Holds the card screen's three navigation arguments and rebuilds them from a Bundle, using a
 * fixed default for each key that is absent. Equality, hashing and toString are value-based over
 * all three fields.
 */
package app.promotion.state.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CardFragmentArgs implements NavArgs {
    public final boolean hideNavigation;
    public final boolean navBackSupported;
    public final int orientation;

    /**
     * These defaults match the fallbacks in fromBundle: back navigation off, orientation 1 and
     * navigation hidden.
     */
    public CardFragmentArgs() {
        this(false, 1, true);
    }

    public static final CardFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(CardFragmentArgs.class.getClassLoader());
        // Each key is read only when present. Otherwise getInt would return 0 and getBoolean would
        // return false, and those differ from the defaults for orientation (1) and hide_navigation
        // (true).
        boolean navBackSupported = bundle.containsKey("nav_back_supported") ? bundle.getBoolean("nav_back_supported") : false;
        int orientation = bundle.containsKey("orientation") ? bundle.getInt("orientation") : 1;
        boolean hideNavigation = bundle.containsKey("hide_navigation") ? bundle.getBoolean("hide_navigation") : true;
        return new CardFragmentArgs(navBackSupported, orientation, hideNavigation);
    }

    public CardFragmentArgs(boolean navBackSupported, int orientation, boolean hideNavigation) {
        this.navBackSupported = navBackSupported;
        this.orientation = orientation;
        this.hideNavigation = hideNavigation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardFragmentArgs) {
                CardFragmentArgs cardFragmentArgs = (CardFragmentArgs) obj;
                return (this.navBackSupported == cardFragmentArgs.navBackSupported) && this.orientation == cardFragmentArgs.orientation && this.hideNavigation == cardFragmentArgs.hideNavigation;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: navBackSupported true, orientation 1 and hideNavigation false give (1*31+1)*31
        // = 992, plus 0 = 992.
        int result = ((this.navBackSupported ? 1 : 0) * 31 + this.orientation) * 31;
        return result + (this.hideNavigation ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CardFragmentArgs(navBackSupported=");
        builder.append(this.navBackSupported);
        builder.append(", orientation=");
        builder.append(this.orientation);
        builder.append(", hideNavigation=");
        builder.append(this.hideNavigation);
        builder.append(")");
        return builder.toString();
    }
}
