/*
 * Theme choices with the string keys that ThemeManager compares against.
 */
package ua.com.wl.utils.theme_settings

enum class AppTheme(val theme: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark")
}
