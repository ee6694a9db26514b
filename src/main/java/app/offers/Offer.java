/*
 * Full offer record that extends OfferSummary with description text, ingredients and per-view
 * reward settings. Gson fills every field from JSON, and the class has no setters.
 */
package app.offers;

import com.google.gson.annotations.SerializedName;

public final class Offer extends OfferSummary {
    @SerializedName("description")
    private String description;
    @SerializedName("gives_bonuses_per_view")
    private boolean givesBonusesPerView;
    @SerializedName("ingredients")
    private String ingredients;
    @SerializedName("payed_per_view")
    private boolean payedPerView;
    /**
     * Kept as the raw string from the JSON, not parsed into a number, and null when the key is
     * absent.
     */
    @SerializedName("per_view_amount")
    private String perViewAmount;

    public final String getPerViewAmount() {
        return this.perViewAmount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIngredients() {
        return this.ingredients;
    }

    public final boolean isGivesBonusesPerView() {
        return this.givesBonusesPerView;
    }

    public final boolean isPayedPerView() {
        return this.payedPerView;
    }
}
