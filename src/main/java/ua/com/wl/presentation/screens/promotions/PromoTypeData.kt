/*
 * Holds one promotion type key with an integer name and whether it is checked.
 */
package ua.com.wl.presentation.screens.promotions

data class PromoTypeData(
  val type: String,
  val name: Int,
  val checked: Boolean,
)
