/*
 * Carries the navigation arguments of the rubric offers screen: rubric id, shop id and a favourite
 * flag. fromBundle and toBundle use the same keys, rubric_id, shop_id and show_favourite, so a
 * round trip gives equal args. Keys missing on read fall back to 0, 0 and false. equals, hashCode
 * and toString all cover all three fields.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RubricOffersFragmentArgs implements NavArgs {

    public final int rubricId;
    public final int shopId;
    public final boolean showFavourite;

    public RubricOffersFragmentArgs() {
        // Mask 7 has bits 1, 2 and 4 set, so every argument takes its default: rubricId 0, shopId
        // 0, showFavourite false.
        this(0, 0, false, 7);
    }

    public RubricOffersFragmentArgs(int rubricId, int shopId, boolean showFavourite) {
        this.rubricId = rubricId;
        this.shopId = shopId;
        this.showFavourite = showFavourite;
    }

    public static final RubricOffersFragmentArgs fromBundle(Bundle bundle) {
        boolean showFavourite;
        int defaultValue = 0;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RubricOffersFragmentArgs.class.getClassLoader());

        // An absent key and a stored 0 produce the same value, so the two cannot be told apart
        // afterwards.
        int rubricId = bundle.containsKey("rubric_id") ? bundle.getInt("rubric_id") : defaultValue;
        int shopId = bundle.containsKey("shop_id") ? bundle.getInt("shop_id") : defaultValue;
        if (bundle.containsKey("show_favourite")) {
            showFavourite = bundle.getBoolean("show_favourite");
        } else {
            showFavourite = false;
        }
        return new RubricOffersFragmentArgs(rubricId, shopId, showFavourite);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("rubric_id", this.rubricId);
        bundle.putInt("shop_id", this.shopId);
        bundle.putBoolean("show_favourite", this.showFavourite);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof RubricOffersFragmentArgs) && this.rubricId == ((RubricOffersFragmentArgs) other).rubricId && this.shopId == ((RubricOffersFragmentArgs) other).shopId && this.showFavourite == ((RubricOffersFragmentArgs) other).showFavourite);
    }

    @Override
    public int hashCode() {
        // For example, rubricId 2, shopId 5 and showFavourite true give ((2*31)+5)*31 = 2077, and
        // adding 1 gives 2078.
        int result = ((this.rubricId * 31) + this.shopId) * 31;
        boolean favourite = this.showFavourite;
        if (favourite) {
            favourite = true;
        }
        return result + (favourite ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RubricOffersFragmentArgs(rubricId=");
        sb.append(this.rubricId);
        sb.append(", shopId=");
        sb.append(this.shopId);
        sb.append(", showFavourite=");
        sb.append(this.showFavourite);
        sb.append(")");
        return sb.toString();
    }

    // The mask marks which arguments fall back to their defaults.
    public RubricOffersFragmentArgs(int rubricId, int shopId, boolean showFavourite, int mask) {
        // For example, mask 2 with shopId 9 resets shopId to 0 and keeps the given rubricId and
        // showFavourite.
        this((mask & 1) != 0 ? 0 : rubricId, (mask & 2) != 0 ? 0 : shopId, (mask & 4) != 0 ? false : showFavourite);
    }
}
