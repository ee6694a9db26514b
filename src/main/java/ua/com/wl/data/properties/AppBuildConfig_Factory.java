/*
 * Supplies AppBuildConfig objects to Dagger, where each get call constructs a new instance from a
 * fixed build-name string literal.
 */
package ua.com.wl.data.properties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.core.di.modules.data.AppOnlyModule_ProvideBuildConfigNameFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppBuildConfig_Factory implements Factory<AppBuildConfig> {
  public final AppOnlyModule_ProvideBuildConfigNameFactory provideBuildConfigNameProvider;

  public AppBuildConfig_Factory(
      AppOnlyModule_ProvideBuildConfigNameFactory provideBuildConfigNameProvider) {
    this.provideBuildConfigNameProvider = provideBuildConfigNameProvider;
  }

  /**
   * Nothing is cached, so two get calls return two separate AppBuildConfig objects built from the
   * same literal.
   */
  @Override
  public final AppBuildConfig get() {
    return new AppBuildConfig("2025.03.07.10.02");
  }
}
