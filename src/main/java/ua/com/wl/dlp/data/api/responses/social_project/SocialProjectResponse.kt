package ua.com.wl.dlp.data.api.responses.social_project

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum

/**
 * One social project with its details: the description and the smallest donation accepted.
 */
class SocialProjectResponse(
    city: Long?,
    collectedSum: Long,
    collectedSumInMoney: String?,
    datetimeRange: DatesRangeDto?,
    id: Long,
    imageUrl: String?,
    name: String,
    status: CharityStatusEnum?,
    targetSum: Long?,
    targetSumInMoney: String?,
    thumbImageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("min_amount") val minAmount: Long?
) : BaseSocialProjectResponse(
    city, collectedSum, collectedSumInMoney, datetimeRange, id, imageUrl, name, status, targetSum, targetSumInMoney,
    thumbImageUrl
)
