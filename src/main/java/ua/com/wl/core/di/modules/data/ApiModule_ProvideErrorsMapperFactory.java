/*
 * Builds an ErrorsMapper backed by a lenient Gson. get() does not call the injected Gson factory;
 * it creates its own lenient Gson, so every ErrorsMapper gets a separate Gson instance.
 */
package ua.com.wl.core.di.modules.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ua.com.wl.dlp.data.api.errors.ErrorsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideErrorsMapperFactory implements Factory<ErrorsMapper> {
  public final ApiModule_ProvideGsonFactory provideGsonProvider;

  public ApiModule_ProvideErrorsMapperFactory(ApiModule module,
      ApiModule_ProvideGsonFactory provideGsonProvider) {
    this.provideGsonProvider = provideGsonProvider;
  }

  @Override
  public final ErrorsMapper get() {
    ApiModule module = provideGsonProvider.module;
    GsonBuilder builder = new GsonBuilder();
    // Lenient mode lets Gson accept non-strict JSON, such as unquoted names or single-quoted
    // strings.
    builder.setLenient();
    Gson gson = builder.create();
    return new ErrorsMapper(gson);
  }
}
