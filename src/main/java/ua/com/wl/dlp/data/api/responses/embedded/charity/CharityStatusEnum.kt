/*
 * Campaign states for charity; Gson reads the JSON strings through SerializedName, and value holds
 * the identical string.
 */
package ua.com.wl.dlp.data.api.responses.embedded.charity

import com.google.gson.annotations.SerializedName

enum class CharityStatusEnum(val value: String) {
	@SerializedName("ACTIVE")
	ACTIVE("ACTIVE"),
	@SerializedName("FINISHED")
	FINISHED("FINISHED"),
	@SerializedName("FINISHED_MANUALLY")
	FINISHED_MANUALLY("FINISHED_MANUALLY")
}
