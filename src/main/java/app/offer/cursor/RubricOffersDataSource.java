/*
 * Turns each page of query rows handed to a Room limit/offset paging source into a list of Offer
 * objects. convertRows first resolves every column index by name, then walks the cursor row by
 * row. It reads scalar columns with explicit null checks and assembles the nested OfferDatesRange,
 * OfferVariant, ProductCategory, OfferPromos, OfferPromotion, PromotionCriteria,
 * PromotionDatesRange and OfferPermissions values from their prefixed columns. The two type
 * columns are turned into objects by converters held on the OfferDaoImpl passed at construction,
 * so that DAO is state every such row relies on. Each nested object is built only when at least
 * one of its columns is non-null; otherwise its slot in the Offer is null.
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

/**
 * Maps query rows to Offer objects, including the nested variant, promotions and permissions that
 * are stored flattened as prefixed columns.
 */
public class RubricOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    // Factory that created this data source; its DAO holds the enum converters.
    public final OfferDaoImpl offerDao;

    /**
     * The arguments after the factory go unchanged to the superclass. The factory is kept so each
     * row can reach the DAO's converters.
     */
    public RubricOffersDataSource(OfferDaoImpl offerDao, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // Everything except the DAO goes straight to the superclass. By Room's paging design, the
        // superclass runs the query one window at a time and calls convertRows with each window's
        // cursor. It also watches the listed tables, so writes to them invalidate this source.
        super(database, query, inTransaction, tables);
        // Only the type converters reached through this field are used. Those calls sit inside the
        // non-null branches for the variant and the two promotions, so rows with none of those
        // columns set never touch the DAO at all.
        this.offerDao = offerDao;
    }

    /**
     * Produces exactly one Offer per row, in cursor order, with no filtering or merging. Two rows
     * with the same id therefore give two separate Offer objects in the list.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Every column index is resolved once before the loop, so each row only does indexed
        // reads.
        final int offerPreOrderCounterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // Offer scalars follow, from id through is_bonuses_per_view_collected. The order of these
        // lookups has no effect, because every later read uses the resolved index, not a position.
        final int offerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int offerNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int offerAboutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int offerImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int offerThumbImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int offerOutcomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int offerIngredientsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int offerDescriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int offerPubStartDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int offerPubFinalDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        // is_novelty, is_favourite and is_price_hidden are integer columns turned into Boolean
        // values below, as are the bonus, existence and permission flags.
        final int offerIsNoveltyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int offerIsFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int offerIsPriceHiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int offerAmountPerViewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int offerBonusesPerViewAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int offerBonusesPerViewCollectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // These two columns are the only source for the Offer's novelty OfferDatesRange.
        final int noveltyDateRangeDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int noveltyDateRangeDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // The twelve variant columns run from variant_id to variant_product_category_name, and all
        // twelve take part in the null test that decides whether an OfferVariant is built.
        final int variantVariantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int variantVariantTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int variantDiscountPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int variantProductNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int variantProductPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int variantProductImgUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int variantTradeItemPriceInMoneyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int variantTradeItemPriceInBonusesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int variantTradeItemCashBackPercentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        // The last three variant columns describe the ProductCategory nested inside the variant.
        final int variantProductCategoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int variantProductCategoryParentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int variantProductCategoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The promotion group is one existence flag, then two parallel sets of seven columns for
        // the discount and the cash-back promotion. Each set holds id, type, name, percent,
        // receipt total price and the two criteria date bounds.
        final int promotionsPromotionsIsExistsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int promotionsPromoDiscountPromotionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int promotionsPromoDiscountTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int promotionsPromoDiscountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int promotionsPromoDiscountPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int promotionsPromoDiscountCriteriaReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int promotionsPromoDiscountCriteriaDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int promotionsPromoDiscountCriteriaDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        // The cash-back columns line up one to one with the discount columns above, and a copy of
        // the same decoding branch further down reads them.
        final int promotionsPromoCashBackPromotionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int promotionsPromoCashBackTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int promotionsPromoCashBackNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int promotionsPromoCashBackPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int promotionsPromoCashBackCriteriaReceiptTotalPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int promotionsPromoCashBackCriteriaDatesRangeLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int promotionsPromoCashBackCriteriaDatesRangeUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission columns end the list and feed OfferPermissions only.
        final int permissionIsPreOrderAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int permissionIsDeliveryAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The list is presized to the row count of this cursor, so one page fills it without
        // regrowth.
        final ArrayList<Offer> _collection = new ArrayList<Offer>(cursor.getCount());
        // Iteration starts from the cursor's current position, so rows already passed before this
        // call are skipped. An empty cursor returns an empty list.
        while (cursor.moveToNext()) {
            // Declared final without a value, so it is assigned exactly once, after every nested
            // object for the row exists.
            final Offer _item;
            final int _offerIdTmp;
            // The id is read into a primitive int with no null check, unlike every other column.
            _offerIdTmp = cursor.getInt(offerIdIndex);
            final String _offerNameTmp;
            // Text columns all use this pattern: isNull chooses a Java null, otherwise getString.
            // SQL NULL never reaches getString, and a stored value is passed on unchanged.
            if (cursor.isNull(offerNameIndex)) {
                _offerNameTmp = null;
            } else {
                _offerNameTmp = cursor.getString(offerNameIndex);
            }
            final String _offerAboutTmp;
            if (cursor.isNull(offerAboutIndex)) {
                _offerAboutTmp = null;
            } else {
                _offerAboutTmp = cursor.getString(offerAboutIndex);
            }
            final String _offerImageUrlTmp;
            if (cursor.isNull(offerImageUrlIndex)) {
                _offerImageUrlTmp = null;
            } else {
                _offerImageUrlTmp = cursor.getString(offerImageUrlIndex);
            }
            final String _offerThumbImageUrlTmp;
            if (cursor.isNull(offerThumbImageUrlIndex)) {
                _offerThumbImageUrlTmp = null;
            } else {
                _offerThumbImageUrlTmp = cursor.getString(offerThumbImageUrlIndex);
            }
            final String _offerOutcomeTmp;
            if (cursor.isNull(offerOutcomeIndex)) {
                _offerOutcomeTmp = null;
            } else {
                _offerOutcomeTmp = cursor.getString(offerOutcomeIndex);
            }
            final String _offerIngredientsTmp;
            if (cursor.isNull(offerIngredientsIndex)) {
                _offerIngredientsTmp = null;
            } else {
                _offerIngredientsTmp = cursor.getString(offerIngredientsIndex);
            }
            final String _offerDescriptionTmp;
            if (cursor.isNull(offerDescriptionIndex)) {
                _offerDescriptionTmp = null;
            } else {
                _offerDescriptionTmp = cursor.getString(offerDescriptionIndex);
            }
            // The publication dates stay as the stored text. Nothing here parses or validates
            // them, so any string in these columns reaches the Offer as is.
            final String _offerPubStartDateTmp;
            if (cursor.isNull(offerPubStartDateIndex)) {
                _offerPubStartDateTmp = null;
            } else {
                _offerPubStartDateTmp = cursor.getString(offerPubStartDateIndex);
            }
            final String _offerPubFinalDateTmp;
            if (cursor.isNull(offerPubFinalDateIndex)) {
                _offerPubFinalDateTmp = null;
            } else {
                _offerPubFinalDateTmp = cursor.getString(offerPubFinalDateIndex);
            }
            // Flags are stored as integers, and SQL NULL stays null rather than becoming false. 0
            // maps to false and any other value maps to true, for example 2 gives true.
            final Integer _tmp;
            if (cursor.isNull(offerIsNoveltyIndex)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(offerIsNoveltyIndex);
            }
            // Two boxed steps are used, Integer then Boolean, so a missing value stays null
            // through both instead of being unboxed along the way.
            final Boolean _offerIsNoveltyTmp;
            if (_tmp == null) {
                _offerIsNoveltyTmp = null;
            } else {
                _offerIsNoveltyTmp = _tmp != 0;
            }
            // is_favourite uses the same two-step mapping. A stored 1 gives Boolean true, and a
            // NULL leaves the favourite flag null.
            final Integer _tmp_1;
            if (cursor.isNull(offerIsFavouriteIndex)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(offerIsFavouriteIndex);
            }
            final Boolean _offerIsFavouriteTmp;
            if (_tmp_1 == null) {
                _offerIsFavouriteTmp = null;
            } else {
                _offerIsFavouriteTmp = _tmp_1 != 0;
            }
            // is_price_hidden works the same way. Because null is kept, code reading the Offer
            // sees three possible states for this flag, not two.
            final Integer _tmp_2;
            if (cursor.isNull(offerIsPriceHiddenIndex)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(offerIsPriceHiddenIndex);
            }
            final Boolean _offerIsPriceHiddenTmp;
            if (_tmp_2 == null) {
                _offerIsPriceHiddenTmp = null;
            } else {
                _offerIsPriceHiddenTmp = _tmp_2 != 0;
            }
            // amount_per_view is read as a String, so its stored text passes through with no
            // numeric conversion or range check.
            final String _offerAmountPerViewTmp;
            if (cursor.isNull(offerAmountPerViewIndex)) {
                _offerAmountPerViewTmp = null;
            } else {
                _offerAmountPerViewTmp = cursor.getString(offerAmountPerViewIndex);
            }
            // The two bonus-per-view flags are decoded like the other flags, but they are handed
            // to Offer near the end of its argument list.
            final Integer _tmp_3;
            if (cursor.isNull(offerBonusesPerViewAvailableIndex)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getInt(offerBonusesPerViewAvailableIndex);
            }
            final Boolean _offerBonusesPerViewAvailableTmp;
            if (_tmp_3 == null) {
                _offerBonusesPerViewAvailableTmp = null;
            } else {
                _offerBonusesPerViewAvailableTmp = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (cursor.isNull(offerBonusesPerViewCollectedIndex)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getInt(offerBonusesPerViewCollectedIndex);
            }
            final Boolean _offerBonusesPerViewCollectedTmp;
            if (_tmp_4 == null) {
                _offerBonusesPerViewCollectedTmp = null;
            } else {
                _offerBonusesPerViewCollectedTmp = _tmp_4 != 0;
            }
            final OfferDatesRange _noveltyDateRangeDatesRangeTmp_2;
            // An embedded range is dropped only when both bounds are null. If just one bound is
            // present, the range is still built and the missing side stays null.
            if ((cursor.isNull(noveltyDateRangeDatesRangeLowerIndex) && cursor.isNull(noveltyDateRangeDatesRangeUpperIndex))) {
                _noveltyDateRangeDatesRangeTmp_2 = null;
            } else {
                // Each bound is checked again on its own, because the outer test only showed that
                // at least one of the two is present.
                final String _noveltyDateRangeDatesRangeLowerTmp;
                if (cursor.isNull(noveltyDateRangeDatesRangeLowerIndex)) {
                    _noveltyDateRangeDatesRangeLowerTmp = null;
                } else {
                    _noveltyDateRangeDatesRangeLowerTmp = cursor.getString(noveltyDateRangeDatesRangeLowerIndex);
                }
                final String _noveltyDateRangeDatesRangeUpperTmp;
                if (cursor.isNull(noveltyDateRangeDatesRangeUpperIndex)) {
                    _noveltyDateRangeDatesRangeUpperTmp = null;
                } else {
                    _noveltyDateRangeDatesRangeUpperTmp = cursor.getString(noveltyDateRangeDatesRangeUpperIndex);
                }
                // For example, a set lower column and a NULL upper column give an OfferDatesRange
                // whose upper bound is null.
                _noveltyDateRangeDatesRangeTmp_2 = new OfferDatesRange(_noveltyDateRangeDatesRangeLowerTmp,_noveltyDateRangeDatesRangeUpperTmp);
            }
            final OfferVariant _offerVariantVariantTmp_1;
            // The variant is null only when all twelve variant columns are null, including the
            // three category columns. A row with only a category name still produces an
            // OfferVariant whose other fields are null.
            if (cursor.isNull(variantVariantIdIndex) && cursor.isNull(variantVariantTypeIndex) && cursor.isNull(variantDiscountPriceIndex) && cursor.isNull(variantProductNameIndex) && cursor.isNull(variantProductPriceIndex) && cursor.isNull(variantProductImgUrlIndex) && cursor.isNull(variantTradeItemPriceInMoneyIndex) && cursor.isNull(variantTradeItemPriceInBonusesIndex) && cursor.isNull(variantTradeItemCashBackPercentageIndex) && cursor.isNull(variantProductCategoryIdIndex) && cursor.isNull(variantProductCategoryParentIdIndex) && cursor.isNull(variantProductCategoryNameIndex)) {
                _offerVariantVariantTmp_1 = null;
            } else {
                // The variant id is read with getLong into a Long, a wider type than the int used
                // for the offer id.
                final Long _variantVariantIdTmp;
                if (cursor.isNull(variantVariantIdIndex)) {
                    _variantVariantIdTmp = null;
                } else {
                    // getLong reads the full 64-bit value, so ids above the int range are not cut
                    // short.
                    _variantVariantIdTmp = cursor.getLong(variantVariantIdIndex);
                }
                final String _tmp_5;
                if (cursor.isNull(variantVariantTypeIndex)) {
                    _tmp_5 = null;
                } else {
                    // The type text is read raw here and only turned into an OfferVariantType by
                    // the converter call below.
                    _tmp_5 = cursor.getString(variantVariantTypeIndex);
                }
                final OfferVariantType _variantVariantTypeTmp;
                // The converter is called even when the stored type string is null, so a null type
                // is handled by the converter, not by this method.
                _variantVariantTypeTmp = offerDao.__offerVariantTypeConverter.fromString(_tmp_5);
                // Discount price, product price and trade-item money price are all read as
                // strings, and this method does no arithmetic on any price.
                final String _variantDiscountPriceTmp;
                if (cursor.isNull(variantDiscountPriceIndex)) {
                    _variantDiscountPriceTmp = null;
                } else {
                    _variantDiscountPriceTmp = cursor.getString(variantDiscountPriceIndex);
                }
                final String _variantProductNameTmp;
                if (cursor.isNull(variantProductNameIndex)) {
                    _variantProductNameTmp = null;
                } else {
                    _variantProductNameTmp = cursor.getString(variantProductNameIndex);
                }
                final String _variantProductPriceTmp;
                if (cursor.isNull(variantProductPriceIndex)) {
                    _variantProductPriceTmp = null;
                } else {
                    _variantProductPriceTmp = cursor.getString(variantProductPriceIndex);
                }
                final String _variantProductImgUrlTmp;
                if (cursor.isNull(variantProductImgUrlIndex)) {
                    _variantProductImgUrlTmp = null;
                } else {
                    _variantProductImgUrlTmp = cursor.getString(variantProductImgUrlIndex);
                }
                final String _variantTradeItemPriceInMoneyTmp;
                if (cursor.isNull(variantTradeItemPriceInMoneyIndex)) {
                    _variantTradeItemPriceInMoneyTmp = null;
                } else {
                    _variantTradeItemPriceInMoneyTmp = cursor.getString(variantTradeItemPriceInMoneyIndex);
                }
                // Bonus prices are read as long while the cash-back percentage is read as int, so
                // the two columns have different ranges.
                final Long _variantTradeItemPriceInBonusesTmp;
                if (cursor.isNull(variantTradeItemPriceInBonusesIndex)) {
                    _variantTradeItemPriceInBonusesTmp = null;
                } else {
                    _variantTradeItemPriceInBonusesTmp = cursor.getLong(variantTradeItemPriceInBonusesIndex);
                }
                final Integer _variantTradeItemCashBackPercentageTmp;
                if (cursor.isNull(variantTradeItemCashBackPercentageIndex)) {
                    _variantTradeItemCashBackPercentageTmp = null;
                } else {
                    // A stored NULL percentage stays null rather than becoming 0.
                    _variantTradeItemCashBackPercentageTmp = cursor.getInt(variantTradeItemCashBackPercentageIndex);
                }
                // This is reached only inside the variant branch, so a ProductCategory never
                // exists without an enclosing OfferVariant.
                final ProductCategory _variantProductCategoryTmp;
                if (((cursor.isNull(variantProductCategoryIdIndex) && cursor.isNull(variantProductCategoryParentIdIndex)) && cursor.isNull(variantProductCategoryNameIndex))) {
                    _variantProductCategoryTmp = null;
                } else {
                    // Each of the three category fields is checked again on its own, since the
                    // outer test only shows that one of them is present.
                    final Long _variantProductCategoryIdTmp;
                    if (cursor.isNull(variantProductCategoryIdIndex)) {
                        _variantProductCategoryIdTmp = null;
                    } else {
                        // A NULL parent id stays null rather than becoming 0, so the two cases
                        // stay distinct for callers.
                        _variantProductCategoryIdTmp = cursor.getLong(variantProductCategoryIdIndex);
                    }
                    final Long _variantProductCategoryParentIdTmp;
                    if (cursor.isNull(variantProductCategoryParentIdIndex)) {
                        _variantProductCategoryParentIdTmp = null;
                    } else {
                        _variantProductCategoryParentIdTmp = cursor.getLong(variantProductCategoryParentIdIndex);
                    }
                    final String _variantProductCategoryNameTmp;
                    if (cursor.isNull(variantProductCategoryNameIndex)) {
                        _variantProductCategoryNameTmp = null;
                    } else {
                        _variantProductCategoryNameTmp = cursor.getString(variantProductCategoryNameIndex);
                    }
                    // Arguments follow column order. For example, a set category id with NULL
                    // parent id and name gives a ProductCategory with that id and two null fields.
                    _variantProductCategoryTmp = new ProductCategory(_variantProductCategoryIdTmp,_variantProductCategoryParentIdTmp,_variantProductCategoryNameTmp);
                }
                // OfferVariant takes the category before the trade item prices, unlike the column
                // order read above.
                _offerVariantVariantTmp_1 = new OfferVariant(_variantVariantIdTmp,_variantVariantTypeTmp,_variantDiscountPriceTmp,_variantProductNameTmp,_variantProductPriceTmp,_variantProductImgUrlTmp,_variantProductCategoryTmp,_variantTradeItemPriceInMoneyTmp,_variantTradeItemPriceInBonusesTmp,_variantTradeItemCashBackPercentageTmp);
            }
            final OfferPromos _offerVariantPromoTmp_1;
            // OfferPromos is null only when all fifteen promotion columns are null. If only
            // promotions_is_exists is set, an OfferPromos is built with both discount and
            // cash-back left null.
            if (cursor.isNull(promotionsPromotionsIsExistsIndex) && cursor.isNull(promotionsPromoDiscountPromotionIdIndex) && cursor.isNull(promotionsPromoDiscountTypeIndex) && cursor.isNull(promotionsPromoDiscountNameIndex) && cursor.isNull(promotionsPromoDiscountPercentIndex) && cursor.isNull(promotionsPromoDiscountCriteriaReceiptTotalPriceIndex) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeLowerIndex) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeUpperIndex) && cursor.isNull(promotionsPromoCashBackPromotionIdIndex) && cursor.isNull(promotionsPromoCashBackTypeIndex) && cursor.isNull(promotionsPromoCashBackNameIndex) && cursor.isNull(promotionsPromoCashBackPercentIndex) && cursor.isNull(promotionsPromoCashBackCriteriaReceiptTotalPriceIndex) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeLowerIndex) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeUpperIndex)) {
                _offerVariantPromoTmp_1 = null;
            } else {
                // The existence flag is decoded first and becomes the first OfferPromos argument,
                // whether or not either promotion gets built.
                final Integer _tmp_6;
                if (cursor.isNull(promotionsPromotionsIsExistsIndex)) {
                    _tmp_6 = null;
                } else {
                    // Read with getInt, so any nonzero integer becomes true in the next step.
                    _tmp_6 = cursor.getInt(promotionsPromotionsIsExistsIndex);
                }
                // Same tri-state mapping as the offer flags: null, 0 gives false, nonzero gives
                // true.
                final Boolean _offerPromosIsExistsTmp;
                if (_tmp_6 == null) {
                    _offerPromosIsExistsTmp = null;
                } else {
                    _offerPromosIsExistsTmp = _tmp_6 != 0;
                }
                final OfferPromotion _offerPromosDiscountTmp_1;
                // The discount promotion is null only when all seven discount columns are null.
                // The cash-back block below follows the same rule with its own columns.
                if (((((((cursor.isNull(promotionsPromoDiscountPromotionIdIndex) && cursor.isNull(promotionsPromoDiscountTypeIndex)) && cursor.isNull(promotionsPromoDiscountNameIndex)) && cursor.isNull(promotionsPromoDiscountPercentIndex)) && cursor.isNull(promotionsPromoDiscountCriteriaReceiptTotalPriceIndex)) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeLowerIndex)) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeUpperIndex))) {
                    _offerPromosDiscountTmp_1 = null;
                } else {
                    // A NULL discount id with, say, a set discount name still builds an
                    // OfferPromotion, carrying a null id and that name.
                    final Long _offerPromosDiscountPromotionIdTmp;
                    if (cursor.isNull(promotionsPromoDiscountPromotionIdIndex)) {
                        _offerPromosDiscountPromotionIdTmp = null;
                    } else {
                        // The discount promotion id uses getLong into a Long, like the variant and
                        // category ids.
                        _offerPromosDiscountPromotionIdTmp = cursor.getLong(promotionsPromoDiscountPromotionIdIndex);
                    }
                    final String _tmp_7;
                    if (cursor.isNull(promotionsPromoDiscountTypeIndex)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = cursor.getString(promotionsPromoDiscountTypeIndex);
                    }
                    // The discount and cash-back types share offerDao.__promotionTypeConverter and
                    // its fromDbValue method, which differ from the converter and method used for
                    // the variant type.
                    final PromotionType _offerPromosDiscountTypeTmp;
                    // As with the variant type, a null promotion type string still goes through
                    // the converter.
                    _offerPromosDiscountTypeTmp = offerDao.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final String _offerPromosDiscountNameTmp;
                    if (cursor.isNull(promotionsPromoDiscountNameIndex)) {
                        _offerPromosDiscountNameTmp = null;
                    } else {
                        _offerPromosDiscountNameTmp = cursor.getString(promotionsPromoDiscountNameIndex);
                    }
                    // The percent is kept as text, not parsed into a number here.
                    final String _offerPromosDiscountPercentTmp;
                    if (cursor.isNull(promotionsPromoDiscountPercentIndex)) {
                        _offerPromosDiscountPercentTmp = null;
                    } else {
                        _offerPromosDiscountPercentTmp = cursor.getString(promotionsPromoDiscountPercentIndex);
                    }
                    final PromotionCriteria _offerPromosDiscountCriteriaTmp_1;
                    // Criteria are null only when the receipt total and both date bounds are all
                    // null. Any one of them yields a PromotionCriteria.
                    if (((cursor.isNull(promotionsPromoDiscountCriteriaReceiptTotalPriceIndex) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeLowerIndex)) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeUpperIndex))) {
                        _offerPromosDiscountCriteriaTmp_1 = null;
                    } else {
                        final String _promoDiscountCriteriaReceiptTotalPriceTmp;
                        // The receipt total is read as text, like the prices.
                        if (cursor.isNull(promotionsPromoDiscountCriteriaReceiptTotalPriceIndex)) {
                            _promoDiscountCriteriaReceiptTotalPriceTmp = null;
                        } else {
                            _promoDiscountCriteriaReceiptTotalPriceTmp = cursor.getString(promotionsPromoDiscountCriteriaReceiptTotalPriceIndex);
                        }
                        // The date range applies its own both-null rule. Criteria with only a
                        // receipt total carry a null PromotionDatesRange, while a single bound
                        // still yields a range with the other side null.
                        final PromotionDatesRange _promoDiscountCriteriaDatesRangeTmp_2;
                        if ((cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeLowerIndex) && cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeUpperIndex))) {
                            _promoDiscountCriteriaDatesRangeTmp_2 = null;
                        } else {
                            final String _promoDiscountCriteriaDatesRangeLowerTmp;
                            if (cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeLowerIndex)) {
                                _promoDiscountCriteriaDatesRangeLowerTmp = null;
                            } else {
                                _promoDiscountCriteriaDatesRangeLowerTmp = cursor.getString(promotionsPromoDiscountCriteriaDatesRangeLowerIndex);
                            }
                            final String _promoDiscountCriteriaDatesRangeUpperTmp;
                            if (cursor.isNull(promotionsPromoDiscountCriteriaDatesRangeUpperIndex)) {
                                _promoDiscountCriteriaDatesRangeUpperTmp = null;
                            } else {
                                _promoDiscountCriteriaDatesRangeUpperTmp = cursor.getString(promotionsPromoDiscountCriteriaDatesRangeUpperIndex);
                            }
                            _promoDiscountCriteriaDatesRangeTmp_2 = new PromotionDatesRange(_promoDiscountCriteriaDatesRangeLowerTmp,_promoDiscountCriteriaDatesRangeUpperTmp);
                        }
                        // PromotionCriteria takes the date range first and the receipt total price
                        // second, the reverse of the column order.
                        _offerPromosDiscountCriteriaTmp_1 = new PromotionCriteria(_promoDiscountCriteriaDatesRangeTmp_2,_promoDiscountCriteriaReceiptTotalPriceTmp);
                    }
                    // OfferPromotion takes id, type, name, percent and criteria in the same order
                    // the columns were read.
                    _offerPromosDiscountTmp_1 = new OfferPromotion(_offerPromosDiscountPromotionIdTmp,_offerPromosDiscountTypeTmp,_offerPromosDiscountNameTmp,_offerPromosDiscountPercentTmp,_offerPromosDiscountCriteriaTmp_1);
                }
                // The cash-back promotion repeats the discount steps on its own seven columns. The
                // two are independent, so one can be null while the other is built.
                final OfferPromotion _offerPromosCashBackTmp_1;
                if (((((((cursor.isNull(promotionsPromoCashBackPromotionIdIndex) && cursor.isNull(promotionsPromoCashBackTypeIndex)) && cursor.isNull(promotionsPromoCashBackNameIndex)) && cursor.isNull(promotionsPromoCashBackPercentIndex)) && cursor.isNull(promotionsPromoCashBackCriteriaReceiptTotalPriceIndex)) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeLowerIndex)) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeUpperIndex))) {
                    _offerPromosCashBackTmp_1 = null;
                } else {
                    // Like the discount id, the cash-back id is a Long that stays null when its
                    // column is NULL.
                    final Long _offerPromosCashBackPromotionIdTmp;
                    if (cursor.isNull(promotionsPromoCashBackPromotionIdIndex)) {
                        _offerPromosCashBackPromotionIdTmp = null;
                    } else {
                        _offerPromosCashBackPromotionIdTmp = cursor.getLong(promotionsPromoCashBackPromotionIdIndex);
                    }
                    // _tmp_8 holds the raw cash-back type text and goes to the converter as is,
                    // including when it is null.
                    final String _tmp_8;
                    if (cursor.isNull(promotionsPromoCashBackTypeIndex)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(promotionsPromoCashBackTypeIndex);
                    }
                    final PromotionType _offerPromosCashBackTypeTmp;
                    // This is the same converter instance as for the discount type, so both
                    // promotion kinds map stored text the same way.
                    _offerPromosCashBackTypeTmp = offerDao.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _offerPromosCashBackNameTmp;
                    if (cursor.isNull(promotionsPromoCashBackNameIndex)) {
                        _offerPromosCashBackNameTmp = null;
                    } else {
                        _offerPromosCashBackNameTmp = cursor.getString(promotionsPromoCashBackNameIndex);
                    }
                    // The cash-back percent is kept as text as well.
                    final String _offerPromosCashBackPercentTmp;
                    if (cursor.isNull(promotionsPromoCashBackPercentIndex)) {
                        _offerPromosCashBackPercentTmp = null;
                    } else {
                        _offerPromosCashBackPercentTmp = cursor.getString(promotionsPromoCashBackPercentIndex);
                    }
                    final PromotionCriteria _offerPromosCashBackCriteriaTmp_1;
                    // Criteria are null only when all three cash-back criteria columns are null,
                    // matching the discount rule.
                    if (((cursor.isNull(promotionsPromoCashBackCriteriaReceiptTotalPriceIndex) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeLowerIndex)) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeUpperIndex))) {
                        _offerPromosCashBackCriteriaTmp_1 = null;
                    } else {
                        final String _promoCashBackCriteriaReceiptTotalPriceTmp;
                        if (cursor.isNull(promotionsPromoCashBackCriteriaReceiptTotalPriceIndex)) {
                            _promoCashBackCriteriaReceiptTotalPriceTmp = null;
                        } else {
                            _promoCashBackCriteriaReceiptTotalPriceTmp = cursor.getString(promotionsPromoCashBackCriteriaReceiptTotalPriceIndex);
                        }
                        final PromotionDatesRange _promoCashBackCriteriaDatesRangeTmp_2;
                        // For example, NULL cash-back date bounds with a set receipt total give
                        // criteria with a null range and that total.
                        if ((cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeLowerIndex) && cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeUpperIndex))) {
                            _promoCashBackCriteriaDatesRangeTmp_2 = null;
                        } else {
                            final String _promoCashBackCriteriaDatesRangeLowerTmp;
                            if (cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeLowerIndex)) {
                                _promoCashBackCriteriaDatesRangeLowerTmp = null;
                            } else {
                                _promoCashBackCriteriaDatesRangeLowerTmp = cursor.getString(promotionsPromoCashBackCriteriaDatesRangeLowerIndex);
                            }
                            final String _promoCashBackCriteriaDatesRangeUpperTmp;
                            if (cursor.isNull(promotionsPromoCashBackCriteriaDatesRangeUpperIndex)) {
                                _promoCashBackCriteriaDatesRangeUpperTmp = null;
                            } else {
                                _promoCashBackCriteriaDatesRangeUpperTmp = cursor.getString(promotionsPromoCashBackCriteriaDatesRangeUpperIndex);
                            }
                            _promoCashBackCriteriaDatesRangeTmp_2 = new PromotionDatesRange(_promoCashBackCriteriaDatesRangeLowerTmp,_promoCashBackCriteriaDatesRangeUpperTmp);
                        }
                        // As for the discount, the range goes first and the receipt total second.
                        _offerPromosCashBackCriteriaTmp_1 = new PromotionCriteria(_promoCashBackCriteriaDatesRangeTmp_2,_promoCashBackCriteriaReceiptTotalPriceTmp);
                    }
                    // Built with the same argument order as the discount OfferPromotion.
                    _offerPromosCashBackTmp_1 = new OfferPromotion(_offerPromosCashBackPromotionIdTmp,_offerPromosCashBackTypeTmp,_offerPromosCashBackNameTmp,_offerPromosCashBackPercentTmp,_offerPromosCashBackCriteriaTmp_1);
                }
                // For example, promotions_is_exists set to 1 with the fourteen other promotion
                // columns NULL gives an OfferPromos holding true, a null discount and a null
                // cash-back.
                _offerVariantPromoTmp_1 = new OfferPromos(_offerPromosIsExistsTmp,_offerPromosDiscountTmp_1,_offerPromosCashBackTmp_1);
            }
            final OfferPermissions _offerVariantPermissionTmp_1;
            // Permissions are null only when both flags are null. Each flag keeps its own null
            // state inside OfferPermissions.
            if (((cursor.isNull(permissionIsPreOrderAllowedIndex) && cursor.isNull(permissionIsDeliveryAllowedIndex)))) {
                _offerVariantPermissionTmp_1 = null;
            } else {
                // For example, a pre-order flag of 1 with a NULL delivery flag gives
                // OfferPermissions with true and null.
                final Integer _tmp_9;
                if (cursor.isNull(permissionIsPreOrderAllowedIndex)) {
                    _tmp_9 = null;
                } else {
                    // The value is read with getInt and then tested against zero below, so a
                    // stored 0 gives false, not null.
                    _tmp_9 = cursor.getInt(permissionIsPreOrderAllowedIndex);
                }
                final Boolean _offerPermissionIsPreOrderAllowedTmp;
                if (_tmp_9 == null) {
                    _offerPermissionIsPreOrderAllowedTmp = null;
                } else {
                    _offerPermissionIsPreOrderAllowedTmp = _tmp_9 != 0;
                }
                // The delivery flag is decoded independently of the pre-order flag.
                final Integer _tmp_10;
                if (cursor.isNull(permissionIsDeliveryAllowedIndex)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = cursor.getInt(permissionIsDeliveryAllowedIndex);
                }
                final Boolean _offerPermissionIsDeliveryAllowedTmp;
                if (_tmp_10 == null) {
                    _offerPermissionIsDeliveryAllowedTmp = null;
                } else {
                    _offerPermissionIsDeliveryAllowedTmp = _tmp_10 != 0;
                }
                // Arguments follow column order, pre-order first and delivery second.
                _offerVariantPermissionTmp_1 = new OfferPermissions(_offerPermissionIsPreOrderAllowedTmp,_offerPermissionIsDeliveryAllowedTmp);
            }
            // Offer's argument order differs from the column order. The novelty range follows
            // isNovelty, and amountPerView and both bonus flags come last, after variant, promos
            // and permissions. Keep both sides in step when adding a field.
            _item = new Offer(_offerIdTmp,_offerNameTmp,_offerAboutTmp,_offerImageUrlTmp,_offerThumbImageUrlTmp,_offerOutcomeTmp,_offerIngredientsTmp,_offerDescriptionTmp,_offerPubStartDateTmp,_offerPubFinalDateTmp,_offerIsNoveltyTmp,_noveltyDateRangeDatesRangeTmp_2,_offerIsFavouriteTmp,_offerIsPriceHiddenTmp,_offerVariantVariantTmp_1,_offerVariantPromoTmp_1,_offerVariantPermissionTmp_1,_offerAmountPerViewTmp,_offerBonusesPerViewAvailableTmp,_offerBonusesPerViewCollectedTmp, null, null, 0, -1f);
            // The ordinal is not a constructor argument of Offer, so it is assigned after
            // construction. It is read with getInt and no null check, unlike the nullable columns
            // around it.
            _item.setPreOrderCounter(cursor.getInt(offerPreOrderCounterIndex));
            // Each Offer is added only after its pre-order counter is set, so every listed item
            // carries one. The last four Offer constructor arguments are fixed values, identical
            // for every row, and are not read from the cursor.
            _collection.add(_item);
        }
        // The cursor is neither closed nor moved back here. moveToNext has left it past the last
        // row, and the caller that supplied it still owns it.
        return _collection;
    }
}
