/*
 * Builds the Offer list for each page that the limit-and-offset paging superclass loads. The
 * superclass executes the query and passes the page's cursor to convertRows, which resolves every
 * column position by name, then reads the rows forward and assembles one Offer per row. Each Offer
 * is built from nested parts: the novelty range, the variant and its product category, the
 * promotions container with its discount and cash-back promotions and their criteria and date
 * ranges, and the permissions. Type strings become enums through converters reached via the owner
 * given at construction. A nested part is omitted only when all of its columns are NULL.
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

// Paged data source that maps each row of the offer query to an Offer.
public class LimitedNoveltyOffersWithCartDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    /**
     * Holds the converter instances. convertRows reads owner.__offerVariantTypeConverter for each
     * variant and owner.__promotionTypeConverter for each promotion it builds, so the reference
     * must be set before a row with those groups is mapped.
     */
    public final OfferDaoImpl owner;
    /**
     * The owner is kept so the row mapping can reach the type converters through owner.outer. The
     * other arguments go straight to the superclass.
     */
    public LimitedNoveltyOffersWithCartDataSource(OfferDaoImpl owner, final RoomDatabase database, final androidx.room.RoomSQLiteQuery container, final boolean inTransaction, final String... tableNames) {
        // The boolean is handed on unchanged and never read again in this class. The table names
        // let the superclass watch those tables, so a write to any of them invalidates the source
        // and paging must create a new one to see fresh rows.
        super(database, container, inTransaction, tableNames);
        this.owner = owner;
    }
    /**
     * Reads forward from the cursor's current position and never closes or rewinds it, so the
     * cursor's lifetime stays with the caller. Each call returns a new list, one Offer per visited
     * row, and keeps nothing between calls.
     */
    @Override
    public List<Offer> convertRows(Cursor _cursor) {
        // All column positions are resolved once per cursor before the loop, so per-row reads use
        // plain indices. Adding a field means adding its lookup here as well as its read below.
        final int _cursorIndexOfPreOrderCounter_0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
        final int _cursorIndexOfPreOrderCounter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
        // getColumnIndexOrThrow raises an exception when a name is not in the result, so a query
        // missing any of these columns fails on the first page rather than producing offers with
        // quiet nulls. Names, not positions, tie each variable to its column, so the select list
        // may order its columns freely.
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
        final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
        final int _cursorIndexOfIngredients = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPublicationStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pub_final_date");
        // is_novelty, is_favourite, is_price_hidden and the two per-view flags are ordinary
        // indices here; their three-state decoding into Boolean happens per row.
        final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
        final int _cursorIndexOfBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
        // The remaining lookups run in group order: novelty range, variant with its category,
        // promotions, then permissions. The null tests below check these same groups together.
        final int _cursorIndexOfNoveltyDateRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDateRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
        final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
        final int _cursorIndexOfVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
        final int _cursorIndexOfVariantProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
        final int _cursorIndexOfVariantProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
        final int _cursorIndexOfVariantProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
        final int _cursorIndexOfTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
        final int _cursorIndexOfCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
        final int _cursorIndexOfIsExistsPromotions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
        // Both promotions take seven columns in one fixed order: id, type, name, percent, receipt
        // total, lower date and upper date. The discount prefix is used here, and the cash-back
        // prefix starts at promotions_cash_back_promotion_id.
        final int _cursorIndexOfDiscountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The permission flags are the last columns looked up and the last group decoded before
        // the Offer is constructed.
        final int _cursorIndexOfIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
        // Capacity is taken from the cursor's row count, so the list does not grow while rows are
        // added.
        final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
        // Iteration starts from the cursor's current position. On a fresh cursor that visits every
        // row in query order, and an empty cursor returns an empty list. Result order follows the
        // query order.
        while(_cursor.moveToNext()) {
            // _item is assigned once, by the Offer constructor, after every group for the row is
            // decoded. Its last four constructor arguments are fixed for every row, two nulls, 0
            // and -1f, and no column affects them.
            final Offer _item;
            // A primitive int, while the variant, category and promotion ids further down are
            // nullable Longs.
            final int _tmpId;
            // The id is read without the isNull check that every other column gets, so this
            // mapping treats the offer id as always present.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable column is checked with isNull before the typed getter runs, so NULL
            // reaches the entity as null rather than as whatever getString or getLong would return
            // for it. The guard repeats for every String, Long and Integer below.
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            // Image and thumbnail URLs are taken as stored text; nothing here checks their form.
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            // Outcome, ingredients and description are free text and pass through exactly as
            // stored.
            final String _tmpOutcome;
            if (_cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = _cursor.getString(_cursorIndexOfOutcome);
            }
            final String _tmpIngredients;
            if (_cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Publication dates stay as the stored text. Nothing here parses, orders or validates
            // them, so an unexpected format passes through to the Offer unchanged.
            final String _tmpPublicationStartDate;
            if (_cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = _cursor.getString(_cursorIndexOfPublicationStartDate);
            }
            final String _tmpPublicationFinalDate;
            if (_cursor.isNull(_cursorIndexOfPublicationFinalDate)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = _cursor.getString(_cursorIndexOfPublicationFinalDate);
            }
            // Booleans go through a nullable Integer so that NULL stays null instead of becoming
            // false. Any non-zero value maps to true, for example 1 or 2 gives true and 0 gives
            // false.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
            }
            // Trace: NULL leaves _tmp null and the flag null, and a stored 0 gives false. A direct
            // primitive read would have returned 0 for NULL and erased the difference between
            // unknown and false.
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            // Favourite and price-hidden decode independently, so a NULL in one does not affect
            // the other.
            final Boolean _tmpIsFavourite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // amount_per_view is read as text, not parsed; a stored number arrives as its string
            // form, so arithmetic on it needs parsing first.
            final String _tmpAmountPerView;
            if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
            }
            // Available and collected come from separate columns with no cross-check, so a row may
            // report collected while available is false or null.
            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBonusesPerViewAvailable)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBonusesPerViewAvailable);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBonusesPerViewCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfBonusesPerViewCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final OfferDatesRange _tmpNoveltyDateRange;
            // The novelty range is dropped only when both bounds are NULL. If one bound is
            // present, the range is built with the other bound null, so callers must handle
            // half-open ranges.
            if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower) && _cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                _tmpNoveltyDateRange = null;
            } else {
                // Reached when at least one bound is set; each bound is still guarded, since the
                // other may be NULL.
                final String _tmpLower;
                if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = _cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                }
                final String _tmpUpper;
                if (_cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = _cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                }
                // There is no check that lower precedes upper; both strings are kept exactly as
                // stored.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            }
            // Variant columns use the variant_ prefix, and its category uses
            // variant_product_category_.
            final OfferVariant _tmpVariant;
            // The variant is left null only when every one of its twelve columns, including the
            // category columns, is NULL. A row with any single non-NULL value here, even just a
            // category name, produces an OfferVariant whose other fields may all be null,
            // including its id.
            if (_cursor.isNull(_cursorIndexOfVariantId) &&  _cursor.isNull(_cursorIndexOfVariantType) && _cursor.isNull(_cursorIndexOfVariantDiscountPrice) && _cursor.isNull(_cursorIndexOfVariantProductName) && _cursor.isNull(_cursorIndexOfVariantProductPrice) && _cursor.isNull(_cursorIndexOfVariantProductImgUrl) && _cursor.isNull(_cursorIndexOfTradeItemPriceInMoney) && _cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses) && _cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryParentId) && _cursor.isNull(_cursorIndexOfCategoryName)) {
                // When all twelve columns are NULL the type converter is not called for this row,
                // so it only sees type values from rows that build a variant.
                _tmpVariant = null;
            } else {
                // The variant id is a nullable Long, so a variant built only because a category
                // column was set has a null id.
                final Long _tmpVariantId;
                if (_cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpVariantId = null;
                } else {
                    _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                }
                final OfferVariantType _tmpType;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfVariantType);
                }
                // The converter is called even when the type column is NULL, so the null case is
                // handed to it rather than decided here.
                _tmpType = owner.__offerVariantTypeConverter.fromString(_tmp_5);
                // Discount price, product name, product price, image URL and money price all stay
                // text, keeping any formatting of the stored values, such as decimal places.
                final String _tmpDiscountPrice;
                if (_cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = _cursor.getString(_cursorIndexOfVariantDiscountPrice);
                }
                final String _tmpProductName;
                if (_cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = _cursor.getString(_cursorIndexOfVariantProductName);
                }
                final String _tmpProductPrice;
                if (_cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = _cursor.getString(_cursorIndexOfVariantProductPrice);
                }
                final String _tmpProductImageUrl;
                if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImageUrl = null;
                } else {
                    _tmpProductImageUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                }
                final String _tmpTradeItemPriceInMoney;
                if (_cursor.isNull(_cursorIndexOfTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfTradeItemPriceInMoney);
                }
                final Long _tmpTradeItemPriceInBonuses;
                if (_cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    // The bonus price is read as a Long, while the money price and other amounts
                    // stay strings. A stored value that does not fit in a long cannot be
                    // represented here.
                    _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
                }
                final Integer _tmpTradeItemCashBackPercentage;
                if (_cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    // The cash-back percentage is read as a whole Integer, unlike the promotion
                    // percents, which are kept as strings.
                    _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage);
                }
                final ProductCategory _tmpProductCategory;
                // The category is null only when its id, parent id and name are all NULL. Any one
                // present yields a ProductCategory with the rest null.
                if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryParentId) && _cursor.isNull(_cursorIndexOfCategoryName)) {
                    // A null category leaves the variant's category argument null while the
                    // variant's other fields may still be set.
                    _tmpProductCategory = null;
                } else {
                    // Category id and parent id are nullable Longs, so a NULL parent id stays null
                    // rather than becoming 0.
                    final Long _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfCategoryId);
                    }
                    final Long _tmpParentId;
                    if (_cursor.isNull(_cursorIndexOfCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = _cursor.getLong(_cursorIndexOfCategoryParentId);
                    }
                    final String _tmpName_1;
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = _cursor.getString(_cursorIndexOfCategoryName);
                    }
                    // The category is only created inside the variant branch, so it never exists
                    // without a variant. Example: variant columns NULL and category name set gives
                    // a variant with a null id, the converter's result for a null type, null
                    // prices and a category holding only the name.
                    _tmpProductCategory = new ProductCategory(_tmpId_1,_tmpParentId,_tmpName_1);
                }
                // The category is passed before the trade-item fields here, not in column order.
                // Keep this order in step with the OfferVariant constructor.
                _tmpVariant = new OfferVariant(_tmpVariantId,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImageUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
            }
            // Promotions are built from the discount and cash-back column groups. Each group uses
            // the same all-NULL rule at every nesting level.
            final OfferPromos _tmpPromotions;
            // Promotions become null only when the existence flag and all fourteen discount and
            // cash-back columns are NULL together. If only promotions_is_exists is set, an
            // OfferPromos is still built, holding that flag with null discount and null cash back.
            if (_cursor.isNull(_cursorIndexOfIsExistsPromotions) && _cursor.isNull(_cursorIndexOfDiscountId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountName) && _cursor.isNull(_cursorIndexOfDiscountPercent) && _cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper) && _cursor.isNull(_cursorIndexOfCashBackId) && _cursor.isNull(_cursorIndexOfCashBackType) && _cursor.isNull(_cursorIndexOfCashBackName) && _cursor.isNull(_cursorIndexOfCashBackPercent) && _cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                // With every one of these columns NULL, callers see a plain null promotions field
                // rather than an empty container.
                _tmpPromotions = null;
            } else {
                // The exists flag is decoded independently and never inferred from the promotions.
                // It may therefore read true with both promotions null, or false next to a built
                // promotion.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsExistsPromotions)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsExistsPromotions);
                }
                // Worked case: a stored 1 gives true, 0 gives false, and NULL leaves the flag
                // null, exactly as for the offer flags above.
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                final OfferPromotion _tmpDiscount;
                // The discount is null only when all seven of its columns are NULL. Its criteria
                // columns count, so a row with just a discount date bound still yields an
                // OfferPromotion with null id, type, name and percent.
                if (_cursor.isNull(_cursorIndexOfDiscountId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountName) && _cursor.isNull(_cursorIndexOfDiscountPercent) && _cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                    _tmpDiscount = null;
                } else {
                    // Promotion ids are nullable Longs, so a promotion created only from its
                    // criteria columns carries a null id.
                    final Long _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _cursor.getLong(_cursorIndexOfDiscountId);
                    }
                    final PromotionType _tmpType_1;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfDiscountType)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfDiscountType);
                    }
                    // Discount and cash back share the same promotion type converter, so a type
                    // string maps the same way in either slot.
                    _tmpType_1 = owner.__promotionTypeConverter.fromDbValue(_tmp_7);
                    // The promotion name is text and may be null even when the promotion itself is
                    // built.
                    final String _tmpName_2;
                    if (_cursor.isNull(_cursorIndexOfDiscountName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = _cursor.getString(_cursorIndexOfDiscountName);
                    }
                    final String _tmpPercent;
                    if (_cursor.isNull(_cursorIndexOfDiscountPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // Criteria are null only when the receipt total and both date bounds are NULL.
                    // A receipt total alone gives criteria with a null date range.
                    if (_cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                        _tmpCriteria = null;
                    } else {
                        // The receipt total is carried as text, like the other money values in
                        // this row.
                        final String _tmpReceiptTotalPrice;
                        if (_cursor.isNull(_cursorIndexOfDiscountCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfDiscountCriteriaReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // The same both-bounds-NULL rule as the novelty range applies here. One
                        // bound present gives a PromotionDatesRange with the other side null.
                        if (_cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                            _tmpDatesRange = null;
                        } else {
                            // Each bound is guarded again, because reaching this branch only means
                            // that one of them is set.
                            final String _tmpLower_1;
                            if (_cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = _cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_1;
                            if (_cursor.isNull(_cursorIndexOfDiscountCriteriaDatesRangeUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = _cursor.getString(_cursorIndexOfDiscountCriteriaDatesRangeUpper);
                            }
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1,_tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, which is the reverse of the column order read above.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    }
                    // Arguments run id, type, name, percent, criteria, matching the group's column
                    // order. Name and percent are both Strings, so the compiler would not catch a
                    // swap.
                    _tmpDiscount = new OfferPromotion(_tmpId_2,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                }
                final OfferPromotion _tmpCashBack;
                // This mirrors the discount block column for column, using the cash-back prefix.
                // Changes to one block's null rule should be matched in the other, or the two
                // promotions will be built inconsistently.
                if (_cursor.isNull(_cursorIndexOfCashBackId) && _cursor.isNull(_cursorIndexOfCashBackType) && _cursor.isNull(_cursorIndexOfCashBackName) && _cursor.isNull(_cursorIndexOfCashBackPercent) && _cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                    // A null cash back skips its type conversion, so the converter only sees type
                    // strings from promotions that are built; the discount block behaves the same
                    // way.
                    _tmpCashBack = null;
                } else {
                    // Read from the cash-back id column into a nullable Long, as for the discount
                    // id.
                    final Long _tmpId_3;
                    if (_cursor.isNull(_cursorIndexOfCashBackId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = _cursor.getLong(_cursorIndexOfCashBackId);
                    }
                    final PromotionType _tmpType_2;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfCashBackType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfCashBackType);
                    }
                    // The same converter as the discount type, applied to the cash-back type
                    // string, which may be null.
                    _tmpType_2 = owner.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (_cursor.isNull(_cursorIndexOfCashBackName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = _cursor.getString(_cursorIndexOfCashBackName);
                    }
                    final String _tmpPercent_1;
                    if (_cursor.isNull(_cursorIndexOfCashBackPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = _cursor.getString(_cursorIndexOfCashBackPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // Uses the cash-back receipt-total and date columns in place of the discount
                    // ones; every NULL pattern gives the same outcome as for the discount
                    // criteria.
                    if (_cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                        _tmpCriteria_1 = null;
                    } else {
                        // The cash-back receipt total is text and is read only inside the criteria
                        // branch.
                        final String _tmpReceiptTotalPrice_1;
                        if (_cursor.isNull(_cursorIndexOfCashBackCriteriaReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfCashBackCriteriaReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        // This repeats two of the three columns that let the criteria branch run,
                        // so when only the cash-back receipt total was set the range comes out
                        // null.
                        if (_cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower) && _cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (_cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = _cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeLower);
                            }
                            final String _tmpUpper_2;
                            if (_cursor.isNull(_cursorIndexOfCashBackCriteriaDatesRangeUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = _cursor.getString(_cursorIndexOfCashBackCriteriaDatesRangeUpper);
                            }
                            // Example: lower bound NULL and upper set gives a range of null and
                            // the upper string.
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2,_tmpUpper_2);
                        }
                        // Same argument order as the discount criteria: the date range comes
                        // before the receipt total.
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    }
                    // The argument order matches the discount promotion, so both OfferPromotion
                    // objects are laid out alike.
                    _tmpCashBack = new OfferPromotion(_tmpId_3,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                }
                // Either or both promotions can be null inside a non-null OfferPromos, so callers
                // cannot take a non-null container to mean a promotion exists.
                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
            }
            // The permission columns use the permission_ prefix.
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both flags are NULL. One flag present gives
            // OfferPermissions with the other flag null.
            if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmpPermissions = null;
            } else {
                // Both permission flags use the same three-state decode as the offer's own flags.
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                }
                if (_tmp_9 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_9 != 0;
                }
                // The delivery flag is decoded after the pre-order flag, but neither depends on
                // the other.
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                }
                if (_tmp_10 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_10 != 0;
                }
                // Pre-order comes first and delivery second, the same order as the columns. Both
                // are Booleans, so a swap would still compile.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            }
            // Constructor order differs from column order. The novelty range follows the novelty
            // flag, and amount-per-view plus the two bonus flags come last, after permissions.
            // Reordering either side silently mixes up same-typed arguments.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDateRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            // ordinal is not a constructor argument. It is assigned after construction from the
            // pre_order_counter column, without a null check.
            _item.setPreOrderCounter(_cursor.getInt(_cursorIndexOfPreOrderCounter_0));
            _item.setPreOrderCounter(_cursor.getInt(_cursorIndexOfPreOrderCounter));
            // Appended only after the counter has been set, so every Offer in the list carries the
            // pre_order_counter value of its own row.
            _result.add(_item);
        }
        // No sorting or de-duplication happens here, so two rows with the same id give two
        // separate Offer objects.
        return _result;
    }
}
