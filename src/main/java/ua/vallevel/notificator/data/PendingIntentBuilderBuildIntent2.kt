/*
 * Extracts an IntentPut's intent, passing a null argument through as null.
 */
package ua.vallevel.notificator.data

import android.content.Intent
import app.notification3.IntentPut

object PendingIntentBuilderBuildIntent2 : Function1<IntentPut?, Intent?> {
    override fun invoke(p1: IntentPut?): Intent? {
        return p1?.intent
    }
}
