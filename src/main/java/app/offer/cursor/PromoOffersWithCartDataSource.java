/*
 * Converts the rows of a Room limit/offset paged offer query into Offer objects.
 * LimitOffsetDataSource runs the query for each page and hands the cursor to convertRows.
 * convertRows resolves every column index by name before the loop, then builds one Offer per row.
 * It reads scalar columns and three-state integer flags, and it creates nested objects only when
 * at least one of their columns is non-null. The OfferDaoImpl owner is the only shared state: its
 * converters turn stored type strings into OfferVariantType and PromotionType values. Once an
 * Offer is built, its pre-order counter is set from the pre_order_counter column.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Maps each row of an offer list query to an Offer, building the nested variant, category,
 * promotions, criteria, date ranges and permissions from flattened, prefixed column names.
 */
public class PromoOffersWithCartDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {

    /**
     * convertRows reads this only through __offerVariantTypeConverter and
     * __promotionTypeConverter; being final, the same owner serves every page this source loads.
     */
    public final OfferDaoImpl owner;
    
    /**
     * The owner is kept only to reach the type converters used while reading variant and promotion
     * types; the other arguments go unchanged to the superclass.
     */
    public PromoOffersWithCartDataSource(OfferDaoImpl owner, final RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, final String... tableNames) {
      // super must be the first statement; LimitOffsetDataSource keeps the query and watches the
      // given tables, so a write to any of them invalidates the pages already loaded.
      super(database, query, inTransaction, tableNames);
      this.owner = owner;
    }
    
    /**
     * Receives a cursor over one page and returns the Offers for it. All 49 column lookups run
     * before the first row is read, so a query that lacks or renames any of these columns throws
     * from getColumnIndexOrThrow, even when the page is empty. The indexes are plain int locals,
     * so each call, one per page load, repeats the lookups before the row loop reads by index.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
      // Both lookups use the same column name, so both indexes are taken the same way; the row
      // loop reads both of them.
      final int _cursorIndexOfOrdinal0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
      final int _cursorIndexOfOrdinal1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
      // Unprefixed names fill Offer's own fields; the variant_, promotions_ and permission_
      // prefixes fill the nested objects, and novelty_date_range_ fills the novelty range. The
      // query must alias its columns to exactly these names. A column added to a nested class
      // needs both a lookup here and a place in that object's all-null check below.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // name, about, outcome, ingredients and description are all text columns, read with the same
      // nullable pattern.
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
      final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
      final int _cursorIndexOfOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
      final int _cursorIndexOfIngredients = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
      // pub_start_date and pub_final_date fill Offer fields directly, unlike the novelty bounds,
      // which are wrapped in an OfferDatesRange.
      final int _cursorIndexOfPubStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
      final int _cursorIndexOfPubFinalDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
      // The five offer flags are integer columns; is_novelty, is_favourite and is_price_hidden
      // come before amount_per_view in this list, and the two bonuses-per-view flags come after
      // it.
      final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
      final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
      final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
      final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
      final int _cursorIndexOfIsBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
      final int _cursorIndexOfIsBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
      final int _cursorIndexOfDateRangeNoveltyLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
      final int _cursorIndexOfDateRangeNoveltyUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
      // The twelve variant_ lookups cover the variant itself, its product and trade item fields,
      // and the three category columns that form the nested ProductCategory.
      final int _cursorIndexOfOfferVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
      final int _cursorIndexOfOfferVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
      final int _cursorIndexOfOfferVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
      final int _cursorIndexOfProductVariantName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
      final int _cursorIndexOfProductVariantPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
      final int _cursorIndexOfProductVariantImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
      final int _cursorIndexOfTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
      final int _cursorIndexOfTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
      final int _cursorIndexOfTradeItemCashbackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
      final int _cursorIndexOfProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
      final int _cursorIndexOfParentProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
      final int _cursorIndexOfProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
      // promotions_is_exists is a flag of its own; it lands in OfferPromos next to the discount
      // and cash back groups that follow, not inside either of them.
      final int _cursorIndexOfIsExistsPromotions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
      // Discount and cash back each use seven columns: id, type, name, percent, receipt total, and
      // the two bounds of a date range.
      final int _cursorIndexOfActivePromotionDiscountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
      final int _cursorIndexOfActivePromotionDiscountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
      final int _cursorIndexOfActivePromotionDiscountName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
      final int _cursorIndexOfActivePromotionDiscountPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
      final int _cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
      // A promotion's date bounds sit two levels down, inside PromotionCriteria and then
      // PromotionDatesRange.
      final int _cursorIndexOfDateRangeDiscountLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
      final int _cursorIndexOfDateRangeDiscountUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
      final int _cursorIndexOfActivePromotionCashBackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
      final int _cursorIndexOfActivePromotionCashBackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
      final int _cursorIndexOfActivePromotionCashBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
      final int _cursorIndexOfActivePromotionCashBackPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
      final int _cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
      final int _cursorIndexOfDateRangeCashBackLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
      final int _cursorIndexOfDateRangeCashBackUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
      // Both permission columns are integer flags, decoded into three states like the offer's own
      // flags.
      final int _cursorIndexOfOfferPermissionsIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
      final int _cursorIndexOfOfferPermissionsIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
      // Sized from getCount so the list does not grow while filling. moveToNext starts from the
      // cursor's current position, so rows before that position are not read.
      final ArrayList<Offer> _result = new ArrayList<Offer>(cursor.getCount());
      // Each pass reads only the current row; nothing but the result list carries over from one
      // row to the next.
      while(cursor.moveToNext()) {
        final Offer _item;
        final int _tmpId;
        // The id has no null check, unlike every other column, because it fills a primitive int.
        _tmpId = cursor.getInt(_cursorIndexOfId);
        // Every nullable text column uses the same pattern: isNull first, then getString, so a
        // NULL column gives a null field and getString is never called on it. The ten text fields
        // from name to pub_final_date are read in column order and keep that order in the Offer
        // constructor.
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAbout;
        if (cursor.isNull(_cursorIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = cursor.getString(_cursorIndexOfAbout);
        }
        final String _tmpImageUrl;
        if (cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpThumbImageUrl;
        if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
          _tmpThumbImageUrl = null;
        } else {
          _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
        }
        final String _tmpOutcome;
        if (cursor.isNull(_cursorIndexOfOutcome)) {
          _tmpOutcome = null;
        } else {
          _tmpOutcome = cursor.getString(_cursorIndexOfOutcome);
        }
        final String _tmpIngredients;
        if (cursor.isNull(_cursorIndexOfIngredients)) {
          _tmpIngredients = null;
        } else {
          _tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
        }
        final String _tmpDescription;
        if (cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = cursor.getString(_cursorIndexOfDescription);
        }
        // Publication dates stay raw strings; nothing here parses them or checks that the start
        // comes before the end.
        final String _tmpPubStartDate;
        if (cursor.isNull(_cursorIndexOfPubStartDate)) {
          _tmpPubStartDate = null;
        } else {
          _tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate);
        }
        final String _tmpPubFinalDate;
        if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
          _tmpPubFinalDate = null;
        } else {
          _tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate);
        }
        // Each flag is stored as an integer and read as a Boolean with three states. NULL gives
        // null, 0 gives false, and any other value gives true, for example 1 or 2.
        final Boolean _tmpIsNovelty;
        // The raw value goes into a nullable Integer first, because getInt alone would turn NULL
        // into 0 and make it look like a stored false. For example, a stored 0 gives _tmp = 0 and
        // then false, while NULL gives _tmp = null and then null.
        final Integer _tmp;
        if (cursor.isNull(_cursorIndexOfIsNovelty)) {
          _tmp = null;
        } else {
          // getInt is reached only after isNull returned false, so a 0 seen below came from a
          // stored 0.
          _tmp = cursor.getInt(_cursorIndexOfIsNovelty);
        }
        if (_tmp == null) {
          _tmpIsNovelty = null;
        } else {
          _tmpIsNovelty = _tmp != 0;
        }
        final Boolean _tmpIsFavourite;
        final Integer _tmp_1;
        if (cursor.isNull(_cursorIndexOfIsFavourite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite);
        }
        // The conditional expression here gives the same result as the if/else form used for
        // is_novelty; both forms appear in this method for the same rule.
        _tmpIsFavourite = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsPriceHidden;
        final Integer _tmp_2;
        if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden);
        }
        _tmpIsPriceHidden = _tmp_2 == null ? null : _tmp_2 != 0;
        // amount_per_view stays text and is not converted to a number here.
        final String _tmpAmountPerView;
        if (cursor.isNull(_cursorIndexOfAmountPerView)) {
          _tmpAmountPerView = null;
        } else {
          _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
        }
        final Boolean _tmpIsBonusesPerViewAvailable;
        final Integer _tmp_3;
        if (cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
        }
        // Example: is_bonuses_per_view_available 1 with is_bonuses_per_view_collected 0 gives true
        // and false; NULL in either column gives null for that flag only.
        _tmpIsBonusesPerViewAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsBonusesPerViewCollected;
        final Integer _tmp_4;
        if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
        }
        _tmpIsBonusesPerViewCollected = _tmp_4 == null ? null : _tmp_4 != 0;
        // an embedded object is left null when all of its columns are null
        final OfferDatesRange _tmpDateRangeNovelty;
        // The range is null only when both bounds are null. A row with only a lower bound still
        // gives a range with a null upper bound.
        if (cursor.isNull(_cursorIndexOfDateRangeNoveltyLower) && cursor.isNull(_cursorIndexOfDateRangeNoveltyUpper)) {
          _tmpDateRangeNovelty = null;
        } else {
          final String _tmpDateRangeLower_1;
          if (cursor.isNull(_cursorIndexOfDateRangeNoveltyLower)) {
            _tmpDateRangeLower_1 = null;
          } else {
            _tmpDateRangeLower_1 = cursor.getString(_cursorIndexOfDateRangeNoveltyLower);
          }
          final String _tmpDateRangeUpper_1;
          if (cursor.isNull(_cursorIndexOfDateRangeNoveltyUpper)) {
            _tmpDateRangeUpper_1 = null;
          } else {
            _tmpDateRangeUpper_1 = cursor.getString(_cursorIndexOfDateRangeNoveltyUpper);
          }
          // OfferDatesRange takes the lower bound, then the upper bound, the same order as the two
          // columns.
          _tmpDateRangeNovelty = new OfferDatesRange(_tmpDateRangeLower_1,_tmpDateRangeUpper_1);
        }
        final OfferVariant _tmpOfferVariant;
        // The variant is null only when all twelve variant columns are null, including the three
        // category columns. A row that has only a category name still gives a variant whose id,
        // type and prices are null. Any column added to the variant must be added to this check
        // too, or a row with only that column set would lose it.
        if (cursor.isNull(_cursorIndexOfOfferVariantId) && cursor.isNull(_cursorIndexOfOfferVariantType) && cursor.isNull(_cursorIndexOfOfferVariantDiscountPrice) && cursor.isNull(_cursorIndexOfProductVariantName) && cursor.isNull(_cursorIndexOfProductVariantPrice) && cursor.isNull(_cursorIndexOfProductVariantImgUrl) && cursor.isNull(_cursorIndexOfTradeItemPriceInMoney) && cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses) && cursor.isNull(_cursorIndexOfTradeItemCashbackPercentage) && cursor.isNull(_cursorIndexOfProductCategoryId) && cursor.isNull(_cursorIndexOfParentProductCategoryId) && cursor.isNull(_cursorIndexOfProductCategoryName)) {
          _tmpOfferVariant = null;
        } else {
          // Variant, category and promotion ids are boxed Longs, unlike the Offer id, which is a
          // primitive int.
          final Long _tmpOfferVariantId;
          if (cursor.isNull(_cursorIndexOfOfferVariantId)) {
            _tmpOfferVariantId = null;
          } else {
            // getLong reads the full 64-bit value, so a variant id outside the int range is kept
            // as stored.
            _tmpOfferVariantId = cursor.getLong(_cursorIndexOfOfferVariantId);
          }
          // The type text goes into a temporary string that exists only to feed the converter.
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfOfferVariantType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfOfferVariantType);
          }
          // The converter is called even when the stored type is null, so the converter alone
          // decides how a null type maps.
          final OfferVariantType _tmpOfferVariantType = owner.__offerVariantTypeConverter.fromString(_tmp_5);
          // The discount price, product price and trade item money price all stay strings, so no
          // rounding or number parsing happens here.
          final String _tmpOfferVariantDiscountPrice;
          if (cursor.isNull(_cursorIndexOfOfferVariantDiscountPrice)) {
            _tmpOfferVariantDiscountPrice = null;
          } else {
            _tmpOfferVariantDiscountPrice = cursor.getString(_cursorIndexOfOfferVariantDiscountPrice);
          }
          final String _tmpProductVariantName;
          if (cursor.isNull(_cursorIndexOfProductVariantName)) {
            _tmpProductVariantName = null;
          } else {
            _tmpProductVariantName = cursor.getString(_cursorIndexOfProductVariantName);
          }
          final String _tmpProductVariantPrice;
          if (cursor.isNull(_cursorIndexOfProductVariantPrice)) {
            _tmpProductVariantPrice = null;
          } else {
            _tmpProductVariantPrice = cursor.getString(_cursorIndexOfProductVariantPrice);
          }
          final String _tmpProductVariantImgUrl;
          if (cursor.isNull(_cursorIndexOfProductVariantImgUrl)) {
            _tmpProductVariantImgUrl = null;
          } else {
            _tmpProductVariantImgUrl = cursor.getString(_cursorIndexOfProductVariantImgUrl);
          }
          final String _tmpTradeItemPriceInMoney;
          if (cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
            _tmpTradeItemPriceInMoney = null;
          } else {
            _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfTradeItemPriceInMoney);
          }
          // The bonus price is read as a Long, while the money price stays a String. These types
          // must match the OfferVariant constructor parameters.
          final Long _tmpTradeItemPriceInBonuses;
          if (cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
            _tmpTradeItemPriceInBonuses = null;
          } else {
            _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
          }
          // The cashback percentage is read as an Integer, while promotion percents are read as
          // Strings.
          final Integer _tmpTradeItemCashBackPercentage;
          if (cursor.isNull(_cursorIndexOfTradeItemCashbackPercentage)) {
            _tmpTradeItemCashBackPercentage = null;
          } else {
            _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfTradeItemCashbackPercentage);
          }
          final ProductCategory _tmpProductCategory;
          // The category is null only when its id, parent id and name are all null.
          if (cursor.isNull(_cursorIndexOfProductCategoryId) && cursor.isNull(_cursorIndexOfParentProductCategoryId) && cursor.isNull(_cursorIndexOfProductCategoryName)) {
            _tmpProductCategory = null;
          } else {
            // The category fields are read only inside this branch, so an all-NULL category never
            // reaches the cursor getters.
            final Long _tmpProductCategoryId;
            if (cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId = null;
            } else {
              _tmpProductCategoryId = cursor.getLong(_cursorIndexOfProductCategoryId);
            }
            final Long _tmpParentCategoryId;
            if (cursor.isNull(_cursorIndexOfParentProductCategoryId)) {
              _tmpParentCategoryId = null;
            } else {
              _tmpParentCategoryId = cursor.getLong(_cursorIndexOfParentProductCategoryId);
            }
            final String _tmpCategoryName;
            if (cursor.isNull(_cursorIndexOfProductCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = cursor.getString(_cursorIndexOfProductCategoryName);
            }
            // ProductCategory takes id, parent id and name in column order. Example: category id 7
            // with parent id and name NULL gives ProductCategory(7, null, null).
            _tmpProductCategory = new ProductCategory(_tmpProductCategoryId,_tmpParentCategoryId,_tmpCategoryName);
          }
          // The category goes before the trade item fields, which is not the column order; the
          // constructor's parameter order decides this.
          _tmpOfferVariant = new OfferVariant(_tmpOfferVariantId,_tmpOfferVariantType,_tmpOfferVariantDiscountPrice,_tmpProductVariantName,_tmpProductVariantPrice,_tmpProductVariantImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
        }
        final OfferPromos _tmpActivePromotions;
        // The promotions object is null only when all fifteen promotion columns are null,
        // is_exists included. A row with only promotions_is_exists = 0 gives OfferPromos(false,
        // null, null).
        if (cursor.isNull(_cursorIndexOfIsExistsPromotions) && cursor.isNull(_cursorIndexOfActivePromotionDiscountId) && cursor.isNull(_cursorIndexOfActivePromotionDiscountType) && cursor.isNull(_cursorIndexOfActivePromotionDiscountName) && cursor.isNull(_cursorIndexOfActivePromotionDiscountPercent) && cursor.isNull(_cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeDiscountLower) && cursor.isNull(_cursorIndexOfDateRangeDiscountUpper) && cursor.isNull(_cursorIndexOfActivePromotionCashBackId) && cursor.isNull(_cursorIndexOfActivePromotionCashBackType) && cursor.isNull(_cursorIndexOfActivePromotionCashBackName) && cursor.isNull(_cursorIndexOfActivePromotionCashBackPercent) && cursor.isNull(_cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeCashBackLower) && cursor.isNull(_cursorIndexOfDateRangeCashBackUpper)) {
          _tmpActivePromotions = null;
        } else {
          final Boolean _tmpIsExists;
          // is_exists goes through the same nullable Integer step as the offer flags, so NULL, 0
          // and a nonzero value stay distinct.
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfIsExistsPromotions)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfIsExistsPromotions);
          }
          // A nonzero is_exists gives true no matter whether the discount or cashback parts below
          // turn out null.
          if (_tmp_6 == null) {
            _tmpIsExists = null;
          } else {
            _tmpIsExists = _tmp_6 != 0;
          }
          final OfferPromotion _tmpDiscount;
          // The discount part is checked on its own seven columns, so it can be null while the
          // cashback part is present, and the reverse.
          if (cursor.isNull(_cursorIndexOfActivePromotionDiscountId) && cursor.isNull(_cursorIndexOfActivePromotionDiscountType) && cursor.isNull(_cursorIndexOfActivePromotionDiscountName) && cursor.isNull(_cursorIndexOfActivePromotionDiscountPercent) && cursor.isNull(_cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeDiscountLower) && cursor.isNull(_cursorIndexOfDateRangeDiscountUpper)) {
            _tmpDiscount = null;
          } else {
            // A NULL discount id leaves the id null, yet the OfferPromotion is still built when
            // any other discount column is set.
            final Long _tmpPromotionId;
            if (cursor.isNull(_cursorIndexOfActivePromotionDiscountId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = cursor.getLong(_cursorIndexOfActivePromotionDiscountId);
            }
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfActivePromotionDiscountType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getString(_cursorIndexOfActivePromotionDiscountType);
            }
            // The discount and cashback types go through the same promotion type converter, which
            // is also called for a null type string.
            final PromotionType _tmpPromotionType = owner.__promotionTypeConverter.fromDbValue(_tmp_7);
            // The discount name and percent are read with the same nullable pattern as the offer's
            // text fields.
            final String _tmpPromotionName;
            if (cursor.isNull(_cursorIndexOfActivePromotionDiscountName)) {
              _tmpPromotionName = null;
            } else {
              _tmpPromotionName = cursor.getString(_cursorIndexOfActivePromotionDiscountName);
            }
            final String _tmpPercent;
            if (cursor.isNull(_cursorIndexOfActivePromotionDiscountPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = cursor.getString(_cursorIndexOfActivePromotionDiscountPercent);
            }
            final PromotionCriteria _tmpPromotionCriteria;
            // The criteria can be null even when the promotion has an id and a name, as long as
            // the receipt total and both date bounds are null.
            if (cursor.isNull(_cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeDiscountLower) && cursor.isNull(_cursorIndexOfDateRangeDiscountUpper)) {
              _tmpPromotionCriteria = null;
            } else {
              // The receipt total threshold stays a string, like the other money values in this
              // method.
              final String _tmpReceiptTotalPrice;
              if (cursor.isNull(_cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice)) {
                _tmpReceiptTotalPrice = null;
              } else {
                _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfPromotionDiscountCriteriaReceiptTotalPrice);
              }
              final PromotionDatesRange _tmpDateRangeOfPromotionCriteriaDates;
              // A criteria with a receipt total but no dates gets a null PromotionDatesRange rather than one
              // with two null bounds.
              if (cursor.isNull(_cursorIndexOfDateRangeDiscountLower) && cursor.isNull(_cursorIndexOfDateRangeDiscountUpper)) {
                _tmpDateRangeOfPromotionCriteriaDates = null;
              } else {
                // The bounds are read only when at least one is set; a row with only the upper
                // bound gives PromotionDatesRange(null, upper).
                final String _tmpDateRangeLower_3;
                if (cursor.isNull(_cursorIndexOfDateRangeDiscountLower)) {
                  _tmpDateRangeLower_3 = null;
                } else {
                  _tmpDateRangeLower_3 = cursor.getString(_cursorIndexOfDateRangeDiscountLower);
                }
                final String _tmpDateRangeUpper_2;
                if (cursor.isNull(_cursorIndexOfDateRangeDiscountUpper)) {
                  _tmpDateRangeUpper_2 = null;
                } else {
                  _tmpDateRangeUpper_2 = cursor.getString(_cursorIndexOfDateRangeDiscountUpper);
                }
                // PromotionDatesRange takes lower, then upper, the same order as the two columns.
                _tmpDateRangeOfPromotionCriteriaDates = new PromotionDatesRange(_tmpDateRangeLower_3,_tmpDateRangeUpper_2);
              }
              // PromotionCriteria takes the date range first and the receipt total second, the
              // reverse of the column order.
              _tmpPromotionCriteria = new PromotionCriteria(_tmpDateRangeOfPromotionCriteriaDates,_tmpReceiptTotalPrice);
            }
            // OfferPromotion takes id, type, name, percent and criteria; the cash back part below
            // is built with the same argument order.
            _tmpDiscount = new OfferPromotion(_tmpPromotionId,_tmpPromotionType,_tmpPromotionName,_tmpPercent,_tmpPromotionCriteria);
          }
          final OfferPromotion _tmpCashBack;
          // This has the same seven-column rule as the discount part, read from the
          // cash_back-prefixed columns.
          if (cursor.isNull(_cursorIndexOfActivePromotionCashBackId) && cursor.isNull(_cursorIndexOfActivePromotionCashBackType) && cursor.isNull(_cursorIndexOfActivePromotionCashBackName) && cursor.isNull(_cursorIndexOfActivePromotionCashBackPercent) && cursor.isNull(_cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeCashBackLower) && cursor.isNull(_cursorIndexOfDateRangeCashBackUpper)) {
            _tmpCashBack = null;
          } else {
            // The cash back branch mirrors the discount branch step for step and differs only in
            // the column indexes it reads. A change to how one is read, such as a new criteria
            // column, needs the same change in the other and in every all-null check that covers
            // these columns.
            final Long _tmpCashBackId;
            if (cursor.isNull(_cursorIndexOfActivePromotionCashBackId)) {
              _tmpCashBackId = null;
            } else {
              // The cash back id is a Long and is read only when its column is non-null.
              _tmpCashBackId = cursor.getLong(_cursorIndexOfActivePromotionCashBackId);
            }
            final String _tmp_8;
            if (cursor.isNull(_cursorIndexOfActivePromotionCashBackType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(_cursorIndexOfActivePromotionCashBackType);
            }
            // A null cashback type string is still passed to the converter.
            final PromotionType _tmpCashBackType = owner.__promotionTypeConverter.fromDbValue(_tmp_8);
            final String _tmpCashBackName;
            if (cursor.isNull(_cursorIndexOfActivePromotionCashBackName)) {
              _tmpCashBackName = null;
            } else {
              _tmpCashBackName = cursor.getString(_cursorIndexOfActivePromotionCashBackName);
            }
            final String _tmpCashBackPercent;
            if (cursor.isNull(_cursorIndexOfActivePromotionCashBackPercent)) {
              _tmpCashBackPercent = null;
            } else {
              _tmpCashBackPercent = cursor.getString(_cursorIndexOfActivePromotionCashBackPercent);
            }
            final PromotionCriteria _tmpCashBackCriteria;
            // The cashback criteria is null only when its receipt total and both date bounds are
            // null.
            if (cursor.isNull(_cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice) && cursor.isNull(_cursorIndexOfDateRangeCashBackLower) && cursor.isNull(_cursorIndexOfDateRangeCashBackUpper)) {
              _tmpCashBackCriteria = null;
            } else {
              // Example: a cash back receipt total with both date bounds NULL gives
              // PromotionCriteria(null, total).
              final String _tmpCashBackCriteriaReceiptTotalPrice;
              if (cursor.isNull(_cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice)) {
                _tmpCashBackCriteriaReceiptTotalPrice = null;
              } else {
                _tmpCashBackCriteriaReceiptTotalPrice = cursor.getString(_cursorIndexOfPromotionCashBackCriteriaReceiptTotalPrice);
              }
              final PromotionDatesRange _tmpCashBackCriteriaDateRange;
              // Example: only the cash back lower bound set gives PromotionDatesRange(lower, null)
              // inside a criteria whose receipt total is null.
              if (cursor.isNull(_cursorIndexOfDateRangeCashBackLower) && cursor.isNull(_cursorIndexOfDateRangeCashBackUpper)) {
                _tmpCashBackCriteriaDateRange = null;
              } else {
                final String _tmpDateRangeLower_5;
                if (cursor.isNull(_cursorIndexOfDateRangeCashBackLower)) {
                  _tmpDateRangeLower_5 = null;
                } else {
                  _tmpDateRangeLower_5 = cursor.getString(_cursorIndexOfDateRangeCashBackLower);
                }
                final String _tmpDateRangeUpper_3;
                if (cursor.isNull(_cursorIndexOfDateRangeCashBackUpper)) {
                  _tmpDateRangeUpper_3 = null;
                } else {
                  _tmpDateRangeUpper_3 = cursor.getString(_cursorIndexOfDateRangeCashBackUpper);
                }
                _tmpCashBackCriteriaDateRange = new PromotionDatesRange(_tmpDateRangeLower_5,_tmpDateRangeUpper_3);
              }
              // The argument order here is the same as for the discount criteria: dates first,
              // then receipt total.
              _tmpCashBackCriteria = new PromotionCriteria(_tmpCashBackCriteriaDateRange,_tmpCashBackCriteriaReceiptTotalPrice);
            }
            // The cash back type, name and percent go in the same positions as in the discount
            // OfferPromotion.
            _tmpCashBack = new OfferPromotion(_tmpCashBackId,_tmpCashBackType,_tmpCashBackName,_tmpCashBackPercent,_tmpCashBackCriteria);
          }
          // OfferPromos takes is_exists, then the discount, then the cash back. Example: is_exists
          // 1 with every discount and cash back column NULL gives OfferPromos(true, null, null).
          // With is_exists NULL and only a discount id of 3, it gives OfferPromos(null, an
          // OfferPromotion with id 3, null).
          _tmpActivePromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
        }
        final OfferPermissions _tmpOfferPermissions;
        // Permissions are null only when both permission flags are null. One stored flag gives an
        // object whose other flag is null.
        if (cursor.isNull(_cursorIndexOfOfferPermissionsIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfOfferPermissionsIsDeliveryAllowed)) {
          _tmpOfferPermissions = null;
        } else {
          final Boolean _tmpIsPreOrderAllowed;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfOfferPermissionsIsPreOrderAllowed)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfOfferPermissionsIsPreOrderAllowed);
          }
          // The pre-order flag uses the conditional form and the delivery flag below uses if/else;
          // both produce the same three states.
          _tmpIsPreOrderAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
          final Boolean _tmpIsDeliveryAllowed;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfOfferPermissionsIsDeliveryAllowed)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfOfferPermissionsIsDeliveryAllowed);
          }
          if (_tmp_10 == null) {
            _tmpIsDeliveryAllowed = null;
          } else {
            _tmpIsDeliveryAllowed = _tmp_10 != 0;
          }
          // OfferPermissions takes pre-order first and delivery second, the same order as the
          // columns.
          _tmpOfferPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
        }
        // The arguments follow the Offer constructor, not the column order. The novelty range
        // comes right after isNovelty, and amountPerView comes after permissions. Swapping
        // same-typed neighbours here would compile but mix up the fields.
        _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPubStartDate,_tmpPubFinalDate,_tmpIsNovelty,_tmpDateRangeNovelty,_tmpIsFavourite,_tmpIsPriceHidden,_tmpOfferVariant,_tmpActivePromotions,_tmpOfferPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
        // the query yields two pre_order_counter columns, both read into the same field
        _item.setPreOrderCounter(cursor.getInt(_cursorIndexOfOrdinal0));
        // This second assignment replaces the first, so ordinal ends up holding the value read
        // through _cursorIndexOfOrdinal1. The counter is read with getInt without a null check, as
        // ordinal is assigned from a primitive.
        _item.setPreOrderCounter(cursor.getInt(_cursorIndexOfOrdinal1));
        // Items are added in cursor order, and rows are not checked for duplicates, so a repeated
        // row gives a repeated Offer.
        _result.add(_item);
      }
      // Returns the page in cursor order. Every Offer in it gets the same four trailing
      // constructor arguments, null, null, 0 and -1f, and has its pre-order counter set from the
      // cursor.
      return _result;
    }
}
