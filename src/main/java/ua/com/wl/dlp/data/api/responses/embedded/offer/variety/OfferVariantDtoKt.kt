/*
 * Converts a parsed offer variant into the OfferVariant database entity, copying most fields
 * unchanged and rebuilding the enum and nested category.
 */
@file:JvmName("OfferVariantDtoKt")

package ua.com.wl.dlp.data.api.responses.embedded.offer.variety

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory

fun OfferVariantDto.toOfferVariant(): OfferVariant {
    // The type is matched by constant name through valueOf, so an OfferVariantTypeEnum constant
    // with no same-named OfferVariantType constant throws IllegalArgumentException; a null type
    // stays null.
    return OfferVariant(
        id = this.id,
        type = this.type?.let { OfferVariantType.valueOf(it.name) },
        discountPriceStr = this.discountPrice,
        productName = this.productName,
        productPrice = this.productPrice,
        productImgUrl = this.productImgUrl,
        productCategory = this.productCategory?.let {
            // A missing category stays null; otherwise its id, parentId and name move into a new
            // ProductCategory.
            ProductCategory(
                id = it.id,
                parentId = it.parentId,
                name = it.name
            )
        },
        tradeItemPriceInMoney = this.tradeItemPriceInMoney,
        tradeItemPriceInBonuses = this.tradeItemPriceInBonuses,
        tradeItemCashBackPercentage = this.tradeItemCashBackPercentage,
    )

}
