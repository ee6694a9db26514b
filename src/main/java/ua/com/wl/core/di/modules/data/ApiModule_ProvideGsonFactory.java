/*
 * Supplies Gson to Dagger; every get() call builds a new lenient instance, so callers never share
 * one Gson object.
 */
package ua.com.wl.core.di.modules.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  public final ApiModule module;

  public ApiModule_ProvideGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public final Gson get() {
    GsonBuilder builder = new GsonBuilder();
    // Leniency lets parsing tolerate non-strict JSON such as comments or unquoted names.
    builder.setLenient();
    return builder.create();
  }
}
