/*
 * WorkManager worker factory that builds workers from a map of worker classes to WorkerCreator. It
 * resolves the requested class name, finds a creator by exact key or else by assignability, and
 * returns null when it cannot build a worker. On null, WorkManager's default fallback can still
 * create the worker by reflection.
 */
package app.di.lifecycle.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di.lifecycle.factory.creator.WorkerCreator;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerFactoryImpl extends WorkerFactory {
    /**
     * Keys are worker classes and values build them; the map is used as given, without a copy.
     */
    public final Map<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>> factories;

    public WorkerFactoryImpl(Map<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>> factories) {
        super();
        Intrinsics.checkNotNullParameter(factories, "factories");
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> clazz;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        ListenableWorker result = null;
        try {
            // A class that cannot be loaded makes this factory decline by returning null.
            clazz = (Class<? extends ListenableWorker>) Class.forName(workerClassName);
        } catch (Exception ignored) {
            return null;
        }
        // Lookup tries an exact key first, so a creator registered for the class itself always
        // wins.
        WorkerCreator<? extends ListenableWorker> creator = factories.get(clazz);
        if (creator == null) {
            // no exact match: take the first registered class assignable to the requested one
            for (Map.Entry<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>> entry : factories.entrySet()) {
                // Example: a request for base class Sync matches a registered SubSync, since
                // Sync.isAssignableFrom(SubSync) is true. When several keys match, map iteration
                // order decides.
                if (clazz.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator != null) {
            try {
                // A creator that throws is treated like a missing creator: null is returned.
                result = creator.create(appContext, workerParameters);
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
