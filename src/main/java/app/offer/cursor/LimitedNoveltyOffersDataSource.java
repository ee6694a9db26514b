/*
 * Converts each page of rows that the limit-and-offset paging superclass loads into Offer objects.
 * The superclass runs the query and hands the page's cursor to convertRows. That method resolves
 * all forty-eight column positions by name once, then walks the rows and builds one Offer per row.
 * Each Offer nests the novelty range, the variant with its product category, the discount and
 * cash-back promotions with their criteria and date ranges, and the permissions. The only state
 * kept is the converter holder given at construction, which maps stored type strings to enums.
 * Every nested group is built unless all of its columns are NULL.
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
import androidx.room.util.CursorUtil;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * Maps each row of a query cursor to an Offer, nesting embedded groups (novelty dates, variant,
 * category, promotions, permissions) that become null only when every column of the group is NULL.
 */
public class LimitedNoveltyOffersDataSource extends androidx.room.paging.LimitOffsetDataSource<Offer> {
    /**
     * Supplies the type converters through its owner; variant and promotion type strings are
     * turned into enums through it.
     */
    public final OfferDaoImpl converters;

    /**
     * The database, tracker flag and table names go unchanged to the superclass; this class only
     * adds the converter holder.
     */
    public LimitedNoveltyOffersDataSource(OfferDaoImpl converters, RoomDatabase __db, androidx.room.RoomSQLiteQuery tracker, boolean vTbls, String... tableNames) {
        // Passing the table names lets the superclass watch those tables, so a write to any of
        // them invalidates this data source and paging must create a new one to see fresh rows.
        // The boolean is handed on unchanged and never read in this class.
        super(__db, tracker, vTbls, tableNames);
        // convertRows reaches both type converters through this reference for every variant and
        // promotion it builds, so it has to be set before the first page containing such groups is
        // converted.
        this.converters = converters;
    }

    /**
     * Reads the cursor forward from wherever it stands and never closes or rewinds it, so the
     * cursor's lifetime stays with the caller. Each call returns a new list holding one Offer per
     * visited row and keeps nothing between calls.
     */
    @Override
    public List<Offer> convertRows(Cursor c) {
        // Indices are looked up by column name once, before the loop, so the select list may order
        // its columns freely; the lookups are not repeated for each row.
        final int __columnIndex0 = CursorUtil.getColumnIndexOrThrow(c, "pre_order_counter");
        // getColumnIndexOrThrow raises an exception when a name is missing, so a query that leaves
        // out any of these forty-eight columns fails on the first page instead of yielding offers
        // with silent nulls. The index numbers follow this lookup order, not the select order:
        // index 0 is pre_order_counter, which is read last, after the Offer is built.
        final int __columnIndex1 = CursorUtil.getColumnIndexOrThrow(c, "id");
        final int __columnIndex2 = CursorUtil.getColumnIndexOrThrow(c, "name");
        final int __columnIndex3 = CursorUtil.getColumnIndexOrThrow(c, "about");
        final int __columnIndex4 = CursorUtil.getColumnIndexOrThrow(c, "image_url");
        final int __columnIndex5 = CursorUtil.getColumnIndexOrThrow(c, "thumb_image_url");
        final int __columnIndex6 = CursorUtil.getColumnIndexOrThrow(c, "outcome");
        final int __columnIndex7 = CursorUtil.getColumnIndexOrThrow(c, "ingredients");
        final int __columnIndex8 = CursorUtil.getColumnIndexOrThrow(c, "description");
        final int __columnIndex9 = CursorUtil.getColumnIndexOrThrow(c, "pub_start_date");
        final int __columnIndex10 = CursorUtil.getColumnIndexOrThrow(c, "pub_final_date");
        // The boolean-like columns are resolved here as ordinary indices like any other; the
        // three-state decoding into Boolean happens only when each row is read.
        final int __columnIndex11 = CursorUtil.getColumnIndexOrThrow(c, "is_novelty");
        final int __columnIndex12 = CursorUtil.getColumnIndexOrThrow(c, "is_favourite");
        final int __columnIndex13 = CursorUtil.getColumnIndexOrThrow(c, "is_price_hidden");
        final int __columnIndex14 = CursorUtil.getColumnIndexOrThrow(c, "amount_per_view");
        final int __columnIndex15 = CursorUtil.getColumnIndexOrThrow(c, "is_bonuses_per_view_available");
        final int __columnIndex16 = CursorUtil.getColumnIndexOrThrow(c, "is_bonuses_per_view_collected");
        // The indices fall into the spans that the null checks below test as groups: 17 and 18 are
        // the novelty range, 19 to 30 the variant with its category at 28 to 30, 31 to 45 the
        // promotions, and 46 and 47 the permissions.
        final int __columnIndex17 = CursorUtil.getColumnIndexOrThrow(c, "novelty_date_range_lower");
        final int __columnIndex18 = CursorUtil.getColumnIndexOrThrow(c, "novelty_date_range_upper");
        final int __columnIndex19 = CursorUtil.getColumnIndexOrThrow(c, "variant_id");
        final int __columnIndex20 = CursorUtil.getColumnIndexOrThrow(c, "variant_type");
        final int __columnIndex21 = CursorUtil.getColumnIndexOrThrow(c, "variant_discount_price");
        final int __columnIndex22 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_name");
        final int __columnIndex23 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_price");
        final int __columnIndex24 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_img_url");
        final int __columnIndex25 = CursorUtil.getColumnIndexOrThrow(c, "variant_trade_item_price_in_money");
        final int __columnIndex26 = CursorUtil.getColumnIndexOrThrow(c, "variant_trade_item_price_in_bonuses");
        final int __columnIndex27 = CursorUtil.getColumnIndexOrThrow(c, "variant_trade_item_cash_back_percentage");
        final int __columnIndex28 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_category_id");
        final int __columnIndex29 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_category_parent_id");
        final int __columnIndex30 = CursorUtil.getColumnIndexOrThrow(c, "variant_product_category_name");
        final int __columnIndex31 = CursorUtil.getColumnIndexOrThrow(c, "promotions_is_exists");
        // Each promotion takes seven consecutive indices in the same order: id, type, name,
        // percent, receipt total, lower date and upper date. The discount sits at 32 to 38 and the
        // cash back at 39 to 45, and the two blocks below rely on that parallel layout.
        final int __columnIndex32 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_id");
        final int __columnIndex33 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_type");
        final int __columnIndex34 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_name");
        final int __columnIndex35 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_percent");
        final int __columnIndex36 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_criteria_receipt_total_price");
        final int __columnIndex37 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_criteria_dates_range_lower");
        final int __columnIndex38 = CursorUtil.getColumnIndexOrThrow(c, "promotions_discount_promotion_criteria_dates_range_upper");
        final int __columnIndex39 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_id");
        final int __columnIndex40 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_type");
        final int __columnIndex41 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_name");
        final int __columnIndex42 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_percent");
        final int __columnIndex43 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_criteria_receipt_total_price");
        final int __columnIndex44 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_criteria_dates_range_lower");
        final int __columnIndex45 = CursorUtil.getColumnIndexOrThrow(c, "promotions_cash_back_promotion_criteria_dates_range_upper");
        // The two permission flags are the last columns looked up and the last group decoded
        // before the Offer is constructed.
        final int __columnIndex46 = CursorUtil.getColumnIndexOrThrow(c, "permission_is_pre_order_allowed");
        final int __columnIndex47 = CursorUtil.getColumnIndexOrThrow(c, "permission_is_delivery_allowed");
        // The list is sized from the row count so that filling it does not regrow it.
        final List<Offer> _result = new ArrayList<Offer>(c.getCount());
        // moveToNext starts from the cursor's current position, so rows already passed before this
        // call are not mapped.
        while(c.moveToNext()) {
            // The row's fields are decoded into final locals first and handed to constructors
            // innermost first, so each nested object exists before its parent is built.
            final int _tmpId;
            // The id is read as a primitive, so a NULL id becomes 0 rather than null.
            _tmpId = c.getInt(__columnIndex1);
            final String _tmpName;
            // Every nullable column is tested with isNull before it is read, so a NULL reaches the
            // entity as null rather than as whatever the typed getter would return for it. The
            // same guard repeats for all String, Long and Integer fields below.
            if (c.isNull(__columnIndex2)) {
                _tmpName = null;
            } else {
                _tmpName = c.getString(__columnIndex2);
            }
            final String _tmpAbout;
            if (c.isNull(__columnIndex3)) {
                _tmpAbout = null;
            } else {
                _tmpAbout = c.getString(__columnIndex3);
            }
            // Image and thumbnail URLs are taken as stored text; nothing here checks their form.
            final String _tmpImageUrl;
            if (c.isNull(__columnIndex4)) {
                _tmpImageUrl = null;
            } else {
                _tmpImageUrl = c.getString(__columnIndex4);
            }
            final String _tmpThumbImageUrl;
            if (c.isNull(__columnIndex5)) {
                _tmpThumbImageUrl = null;
            } else {
                _tmpThumbImageUrl = c.getString(__columnIndex5);
            }
            // Outcome, ingredients and description are free text and pass through exactly as
            // stored.
            final String _tmpOutcome;
            if (c.isNull(__columnIndex6)) {
                _tmpOutcome = null;
            } else {
                _tmpOutcome = c.getString(__columnIndex6);
            }
            final String _tmpIngredients;
            if (c.isNull(__columnIndex7)) {
                _tmpIngredients = null;
            } else {
                _tmpIngredients = c.getString(__columnIndex7);
            }
            final String _tmpDescription;
            if (c.isNull(__columnIndex8)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = c.getString(__columnIndex8);
            }
            // Publication dates are carried as the stored text. Nothing here parses or compares
            // them, so a value in an unexpected format reaches the Offer unchanged.
            final String _tmpPublicationStartDate;
            if (c.isNull(__columnIndex9)) {
                _tmpPublicationStartDate = null;
            } else {
                _tmpPublicationStartDate = c.getString(__columnIndex9);
            }
            final String _tmpPublicationFinalDate;
            if (c.isNull(__columnIndex10)) {
                _tmpPublicationFinalDate = null;
            } else {
                _tmpPublicationFinalDate = c.getString(__columnIndex10);
            }
            final Boolean _tmpIsNovelty;
            // Booleans are stored as integers: NULL stays null, 0 is false and any other value is
            // true, so 2 or -1 also read as true. The same rule holds for every Boolean field
            // below.
            final Integer _tmp;
            if (c.isNull(__columnIndex11)) {
                _tmp = null;
            } else {
                _tmp = c.getInt(__columnIndex11);
            }
            // Worked through: a stored 1 gives _tmp 1 and true, and 0 gives false. A NULL takes
            // the isNull branch, so both _tmp and the flag stay null; a single primitive read
            // would have collapsed NULL into false.
            if (_tmp == null) {
                _tmpIsNovelty = null;
            } else {
                _tmpIsNovelty = _tmp != 0;
            }
            // Favourite and price-hidden follow the same three-state decode, each on its own
            // column, so a NULL in one leaves that flag null while the other may still be set.
            final Boolean _tmpIsFavourite;
            final Integer _tmp_1;
            if (c.isNull(__columnIndex12)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = c.getInt(__columnIndex12);
            }
            if (_tmp_1 == null) {
                _tmpIsFavourite = null;
            } else {
                _tmpIsFavourite = _tmp_1 != 0;
            }
            final Boolean _tmpIsPriceHidden;
            final Integer _tmp_2;
            if (c.isNull(__columnIndex13)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = c.getInt(__columnIndex13);
            }
            if (_tmp_2 == null) {
                _tmpIsPriceHidden = null;
            } else {
                _tmpIsPriceHidden = _tmp_2 != 0;
            }
            // The amount per view is kept as text, not parsed as a number.
            final String _tmpAmountPerView;
            // Example: a stored 10 comes back from getString as the text of that number rather
            // than as a number, so anything that needs arithmetic on it must parse it first.
            if (c.isNull(__columnIndex14)) {
                _tmpAmountPerView = null;
            } else {
                _tmpAmountPerView = c.getString(__columnIndex14);
            }
            final Boolean _tmpIsBonusesPerViewAvailable;
            final Integer _tmp_3;
            if (c.isNull(__columnIndex15)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = c.getInt(__columnIndex15);
            }
            if (_tmp_3 == null) {
                _tmpIsBonusesPerViewAvailable = null;
            } else {
                _tmpIsBonusesPerViewAvailable = _tmp_3 != 0;
            }
            // Available and collected come from independent columns. Nothing here ties one to the
            // other, so a row may say collected while available is false or null.
            final Boolean _tmpIsBonusesPerViewCollected;
            final Integer _tmp_4;
            if (c.isNull(__columnIndex16)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = c.getInt(__columnIndex16);
            }
            if (_tmp_4 == null) {
                _tmpIsBonusesPerViewCollected = null;
            } else {
                _tmpIsBonusesPerViewCollected = _tmp_4 != 0;
            }
            final OfferDatesRange _tmpNoveltyDateRange;
            // The range is null only when both bounds are NULL; with one bound present the other
            // is passed as null, so a range with just a lower date is still built.
            if (c.isNull(__columnIndex17) && c.isNull(__columnIndex18)) {
                _tmpNoveltyDateRange = null;
            } else {
                // Reached when at least one bound is set; each bound is then guarded again,
                // because the other may still be NULL.
                final String _tmpLower;
                if (c.isNull(__columnIndex17)) {
                    _tmpLower = null;
                } else {
                    _tmpLower = c.getString(__columnIndex17);
                }
                final String _tmpUpper;
                if (c.isNull(__columnIndex18)) {
                    _tmpUpper = null;
                } else {
                    _tmpUpper = c.getString(__columnIndex18);
                }
                // The bounds are passed as raw strings with no check that lower precedes upper, so
                // an inverted or half-filled pair is kept exactly as stored.
                _tmpNoveltyDateRange = new OfferDatesRange(_tmpLower, _tmpUpper);
            }
            final OfferVariant _tmpVariant;
            // All twelve variant columns, the three category columns included, must be NULL for
            // the variant to be null. A row with only a category name still gets a variant whose
            // own fields are all null.
            if (c.isNull(__columnIndex19) && c.isNull(__columnIndex20) && c.isNull(__columnIndex21) && c.isNull(__columnIndex22) && c.isNull(__columnIndex23) && c.isNull(__columnIndex24) && c.isNull(__columnIndex25) && c.isNull(__columnIndex26) && c.isNull(__columnIndex27) && c.isNull(__columnIndex28) && c.isNull(__columnIndex29) && c.isNull(__columnIndex30)) {
                // A null variant means all twelve columns were NULL, so no converter call is made
                // for this row's variant type.
                _tmpVariant = null;
            } else {
                final Long _tmpId_1;
                // The variant id is a nullable Long, unlike the primitive offer id, so a variant
                // built only because a category column was set has a null id.
                if (c.isNull(__columnIndex19)) {
                    _tmpId_1 = null;
                } else {
                    _tmpId_1 = c.getLong(__columnIndex19);
                }
                final OfferVariantType _tmpType;
                final String _tmp_5;
                if (c.isNull(__columnIndex20)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = c.getString(__columnIndex20);
                }
                // The converter receives the raw string, null included, so what a missing type
                // maps to is decided there and not here.
                _tmpType = converters.__offerVariantTypeConverter.fromString(_tmp_5);
                // Discount price, product name, product price, image URL and the money price are
                // all carried as text, so any formatting in the stored value, such as decimal
                // places, is kept untouched.
                final String _tmpDiscountPrice;
                if (c.isNull(__columnIndex21)) {
                    _tmpDiscountPrice = null;
                } else {
                    _tmpDiscountPrice = c.getString(__columnIndex21);
                }
                final String _tmpProductName;
                if (c.isNull(__columnIndex22)) {
                    _tmpProductName = null;
                } else {
                    _tmpProductName = c.getString(__columnIndex22);
                }
                final String _tmpProductPrice;
                if (c.isNull(__columnIndex23)) {
                    _tmpProductPrice = null;
                } else {
                    _tmpProductPrice = c.getString(__columnIndex23);
                }
                final String _tmpProductImgUrl;
                if (c.isNull(__columnIndex24)) {
                    _tmpProductImgUrl = null;
                } else {
                    _tmpProductImgUrl = c.getString(__columnIndex24);
                }
                final String _tmpTradeItemPriceInMoney;
                if (c.isNull(__columnIndex25)) {
                    _tmpTradeItemPriceInMoney = null;
                } else {
                    _tmpTradeItemPriceInMoney = c.getString(__columnIndex25);
                }
                // The bonus price is the only field read as a Long; a value beyond the int range
                // fits here but would overflow if this were read with getInt.
                final Long _tmpTradeItemPriceInBonuses;
                if (c.isNull(__columnIndex26)) {
                    _tmpTradeItemPriceInBonuses = null;
                } else {
                    _tmpTradeItemPriceInBonuses = c.getLong(__columnIndex26);
                }
                // The cash-back percentage goes through getInt into a nullable Integer, so a NULL
                // stays null while a stored number arrives as a whole value.
                final Integer _tmpTradeItemCashBackPercentage;
                if (c.isNull(__columnIndex27)) {
                    _tmpTradeItemCashBackPercentage = null;
                } else {
                    _tmpTradeItemCashBackPercentage = c.getInt(__columnIndex27);
                }
                final ProductCategory _tmpProductCategory;
                // The category is built when any of its id, parent id or name is present, with the
                // missing ones left null.
                if (c.isNull(__columnIndex28) && c.isNull(__columnIndex29) && c.isNull(__columnIndex30)) {
                    _tmpProductCategory = null;
                } else {
                    // Category id and parent id are nullable Longs, so a NULL parent id stays null
                    // rather than becoming 0.
                    final Long _tmpId_2;
                    if (c.isNull(__columnIndex28)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = c.getLong(__columnIndex28);
                    }
                    final Long _tmpParentId;
                    if (c.isNull(__columnIndex29)) {
                        _tmpParentId = null;
                    } else {
                        _tmpParentId = c.getLong(__columnIndex29);
                    }
                    final String _tmpName_1;
                    if (c.isNull(__columnIndex30)) {
                        _tmpName_1 = null;
                    } else {
                        _tmpName_1 = c.getString(__columnIndex30);
                    }
                    // The category is only ever created inside the variant branch, so it cannot
                    // exist without a variant. A row whose variant columns are NULL but whose
                    // category name is set yields a variant wrapping this category and nothing
                    // else but the converter's result for a null type.
                    _tmpProductCategory = new ProductCategory(_tmpId_2, _tmpParentId, _tmpName_1);
                }
                // Arguments follow the OfferVariant constructor rather than the column order: the
                // category sits between the image URL and the three trade-item values. Several
                // neighbours are Strings, so a swap among them would still compile.
                _tmpVariant = new OfferVariant(_tmpId_1, _tmpType, _tmpDiscountPrice, _tmpProductName, _tmpProductPrice, _tmpProductImgUrl, _tmpProductCategory, _tmpTradeItemPriceInMoney, _tmpTradeItemPriceInBonuses, _tmpTradeItemCashBackPercentage);
            }
            final OfferPromos _tmpPromotions;
            // Promotions become null only when the exists flag and both promotions' columns are
            // all NULL; a bare non-NULL flag is enough to build OfferPromos with two null
            // promotions.
            if (c.isNull(__columnIndex31) && c.isNull(__columnIndex32) && c.isNull(__columnIndex33) && c.isNull(__columnIndex34) && c.isNull(__columnIndex35) && c.isNull(__columnIndex36) && c.isNull(__columnIndex37) && c.isNull(__columnIndex38) && c.isNull(__columnIndex39) && c.isNull(__columnIndex40) && c.isNull(__columnIndex41) && c.isNull(__columnIndex42) && c.isNull(__columnIndex43) && c.isNull(__columnIndex44) && c.isNull(__columnIndex45)) {
                // With every promotion column NULL the offer gets no OfferPromos at all, rather
                // than one holding a null flag and two null promotions.
                _tmpPromotions = null;
            } else {
                // The exists flag is decoded on its own and never derived from the promotions. A
                // row can therefore carry true with both promotions null, or false alongside a
                // built promotion.
                final Boolean _tmpIsExists;
                final Integer _tmp_6;
                if (c.isNull(__columnIndex31)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = c.getInt(__columnIndex31);
                }
                if (_tmp_6 == null) {
                    _tmpIsExists = null;
                } else {
                    _tmpIsExists = _tmp_6 != 0;
                }
                final OfferPromotion _tmpDiscountPromotion;
                // The discount promotion is judged only by its own seven columns, so it can be
                // null while the cash-back one is present, and the reverse.
                if (c.isNull(__columnIndex32) && c.isNull(__columnIndex33) && c.isNull(__columnIndex34) && c.isNull(__columnIndex35) && c.isNull(__columnIndex36) && c.isNull(__columnIndex37) && c.isNull(__columnIndex38)) {
                    // A null discount skips its type conversion as well, so the converter only
                    // sees type values from promotions that are actually built.
                    _tmpDiscountPromotion = null;
                } else {
                    // Promotion ids are nullable Longs, so a promotion created only because one of
                    // its criteria columns was set carries a null id.
                    final Long _tmpId_3;
                    if (c.isNull(__columnIndex32)) {
                        _tmpId_3 = null;
                    } else {
                        _tmpId_3 = c.getLong(__columnIndex32);
                    }
                    final PromotionType _tmpType_1;
                    final String _tmp_7;
                    if (c.isNull(__columnIndex33)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = c.getString(__columnIndex33);
                    }
                    // The promotion type goes through the same converter for both the discount and
                    // the cash-back groups.
                    _tmpType_1 = converters.__promotionTypeConverter.fromDbValue(_tmp_7);
                    final String _tmpName_2;
                    if (c.isNull(__columnIndex34)) {
                        _tmpName_2 = null;
                    } else {
                        _tmpName_2 = c.getString(__columnIndex34);
                    }
                    // The percent is read as text, so no rounding or parsing happens at this
                    // point.
                    final String _tmpPercent;
                    if (c.isNull(__columnIndex35)) {
                        _tmpPercent = null;
                    } else {
                        _tmpPercent = c.getString(__columnIndex35);
                    }
                    final PromotionCriteria _tmpCriteria;
                    // The criteria are null only when the receipt total and both date bounds are
                    // NULL; the nested date range then follows the same all-NULL rule on its own
                    // two columns.
                    if (c.isNull(__columnIndex36) && (c.isNull(__columnIndex37) && c.isNull(__columnIndex38))) {
                        _tmpCriteria = null;
                    } else {
                        // The receipt total is kept as text, like the other money values in the
                        // row.
                        final String _tmpReceiptTotalPrice;
                        if (c.isNull(__columnIndex36)) {
                            _tmpReceiptTotalPrice = null;
                        } else {
                            _tmpReceiptTotalPrice = c.getString(__columnIndex36);
                        }
                        final PromotionDatesRange _tmpDatesRange;
                        // This test repeats two of the three columns that let the criteria branch
                        // run. Example: receipt total set and both bounds NULL; the outer test
                        // fails, this one passes, and the criteria hold that total with a null
                        // range.
                        if (c.isNull(__columnIndex37) && c.isNull(__columnIndex38)) {
                            _tmpDatesRange = null;
                        } else {
                            final String _tmpLower_1;
                            if (c.isNull(__columnIndex37)) {
                                _tmpLower_1 = null;
                            } else {
                                _tmpLower_1 = c.getString(__columnIndex37);
                            }
                            final String _tmpUpper_1;
                            if (c.isNull(__columnIndex38)) {
                                _tmpUpper_1 = null;
                            } else {
                                _tmpUpper_1 = c.getString(__columnIndex38);
                            }
                            _tmpDatesRange = new PromotionDatesRange(_tmpLower_1, _tmpUpper_1);
                        }
                        // The constructor takes the date range before the receipt total, the
                        // reverse of the column order above.
                        _tmpCriteria = new PromotionCriteria(_tmpDatesRange, _tmpReceiptTotalPrice);
                    }
                    // Arguments run id, type, name, percent, criteria, the same order as the
                    // group's columns. Name and percent are both Strings, so the compiler does not
                    // check their order.
                    _tmpDiscountPromotion = new OfferPromotion(_tmpId_3, _tmpType_1, _tmpName_2, _tmpPercent, _tmpCriteria);
                }
                final OfferPromotion _tmpCashBackPromotion;
                // Same layout as the discount block, offset to the cash-back columns 39 to 45;
                // changes to one block need matching changes to the other.
                if (c.isNull(__columnIndex39) && c.isNull(__columnIndex40) && c.isNull(__columnIndex41) && c.isNull(__columnIndex42) && c.isNull(__columnIndex43) && c.isNull(__columnIndex44) && c.isNull(__columnIndex45)) {
                    _tmpCashBackPromotion = null;
                } else {
                    // The same nullable-Long id as the discount promotion, read here from the
                    // cash-back id column.
                    final Long _tmpId_4;
                    if (c.isNull(__columnIndex39)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = c.getLong(__columnIndex39);
                    }
                    final PromotionType _tmpType_2;
                    final String _tmp_8;
                    if (c.isNull(__columnIndex40)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = c.getString(__columnIndex40);
                    }
                    // Only the column read changes from the discount block; the converter call is
                    // identical, so a NULL cash-back type column reaches it as null too.
                    _tmpType_2 = converters.__promotionTypeConverter.fromDbValue(_tmp_8);
                    final String _tmpName_3;
                    if (c.isNull(__columnIndex41)) {
                        _tmpName_3 = null;
                    } else {
                        _tmpName_3 = c.getString(__columnIndex41);
                    }
                    final String _tmpPercent_1;
                    if (c.isNull(__columnIndex42)) {
                        _tmpPercent_1 = null;
                    } else {
                        _tmpPercent_1 = c.getString(__columnIndex42);
                    }
                    final PromotionCriteria _tmpCriteria_1;
                    // A receipt total alone yields criteria with a null date range; a lone date
                    // bound yields a range with the other bound null.
                    if (c.isNull(__columnIndex43) && (c.isNull(__columnIndex44) && c.isNull(__columnIndex45))) {
                        _tmpCriteria_1 = null;
                    } else {
                        final String _tmpReceiptTotalPrice_1;
                        if (c.isNull(__columnIndex43)) {
                            _tmpReceiptTotalPrice_1 = null;
                        } else {
                            _tmpReceiptTotalPrice_1 = c.getString(__columnIndex43);
                        }
                        final PromotionDatesRange _tmpDatesRange_1;
                        if (c.isNull(__columnIndex44) && c.isNull(__columnIndex45)) {
                            _tmpDatesRange_1 = null;
                        } else {
                            final String _tmpLower_2;
                            if (c.isNull(__columnIndex44)) {
                                _tmpLower_2 = null;
                            } else {
                                _tmpLower_2 = c.getString(__columnIndex44);
                            }
                            final String _tmpUpper_2;
                            if (c.isNull(__columnIndex45)) {
                                _tmpUpper_2 = null;
                            } else {
                                _tmpUpper_2 = c.getString(__columnIndex45);
                            }
                            _tmpDatesRange_1 = new PromotionDatesRange(_tmpLower_2, _tmpUpper_2);
                        }
                        _tmpCriteria_1 = new PromotionCriteria(_tmpDatesRange_1, _tmpReceiptTotalPrice_1);
                    }
                    _tmpCashBackPromotion = new OfferPromotion(_tmpId_4, _tmpType_2, _tmpName_3, _tmpPercent_1, _tmpCriteria_1);
                }
                // The flag comes first, then discount, then cash back. The two promotions share a
                // type, so swapping them would compile but file each promotion under the other's
                // role.
                _tmpPromotions = new OfferPromos(_tmpIsExists, _tmpDiscountPromotion, _tmpCashBackPromotion);
            }
            final OfferPermissions _tmpPermissions;
            // Permissions are null only when both flags are NULL; one NULL flag stays null inside
            // an otherwise built object.
            if (c.isNull(__columnIndex46) && c.isNull(__columnIndex47)) {
                _tmpPermissions = null;
            } else {
                // Each permission flag is decoded with the same three-state rule as the offer's
                // own flags.
                final Boolean _tmpIsPreOrderAllowed;
                final Integer _tmp_9;
                if (c.isNull(__columnIndex46)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = c.getInt(__columnIndex46);
                }
                if (_tmp_9 == null) {
                    _tmpIsPreOrderAllowed = null;
                } else {
                    _tmpIsPreOrderAllowed = _tmp_9 != 0;
                }
                final Boolean _tmpIsDeliveryAllowed;
                final Integer _tmp_10;
                if (c.isNull(__columnIndex47)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = c.getInt(__columnIndex47);
                }
                if (_tmp_10 == null) {
                    _tmpIsDeliveryAllowed = null;
                } else {
                    _tmpIsDeliveryAllowed = _tmp_10 != 0;
                }
                // Pre-order comes first and delivery second, the same order as columns 46 and 47.
                // Both are Booleans, so a swap would still compile.
                _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed);
            }
            // The argument order differs from the column order: the novelty range comes after the
            // novelty flag, and the per-view fields come last. Match the constructor when adding
            // fields.
            final Offer _item = new Offer(_tmpId, _tmpName, _tmpAbout, _tmpImageUrl, _tmpThumbImageUrl, _tmpOutcome, _tmpIngredients, _tmpDescription, _tmpPublicationStartDate, _tmpPublicationFinalDate, _tmpIsNovelty, _tmpNoveltyDateRange, _tmpIsFavourite, _tmpIsPriceHidden, _tmpVariant, _tmpPromotions, _tmpPermissions, _tmpAmountPerView, _tmpIsBonusesPerViewAvailable, _tmpIsBonusesPerViewCollected, null, null, 0, -1f);
            // The ordinal is set after construction from pre_order_counter, read as a primitive
            // int, so NULL becomes 0; it is not passed to the constructor.
            _item.setPreOrderCounter(c.getInt(__columnIndex0));
            // Every Offer is constructed with the same fixed last four arguments, two nulls, 0 and
            // -1f, which no column affects. It is appended only after its own row's counter has
            // been set.
            _result.add(_item);
        }
        // Rows are returned in the order the query produced them; no sorting or de-duplication
        // happens here, so duplicate rows give duplicate offers.
        return _result;
    }
}
