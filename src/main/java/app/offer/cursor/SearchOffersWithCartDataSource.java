/*
 * Turns each page of rows from an offer search query into a list of Offer objects for a paged
 * list. LimitOffsetDataSource runs the query and hands the resulting cursor to convertRows.
 * convertRows looks up every column index once, then walks the rows and rebuilds each Offer from
 * flat columns into locals, building nested values bottom-up: category inside variant, criteria
 * and date range inside each promotion. Type strings are decoded through converters on the
 * OfferDaoImpl given to the constructor, and that same holder serves every call. The returned list
 * keeps the cursor's row order.
 */
package app.offer.cursor;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * This class maps each row of the offer query cursor into an Offer. Nested objects are built from
 * flattened, prefixed columns, and each one is null when all of its columns are NULL.
 */
public class SearchOffersWithCartDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {

    /**
     * Only two things on this holder are used: the variant-type converter and the promotion-type
     * converter. Both are read for every row that builds a variant or a promotion.
     */
    public final OfferDaoImpl holder;

    /**
     * The database, query, transaction flag and table names go straight to LimitOffsetDataSource.
     * Here __invalidationTracker, a RoomSQLiteQuery, fills the query slot of the superclass
     * constructor. The superclass runs that query in limited ranges and watches the listed tables
     * for changes, so this class adds only the row mapping.
     */
    public SearchOffersWithCartDataSource(final OfferDaoImpl holder, final RoomDatabase __db,
                              final androidx.room.RoomSQLiteQuery __invalidationTracker,
                              final boolean __inTransaction, final String... __tableNames) {
        super(__db, __invalidationTracker, __inTransaction, __tableNames);
        // The holder supplies the type converters used while mapping rows. It is kept final, so
        // every call on this instance uses the same converters.
        this.holder = holder;
    }

    /**
     * LimitOffsetDataSource calls this for each loaded range with a cursor over that range's rows,
     * and the returned list becomes that page. The list's order is the cursor's order.
     */
    @Override
    public List<Offer> convertRows(final Cursor cursor) {
        // Every index is resolved once per call, before the loop, so per-row work is only reads.
        // getColumnIndexOrThrow throws when a name is absent, so the query must select every
        // column named here. Renaming a column in the query without renaming it here fails the
        // whole page, not just one field.
        final int _preOrderCounterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _preOrderCounterIndex1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // These unprefixed names are the Offer's own columns. Nested values use prefixed names
        // such as variant_, promotions_ and permission_, which keeps, for example, name apart from
        // variant_product_name.
        final int _offerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int offerNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int offerAboutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int offerImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int offerThumbImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int offerOutcomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int offerIngredientsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int offerDescriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int offerPubStartDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int offerPubFinalDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int offerIsNoveltyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int offerIsFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int offerIsPriceHiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int offerAmountPerViewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int offerIsBonusesPerViewAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int offerIsBonusesPerViewCollectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // The novelty range is stored as two columns, a lower and an upper bound, which are later
        // combined into one OfferDatesRange.
        final int offerNoveltyDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int offerNoveltyDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Twelve variant columns follow. The last three describe the product category nested
        // inside the variant.
        final int offerVariantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int offerVariantTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int offerVariantDiscountPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int offerVariantProductNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int offerVariantProductPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int offerVariantProductImgUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int offerVariantTradeItemPriceInMoneyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int offerVariantTradeItemPriceInBonusesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int offerVariantTradeItemcashBackPercentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int offerVariantProductCategoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int offerVariantProductCategoryParentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int offerVariantProductCategoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // Fifteen promotion columns follow: one exists flag, then seven for the discount promotion
        // and seven for the cash-back promotion. Each group of seven is id, type, name, percent,
        // receipt total and two date bounds.
        final int offerPromotionsIsExistsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int offerPromotionsDiscountIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int offerPromotionsDiscountTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int offerPromotionsDiscountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int offerPromotionsDiscountPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int offerPromotionsDiscountCritReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int offerPromotionsDiscountCritDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int offerPromotionsDiscountCritDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int offerPromotionsCashBackIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int offerPromotionsCashBackTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int offerPromotionsCashBackNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int offerPromotionsCashBackPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int offerPromotionsCashBackCritReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int offerPromotionsCashBackCritDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int offerPromotionsCashBackCritDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags end the list and feed OfferPermissions.
        final int offerPermissionIsPreorderAllowedxIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int offerPermissionIsDeliveryAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The list is pre-sized to the cursor's row count. An empty cursor returns an empty list,
        // never null.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // The loop reads from the cursor's current position onward. Rows before that position are
        // not included, so the cursor is expected to start before the first row.
        while (cursor.moveToNext()) {
            // Each row is first decoded into final locals, and the Offer is built only once all of
            // them are known, because every value goes in through a single constructor call.
            final Offer _item;
            final int id;
            // The id is read with getInt and has no NULL check. This assumes the id column is
            // never NULL in the query.
            id = cursor.getInt(_offerIdIndex);
            // Text columns all follow the same pattern. isNull is checked first, so a NULL column
            // becomes a Java null and getString is only called on columns that hold a value.
            final java.lang.String name;
            if (cursor.isNull(offerNameIndex)) {
                name = null;
            } else {
                name = cursor.getString(offerNameIndex);
            }
            final java.lang.String about;
            if (cursor.isNull(offerAboutIndex)) {
                about = null;
            } else {
                about = cursor.getString(offerAboutIndex);
            }
            // Two image URLs are kept, the full image and a thumbnail. Each is nullable on its
            // own, so a row may carry one without the other.
            final java.lang.String imageUrl;
            if (cursor.isNull(offerImageUrlIndex)) {
                imageUrl = null;
            } else {
                imageUrl = cursor.getString(offerImageUrlIndex);
            }
            final java.lang.String thumbImageUrl;
            if (cursor.isNull(offerThumbImageUrlIndex)) {
                thumbImageUrl = null;
            } else {
                thumbImageUrl = cursor.getString(offerThumbImageUrlIndex);
            }
            // Outcome, ingredients and description are free text passed through unchanged, with no
            // trimming or length check.
            final java.lang.String outcome;
            if (cursor.isNull(offerOutcomeIndex)) {
                outcome = null;
            } else {
                outcome = cursor.getString(offerOutcomeIndex);
            }
            final java.lang.String ingredients;
            if (cursor.isNull(offerIngredientsIndex)) {
                ingredients = null;
            } else {
                ingredients = cursor.getString(offerIngredientsIndex);
            }
            final java.lang.String description;
            if (cursor.isNull(offerDescriptionIndex)) {
                description = null;
            } else {
                description = cursor.getString(offerDescriptionIndex);
            }
            // Publication dates stay as the stored strings. No date parsing takes place here, and
            // nothing checks that the start comes before the end.
            final java.lang.String pubStartDate;
            if (cursor.isNull(offerPubStartDateIndex)) {
                pubStartDate = null;
            } else {
                pubStartDate = cursor.getString(offerPubStartDateIndex);
            }
            final java.lang.String pubFinalDate;
            if (cursor.isNull(offerPubFinalDateIndex)) {
                pubFinalDate = null;
            } else {
                pubFinalDate = cursor.getString(offerPubFinalDateIndex);
            }
            // _tmp is a boxed Integer rather than an int because a primitive could not hold the
            // NULL case. The Boolean is derived from it in a separate second step.
            final java.lang.Boolean isNovelty;
            final java.lang.Integer _tmp;
            if (cursor.isNull(offerIsNoveltyIndex)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(offerIsNoveltyIndex);
            }
            if (_tmp == null) {
                isNovelty = null;
            } else {
                // Any non-zero stored value maps to true, so 1 and 2 both give true, and only 0
                // gives false. NULL is kept as null rather than treated as false, so callers must
                // distinguish the three states.
                isNovelty = _tmp != 0;
            }
            // isFavourite, isPriceHidden and both bonus-per-view flags reuse the same two-step
            // decoding, each through its own temporary.
            final java.lang.Boolean isFavourite;
            final java.lang.Integer _tmp_1;
            if (cursor.isNull(offerIsFavouriteIndex)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(offerIsFavouriteIndex);
            }
            if (_tmp_1 == null) {
                isFavourite = null;
            } else {
                isFavourite = _tmp_1 != 0;
            }
            // isPriceHidden is only decoded here. No price field on the row is cleared or changed
            // because of it.
            final java.lang.Boolean isPriceHidden;
            final java.lang.Integer _tmp_2;
            if (cursor.isNull(offerIsPriceHiddenIndex)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(offerIsPriceHiddenIndex);
            }
            if (_tmp_2 == null) {
                isPriceHidden = null;
            } else {
                isPriceHidden = _tmp_2 != 0;
            }
            final java.lang.String amountPerView;
            if (cursor.isNull(offerAmountPerViewIndex)) {
                amountPerView = null;
            } else {
                // The amount per view is kept as the stored string and is not parsed as a number.
                amountPerView = cursor.getString(offerAmountPerViewIndex);
            }
            // The two bonus flags are decoded independently. Collected can come out true while
            // available is false or null, because nothing here ties them together.
            final java.lang.Boolean isBonusesPerViewAvailable;
            final java.lang.Integer _tmp_3;
            if (cursor.isNull(offerIsBonusesPerViewAvailableIndex)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(offerIsBonusesPerViewAvailableIndex);
            }
            if (_tmp_3 == null) {
                isBonusesPerViewAvailable = null;
            } else {
                isBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final java.lang.Boolean isBonusesPerViewCollected;
            final java.lang.Integer _tmp_4;
            if (cursor.isNull(offerIsBonusesPerViewCollectedIndex)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(offerIsBonusesPerViewCollectedIndex);
            }
            if (_tmp_4 == null) {
                isBonusesPerViewCollected = null;
            } else {
                isBonusesPerViewCollected = _tmp_4 != 0;
            }
            final OfferDatesRange noveltyDateRange;
            // The novelty range follows the same either-bound rule as the promotion ranges. Both
            // NULL gives a null range, while one present gives an OfferDatesRange with the other
            // side null.
            if ((cursor.isNull(offerNoveltyDatesRangeLowerIndex)) && (cursor.isNull(offerNoveltyDatesRangeUpperIndex))) {
                noveltyDateRange = null;
            } else {
                final java.lang.String lower;
                if (cursor.isNull(offerNoveltyDatesRangeLowerIndex)) {
                    lower = null;
                } else {
                    lower = cursor.getString(offerNoveltyDatesRangeLowerIndex);
                }
                final java.lang.String upper;
                if (cursor.isNull(offerNoveltyDatesRangeUpperIndex)) {
                    upper = null;
                } else {
                    upper = cursor.getString(offerNoveltyDatesRangeUpperIndex);
                }
                // Bounds are passed lower first, then upper. Both are still strings, so the
                // range's order is not checked here.
                noveltyDateRange = new OfferDatesRange(lower, upper);
            }
            final OfferVariant variant;
            // The variant is null only when all twelve of its columns are NULL. A single non-NULL
            // column, even just the category name, builds an OfferVariant whose other fields stay
            // null, so callers cannot treat a non-null variant as fully populated.
            if ((((((((((((cursor.isNull(offerVariantIdIndex)) && (cursor.isNull(offerVariantTypeIndex))) && (cursor.isNull(offerVariantDiscountPriceIndex))) && (cursor.isNull(offerVariantProductNameIndex))) && (cursor.isNull(offerVariantProductPriceIndex))) && (cursor.isNull(offerVariantProductImgUrlIndex))) && (cursor.isNull(offerVariantTradeItemPriceInMoneyIndex))) && (cursor.isNull(offerVariantTradeItemPriceInBonusesIndex))) && (cursor.isNull(offerVariantTradeItemcashBackPercentageIndex))) && (cursor.isNull(offerVariantProductCategoryIdIndex))) && (cursor.isNull(offerVariantProductCategoryParentIdIndex))) && (cursor.isNull(offerVariantProductCategoryNameIndex))) {
                variant = null;
            } else {
                // The variant id is read as a long, while the offer id above is an int.
                final java.lang.Long _tmpVariantId;
                if (cursor.isNull(offerVariantIdIndex)) {
                    _tmpVariantId = null;
                } else {
                    _tmpVariantId = cursor.getLong(offerVariantIdIndex);
                }
                // The variant type is read as raw text first and then handed to the converter. The
                // raw string itself is not stored on the variant.
                final java.lang.String _tmpType;
                if (cursor.isNull(offerVariantTypeIndex)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(offerVariantTypeIndex);
                }
                final OfferVariantType _tmpVariantType_1;
                // The converter runs even when the type column is NULL, so it receives a null
                // argument here. Its result is taken as is, with no null check in this method.
                _tmpVariantType_1 = holder.__offerVariantTypeConverter.fromString(_tmpType);
                // Discount price, product price and price in money are all read with getString.
                // They reach OfferVariant as stored text, with no numeric parsing here.
                final java.lang.String _tmpDiscountPrice;
                if (cursor.isNull(offerVariantDiscountPriceIndex)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(offerVariantDiscountPriceIndex);
                }
                final java.lang.String _tmpName;
                if (cursor.isNull(offerVariantProductNameIndex)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(offerVariantProductNameIndex);
                }
                final java.lang.String _tmpPrice;
                if (cursor.isNull(offerVariantProductPriceIndex)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = cursor.getString(offerVariantProductPriceIndex);
                }
                // The product image URL is separate from the offer's own image_url and
                // thumb_image_url.
                final java.lang.String _tmpImgUrl;
                if (cursor.isNull(offerVariantProductImgUrlIndex)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = cursor.getString(offerVariantProductImgUrlIndex);
                }
                final java.lang.String _tmpPriceInMoney;
                if (cursor.isNull(offerVariantTradeItemPriceInMoneyIndex)) {
                    _tmpPriceInMoney = null;
                } else {
                    _tmpPriceInMoney = cursor.getString(offerVariantTradeItemPriceInMoneyIndex);
                }
                final java.lang.Long _tmpPriceInBonuses;
                if (cursor.isNull(offerVariantTradeItemPriceInBonusesIndex)) {
                    _tmpPriceInBonuses = null;
                } else {
                    // The price in bonuses is read as a long, while the other numeric ids here are
                    // read as int. Changing it to getInt would narrow values above the int range.
                    _tmpPriceInBonuses = cursor.getLong(offerVariantTradeItemPriceInBonusesIndex);
                }
                final java.lang.Integer _tmpCashBackPercentage;
                if (cursor.isNull(offerVariantTradeItemcashBackPercentageIndex)) {
                    // The cash-back percentage is an integer taken from the trade item. It is
                    // separate from the promotion percents below, which are read as strings.
                    _tmpCashBackPercentage = null;
                } else {
                    _tmpCashBackPercentage = cursor.getInt(offerVariantTradeItemcashBackPercentageIndex);
                }
                final ProductCategory _tmpCategory;
                // The category is built when any of its three columns is non-NULL. It is nested
                // inside the variant, so a row with only category data still forces a non-null
                // variant.
                if ((((cursor.isNull(offerVariantProductCategoryIdIndex)) && (cursor.isNull(offerVariantProductCategoryParentIdIndex))) && (cursor.isNull(offerVariantProductCategoryNameIndex)))) {
                    _tmpCategory = null;
                } else {
                    // Category id and parent id are longs. A top-level category with a NULL parent
                    // still builds a ProductCategory as long as its id or name is present.
                    final java.lang.Long _tmpId;
                    if (cursor.isNull(offerVariantProductCategoryIdIndex)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getLong(offerVariantProductCategoryIdIndex);
                    }
                    final Long _tmpParentCategoryId;
                    if (cursor.isNull(offerVariantProductCategoryParentIdIndex)) {
                        _tmpParentCategoryId = null;
                    } else {
                        _tmpParentCategoryId = cursor.getLong(offerVariantProductCategoryParentIdIndex);
                    }
                    final java.lang.String _tmpName_4;
                    if (cursor.isNull(offerVariantProductCategoryNameIndex)) {
                        _tmpName_4 = null;
                    } else {
                        _tmpName_4 = cursor.getString(offerVariantProductCategoryNameIndex);
                    }
                    // The arguments go id, parent id, name, which matches the read order.
                    _tmpCategory = new ProductCategory(_tmpId, _tmpParentCategoryId, _tmpName_4);
                }
                // The constructor order is not the column order. The category comes before the
                // three trade-item values, so check the parameter positions when adding a field.
                variant = new OfferVariant(_tmpVariantId, _tmpVariantType_1, _tmpDiscountPrice, _tmpName, _tmpPrice, _tmpImgUrl, _tmpCategory, _tmpPriceInMoney, _tmpPriceInBonuses, _tmpCashBackPercentage);
            }
            final OfferPromos promotions;
            // Promotions collapse to null only when the exists flag and all fourteen discount and
            // cash-back columns are NULL. A row with only promotions_is_exists set still yields an
            // OfferPromos, with both promotions null.
            if (((((((((((((((cursor.isNull(offerPromotionsIsExistsIndex)) && (cursor.isNull(offerPromotionsDiscountIdIndex))) && (cursor.isNull(offerPromotionsDiscountTypeIndex))) && (cursor.isNull(offerPromotionsDiscountNameIndex))) && (cursor.isNull(offerPromotionsDiscountPercentIndex))) && (cursor.isNull(offerPromotionsDiscountCritReceiptTotalPriceIndex))) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeUpperIndex))) && (cursor.isNull(offerPromotionsCashBackIdIndex))) && (cursor.isNull(offerPromotionsCashBackTypeIndex))) && (cursor.isNull(offerPromotionsCashBackNameIndex))) && (cursor.isNull(offerPromotionsCashBackPercentIndex))) && (cursor.isNull(offerPromotionsCashBackCritReceiptTotalPriceIndex))) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeUpperIndex))) {
                promotions = null;
            } else {
                // The exists flag is decoded before the two promotions. It is passed first to
                // OfferPromos, ahead of the discount and the cash-back promotion.
                final java.lang.Boolean _tmpIsExists;
                final java.lang.Integer _tmp_5;
                if (cursor.isNull(offerPromotionsIsExistsIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getInt(offerPromotionsIsExistsIndex);
                }
                if (_tmp_5 == null) {
                    _tmpIsExists = null;
                } else {
                    // The exists flag is three-valued, like the other booleans: NULL gives null, 0
                    // gives false, and anything else gives true.
                    _tmpIsExists = _tmp_5 != 0;
                }
                final OfferPromotion discount;
                // This check covers only the discount's own seven columns and leaves out the
                // exists flag. A non-null OfferPromos can therefore carry a null discount while
                // the cash-back promotion is present, or the other way round.
                if (((((((cursor.isNull(offerPromotionsDiscountIdIndex)) && (cursor.isNull(offerPromotionsDiscountTypeIndex))) && (cursor.isNull(offerPromotionsDiscountNameIndex))) && (cursor.isNull(offerPromotionsDiscountPercentIndex))) && (cursor.isNull(offerPromotionsDiscountCritReceiptTotalPriceIndex))) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeUpperIndex))) {
                    discount = null;
                } else {
                    // The discount id is a long, like the variant id.
                    final java.lang.Long _tmpId_1;
                    if (cursor.isNull(offerPromotionsDiscountIdIndex)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = cursor.getLong(offerPromotionsDiscountIdIndex);
                    }
                    // The discount type is read as text here and converted in the next step. This
                    // text is what fromDbValue receives.
                    final java.lang.String _tmpType_1;
                    if (cursor.isNull(offerPromotionsDiscountTypeIndex)) {
                        _tmpType_1 = null;
                    } else {
                        _tmpType_1 = cursor.getString(offerPromotionsDiscountTypeIndex);
                    }
                    final PromotionType _tmpType_2;
                    // The converter is called whether or not the type column is NULL. The same
                    // converter instance handles both the discount type and the cash-back type.
                    _tmpType_2 = holder.__promotionTypeConverter.fromDbValue(_tmpType_1);
                    final java.lang.String _tmpName_1;
                    if (cursor.isNull(offerPromotionsDiscountNameIndex)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(offerPromotionsDiscountNameIndex);
                    }
                    // The percent is read with getString, so whatever text the column holds
                    // reaches OfferPromotion unchanged.
                    final java.lang.String _tmpPercent;
                    if (cursor.isNull(offerPromotionsDiscountPercentIndex)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(offerPromotionsDiscountPercentIndex);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria object exists when the receipt total or either date bound is
                    // non-NULL. The promotion's id, type, name and percent take no part in this
                    // decision.
                    if (((cursor.isNull(offerPromotionsDiscountCritReceiptTotalPriceIndex)) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeUpperIndex))) {
                        _tmpCriteria = null;
                    } else {
                        // The receipt total is a string read only inside this branch, so it is
                        // looked up only when a criteria object will be built.
                        final java.lang.String _tmpReceiptTotalPrice;
                        if (cursor.isNull(offerPromotionsDiscountCritReceiptTotalPriceIndex)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(offerPromotionsDiscountCritReceiptTotalPriceIndex);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // The date range is built if either bound is present. One-sided ranges
                        // reach PromotionDatesRange with a null bound, for example lower set and upper NULL
                        // gives a range with a null second date.
                        if ((cursor.isNull(offerPromotionsDiscountCritDatesRangeLowerIndex)) && (cursor.isNull(offerPromotionsDiscountCritDatesRangeUpperIndex))) {
                            _tmpDatesRange = null;
                        } else {
                            final java.lang.String _tmpFirstDate;
                            if (cursor.isNull(offerPromotionsDiscountCritDatesRangeLowerIndex)) {
                                _tmpFirstDate = null;
                            } else {
                                _tmpFirstDate = cursor.getString(offerPromotionsDiscountCritDatesRangeLowerIndex);
                            }
                            final java.lang.String _tmpSecondDate;
                            if (cursor.isNull(offerPromotionsDiscountCritDatesRangeUpperIndex)) {
                                _tmpSecondDate = null;
                            } else {
                                _tmpSecondDate = cursor.getString(offerPromotionsDiscountCritDatesRangeUpperIndex);
                            }
                            // The lower column goes in first and the upper column second. Swapping
                            // the arguments would silently reverse the range, because both are
                            // plain strings.
                            _tmpDatesRange = new PromotionDatesRange(_tmpFirstDate, _tmpSecondDate);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the read order. Keep that order when adding a
                        // criteria field.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    // The arguments go id, converted type, name, percent, criteria. The raw type
                    // string _tmpType_1 is not passed on.
                    discount = new OfferPromotion(_tmpId_1, _tmpType_2, _tmpName_1, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion cashBackPromotion;
                // This mirrors the discount branch on the cash-back columns. Each promotion is
                // judged on its own columns, so one can be null while the other is built.
                if (((((((cursor.isNull(offerPromotionsCashBackIdIndex)) && (cursor.isNull(offerPromotionsCashBackTypeIndex))) && (cursor.isNull(offerPromotionsCashBackNameIndex))) && (cursor.isNull(offerPromotionsCashBackPercentIndex))) && (cursor.isNull(offerPromotionsCashBackCritReceiptTotalPriceIndex))) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeUpperIndex))) {
                    cashBackPromotion = null;
                } else {
                    // These are the same steps as the discount branch, applied to the cash_back_
                    // columns. To keep both promotions decoded alike, change the two branches
                    // together.
                    final java.lang.Long _tmpId_2;
                    if (cursor.isNull(offerPromotionsCashBackIdIndex)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getLong(offerPromotionsCashBackIdIndex);
                    }
                    final java.lang.String _tmpType_3;
                    if (cursor.isNull(offerPromotionsCashBackTypeIndex)) {
                        _tmpType_3 = null;
                    } else {
                        _tmpType_3 = cursor.getString(offerPromotionsCashBackTypeIndex);
                    }
                    final PromotionType _tmpType_4;
                    // The shared promotion-type converter decodes this type too, including when
                    // the column is NULL.
                    _tmpType_4 = holder.__promotionTypeConverter.fromDbValue(_tmpType_3);
                    final java.lang.String _tmpName_2;
                    if (cursor.isNull(offerPromotionsCashBackNameIndex)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(offerPromotionsCashBackNameIndex);
                    }
                    final java.lang.String _tmpPercent_1;
                    if (cursor.isNull(offerPromotionsCashBackPercentIndex)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(offerPromotionsCashBackPercentIndex);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // The cash-back criteria use the same any-column rule as the discount
                    // criteria: the receipt total or either date bound being present is enough.
                    if (((cursor.isNull(offerPromotionsCashBackCritReceiptTotalPriceIndex)) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeLowerIndex))) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeUpperIndex))) {
                        _tmpCriteria_1 = null;
                    } else {
                        final java.lang.String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(offerPromotionsCashBackCritReceiptTotalPriceIndex)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(offerPromotionsCashBackCritReceiptTotalPriceIndex);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        if ((cursor.isNull(offerPromotionsCashBackCritDatesRangeLowerIndex)) && (cursor.isNull(offerPromotionsCashBackCritDatesRangeUpperIndex))) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final java.lang.String _tmpFirstDate_1;
                            if (cursor.isNull(offerPromotionsCashBackCritDatesRangeLowerIndex)) {
                                _tmpFirstDate_1 = null;
                            } else {
                                _tmpFirstDate_1 = cursor.getString(offerPromotionsCashBackCritDatesRangeLowerIndex);
                            }
                            final java.lang.String _tmpSecondDate_1;
                            if (cursor.isNull(offerPromotionsCashBackCritDatesRangeUpperIndex)) {
                                _tmpSecondDate_1 = null;
                            } else {
                                _tmpSecondDate_1 = cursor.getString(offerPromotionsCashBackCritDatesRangeUpperIndex);
                            }
                            // Lower date first, upper second, as for the discount range.
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpFirstDate_1, _tmpSecondDate_1);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    cashBackPromotion = new OfferPromotion(_tmpId_2, _tmpType_4, _tmpName_2, _tmpPercent_1, _tmpCriteria_1);
                }
                // OfferPromos is built even when both promotions came out null, as long as the
                // exists flag was present. For example, promotions_is_exists = 0 with every other
                // promotion column NULL gives OfferPromos(false, null, null).
                promotions = new OfferPromos(_tmpIsExists, discount, cashBackPromotion);
            }
            final OfferPermissions permissions;
            // Permissions are null only when both flags are NULL. If one flag is set and the other
            // is NULL, the OfferPermissions object holds a null for the missing flag.
            if ((cursor.isNull(offerPermissionIsPreorderAllowedxIndex)) && (cursor.isNull(offerPermissionIsDeliveryAllowedIndex))) {
                permissions = null;
            } else {
                // Each permission flag gets the same boxed-integer decoding as the offer flags: 0
                // gives false and any other value gives true.
                final java.lang.Boolean _tmpIsPreOrderAllowed;
                final java.lang.Integer _tmp_6;
                if (cursor.isNull(offerPermissionIsPreorderAllowedxIndex)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(offerPermissionIsPreorderAllowedxIndex);
                }
                if (_tmp_6 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_6 != 0;
                }
                final java.lang.Boolean _tmpIsDeliveryAllowed;
                final java.lang.Integer _tmp_7;
                if (cursor.isNull(offerPermissionIsDeliveryAllowedIndex)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getInt(offerPermissionIsDeliveryAllowedIndex);
                }
                if (_tmp_7 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_7 != 0;
                }
                // Pre-order comes first and delivery second, matching the read order. Both are
                // Booleans, so swapping them would still compile.
                permissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            // The argument order differs from the order in which columns are read. The novelty
            // range sits right after isNovelty, and amountPerView comes near the end, so match the
            // constructor positions rather than the read order.
            _item = new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, pubStartDate, pubFinalDate, isNovelty, noveltyDateRange, isFavourite, isPriceHidden, variant, promotions, permissions, amountPerView, isBonusesPerViewAvailable, isBonusesPerViewCollected, null, null, 0, -1f);
            // The pre-order counter is not a constructor argument, so it is set on the finished
            // Offer. It is read with getInt and no isNull check, unlike most columns in this
            // method.
            _item.setPreOrderCounter(cursor.getInt(_preOrderCounterIndex));
            _item.setPreOrderCounter(cursor.getInt(_preOrderCounterIndex1));
            // Rows are appended in cursor order, so the page keeps the query's sort.
            _result.add(_item);
        }
        // The list holds one Offer for each row from the cursor's starting position onward. An
        // exception from a column lookup or a converter ends the call without returning a partial
        // list.
        return _result;
    }
}
