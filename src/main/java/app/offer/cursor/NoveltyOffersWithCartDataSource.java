/*
 * Converts the rows of one page of an offers query into Offer objects for a paged list. The paging
 * base class runs the query over a window of rows and passes the resulting cursor to convertRows.
 * convertRows resolves every column index once, then walks the rows, turning integer flags into
 * nullable Booleans. It also groups the prefixed columns into a novelty date range, a variant with
 * its category, a pair of promotions with their criteria and date ranges, and a permissions
 * object. The converters reference is the only state kept between calls, and nothing is cached
 * between rows or pages.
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
 * Maps each row of an offers query into an Offer. Flat, prefixed columns such as "variant_*",
 * "promotions_*" and "permission_*" are rebuilt into nested objects. Each nested object comes out
 * null when all of its columns are null.
 */
public class NoveltyOffersWithCartDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    /**
     * Holds the type converters used to turn stored type names into OfferVariantType and
     * PromotionType values.
     */
    public final OfferDaoImpl converters;
    /**
     * The database, query, transaction flag and table names are handed unchanged to the paging
     * base class, which runs the query; this class adds only the converters reference used while
     * mapping rows.
     */
    public NoveltyOffersWithCartDataSource(OfferDaoImpl converters, RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        // The superclass constructor has to run first, so the converters field is not yet assigned
        // while it runs.
        super(database, query, inTransaction, tables);
        // convertRows dereferences this field only on rows that build a variant or a promotion, so
        // a null here would fail on the first such row rather than at construction.
        this.converters = converters;
    }

    /**
     * Reads every row from the cursor's current position to the end, in order, and builds one
     * Offer per row. An empty cursor gives an empty list. The column indexes are looked up once,
     * before the loop, so the per-row work is reading only.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow throws when the cursor has no column of that name, so every column
        // listed in this block must be in the query's result even if the rows hold only NULLs in
        // it; a renamed or dropped column fails the whole page before any row is read.
        int preOrderCounterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // The same column name is resolved again, so this index equals preOrderCounterIndex; both
        // are read at the end of each row.
        int preOrderCounterIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // Lookups use the exact column names the query produces, so prefixes below such as
        // variant_ and promotions_discount_promotion_ must match those names character for
        // character.
        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int aboutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "about");
        int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        int thumbImageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        int outcomeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        int ingredientsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
        // The publication dates are looked up as plain text columns; nothing in this class parses
        // them or checks that the start comes before the end.
        int pubStartDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        int pubFinalDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        int isNoveltyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        int isFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        int isPriceHiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        // amount_per_view is read as a String further down, not as a number.
        int amountPerViewIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        int bonusesAvailableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        int bonusesCollectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // The two novelty bounds together decide whether a noveltyDateRange object is built at
        // all.
        int noveltyLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        int noveltyUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // The variant block spans these nine columns plus the three category columns below, twelve
        // in all, and all twelve take part in the variant's null test.
        int variantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        int variantTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        int variantDiscountPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        int variantProductNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        int variantProductPriceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        int variantProductImgUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        int variantPriceInMoneyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        int variantPriceInBonusesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        int variantCashBackIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        int categoryParentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The fifteen promotions_ columns split into the is_exists flag, seven discount columns
        // and seven cash-back columns; all fifteen together decide whether promos is null.
        int promotionsExistIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        int discountIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        int discountTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        int discountNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        int discountPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        int discountReceiptTotalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        int discountDatesLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        int discountDatesUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        int cashBackIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        int cashBackTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        int cashBackNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        int cashBackPercentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        int cashBackReceiptTotalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        int cashBackDatesLowerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        int cashBackDatesUpperIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission columns are the last lookup; after this point no further index is
        // resolved and the per-row loop begins.
        int preOrderAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        int deliveryAllowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // The initial capacity is taken from the total row count. moveToNext starts at the first
        // row only if the cursor has not yet been advanced.
        ArrayList<Offer> offers = new ArrayList(cursor.getCount());

        // Rows are visited in cursor order and the loop stops when moveToNext returns false; the
        // cursor is never closed here, so closing it stays with the caller that supplied it.
        while(cursor.moveToNext()) {
            // The id is read without a null check. Cursor leaves the result of getInt on a SQL
            // NULL to the implementation, so a null id does not become a null Integer here.
            int id = cursor.getInt(idIndex);
            // Every nullable String column follows the same shape: isNull is checked first so that
            // a SQL NULL is always stored as a Java null, whatever getString would return for it.
            String name;
            if (cursor.isNull(nameIndex)) {
                name = null;
            } else {
                name = cursor.getString(nameIndex);
            }

            String about;
            if (cursor.isNull(aboutIndex)) {
                about = null;
            } else {
                about = cursor.getString(aboutIndex);
            }

            // Image and thumbnail URLs are kept as raw strings with no format check, and either
            // may be null independently of the other.
            String imageUrl;
            if (cursor.isNull(imageUrlIndex)) {
                imageUrl = null;
            } else {
                imageUrl = cursor.getString(imageUrlIndex);
            }

            String thumbImageUrl;
            if (cursor.isNull(thumbImageUrlIndex)) {
                thumbImageUrl = null;
            } else {
                thumbImageUrl = cursor.getString(thumbImageUrlIndex);
            }

            // Outcome, ingredients and description are free text read independently, so any mix of
            // NULL and non-NULL among them is accepted.
            String outcome;
            if (cursor.isNull(outcomeIndex)) {
                outcome = null;
            } else {
                outcome = cursor.getString(outcomeIndex);
            }

            String ingredients;
            if (cursor.isNull(ingredientsIndex)) {
                ingredients = null;
            } else {
                ingredients = cursor.getString(ingredientsIndex);
            }

            String description;
            if (cursor.isNull(descriptionIndex)) {
                description = null;
            } else {
                description = cursor.getString(descriptionIndex);
            }

            // The publication dates stay as the text stored in the row, so a value in any format,
            // or a final date earlier than the start date, passes through unchanged.
            String pubStartDate;
            if (cursor.isNull(pubStartDateIndex)) {
                pubStartDate = null;
            } else {
                pubStartDate = cursor.getString(pubStartDateIndex);
            }

            String pubFinalDate;
            if (cursor.isNull(pubFinalDateIndex)) {
                pubFinalDate = null;
            } else {
                pubFinalDate = cursor.getString(pubFinalDateIndex);
            }

            // The boolean columns are stored as integers and mapped to a three-state Boolean. NULL
            // stays null, 0 becomes false, and any other value becomes true, so 1 and 2 are both
            // true. Checking only for 1 would turn 2 into false.
            Integer noveltyValue;
            // Reading into a nullable Integer first keeps three outcomes apart: NULL, zero and
            // non-zero.
            if (cursor.isNull(isNoveltyIndex)) {
                noveltyValue = null;
            } else {
                noveltyValue = cursor.getInt(isNoveltyIndex);
            }

            Boolean isNovelty;
            if (noveltyValue == null) {
                isNovelty = null;
            } else {
                // Starts from true and clears it only for zero, so a stored 1 gives true, a stored
                // 0 gives false and a stored 5 still gives true.
                boolean novelty = true;
                if (noveltyValue == 0) {
                    novelty = false;
                }

                isNovelty = novelty;
            }

            // The flag variable is reused for several boolean columns. Every use assigns it on
            // both branches before it is read, so no value carries over from the previous column.
            // Any new use must also assign it first.
            Integer flag;
            // is_favourite uses the shared flag variable; for a row with is_favourite NULL, flag
            // becomes null and isFavourite stays null rather than false.
            if (cursor.isNull(isFavouriteIndex)) {
                flag = null;
            } else {
                flag = cursor.getInt(isFavouriteIndex);
            }

            Boolean isFavourite;
            if (flag == null) {
                isFavourite = null;
            } else {
                // The comparison with zero gives the same result as the novelty block above in a
                // shorter form: 0 gives false, any other integer gives true.
                isFavourite = flag != 0;
            }

            // flag is overwritten on both branches, so the is_favourite value read above cannot
            // leak into isPriceHidden.
            if (cursor.isNull(isPriceHiddenIndex)) {
                flag = null;
            } else {
                flag = cursor.getInt(isPriceHiddenIndex);
            }

            Boolean isPriceHidden;
            if (flag == null) {
                isPriceHidden = null;
            } else {
                isPriceHidden = flag != 0;
            }

            // amount_per_view is kept as a String; if the column holds a number, the cursor
            // returns its text form, and any parsing is left to users of Offer.
            String amountPerView;
            if (cursor.isNull(amountPerViewIndex)) {
                amountPerView = null;
            } else {
                amountPerView = cursor.getString(amountPerViewIndex);
            }

            // The column is read into flag before the Boolean is declared. The mapping is the same
            // as for the other flags.
            Boolean isBonusesAvailable;
            // The bonuses-available column is handled like the other flags: NULL stays null, zero
            // gives false and any other integer gives true.
            if (cursor.isNull(bonusesAvailableIndex)) {
                flag = null;
            } else {
                flag = cursor.getInt(bonusesAvailableIndex);
            }

            if (flag == null) {
                isBonusesAvailable = null;
            } else {
                isBonusesAvailable = flag != 0;
            }

            // The collected flag is read independently of the available flag, so combinations such
            // as collected true with available false or null pass through without any check.
            if (cursor.isNull(bonusesCollectedIndex)) {
                flag = null;
            } else {
                flag = cursor.getInt(bonusesCollectedIndex);
            }

            Boolean isBonusesCollected;
            if (flag == null) {
                isBonusesCollected = null;
            } else {
                isBonusesCollected = flag != 0;
            }

            // Each embedded object is null only when all of its columns are null.
            OfferDatesRange noveltyDateRange;
            // Example: a lower bound with upper NULL still builds a range whose upper bound is
            // null; only when both bounds are NULL is noveltyDateRange null.
            if (!cursor.isNull(noveltyLowerIndex) || !cursor.isNull(noveltyUpperIndex)) {
                String noveltyLower;
                if (cursor.isNull(noveltyLowerIndex)) {
                    noveltyLower = null;
                } else {
                    noveltyLower = cursor.getString(noveltyLowerIndex);
                }

                String noveltyUpper;
                if (cursor.isNull(noveltyUpperIndex)) {
                    noveltyUpper = null;
                } else {
                    noveltyUpper = cursor.getString(noveltyUpperIndex);
                }

                // OfferDatesRange receives lower first and upper second, in the same order as the
                // two columns.
                noveltyDateRange = new OfferDatesRange(noveltyLower, noveltyUpper);
            } else {
                // With both novelty bounds NULL the Offer gets a null range, not a range holding
                // two nulls.
                noveltyDateRange = null;
            }

            OfferVariant variant;
            // The variant is built when any of its twelve columns is non-null, and the category
            // columns count too. A row with only a category name therefore gives a variant whose
            // own fields are all null but whose category is set.
            if (!cursor.isNull(variantIdIndex) || !cursor.isNull(variantTypeIndex) || !cursor.isNull(variantDiscountPriceIndex) || !cursor.isNull(variantProductNameIndex) || !cursor.isNull(variantProductPriceIndex) || !cursor.isNull(variantProductImgUrlIndex) || !cursor.isNull(variantPriceInMoneyIndex) || !cursor.isNull(variantPriceInBonusesIndex) || !cursor.isNull(variantCashBackIndex) || !cursor.isNull(categoryIdIndex) || !cursor.isNull(categoryParentIdIndex) || !cursor.isNull(categoryNameIndex)) {
                // The variant id is read as a long, so values beyond the int range are kept intact
                // here.
                Long variantId;
                if (cursor.isNull(variantIdIndex)) {
                    variantId = null;
                } else {
                    variantId = cursor.getLong(variantIdIndex);
                }

                String variantTypeName;
                if (cursor.isNull(variantTypeIndex)) {
                    variantTypeName = null;
                } else {
                    variantTypeName = cursor.getString(variantTypeIndex);
                }

                // The converter is called even when the stored type name is null. What a null name
                // maps to is decided by the converter.
                OfferVariantType variantType = converters.__offerVariantTypeConverter.fromString(variantTypeName);
                // The discount price is kept as text, like the product price and the money price
                // below; none of the three is parsed or compared here.
                String discountPrice;
                if (cursor.isNull(variantDiscountPriceIndex)) {
                    discountPrice = null;
                } else {
                    discountPrice = cursor.getString(variantDiscountPriceIndex);
                }

                String productName;
                if (cursor.isNull(variantProductNameIndex)) {
                    productName = null;
                } else {
                    productName = cursor.getString(variantProductNameIndex);
                }

                String productPrice;
                if (cursor.isNull(variantProductPriceIndex)) {
                    productPrice = null;
                } else {
                    productPrice = cursor.getString(variantProductPriceIndex);
                }

                String productImgUrl;
                if (cursor.isNull(variantProductImgUrlIndex)) {
                    productImgUrl = null;
                } else {
                    productImgUrl = cursor.getString(variantProductImgUrlIndex);
                }

                // The money price is read before the category columns, though the constructor
                // below takes it after the category.
                String priceInMoney;
                if (cursor.isNull(variantPriceInMoneyIndex)) {
                    priceInMoney = null;
                } else {
                    priceInMoney = cursor.getString(variantPriceInMoneyIndex);
                }

                // The bonus price is the only variant number read as a long. The cash-back
                // percentage and the ids are read as ints, so a value beyond the int range in
                // those columns would not survive.
                Long priceInBonuses;
                if (cursor.isNull(variantPriceInBonusesIndex)) {
                    priceInBonuses = null;
                } else {
                    priceInBonuses = cursor.getLong(variantPriceInBonusesIndex);
                }

                // A NULL cash-back percentage stays null rather than becoming 0, so users of the
                // variant can tell a missing value from an actual zero.
                Integer cashBackPercentage;
                if (cursor.isNull(variantCashBackIndex)) {
                    cashBackPercentage = null;
                } else {
                    cashBackPercentage = cursor.getInt(variantCashBackIndex);
                }

                ProductCategory category;
                // The category is a nested embedded object with its own all-null rule. It can be
                // null while the surrounding variant is not.
                if (!cursor.isNull(categoryIdIndex) || !cursor.isNull(categoryParentIdIndex) || !cursor.isNull(categoryNameIndex)) {
                    // Category ids are read as longs, the same width as the variant id.
                    Long categoryId;
                    if (cursor.isNull(categoryIdIndex)) {
                        categoryId = null;
                    } else {
                        categoryId = cursor.getLong(categoryIdIndex);
                    }

                    // The parent id follows the same NULL-to-null rule as the category id, and no
                    // link between the two ids is checked.
                    Long categoryParentId;
                    if (cursor.isNull(categoryParentIdIndex)) {
                        categoryParentId = null;
                    } else {
                        categoryParentId = cursor.getLong(categoryParentIdIndex);
                    }

                    String categoryName;
                    if (cursor.isNull(categoryNameIndex)) {
                        categoryName = null;
                    } else {
                        categoryName = cursor.getString(categoryNameIndex);
                    }

                    // Example: category_id 7 with parent_id and name NULL gives a ProductCategory
                    // with only its id set, the parent and name left null.
                    category = new ProductCategory(categoryId, categoryParentId, categoryName);
                } else {
                    // A null category leaves the variant's category null even when the variant
                    // itself was built from its other columns.
                    category = null;
                }

                // The category is passed before the money price, not in column order. Most of
                // these arguments are Strings or Integers, so a swapped position would still
                // compile.
                variant = new OfferVariant(variantId, variantType, discountPrice, productName, productPrice, productImgUrl, category, priceInMoney, priceInBonuses, cashBackPercentage);
            } else {
                // Only when all twelve variant and category columns are NULL does the offer get no
                // variant.
                variant = null;
            }

            OfferPromos promos;
            // Promos are null only when all fifteen promotion columns are null, including
            // promotions_is_exists. A row where only is_exists is set, even to 0, gives a non-null
            // OfferPromos with both promotions null.
            if (cursor.isNull(promotionsExistIndex) && cursor.isNull(discountIdIndex) && cursor.isNull(discountTypeIndex) && cursor.isNull(discountNameIndex) && cursor.isNull(discountPercentIndex) && cursor.isNull(discountReceiptTotalIndex) && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex) && cursor.isNull(cashBackIdIndex) && cursor.isNull(cashBackTypeIndex) && cursor.isNull(cashBackNameIndex) && cursor.isNull(cashBackPercentIndex) && cursor.isNull(cashBackReceiptTotalIndex) && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                // This is the only case where the offer's promos field is null; any single
                // non-null promotion column sends the row to the else branch, which always builds
                // an OfferPromos.
                promos = null;
            } else {
                // is_exists uses the same NULL, zero and non-zero mapping as the other flags, but
                // through its own variable rather than flag.
                Integer existsValue;
                if (cursor.isNull(promotionsExistIndex)) {
                    existsValue = null;
                } else {
                    existsValue = cursor.getInt(promotionsExistIndex);
                }

                // isExists is stored as given and is not checked against whether either promotion
                // was actually built.
                Boolean isExists;
                // Example: is_exists 0 with every other promotion column NULL gives an OfferPromos
                // with isExists false and both promotions null.
                if (existsValue == null) {
                    isExists = null;
                } else {
                    isExists = existsValue != 0;
                }

                OfferPromotion discountPromotion;
                // The discount promotion has its own all-null test over its seven columns. It is
                // independent of the cash-back promotion, so either one, both, or neither can be
                // present inside a non-null OfferPromos.
                if (!cursor.isNull(discountIdIndex) || !cursor.isNull(discountTypeIndex) || !cursor.isNull(discountNameIndex) || !cursor.isNull(discountPercentIndex) || !cursor.isNull(discountReceiptTotalIndex) || !cursor.isNull(discountDatesLowerIndex) || !cursor.isNull(discountDatesUpperIndex)) {
                    // The promotion id is read as a long, like the variant and category ids.
                    Long discountId;
                    if (cursor.isNull(discountIdIndex)) {
                        discountId = null;
                    } else {
                        discountId = cursor.getLong(discountIdIndex);
                    }

                    String discountTypeName;
                    if (cursor.isNull(discountTypeIndex)) {
                        discountTypeName = null;
                    } else {
                        discountTypeName = cursor.getString(discountTypeIndex);
                    }

                    // As with the variant type, a null type name is still handed to the converter.
                    PromotionType discountType = converters.__promotionTypeConverter.fromDbValue(discountTypeName);
                    String discountName;
                    if (cursor.isNull(discountNameIndex)) {
                        discountName = null;
                    } else {
                        discountName = cursor.getString(discountNameIndex);
                    }

                    // The discount percent is kept as text and is neither parsed nor
                    // range-checked, so any stored value passes through as it is.
                    String discountPercent;
                    if (cursor.isNull(discountPercentIndex)) {
                        discountPercent = null;
                    } else {
                        discountPercent = cursor.getString(discountPercentIndex);
                    }

                    PromotionCriteria discountCriteria;
                    // The criteria are null only when the receipt total and both date bounds are
                    // all null. A receipt total on its own gives criteria with null dates.
                    if (cursor.isNull(discountReceiptTotalIndex) && cursor.isNull(discountDatesLowerIndex) && cursor.isNull(discountDatesUpperIndex)) {
                        discountCriteria = null;
                    } else {
                        // The receipt total is kept as text and passed to PromotionCriteria as its
                        // second argument.
                        String discountReceiptTotal;
                        if (cursor.isNull(discountReceiptTotalIndex)) {
                            discountReceiptTotal = null;
                        } else {
                            discountReceiptTotal = cursor.getString(discountReceiptTotalIndex);
                        }

                        PromotionDatesRange discountDates;
                        // The date range is built when at least one bound is present, so a
                        // one-sided range, such as a lower bound with a null upper bound, is kept
                        // as it is.
                        if (!cursor.isNull(discountDatesLowerIndex) || !cursor.isNull(discountDatesUpperIndex)) {
                            String discountLower;
                            if (cursor.isNull(discountDatesLowerIndex)) {
                                discountLower = null;
                            } else {
                                discountLower = cursor.getString(discountDatesLowerIndex);
                            }

                            String discountUpper;
                            if (cursor.isNull(discountDatesUpperIndex)) {
                                discountUpper = null;
                            } else {
                                discountUpper = cursor.getString(discountDatesUpperIndex);
                            }

                            // PromotionDatesRange takes lower first and upper second, in column
                            // order.
                            discountDates = new PromotionDatesRange(discountLower, discountUpper);
                        } else {
                            // When both date bounds are NULL but a receipt total is present, the
                            // criteria carry a null date range.
                            discountDates = null;
                        }

                        // The PromotionCriteria constructor takes the dates first and the receipt
                        // total second, the reverse of the order the columns are read in.
                        discountCriteria = new PromotionCriteria(discountDates, discountReceiptTotal);
                    }

                    // OfferPromotion takes id, type, name, percent and criteria in that order; the
                    // cash-back block below builds its promotion with the same argument order.
                    discountPromotion = new OfferPromotion(discountId, discountType, discountName, discountPercent, discountCriteria);
                } else {
                    // A NULL in all seven discount columns leaves the discount promotion null even
                    // when the cash-back promotion or is_exists is set.
                    discountPromotion = null;
                }

                OfferPromotion cashBackPromotion;
                // The same layout as the discount block, applied to the cash-back columns. Keep
                // the two blocks in step when a column is added to either one.
                if (!cursor.isNull(cashBackIdIndex) || !cursor.isNull(cashBackTypeIndex) || !cursor.isNull(cashBackNameIndex) || !cursor.isNull(cashBackPercentIndex) || !cursor.isNull(cashBackReceiptTotalIndex) || !cursor.isNull(cashBackDatesLowerIndex) || !cursor.isNull(cashBackDatesUpperIndex)) {
                    // Each cash-back column is read through its own index, none shared with the
                    // discount block, so a wrong index here would mix the two promotions without
                    // any error.
                    Long cashBackId;
                    if (cursor.isNull(cashBackIdIndex)) {
                        cashBackId = null;
                    } else {
                        cashBackId = cursor.getLong(cashBackIdIndex);
                    }

                    String cashBackTypeName;
                    if (cursor.isNull(cashBackTypeIndex)) {
                        cashBackTypeName = null;
                    } else {
                        cashBackTypeName = cursor.getString(cashBackTypeIndex);
                    }

                    // As in the discount block, the cash-back type name goes to the promotion type
                    // converter even when it is null.
                    PromotionType cashBackType = converters.__promotionTypeConverter.fromDbValue(cashBackTypeName);
                    String cashBackName;
                    if (cursor.isNull(cashBackNameIndex)) {
                        cashBackName = null;
                    } else {
                        cashBackName = cursor.getString(cashBackNameIndex);
                    }

                    // The cash-back percent is kept as text, like the discount percent.
                    String cashBackPercent;
                    if (cursor.isNull(cashBackPercentIndex)) {
                        cashBackPercent = null;
                    } else {
                        cashBackPercent = cursor.getString(cashBackPercentIndex);
                    }

                    PromotionCriteria cashBackCriteria;
                    // The criteria are null only when all three cash-back criteria columns are
                    // null.
                    if (cursor.isNull(cashBackReceiptTotalIndex) && cursor.isNull(cashBackDatesLowerIndex) && cursor.isNull(cashBackDatesUpperIndex)) {
                        // Example: receipt total, lower and upper all NULL give null criteria,
                        // while a receipt total on its own gives criteria with a null date range.
                        cashBackCriteria = null;
                    } else {
                        String cashBackReceiptTotal;
                        if (cursor.isNull(cashBackReceiptTotalIndex)) {
                            cashBackReceiptTotal = null;
                        } else {
                            cashBackReceiptTotal = cursor.getString(cashBackReceiptTotalIndex);
                        }

                        PromotionDatesRange cashBackDates;
                        // A one-sided cash-back range is kept as it is, the same as the discount
                        // range.
                        if (!cursor.isNull(cashBackDatesLowerIndex) || !cursor.isNull(cashBackDatesUpperIndex)) {
                            String cashBackLower;
                            if (cursor.isNull(cashBackDatesLowerIndex)) {
                                cashBackLower = null;
                            } else {
                                cashBackLower = cursor.getString(cashBackDatesLowerIndex);
                            }

                            String cashBackUpper;
                            if (cursor.isNull(cashBackDatesUpperIndex)) {
                                cashBackUpper = null;
                            } else {
                                cashBackUpper = cursor.getString(cashBackDatesUpperIndex);
                            }

                            cashBackDates = new PromotionDatesRange(cashBackLower, cashBackUpper);
                        } else {
                            cashBackDates = null;
                        }

                        // Dates come first and the receipt total second, matching the discount
                        // criteria.
                        cashBackCriteria = new PromotionCriteria(cashBackDates, cashBackReceiptTotal);
                    }

                    // Same argument order as the discount promotion: id, type, name, percent,
                    // criteria.
                    cashBackPromotion = new OfferPromotion(cashBackId, cashBackType, cashBackName, cashBackPercent, cashBackCriteria);
                } else {
                    // A null here means only that the seven cash-back columns were all NULL; the
                    // discount promotion and is_exists may still be set.
                    cashBackPromotion = null;
                }

                // OfferPromos takes the exists flag, then the discount promotion, then the
                // cash-back promotion; the two promotions share a type, so swapping them would
                // still compile.
                promos = new OfferPromos(isExists, discountPromotion, cashBackPromotion);
            }

            OfferPermissions permissions;
            // Permissions are null only when both permission columns are null. If just one is set,
            // the other flag stays null inside a non-null OfferPermissions.
            if (cursor.isNull(preOrderAllowedIndex) && cursor.isNull(deliveryAllowedIndex)) {
                permissions = null;
            } else {
                // flag is reused once more; both branches assign it, so the value from
                // is_bonuses_per_view_collected does not carry over.
                if (cursor.isNull(preOrderAllowedIndex)) {
                    flag = null;
                } else {
                    flag = cursor.getInt(preOrderAllowedIndex);
                }

                Boolean isPreOrderAllowed;
                if (flag == null) {
                    isPreOrderAllowed = null;
                } else {
                    isPreOrderAllowed = flag != 0;
                }

                if (cursor.isNull(deliveryAllowedIndex)) {
                    flag = null;
                } else {
                    flag = cursor.getInt(deliveryAllowedIndex);
                }

                Boolean isDeliveryAllowed;
                if (flag == null) {
                    isDeliveryAllowed = null;
                } else {
                    isDeliveryAllowed = flag != 0;
                }

                // OfferPermissions takes the pre-order flag first and the delivery flag second,
                // both Booleans, so their order must match the constructor.
                permissions = new OfferPermissions(isPreOrderAllowed, isDeliveryAllowed);
            }

            // The arguments are positional and many share a type: the String fields, and the
            // Boolean flags such as isNovelty and isFavourite. A reordering in the Offer
            // constructor would compile and silently shift values between fields. amountPerView
            // and the bonus flags come last, after permissions, even though they are read earlier.
            Offer offer = new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, pubStartDate, pubFinalDate, isNovelty, noveltyDateRange, isFavourite, isPriceHidden, variant, promos, permissions, amountPerView, isBonusesAvailable, isBonusesCollected, null, null, 0, -1f);
            // pre_order_counter is read with getInt and no isNull check, so a NULL here does not
            // become null; the value is applied through the setter after construction.
            offer.setPreOrderCounter(cursor.getInt(preOrderCounterIndex));
            // This call reads the same column through the second index and sets the counter again
            // with the value just read, so the row's pre_order_counter is what remains on the
            // offer.
            offer.setPreOrderCounter(cursor.getInt(preOrderCounterIndex2));
            // Offers are appended in row order, so the list keeps the order of the query's rows.
            offers.add(offer);
        }

        // The list holds one Offer per row read; if the cursor was already past its last row, it
        // comes back empty.
        return offers;
    }
}
