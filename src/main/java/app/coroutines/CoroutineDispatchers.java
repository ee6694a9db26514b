package app.coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatchers for coroutines
 */
public final class CoroutineDispatchers {


  /**
   * Both dispatchers are read once when the class loads.
   */
  public static final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

  public static final CoroutineDispatcher ioDispatcher;

  static {
    // value unused
    MainCoroutineDispatcher loaded = Dispatchers.getMain();
    // The class load of the main dispatcher happens before ioDispatcher is assigned.
    ioDispatcher = Dispatchers.getIO();
  }
}
