package app.di.lifecycle.factory;

import androidx.work.ListenableWorker;

import app.di.lifecycle.factory.creator.WorkerCreator;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the WorkerFactoryImpl from the multibound map of worker classes to creators. A new
 * factory is built on each get() around the map that call reads.
 */
public final class WorkerFactory_Factory implements Factory {
    public final Provider<Map<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>>> factoriesProvider;

    public WorkerFactory_Factory(Provider<Map<Class<? extends ListenableWorker>, WorkerCreator<? extends ListenableWorker>>> factoriesProvider) {
        this.factoriesProvider = factoriesProvider;
    }

    @Override
    public Object get() {
        // The map is fetched at this call, so the factory sees those bindings.
        return new WorkerFactoryImpl(this.factoriesProvider.get());
    }
}
