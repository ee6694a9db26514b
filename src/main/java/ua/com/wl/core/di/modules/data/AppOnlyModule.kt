/*
 * Empty Dagger module whose instance the Chucker interceptor factory receives.
 */
package ua.com.wl.core.di.modules.data

import dagger.Module

@Module
class AppOnlyModule
