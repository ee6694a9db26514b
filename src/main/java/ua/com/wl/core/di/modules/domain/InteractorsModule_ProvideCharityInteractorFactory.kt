/*
 * Builds a SocialProjectInteractor on request: get reads the errors mapper, social projects API
 * and database from its providers and hands them to a new SocialProjectInteractorImpl. No events
 * center is involved, so the instance is returned without any subscription.
 */
package ua.com.wl.core.di.modules.domain

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ua.com.wl.core.di.modules.data.ApiModule_ProvideErrorsMapperFactory
import ua.com.wl.core.di.modules.data.ApiModule_ProvidesSocialProjectsV2Factory
import ua.com.wl.dlp.data.api.SocialProjectsApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor
import ua.com.wl.dlp.domain.interactors.impl.SocialProjectInteractorImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class InteractorsModule_ProvideCharityInteractorFactory(
  module: InteractorsModule,
  public val errorsMapperProvider: ApiModule_ProvideErrorsMapperFactory,
  public val socialProjectsApiV2Provider: ApiModule_ProvidesSocialProjectsV2Factory,
  public val databaseProvider: Provider<UployalDatabase>
) : Factory<SocialProjectInteractor> {

  /**
   * Every call constructs a fresh SocialProjectInteractorImpl after fetching each dependency anew;
   * nothing is cached here.
   */
  public override fun `get`(): SocialProjectInteractor {
    val errorsMapper: ErrorsMapper = errorsMapperProvider.get()
    val socialProjectsApiV2: SocialProjectsApiV2 = socialProjectsApiV2Provider.get()
    val database: UployalDatabase = databaseProvider.get()
    // Positional arguments follow the order mapper, API, database.
    val instance = SocialProjectInteractorImpl(errorsMapper, socialProjectsApiV2, database)
    return instance
  }
}
