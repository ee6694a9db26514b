/*
 * Application class that builds the Dagger graph, wires WorkManager to it and turns app-wide
 * events into UI reactions. On start it initializes Maps and WorkManager, injects itself, mirrors
 * network status into a LiveData and collects network component events in a long-lived scope. A
 * session event restarts the task at the auth screen. Finally it registers the default
 * notification channel on Android O and later and forces the light theme.
 */
package ua.com.wl.core

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di.lifecycle.InjectionActivityCallbacks
import app.di.data.AppModule
import app.di.data.DataModule
import app.di.data.LocalModule
import app.di.data.NetworkModule
import app.di.data.StorageModule
import app.di.placeholder.Placeholder
import app.di.interactors.InteractorsModule
import app.diff.CoroutineDispatchers
import ua.vallevel.notificator.data.Channel
import ua.vallevel.notificator.data.Alarm
import app.coroutines.notificationSoundUri
import app.coroutines.isSdkAtLeast
import ua.vallevel.notificator.data.createChannel
import ua.vallevel.notificator.data.Importance
import ua.vallevel.notificator.data.Lights
import com.ua.wl.lviv_croissants.R
import com.google.android.gms.maps.MapsInitializer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import androidx.multidex.MultiDexApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.vallevel.notificator.data.CapturePolicy

class App : MultiDexApplication(), HasAndroidInjector, Configuration.Provider {

    /**
     * Set by appComponent.inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Built once, on first access.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent
            .builder()
            .appModule(AppModule())
            .networkModule(NetworkModule())
            .dataModule(DataModule())
            .storageModule(StorageModule())
            .localModule(LocalModule())
            .interactorsModule(InteractorsModule())
            .placeholder(Placeholder())
            .application(this)
            .build()
    }

    /**
     * Holds UNDEFINED until NetworkHelper reports its first status.
     */
    val networkStatus = MutableLiveData<NetworkHelper.Status>(NetworkHelper.Status.UNDEFINED)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other jobs.
     */
    val appScope = CoroutineScope(CoroutineDispatchers.secondDispatcher + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        MapsInitializer.initialize(this)

        // Runs before inject, so reading appComponent inside getWorkManagerConfiguration is what
        // first builds the graph.
        WorkManager.initialize(this, getWorkManagerConfiguration())

        appComponent.inject(this)
        registerActivityLifecycleCallbacks(
            InjectionActivityCallbacks()
        )

        NetworkHelper(this).apply {
            registerCallback()
            // observeForever has no lifecycle owner, so the observer stays for the whole process.
            status.observeForever { networkStatus.value = it }
        }

        appScope.launch {
            // Collects for as long as appScope lives; events other than SessionEvent are ignored.
            appComponent.getNetworkComponent().asFlow().collect { event ->
                when (event) {
                    is AuthEvents.SessionEvent -> startActivity(Intent(this@App, AuthActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK drops the existing back stack so the auth
                        // screen is the only activity; NEW_TASK is also required when starting an
                        // activity from an Application context.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtras(
                            bundleOf(
                                "skip_splash" to true
                            )
                        )
                    })
                }
            }
        }

        // Sound, vibration, lights and capture policy passed with the channel when it is created.
        val alarm = Alarm {
            sound = notificationSoundUri()
            vibrate = longArrayOf(500, 500, 500, 500)
            lights = Lights(color = Color.GREEN)
            capturePolicy = CapturePolicy.ALLOW_BY_ALL
        }
        // Default-importance channel whose id and name come from string resources.
        val channel = Channel {
            importance = Importance.Level.DEFAULT
            info {
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }
        // Notification channels exist only from Android O on
        if (isSdkAtLeast(Build.VERSION_CODES.O))
            createChannel(this, channel, alarm)

        // Light theme by default
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * dagger-android asks the Application for this injector when injecting activities and other
     * framework types.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Gives WorkManager the graph's worker factory and makes it log at DEBUG level and above.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(
                appComponent.getWorkerFactory()
            )
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }
}
