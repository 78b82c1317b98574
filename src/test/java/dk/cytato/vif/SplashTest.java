/*
 * Drives the splash screen through Robolectric and checks where it hands over: a forced-update
 * prompt, an offered database download with its progress and retry, and the saved structure JSON.
 * Each test sets the backend's answers, calls start() to build a fresh activity, and then clicks
 * dialog buttons through answer(). Both helpers idle the main looper until an alert is showing or
 * the activity is finishing. Results are read from the next started intent, from the stored
 * version and from files on disk.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dk.cytato.vif.model.J;
import dk.cytato.vif.model.Statics;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash screen's hand-over: the minimum-version gate, the database update and the structure
 * download, against the test backend.
 */
public class SplashTest extends AppTest {

    /**
     * Each start() replaces this, so later assertions always concern the most recently built
     * activity.
     */
    private SplashActivity splash;

    /**
     * Returns null for a dismissed dialog and for a dialog that is not an AlertDialog, such as the
     * progress dialog, so only a real question counts as being asked.
     */
    private static AlertDialog shownAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Starts the splash screen and runs it until it asks something or hands on. */
    private AlertDialog start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return runUntilAskedOrDone();
    }

    /**
     * A null result means the splash finished without asking anything, which is what
     * assertNull(start()) relies on.
     */
    private AlertDialog runUntilAskedOrDone() {
        idleUntil(() -> shownAlert() != null || splash.isFinishing());
        return shownAlert();
    }

    /**
     * The returned dialog may be a new one, such as the retry alert after a failed download, or
     * null when the splash moved on.
     */
    private AlertDialog answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        return runUntilAskedOrDone();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void assertMainActivityStarted() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is checked once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Reads the 4-byte big-endian user_version field at offset 60 of the SQLite header. This shows
     * the version in the database file itself, not just the saved preference.
     */
    private static int storedDatabaseVersion() throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(app().getDatabasePath("vif.sqlite"), "r")) {
            file.seek(60);
            return file.readInt();
        }
    }

    @Test
    public void minimumVersionAboveTheAppShowsForceUpdateThatOpensThePlayStore() throws Exception {
        File config = File.createTempFile("remoteconfig", ".properties");
        try {
            // One above the app's own code, for example 6 when VERSION_CODE is 5, so the gate must
            // block.
            Files.writeString(config.toPath(), "minimum_version_code=" + (BuildConfig.VERSION_CODE + 1));
            System.setProperty("vif.remoteconfig.file", config.getPath());
            AlertDialog dialog = start();
            assertEquals(app().getString(R.string.force_update_message), text(dialog, android.R.id.message));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=dk.cytato.vif", store.getDataString());
            // Opening the store is the only start; MainActivity is not started, and the splash
            // stays open and blocking.
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());

            // The minimum itself is allowed: the app goes on.
            Files.writeString(config.toPath(), "minimum_version_code=" + BuildConfig.VERSION_CODE);
            // A new start fetches again, and the config file is read on every fetch, so the
            // rewritten minimum takes effect.
            assertNull(start());
            assertMainActivityStarted();
        } finally {
            // System properties outlive the test, so clearing this keeps later tests on the
            // default minimum.
            System.clearProperty("vif.remoteconfig.file");
            config.delete();
        }
    }

    @Test
    public void newerDatabaseIsDownloadedWithProgressAndStored() throws Exception {
        installDatabase();
        Backend.version = 250;
        AlertDialog prompt = start();
        assertEquals(app().getString(R.string.frontNewVersionMessage), text(prompt, android.R.id.message));

        assertNull(answer(prompt, DialogInterface.BUTTON_POSITIVE));
        // The progress dialog is dismissed by now, so it is found among all shown dialogs by its
        // progress bar view rather than through shownAlert().
        Dialog progress = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.progressDialogBar) != null).findFirst().get();
        assertFalse(progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.progressDialogValue)).getText().toString());
        assertEquals(250, Statics.getVersion(app()));
        assertEquals(250, storedDatabaseVersion());
        assertMainActivityStarted();
    }

    @Test
    public void failedDownloadOffersRetryAndNoStartsTheAppOnTheOldDatabase() throws Exception {
        installDatabase();
        Backend.version = 250;
        Backend.failDatabase = true;
        AlertDialog retry = answer(start(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(app().getString(R.string.downloadErrorMessage), text(retry, android.R.id.message));

        assertNull(answer(retry, DialogInterface.BUTTON_NEGATIVE));
        assertMainActivityStarted();
        // The failed download leaves both the saved version and the file header at the old 248.
        assertEquals(248, Statics.getVersion(app()));
        assertEquals(248, storedDatabaseVersion());
    }

    @Test
    public void updateIsOfferedOnlyForAServerVersionAboveTheStoredAndTheBundledOne() throws Exception {
        installDatabase();
        // Server 248 equals the bundled and the stored version: no prompt.
        assertNull(start());
        assertMainActivityStarted();

        // Server 249 equals a stored 249: no prompt.
        Statics.setVersion(app(), 249);
        Backend.version = 249;
        assertNull(start());
        assertMainActivityStarted();

        // Server 250 above a stored 249 prompts; no starts the app without downloading.
        Backend.version = 250;
        assertNull(answer(start(), DialogInterface.BUTTON_NEGATIVE));
        assertMainActivityStarted();
        // Declining leaves the stored version at 249.
        assertEquals(249, Statics.getVersion(app()));
    }

    @Test
    public void structureIsSavedAndAFailedDownloadKeepsTheSavedCopy() throws Exception {
        installDatabase();
        Backend.structure = "{\"contact\": {\"title\": \"Fra backend\"}}";
        assertNull(start());
        assertMainActivityStarted();
        File saved = new File(app().getFilesDir(), "structure.json");
        assertEquals(Backend.structure, Files.readString(saved.toPath()));
        // The structure the app reads back is the parsed backend JSON.
        assertEquals("Fra backend", J.getString("title", J.getObject("contact", Statics.getStructure(app()))));

        Backend.failStructure = true;
        assertNull(start());
        assertMainActivityStarted();
        // With the structure download failing, the previously saved file remains and its content
        // is unchanged.
        assertTrue(saved.exists());
        assertEquals(Backend.structure, Files.readString(saved.toPath()));
    }
}
