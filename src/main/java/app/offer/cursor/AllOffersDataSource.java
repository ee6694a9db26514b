/*
 * Converts each page of offer query rows into Offer objects for Room's limit/offset paging. The
 * base LimitOffsetDataSource runs the query and passes each page's cursor to convertRows. That
 * method looks up about fifty column indexes once, then for each row reads the flat fields and
 * builds the nested objects from the inside out: the novelty date range, the variant with its
 * product category, the promotions with their discount and cash-back entries, criteria and date
 * ranges, and the permissions. A nested object stays null only when every column it draws from is
 * null. The holder DAO is shared across rows for its variant-type and promotion-type converters.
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
import androidx.room.util.CursorUtil;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Paged source that maps offer rows, including their embedded variant, promotions
 * and permissions, from a cursor.
 */
public class AllOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    /**
     * Supplies the type converters used to turn the stored variant type and promotion type strings
     * into their enum types.
     */
    public final OfferDaoImpl holder;

    /**
     * Turns every remaining row of the cursor into an Offer, in cursor order. Reading starts from
     * the cursor's current position through moveToNext, so rows already passed are skipped. An
     * empty cursor gives an empty list.
     */
    @Override
    public List<Offer> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once, before the loop, and reused for every row.
        // Each name here has to match the query's column aliases exactly. Embedded fields use
        // their prefixed names, such as variant_ and promotions_discount_promotion_.
        final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_counter");
        // The Offer's own id comes from the plain id column. The variant and both promotions have
        // separate prefixed id columns, tracked by the indexes with the _1 to _4 suffixes, so the
        // suffix and not the name tells which id is meant.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
        final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "outcome");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfPubStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_start_date");
        final int _cursorIndexOfPubFinalDate = CursorUtil.getColumnIndexOrThrow(cursor, "pub_final_date");
        final int _cursorIndexOfIsNovelty = CursorUtil.getColumnIndexOrThrow(cursor, "is_novelty");
        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
        final int _cursorIndexOfIsPriceHidden = CursorUtil.getColumnIndexOrThrow(cursor, "is_price_hidden");
        final int _cursorIndexOfAmountPerView = CursorUtil.getColumnIndexOrThrow(cursor, "amount_per_view");
        final int _cursorIndexOfIsBonusesPerViewAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_available");
        final int _cursorIndexOfIsBonusesPerViewCollected = CursorUtil.getColumnIndexOrThrow(cursor, "is_bonuses_per_view_collected");
        // These two bounds feed the novelty date range. Both are read later as strings, so this
        // class never parses a date.
        final int _cursorIndexOfLower = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_lower");
        final int _cursorIndexOfUpper = CursorUtil.getColumnIndexOrThrow(cursor, "novelty_date_range_upper");
        // Columns from variant_id through variant_product_category_name make up the nested
        // OfferVariant. The last three feed its ProductCategory, and all twelve take part in the
        // null test for the variant.
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "variant_type");
        final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_discount_price");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_name");
        final int _cursorIndexOfProductPrice = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_price");
        final int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_img_url");
        final int _cursorIndexOfPriceInMoney = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_money");
        final int _cursorIndexOfPriceInBonuses = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_price_in_bonuses");
        final int _cursorIndexOfCashBackPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "variant_trade_item_cash_back_percentage");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_parent_id");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "variant_product_category_name");
        // The promotions_ columns split into one existence flag, seven discount-promotion columns
        // and seven matching cash-back columns. Different numbered suffixes keep the two sets of
        // indexes apart, for example _Id_3 for discount and _Id_4 for cash-back.
        final int _cursorIndexOfIsExists = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_is_exists");
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_id");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_type");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_name");
        final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_percent");
        final int _cursorIndexOfReceiptTotalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfLower_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfUpper_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_discount_promotion_criteria_dates_range_upper");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_id");
        final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_type");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_name");
        final int _cursorIndexOfPercent_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_percent");
        final int _cursorIndexOfReceiptTotalPrice_1 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int _cursorIndexOfLower_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int _cursorIndexOfUpper_2 = CursorUtil.getColumnIndexOrThrow(cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission_ columns are the only inputs to OfferPermissions, each decoded as a
        // nullable boolean.
        final int _cursorIndexOfIsPreOrderAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
        // Capacity is set to the full row count. This is exact when the cursor starts before the
        // first row.
        final List<Offer> _result = new ArrayList<Offer>(cursor.getCount());
        // Each pass builds one complete Offer from the current row only. Nothing carries over
        // between rows except the column indexes and the holder's converters.
        while(cursor.moveToNext()) {
            final Offer _item;
            // The Offer id is a primitive int, unlike the boxed Long ids of the variant, category
            // and promotions further down.
            final int _tmpId;
            // The id is read with getInt and no null check, so a NULL id becomes 0 rather than
            // null.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each text column follows the pattern of isNull first, then getString, so a SQL NULL
            // reaches the Offer as a Java null.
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
            // Outcome, ingredients and description are free text. They are passed to the
            // constructor as read, with no trimming or checks.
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
            // The publication dates stay as the raw stored strings, and no parsing or comparison
            // happens here.
            final String _tmpPubStartDate;
            if (cursor.isNull(_cursorIndexOfPubStartDate)) {
                _tmpPubStartDate = null;
            } else {
                _tmpPubStartDate = cursor.getString(_cursorIndexOfPubStartDate);
            }
            final String _tmpPubFinalDate;
            if (cursor.isNull(_cursorIndexOfPubFinalDate)) {
                _tmpPubFinalDate = null;
            } else {
                _tmpPubFinalDate = cursor.getString(_cursorIndexOfPubFinalDate);
            }
            // Booleans are stored as integers and kept nullable. NULL maps to null, 0 maps to
            // false, and any other value maps to true. For example, 2 reads as true.
            final Boolean _tmpIsNovelty;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsNovelty)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfIsNovelty);
            }
            // _tmp is a boxed Integer so that a NULL column stays distinct from a stored 0 until
            // the final Boolean is chosen.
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
            // amount_per_view is read as text rather than as a number, and the Offer receives it
            // as a String.
            final String _tmpAmountPerView;
            if (cursor.isNull(_cursorIndexOfAmountPerView)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = cursor.getString(_cursorIndexOfAmountPerView);
            }
            // The bonus-per-view flags use the same three-way decoding as the other booleans. For
            // example, stored 1 and NULL give true and null.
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
            // The range is null only when both bounds are null. When just one bound is present,
            // the range is still built, with the missing bound left null.
            if (cursor.isNull(_cursorIndexOfLower) && cursor.isNull(_cursorIndexOfUpper)) {
                _tmpNoveltyDateRange = null;
            } else {
                final String _tmpLower;
                if (cursor.isNull(_cursorIndexOfLower)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = cursor.getString(_cursorIndexOfLower);
                }
                final String _tmpUpper;
                if (cursor.isNull(_cursorIndexOfUpper)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = cursor.getString(_cursorIndexOfUpper);
                }
                // OfferDatesRange takes the lower bound first and the upper second, both as raw
                // strings. Swapping them would still compile, since both are String.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower,_tmpUpper);
            }
            final OfferVariant _tmpVariant;
            // The variant is null only when all twelve of its columns are null, including the
            // nested category columns. A single non-null column, even just the category name,
            // yields a variant whose other fields are null.
            if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDiscountPrice) && cursor.isNull(_cursorIndexOfProductName) && cursor.isNull(_cursorIndexOfProductPrice) && cursor.isNull(_cursorIndexOfProductImgUrl) && cursor.isNull(_cursorIndexOfPriceInMoney) && cursor.isNull(_cursorIndexOfPriceInBonuses) && cursor.isNull(_cursorIndexOfCashBackPercentage) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfName_1)) {
                _tmpVariant = null;
            } else {
                // Variant ids are read with getLong after an isNull check, so a missing id stays
                // null instead of becoming 0 as the Offer id would.
                final Long _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
                }
                // The variant type column is read as text and only then turned into
                // OfferVariantType by the holder's converter. The converter is called even when
                // this column is NULL, as long as some other variant column holds a value.
                final OfferVariantType _tmpType;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfType);
                }
                // The raw string, possibly null, is passed to the converter unchanged. What a null
                // or unknown type becomes depends on the converter.
                _tmpType = holder.__offerVariantTypeConverter.fromString(_tmp_5);
                final String _tmpDiscountPrice;
                if (cursor.isNull(_cursorIndexOfDiscountPrice)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = cursor.getString(_cursorIndexOfDiscountPrice);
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
                final String _tmpPriceInMoney;
                if (cursor.isNull(_cursorIndexOfPriceInMoney)) {
                    _tmpPriceInMoney = null;
                } else {
                    _tmpPriceInMoney = cursor.getString(_cursorIndexOfPriceInMoney);
                }
                // The bonus price is read as a long, unlike the other prices, which are kept as
                // strings.
                final Long _tmpPriceInBonuses;
                if (cursor.isNull(_cursorIndexOfPriceInBonuses)) {
                    _tmpPriceInBonuses = null;
                } else {
                    _tmpPriceInBonuses = cursor.getLong(_cursorIndexOfPriceInBonuses);
                }
                // The cash-back percentage is a nullable Integer, so a NULL column gives null and
                // not 0.
                final Integer _tmpCashBackPercentage;
                if (cursor.isNull(_cursorIndexOfCashBackPercentage)) {
                    _tmpCashBackPercentage = null;
                } else {
                    _tmpCashBackPercentage = cursor.getInt(_cursorIndexOfCashBackPercentage);
                }
                final ProductCategory _tmpProductCategory;
                // The category is null only when its id, parent id and name are all null. A
                // category with just a name is still created.
                if (((cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfParentId)) && cursor.isNull(_cursorIndexOfName_1))) {
                    _tmpProductCategory = null;
                } else {
                    // The category id and parent id are both nullable Longs. A category with a
                    // parent but no id of its own is still built.
                    final Long _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfId_2)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = cursor.getLong(_cursorIndexOfId_2);
                    }
                    final Long _tmpParentId;
                    if (cursor.isNull(_cursorIndexOfParentId)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
                    }
                    final String _tmpName_1;
                    if (cursor.isNull(_cursorIndexOfName_1)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
                    }
                    _tmpProductCategory = new ProductCategory(_tmpId_2,_tmpParentId,_tmpName_1);
                }
                // The constructor order differs from the column order: the product category comes
                // before the money price, bonus price and cash-back percentage. Several
                // neighbouring arguments share a type, so a wrong order would still compile.
                _tmpVariant = new OfferVariant(_tmpId_1,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpPriceInMoney,_tmpPriceInBonuses,_tmpCashBackPercentage);
            }
            final OfferPromos _tmpPromotions;
            // The promotions object is null only when the existence flag and every column of both
            // the discount and the cash-back promotion are null. A row that carries only
            // promotions_is_exists still yields an OfferPromos with both promotions null.
            if (cursor.isNull(_cursorIndexOfIsExists) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfPercent) && cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfType_2) && cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfPercent_1) && cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfLower_2) && cursor.isNull(_cursorIndexOfUpper_2)) {
                _tmpPromotions = null;
            } else {
                // The existence flag is decoded like the other booleans, with NULL giving null, 0
                // giving false and anything else true. It is kept exactly as read, even when both
                // promotions below turn out null.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfIsExists)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getInt(_cursorIndexOfIsExists);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                final OfferPromotion _tmpDiscount;
                // The discount promotion is built on its own, independent of the cash-back
                // promotion. Either one can be null while the other is present.
                if (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfPercent) && cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1)) {
                    _tmpDiscount = null;
                } else {
                    // Promotion ids, like variant ids, are nullable Longs read with getLong.
                    final Long _tmpId_3;
                    if (cursor.isNull(_cursorIndexOfId_3)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = cursor.getLong(_cursorIndexOfId_3);
                    }
                    final PromotionType _tmpType_1;
                    final String _tmp_7;
                    if (cursor.isNull(_cursorIndexOfType_1)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = cursor.getString(_cursorIndexOfType_1);
                    }
                    // The same promotion type converter serves both the discount and the cash-back
                    // promotion.
                    _tmpType_1 = holder.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final String _tmpName_2;
                    if (cursor.isNull(_cursorIndexOfName_2)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
                    }
                    // The discount percent is kept as a string, not parsed into a number.
                    final String _tmpPercent;
                    if (cursor.isNull(_cursorIndexOfPercent)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = cursor.getString(_cursorIndexOfPercent);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria are null only when the receipt total and both date bounds are
                    // null. They may hold a null date range alongside a non-null receipt total.
                    if (((cursor.isNull(_cursorIndexOfReceiptTotalPrice) && cursor.isNull(_cursorIndexOfLower_1)) && cursor.isNull(_cursorIndexOfUpper_1))) {
                        _tmpCriteria = null;
                    } else {
                        // The receipt total is read only inside this branch, so it is looked at
                        // only when at least one criteria column is non-null.
                        final String _tmpReceiptTotalPrice;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = cursor.getString(_cursorIndexOfReceiptTotalPrice);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // This follows the same rule as the novelty range: the date range is null
                        // only when both bounds are null.
                        if ((cursor.isNull(_cursorIndexOfLower_1) && cursor.isNull(_cursorIndexOfUpper_1))) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (cursor.isNull(_cursorIndexOfLower_1)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = cursor.getString(_cursorIndexOfLower_1);
                            }
                            final String _tmpUpper_1;
                            if (cursor.isNull(_cursorIndexOfUpper_1)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = cursor.getString(_cursorIndexOfUpper_1);
                            }
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1,_tmpUpper_1);
                        }
                        // PromotionCriteria takes the date range first and the receipt total
                        // second, the reverse of the order in which they are read.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange,_tmpReceiptTotalPrice);
                    }
                    // Example: a row whose only non-null discount column is the promotion name
                    // gives an OfferPromotion carrying that name, null id, percent and criteria,
                    // and whatever type the converter returns for null.
                    _tmpDiscount = new OfferPromotion(_tmpId_3,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                }
                final OfferPromotion _tmpCashBack;
                // This mirrors the discount block, reading from the promotions_cash_back_ columns
                // instead.
                if (cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfType_2) && cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfPercent_1) && cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfLower_2) && cursor.isNull(_cursorIndexOfUpper_2)) {
                    _tmpCashBack = null;
                } else {
                    final Long _tmpId_4;
                    if (cursor.isNull(_cursorIndexOfId_4)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = cursor.getLong(_cursorIndexOfId_4);
                    }
                    final PromotionType _tmpType_2;
                    final String _tmp_8;
                    if (cursor.isNull(_cursorIndexOfType_2)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = cursor.getString(_cursorIndexOfType_2);
                    }
                    // When the cash-back type column is NULL but another cash-back column is set,
                    // the converter is called with null here as well.
                    _tmpType_2 = holder.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (cursor.isNull(_cursorIndexOfName_3)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = cursor.getString(_cursorIndexOfName_3);
                    }
                    final String _tmpPercent_1;
                    if (cursor.isNull(_cursorIndexOfPercent_1)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = cursor.getString(_cursorIndexOfPercent_1);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    if (((cursor.isNull(_cursorIndexOfReceiptTotalPrice_1) && cursor.isNull(_cursorIndexOfLower_2)) && cursor.isNull(_cursorIndexOfUpper_2))) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (cursor.isNull(_cursorIndexOfReceiptTotalPrice_1)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = cursor.getString(_cursorIndexOfReceiptTotalPrice_1);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        // Example: lower bound set and upper bound NULL gives
                        // PromotionDatesRange(lower, null) rather than a null range.
                        if ((cursor.isNull(_cursorIndexOfLower_2) && cursor.isNull(_cursorIndexOfUpper_2))) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (cursor.isNull(_cursorIndexOfLower_2)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = cursor.getString(_cursorIndexOfLower_2);
                            }
                            final String _tmpUpper_2;
                            if (cursor.isNull(_cursorIndexOfUpper_2)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = cursor.getString(_cursorIndexOfUpper_2);
                            }
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2,_tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1,_tmpReceiptTotalPrice_1);
                    }
                    // Example: if only the cash-back percent column is set, this builds an
                    // OfferPromotion with that percent and null id, name and criteria, while the
                    // discount promotion may still be null.
                    _tmpCashBack = new OfferPromotion(_tmpId_4,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                }
                // OfferPromos takes the flag, then discount, then cash-back. The last two are both
                // OfferPromotion, so swapping them would compile but would put each promotion in
                // the other's place.
                _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both flags are null. If only one flag is set, the
            // other stays null inside a non-null OfferPermissions.
            if ((cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed))) {
                _tmpPermissions = null;
            } else {
                // Both permission flags are decoded separately, so a stored 0 gives false while a
                // NULL gives null inside the same object.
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
                // Both arguments are Boolean, so the order is not checked by the compiler:
                // pre-order goes first and delivery second.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
            }
            // Argument order must match the Offer constructor. Note that amountPerView and the
            // bonus flags come last, even though they are read from the cursor earlier.
            _item = new Offer(_tmpId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPubStartDate,_tmpPubFinalDate,_tmpIsNovelty,_tmpNoveltyDateRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            // Ordinal is read from the pre_order_counter column and set after construction rather
            // than passed to the constructor. getInt on a SQL NULL gives 0, so a row without a
            // counter gets ordinal 0 instead of failing.
            _item.setPreOrderCounter(cursor.getInt(_cursorIndexOfOrdinal));
            // Rows are appended in cursor order, so the list follows the query's ordering for this
            // page.
            _result.add(_item);
        }
        // The list is new on every call. For a page with no rows left it is empty, never null.
        return _result;
    }

    /**
     * The database, container, transaction flag and table names go to the base paged source.
     * tableNames presumably determines which table changes invalidate the source. The holder is
     * kept for type conversion in g.
     */
    public AllOffersDataSource(OfferDaoImpl holder, RoomDatabase database,
                              androidx.room.RoomSQLiteQuery container, boolean inTransaction, String... tableNames) {
        // The base class gets the database, query, transaction flag and table names unchanged. The
        // holder is stored only after super returns, and it is used only by convertRows.
        super(database, container, inTransaction, tableNames);
        this.holder = holder;
    }
}
