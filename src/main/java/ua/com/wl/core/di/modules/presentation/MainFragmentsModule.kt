/*
 * Dagger module with no bindings, and its companion object is empty too.
 */
package ua.com.wl.core.di.modules.presentation

import dagger.Module

@Module
abstract class MainFragmentsModule {

    companion object
}
