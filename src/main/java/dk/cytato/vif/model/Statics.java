package dk.cytato.vif.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Global static variables are defined here.
 *
 */
public class Statics {

    /**
     * VERSION, HAS_AGREED and HAS_INITAL_DB are shared preference keys; renaming one leaves values
     * already saved unreachable. STRUCTURE_FILE names both the file in the files directory and the
     * bundled asset.
     */
    public static final String VERSION = "VERSION",
            STRUCTURE_FILE = "structure.json",
            HAS_AGREED = "HAS_AGREED",
            HAS_INITAL_DB = "HAS_INITAL_DB";

    // Define the Default database version here!
    public static final int DEFAULT_VERSION = 88;

    //GLOBPRODUCT types /type == Listetype...
    public static final int
            PHARMACY = 1,
            PHARMACY_RETAIL = 2,
            FEED_PRODUCER = 3,
            FEED_RETAILER = 4,
            MEMBER_COMPANY = 5;


    // Device Screen vars used globaly
    private static int screenWidth,
            screenHeight;

    /**
     * Filled by the first dp or px conversion and never refreshed while it is nonzero.
     */
    private static float screenDensity;

    /**
     * Returns a complete style element, so callers insert it as is ahead of their HTML.
     */
    public static String getStyleSheet() {
        // settings for generel page
        return "<style type='text/css'>body{color:#000; font-family: Verdana, arial; font-size:14px; line-height:16px; padding:10px; } p{margin-bottom:10px; } a{color:#000; text-decoration:underline; } table tr th, table tr td{font-size:12px; padding:10px; } table tr.odd td{background-color:#eeeeee; } table{margin:0px -10px; width:300px; } table thead td{background-color:#4d4d4d; color:#fff; } table.groen-border {margin-bottom:20px; width:100%; margin-left:0px; } table.groen-border td.caption, table.groen-border th.caption{background:#7AB831; color:#fff; border: 1px solid #7AB831 !important; font-weight:bold; border-bottom:0px !important; padding:2px; font-size:10px; } table.groen-border td{border-top:1px #bebebf solid; border-right:1px #bebebf solid; font-size:11px; padding:8px; } table.groen-border td:first-child{border-left:1px #bebebf solid; } table.groen-border tr.last td{border-bottom:1px #bebebf solid; } table.groen-border tr.odd td{background-color:#eeeeee; } table.groen-border.ppm td, table.groen-border td{padding:2px; font-size:10px; }</style>";
    }

    public enum PickerType {
        Type, From, To
    }


    public enum FilterType {

        /**
         * getFilterTypeName returns these exact strings, not the constant names.
         */
        PRODUCT_FILTER("Produkt"),
        ACTIVE_DRUG_FILTER("Aktivt_stof"),
        ANIMAL_FILTER("Dyr"),
        INDICATION_FILTER("Indikation"),
        ADMIN_INPUT_FILTER("Adm_vej"),
        TYPE_FILTER("Type");


        private final String name;

        private FilterType(String s) {
            name = s;
        }

        public String getFilterTypeName() {
            return this.name;
        }
    }

    public enum PageType {
        Desinfection, Poisoning, About, Converter
    }

    public enum FavoriteType {
        ProductFavorite, ContactFavorite, NoteFavorite, AnimalFavorite, NoFavorite
    }


    /**
     * Reads structure.json from the files directory, or from the bundled asset if no such file exists,
     * and parses it.
     *
     * @return The parsed structure, or null if it could not be read.
     */
    public static JSONObject getStructure(Context context) {
        BufferedReader reader = null;
        StringBuilder testSB = new StringBuilder();
        String currentLine;
        // A copy in the files directory takes precedence over the bundled asset.
        File structureFile = new File(getBasePath(context, true) + STRUCTURE_FILE);

        if (!structureFile.exists()) {
            // Load from Assets...
            try (InputStream inputStream = context.getAssets().open(STRUCTURE_FILE)) {
                reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                // do reading, usually loop until end of file reading
                while ((currentLine = reader.readLine()) != null) {
                    // readLine strips line breaks, so lines are joined with none; JSON ignores
                    // whitespace between tokens, so parsing is unaffected.
                    testSB.append(currentLine);
                }

                // Text that fails to parse also yields null, through parseJSON.
                return J.parseJSON(testSB.toString());

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {

            InputStream inputStream = null;
            try {

                inputStream = new FileInputStream(structureFile);
                reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                // do reading, usually loop until end of file reading
                while ((currentLine = reader.readLine()) != null) {
                    testSB.append(currentLine);
                }

                return J.parseJSON(testSB.toString());

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // Reached only when reading the files-directory copy fails.
        return null;

    }

    /**
     * Method used to read in a file from Assets directory.
     *
     * @param context Application context
     * @param name    Name of the file to be read.
     * @return Text string of the file content.
     */
    public static String readFileNamed(Context context, String name) {
        BufferedReader reader;
        StringBuilder testSB = new StringBuilder();


        // The name has no folder or extension: "about" opens "html/about.html".
        try (InputStream inputStream = context.getAssets().open("html/" + name + ".html")) {
            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            String currentLine;
            while ((currentLine = reader.readLine()) != null) {
                // Lines are joined without separators, so words split across two lines run
                // together.
                testSB.append(currentLine);
            }
            return testSB.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    //*** Handling appSettings. ***//

    /**
     * Sets the inital db flag. Default Should be false.
     */
    public static void setHasInitialDb(Context context, boolean hasInitalDB) {
        // apply writes to disk in the background, but hasInitialDb sees the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(HAS_INITAL_DB,
                hasInitalDB).apply();
    }

    /**
     * Tells if application is using the inital db.
     */
    public static boolean hasInitialDb(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HAS_INITAL_DB, false);
    }

    public static void setVersion(Context context, int version) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(VERSION, version).apply();
    }

    public static int getVersion(Context context) {
        // Falls back to DEFAULT_VERSION until setVersion has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(VERSION, DEFAULT_VERSION);
    }

    public static void setHasAgreedToDisclaimer(Context context, boolean hasAgreed) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(HAS_AGREED, hasAgreed).apply();
    }

//*** End handling appSettings. ***//

    /**
     * Used to get the Width of screen.
     */
    public static int getScreenWidth(Context context) {
        // Read fresh on each call; the static field only keeps the last result.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }


    /**
     * Finds the current device status bar height.
     * @param context
     * @return Statusbar height in pixels, or 0 if not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // A zero id means the platform dimension was not found, so 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Converts a Pixel size to the Equivalent Density Surface size
     */
    public static int dpFromPx(float px, Context context){
        if (screenDensity == 0.0F) {
            screenDensity = context.getResources().getDisplayMetrics().density;
        }
        // Truncates toward zero: at density 3.0, 100 px gives 33 dp.
        return (int) (px / screenDensity);
    }

    /**
     *  Converts a Density surface size (Virtual Pixel size) to the Equivalent Pixel size
     */
    public static int pxFromDp(float dp, Context context){
        if (screenDensity == 0.0F) {
            screenDensity = context.getResources().getDisplayMetrics().density;
        }
        // Also truncates: 10.5 dp at density 1.5 gives 15.75, returned as 15 px.
        return (int) (dp * screenDensity);
    }

    /**
     * Method which waits for the frame to be finally layed out as needed. Because of android delay view. We can
     * tell the views height and width at this point. Since it is already visible in the view hiearchy.
     */
    public static void onGlobalLayout(final View view, final OnCompleteCallback onComplete) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself after the first layout pass, so onComplete
                        // runs once per registration.
                        onComplete.onComplete();
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Starts at 1; 0 is never handed out, including after rollover.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Ids cycle through 1 to 0xFFFFFF (16777215); after the top value the next id is 1.
        int MAX_VIEW_ID = 0xFFFFFF;

        for (; ; ) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > MAX_VIEW_ID) newValue = 1; // Roll over to 1, not 0.
            // compareAndSet fails if another thread moved the counter first, and the loop retries,
            // so concurrent callers never get the same id.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }


    /**
     * @param context The current context.
     * @param addSlash If a trailing slash should be added.
     * @return The current data directory with or without a trailing slash.
     */
    public static String getBasePath( Context context, boolean addSlash ) {
        // Without the slash callers must add their own separator; getStructure asks for it before
        // appending the file name.
        String basePath = context.getFilesDir().getAbsolutePath();
        if( addSlash ) {
            basePath += "/";
        }

        return basePath;
    }


    public static boolean hasAgreedToDisclaimer(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HAS_AGREED, false);
    }

    public static boolean isNumeric(String string) {

        try {
            // Accepts whatever Double.parseDouble does, including surrounding spaces, exponents
            // such as "1e3", and "NaN" or "Infinity".
            Double.parseDouble(string);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }


    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 lets any matching activity count, not only those in the default category.
        return packageManager.resolveActivity( intent, 0 ) != null;
    }

    /**
     * Method to show and hide keyboard, helps when user changes input in different modes.
     *
     * @param activity Current activity in use when showing keyboard.
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling hides the keyboard if it is already showing, so the result depends on its
        // current state.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0 );
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Without a focused view there is no window token, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    public static void showKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // This toggles rather than only showing, so the outcome depends on whether the keyboard is
        // already up.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
