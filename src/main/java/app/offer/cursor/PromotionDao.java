package app.offer.cursor;

import app.order.Order;
import j.w.z0;

import m.Unit;
import m.p.Continuation;
import n.a.i2.Flow;

/**
 * Data access for Order entries; the Object methods deliver their result through the continuation.
 */
public interface PromotionDao
{
    z0<Integer, Order> getEntriesPagingSource();

    Object getEntryById(int id, Continuation<? super Order> continuation);

    Object update(Order data, Continuation<? super Unit> continuation);

    Object remove(Order data, Continuation<? super Unit> continuation);

    Object deleteAllEntries(Continuation<? super Unit> continuation);

    /**
     * Delivers true through the continuation when an entry with this id is stored.
     */
    Object exists(int id, Continuation<? super Boolean> continuation);

    Flow<Order> observeEntry(int id);
}
