/*
 * Creates a Validator from a configurator each time get is called, implementing Dagger's Factory
 * so injection code can request one.
 */
package ua.com.wl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Validator_Factory implements Factory<Validator> {
  public final Provider configuratorProvider;

  public Validator_Factory(Provider configuratorProvider) {
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public final Validator get() {
    // The raw provider result is cast, so a value that is not a Configurator throws
    // ClassCastException.
    Configurator configurator = (Configurator) configuratorProvider.get();
    return new Validator(configurator);
  }
}
