/*
 * Supplies a Boolean to Dagger: get() always returns the shared Boolean.FALSE constant, whatever
 * module the factory was constructed with.
 */
package ua.com.wl.core.di.modules.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppOnlyModule_ProvideIsDebugFactory implements Factory<Boolean> {
  public final AppOnlyModule module;

  public AppOnlyModule_ProvideIsDebugFactory(AppOnlyModule module) {
    this.module = module;
  }

  @Override
  public final Boolean get() {
    return Boolean.FALSE;
  }
}
