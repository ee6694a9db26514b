/*
 * Writes an existing Offer back into the offers table with a single UPDATE statement whose
 * parameters are filled from the entity's fields. The base adapter builds createQuery once per
 * shared statement, and for each entity it calls bind and then executes the update. bind flattens
 * the nested objects (novelty dates range, variant with its product category, promotions with
 * discount and cash back, permissions) into prefixed columns in a fixed order. Nullable Booleans
 * become 1, 0 or NULL, and enums are stored by name. Each bound position lines up with the column
 * at the same place in the query, so the query and bind must change together.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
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

public class OfferUpdateAdapter(
  public val dao: OffersDao_Impl,
  __db: UployalDatabase_Impl,
) : EntityDeletionOrUpdateAdapter<Offer>(__db) {
  /**
   * The statement has 51 SET placeholders plus the WHERE id placeholder, 52 in all, and bind fills
   * them by index in exactly this column order. UPDATE OR ABORT uses SQLite's ABORT conflict rule:
   * if a constraint fails, this statement's changes are undone and an error is raised.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `offers` SET `id` = ?,`name` = ?,`about` = ?,`image_url` = ?,`thumb_image_url` = ?,`outcome` = ?,`ingredients` = ?,`description` = ?,`pub_start_date` = ?,`pub_final_date` = ?,`is_novelty` = ?,`is_favourite` = ?,`is_price_hidden` = ?,`amount_per_view` = ?,`is_bonuses_per_view_available` = ?,`is_bonuses_per_view_collected` = ?,`is_weight` = ?,`weight_unit` = ?,`pre_order_counter` = ?,`pre_order_counter_weight` = ?,`novelty_date_range_lower` = ?,`novelty_date_range_upper` = ?,`variant_id` = ?,`variant_type` = ?,`variant_discount_price` = ?,`variant_product_name` = ?,`variant_product_price` = ?,`variant_product_img_url` = ?,`variant_trade_item_price_in_money` = ?,`variant_trade_item_price_in_bonuses` = ?,`variant_trade_item_cash_back_percentage` = ?,`variant_product_category_id` = ?,`variant_product_category_parent_id` = ?,`variant_product_category_name` = ?,`promotions_is_exists` = ?,`promotions_discount_promotion_id` = ?,`promotions_discount_promotion_type` = ?,`promotions_discount_promotion_name` = ?,`promotions_discount_promotion_percent` = ?,`promotions_discount_promotion_criteria_receipt_total_price` = ?,`promotions_discount_promotion_criteria_dates_range_lower` = ?,`promotions_discount_promotion_criteria_dates_range_upper` = ?,`promotions_cash_back_promotion_id` = ?,`promotions_cash_back_promotion_type` = ?,`promotions_cash_back_promotion_name` = ?,`promotions_cash_back_promotion_percent` = ?,`promotions_cash_back_promotion_criteria_receipt_total_price` = ?,`promotions_cash_back_promotion_criteria_dates_range_lower` = ?,`promotions_cash_back_promotion_criteria_dates_range_upper` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ? WHERE `id` = ?"

  /**
   * Each branch binds every index it covers, and absent parent objects bind NULL for all of their
   * child columns. As a result, all 52 positions get a value for any shape of Offer.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: Offer) {
    // The id is bound without a null check here and again at position 52 for the WHERE clause.
    statement.bindLong(1, entity.id)
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name)
    }
    if (entity.about == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.about)
    }
    if (entity.imageUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.imageUrl)
    }
    if (entity.thumbImageUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.thumbImageUrl)
    }
    if (entity.outcome == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, entity.outcome)
    }
    if (entity.ingredients == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, entity.ingredients)
    }
    if (entity.description == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, entity.description)
    }
    if (entity.publicationStartDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, entity.publicationStartDate)
    }
    if (entity.publicationFinalDate == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, entity.publicationFinalDate)
    }
    // A nullable Boolean is turned into a three-state Int before binding: null gives NULL, true
    // gives 1 and false gives 0. For example, isNovelty = false stores 0 and not NULL. The same
    // pattern repeats for the other flags below.
    val _tmp: Int?
    _tmp = if (entity.isNovelty == null) {
      null
    } else {
      if (entity.isNovelty) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp.toLong())
    }
    val _tmp_1: Int?
    _tmp_1 = if (entity.isFavourite == null) {
      null
    } else {
      if (entity.isFavourite) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp_1.toLong())
    }
    val _tmp_2: Int?
    _tmp_2 = if (entity.isPriceHidden == null) {
      null
    } else {
      if (entity.isPriceHidden) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_2.toLong())
    }
    if (entity.amountPerView == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, entity.amountPerView)
    }
    val _tmp_3: Int?
    _tmp_3 = if (entity.isBonusesPerViewAvailable == null) {
      null
    } else {
      if (entity.isBonusesPerViewAvailable) 1 else 0
    }
    if (_tmp_3 == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmp_3.toLong())
    }
    val _tmp_4: Int?
    _tmp_4 = if (entity.isBonusesPerViewCollected == null) {
      null
    } else {
      if (entity.isBonusesPerViewCollected) 1 else 0
    }
    if (_tmp_4 == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmp_4.toLong())
    }
    val _tmp_5: Int?
    _tmp_5 = if (entity.isWeight == null) {
      null
    } else {
      if (entity.isWeight) 1 else 0
    }
    if (_tmp_5 == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmp_5.toLong())
    }
    if (entity.weightUnit == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, entity.weightUnit.toDouble())
    }
    // preOrderCounter and preOrderCounterWeight are bound with no null branch, so the entity must
    // always carry a number for both.
    statement.bindLong(19, entity.preOrderCounter.toLong())
    statement.bindDouble(20, entity.preOrderCounterWeight.toDouble())
    // A missing noveltyDatesRange writes NULL into both columns 21 and 22. The stored row then
    // looks the same as a range whose lower and upper are both null.
    val _noveltyDatesRange: OfferDatesRange? = entity.noveltyDatesRange
    if (_noveltyDatesRange != null) {
      if (_noveltyDatesRange.lower == null) {
        statement.bindNull(21)
      } else {
        statement.bindString(21, _noveltyDatesRange.lower)
      }
      if (_noveltyDatesRange.upper == null) {
        statement.bindNull(22)
      } else {
        statement.bindString(22, _noveltyDatesRange.upper)
      }
    } else {
      statement.bindNull(21)
      statement.bindNull(22)
    }
    // Variant data fills positions 23 to 34, and its nested product category takes the last three
    // of them (32 to 34).
    val _variant: OfferVariant? = entity.variant
    if (_variant != null) {
      if (_variant.id == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _variant.id)
      }
      // The variant type is saved as the enum constant's name. Renaming a constant therefore
      // changes the text written for new updates, while rows that already exist keep the old name.
      val _tmp_6: String?
      val _tmp_7: OfferVariantType? = _variant.type
      if (_tmp_7 != null) {
        _tmp_6 = _tmp_7.name
      } else {
        _tmp_6 = null
      }
      if (_tmp_6 == null) {
        statement.bindNull(24)
      } else {
        statement.bindString(24, _tmp_6)
      }
      if (_variant.discountPrice == null) {
        statement.bindNull(25)
      } else {
        statement.bindString(25, _variant.discountPrice)
      }
      if (_variant.productName == null) {
        statement.bindNull(26)
      } else {
        statement.bindString(26, _variant.productName)
      }
      if (_variant.productPrice == null) {
        statement.bindNull(27)
      } else {
        statement.bindString(27, _variant.productPrice)
      }
      if (_variant.productImgUrl == null) {
        statement.bindNull(28)
      } else {
        statement.bindString(28, _variant.productImgUrl)
      }
      if (_variant.tradeItemPriceInMoney == null) {
        statement.bindNull(29)
      } else {
        statement.bindString(29, _variant.tradeItemPriceInMoney)
      }
      // The bonus price and the cash-back percentage go in as integers through toLong, whereas the
      // money prices above are bound as strings.
      if (_variant.tradeItemPriceInBonuses == null) {
        statement.bindNull(30)
      } else {
        statement.bindLong(30, _variant.tradeItemPriceInBonuses.toLong())
      }
      if (_variant.tradeItemCashBackPercentage == null) {
        statement.bindNull(31)
      } else {
        statement.bindLong(31, _variant.tradeItemCashBackPercentage.toLong())
      }
      val _productCategory: ProductCategory? = _variant.productCategory
      if (_productCategory != null) {
        if (_productCategory.id == null) {
          statement.bindNull(32)
        } else {
          statement.bindLong(32, _productCategory.id)
        }
        if (_productCategory.parentId == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _productCategory.parentId)
        }
        if (_productCategory.name == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _productCategory.name)
        }
      } else {
        statement.bindNull(32)
        statement.bindNull(33)
        statement.bindNull(34)
      }
    } else {
      // With no variant, all twelve variant columns, 23 to 34, are set to NULL, including the
      // product category columns.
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
    // Promotions use positions 35 to 49. The existence flag is at 35, the discount promotion at 36
    // to 42 and the cash-back promotion at 43 to 49. Each promotion uses the same seven-column
    // layout: id, type name, name, percent, receipt total price, and the lower and upper bounds of
    // its date range.
    val _promos: OfferPromos? = entity.promotions
    if (_promos != null) {
      val _tmp_8: Int?
      _tmp_8 = if (_promos.isExists == null) {
        null
      } else {
        if (_promos.isExists) 1 else 0
      }
      if (_tmp_8 == null) {
        statement.bindNull(35)
      } else {
        statement.bindLong(35, _tmp_8.toLong())
      }
      val _discount: OfferPromotion? = _promos.discount
      if (_discount != null) {
        if (_discount.id == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _discount.id)
        }
        val _tmp_9: String?
        val _tmp_10: PromotionType? = _discount.type
        if (_tmp_10 != null) {
          _tmp_9 = _tmp_10.name
        } else {
          _tmp_9 = null
        }
        if (_tmp_9 == null) {
          statement.bindNull(37)
        } else {
          statement.bindString(37, _tmp_9)
        }
        if (_discount.name == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, _discount.name)
        }
        if (_discount.percent == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _discount.percent)
        }
        // A null criteria clears both its receipt total price and the date range (positions 40 to
        // 42). A null datesRange clears only positions 41 and 42.
        val _criteria: PromotionCriteria? = _discount.criteria
        if (_criteria != null) {
          if (_criteria.receiptTotalPrice == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _criteria.receiptTotalPrice)
          }
          val _range: PromotionDatesRange? = _criteria.datesRange
          if (_range != null) {
            if (_range.lower == null) {
              statement.bindNull(41)
            } else {
              statement.bindString(41, _range.lower)
            }
            if (_range.upper == null) {
              statement.bindNull(42)
            } else {
              statement.bindString(42, _range.upper)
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
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
        statement.bindNull(39)
        statement.bindNull(40)
        statement.bindNull(41)
        statement.bindNull(42)
      }
      // Cash back mirrors the discount block shifted by seven positions. For example, the discount
      // name at 38 corresponds to the cash-back name at 45, and the discount range upper at 42
      // corresponds to 49.
      val _cashBack: OfferPromotion? = _promos.cashBack
      if (_cashBack != null) {
        if (_cashBack.id == null) {
          statement.bindNull(43)
        } else {
          statement.bindLong(43, _cashBack.id)
        }
        val _tmp_11: String?
        val _tmp_12: PromotionType? = _cashBack.type
        if (_tmp_12 != null) {
          _tmp_11 = _tmp_12.name
        } else {
          _tmp_11 = null
        }
        if (_tmp_11 == null) {
          statement.bindNull(44)
        } else {
          statement.bindString(44, _tmp_11)
        }
        if (_cashBack.name == null) {
          statement.bindNull(45)
        } else {
          statement.bindString(45, _cashBack.name)
        }
        if (_cashBack.percent == null) {
          statement.bindNull(46)
        } else {
          statement.bindString(46, _cashBack.percent)
        }
        val _criteria_1: PromotionCriteria? = _cashBack.criteria
        if (_criteria_1 != null) {
          if (_criteria_1.receiptTotalPrice == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, _criteria_1.receiptTotalPrice)
          }
          val _range_1: PromotionDatesRange? = _criteria_1.datesRange
          if (_range_1 != null) {
            if (_range_1.lower == null) {
              statement.bindNull(48)
            } else {
              statement.bindString(48, _range_1.lower)
            }
            if (_range_1.upper == null) {
              statement.bindNull(49)
            } else {
              statement.bindString(49, _range_1.upper)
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
      // With no promotions object, all fifteen promotion columns, 35 to 49, become NULL, including
      // the existence flag.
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
    // Permissions take the last two SET positions, 50 and 51, using the same three-state Boolean
    // encoding as the other flags.
    val _permissions: OfferPermissions? = entity.permissions
    if (_permissions != null) {
      val _tmp_13: Int?
      _tmp_13 = if (_permissions.isPreOrderAllowed == null) {
        null
      } else {
        if (_permissions.isPreOrderAllowed) 1 else 0
      }
      if (_tmp_13 == null) {
        statement.bindNull(50)
      } else {
        statement.bindLong(50, _tmp_13.toLong())
      }
      val _tmp_14: Int?
      _tmp_14 = if (_permissions.isDeliveryAllowed == null) {
        null
      } else {
        if (_permissions.isDeliveryAllowed) 1 else 0
      }
      if (_tmp_14 == null) {
        statement.bindNull(51)
      } else {
        statement.bindLong(51, _tmp_14.toLong())
      }
    } else {
      statement.bindNull(50)
      statement.bindNull(51)
    }
    // Position 52 is the WHERE id and uses the same entity.id as position 1, so the matched row
    // keeps its own key. An Offer whose id has no row in the table changes nothing.
    statement.bindLong(52, entity.id)
  }
}
