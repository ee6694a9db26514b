/*
 * Concrete d_2 whose a() passes this very instance to the Function1 given at construction.
 */
package j.a;

import m.s.a.Function1;

public final class e extends d_2 {
    public final Function1 c;

    public e(Function1 callback, boolean flag, boolean enabled) {
        super(enabled);
        this.c = callback;
    }

    @Override
    public void a() {
        this.c.invoke(this);
    }
}
