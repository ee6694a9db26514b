/*
 * Empty generic subclass of c over Unit; it declares no members.
 */
package app.data.db.model.shop;

import m.Unit;

public final class b<I, O> extends c<Unit> {
}
