/*
 * Each get() call creates a new AuthSubcomponentFactory2 inside the held AuthActivitySubcomponent;
 * nothing is cached, and the result is typed Object.
 */
package app.di;

public class AuthSubcomponentFactory2Provider implements javax.inject.Provider<Object> {
  public final DaggerAppComponent.AuthActivitySubcomponent component;

  public AuthSubcomponentFactory2Provider(DaggerAppComponent.AuthActivitySubcomponent component) {

    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new AuthSubcomponentFactory2();
  }
}
