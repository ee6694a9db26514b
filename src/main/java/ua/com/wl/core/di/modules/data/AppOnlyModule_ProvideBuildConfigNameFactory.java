/*
 * Supplies a fixed build name string to Dagger; get() returns the same constant on every call and
 * needs no dependencies.
 */
package ua.com.wl.core.di.modules.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppOnlyModule_ProvideBuildConfigNameFactory implements Factory<String> {
  @Override
  public final String get() {
    return "2025.03.07.10.02";
  }
}
