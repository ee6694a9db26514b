/*
 * Flattens an Offer and its nested embedded objects into one 51-column row of the offers table for
 * Room's insertion adapter. createQuery supplies the INSERT once, and bind is called for each
 * entity to fill placeholders 1 to 51 in the same order as the column list. Each nested object
 * maps to its own contiguous block of columns. These objects are the novelty date range, the
 * variant with its product category, the discount and cash-back promotions with their criteria and
 * date ranges, and the permissions. A null at any level turns that object's whole block into
 * NULLs, and the blocks outside it are still bound.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.offer.variety.OfferVariantTypeConverter
import ua.com.wl.dlp.data.db.converters.promotion.PromotionTypeConverter
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange
import ua.com.wl.dlp.data.db.entities.offer.Offer

internal class OfferInsertionAdapter(
    private val dao: OffersDao_Impl,
    database: UployalDatabase_Impl
) : EntityInsertionAdapter<Offer>(database) {

    /**
     * With OR ABORT, a constraint clash such as a duplicate key makes the statement fail and
     * throw. Inserting an offer that is already stored therefore errors instead of overwriting it,
     * so callers that want replacement must delete or update instead.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `offers` (`id`,`name`,`about`,`image_url`,`thumb_image_url`,`outcome`,`ingredients`,`description`,`pub_start_date`,`pub_final_date`,`is_novelty`,`is_favourite`,`is_price_hidden`,`amount_per_view`,`is_bonuses_per_view_available`,`is_bonuses_per_view_collected`,`is_weight`,`weight_unit`,`pre_order_counter`,`pre_order_counter_weight`,`novelty_date_range_lower`,`novelty_date_range_upper`,`variant_id`,`variant_type`,`variant_discount_price`,`variant_product_name`,`variant_product_price`,`variant_product_img_url`,`variant_trade_item_price_in_money`,`variant_trade_item_price_in_bonuses`,`variant_trade_item_cash_back_percentage`,`variant_product_category_id`,`variant_product_category_parent_id`,`variant_product_category_name`,`promotions_is_exists`,`promotions_discount_promotion_id`,`promotions_discount_promotion_type`,`promotions_discount_promotion_name`,`promotions_discount_promotion_percent`,`promotions_discount_promotion_criteria_receipt_total_price`,`promotions_discount_promotion_criteria_dates_range_lower`,`promotions_discount_promotion_criteria_dates_range_upper`,`promotions_cash_back_promotion_id`,`promotions_cash_back_promotion_type`,`promotions_cash_back_promotion_name`,`promotions_cash_back_promotion_percent`,`promotions_cash_back_promotion_criteria_receipt_total_price`,`promotions_cash_back_promotion_criteria_dates_range_lower`,`promotions_cash_back_promotion_criteria_dates_range_upper`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Each position number is fixed by the column order in createQuery. Index 1 is id, 21 to 22
     * hold the novelty range, 23 to 34 the variant, 35 to 49 the promotions and 50 to 51 the
     * permissions, so adding or reordering a column means shifting every later index here as well.
     * Every branch binds each of its positions either to a value or to NULL, so all 51
     * placeholders are set on every call and no value from the previously bound entity stays in
     * place.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Offer) {
        // id is bound unconditionally with bindLong, so it is never written as NULL.
        statement.bindLong(1, value.id)
        // Text columns 2 to 10 all follow one pattern: NULL when the property is null, otherwise
        // the string as it is.
        if (value.name == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.name)
        }
        if (value.about == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, value.about)
        }
        if (value.imageUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, value.imageUrl)
        }
        if (value.thumbImageUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.thumbImageUrl)
        }
        if (value.outcome == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, value.outcome)
        }
        if (value.ingredients == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.ingredients)
        }
        if (value.description == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, value.description)
        }
        if (value.publicationStartDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, value.publicationStartDate)
        }
        if (value.publicationFinalDate == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, value.publicationFinalDate)
        }
        // Booleans are stored as integers with a third state: true binds 1, false binds 0 and null
        // binds NULL. This keeps isNovelty = false distinct from an unknown isNovelty in column
        // 11.
        val _tmpIsNovelty: Int? =
            if (value.isNovelty == null) null else if (value.isNovelty) 1 else 0
        if (_tmpIsNovelty == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, _tmpIsNovelty.toLong())
        }
        val _tmpIsFavourite: Int? =
            if (value.isFavourite == null) null else if (value.isFavourite) 1 else 0
        if (_tmpIsFavourite == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpIsFavourite.toLong())
        }
        val _tmpIsPriceHidden: Int? =
            if (value.isPriceHidden == null) null else if (value.isPriceHidden) 1 else 0
        if (_tmpIsPriceHidden == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmpIsPriceHidden.toLong())
        }
        // amountPerView is stored as text in column 14, not as a number.
        if (value.amountPerView == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, value.amountPerView)
        }
        val _tmpIsBonusesPerViewAvailable: Int? =
            if (value.isBonusesPerViewAvailable == null) null else if (value.isBonusesPerViewAvailable) 1 else 0
        if (_tmpIsBonusesPerViewAvailable == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, _tmpIsBonusesPerViewAvailable.toLong())
        }
        val _tmpIsBonusesPerViewCollected: Int? =
            if (value.isBonusesPerViewCollected == null) null else if (value.isBonusesPerViewCollected) 1 else 0
        if (_tmpIsBonusesPerViewCollected == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpIsBonusesPerViewCollected.toLong())
        }
        // isWeight uses the same 1/0/NULL mapping, into column 17, as the two bonus flags at 15
        // and 16.
        val _tmpIsWeight: Int? = if (value.isWeight == null) null else if (value.isWeight) 1 else 0
        if (_tmpIsWeight == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, _tmpIsWeight.toLong())
        }
        // weightUnit is converted to Double and stored as REAL, and a null stays NULL.
        if (value.weightUnit == null) {
            statement.bindNull(18)
        } else {
            statement.bindDouble(18, value.weightUnit.toDouble())
        }
        // Both pre-order counters are bound without a null check, so these columns always hold a
        // value: the count as an integer at 19 and the weight as REAL at 20.
        statement.bindLong(19, value.preOrderCounter.toLong())
        statement.bindDouble(20, value.preOrderCounterWeight.toDouble())
        // When the novelty range is present, its lower and upper strings go to 21 and 22 one by
        // one, and either may be NULL. When the whole range is null, both columns become NULL.
        val _tmpNoveltyDatesRange: OfferDatesRange? = value.noveltyDatesRange
        if (_tmpNoveltyDatesRange != null) {
            if (_tmpNoveltyDatesRange.lower == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, _tmpNoveltyDatesRange.lower)
            }
            if (_tmpNoveltyDatesRange.upper == null) {
                statement.bindNull(22)
            } else {
                statement.bindString(22, _tmpNoveltyDatesRange.upper)
            }
        } else {
            statement.bindNull(21)
            statement.bindNull(22)
        }
        // The variant block spans 23 to 34, with the product category at 32 to 34. A null variant
        // takes the else branch, which sets all twelve positions to NULL.
        val _tmpVariant: OfferVariant? = value.variant
        if (_tmpVariant != null) {
            if (_tmpVariant.id == null) {
                statement.bindNull(23)
            } else {
                statement.bindLong(23, _tmpVariant.id)
            }
            val _offerVariantTypeConverter: OfferVariantTypeConverter = dao.offerVariantTypeConverter
            // The variant type is stored as the enum constant's name, so renaming a constant
            // changes the text that is written.
            val _tmpVariantType: String? = _tmpVariant.type?.name
            if (_tmpVariantType == null) {
                statement.bindNull(24)
            } else {
                statement.bindString(24, _tmpVariantType)
            }
            if (_tmpVariant.discountPrice == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25, _tmpVariant.discountPrice)
            }
            if (_tmpVariant.productName == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26, _tmpVariant.productName)
            }
            if (_tmpVariant.productPrice == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, _tmpVariant.productPrice)
            }
            if (_tmpVariant.productImgUrl == null) {
                statement.bindNull(28)
            } else {
                statement.bindString(28, _tmpVariant.productImgUrl)
            }
            if (_tmpVariant.tradeItemPriceInMoney == null) {
                statement.bindNull(29)
            } else {
                statement.bindString(29, _tmpVariant.tradeItemPriceInMoney)
            }
            // The bonus price is stored as an integer, unlike the money price just above, which is
            // text.
            if (_tmpVariant.tradeItemPriceInBonuses == null) {
                statement.bindNull(30)
            } else {
                statement.bindLong(30, _tmpVariant.tradeItemPriceInBonuses)
            }
            // The cash-back percentage is converted with toLong and stored as an integer.
            if (_tmpVariant.tradeItemCashBackPercentage == null) {
                statement.bindNull(31)
            } else {
                statement.bindLong(31, _tmpVariant.tradeItemCashBackPercentage.toLong())
            }
            // A null product category sets only 32 to 34 to NULL. The variant's own columns 23 to
            // 31 keep the values bound above.
            val _tmpProductCategory: ProductCategory? = _tmpVariant.productCategory
            if (_tmpProductCategory != null) {
                if (_tmpProductCategory.id == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindLong(32, _tmpProductCategory.id)
                }
                if (_tmpProductCategory.parentId == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindLong(33, _tmpProductCategory.parentId)
                }
                if (_tmpProductCategory.name == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindString(34, _tmpProductCategory.name)
                }
            } else {
                statement.bindNull(32)
                statement.bindNull(33)
                statement.bindNull(34)
            }
        } else {
            // With no variant, all twelve variant and category columns, 23 to 34, are set to NULL.
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
            statement.bindNull(33)
            statement.bindNull(34)
        }
        // The promotions block spans 35 to 49. isExists sits at 35, followed by two parallel
        // seven-column groups: discount at 36 to 42 and cash-back at 43 to 49. Each group is laid
        // out as id, type name, name, percent, receipt total price, and then the lower and upper
        // dates.
        val _tmpPromotions: OfferPromos? = value.promotions
        if (_tmpPromotions != null) {
            // isExists is bound with the 1/0/NULL mapping regardless of whether discount or
            // cashBack is present, so a row can hold isExists = 1 with both groups NULL.
            val _tmpIsExists: Int? = if (_tmpPromotions.isExists == null) null else if (_tmpPromotions.isExists) 1 else 0
            if (_tmpIsExists == null) {
                statement.bindNull(35)
            } else {
                statement.bindLong(35, _tmpIsExists.toLong())
            }
            // For example, promotions present with discount null and cashBack set binds isExists
            // at 35, NULL at 36 to 42, and the cash-back values at 43 to 49.
            val _tmpDiscount: OfferPromotion? = _tmpPromotions.discount
            if (_tmpDiscount != null) {
                if (_tmpDiscount.id == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindLong(36, _tmpDiscount.id)
                }
                val _promotionTypeConverter: PromotionTypeConverter = dao.promotionTypeConverter
                // The discount type is written as its enum name, the same way as the variant type.
                val _tmpDiscountType: String? = _tmpDiscount.type?.name
                if (_tmpDiscountType == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindString(37, _tmpDiscountType)
                }
                if (_tmpDiscount.name == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindString(38, _tmpDiscount.name)
                }
                // percent and receiptTotalPrice are stored as text, not as numbers.
                if (_tmpDiscount.percent == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindString(39, _tmpDiscount.percent)
                }
                // Missing criteria sets 40 to 42 to NULL. Criteria that are present but have a
                // null datesRange still write receiptTotalPrice at 40 and set only 41 and 42 to
                // NULL.
                val _tmpCriteria: PromotionCriteria? = _tmpDiscount.criteria
                if (_tmpCriteria != null) {
                    if (_tmpCriteria.receiptTotalPrice == null) {
                        statement.bindNull(40)
                    } else {
                        statement.bindString(40, _tmpCriteria.receiptTotalPrice)
                    }
                    val _tmpDatesRange: PromotionDatesRange? = _tmpCriteria.datesRange
                    if (_tmpDatesRange != null) {
                        if (_tmpDatesRange.lower == null) {
                            statement.bindNull(41)
                        } else {
                            statement.bindString(41, _tmpDatesRange.lower)
                        }
                        if (_tmpDatesRange.upper == null) {
                            statement.bindNull(42)
                        } else {
                            statement.bindString(42, _tmpDatesRange.upper)
                        }
                    } else {
                        statement.bindNull(41)
                        statement.bindNull(42)
                    }
                } else {
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                }
            } else {
                // With no discount, all seven discount columns are NULL, while the cash-back group
                // below is still bound from its own data.
                statement.bindNull(36)
                statement.bindNull(37)
                statement.bindNull(38)
                statement.bindNull(39)
                statement.bindNull(40)
                statement.bindNull(41)
                statement.bindNull(42)
            }
            // The cash-back group mirrors the discount group exactly, shifted by seven positions,
            // so any change to one layout has to be repeated in the other.
            val _tmpCashBack: OfferPromotion? = _tmpPromotions.cashBack
            if (_tmpCashBack != null) {
                if (_tmpCashBack.id == null) {
                    statement.bindNull(43)
                } else {
                    statement.bindLong(43, _tmpCashBack.id)
                }
                val _promotionTypeConverter: PromotionTypeConverter = dao.promotionTypeConverter
                val _tmpCashBackType: String? = _tmpCashBack.type?.name
                if (_tmpCashBackType == null) {
                    statement.bindNull(44)
                } else {
                    statement.bindString(44, _tmpCashBackType)
                }
                if (_tmpCashBack.name == null) {
                    statement.bindNull(45)
                } else {
                    statement.bindString(45, _tmpCashBack.name)
                }
                if (_tmpCashBack.percent == null) {
                    statement.bindNull(46)
                } else {
                    statement.bindString(46, _tmpCashBack.percent)
                }
                // Same nesting rule as the discount criteria: missing criteria sets 47 to 49 to
                // NULL, and a missing datesRange sets only 48 and 49 to NULL.
                val _tmpCashBackCriteria: PromotionCriteria? = _tmpCashBack.criteria
                if (_tmpCashBackCriteria != null) {
                    if (_tmpCashBackCriteria.receiptTotalPrice == null) {
                        statement.bindNull(47)
                    } else {
                        statement.bindString(47, _tmpCashBackCriteria.receiptTotalPrice)
                    }
                    val _tmpCashBackDatesRange: PromotionDatesRange? = _tmpCashBackCriteria.datesRange
                    if (_tmpCashBackDatesRange != null) {
                        if (_tmpCashBackDatesRange.lower == null) {
                            statement.bindNull(48)
                        } else {
                            statement.bindString(48, _tmpCashBackDatesRange.lower)
                        }
                        if (_tmpCashBackDatesRange.upper == null) {
                            statement.bindNull(49)
                        } else {
                            statement.bindString(49, _tmpCashBackDatesRange.upper)
                        }
                    } else {
                        statement.bindNull(48)
                        statement.bindNull(49)
                    }
                } else {
                    statement.bindNull(47)
                    statement.bindNull(48)
                    statement.bindNull(49)
                }
            } else {
                statement.bindNull(43)
                statement.bindNull(44)
                statement.bindNull(45)
                statement.bindNull(46)
                statement.bindNull(47)
                statement.bindNull(48)
                statement.bindNull(49)
            }
        } else {
            // With no promotions at all, all fifteen columns 35 to 49 are set to NULL, isExists
            // included.
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
        }
        // Permissions fill the last two columns, 50 and 51, each with the 1/0/NULL boolean
        // mapping. A null permissions object sets both to NULL.
        val _tmpPermissions: OfferPermissions? = value.permissions
        if (_tmpPermissions != null) {
            val _tmpIsPreOrderAllowed: Int? =
                if (_tmpPermissions.isPreOrderAllowed == null) null else if (_tmpPermissions.isPreOrderAllowed) 1 else 0
            if (_tmpIsPreOrderAllowed == null) {
                statement.bindNull(50)
            } else {
                statement.bindLong(50, _tmpIsPreOrderAllowed.toLong())
            }
            val _tmpIsDeliveryAllowed: Int? =
                if (_tmpPermissions.isDeliveryAllowed == null) null else if (_tmpPermissions.isDeliveryAllowed) 1 else 0
            if (_tmpIsDeliveryAllowed == null) {
                statement.bindNull(51)
            } else {
                statement.bindLong(51, _tmpIsDeliveryAllowed.toLong())
            }
        } else {
            statement.bindNull(50)
            statement.bindNull(51)
        }
    }
}
