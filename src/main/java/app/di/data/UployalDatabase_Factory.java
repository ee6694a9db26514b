/*
 * Returns the single file-backed database instance, creating it on first use. The instance is kept
 * in a static field of the database class, guarded by its companion object, so every later call
 * from any thread gets the same object.
 */
package app.di.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.UployalDatabase;

public final class UployalDatabase_Factory implements Factory {
    public final StorageModule module;
    public final Provider<Context> contextProvider;

    public UployalDatabase_Factory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        StorageModule instance = module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        // Locking on the companion serialises creation, so two threads racing here cannot build
        // two databases.
        UployalDatabase.Companion companion = UployalDatabase.Companion;
        UployalDatabase result;
        // create the shared database only once
        synchronized (companion) {
            // Once the static field is set, later calls skip the builder, and any context passed
            // to them is not used.
            result = UployalDatabase.instance;
            if (result == null) {
                // The data lives in the file named here; changing the name would open a new, empty
                // database.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, UployalDatabase.class, "Uployal.db");
                // All migrations must be registered here; a schema version with no path would
                // make opening the database fail.
                builder.addMigrations(UployalDatabase.MIGRATION_10_11, UployalDatabase.MIGRATION_11_12, UployalDatabase.MIGRATION_13_14);
                // Room's main-thread query check is turned off, so callers may query from UI code.
                builder.allowMainThreadQueries();
                RoomDatabase database = builder.build();
                Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con\u2026\n                .build()");
                result = (UployalDatabase) database;
                // Storing the result before leaving the lock means the next caller sees it and
                // does not build another database.
                UployalDatabase.instance = result;
            }
        }
        return result;
    }
}
