/*
 * Turns a link into a TableCode when its path contains both "shops" and "menu", its second path
 * segment is a number and a table_number query parameter is present. Any other link, or null,
 * gives null.
 */
package ua.com.wl.dlp.utils

import android.net.Uri

object DeepLinksUtil {

    fun parseTableCode(link: String?): DeepLink.TableCode? {
        link?.let {
            val uri = Uri.parse(it)
            if (uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")) {
                val shopId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
                val tableNumber = uri.getQueryParameter("table_number")
                if (shopId != null && tableNumber != null) {
                    return DeepLink.TableCode(shopId, tableNumber)
                }
            }
        }
        return null
    }
}
