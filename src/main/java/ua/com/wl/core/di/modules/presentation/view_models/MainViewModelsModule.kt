/*
 * Dagger module without members, so it supplies no bindings when included.
 */
package ua.com.wl.core.di.modules.presentation.view_models

import dagger.Module

@Module
abstract class MainViewModelsModule
