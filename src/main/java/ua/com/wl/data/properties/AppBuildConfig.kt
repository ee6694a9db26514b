/*
 * Holds the version name given at construction and a fixed application id.
 */
package ua.com.wl.data.properties

/**
 * Values of this build: the version name the component hands in, and the application id.
 */
class AppBuildConfig(val versionName: String) {

    val appId: String
        get() = "com.ua.wl.lviv_croissants"
}
