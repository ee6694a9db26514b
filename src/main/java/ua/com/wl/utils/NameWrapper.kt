/*
 * Holds the three parts of a person's name, each optional and null by default.
 */
package ua.com.wl.utils

data class NameWrapper(
    val firstName: String? = null,
    val patronymic: String? = null,
    val familyName: String? = null
)
