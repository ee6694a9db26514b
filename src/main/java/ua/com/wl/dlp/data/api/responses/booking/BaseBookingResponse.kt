/*
 * Holds the booking fields shared by booking responses, mapped from snake_case JSON keys by Gson.
 * The class is open so that subclasses can add their own fields.
 */
package ua.com.wl.dlp.data.api.responses.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor, and JSON keys that
 * are missing keep these defaults.
 */
open class BaseBookingResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("datetime_from")
    val dateTimeFrom: String = "",

    @SerializedName("datetime_to")
    val dateTimeTo: String? = null,

    @SerializedName("guests_count")
    val guestsCount: Int = 0,

    @SerializedName("child_guests_count")
    val childGuestsCount: Int = 0,

    @SerializedName("pre_order_flag")
    val isPreOrderedExists: Boolean = false,

    @SerializedName("smoking_place_flag")
    val isSmokingPlaceNeeds: Boolean = false,

    @SerializedName("reserve_one_table")
    val isSingleTable: Boolean = false,

    @SerializedName("comment")
    val comment: String? = null
)
