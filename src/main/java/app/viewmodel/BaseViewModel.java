package app.viewmodel;

import android.app.Application;
import android.content.Context;

import app.viewmodel.core.ViewModelRegistry;

import m.s.b.p_2;

public class BaseViewModel extends ObservableViewModel {

  public final ViewModelRegistry cache = new ViewModelRegistry();

  public BaseViewModel(Application application) {
    super(application);
    // Rejects a null application before anything else uses it.
    p_2.e(application, "application");
  }

  /**
   * Returns the application as a Context for resource lookups that outlive any activity.
   */
  public final Context getAppContext() {
    Application application = this.h_2;
    p_2.d(application, "getApplication()");
    return application;
  }

  public final String getString(int resId) {
    String string = getAppContext().getString(resId);
    p_2.d(string, "appContext.getString(resId)");
    return string;
  }

}
