/*
 * Room entity for a user profile, keyed by an Int uuid, with every other field nullable and a
 * fullName derived from the name parts.
 */
package ua.com.wl.dlp.data.db.entities.consumer.profile

import androidx.room.Entity
import androidx.room.PrimaryKey

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

@Entity
data class Profile(
    @PrimaryKey
    val uuid: Int,
    val isBlocked: Boolean?,
    val firstName: String?,
    val patronymic: String?,
    val familyName: String?,
    val email: String?,
    val phone: String?,
    val cityId: Long?,
    val cityName: String?,
    val address: String?,
    val birthDate: String?,
    val gender: Gender?,
    val isMarried: Boolean?,
    val comment: String?,
    val language: String?,
    val timezone: String?,
    val moneyBalance: String?,
    val bonusesBalance: Long?,
    val qrCode: String?,
    val inviteCode: String?,
    val referralCode: String?,
    val referralUrl: String?,
    val unreadNotificationsCount: Int?,
    val agreedPolicyVersion: String?
) {
    val fullName: String
        get() {
            // The parts are appended in the order first name, patronymic, family name, each
            // prefixed with a space and skipped when null or empty, then trim drops the leading
            // space. For example, firstName "x", patronymic null and familyName "y" gives "x y",
            // and when all three are missing the result is an empty string.
            return buildString {
                firstName?.let {
                    if (it.isNotEmpty()) append(" $it")
                }
                patronymic?.let {
                    if (it.isNotEmpty()) append(" $it")
                }
                familyName?.let {
                    if (it.isNotEmpty()) append(" $it")
                }
            }.trim()
        }

    companion object
}
