/*
 * Refreshes the shop screen each time a shop value arrives. It loads the first thumbnail into the
 * icon, shows or hides the services section, and builds delivery price ranges for the pre-order
 * list. Every view access goes through fragment.binding and is skipped when the binding or the
 * view is null. The ranges come from sorting the possible prices and pairing each one with the
 * next tier's threshold. A non-empty result goes to preOrderDeliveryAdapter; an empty one shows
 * titleText in place of the list.
 */
package shop;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.data.db.model.embedded.shop.ShopIcon;
import app.data.db.model.embedded.shop.permission.ShopPermissions;
import app.data.db.model.embedded.shop.permission.ShopPreOrderDeliveryPriceComparator;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;
import app.data.db.model.shop.Shop;
import app.diff.ImageLoaderKt;
import app.shop.schedule.ShopPreOrderDeliveryPricesRange;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.ShopFragmentBinding;
import ua.com.wl.core.extensions.widgets.ViewExtKt;

import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopImageDrawableCallback;
import com.ua.wl.lviv_croissants.R;
import android.widget.ImageView.ScaleType;

public final class ShopStateObserver implements Observer<Shop> {

    public final ShopFragment fragment;

    public ShopStateObserver(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Shop shop) {
        // A null shop changes nothing on screen.
        if (shop != null) {
            ShopFragmentBinding binding;

            binding = fragment.binding;
            if (binding != null) {
                AppCompatImageView imageView = binding.iconView;
                if (imageView != null) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    List<String> thumbPhotoUrls = shop.thumbPhotoUrls;
                    // A null or empty thumbPhotoUrls gives a null url here. pic_no_image is passed
                    // along with it, and the image is center-cropped.
                    ImageLoaderKt.loadImage(imageView, thumbPhotoUrls != null ? CollectionsKt.firstOrNull(thumbPhotoUrls) : null, R.drawable.pic_no_image, null, null, ScaleType.CENTER_CROP, null, new ShopImageDrawableCallback(imageView));
                }
            }

            List<ShopIcon> availableServices = shop.availableServices;
            // A null services list hides bottomLayout. A non-null list, even an empty one, shows
            // the layout and is submitted to serviceAdapter.
            if (availableServices == null) {
                binding = fragment.binding;
                if (binding != null) {
                    LinearLayoutCompat bottomLayout = binding.bottomLayout;
                    if (bottomLayout != null) {
                        ViewExtKt.hide(bottomLayout);
                    }
                }
            } else {
                binding = fragment.binding;
                if (binding != null) {
                    LinearLayoutCompat bottomLayout = binding.bottomLayout;
                    if (bottomLayout != null) {
                        ViewExtKt.show(bottomLayout);
                    }
                }
                fragment.serviceAdapter.submitData(availableServices, false);
            }

            Intrinsics.checkNotNullParameter(shop, "$this$preOrderDeliveryPricesRanges");
            List ranges;
            ShopPermissions permissions = shop.permissions;
            ShopPreOrderDeliveryPrice rangeStart;
            String deliveryPrice, till;

            if (permissions != null) {
                Collection<ShopPreOrderDeliveryPrice> possiblePrices = permissions.preOrderDeliveryPossiblePrices;
                // Null permissions, a null price list and an empty price list all lead to
                // EmptyList, which the check below treats as having no ranges.
                if (!(possiblePrices == null || possiblePrices.isEmpty())) {
                    ArrayList<ShopPreOrderDeliveryPricesRange> rangeList = new ArrayList<>();
                    ranges = rangeList;
                    List<ShopPreOrderDeliveryPrice> unsortedPrices = shop.permissions.preOrderDeliveryPossiblePrices;
                    // The order from ShopPreOrderDeliveryPriceComparator decides which tier
                    // follows which, and so sets each range's upper bound.
                    List<ShopPreOrderDeliveryPrice> prices = unsortedPrices != null ? CollectionsKt.sortedWith(unsortedPrices, new ShopPreOrderDeliveryPriceComparator()) : null;
                    if (prices != null) {
                        // Example, with tiers already sorted: totalPriceFrom "0","500","1000" and
                        // price "50","20","0" give (50, 0 to 500), (20, 500 to 1000) and (0, 1000
                        // with no end).
                        for (int i = 0, len = prices.size(); i < len; i++) {
                            ShopPreOrderDeliveryPrice sp = prices.get(i);
                            deliveryPrice = sp.getPrice();
                            rangeStart = prices.get(i);
                            // the last price has no upper bound
                            till = CollectionsKt.getLastIndex(prices) < i + 1 ? null : prices.get(i + 1).getTotalPriceFrom();
                            rangeList.add(new ShopPreOrderDeliveryPricesRange(deliveryPrice,
                                    rangeStart.getTotalPriceFrom(),
                                    till));
                        }
                    } else {
                        ranges = EmptyList.INSTANCE;
                    }
                } else {
                    ranges = EmptyList.INSTANCE;
                }
            } else {
                ranges = EmptyList.INSTANCE;
            }
            // No ranges means titleText is shown and the list hidden. Otherwise titleText is
            // hidden, the list shown, and only then is the adapter given the ranges.
            if (ranges.isEmpty()) {
                binding = fragment.binding;
                if (binding != null) {
                    MaterialTextView titleText = binding.titleText;
                    if (titleText != null) {
                        ViewExtKt.show(titleText);
                    }
                }
                binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        ViewExtKt.hide(recyclerView);
                    }
                }
            } else {
                binding = fragment.binding;
                if (binding != null) {
                    MaterialTextView titleText = binding.titleText;
                    if (titleText != null) {
                        ViewExtKt.hide(titleText);
                    }
                }
                binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        ViewExtKt.show(recyclerView);
                    }
                }
                fragment.preOrderDeliveryAdapter.submitData(ranges, false);
            }
        }
    }
}
