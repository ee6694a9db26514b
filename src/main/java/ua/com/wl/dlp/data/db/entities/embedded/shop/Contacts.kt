/*
 * Shop phone plus home, Facebook and Instagram page URLs, all nullable.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

data class Contacts(
    val phone: String?,
    val homePageUrl: String?,
    val facebookPageUrl: String?,
    val instagramPageUrl: String?,
)
