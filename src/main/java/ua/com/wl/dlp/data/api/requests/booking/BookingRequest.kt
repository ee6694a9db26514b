/*
 * Carries a table-booking request for a shop, which Gson serializes under the snake_case keys in
 * the annotations. The private primary constructor takes all ten wire fields. The public secondary
 * constructor takes eight of them and passes null for datetime_to and count_of_tables, so a
 * request built through it never carries an end time or a table count. Builder holds mutable
 * values that match the secondary constructor's parameters.
 */
package ua.com.wl.dlp.data.api.requests.booking

import com.google.gson.annotations.SerializedName

data class BookingRequest private constructor(

    @SerializedName("shop")
    val shopId: Long,

    @SerializedName("datetime_from")
    val dateTimeFrom: String,

    @SerializedName("guests_count")
    val guestsCount: Int,

    @SerializedName("datetime_to")
    val dateTimeTo: String?,

    @SerializedName("child_guests_count")
    val childGuestsCount: Int?,

    @SerializedName("reserve_one_table")
    val isSingleTable: Boolean,

    @SerializedName("count_of_tables")
    val countOfTables: Int?,

    @SerializedName("pre_order_flag")
    val isPreOrderedExists: Boolean?,

    @SerializedName("smoking_place_flag")
    val isSmokingPlaceNeeds: Boolean?,

    @SerializedName("comment")
    val comment: String?,

    ) {

    // dateTimeTo and countOfTables are never set by callers and stay null
    constructor(
        shopId: Long,
        dateTimeFrom: String,
        guestsCount: Int,
        childGuestsCount: Int?,
        isSingleTable: Boolean,
        isPreOrderedExists: Boolean?,
        isSmokingPlaceNeeds: Boolean?,
        comment: String?,
    ) : this(
        shopId,
        dateTimeFrom,
        guestsCount,
        null,
        childGuestsCount,
        isSingleTable,
        null,
        isPreOrderedExists,
        isSmokingPlaceNeeds,
        comment,
    )

    class Builder {
        var shopId: Long = 0
        // This field has no default, so reading it before it is assigned throws
        // UninitializedPropertyAccessException, whereas shopId and guestsCount fall back to 0.
        lateinit var dateTimeFrom: String
        var guestsCount: Int = 0
        var childGuestsCount: Int? = null
        var isSingleTable: Boolean = false
        var isPreOrderedExists: Boolean? = null
        var isSmokingPlaceNeeds: Boolean? = null
        var comment: String? = null
    }
}
