/*
 * Subclasses receive the outcome through the two open hooks, which are empty by default and are
 * called when the fetch task completes, whether it succeeded or not.
 */
package dk.cytato.vif.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dk.cytato.vif.BuildConfig

/**
 * Fetches remote config on create and checks the app against the minimum version it names: an
 * older app gets showMinimumVersionDialog, any other onMinimumVersionChecked.
 */
abstract class RemoteConfigActivity : AppCompatActivity() {

    companion object {
        const val MINIMUM_VERSION_CODE = "minimum_version_code"
    }

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the default 0 and no fetched value, the comparison below fails and
        // onMinimumVersionChecked runs.
        remoteConfig.setDefaultsAsync(mapOf(MINIMUM_VERSION_CODE to 0L))
        remoteConfig.fetch(BuildConfig.REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // A failed fetch activates nothing new, so the last activated value or the default
                // is read.
                remoteConfig.activate()
            }
            // Example: a remote value of 12 with VERSION_CODE 10 shows the dialog, while 10 with
            // 10 does not.
            if (remoteConfig.getLong(MINIMUM_VERSION_CODE) > BuildConfig.VERSION_CODE) {
                showMinimumVersionDialog()
            } else {
                onMinimumVersionChecked()
            }
        }
    }

    open fun showMinimumVersionDialog() {}

    open fun onMinimumVersionChecked() {}
}
