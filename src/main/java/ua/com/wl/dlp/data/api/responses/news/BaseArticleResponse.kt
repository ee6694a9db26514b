/*
 * Holds a Gson-mapped article from the news API, with each field filled from the JSON key named in
 * its annotation. Equality is value-based on a subset of fields, and the hash folds those string
 * fields into a Long seeded with the id.
 */
package ua.com.wl.dlp.data.api.responses.news

import com.google.gson.annotations.SerializedName

import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto

/**
 * Instances come from Gson reflection, so a lateinit field stays unset when its key is absent from
 * the JSON, and reading it then throws UninitializedPropertyAccessException.
 */
open class BaseArticleResponse {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("short_description")
    lateinit var about: String

    @SerializedName("image")
    var imageUrl: String? = null

    @SerializedName("thumb_image")
    var thumbImageUrl: String? = null

    @SerializedName("publication_start_datetime")
    lateinit var publicationStartDate: String

    @SerializedName("publication_end_date")
    lateinit var publicationFinalDate: String

    @SerializedName(value = "shops")
    private lateinit var relatedShops: List<SimpleShopDto>

    /**
     * Final, so subclasses share this rule: two articles are equal when id, name, image URL and
     * both publication dates match, whatever else differs.
     */
    final override fun equals(other: Any?): Boolean =
        other is BaseArticleResponse &&
                id == other.id &&
                name == other.name &&
                imageUrl == other.imageUrl &&
                publicationStartDate == other.publicationStartDate &&
                publicationFinalDate == other.publicationFinalDate

    final override fun hashCode(): Int {
        // Accumulated as a Long and reduced to an Int at the end
        var result = id
        // Each step multiplies by 31 and adds the Int hash widened to Long. For example, with id 1
        // and a name hash of 5, the result is 36.
        result = 31 * result + name.hashCode()
        result = 31 * result + about.hashCode()
        // The nullable hashCode extension returns 0 when imageUrl is null, so a missing image does
        // not throw.
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + publicationStartDate.hashCode()
        result = 31 * result + publicationFinalDate.hashCode()
        return result.hashCode()
    }
}
