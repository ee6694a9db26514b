/*
 * Turns each page of an offers query into a list of Offer objects for Paging. The inherited
 * LimitOffsetPagingSource runs the query with a limit and offset for each page and hands that
 * page's cursor to convertRows. convertRows rebuilds one Offer per row: it looks up column
 * positions by name once per page, then reads each row field by field. Along the way SQLite
 * integers become nullable booleans, and groups of prefixed columns are folded back into nested
 * objects. A nested object stays null only when every one of its columns is NULL in that row;
 * otherwise it is built from whatever columns hold values.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.converters.offer.variety.OfferVariantTypeConverter
import ua.com.wl.dlp.data.db.converters.promotion.PromotionTypeConverter
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.offer.Offer

/**
 * Passes the query, the database and the table names straight through to LimitOffsetPagingSource,
 * which uses the tables to know when the source must be invalidated. The query must select every
 * column name that convertRows asks for, spelled exactly the same, because one missing column
 * fails the whole page. offersDao is held as a public property.
 */
class OffersPagingSource constructor(
    val offersDao : OffersDao_Impl,
    query : RoomSQLiteQuery,
    db : UployalDatabase_Impl,
    vararg tables : String
) : LimitOffsetPagingSource<Offer>(query, db, *tables) {
    /**
     * Receives the cursor for one loaded page and returns its offers in cursor order, one per row,
     * so the list length equals the page's row count and an empty cursor gives an empty list. The
     * cursor is only read here and never closed or repositioned backwards. It is expected to sit
     * before its first row when the method starts.
     */
    override fun convertRows(cursor : Cursor) : List<Offer> {
        // Each index is looked up once per page rather than once per row. getColumnIndexOrThrow
        // throws when the named column is absent from the result set, so a query that drops or
        // renames any of these columns fails the page load instead of returning half-filled
        // offers.
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, "image_url")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfOutcome = getColumnIndexOrThrow(cursor, "outcome")
        val _cursorIndexOfIngredients = getColumnIndexOrThrow(cursor, "ingredients")
        val _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description")
        // Publication dates, like every date column read below, are kept as text and passed on
        // unparsed. Comparing or formatting them is left to the code that uses the Offer.
        val _cursorIndexOfPubStartDate = getColumnIndexOrThrow(cursor, "pub_start_date")
        val _cursorIndexOfPubFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date")
        // These flag columns hold integers in the database and are turned into nullable booleans
        // row by row further down.
        val _cursorIndexOfIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty")
        val _cursorIndexOfIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite")
        val _cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden")
        val _cursorIndexOfAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view")
        val _cursorIndexOfIsBonusesPerViewAvailable = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available")
        val _cursorIndexOfIsBonusesPerViewCollected = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected")
        val _cursorIndexOfIsWeight = getColumnIndexOrThrow(cursor, "is_weight")
        // weight_unit and pre_order_counter_weight are read as floats, while pre_order_counter is
        // an integer.
        val _cursorIndexOfWeightUnit = getColumnIndexOrThrow(cursor, "weight_unit")
        val _cursorIndexOfPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter")
        val _cursorIndexOfPreOrderCounterWeight = getColumnIndexOrThrow(cursor, "pre_order_counter_weight")
        // The two novelty_date_range_ columns together make up the embedded OfferDatesRange.
        val _cursorIndexOfNoveltyDatesRangeLower = getColumnIndexOrThrow(cursor, "novelty_date_range_lower")
        val _cursorIndexOfNoveltyDatesRangeUpper = getColumnIndexOrThrow(cursor, "novelty_date_range_upper")
        // Every column prefixed variant_ belongs to the embedded OfferVariant. The three
        // variant_product_category_ columns nest one level deeper as its ProductCategory, which
        // gives twelve variant columns in all.
        val _cursorIndexOfVariantId = getColumnIndexOrThrow(cursor, "variant_id")
        val _cursorIndexOfVariantType = getColumnIndexOrThrow(cursor, "variant_type")
        val _cursorIndexOfVariantDiscountPrice = getColumnIndexOrThrow(cursor, "variant_discount_price")
        val _cursorIndexOfVariantProductName = getColumnIndexOrThrow(cursor, "variant_product_name")
        val _cursorIndexOfVariantProductPrice = getColumnIndexOrThrow(cursor, "variant_product_price")
        val _cursorIndexOfVariantProductImgUrl = getColumnIndexOrThrow(cursor, "variant_product_img_url")
        val _cursorIndexOfVariantTradeItemPriceInMoney = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money")
        val _cursorIndexOfVariantTradeItemPriceInBonuses = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses")
        val _cursorIndexOfVariantTradeItemCashBackPercentage =
            getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage")
        val _cursorIndexOfVariantProductCategoryId = getColumnIndexOrThrow(cursor, "variant_product_category_id")
        val _cursorIndexOfVariantProductCategoryParentId =
            getColumnIndexOrThrow(cursor, "variant_product_category_parent_id")
        val _cursorIndexOfVariantProductCategoryName = getColumnIndexOrThrow(cursor, "variant_product_category_name")
        // The promotions_ columns describe OfferPromos: the promotions_is_exists flag plus two
        // OfferPromotion groups, discount_promotion_ and cash_back_promotion_, each with seven
        // columns including its criteria and dates range. The index variable here says IsActive,
        // but the value it reads ends up as the isExists flag.
        val _cursorIndexOfPromosIsActive = getColumnIndexOrThrow(cursor, "promotions_is_exists")
        val _cursorIndexOfPromosDiscountId = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id")
        val _cursorIndexOfPromosDiscountType = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type")
        val _cursorIndexOfPromosDiscountName = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name")
        val _cursorIndexOfPromosDiscountPercent = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent")
        val _cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price")
        val _cursorIndexOfPromosDiscountCriteriaDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower")
        val _cursorIndexOfPromosDiscountCriteriaDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper")
        val _cursorIndexOfPromosCashBackId = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id")
        val _cursorIndexOfPromosCashBackType = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type")
        val _cursorIndexOfPromosCashBackName = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name")
        val _cursorIndexOfPromosCashBackPercent = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent")
        val _cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price")
        val _cursorIndexOfPromosCashBackCriteriaDatesRangeLower =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower")
        val _cursorIndexOfPromosCashBackCriteriaDatesRangeUpper =
            getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper")
        // The two permission_ columns make up the embedded OfferPermissions.
        val _cursorIndexOfPermissionIsPreOrderAllowed = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed")
        val _cursorIndexOfPermissionIsDeliveryAllowed = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed")
        // Presizing to cursor.count, the number of rows in this page, means the list never has to
        // grow while rows are added.
        val _result = ArrayList<Offer>(cursor.count)
        // moveToNext returns false once the last row has been passed, which ends the loop. On a
        // page with no rows the body never runs.
        while (cursor.moveToNext()) {
            val _item : Offer
            val _tmpId : Long
            // id is read without an isNull check, unlike almost every other column, so the query
            // must supply a non-null id for every row.
            _tmpId = cursor.getLong(_cursorIndexOfId)
            // Every nullable text column uses the same pattern: isNull is tested first, and a SQL
            // NULL is stored as an explicit Kotlin null instead of being read with getString.
            val _tmpName : String?
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName)
            }
            val _tmpAbout : String?
            if (cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout)
            }
            val _tmpImageUrl : String?
            if (cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null
            } else {
                _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpThumbImageUrl : String?
            if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null
            } else {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl)
            }
            val _tmpOutcome : String?
            if (cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null
            } else {
                _tmpOutcome = cursor.getString(_cursorIndexOfOutcome)
            }
            val _tmpIngredients : String?
            if (cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null
            } else {
                _tmpIngredients = cursor.getString(_cursorIndexOfIngredients)
            }
            val _tmpDescription : String?
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPubStartDate : String?
            if (cursor.isNull(_cursorIndexOfPubStartDate)) {
                _tmpPubStartDate = null
            } else {
                _tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate)
            }
            val _tmpPubFinalDate : String?
            if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
                _tmpPubFinalDate = null
            } else {
                _tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate)
            }
            // Flags are first read as Int? so that a NULL can be told apart from a stored 0.
            val _tmpIsNoveltyValue : Int?
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmpIsNoveltyValue = null
            } else {
                _tmpIsNoveltyValue = cursor.getInt(_cursorIndexOfIsNovelty)
            }
            val _tmpIsNovelty : Boolean?
            _tmpIsNovelty = _tmpIsNoveltyValue?.let { it != 0 }
            val _tmpIsFavouriteValue : Int?
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmpIsFavouriteValue = null
            } else {
                _tmpIsFavouriteValue = cursor.getInt(_cursorIndexOfIsFavourite)
            }
            val _tmpIsFavourite : Boolean?
            _tmpIsFavourite = _tmpIsFavouriteValue?.let { it != 0 }
            val _tmpIsPriceHiddenValue : Int?
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmpIsPriceHiddenValue = null
            } else {
                _tmpIsPriceHiddenValue = cursor.getInt(_cursorIndexOfIsPriceHidden)
            }
            val _tmpIsPriceHidden : Boolean?
            _tmpIsPriceHidden = _tmpIsPriceHiddenValue?.let { it != 0 }
            // amount_per_view is kept as a String even though the columns around it are numeric
            // flags. No conversion happens here.
            val _tmpAmountPerView : String?
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView)
            }
            val _tmpIsBonusesPerViewAvailableValue : Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmpIsBonusesPerViewAvailableValue = null
            } else {
                _tmpIsBonusesPerViewAvailableValue = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable)
            }
            val _tmpIsBonusesPerViewAvailable : Boolean?
            _tmpIsBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailableValue?.let { it != 0 }
            val _tmpIsBonusesPerViewCollectedValue : Int?
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmpIsBonusesPerViewCollectedValue = null
            } else {
                _tmpIsBonusesPerViewCollectedValue = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected)
            }
            val _tmpIsBonusesPerViewCollected : Boolean?
            _tmpIsBonusesPerViewCollected = _tmpIsBonusesPerViewCollectedValue?.let { it != 0 }

            // is_weight follows the same integer-to-boolean pattern as the flags above.
            val _tmpIsWeightValue : Int?
            if (cursor.isNull(_cursorIndexOfIsWeight)) {
                _tmpIsWeightValue = null
            } else {
                _tmpIsWeightValue = cursor.getInt(_cursorIndexOfIsWeight)
            }
            val _tmpIsWeight : Boolean?
            _tmpIsWeight = _tmpIsWeightValue?.let { it != 0 }

            // weight_unit may be NULL and then stays null. The pre-order fields that follow have
            // no such check.
            val _tmpWeightUnit : Float?
            if (cursor.isNull(_cursorIndexOfWeightUnit)) {
                _tmpWeightUnit = null
            } else {
                _tmpWeightUnit = cursor.getFloat(_cursorIndexOfWeightUnit)
            }

            // pre_order_counter and pre_order_counter_weight are read with no null check into
            // non-null Int and Float fields, so the query is expected to return values for them in
            // every row.
            val _tmpPreOrderCounter : Int
            _tmpPreOrderCounter = cursor.getInt(_cursorIndexOfPreOrderCounter)

            val _tmpPreOrderCounterWeight : Float
            _tmpPreOrderCounterWeight = cursor.getFloat(_cursorIndexOfPreOrderCounterWeight)

            // The novelty range is null only when both bounds are NULL. If just one is set, for
            // example a lower date with a NULL upper, an OfferDatesRange is still built and holds
            // a null upper bound.
            val _tmpNoveltyDatesRange : OfferDatesRange?
            if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower) && cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                _tmpNoveltyDatesRange = null
            } else {
                val _tmpLower_1 : String?
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                    _tmpLower_1 = null
                } else {
                    _tmpLower_1 = cursor.getString(_cursorIndexOfNoveltyDatesRangeLower)
                }
                val _tmpUpper_1 : String?
                if (cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                    _tmpUpper_1 = null
                } else {
                    _tmpUpper_1 = cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper)
                }
                _tmpNoveltyDatesRange = OfferDatesRange(_tmpLower_1,_tmpUpper_1)
            }
            // The nested ladder below tests whether all twelve variant columns are NULL. It stops
            // at the first column that holds a value and sets the flag to false. The final isNull
            // is reached only when every earlier column was NULL, so the variant is dropped only
            // when the whole group is empty.
            val _tmpVariant : OfferVariant?
            val _tmpVariantIsNull : Boolean
            if (cursor.isNull(_cursorIndexOfVariantId)) {
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                        if (cursor.isNull(_cursorIndexOfVariantProductName)) {
                            if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                    if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                        if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                            if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                                        _tmpVariantIsNull = cursor.isNull(_cursorIndexOfVariantProductCategoryName)
                                                    } else {
                                                        _tmpVariantIsNull = false
                                                    }
                                                } else {
                                                    _tmpVariantIsNull = false
                                                }
                                            } else {
                                                _tmpVariantIsNull = false
                                            }
                                        } else {
                                            _tmpVariantIsNull = false
                                        }
                                    } else {
                                        _tmpVariantIsNull = false
                                    }
                                } else {
                                    _tmpVariantIsNull = false
                                }
                            } else {
                                _tmpVariantIsNull = false
                            }
                        } else {
                            _tmpVariantIsNull = false
                        }
                    } else {
                        _tmpVariantIsNull = false
                    }
                } else {
                    _tmpVariantIsNull = false
                }
            } else {
                _tmpVariantIsNull = false
            }
            // If any variant column holds a value, the variant is built, and each remaining field
            // can still be null on its own. For instance, a row with only variant_product_name set
            // gives an OfferVariant whose other nullable fields are null and whose type comes from
            // the converter.
            if (_tmpVariantIsNull) {
                _tmpVariant = null
            } else {
                val _tmpId_1 : Long?
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = cursor.getLong(_cursorIndexOfVariantId)
                }
                val _tmpType : OfferVariantType
                val _tmpTypeValue : String?
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmpTypeValue = null
                } else {
                    _tmpTypeValue = cursor.getString(_cursorIndexOfVariantType)
                }
                // The type text may be null at this point and is handed to the converter as it is.
                // The resulting OfferVariantType is stored as a non-null field, so what a null
                // type maps to is decided inside OfferVariantTypeConverter.
                _tmpType = OfferVariantTypeConverter.toOfferVariantType(_tmpTypeValue)
                val _tmpDiscountPrice : String?
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice)
                }
                val _tmpProductName : String?
                if (cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfVariantProductName)
                }
                val _tmpProductPrice : String?
                if (cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfVariantProductPrice)
                }
                val _tmpProductImgUrl : String?
                if (cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImgUrl = null
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfVariantProductImgUrl)
                }
                val _tmpTradeItemPriceInMoney : String?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney)
                }
                // The price in bonuses is an integer column read as Long, while the price in money
                // is kept as text.
                val _tmpTradeItemPriceInBonuses : Long?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses)
                }
                // The cash back percentage is read as an Int, while the promotion percentages
                // further down are read as text.
                val _tmpTradeItemCashBackPercentage : Int?
                if (cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage)
                }
                // The product category is null only when all three category columns are NULL, even
                // though the variant itself exists. A row with only
                // variant_product_category_parent_id set gives a ProductCategory whose id and name
                // are null.
                val _tmpProductCategory : ProductCategory?
                if (cursor.isNull(_cursorIndexOfVariantProductCategoryId) && cursor.isNull(_cursorIndexOfVariantProductCategoryParentId) && cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                    _tmpProductCategory = null
                } else {
                    val _tmpId_2 : Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId_2 = null
                    } else {
                        _tmpId_2 = cursor.getLong(_cursorIndexOfVariantProductCategoryId)
                    }
                    val _tmpParentId : Long?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null
                    } else {
                        _tmpParentId = cursor.getLong(_cursorIndexOfVariantProductCategoryParentId)
                    }
                    val _tmpName_1 : String?
                    if (cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfVariantProductCategoryName)
                    }
                    _tmpProductCategory = ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1)
                }
                // The arguments are positional, so they must follow the OfferVariant constructor,
                // where the category comes between the image URL and the trade item fields.
                // Several neighbouring parameters are String?, so swapping two of them would still
                // compile and would silently mix up fields.
                _tmpVariant = OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage)
            }
            // This is the same all-NULL test over fifteen columns: promotions_is_exists plus the
            // seven discount and seven cash back columns. OfferPromos is left null only when all
            // fifteen are NULL in the row.
            val _tmpPromos : OfferPromos?
            val _tmpPromosIsNull : Boolean
            if (cursor.isNull(_cursorIndexOfPromosIsActive)) {
                if (cursor.isNull(_cursorIndexOfPromosDiscountId)) {
                    if (cursor.isNull(_cursorIndexOfPromosDiscountType)) {
                        if (cursor.isNull(_cursorIndexOfPromosDiscountName)) {
                            if (cursor.isNull(_cursorIndexOfPromosDiscountPercent)) {
                                if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice)) {
                                    if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower)) {
                                        if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)) {
                                            if (cursor.isNull(_cursorIndexOfPromosCashBackId)) {
                                                if (cursor.isNull(_cursorIndexOfPromosCashBackType)) {
                                                    if (cursor.isNull(_cursorIndexOfPromosCashBackName)) {
                                                        if (cursor.isNull(_cursorIndexOfPromosCashBackPercent)) {
                                                            if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice)) {
                                                                if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower)) {
                                                                    _tmpPromosIsNull = cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)
                                                                } else {
                                                                    _tmpPromosIsNull = false
                                                                }
                                                            } else {
                                                                _tmpPromosIsNull = false
                                                            }
                                                        } else {
                                                            _tmpPromosIsNull = false
                                                        }
                                                    } else {
                                                        _tmpPromosIsNull = false
                                                    }
                                                } else {
                                                    _tmpPromosIsNull = false
                                                }
                                            } else {
                                                _tmpPromosIsNull = false
                                            }
                                        } else {
                                            _tmpPromosIsNull = false
                                        }
                                    } else {
                                        _tmpPromosIsNull = false
                                    }
                                } else {
                                    _tmpPromosIsNull = false
                                }
                            } else {
                                _tmpPromosIsNull = false
                            }
                        } else {
                            _tmpPromosIsNull = false
                        }
                    } else {
                        _tmpPromosIsNull = false
                    }
                } else {
                    _tmpPromosIsNull = false
                }
            } else {
                _tmpPromosIsNull = false
            }
            // Once OfferPromos exists, discount and cash back are each decided on their own. A row
            // with promotions_is_exists = 1 and every promotion column NULL gives
            // OfferPromos(true, null, null).
            if (_tmpPromosIsNull) {
                _tmpPromos = null
            } else {
                val _tmpIsExistsValue : Int?
                if (cursor.isNull(_cursorIndexOfPromosIsActive)) {
                    _tmpIsExistsValue = null
                } else {
                    _tmpIsExistsValue = cursor.getInt(_cursorIndexOfPromosIsActive)
                }
                val _tmpIsExists : Boolean?
                _tmpIsExists = _tmpIsExistsValue?.let { it != 0 }
                val _tmpDiscount : OfferPromotion?
                val _tmpDiscountIsNull : Boolean
                // The discount promotion is null only when all seven of its columns, including the
                // criteria and both date bounds, are NULL.
                if (cursor.isNull(_cursorIndexOfPromosDiscountId)) {
                    if (cursor.isNull(_cursorIndexOfPromosDiscountType)) {
                        if (cursor.isNull(_cursorIndexOfPromosDiscountName)) {
                            if (cursor.isNull(_cursorIndexOfPromosDiscountPercent)) {
                                if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice)) {
                                    if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower)) {
                                        _tmpDiscountIsNull = cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)
                                    } else {
                                        _tmpDiscountIsNull = false
                                    }
                                } else {
                                    _tmpDiscountIsNull = false
                                }
                            } else {
                                _tmpDiscountIsNull = false
                            }
                        } else {
                            _tmpDiscountIsNull = false
                        }
                    } else {
                        _tmpDiscountIsNull = false
                    }
                } else {
                    _tmpDiscountIsNull = false
                }
                if (_tmpDiscountIsNull) {
                    _tmpDiscount = null
                } else {
                    val _tmpId_3 : Long?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountId)) {
                        _tmpId_3 = null
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfPromosDiscountId)
                    }
                    val _tmpType_1 : PromotionType
                    val _tmpDiscountTypeValue : String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountType)) {
                        _tmpDiscountTypeValue = null
                    } else {
                        _tmpDiscountTypeValue = cursor.getString(_cursorIndexOfPromosDiscountType)
                    }
                    // The discount type text, possibly null, goes through PromotionTypeConverter,
                    // which yields the non-null PromotionType stored in the promotion.
                    _tmpType_1 = PromotionTypeConverter.toPromotionType(_tmpDiscountTypeValue)
                    val _tmpName_2 : String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountName)) {
                        _tmpName_2 = null
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfPromosDiscountName)
                    }
                    // The percent is stored as text, not as a number.
                    val _tmpPercent : String?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountPercent)) {
                        _tmpPercent = null
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfPromosDiscountPercent)
                    }
                    // The criteria are null only when the receipt total price and both date bounds
                    // are NULL. For example, a receipt total of "100" with no dates gives
                    // PromotionCriteria(null, "100"), because the dates range is passed first.
                    val _tmpPromotionCriteria : PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)) {
                        _tmpPromotionCriteria = null
                    } else {
                        val _tmpReceiptTotalPrice : String?
                        if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfPromosDiscountCriteriaReceiptTotalPrice)
                        }
                        // Inside the criteria, the dates range is null only when both bounds are
                        // NULL. One bound alone still produces a PromotionDatesRange with the
                        // other side null.
                        val _tmpDatesRange : PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)) {
                            _tmpDatesRange = null
                        } else {
                            val _tmpLower : String?
                            if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower)) {
                                _tmpLower = null
                            } else {
                                _tmpLower = cursor.getString(_cursorIndexOfPromosDiscountCriteriaDatesRangeLower)
                            }
                            val _tmpUpper : String?
                            if (cursor.isNull(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)) {
                                _tmpUpper = null
                            } else {
                                _tmpUpper = cursor.getString(_cursorIndexOfPromosDiscountCriteriaDatesRangeUpper)
                            }
                            _tmpDatesRange = PromotionDatesRange(_tmpLower,_tmpUpper)
                        }
                        // PromotionCriteria takes the dates range before the receipt total price,
                        // which is the reverse of the order the columns are read in. This
                        // positional order has to stay in step with its constructor.
                        _tmpPromotionCriteria = PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice)
                    }
                    _tmpDiscount = OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpPromotionCriteria)
                }
                // The cash back branch repeats the discount logic column for column under the
                // cash_back_promotion_ prefix. Either promotion can be present while the other is
                // null.
                val _tmpCashBack : OfferPromotion?
                val _tmpCashBackIsNull : Boolean
                if (cursor.isNull(_cursorIndexOfPromosCashBackId)) {
                    if (cursor.isNull(_cursorIndexOfPromosCashBackType)) {
                        if (cursor.isNull(_cursorIndexOfPromosCashBackName)) {
                            if (cursor.isNull(_cursorIndexOfPromosCashBackPercent)) {
                                if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice)) {
                                    if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower)) {
                                        _tmpCashBackIsNull = cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)
                                    } else {
                                        _tmpCashBackIsNull = false
                                    }
                                } else {
                                    _tmpCashBackIsNull = false
                                }
                            } else {
                                _tmpCashBackIsNull = false
                            }
                        } else {
                            _tmpCashBackIsNull = false
                        }
                    } else {
                        _tmpCashBackIsNull = false
                    }
                } else {
                    _tmpCashBackIsNull = false
                }
                if (_tmpCashBackIsNull) {
                    _tmpCashBack = null
                } else {
                    val _tmpId_4 : Long?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackId)) {
                        _tmpId_4 = null
                    } else {
                        _tmpId_4 = cursor.getLong(_cursorIndexOfPromosCashBackId)
                    }
                    val _tmpType_2 : PromotionType
                    val _tmpCashBackTypeValue : String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackType)) {
                        _tmpCashBackTypeValue = null
                    } else {
                        _tmpCashBackTypeValue = cursor.getString(_cursorIndexOfPromosCashBackType)
                    }
                    // The cash back type uses the same converter as the discount type, so a NULL
                    // type column is handled the same way in both.
                    _tmpType_2 = PromotionTypeConverter.toPromotionType(_tmpCashBackTypeValue)
                    val _tmpName_3 : String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackName)) {
                        _tmpName_3 = null
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfPromosCashBackName)
                    }
                    val _tmpPercent_1 : String?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackPercent)) {
                        _tmpPercent_1 = null
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPromosCashBackPercent)
                    }
                    val _tmpPromotionCriteria_1 : PromotionCriteria?
                    if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)) {
                        _tmpPromotionCriteria_1 = null
                    } else {
                        val _tmpReceiptTotalPrice_1 : String?
                        if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfPromosCashBackCriteriaReceiptTotalPrice)
                        }
                        val _tmpDatesRange_1 : PromotionDatesRange?
                        if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower) && cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)) {
                            _tmpDatesRange_1 = null
                        } else {
                            val _tmpLower_1 : String?
                            if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfPromosCashBackCriteriaDatesRangeLower)
                            }
                            val _tmpUpper_1 : String?
                            if (cursor.isNull(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfPromosCashBackCriteriaDatesRangeUpper)
                            }
                            _tmpDatesRange_1 = PromotionDatesRange(_tmpLower_1,_tmpUpper_1)
                        }
                        _tmpPromotionCriteria_1 = PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1)
                    }
                    _tmpCashBack = OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpPromotionCriteria_1)
                }
                // isExists comes from its own column and is not derived from whether a discount or
                // cash back was found. It can be true with both promotions null, or null with both
                // present.
                _tmpPromos = OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack)
            }
            // OfferPermissions is null only when both permission columns are NULL. If just one is
            // set, the other stays null inside the object: pre-order 1 with delivery NULL gives
            // OfferPermissions(true, null).
            val _tmpPermission : OfferPermissions?
            val _tmpPermissionIsNull : Boolean
            if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                _tmpPermissionIsNull = cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)
            } else {
                _tmpPermissionIsNull = false
            }
            if (_tmpPermissionIsNull) {
                _tmpPermission = null
            } else {
                val _tmpIsPreOrderAllowedValue : Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                    _tmpIsPreOrderAllowedValue = null
                } else {
                    _tmpIsPreOrderAllowedValue = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed)
                }
                val _tmpIsPreOrderAllowed : Boolean?
                _tmpIsPreOrderAllowed = _tmpIsPreOrderAllowedValue?.let { it != 0 }
                val _tmpIsDeliveryAllowedValue : Int?
                if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmpIsDeliveryAllowedValue = null
                } else {
                    _tmpIsDeliveryAllowedValue = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed)
                }
                val _tmpIsDeliveryAllowed : Boolean?
                _tmpIsDeliveryAllowed = _tmpIsDeliveryAllowedValue?.let { it != 0 }
                _tmpPermission = OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed)
            }
            // Offer is built with named arguments, so their order here does not have to match its
            // constructor. Some names differ from their columns: image_url feeds imgUrl, and the
            // is_bonuses_per_view_ columns feed bonusesPerViewAvailable and
            // bonusesPerViewCollected.
            _item = Offer(
                id = _tmpId,
                name = _tmpName,
                about = _tmpAbout,
                imgUrl = _tmpImageUrl,
                thumbImgUrl = _tmpThumbImageUrl,
                outcome = _tmpOutcome,
                ingredients = _tmpIngredients,
                description = _tmpDescription,
                pubStartDate = _tmpPubStartDate,
                pubFinalDate = _tmpPubFinalDate,
                isNovelty = _tmpIsNovelty,
                noveltyDatesRange = _tmpNoveltyDatesRange,
                isFavourite = _tmpIsFavourite,
                isPriceHidden = _tmpIsPriceHidden,
                variant = _tmpVariant,
                promos = _tmpPromos,
                permissions = _tmpPermission,
                amountPerView = _tmpAmountPerView,
                bonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable,
                bonusesPerViewCollected = _tmpIsBonusesPerViewCollected,
                isWeight = _tmpIsWeight,
                weightUnit = _tmpWeightUnit,
                preOrderCounter = _tmpPreOrderCounter,
                preOrderCounterWeight = _tmpPreOrderCounterWeight
            )
            // Rows are appended in cursor order, so the page keeps whatever order the query
            // returns.
            _result.add(_item)
        }
        // The list holds exactly one Offer per row of this page and is empty when the page had no
        // rows.
        return _result
    }
}
