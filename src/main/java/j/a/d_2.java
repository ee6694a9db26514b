/*
 * Abstract base that keeps an enabled flag a and a list b of items with cancel(). Subclasses
 * supply a(), and b() cancels every listed item. The copy-on-write list lets that loop run while
 * entries are added or removed.
 */
package j.a;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class d_2 {

    public CopyOnWriteArrayList<a> b = new CopyOnWriteArrayList<>();
    public boolean a;

    public d_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void a();

    public final void b() {
        for (a cancellable : b) {
            cancellable.cancel();
        }
    }
}
