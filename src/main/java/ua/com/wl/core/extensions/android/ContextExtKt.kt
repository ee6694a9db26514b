/*
 * Reads this app's version name from PackageManager. It uses the flags-object overload on API 33
 * and later and the deprecated int-flags overload below that.
 */
package ua.com.wl.core.extensions.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun Context.getVersionName(): String? {
    val pm = packageManager
    val p = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))!!
    } else {
        @Suppress("DEPRECATION")
        pm.getPackageInfo(packageName, 0)
    }

    return p.versionName
}
