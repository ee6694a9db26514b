/*
 * Observable view model that adds an application context getter, a string lookup through it, and a
 * ViewModelRegistry per instance for one-shot events.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import app.viewmodel.core.ViewModelRegistry;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends ObservableViewModel {

  public final ViewModelRegistry cache = new ViewModelRegistry();

  public BaseViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }

  public final Context getAppContext() {
    Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
    return application;
  }

  /**
   * An unknown resId throws Resources.NotFoundException from the framework, and a null result
   * fails the Kotlin null check.
   */
  public final String getString(int resId) {
    String string = getAppContext().getString(resId);
    Intrinsics.checkNotNullExpressionValue(string, "appContext.getString(resId)");
    return string;
  }

}
