/*
 * Timber calls log only for priorities that isLoggable accepts, so WARN and above reach log. log
 * adds the message to the Crashlytics log and records any throwable as a non-fatal exception.
 */
package dk.cytato.vif.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.cytato.amkotlinutil.util.getEnhancedStackTrace
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Sends warnings and errors to Crashlytics; lower priorities are dropped.
 */
class CrashlyticsTree : Timber.Tree(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val crashlytics: FirebaseCrashlytics by inject()

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log(message)
        t?.let { crashlytics.recordException(it.getEnhancedStackTrace()) }
    }
}
