package ua.com.wl.dlp.data.api.responses.embedded.coupon

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.OfferVariantDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto

/**
 * Модель оффера купона
 *
 * @property id Идентификатор
 * @property name Наименование
 * @property about Краткое описание
 * @property outcome Исход задания для получения
 * @property imageUrl Изображение
 * @property datesRange Даты новинки
 * @property isNew Новинка, `true` - да, `false` - нет
 * @property isFavourite В избранных
 * @property publicationStartDate Дата начала публикации
 * @property publicationFinalDate Дата окончания публикации
 * @property relatedShops Связанные заведения
 *
 * @see OfferVariantDto
 * @see DatesRangeDto
 */
data class CouponOfferDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("short_description") val about: String,
    @SerializedName("outcome") val outcome: String,
    @SerializedName("thumb_image") val imageUrl: String?,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("in_favorite") val isFavourite: Boolean,
    @SerializedName("publication_start_date") val publicationStartDate: String?,
    @SerializedName("publication_end_date") val publicationFinalDate: String?,
    @SerializedName("item") val variant: OfferVariantDto,
    @SerializedName("novelty_date_range") val datesRange: DatesRangeDto?,
    @SerializedName("shops") val relatedShops: List<SimpleShopDto>
)
