/*
 * Holds one verification option parsed by Gson from JSON, with the digit count and the call id
 * both optional.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth

import com.google.gson.annotations.SerializedName

data class IdentificationWay(
	@SerializedName("verification_type")
	val verificationType: VerificationTypeEnum,
	@SerializedName("digit_number")
	val digitNumber: Int?,
	@SerializedName("call_id")
	val callId: String?
) {
	/**
	 * Read-only alias that always returns verificationType.
	 */
	val type: VerificationTypeEnum
		get() = verificationType
}
