/*
 * Holds one city row: its id, display name and tick state.
 */
package ua.com.wl.presentation.screens.establishments.filter

data class CityFilterWrapper(val id: Long, val name: String, val isSelected: Boolean)
