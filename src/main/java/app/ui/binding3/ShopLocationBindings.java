/*
 * Binding helpers for a shop's location: a distance label, a click that opens the Google Maps app
 * with a google.navigation URI, and a tooltip holding the schedule. The distance label parses the
 * shop's latitude and longitude strings into a Location, measures from the user's location and
 * picks a text by range. The navigation click reads the same ShopLocation string fields when
 * tapped.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import app.data.db.model.embedded.shop.ShopLocation;
import app.data.db.model.shop.Shop;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Функції для відстані та навігації до магазину.
 */
public final class ShopLocationBindings {

    public static final void applyDistanceText(
            AppCompatTextView view,
            Shop shop,
            Location userLocation
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Location shopLocation = null;
        // A null shop, location, latitude or longitude leaves shopLocation null.
        ShopLocation shopDataLocation = shop != null ? shop.location : null;
        if (shopDataLocation != null) {
            String latitude = shopDataLocation.latitude;
            if (latitude != null) {
                // Некоректні координати залишають shopLocation порожнім.
                parse: {
                    double latitudeShop;
                    try {
                        latitudeShop = Double.parseDouble(latitude);
                    } catch (Exception e) {
                        // A coordinate that Double.parseDouble rejects jumps past the whole
                        // labelled block, so no Location is built from half the data.
                        break parse;
                    }

                    String longitude = shopDataLocation.longitude;
                    if (longitude != null) {
                        double longitudeShop;
                        try {
                            longitudeShop = Double.parseDouble(longitude);
                        } catch (Exception e) {
                            break parse;
                        }

                        // Only the coordinates matter for distanceTo; the provider name is just a
                        // label on the Location.
                        shopLocation = new Location("gps");
                        shopLocation.setLatitude(latitudeShop);
                        shopLocation.setLongitude(longitudeShop);
                    }
                }
            }
        }

        float distance;
        if (shopLocation != null && userLocation != null) {
            // distanceTo returns metres; -1 marks missing data, because a real distance is never
            // negative.
            distance = userLocation.distanceTo(shopLocation);
        } else {
            distance = -1.0F;
        }

        Intrinsics.checkNotNullParameter(view, "view");
        // Missing shop or user coordinates show the route tip text instead of a number.
        if (distance == -1.0F) {
            ViewExtKt.show(view);
            view.setText(view.getContext().getString(R.string.shop_tip_route));
        } else if (distance < (float) 1000) {
            ViewExtKt.show(view);
            view.setText(view.getContext().getString(R.string.format_double_meters, Float.valueOf(distance)));
        } else {
            // A distance of exactly 1000 m returns here, leaving the view's previous text and
            // visibility unchanged.
            if (!(distance > (float) 1000)) {
                return;
            }

            ViewExtKt.show(view);
            view.setText(view.getContext().getString(R.string.format_double_kilometers, Float.valueOf(distance / 1000.0F)));
        }

    }

    public static final void setNavigateOnClick(
            View view,
            ShopLocation location
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Coordinates are read at click time from the ShopLocation captured at bind time,
                // and a null or empty latitude or longitude makes the click do nothing.
                String latitude = location != null ? location.latitude : null;
                String longitude = location != null ? location.longitude : null;
                if (latitude != null && latitude.length() != 0 && longitude != null && longitude.length() != 0) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("google.navigation:q=" + latitude + "," + longitude));
                    // setPackage limits the intent to the Google Maps app; if it is not installed,
                    // startActivity throws, and the catch below swallows that.
                    intent.setPackage("com.google.android.apps.maps");
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Помилку запуску навігації ігноруємо.
                    }
                }
            }
        });
    }

    /**
     * Shows the shop's working hours as the view's tooltip (long press); no hours clears it.
     */
    public static final void setSchedule(View view, String schedule) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, schedule);
    }

}
