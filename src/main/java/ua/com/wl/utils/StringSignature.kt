package ua.com.wl.utils

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * Glide cache key made from a string; a null string adds nothing to the key.
 */
class StringSignature(private val signature: String?) : Key {
    /**
     * Only the string's bytes feed the digest, so equal strings give equal cache keys.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        signature?.toByteArray()?.also {
            messageDigest.update(it)
        }
    }
}
