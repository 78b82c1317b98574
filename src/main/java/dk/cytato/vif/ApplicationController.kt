/*
 * Application entry point that records which activity is resumed, starts Koin dependency injection
 * and then plants a CrashlyticsTree into Timber. The lifecycle callbacks are registered first so
 * that later activities are observed. The Koin module must be started before anything resolves
 * DBHandler or TrackingManager from it.
 */
package dk.cytato.vif

import android.app.Activity
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.cytato.vif.managers.TrackingManager
import dk.cytato.vif.model.DBHandler
import dk.cytato.vif.util.CrashlyticsTree
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

class ApplicationController : MultiDexApplication() {

    // The activity currently in the resumed state, or null while none is
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityDestroyed(activity: Activity) {}
            // Cleared on pause, so the field stays null from one activity pausing until the next
            // one resumes.
            override fun onActivityPaused(activity: Activity) {
                currentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
        setupDI()

        Timber.plant(CrashlyticsTree())
    }

    private fun setupDI() {
        // DBHandler, TrackingManager and Crashlytics are each created once and shared, while
        // FirebaseAnalytics is looked up again on every injection using the Android context.
        val module = module {
            single {
                DBHandler(get())
            }
            single {
                TrackingManager(this@ApplicationController, get(), get())
            }
            factory {
                FirebaseAnalytics.getInstance(get())
            }
            single {
                FirebaseCrashlytics.getInstance()
            }
        }

        startKoin {
            androidContext(this@ApplicationController.applicationContext)
            modules(module)
        }
    }
}
