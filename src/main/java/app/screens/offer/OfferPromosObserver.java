/*
 * Reacts to each offer by parsing its HTML description into elements for the fragment's
 * description adapter. When permissions exist and a promotion is active, it also gathers the
 * discount and cash back promotions that apply. A non-empty list is handed to a coroutine launched
 * in the fragment's lifecycle scope. A null offer is ignored.
 */
package app.screens.offer;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Objects;

import org.jsoup.select.Elements;

import app.coroutines.CommonExtKt;
import app.offer.promotion.OfferPromos;
import app.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.offer.Offer;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;
import ua.com.wl.presentation.screens.offer.OfferFragment;
import ua.com.wl.presentation.screens.offer.OfferFragment$observeViewModel$1$2;

/* shows the offer description and hands its active promotions on to the fragment */
public final class OfferPromosObserver implements Observer {
    public final OfferFragment fragment;

    @Override
    public void onChanged(Object value) {
        Offer offer = (Offer) value;
        if (offer != null) {
            Elements elements = CommonExtKt.parseHtmlBody(offer.description);
            // A null parse result leaves the description adapter's items unchanged.
            if (elements != null) {
                fragment.descriptionAdapter.setItems(elements);
            }
            if (offer.permissions != null && offer.isPromotionActive()) {
                ArrayList<OfferPromotion> promos = new ArrayList<>();

                if (offer.isDiscounted()) {
                    // With requireNonNull, a discounted offer that has no promotion data fails
                    // with NullPointerException instead of adding null to the list.
                    OfferPromos promotions = Objects.requireNonNull(offer.promotions);
                    promos.add(Objects.requireNonNull(promotions.discount));
                }

                OfferPromos overall = offer.promotions;
                // Cash back applies when all promotions are on or the overall type is CASH_BACK. A
                // null promotions object counts as having no overall type.
                boolean hasCashBackPromo = offer.isPromotionActive()
                        && (offer.isPromotionAll()
                        || (overall != null ? overall.getOverallType() : null) == PromotionOverallType.CASH_BACK);
                if (hasCashBackPromo) {
                    OfferPromos promotions = Objects.requireNonNull(offer.promotions);
                    promos.add(Objects.requireNonNull(promotions.cashBack));
                }

                // The list holds the discount first, then cash back; an empty list launches
                // nothing.
                if (!promos.isEmpty()) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OfferFragment$observeViewModel$1$2(this, promos, null));
                }
            }
        }
    }

    public OfferPromosObserver(OfferFragment fragment) {
        this.fragment = fragment;
    }
}
