package dk.cytato.vif.base

import dk.cytato.vif.managers.TrackingEvent
import dk.cytato.vif.managers.TrackingScreen
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A class that holds singleton instances of tracking-related classes
 * to serve as our "DI" instances to be injected.
 */
object Dependencies {
    /**
     * Stream of screens viewed by the user
     */
    var screens: PublishSubject<TrackingScreen> = PublishSubject.create()

    /**
     * Stream of events initiated by the user
     */
    var events: PublishSubject<TrackingEvent> = PublishSubject.create()
}
