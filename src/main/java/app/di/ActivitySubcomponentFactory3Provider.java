/*
 * Each get() call creates a new ActivitySubcomponentFactory3 inside the held DaggerAppComponent;
 * nothing is cached, and the result is typed Object.
 */
package app.di;

public class ActivitySubcomponentFactory3Provider implements javax.inject.Provider<Object> {
  public final DaggerAppComponent component;

  public ActivitySubcomponentFactory3Provider(DaggerAppComponent component) {

    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new ActivitySubcomponentFactory3();
  }
}
