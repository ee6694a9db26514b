/*
 * Each get() call creates a new AuthSubcomponentFactory1 inside the held AuthActivitySubcomponent;
 * nothing is cached, and the result is typed Object.
 */
package app.di;

public class AuthSubcomponentFactory1Provider implements javax.inject.Provider<Object> {
  public final DaggerAppComponent.AuthActivitySubcomponent component;

  public AuthSubcomponentFactory1Provider(DaggerAppComponent.AuthActivitySubcomponent component) {

    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new AuthSubcomponentFactory1();
  }
}
