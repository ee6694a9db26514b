/*
 * Converts each page of rows that Room's limit/offset paging reads into Offer objects. The
 * inherited LimitOffsetDataSource runs the query for one page and hands the cursor to convertRows.
 * convertRows resolves every column index once, then walks the rows and rebuilds the flat,
 * prefixed columns into nested variant, category, promotion, criteria, date-range and permission
 * objects. The only outside state it touches is the owning OfferDaoImpl, whose converters turn
 * stored text into the variant type and the promotion types. Each nested object is built only when
 * at least one of its columns is non-NULL, so an all-NULL group becomes a null reference rather
 * than an object full of nulls.
 */
package app.offer.cursor;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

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
 * Paged data source that maps offer rows, with their embedded variant, promotions
 * and permissions, from the query cursor.
 */
public class OfferDataSource extends LimitOffsetDataSource<Offer> {
    /**
     * Owning DAO. convertRows dereferences its variant-type and promotion-type converters for any
     * row that has variant or promotion columns, so it has to be set before such a row is
     * converted.
     */
    public final OfferDaoImpl __owner;

    /**
     * The table names go to the Room base class, which watches them and invalidates this source
     * when any of them changes, so a paged list built on it reloads. The inTransaction flag makes
     * the base class run its count and page queries inside one transaction.
     */
    public OfferDataSource(OfferDaoImpl __owner, RoomDatabase db, RoomSQLiteQuery sqLiteQuery,
            boolean inTransaction, String... tables) {
        super(db, sqLiteQuery, inTransaction, tables);
        this.__owner = __owner;
    }

    /**
     * Called by the base class with the cursor for one page. It returns one Offer per row, in
     * cursor order. If the page has no rows, it returns an empty list.
     */
    @Override
    public List<Offer> convertRows(Cursor __cursor) {
        // Column indexes are looked up by name once per page, not once per row.
        // getColumnIndexOrThrow throws IllegalArgumentException if the query's projection lacks a
        // name. Every column listed here must therefore be selected by the query, including
        // columns of groups that are usually NULL.
        final int _cursorIndexOfOrdinal = getColumnIndexOrThrow(__cursor, "pre_order_counter");
        final int _cursorIndexOfLocalId = getColumnIndexOrThrow(__cursor, "pre_order_counter");
        final int _cursorIndexOfId = getColumnIndexOrThrow(__cursor, "id");
        final int _cursorIndexOfName = getColumnIndexOrThrow(__cursor, "name");
        final int _cursorIndexOfAbout = getColumnIndexOrThrow(__cursor, "about");
        final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(__cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(__cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = getColumnIndexOrThrow(__cursor, "outcome");
        final int _cursorIndexOfIngredients = getColumnIndexOrThrow(__cursor, "ingredients");
        final int _cursorIndexOfDescription = getColumnIndexOrThrow(__cursor, "description");
        final int _cursorIndexOfPublicationStartDate = getColumnIndexOrThrow(__cursor, "pub_start_date");
        final int _cursorIndexOfPublicationEndDate = getColumnIndexOrThrow(__cursor, "pub_final_date");
        final int _cursorIndexOfIsNovelty = getColumnIndexOrThrow(__cursor, "is_novelty");
        final int _cursorIndexOfIsFavorite = getColumnIndexOrThrow(__cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(__cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = getColumnIndexOrThrow(__cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewAvailable = getColumnIndexOrThrow(__cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewCollected = getColumnIndexOrThrow(__cursor, "is_bonuses_per_view_collected");
        // The novelty range is stored as two flat columns and rebuilt into one OfferDatesRange
        // below.
        final int _cursorIndexOfNoveltyDateRangeLower = getColumnIndexOrThrow(__cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDateRangeUpper = getColumnIndexOrThrow(__cursor, "novelty_date_range_upper");
        // Variant columns carry a variant_ prefix, and the variant's category carries a further
        // product_category_ prefix. This matches the nesting rebuilt inside the loop.
        final int _cursorIndexOfVariantId = getColumnIndexOrThrow(__cursor, "variant_id");
        final int _cursorIndexOfVariantType = getColumnIndexOrThrow(__cursor, "variant_type");
        final int _cursorIndexOfVariantDiscountPrice = getColumnIndexOrThrow(__cursor, "variant_discount_price");
        final int _cursorIndexOfVariantProductName = getColumnIndexOrThrow(__cursor, "variant_product_name");
        final int _cursorIndexOfVariantProductPrice = getColumnIndexOrThrow(__cursor, "variant_product_price");
        final int _cursorIndexOfVariantProductImgUrl = getColumnIndexOrThrow(__cursor, "variant_product_img_url");
        final int _cursorIndexOfVariantTradeItemPriceInMoney = getColumnIndexOrThrow(__cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfVariantTradeItemPriceInBonuses = getColumnIndexOrThrow(__cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfVariantTradeItemCashBackPercentage = getColumnIndexOrThrow(__cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfVariantProductCategoryId = getColumnIndexOrThrow(__cursor, "variant_product_category_id");
        final int _cursorIndexOfVariantProductCategoryParentId = getColumnIndexOrThrow(__cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfVariantProductCategoryName = getColumnIndexOrThrow(__cursor, "variant_product_category_name");
        // Promotion columns are prefixed promotions_, then discount_promotion_ or
        // cash_back_promotion_, and then criteria_ and dates_range_ for the nested criteria. The
        // is_exists flag belongs only to the outer promos object.
        final int _cursorIndexOfPromoIsExists = getColumnIndexOrThrow(__cursor, "promotions_is_exists");
        final int _cursorIndexOfDiscountPromotionId = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountPromotionType = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountPromotionName = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPromotionPercent = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountPromotionReceiptTotalPrice = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountPromotionLower = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountPromotionUpper = getColumnIndexOrThrow(__cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackPromotionId = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackPromotionType = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackPromotionName = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPromotionPercent = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackPromotionReceiptTotalPrice = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackPromotionLower = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackPromotionUpper = getColumnIndexOrThrow(__cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags form the last nested group and are rebuilt into one
        // OfferPermissions.
        final int _cursorIndexOfPermissionIsPreorderAllowed = getColumnIndexOrThrow(__cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfPermissionIsDeliveryAllowed = getColumnIndexOrThrow(__cursor, "permission_is_delivery_allowed");
        // The list is sized to the page's row count up front, so adding one offer per row never
        // has to grow it.
        final List<Offer> _result = new ArrayList<Offer>(__cursor.getCount());
        // The loop depends on the cursor starting before its first row, which is how a freshly
        // queried cursor starts. A cursor with no rows skips the loop entirely and yields an empty
        // list.
        while (__cursor.moveToNext()) {
            final Offer _item;
            final int _tmpId;
            // The id is read as a primitive int with no NULL check, unlike every other column in
            // the row.
            _tmpId = __cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null instead of whatever getString would return. The same pattern repeats for every
            // string field below.
            if (__cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = __cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbout;
            if (__cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = __cursor.getString(_cursorIndexOfAbout);
            }
            final String _tmpImageUrl;
            if (__cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = __cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbImageUrl;
            if (__cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = __cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpOutcome;
            if (__cursor.isNull(_cursorIndexOfOutcome)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = __cursor.getString(_cursorIndexOfOutcome);
            }
            final String _tmpIngredients;
            if (__cursor.isNull(_cursorIndexOfIngredients)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = __cursor.getString(_cursorIndexOfIngredients);
            }
            final String _tmpDescription;
            if (__cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = __cursor.getString(_cursorIndexOfDescription);
            }
            // Publication dates stay as raw strings here. No parsing or validation happens in this
            // method.
            final String _tmpPublicationStartDate;
            if (__cursor.isNull(_cursorIndexOfPublicationStartDate)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = __cursor.getString(_cursorIndexOfPublicationStartDate);
            }
            final String _tmpPublicationEndDate;
            if (__cursor.isNull(_cursorIndexOfPublicationEndDate)) {
                _tmpPublicationEndDate = null;
            } else {
                _tmpPublicationEndDate = __cursor.getString(_cursorIndexOfPublicationEndDate);
            }
            // Flags are stored as integers. NULL gives null, 0 gives false, and any other value,
            // such as 1 or -1, gives true. The intermediate Integer is what keeps NULL distinct
            // from 0.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (__cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = __cursor.getInt(_cursorIndexOfIsNovelty);
            }
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            // The favourite flag follows the same three-way NULL/zero/non-zero conversion as the
            // novelty flag.
            final Boolean _tmpIsFavorite;
            final Integer _tmp_1;
            if (__cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = __cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_1 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (__cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = __cursor.getInt(_cursorIndexOfIsPriceHidden);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // The amount per view is read as text whatever its stored type, so SQLite hands back a
            // stored integer such as 5 as the string "5".
            final String _tmpAmountPerView;
            if (__cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = __cursor.getString(_cursorIndexOfAmountPerView);
            }
            // Both bonuses-per-view flags follow the same three-way conversion, giving null, false
            // or true independently of each other.
            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmp_3;
            if (__cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = __cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (__cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = __cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            // The range is built when either bound is present. For example, lower "x" with upper
            // NULL gives an OfferDatesRange with a null upper bound. Both bounds NULL give no
            // range object at all.
            final OfferDatesRange _tmpNoveltyDatesRange;
            if ((!__cursor.isNull(_cursorIndexOfNoveltyDateRangeLower))
                    || (!__cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper))) {
                final String _tmpLower;
                if (__cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = __cursor.getString(_cursorIndexOfNoveltyDateRangeLower);
                }
                final String _tmpUpper;
                if (__cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = __cursor.getString(_cursorIndexOfNoveltyDateRangeUpper);
                }
                _tmpNoveltyDatesRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            } else {
                _tmpNoveltyDatesRange = null;
            }
            // The variant exists if any of its twelve columns, including the three category
            // columns, is non-NULL. For example, a row with only variant_product_category_name set
            // yields a variant whose own fields are all null but whose category holds just that
            // name.
            final OfferVariant _tmpSelectedVariant;
            if ((!__cursor.isNull(_cursorIndexOfVariantId))
                    || (!__cursor.isNull(_cursorIndexOfVariantType))
                    || (!__cursor.isNull(_cursorIndexOfVariantDiscountPrice))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductName))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductPrice))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductImgUrl))
                    || (!__cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney))
                    || (!__cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses))
                    || (!__cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductCategoryId))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductCategoryParentId))
                    || (!__cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                // Variant and category ids are read as Long, so values beyond the int range
                // survive, and NULL stays null.
                final Long _tmpVariantId;
                if (__cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpVariantId = null;
                } else {
                    _tmpVariantId = __cursor.getLong(_cursorIndexOfVariantId);
                }
                final OfferVariantType _tmpVariantType;
                // The raw type text is read first, and NULL is passed to the converter as null.
                // What a null or unknown value turns into is decided by the owner's converter, not
                // here.
                final String _tmp_5;
                if (__cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = __cursor.getString(_cursorIndexOfVariantType);
                }
                _tmpVariantType = __owner.__offerVariantTypeConverter.fromString(_tmp_5);
                // Prices other than the bonus price are kept as strings, exactly as stored.
                final String _tmpDiscountPrice;
                if (__cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = __cursor.getString(_cursorIndexOfVariantDiscountPrice);
                }
                final String _tmpProductName;
                if (__cursor.isNull(_cursorIndexOfVariantProductName)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = __cursor.getString(_cursorIndexOfVariantProductName);
                }
                final String _tmpProductPrice;
                if (__cursor.isNull(_cursorIndexOfVariantProductPrice)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = __cursor.getString(_cursorIndexOfVariantProductPrice);
                }
                final String _tmpProductImgUrl;
                if (__cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = __cursor.getString(_cursorIndexOfVariantProductImgUrl);
                }
                final String _tmpTradeItemPriceInMoney;
                if (__cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = __cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                }
                // The bonus price is read as a Long and the cash-back percentage as an Integer.
                // For both, the boxed type keeps NULL apart from zero.
                final Long _tmpTradeItemPriceInBonuses;
                if (__cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = __cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                }
                final Integer _tmpTradeItemCashBackPercentage;
                if (__cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = __cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                }
                // The category is decided by its own three columns only. A variant can therefore
                // exist with a null category when all three category columns are NULL.
                final ProductCategory _tmpProductCategory;
                if ((!__cursor.isNull(_cursorIndexOfVariantProductCategoryId))
                        || (!__cursor.isNull(_cursorIndexOfVariantProductCategoryParentId))
                        || (!__cursor.isNull(_cursorIndexOfVariantProductCategoryName))) {
                    final Long _tmpId_1;
                    if (__cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = __cursor.getLong(_cursorIndexOfVariantProductCategoryId);
                    }
                    final Long _tmpParentId;
                    if (__cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = __cursor.getLong(_cursorIndexOfVariantProductCategoryParentId);
                    }
                    final String _tmpName_1;
                    if (__cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = __cursor.getString(_cursorIndexOfVariantProductCategoryName);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpId_1,_tmpParentId,_tmpName_1);
                } else {
                    _tmpProductCategory = null;
                }
                // The constructor's argument order differs from the read order: the category comes
                // before the three trade-item values. Any change here must follow OfferVariant's
                // parameter list, not the column list.
                _tmpSelectedVariant = new OfferVariant(_tmpVariantId,_tmpVariantType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
            } else {
                _tmpSelectedVariant = null;
            }
            // The promos object exists if any of fifteen columns is non-NULL: the is_exists flag
            // plus seven discount columns and seven cash-back columns. A row with only
            // promotions_is_exists = 1 yields promos with isExists true and both promotions null.
            final OfferPromos _tmpPromos;
            if ((!__cursor.isNull(_cursorIndexOfPromoIsExists))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionId))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionType))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionName))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionPercent))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionReceiptTotalPrice))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionLower))
                    || (!__cursor.isNull(_cursorIndexOfDiscountPromotionUpper))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionId))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionType))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionName))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionPercent))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionReceiptTotalPrice))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionLower))
                    || (!__cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                // The existence flag uses the same NULL/zero/non-zero conversion as the offer's
                // own flags.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (__cursor.isNull(_cursorIndexOfPromoIsExists)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = __cursor.getInt(_cursorIndexOfPromoIsExists);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                // The discount promotion is built when any of its seven columns is non-NULL,
                // independently of the cash-back columns. One can be null while the other is set.
                final OfferPromotion _tmpDiscount;
                if ((!__cursor.isNull(_cursorIndexOfDiscountPromotionId))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionType))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionName))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionPercent))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionReceiptTotalPrice))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionLower))
                        || (!__cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) {
                    final Long _tmpDiscountId;
                    if (__cursor.isNull(_cursorIndexOfDiscountPromotionId)) {
                        _tmpDiscountId = null;
                    } else {
                        _tmpDiscountId = __cursor.getLong(_cursorIndexOfDiscountPromotionId);
                    }
                    final PromotionType _tmpDiscountType;
                    final String _tmp_7;
                    if (__cursor.isNull(_cursorIndexOfDiscountPromotionType)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = __cursor.getString(_cursorIndexOfDiscountPromotionType);
                    }
                    // The same promotion-type converter serves both the discount and the cash-back
                    // promotion. A NULL type column reaches it as null.
                    _tmpDiscountType = __owner.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final String _tmpDiscountName;
                    if (__cursor.isNull(_cursorIndexOfDiscountPromotionName)) {
                        _tmpDiscountName = null;
                    } else {
                        _tmpDiscountName = __cursor.getString(_cursorIndexOfDiscountPromotionName);
                    }
                    // The percent is kept as stored text, not converted to a number.
                    final String _tmpDiscountPercent;
                    if (__cursor.isNull(_cursorIndexOfDiscountPromotionPercent)) {
                        _tmpDiscountPercent = null;
                    } else {
                        _tmpDiscountPercent = __cursor.getString(_cursorIndexOfDiscountPromotionPercent);
                    }
                    // The criteria are built when the receipt total or either date bound is
                    // present. A promotion whose three criteria columns are all NULL gets null
                    // criteria.
                    final PromotionCriteria _tmpDiscountCriteria;
                    if ((!__cursor.isNull(_cursorIndexOfDiscountPromotionReceiptTotalPrice))
                            || (!__cursor.isNull(_cursorIndexOfDiscountPromotionLower))
                            || (!__cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) {
                        final String _tmpReceiptTotalPrice;
                        if (__cursor.isNull(_cursorIndexOfDiscountPromotionReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = __cursor.getString(_cursorIndexOfDiscountPromotionReceiptTotalPrice);
                        }
                        // The date range nests inside the criteria. A criteria object with only a
                        // receipt total therefore carries a null date range.
                        final PromotionDatesRange _tmpDatesRange;
                        if ((!__cursor.isNull(_cursorIndexOfDiscountPromotionLower))
                                || (!__cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) {
                            final String _tmpLower_1;
                            if (__cursor.isNull(_cursorIndexOfDiscountPromotionLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = __cursor.getString(_cursorIndexOfDiscountPromotionLower);
                            }
                            final String _tmpUpper_1;
                            if (__cursor.isNull(_cursorIndexOfDiscountPromotionUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = __cursor.getString(_cursorIndexOfDiscountPromotionUpper);
                            }
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1,_tmpUpper_1);
                        } else {
                            _tmpDatesRange = null;
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which they are read.
                        _tmpDiscountCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    } else {
                        _tmpDiscountCriteria = null;
                    }
                    _tmpDiscount = new OfferPromotion(_tmpDiscountId,_tmpDiscountType,_tmpDiscountName,_tmpDiscountPercent,_tmpDiscountCriteria);
                } else {
                    _tmpDiscount = null;
                }
                // The cash-back promotion mirrors the discount block column for column, using the
                // cash_back_promotion_ columns in place of discount_promotion_.
                final OfferPromotion _tmpCashBack;
                if ((!__cursor.isNull(_cursorIndexOfCashBackPromotionId))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionType))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionName))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionPercent))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionReceiptTotalPrice))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionLower))
                        || (!__cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                    final Long _tmpCashBackId;
                    if (__cursor.isNull(_cursorIndexOfCashBackPromotionId)) {
                        _tmpCashBackId = null;
                    } else {
                        _tmpCashBackId = __cursor.getLong(_cursorIndexOfCashBackPromotionId);
                    }
                    final PromotionType _tmpCashBackType;
                    final String _tmp_8;
                    if (__cursor.isNull(_cursorIndexOfCashBackPromotionType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = __cursor.getString(_cursorIndexOfCashBackPromotionType);
                    }
                    // Both promotions go through the same converter, so a given stored type string
                    // maps to the same PromotionType whichever slot it appears in.
                    _tmpCashBackType = __owner.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpCashBackName;
                    if (__cursor.isNull(_cursorIndexOfCashBackPromotionName)) {
                        _tmpCashBackName = null;
                    } else {
                        _tmpCashBackName = __cursor.getString(_cursorIndexOfCashBackPromotionName);
                    }
                    final String _tmpCashBackPercent;
                    if (__cursor.isNull(_cursorIndexOfCashBackPromotionPercent)) {
                        _tmpCashBackPercent = null;
                    } else {
                        _tmpCashBackPercent = __cursor.getString(_cursorIndexOfCashBackPromotionPercent);
                    }
                    final PromotionCriteria _tmpCashBackCriteria;
                    // As with the discount, criteria and their date range are each built only when
                    // one of their own columns is non-NULL.
                    if ((!__cursor.isNull(_cursorIndexOfCashBackPromotionReceiptTotalPrice))
                            || (!__cursor.isNull(_cursorIndexOfCashBackPromotionLower))
                            || (!__cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                        final String _tmpReceiptTotalPrice_1;
                        if (__cursor.isNull(_cursorIndexOfCashBackPromotionReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = __cursor.getString(_cursorIndexOfCashBackPromotionReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        if ((!__cursor.isNull(_cursorIndexOfCashBackPromotionLower))
                                || (!__cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                            final String _tmpLower_2;
                            if (__cursor.isNull(_cursorIndexOfCashBackPromotionLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = __cursor.getString(_cursorIndexOfCashBackPromotionLower);
                            }
                            final String _tmpUpper_2;
                            if (__cursor.isNull(_cursorIndexOfCashBackPromotionUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = __cursor.getString(_cursorIndexOfCashBackPromotionUpper);
                            }
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2,_tmpUpper_2);
                        } else {
                            _tmpDatesRange_1 = null;
                        }
                        _tmpCashBackCriteria = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    } else {
                        _tmpCashBackCriteria = null;
                    }
                    _tmpCashBack = new OfferPromotion(_tmpCashBackId,_tmpCashBackType,_tmpCashBackName,_tmpCashBackPercent,_tmpCashBackCriteria);
                } else {
                    _tmpCashBack = null;
                }
                // Discount and cash back are passed separately, each possibly null, alongside the
                // flag read from promotions_is_exists.
                _tmpPromos = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
            } else {
                _tmpPromos = null;
            }
            // Permissions are built when either flag column is non-NULL. A NULL flag inside a
            // built object stays null rather than becoming false.
            final OfferPermissions _tmpPermissions;
            if ((!__cursor.isNull(_cursorIndexOfPermissionIsPreorderAllowed))
                    || (!__cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed))) {
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_9;
                if (__cursor.isNull(_cursorIndexOfPermissionIsPreorderAllowed)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = __cursor.getInt(_cursorIndexOfPermissionIsPreorderAllowed);
                }
                if (_tmp_9 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_9 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_10;
                if (__cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = __cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                }
                if (_tmp_10 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_10 != 0;
                }
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            } else {
                _tmpPermissions = null;
            }
            // The argument order differs from the column order: the novelty range follows
            // isNovelty, and the selected variant, promos and permissions come before the amount
            // per view. The last four arguments are fixed values, not read from the cursor.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationEndDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavorite,_tmpIsPriceHidden,_tmpSelectedVariant,_tmpPromos,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            _item.setPreOrderCounter(__cursor.getInt(_cursorIndexOfOrdinal));
            _item.setPreOrderCounter(__cursor.getInt(_cursorIndexOfLocalId));
            // Offers are appended in cursor order, which is the order the paged list shows them.
            _result.add(_item);
        }
        return _result;
    }
}
