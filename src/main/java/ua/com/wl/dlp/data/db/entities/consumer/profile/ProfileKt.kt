/*
 * A null profile or a null cityId makes this check return false.
 */
@file:JvmName("ProfileKt")

package ua.com.wl.dlp.data.db.entities.consumer.profile

fun Profile?.isInCity(cityId: Long): Boolean = this?.cityId == cityId
