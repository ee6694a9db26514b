/*
 * Injects its dependencies through the application's Android injector, then acts on two broadcast
 * actions. A bonus balance broadcast reads two user preferences and, as they allow, plays a coin
 * sound and vibrates for a fixed timeout. A consumer profile broadcast builds a one-time
 * ConsumerSyncWorker request for the consumer data sync step and enqueues it through
 * enqueueReplacingWork under the worker's simple class name. The bonus branch reads
 * appPreferences, which only that injection sets, so injection has to come first.
 */
package ua.com.wl.presentation.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.ua.wl.lviv_croissants.R;


import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

import ua.com.wl.core.extensions.work.WorkExtKt;
import app.location.MediaPlayerCompletionListener;
import app.location.TimeoutConstants;
import app.prefs.AppPreferences;
import app.coroutines.CommonExtKt;

import ua.com.wl.data.workers.ConsumerSyncWorker;

public final class ConsumerReceiver extends BroadcastReceiver {

    /**
     * Set by the Android injector at the start of onReceive and null before that, so nothing may
     * read it earlier.
     */
    @Inject
    public AppPreferences appPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null context skips everything, including injection.
        if (context != null) {
            Application application = (Application) context.getApplicationContext();
            // The application context must implement HasAndroidInjector; otherwise the receiver
            // throws, naming the application class it actually got.
            if (application instanceof HasAndroidInjector) {
                ((HasAndroidInjector) application).androidInjector().inject(this);
            } else {
                throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
            }

            // A null intent or action ends the call silently, and an action that matches no case
            // falls through the switch and does nothing.
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                switch (action) {
                    case "ua.com.wl.dlp.BONUSES_BALANCE": {
                        TimeoutConstants timeoutConstants = TimeoutConstants.INSTANCE;
                        AppPreferences preferences = appPreferences;

                        // Sound defaults to on and vibration to off when these keys have never
                        // been stored.
                        boolean isBonusSoundEnabled = preferences.preferencesHolder.preferences.getBoolean("bonuses_sound", true);
                        preferences = appPreferences;
                        boolean isBonusVibrationEnabled = preferences.preferencesHolder.preferences.getBoolean("bonuses_vibration", false);

                        // Both API paths below vibrate for TimeoutConstants.TIMEOUT_MILLIS.
                        long vibrationMillis = TimeoutConstants.TIMEOUT_MILLIS;
                        if (isBonusSoundEnabled) {
                            // Sound and vibration are checked independently, so one broadcast can
                            // both play the sound and vibrate. The player is handed to its own
                            // completion listener.
                            MediaPlayer player = MediaPlayer.create(context, R.raw.sound_coins);
                            player.setOnCompletionListener(new MediaPlayerCompletionListener(player));
                            player.start();
                        }
                        if (isBonusVibrationEnabled) {
                            Vibrator vibrator = ContextCompat.getSystemService(context, Vibrator.class);
                            // A missing service or a device without a vibrator gets no vibration
                            // and raises no error.
                            if (vibrator != null && vibrator.hasVibrator()) {
                                // VibrationEffect is only available since API 26
                                if (CommonExtKt.isSdkAtLeast(Build.VERSION_CODES.O)) {
                                    vibrator.vibrate(VibrationEffect.createOneShot(vibrationMillis, VibrationEffect.DEFAULT_AMPLITUDE));
                                } else {
                                    // Older APIs take the duration directly instead of an effect.
                                    vibrator.vibrate(vibrationMillis);
                                }
                            }
                        }
                        break;
                    }
                    case "ua.com.wl.dlp.CONSUMER_PROFILE": {
                        // The step's name is used both as the work tag and as the work_step input
                        // value.
                        ConsumerSyncWorker.WorkStep workStep = ConsumerSyncWorker.WorkStep.CONSUMER_DATA_SYNC;
                        String tag = workStep.name();
                        HashMap<String, Object> inputValues = new HashMap<>();
                        inputValues.put("work_step", workStep.name());
                        Data inputData = new Data(inputValues);
                        // serializing validates the input data
                        Data.toByteArrayInternal(inputData);
                        // The retry backoff is linear, starting from 10000 ms, and
                        // Constraints.NONE adds no run conditions.
                        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
                        Constraints constraints = Constraints.NONE;
                        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ConsumerSyncWorker.class);
                        if (tag != null) {
                            builder.addTag(tag);
                        }
                        builder.setInputData(inputData);
                        builder.setConstraints(constraints);
                        builder.setBackoffCriteria(backoffPolicy, 10000L, TimeUnit.MILLISECONDS);
                        WorkRequest request = builder.build();
                        // This cast holds because the builder is a OneTimeWorkRequest.Builder.
                        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;
                        // Each profile broadcast enqueues under this same unique name,
                        // ConsumerSyncWorker's simple class name.
                        String workName = ConsumerSyncWorker.class.getSimpleName();
                        WorkExtKt.enqueueReplacingWork(
                                context,
                                workName,
                                workRequest);
                        break;
                    }
                }
            }
        }

    }

}
