/*
 * Lists the registration modes; Gson maps each JSON string through SerializedName, and value
 * repeats that same string.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth

import com.google.gson.annotations.SerializedName

enum class RegistrationWayEnum(val value: String) {
	@SerializedName("SIMPLE")
	SIMPLE("SIMPLE"),
	@SerializedName("BINDING_BY_LOYALTY_CARD")
	BINDING_BY_LOYALTY_CARD("BINDING_BY_LOYALTY_CARD")
}
