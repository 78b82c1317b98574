/*
 * Drives MainActivity under Robolectric through the screens a user meets first, checking after
 * each click which fragment is on top. Each test launches its own activity through the base class,
 * and the boolean passed to launchMain decides whether the disclaimer dialog comes up first. idle,
 * settle or idleUntil run pending work before any assertion reads the views. The helpers
 * assertMenuItem and rows read drawer styling and quick-search titles straight off the views, so
 * the assertions depend on the layout ids and on the data the app is started with.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.AdvancedSearchResultsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The front screen: the disclaimer over it, the drawer menu and the quick search.
 */
public class FrontScreenTest extends AppTest {

    @Test
    public void disclaimerCoversTheFrontScreenUntilAcceptedOnce() throws Exception {
        // Launched with false, the disclaimer dialog is the topmost fragment instead of the front
        // screen.
        MainActivity activity = launchMain(false);
        assertTrue(top(activity) instanceof DisclaimerDialogFragment);

        // Accepting does two things: it swaps in the front screen and it records the agreement
        // through Statics, which the next launch reads.
        activity.findViewById(R.id.disclaimerOk).performClick();
        idle();
        assertTrue(top(activity) instanceof FrontFragment);
        assertTrue(Statics.hasAgreedToDisclaimer(app()));

        // A second activity is built directly rather than through launchMain, so it starts from
        // the stored agreement. Finding a single fragment shows the disclaimer was not added over
        // the front screen again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Checks one drawer entry against its expected look. The current screen's item is expected
     * BOLD with its _filled icon, and the others NORMAL with the plain icon.
     */
    private static void assertMenuItem(MainActivity activity, int text, int icon, int style, int drawable) {
        Typeface typeface = ((TextView) activity.findViewById(text)).getTypeface();
        // getTypeface can return null when no typeface was set, and that case is counted as
        // Typeface.NORMAL so plain labels compare equal.
        assertEquals(style, typeface == null ? Typeface.NORMAL : typeface.getStyle());
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from,
        // so icons are compared by resource id rather than by pixels.
        assertEquals(drawable, shadowOf(((ImageView) activity.findViewById(icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerMenuOpensEachScreenOnceMarksTheCurrentItemAndLocksWhereNoDrawer() throws Exception {
        // The drawer sits on the END edge of the DrawerLayout with id root. settle lets the
        // opening finish before isDrawerVisible is read.
        MainActivity activity = launchMain(true);
        DrawerLayout drawer = activity.findViewById(R.id.root);
        activity.findViewById(R.id.frontFragmentMenuImageView).performClick();
        settle(activity);
        assertTrue(drawer.isDrawerVisible(GravityCompat.END));

        activity.findViewById(R.id.menuContactButton).performClick();
        idle();
        Fragment address = top(activity);
        assertTrue(address instanceof AddressFragment);
        // Contact becomes the marked item, and Search, which is marked on the front screen, loses
        // its mark.
        assertMenuItem(activity, R.id.menuContactText, R.id.menuContactIcon, Typeface.BOLD, R.drawable.ic_menu_contact_filled);
        assertMenuItem(activity, R.id.menuSearchText, R.id.menuSearchIcon, Typeface.NORMAL, R.drawable.ic_menu_search);

        // Tapping the item of the screen already on top does not push a second copy: the very same
        // instance stays on top.
        activity.findViewById(R.id.menuContactButton).performClick();
        idle();
        assertSame(address, top(activity));

        // A detail screen locks the drawer closed, and going back to the address list unlocks it
        // again.
        activity.findViewById(R.id.addressSection1).performClick();
        idle();
        assertTrue(top(activity) instanceof DetailedAddressFragment);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.END));
        activity.onBackPressed();
        idle();
        assertTrue(top(activity) instanceof AddressFragment);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.END));

        // Each row holds the button id, label id, icon id and expected filled icon. After each tap
        // the tapped item must be bold with its filled icon, and Contact is checked to have
        // dropped its mark.
        for (int[] item : new int[][]{
                {R.id.menuCompanyButton, R.id.menuCompanyText, R.id.menuCompanyIcon, R.drawable.ic_menu_company_filled},
                {R.id.menuAboutButton, R.id.menuAboutText, R.id.menuAboutIcon, R.drawable.ic_menu_about_filled},
                {R.id.menuSearchButton, R.id.menuSearchText, R.id.menuSearchIcon, R.drawable.ic_menu_search_filled}}) {
            activity.findViewById(item[0]).performClick();
            idle();
            assertMenuItem(activity, item[1], item[2], Typeface.BOLD, item[3]);
            assertMenuItem(activity, R.id.menuContactText, R.id.menuContactIcon, Typeface.NORMAL, R.drawable.ic_menu_contact);
        }
        // Search is tapped last, and it leads back to the front screen.
        assertTrue(top(activity) instanceof FrontFragment);
    }

    /**
     * Builds each row fresh with getView(i, null, list) and reads its title label. This checks the
     * adapter's content without depending on which rows the ListView has laid out.
     */
    private static List<String> rows(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.frontSearchResultTitleView)).getText().toString());
        }
        return titles;
    }

    @Test
    public void quickSearchListsTitlesStartingWithTwoLettersAndOpensTheAdvancedSearch() throws Exception {
        MainActivity activity = launchMain(true);
        // The placeholder field is clicked first, which reveals the real search EditText checked
        // below.
        activity.findViewById(R.id.frontFragmentSearchWithoutFocusEditText).performClick();
        EditText field = activity.findViewById(R.id.frontFragmentSearchEditText);
        ListView list = activity.findViewById(R.id.frontSearchResultList);
        assertEquals(View.VISIBLE, field.getVisibility());

        // One letter is below the two-letter threshold, so the result list stays hidden, but the
        // close icon already shows.
        field.setText("a");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frontFragmentCloseImageView).getVisibility());

        // Matching is by title prefix regardless of case: "ba" finds one title and "AM" finds
        // three.
        field.setText("ba");
        assertEquals(List.of("Bakterielle infektioner"), rows(list));
        field.setText("AM");
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Products, active substances and indications, in case-insensitive title order.
        assertEquals(List.of("Amoxicillin", "Amoxivet 250 mg tabletter", "Amoxivet premix"), rows(list));
        // The matched prefix is coloured: for "AM" a steel_blue ForegroundColorSpan runs from 0 to
        // 2 over "Am" of "Amoxicillin".
        Spanned title = (Spanned) ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.frontSearchResultTitleView)).getText();
        ForegroundColorSpan mark = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, title.getSpanStart(mark));
        assertEquals(2, title.getSpanEnd(mark));
        assertEquals(activity.getResources().getColor(R.color.steel_blue), mark.getForegroundColor());

        // Tapping a result runs an advanced search for that title. idleUntil keeps running pending
        // work until the results fragment is on top.
        list.performItemClick(null, 0, 0);
        idleUntil(() -> top(activity) instanceof AdvancedSearchResultsFragment);
        LinearLayout members = activity.findViewById(R.id.asMemberSearchResultList);
        LinearLayout others = activity.findViewById(R.id.asNonMemberSearchResultList);
        // Three packagings of a member's product and one of another company's, each list ending in
        // its invisible spacer row.
        assertEquals(4, members.getChildCount());
        assertEquals(2, others.getChildCount());
        // The tap is logged under the analytics tag, with the title in lower case as its label.
        assertTrue(logOf("FirebaseAnalytics").contains("forside_soegning action=forside_soegning label=amoxicillin"));

        // Back from the results lands on the advanced search form, with the tapped substance
        // filled in as its selection.
        activity.onBackPressed();
        idle();
        assertTrue(top(activity) instanceof AdvancedSearchFragment);
        assertEquals("Amoxicillin", ((TextView) activity.findViewById(R.id.asActiveSelection)).getText().toString());
    }
}
