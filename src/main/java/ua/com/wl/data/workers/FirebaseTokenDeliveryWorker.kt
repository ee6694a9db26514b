/*
 * Sends a Firebase messaging token to the profile repository as the notification token, but only
 * when an auth token is stored; the token comes from the input data key "firebase_token", or else
 * from Firebase.
 */
package ua.com.wl.data.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.tasks.await

import app.coroutines.profileRequest
import app.domain.repository.ProfileRepository

import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.domain.Result.Failure
import ua.com.wl.dlp.domain.Result.Success

internal class FirebaseTokenDeliveryWorker(
    context: Context,
    parameters: WorkerParameters,
    private val authDataStore: AuthDataStore,
    private val consumerInteractor: ProfileRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Without a stored auth token the worker fails at once, before any Firebase or profile
        // call.
        if (authDataStore.getAuthToken() == null) return Result.failure()

        // Prefer the stored token; otherwise ask Firebase, treating any error as "no token"
        val token = inputData.getString("firebase_token") ?: try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            null
        }
        // Result.failure() means WorkManager does not retry, both here and on a Failure save
        // result.
        if (token == null) return Result.failure()
        val request = profileRequest { notificationToken = token }
        return when (consumerInteractor.saveProfile(request)) {
            is Success<*> -> Result.success()
            is Failure -> Result.failure()
        }
    }
}
