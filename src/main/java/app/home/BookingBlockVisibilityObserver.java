/*
 * When the rank changes, shows or hides a booking view. The view is visible only if the shop
 * allows booking and either no rank is given or the rank allows pre-orders.
 */
package app.home;

import android.view.View;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.shop.Shop;
import app.rank.detail.RankPermissions;
import app.rank2.Rank;


public final class BookingBlockVisibilityObserver<T> implements Observer {
    public final View view;
    public final Shop shop;

    @Override
    public void onChanged(Object o) {
        Rank rank = (Rank) o;
        Shop shop = this.shop;
        Boolean noValue = null;
        ShopPermissions permissions;
        Boolean isBookingAllowed;
        if (shop != null && (permissions = shop.permissions) != null) {
            isBookingAllowed = permissions.isBookingAllowed;
        } else {
            isBookingAllowed = null;
        }
        Boolean trueValue = Boolean.TRUE;
        // Comparing with Objects.equals against TRUE means a null shop, null permissions or a null
        // flag all count as not allowed.
        boolean bookingAllowed = Objects.equals(isBookingAllowed, trueValue);
        int visibility = View.VISIBLE;
        if (bookingAllowed) {
            // Without a rank the block stays visible
            if (rank != null) {
                RankPermissions rankPermissions = rank.permissions;
                // Rank permissions that are null, or a flag that is null or false, hide the block.
                // For example, if the shop allows booking and the rank has null permissions, the
                // block is GONE.
                if (!Objects.equals(rankPermissions != null ? rankPermissions.isPreOrderAllowed : noValue, trueValue)) {
                    visibility = View.GONE;
                }
            }
        } else {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    public BookingBlockVisibilityObserver(View view, Shop shop) {
        this.view = view;
        this.shop = shop;
    }
}
