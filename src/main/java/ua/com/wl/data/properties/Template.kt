/*
 * Three business kinds, each identified only by its name.
 */
package ua.com.wl.data.properties

/**
 * The kind of business the app is set up for; screens show or hide blocks by it.
 */
enum class Template {
    HORECA,
    RETAIL,
    FOOD
}
