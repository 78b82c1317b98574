/*
 * Checks PageFragment and ContactFragment as the user sees them: which tabs, index entries and
 * sections each page type gets, what the contact buttons start, and the keypad-driven unit
 * converter. open pushes a PageFragment of one type onto a fresh activity and returns its root
 * view. The converter test then stores the second tab's view in the calculator field, which press
 * and category read, so those helpers work only after that assignment. The expected counts and
 * strings come from the page content the app loads, so editing that content changes these numbers.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import dk.cytato.vif.model.Statics;

import org.junit.Test;

/**
 * The info pages built from structure.json and the HTML assets, the unit converter on the
 * Converter page, and the contact screen.
 */
public class PageTest extends AppTest {

    private MainActivity activity;

    /**
     * Each call launches a new activity and replaces the activity field, so one test can open
     * several pages in turn. settle is run before the view is read.
     */
    private View open(Statics.PageType type) throws Exception {
        activity = launchMain(true);
        activity.pushFragment(PageFragment.newInstance(type), false, false);
        settle(activity);
        return top(activity).getView();
    }

    /**
     * Counts the direct children of a LinearLayout; sections, index entries and tab contents are
     * all counted this way.
     */
    private static int children(View root, int id) {
        return ((LinearLayout) root.findViewById(id)).getChildCount();
    }

    @Test
    public void aboutPageHasAnIndexOfItsSectionsAndTheContactBlockOnItsSecondTab() throws Exception {
        activity = launchMain(true);
        activity.findViewById(R.id.menuAboutButton).performClick();
        settle(activity);
        View page = top(activity).getView();
        assertEquals("Om VIF og MTD", text(page, R.id.indexTitle));
        // The index spreads the page's three sections over two columns, two on the left and one on
        // the right, matching the three children of pageView1.
        assertEquals(2, children(page, R.id.indexViewWrapperLeft));
        assertEquals(1, children(page, R.id.indexViewWrapperRight));
        assertEquals(3, children(page, R.id.pageView1));
        assertEquals("Om VIF og MTD", text(page, R.id.tabButton1));
        assertEquals("Kontakt VIF", text(page, R.id.tabButton2));

        // The second tab shows pageView2 and hides viewWrapper, which holds the first tab's
        // content; tapping the first tab reverses both.
        page.findViewById(R.id.tabButton2).performClick();
        settle(activity);
        View pageView2 = page.findViewById(R.id.pageView2);
        assertEquals(View.VISIBLE, pageView2.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.viewWrapper).getVisibility());
        assertEquals("Lyngbyvej 20", text(pageView2, R.id.contactAddress));
        // tap returns the Intent the button started. Navigation gets a google.navigation query of
        // address, zip and city with spaces as "+". Calling gets a tel: URI, and mail a wrapper
        // whose EXTRA_INTENT holds the mail intent with the address as its data.
        assertEquals("google.navigation:q=Lyngbyvej+20+2100+København+Ø", tap(activity, pageView2, R.id.contactNavigate).getData().toString());
        assertEquals("tel:33112233", tap(activity, pageView2, R.id.contactCall).getDataString());
        Intent mail = tap(activity, pageView2, R.id.contactMail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("vif@vif.example", mail.getData().getSchemeSpecificPart());

        page.findViewById(R.id.tabButton1).performClick();
        settle(activity);
        assertEquals(View.VISIBLE, page.findViewById(R.id.viewWrapper).getVisibility());
        assertEquals(View.GONE, pageView2.getVisibility());
    }

    @Test
    public void pagesWithTwoOrOneComponentsAndTheConverterFillTheirTabs() throws Exception {
        View desinfection = open(Statics.PageType.Desinfection);
        assertEquals(View.VISIBLE, desinfection.findViewById(R.id.tabBar).getVisibility());
        assertEquals("Rengøring", text(desinfection, R.id.tabButton1));
        assertEquals("Desinfektionsmidler", text(desinfection, R.id.tabButton2));
        assertEquals(1, children(desinfection, R.id.pageView1));
        assertEquals(1, children(desinfection, R.id.pageView2));

        View poisoning = open(Statics.PageType.Poisoning);
        assertEquals(View.GONE, poisoning.findViewById(R.id.tabBar).getVisibility());
        assertEquals(1, children(poisoning, R.id.pageView1));

        // The Converter page has two tabs: tables with a seven-entry index split four and three,
        // and the calculator inside pageView2.
        View converter = open(Statics.PageType.Converter);
        assertEquals("Tabeller", text(converter, R.id.tabButton1));
        assertEquals("Omregner", text(converter, R.id.tabButton2));
        assertEquals(4, children(converter, R.id.indexViewWrapperLeft));
        assertEquals(3, children(converter, R.id.indexViewWrapperRight));
        assertEquals(7, children(converter, R.id.pageView1));
        assertTrue(converter.findViewById(R.id.pageView2).findViewById(R.id.calculatorTop) != null);
    }

    /**
     * The converter tab's view; it is set by the converter test before press or category are
     * called.
     */
    private View calculator;

    /**
     * Maps each character to a keypad button: digits to calculatorButton0-9, ',' to the comma, '<'
     * to delete, and any other character to the unit swapper ("~" in the tests). Each press is
     * idled, then the from and to labels are returned as "from -> to". An empty string presses
     * nothing and just reads the labels.
     */
    private String press(String keys) {
        for (char key : keys.toCharArray()) {
            int id = key == ',' ? R.id.calculatorButtonComma : key == '<' ? R.id.calculatorButtonDelete : R.id.calcUnitSwapper;
            if (Character.isDigit(key)) {
                // key - '0' turns the digit character into an array index, for example '7' - '0' =
                // 7.
                id = new int[]{R.id.calculatorButton0, R.id.calculatorButton1, R.id.calculatorButton2, R.id.calculatorButton3,
                        R.id.calculatorButton4, R.id.calculatorButton5, R.id.calculatorButton6, R.id.calculatorButton7,
                        R.id.calculatorButton8, R.id.calculatorButton9}[key - '0'];
            }
            calculator.findViewById(id).performClick();
            idle();
        }
        return text(calculator, R.id.calculatorFromLabel) + " -> " + text(calculator, R.id.calculatorToLabel);
    }

    /**
     * Picks a category by spinner position, then presses delete until the input reads "0", so
     * every category starts from a cleared input. The loop has no bound and ends only once delete
     * reaches "0".
     */
    private void category(int position) {
        ((Spinner) calculator.findViewById(R.id.calculatorCategorySpinner)).setSelection(position);
        settle(activity);
        while (!text(calculator, R.id.calculatorFromLabel).equals("0")) {
            press("<");
        }
    }

    @Test
    public void converterComputesFromTheKeypadInEachCategoryAndSwapsUnits() throws Exception {
        View page = open(Statics.PageType.Converter);
        page.findViewById(R.id.tabButton2).performClick();
        settle(activity);
        calculator = page.findViewById(R.id.pageView2);

        // Paused and resumed on this tab, the page still scrolls by touch.
        Fragment fragment = top(activity);
        // Capping the fragment at STARTED pauses it, and raising the cap to RESUMED resumes it,
        // each committed at once with commitNow.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        View scroller = page.findViewById(R.id.pageScroller);
        // The scroller's touch listener must return false for a down event, which leaves the event
        // to the scroll view's own handling.
        assertFalse(shadowOf(scroller).getOnTouchListener().onTouch(scroller, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));

        // Weight, ton to kilogram: a leading zero is replaced, one comma is allowed, delete ends at 0.
        assertEquals("0 -> 0", press(""));
        // The leading 0 is replaced by 1, and ton to kilogram multiplies by 1000.
        assertEquals("1 -> 1000", press("01"));
        // "2,,5" appends 2, a comma, ignores the second comma and appends 5: 12,5 t gives 12500
        // kg.
        assertEquals("12,5 -> 12500", press("2,,5"));
        // Three deletes remove 5, the comma and 2, which leaves 1.
        assertEquals("1 -> 1000", press("<<<"));
        assertEquals("0 -> 0", press("<"));
        // Swapped: kilogram to ton, divided to four digits.
        assertEquals("1234 -> 1,234", press("~1234"));

        // In category 3, 100 converts to 212. Three deletes then clear it, and 212 entered and
        // swapped gives back 100, so the swap inverts the conversion.
        category(3);
        assertEquals("100 -> 212", press("100"));
        assertEquals("212 -> 100", press("<<<212~"));

        // English weight: ounces to grams multiplies, the swap divides.
        category(5);
        // 2 ounces give 56,698 g, that is 2 x 28,349. After the swap, 2 g gives 0,07054 ounces.
        assertEquals("2 -> 56,698", press("2"));
        assertEquals("2 -> 0,07054", press("~"));
        // The next English category starts from its English units again.
        category(6);
        assertEquals("Fluid ounces", ((Spinner) calculator.findViewById(R.id.calculatorFromSpinner)).getSelectedItem());
        // 56,826 is 2 x 28,413, the factor for fluid ounces.
        assertEquals("2 -> 56,826", press("2"));

        // Body weight: 8 kg is 0,4 m2 of body surface.
        category(9);
        assertEquals("8 -> 0,4", press("8"));
    }

    @Test
    public void contactScreenShowsTheStructureContactAndStartsIntents() throws Exception {
        activity = launchMain(true);
        activity.pushFragment(ContactFragment.newInstance(), false, false);
        idle();
        View contact = top(activity).getView();
        // These are the same details as the About page's contact tab. The zip line joins postcode
        // and city, and the shown phone number keeps its spaces while the tel: URI drops them.
        assertEquals("Kontakt VIF", text(contact, R.id.contactTitleView));
        assertEquals("2100 København Ø", text(contact, R.id.contactZip));
        assertEquals("33 11 22 33", text(contact, R.id.contactPhoneNumber));
        assertEquals("tel:33112233", tap(activity, contact, R.id.contactCall).getDataString());
        assertEquals("google.navigation:q=Lyngbyvej+20+2100+København+Ø", tap(activity, contact, R.id.contactNavigate).getData().toString());
        assertEquals("vif@vif.example", ((Intent) tap(activity, contact, R.id.contactMail).getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());
    }
}
