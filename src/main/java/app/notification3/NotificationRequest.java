/*
 * Mutable holder for building a PendingIntent: request code, flags, source kind, the intent puts
 * and the context.
 */
package app.notification3;

import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ua.vallevel.notificator.data.From;

public final class NotificationRequest {
    public int requestCode = 100;
    public int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    public From from = From.ACTIVITY;
    public List<IntentPut> puts = new ArrayList<>();
    public Context context;
}
