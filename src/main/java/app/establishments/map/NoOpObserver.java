/*
 * Shared observer that accepts Unit values and does nothing with them. A value of any other type
 * fails the cast with ClassCastException.
 */
package app.establishments.map;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class NoOpObserver<T> implements Observer {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public void onChanged(Object o) {
        Unit unit = (Unit) o;
    }

}
