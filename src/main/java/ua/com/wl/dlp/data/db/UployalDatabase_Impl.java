/*
 * Implements the app's Room database over SQLite. It declares sixteen data tables, creates them in
 * a new file, checks on open that an existing file still matches the expected layout table by
 * table, and hands out one lazily built object per DAO interface. Room's open helper drives the
 * lifecycle: createOpenHelper wraps a delegate whose create, open, pre-migrate and validate
 * callbacks the helper invokes, and onOpen stores the connection, turns on foreign keys and starts
 * invalidation tracking. The same sixteen table names recur in the create, drop, validate, clear
 * and invalidation-tracker lists, so adding or renaming a table means changing all five.
 */
package ua.com.wl.dlp.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.offer.cursor.CartDao;
import app.offer.cursor.CartDaoImpl;
import app.offer.cursor.ShopDao;
import app.offer.cursor.ShopDaoImpl;
import app.offer.cursor.CityDao;
import app.offer.cursor.CityDaoImpl;
import app.offer.cursor.NotificationDao;
import app.offer.cursor.NotificationDaoImpl;
import app.offer.cursor.OfferDao;
import app.offer.cursor.OfferDaoImpl;
import app.offer.cursor.OrderDao;
import app.offer.cursor.OrderDaoImpl;
import app.offer.cursor.ProfileRankDao;
import app.offer.cursor.ProfileRankDaoImpl;
import app.offer.cursor.BookingDao;
import app.offer.cursor.BookingDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

/**
 * Concrete database behind UployalDatabase: callers obtain DAOs through the getters below, and
 * every DAO is built with this instance so its queries run against the connection that onOpen
 * stores. Schema changes must touch createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker together, and the delegate version must change with
 * them.
 */
public final class UployalDatabase_Impl extends UployalDatabase {
    /**
     * Cached DAO instances, one per interface, each null until its getter first runs. They are
     * volatile so a thread that sees a non-null reference outside the lock also sees the fully
     * constructed DAO. The getters write them only while holding this instance's monitor.
     */
    public volatile NotificationDao notificationDao;
    public volatile OfferDao offerDao;
    public volatile CityDao cityDao;
    public volatile BookingDao bookingDao;
    public volatile OrderDao orderDao;
    public volatile ShopDao shopDao;
    public volatile ProfileRankDao profileRankDao;
    public volatile CartDao cartDao;

    /**
     * Empties all sixteen data tables in one transaction, then compacts the file. The schema and
     * room_master_table are kept, so the database still opens without migration afterwards. A
     * failure in any DELETE leaves the transaction unmarked, so endTransaction rolls every
     * deletion back, yet the finally block still runs the checkpoint and the VACUUM.
     */
    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, before any connection is opened, because a
        // full wipe plus VACUUM can block for a long time.
        assertNotMainThread();
        // Gets the writable connection from the open helper; this opens the database if needed,
        // which runs the delegate's create or validate and onOpen callbacks first.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            if (1 == 0) {
                db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // beginTransaction goes through the RoomDatabase wrapper rather than db directly, so
            // Room's own bookkeeping sees the transaction. If the caller is already inside a
            // transaction this one nests, and nothing commits until the outermost transaction
            // ends.
            assertNotMainThread();
            beginTransaction();
            if (1 != 0) {
                // Postpones foreign-key checks to commit time for this transaction only. That way
                // the DELETE order does not have to respect parent and child: for example, shops
                // is emptied before cities_chains_shops even though the link table references
                // shops.
                db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The ON DELETE CASCADE clauses also remove child rows while parents are deleted; for
            // instance, emptying offers clears matching cart and index rows. The explicit DELETE
            // on each child table still runs afterwards, so every table ends up empty either way.
            db.execSQL("DELETE FROM `rank`");
            db.execSQL("DELETE FROM `profile`");
            db.execSQL("DELETE FROM `notifications`");
            db.execSQL("DELETE FROM `cities`");
            db.execSQL("DELETE FROM `chains`");
            db.execSQL("DELETE FROM `shops`");
            db.execSQL("DELETE FROM `cities_chains_shops`");
            db.execSQL("DELETE FROM `offers`");
            db.execSQL("DELETE FROM `cart`");
            db.execSQL("DELETE FROM `orders`");
            db.execSQL("DELETE FROM `bookings`");
            db.execSQL("DELETE FROM `indices_in_rubric`");
            db.execSQL("DELETE FROM `indices_in_search`");
            db.execSQL("DELETE FROM `indices_in_promos`");
            db.execSQL("DELETE FROM `indices_in_novelties`");
            db.execSQL("DELETE FROM `indices_in_favourites`");
            // Marks the work as committed; only if every DELETE above returned without throwing
            // does endTransaction commit instead of rolling back.
            setTransactionSuccessful();
        } finally {
            // Ends the transaction in the finally block so a thrown exception never leaves the
            // connection stuck inside it.
            endTransaction();
            if (1 == 0) {
                db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies write-ahead-log content back into the main database file.
            // The returned cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the rebuild is skipped when an outer
            // transaction is still open, for example when clearAllTables was called from within
            // runInTransaction. In that case the rows are gone but the file is not shrunk.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the open helper Room uses for every connection. A RoomOpenHelper carries the schema
     * delegate and the two identity strings, which are wrapped in a SupportSQLiteOpenHelper
     * configuration and handed to the factory from the DatabaseConfiguration. Nothing is opened
     * here; the callbacks run later, when the helper first opens the database file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 14 passed to the delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file to choose between create, migrate or plain open, so any
        // change to the tables below needs a new version and a matching migration or a destructive
        // fallback.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
            // Runs only for a brand-new database file. Every statement uses IF NOT EXISTS, so a
            // repeated call leaves existing tables and their rows untouched. Parent tables are
            // created before the tables whose foreign keys point at them, though SQLite resolves
            // references only when rows are written.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // One row per rank, keyed by the non-null uuid, while the server-side id stays
                // nullable. Each criterion is flattened into a current/required column pair; spent
                // money is stored as TEXT, whereas counts and bonuses are INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rank` (`uuid` INTEGER NOT NULL, `id` INTEGER, `pid` INTEGER, `name` TEXT, `about` TEXT, `thumb_icon` TEXT, `color` TEXT, `is_reached` INTEGER, `permissions_cash_back_percentage` INTEGER, `permissions_is_booking_allowed` INTEGER, `permissions_is_pre_order_allowed` INTEGER, `permissions_is_offer_view_allowed` INTEGER, `permissions_is_offer_sharing_allowed` INTEGER, `permissions_is_article_sharing_allowed` INTEGER, `next_rank_criteria_days_registered_current_value` INTEGER, `next_rank_criteria_days_registered_required_value` INTEGER, `next_rank_criteria_profile_data_filled_current_value` INTEGER, `next_rank_criteria_profile_data_filled_required_value` INTEGER, `next_rank_criteria_sharing_count_current_value` INTEGER, `next_rank_criteria_sharing_count_required_value` INTEGER, `next_rank_criteria_comments_count_current_value` INTEGER, `next_rank_criteria_comments_count_required_value` INTEGER, `next_rank_criteria_referral_count_current_value` INTEGER, `next_rank_criteria_referral_count_required_value` INTEGER, `next_rank_criteria_payments_count_current_value` INTEGER, `next_rank_criteria_payments_count_required_value` INTEGER, `next_rank_criteria_spent_money_current_value` TEXT, `next_rank_criteria_spent_money_required_value` TEXT, `next_rank_criteria_spent_bonuses_current_value` INTEGER, `next_rank_criteria_spent_bonuses_required_value` INTEGER, `next_rank_criteria_collected_bonuses_current_value` INTEGER, `next_rank_criteria_collected_bonuses_required_value` INTEGER, `next_rank_criteria_collected_cash_back_current_value` INTEGER, `next_rank_criteria_collected_cash_back_required_value` INTEGER, PRIMARY KEY(`uuid`))");
                // Profile is keyed by uuid like rank. money_balance is TEXT while bonuses_balance
                // is INTEGER, so code reading balances must convert the two differently.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`uuid` INTEGER NOT NULL, `is_blocked` INTEGER, `first_name` TEXT, `patronymic` TEXT, `family_name` TEXT, `email` TEXT, `phone` TEXT, `city_id` INTEGER, `city_name` TEXT, `address` TEXT, `birth_date` TEXT, `gender` TEXT, `is_married` INTEGER, `comment` TEXT, `language` TEXT, `timezone` TEXT, `money_balance` TEXT, `bonuses_balance` INTEGER, `qr_code` TEXT, `invite_code` TEXT, `referral_code` TEXT, `unread_notification_count` INTEGER, `agreed_policy_version` TEXT, PRIMARY KEY(`uuid`))");
                // Notifications are keyed by id. index_in_response is NOT NULL but not part of the
                // key, so a re-fetched notification replaces its row on upsert and takes the new
                // position; lists are ordered by that column rather than by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT, `object_id` INTEGER, `object_content_type_id` INTEGER, `title` TEXT, `title_loc_key` TEXT, `title_loc_args` TEXT, `body` TEXT, `body_loc_key` TEXT, `body_loc_args` TEXT, `sound` TEXT, `image_url` TEXT, `click_action` TEXT, `is_read` INTEGER, `created_at` TEXT, `read_at` TEXT, `data_type` TEXT, `data_badge` TEXT, `data_sound` TEXT, `data_click_action` TEXT, `data_target_object_id` INTEGER, PRIMARY KEY(`id`))");
                // The only table whose columns are all NOT NULL: a city cannot be stored without a
                // name and the is_native flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_native` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Chains carry is_current and index_in_response as required columns next to the
                // nullable descriptive fields; thumb_photo_urls is a single TEXT column, so any
                // list is stored in one string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chains` (`is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `thumb_image_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, PRIMARY KEY(`id`))");
                // Each shop row flattens its booking parameters, pre-order parameters, location,
                // contacts and permission flags into prefixed columns, 62 in total. Coordinates
                // are TEXT, and boolean flags are nullable INTEGERs, so a missing flag reads as
                // null rather than false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `address` TEXT, `schedule` TEXT, `is_pending` INTEGER, `thumb_logo_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `services` TEXT, `distance` TEXT, `booking_param_date` TEXT, `booking_param_time_from` TEXT, `booking_param_time_to` TEXT, `booking_param_reserve_one_table` INTEGER, `booking_param_guests_count` TEXT, `booking_param_child_guests_count` TEXT, `booking_param_pre_order_flag` INTEGER, `booking_param_smoking_place_flag` INTEGER, `booking_param_comment` TEXT, `pre_order_param_date` TEXT, `pre_order_param_time` TEXT, `pre_order_param_comment` TEXT, `pre_order_param_delivery_type` TEXT, `pre_order_param_street_name` TEXT, `pre_order_param_house_number` TEXT, `pre_order_param_house_entrance` TEXT, `pre_order_param_intercom_code` TEXT, `pre_order_param_floor_number` TEXT, `pre_order_param_office_number` TEXT, `pre_order_param_persons_count` TEXT, `pre_order_param_payment_method` TEXT, `pre_order_param_use_bonuses` INTEGER, `pre_order_param_bonuses_amount` TEXT, `pre_order_param_payment_banknote` TEXT, `pre_order_param_operator_callback` TEXT, `location_lat` TEXT, `location_lng` TEXT, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, `permission_cash_back` INTEGER, `permission_is_booking_allowed` INTEGER, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, `permission_is_takeaway_allowed` INTEGER, `permission_is_online_payment_available` INTEGER, `permission_pre_order_delivery_minimal_amount` TEXT, `permission_pre_order_delivery_possible_prices` TEXT, `permission_pre_order_available_work_schedule` TEXT, `permission_pre_order_payment_options_option_in_place_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_place_by_card` INTEGER, `permission_pre_order_payment_options_option_in_place_online` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_card` INTEGER, `permission_pre_order_payment_options_option_in_delivery_online` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_card` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_online` INTEGER, PRIMARY KEY(`id`))");
                // Links a shop to its city and chain. shop_id is the primary key, so each shop has
                // at most one link row. chain_id is nullable and SQLite does not check a NULL
                // foreign key, so a shop may be stored without a chain. Deleting a city, shop or
                // chain removes the matching link rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cities_chains_shops` (`shop_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `chain_id` INTEGER, `is_pending_shop` INTEGER NOT NULL, `is_current_shop` INTEGER NOT NULL, `is_current_chain` INTEGER, PRIMARY KEY(`shop_id`), FOREIGN KEY(`city_id`) REFERENCES `cities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chain_id`) REFERENCES `chains`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Offers are keyed by id; pre_order_counter is the only required non-key column.
                // Variant, promotion and permission data are flattened into prefixed columns
                // rather than separate tables, so deleting an offer deletes them with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`pre_order_counter` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `image_url` TEXT, `thumb_image_url` TEXT, `outcome` TEXT, `ingredients` TEXT, `description` TEXT, `pub_start_date` TEXT, `pub_final_date` TEXT, `is_novelty` INTEGER, `is_favourite` INTEGER, `is_price_hidden` INTEGER, `amount_per_view` TEXT, `is_bonuses_per_view_available` INTEGER, `is_bonuses_per_view_collected` INTEGER, `novelty_date_range_lower` TEXT, `novelty_date_range_upper` TEXT, `variant_id` INTEGER, `variant_type` TEXT, `variant_discount_price` TEXT, `variant_product_name` TEXT, `variant_product_price` TEXT, `variant_product_img_url` TEXT, `variant_trade_item_price_in_money` TEXT, `variant_trade_item_price_in_bonuses` INTEGER, `variant_trade_item_cash_back_percentage` INTEGER, `variant_product_category_id` INTEGER, `variant_product_category_parent_id` INTEGER, `variant_product_category_name` TEXT, `promotions_is_exists` INTEGER, `promotions_discount_promotion_id` INTEGER, `promotions_discount_promotion_type` TEXT, `promotions_discount_promotion_name` TEXT, `promotions_discount_promotion_percent` TEXT, `promotions_discount_promotion_criteria_receipt_total_price` TEXT, `promotions_discount_promotion_criteria_dates_range_lower` TEXT, `promotions_discount_promotion_criteria_dates_range_upper` TEXT, `promotions_cash_back_promotion_id` INTEGER, `promotions_cash_back_promotion_type` TEXT, `promotions_cash_back_promotion_name` TEXT, `promotions_cash_back_promotion_percent` TEXT, `promotions_cash_back_promotion_criteria_receipt_total_price` TEXT, `promotions_cash_back_promotion_criteria_dates_range_lower` TEXT, `promotions_cash_back_promotion_criteria_dates_range_upper` TEXT, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, PRIMARY KEY(`id`))");
                // The composite key (shop_id, offer_id) allows one cart row per offer per shop,
                // with order_counter holding the count. Example: the same offer in two shops gives
                // two rows, while adding it twice in one shop must update order_counter instead of
                // inserting again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`shop_id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `order_counter` INTEGER NOT NULL, PRIMARY KEY(`shop_id`, `offer_id`), FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Orders copy shop and staff details into their own columns and carry no foreign
                // key, so deleting a shop leaves its orders in place. Receipt item lists are
                // single TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `opened_at` TEXT, `closed_at` TEXT, `money_cash_back` TEXT, `bonuses_cash_back` INTEGER, `comment` TEXT, `promotions` TEXT, `rate_value` INTEGER, `rate_comment` TEXT, `shop_id` INTEGER, `shop_name` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, `staff_id` INTEGER, `staff_full_name` TEXT, `rs_order_id` TEXT, `rs_price_in_money` TEXT, `rs_price_in_bonuses` INTEGER, `rs_change_in_bonuses` INTEGER, `rs_change_in_money` TEXT, `receipt_total_price_in_money` TEXT, `receipt_total_price_in_bonuses` INTEGER, `receipt_total_price_in_bonuses_money` TEXT, `receipt_order_trade_items` TEXT, `receipt_order_product_items` TEXT, PRIMARY KEY(`id`))");
                // Bookings, like orders, keep a copy of shop details and have no foreign key, so
                // they survive shop deletion; index_in_response keeps server order.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookings` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `status` TEXT, `date` TEXT, `time_from` TEXT, `time_until` TEXT, `tables_count` INTEGER, `is_single_table` INTEGER, `guests_count` INTEGER, `child_guests_count` INTEGER, `is_pre_order_exists` INTEGER, `is_smoking_place_needs` INTEGER, `comment` TEXT, `shop_id` INTEGER, `shop_name` TEXT, `shop_city` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, PRIMARY KEY(`id`))");
                // Unlike the other index tables, this one has its own id key, so one offer may
                // appear in several rubrics or several times. Each row records the rubric_id and
                // the offer's position in that rubric's response.
                db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_rubric` (`id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `rubric_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Keyed by offer_id, so an offer holds at most one position in the search results;
                // the promos, novelties and favourites tables below repeat this shape. All five
                // index tables cascade-delete with their offer.
                db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_search` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_promos` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_novelties` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `indices_in_favourites` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Room's bookkeeping table, not an entity. Its single row stores the schema
                // identity string that RoomOpenHelper checks on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting any
                // earlier identity string. This value must equal the first string passed to
                // RoomOpenHelper, or later opens will treat the file as having a different schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c85fd697250820fef97ef0143ec2c09')");
            }

            // Removes every data table, used by Room when it falls back to a destructive rebuild;
            // createAllTables then runs on the emptied file. IF EXISTS lets it run on a partly
            // created database. The order does not matter here, because dropping a parent table
            // does not require its children to be gone first.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `rank`");
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `cities`");
                db.execSQL("DROP TABLE IF EXISTS `chains`");
                db.execSQL("DROP TABLE IF EXISTS `shops`");
                db.execSQL("DROP TABLE IF EXISTS `cities_chains_shops`");
                db.execSQL("DROP TABLE IF EXISTS `offers`");
                db.execSQL("DROP TABLE IF EXISTS `cart`");
                db.execSQL("DROP TABLE IF EXISTS `orders`");
                db.execSQL("DROP TABLE IF EXISTS `bookings`");
                db.execSQL("DROP TABLE IF EXISTS `indices_in_rubric`");
                db.execSQL("DROP TABLE IF EXISTS `indices_in_search`");
                db.execSQL("DROP TABLE IF EXISTS `indices_in_promos`");
                db.execSQL("DROP TABLE IF EXISTS `indices_in_novelties`");
                db.execSQL("DROP TABLE IF EXISTS `indices_in_favourites`");
                List < ? extends RoomDatabase.Callback > list = UployalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(UployalDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List < ? extends RoomDatabase.Callback > list = UployalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(UployalDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Runs on every open, after create or migration. The stored connection is the one the
            // DAOs query through. Foreign keys are enabled before the tracker starts and before
            // user callbacks run, so every later statement on this connection sees them on.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the live connection on the database object; RoomDatabase uses it to
                // report whether the database is open and to route transactions.
                UployalDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign-key enforcement off for each new connection, so this must
                // run on every open; without it, the ON DELETE CASCADE clauses on cart,
                // cities_chains_shops and the index tables would not fire.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Installs the change tracking that lets observers of the sixteen tables listed in
                // createInvalidationTracker learn when rows change on this connection.
                UployalDatabase_Impl.this.internalInitInvalidationTracker(db);
                // User callbacks from the database builder are notified last, in list order, so
                // they see a fully initialised connection with foreign keys on.
                List < ? extends RoomDatabase.Callback > list = UployalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        UployalDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Empty, because no work is needed after migrations; validation of the migrated layout
            // happens in onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            // Runs before migrations on an existing file; it drops Room's full-text-search sync
            // triggers so migrations can alter tables without those triggers interfering.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks an existing file against the expected layout, one table at a time in a fixed
            // order, and returns at the first mismatch, so later tables go unchecked. Each block
            // builds the expected columns and foreign keys, reads the actual layout with
            // TableInfo.read and compares them. A false result makes RoomOpenHelper fail the open
            // and report the message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity matches the column count; for rank, the 34 puts below fill it
                // without resizing. Other tables follow the same rule, for example 62 for shops
                // and 48 for offers.
                HashMap < String, TableInfo.Column > rankColumns = new HashMap<>(34);
                // Column arguments are name, declared type, not-null flag, primary-key position
                // and default value. uuid is INTEGER, NOT NULL and position 1 of the key, with no
                // default, which mirrors `uuid` INTEGER NOT NULL and PRIMARY KEY(`uuid`) in
                // createAllTables.
                rankColumns.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                // Position 0 means the column is not part of the primary key, and false means NULL
                // is allowed; every descriptive column of rank follows this pattern.
                rankColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                rankColumns.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, 1));
                rankColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                rankColumns.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                rankColumns.put("thumb_icon", new TableInfo.Column("thumb_icon", "TEXT", false, 0, null, 1));
                rankColumns.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                rankColumns.put("is_reached", new TableInfo.Column("is_reached", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_cash_back_percentage", new TableInfo.Column("permissions_cash_back_percentage", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_booking_allowed", new TableInfo.Column("permissions_is_booking_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_pre_order_allowed", new TableInfo.Column("permissions_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_offer_view_allowed", new TableInfo.Column("permissions_is_offer_view_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_offer_sharing_allowed", new TableInfo.Column("permissions_is_offer_sharing_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_article_sharing_allowed", new TableInfo.Column("permissions_is_article_sharing_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_days_registered_current_value", new TableInfo.Column("next_rank_criteria_days_registered_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_days_registered_required_value", new TableInfo.Column("next_rank_criteria_days_registered_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_profile_data_filled_current_value", new TableInfo.Column("next_rank_criteria_profile_data_filled_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_profile_data_filled_required_value", new TableInfo.Column("next_rank_criteria_profile_data_filled_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_sharing_count_current_value", new TableInfo.Column("next_rank_criteria_sharing_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_sharing_count_required_value", new TableInfo.Column("next_rank_criteria_sharing_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_comments_count_current_value", new TableInfo.Column("next_rank_criteria_comments_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_comments_count_required_value", new TableInfo.Column("next_rank_criteria_comments_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_referral_count_current_value", new TableInfo.Column("next_rank_criteria_referral_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_referral_count_required_value", new TableInfo.Column("next_rank_criteria_referral_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_payments_count_current_value", new TableInfo.Column("next_rank_criteria_payments_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_payments_count_required_value", new TableInfo.Column("next_rank_criteria_payments_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_money_current_value", new TableInfo.Column("next_rank_criteria_spent_money_current_value", "TEXT", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_money_required_value", new TableInfo.Column("next_rank_criteria_spent_money_required_value", "TEXT", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_bonuses_current_value", new TableInfo.Column("next_rank_criteria_spent_bonuses_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_bonuses_required_value", new TableInfo.Column("next_rank_criteria_spent_bonuses_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_bonuses_current_value", new TableInfo.Column("next_rank_criteria_collected_bonuses_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_bonuses_required_value", new TableInfo.Column("next_rank_criteria_collected_bonuses_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_cash_back_current_value", new TableInfo.Column("next_rank_criteria_collected_cash_back_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_cash_back_required_value", new TableInfo.Column("next_rank_criteria_collected_cash_back_required_value", "INTEGER", false, 0, null, 1));
                // Rank has no foreign keys and no indices, so both expected sets are empty; any
                // foreign key or index found in the file is then a mismatch.
                HashSet rankForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> rankIndices = new HashSet<>(0);
                TableInfo rankExpected = new TableInfo("rank", rankColumns, rankForeignKeys, rankIndices);
                // Reads the table's actual columns, keys and indices from the opened file, so the
                // comparison reflects what SQLite holds rather than what the code believes it
                // created.
                TableInfo rankFound = TableInfo.read(db, "rank");
                // The comparison covers the table name, every column's type, nullability and key
                // position, and the foreign keys. A renamed or retyped column, or one added
                // without the matching entity change, fails here.
                if (!rankExpected.equals(rankFound)) {
                    // The message names the table and entity class and prints both layouts, so a
                    // failing open shows exactly which columns differ.
                    return new RoomOpenHelper.ValidationResult(false, "rank(ua.com.wl.dlp.data.db.entities.consumer.rank.Rank).\n Expected:\n" + rankExpected + "\n Found:\n" + rankFound);
                }
                // Profile is checked the same way: uuid as the only key column, and 23 nullable
                // columns besides it.
                HashMap < String, TableInfo.Column > profileColumns = new HashMap<>(23);
                profileColumns.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
                profileColumns.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", false, 0, null, 1));
                profileColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                profileColumns.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, 1));
                profileColumns.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, 1));
                profileColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                profileColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                profileColumns.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, 1));
                profileColumns.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
                profileColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                profileColumns.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, 1));
                profileColumns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                profileColumns.put("is_married", new TableInfo.Column("is_married", "INTEGER", false, 0, null, 1));
                profileColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                profileColumns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                profileColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
                profileColumns.put("money_balance", new TableInfo.Column("money_balance", "TEXT", false, 0, null, 1));
                profileColumns.put("bonuses_balance", new TableInfo.Column("bonuses_balance", "INTEGER", false, 0, null, 1));
                profileColumns.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0, null, 1));
                profileColumns.put("invite_code", new TableInfo.Column("invite_code", "TEXT", false, 0, null, 1));
                profileColumns.put("referral_code", new TableInfo.Column("referral_code", "TEXT", false, 0, null, 1));
                profileColumns.put("unread_notification_count", new TableInfo.Column("unread_notification_count", "INTEGER", false, 0, null, 1));
                profileColumns.put("agreed_policy_version", new TableInfo.Column("agreed_policy_version", "TEXT", false, 0, null, 1));
                HashSet profileForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> profileIndices = new HashSet<>(0);
                TableInfo profileExpected = new TableInfo("profile", profileColumns, profileForeignKeys, profileIndices);
                TableInfo profileFound = TableInfo.read(db, "profile");
                if (!profileExpected.equals(profileFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile(ua.com.wl.dlp.data.db.entities.consumer.profile.Profile).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
                }
                HashMap < String, TableInfo.Column > notificationsColumns = new HashMap<>(22);
                // index_in_response is NOT NULL but has key position 0, while id holds position 1.
                // Swapping these positions would no longer match the PRIMARY KEY(`id`) clause in
                // the file.
                notificationsColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                notificationsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                notificationsColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                notificationsColumns.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("object_content_type_id", new TableInfo.Column("object_content_type_id", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                notificationsColumns.put("title_loc_key", new TableInfo.Column("title_loc_key", "TEXT", false, 0, null, 1));
                notificationsColumns.put("title_loc_args", new TableInfo.Column("title_loc_args", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body_loc_key", new TableInfo.Column("body_loc_key", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body_loc_args", new TableInfo.Column("body_loc_args", "TEXT", false, 0, null, 1));
                notificationsColumns.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, 1));
                notificationsColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                notificationsColumns.put("click_action", new TableInfo.Column("click_action", "TEXT", false, 0, null, 1));
                notificationsColumns.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                notificationsColumns.put("read_at", new TableInfo.Column("read_at", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_badge", new TableInfo.Column("data_badge", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_sound", new TableInfo.Column("data_sound", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_click_action", new TableInfo.Column("data_click_action", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_target_object_id", new TableInfo.Column("data_target_object_id", "INTEGER", false, 0, null, 1));
                HashSet notificationsForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> notificationsIndices = new HashSet<>(0);
                TableInfo notificationsExpected = new TableInfo("notifications", notificationsColumns, notificationsForeignKeys, notificationsIndices);
                TableInfo notificationsFound = TableInfo.read(db, "notifications");
                if (!notificationsExpected.equals(notificationsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(ua.com.wl.dlp.data.db.entities.history.notifications.Notification).\n Expected:\n" + notificationsExpected + "\n Found:\n" + notificationsFound);
                }
                // Cities expect all three columns NOT NULL, matching the create statement; a file
                // where name allowed NULL would fail here.
                HashMap < String, TableInfo.Column > citiesColumns = new HashMap<>(3);
                citiesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                citiesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                citiesColumns.put("is_native", new TableInfo.Column("is_native", "INTEGER", true, 0, null, 1));
                HashSet citiesForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> citiesIndices = new HashSet<>(0);
                TableInfo citiesExpected = new TableInfo("cities", citiesColumns, citiesForeignKeys, citiesIndices);
                TableInfo citiesFound = TableInfo.read(db, "cities");
                if (!citiesExpected.equals(citiesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cities(ua.com.wl.dlp.data.db.entities.shop.City).\n Expected:\n" + citiesExpected + "\n Found:\n" + citiesFound);
                }
                // Chains require is_current and index_in_response as non-key NOT NULL columns,
                // with id as the sole key.
                HashMap < String, TableInfo.Column > chainsColumns = new HashMap<>(12);
                chainsColumns.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
                chainsColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                chainsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                chainsColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                chainsColumns.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_photo_url", new TableInfo.Column("thumb_photo_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_photo_urls", new TableInfo.Column("thumb_photo_urls", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_home_page_url", new TableInfo.Column("contact_home_page_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_facebook_page_url", new TableInfo.Column("contact_facebook_page_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_instagram_page_url", new TableInfo.Column("contact_instagram_page_url", "TEXT", false, 0, null, 1));
                HashSet chainsForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> chainsIndices = new HashSet<>(0);
                TableInfo chainsExpected = new TableInfo("chains", chainsColumns, chainsForeignKeys, chainsIndices);
                TableInfo chainsFound = TableInfo.read(db, "chains");
                if (!chainsExpected.equals(chainsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "chains(ua.com.wl.dlp.data.db.entities.shop.Chain).\n Expected:\n" + chainsExpected + "\n Found:\n" + chainsFound);
                }
                // Shops are the widest table at 62 columns; a single flattened field renamed in
                // the Shop entity changes a column name here and fails validation.
                HashMap < String, TableInfo.Column > shopsColumns = new HashMap<>(62);
                shopsColumns.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
                shopsColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                shopsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                shopsColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                shopsColumns.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                shopsColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                shopsColumns.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
                shopsColumns.put("is_pending", new TableInfo.Column("is_pending", "INTEGER", false, 0, null, 1));
                shopsColumns.put("thumb_logo_url", new TableInfo.Column("thumb_logo_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("thumb_photo_url", new TableInfo.Column("thumb_photo_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("thumb_photo_urls", new TableInfo.Column("thumb_photo_urls", "TEXT", false, 0, null, 1));
                shopsColumns.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1));
                shopsColumns.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_date", new TableInfo.Column("booking_param_date", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_time_from", new TableInfo.Column("booking_param_time_from", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_time_to", new TableInfo.Column("booking_param_time_to", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_reserve_one_table", new TableInfo.Column("booking_param_reserve_one_table", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_guests_count", new TableInfo.Column("booking_param_guests_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_child_guests_count", new TableInfo.Column("booking_param_child_guests_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_pre_order_flag", new TableInfo.Column("booking_param_pre_order_flag", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_smoking_place_flag", new TableInfo.Column("booking_param_smoking_place_flag", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_comment", new TableInfo.Column("booking_param_comment", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_date", new TableInfo.Column("pre_order_param_date", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_time", new TableInfo.Column("pre_order_param_time", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_comment", new TableInfo.Column("pre_order_param_comment", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_delivery_type", new TableInfo.Column("pre_order_param_delivery_type", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_street_name", new TableInfo.Column("pre_order_param_street_name", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_house_number", new TableInfo.Column("pre_order_param_house_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_house_entrance", new TableInfo.Column("pre_order_param_house_entrance", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_intercom_code", new TableInfo.Column("pre_order_param_intercom_code", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_floor_number", new TableInfo.Column("pre_order_param_floor_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_office_number", new TableInfo.Column("pre_order_param_office_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_persons_count", new TableInfo.Column("pre_order_param_persons_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_payment_method", new TableInfo.Column("pre_order_param_payment_method", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_use_bonuses", new TableInfo.Column("pre_order_param_use_bonuses", "INTEGER", false, 0, null, 1));
                shopsColumns.put("pre_order_param_bonuses_amount", new TableInfo.Column("pre_order_param_bonuses_amount", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_payment_banknote", new TableInfo.Column("pre_order_param_payment_banknote", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_operator_callback", new TableInfo.Column("pre_order_param_operator_callback", "TEXT", false, 0, null, 1));
                shopsColumns.put("location_lat", new TableInfo.Column("location_lat", "TEXT", false, 0, null, 1));
                shopsColumns.put("location_lng", new TableInfo.Column("location_lng", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_home_page_url", new TableInfo.Column("contact_home_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_facebook_page_url", new TableInfo.Column("contact_facebook_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_instagram_page_url", new TableInfo.Column("contact_instagram_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_cash_back", new TableInfo.Column("permission_cash_back", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_booking_allowed", new TableInfo.Column("permission_is_booking_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_pre_order_allowed", new TableInfo.Column("permission_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_delivery_allowed", new TableInfo.Column("permission_is_delivery_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_takeaway_allowed", new TableInfo.Column("permission_is_takeaway_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_online_payment_available", new TableInfo.Column("permission_is_online_payment_available", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_delivery_minimal_amount", new TableInfo.Column("permission_pre_order_delivery_minimal_amount", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_delivery_possible_prices", new TableInfo.Column("permission_pre_order_delivery_possible_prices", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_available_work_schedule", new TableInfo.Column("permission_pre_order_available_work_schedule", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_by_card", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_place_online", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_by_card", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_delivery_online", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_takeaway_by_cash", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_takeaway_by_card", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_by_card", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_takeaway_online", new TableInfo.Column("permission_pre_order_payment_options_option_in_takeaway_online", "INTEGER", false, 0, null, 1));
                HashSet shopsForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> shopsIndices = new HashSet<>(0);
                TableInfo shopsExpected = new TableInfo("shops", shopsColumns, shopsForeignKeys, shopsIndices);
                TableInfo shopsFound = TableInfo.read(db, "shops");
                if (!shopsExpected.equals(shopsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "shops(ua.com.wl.dlp.data.db.entities.shop.Shop).\n Expected:\n" + shopsExpected + "\n Found:\n" + shopsFound);
                }
                // The link table is the first in the order with foreign keys; its expected set
                // holds one entry per reference in the CREATE statement.
                HashMap < String, TableInfo.Column > shopChainsColumns = new HashMap<>(6);
                shopChainsColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                shopChainsColumns.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
                shopChainsColumns.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", false, 0, null, 1));
                shopChainsColumns.put("is_pending_shop", new TableInfo.Column("is_pending_shop", "INTEGER", true, 0, null, 1));
                shopChainsColumns.put("is_current_shop", new TableInfo.Column("is_current_shop", "INTEGER", true, 0, null, 1));
                shopChainsColumns.put("is_current_chain", new TableInfo.Column("is_current_chain", "INTEGER", false, 0, null, 1));
                HashSet shopChainsForeignKeys = new HashSet(3);
                // ForeignKey arguments are the referenced table, the on-delete action, the
                // on-update action, then the local and referenced column lists. Here city_id
                // refers to cities.id with CASCADE on delete and NO ACTION on update, exactly as
                // declared in the CREATE statement.
                shopChainsForeignKeys.add(new TableInfo.ForeignKey("cities", "CASCADE", "NO ACTION", Arrays.asList("city_id"), Arrays.asList("id")));
                shopChainsForeignKeys.add(new TableInfo.ForeignKey("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                shopChainsForeignKeys.add(new TableInfo.ForeignKey("chains", "CASCADE", "NO ACTION", Arrays.asList("chain_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> shopChainsIndices = new HashSet<>(0);
                TableInfo shopChainsExpected = new TableInfo("cities_chains_shops", shopChainsColumns, shopChainsForeignKeys, shopChainsIndices);
                TableInfo shopChainsFound = TableInfo.read(db, "cities_chains_shops");
                if (!shopChainsExpected.equals(shopChainsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cities_chains_shops(ua.com.wl.dlp.data.db.entities.shop.ShopChain).\n Expected:\n" + shopChainsExpected + "\n Found:\n" + shopChainsFound);
                }
                // Offers expect 48 columns with id as key and pre_order_counter as the only other
                // NOT NULL column.
                HashMap < String, TableInfo.Column > offersColumns = new HashMap<>(48);
                offersColumns.put("pre_order_counter", new TableInfo.Column("pre_order_counter", "INTEGER", true, 0, null, 1));
                offersColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                offersColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                offersColumns.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
                offersColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                offersColumns.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
                offersColumns.put("outcome", new TableInfo.Column("outcome", "TEXT", false, 0, null, 1));
                offersColumns.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, 1));
                offersColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                offersColumns.put("pub_start_date", new TableInfo.Column("pub_start_date", "TEXT", false, 0, null, 1));
                offersColumns.put("pub_final_date", new TableInfo.Column("pub_final_date", "TEXT", false, 0, null, 1));
                offersColumns.put("is_novelty", new TableInfo.Column("is_novelty", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_price_hidden", new TableInfo.Column("is_price_hidden", "INTEGER", false, 0, null, 1));
                offersColumns.put("amount_per_view", new TableInfo.Column("amount_per_view", "TEXT", false, 0, null, 1));
                offersColumns.put("is_bonuses_per_view_available", new TableInfo.Column("is_bonuses_per_view_available", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_bonuses_per_view_collected", new TableInfo.Column("is_bonuses_per_view_collected", "INTEGER", false, 0, null, 1));
                offersColumns.put("novelty_date_range_lower", new TableInfo.Column("novelty_date_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("novelty_date_range_upper", new TableInfo.Column("novelty_date_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_id", new TableInfo.Column("variant_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_type", new TableInfo.Column("variant_type", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_discount_price", new TableInfo.Column("variant_discount_price", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_name", new TableInfo.Column("variant_product_name", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_price", new TableInfo.Column("variant_product_price", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_img_url", new TableInfo.Column("variant_product_img_url", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_trade_item_price_in_money", new TableInfo.Column("variant_trade_item_price_in_money", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_trade_item_price_in_bonuses", new TableInfo.Column("variant_trade_item_price_in_bonuses", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_trade_item_cash_back_percentage", new TableInfo.Column("variant_trade_item_cash_back_percentage", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_id", new TableInfo.Column("variant_product_category_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_parent_id", new TableInfo.Column("variant_product_category_parent_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_name", new TableInfo.Column("variant_product_category_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_is_exists", new TableInfo.Column("promotions_is_exists", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_id", new TableInfo.Column("promotions_discount_promotion_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_type", new TableInfo.Column("promotions_discount_promotion_type", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_name", new TableInfo.Column("promotions_discount_promotion_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_percent", new TableInfo.Column("promotions_discount_promotion_percent", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_receipt_total_price", new TableInfo.Column("promotions_discount_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_dates_range_lower", new TableInfo.Column("promotions_discount_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_dates_range_upper", new TableInfo.Column("promotions_discount_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_id", new TableInfo.Column("promotions_cash_back_promotion_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_type", new TableInfo.Column("promotions_cash_back_promotion_type", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_name", new TableInfo.Column("promotions_cash_back_promotion_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_percent", new TableInfo.Column("promotions_cash_back_promotion_percent", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_receipt_total_price", new TableInfo.Column("promotions_cash_back_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_dates_range_lower", new TableInfo.Column("promotions_cash_back_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_dates_range_upper", new TableInfo.Column("promotions_cash_back_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("permission_is_pre_order_allowed", new TableInfo.Column("permission_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                offersColumns.put("permission_is_delivery_allowed", new TableInfo.Column("permission_is_delivery_allowed", "INTEGER", false, 0, null, 1));
                HashSet offersForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> offersIndices = new HashSet<>(0);
                TableInfo offersExpected = new TableInfo("offers", offersColumns, offersForeignKeys, offersIndices);
                TableInfo offersFound = TableInfo.read(db, "offers");
                if (!offersExpected.equals(offersFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "offers(ua.com.wl.dlp.data.db.entities.offer.Offer).\n Expected:\n" + offersExpected + "\n Found:\n" + offersFound);
                }
                HashMap < String, TableInfo.Column > cartColumns = new HashMap<>(3);
                // Key positions 1 and 2 encode the composite key order. shop_id is position 1 and
                // offer_id position 2, matching PRIMARY KEY(`shop_id`, `offer_id`); declaring the
                // key in the other order would fail the check.
                cartColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, 1));
                cartColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 2, null, 1));
                cartColumns.put("order_counter", new TableInfo.Column("order_counter", "INTEGER", true, 0, null, 1));
                // Two expected foreign keys, to shops and to offers, both cascading on delete.
                HashSet cartForeignKeys = new HashSet(2);
                cartForeignKeys.add(new TableInfo.ForeignKey("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                cartForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> cartIndices = new HashSet<>(0);
                TableInfo cartExpected = new TableInfo("cart", cartColumns, cartForeignKeys, cartIndices);
                TableInfo cartFound = TableInfo.read(db, "cart");
                if (!cartExpected.equals(cartFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart(ua.com.wl.dlp.data.db.entities.shop.Cart).\n Expected:\n" + cartExpected + "\n Found:\n" + cartFound);
                }
                // Orders expect 26 columns and no foreign keys, consistent with shop details being
                // copied into the row.
                HashMap < String, TableInfo.Column > ordersColumns = new HashMap<>(26);
                ordersColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                ordersColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                ordersColumns.put("opened_at", new TableInfo.Column("opened_at", "TEXT", false, 0, null, 1));
                ordersColumns.put("closed_at", new TableInfo.Column("closed_at", "TEXT", false, 0, null, 1));
                ordersColumns.put("money_cash_back", new TableInfo.Column("money_cash_back", "TEXT", false, 0, null, 1));
                ordersColumns.put("bonuses_cash_back", new TableInfo.Column("bonuses_cash_back", "INTEGER", false, 0, null, 1));
                ordersColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                ordersColumns.put("promotions", new TableInfo.Column("promotions", "TEXT", false, 0, null, 1));
                ordersColumns.put("rate_value", new TableInfo.Column("rate_value", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rate_comment", new TableInfo.Column("rate_comment", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", false, 0, null, 1));
                ordersColumns.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_address", new TableInfo.Column("shop_address", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_thumb_logo_url", new TableInfo.Column("shop_thumb_logo_url", "TEXT", false, 0, null, 1));
                ordersColumns.put("staff_id", new TableInfo.Column("staff_id", "INTEGER", false, 0, null, 1));
                ordersColumns.put("staff_full_name", new TableInfo.Column("staff_full_name", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_order_id", new TableInfo.Column("rs_order_id", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_price_in_money", new TableInfo.Column("rs_price_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_price_in_bonuses", new TableInfo.Column("rs_price_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rs_change_in_bonuses", new TableInfo.Column("rs_change_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rs_change_in_money", new TableInfo.Column("rs_change_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_money", new TableInfo.Column("receipt_total_price_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_bonuses", new TableInfo.Column("receipt_total_price_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_bonuses_money", new TableInfo.Column("receipt_total_price_in_bonuses_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_order_trade_items", new TableInfo.Column("receipt_order_trade_items", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_order_product_items", new TableInfo.Column("receipt_order_product_items", "TEXT", false, 0, null, 1));
                HashSet ordersForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> ordersIndices = new HashSet<>(0);
                TableInfo ordersExpected = new TableInfo("orders", ordersColumns, ordersForeignKeys, ordersIndices);
                TableInfo ordersFound = TableInfo.read(db, "orders");
                if (!ordersExpected.equals(ordersFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "orders(ua.com.wl.dlp.data.db.entities.orders.order.Order).\n Expected:\n" + ordersExpected + "\n Found:\n" + ordersFound);
                }
                // Bookings expect 18 columns keyed by id, again with no foreign keys.
                HashMap < String, TableInfo.Column > bookingsColumns = new HashMap<>(18);
                bookingsColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                bookingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                bookingsColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                bookingsColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                bookingsColumns.put("time_from", new TableInfo.Column("time_from", "TEXT", false, 0, null, 1));
                bookingsColumns.put("time_until", new TableInfo.Column("time_until", "TEXT", false, 0, null, 1));
                bookingsColumns.put("tables_count", new TableInfo.Column("tables_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_single_table", new TableInfo.Column("is_single_table", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("guests_count", new TableInfo.Column("guests_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("child_guests_count", new TableInfo.Column("child_guests_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_pre_order_exists", new TableInfo.Column("is_pre_order_exists", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_smoking_place_needs", new TableInfo.Column("is_smoking_place_needs", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_city", new TableInfo.Column("shop_city", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_address", new TableInfo.Column("shop_address", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_thumb_logo_url", new TableInfo.Column("shop_thumb_logo_url", "TEXT", false, 0, null, 1));
                HashSet bookingsForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> bookingsIndices = new HashSet<>(0);
                TableInfo bookingsExpected = new TableInfo("bookings", bookingsColumns, bookingsForeignKeys, bookingsIndices);
                TableInfo bookingsFound = TableInfo.read(db, "bookings");
                if (!bookingsExpected.equals(bookingsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookings(ua.com.wl.dlp.data.db.entities.booking.Booking).\n Expected:\n" + bookingsExpected + "\n Found:\n" + bookingsFound);
                }
                // The rubric index table is the only index table whose key is a separate id
                // column; offer_id is NOT NULL but not part of the key.
                HashMap < String, TableInfo.Column > rubricColumns = new HashMap<>(4);
                rubricColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                rubricColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 0, null, 1));
                rubricColumns.put("rubric_id", new TableInfo.Column("rubric_id", "INTEGER", true, 0, null, 1));
                rubricColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                HashSet rubricForeignKeys = new HashSet(1);
                rubricForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> rubricIndices = new HashSet<>(0);
                TableInfo rubricExpected = new TableInfo("indices_in_rubric", rubricColumns, rubricForeignKeys, rubricIndices);
                TableInfo rubricFound = TableInfo.read(db, "indices_in_rubric");
                if (!rubricExpected.equals(rubricFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_rubric(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric).\n Expected:\n" + rubricExpected + "\n Found:\n" + rubricFound);
                }
                // The search, promos, novelties and favourites checks are identical apart from the
                // table name: offer_id is key position 1 and index_in_response is a required
                // non-key column, with one cascading foreign key to offers.
                HashMap < String, TableInfo.Column > searchColumns = new HashMap<>(2);
                searchColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, 1));
                searchColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                HashSet searchForeignKeys = new HashSet(1);
                searchForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> searchIndices = new HashSet<>(0);
                TableInfo searchExpected = new TableInfo("indices_in_search", searchColumns, searchForeignKeys, searchIndices);
                TableInfo searchFound = TableInfo.read(db, "indices_in_search");
                if (!searchExpected.equals(searchFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_search(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch).\n Expected:\n" + searchExpected + "\n Found:\n" + searchFound);
                }
                HashMap < String, TableInfo.Column > promosColumns = new HashMap<>(2);
                promosColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, 1));
                promosColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                HashSet promosForeignKeys = new HashSet(1);
                promosForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> promosIndices = new HashSet<>(0);
                TableInfo promosExpected = new TableInfo("indices_in_promos", promosColumns, promosForeignKeys, promosIndices);
                TableInfo promosFound = TableInfo.read(db, "indices_in_promos");
                if (!promosExpected.equals(promosFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_promos(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos).\n Expected:\n" + promosExpected + "\n Found:\n" + promosFound);
                }
                HashMap < String, TableInfo.Column > noveltiesColumns = new HashMap<>(2);
                noveltiesColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, 1));
                noveltiesColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                HashSet noveltiesForeignKeys = new HashSet(1);
                noveltiesForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> noveltiesIndices = new HashSet<>(0);
                TableInfo noveltiesExpected = new TableInfo("indices_in_novelties", noveltiesColumns, noveltiesForeignKeys, noveltiesIndices);
                TableInfo noveltiesFound = TableInfo.read(db, "indices_in_novelties");
                if (!noveltiesExpected.equals(noveltiesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_novelties(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties).\n Expected:\n" + noveltiesExpected + "\n Found:\n" + noveltiesFound);
                }
                HashMap < String, TableInfo.Column > favouritesColumns = new HashMap<>(2);
                favouritesColumns.put("offer_id", new TableInfo.Column("offer_id", "INTEGER", true, 1, null, 1));
                favouritesColumns.put("index_in_response", new TableInfo.Column("index_in_response", "INTEGER", true, 0, null, 1));
                HashSet favouritesForeignKeys = new HashSet(1);
                favouritesForeignKeys.add(new TableInfo.ForeignKey("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> favouritesIndices = new HashSet<>(0);
                TableInfo favouritesExpected = new TableInfo("indices_in_favourites", favouritesColumns, favouritesForeignKeys, favouritesIndices);
                TableInfo favouritesFound = TableInfo.read(db, "indices_in_favourites");
                if (!favouritesExpected.equals(favouritesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "indices_in_favourites(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites).\n Expected:\n" + favouritesExpected + "\n Found:\n" + favouritesFound);
                }
                // Reached only when all sixteen tables matched; a null message accompanies the
                // valid result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8c85fd697250820fef97ef0143ec2c09", "642b8fe8796b835ee4c91e75fa50341a");
        // The context and name come from the builder's configuration; the name is passed through
        // unchanged to the helper configuration.
        Context context = config.context;
        String name = config.name;
        // The open helper cannot work without a context, so a null context is rejected here,
        // before the factory is asked for a helper.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Wraps the RoomOpenHelper as the callback of the SupportSQLite configuration, so the
        // factory's helper invokes Room's create, upgrade and open logic when the file is opened;
        // the two trailing flags are passed as false.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The helper comes from the factory chosen in the builder, so a custom factory can replace
        // the platform SQLite implementation while receiving the same Room callback.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * Tells Room which type converters each DAO needs. All eight DAO interfaces map to an empty
     * list, so no converter is required, and Room has nothing to check against the converters
     * supplied to the builder.
     */
    @Override
    public Map < Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileRankDao.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(OrderDao.class, Collections.emptyList());
        hashMap.put(BookingDao.class, Collections.emptyList());
        hashMap.put(CartDao.class, Collections.emptyList());
        hashMap.put(CityDao.class, Collections.emptyList());
        hashMap.put(ShopDao.class, Collections.emptyList());
        hashMap.put(OfferDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Builds the tracker that watches table changes for observable queries. The shadow-table and
     * view maps are empty because the schema has no views or external-content tables.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap < String, String > hashMap = new HashMap<>(0);
        HashMap < String, Set<String>> hashMap2 = new HashMap<>(0);
        // The sixteen names must match the tables created in createAllTables; a table left out
        // here would change without notifying observers of queries that read it.
        return new InvalidationTracker(this, hashMap, hashMap2, "rank", "profile", "notifications", "cities", "chains", "shops", "cities_chains_shops", "offers", "cart", "orders", "bookings", "indices_in_rubric", "indices_in_search", "indices_in_promos", "indices_in_novelties", "indices_in_favourites");
    }

    /**
     * Returns the single CartDaoImpl for this database, built on first use. The first check reads
     * the volatile field without locking, so later calls cost one read. On a miss it locks this
     * instance and checks again. Example: two threads call at once while the field is null; both
     * pass the first check, one builds the DAO inside the lock, and the other then finds it set
     * and returns the same object.
     */
    @Override
    public CartDao getCartDao() {
        CartDao dao;
        if (this.cartDao != null) {
            return this.cartDao;
        }
        synchronized (this) {
            if (this.cartDao == null) {
                this.cartDao = new CartDaoImpl(this);
            }
            dao = this.cartDao;
        }
        return dao;
    }

    /**
     * Same lazy scheme for ShopDao: the second null check inside the lock keeps concurrent first
     * callers from each building their own ShopDaoImpl. The local dao variable hands back the
     * value read while holding the lock.
     */
    @Override
    public ShopDao getShopDao() {
        ShopDao dao;
        if (this.shopDao != null) {
            return this.shopDao;
        }
        synchronized (this) {
            if (this.shopDao == null) {
                this.shopDao = new ShopDaoImpl(this);
            }
            dao = this.shopDao;
        }
        return dao;
    }

    /**
     * Lazily creates and caches CityDaoImpl with the same locked second check. All eight getters
     * lock this instance, so a first call to one getter briefly blocks first calls to the others.
     */
    @Override
    public CityDao getCityDao() {
        CityDao dao;
        if (this.cityDao != null) {
            return this.cityDao;
        }
        synchronized (this) {
            if (this.cityDao == null) {
                this.cityDao = new CityDaoImpl(this);
            }
            dao = this.cityDao;
        }
        return dao;
    }

    /**
     * Returns the cached NotificationDao, constructing NotificationDaoImpl with this database only
     * when the volatile field is still null under the lock.
     */
    @Override
    public NotificationDao getNotificationDao() {
        NotificationDao dao;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDaoImpl(this);
            }
            dao = this.notificationDao;
        }
        return dao;
    }

    /**
     * OfferDao follows the same pattern; the instance stays cached for the life of this database
     * object, so repeated calls return the same object.
     */
    @Override
    public OfferDao getOfferDao() {
        OfferDao dao;
        if (this.offerDao != null) {
            return this.offerDao;
        }
        synchronized (this) {
            if (this.offerDao == null) {
                this.offerDao = new OfferDaoImpl(this);
            }
            dao = this.offerDao;
        }
        return dao;
    }

    /**
     * Lazily builds OrderDaoImpl once. Because the field is volatile, a thread that reads it
     * non-null outside the lock sees a fully constructed DAO.
     */
    @Override
    public OrderDao getOrderDao() {
        OrderDao dao;
        if (this.orderDao != null) {
            return this.orderDao;
        }
        synchronized (this) {
            if (this.orderDao == null) {
                this.orderDao = new OrderDaoImpl(this);
            }
            dao = this.orderDao;
        }
        return dao;
    }

    /**
     * Caches ProfileRankDaoImpl. Its construction runs inside the synchronized block, so another
     * first caller waits until it finishes rather than seeing a half-built object.
     */
    @Override
    public ProfileRankDao getProfileRankDao() {
        ProfileRankDao dao;
        if (this.profileRankDao != null) {
            return this.profileRankDao;
        }
        synchronized (this) {
            if (this.profileRankDao == null) {
                this.profileRankDao = new ProfileRankDaoImpl(this);
            }
            dao = this.profileRankDao;
        }
        return dao;
    }

    /**
     * Last of the DAO getters: builds BookingDaoImpl with this database on first request and
     * returns the cached instance afterwards.
     */
    @Override
    public BookingDao getBookingDao() {
        BookingDao dao;
        if (this.bookingDao != null) {
            return this.bookingDao;
        }
        synchronized (this) {
            if (this.bookingDao == null) {
                this.bookingDao = new BookingDaoImpl(this);
            }
            dao = this.bookingDao;
        }
        return dao;
    }
}
