/*
 * Reads the configured country, UKRAINE when unset, and exposes its regex with a loose pattern
 * requiring text around an @. An unknown country name makes valueOf throw.
 */
package ua.com.wl.utils

import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.properties.Country

class Validator(configurator: Configurator) {
    val countryRegex = Country.valueOf(configurator.getString("DLP_COUNTRY", "UKRAINE")).regex
    val emailPattern = "^(.+)@(.+)$"
}
