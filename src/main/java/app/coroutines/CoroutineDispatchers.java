package app.coroutines;

import n.a.j2.q_2;
import n.a.m0;
import n.a.m1;
import n.a.z;

/**
 * Dispatchers for coroutines
 */
public final class CoroutineDispatchers {


  /**
   * Both dispatchers are read once when the class loads.
   */
  public static final z mainDispatcher = m0.b;

  public static final z ioDispatcher;

  static {
    // value unused
    m1 loaded = q_2.b;
    // The class load of q_2 happens before ioDispatcher is assigned.
    ioDispatcher = m0.a_4;
  }
}
