/*
 * Turns the rows of an offer query into Offer objects for Room's limit/offset paging. The
 * superclass runs the query one page at a time and hands each page's cursor to convertRows.
 * convertRows resolves every column index once, then walks the rows and rebuilds the nested
 * values: the novelty range, a variant with its category, discount and cash-back promotions with
 * their criteria, and the permissions. Type strings go through converters on the DAO given to the
 * constructor. The last four Offer constructor arguments are the same constants for every row, and
 * the pre-order counter is set afterwards through a setter.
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
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;

// Paged data source that maps offer query rows, with their embedded variant, promotions and permissions, into Offer entities.
public class FavouriteOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {

    /**
     * Final, so each data source stays bound to one DAO for its whole life. Its converter fields
     * are read only inside the variant and promotion branches. Rows whose variant and promotion
     * columns are all NULL never touch it.
     */
    public final OfferDaoImpl offerDao;

    /**
     * The DAO is kept so the mapping can reach the database's type converters. The
     * remaining arguments go straight to the superclass.
     */
    public FavouriteOffersDataSource(OfferDaoImpl offerDao, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // Java requires the superclass call first. The query given here decides which columns the
        // cursor carries, and convertRows expects every column name it looks up to be present. The
        // listed tables are the ones Room's paging watches to invalidate this source.
        super(database, query, inTransaction, tables);
        // convertRows reads this field without a null check. A null DAO therefore fails only on
        // the first row that has a non-NULL variant or promotions block, not at construction.
        this.offerDao = offerDao;
    }

    /**
     * This maps every remaining row of the cursor into an Offer. Each embedded object is null only
     * when all of its columns are NULL.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // The ordinal's column index is looked up first, but it is used only after each Offer is
        // built.
        final int temporaryCountedRowsColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");

        // Each index is resolved once per page, before the loop. getColumnIndexOrThrow fails the
        // whole page if a name is missing, so renaming a column in the query must be matched in
        // these strings.
        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int aboutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int thumbImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int outcomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int ingredientsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        // Publication dates stay raw strings. Nothing here parses or checks them, so they reach
        // Offer in whatever format the column holds.
        final int pubStartDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int pubFinalDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int isNoveltyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int isFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int isPriceHiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int amountPerViewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int isBonusesPerViewAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int isBonusesPerViewCollectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");

        // Both novelty bounds are needed for the all-NULL test that decides whether an
        // OfferDatesRange is built at all.
        final int noveltyDateRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int noveltyDateRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");

        // The twelve variant_ columns form one block and are tested together below. Adding a
        // variant column means extending that null test, reading the value, and placing it in the
        // OfferVariant constructor call.
        final int offerVarietyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int offerVarietyTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int offerVarietyDiscountPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int offerVarietyProductNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int offerVarietyProductPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int offerVarietyProductImgUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int offerVarietyTradeItemPriceInMoneyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int offerVarietyTradeItemPriceInBonusesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int offerVarietyTradeItemCashBackPercentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        // These three category columns belong to the variant block and also form their own
        // sub-block. A non-NULL category value keeps the variant from being dropped even when
        // every other variant column is NULL.
        final int offerVarietyProductCategoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int offerVarietyProductCategoryParentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int offerVarietyProductCategoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");

        // The is_exists column is part of the promotions null test, so a row with only this flag
        // set still builds promotions.
        final int promotionsIsExistsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");

        // The seven discount columns here and the seven cash-back columns below have the same
        // shape. Each group feeds its own OfferPromotion, and both feed one OfferPromos.
        final int discountPromotionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int discountPromotionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int discountPromotionNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int discountPromotionPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int discountPromotionCriteriaReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        // Each promotion has its own pair of date bounds, separate from the offer's novelty range
        // and from the other promotion's pair.
        final int discountPromotionCriteriaDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int discountPromotionCriteriaDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");


        final int cashBackPromotionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int cashBackPromotionTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int cashBackPromotionNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int cashBackPromotionPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int cashBackPromotionCriteriaReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int cashBackPromotionCriteriaDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int cashBackPromotionCriteriaDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");

        // Both permission flags are stored as integers and get the same nullable Boolean mapping
        // as the offer's own flags.
        final int permissionIsPreOrderAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int permissionIsDeliveryAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");

        // The list is sized to the cursor's full row count. Iteration relies on moveToNext from
        // the cursor's current position, so any rows before that position are not mapped.
        final List<Offer> items = new ArrayList<Offer>(cursor.getCount());
        // moveToNext returns false once it passes the last row. An empty page therefore returns an
        // empty list, never null.
        while (cursor.moveToNext()) {
            final Offer _item;
            // A primitive int, so unlike the boxed fields below it can never hold null.
            final int _tmpId;
            // The offer id is read without a null check; every other field is nullable.
            _tmpId = cursor.getInt(idIndex);
            final java.lang.String _tmpName;
            // Every text field below uses this check-then-read pattern. The explicit isNull keeps
            // a NULL column as Java null, distinct from any stored text.
            if (cursor.isNull(nameIndex)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(nameIndex);
            }
            final java.lang.String _tmpAbout;
            if (cursor.isNull(aboutIndex)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = cursor.getString(aboutIndex);
            }
            final java.lang.String _tmpImageUrl;
            if (cursor.isNull(imageUrlIndex)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = cursor.getString(imageUrlIndex);
            }
            // The thumbnail URL is read independently of image_url. Either one may be null while
            // the other is set.
            final java.lang.String _tmpThumbImageUrl;
            if (cursor.isNull(thumbImageUrlIndex)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = cursor.getString(thumbImageUrlIndex);
            }
            final java.lang.String _tmpOutcome;
            if (cursor.isNull(outcomeIndex)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = cursor.getString(outcomeIndex);
            }
            final java.lang.String _tmpIngredients;
            if (cursor.isNull(ingredientsIndex)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = cursor.getString(ingredientsIndex);
            }
            final java.lang.String _tmpDescription;
            if (cursor.isNull(descriptionIndex)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(descriptionIndex);
            }
            final java.lang.String _tmpPubStartDate;
            if (cursor.isNull(pubStartDateIndex)) {
                _tmpPubStartDate = null;
            } else {
                _tmpPubStartDate = cursor.getString(pubStartDateIndex);
            }
            final java.lang.String _tmpPubFinalDate;
            if (cursor.isNull(pubFinalDateIndex)) {
                _tmpPubFinalDate = null;
            } else {
                _tmpPubFinalDate = cursor.getString(pubFinalDateIndex);
            }
            // Booleans are stored as integers. NULL stays null, 0 becomes false, and any other
            // value becomes true; for example, 2 maps to true. The same three-way mapping is used
            // for every flag below.
            final java.lang.Boolean _tmpIsNovelty;
            // The boxed Integer holds the raw column value, so NULL can be told apart from 0
            // before the Boolean is derived. A primitive int could not carry NULL.
            final java.lang.Integer _tmp;
            if (cursor.isNull(isNoveltyIndex)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(isNoveltyIndex);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                // Only 0 counts as false. A stored 1 gives true, a stored 0 gives false, and a
                // negative value such as -1 also gives true.
                _tmpIsNovelty = _tmp != 0;
            }
            // A NULL favourite flag reaches Offer as null, not false. Code that reads it has to
            // handle the null case as its own state.
            final java.lang.Boolean _tmpIsFavourite;
            final java.lang.Integer _tmp_1;
            if (cursor.isNull(isFavouriteIndex)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(isFavouriteIndex);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            // Same mapping as above. A NULL here also reaches Offer as null rather than as a
            // default of false.
            final java.lang.Boolean _tmpIsPriceHidden;
            final java.lang.Integer _tmp_2;
            if (cursor.isNull(isPriceHiddenIndex)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(isPriceHiddenIndex);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // amountPerView is kept as a string, not parsed into a number.
            final java.lang.String _tmpAmountPerView;
            if (cursor.isNull(amountPerViewIndex)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(amountPerViewIndex);
            }
            // The two bonus-per-view flags are read independently. Nothing here ties them
            // together, so available and collected may be both true, both null, or any mix.
            final java.lang.Boolean _tmpIsBonusesPerViewAvailable;
            final java.lang.Integer _tmp_3;
            if (cursor.isNull(isBonusesPerViewAvailableIndex)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(isBonusesPerViewAvailableIndex);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final java.lang.Boolean _tmpIsBonusesPerViewCollected;
            final java.lang.Integer _tmp_4;
            if (cursor.isNull(isBonusesPerViewCollectedIndex)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(isBonusesPerViewCollectedIndex);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final OfferDatesRange _tmpNoveltyDateRange;
            // The range becomes null only when both bounds are NULL. A single bound still produces
            // an OfferDatesRange with the other side null, so consumers must handle half-open
            // ranges.
            if (cursor.isNull(noveltyDateRangeLowerIndex) && cursor.isNull(noveltyDateRangeUpperIndex)) {
                _tmpNoveltyDateRange = null;
            } else {
                // With a lower bound set and the upper NULL, the range holds the lower string and
                // a null upper.
                final java.lang.String _tmpLower;
                if (cursor.isNull(noveltyDateRangeLowerIndex)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(noveltyDateRangeLowerIndex);
                }
                final java.lang.String _tmpUpper;
                if (cursor.isNull(noveltyDateRangeUpperIndex)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(noveltyDateRangeUpperIndex);
                }
                // OfferDatesRange takes the lower bound first and the upper second, the same order
                // as the reads.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }
            final OfferVariant _tmpVariant;
            // The variant is dropped only when all twelve of its columns are NULL, including the
            // three category columns. A row whose only non-NULL value is a category name still
            // produces an OfferVariant with a null id and a null type string.
            if (cursor.isNull(offerVarietyIdIndex) && cursor.isNull(offerVarietyTypeIndex) && cursor.isNull(offerVarietyDiscountPriceIndex) && cursor.isNull(offerVarietyProductNameIndex) && cursor.isNull(offerVarietyProductPriceIndex) && cursor.isNull(offerVarietyProductImgUrlIndex) && cursor.isNull(offerVarietyTradeItemPriceInMoneyIndex) && cursor.isNull(offerVarietyTradeItemPriceInBonusesIndex) && cursor.isNull(offerVarietyTradeItemCashBackPercentageIndex) && cursor.isNull(offerVarietyProductCategoryIdIndex) && cursor.isNull(offerVarietyProductCategoryParentIdIndex) && cursor.isNull(offerVarietyProductCategoryNameIndex)) {
                // A null variant is passed to Offer as it is. Code reading variant prices or types
                // must check the variant for null first.
                _tmpVariant = null;
            } else {
                // The variant id is a long, wider than the offer's int id. It is boxed so a NULL
                // id stays null.
                final java.lang.Long _tmpId_1;
                if (cursor.isNull(offerVarietyIdIndex)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getLong(offerVarietyIdIndex);
                }
                final ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType _tmpType;
                // The type arrives as text and becomes an OfferVariantType only through the DAO's
                // converter. It is never read as an enum directly.
                final java.lang.String _tmp_5;
                if (cursor.isNull(offerVarietyTypeIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(offerVarietyTypeIndex);
                }
                // The converter is called even when the type column is NULL, so it receives null
                // in that case. Whatever it returns for null becomes the variant's type.
                _tmpType = offerDao.__offerVariantTypeConverter.fromString(_tmp_5);
                // The discount, product and money prices are all kept as the strings stored in the
                // database. Nothing here converts them to numbers, so no rounding or parsing
                // happens in this class.
                final java.lang.String _tmpDiscountPrice;
                if (cursor.isNull(offerVarietyDiscountPriceIndex)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(offerVarietyDiscountPriceIndex);
                }
                final java.lang.String _tmpProductName;
                if (cursor.isNull(offerVarietyProductNameIndex)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = cursor.getString(offerVarietyProductNameIndex);
                }
                final java.lang.String _tmpProductPrice;
                if (cursor.isNull(offerVarietyProductPriceIndex)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = cursor.getString(offerVarietyProductPriceIndex);
                }
                final java.lang.String _tmpProductImgUrl;
                if (cursor.isNull(offerVarietyProductImgUrlIndex)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = cursor.getString(offerVarietyProductImgUrlIndex);
                }
                final java.lang.String _tmpTradeItemPriceInMoney;
                if (cursor.isNull(offerVarietyTradeItemPriceInMoneyIndex)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = cursor.getString(offerVarietyTradeItemPriceInMoneyIndex);
                }
                final java.lang.Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(offerVarietyTradeItemPriceInBonusesIndex)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    // The price in bonuses is read as a long, while the cash-back percentage is
                    // read as an int. Changing either type must be matched in OfferVariant's
                    // constructor.
                    _tmpTradeItemPriceInBonuses = cursor.getLong(offerVarietyTradeItemPriceInBonusesIndex);
                }
                final java.lang.Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(offerVarietyTradeItemCashBackPercentageIndex)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(offerVarietyTradeItemCashBackPercentageIndex);
                }
                final ProductCategory _tmpProductCategory;
                // The category is null only when its id, parent id and name are all NULL. Any
                // single value yields a ProductCategory with the rest null.
                if (cursor.isNull(offerVarietyProductCategoryIdIndex) && cursor.isNull(offerVarietyProductCategoryParentIdIndex) && cursor.isNull(offerVarietyProductCategoryNameIndex)) {
                    // Even with the category null, the variant is still built if any of its nine
                    // other columns is set.
                    _tmpProductCategory = null;
                } else {
                    // Category id and parent id are both boxed longs. A row with an id but a NULL
                    // parent gives a category whose parent id is null.
                    final java.lang.Long _tmpId_2;
                    if (cursor.isNull(offerVarietyProductCategoryIdIndex)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getLong(offerVarietyProductCategoryIdIndex);
                    }
                    final Long _tmpParentId;
                    if (cursor.isNull(offerVarietyProductCategoryParentIdIndex)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getLong(offerVarietyProductCategoryParentIdIndex);
                    }
                    final java.lang.String _tmpName_1;
                    if (cursor.isNull(offerVarietyProductCategoryNameIndex)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(offerVarietyProductCategoryNameIndex);
                    }
                    // ProductCategory receives the id, the parent id and the name, in read order.
                    _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                }
                // The category is passed before the trade-item prices, not in column order.
                // Swapping these positions would still compile for any arguments of matching
                // types.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }

            final OfferPromos _tmpPromotions;
            // The promotions are treated as absent only when the is_exists flag and all fourteen
            // discount and cash-back columns are NULL. An is_exists value of 0 with nothing else
            // set still yields an OfferPromos with both promotions null.
            if (cursor.isNull(promotionsIsExistsIndex) && cursor.isNull(discountPromotionIdIndex) && cursor.isNull(discountPromotionTypeIndex) && cursor.isNull(discountPromotionNameIndex) && cursor.isNull(discountPromotionPercentIndex) && cursor.isNull(discountPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeUpperIndex) && cursor.isNull(cashBackPromotionIdIndex) && cursor.isNull(cashBackPromotionTypeIndex) && cursor.isNull(cashBackPromotionNameIndex) && cursor.isNull(cashBackPromotionPercentIndex) && cursor.isNull(cashBackPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeUpperIndex)) {
                _tmpPromotions = null;
            } else {
                // The is_exists flag follows the same nullable 0/non-zero mapping. A non-null
                // OfferPromos can still carry a null flag.
                final java.lang.Boolean _tmpIsExists;
                final java.lang.Integer _tmp_6;
                if (cursor.isNull(promotionsIsExistsIndex)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(promotionsIsExistsIndex);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }

                final OfferPromotion _tmpDiscountPromotion;
                // This uses the same all-NULL rule as the enclosing block, limited to the seven
                // discount columns. Either promotion can therefore be null inside a non-null
                // OfferPromos.
                if (cursor.isNull(discountPromotionIdIndex) && cursor.isNull(discountPromotionTypeIndex) && cursor.isNull(discountPromotionNameIndex) && cursor.isNull(discountPromotionPercentIndex) && cursor.isNull(discountPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeUpperIndex)) {
                    _tmpDiscountPromotion = null;
                } else {
                    // The name _tmpId_1 is also declared in the variant block. This compiles
                    // because that block's else branch has already closed, so its temporaries are
                    // out of scope here.
                    final java.lang.Long _tmpId_1;
                    if (cursor.isNull(discountPromotionIdIndex)) {
                        _tmpId_1 = null;
                    } else {
                        // Promotion ids are read as longs and boxed, so a NULL id stays null
                        // inside a promotion that other columns keep alive.
                        _tmpId_1 = cursor.getLong(discountPromotionIdIndex);
                    }
                    final ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType _tmpType;
                    final java.lang.String _tmp_5;
                    if (cursor.isNull(discountPromotionTypeIndex)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = cursor.getString(discountPromotionTypeIndex);
                    }
                    // A NULL type string is passed to the promotion type converter unchanged. Its
                    // result for null becomes the promotion's type.
                    _tmpType = offerDao.__promotionTypeConverter.fromDbValue(_tmp_5);
                    final java.lang.String _tmpName_1;
                    if (cursor.isNull(discountPromotionNameIndex)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(discountPromotionNameIndex);
                    }
                    // The percent stays a string, like the prices, so no numeric range is enforced
                    // here.
                    final java.lang.String _tmpPercent;
                    if (cursor.isNull(discountPromotionPercentIndex)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(discountPromotionPercentIndex);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria are null only when the receipt total and both date bounds are
                    // NULL. A receipt total alone yields criteria with a null date range.
                    if (cursor.isNull(discountPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeUpperIndex)) {
                        _tmpCriteria = null;
                    } else {
                        // The receipt total is read as a string, independently of the dates.
                        // Either the total or one date bound is enough to build criteria.
                        final java.lang.String _tmpReceiptTotalPrice;
                        if (cursor.isNull(discountPromotionCriteriaReceiptTotalPriceIndex)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(discountPromotionCriteriaReceiptTotalPriceIndex);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // The date range is null only when both bounds are NULL. A single bound
                        // gives a PromotionDatesRange with the other side null.
                        if (cursor.isNull(discountPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(discountPromotionCriteriaDatesRangeUpperIndex)) {
                            _tmpDatesRange = null;
                        } else {
                            final java.lang.String _tmpLower;
                            if (cursor.isNull(discountPromotionCriteriaDatesRangeLowerIndex)) {
                                _tmpLower = null;
                            } else {
                                _tmpLower = cursor.getString(discountPromotionCriteriaDatesRangeLowerIndex);
                            }
                            final java.lang.String _tmpUpper;
                            if (cursor.isNull(discountPromotionCriteriaDatesRangeUpperIndex)) {
                                _tmpUpper = null;
                            } else {
                                _tmpUpper = cursor.getString(discountPromotionCriteriaDatesRangeUpperIndex);
                            }
                            // PromotionDatesRange takes the lower bound and then the upper,
                            // matching the read order.
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower, _tmpUpper);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, which is the reverse of the read order.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    // The discount promotion receives its id, converted type, name, percent and
                    // criteria, in that order. The criteria may be null.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_1, _tmpType, _tmpName_1, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion _tmpCashBackPromotion;
                // These are the cash-back counterparts of the discount columns. They use separate
                // temporaries (_tmpId_3, _tmp_7 and so on) so they don't clash with names already
                // declared in this scope.
                if (cursor.isNull(cashBackPromotionIdIndex) && cursor.isNull(cashBackPromotionTypeIndex) && cursor.isNull(cashBackPromotionNameIndex) && cursor.isNull(cashBackPromotionPercentIndex) && cursor.isNull(cashBackPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeUpperIndex)) {
                    _tmpCashBackPromotion = null;
                } else {
                    final java.lang.Long _tmpId_3;
                    if (cursor.isNull(cashBackPromotionIdIndex)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getLong(cashBackPromotionIdIndex);
                    }
                    final ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType _tmpType_1;
                    final java.lang.String _tmp_7;
                    if (cursor.isNull(cashBackPromotionTypeIndex)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = cursor.getString(cashBackPromotionTypeIndex);
                    }
                    // This uses the same converter as the discount promotion, so both promotion
                    // kinds map their type strings identically.
                    _tmpType_1 = offerDao.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final java.lang.String _tmpName_2;
                    if (cursor.isNull(cashBackPromotionNameIndex)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(cashBackPromotionNameIndex);
                    }
                    final java.lang.String _tmpPercent_1;
                    if (cursor.isNull(cashBackPromotionPercentIndex)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(cashBackPromotionPercentIndex);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // This follows the same rule as the discount criteria. The receipt total alone
                    // is enough to create a PromotionCriteria.
                    if (cursor.isNull(cashBackPromotionCriteriaReceiptTotalPriceIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeUpperIndex)) {
                        _tmpCriteria_1 = null;
                    } else {
                        // Trace: a row with only the cash-back receipt total set gives criteria
                        // holding that total and a null date range. Those criteria sit inside a
                        // cash-back promotion whose id, name and percent are null and whose type
                        // is the converter's result for null.
                        final java.lang.String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(cashBackPromotionCriteriaReceiptTotalPriceIndex)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(cashBackPromotionCriteriaReceiptTotalPriceIndex);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        if (cursor.isNull(cashBackPromotionCriteriaDatesRangeLowerIndex) && cursor.isNull(cashBackPromotionCriteriaDatesRangeUpperIndex)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final java.lang.String _tmpLower_1;
                            if (cursor.isNull(cashBackPromotionCriteriaDatesRangeLowerIndex)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(cashBackPromotionCriteriaDatesRangeLowerIndex);
                            }
                            final java.lang.String _tmpUpper_1;
                            if (cursor.isNull(cashBackPromotionCriteriaDatesRangeUpperIndex)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(cashBackPromotionCriteriaDatesRangeUpperIndex);
                            }
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // Same argument order as the discount criteria: the date range first, the
                        // receipt total second.
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    // The cash-back promotion is built or skipped regardless of the discount one.
                    // The two blocks share only the enclosing OfferPromos.
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_2, _tmpPercent_1, _tmpCriteria_1);
                }
                // Arguments go flag, then discount, then cash-back. Trace: is_exists 1 with all
                // fourteen promotion columns NULL gives an OfferPromos with true and two null
                // promotions.
                _tmpPromotions = new  OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion);
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both flags are NULL. One flag alone still creates
            // OfferPermissions with the other null.
            if (cursor.isNull(permissionIsPreOrderAllowedIndex) && cursor.isNull(permissionIsDeliveryAllowedIndex)) {
                _tmpPermissions = null;
            } else {
                final java.lang.Boolean _tmpIsPreOrderAllowed;
                final java.lang.Integer _tmp_9;
                // Trace: pre-order 1 with delivery NULL passes the outer test. It yields
                // OfferPermissions holding true for pre-order and null for delivery.
                if (cursor.isNull(permissionIsPreOrderAllowedIndex)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getInt(permissionIsPreOrderAllowedIndex);
                }
                if (_tmp_9 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_9 != 0;
                }
                final java.lang.Boolean _tmpIsDeliveryAllowed;
                final java.lang.Integer _tmp_10;
                if (cursor.isNull(permissionIsDeliveryAllowedIndex)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(permissionIsDeliveryAllowedIndex);
                }
                if (_tmp_10 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_10 != 0;
                }
                // Pre-order comes first and delivery second, the same order as the index lookups.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            // The argument order here differs from the column read order. The novelty range
            // follows isNovelty, and amountPerView with the two bonus flags come last. Any new
            // Offer field must be matched to its constructor position, not to where it is read
            // above.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPubStartDate, _tmpPubFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            final int _tmpOrdinal;
            // The ordinal comes from the "pre_order_counter" column and is read without a null
            // check, unlike every other optional field. It is set after construction, so Offer's
            // constructor never sees it.
            _tmpOrdinal = cursor.getInt(temporaryCountedRowsColumnIndex);
            // The counter is set before the item is added to the list. Every Offer returned
            // therefore already carries its counter.
            _item.setPreOrderCounter(_tmpOrdinal);
            // Rows are appended in cursor order, so the list keeps the row order of the page as
            // the query produced it.
            items.add(_item);
        }
        // The cursor is neither closed nor moved back here. Closing it is left to whoever opened
        // it, and after this loop it sits past its last row.
        return items;
    }
}
