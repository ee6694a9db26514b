/*
 * Schedules a one-time work request under a unique name through WorkManager, cancelling and
 * replacing any pending or running work already enqueued under that name.
 */
@file:JvmName("WorkExtKt")

package ua.com.wl.core.extensions.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

fun Context.enqueueReplacingWork(uniqueWorkName: String, workRequest: OneTimeWorkRequest) {
    WorkManager.getInstance(this)
        .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
}
