/*
 * Gson reads sign-in ways by the server names in SerializedName; value holds the same text.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth

import com.google.gson.annotations.SerializedName

/**
 * How a registered number signs in; ALWAYS_SEND_SMS makes the code screen ask for an SMS code as
 * soon as it opens.
 */
enum class AuthWayEnum(val value: String) {
	@SerializedName("ALWAYS_SEND_SMS")
	ALWAYS_SEND_SMS("ALWAYS_SEND_SMS"),
	@SerializedName("SIMPLE")
	SIMPLE("SIMPLE"),
	@SerializedName("BINDING_BY_LOYALTY_CARD")
	BINDING_BY_LOYALTY_CARD("BINDING_BY_LOYALTY_CARD")
}
