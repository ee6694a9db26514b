/*
 * Turns pages of offer rows from Room's limit/offset paging into Offer objects, one per cursor
 * row. LimitOffsetDataSource runs the paged query and passes each page's cursor to convertRows.
 * convertRows looks up every column index once, then walks the rows, turning nullable SQL values
 * into boxed Java values and grouping prefixed columns into nested variant, promotion and
 * permission objects. Text columns that hold type values are converted by converters reached
 * through the OfferDaoImpl given to the constructor. A nested object comes back null only when
 * every one of its columns is null; otherwise it is built with null for each missing column.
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
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

/**
 * A Room paged data source for Offer rows. The superclass runs the query with LIMIT and OFFSET
 * windows, and this class only supplies the row-to-object mapping.
 */
public class OfferPagingDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {

    /**
     * The DAO whose converter fields decode the variant type and promotion type columns. It must
     * be non-null before the first page is converted, because convertRows dereferences it for
     * every row that has a variant or a promotion.
     */
    public final OfferDaoImpl owner;

    /**
     * The database, query, transaction flag and table names all go to LimitOffsetDataSource. Room
     * watches the listed tables and invalidates this source when any of them changes, so the list
     * must cover every table the query reads.
     */
    public OfferPagingDataSource(OfferDaoImpl owner, RoomDatabase db, androidx.room.RoomSQLiteQuery sqLiteQuery, boolean inTransaction, String... tables) {
        super(db, sqLiteQuery, inTransaction, tables);
        this.owner = owner;
    }

    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // All column indexes are looked up once per page, before the loop, because the column
        // layout is the same for every row. Each lookup throws if the query result lacks that
        // column name, so renaming a column in the query or entity without changing it here fails
        // on the first page load instead of reading the wrong data.
        final int _cursorIndexOfPreOrderCounter = getColumnIndexOrThrow(cursor, "pre_order_counter");
        final int _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients = getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription = getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPublicationStartDate = getColumnIndexOrThrow(cursor, "pub_start_date");
        final int _cursorIndexOfPublicationFinalDate = getColumnIndexOrThrow(cursor, "pub_final_date");
        final int _cursorIndexOfIsNovelty = getColumnIndexOrThrow(cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite = getColumnIndexOrThrow(cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = getColumnIndexOrThrow(cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewAvailable = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewCollected = getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // The novelty range columns are read only inside the OfferDatesRange block below.
        final int _cursorIndexOfNoveltyDateRangeLower = getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfNoveltyDateRangeUpper = getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Each column from variant_id through variant_product_category_name belongs to the
        // embedded OfferVariant. The category_* subset also forms the nested ProductCategory.
        final int _cursorIndexOfVariantId = getColumnIndexOrThrow(cursor, "variant_id");
        final int _cursorIndexOfVariantType = getColumnIndexOrThrow(cursor, "variant_type");
        final int _cursorIndexOfVariantDiscountPrice = getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int _cursorIndexOfProductName = getColumnIndexOrThrow(cursor, "variant_product_name");
        final int _cursorIndexOfProductPrice = getColumnIndexOrThrow(cursor, "variant_product_price");
        final int _cursorIndexOfProductImgUrl = getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int _cursorIndexOfTradeItemPriceInMoney = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfTradeItemPriceInBonuses = getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfTradeItemCashBackPercentage = getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int _cursorIndexOfCategoryParentId = getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // These fifteen columns make up the embedded OfferPromos: one existence flag plus seven
        // columns each for the discount and cash-back promotions. Each promotion has id, type,
        // name, percent, receipt total and the two date bounds.
        final int _cursorIndexOfIsPromotionExists = getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfDiscountId = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfDiscountType = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfDiscountName = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfDiscountPercent = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfDiscountReceiptTotalPrice = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfDiscountPromotionLower = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfDiscountPromotionUpper = getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfCashBackId = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfCashBackType = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfCashBackName = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfCashBackPercent = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfCashBackReceiptTotalPrice = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfCashBackPromotionLower = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfCashBackPromotionUpper = getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // These two flags are the only columns of the embedded OfferPermissions.
        final int _cursorIndexOfIsPreOrderAllowed = getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The list is sized to the page's row count, so adding one Offer per row never has to grow
        // it.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // Rows are read from the cursor's current position onward. A newly queried cursor sits
        // before the first row, so the whole page is converted. The loop ends when moveToNext
        // returns false, and an empty page gives an empty list.
        while (cursor.moveToNext()) {
            final int _tmpId;
            // The id is read as a primitive int with no null branch, unlike the other top-level
            // columns, which keep SQL NULL as Java null.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column follows the same pattern: an explicit isNull check keeps
            // SQL NULL as Java null rather than depending on what getString returns for a NULL
            // cell.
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
            // SQLite has no boolean type, so each flag is stored as an integer and mapped in two
            // steps. NULL becomes a null Boolean, 0 becomes false, and any other value, such as 1
            // or 2, becomes true. The same pattern repeats for every Boolean below.
            final Boolean _tmpIsNovelty;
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
            // amount_per_view is read as text, not as a number, and passes to Offer unchanged.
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
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final OfferDatesRange _tmpNoveltyDateRange;
            // The novelty range is null only when both bounds are NULL. If only the upper bound
            // has a value, the range still exists with a null lower bound.
            if ((cursor.isNull(_cursorIndexOfNoveltyDateRangeLower)) && (cursor.isNull(_cursorIndexOfNoveltyDateRangeUpper))) {
                _tmpNoveltyDateRange = null;
            } else {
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
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }
            // The variant is null only if all twelve of its columns are NULL, including the three
            // category columns. A row whose only non-null variant column is
            // variant_product_category_name still gets an OfferVariant: every field is null except
            // a ProductCategory that holds just that name.
            final OfferVariant _tmpVariant;
            if (((((((((((((cursor.isNull(_cursorIndexOfVariantId)) && (cursor.isNull(_cursorIndexOfVariantType))) && (cursor.isNull(_cursorIndexOfVariantDiscountPrice))) && (cursor.isNull(_cursorIndexOfProductName))) && (cursor.isNull(_cursorIndexOfProductPrice))) && (cursor.isNull(_cursorIndexOfProductImgUrl))) && (cursor.isNull(_cursorIndexOfTradeItemPriceInMoney))) && (cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses))) && (cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage))) && (cursor.isNull(_cursorIndexOfCategoryId))) && (cursor.isNull(_cursorIndexOfCategoryParentId))) && (cursor.isNull(_cursorIndexOfCategoryName)))) {
                _tmpVariant = null;
            } else {
                final Long _tmpVariantId;
                if (cursor.isNull(_cursorIndexOfVariantId)) {
                    _tmpVariantId = null;
                } else {
                    // The variant id is a nullable Long because the variant may exist even when
                    // its own id column is NULL.
                    _tmpVariantId = cursor.getLong(_cursorIndexOfVariantId);
                }
                final OfferVariantType _tmpType;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfVariantType)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfVariantType);
                }
                // The raw text, possibly null, goes to the owner's variant type converter.
                // Whatever that converter returns becomes the variant's type, so a null or unknown
                // value is handled there, not here.
                _tmpType = owner.__offerVariantTypeConverter.fromString(_tmp_5);
                final String _tmpDiscountPrice;
                if (cursor.isNull(_cursorIndexOfVariantDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    // Prices are carried as text rather than parsed into numbers. The one
                    // exception is the bonus price, which is read as a Long further down.
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfVariantDiscountPrice);
                }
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
                // The bonus price is the only price read as a number, a nullable Long, while the
                // money price stays a string.
                final Long _tmpTradeItemPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfTradeItemPriceInBonuses)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = cursor.getLong(_cursorIndexOfTradeItemPriceInBonuses);
                }
                // The cash-back percentage is a nullable Integer, unlike the promotion percent
                // fields below, which are read as text.
                final Integer _tmpTradeItemCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfTradeItemCashBackPercentage)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = cursor.getInt(_cursorIndexOfTradeItemCashBackPercentage);
                }
                final ProductCategory _tmpCategory;
                // The same all-null rule is applied to the category alone. A variant can therefore
                // carry a null category when its three category columns are NULL while other
                // variant columns have values.
                if (((cursor.isNull(_cursorIndexOfCategoryId)) && (cursor.isNull(_cursorIndexOfCategoryParentId))) && (cursor.isNull(_cursorIndexOfCategoryName))) {
                    _tmpCategory = null;
                } else {
                    final Long _tmpId_1;
                    if (cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = cursor.getLong(_cursorIndexOfCategoryId);
                    }
                    final Long _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfCategoryParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getLong(_cursorIndexOfCategoryParentId);
                    }
                    final String _tmpName_1;
                    if (cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfCategoryName);
                    }
                    _tmpCategory = new ProductCategory(_tmpId_1, _tmpParentId, _tmpName_1);
                }
                // Argument order differs from column order: the category comes before the trade
                // item price fields. Keep that in mind when changing the OfferVariant constructor.
                _tmpVariant = new OfferVariant(_tmpVariantId, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }
            final OfferPromos _tmpPromotions;
            // OfferPromos is null only when all fifteen promotion columns are NULL. If only
            // promotions_is_exists holds 0, the result is OfferPromos(false, null, null).
            if ((((((((((((((((cursor.isNull(_cursorIndexOfIsPromotionExists)) && (cursor.isNull(_cursorIndexOfDiscountId))) && (cursor.isNull(_cursorIndexOfDiscountType))) && (cursor.isNull(_cursorIndexOfDiscountName))) && (cursor.isNull(_cursorIndexOfDiscountPercent))) && (cursor.isNull(_cursorIndexOfDiscountReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfDiscountPromotionLower))) && (cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) && (cursor.isNull(_cursorIndexOfCashBackId))) && (cursor.isNull(_cursorIndexOfCashBackType))) && (cursor.isNull(_cursorIndexOfCashBackName))) && (cursor.isNull(_cursorIndexOfCashBackPercent))) && (cursor.isNull(_cursorIndexOfCashBackReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfCashBackPromotionLower))) && (cursor.isNull(_cursorIndexOfCashBackPromotionUpper)))) {
                _tmpPromotions = null;
            } else {
                // The existence flag goes through the same three-way mapping as the other flags.
                // It is read independently of whether either promotion below is present.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfIsPromotionExists)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfIsPromotionExists);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                final OfferPromotion _tmpDiscount;
                // The discount promotion has its own all-null check over its seven columns. The
                // promotions wrapper can exist with a null discount while the cash-back promotion,
                // or just the flag, is present.
                if ((((((((cursor.isNull(_cursorIndexOfDiscountId)) && (cursor.isNull(_cursorIndexOfDiscountType))) && (cursor.isNull(_cursorIndexOfDiscountName))) && (cursor.isNull(_cursorIndexOfDiscountPercent))) && (cursor.isNull(_cursorIndexOfDiscountReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfDiscountPromotionLower))) && (cursor.isNull(_cursorIndexOfDiscountPromotionUpper)))) {
                    _tmpDiscount = null;
                } else {
                    final Long _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfDiscountId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getLong(_cursorIndexOfDiscountId);
                    }
                    final PromotionType _tmpType_1;
                    final String _tmp_7;
                    if (cursor.isNull(_cursorIndexOfDiscountType)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = cursor.getString(_cursorIndexOfDiscountType);
                    }
                    // The discount type text goes through the owner's promotion type converter.
                    // The cash-back type further down goes through the same converter.
                    _tmpType_1 = owner.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfDiscountName)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfDiscountName);
                    }
                    // The percent is kept as text, for both the discount and the cash-back
                    // promotion.
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfDiscountPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfDiscountPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria object is skipped only when the receipt total and both date
                    // bounds are all NULL. A receipt total with no dates gives criteria with a
                    // null dates range.
                    if (((cursor.isNull(_cursorIndexOfDiscountReceiptTotalPrice)) && (cursor.isNull(_cursorIndexOfDiscountPromotionLower))) && (cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) {
                        _tmpCriteria = null;
                    } else {
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfDiscountReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfDiscountReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // A PromotionDatesRange is built when either bound is present, so one side may be
                        // null. An open range such as lower "2024-01-01" with upper null stays a
                        // range, not null.
                        if ((cursor.isNull(_cursorIndexOfDiscountPromotionLower)) && (cursor.isNull(_cursorIndexOfDiscountPromotionUpper))) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionLower)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfDiscountPromotionLower);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfDiscountPromotionUpper)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfDiscountPromotionUpper);
                            }
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // The PromotionCriteria constructor takes the dates range first and the
                        // receipt total second, the reverse of the order the columns are read in.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    // The discount is assembled from id, type, name, percent and criteria. Any of
                    // these may be null, because the promotion is built as soon as one of its
                    // seven columns is non-null.
                    _tmpDiscount = new OfferPromotion(_tmpId_2, _tmpType_1, _tmpName_2, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion _tmpCashBack;
                // This mirrors the discount block exactly, using the cash_back-prefixed columns. A
                // change to one block's nesting rules normally needs the same change in the other.
                if ((((((((cursor.isNull(_cursorIndexOfCashBackId)) && (cursor.isNull(_cursorIndexOfCashBackType))) && (cursor.isNull(_cursorIndexOfCashBackName))) && (cursor.isNull(_cursorIndexOfCashBackPercent))) && (cursor.isNull(_cursorIndexOfCashBackReceiptTotalPrice))) && (cursor.isNull(_cursorIndexOfCashBackPromotionLower))) && (cursor.isNull(_cursorIndexOfCashBackPromotionUpper)))) {
                    _tmpCashBack = null;
                } else {
                    final Long _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfCashBackId)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfCashBackId);
                    }
                    final PromotionType _tmpType_2;
                    final String _tmp_8;
                    if (cursor.isNull(_cursorIndexOfCashBackType)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfCashBackType);
                    }
                    // The cash-back type is decoded by the same converter instance used for the
                    // discount type.
                    _tmpType_2 = owner.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (cursor.isNull(_cursorIndexOfCashBackName)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfCashBackName);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfCashBackPercent)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfCashBackPercent);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // The same nesting rule as the discount criteria: the criteria is null only
                    // when the receipt total and both date bounds are NULL.
                    if (((cursor.isNull(_cursorIndexOfCashBackReceiptTotalPrice)) && (cursor.isNull(_cursorIndexOfCashBackPromotionLower))) && (cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfCashBackReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfCashBackReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        // The cash-back dates range follows the same either-bound rule as the
                        // discount range, so one side may be null inside a non-null range.
                        if ((cursor.isNull(_cursorIndexOfCashBackPromotionLower)) && (cursor.isNull(_cursorIndexOfCashBackPromotionUpper))) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionLower)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfCashBackPromotionLower);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfCashBackPromotionUpper)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfCashBackPromotionUpper);
                            }
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2, _tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBack = new OfferPromotion(_tmpId_3, _tmpType_2, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                }
                // The wrapper is built whenever any of the fifteen columns is non-null, even if
                // both promotions are null and only the flag is set.
                _tmpPromotions = new OfferPromos(_tmpIsExists, _tmpDiscount, _tmpCashBack);
            }
            final OfferPermissions _tmpPermission;
            // Permissions are null only when both flags are NULL. A row with only the delivery
            // flag set gets OfferPermissions with a null pre-order flag.
            if ((cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) && (cursor.isNull(_cursorIndexOfIsDeliveryAllowed))) {
                _tmpPermission = null;
            } else {
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_9;
                if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                }
                if (_tmp_9 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_9 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_10;
                if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                }
                if (_tmp_10 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_10 != 0;
                }
                _tmpPermission = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            final Offer _item;
            // Every argument up to the bonus-per-view flags comes from the cursor. The last four
            // arguments (null, null, 0 and -1f) are constants that are the same for every row and
            // are not read from the query. The argument order also differs from the column order,
            // because the novelty range is passed right after its flag.
            _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions, _tmpPermission, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            // The pre-order counter is set through a setter after construction instead of through
            // the constructor. It is read with getInt and no null check, so every row needs a
            // value for this column.
            _item.setPreOrderCounter(cursor.getInt(_cursorIndexOfPreOrderCounter));
            // Rows are added in cursor order, so the page keeps the ordering of the SQL query.
            _result.add(_item);
        }
        // The result has one Offer per remaining cursor row. The cursor itself is not closed here.
        return _result;
    }
}
