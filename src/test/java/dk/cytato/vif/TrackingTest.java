/*
 * Checks that screen views reach Firebase Analytics and that Timber warnings and errors reach
 * Crashlytics. Both are observed through the log, under the tags FirebaseAnalytics and
 * FirebaseCrashlytics, using logOf and priorityOf.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;

import timber.log.Timber;

/**
 * Screens and events reach Firebase Analytics through TrackingManager; Timber's warnings and errors
 * reach Crashlytics.
 */
public class TrackingTest extends AppTest {

    @Test
    public void namedScreensReachAnalyticsAndUnnamedOnesAreSkipped() throws Exception {
        MainActivity activity = launchMain(false);
        String log = logOf("FirebaseAnalytics");
        // FirebaseAnalytics writes bundle keys in sorted order, so activity always comes before
        // screen_name in this line.
        assertTrue(log.contains("screen_view activity=" + activity + " screen_name=Forside_(Android)"));
        // The disclaimer has no name: the front screen is the only screen tracked.
        assertEquals(1, log.split("screen_view activity=" + activity).length - 1);

        activity.findViewById(R.id.menuContactButton).performClick();
        idle();
        assertTrue(logOf("FirebaseAnalytics").contains("screen_name=Adressebog_(Android)"));
    }

    @Test
    public void warningsAndErrorsReachCrashlyticsWithTheirException() throws Exception {
        launchMain(true);
        Timber.d("til fejlfinding");
        Timber.w("advarsel");
        Timber.e(new IllegalStateException("fejl"), "en fejl");
        String log = logOf("FirebaseCrashlytics");
        assertFalse(log.contains("til fejlfinding"));
        assertTrue(log.contains("advarsel"));
        assertTrue(log.contains("en fejl"));
        // Here log() writes at INFO and only recordException writes at ERROR, so this shows the
        // exception itself was passed on.
        assertEquals(Log.ERROR, priorityOf("FirebaseCrashlytics"));
    }
}
