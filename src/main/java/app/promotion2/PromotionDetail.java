/*
 * Extends OfferBase with description HTML and per-view bonus settings. It derives whether the
 * offer gives bonuses from two flags, one of which callers can overwrite. It turns the description
 * into jsoup Elements through CommonExtKt.parseHtmlBody on every call, with no caching.
 */
package app.promotion2;

import app.coroutines.CommonExtKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.select.Elements;

public final class PromotionDetail extends OfferBase {
    @SerializedName("description")
    private String description;
    @SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;
    @SerializedName("payed_per_view")
    private boolean payedPerView;
    @SerializedName("per_view_amount")
    private String perViewAmount;

    public final String getPerViewAmount() {
        return this.perViewAmount;
    }

    /**
     * True only when givesBonusesPerView is true and payedPerView is false: gives=true with
     * payed=false yields true, while payed=true yields false whatever the other flag is.
     */
    public final boolean isGivingBonuses() {
        return this.givesBonusesPerView && !this.payedPerView;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Elements getDescriptionElements() {
        Elements html = CommonExtKt.parseHtmlBody(this.description);
        // Throws NullPointerException if parsing returns null, so a caller never receives a null
        // Elements.
        Intrinsics.checkNotNull(html);
        return html;
    }

    /**
     * Changing this flag changes what isGivingBonuses returns from then on.
     */
    public final void setPayedPerView(boolean payedPerView) {
        this.payedPerView = payedPerView;
    }
}
