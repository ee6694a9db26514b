/*
 * Stores offers and their per-list ordering in a Room database, reads them back, and builds paging
 * sources over them. Each Offer is flattened into 48 columns of the offers table: its nested
 * novelty range, variant with product category, discount and cash-back promotions, and permissions
 * become prefixed columns. On read, each nested object is rebuilt only when at least one of its
 * columns is non-null. Separate index tables record each offer's position in a response for
 * rubric, search, promos, novelties and favourites, and the paging queries join them to offers
 * ordered by index_in_response. The WithCart forms also left-join the cart table and expose
 * cart.order_counter as pre_order_counter. Every write runs its statement inside its own
 * transaction, while reads query without one and release their cursor and query afterwards.
 */
package app.offer.cursor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import app.converter.offer.OfferVariantTypeConverter;
import app.data.db.converters.promotion.PromotionTypeConverter;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria;
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange;
import app.offer.OfferPermissions;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric;
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos;
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory;
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant;

import androidx.paging.PagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

/**
 * One instance holds a database handle plus a set of adapters and shared statements, all built
 * once in the constructor and reused by every call. Insert, update and delete methods only differ
 * in which of these they acquire, and all of them wrap the work in a transaction on the same
 * database. Read methods build a fresh RoomSQLiteQuery per call, so they share no per-call state
 * with each other.
 */
public final class OfferDaoImpl implements OfferDao {
    /**
     * The database every adapter, shared statement, query and paging source of this class is bound
     * to; it is also the object whose transactions the write methods open and close.
     */
    public final RoomDatabase __db;
    /**
     * Shared statement that empties the offers table; acquired and released by deleteAllOffers on
     * each call so the compiled statement can be reused.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllOffers;
    /**
     * Writes a whole Offer as one row through the 48-column INSERT below; used only by
     * insertOffer.
     */
    public final androidx.room.EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;
    /**
     * Five index adapters, one per list table, each writing an offer id with its position in the
     * response; all of them replace a conflicting row instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter<IndexInRubric> __insertionAdapterOfIndexInRubric;
    public final androidx.room.EntityInsertionAdapter<IndexInSearch> __insertionAdapterOfIndexInSearch;
    public final androidx.room.EntityInsertionAdapter<IndexInPromos> __insertionAdapterOfIndexInPromos;
    public final androidx.room.EntityInsertionAdapter<IndexInNovelties> __insertionAdapterOfIndexInNovelties;
    public final androidx.room.EntityInsertionAdapter<IndexInFavourites> __insertionAdapterOfIndexInFavourites;
    /**
     * Rewrites every column of an existing offers row, selecting the row by the offer's id; used
     * only by updateOffer.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Offer> __updateAdapterOfOffer;
    /**
     * Delete statements for the index tables: the rubric one takes a rubric id, the
     * favourite-index one takes an offer id, and the others remove every row of their table.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteRubricIndices;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteFromSearch;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteFromPromos;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteFromNovelties;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteFavouriteIndex;
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteFromFavourites;
    /**
     * Converters shared by the insert adapter, the update adapter and the cursor readers, so a
     * variant type or promotion type is written and read back through the same mapping.
     */
    public final OfferVariantTypeConverter __offerVariantTypeConverter = new OfferVariantTypeConverter();
    public final PromotionTypeConverter __promotionTypeConverter = new PromotionTypeConverter();
    /**
     * Only supplies SQL text and bind logic here; Room compiles each statement when an adapter or
     * shared statement is first used and then reuses it. Nothing touches the database during
     * construction.
     */
    public OfferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The bind method below must fill placeholders in exactly the order of the column list in
        // createQuery; a column added to one but not the other shifts every later value into the
        // wrong column.
        this.__insertionAdapterOfOffer = new androidx.room.EntityInsertionAdapter<Offer>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation, such as an id that already exists when id
                // is the table key, stops the statement and throws, and the surrounding
                // transaction then rolls back instead of overwriting the stored offer.
                return "INSERT OR ABORT INTO `offers` (`pre_order_counter`,`id`,`name`,`about`,`image_url`,`thumb_image_url`,`outcome`,`ingredients`,`description`,`pub_start_date`,`pub_final_date`,`is_novelty`,`is_favourite`,`is_price_hidden`,`amount_per_view`,`is_bonuses_per_view_available`,`is_bonuses_per_view_collected`,`novelty_date_range_lower`,`novelty_date_range_upper`,`variant_id`,`variant_type`,`variant_discount_price`,`variant_product_name`,`variant_product_price`,`variant_product_img_url`,`variant_trade_item_price_in_money`,`variant_trade_item_price_in_bonuses`,`variant_trade_item_cash_back_percentage`,`variant_product_category_id`,`variant_product_category_parent_id`,`variant_product_category_name`,`promotions_is_exists`,`promotions_discount_promotion_id`,`promotions_discount_promotion_type`,`promotions_discount_promotion_name`,`promotions_discount_promotion_percent`,`promotions_discount_promotion_criteria_receipt_total_price`,`promotions_discount_promotion_criteria_dates_range_lower`,`promotions_discount_promotion_criteria_dates_range_upper`,`promotions_cash_back_promotion_id`,`promotions_cash_back_promotion_type`,`promotions_cash_back_promotion_name`,`promotions_cash_back_promotion_percent`,`promotions_cash_back_promotion_criteria_receipt_total_price`,`promotions_cash_back_promotion_criteria_dates_range_lower`,`promotions_cash_back_promotion_criteria_dates_range_upper`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 17 take the flat Offer fields, 18 to 19 the novelty range, 20 to 31
            // the variant and its category, 32 to 46 the promotions, and 47 to 48 the permissions.
            // A nested object that is null fills its whole block with NULL so no placeholder is
            // left with a value from an earlier bind of the reused statement.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Offer value) {
                // The pre-order counter and the id are bound without a null check, so they are
                // expected always to carry a value.
                statement.bindLong(1, value.getPreOrderCounter());
                statement.bindLong(2, value.getId());
                // Nullable text fields follow one pattern: a null field becomes SQL NULL and any
                // other value is bound as text, so a reader can tell a missing value from an empty
                // string.
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getAbout() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAbout());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageUrl());
                }
                if (value.getThumbImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumbImageUrl());
                }
                if (value.getOutcome() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOutcome());
                }
                if (value.getIngredients() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIngredients());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDescription());
                }
                if (value.getPublicationStartDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPublicationStartDate());
                }
                if (value.getPublicationFinalDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPublicationFinalDate());
                }
                // Nullable Boolean flags are stored as integers: Boolean.TRUE binds 1,
                // Boolean.FALSE binds 0, and null binds NULL, so the readers can restore all three
                // states.
                final Integer _tmp;
                _tmp = value.isNovelty() == null ? null : (value.isNovelty() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isFavourite() == null ? null : (value.isFavourite() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = value.isPriceHidden() == null ? null : (value.isPriceHidden() ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_2);
                }
                // Amount per view is kept as text, not as a number, so it round-trips exactly as
                // the string the Offer held.
                if (value.getAmountPerView() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getAmountPerView());
                }
                final Integer _tmp_3;
                _tmp_3 = value.isBonusesPerViewAvailable() == null ? null : (value.isBonusesPerViewAvailable() ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = value.isBonusesPerViewCollected() == null ? null : (value.isBonusesPerViewCollected() ? 1 : 0);
                if (_tmp_4 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_4);
                }
                // Novelty dates range fills columns 18 and 19; each bound is optional on its own,
                // so a range with only a lower date stores text in 18 and NULL in 19.
                if(value.getNoveltyDatesRange()!=null){
                    final OfferDatesRange _tmpNoveltyDatesRange;
                    _tmpNoveltyDatesRange = value.getNoveltyDatesRange();
                    if (_tmpNoveltyDatesRange.getLower() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpNoveltyDatesRange.getLower());
                    }
                    if (_tmpNoveltyDatesRange.getUpper() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpNoveltyDatesRange.getUpper());
                    }
                }else {
                    // A missing range stores NULL in both columns, which the readers treat as no
                    // range at all.
                    statement.bindNull(18);
                    statement.bindNull(19);
                }

                // Variant fields go to columns 20 to 28 and its product category to 29 to 31.
                if(value.getVariant()!=null) {
                    final OfferVariant _tmpVariant;
                    _tmpVariant = value.getVariant();
                    if (_tmpVariant.getId() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpVariant.getId());
                    }
                    final String _tmp_5;
                    // The variant type is stored as the converter's string; if the converter
                    // yields null for the type, the column is NULL.
                    _tmp_5 = __offerVariantTypeConverter.fromOfferVariantType(_tmpVariant.getType());
                    if (_tmp_5 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_5);
                    }
                    if (_tmpVariant.getDiscountPrice() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpVariant.getDiscountPrice());
                    }
                    if (_tmpVariant.getProductName() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpVariant.getProductName());
                    }
                    if (_tmpVariant.getProductPrice() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpVariant.getProductPrice());
                    }
                    if (_tmpVariant.getProductImgUrl() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpVariant.getProductImgUrl());
                    }
                    if (_tmpVariant.getTradeItemPriceInMoney() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpVariant.getTradeItemPriceInMoney());
                    }
                    // Bonus price is a whole number bound as a long, while the money price above
                    // stays text.
                    if (_tmpVariant.getTradeItemPriceInBonuses() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, _tmpVariant.getTradeItemPriceInBonuses());
                    }
                    if (_tmpVariant.getTradeItemCashBackPercentage() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindLong(28, _tmpVariant.getTradeItemCashBackPercentage());
                    }
                    // Product category is nested inside the variant; a variant without a category
                    // still writes NULL into 29 to 31.
                    if (_tmpVariant.getProductCategory()!=null) {
                        final ProductCategory _tmpProductCategory;
                        _tmpProductCategory = _tmpVariant.getProductCategory();
                        if (_tmpProductCategory.getId() == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindLong(29, _tmpProductCategory.getId());
                        }
                        if (_tmpProductCategory.getParentId() == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindLong(30, _tmpProductCategory.getParentId());
                        }
                        if (_tmpProductCategory.getName() == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, _tmpProductCategory.getName());
                        }
                    }else {
                        statement.bindNull(29);
                        statement.bindNull(30);
                        statement.bindNull(31);
                    }
                }else {
                    // No variant means all twelve variant and category columns become NULL.
                    // Reading such a row gives back a null variant; a variant whose fields were
                    // all null is also read back as null, since the readers cannot tell the two
                    // apart.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);

                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);

                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                }
                // Promotions take columns 32 to 46: the exists flag in 32, the discount promotion
                // in 33 to 39 and the cash-back promotion in 40 to 46, both using the same
                // seven-field layout.
                if(value.getPromotions()!=null){
                    final OfferPromos _tmpPromotions;
                    _tmpPromotions = value.getPromotions();
                    final Integer _tmp_6;
                    // The exists flag uses the same nullable Boolean to 1, 0 or NULL mapping as
                    // the offer flags.
                    _tmp_6 = _tmpPromotions.isExists() == null ? null : (_tmpPromotions.isExists() ? 1 : 0);
                    if (_tmp_6 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, _tmp_6);
                    }
                    // Discount layout: id 33, type 34, name 35, percent 36, criteria receipt total
                    // 37, criteria range lower 38 and upper 39.
                    if (_tmpPromotions.getDiscount()!=null) {
                        final OfferPromotion _tmpDiscount;
                        _tmpDiscount = _tmpPromotions.getDiscount();
                        if (_tmpDiscount.getId() == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindLong(33, _tmpDiscount.getId());
                        }
                        final String _tmp_7;
                        // Promotion type goes through the promotion converter's database form; a
                        // null result is stored as NULL.
                        _tmp_7 = __promotionTypeConverter.toDbValue(_tmpDiscount.getType());
                        if (_tmp_7 == null) {
                            statement.bindNull(34);
                        } else {
                            statement.bindString(34, _tmp_7);
                        }
                        if (_tmpDiscount.getName() == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, _tmpDiscount.getName());
                        }
                        if (_tmpDiscount.getPercent() == null) {
                            statement.bindNull(36);
                        } else {
                            statement.bindString(36, _tmpDiscount.getPercent());
                        }
                        // Criteria holds a receipt total and an optional dates range; each level
                        // that is null turns all the columns below it into NULL.
                        if (_tmpDiscount.getCriteria()!=null) {
                            final PromotionCriteria _tmpCriteria;
                            _tmpCriteria = _tmpDiscount.getCriteria();
                            if (_tmpCriteria.getReceiptTotalPrice() == null) {
                                statement.bindNull(37);
                            } else {
                                statement.bindString(37, _tmpCriteria.getReceiptTotalPrice());
                            }
                            // Missing dates range leaves 38 and 39 NULL while the receipt total in
                            // 37 can still be stored.
                            if(_tmpCriteria.getDatesRange()!=null) {
                                final PromotionDatesRange _tmpDateRange;
                                _tmpDateRange = _tmpCriteria.getDatesRange();
                                if (_tmpDateRange.getLower() == null) {
                                    statement.bindNull(38);
                                } else {
                                    statement.bindString(38, _tmpDateRange.getLower());
                                }
                                if (_tmpDateRange.getUpper() == null) {
                                    statement.bindNull(39);
                                } else {
                                    statement.bindString(39, _tmpDateRange.getUpper());
                                }
                            }else{
                                statement.bindNull(38);
                                statement.bindNull(39);
                            }
                        }else {
                            statement.bindNull(37);
                            statement.bindNull(38);
                            statement.bindNull(39);
                        }
                    }else {
                        // No discount promotion clears all seven of its columns, 33 to 39.
                        statement.bindNull(33);
                        statement.bindNull(34);

                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);

                        statement.bindNull(38);
                        statement.bindNull(39);
                    }
                    // Cash-back layout repeats the discount one shifted by seven: id 40, type 41,
                    // name 42, percent 43, receipt total 44, range lower 45 and upper 46.
                    if (_tmpPromotions.getCashBack()!=null) {
                        final OfferPromotion _tmpCashBack;
                        _tmpCashBack = _tmpPromotions.getCashBack();
                        if (_tmpCashBack.getId() == null) {
                            statement.bindNull(40);
                        } else {
                            statement.bindLong(40, _tmpCashBack.getId());
                        }
                        final String _tmp_8;
                        _tmp_8 = __promotionTypeConverter.toDbValue(_tmpCashBack.getType());
                        if (_tmp_8 == null) {
                            statement.bindNull(41);
                        } else {
                            statement.bindString(41, _tmp_8);
                        }
                        if (_tmpCashBack.getName() == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42, _tmpCashBack.getName());
                        }
                        if (_tmpCashBack.getPercent() == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43, _tmpCashBack.getPercent());
                        }
                        if (_tmpCashBack.getCriteria()!=null) {
                            final PromotionCriteria _tmpCriteria_1;
                            _tmpCriteria_1 = _tmpCashBack.getCriteria();
                            if (_tmpCriteria_1.getReceiptTotalPrice() == null) {
                                statement.bindNull(44);
                            } else {
                                statement.bindString(44, _tmpCriteria_1.getReceiptTotalPrice());
                            }
                            if(_tmpCriteria_1.getDatesRange()!=null) {

                                final PromotionDatesRange _tmpDateRange_1;
                                _tmpDateRange_1 = _tmpCriteria_1.getDatesRange();
                                if (_tmpDateRange_1.getLower() == null) {
                                    statement.bindNull(45);
                                } else {
                                    statement.bindString(45, _tmpDateRange_1.getLower());
                                }
                                if (_tmpDateRange_1.getUpper() == null) {
                                    statement.bindNull(46);
                                } else {
                                    statement.bindString(46, _tmpDateRange_1.getUpper());
                                }
                            }else{
                                statement.bindNull(45);
                                statement.bindNull(46);
                            }
                        }else {
                            statement.bindNull(44);
                            statement.bindNull(45);
                            statement.bindNull(46);
                        }
                    }else {
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);

                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                    }
                }else{
                    // Without any promotions object all fifteen promotion columns, 32 to 46, are
                    // NULL, and the readers then return a null promotions object.
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);

                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);

                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);

                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                }
                // Permissions are read from public fields rather than getters; each nullable
                // Boolean maps to 1, 0 or NULL in columns 47 and 48.
                if(value.getPermissions()!=null) {
                    final OfferPermissions _tmpPermissions;
                    _tmpPermissions = value.getPermissions();
                    final Integer _tmp_9;
                    _tmp_9 = _tmpPermissions.isPreOrderAllowed == null ? null : (_tmpPermissions.isPreOrderAllowed ? 1 : 0);
                    if (_tmp_9 == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, _tmp_9);
                    }
                    final Integer _tmp_10;
                    _tmp_10 = _tmpPermissions.isDeliveryAllowed == null ? null : (_tmpPermissions.isDeliveryAllowed ? 1 : 0);
                    if (_tmp_10 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, _tmp_10);
                    }
                }else {
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
            }
        };
        // Rubric index rows carry their own id as well as offer, rubric and position. OR REPLACE
        // means a row that conflicts with an existing key or unique constraint replaces it instead
        // of failing.
        this.__insertionAdapterOfIndexInRubric = new androidx.room.EntityInsertionAdapter<IndexInRubric>(__db) {
            @Override
            public String createQuery() {
                // Position in the response is what the rubric paging queries sort by, so these
                // values decide the displayed order.
                return "INSERT OR REPLACE INTO `indices_in_rubric` (`id`,`offer_id`,`rubric_id`,`index_in_response`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IndexInRubric value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getOfferId());
                statement.bindLong(3, value.getRubricId());
                statement.bindLong(4, value.getIndexInResponse());
            }
        };
        // Search index rows hold only offer id and position; with OR REPLACE, inserting a row that
        // conflicts with an existing key replaces that row.
        this.__insertionAdapterOfIndexInSearch = new androidx.room.EntityInsertionAdapter<IndexInSearch>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_search` (`offer_id`,`index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IndexInSearch value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getIndexInResponse());
            }
        };
        // Promo index rows share the search layout: offer id plus the position used by the promo
        // paging queries.
        this.__insertionAdapterOfIndexInPromos = new androidx.room.EntityInsertionAdapter<IndexInPromos>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_promos` (`offer_id`,`index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IndexInPromos value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getIndexInResponse());
            }
        };
        // Novelty index rows hold offer id plus the position used by the novelty paging queries,
        // including the limited ones.
        this.__insertionAdapterOfIndexInNovelties = new androidx.room.EntityInsertionAdapter<IndexInNovelties>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_novelties` (`offer_id`,`index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IndexInNovelties value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getIndexInResponse());
            }
        };
        // Favourite index rows hold offer id plus the position used by the favourites paging
        // queries; deleteFavouriteIndex removes them by offer id.
        this.__insertionAdapterOfIndexInFavourites = new androidx.room.EntityInsertionAdapter<IndexInFavourites>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `indices_in_favourites` (`offer_id`,`index_in_response`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IndexInFavourites value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getIndexInResponse());
            }
        };
        // Same column set and binding rules as the insert adapter, plus a 49th placeholder that
        // picks the row to change.
        this.__updateAdapterOfOffer = new androidx.room.EntityDeletionOrUpdateAdapter<Offer>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and roll back the transaction. If no
                // row has the given id the statement simply changes nothing.
                return "UPDATE OR ABORT `offers` SET `pre_order_counter` = ?,`id` = ?,`name` = ?,`about` = ?,`image_url` = ?,`thumb_image_url` = ?,`outcome` = ?,`ingredients` = ?,`description` = ?,`pub_start_date` = ?,`pub_final_date` = ?,`is_novelty` = ?,`is_favourite` = ?,`is_price_hidden` = ?,`amount_per_view` = ?,`is_bonuses_per_view_available` = ?,`is_bonuses_per_view_collected` = ?,`novelty_date_range_lower` = ?,`novelty_date_range_upper` = ?,`variant_id` = ?,`variant_type` = ?,`variant_discount_price` = ?,`variant_product_name` = ?,`variant_product_price` = ?,`variant_product_img_url` = ?,`variant_trade_item_price_in_money` = ?,`variant_trade_item_price_in_bonuses` = ?,`variant_trade_item_cash_back_percentage` = ?,`variant_product_category_id` = ?,`variant_product_category_parent_id` = ?,`variant_product_category_name` = ?,`promotions_is_exists` = ?,`promotions_discount_promotion_id` = ?,`promotions_discount_promotion_type` = ?,`promotions_discount_promotion_name` = ?,`promotions_discount_promotion_percent` = ?,`promotions_discount_promotion_criteria_receipt_total_price` = ?,`promotions_discount_promotion_criteria_dates_range_lower` = ?,`promotions_discount_promotion_criteria_dates_range_upper` = ?,`promotions_cash_back_promotion_id` = ?,`promotions_cash_back_promotion_type` = ?,`promotions_cash_back_promotion_name` = ?,`promotions_cash_back_promotion_percent` = ?,`promotions_cash_back_promotion_criteria_receipt_total_price` = ?,`promotions_cash_back_promotion_criteria_dates_range_lower` = ?,`promotions_cash_back_promotion_criteria_dates_range_upper` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ? WHERE `id` = ?";
            }

            // Positions 1 to 48 are bound exactly as in the insert adapter, so both must change
            // together when a column is added or moved.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Offer value) {
                statement.bindLong(1, value.getPreOrderCounter());
                statement.bindLong(2, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getAbout() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAbout());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageUrl());
                }
                if (value.getThumbImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumbImageUrl());
                }
                if (value.getOutcome() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOutcome());
                }
                if (value.getIngredients() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIngredients());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDescription());
                }
                if (value.getPublicationStartDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPublicationStartDate());
                }
                if (value.getPublicationFinalDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPublicationFinalDate());
                }
                final Integer _tmp;
                _tmp = value.isNovelty() == null ? null : (value.isNovelty() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = value.isFavourite() == null ? null : (value.isFavourite() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = value.isPriceHidden() == null ? null : (value.isPriceHidden() ? 1 : 0);
                if (_tmp_2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, _tmp_2);
                }
                if (value.getAmountPerView() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getAmountPerView());
                }
                final Integer _tmp_3;
                _tmp_3 = value.isBonusesPerViewAvailable() == null ? null : (value.isBonusesPerViewAvailable() ? 1 : 0);
                if (_tmp_3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = value.isBonusesPerViewCollected() == null ? null : (value.isBonusesPerViewCollected() ? 1 : 0);
                if (_tmp_4 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_4);
                }
                // This adapter reads nested objects through repeated getter calls instead of local
                // copies; each getter is called again per column, which gives the same result only
                // while the Offer is not changed during binding.
                if (value.getNoveltyDatesRange() != null) {
                    if (value.getNoveltyDatesRange().getLower() != null) {
                        statement.bindString(18, value.getNoveltyDatesRange().getLower());
                    } else {
                        statement.bindNull(18);
                    }
                    if (value.getNoveltyDatesRange().getUpper() != null) {
                        statement.bindString(19, value.getNoveltyDatesRange().getUpper());
                    } else {
                        statement.bindNull(19);
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
                // OfferVariant
                if (value.getVariant() != null) {
                    if (value.getVariant().getId() != null) {
                        statement.bindLong(20, value.getVariant().getId());
                    } else {
                        statement.bindNull(20);
                    }
                    final String _tmp_5;
                    _tmp_5 = __offerVariantTypeConverter.fromOfferVariantType(value.getVariant().getType());
                    if (_tmp_5 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_5);
                    }
                    if (value.getVariant().getDiscountPrice() != null) {
                        statement.bindString(22, value.getVariant().getDiscountPrice());
                    } else {
                        statement.bindNull(22);
                    }
                    if (value.getVariant().getProductName() != null) {
                        statement.bindString(23, value.getVariant().getProductName());
                    } else {
                        statement.bindNull(23);
                    }
                    if (value.getVariant().getProductPrice() != null) {
                        statement.bindString(24, value.getVariant().getProductPrice());
                    } else {
                        statement.bindNull(24);
                    }
                    if (value.getVariant().getProductImgUrl() != null) {
                        statement.bindString(25, value.getVariant().getProductImgUrl());
                    } else {
                        statement.bindNull(25);
                    }
                    if (value.getVariant().getTradeItemPriceInMoney() != null) {
                        statement.bindString(26, value.getVariant().getTradeItemPriceInMoney());
                    } else {
                        statement.bindNull(26);
                    }
                    if (value.getVariant().getTradeItemPriceInBonuses() != null) {
                        statement.bindLong(27, value.getVariant().getTradeItemPriceInBonuses());
                    } else {
                        statement.bindNull(27);
                    }
                    if (value.getVariant().getTradeItemCashBackPercentage() != null) {
                        statement.bindLong(28, value.getVariant().getTradeItemCashBackPercentage());
                    } else {
                        statement.bindNull(28);
                    }
                    // ProductCategory
                    if (value.getVariant().getProductCategory() != null) {
                        if (value.getVariant().getProductCategory().getId() != null) {
                            statement.bindLong(29, value.getVariant().getProductCategory().getId());
                        } else {
                            statement.bindNull(29);
                        }
                        if (value.getVariant().getProductCategory().getParentId() != null) {
                            statement.bindLong(30, value.getVariant().getProductCategory().getParentId());
                        } else {
                            statement.bindNull(30);
                        }
                        if (value.getVariant().getProductCategory().getName() != null) {
                            statement.bindString(31, value.getVariant().getProductCategory().getName());
                        } else {
                            statement.bindNull(31);
                        }
                    } else {
                        statement.bindNull(29);
                        statement.bindNull(30);
                        statement.bindNull(31);
                    }
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                }
                // OfferPromos
                if (value.getPromotions() != null) {
                    final Integer _tmp_6;
                    _tmp_6 = value.getPromotions().isExists() == null ? null : (value.getPromotions().isExists() ? 1 : 0);
                    if (_tmp_6 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindLong(32, _tmp_6);
                    }
                    if (value.getPromotions().getDiscount() != null) {
                        if (value.getPromotions().getDiscount().getId() != null) {
                            statement.bindLong(33, value.getPromotions().getDiscount().getId());
                        } else {
                            statement.bindNull(33);
                        }
                        final String _tmp_7;
                        _tmp_7 = __promotionTypeConverter.toDbValue(value.getPromotions().getDiscount().getType());
                        if (_tmp_7 == null) {
                            statement.bindNull(34);
                        } else {
                            statement.bindString(34, _tmp_7);
                        }
                        if (value.getPromotions().getDiscount().getName() != null) {
                            statement.bindString(35, value.getPromotions().getDiscount().getName());
                        } else {
                            statement.bindNull(35);
                        }
                        if (value.getPromotions().getDiscount().getPercent() != null) {
                            statement.bindString(36, value.getPromotions().getDiscount().getPercent());
                        } else {
                            statement.bindNull(36);
                        }
                        if (value.getPromotions().getDiscount().getCriteria() != null) {
                            if (value.getPromotions().getDiscount().getCriteria().getReceiptTotalPrice() != null) {
                                statement.bindString(37, value.getPromotions().getDiscount().getCriteria().getReceiptTotalPrice());
                            } else {
                                statement.bindNull(37);
                            }
                            if (value.getPromotions().getDiscount().getCriteria().getDatesRange() != null) {
                                if (value.getPromotions().getDiscount().getCriteria().getDatesRange().getLower() != null) {
                                    statement.bindString(38, value.getPromotions().getDiscount().getCriteria().getDatesRange().getLower());
                                } else {
                                    statement.bindNull(38);
                                }
                                if (value.getPromotions().getDiscount().getCriteria().getDatesRange().getUpper() != null) {
                                    statement.bindString(39, value.getPromotions().getDiscount().getCriteria().getDatesRange().getUpper());
                                } else {
                                    statement.bindNull(39);
                                }
                            } else {
                                statement.bindNull(38);
                                statement.bindNull(39);
                            }
                        } else {
                            statement.bindNull(37);
                            statement.bindNull(38);
                            statement.bindNull(39);
                        }
                    } else {
                        statement.bindNull(33);
                        statement.bindNull(34);
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                        statement.bindNull(38);
                        statement.bindNull(39);
                    }
                    if (value.getPromotions().getCashBack() != null) {
                        if (value.getPromotions().getCashBack().getId() != null) {
                            statement.bindLong(40, value.getPromotions().getCashBack().getId());
                        } else {
                            statement.bindNull(40);
                        }
                        final String _tmp_8;
                        _tmp_8 = __promotionTypeConverter.toDbValue(value.getPromotions().getCashBack().getType());
                        if (_tmp_8 == null) {
                            statement.bindNull(41);
                        } else {
                            statement.bindString(41, _tmp_8);
                        }
                        if (value.getPromotions().getCashBack().getName() != null) {
                            statement.bindString(42, value.getPromotions().getCashBack().getName());
                        } else {
                            statement.bindNull(42);
                        }
                        if (value.getPromotions().getCashBack().getPercent() != null) {
                            statement.bindString(43, value.getPromotions().getCashBack().getPercent());
                        } else {
                            statement.bindNull(43);
                        }
                        if (value.getPromotions().getCashBack().getCriteria() != null) {
                            if (value.getPromotions().getCashBack().getCriteria().getReceiptTotalPrice() != null) {
                                statement.bindString(44, value.getPromotions().getCashBack().getCriteria().getReceiptTotalPrice());
                            } else {
                                statement.bindNull(44);
                            }
                            if (value.getPromotions().getCashBack().getCriteria().getDatesRange() != null) {
                                if (value.getPromotions().getCashBack().getCriteria().getDatesRange().getLower() != null) {
                                    statement.bindString(45, value.getPromotions().getCashBack().getCriteria().getDatesRange().getLower());
                                } else {
                                    statement.bindNull(45);
                                }
                                if (value.getPromotions().getCashBack().getCriteria().getDatesRange().getUpper() != null) {
                                    statement.bindString(46, value.getPromotions().getCashBack().getCriteria().getDatesRange().getUpper());
                                } else {
                                    statement.bindNull(46);
                                }
                            } else {
                                statement.bindNull(45);
                                statement.bindNull(46);
                            }
                        } else {
                            statement.bindNull(44);
                            statement.bindNull(45);
                            statement.bindNull(46);
                        }
                    } else {
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                    }
                } else {
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                }
                // OfferPermissions
                if (value.getPermissions() != null) {
                    final Integer _tmp_9;
                    _tmp_9 = value.getPermissions().isPreOrderAllowed == null ? null : (value.getPermissions().isPreOrderAllowed ? 1 : 0);
                    if (_tmp_9 == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindLong(47, _tmp_9);
                    }
                    final Integer _tmp_10;
                    _tmp_10 = value.getPermissions().isDeliveryAllowed == null ? null : (value.getPermissions().isDeliveryAllowed ? 1 : 0);
                    if (_tmp_10 == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindLong(48, _tmp_10);
                    }
                } else {
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
                // The id also fills the WHERE placeholder. For an offer with id 42, the statement
                // sets id = 42 and matches WHERE id = 42, so the key never changes through this
                // path.
                statement.bindLong(49, value.getId());
            }
        };
        // Removes the index rows of one rubric only. For rubric 5, rows for other rubrics stay and
        // so do the offers themselves.
        this.__preparedStmtOfDeleteRubricIndices = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_rubric WHERE rubric_id = ?";
                return query;
            }
        };
        // WHERE 1 = 1 matches every row, so this and the promos, novelties and favourites
        // statements below empty their whole table.
        this.__preparedStmtOfDeleteFromSearch = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_search WHERE 1 = 1";
                return query;
            }
        };
        this.__preparedStmtOfDeleteFromPromos = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_promos WHERE 1 = 1";
                return query;
            }
        };
        this.__preparedStmtOfDeleteFromNovelties = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_novelties WHERE 1 = 1";
                return query;
            }
        };
        // Removes the favourite index row or rows of one offer; the count of removed rows is what
        // deleteFavouriteIndex returns.
        this.__preparedStmtOfDeleteFavouriteIndex = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_favourites WHERE offer_id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteFromFavourites = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM indices_in_favourites WHERE 1 = 1";
                return query;
            }
        };
        // Empties the offers table only. Index rows stay behind, but every paging and count query
        // joins through offers, so indices without an offer produce no rows.
        this.__preparedStmtOfDeleteAllOffers = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The leading newline and spaces come from the query text and do not change what
                // SQLite runs.
                final String query = "\n"
                        + "        delete FROM offers\n"
                        + "        ";
                return query;
            }
        };
    }

    /**
     * Suspends until the offer row is written. The true flag tells Room the callable writes inside
     * a transaction, and the callable itself opens that transaction.
     */
    @Override
    public Object insertOffer(final Offer offer, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Room's guard that throws if this blocking transaction is started from inside a
                // suspending transaction in a way Room does not allow.
                __db.assertNotSuspendingTransaction();
                // Begin, mark successful, end: if insert throws, setTransactionSuccessful is
                // skipped, so endTransaction in the finally block rolls the write back and the
                // exception reaches the caller.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfOffer.insert(offer);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Writes one favourites index row in its own transaction; the same begin, commit and finally
     * pattern as insertOffer applies.
     */
    @Override
    public Object insertFavouriteIndex(final IndexInFavourites indexInFavourite,
                                kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIndexInFavourites.insert(indexInFavourite);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Writes one rubric index row. Each call is a separate transaction, so storing a whole
     * response this way commits row by row.
     */
    @Override
    public Object insertRubricIndex(final IndexInRubric indexInRubric, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIndexInRubric.insert(indexInRubric);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Writes one search index row in its own transaction; a row conflicting with an existing key
     * is replaced.
     */
    @Override
    public Object insertSearchIndex(final IndexInSearch indexInSearch,
                                     kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIndexInSearch.insert(indexInSearch);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Writes one novelty index row in its own transaction; a row conflicting with an existing key
     * is replaced.
     */
    @Override
    public Object insertNoveltyIndex(final IndexInNovelties indexInNovelties,
                                     kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIndexInNovelties.insert(indexInNovelties);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Writes one promo index row in its own transaction; a row conflicting with an existing key is
     * replaced.
     */
    @Override
    public Object insertPromoIndex(final IndexInPromos indexInPromos,
                                   kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIndexInPromos.insert(indexInPromos);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Rewrites the stored offer that has the same id, in its own transaction.
     */
    @Override
    public Object updateOffer(final Offer offer,
                                     kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // handle binds all 49 placeholders and runs the update; its row count is not
                    // passed back, so a missing offer goes unnoticed by the caller.
                    __updateAdapterOfOffer.handle(offer);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }), $completion);
    }

    /**
     * Deletes every index row of one rubric inside a transaction, using the shared statement bound
     * with the rubric id.
     */
    @Override
    public Object deleteRubricIndices(final int rubricId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens. Acquire
                // hands out the cached compiled statement, so it must be given back on every path.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRubricIndices.acquire();
                _stmt.bindLong(1, rubricId);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction in the finally block, so the statement is
                    // returned even when the delete throws.
                    __preparedStmtOfDeleteRubricIndices.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Clears the whole search index table in one transaction; offers themselves are not touched.
     */
    @Override
    public Object deleteFromSearch(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSearch.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFromSearch.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Clears the whole promo index table in one transaction; offers themselves are not touched.
     */
    @Override
    public Object deleteFromPromos(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromPromos.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFromPromos.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Clears the whole novelty index table in one transaction; offers themselves are not touched.
     */
    @Override
    public Object deleteFromNovelties(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromNovelties.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFromNovelties.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Removes the favourite index row of one offer and returns how many rows were deleted, for
     * example 1 when the offer had a row and 0 when it had none.
     */
    @Override
    public Object deleteFavouriteIndex(final int offerId, kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavouriteIndex.acquire();
                _stmt.bindLong(1, offerId);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete reports the number of rows the DELETE changed; that
                    // count is kept across the commit and returned to the caller.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFavouriteIndex.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Clears the whole favourites index table in one transaction; is_favourite flags on the offers
     * are not touched.
     */
    @Override
    public Object deleteFromFavourites(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFavourites.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFromFavourites.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Deletes all offers in one transaction through the shared statement, leaving the index tables
     * as they are.
     */
    @Override
    public Object deleteAllOffers(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, (true), (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOffers.acquire();
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllOffers.release(_stmt);
                }
            }
        }), $completion);
    }

    /**
     * Returns every favourites index row as an object list, an empty list when the table is empty.
     */
    @Override
    public Object getFavouriteIndices(kotlin.coroutines.Continuation<? super List<IndexInFavourites>> $completion) {
        // The favourites' indices, in index_in_response order.
        final String _sql = "SELECT * FROM indices_in_favourites ORDER BY index_in_response ASC";
        // The second argument is the number of placeholders, zero here; a query from the pool must
        // be released when the call ends.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read outside a transaction; the cancellation signal is handed to
        // CoroutinesRoom together with the callable.
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IndexInFavourites>>() {
            @Override
            public List<IndexInFavourites> call() throws Exception {
                // Column positions are then looked up by name, so they stay right even if the
                // table's column order changes; getColumnIndexOrThrow throws when a named column
                // is missing.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
                    final int _cursorIndexOfIndexInResponse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
                    // Capacity is preset to the row count, so the list needs no resizing while
                    // rows are added.
                    final List<IndexInFavourites> _result = new ArrayList<>(_cursor.getCount());
                    // One IndexInFavourites per row, in the order the SQL sorts them; both values
                    // are read as ints.
                    while (_cursor.moveToNext()) {
                        final int _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        final int _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        _result.add(new IndexInFavourites(_tmpOfferId, _tmpIndexInResponse));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Closing the cursor and releasing the pooled query happen in finally, so a
                    // read error still frees both.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts every row of the offers table.
     */
    @Override
    public Object countAll(kotlin.coroutines.Continuation<? super Integer> $completion) {
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM offers AS offer\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one non-null row, so in practice the count is
                    // returned; the null branch only covers a cursor without a row or a NULL
                    // value.
                    if(_cursor.moveToFirst()&&!_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Loads one offer by id, or null when no row has that id. The whole row is turned back into an
     * Offer with its nested objects.
     */
    @Override
    public Object findById(final int id, kotlin.coroutines.Continuation<? super Offer> $completion) {
        final String _sql = "SELECT * FROM offers WHERE id = ? LIMIT 1";
        // One placeholder, filled with the id before the callable runs, so the bound value is
        // fixed for this call.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Offer>() {
            @Override
            public Offer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // All 48 column positions are resolved up front. Every name must exist in the
                    // table or getColumnIndexOrThrow throws and the call fails.
                    final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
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
                    final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                    final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                    final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                    final int _cursorIndexOfIsBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                    final int _cursorIndexOfIsBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                    final int _cursorIndexOfNoveltyDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                    final int _cursorIndexOfNoveltyDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                    final int _cursorIndexOfVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                    final int _cursorIndexOfVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                    final int _cursorIndexOfVariantProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                    final int _cursorIndexOfVariantProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                    final int _cursorIndexOfVariantProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                    final int _cursorIndexOfVariantTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                    final int _cursorIndexOfVariantTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                    final int _cursorIndexOfVariantTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                    final int _cursorIndexOfVariantProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                    final int _cursorIndexOfVariantProductCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                    final int _cursorIndexOfVariantProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                    final int _cursorIndexOfPromotionsIsExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                    final int _cursorIndexOfPromotionsDiscountPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                    final int _cursorIndexOfPromotionsDiscountPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                    final int _cursorIndexOfPromotionsDiscountPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                    final int _cursorIndexOfPromotionsDiscountPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPromotionsCashBackPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                    final int _cursorIndexOfPromotionsCashBackPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                    final int _cursorIndexOfPromotionsCashBackPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                    final int _cursorIndexOfPromotionsCashBackPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPermissionIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    final Offer _result;
                    // LIMIT 1 gives at most one row; if moveToFirst finds none, the result is
                    // null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpOfferId;
                        // The offer id is read as an int, while variant, category and promotion
                        // ids below are read as Long.
                        _tmpOfferId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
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
                        // Flags come back as nullable Booleans: a NULL column stays null and any
                        // other integer becomes true when non-zero, so a stored 0 gives false and
                        // 1 or 5 give true.
                        final Boolean _tmpIsNovelty;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                        }
                        _tmpIsNovelty = _tmp == null ? null : _tmp != 0;
                        final Boolean _tmpIsFavourite;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        }
                        _tmpIsFavourite = _tmp_1 == null ? null : _tmp_1 != 0;
                        final Boolean _tmpIsPriceHidden;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                        }
                        _tmpIsPriceHidden = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpAmountPerView;
                        if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                            _tmpAmountPerView = null;
                        } else {
                            _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                        }
                        final Boolean _tmpIsBonusesPerViewAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                        }
                        _tmpIsBonusesPerViewAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
                        final Boolean _tmpIsBonusesPerViewCollected;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                        }
                        _tmpIsBonusesPerViewCollected = _tmp_4 == null ? null : _tmp_4 != 0;
                        OfferDatesRange _tmpNoveltyDatesRange;
                        // A range object is only built when at least one bound is stored. Both
                        // NULL yields a null range, even if the saved Offer held a range with two
                        // null bounds.
                        if (!_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)||!_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)){
                            final String _tmpNoveltyDatesRangeLower;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                                _tmpNoveltyDatesRangeLower = null;
                            } else {
                                _tmpNoveltyDatesRangeLower = _cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                            }
                            final String _tmpNoveltyDatesRangeUpper;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                _tmpNoveltyDatesRangeUpper = null;
                            } else {
                                _tmpNoveltyDatesRangeUpper = _cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                            }
                            _tmpNoveltyDatesRange = new OfferDatesRange(_tmpNoveltyDatesRangeLower,_tmpNoveltyDatesRangeUpper);
                        }else {
                            _tmpNoveltyDatesRange=null;
                        }

                        final OfferVariant _tmpVariant;
                        // The variant is rebuilt when any of its twelve columns, category columns
                        // included, is non-null. For example, a row with only the category name
                        // set yields a variant whose own fields are all null and whose category
                        // has only a name.
                        if (!_cursor.isNull(_cursorIndexOfVariantId) || !_cursor.isNull(_cursorIndexOfVariantType) || !_cursor.isNull(_cursorIndexOfVariantDiscountPrice) || !_cursor.isNull(_cursorIndexOfVariantProductName) || !_cursor.isNull(_cursorIndexOfVariantProductPrice) || !_cursor.isNull(_cursorIndexOfVariantProductImgUrl) || !_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) || !_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)|| !_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryId)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryName))
                         {
                            final Long _tmpVariantId;
                            if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                _tmpVariantId = null;
                            } else {
                                // Variant id is nullable, so getLong is only reached after the
                                // NULL check; reading a NULL with getLong would give 0 instead of
                                // null.
                                _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                            }
                            final String _tmpVariantType;
                            if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                _tmpVariantType = null;
                            } else {
                                _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                            }
                            final OfferVariantType _tmpType;
                            // The type string is passed to the converter even when the column is
                            // NULL, so the converter decides what a missing type becomes.
                            _tmpType = __offerVariantTypeConverter.fromString(_tmpVariantType);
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
                            final String _tmpProductImgUrl;
                            if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                _tmpProductImgUrl = null;
                            } else {
                                _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                            }
                            final String _tmpTradeItemPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                _tmpTradeItemPriceInMoney = null;
                            } else {
                                _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                            }
                            final Long _tmpTradeItemPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                _tmpTradeItemPriceInBonuses = null;
                            } else {
                                _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                            }
                            final Integer _tmpTradeItemCashBackPercentage;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                _tmpTradeItemCashBackPercentage = null;
                            } else {
                                _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                            }
                            final ProductCategory _tmpProductCategory;
                            // Category is rebuilt only when id, parent id or name is non-null;
                            // otherwise the variant gets a null category.
                            if (!_cursor.isNull(_cursorIndexOfVariantProductCategoryId)||!_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)||!_cursor.isNull(_cursorIndexOfVariantProductCategoryName)){
                                final Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getLong(_cursorIndexOfVariantProductCategoryId);
                                }
                                final Long _tmpParentId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                    _tmpParentId = null;
                                } else {
                                    _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId);
                                }
                                final String _tmpCategoryName;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                    _tmpCategoryName = null;
                                } else {
                                    _tmpCategoryName = _cursor.getString(_cursorIndexOfVariantProductCategoryName);
                                }
                                _tmpProductCategory = new ProductCategory(_tmpId,_tmpParentId,_tmpCategoryName);
                            }else {
                                _tmpProductCategory = null;
                            }
                            // The constructor takes the category before the trade item fields,
                            // which differs from the column order, so arguments must follow the
                            // constructor, not the table.
                            _tmpVariant = new OfferVariant(_tmpVariantId,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
                        }else {
                            _tmpVariant=null;
                        }
                        final OfferPromos _tmpPromotions;

                        // Promotions are rebuilt when any of their fifteen columns is non-null, so
                        // a stored exists flag alone is enough to produce an object with no
                        // discount and no cash back.
                        if (!_cursor.isNull(_cursorIndexOfPromotionsIsExists) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                            final Boolean _tmpIsExists;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPromotionsIsExists);
                            }
                            // Same nullable flag rule as the offer flags: NULL stays null and
                            // non-zero means true.
                            _tmpIsExists = _tmp_6 == null ? null : _tmp_6 != 0;
                            final OfferPromotion _tmpDiscount;
                            // A discount is built when any of its seven columns, 33 to 39, has a
                            // value; otherwise it stays null inside the promotions object.
                            if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))
                            {
                                final Long _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId);
                                }
                                final PromotionType _tmpType_1;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                                }
                                // Promotion type is mapped back through the same converter used
                                // when writing, and receives null when the column is NULL.
                                _tmpType_1 = __promotionTypeConverter.fromDbValue(_tmp_7);
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                                }
                                final String _tmpPercent;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                                    _tmpPercent = null;
                                } else {
                                    _tmpPercent = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria;
                                // Criteria is rebuilt only when the receipt total or either range
                                // bound is stored; a range is rebuilt only when a bound is stored.
                                if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)){
                                    final String _tmpReceiptTotalPrice;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice = null;
                                    } else {
                                        _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange;
                                    if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)){
                                        final String _tmpLower;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower = null;
                                        } else {
                                            _tmpLower = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper = null;
                                        } else {
                                            _tmpUpper = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange = new PromotionDatesRange(_tmpLower,_tmpUpper);
                                    }else {
                                        _tmpDateRange = null;
                                    }
                                    // PromotionCriteria takes the range first and the receipt
                                    // total second, the reverse of the column order.
                                    _tmpCriteria = new PromotionCriteria(_tmpDateRange,_tmpReceiptTotalPrice);
                                }else {
                                    _tmpCriteria=null;
                                }
                                _tmpDiscount = new OfferPromotion(_tmpId_1,_tmpType_1,_tmpName_1,_tmpPercent,_tmpCriteria);
                            }else {
                                _tmpDiscount=null;
                            }
                            final OfferPromotion _tmpCashBack;
                            // Cash back is rebuilt from columns 40 to 46 by the same rules as the
                            // discount above.
                            if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                final Long _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId);
                                }
                                final PromotionType _tmpType_2;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                                }
                                _tmpType_2 = __promotionTypeConverter.fromDbValue(_tmp_8);
                                final String _tmpName_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                                }
                                final String _tmpPercent_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                                    _tmpPercent_1 = null;
                                } else {
                                    _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria_1;
                                if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                    final String _tmpReceiptTotalPrice_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice_1 = null;
                                    } else {
                                        _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange_1;
                                    if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                        final String _tmpLower_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_1 = null;
                                        } else {
                                            _tmpLower_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_1 = null;
                                        } else {
                                            _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange_1 = new PromotionDatesRange(_tmpLower_1,_tmpUpper_1);
                                    }else {
                                        _tmpDateRange_1=null;
                                    }
                                    _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1,_tmpReceiptTotalPrice_1);
                                }else {
                                    _tmpCriteria_1=null;
                                }
                                _tmpCashBack = new OfferPromotion(_tmpId_2,_tmpType_2,_tmpName_2,_tmpPercent_1,_tmpCriteria_1);
                            }else {
                                _tmpCashBack = null;
                            }
                            // Either promotion may be null here while the promotions object itself
                            // exists, for example when only the discount columns held values.
                            _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
                        }else {
                            _tmpPromotions = null;
                        }
                        final OfferPermissions _tmpPermissions;
                        // Permissions are rebuilt when either flag column is non-null; both NULL
                        // gives null permissions.
                        if (!_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)||!_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)){
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                            }
                            _tmpIsPreOrderAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                            }
                            _tmpIsDeliveryAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
                            _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
                        }else {
                            _tmpPermissions=null;
                        }
                        // The first twenty arguments come from the row, and the last four are
                        // fixed values that are not read from the database.
                        _result = new Offer(_tmpOfferId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
                        // The constructor does not take the pre-order counter, so it is set
                        // afterwards from the pre_order_counter column; without this line the
                        // stored counter would be lost on read.
                        _result.setPreOrderCounter((_cursor.getInt(_cursorIndexOfOrdinal)));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Tells whether an offer row with this id exists, without loading it.
     */
    @Override
    public Object hasOffer(final int id, kotlin.coroutines.Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM offers WHERE id = ?)";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // EXISTS yields 0 or 1, so the result is false or true; null is returned only
                    // if the cursor had no row or a NULL value.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }

                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts offers that have an index row in the given rubric. The inner join counts one per
     * matching index row, and index rows whose offer is missing from offers add nothing: with
     * index rows for offers 1, 2 and 3 but no row for offer 3 in offers, the count is 2.
     */
    @Override
    public Object countInRubric(final int rubricId, kotlin.coroutines.Continuation<? super Integer> $completion) {
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM offers AS offer\n"
                + "        INNER JOIN indices_in_rubric AS indexInRubric \n"
                + "        ON offer.id = indexInRubric.offer_id\n"
                + "        AND indexInRubric.rubric_id = ?\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, rubricId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // The count is returned whenever the single COUNT row is present; null only
                    // covers a missing or NULL value.
                    if (_cursor.moveToFirst()&&!_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits the offer with this id, or null when absent, and emits again after changes to the
     * offers table. The query is bound once and reused for every emission.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<Offer> observeById(final int id) {
        final String _sql = "SELECT * FROM offers WHERE id = ? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        // The table list tells Room which invalidations re-run the callable; changes to other
        // tables, such as cart or index tables, do not trigger a new emission.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"offers"}, new Callable<Offer>() {
            @Override
            public Offer call() throws Exception {
                // Each run opens a new cursor over the same bound query and builds the Offer with
                // the same column rules as findById.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_counter");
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
                    final int _cursorIndexOfIsNovelty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_novelty");
                    final int _cursorIndexOfIsFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsPriceHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_hidden");
                    final int _cursorIndexOfAmountPerView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount_per_view");
                    final int _cursorIndexOfIsBonusesPerViewAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_available");
                    final int _cursorIndexOfIsBonusesPerViewCollected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonuses_per_view_collected");
                    final int _cursorIndexOfNoveltyDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_lower");
                    final int _cursorIndexOfNoveltyDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "novelty_date_range_upper");
                    final int _cursorIndexOfVariantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                    final int _cursorIndexOfVariantType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_type");
                    final int _cursorIndexOfVariantDiscountPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_discount_price");
                    final int _cursorIndexOfVariantProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_name");
                    final int _cursorIndexOfVariantProductPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_price");
                    final int _cursorIndexOfVariantProductImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_img_url");
                    final int _cursorIndexOfVariantTradeItemPriceInMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_money");
                    final int _cursorIndexOfVariantTradeItemPriceInBonuses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_price_in_bonuses");
                    final int _cursorIndexOfVariantTradeItemCashBackPercentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_trade_item_cash_back_percentage");
                    final int _cursorIndexOfVariantProductCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_id");
                    final int _cursorIndexOfVariantProductCategoryParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_parent_id");
                    final int _cursorIndexOfVariantProductCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "variant_product_category_name");
                    final int _cursorIndexOfPromotionsIsExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_is_exists");
                    final int _cursorIndexOfPromotionsDiscountPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_id");
                    final int _cursorIndexOfPromotionsDiscountPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_type");
                    final int _cursorIndexOfPromotionsDiscountPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_name");
                    final int _cursorIndexOfPromotionsDiscountPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_percent");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_discount_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPromotionsCashBackPromotionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_id");
                    final int _cursorIndexOfPromotionsCashBackPromotionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_type");
                    final int _cursorIndexOfPromotionsCashBackPromotionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_name");
                    final int _cursorIndexOfPromotionsCashBackPromotionPercent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_percent");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_receipt_total_price");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_lower");
                    final int _cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions_cash_back_promotion_criteria_dates_range_upper");
                    final int _cursorIndexOfPermissionIsPreOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionIsDeliveryAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
                    final Offer _result;
                    // An empty result gives a null emission, so collectors see the offer disappear
                    // after it is deleted.
                    if(_cursor.moveToFirst()) {
                        final int _tmpOfferId;
                        _tmpOfferId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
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
                        final Boolean _tmpIsNovelty;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsNovelty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsNovelty);
                        }
                        _tmpIsNovelty = _tmp == null ? null : _tmp != 0;
                        final Boolean _tmpIsFavourite;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFavourite)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        }
                        _tmpIsFavourite = _tmp_1 == null ? null : _tmp_1 != 0;
                        final Boolean _tmpIsPriceHidden;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPriceHidden)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHidden);
                        }
                        _tmpIsPriceHidden = _tmp_2 == null ? null : _tmp_2 != 0;
                        final String _tmpAmountPerView;
                        if (_cursor.isNull(_cursorIndexOfAmountPerView)) {
                            _tmpAmountPerView = null;
                        } else {
                            _tmpAmountPerView = _cursor.getString(_cursorIndexOfAmountPerView);
                        }
                        final Boolean _tmpIsBonusesPerViewAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewAvailable);
                        }
                        _tmpIsBonusesPerViewAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
                        final Boolean _tmpIsBonusesPerViewCollected;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBonusesPerViewCollected)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonusesPerViewCollected);
                        }
                        _tmpIsBonusesPerViewCollected = _tmp_4 == null ? null : _tmp_4 != 0;
                        OfferDatesRange _tmpNoveltyDatesRange;
                        if (!_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)||!_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)){
                            final String _tmpNoveltyDatesRangeLower;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeLower)) {
                                _tmpNoveltyDatesRangeLower = null;
                            } else {
                                _tmpNoveltyDatesRangeLower = _cursor.getString(_cursorIndexOfNoveltyDatesRangeLower);
                            }
                            final String _tmpNoveltyDatesRangeUpper;
                            if (_cursor.isNull(_cursorIndexOfNoveltyDatesRangeUpper)) {
                                _tmpNoveltyDatesRangeUpper = null;
                            } else {
                                _tmpNoveltyDatesRangeUpper = _cursor.getString(_cursorIndexOfNoveltyDatesRangeUpper);
                            }
                            _tmpNoveltyDatesRange = new OfferDatesRange(_tmpNoveltyDatesRangeLower,_tmpNoveltyDatesRangeUpper);
                        }else {
                            _tmpNoveltyDatesRange=null;
                        }

                        final OfferVariant _tmpVariant;
                        if (!_cursor.isNull(_cursorIndexOfVariantId) || !_cursor.isNull(_cursorIndexOfVariantType) || !_cursor.isNull(_cursorIndexOfVariantDiscountPrice) || !_cursor.isNull(_cursorIndexOfVariantProductName) || !_cursor.isNull(_cursorIndexOfVariantProductPrice) || !_cursor.isNull(_cursorIndexOfVariantProductImgUrl) || !_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney) || !_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)|| !_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryId)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)|| !_cursor.isNull(_cursorIndexOfVariantProductCategoryName))
                        {
                            final Long _tmpVariantId;
                            if (_cursor.isNull(_cursorIndexOfVariantId)) {
                                _tmpVariantId = null;
                            } else {
                                _tmpVariantId = _cursor.getLong(_cursorIndexOfVariantId);
                            }
                            final String _tmpVariantType;
                            if (_cursor.isNull(_cursorIndexOfVariantType)) {
                                _tmpVariantType = null;
                            } else {
                                _tmpVariantType = _cursor.getString(_cursorIndexOfVariantType);
                            }
                            final OfferVariantType _tmpType;
                            _tmpType = __offerVariantTypeConverter.fromString(_tmpVariantType);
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
                            final String _tmpProductImgUrl;
                            if (_cursor.isNull(_cursorIndexOfVariantProductImgUrl)) {
                                _tmpProductImgUrl = null;
                            } else {
                                _tmpProductImgUrl = _cursor.getString(_cursorIndexOfVariantProductImgUrl);
                            }
                            final String _tmpTradeItemPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInMoney)) {
                                _tmpTradeItemPriceInMoney = null;
                            } else {
                                _tmpTradeItemPriceInMoney = _cursor.getString(_cursorIndexOfVariantTradeItemPriceInMoney);
                            }
                            final Long _tmpTradeItemPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemPriceInBonuses)) {
                                _tmpTradeItemPriceInBonuses = null;
                            } else {
                                _tmpTradeItemPriceInBonuses = _cursor.getLong(_cursorIndexOfVariantTradeItemPriceInBonuses);
                            }
                            final Integer _tmpTradeItemCashBackPercentage;
                            if (_cursor.isNull(_cursorIndexOfVariantTradeItemCashBackPercentage)) {
                                _tmpTradeItemCashBackPercentage = null;
                            } else {
                                _tmpTradeItemCashBackPercentage = _cursor.getInt(_cursorIndexOfVariantTradeItemCashBackPercentage);
                            }
                            final ProductCategory _tmpProductCategory;
                            if (!_cursor.isNull(_cursorIndexOfVariantProductCategoryId)||!_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)||!_cursor.isNull(_cursorIndexOfVariantProductCategoryName)){
                                final Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getLong(_cursorIndexOfVariantProductCategoryId);
                                }
                                final Long _tmpParentId;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryParentId)) {
                                    _tmpParentId = null;
                                } else {
                                    _tmpParentId = _cursor.getLong(_cursorIndexOfVariantProductCategoryParentId);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfVariantProductCategoryName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfVariantProductCategoryName);
                                }
                                _tmpProductCategory = new ProductCategory(_tmpId,_tmpParentId,_tmpName_1);
                            }else {
                                _tmpProductCategory=null;
                            }
                            _tmpVariant = new OfferVariant(_tmpVariantId,_tmpType,_tmpDiscountPrice,_tmpProductName,_tmpProductPrice,_tmpProductImgUrl,_tmpProductCategory,_tmpTradeItemPriceInMoney,_tmpTradeItemPriceInBonuses,_tmpTradeItemCashBackPercentage);
                        }else {
                            _tmpVariant=null;
                        }
                        final OfferPromos _tmpPromotions;

                        if (!_cursor.isNull(_cursorIndexOfPromotionsIsExists) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)|| !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                            final Boolean _tmpIsExists;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPromotionsIsExists)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPromotionsIsExists);
                            }
                            _tmpIsExists = _tmp_6 == null ? null : _tmp_6 != 0;
                            final OfferPromotion _tmpDiscount;
                            if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper))
                            {
                                final Long _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionsDiscountPromotionId);
                                }
                                final PromotionType _tmpType_1;
                                final String _tmp_7;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionType)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionType);
                                }
                                _tmpType_1 = __promotionTypeConverter.fromDbValue(_tmp_7);
                                final String _tmpName_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionName)) {
                                    _tmpName_2 = null;
                                } else {
                                    _tmpName_2 = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionName);
                                }
                                final String _tmpPercent;
                                if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionPercent)) {
                                    _tmpPercent = null;
                                } else {
                                    _tmpPercent = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria;
                                if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)){
                                    final String _tmpReceiptTotalPrice;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice = null;
                                    } else {
                                        _tmpReceiptTotalPrice = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange;
                                    if (!_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)){
                                        final String _tmpLower;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower = null;
                                        } else {
                                            _tmpLower = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper = null;
                                        } else {
                                            _tmpUpper = _cursor.getString(_cursorIndexOfPromotionsDiscountPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange = new PromotionDatesRange(_tmpLower,_tmpUpper);
                                    }else {
                                        _tmpDateRange=null;
                                    }
                                    _tmpCriteria = new PromotionCriteria(_tmpDateRange,_tmpReceiptTotalPrice);
                                }else {
                                    _tmpCriteria=null;
                                }
                                _tmpDiscount = new OfferPromotion(_tmpId_1,_tmpType_1,_tmpName_2,_tmpPercent,_tmpCriteria);
                            }else {
                                _tmpDiscount=null;
                            }
                            final OfferPromotion _tmpCashBack;
                            if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                final Long _tmpId_2;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionId)) {
                                    _tmpId_2 = null;
                                } else {
                                    _tmpId_2 = _cursor.getLong(_cursorIndexOfPromotionsCashBackPromotionId);
                                }
                                final PromotionType _tmpType_2;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionType)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionType);
                                }
                                _tmpType_2 = __promotionTypeConverter.fromDbValue(_tmp_8);
                                final String _tmpName_3;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionName)) {
                                    _tmpName_3 = null;
                                } else {
                                    _tmpName_3 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionName);
                                }
                                final String _tmpPercent_1;
                                if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionPercent)) {
                                    _tmpPercent_1 = null;
                                } else {
                                    _tmpPercent_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionPercent);
                                }
                                final PromotionCriteria _tmpCriteria_1;
                                if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                    final String _tmpReceiptTotalPrice_1;
                                    if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice)) {
                                        _tmpReceiptTotalPrice_1 = null;
                                    } else {
                                        _tmpReceiptTotalPrice_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaReceiptTotalPrice);
                                    }
                                    final PromotionDatesRange _tmpDateRange_1;
                                    if (!_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower) || !_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)){
                                        final String _tmpLower_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower)) {
                                            _tmpLower_1 = null;
                                        } else {
                                            _tmpLower_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeLower);
                                        }
                                        final String _tmpUpper_1;
                                        if (_cursor.isNull(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper)) {
                                            _tmpUpper_1 = null;
                                        } else {
                                            _tmpUpper_1 = _cursor.getString(_cursorIndexOfPromotionsCashBackPromotionCriteriaDatesRangeUpper);
                                        }
                                        _tmpDateRange_1 = new PromotionDatesRange(_tmpLower_1,_tmpUpper_1);
                                    }else {
                                        _tmpDateRange_1=null;
                                    }
                                    _tmpCriteria_1 = new PromotionCriteria(_tmpDateRange_1,_tmpReceiptTotalPrice_1);
                                }else {
                                    _tmpCriteria_1=null;
                                }
                                _tmpCashBack = new OfferPromotion(_tmpId_2,_tmpType_2,_tmpName_3,_tmpPercent_1,_tmpCriteria_1);
                            }else {
                                _tmpCashBack = null;
                            }
                            _tmpPromotions = new OfferPromos(_tmpIsExists,_tmpDiscount,_tmpCashBack);
                        }else {
                            _tmpPromotions=null;
                        }
                        final OfferPermissions _tmpPermissions;
                        if (!_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)||!_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)){
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                            }
                            _tmpIsPreOrderAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                            }
                            _tmpIsDeliveryAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
                            _tmpPermissions = new OfferPermissions(_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed);
                        }else {
                            _tmpPermissions=null;
                        }
                        // Same construction as findById: twenty row values, four fixed trailing
                        // arguments, then the pre-order counter set separately.
                        _result = new Offer(_tmpOfferId,_tmpName,_tmpAbout,_tmpImageUrl,_tmpThumbImageUrl,_tmpOutcome,_tmpIngredients,_tmpDescription,_tmpPublicationStartDate,_tmpPublicationFinalDate,_tmpIsNovelty,_tmpNoveltyDatesRange,_tmpIsFavourite,_tmpIsPriceHidden,_tmpVariant,_tmpPromotions,_tmpPermissions,_tmpAmountPerView,_tmpIsBonusesPerViewAvailable,_tmpIsBonusesPerViewCollected, null, null, 0, -1f);
                        _result.setPreOrderCounter(_cursor.getInt(_cursorIndexOfOrdinal));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query cannot be released here because
                    // the flow runs this callable again on later invalidations.
                    _cursor.close();
                }
            }
            // The pooled query is released when this callable object is finalized, after the flow
            // can no longer run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Pages novelty offers joined with one shop's cart data, in novelty order.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceNoveltiesWithCart(final int shopId) {
        // The left join keeps offers without a cart row, and COALESCE turns their missing order
        // counter into 0. The filter keeps rows with no cart match or a cart row for the given
        // shop. Offer 7 with cart rows for shops 1 and 2, queried for shop 2, appears once with
        // that row's counter; offer 8 with no cart row appears with 0; an offer whose only cart
        // rows are for other shops does not pass the filter.
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_novelties AS indexInNovelties \n"
                + "        ON offer.id = indexInNovelties.offer_id\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n"
                + "        ORDER BY indexInNovelties.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, shopId);
        // A legacy DataSource factory is wrapped into a PagingSource factory and invoked once, so
        // each call of this method gives one new PagingSource over the bound query.
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                // The table names passed are the tables this query reads, offers, the novelty
                // index and cart; the query is not released in this method.
                return new NoveltyOffersWithCartDataSource(OfferDaoImpl.this,__db,_statement,false,"offers","indices_in_novelties","cart");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages offers of one rubric in response order; filtering by rubric inside the ON clause of an
     * inner join keeps only index rows of that rubric.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceRubric(final int rubricId) {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_rubric AS indexInRubric \n"
                + "        ON offer.id = indexInRubric.offer_id\n"
                + "        AND indexInRubric.rubric_id = ?\n"
                + "        ORDER BY indexInRubric.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, rubricId);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new RubricOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_rubric");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages every offer. There is no ORDER BY, so SQLite is free to return rows in any order.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceAll() {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new AllOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages offers listed in the novelty index, in the order of their stored positions; offers
     * without an index row are left out.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceNovelties() {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_novelties AS indexInNovelties \n"
                + "        ON offer.id = indexInNovelties.offer_id \n"
                + "        ORDER BY indexInNovelties.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new NoveltyOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_novelties");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Promo list with cart data, using the same left join, COALESCE and shop filter as the novelty
     * form.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourcePromosWithCart(final int shopId) {
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_promos AS indexInPromos \n"
                + "        ON offer.id = indexInPromos.offer_id\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n"
                + "        ORDER BY indexInPromos.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, shopId);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new PromoOffersWithCartDataSource(OfferDaoImpl.this,__db,_statement,false,"offers","indices_in_promos","cart");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Search results with cart data; rows are sorted by the search index positions and filtered by
     * shop like the other cart forms.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceSearchWithCart(final int shopId) {
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_search AS indexInSearch \n"
                + "        ON offer.id = indexInSearch.offer_id\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n"
                + "        ORDER BY indexInSearch.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, shopId);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new SearchOffersWithCartDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_search", "cart");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages offers in the favourites index by position. Unlike the cart form below, this query
     * does not check the is_favourite flag.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceFavourites() {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_favourites AS indexInFavourites \n"
                + "        ON offer.id = indexInFavourites.offer_id \n"
                + "        ORDER BY indexInFavourites.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new FavouriteOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_favourites");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages offers in the promo index by stored position, without cart data.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourcePromos() {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_promos AS indexInPromos \n"
                + "        ON offer.id = indexInPromos.offer_id\n"
                + "        ORDER BY indexInPromos.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new OfferPagingDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_promos");
            }
        }.asPagingSourceFactory().invoke();
    }

    @Override
    public PagingSource<Integer, Offer> pagingSourceNoveltiesLimited(final int limit) {
        // Only the first "limit" rows in novelty order are returned. A negative limit means no
        // limit in SQLite.
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_novelties AS indexInNovelties \n"
                + "        ON offer.id = indexInNovelties.offer_id \n"
                + "        ORDER BY indexInNovelties.index_in_response ASC\n"
                + "        LIMIT ? OFFSET 0\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // The limit is bound into the SQL once, so every page this source loads comes from the
        // same capped result.
        _statement.bindLong(1, limit);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new LimitedNoveltyOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_novelties");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Novelty list with cart data capped to the first rows. For shop 3 and limit 10, placeholders
     * get 3 and 10, and at most ten rows that pass the shop filter are returned.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceNoveltiesWithCartLimited(final int shopId, final int limit) {
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_novelties AS indexInNovelties \n"
                + "        ON offer.id = indexInNovelties.offer_id\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n"
                + "        ORDER BY indexInNovelties.index_in_response ASC\n"
                + "        LIMIT ? OFFSET 0\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, shopId);
        _statement.bindLong(2, limit);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new LimitedNoveltyOffersWithCartDataSource(OfferDaoImpl.this,__db,_statement,false,"offers","indices_in_novelties","cart");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Pages offers in the search index by stored position, without cart data.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceSearch() {
        final String _sql = "\n"
                + "        SELECT offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_search AS indexInSearch \n"
                + "        ON offer.id = indexInSearch.offer_id\n"
                + "        ORDER BY indexInSearch.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new SearchOffersDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_search");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Rubric list with cart data: only the rubric's index rows are joined, then cart rows are
     * filtered by shop as in the other cart forms.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceRubricWithCart(final int shopId, final int rubricId) {
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_rubric AS indexInRubric \n"
                + "        ON offer.id = indexInRubric.offer_id\n"
                + "        AND indexInRubric.rubric_id = ?\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE cart.shop_id IS NULL OR cart.shop_id = ?\n"
                + "        ORDER BY indexInRubric.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        // the rubric fills the first placeholder, the shop the second
        _statement.bindLong(1, rubricId);
        _statement.bindLong(2, shopId);
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new OfferDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_rubric", "cart");
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Favourites with cart data; an offer must also have is_favourite = 1, so an index row alone
     * is not enough.
     */
    @Override
    public PagingSource<Integer, Offer> pagingSourceFavouritesWithCart(final Integer shopId) {
        final String _sql = "\n"
                + "        SELECT COALESCE(cart.order_counter, 0) AS pre_order_counter, offer.* FROM offers AS offer\n"
                + "        INNER JOIN indices_in_favourites AS indexInFavourites \n"
                + "        ON offer.id = indexInFavourites.offer_id\n"
                + "        LEFT JOIN cart\n"
                + "        ON offer.id = cart.offer_id\n"
                + "        WHERE offer.is_favourite = 1 AND (cart.shop_id IS NULL OR cart.shop_id = ?)\n"
                + "        ORDER BY indexInFavourites.index_in_response ASC\n"
                + "        ";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // A null shop binds NULL, and cart.shop_id = NULL is never true in SQL, so only favourite
        // offers with no cart row at all are returned, each with a counter of 0.
        if (shopId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, shopId);
        }
        return new DataSource.Factory<Integer, Offer>() {
            @Override
            public DataSource create() {
                return new FavouriteOffersWithCartDataSource(OfferDaoImpl.this, __db, _statement, false, "offers", "indices_in_favourites", "cart");
            }
        }.asPagingSourceFactory().invoke();
    }

}
