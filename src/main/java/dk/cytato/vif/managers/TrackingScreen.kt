package dk.cytato.vif.managers

/**
 * A screen shown to the user, under the name it is tracked by.
 */
data class TrackingScreen(val screenName: String)
