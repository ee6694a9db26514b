/*
 * Abstract Room database with eight DAO getters, which Room implements in a generated subclass,
 * plus Migration objects that change the schema when an older database file is opened. Each
 * migration rejects a null database argument and then runs ALTER TABLE statements that add
 * nullable columns, so existing rows keep their data and hold NULL in each new column. The
 * migrations here take the schema from 10 to 11, from 11 to 12 and from 13 to 14, and Room applies
 * them only once they are registered with its builder.
 */
package ua.com.wl.dlp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.offer.cursor.CartDao;
import app.offer.cursor.ShopDao;
import app.offer.cursor.ProfileRankDao;
import app.offer.cursor.OfferDao;
import app.offer.cursor.OrderDao;
import app.offer.cursor.BookingDao;
import app.offer.cursor.NotificationDao;
import app.offer.cursor.CityDao;

/**
 * Room database holding the app's DAOs.
 */
public abstract class UployalDatabase extends RoomDatabase {

    public abstract BookingDao getBookingDao();

    public abstract CityDao getCityDao();

    public abstract ShopDao getShopDao();

    public abstract CartDao getCartDao();

    public abstract OfferDao getOfferDao();

    public abstract NotificationDao getNotificationDao();

    public abstract OrderDao getOrderDao();

    public abstract ProfileRankDao getProfileRankDao();

    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads; it
     * starts as null and nothing here assigns it.
     */
    public static volatile UployalDatabase instance = null;

    /**
     * Companion holder with no members; its constructor takes a marker argument that it does not
     * use.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Adds a nullable distance column to shops; SQLite gives VARCHAR (255) text affinity and does
     * not enforce the length.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Throws before any SQL runs if the database argument is null.
            Intrinsics.checkNotNullParameter(database, "database");
            // execSQL runs the raw SQL; the newlines and spaces inside are only whitespace to SQLite.
            database.execSQL("ALTER TABLE " + "shops " + "\n"
                    + "                    ADD COLUMN distance VARCHAR (255)\n                    "
            );
        }
    };

    /**
     * Adds two nullable columns to orders in two statements, because SQLite's ALTER TABLE adds one
     * column per statement; existing orders get NULL in both.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE " + "orders " + "\n"
                    + "                    ADD COLUMN rs_change_in_bonuses INTEGER\n                    "
            );
            database.execSQL("ALTER TABLE " + "orders " + "\n"
                    + "                    ADD COLUMN rs_change_in_money TEXT\n                    "
            );
        }
    };

    /**
     * Moves schema 13 to 14 by adding the nullable policy version the consumer agreed to; a stored
     * profile gets NULL until the next profile load.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE profile ADD COLUMN agreed_policy_version TEXT");
        }
    };

}
