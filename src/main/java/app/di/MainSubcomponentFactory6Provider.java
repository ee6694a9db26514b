/*
 * Each get() call creates a new MainSubcomponentFactory6 inside the held MainActivitySubcomponent;
 * nothing is cached, and the result is typed Object.
 */
package app.di;

public class MainSubcomponentFactory6Provider implements javax.inject.Provider<Object> {
  public final DaggerAppComponent.MainActivitySubcomponent component;

  public MainSubcomponentFactory6Provider(DaggerAppComponent.MainActivitySubcomponent component) {

    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new MainSubcomponentFactory6();
  }
}
