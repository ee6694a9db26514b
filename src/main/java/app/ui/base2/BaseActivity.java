package app.ui.base2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Base activity for the app.
 */
public class BaseActivity extends AppCompatActivity {

  static {
    // Loads the delegate class and turns on a global compat flag.
    // Set once when the class loads, before any instance exists.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

}
