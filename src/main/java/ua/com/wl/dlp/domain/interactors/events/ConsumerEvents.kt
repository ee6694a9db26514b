/*
 * Consumer change events in two sealed groups, profile fields and ranks, so a handler can match a
 * whole group or one case.
 */
package ua.com.wl.dlp.domain.interactors.events

sealed class ConsumerEvents: GeneralEvent {
	sealed class ProfileEvent : ConsumerEvents() {
		data class NameEvent(val name: String?) : ProfileEvent()
		data class EmailEvent(val email: String?) : ProfileEvent()
		data class PhoneEvent(val phone: String?) : ProfileEvent()
		data class QrCodeEvent(val code: String?) : ProfileEvent()
		data class ReferralCodeEvent(val code: String?) : ProfileEvent()
		data class InviteCodeEvent(val code: String?) : ProfileEvent()
		data class CityEvent(val cityId: Long?) : ProfileEvent()
	}

	sealed class RanksEvent : ConsumerEvents() {
		/**
		 * Carries no payload, unlike RankEvent, whose rankId may itself be null.
		 */
		data object NoRankEvent : RanksEvent()
		data class RankEvent(val rankId: Long?) : RanksEvent()
	}
}
