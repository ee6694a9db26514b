/*
 * Turns each page of rows from an offers query into Offer objects, rebuilding nested values from
 * flat, prefixed columns. The paging superclass runs the query one page at a time and hands that
 * page's cursor to convertRows. convertRows resolves every column index by name, then walks the
 * rows in order and emits one Offer per row. A nested value (novelty range, variant with its
 * category, promotions with discount and cash-back entries and their criteria, permissions) is
 * created only when at least one of its columns is non-null. Enum text goes through converters on
 * the DAO object given to the constructor, the only state shared across pages.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Builds Offer objects from paged rows, rebuilding the nested variant, promotions and permissions
 * from flattened columns.
 */
public class FavouriteOffersWithCartDataSource extends LimitOffsetDataSource<Offer> {

    /**
     * Enum columns are turned back into constants through these converters while rows are read.
     */
    public final OfferDaoImpl converters;

    /**
     * The table names go to the superclass, which uses them to tell when the listed tables change.
     */
    public FavouriteOffersWithCartDataSource(OfferDaoImpl converters, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        // Java requires this call to come first. The superclass keeps the database and query,
        // loads each page with them, and uses inTransaction to decide whether a page load runs
        // inside a transaction.
        super(db, query, inTransaction, tableNames);
        // Not checked for null. A null converters object fails with a NullPointerException only
        // when a row reaches a variant or promotion, because those blocks are the only places it
        // is read.
        this.converters = converters;
    }

    /**
     * The superclass calls this with one page's cursor, positioned before its first row. The list
     * comes back in the same order, one entry per row, so a page of 20 rows yields 20 Offers. The
     * cursor is not closed here, so closing it stays with the caller.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Column indexes are looked up once per page by name, so a renamed column in the query
        // breaks every lookup below.
        int offerPreOrderCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // Looks up the same column name as the line above, so both variables hold the same index.
        // Each one feeds one of the two setPreOrderCounter calls at the end of the loop.
        int cursorIndexOfPreOrderCounter = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
        // result set. The query must therefore select every column named here, and a missing one
        // fails the whole page before any row is read.
        int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int offerNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int offerAboutColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int offerImageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        int offerThumbImageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        // outcome, ingredients and description are all plain text columns, later read with the
        // same null-preserving pattern as name.
        int offerOutcomeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        int offerIngredientsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        int offerDescriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        // The two publication dates are located here and later read as raw text, not as numbers or
        // timestamps.
        int offerPublicationStartDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        int offerPublicationFinalDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        // The flag columns from here on are read as integers and turned into three-state Booleans
        // inside the loop.
        int offerIsNoveltyColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        int offerIsFavouriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        int offerIsPriceHiddenColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        // amount_per_view sits between the flags but is read as text, not as an integer flag.
        int offerAmountPerViewColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        int offerIsBonusesPerViewAvailableColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        int offerIsBonusesPerViewCollectedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // The two novelty bounds are resolved separately and are only combined into a range when
        // at least one of them is non-null.
        int offerNoveltyDateRangeColumnLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        int offerNoveltyDateRangeColumnUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Every variant_ column below, including the three category columns, takes part in the
        // single check that decides whether a variant is created at all.
        int variantIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        // The variant_type text is the input to the variant type converter, so its stored values
        // must be ones that converter understands.
        int variantVarietyColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        int variantDiscountPriceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        int variantProductNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        int variantProductPriceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        int variantProductImgUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        int variantTradeItemPriceInMoneyColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        int variantTradeItemPriceInBonusesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        int variantTradeItemCashBackPercentageColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        // The category columns carry the variant_product_category_ prefix and are checked twice:
        // once as part of the variant, once on their own for the category.
        int variantProductCategoryIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        int variantProductCategoryParentIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        int variantProductCategoryNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The promotions_ group is an exists flag plus seven columns each for the discount and the
        // cash-back promotion. The same split drives the nested null checks later.
        int promotionsIsExistsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        int promotionsDiscountPromotionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        int promotionsDiscountPromotionTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        int promotionsDiscountPromotionNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        int promotionsDiscountPromotionPercentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        int promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        // Each promotion's criteria come from a receipt-total column and two date-bound columns,
        // giving three columns per criteria object.
        int promotionsDiscountPromotionDateRangeColumnLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        int promotionsDiscountPromotionDateRangeColumnUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        int promotionsCashBackPromotionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        int promotionsCashBackPromotionTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        int promotionsCashBackPromotionNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        int promotionsCashBackPromotionPercentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        int promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        int promotionsCashBackPromotionDateRangeColumnLowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        int promotionsCashBackPromotionDateRangeColumnUpperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags are the last group. When both are null, the offer gets no
        // permissions object.
        int permissionIsPreOrderAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int permissionIsDeliveryAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");

        // Sizes the list for every row in this cursor, which is the whole page handed to this
        // call.
        int _limit = cursor.getCount();
        // An empty page gives a capacity of 0. The loop body then never runs and an empty list is
        // returned.
        List<Offer> _result = new ArrayList<>(_limit);
        // moveToNext starts from the cursor's current position, so the loop relies on the cursor
        // arriving before its first row. Each pass reads only the current row and builds exactly
        // one Offer from it.
        while(cursor.moveToNext()) {

            // Read without a null check; getInt turns a null id into 0.
            int _tmpId = cursor.getInt(cursorIndexOfId);

            // Each text column is checked with isNull first, so a NULL becomes a Java null. The
            // initial null is overwritten in both branches, and the same pattern repeats for every
            // string column below.
            String _tmpName = null;
            if (cursor.isNull(offerNameColumnIndex)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(offerNameColumnIndex);
            }

            // about is read independently of name. A row may carry one without the other, and both
            // reach the Offer as given.
            String _tmpAbout = null;
            if (cursor.isNull(offerAboutColumnIndex)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(offerAboutColumnIndex);
            }

            String _tmpImageUrl = null;
            if (cursor.isNull(offerImageUrlColumnIndex)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = cursor.getString(offerImageUrlColumnIndex);
            }

            // The thumbnail URL is read separately from the full image URL. Neither falls back to
            // the other when null.
            String _tmpThumbImageUrl = null;
            if (cursor.isNull(offerThumbImageUrlColumnIndex)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(offerThumbImageUrlColumnIndex);
            }

            String _tmpOutcome = null;
            if (cursor.isNull(offerOutcomeColumnIndex)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(offerOutcomeColumnIndex);
            }

            String _tmpIngredients = null;
            if (cursor.isNull(offerIngredientsColumnIndex)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(offerIngredientsColumnIndex);
            }

            String _tmpDescription = null;
            if (cursor.isNull(offerDescriptionColumnIndex)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(offerDescriptionColumnIndex);
            }

            // Publication dates stay strings exactly as stored. No format check or parsing happens
            // here, so an unusual value passes through unchanged.
            String _tmpPublicationStartDate = null;
            if (cursor.isNull(offerPublicationStartDateColumnIndex)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = cursor.getString(offerPublicationStartDateColumnIndex);
            }

            // The final date is not compared with the start date here. Either may be null on its
            // own.
            String _tmpPublicationFinalDate = null;
            if (cursor.isNull(offerPublicationFinalDateColumnIndex)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = cursor.getString(offerPublicationFinalDateColumnIndex);
            }

            // Flags are stored as integers; null stays null, zero is false and any other value is
            // true.
            Integer _tmpIsNovelty_1;
            // Worked case: a stored 2 gives true, 0 gives false, and NULL gives null rather than
            // false. Code that reads these flags must therefore handle three states.
            if (cursor.isNull(offerIsNoveltyColumnIndex)) {
                _tmpIsNovelty_1 = null;
            } else {
                _tmpIsNovelty_1 = cursor.getInt(offerIsNoveltyColumnIndex);
            }

            Boolean _tmpIsNovelty;
            if(_tmpIsNovelty_1 == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmpIsNovelty_1 != 0;
            }

            // Uses the same Integer-then-Boolean conversion as is_novelty, so an unset favourite
            // flag stays null instead of false.
            Integer _tmpIsFavourite_1;
            if (cursor.isNull(offerIsFavouriteColumnIndex)) {
                _tmpIsFavourite_1 = null;
            } else {
                _tmpIsFavourite_1 = cursor.getInt(offerIsFavouriteColumnIndex);
            }

            Boolean _tmpIsFavourite;
            if(_tmpIsFavourite_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmpIsFavourite_1 != 0;
            }

            // The price-hidden flag follows the same rule. A NULL here is distinct from a stored
            // 0.
            Integer _tmpIsPriceHidden_1;
            if (cursor.isNull(offerIsPriceHiddenColumnIndex)) {
                _tmpIsPriceHidden_1 = null;
            } else {
                _tmpIsPriceHidden_1 = cursor.getInt(offerIsPriceHiddenColumnIndex);
            }

            Boolean _tmpIsPriceHidden;
            if(_tmpIsPriceHidden_1 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmpIsPriceHidden_1 != 0;
            }

            // Kept as text; not parsed into a number here.
            String _tmpAmountPerView = null;
            // A NULL amount stays null rather than becoming an empty string or zero.
            if (cursor.isNull(offerAmountPerViewColumnIndex)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(offerAmountPerViewColumnIndex);
            }

            // Both bonus-per-view flags use the same three-state conversion as the other flags.
            // Available and collected are read independently, with no check that they are
            // consistent.
            Integer _tmpIsBonusesPerViewAvailable_1;
            if (cursor.isNull(offerIsBonusesPerViewAvailableColumnIndex)) {
                _tmpIsBonusesPerViewAvailable_1 = null;
            } else {
                _tmpIsBonusesPerViewAvailable_1 = cursor.getInt(offerIsBonusesPerViewAvailableColumnIndex);
            }

            Boolean _tmpIsBonusesPerViewAvailable;
            if(_tmpIsBonusesPerViewAvailable_1 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmpIsBonusesPerViewAvailable_1 != 0;
            }

            Integer _tmpIsBonusesPerViewCollected_1;
            if (cursor.isNull(offerIsBonusesPerViewCollectedColumnIndex)) {
                _tmpIsBonusesPerViewCollected_1 = null;
            } else {
                _tmpIsBonusesPerViewCollected_1 = cursor.getInt(offerIsBonusesPerViewCollectedColumnIndex);
            }

            Boolean _tmpIsBonusesPerViewCollected;
            if(_tmpIsBonusesPerViewCollected_1 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmpIsBonusesPerViewCollected_1 != 0;
            }

            // Stays null only when both bounds are null; a single bound still yields a range with
            // the other side null.
            OfferDatesRange _tmpNoveltyDateRange = null;

            if (!(cursor.isNull(offerNoveltyDateRangeColumnLowerIndex) && cursor.isNull(offerNoveltyDateRangeColumnUpperIndex))) {
                String _tmpLower;
                if (cursor.isNull(offerNoveltyDateRangeColumnLowerIndex)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(offerNoveltyDateRangeColumnLowerIndex);
                }

                // Each bound is read on its own, so the range object may hold null on either side.
                String _tmpUpper;
                if (cursor.isNull(offerNoveltyDateRangeColumnUpperIndex)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(offerNoveltyDateRangeColumnUpperIndex);
                }

                // The range is built from the raw bound strings, with no check that the lower
                // bound comes before the upper one.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }

            OfferVariant _tmpVariant = null;

            // The variant exists unless every one of its columns is null, so a row with just one
            // filled variant column still gets a variant.
            if (!(cursor.isNull(variantIdColumnIndex) && cursor.isNull(variantVarietyColumnIndex) && cursor.isNull(variantDiscountPriceColumnIndex) && cursor.isNull(variantProductNameColumnIndex)
                    && cursor.isNull(variantProductPriceColumnIndex) && cursor.isNull(variantProductImgUrlColumnIndex) && cursor.isNull(variantTradeItemPriceInMoneyColumnIndex) && cursor.isNull(variantTradeItemPriceInBonusesColumnIndex)
                    && cursor.isNull(variantTradeItemCashBackPercentageColumnIndex) && cursor.isNull(variantProductCategoryIdColumnIndex) && cursor.isNull(variantProductCategoryParentIdColumnIndex) && cursor.isNull(variantProductCategoryNameColumnIndex))) {

                Long _tmpId_1;
                // Unlike the offer id, the variant id is read as a nullable Long, so a NULL stays
                // null instead of becoming 0.
                if (cursor.isNull(variantIdColumnIndex)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getLong(variantIdColumnIndex);
                }

                String _tmpType;
                if (cursor.isNull(variantVarietyColumnIndex)) {
                    _tmpType = null;
                } else {
                    // The type text is read even when null and then passed to the converter on the
                    // next statement. What a null produces is up to that converter.
                    _tmpType = cursor.getString(variantVarietyColumnIndex);
                }

                // the converters live on the enclosing DAO implementation
                OfferVariantType _tmpType_1 = converters.__offerVariantTypeConverter.fromString(_tmpType);

                // The variant's price columns stay text, as stored. No numeric parsing or rounding
                // happens here.
                String _tmpDiscountPrice = null;
                if (cursor.isNull(variantDiscountPriceColumnIndex)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(variantDiscountPriceColumnIndex);
                }

                // The product name and image URL belong to the variant, separate from the offer's
                // own name and image columns read earlier.
                String _tmpProductName = null;
                if (cursor.isNull(variantProductNameColumnIndex)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(variantProductNameColumnIndex);
                }

                String _tmpProductPrice = null;
                if (cursor.isNull(variantProductPriceColumnIndex)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(variantProductPriceColumnIndex);
                }

                String _tmpProductImgUrl = null;
                if (cursor.isNull(variantProductImgUrlColumnIndex)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(variantProductImgUrlColumnIndex);
                }

                // The money price of the trade item stays text, while its bonus price just below
                // is read as a number.
                String _tmpTradeItemPriceInMoney = null;
                if (cursor.isNull(variantTradeItemPriceInMoneyColumnIndex)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(variantTradeItemPriceInMoneyColumnIndex);
                }

                // Read as a long, unlike the other prices, which stay as text.
                Long _tmpTradeItemPriceInBonuses = null;
                if (cursor.isNull(variantTradeItemPriceInBonusesColumnIndex)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(variantTradeItemPriceInBonusesColumnIndex);
                }

                // Read as a nullable Integer, so an unset percentage stays null and is never
                // confused with 0.
                Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(variantTradeItemCashBackPercentageColumnIndex)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(variantTradeItemCashBackPercentageColumnIndex);
                }

                ProductCategory _tmpProductCategory = null;

                // The category is built only if at least one of its three columns is set.
                if (!(cursor.isNull(variantProductCategoryIdColumnIndex) && cursor.isNull(variantProductCategoryParentIdColumnIndex) && cursor.isNull(variantProductCategoryNameColumnIndex))) {

                    Long _tmpCategoryId;
                    if (cursor.isNull(variantProductCategoryIdColumnIndex)) {
                        _tmpCategoryId = null;
                    } else {
                        // Category id and parent id are nullable Longs. Only one of the three
                        // category fields needs to be set for the object to exist.
                        _tmpCategoryId = cursor.getLong(variantProductCategoryIdColumnIndex);
                    }

                    Long _tmpParentId;
                    if (cursor.isNull(variantProductCategoryParentIdColumnIndex)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getLong(variantProductCategoryParentIdColumnIndex);
                    }

                    String _tmpCategoryName;
                    if (cursor.isNull(variantProductCategoryNameColumnIndex)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = cursor.getString(variantProductCategoryNameColumnIndex);
                    }

                    // ProductCategory takes id, parent id and name in that order. Any of the three
                    // may be null here, but never all of them.
                    _tmpProductCategory = new ProductCategory(_tmpCategoryId, _tmpParentId, _tmpCategoryName);
                }

                // The argument order differs from the column order: the category comes before the
                // trade item prices.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType_1, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }

            OfferPromos _tmpPromotions = null;

            // Promotions are null only when the exists flag and every discount and cash-back
            // column are null.
            if (!(cursor.isNull(promotionsIsExistsColumnIndex) && cursor.isNull(promotionsDiscountPromotionIdColumnIndex) && cursor.isNull(promotionsDiscountPromotionTypeColumnIndex) && cursor.isNull(promotionsDiscountPromotionNameColumnIndex)
                    && cursor.isNull(promotionsDiscountPromotionPercentColumnIndex) && cursor.isNull(promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnUpperIndex)
                    && cursor.isNull(promotionsCashBackPromotionIdColumnIndex) && cursor.isNull(promotionsCashBackPromotionTypeColumnIndex) && cursor.isNull(promotionsCashBackPromotionNameColumnIndex) && cursor.isNull(promotionsCashBackPromotionPercentColumnIndex)
                    && cursor.isNull(promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnUpperIndex))) {

                // The promotions holder can exist with a null isExists when only promotion columns
                // are set. isExists can also be true or false while both promotions are null,
                // because the two are never cross-checked.
                Integer _tmpIsExists_1;
                if (cursor.isNull(promotionsIsExistsColumnIndex)) {
                    _tmpIsExists_1 = null;
                } else {
                    _tmpIsExists_1 = cursor.getInt(promotionsIsExistsColumnIndex);
                }

                Boolean _tmpIsExists;
                if(_tmpIsExists_1 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmpIsExists_1 != 0;
                }

                OfferPromotion _tmpDiscountPromotion = null;

                // The discount promotion is built when any of its own columns is set,
                // independently of the cash-back one.
                if (!(cursor.isNull(promotionsDiscountPromotionIdColumnIndex) && cursor.isNull(promotionsDiscountPromotionTypeColumnIndex) && cursor.isNull(promotionsDiscountPromotionNameColumnIndex) && cursor.isNull(promotionsDiscountPromotionPercentColumnIndex)
                        && cursor.isNull(promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnUpperIndex))) {

                    // The discount promotion id is a nullable Long, read only inside this branch,
                    // so it is never touched when the discount promotion is absent.
                    Long _tmpId_2;
                    if (cursor.isNull(promotionsDiscountPromotionIdColumnIndex)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getLong(promotionsDiscountPromotionIdColumnIndex);
                    }

                    String _tmpType_2;
                    if (cursor.isNull(promotionsDiscountPromotionTypeColumnIndex)) {
                        _tmpType_2 = null;
                    } else {
                        _tmpType_2 = cursor.getString(promotionsDiscountPromotionTypeColumnIndex);
                    }

                    // The discount type goes through fromDbValue, while the variant type used
                    // fromString on a different converter. The two are separate mappings.
                    PromotionType _tmpType_3 = converters.__promotionTypeConverter.fromDbValue(_tmpType_2);

                    String _tmpName_1 = null;
                    if (cursor.isNull(promotionsDiscountPromotionNameColumnIndex)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(promotionsDiscountPromotionNameColumnIndex);
                    }

                    // The percent stays text, like the prices. No numeric range is enforced here.
                    String _tmpPercent = null;
                    if (cursor.isNull(promotionsDiscountPromotionPercentColumnIndex)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(promotionsDiscountPromotionPercentColumnIndex);
                    }

                    PromotionCriteria _tmpCriteria = null;

                    // Criteria need a receipt price or at least one date bound; a lone date bound
                    // still produces a range.
                    if (!(cursor.isNull(promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnUpperIndex))) {

                        // The receipt total is text and may be null while a date range exists, or
                        // the other way round.
                        String _tmpReceiptTotalPrice = null;
                        if (cursor.isNull(promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(promotionsDiscountPromotionCriteriaReceiptPriceColumnIndex);
                        }

                        PromotionDatesRange _tmpDatesRange = null;

                        // This nested check looks only at the two date columns. With a receipt
                        // price and no dates, the criteria exist but their range is null.
                        if (!(cursor.isNull(promotionsDiscountPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsDiscountPromotionDateRangeColumnUpperIndex))) {

                            String _tmpLower_1;
                            if (cursor.isNull(promotionsDiscountPromotionDateRangeColumnLowerIndex)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(promotionsDiscountPromotionDateRangeColumnLowerIndex);
                            }

                            String _tmpUpper_1;
                            if (cursor.isNull(promotionsDiscountPromotionDateRangeColumnUpperIndex)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(promotionsDiscountPromotionDateRangeColumnUpperIndex);
                            }

                            // Example: lower bound set and upper NULL gives a PromotionDatesRange
                            // whose upper side is null.
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                        }

                        // Takes the date range before the receipt price, the reverse of the
                        // reading order above.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }

                    // OfferPromotion takes id, converted type, name, percent and criteria in that
                    // order. The criteria are null when their three columns are all NULL.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_2, _tmpType_3, _tmpName_1, _tmpPercent, _tmpCriteria);
                }

                OfferPromotion _tmpCashBackPromotion = null;

                // Same rules as the discount promotion, applied to the cash-back columns.
                if (!(cursor.isNull(promotionsCashBackPromotionIdColumnIndex) && cursor.isNull(promotionsCashBackPromotionTypeColumnIndex) && cursor.isNull(promotionsCashBackPromotionNameColumnIndex) && cursor.isNull(promotionsCashBackPromotionPercentColumnIndex)
                        && cursor.isNull(promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnUpperIndex))) {

                    // Mirrors the discount branch column for column, but uses the cash-back
                    // indexes. Mixing up the two index sets would silently swap data between the
                    // two promotions.
                    Long _tmpId_3;
                    if (cursor.isNull(promotionsCashBackPromotionIdColumnIndex)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getLong(promotionsCashBackPromotionIdColumnIndex);
                    }

                    String _tmpType_4;
                    if (cursor.isNull(promotionsCashBackPromotionTypeColumnIndex)) {
                        _tmpType_4 = null;
                    } else {
                        _tmpType_4 = cursor.getString(promotionsCashBackPromotionTypeColumnIndex);
                    }

                    // Uses the same converter as the discount type, so both promotions share one
                    // mapping from stored text to PromotionType.
                    PromotionType _tmpType_5 = converters.__promotionTypeConverter.fromDbValue(_tmpType_4);

                    String _tmpName_2 = null;
                    if (cursor.isNull(promotionsCashBackPromotionNameColumnIndex)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(promotionsCashBackPromotionNameColumnIndex);
                    }

                    // The cash-back percent is text, read exactly like the discount percent.
                    String _tmpPercent_1 = null;
                    if (cursor.isNull(promotionsCashBackPromotionPercentColumnIndex)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(promotionsCashBackPromotionPercentColumnIndex);
                    }

                    PromotionCriteria _tmpCriteria_1 = null;

                    // The criteria again need a receipt price or at least one date bound before
                    // they are created.
                    if (!(cursor.isNull(promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnUpperIndex))) {

                        String _tmpReceiptTotalPrice_1 = null;
                        if (cursor.isNull(promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(promotionsCashBackPromotionCriteriaReceiptPriceColumnIndex);
                        }

                        PromotionDatesRange _tmpDatesRange_1 = null;

                        // Example: only the upper bound set gives a range whose lower side is
                        // null. Both bounds NULL leaves the range null inside otherwise present
                        // criteria.
                        if (!(cursor.isNull(promotionsCashBackPromotionDateRangeColumnLowerIndex) && cursor.isNull(promotionsCashBackPromotionDateRangeColumnUpperIndex))) {

                            String _tmpLower_2;
                            if (cursor.isNull(promotionsCashBackPromotionDateRangeColumnLowerIndex)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(promotionsCashBackPromotionDateRangeColumnLowerIndex);
                            }

                            String _tmpUpper_2;
                            if (cursor.isNull(promotionsCashBackPromotionDateRangeColumnUpperIndex)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(promotionsCashBackPromotionDateRangeColumnUpperIndex);
                            }

                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2, _tmpUpper_2);
                        }

                        // Date range first, then receipt price, as in the discount branch.
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }

                    // The cash-back promotion is built with the same argument order as the
                    // discount one, so the constructor itself cannot tell the two apart. Only the
                    // slot each takes in OfferPromos below does.
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_3, _tmpType_5, _tmpName_2, _tmpPercent_1, _tmpCriteria_1);
                }

                // Either promotion may be null here while the holder itself exists.
                _tmpPromotions = new OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion);
            }

            OfferPermissions _tmpPermissions = null;

            // Permissions stay null only when both flags are null; otherwise the null flag is kept
            // as null.
            if (!(cursor.isNull(permissionIsPreOrderAllowedColumnIndex) && cursor.isNull(permissionIsDeliveryAllowedColumnIndex))) {

                // Each permission flag keeps three states. With pre-order NULL and delivery 1, the
                // object holds null and true.
                Integer _tmpIsPreOrderAllowed_1;
                if (cursor.isNull(permissionIsPreOrderAllowedColumnIndex)) {
                    _tmpIsPreOrderAllowed_1 = null;
                } else {
                    _tmpIsPreOrderAllowed_1 = cursor.getInt(permissionIsPreOrderAllowedColumnIndex);
                }

                Boolean _tmpIsPreOrderAllowed;
                if(_tmpIsPreOrderAllowed_1 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmpIsPreOrderAllowed_1 != 0;
                }

                // The delivery flag is read whether or not the pre-order flag was set, since the
                // group check above only requires one of them.
                Integer _tmpIsDeliveryAllowed_1;
                if (cursor.isNull(permissionIsDeliveryAllowedColumnIndex)) {
                    _tmpIsDeliveryAllowed_1 = null;
                } else {
                    _tmpIsDeliveryAllowed_1 = cursor.getInt(permissionIsDeliveryAllowedColumnIndex);
                }

                Boolean _tmpIsDeliveryAllowed;
                if(_tmpIsDeliveryAllowed_1 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmpIsDeliveryAllowed_1 != 0;
                }

                // OfferPermissions takes pre-order first, then delivery, matching the read order
                // above.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }

            // Arguments follow the constructor's order, not the column order, so amountPerView and
            // the bonus flags come last.
            Offer _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);

            // ordinal takes pre_order_counter; a null counter becomes 0 through getInt.
            _item.setPreOrderCounter(cursor.getInt(offerPreOrderCountColumnIndex));
            // Calls the setter again through the second index, which points at the same
            // pre_order_counter column. The counter therefore ends up equal to the value set just
            // above.
            _item.setPreOrderCounter(cursor.getInt(cursorIndexOfPreOrderCounter));

            // Rows are appended in cursor order, so the list keeps whatever ordering the page's
            // query produced.
            _result.add(_item);

        }

        // The rows come back in cursor order, one Offer per row.
        return _result;
    }
}
