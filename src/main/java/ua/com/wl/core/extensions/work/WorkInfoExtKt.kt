/*
 * Helpers over WorkManager's WorkInfo: state checks, observable status for one work ID, and
 * reading an error message that a worker put into its output data.
 */
@file:JvmName("WorkInfoExtKt")

package ua.com.wl.core.extensions.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

fun WorkInfo.isFailed(): Boolean =
    state.isFinished && state == WorkInfo.State.FAILED

fun WorkInfo.isSucceeded(): Boolean =
    state.isFinished && state == WorkInfo.State.SUCCEEDED

fun WorkInfo.isFinished(): Boolean = state.isFinished

fun WorkInfo.isRunning(): Boolean = state == WorkInfo.State.RUNNING

fun Context.getWorkInfoLiveData(workId: UUID): LiveData<WorkInfo?> =
    WorkManager.getInstance(this).getWorkInfoByIdLiveData(workId)

/**
 * Returns null when the output data holds no string under this key, for example when the work
 * succeeded or failed without setting it.
 */
fun WorkInfo.getErrorMessage(): String? = outputData.getString("error_msg")
