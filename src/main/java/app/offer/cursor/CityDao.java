/*
 * Declares City queries and updates: observeNativeCity streams the native city as a Flow,
 * pagedCities exposes a PagingSource for paged lists, and the remaining methods are one-shot
 * suspend calls resumed through their Continuation.
 */
package app.offer.cursor;

import androidx.paging.PagingSource;

import java.util.List;

import app.data.db.model.shop.City;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes City rows; Continuation methods are Kotlin suspend functions.
 */
public interface CityDao {
    Flow<City> observeNativeCity();

    /**
     * hasCity, isNativeCity and hasNativeCity resume with a Boolean, while getCity and
     * getNativeCity resume with a City.
     */
    Object hasCity(int id, Continuation<? super Boolean> continuation);

    Object getCity(int id, Continuation<? super City> continuation);

    Object isNativeCity(int id, Continuation<? super Boolean> continuation);

    Object getNativeCity(Continuation<? super City> continuation);

    Object getAllCities(Continuation<? super List<City>> continuation);

    Object hasNativeCity(Continuation<? super Boolean> continuation);

    Object updateCity(City city, Continuation<? super Unit> continuation);

    Object insertCity(City city, Continuation<? super Unit> continuation);

    Object setNativeCity(int cityId, Continuation<? super Unit> continuation);

    PagingSource<Integer, City> pagedCities();
}
