package app.ui.base2;

import j.b.c.j_2;
import j.b.c.l_2;
import j.b.i.u0;

/**
 * Base activity for the app.
 */
public class BaseActivity extends j_2 {

  static {
    // Loads the delegate class and turns on a global compat flag.
    final int vd = l_2.f;
    // Set once when the class loads, before any instance exists.
    u0.a = true;
  }

}
