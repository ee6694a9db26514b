/*
 * Holds one promotion as Gson reads it from JSON: Gson fills the fields by reflection under their
 * serialized names, and the private setters keep other code from changing them. The derived
 * read-only properties sort the promotion by its type and choose an image URL. equals, hashCode
 * and toString all use the same ten stored fields, so instances compare by value.
 */
package ua.com.wl.dlp.data.api.responses.promotion

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionCriteriaDto
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionOfferDto
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionProductDto
import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum

class PromotionResponse {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("id")
    var id: Long = 0L
        private set

    /**
     * Stays null when the key is absent, and every classification property below then returns
     * false.
     */
    @SerializedName("type")
    var type: PromotionTypeEnum? = null
        private set

    /**
     * name, percent, description and criteria are lateinit, so the JSON must supply them. Reading
     * one that Gson did not fill throws UninitializedPropertyAccessException, and equals, hashCode
     * and toString all read them.
     */
    @SerializedName("name")
    lateinit var name: String
        private set

    /**
     * Kept as the server's text, not parsed into a number.
     */
    @SerializedName("percent")
    lateinit var percent: String
        private set

    @SerializedName("description")
    lateinit var description: String
        private set

    @SerializedName("is_disposable")
    var isDisposable: Boolean = false
        private set

    @SerializedName("thumb_image")
    var thumbImageUrl: String? = null
        private set

    @SerializedName("offer")
    var offer: PromotionOfferDto? = null
        private set

    @SerializedName("product")
    var product: PromotionProductDto? = null
        private set

    @SerializedName("criteria")
    lateinit var criteria: PromotionCriteriaDto
        private set

    /**
     * Falls back to the product photo only when thumbImageUrl is null or empty. With no thumbnail
     * and no product, the result is null.
     */
    val thumbnailUrl: String?
        get() = if (this.thumbImageUrl.isNullOrEmpty()) {
            this.product?.photo
        } else {
            this.thumbImageUrl
        }

    /**
     * The flags are not exclusive: OFFER_DISCOUNT makes both isDiscount and
     * isOfferOrProductPromotion true.
     */
    val isDiscount: Boolean
        get() = when (this.type) {
            PromotionTypeEnum.CATEGORY_DISCOUNT,
            PromotionTypeEnum.CATEGORY_TREE_DISCOUNT,
            PromotionTypeEnum.RECEIPT_DISCOUNT,
            PromotionTypeEnum.OFFER_DISCOUNT,
            PromotionTypeEnum.PRODUCT_DISCOUNT -> true
            else -> false
        }

    /**
     * Includes both the discount and the cash-back variants of the category and category-tree
     * types.
     */
    val isCategoryPromotion: Boolean
        get() = when (this.type) {
            PromotionTypeEnum.CATEGORY_DISCOUNT,
            PromotionTypeEnum.CATEGORY_TREE_DISCOUNT,
            PromotionTypeEnum.CATEGORY_CASH_BACK,
            PromotionTypeEnum.CATEGORY_TREE_CASH_BACK -> true
            else -> false
        }

    val isReceiptPromotion: Boolean
        get() = when (this.type) {
            PromotionTypeEnum.RECEIPT_DISCOUNT,
            PromotionTypeEnum.RECEIPT_CASH_BACK -> true
            else -> false
        }

    /**
     * True for the discount and cash-back variants of both offer and product types.
     */
    val isOfferOrProductPromotion: Boolean
        get() = when (this.type) {
            PromotionTypeEnum.OFFER_DISCOUNT,
            PromotionTypeEnum.PRODUCT_DISCOUNT,
            PromotionTypeEnum.OFFER_CASH_BACK,
            PromotionTypeEnum.PRODUCT_CASH_BACK -> true
            else -> false
        }

    /**
     * Folds the same fields as equals, multiplying by 31 at each step, and each null field adds 0.
     * For example, id 5 with a null type gives 5 and then 31*5+0=155 before name is mixed in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isDisposable.hashCode()
        result = 31 * result + (thumbImageUrl?.hashCode() ?: 0)
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + criteria.hashCode()
        return result
    }

    override fun toString(): String =
        "PromotionResponse(id=$id, type=$type, name=$name, percent=$percent, description=$description, isDisposable=$isDisposable, thumbImageUrl=$thumbImageUrl, offer=$offer, product=$product, criteria=$criteria)"

    /**
     * Compares only the ten stored fields, because the derived properties follow from type,
     * thumbImageUrl and product.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionResponse) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (percent != other.percent) return false
        if (description != other.description) return false
        if (isDisposable != other.isDisposable) return false
        if (thumbImageUrl != other.thumbImageUrl) return false
        if (offer != other.offer) return false
        if (product != other.product) return false
        if (criteria != other.criteria) return false

        return true
    }
}
