/*
 * Exercises AdvancedSearchFragment and its filter screens through the UI, and DBHandler's search,
 * animal, product and related-packaging queries directly. The UI tests open the form from the
 * front screen and click into a filter screen. They pick rows by title with performItemClick, then
 * read the choice back from the form's labels and from the fragment's filter lists productData,
 * animalData and typeFilterData. The query tests call installDatabase and compare against the
 * installed data. The UI tests rely on the same data for their counts of ten packagings, six of
 * them from members. The activity field, set by openAdvancedSearch, is shared by the helpers text
 * and click.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.Product;
import dk.cytato.vif.model.SearchResult;
import dk.cytato.vif.views.AdvancedSearchResultsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The advanced search: its six filter screens, the search and its results, and the database
 * queries they run.
 */
public class SearchTest extends AppTest {

    private MainActivity activity;

    private MainActivity openAdvancedSearch() throws Exception {
        activity = launchMain(true);
        activity.findViewById(R.id.frontFragmentAdvancedSearchTextView).performClick();
        idle();
        assertTrue(top(activity) instanceof AdvancedSearchFragment);
        return activity;
    }

    /**
     * Reads a label anywhere in the activity, unlike the view-scoped text(View, int) used in the
     * other tests.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Every item of the filter lists is a FilterData, which is read back by its dataTitle.
     */
    private static List<String> titles(ListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((FilterData) adapter.getItem(i)).dataTitle);
        }
        return titles;
    }

    /**
     * Clicks the row at the position of the matching title. indexOf returns -1 for a missing
     * title, so the title must be in the list as currently shown, text filter included.
     */
    private static void select(ListView list, String title) {
        List<String> titles = titles(list.getAdapter());
        list.performItemClick(null, titles.indexOf(title), 0);
        idle();
    }

    @Test
    public void filterScreensSelectFilterByTextClearAndHandTheirSelectionBack() throws Exception {
        openAdvancedSearch();
        // Products: sticky letter headers, and a text filter from two letters.
        click(R.id.AdvancedSearchProduct);
        assertEquals(activity.getString(R.string.detailProductTitle), text(R.id.searchDetailTitleView));
        StickyListHeadersListView sticky = activity.findViewById(R.id.searchDetailList);
        assertEquals(View.VISIBLE, sticky.getVisibility());
        // getHeaderId returns a long; the char 'A' is widened to compare with it, so the first
        // product falls under header A.
        assertEquals('A', sticky.getAdapter().getHeaderId(0));
        EditText input = activity.findViewById(R.id.searchDetailEditText);
        // One letter does not filter, so all six products stay listed.
        input.setText("m");
        idle();
        assertEquals(6, sticky.getAdapter().getCount());
        // Two letters match anywhere in the title regardless of case: Ivomec holds "me" mid-word,
        // and Melovet starts with it. This differs from the quick search, which matches only at
        // the start.
        input.setText("ME");
        settle(activity);
        assertEquals(List.of("Ivomec vet. injektionsvæske", "Melovet oral suspension"), titles(sticky.getAdapter()));
        // Clicks go to the ListView wrapped inside the sticky-header view, because that list holds
        // the item click handling.
        select(sticky.getWrappedList(), "Melovet oral suspension");
        click(R.id.finishDetailSearch);
        assertTrue(top(activity) instanceof AdvancedSearchFragment);
        assertEquals("Melovet oral suspension", text(R.id.asProductSelection));

        // Animals: a plain list; clear selection unchecks, and Back drops what was picked.
        click(R.id.AdvancedsearchAnimal);
        ListView plain = activity.findViewById(R.id.searchDetailListNoHeader);
        assertEquals(View.GONE, activity.findViewById(R.id.searchDetailList).getVisibility());
        assertEquals(View.VISIBLE, plain.getVisibility());
        select(plain, "Hund");
        select(plain, "Kat");
        // Clearing unchecks every row, both picks included.
        click(R.id.searchDetailClearSelected);
        for (int i = 0; i < plain.getAdapter().getCount(); i++) {
            assertFalse(((FilterData) plain.getAdapter().getItem(i)).selected);
        }
        select(plain, "Hund");
        // Back leaves the animal label empty; a selection reaches the form through
        // finishDetailSearch, as with the product above.
        activity.onBackPressed();
        idle();
        assertTrue(top(activity) instanceof AdvancedSearchFragment);
        assertEquals("", text(R.id.asActiveDyrActive));

        // Types: one row per title; picking a title picks every type of that title.
        click(R.id.AdvancedSearchType);
        plain = activity.findViewById(R.id.searchDetailListNoHeader);
        assertEquals(List.of("Diætfoder", "Foder", "Håndkøb", "Receptpligtig", "Særlig udlevering"), titles(plain.getAdapter()));
        // Receptpligtig covers the keys A and B, so picking that one row puts both keys into
        // typeFilterData.
        select(plain, "Receptpligtig");
        click(R.id.finishDetailSearch);
        assertEquals("Receptpligtig", text(R.id.asTypeSelection));
        AdvancedSearchFragment search = (AdvancedSearchFragment) top(activity);
        assertEquals(List.of("A", "B"), search.typeFilterData.stream().map(data -> data.dataStringID).collect(Collectors.toList()));
    }

    @Test
    public void backOnAFilterScreenUndoesItsTapsAndATypeWithoutKeyKeepsItsSelection() throws Exception {
        openAdvancedSearch();
        // Products: a row tapped twice, then a row tapped in the text-filtered list; Back undoes both.
        click(R.id.AdvancedSearchProduct);
        ListView list = ((StickyListHeadersListView) activity.findViewById(R.id.searchDetailList)).getWrappedList();
        select(list, "Amoxivet premix");
        select(list, "Amoxivet premix");
        EditText input = activity.findViewById(R.id.searchDetailEditText);
        // Melovet is picked while the list is filtered to "me", and the filter is cleared before
        // Back. The undo must therefore also reach rows chosen under a filter.
        input.setText("me");
        idle();
        select(list, "Melovet oral suspension");
        input.setText("");
        activity.onBackPressed();
        idle();
        AdvancedSearchFragment search = (AdvancedSearchFragment) top(activity);
        assertTrue(search.productData.isEmpty());

        // Types: Back undoes every type of the tapped title.
        click(R.id.AdvancedSearchType);
        select(activity.findViewById(R.id.searchDetailListNoHeader), "Receptpligtig");
        activity.onBackPressed();
        idle();
        assertTrue(search.typeFilterData.isEmpty());

        // A type without a key: the screen reopens with its selection shown.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("vif.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("INSERT INTO vif_type VALUES (NULL, ?)", new Object[]{"Ukendt"});
        }
        click(R.id.AdvancedSearchType);
        select(activity.findViewById(R.id.searchDetailListNoHeader), "Receptpligtig");
        select(activity.findViewById(R.id.searchDetailListNoHeader), "Ukendt");
        click(R.id.finishDetailSearch);
        click(R.id.AdvancedSearchType);
        ListView types = activity.findViewById(R.id.searchDetailListNoHeader);
        // After reopening, both picks show as selected, the keyless one included.
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            FilterData data = (FilterData) types.getAdapter().getItem(i);
            if (data.selected) {
                selected.add(data.dataTitle);
            }
        }
        assertEquals(List.of("Receptpligtig", "Ukendt"), selected);
    }

    @Test
    public void searchSplitsMembersFromOthersCountsClearsAndAsksBeforeLeavingWithFilters() throws Exception {
        openAdvancedSearch();
        click(R.id.searchButton);
        idleUntil(() -> top(activity) instanceof AdvancedSearchResultsFragment);
        // The analytics line logs each filter's count, all zero with no filters set. The filter
        // names appear in alphabetical order.
        assertTrue(logOf("FirebaseAnalytics").contains("avanceret_soegning Adm_vej=0 Aktivt_stof=0 Dyr=0 Indikation=0 Produkt=0 Type=0 action=avanceret_soegning"));
        // Ten packagings: six of member companies, four of others, each list with its spacer row.
        LinearLayout members = activity.findViewById(R.id.asMemberSearchResultList);
        LinearLayout others = activity.findViewById(R.id.asNonMemberSearchResultList);
        assertEquals(7, members.getChildCount());
        assertEquals(5, others.getChildCount());
        Spanned count = (Spanned) ((TextView) activity.findViewById(R.id.asSearchResultCount)).getText();
        assertEquals("Der er fundet 10 resultater", count.toString());
        // The highlight span covers " 10", leading space included.
        ForegroundColorSpan mark = count.getSpans(0, count.length(), ForegroundColorSpan.class)[0];
        assertEquals(" 10", count.subSequence(count.getSpanStart(mark), count.getSpanEnd(mark)).toString());

        // New packagings are marked green, withdrawn ones red.
        List<Integer> marks = new ArrayList<>();
        // Only the six packaging rows are read; the seventh child is the spacer.
        for (int i = 0; i < 6; i++) {
            marks.add(((android.graphics.drawable.ColorDrawable) members.getChildAt(i)
                    .findViewById(R.id.as_search_result_colorview).getBackground()).getColor());
        }
        assertTrue(marks.contains(activity.getResources().getColor(R.color.productIndicatorGreen)));
        assertTrue(marks.contains(activity.getResources().getColor(R.color.productIndicatorRed)));

        // The first member row opens its product. Two Backs then return first to the results and
        // then to the form.
        members.getChildAt(0).performClick();
        idle();
        assertTrue(top(activity) instanceof ProductFragment);
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();

        // A filter set: Back asks first, and clear empties the filters so that Back goes at once.
        AdvancedSearchFragment search = (AdvancedSearchFragment) top(activity);
        // The first animal from getAllAnimals is put into animalData directly as a FilterData
        // carrying its id and name.
        search.animalData.add(new DBHandler(app()).getAllAnimals().stream().map(animal -> {
            FilterData data = new FilterData();
            data.dataID = animal.animalID;
            data.dataTitle = animal.animalName;
            return data;
        }).findFirst().get());
        // With a filter set, Back opens a dialog and the form stays on top. Pressing the dialog's
        // negative button also leaves the form in place.
        activity.onBackPressed();
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertTrue(top(activity) instanceof AdvancedSearchFragment);
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(top(activity) instanceof AdvancedSearchFragment);

        // Clearing empties animalData, and Back then returns to the front screen without asking.
        click(R.id.clearButton);
        assertTrue(search.animalData.isEmpty());
        activity.onBackPressed();
        idle();
        assertTrue(top(activity) instanceof FrontFragment);
    }

    /**
     * Builds a filter with a numeric id; type filters use the string key instead, built by type.
     */
    private static FilterData filter(int id) {
        FilterData data = new FilterData();
        data.dataID = id;
        return data;
    }

    private static FilterData type(String id) {
        FilterData data = new FilterData();
        data.dataStringID = id;
        return data;
    }

    private static ArrayList<FilterData> list(FilterData... data) {
        return new ArrayList<>(Arrays.asList(data));
    }

    /**
     * Names a result as its title plus its strength title, for example "Amoxivet premix 5 kg".
     */
    private static List<String> packagings(List<SearchResult> results) {
        return results.stream().map(result -> result.productTitle + " " + result.strengthTitle).collect(Collectors.toList());
    }

    @Test
    public void searchQueryJoinsFiltersOrdersMembersFirstAndMarksStatus() throws Exception {
        installDatabase();
        DBHandler db = new DBHandler(app());
        // With all six filters null nothing is filtered, so all ten packagings come back.
        ArrayList<SearchResult> all = db.search(null, null, null, null, null, null);
        assertEquals(10, all.size());
        List<Boolean> member = all.stream().map(result -> result.isMember).collect(Collectors.toList());
        // Member packagings come first, six of them, and the tablet product leads.
        assertEquals(List.of(true, true, true, true, true, true, false, false, false, false), member);
        assertEquals("Amoxivet 250 mg tabletter", all.get(0).productTitle);
        assertTrue(all.stream().anyMatch(result -> result.newProduct && result.strengthTitle.equals("250 stk.")));
        assertTrue(all.stream().anyMatch(result -> result.deadProduct && result.strengthTitle.equals("32 ml")));

        // Ids within one filter are alternatives, separate filters must all match.
        assertEquals(List.of("Amoxivet premix 5 kg"), packagings(db.search(null, list(filter(1)), list(filter(3), filter(40)), null, null, null)));
        // The two packagings are sorted before comparing, so their order in the result does not
        // matter here.
        assertEquals(List.of("Ivomec vet. injektionsvæske 250 ml", "Ivomec vet. injektionsvæske 50 ml"),
                packagings(db.search(list(filter(3), filter(4)), null, null, list(filter(3)), list(filter(2)), null)).stream().sorted().collect(Collectors.toList()));
        // filter(1) in the first argument together with filter(3) in the fourth matches nothing,
        // because separate filters must all hold.
        assertEquals(0, db.search(list(filter(1)), null, null, list(filter(3)), null, null).size());
        // The type screen hands on S with its S1 and S2.
        assertEquals(List.of("Oxyvet injektionsvæske 100 ml"), packagings(db.search(null, null, null, null, null, list(type("S"), type("S1"), type("S2")))));
    }

    @Test
    public void animalsComeInTheFixedOrderWithUnlistedOnesFirst() throws Exception {
        installDatabase();
        List<String> animals = new DBHandler(app()).getAllAnimals().stream().map(animal -> animal.animalName).collect(Collectors.toList());
        // Fjerkræ is outside the fixed order and comes before it; the rest follow as Hund, Kat,
        // Hest, Kvæg, Svin, Får.
        assertEquals(List.of("Fjerkræ", "Hund", "Kat", "Hest", "Kvæg", "Svin", "Får"), animals);
    }

    @Test
    public void productLookupReadsItsFormStrengthPackagingsAndRemarkAndRelatedLeavesItOut() throws Exception {
        installDatabase();
        DBHandler db = new DBHandler(app());
        // getProduct takes the product id and the fsid.
        Product product = db.getProduct(1, 101);
        assertEquals("Amoxivet 250 mg tabletter", product.getName());
        assertEquals("Vetpharma A/S", product.getCompany());
        // The form is followed by its strength in parentheses: Tabletter (250 mg).
        assertEquals("Tabletter (250 mg)", product.getFormStrength());
        assertEquals("Bør ikke anvendes til kaniner.", product.getProductRemark());
        assertEquals(2, product.getPackagings().size());
        // Dosings keep their stored order and may repeat an animal, as Hund does here.
        assertEquals(List.of("Hund", "Kat", "Hund"), product.getDosages().stream().map(dosing -> dosing.title).collect(Collectors.toList()));
        // A product without a strength shows its form alone, with no parentheses.
        assertEquals("Granulat", db.getProduct(5, 501).getFormStrength());
        // An unknown product id gives null, as does a product without a remark for
        // getProductRemark.
        assertNull(db.getProduct(99, 0));
        assertNull(db.getProduct(3, 301).getProductRemark());

        // searchRelated(1, 101) returns the product's other packaging, fsid 102, and leaves 101
        // itself out.
        assertEquals(List.of("Amoxivet 250 mg tabletter 30 stk."), packagings(db.searchRelated(1, 101)));
        assertEquals(102, db.searchRelated(1, 101).get(0).fsid);
    }
}
