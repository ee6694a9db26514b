/*
 * Lists the phone verification methods as Gson-mapped constants; each SerializedName and value
 * carry the identical string, so the JSON text and value always agree.
 */
package ua.com.wl.dlp.data.api.responses.embedded.auth

import com.google.gson.annotations.SerializedName

enum class VerificationTypeEnum(val value: String) {
	@SerializedName("SMS")
	SMS("SMS"),
	@SerializedName("CALL_LAST_NUMBER")
	CALL_LAST_NUMBER("CALL_LAST_NUMBER"),
	@SerializedName("CALL_VOICE_CODE")
	CALL_VOICE_CODE("CALL_VOICE_CODE"),
	@SerializedName("CALL_PRESS_NUMBER")
	CALL_PRESS_NUMBER("CALL_PRESS_NUMBER")
}
