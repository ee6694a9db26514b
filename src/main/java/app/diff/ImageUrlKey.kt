/*
 * Glide cache key that feeds the URL's bytes into the digest; a null URL adds nothing.
 */
package app.diff

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class ImageUrlKey(@JvmField val url: String?) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        url?.run {
            messageDigest.update(url.toByteArray())
        }
    }
}
