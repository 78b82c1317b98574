/*
 * Turns screen and event values emitted by the Dependencies streams into Firebase Analytics
 * events. Construction subscribes to both streams on the main thread. Each screen goes through
 * trackScreen and each event through trackEvent; these normalise the strings, then the private
 * trackFirebase methods build a Bundle and call logEvent. disposeBag holds both subscriptions.
 */
package dk.cytato.vif.managers

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import dk.cytato.vif.ApplicationController
import dk.cytato.vif.base.Dependencies

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Locale

import org.koin.core.KoinComponent

import timber.log.Timber

data class TrackingManager(val applicationController: ApplicationController,
                      val context: Context,
                      private val firebaseAnalytics: FirebaseAnalytics) : KoinComponent {

    /**
     * Holds the two subscriptions added in subscribeTracking.
     */
    private val disposeBag = CompositeDisposable()

    init {
        // Subscribing from init starts tracking as soon as the instance exists; calling
        // subscribeTracking again adds a second pair of subscriptions, so each item would be
        // logged twice.
        subscribeTracking()
    }

    fun subscribeTracking() {
        // observeOn delivers items on the main thread, where trackScreen reads currentActivity; an
        // onError ends that stream's subscription after logging, so later items from it are not
        // tracked.
        Dependencies.screens.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e("Error tracking screen: $it") },
                        onNext = { trackScreen(it) }).addTo(disposeBag)
        Dependencies.events.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e("Error tracking event: $it") },
                    onNext = { trackEvent(it) }).addTo(disposeBag)
    }

    /**
     * Drops the screen silently when no current activity is known. The name is trimmed and each
     * space becomes an underscore, e.g. " Home Page " becomes "Home_Page"; unlike events, the name
     * keeps its case.
     */
    fun trackScreen(screen: TrackingScreen) {
        applicationController.currentActivity?.let {
            var screenName = screen.screenName.trim()

            // replace white spaces with underscores
            screenName = screenName.replace(" ", "_")

            Timber.d("Tracking screen $screenName")

            trackFirebaseScreen(it, screenName)
        }
    }

    /**
     * Logs the standard SCREEN_VIEW event, carrying the screen name and the activity's toString
     * text under the "activity" key.
     */
    private fun trackFirebaseScreen(activity: Activity, screenName: String) {
        val params = Bundle().apply {
            putString("activity", activity.toString())
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Trims before replacing, so outer spaces are dropped rather than turned into underscores;
     * each inner space gives its own underscore, e.g. "a  b" becomes "a__b".
     */
    fun String.convertSpacesToUnderscores() = this.trim().replace(" ", "_")

    fun trackEvent(event: TrackingEvent): Unit
    {
        // Category, action and label are normalised and lowercased with the default locale, e.g.
        // "Video Play" becomes "video_play"; param keys and values are normalised but keep their
        // case.
        val category = event.category.convertSpacesToUnderscores().lowercase(Locale.getDefault())
        val action = event.action.convertSpacesToUnderscores().lowercase(Locale.getDefault())
        val label = event.label.convertSpacesToUnderscores().lowercase(Locale.getDefault())

        // Transforms the paramsMap to convert empty spaces to underscores on each key-value
        val paramsMap: MutableMap<String, String> = mutableMapOf()
        // Keys that become equal after normalising collapse into one entry, and the later entry's
        // value wins.
        event.params.entries.forEach { map ->
            paramsMap[map.key.convertSpacesToUnderscores()] = map.value.convertSpacesToUnderscores()
        }

        trackFirebaseEvent(category, action, label, paramsMap)
    }

    /**
     * The category becomes the Firebase event name, while action and label are sent as parameters.
     */
    private fun trackFirebaseEvent(categoryName: String, action: String, label: String, paramsMap: Map<String, String>) {
        val paramsBundle = Bundle().apply {
            putString("action", action)
            putString("label", label)
            // Params are put after action and label, so a param keyed "action" or "label" replaces
            // that value.
            paramsMap.forEach{
                val key = it.key
                val value = it.value
                putString(key, value)
                Timber.d("EventParams $key, $value")
            }
        }
        Timber.d("Tracking event: category: $categoryName action: $action label: $label")
        firebaseAnalytics.logEvent(categoryName, paramsBundle)
    }

}
