package dk.cytato.vif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dk.cytato.vif.model.Statics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Base of the app's tests: Robolectric creates ApplicationController from the manifest for each
 * test, and Koin, which is global, is stopped after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetBackend() {
        Backend.reset();
        ShadowLog.clear();
    }

    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a second of the main looper and draws the screen, so that animations end. */
    static void settle(android.app.Activity activity) {
        android.graphics.Canvas canvas = new android.graphics.Canvas();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Runs the main looper until the condition holds, giving background work time to finish. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Puts the bundled database where SplashActivity puts it on a first start. */
    static void installDatabase() throws IOException {
        java.io.File path = app().getDatabasePath("vif.sqlite");
        path.getParentFile().mkdirs();
        try (InputStream in = app().getAssets().open("vif.sqlite"); OutputStream out = new FileOutputStream(path)) {
            in.transferTo(out);
        }
        Statics.setHasInitialDb(app(), true);
        Statics.setVersion(app(), BuildConfig.RELEASE_DATABASE_VERSION);
    }

    /** MainActivity on the bundled database, with the disclaimer accepted or not. */
    static MainActivity launchMain(boolean agreed) throws IOException {
        installDatabase();
        Statics.setHasAgreedToDisclaimer(app(), agreed);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The fragment on top of MainActivity's stack. */
    static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the intent that the tap started. */
    static android.content.Intent tap(android.app.Activity activity, android.view.View root, int id) {
        root.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What a stand-in wrote to the log under the tag. */
    static String logOf(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    static int priorityOf(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().mapToInt(item -> item.type).max().orElse(Log.VERBOSE);
    }
}
