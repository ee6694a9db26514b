/*
 * Holds one coupon as Gson builds it from JSON, with each JSON key set by @SerializedName and
 * setters kept private so that only reflective deserialization fills the fields. On top of the raw
 * fields it derives state. isExpired checks the date range's upper bound against today.
 * isUnavailable and isUsable combine that with the used flag and the status. usagePercent and
 * isTrackable turn the valuable or quantitative counters into a progress figure. Equality and
 * hashing cover all seventeen serialized fields and none of the derived ones.
 */
package ua.com.wl.dlp.data.api.responses.coupon

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponOfferDto
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponStatusEnum
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponTypeEnum
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto
import ua.com.wl.dlp.utils.compareDates
import ua.com.wl.dlp.utils.formatDate

class CouponResponse {
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("type")
    var type: CouponTypeEnum? = null
        private set

    @SerializedName("status")
    var status: CouponStatusEnum? = null
        private set

    /**
     * Non-null lateinit: if the JSON lacks this key or sends null, any read throws
     * UninitializedPropertyAccessException, including the reads inside toString, equals and
     * hashCode.
     */
    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("barcode")
    lateinit var barcode: String
        private set

    @SerializedName("image")
    var imageUrl: String? = null
        private set

    @SerializedName("description")
    lateinit var description: String
        private set

    @SerializedName("used")
    var isUsed: Boolean = false
        private set

    @SerializedName("count_used")
    var usedCount: Int = 0
        private set

    /**
     * Amount kept as text, and usagePercent parses it with toFloat, so on a non-disposable
     * VALUABLE coupon it must hold a number when that getter runs.
     */
    @SerializedName("money_spent")
    lateinit var moneySpent: String
        private set

    @SerializedName("count_available")
    var countAvailable: Int? = null
        private set

    @SerializedName("monetary_available")
    var moneyAvailable: String? = null
        private set

    @SerializedName("date_range")
    var datesRange: DatesRangeDto? = null
        private set

    @SerializedName("offer")
    lateinit var relatedOffer: CouponOfferDto
        private set

    @SerializedName("shops")
    lateinit var relatedShops: List<SimpleShopDto>
        private set

    @SerializedName("is_disposable")
    var isDisposable: Boolean = false
        private set

    @SerializedName("money_left")
    lateinit var moneyLeft: String
        private set

    /**
     * This is not the plain negation of isUsable, because status is ignored here: a coupon that is
     * neither used nor expired but not ACTIVE is neither unavailable nor usable.
     */
    val isUnavailable: Boolean
        get() = isExpired || isUsed

    /**
     * Both money strings are truncated to whole units before dividing. For example, spent "37.90"
     * and available "100.50" become 37 and 100, giving 37.0. A QUANTITATIVE coupon with usedCount
     * 3 of countAvailable 4 gives 75.0.
     */
    val usagePercent: Float
        get() = when (type) {
            CouponTypeEnum.VALUABLE -> {
                // Disposable valuable coupons have no progress to show, so they stay at 0.
                if (isDisposable) {
                    0f
                } else {
                    val spent = moneySpent.toFloat().toInt()
                    // A null moneyAvailable returns 0 from the whole getter, so the division is
                    // skipped.
                    val available = moneyAvailable?.toFloat()?.toInt() ?: return 0f
                    (spent.toFloat() / available) * 100f
                }
            }

            CouponTypeEnum.QUANTITATIVE -> {
                // Without countAvailable there is nothing to divide by, so the getter returns 0 at
                // once.
                val available = countAvailable ?: return 0f
                (usedCount.toFloat() / available) * 100
            }

            else -> 0f
        }

    /**
     * True for exactly the two branches where usagePercent computes a ratio instead of a fixed 0.
     */
    val isTrackable: Boolean
        get() = type == CouponTypeEnum.QUANTITATIVE ||
            (type == CouponTypeEnum.VALUABLE && isDisposable.not())

    val isActive: Boolean
        get() = status == CouponStatusEnum.ACTIVE

    val isUsable: Boolean
        get() = isUsed.not() && isActive && isExpired.not()

    /**
     * A coupon without a date range never expires. Otherwise the upper bound and today's date,
     * both in yyyy-MM-dd, go to compareDates, and the coupon counts as expired when that
     * comparison reports before.
     */
    val isExpired: Boolean
        get() = when (val toDate = datesRange?.upper) {
            null -> false
            else -> toDate.compareDates(
                inFormat = "yyyy-MM-dd",
                with = Calendar.getInstance().time.formatDate("yyyy-MM-dd")
            ).before()
        }

    /**
     * Lists the serialized fields only, so every lateinit field must be set before this runs.
     */
    override fun toString(): String {
        return "CouponResponse(id=$id, type=$type, status=$status, name=$name, barcode=$barcode, " +
            "imageUrl=$imageUrl, description=$description, isUsed=$isUsed, usedCount=$usedCount, " +
            "moneySpent=$moneySpent, countAvailable=$countAvailable, moneyAvailable=$moneyAvailable, " +
            "datesRange=$datesRange, relatedOffer=$relatedOffer, relatedShops=$relatedShops, " +
            "isDisposable=$isDisposable, moneyLeft=$moneyLeft)"
    }

    /**
     * Compares the seventeen serialized fields in declaration order and returns false at the first
     * one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponResponse) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (name != other.name) return false
        if (barcode != other.barcode) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (isUsed != other.isUsed) return false
        if (usedCount != other.usedCount) return false
        if (moneySpent != other.moneySpent) return false
        if (countAvailable != other.countAvailable) return false
        if (moneyAvailable != other.moneyAvailable) return false
        if (datesRange != other.datesRange) return false
        if (relatedOffer != other.relatedOffer) return false
        if (relatedShops != other.relatedShops) return false
        if (isDisposable != other.isDisposable) return false
        if (moneyLeft != other.moneyLeft) return false

        return true
    }

    /**
     * Folds the same fields that equals checks with the multiplier 31, using 0 for null values, so
     * equal coupons hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + isUsed.hashCode()
        // usedCount is already an Int, so it is added directly as its own hash.
        result = 31 * result + usedCount
        result = 31 * result + moneySpent.hashCode()
        result = 31 * result + (countAvailable?.hashCode() ?: 0)
        result = 31 * result + (moneyAvailable?.hashCode() ?: 0)
        result = 31 * result + (datesRange?.hashCode() ?: 0)
        result = 31 * result + relatedOffer.hashCode()
        result = 31 * result + relatedShops.hashCode()
        result = 31 * result + isDisposable.hashCode()
        result = 31 * result + moneyLeft.hashCode()
        return result
    }
}
