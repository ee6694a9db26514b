/*
 * Each constant keeps the matching AudioAttributes int in value, so callers hand value to platform
 * calls that expect that int.
 */
package ua.vallevel.notificator.data

import android.media.AudioAttributes

/**
 * Which apps may capture the sound of a notification (AudioAttributes' allowed capture policy).
 */
enum class CapturePolicy(val value: Int) {
    ALLOW_BY_ALL(AudioAttributes.ALLOW_CAPTURE_BY_ALL),
    ALLOW_BY_SYSTEM(AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM),
    ALLOW_BY_NONE(AudioAttributes.ALLOW_CAPTURE_BY_NONE)
}
