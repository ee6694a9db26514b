/*
 * Holds the promotion list filter (optional shop id, optional promo type and a sort order that
 * defaults to PERCENT_DESC) and makes it Parcelable by hand. writeToParcel writes flag-and-value
 * pairs in a fixed order, and ParcelCreator reads them back in that same order. The CREATOR field
 * exposes the creator to Android.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoType

@Keep
data class PromotionsFilter(
    val shopId: Int? = null,
    val promoType: PromoType? = null,
    val promoOrderBy: PromoOrderBy? = PromoOrderBy.PERCENT_DESC
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three blocks must stay in the same order as the reads in createFromParcel, or values
        // land in the wrong fields.
        if (shopId != null) {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        } else {
            parcel.writeInt(0)
        }
        if (promoType != null) {
            parcel.writeInt(1)
            // Enums travel by name, so reordering constants is harmless, but renaming one makes
            // valueOf throw IllegalArgumentException on read.
            parcel.writeString(promoType.name)
        } else {
            parcel.writeInt(0)
        }
        if (promoOrderBy != null) {
            parcel.writeInt(1)
            parcel.writeString(promoOrderBy.name)
        } else {
            parcel.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<PromotionsFilter> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag read is immediately followed
         * by its value read.
         */
        override fun createFromParcel(parcel: Parcel) = PromotionsFilter(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) PromoType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) PromoOrderBy.valueOf(parcel.readString()!!) else null
        )

        override fun newArray(size: Int): Array<PromotionsFilter?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromotionsFilter> = ParcelCreator()
    }
}
