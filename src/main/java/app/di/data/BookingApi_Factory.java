/*
 * Creates the TableReservationService proxy from the shared Retrofit instance. Table reservation
 * calls therefore go through the same base URL, JSON converter, timeouts and interceptors as the
 * rest of the API.
 */
package app.di.data;

import app.network.api.TableReservationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class BookingApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public BookingApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        TableReservationService bookingApi = retrofit.create(TableReservationService.class);
        // Throws a NullPointerException naming the quoted expression if Retrofit returned null.
        Intrinsics.checkNotNullExpressionValue(bookingApi, "retrofit.create(BookingApiV1::class.java)");
        return bookingApi;
    }
}
