package ua.com.wl.dlp.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import j.z.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.data.local.db.room.dao.CartDao;
import app.offer.cursor.CartDaoImpl;
import app.core.data.local.db.room.dao.ChainDao;
import app.core.data.local.db.room.dao.ChainDaoImpl;
import app.core.data.local.db.room.dao.CityDao;
import app.offer.cursor.CityDaoImpl;
import app.core.data.local.db.room.dao.NotificationDao;
import app.offer.cursor.NotificationDaoImpl;
import app.core.data.local.db.room.dao.OfferDao;
import app.offer.cursor.OfferDaoImpl;
import app.offer.cursor.OrderDao;
import app.offer.cursor.OrderDaoImpl;
import app.core.data.local.db.room.dao.ProfileDao;
import app.core.data.local.db.room.dao.ProfileDaoImpl;
import app.offer.cursor.PromotionDao;
import app.core.data.local.db.room.dao.PromotionDaoImpl;

public final class UployalDatabase_Impl extends UployalDatabase {
    public volatile NotificationDao notificationDao;
    public volatile OfferDao offerDao;
    public volatile CityDao cityDao;
    public volatile PromotionDao promotionDao;
    public volatile OrderDao orderDao;
    public volatile ChainDao chainDao;
    public volatile ProfileDao profileDao;
    public volatile CartDao cartDao;

    /**
     * Wipes every row from all sixteen tables while keeping the schema, then compacts the file.
     * Table names here must stay in step with the CREATE statements below; a table added there but
     * not here keeps its rows after this runs.
     */
    @Override
    public void c() {
        a();
        j.b0.a.b db = d_5.J0();
        try {
            if (1 == 0) {
                db.H("PRAGMA foreign_keys = FALSE");
            }
            a();
            h();
            if (1 != 0) {
                // SQLite's defer_foreign_keys makes foreign key checks wait until the surrounding
                // transaction commits. Because of that the deletes below can run in any order,
                // even though child tables such as cities_chains_shops and cart reference cities,
                // chains, shops and offers.
                db.H("PRAGMA defer_foreign_keys = TRUE");
            }
            // Parent rows go before their children. Children that still exist at that point are
            // removed by their ON DELETE CASCADE rules, and the later DELETE on the child table
            // then finds them already gone. The end result is the same empty table either way.
            db.H("DELETE FROM `rank`");
            db.H("DELETE FROM `profile`");
            db.H("DELETE FROM `notifications`");
            db.H("DELETE FROM `cities`");
            db.H("DELETE FROM `chains`");
            db.H("DELETE FROM `shops`");
            // Its three foreign keys all cascade, so earlier deletes of cities, chains or shops
            // may already have emptied this table. This statement still runs so that rows are
            // cleared whatever the cascade did.
            db.H("DELETE FROM `cities_chains_shops`");
            db.H("DELETE FROM `offers`");
            db.H("DELETE FROM `cart`");
            db.H("DELETE FROM `orders`");
            db.H("DELETE FROM `bookings`");
            // The five indices_in_* tables each cascade from offers, so the offers delete above
            // may already have cleared them. They are listed anyway so the wipe does not depend on
            // foreign keys being enforced on this connection.
            db.H("DELETE FROM `indices_in_rubric`");
            db.H("DELETE FROM `indices_in_search`");
            db.H("DELETE FROM `indices_in_promos`");
            db.H("DELETE FROM `indices_in_novelties`");
            db.H("DELETE FROM `indices_in_favourites`");
            m();
        } finally {
            // This sits in finally so the close-out steps below run even when one of the deletes
            // throws.
            i();
            if (1 == 0) {
                db.H("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies write-ahead log pages back into the main database file. The
            // returned cursor is closed straight away because only the side effect is wanted.
            db.L0("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so the rebuild that gives freed
            // pages back to the file system runs only when this check is false.
            if (!db.i0()) {
                db.H("VACUUM");
            }
        }
    }

    @Override
    public j.b0.a.c e(j.z.d_2 config) {
        l_2 openHelper = new l_2(config, new l_2.a(13) {
            @Override
            public void a(j.b0.a.b db) {
                // rank and profile use a NOT NULL uuid key and have no foreign keys. Money-like
                // values such as spent_money are stored as TEXT, while counters are INTEGER. The
                // column set must match the rank check in g exactly, or opening the database
                // fails.
                db.H("CREATE TABLE IF NOT EXISTS `rank` (`uuid` INTEGER NOT NULL, `id` INTEGER, `pid` INTEGER, `name` TEXT, `about` TEXT, `thumb_icon` TEXT, `color` TEXT, `is_reached` INTEGER, `permissions_cash_back_percentage` INTEGER, `permissions_is_booking_allowed` INTEGER, `permissions_is_pre_order_allowed` INTEGER, `permissions_is_offer_view_allowed` INTEGER, `permissions_is_offer_sharing_allowed` INTEGER, `permissions_is_article_sharing_allowed` INTEGER, `next_rank_criteria_days_registered_current_value` INTEGER, `next_rank_criteria_days_registered_required_value` INTEGER, `next_rank_criteria_profile_data_filled_current_value` INTEGER, `next_rank_criteria_profile_data_filled_required_value` INTEGER, `next_rank_criteria_sharing_count_current_value` INTEGER, `next_rank_criteria_sharing_count_required_value` INTEGER, `next_rank_criteria_comments_count_current_value` INTEGER, `next_rank_criteria_comments_count_required_value` INTEGER, `next_rank_criteria_referral_count_current_value` INTEGER, `next_rank_criteria_referral_count_required_value` INTEGER, `next_rank_criteria_payments_count_current_value` INTEGER, `next_rank_criteria_payments_count_required_value` INTEGER, `next_rank_criteria_spent_money_current_value` TEXT, `next_rank_criteria_spent_money_required_value` TEXT, `next_rank_criteria_spent_bonuses_current_value` INTEGER, `next_rank_criteria_spent_bonuses_required_value` INTEGER, `next_rank_criteria_collected_bonuses_current_value` INTEGER, `next_rank_criteria_collected_bonuses_required_value` INTEGER, `next_rank_criteria_collected_cash_back_current_value` INTEGER, `next_rank_criteria_collected_cash_back_required_value` INTEGER, PRIMARY KEY(`uuid`))");
                db.H("CREATE TABLE IF NOT EXISTS `profile` (`uuid` INTEGER NOT NULL, `is_blocked` INTEGER, `first_name` TEXT, `patronymic` TEXT, `family_name` TEXT, `email` TEXT, `phone` TEXT, `city_id` INTEGER, `city_name` TEXT, `address` TEXT, `birth_date` TEXT, `gender` TEXT, `is_married` INTEGER, `comment` TEXT, `language` TEXT, `timezone` TEXT, `money_balance` TEXT, `bonuses_balance` INTEGER, `qr_code` TEXT, `invite_code` TEXT, `referral_code` TEXT, `unread_notification_count` INTEGER, PRIMARY KEY(`uuid`))");
                db.H("CREATE TABLE IF NOT EXISTS `notifications` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT, `object_id` INTEGER, `object_content_type_id` INTEGER, `title` TEXT, `title_loc_key` TEXT, `title_loc_args` TEXT, `body` TEXT, `body_loc_key` TEXT, `body_loc_args` TEXT, `sound` TEXT, `image_url` TEXT, `click_action` TEXT, `is_read` INTEGER, `created_at` TEXT, `read_at` TEXT, `data_type` TEXT, `data_badge` TEXT, `data_sound` TEXT, `data_click_action` TEXT, `data_target_object_id` INTEGER, PRIMARY KEY(`id`))");
                // cities is the only table whose columns are all NOT NULL. Deleting a city
                // cascades to its cities_chains_shops rows.
                db.H("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_native` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.H("CREATE TABLE IF NOT EXISTS `chains` (`is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `thumb_image_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, PRIMARY KEY(`id`))");
                db.H("CREATE TABLE IF NOT EXISTS `shops` (`is_current` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `address` TEXT, `schedule` TEXT, `is_pending` INTEGER, `thumb_logo_url` TEXT, `thumb_photo_url` TEXT, `thumb_photo_urls` TEXT, `services` TEXT, `distance` TEXT, `booking_param_date` TEXT, `booking_param_time_from` TEXT, `booking_param_time_to` TEXT, `booking_param_reserve_one_table` INTEGER, `booking_param_guests_count` TEXT, `booking_param_child_guests_count` TEXT, `booking_param_pre_order_flag` INTEGER, `booking_param_smoking_place_flag` INTEGER, `booking_param_comment` TEXT, `pre_order_param_date` TEXT, `pre_order_param_time` TEXT, `pre_order_param_comment` TEXT, `pre_order_param_delivery_type` TEXT, `pre_order_param_street_name` TEXT, `pre_order_param_house_number` TEXT, `pre_order_param_house_entrance` TEXT, `pre_order_param_intercom_code` TEXT, `pre_order_param_floor_number` TEXT, `pre_order_param_office_number` TEXT, `pre_order_param_persons_count` TEXT, `pre_order_param_payment_method` TEXT, `pre_order_param_use_bonuses` INTEGER, `pre_order_param_bonuses_amount` TEXT, `pre_order_param_payment_banknote` TEXT, `pre_order_param_operator_callback` TEXT, `location_lat` TEXT, `location_lng` TEXT, `contact_phone` TEXT, `contact_home_page_url` TEXT, `contact_facebook_page_url` TEXT, `contact_instagram_page_url` TEXT, `permission_cash_back` INTEGER, `permission_is_booking_allowed` INTEGER, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, `permission_is_takeaway_allowed` INTEGER, `permission_is_online_payment_available` INTEGER, `permission_pre_order_delivery_minimal_amount` TEXT, `permission_pre_order_delivery_possible_prices` TEXT, `permission_pre_order_available_work_schedule` TEXT, `permission_pre_order_payment_options_option_in_place_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_place_by_card` INTEGER, `permission_pre_order_payment_options_option_in_place_online` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_delivery_by_card` INTEGER, `permission_pre_order_payment_options_option_in_delivery_online` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_cash` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_by_card` INTEGER, `permission_pre_order_payment_options_option_in_takeaway_online` INTEGER, PRIMARY KEY(`id`))");
                // A single row ties one shop, keyed by shop_id, to a city and an optional chain,
                // since chain_id may be NULL. All three references cascade on delete, so removing
                // a city, shop or chain also removes the link rows. Updates to the referenced ids
                // are not propagated (NO ACTION).
                db.H("CREATE TABLE IF NOT EXISTS `cities_chains_shops` (`shop_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `chain_id` INTEGER, `is_pending_shop` INTEGER NOT NULL, `is_current_shop` INTEGER NOT NULL, `is_current_chain` INTEGER, PRIMARY KEY(`shop_id`), FOREIGN KEY(`city_id`) REFERENCES `cities`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chain_id`) REFERENCES `chains`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.H("CREATE TABLE IF NOT EXISTS `offers` (`pre_order_counter` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `about` TEXT, `image_url` TEXT, `thumb_image_url` TEXT, `outcome` TEXT, `ingredients` TEXT, `description` TEXT, `pub_start_date` TEXT, `pub_final_date` TEXT, `is_novelty` INTEGER, `is_favourite` INTEGER, `is_price_hidden` INTEGER, `amount_per_view` TEXT, `is_bonuses_per_view_available` INTEGER, `is_bonuses_per_view_collected` INTEGER, `novelty_date_range_lower` TEXT, `novelty_date_range_upper` TEXT, `variant_id` INTEGER, `variant_type` TEXT, `variant_discount_price` TEXT, `variant_product_name` TEXT, `variant_product_price` TEXT, `variant_product_img_url` TEXT, `variant_trade_item_price_in_money` TEXT, `variant_trade_item_price_in_bonuses` INTEGER, `variant_trade_item_cash_back_percentage` INTEGER, `variant_product_category_id` INTEGER, `variant_product_category_parent_id` INTEGER, `variant_product_category_name` TEXT, `promotions_is_exists` INTEGER, `promotions_discount_promotion_id` INTEGER, `promotions_discount_promotion_type` TEXT, `promotions_discount_promotion_name` TEXT, `promotions_discount_promotion_percent` TEXT, `promotions_discount_promotion_criteria_receipt_total_price` TEXT, `promotions_discount_promotion_criteria_dates_range_lower` TEXT, `promotions_discount_promotion_criteria_dates_range_upper` TEXT, `promotions_cash_back_promotion_id` INTEGER, `promotions_cash_back_promotion_type` TEXT, `promotions_cash_back_promotion_name` TEXT, `promotions_cash_back_promotion_percent` TEXT, `promotions_cash_back_promotion_criteria_receipt_total_price` TEXT, `promotions_cash_back_promotion_criteria_dates_range_lower` TEXT, `promotions_cash_back_promotion_criteria_dates_range_upper` TEXT, `permission_is_pre_order_allowed` INTEGER, `permission_is_delivery_allowed` INTEGER, PRIMARY KEY(`id`))");
                // The cart key is the pair (shop_id, offer_id), so the same offer can sit in the
                // carts of several shops but only once per shop. Removing either the shop or the
                // offer cascades to the cart row.
                db.H("CREATE TABLE IF NOT EXISTS `cart` (`shop_id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `order_counter` INTEGER NOT NULL, PRIMARY KEY(`shop_id`, `offer_id`), FOREIGN KEY(`shop_id`) REFERENCES `shops`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // orders and bookings copy shop fields such as shop_id and shop_name as plain
                // columns with no foreign key, so these rows outlive deletion of the matching
                // shop.
                db.H("CREATE TABLE IF NOT EXISTS `orders` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `opened_at` TEXT, `closed_at` TEXT, `money_cash_back` TEXT, `bonuses_cash_back` INTEGER, `comment` TEXT, `promotions` TEXT, `rate_value` INTEGER, `rate_comment` TEXT, `shop_id` INTEGER, `shop_name` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, `staff_id` INTEGER, `staff_full_name` TEXT, `rs_order_id` TEXT, `rs_price_in_money` TEXT, `rs_price_in_bonuses` INTEGER, `rs_change_in_bonuses` INTEGER, `rs_change_in_money` TEXT, `receipt_total_price_in_money` TEXT, `receipt_total_price_in_bonuses` INTEGER, `receipt_total_price_in_bonuses_money` TEXT, `receipt_order_trade_items` TEXT, `receipt_order_product_items` TEXT, PRIMARY KEY(`id`))");
                db.H("CREATE TABLE IF NOT EXISTS `bookings` (`index_in_response` INTEGER NOT NULL, `id` INTEGER NOT NULL, `status` TEXT, `date` TEXT, `time_from` TEXT, `time_until` TEXT, `tables_count` INTEGER, `is_single_table` INTEGER, `guests_count` INTEGER, `child_guests_count` INTEGER, `is_pre_order_exists` INTEGER, `is_smoking_place_needs` INTEGER, `comment` TEXT, `shop_id` INTEGER, `shop_name` TEXT, `shop_city` TEXT, `shop_address` TEXT, `shop_thumb_logo_url` TEXT, PRIMARY KEY(`id`))");
                // Unlike the other index tables, the rubric table has its own id key. That lets
                // one offer appear in several rubrics, or several times, while index_in_response
                // records its position in the response.
                db.H("CREATE TABLE IF NOT EXISTS `indices_in_rubric` (`id` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `rubric_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // These four tables are keyed by offer_id, so an offer holds at most one position
                // in each list. Inserting the same offer again needs a conflict strategy or it
                // will fail.
                db.H("CREATE TABLE IF NOT EXISTS `indices_in_search` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.H("CREATE TABLE IF NOT EXISTS `indices_in_promos` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.H("CREATE TABLE IF NOT EXISTS `indices_in_novelties` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.H("CREATE TABLE IF NOT EXISTS `indices_in_favourites` (`offer_id` INTEGER NOT NULL, `index_in_response` INTEGER NOT NULL, PRIMARY KEY(`offer_id`), FOREIGN KEY(`offer_id`) REFERENCES `offers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The hash written here must equal the first hash string passed to the helper
                // below. A mismatch makes the stored schema look different from this code's
                // schema.
                db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c85fd697250820fef97ef0143ec2c09')");
            }

            // Drops every table, for example when the schema has to be destroyed and rebuilt.
            // room_master_table is not dropped here.
            @Override
            public void b(j.b0.a.b db) {
                db.H("DROP TABLE IF EXISTS `rank`");
                db.H("DROP TABLE IF EXISTS `profile`");
                db.H("DROP TABLE IF EXISTS `notifications`");
                db.H("DROP TABLE IF EXISTS `cities`");
                db.H("DROP TABLE IF EXISTS `chains`");
                db.H("DROP TABLE IF EXISTS `shops`");
                db.H("DROP TABLE IF EXISTS `cities_chains_shops`");
                db.H("DROP TABLE IF EXISTS `offers`");
                db.H("DROP TABLE IF EXISTS `cart`");
                db.H("DROP TABLE IF EXISTS `orders`");
                db.H("DROP TABLE IF EXISTS `bookings`");
                db.H("DROP TABLE IF EXISTS `indices_in_rubric`");
                db.H("DROP TABLE IF EXISTS `indices_in_search`");
                db.H("DROP TABLE IF EXISTS `indices_in_promos`");
                db.H("DROP TABLE IF EXISTS `indices_in_novelties`");
                db.H("DROP TABLE IF EXISTS `indices_in_favourites`");
                // The registered callbacks are only null-checked here and are not invoked. A null
                // entry throws NullPointerException partway through.
                List < RoomDatabase.Callback > list = UployalDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(UployalDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void c(j.b0.a.b db) {
                // As in b, each registered callback is checked for null but nothing is called on
                // it.
                List < RoomDatabase.Callback > list = UployalDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(UployalDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Runs each time a connection is opened. The connection is stored on the database
            // before any callbacks see it.
            @Override
            public void d(j.b0.a.b db) {
                UployalDatabase_Impl.this.a_4 = db;
                db.H("PRAGMA foreign_keys = ON");
                UployalDatabase_Impl.this.j(db);
                List < RoomDatabase.Callback > list = UployalDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        UployalDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(j.b0.a.b db) {}

            @Override
            public void f(j.b0.a.b db) {
                j.z.u.b.a(db);
            }

            // Compares the live schema against the expected one, table by table, and stops at the
            // first mismatch. The returned flag is false along with text naming the table, its
            // entity class, and the expected and found descriptions. Tables are checked in CREATE
            // order, so an error in rank hides any later ones.
            @Override
            public l_2.b g(j.b0.a.b db) {
                // Each capacity equals that table's column count: rank has 34 columns, shops 62,
                // offers 48, cart 3. The third argument of each column entry lines up with NOT
                // NULL in the CREATE statement. The fourth lines up with the position in the
                // primary key, 0 meaning the column is not part of it.
                HashMap < String, j.z.u.d_2.a > rankColumns = new HashMap<>(34);
                rankColumns.put("uuid", new j.z.u.d_2.a("uuid", "INTEGER", true, 1, null, 1));
                rankColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", false, 0, null, 1));
                rankColumns.put("pid", new j.z.u.d_2.a("pid", "INTEGER", false, 0, null, 1));
                rankColumns.put("name", new j.z.u.d_2.a("name", "TEXT", false, 0, null, 1));
                rankColumns.put("about", new j.z.u.d_2.a("about", "TEXT", false, 0, null, 1));
                rankColumns.put("thumb_icon", new j.z.u.d_2.a("thumb_icon", "TEXT", false, 0, null, 1));
                rankColumns.put("color", new j.z.u.d_2.a("color", "TEXT", false, 0, null, 1));
                rankColumns.put("is_reached", new j.z.u.d_2.a("is_reached", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_cash_back_percentage", new j.z.u.d_2.a("permissions_cash_back_percentage", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_booking_allowed", new j.z.u.d_2.a("permissions_is_booking_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_pre_order_allowed", new j.z.u.d_2.a("permissions_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_offer_view_allowed", new j.z.u.d_2.a("permissions_is_offer_view_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_offer_sharing_allowed", new j.z.u.d_2.a("permissions_is_offer_sharing_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("permissions_is_article_sharing_allowed", new j.z.u.d_2.a("permissions_is_article_sharing_allowed", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_days_registered_current_value", new j.z.u.d_2.a("next_rank_criteria_days_registered_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_days_registered_required_value", new j.z.u.d_2.a("next_rank_criteria_days_registered_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_profile_data_filled_current_value", new j.z.u.d_2.a("next_rank_criteria_profile_data_filled_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_profile_data_filled_required_value", new j.z.u.d_2.a("next_rank_criteria_profile_data_filled_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_sharing_count_current_value", new j.z.u.d_2.a("next_rank_criteria_sharing_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_sharing_count_required_value", new j.z.u.d_2.a("next_rank_criteria_sharing_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_comments_count_current_value", new j.z.u.d_2.a("next_rank_criteria_comments_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_comments_count_required_value", new j.z.u.d_2.a("next_rank_criteria_comments_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_referral_count_current_value", new j.z.u.d_2.a("next_rank_criteria_referral_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_referral_count_required_value", new j.z.u.d_2.a("next_rank_criteria_referral_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_payments_count_current_value", new j.z.u.d_2.a("next_rank_criteria_payments_count_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_payments_count_required_value", new j.z.u.d_2.a("next_rank_criteria_payments_count_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_money_current_value", new j.z.u.d_2.a("next_rank_criteria_spent_money_current_value", "TEXT", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_money_required_value", new j.z.u.d_2.a("next_rank_criteria_spent_money_required_value", "TEXT", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_bonuses_current_value", new j.z.u.d_2.a("next_rank_criteria_spent_bonuses_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_spent_bonuses_required_value", new j.z.u.d_2.a("next_rank_criteria_spent_bonuses_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_bonuses_current_value", new j.z.u.d_2.a("next_rank_criteria_collected_bonuses_current_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_bonuses_required_value", new j.z.u.d_2.a("next_rank_criteria_collected_bonuses_required_value", "INTEGER", false, 0, null, 1));
                rankColumns.put("next_rank_criteria_collected_cash_back_current_value", new j.z.u.d_2.a("next_rank_criteria_collected_cash_back_current_value", "INTEGER", false, 0, null, 1));
                // The last column is added through B together with the capacity of the foreign key
                // set. That capacity equals the number of foreign keys the table declares: 0 here,
                // 3 for cities_chains_shops, 2 for cart, 1 for each indices_in_* table.
                HashSet rankForeignKeys = d.b.b.a.a.B(rankColumns, "next_rank_criteria_collected_cash_back_required_value", new j.z.u.d_2.a("next_rank_criteria_collected_cash_back_required_value", "INTEGER", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> rankIndices = new HashSet<>(0);
                j.z.u.d_2 rankExpected = new j.z.u.d_2("rank", rankColumns, rankForeignKeys, rankIndices);
                j.z.u.d_2 rankFound = j.z.u.d_2.a(db, "rank");
                // Equality covers columns, foreign keys and indices. Any column added to the
                // CREATE statement but not listed here, or the other way round, makes this check
                // fail on open.
                if (!rankExpected.equals(rankFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("rank(ua.com.wl.dlp.data.db.entities.consumer.rank.Rank).\n Expected:\n", rankExpected, "\n Found:\n", rankFound));
                }
                HashMap < String, j.z.u.d_2.a > profileColumns = new HashMap<>(22);
                profileColumns.put("uuid", new j.z.u.d_2.a("uuid", "INTEGER", true, 1, null, 1));
                profileColumns.put("is_blocked", new j.z.u.d_2.a("is_blocked", "INTEGER", false, 0, null, 1));
                profileColumns.put("first_name", new j.z.u.d_2.a("first_name", "TEXT", false, 0, null, 1));
                profileColumns.put("patronymic", new j.z.u.d_2.a("patronymic", "TEXT", false, 0, null, 1));
                profileColumns.put("family_name", new j.z.u.d_2.a("family_name", "TEXT", false, 0, null, 1));
                profileColumns.put("email", new j.z.u.d_2.a("email", "TEXT", false, 0, null, 1));
                profileColumns.put("phone", new j.z.u.d_2.a("phone", "TEXT", false, 0, null, 1));
                profileColumns.put("city_id", new j.z.u.d_2.a("city_id", "INTEGER", false, 0, null, 1));
                profileColumns.put("city_name", new j.z.u.d_2.a("city_name", "TEXT", false, 0, null, 1));
                profileColumns.put("address", new j.z.u.d_2.a("address", "TEXT", false, 0, null, 1));
                profileColumns.put("birth_date", new j.z.u.d_2.a("birth_date", "TEXT", false, 0, null, 1));
                profileColumns.put("gender", new j.z.u.d_2.a("gender", "TEXT", false, 0, null, 1));
                profileColumns.put("is_married", new j.z.u.d_2.a("is_married", "INTEGER", false, 0, null, 1));
                profileColumns.put("comment", new j.z.u.d_2.a("comment", "TEXT", false, 0, null, 1));
                profileColumns.put("language", new j.z.u.d_2.a("language", "TEXT", false, 0, null, 1));
                profileColumns.put("timezone", new j.z.u.d_2.a("timezone", "TEXT", false, 0, null, 1));
                profileColumns.put("money_balance", new j.z.u.d_2.a("money_balance", "TEXT", false, 0, null, 1));
                profileColumns.put("bonuses_balance", new j.z.u.d_2.a("bonuses_balance", "INTEGER", false, 0, null, 1));
                profileColumns.put("qr_code", new j.z.u.d_2.a("qr_code", "TEXT", false, 0, null, 1));
                profileColumns.put("invite_code", new j.z.u.d_2.a("invite_code", "TEXT", false, 0, null, 1));
                profileColumns.put("referral_code", new j.z.u.d_2.a("referral_code", "TEXT", false, 0, null, 1));
                HashSet profileForeignKeys = d.b.b.a.a.B(profileColumns, "unread_notification_count", new j.z.u.d_2.a("unread_notification_count", "INTEGER", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> profileIndices = new HashSet<>(0);
                j.z.u.d_2 profileExpected = new j.z.u.d_2("profile", profileColumns, profileForeignKeys, profileIndices);
                j.z.u.d_2 profileFound = j.z.u.d_2.a(db, "profile");
                if (!profileExpected.equals(profileFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("profile(ua.com.wl.dlp.data.db.entities.consumer.profile.Profile).\n Expected:\n", profileExpected, "\n Found:\n", profileFound));
                }
                HashMap < String, j.z.u.d_2.a > notificationsColumns = new HashMap<>(22);
                // index_in_response is NOT NULL but is not part of the key (position 0). id alone
                // is the primary key (position 1), matching PRIMARY KEY(`id`).
                notificationsColumns.put("index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1));
                notificationsColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                notificationsColumns.put("type", new j.z.u.d_2.a("type", "TEXT", false, 0, null, 1));
                notificationsColumns.put("object_id", new j.z.u.d_2.a("object_id", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("object_content_type_id", new j.z.u.d_2.a("object_content_type_id", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("title", new j.z.u.d_2.a("title", "TEXT", false, 0, null, 1));
                notificationsColumns.put("title_loc_key", new j.z.u.d_2.a("title_loc_key", "TEXT", false, 0, null, 1));
                notificationsColumns.put("title_loc_args", new j.z.u.d_2.a("title_loc_args", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body", new j.z.u.d_2.a("body", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body_loc_key", new j.z.u.d_2.a("body_loc_key", "TEXT", false, 0, null, 1));
                notificationsColumns.put("body_loc_args", new j.z.u.d_2.a("body_loc_args", "TEXT", false, 0, null, 1));
                notificationsColumns.put("sound", new j.z.u.d_2.a("sound", "TEXT", false, 0, null, 1));
                notificationsColumns.put("image_url", new j.z.u.d_2.a("image_url", "TEXT", false, 0, null, 1));
                notificationsColumns.put("click_action", new j.z.u.d_2.a("click_action", "TEXT", false, 0, null, 1));
                notificationsColumns.put("is_read", new j.z.u.d_2.a("is_read", "INTEGER", false, 0, null, 1));
                notificationsColumns.put("created_at", new j.z.u.d_2.a("created_at", "TEXT", false, 0, null, 1));
                notificationsColumns.put("read_at", new j.z.u.d_2.a("read_at", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_type", new j.z.u.d_2.a("data_type", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_badge", new j.z.u.d_2.a("data_badge", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_sound", new j.z.u.d_2.a("data_sound", "TEXT", false, 0, null, 1));
                notificationsColumns.put("data_click_action", new j.z.u.d_2.a("data_click_action", "TEXT", false, 0, null, 1));
                HashSet notificationsForeignKeys = d.b.b.a.a.B(notificationsColumns, "data_target_object_id", new j.z.u.d_2.a("data_target_object_id", "INTEGER", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> notificationsIndices = new HashSet<>(0);
                j.z.u.d_2 notificationsExpected = new j.z.u.d_2("notifications", notificationsColumns, notificationsForeignKeys, notificationsIndices);
                j.z.u.d_2 notificationsFound = j.z.u.d_2.a(db, "notifications");
                if (!notificationsExpected.equals(notificationsFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("notifications(ua.com.wl.dlp.data.db.entities.history.notifications.Notification).\n Expected:\n", notificationsExpected, "\n Found:\n", notificationsFound));
                }
                HashMap < String, j.z.u.d_2.a > citiesColumns = new HashMap<>(3);
                citiesColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                citiesColumns.put("name", new j.z.u.d_2.a("name", "TEXT", true, 0, null, 1));
                HashSet citiesForeignKeys = d.b.b.a.a.B(citiesColumns, "is_native", new j.z.u.d_2.a("is_native", "INTEGER", true, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> citiesIndices = new HashSet<>(0);
                j.z.u.d_2 citiesExpected = new j.z.u.d_2("cities", citiesColumns, citiesForeignKeys, citiesIndices);
                j.z.u.d_2 citiesFound = j.z.u.d_2.a(db, "cities");
                if (!citiesExpected.equals(citiesFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("cities(ua.com.wl.dlp.data.db.entities.shop.City).\n Expected:\n", citiesExpected, "\n Found:\n", citiesFound));
                }
                HashMap < String, j.z.u.d_2.a > chainsColumns = new HashMap<>(12);
                chainsColumns.put("is_current", new j.z.u.d_2.a("is_current", "INTEGER", true, 0, null, 1));
                chainsColumns.put("index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1));
                chainsColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                chainsColumns.put("name", new j.z.u.d_2.a("name", "TEXT", false, 0, null, 1));
                chainsColumns.put("about", new j.z.u.d_2.a("about", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_image_url", new j.z.u.d_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_photo_url", new j.z.u.d_2.a("thumb_photo_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("thumb_photo_urls", new j.z.u.d_2.a("thumb_photo_urls", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_phone", new j.z.u.d_2.a("contact_phone", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_home_page_url", new j.z.u.d_2.a("contact_home_page_url", "TEXT", false, 0, null, 1));
                chainsColumns.put("contact_facebook_page_url", new j.z.u.d_2.a("contact_facebook_page_url", "TEXT", false, 0, null, 1));
                HashSet chainsForeignKeys = d.b.b.a.a.B(chainsColumns, "contact_instagram_page_url", new j.z.u.d_2.a("contact_instagram_page_url", "TEXT", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> chainsIndices = new HashSet<>(0);
                j.z.u.d_2 chainsExpected = new j.z.u.d_2("chains", chainsColumns, chainsForeignKeys, chainsIndices);
                j.z.u.d_2 chainsFound = j.z.u.d_2.a(db, "chains");
                if (!chainsExpected.equals(chainsFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("chains(ua.com.wl.dlp.data.db.entities.shop.Chain).\n Expected:\n", chainsExpected, "\n Found:\n", chainsFound));
                }
                HashMap < String, j.z.u.d_2.a > shopsColumns = new HashMap<>(62);
                shopsColumns.put("is_current", new j.z.u.d_2.a("is_current", "INTEGER", true, 0, null, 1));
                shopsColumns.put("index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1));
                shopsColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                shopsColumns.put("name", new j.z.u.d_2.a("name", "TEXT", false, 0, null, 1));
                shopsColumns.put("about", new j.z.u.d_2.a("about", "TEXT", false, 0, null, 1));
                shopsColumns.put("address", new j.z.u.d_2.a("address", "TEXT", false, 0, null, 1));
                shopsColumns.put("schedule", new j.z.u.d_2.a("schedule", "TEXT", false, 0, null, 1));
                shopsColumns.put("is_pending", new j.z.u.d_2.a("is_pending", "INTEGER", false, 0, null, 1));
                shopsColumns.put("thumb_logo_url", new j.z.u.d_2.a("thumb_logo_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("thumb_photo_url", new j.z.u.d_2.a("thumb_photo_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("thumb_photo_urls", new j.z.u.d_2.a("thumb_photo_urls", "TEXT", false, 0, null, 1));
                shopsColumns.put("services", new j.z.u.d_2.a("services", "TEXT", false, 0, null, 1));
                shopsColumns.put("distance", new j.z.u.d_2.a("distance", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_date", new j.z.u.d_2.a("booking_param_date", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_time_from", new j.z.u.d_2.a("booking_param_time_from", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_time_to", new j.z.u.d_2.a("booking_param_time_to", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_reserve_one_table", new j.z.u.d_2.a("booking_param_reserve_one_table", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_guests_count", new j.z.u.d_2.a("booking_param_guests_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_child_guests_count", new j.z.u.d_2.a("booking_param_child_guests_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("booking_param_pre_order_flag", new j.z.u.d_2.a("booking_param_pre_order_flag", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_smoking_place_flag", new j.z.u.d_2.a("booking_param_smoking_place_flag", "INTEGER", false, 0, null, 1));
                shopsColumns.put("booking_param_comment", new j.z.u.d_2.a("booking_param_comment", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_date", new j.z.u.d_2.a("pre_order_param_date", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_time", new j.z.u.d_2.a("pre_order_param_time", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_comment", new j.z.u.d_2.a("pre_order_param_comment", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_delivery_type", new j.z.u.d_2.a("pre_order_param_delivery_type", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_street_name", new j.z.u.d_2.a("pre_order_param_street_name", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_house_number", new j.z.u.d_2.a("pre_order_param_house_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_house_entrance", new j.z.u.d_2.a("pre_order_param_house_entrance", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_intercom_code", new j.z.u.d_2.a("pre_order_param_intercom_code", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_floor_number", new j.z.u.d_2.a("pre_order_param_floor_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_office_number", new j.z.u.d_2.a("pre_order_param_office_number", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_persons_count", new j.z.u.d_2.a("pre_order_param_persons_count", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_payment_method", new j.z.u.d_2.a("pre_order_param_payment_method", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_use_bonuses", new j.z.u.d_2.a("pre_order_param_use_bonuses", "INTEGER", false, 0, null, 1));
                shopsColumns.put("pre_order_param_bonuses_amount", new j.z.u.d_2.a("pre_order_param_bonuses_amount", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_payment_banknote", new j.z.u.d_2.a("pre_order_param_payment_banknote", "TEXT", false, 0, null, 1));
                shopsColumns.put("pre_order_param_operator_callback", new j.z.u.d_2.a("pre_order_param_operator_callback", "TEXT", false, 0, null, 1));
                shopsColumns.put("location_lat", new j.z.u.d_2.a("location_lat", "TEXT", false, 0, null, 1));
                shopsColumns.put("location_lng", new j.z.u.d_2.a("location_lng", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_phone", new j.z.u.d_2.a("contact_phone", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_home_page_url", new j.z.u.d_2.a("contact_home_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_facebook_page_url", new j.z.u.d_2.a("contact_facebook_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("contact_instagram_page_url", new j.z.u.d_2.a("contact_instagram_page_url", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_cash_back", new j.z.u.d_2.a("permission_cash_back", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_booking_allowed", new j.z.u.d_2.a("permission_is_booking_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_pre_order_allowed", new j.z.u.d_2.a("permission_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_delivery_allowed", new j.z.u.d_2.a("permission_is_delivery_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_takeaway_allowed", new j.z.u.d_2.a("permission_is_takeaway_allowed", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_is_online_payment_available", new j.z.u.d_2.a("permission_is_online_payment_available", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_delivery_minimal_amount", new j.z.u.d_2.a("permission_pre_order_delivery_minimal_amount", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_delivery_possible_prices", new j.z.u.d_2.a("permission_pre_order_delivery_possible_prices", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_available_work_schedule", new j.z.u.d_2.a("permission_pre_order_available_work_schedule", "TEXT", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_by_cash", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_place_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_by_card", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_place_by_card", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_place_online", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_place_online", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_by_cash", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_delivery_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_by_card", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_delivery_by_card", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_delivery_online", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_delivery_online", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_takeaway_by_cash", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_takeaway_by_cash", "INTEGER", false, 0, null, 1));
                shopsColumns.put("permission_pre_order_payment_options_option_in_takeaway_by_card", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_takeaway_by_card", "INTEGER", false, 0, null, 1));
                HashSet shopsForeignKeys = d.b.b.a.a.B(shopsColumns, "permission_pre_order_payment_options_option_in_takeaway_online", new j.z.u.d_2.a("permission_pre_order_payment_options_option_in_takeaway_online", "INTEGER", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> shopsIndices = new HashSet<>(0);
                j.z.u.d_2 shopsExpected = new j.z.u.d_2("shops", shopsColumns, shopsForeignKeys, shopsIndices);
                j.z.u.d_2 shopsFound = j.z.u.d_2.a(db, "shops");
                if (!shopsExpected.equals(shopsFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("shops(ua.com.wl.dlp.data.db.entities.shop.Shop).\n Expected:\n", shopsExpected, "\n Found:\n", shopsFound));
                }
                // The expected foreign keys must match the CREATE statement exactly: target table,
                // CASCADE on delete, NO ACTION on update, and matching column lists. Changing any
                // one of them in only one place fails the check.
                HashMap < String, j.z.u.d_2.a > shopChainsColumns = new HashMap<>(6);
                shopChainsColumns.put("shop_id", new j.z.u.d_2.a("shop_id", "INTEGER", true, 1, null, 1));
                shopChainsColumns.put("city_id", new j.z.u.d_2.a("city_id", "INTEGER", true, 0, null, 1));
                shopChainsColumns.put("chain_id", new j.z.u.d_2.a("chain_id", "INTEGER", false, 0, null, 1));
                shopChainsColumns.put("is_pending_shop", new j.z.u.d_2.a("is_pending_shop", "INTEGER", true, 0, null, 1));
                shopChainsColumns.put("is_current_shop", new j.z.u.d_2.a("is_current_shop", "INTEGER", true, 0, null, 1));
                // The set is sized for 3 entries, one per reference to cities, shops and chains.
                HashSet shopChainsForeignKeys = d.b.b.a.a.B(shopChainsColumns, "is_current_chain", new j.z.u.d_2.a("is_current_chain", "INTEGER", false, 0, null, 1), 3);
                shopChainsForeignKeys.add(new j.z.u.d_2.b("cities", "CASCADE", "NO ACTION", Arrays.asList("city_id"), Arrays.asList("id")));
                shopChainsForeignKeys.add(new j.z.u.d_2.b("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                shopChainsForeignKeys.add(new j.z.u.d_2.b("chains", "CASCADE", "NO ACTION", Arrays.asList("chain_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> shopChainsIndices = new HashSet<>(0);
                j.z.u.d_2 shopChainsExpected = new j.z.u.d_2("cities_chains_shops", shopChainsColumns, shopChainsForeignKeys, shopChainsIndices);
                j.z.u.d_2 shopChainsFound = j.z.u.d_2.a(db, "cities_chains_shops");
                if (!shopChainsExpected.equals(shopChainsFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("cities_chains_shops(ua.com.wl.dlp.data.db.entities.shop.ShopChain).\n Expected:\n", shopChainsExpected, "\n Found:\n", shopChainsFound));
                }
                HashMap < String, j.z.u.d_2.a > offersColumns = new HashMap<>(48);
                offersColumns.put("pre_order_counter", new j.z.u.d_2.a("pre_order_counter", "INTEGER", true, 0, null, 1));
                offersColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                offersColumns.put("name", new j.z.u.d_2.a("name", "TEXT", false, 0, null, 1));
                offersColumns.put("about", new j.z.u.d_2.a("about", "TEXT", false, 0, null, 1));
                offersColumns.put("image_url", new j.z.u.d_2.a("image_url", "TEXT", false, 0, null, 1));
                offersColumns.put("thumb_image_url", new j.z.u.d_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
                offersColumns.put("outcome", new j.z.u.d_2.a("outcome", "TEXT", false, 0, null, 1));
                offersColumns.put("ingredients", new j.z.u.d_2.a("ingredients", "TEXT", false, 0, null, 1));
                offersColumns.put("description", new j.z.u.d_2.a("description", "TEXT", false, 0, null, 1));
                offersColumns.put("pub_start_date", new j.z.u.d_2.a("pub_start_date", "TEXT", false, 0, null, 1));
                offersColumns.put("pub_final_date", new j.z.u.d_2.a("pub_final_date", "TEXT", false, 0, null, 1));
                offersColumns.put("is_novelty", new j.z.u.d_2.a("is_novelty", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_favourite", new j.z.u.d_2.a("is_favourite", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_price_hidden", new j.z.u.d_2.a("is_price_hidden", "INTEGER", false, 0, null, 1));
                offersColumns.put("amount_per_view", new j.z.u.d_2.a("amount_per_view", "TEXT", false, 0, null, 1));
                offersColumns.put("is_bonuses_per_view_available", new j.z.u.d_2.a("is_bonuses_per_view_available", "INTEGER", false, 0, null, 1));
                offersColumns.put("is_bonuses_per_view_collected", new j.z.u.d_2.a("is_bonuses_per_view_collected", "INTEGER", false, 0, null, 1));
                offersColumns.put("novelty_date_range_lower", new j.z.u.d_2.a("novelty_date_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("novelty_date_range_upper", new j.z.u.d_2.a("novelty_date_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_id", new j.z.u.d_2.a("variant_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_type", new j.z.u.d_2.a("variant_type", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_discount_price", new j.z.u.d_2.a("variant_discount_price", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_name", new j.z.u.d_2.a("variant_product_name", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_price", new j.z.u.d_2.a("variant_product_price", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_product_img_url", new j.z.u.d_2.a("variant_product_img_url", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_trade_item_price_in_money", new j.z.u.d_2.a("variant_trade_item_price_in_money", "TEXT", false, 0, null, 1));
                offersColumns.put("variant_trade_item_price_in_bonuses", new j.z.u.d_2.a("variant_trade_item_price_in_bonuses", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_trade_item_cash_back_percentage", new j.z.u.d_2.a("variant_trade_item_cash_back_percentage", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_id", new j.z.u.d_2.a("variant_product_category_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_parent_id", new j.z.u.d_2.a("variant_product_category_parent_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("variant_product_category_name", new j.z.u.d_2.a("variant_product_category_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_is_exists", new j.z.u.d_2.a("promotions_is_exists", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_id", new j.z.u.d_2.a("promotions_discount_promotion_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_type", new j.z.u.d_2.a("promotions_discount_promotion_type", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_name", new j.z.u.d_2.a("promotions_discount_promotion_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_percent", new j.z.u.d_2.a("promotions_discount_promotion_percent", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_receipt_total_price", new j.z.u.d_2.a("promotions_discount_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_dates_range_lower", new j.z.u.d_2.a("promotions_discount_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_discount_promotion_criteria_dates_range_upper", new j.z.u.d_2.a("promotions_discount_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_id", new j.z.u.d_2.a("promotions_cash_back_promotion_id", "INTEGER", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_type", new j.z.u.d_2.a("promotions_cash_back_promotion_type", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_name", new j.z.u.d_2.a("promotions_cash_back_promotion_name", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_percent", new j.z.u.d_2.a("promotions_cash_back_promotion_percent", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_receipt_total_price", new j.z.u.d_2.a("promotions_cash_back_promotion_criteria_receipt_total_price", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_dates_range_lower", new j.z.u.d_2.a("promotions_cash_back_promotion_criteria_dates_range_lower", "TEXT", false, 0, null, 1));
                offersColumns.put("promotions_cash_back_promotion_criteria_dates_range_upper", new j.z.u.d_2.a("promotions_cash_back_promotion_criteria_dates_range_upper", "TEXT", false, 0, null, 1));
                offersColumns.put("permission_is_pre_order_allowed", new j.z.u.d_2.a("permission_is_pre_order_allowed", "INTEGER", false, 0, null, 1));
                HashSet offersForeignKeys = d.b.b.a.a.B(offersColumns, "permission_is_delivery_allowed", new j.z.u.d_2.a("permission_is_delivery_allowed", "INTEGER", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> offersIndices = new HashSet<>(0);
                j.z.u.d_2 offersExpected = new j.z.u.d_2("offers", offersColumns, offersForeignKeys, offersIndices);
                j.z.u.d_2 offersFound = j.z.u.d_2.a(db, "offers");
                if (!offersExpected.equals(offersFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("offers(ua.com.wl.dlp.data.db.entities.offer.Offer).\n Expected:\n", offersExpected, "\n Found:\n", offersFound));
                }
                HashMap < String, j.z.u.d_2.a > cartColumns = new HashMap<>(3);
                // The key positions 1 and 2 encode the order in PRIMARY KEY(`shop_id`,
                // `offer_id`). Swapping them would be read as a different key.
                cartColumns.put("shop_id", new j.z.u.d_2.a("shop_id", "INTEGER", true, 1, null, 1));
                cartColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 2, null, 1));
                // order_counter is NOT NULL with no default, so every cart insert must supply it.
                HashSet cartForeignKeys = d.b.b.a.a.B(cartColumns, "order_counter", new j.z.u.d_2.a("order_counter", "INTEGER", true, 0, null, 1), 2);
                cartForeignKeys.add(new j.z.u.d_2.b("shops", "CASCADE", "NO ACTION", Arrays.asList("shop_id"), Arrays.asList("id")));
                cartForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> cartIndices = new HashSet<>(0);
                j.z.u.d_2 cartExpected = new j.z.u.d_2("cart", cartColumns, cartForeignKeys, cartIndices);
                j.z.u.d_2 cartFound = j.z.u.d_2.a(db, "cart");
                if (!cartExpected.equals(cartFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("cart(ua.com.wl.dlp.data.db.entities.shop.Cart).\n Expected:\n", cartExpected, "\n Found:\n", cartFound));
                }
                HashMap < String, j.z.u.d_2.a > ordersColumns = new HashMap<>(26);
                ordersColumns.put("index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1));
                ordersColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                ordersColumns.put("opened_at", new j.z.u.d_2.a("opened_at", "TEXT", false, 0, null, 1));
                ordersColumns.put("closed_at", new j.z.u.d_2.a("closed_at", "TEXT", false, 0, null, 1));
                ordersColumns.put("money_cash_back", new j.z.u.d_2.a("money_cash_back", "TEXT", false, 0, null, 1));
                ordersColumns.put("bonuses_cash_back", new j.z.u.d_2.a("bonuses_cash_back", "INTEGER", false, 0, null, 1));
                ordersColumns.put("comment", new j.z.u.d_2.a("comment", "TEXT", false, 0, null, 1));
                ordersColumns.put("promotions", new j.z.u.d_2.a("promotions", "TEXT", false, 0, null, 1));
                ordersColumns.put("rate_value", new j.z.u.d_2.a("rate_value", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rate_comment", new j.z.u.d_2.a("rate_comment", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_id", new j.z.u.d_2.a("shop_id", "INTEGER", false, 0, null, 1));
                ordersColumns.put("shop_name", new j.z.u.d_2.a("shop_name", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_address", new j.z.u.d_2.a("shop_address", "TEXT", false, 0, null, 1));
                ordersColumns.put("shop_thumb_logo_url", new j.z.u.d_2.a("shop_thumb_logo_url", "TEXT", false, 0, null, 1));
                ordersColumns.put("staff_id", new j.z.u.d_2.a("staff_id", "INTEGER", false, 0, null, 1));
                ordersColumns.put("staff_full_name", new j.z.u.d_2.a("staff_full_name", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_order_id", new j.z.u.d_2.a("rs_order_id", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_price_in_money", new j.z.u.d_2.a("rs_price_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("rs_price_in_bonuses", new j.z.u.d_2.a("rs_price_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rs_change_in_bonuses", new j.z.u.d_2.a("rs_change_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("rs_change_in_money", new j.z.u.d_2.a("rs_change_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_money", new j.z.u.d_2.a("receipt_total_price_in_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_bonuses", new j.z.u.d_2.a("receipt_total_price_in_bonuses", "INTEGER", false, 0, null, 1));
                ordersColumns.put("receipt_total_price_in_bonuses_money", new j.z.u.d_2.a("receipt_total_price_in_bonuses_money", "TEXT", false, 0, null, 1));
                ordersColumns.put("receipt_order_trade_items", new j.z.u.d_2.a("receipt_order_trade_items", "TEXT", false, 0, null, 1));
                HashSet ordersForeignKeys = d.b.b.a.a.B(ordersColumns, "receipt_order_product_items", new j.z.u.d_2.a("receipt_order_product_items", "TEXT", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> ordersIndices = new HashSet<>(0);
                j.z.u.d_2 ordersExpected = new j.z.u.d_2("orders", ordersColumns, ordersForeignKeys, ordersIndices);
                j.z.u.d_2 ordersFound = j.z.u.d_2.a(db, "orders");
                if (!ordersExpected.equals(ordersFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("orders(ua.com.wl.dlp.data.db.entities.orders.order.Order).\n Expected:\n", ordersExpected, "\n Found:\n", ordersFound));
                }
                HashMap < String, j.z.u.d_2.a > bookingsColumns = new HashMap<>(18);
                bookingsColumns.put("index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1));
                bookingsColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                bookingsColumns.put("status", new j.z.u.d_2.a("status", "TEXT", false, 0, null, 1));
                bookingsColumns.put("date", new j.z.u.d_2.a("date", "TEXT", false, 0, null, 1));
                bookingsColumns.put("time_from", new j.z.u.d_2.a("time_from", "TEXT", false, 0, null, 1));
                bookingsColumns.put("time_until", new j.z.u.d_2.a("time_until", "TEXT", false, 0, null, 1));
                bookingsColumns.put("tables_count", new j.z.u.d_2.a("tables_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_single_table", new j.z.u.d_2.a("is_single_table", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("guests_count", new j.z.u.d_2.a("guests_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("child_guests_count", new j.z.u.d_2.a("child_guests_count", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_pre_order_exists", new j.z.u.d_2.a("is_pre_order_exists", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("is_smoking_place_needs", new j.z.u.d_2.a("is_smoking_place_needs", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("comment", new j.z.u.d_2.a("comment", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_id", new j.z.u.d_2.a("shop_id", "INTEGER", false, 0, null, 1));
                bookingsColumns.put("shop_name", new j.z.u.d_2.a("shop_name", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_city", new j.z.u.d_2.a("shop_city", "TEXT", false, 0, null, 1));
                bookingsColumns.put("shop_address", new j.z.u.d_2.a("shop_address", "TEXT", false, 0, null, 1));
                HashSet bookingsForeignKeys = d.b.b.a.a.B(bookingsColumns, "shop_thumb_logo_url", new j.z.u.d_2.a("shop_thumb_logo_url", "TEXT", false, 0, null, 1), 0);
                HashSet<j.z.u.d_2.d_3> bookingsIndices = new HashSet<>(0);
                j.z.u.d_2 bookingsExpected = new j.z.u.d_2("bookings", bookingsColumns, bookingsForeignKeys, bookingsIndices);
                j.z.u.d_2 bookingsFound = j.z.u.d_2.a(db, "bookings");
                if (!bookingsExpected.equals(bookingsFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("bookings(ua.com.wl.dlp.data.db.entities.booking.Booking).\n Expected:\n", bookingsExpected, "\n Found:\n", bookingsFound));
                }
                // In the rubric table, id is the primary key and offer_id is an ordinary NOT NULL
                // column carrying the foreign key. The other index tables use offer_id itself as
                // the key.
                HashMap < String, j.z.u.d_2.a > rubricColumns = new HashMap<>(4);
                rubricColumns.put("id", new j.z.u.d_2.a("id", "INTEGER", true, 1, null, 1));
                rubricColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 0, null, 1));
                rubricColumns.put("rubric_id", new j.z.u.d_2.a("rubric_id", "INTEGER", true, 0, null, 1));
                HashSet rubricForeignKeys = d.b.b.a.a.B(rubricColumns, "index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1), 1);
                rubricForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> rubricIndices = new HashSet<>(0);
                j.z.u.d_2 rubricExpected = new j.z.u.d_2("indices_in_rubric", rubricColumns, rubricForeignKeys, rubricIndices);
                j.z.u.d_2 rubricFound = j.z.u.d_2.a(db, "indices_in_rubric");
                if (!rubricExpected.equals(rubricFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("indices_in_rubric(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric).\n Expected:\n", rubricExpected, "\n Found:\n", rubricFound));
                }
                HashMap < String, j.z.u.d_2.a > searchColumns = new HashMap<>(2);
                searchColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 1, null, 1));
                HashSet searchForeignKeys = d.b.b.a.a.B(searchColumns, "index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1), 1);
                searchForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> searchIndices = new HashSet<>(0);
                j.z.u.d_2 searchExpected = new j.z.u.d_2("indices_in_search", searchColumns, searchForeignKeys, searchIndices);
                j.z.u.d_2 searchFound = j.z.u.d_2.a(db, "indices_in_search");
                if (!searchExpected.equals(searchFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("indices_in_search(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch).\n Expected:\n", searchExpected, "\n Found:\n", searchFound));
                }
                HashMap < String, j.z.u.d_2.a > promosColumns = new HashMap<>(2);
                promosColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 1, null, 1));
                HashSet promosForeignKeys = d.b.b.a.a.B(promosColumns, "index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1), 1);
                promosForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> promosIndices = new HashSet<>(0);
                j.z.u.d_2 promosExpected = new j.z.u.d_2("indices_in_promos", promosColumns, promosForeignKeys, promosIndices);
                j.z.u.d_2 promosFound = j.z.u.d_2.a(db, "indices_in_promos");
                if (!promosExpected.equals(promosFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("indices_in_promos(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos).\n Expected:\n", promosExpected, "\n Found:\n", promosFound));
                }
                HashMap < String, j.z.u.d_2.a > noveltiesColumns = new HashMap<>(2);
                noveltiesColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 1, null, 1));
                HashSet noveltiesForeignKeys = d.b.b.a.a.B(noveltiesColumns, "index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1), 1);
                noveltiesForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> noveltiesIndices = new HashSet<>(0);
                j.z.u.d_2 noveltiesExpected = new j.z.u.d_2("indices_in_novelties", noveltiesColumns, noveltiesForeignKeys, noveltiesIndices);
                j.z.u.d_2 noveltiesFound = j.z.u.d_2.a(db, "indices_in_novelties");
                if (!noveltiesExpected.equals(noveltiesFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("indices_in_novelties(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties).\n Expected:\n", noveltiesExpected, "\n Found:\n", noveltiesFound));
                }
                HashMap < String, j.z.u.d_2.a > favouritesColumns = new HashMap<>(2);
                favouritesColumns.put("offer_id", new j.z.u.d_2.a("offer_id", "INTEGER", true, 1, null, 1));
                HashSet favouritesForeignKeys = d.b.b.a.a.B(favouritesColumns, "index_in_response", new j.z.u.d_2.a("index_in_response", "INTEGER", true, 0, null, 1), 1);
                favouritesForeignKeys.add(new j.z.u.d_2.b("offers", "CASCADE", "NO ACTION", Arrays.asList("offer_id"), Arrays.asList("id")));
                HashSet<j.z.u.d_2.d_3> favouritesIndices = new HashSet<>(0);
                j.z.u.d_2 favouritesExpected = new j.z.u.d_2("indices_in_favourites", favouritesColumns, favouritesForeignKeys, favouritesIndices);
                j.z.u.d_2 favouritesFound = j.z.u.d_2.a(db, "indices_in_favourites");
                if (!favouritesExpected.equals(favouritesFound)) {
                    return new l_2.b(false, d.b.b.a.a.j("indices_in_favourites(ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites).\n Expected:\n", favouritesExpected, "\n Found:\n", favouritesFound));
                }
                // This point is reached only when all sixteen tables matched.
                return new l_2.b(true, null);
            }
        }, "8c85fd697250820fef97ef0143ec2c09", "642b8fe8796b835ee4c91e75fa50341a");
        Context context = config.b;
        String name = config.c;
        // Opening cannot proceed without a Context, so a config lacking one fails here with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The final false is passed unchanged to the helper configuration for this database file.
        j.b0.a.c.b helperConfig = new j.b0.a.c.b(context, name, openHelper, false);
        return config.a.a(helperConfig);
    }

    @Override
    public Map < Class<?>, List<Class<?>>> f() {
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileDao.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(OrderDao.class, Collections.emptyList());
        hashMap.put(PromotionDao.class, Collections.emptyList());
        hashMap.put(CartDao.class, Collections.emptyList());
        hashMap.put(CityDao.class, Collections.emptyList());
        hashMap.put(ChainDao.class, Collections.emptyList());
        hashMap.put(OfferDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public j.z.k_2 d() {
        HashMap < String, String > hashMap = new HashMap<>(0);
        HashMap < String, Set<String>> hashMap2 = new HashMap<>(0);
        return new j.z.k_2(this, hashMap, hashMap2, "rank", "profile", "notifications", "cities", "chains", "shops", "cities_chains_shops", "offers", "cart", "orders", "bookings", "indices_in_rubric", "indices_in_search", "indices_in_promos", "indices_in_novelties", "indices_in_favourites");
    }

    /**
     * Lazily creates one CartDaoImpl per database instance. The first check skips the lock once
     * the field is set. The second check, under the lock, stops two threads that both saw null
     * from creating two instances. The volatile field makes the published object visible to other
     * threads. The getters below follow the same pattern.
     */
    @Override
    public CartDao cartDao() {
        CartDao dao;
        if (this.cartDao != null) {
            return this.cartDao;
        }
        synchronized (this) {
            if (this.cartDao == null) {
                this.cartDao = new CartDaoImpl(this);
            }
            // The value is read into a local inside the lock so the returned object is the one
            // this thread saw while holding it.
            dao = this.cartDao;
        }
        return dao;
    }

    @Override
    public ChainDao chainDao() {
        ChainDao dao;
        if (this.chainDao != null) {
            return this.chainDao;
        }
        synchronized (this) {
            if (this.chainDao == null) {
                this.chainDao = new ChainDaoImpl(this);
            }
            dao = this.chainDao;
        }
        return dao;
    }

    @Override
    public CityDao cityDao() {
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

    @Override
    public NotificationDao notificationDao() {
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

    @Override
    public OfferDao offerDao() {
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

    @Override
    public OrderDao orderDao() {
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

    @Override
    public ProfileDao profileDao() {
        ProfileDao dao;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            dao = this.profileDao;
        }
        return dao;
    }

    @Override
    public PromotionDao promotionDao() {
        PromotionDao dao;
        if (this.promotionDao != null) {
            return this.promotionDao;
        }
        synchronized (this) {
            if (this.promotionDao == null) {
                this.promotionDao = new PromotionDaoImpl(this);
            }
            dao = this.promotionDao;
        }
        return dao;
    }
}
