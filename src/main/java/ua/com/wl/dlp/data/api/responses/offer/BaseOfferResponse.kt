/*
 * Holds a Gson-mapped offer from the API, with fields read through their serialized JSON keys.
 * Required parts such as name, variant and permissions are lateinit, while optional ones are
 * nullable or default to false. The toOffer extensions turn it into the database Offer entity.
 * Without an equals override, two responses are equal only when they are the same object.
 */
package ua.com.wl.dlp.data.api.responses.offer

import com.google.gson.annotations.SerializedName

import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.OfferPermissionsDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.promo.OfferPromosDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.OfferVariantDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto

open class BaseOfferResponse {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("short_description")
    lateinit var about: String

    @SerializedName("outcome")
    lateinit var outcome: String

    @SerializedName("ingredients")
    lateinit var ingredients: String

    @SerializedName("image")
    var imageUrl: String? = null

    @SerializedName("thumb_image")
    var thumbImageUrl: String? = null

    /**
     * Read unconditionally by toOffer, so a response without permissions fails during conversion.
     */
    @SerializedName("permissions")
    lateinit var permissions: OfferPermissionsDto

    /**
     * Filled from the JSON key "item" and converted by toOfferVariant into the entity's variant.
     */
    @SerializedName("item")
    lateinit var variant: OfferVariantDto

    @SerializedName("promotion")
    var promotion: OfferPromosDto? = null

    @SerializedName("is_new")
    var isNew: Boolean = false

    @SerializedName("novelty_date_range")
    var datesRange: DatesRangeDto? = null

    @SerializedName("in_favorite")
    var isFavourite: Boolean = false

    @SerializedName("hide_price")
    var isPriceHidden: Boolean = false

    /**
     * Nullable, unlike the other flags, so null here means the server sent no value rather than
     * false.
     */
    @SerializedName("is_weight")
    var isWeight: Boolean? = null

    /**
     * Nullable here, whereas the article response declares its dates as lateinit.
     */
    @SerializedName(value = "publication_start_date")
    var publicationStartDate: String? = null

    @SerializedName(value = "publication_end_date")
    var publicationFinalDate: String? = null

    @SerializedName(value = "shops")
    private lateinit var relatedShops: List<SimpleShopDto>

    @SerializedName("weight_unit")
    var weightUnit: Float? = null

}
