package app.diff;

import n.a.m0;
import n.a.m1;
import n.a.z;

public final class CoroutineDispatchers {
    /**
     * Both values are read once when the class loads.
     */
    public static final z dispatcher = m0.b;
    public static final m1 secondDispatcher = n.a.j2.q_2.b;

    static {
        // Read only to touch the dispatcher when the class loads.
        z otherDispatcher = m0.a_4;
    }
}
