/*
 * Navigation arguments for the city filter screen: a city id and a flag for hiding navigation.
 * They convert to and from a Bundle under the keys "city_id" and "hide_navigation", and missing
 * keys fall back to -1 and true, the same defaults the no-argument constructor uses.
 */
package app.cities.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CitiesFilterFragmentArgs implements NavArgs {
    public final int cityId;
    public final boolean hideNavigation;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", this.cityId);
        bundle.putBoolean("hide_navigation", this.hideNavigation);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CitiesFilterFragmentArgs) {
                CitiesFilterFragmentArgs other = (CitiesFilterFragmentArgs) o;
                if (this.cityId == other.cityId && this.hideNavigation == other.hideNavigation) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // hash = cityId*31 + (1 if hiding navigation, else 0); e.g. id 5 with hiding on gives 156.
        int result = this.cityId * 31;
        boolean hide = this.hideNavigation;

        return result + (hide ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CitiesFilterFragmentArgs(cityId=");
        sb.append(this.cityId);
        sb.append(", hideNavigation=");
        return sb.append(this.hideNavigation).append(")").toString();
    }

    public CitiesFilterFragmentArgs(int cityId, boolean hideNavigation) {
        this.cityId = cityId;
        this.hideNavigation = hideNavigation;
    }

    public CitiesFilterFragmentArgs() {
        // These defaults match the fallbacks in fromBundle, so an empty Bundle and this
        // constructor give equal args.
        this(-1, true);
    }

    public static final CitiesFilterFragmentArgs fromBundle(Bundle bundle) {
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(CitiesFilterFragmentArgs.class.getClassLoader());
        // Checking containsKey lets a missing key fall back to -1 rather than getInt's own default
        // of 0.
        int cityId = bundle.containsKey("city_id") ? bundle.getInt("city_id") : -1;
        // Likewise, a missing flag becomes true, not the false that getBoolean would return.
        boolean hideNavigation = bundle.containsKey("hide_navigation") ? bundle.getBoolean("hide_navigation") : true;
        return new CitiesFilterFragmentArgs(cityId, hideNavigation);
    }
}
