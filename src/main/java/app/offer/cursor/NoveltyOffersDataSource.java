/*
 * Backs a paged list of offers. Room's LimitOffsetDataSource runs the supplied query one page at a
 * time and hands each page's cursor to convertRows, which turns the rows into Offer objects.
 * convertRows first resolves every column position by name. It then walks the rows, reading flat
 * columns into temporaries and building nested objects from the innermost outward, so date ranges
 * and categories exist before the objects that hold them. An all-NULL test over a group's columns
 * decides whether that nested object is created or left null. The only state shared across rows is
 * the converters field, which supplies the OfferVariantType and PromotionType conversions.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Maps every row of a query cursor to an Offer. Flat columns are regrouped into nested objects
 * (variant, category, promos, criteria, date ranges, permissions) by their column name prefixes.
 */
public class NoveltyOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    /**
     * Read on every row that has a variant or promotion group, for its __offerVariantTypeConverter
     * and __promotionTypeConverter. It is set once in the constructor with no null check, so a
     * null value fails only later, with a NullPointerException on the first row that reaches a
     * converter call.
     */
    public final OfferDaoImpl converters;

    /**
     * The converters are kept so the variant and promotion type strings can go through the same
     * converters the DAO uses.
     */
    public NoveltyOffersDataSource(OfferDaoImpl converters, RoomDatabase db, androidx.room.RoomSQLiteQuery container, boolean inTransaction, String... tableNames) {
        // The base class keeps the database, the query and the table names, and changes to those
        // tables invalidate this source. inTransaction is passed through unchanged.
        super(db, container, inTransaction, tableNames);
        // Stored after super returns. convertRows dereferences it per row, so it must be non-null
        // before the first page is converted.
        this.converters = converters;
    }

    /**
     * Turns every row from the cursor's current position to its end into one Offer and returns
     * them in cursor order. The cursor is only moved forward and read, never closed or rewound
     * here. If the query lacks any named column, getColumnIndexOrThrow throws
     * IllegalArgumentException before any row is read, so no partly filled list comes back for
     * that reason.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // This index is looked up before the others but used only at the very end of each row,
        // after the Offer is built.
        int preOrderCounterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");

        // All column indices are resolved once, before the loop, so each row reads by position.
        // Renaming a column in the query means changing the matching string here, or that field is
        // read from the wrong place.
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        // These positions are looked up on every call because each one is valid only for the
        // cursor it came from.
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPublicationStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        // is_novelty and the other is_ columns hold integer flags, which the row loop turns into
        // nullable Boolean values.
        final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        // amount_per_view sits among the flag columns but is read as text, not as a flag.
        final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerAvailableView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerCollectedView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // The two novelty bounds are read together into one OfferDatesRange. That object is left
        // null only when both bounds are NULL.
        final int _cursorIndexOfNoveltyDateRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDateRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Variant
        final int _cursorIndexOfOfferVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        // The index named for the variant name is resolved from the variant_type column. Its text
        // goes through the variant type converter rather than into a name field.
        final int _cursorIndexOfOfferVariantName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        // Likewise, the index named for the variant price reads variant_discount_price, which ends
        // up as the variant's discount price string.
        final int _cursorIndexOfOfferVariantPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int _cursorIndexOfProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int _cursorIndexOfProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int _cursorIndexOfProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int _cursorIndexOfTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        // These three category columns are tested twice. They are part of the twelve-column
        // variant test, and they are tested again on their own to decide whether the variant holds
        // a ProductCategory.
        final int _cursorIndexOfProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int _cursorIndexOfProductCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // Promos
        final int _cursorIndexOfPromotionsIsExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        // Discount promotion
        final int _cursorIndexOfDiscountPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        // The discount group is seven columns: id, type, name and percent here, plus the three
        // criteria columns below. All seven together make up the discount all-NULL test.
        final int _cursorIndexOfDiscountPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        // Discount promotion criteria
        final int _cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        // Cash back promotion
        final int _cursorIndexOfCashBackPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        // The cash back group mirrors the discount group column for column, using the
        // promotions_cash_back_promotion prefix instead of promotions_discount_promotion.
        final int _cursorIndexOfCashBackPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        // Cash back promotion criteria
        final int _cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // Permission
        final int _cursorIndexOfOfferPermissionIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        // Permissions have no id column, so these two flags alone decide whether an
        // OfferPermissions is built.
        final int _cursorIndexOfOfferPermissionIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");

        // Sized to the reported row count so the list does not grow while filling. An empty cursor
        // gives an empty list, never null.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // moveToNext starts from the cursor's current position. Only rows after that position are
        // mapped, so it must sit before the first row for a full result.
        while (cursor.moveToNext()) {
            // Every temporary is declared final and assigned in exactly one branch. Java's
            // definite-assignment check therefore rejects any path that leaves one unset when
            // columns are added or branches are edited.
            final Offer _item;
            final int _tmpId;
            // The id is read as a plain int with no null check, unlike every other column read
            // below.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            // The text columns from name through pub_final_date are copied one to one into
            // temporaries, in the same order they are later passed to the Offer constructor.
            final String _tmpName;
            // Text columns keep SQL NULL as Java null instead of an empty string. This lets later
            // code tell "absent" from "blank".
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
            // The full and thumbnail image URLs are separate columns, and either can be null
            // independently of the other.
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
            // Publication dates stay as the stored strings. Nothing here parses or checks them, so
            // any format in the column reaches the Offer unchanged.
            final String _tmpPublicationStartDate;
            if (cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = cursor.getString(_cursorIndexOfPublicationStartDate);
            }
            final String _tmpPublicationFinalDate;
            if (cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = cursor.getString(_cursorIndexOfPublicationFinalDate);
            }
            // Flags are stored as integers. NULL stays null, 0 becomes false, and any other value
            // becomes true, so a stored 2 reads as true.
            final Boolean _tmpIsNovelty;
            // An Integer rather than an int is needed to carry the NULL case through to the
            // Boolean. For example, a NULL column gives _tmp null and _tmpIsNovelty null, 0 gives
            // false, and 1 gives true.
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            final Boolean _tmpIsFavourite;
            // The numbered _tmp_ names only keep temporaries unique within the loop body. The
            // numbers carry no meaning and skip values, as _tmp_16 further down shows.
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsFavourite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // The amount per view is kept as text, not parsed into a number.
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            }
            final Boolean _tmpIsBonusesPerViewAvailable;
            // The index named IsBonusesPerAvailableView is resolved from
            // is_bonuses_per_view_available, and the collected index from
            // is_bonuses_per_view_collected. The word order in the names differs, but each index
            // reads its matching column.
            final Integer _tmp_3;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerAvailableView)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsBonusesPerAvailableView);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerCollectedView)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerCollectedView);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            // The range is null only when both bounds are NULL. With one bound present, the range
            // still exists and carries a null for the missing side.
            final OfferDatesRange _tmpNoveltyDateRange;
            // Both bounds must be NULL to skip the object. One NULL alone is not enough.
            if ((cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper))) {
                _tmpNoveltyDateRange = null;
            } else {
                // The outer test proves only that at least one bound is set, so each bound is
                // still checked on its own. For example, lower set and upper NULL gives an
                // OfferDatesRange with a null upper bound.
                final String _tmpLower;
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                }
                final String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                }
                // OfferDatesRange receives the lower bound first and the upper bound second,
                // matching the column names.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }

            // Variant
            OfferVariant _tmpOfferVariant;
            // When adding a variant column, add it to this all-NULL test too. Otherwise a row with
            // only that column set would map to a null variant and lose the value.
            if ((cursor.isNull(_cursorIndexOfOfferVariantId)
                    && cursor.isNull(_cursorIndexOfOfferVariantName)
                    && cursor.isNull(_cursorIndexOfOfferVariantPrice)
                    && cursor.isNull(_cursorIndexOfProductName)
                    && cursor.isNull(_cursorIndexOfProductPrice)
                    && cursor.isNull(_cursorIndexOfProductImgUrl)
                    && cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)
                    && cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)
                    && cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)
                    && cursor.isNull(_cursorIndexOfProductCategoryId)
                    && cursor.isNull(_cursorIndexOfProductCategoryParentId)
                    && cursor.isNull(_cursorIndexOfProductCategoryName))) {
                // Reached only when all twelve variant columns are NULL. No converter is called in
                // that case, so rows without variant data never touch the converters field here.
                _tmpOfferVariant = null;
            } else {
                // The variant id is read as a Long through getLong, which is wider than the int
                // used for the offer's own id.
                final Long _tmpVariantId;
                if (cursor.isNull(_cursorIndexOfOfferVariantId)) {
                    _tmpVariantId = null;
                } else {
                    _tmpVariantId = cursor.getLong(_cursorIndexOfOfferVariantId);
                }
                final String _tmpVariantType;
                if (cursor.isNull(_cursorIndexOfOfferVariantName)) {
                    _tmpVariantType = null;
                } else {
                    _tmpVariantType = cursor.getString(_cursorIndexOfOfferVariantName);
                }
                // The converter is called even when the type text is null. What it returns for
                // null decides the variant type of such rows.
                final OfferVariantType _tmpType = converters.__offerVariantTypeConverter.fromString(_tmpVariantType);
                // The discount price stays as text, as do the product price and the price in money
                // below. Only the bonuses price and the cash back percentage are numeric.
                final String _tmpDiscountPrice;

                if (cursor.isNull(_cursorIndexOfOfferVariantPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfOfferVariantPrice);
                }
                // Product name, price and image URL are the variant's own product fields. Like the
                // variant id, each can be null inside a non-null variant.
                final String _tmpProductName;
                if (cursor.isNull(_cursorIndexOfProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(_cursorIndexOfProductName);
                }
                final String _tmpProductPrice;
                if (cursor.isNull(_cursorIndexOfProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(_cursorIndexOfProductPrice);
                }
                final String _tmpProductImgUrl;
                if (cursor.isNull(_cursorIndexOfProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(_cursorIndexOfProductImgUrl);
                }
                final String _tmpTradeItemPriceInMoney;
                if (cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(_cursorIndexOfTradeItemPriceInMoney);
                }
                // Price in bonuses is read as a long, while the cash back percentage below is an
                // int. The two differ in width, so keep them as they are when reshaping the query.
                final Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
                }
                final Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    // This integer cash back percentage belongs to the variant's trade item. It is
                    // separate from the text percent columns of the cash back promotion read
                    // later.
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage);
                }
                // The category follows the same all-NULL rule with its own three columns,
                // independent of the outer variant test.
                final ProductCategory _tmpProductCategory;
                if ((cursor.isNull(_cursorIndexOfProductCategoryId)
                        && cursor.isNull(_cursorIndexOfProductCategoryParentId)
                        && cursor.isNull(_cursorIndexOfProductCategoryName))) {
                    // A variant can therefore exist with a null category. For example, when only
                    // variant_id is set, the category stays null and the other variant fields read
                    // as null.
                    _tmpProductCategory = null;
                } else {
                    // Category id and parent id are Long, like the variant id. A category with
                    // only a name set gets null for both ids.
                    final Long _tmpCategoryId;
                    if (cursor.isNull(_cursorIndexOfProductCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = cursor.getLong(_cursorIndexOfProductCategoryId);
                    }
                    final Long _tmpCategoryParentId;
                    if (cursor.isNull(_cursorIndexOfProductCategoryParentId)) {
                        _tmpCategoryParentId = null;
                    } else {
                        _tmpCategoryParentId = cursor.getLong(_cursorIndexOfProductCategoryParentId);
                    }
                    // This value comes from the category name column, and it is passed as the
                    // third ProductCategory argument.
                    final String _tmpParentName;
                    if (cursor.isNull(_cursorIndexOfProductCategoryName)) {
                        _tmpParentName = null;
                    } else {
                        _tmpParentName = cursor.getString(_cursorIndexOfProductCategoryName);
                    }
                    // Arguments go id, parent id, then the name string. A row with only the parent
                    // id set still yields a ProductCategory, with a null id and a null name.
                    _tmpProductCategory = new ProductCategory(_tmpCategoryId, _tmpCategoryParentId, _tmpParentName);
                }
                // The constructor order (category before the trade item fields) differs from the
                // read order above. Match by position when changing either one.
                _tmpOfferVariant = new OfferVariant(_tmpVariantId, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }

            // Promos
            OfferPromos _tmpPromos;
            // This test must list every column read inside the branch, the same as the inner
            // discount and cash back tests. A column left out here could be silently dropped.
            if ((cursor.isNull(_cursorIndexOfPromotionsIsExists)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionId)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionId)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                    && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
                // Reached only when all fifteen promo columns are NULL. If just one is set, say
                // promotions_discount_promotion_name, an OfferPromos is built. Its discount
                // promotion carries that name with null id, percent and criteria and whatever type
                // the converter returns for null. Its cash back promotion and its exists flag are
                // both null.
                _tmpPromos = null;
            } else {
                // The exists flag uses the same NULL, zero and nonzero mapping as the other flags.
                final Boolean _tmpPromotionsIsExists;
                // _tmp_5 goes through the same Integer-then-Boolean step as the top-level flags.
                final Integer _tmp_5;
                if (cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getInt(_cursorIndexOfPromotionsIsExists);
                }
                if (_tmp_5 == null) {
                    _tmpPromotionsIsExists = null;
                } else {
                    _tmpPromotionsIsExists = _tmp_5 != 0;
                }

                // Discount promo
                final OfferPromotion _tmpOfferDiscountPromotion;
                // This test covers only the discount group's own seven columns. A row with cash
                // back data or the exists flag but no discount data yields a null discount
                // promotion inside a non-null OfferPromos.
                if ((cursor.isNull(_cursorIndexOfDiscountPromotionId)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionType)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionName)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionPercent)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
                    _tmpOfferDiscountPromotion = null;
                } else {
                    // The promotion id is read as Long, matching the variant and category ids.
                    final Long _tmpPromotionId;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpPromotionId = null;
                    } else {
                        _tmpPromotionId = cursor.getLong(_cursorIndexOfDiscountPromotionId);
                    }
                    final String _tmpPromotionType;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmpPromotionType = null;
                    } else {
                        _tmpPromotionType = cursor.getString(_cursorIndexOfDiscountPromotionType);
                    }
                    // As with the variant type, a null type string is still handed to the
                    // converter.
                    final PromotionType _tmpPromoType = converters.__promotionTypeConverter.fromDbValue(_tmpPromotionType);
                    final String _tmpPromotionName;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpPromotionName = null;
                    } else {
                        _tmpPromotionName = cursor.getString(_cursorIndexOfDiscountPromotionName);
                    }
                    // Percent is kept as the stored text, not converted to a number.
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                    }
                    // Criteria are null only when the receipt total and both date bounds are all
                    // NULL.
                    final PromotionCriteria _tmpPromotionCriteria;
                    if ((cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
                        _tmpPromotionCriteria = null;
                    } else {
                        // The receipt total is kept as text, like the other price values read in
                        // this method.
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaReceiptTotalPrice);
                        }
                        // The date range repeats the all-NULL rule one level further in. For
                        // example, a receipt total with both date bounds NULL gives criteria whose
                        // date range is null. One date bound alone gives a range whose other side
                        // is null.
                        final PromotionDatesRange _tmpDateRange;
                        if ((cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper))) {
                            _tmpDateRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDiscountPromotionCriteriaDatesRangeUpper);
                            }
                            // Lower bound first, then upper, the same order as OfferDatesRange.
                            _tmpDateRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the read order.
                        _tmpPromotionCriteria = new PromotionCriteria(_tmpDateRange, _tmpReceiptTotalPrice);
                    }
                    // The promotion is built even when its id is null, as long as some other
                    // column of the group is set.
                    _tmpOfferDiscountPromotion = new OfferPromotion(_tmpPromotionId, _tmpPromoType, _tmpPromotionName, _tmpPercent, _tmpPromotionCriteria);
                }
                // Cash back promo
                final OfferPromotion _tmpOfferCashBackPromotion;
                // Tested independently of the discount group, so a row can carry either promotion,
                // both or neither.
                if ((cursor.isNull(_cursorIndexOfCashBackPromotionId)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionType)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionName)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionPercent)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                        && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
                    _tmpOfferCashBackPromotion = null;
                } else {
                    final Long _tmpCashBackId;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpCashBackId = null;
                    } else {
                        _tmpCashBackId = cursor.getLong(_cursorIndexOfCashBackPromotionId);
                    }
                    // _tmtCashBackType holds the raw type text and _tmpCashBackType holds the
                    // converted value. The two names differ by one letter but have different
                    // types, String and PromotionType.
                    final String _tmtCashBackType;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmtCashBackType = null;
                    } else {
                        _tmtCashBackType = cursor.getString(_cursorIndexOfCashBackPromotionType);
                    }
                    // Cash back uses the same promotion type converter as the discount promotion.
                    final PromotionType _tmpCashBackType = converters.__promotionTypeConverter.fromDbValue(_tmtCashBackType);
                    final String _tmpCashBackName;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpCashBackName = null;
                    } else {
                        _tmpCashBackName = cursor.getString(_cursorIndexOfCashBackPromotionName);
                    }
                    // The cash back percentage stays as text, like the discount percent.
                    final String _tmpCashBackPercentage;
                    if (cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpCashBackPercentage = null;
                    } else {
                        _tmpCashBackPercentage = cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                    }
                    // Same three-column rule as the discount criteria, applied to the cash back
                    // criteria columns.
                    final PromotionCriteria _tmpCashBackCriteria;
                    if ((cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)
                            && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                            && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
                        _tmpCashBackCriteria = null;
                    } else {
                        final String _tmpCashBackReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice)) {
                            _tmpCashBackReceiptTotalPrice = null;
                        } else {
                            _tmpCashBackReceiptTotalPrice = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaReceiptTotalPrice);
                        }
                        // As with discount criteria, a receipt total alone gives criteria with a
                        // null date range.
                        final PromotionDatesRange _tmpCashBackDateRange;
                        if ((cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)
                                && cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper))) {
                            _tmpCashBackDateRange = null;
                        } else {
                            final String _tmpCashBackLower;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower)) {
                                _tmpCashBackLower = null;
                            } else {
                                _tmpCashBackLower = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeLower);
                            }
                            final String _tmpCashBackUpper;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper)) {
                                _tmpCashBackUpper = null;
                            } else {
                                _tmpCashBackUpper = cursor.getString(_cursorIndexOfCashBackPromotionCriteriaDatesRangeUpper);
                            }
                            _tmpCashBackDateRange = new PromotionDatesRange(_tmpCashBackLower, _tmpCashBackUpper);
                        }
                        // The argument order is the same as for discount criteria: range first,
                        // then receipt total.
                        _tmpCashBackCriteria = new PromotionCriteria(_tmpCashBackDateRange, _tmpCashBackReceiptTotalPrice);
                    }
                    // Arguments are id, type, name, percent and criteria, in the same order as for
                    // the discount promotion, so both groups produce the same OfferPromotion
                    // shape.
                    _tmpOfferCashBackPromotion = new OfferPromotion(_tmpCashBackId, _tmpCashBackType, _tmpCashBackName, _tmpCashBackPercentage, _tmpCashBackCriteria);
                }
                // Both promotions may be null here while OfferPromos itself is not, for example
                // when only the exists flag is set.
                _tmpPromos = new OfferPromos(_tmpPromotionsIsExists, _tmpOfferDiscountPromotion, _tmpOfferCashBackPromotion);
            }

            // Permissions are null only when both permission flags are NULL. Otherwise each flag
            // follows the NULL, zero and nonzero mapping.
            OfferPermissions _tmpPermissions;
            if ((cursor.isNull(_cursorIndexOfOfferPermissionIsPreOrderAllowed)
                    && cursor.isNull(_cursorIndexOfOfferPermissionIsDeliveryAllowed))) {
                // For example, a pre-order flag of 1 with delivery NULL skips this branch and
                // yields OfferPermissions(true, null). Only both flags NULL give a null
                // permissions object.
                _tmpPermissions = null;
            } else {
                final Boolean _tmpOfferPermissionIsPreOrderAllowed;
                final Integer _tmp_16;
                if (cursor.isNull(_cursorIndexOfOfferPermissionIsPreOrderAllowed)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = cursor.getInt(_cursorIndexOfOfferPermissionIsPreOrderAllowed);
                }
                if (_tmp_16 == null) {
                    _tmpOfferPermissionIsPreOrderAllowed = null;
                } else {
                    _tmpOfferPermissionIsPreOrderAllowed = _tmp_16 != 0;
                }
                final Boolean _tmpOfferPermissionIsDeliveryAllowed;
                // _tmp_16_01 is just a second unique name for the delivery flag's temporary.
                final Integer _tmp_16_01;
                if (cursor.isNull(_cursorIndexOfOfferPermissionIsDeliveryAllowed)) {
                    _tmp_16_01 = null;
                } else {
                    _tmp_16_01 = cursor.getInt(_cursorIndexOfOfferPermissionIsDeliveryAllowed);
                }
                if (_tmp_16_01 == null) {
                    _tmpOfferPermissionIsDeliveryAllowed = null;
                } else {
                    _tmpOfferPermissionIsDeliveryAllowed = _tmp_16_01 != 0;
                }
                // Pre-order comes first, then delivery. After this, the Offer constructor receives
                // four trailing literals, null, null, 0 and -1f. These come from no column, so
                // every row gets the same values for those arguments.
                _tmpPermissions = new OfferPermissions(_tmpOfferPermissionIsPreOrderAllowed, _tmpOfferPermissionIsDeliveryAllowed);
            }

            // The Offer constructor order differs from the column read order. For example, the
            // novelty range comes right after the novelty flag, and the per-view fields come last.
            // Pass arguments by position with care.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpOfferVariant, _tmpPromos, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            // The ordinal is assigned after construction rather than through the constructor. It
            // is read without a NULL check, unlike the nullable fields above.
            _item.setPreOrderCounter(cursor.getInt(preOrderCounterIndex));
            // Rows are added in cursor order, so the list keeps the query's sort order.
            _result.add(_item);
        }
        // The list holds one Offer per row visited. If the cursor had already passed some rows
        // when it was handed in, the list is shorter than getCount reported and its starting
        // capacity was larger than needed.
        return _result;
    }
}
