/*
 * The splash is built from the launch intent, and the looper is polled until the splash finishes.
 * The intent it started then builds MainActivity, whose fragments are checked.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dk.cytato.vif.model.Statics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as a user sees it: the manifest's launcher activity runs until MainActivity shows the
 * front screen, and each screen shown is written as a PNG to target/screens/. An update prompt is
 * answered yes. With vif.backend.url set, the backend calls go to that server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTest {

    private int screens;

    @Test
    public void startInstallsTheDatabaseAndShowsTheFrontScreenWithTheDisclaimer() throws Exception {
        // Resolving through the package manager makes the test follow whatever activity the
        // manifest marks as launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        screenshot("splash", splash.getWindow().getDecorView());

        // On each poll, any showing alert is captured and answered with its positive button; the
        // loop ends once the splash finishes.
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                screenshot("prompt", dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return splash.isFinishing();
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The database file and the stored version show that the install step ran; >= allows a
        // newer version served by the backend.
        assertTrue(app().getDatabasePath("vif.sqlite").exists());
        assertTrue(Statics.getVersion(app()) >= BuildConfig.RELEASE_DATABASE_VERSION);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof FrontFragment);
        // The last fragment added is the disclaimer, above the FrontFragment at index 0.
        assertTrue(top(main) instanceof DisclaimerDialogFragment);
        screenshot("front", main.getWindow().getDecorView());
    }

    private void screenshot(String name, View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Names run 1-splash, 2-prompt, 3-front when a prompt appears; the path is relative to the
        // working directory.
        File file = new File("target/screens/" + (++screens) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown unchecked, so the test fails without the method declaring IOException.
            throw new AssertionError(e);
        }
        assertNotNull(file);
    }
}
