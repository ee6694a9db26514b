/*
 * Balance change events: a nullable bonus count, or money as nullable text.
 */
package ua.com.wl.dlp.domain.interactors.events

sealed class BalanceEvents : GeneralEvent {
	data class BonusesBalanceEvent(val balance: Long?) : BalanceEvents()

	data class MoneyBalanceEvent(val balance: String?) : BalanceEvents()
}
