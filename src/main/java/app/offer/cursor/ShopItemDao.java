package app.offer.cursor;

import app.booking.Booking;
import j.w.z0;

import java.util.List;

import m.Unit;
import m.p.Continuation;
import n.a.i2.Flow;

/**
 * Suspend-style data access for Booking rows; each Object method returns its result through the
 * continuation.
 */
public interface ShopItemDao {
    z0<Integer, Booking> getPagingSource();

    Object getAllItems(Continuation<? super List<Booking>> continuation);

    Object getItemById(int id, Continuation<? super Booking> cont);

    Object insert(Booking item, Continuation<? super Unit> continuation);

    Object delete(Booking item, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Reports through the continuation whether a row with this id is stored.
     */
    Object hasItem(int id, Continuation<? super Boolean> cont);

    /**
     * Each matching row is emitted as a Flow item.
     */
    Flow<Booking> observeItem(int id);
}
