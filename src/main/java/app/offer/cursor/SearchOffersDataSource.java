/*
 * Maps the rows of a paged Room query over offers into Offer objects. Along the way it rebuilds
 * each offer's variant, product category, discount and cash-back promotions, their criteria and
 * date ranges, and its permissions from flattened, prefixed columns. The Room base class runs the
 * query one page at a time and hands each page's cursor to convertRows, which holds all the
 * mapping logic. convertRows first resolves every column index, then walks the rows, building
 * inner objects before the outer objects that take them as constructor arguments. The converters
 * object given at construction supplies the variant and promotion type converters for every page.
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

// Paged data source that maps offer rows, with their embedded variant, promotions and permissions.
public class SearchOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {

    /**
     * convertRows reads this through its __offerVariantTypeConverter and __promotionTypeConverter
     * members. If it were null, mapping would throw a NullPointerException at the first row that
     * builds a variant or a promotion, while rows with neither would still map.
     */
    public final OfferDaoImpl converters;

    /**
     * The database, query, transaction flag and table names are passed straight to the base class;
     * converters is kept for turning stored type strings back into enum-like values.
     */
    public SearchOffersDataSource(
            OfferDaoImpl converters,
            RoomDatabase database,
            androidx.room.RoomSQLiteQuery query,
            boolean inTransaction,
            String... tableNames
    ) {
        // Java requires the super call first. Room's LimitOffsetDataSource uses the query both for
        // its row count and for its LIMIT/OFFSET page reads, and watches the listed tables so that
        // the source is invalidated when they change.
        super(database, query, inTransaction, tableNames);

        // The field is final and set once here, so every page this source maps goes through the
        // same converters object.
        this.converters = converters;
    }

    /**
     * Turns every remaining row of the cursor into an Offer, rebuilding the nested objects that
     * Room stores in flattened, prefixed columns.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Each column index is looked up once before the loop instead of once per row; a name that
        // is not found in this query's columns makes the lookup fail before any row is read.
        int orderColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // The top-level offer columns use bare names, while the nested objects below use prefixes
        // such as novelty_date_range_, variant_ and promotions_. Renaming a column in the query
        // needs the same change to these literals.
        final int idColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int nameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int aboutColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int imageUrlColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int thumbImageUrlColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int outcomeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int ingredientsColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int descriptionColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int pubStartDateColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int pubFinalDateColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int isNoveltyColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int isFavouriteColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int isPriceHiddenColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int amountPerViewColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int isBonusesPerViewAvailableColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int isBonusesPerViewCollectedColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");

        // The two novelty bounds are separate columns and are recombined into one OfferDatesRange
        // per row further down.
        final int noveltyDateRangeLowerColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int noveltyDateRangeUpperColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");

        // These nine variant_ columns, together with the three variant_product_category_ columns
        // below, make up the twelve columns tested by the variant null rule.
        final int variantIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int variantTypeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int variantDiscountPriceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int variantProductNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int variantProductPriceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int variantProductImgUrlColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int variantTradeItemPriceInMoneyColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int variantTradeItemPriceInBonusesColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int variantTradeItemCashBackPercentageColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");

        // Category columns sit under the variant prefix with a second product_category_ level,
        // because ProductCategory is built as an argument to OfferVariant.
        final int variantProductCategoryIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int variantProductCategoryParentIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int variantProductCategoryNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");

        // promotions_is_exists is a flag stored beside the two promotions, not inside either one,
        // and on its own it can keep promos non-null.
        final int promotionsIsExistsColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");

        // The seven discount columns are id, type, name, percent, and the criteria's receipt total
        // price and two date bounds. They mirror the seven cash-back columns below.
        final int promotionsDiscountPromoIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int promotionsDiscountPromoTypeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int promotionsDiscountPromoNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int promotionsDiscountPromoPercentColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");

        // The cash-back columns follow the same seven-column layout, with cash_back_promotion in
        // place of discount_promotion, so the two blocks map the same way.
        final int promotionsCashBackPromoIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int promotionsCashBackPromoTypeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int promotionsCashBackPromoNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int promotionsCashBackPromoPercentColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");

        // Only two permission flags are read. They reach OfferPermissions in the order pre-order
        // allowed, then delivery allowed.
        final int permissionIsPreOrderAllowedColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int permissionIsDeliveryAllowedColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");

        // The list is sized from getCount() up front, so one row page fills it without growing the
        // backing array.
        final List<Offer> result = new ArrayList<>(cursor.getCount());

        // Rows are read from the cursor's current position forward; rows the cursor has already
        // passed are not included in the result.
        while (cursor.moveToNext()) {
            // id is read without a null check, so a NULL id is not kept as null; the value
            // returned is left to the Cursor implementation, often 0.
            final int id = cursor.getInt(idColumnIndex);

            // Each text column is tested with isNull before getString, so a NULL becomes Java null
            // no matter what the Cursor implementation returns for it. An empty string stays
            // distinct from null.
            final String name = cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
            final String about = cursor.isNull(aboutColumnIndex) ? null : cursor.getString(aboutColumnIndex);
            final String imageUrl = cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex);
            final String thumbImageUrl = cursor.isNull(thumbImageUrlColumnIndex) ? null : cursor.getString(thumbImageUrlColumnIndex);
            final String outcome = cursor.isNull(outcomeColumnIndex) ? null : cursor.getString(outcomeColumnIndex);
            final String ingredients = cursor.isNull(ingredientsColumnIndex) ? null : cursor.getString(ingredientsColumnIndex);
            final String description = cursor.isNull(descriptionColumnIndex) ? null : cursor.getString(descriptionColumnIndex);

            // Publication dates are carried as the stored strings. No parsing or format check
            // happens here, so whatever text is stored reaches Offer unchanged.
            final String pubStartDate = cursor.isNull(pubStartDateColumnIndex) ? null : cursor.getString(pubStartDateColumnIndex);
            final String pubFinalDate = cursor.isNull(pubFinalDateColumnIndex) ? null : cursor.getString(pubFinalDateColumnIndex);

            // SQLite has no boolean type, so flags are stored as integers; the temporary Integer
            // keeps NULL apart from 0, giving null, false for 0, or true for any non-zero value.
            final Integer isNoveltyTemp = cursor.isNull(isNoveltyColumnIndex) ? null : cursor.getInt(isNoveltyColumnIndex);
            final Boolean isNovelty = isNoveltyTemp == null ? null : isNoveltyTemp != 0;

            // The variable is declared final without an initializer, so the compiler's
            // definite-assignment check forces each branch of the following if to set it exactly
            // once. The same pattern is used for every nested object below.
            final OfferDatesRange noveltyDateRange;

            // The novelty range is null only when both bounds are NULL; if either bound is
            // present, the range is built with the other bound possibly null.
            if (cursor.isNull(noveltyDateRangeLowerColumnIndex) && cursor.isNull(noveltyDateRangeUpperColumnIndex)) {
                noveltyDateRange = null;
            } else {
                // Inside this branch each bound is tested again on its own. A row with a lower
                // bound and a NULL upper bound therefore yields an OfferDatesRange holding that
                // lower string and null.
                final String noveltyDateRangeLower = cursor.isNull(noveltyDateRangeLowerColumnIndex) ? null : cursor.getString(noveltyDateRangeLowerColumnIndex);
                final String noveltyDateRangeUpper = cursor.isNull(noveltyDateRangeUpperColumnIndex) ? null : cursor.getString(noveltyDateRangeUpperColumnIndex);

                noveltyDateRange = new OfferDatesRange(noveltyDateRangeLower, noveltyDateRangeUpper);
            }

            // The favourite and price-hidden flags go through the same three-way
            // Integer-to-Boolean step as is_novelty. For example, a stored 5 becomes true and a
            // stored 0 becomes false.
            final Integer isFavouriteTemp = cursor.isNull(isFavouriteColumnIndex) ? null : cursor.getInt(isFavouriteColumnIndex);
            final Boolean isFavourite = isFavouriteTemp == null ? null : isFavouriteTemp != 0;
            final Integer isPriceHiddenTemp = cursor.isNull(isPriceHiddenColumnIndex) ? null : cursor.getInt(isPriceHiddenColumnIndex);
            final Boolean isPriceHidden = isPriceHiddenTemp == null ? null : isPriceHiddenTemp != 0;

            // amount_per_view is read as text rather than as a number, so interpreting it is left
            // to the code that reads Offer.
            final String amountPerView = cursor.isNull(amountPerViewColumnIndex) ? null : cursor.getString(amountPerViewColumnIndex);
            // The two bonuses-per-view flags are independent. Available and collected may each be
            // null, false or true in any combination, since nothing here ties one to the other.
            final Integer isBonusesPerViewAvailableTemp = cursor.isNull(isBonusesPerViewAvailableColumnIndex) ? null : cursor.getInt(isBonusesPerViewAvailableColumnIndex);
            final Boolean isBonusesPerViewAvailable = isBonusesPerViewAvailableTemp == null ? null : isBonusesPerViewAvailableTemp != 0;
            final Integer isBonusesPerViewCollectedTemp = cursor.isNull(isBonusesPerViewCollectedColumnIndex) ? null : cursor.getInt(isBonusesPerViewCollectedColumnIndex);
            final Boolean isBonusesPerViewCollected = isBonusesPerViewCollectedTemp == null ? null : isBonusesPerViewCollectedTemp != 0;

            final OfferVariant variant;

            // variant becomes null only when all twelve variant columns, including the three
            // category columns, are NULL; a single non-null column, even just
            // variant_product_category_name, produces an OfferVariant whose other fields are null.
            // Adding a variant column means adding it to this check too, or a row holding only
            // that column would map to a null variant.
            if (
                    cursor.isNull(variantIdColumnIndex) &&
                            cursor.isNull(variantTypeColumnIndex) &&
                            cursor.isNull(variantDiscountPriceColumnIndex) &&
                            cursor.isNull(variantProductNameColumnIndex) &&
                            cursor.isNull(variantProductPriceColumnIndex) &&
                            cursor.isNull(variantProductImgUrlColumnIndex) &&
                            cursor.isNull(variantTradeItemPriceInMoneyColumnIndex) &&
                            cursor.isNull(variantTradeItemPriceInBonusesColumnIndex) &&
                            cursor.isNull(variantTradeItemCashBackPercentageColumnIndex) &&
                            cursor.isNull(variantProductCategoryIdColumnIndex) &&
                            cursor.isNull(variantProductCategoryParentIdColumnIndex) &&
                            cursor.isNull(variantProductCategoryNameColumnIndex)
            ) {
                // Offer then receives a null variant, not an OfferVariant full of nulls.
                variant = null;
            } else {
                // The category is resolved before the variant because OfferVariant takes it as a
                // constructor argument.
                final ProductCategory productCategory;

                // The category follows the same all-NULL rule on its own three columns, so a
                // variant can exist with a null category, while a category with any non-null
                // column always forces a variant to be built around it.
                if (
                        cursor.isNull(variantProductCategoryIdColumnIndex) &&
                                cursor.isNull(variantProductCategoryParentIdColumnIndex) &&
                                cursor.isNull(variantProductCategoryNameColumnIndex)
                ) {
                    productCategory = null;
                } else {
                    // Category id and parent id are read with getLong, so values beyond the int
                    // range survive. A NULL parent id stays null rather than becoming 0.
                    productCategory = new ProductCategory(
                            cursor.isNull(variantProductCategoryIdColumnIndex) ? null : cursor.getLong(variantProductCategoryIdColumnIndex),
                            cursor.isNull(variantProductCategoryParentIdColumnIndex) ? null : cursor.getLong(variantProductCategoryParentIdColumnIndex),
                            cursor.isNull(variantProductCategoryNameColumnIndex) ? null : cursor.getString(variantProductCategoryNameColumnIndex)
                    );
                }

                // Arguments follow OfferVariant's constructor order, which differs from the column
                // lookup order: the category sits between the image URL and the trade-item prices.
                // The type string goes through the variant type converter even when the column is
                // NULL, so the converter is handed null and whatever it returns becomes the type.
                // The discount, product and money prices are text, the bonus price is a Long and
                // the cash-back percentage is an Integer.
                variant = new OfferVariant(
                        cursor.isNull(variantIdColumnIndex) ? null : cursor.getLong(variantIdColumnIndex),
                        converters.__offerVariantTypeConverter.fromString(cursor.isNull(variantTypeColumnIndex) ? null : cursor.getString(variantTypeColumnIndex)),
                        cursor.isNull(variantDiscountPriceColumnIndex) ? null : cursor.getString(variantDiscountPriceColumnIndex),
                        cursor.isNull(variantProductNameColumnIndex) ? null : cursor.getString(variantProductNameColumnIndex),
                        cursor.isNull(variantProductPriceColumnIndex) ? null : cursor.getString(variantProductPriceColumnIndex),
                        cursor.isNull(variantProductImgUrlColumnIndex) ? null : cursor.getString(variantProductImgUrlColumnIndex),
                        productCategory,
                        cursor.isNull(variantTradeItemPriceInMoneyColumnIndex) ? null : cursor.getString(variantTradeItemPriceInMoneyColumnIndex),
                        cursor.isNull(variantTradeItemPriceInBonusesColumnIndex) ? null : cursor.getLong(variantTradeItemPriceInBonusesColumnIndex),
                        cursor.isNull(variantTradeItemCashBackPercentageColumnIndex) ? null : cursor.getInt(variantTradeItemCashBackPercentageColumnIndex)
                );
            }

            final OfferPromos promos;

            // promos becomes null only when promotions_is_exists and all fourteen discount and
            // cash-back columns are NULL; a row that has only promotions_is_exists set still
            // yields an OfferPromos whose two promotions are both null, so callers must check the
            // inner promotions as well as the outer object.
            if (
                    cursor.isNull(promotionsIsExistsColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoIdColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoTypeColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoNameColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoPercentColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex) &&
                            cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoIdColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoTypeColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoNameColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoPercentColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex) &&
                            cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex)
            ) {
                // Offers with no promotion data at all therefore carry null promos, not an empty
                // OfferPromos.
                promos = null;
            } else {
                final OfferPromotion discountPromo;

                // The discount promotion is null only when all seven of its columns, including its
                // criteria columns, are NULL; a row with only a receipt total price set still
                // creates an OfferPromotion whose id, type, name and percent are null.
                if (
                        cursor.isNull(promotionsDiscountPromoIdColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoTypeColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoNameColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoPercentColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex) &&
                                cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex)
                ) {
                    // A null discount promotion does not stop promos being built when the exists
                    // flag or any cash-back column is set.
                    discountPromo = null;
                } else {
                    final PromotionCriteria discountPromoCriteria;

                    // Criteria is null only when the receipt total price and both date bounds are
                    // NULL, so criteria with a null date range but a non-null total price, or the
                    // reverse, are both possible.
                    if (
                            cursor.isNull(promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex) &&
                                    cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex) &&
                                    cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex)
                    ) {
                        // With no criteria columns set, the discount promotion is still built if
                        // any of its id, type, name or percent columns is set, and it then carries
                        // null criteria.
                        discountPromoCriteria = null;
                    } else {
                        final PromotionDatesRange dateRange;

                        // The date range is built as soon as either bound is non-null, so a
                        // PromotionDatesRange may carry one null bound, an open start or an open end, and
                        // code reading it must allow for that.
                        if (
                                cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex) &&
                                        cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex)
                        ) {
                            // This branch is reached when only the receipt total price is set,
                            // giving a PromotionCriteria with a null range and that price.
                            dateRange = null;
                        } else {
                            // Each bound is checked separately again. For example, a row with only
                            // the upper bound set gives a PromotionDatesRange of null and that
                            // upper string.
                            dateRange = new PromotionDatesRange(
                                    cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex) ? null : cursor.getString(promotionsDiscountPromoCriteriaDatesRangeLowerColumnIndex),
                                    cursor.isNull(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex) ? null : cursor.getString(promotionsDiscountPromoCriteriaDatesRangeUpperColumnIndex)
                            );
                        }

                        // PromotionCriteria takes the date range first and the receipt total price
                        // second, the reverse of the order in which the columns are tested. The
                        // total price stays a string.
                        discountPromoCriteria = new PromotionCriteria(
                                dateRange,
                                cursor.isNull(promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex) ? null : cursor.getString(promotionsDiscountPromoCriteriaReceiptTotalPriceColumnIndex)
                        );
                    }

                    // Promotion types go through fromDbValue on the promotion type converter, a
                    // different method from the variant's fromString. As with the variant, a NULL
                    // type column passes null to it. Percent is read as text, not as a number.
                    discountPromo = new OfferPromotion(
                            cursor.isNull(promotionsDiscountPromoIdColumnIndex) ? null : cursor.getLong(promotionsDiscountPromoIdColumnIndex),
                            converters.__promotionTypeConverter.fromDbValue(cursor.isNull(promotionsDiscountPromoTypeColumnIndex) ? null : cursor.getString(promotionsDiscountPromoTypeColumnIndex)),
                            cursor.isNull(promotionsDiscountPromoNameColumnIndex) ? null : cursor.getString(promotionsDiscountPromoNameColumnIndex),
                            cursor.isNull(promotionsDiscountPromoPercentColumnIndex) ? null : cursor.getString(promotionsDiscountPromoPercentColumnIndex),
                            discountPromoCriteria
                    );
                }

                final OfferPromotion cashBackPromo;

                // The cash-back promotion uses exactly the same nested null rules as the discount
                // promotion, only over the cash-back columns; when changing either block, keep the
                // two in step so both promotion kinds map the same way.
                if (
                        cursor.isNull(promotionsCashBackPromoIdColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoTypeColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoNameColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoPercentColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex) &&
                                cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex)
                ) {
                    // Likewise, a null cash-back promotion does not stop promos being built from
                    // the discount side or the exists flag.
                    cashBackPromo = null;
                } else {
                    // This is built only inside the cash-back branch, so a cash-back promotion
                    // with no criteria columns set gets null criteria, just as the discount side
                    // does.
                    final PromotionCriteria cashBackPromoCriteria;

                    // This is the same three-column test as the discount criteria, here over the
                    // cash-back receipt total price and date bounds.
                    if (
                            cursor.isNull(promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex) &&
                                    cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex) &&
                                    cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex)
                    ) {
                        cashBackPromoCriteria = null;
                    } else {
                        final PromotionDatesRange dateRange;

                        // Either cash-back date bound being present is enough to build the range,
                        // matching the discount side.
                        if (
                                cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex) &&
                                        cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex)
                        ) {
                            dateRange = null;
                        } else {
                            dateRange = new PromotionDatesRange(
                                    cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex) ? null : cursor.getString(promotionsCashBackPromoCriteriaDatesRangeLowerColumnIndex),
                                    cursor.isNull(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex) ? null : cursor.getString(promotionsCashBackPromoCriteriaDatesRangeUpperColumnIndex)
                            );
                        }

                        // The argument order matches the discount criteria: range first, receipt
                        // total price second.
                        cashBackPromoCriteria = new PromotionCriteria(
                                dateRange,
                                cursor.isNull(promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex) ? null : cursor.getString(promotionsCashBackPromoCriteriaReceiptTotalPriceColumnIndex)
                        );
                    }

                    // The cash-back promotion is built from its own columns, but through the same
                    // promotion type converter as the discount promotion, so both kinds decode
                    // type strings identically.
                    cashBackPromo = new OfferPromotion(
                            cursor.isNull(promotionsCashBackPromoIdColumnIndex) ? null : cursor.getLong(promotionsCashBackPromoIdColumnIndex),
                            converters.__promotionTypeConverter.fromDbValue(cursor.isNull(promotionsCashBackPromoTypeColumnIndex) ? null : cursor.getString(promotionsCashBackPromoTypeColumnIndex)),
                            cursor.isNull(promotionsCashBackPromoNameColumnIndex) ? null : cursor.getString(promotionsCashBackPromoNameColumnIndex),
                            cursor.isNull(promotionsCashBackPromoPercentColumnIndex) ? null : cursor.getString(promotionsCashBackPromoPercentColumnIndex),
                            cashBackPromoCriteria
                    );
                }

                // promotions_is_exists is converted inline without a temporary: NULL gives null, 0
                // gives false and any other value gives true. A row with promotions_is_exists set
                // to 1 and all fourteen promotion columns NULL therefore produces
                // OfferPromos(true, null, null).
                promos = new OfferPromos(
                        cursor.isNull(promotionsIsExistsColumnIndex) ? null : cursor.getInt(promotionsIsExistsColumnIndex) != 0,
                        discountPromo,
                        cashBackPromo
                );
            }

            final OfferPermissions permission;

            // permission is null only when both flags are NULL; otherwise each flag keeps its own
            // null, so an OfferPermissions may hold one null flag and one set flag.
            if (cursor.isNull(permissionIsPreOrderAllowedColumnIndex) && cursor.isNull(permissionIsDeliveryAllowedColumnIndex)) {
                // When both flags are NULL, Offer gets a null permission object rather than one
                // holding two nulls.
                permission = null;
            } else {
                // Each flag passes through an Integer temporary so that NULL stays null. For
                // example, pre-order 1 with delivery NULL gives OfferPermissions(true, null).
                final Integer isPreOrderAllowedTemp = cursor.isNull(permissionIsPreOrderAllowedColumnIndex) ? null : cursor.getInt(permissionIsPreOrderAllowedColumnIndex);
                final Boolean isPreOrderAllowed = isPreOrderAllowedTemp == null ? null : isPreOrderAllowedTemp != 0;
                final Integer idDeliveryAllowedTemp = cursor.isNull(permissionIsDeliveryAllowedColumnIndex) ? null : cursor.getInt(permissionIsDeliveryAllowedColumnIndex);
                final Boolean isDeliveryAllowed = idDeliveryAllowedTemp == null ? null : idDeliveryAllowedTemp != 0;

                // The constructor takes pre-order allowed first and delivery allowed second,
                // matching the temporaries above.
                permission = new OfferPermissions(
                        isPreOrderAllowed,
                        isDeliveryAllowed
                );
            }

            // The twenty mapped values are passed in Offer's constructor order. In that order,
            // variant, promos and permission come before amountPerView and the bonuses flags, even
            // though those were read earlier. The last four arguments are the same fixed values
            // for every row and are read from no column, so nothing in the query result changes
            // them.
            final Offer offer = new Offer(
                    id,
                    name,
                    about,
                    imageUrl,
                    thumbImageUrl,
                    outcome,
                    ingredients,
                    description,
                    pubStartDate,
                    pubFinalDate,
                    isNovelty,
                    noveltyDateRange,
                    isFavourite,
                    isPriceHidden,
                    variant,
                    promos,
                    permission,
                    amountPerView,
                    isBonusesPerViewAvailable,
                    isBonusesPerViewCollected
            , null, null, 0, -1f);

            // ordinal is read with a plain getInt, with no null check, so a NULL pre_order_counter
            // is not kept as null; the Android Cursor contract leaves the value returned for NULL
            // to the implementation, commonly 0, so rows without a counter cannot be told apart by
            // ordinal from rows whose counter is 0.
            offer.setPreOrderCounter(cursor.getInt(orderColumnIndex));

            // Offers are appended in cursor order, so the list keeps the query's row order within
            // the page.
            result.add(offer);
        }

        // The list is empty when the cursor has no rows after its starting position. The cursor is
        // left positioned after its last row and is not closed here, so closing it stays with the
        // caller.
        return result;
    }

}
