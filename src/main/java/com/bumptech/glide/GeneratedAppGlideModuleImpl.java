/*
 * Connects Glide to the app's configuration: Glide builds this class with a context and then calls
 * it for options, components and a request manager factory. Options, components and the
 * manifest-parsing flag all come from the one GlideAppModule made in the constructor, and no
 * module classes are excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.diff.GlideRequestManager;
import ua.com.wl.utils.GlideAppModule;

/**
 * Written by hand in place of Glide's annotation-processor output: Glide loads this class by name,
 * applies the app's GlideAppModule and hands out the app's GlideRequestManager for every request.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideAppModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideAppModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Glide's arguments for each new request manager go straight to the GlideRequestManager
    // constructor.
    return GlideRequestManager::new;
  }
}
