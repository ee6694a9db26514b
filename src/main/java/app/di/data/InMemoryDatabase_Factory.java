/*
 * Builds a Room database of the same database class held only in memory. Nothing is written to
 * disk, so data lasts only as long as the database object does.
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

public final class InMemoryDatabase_Factory implements Factory {
    public final StorageModule module;
    public final Provider<Context> contextProvider;

    public InMemoryDatabase_Factory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        StorageModule instance = module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each get() builds a separate database with no shared static instance, so two calls give
        // two unrelated stores.
        RoomDatabase.Builder builder = Room.inMemoryDatabaseBuilder(context, UployalDatabase.class);
        // Room normally rejects queries on the main thread; this builder lifts that check, so
        // callers may query synchronously from UI code.
        builder.allowMainThreadQueries();
        RoomDatabase database = builder.build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.inMemoryDatabaseBui\u2026\n                .build()");
        return (UployalDatabase) database;
    }
}
