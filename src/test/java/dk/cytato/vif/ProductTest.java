/*
 * Checks the product screen and the HTML that Product builds for its sections, using the data the
 * app installs. The first two tests push a ProductFragment built from a SearchResult with only
 * productID, fsid and a title. They then drive its accordion, share buttons, Back handling and
 * links to other packagings. The third test reads Products directly through DBHandler after
 * installDatabase and matches fragments of the markup getDosingComponents returns.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.Product;
import dk.cytato.vif.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The product page and the HTML it builds from a product.
 */
public class ProductTest extends AppTest {

    /**
     * Fills only the three fields the product screen is opened with; every other field of the
     * SearchResult keeps its default value.
     */
    private static SearchResult result(int productID, int fsid, String title) {
        SearchResult result = new SearchResult();
        result.productID = productID;
        result.fsid = fsid;
        result.productTitle = title;
        return result;
    }

    @Test
    public void productPageShowsHeaderSectionsAndOtherPackagingsAndShares() throws Exception {
        MainActivity activity = launchMain(true);
        // newInstance is reached through Companion, the companion object of ProductFragment.
        activity.pushFragment(ProductFragment.Companion.newInstance(result(1, 101, "Amoxivet 250 mg tabletter")), false, true);
        idle();
        View page = top(activity).getView();
        assertEquals("Amoxivet 250 mg tabletter", text(page, R.id.screenTitle));
        assertEquals("Amoxicillin", text(page, R.id.productActiveDrug));
        assertEquals("Vetpharma A/S", text(page, R.id.productCompany));
        assertEquals("Tabletter (250 mg)", text(page, R.id.productPackaging));
        assertEquals(View.GONE, page.findViewById(R.id.productSpinnerWrapper).getVisibility());

        // Each child of productInfoWrapper is one accordion section, so reading their header
        // labels gives the section order.
        LinearLayout sections = page.findViewById(R.id.productInfoWrapper);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            headers.add(text(sections.getChildAt(i), R.id.product_menu_header_label));
        }
        assertEquals(List.of("Dosering og pakninger", "Virkningsmekanismer/egenskaber", "Indikationer", "Bivirkninger",
                "Kontraindikationer", "Drægtighed, diegivning og laktation", "Bemærkning"), headers);
        View first = sections.getChildAt(0);
        first.performClick();
        // Measured for the expand animation at the width of its section.
        View webview = first.findViewById(R.id.product_menu_webview);
        assertEquals(((View) webview.getParent()).getWidth(), webview.getMeasuredWidth());
        // settle runs the expansion to its end, after which the webview is visible. The log label
        // is the header in lower case with underscores for spaces: "Dosering og pakninger" becomes
        // accordion_dosering_og_pakninger.
        settle(activity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.product_menu_webview).getVisibility());
        assertTrue(logOf("FirebaseAnalytics").contains("produkt action=accordion_valgt label=accordion_dosering_og_pakninger"));
        // A second click collapses the section back to a layout height of 0.
        first.performClick();
        settle(activity);
        assertEquals(0, first.findViewById(R.id.product_menu_webview).getLayoutParams().height);

        // Email sharing starts a wrapper whose EXTRA_INTENT is an ACTION_SEND with the product
        // name as subject. SMS starts an sms: intent whose body begins with name, active drug and
        // company, one per line.
        page.findViewById(R.id.productShareEmail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Amoxivet 250 mg tabletter", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        page.findViewById(R.id.productShareSMS).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Amoxivet 250 mg tabletter\nAmoxicillin\nVetpharma A/S\n"));
        page.findViewById(R.id.productToTop).performClick();

        // The other packaging opens its own page.
        LinearLayout others = page.findViewById(R.id.productOtherProductsWrapper);
        assertEquals(View.VISIBLE, others.getVisibility());
        // This product has one other packaging, and its row opens a new page for the 500 mg form.
        assertEquals(1, others.getChildCount());
        others.getChildAt(0).performClick();
        idle();
        assertEquals("Tabletter (500 mg)", text(top(activity).getView(), R.id.productPackaging));
    }

    @Test
    public void backClosesTheShareOverlayBeforeLeavingTheProductPage() throws Exception {
        MainActivity activity = launchMain(true);
        activity.pushFragment(ProductFragment.Companion.newInstance(result(2, 201, "Melovet")), false, true);
        idle();
        View overlay = top(activity).getView().findViewById(R.id.productShareBackground);
        // While the share overlay is visible, the first Back only hides it and the product page
        // stays. The second Back leaves for the front screen.
        overlay.setVisibility(View.VISIBLE);
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(top(activity) instanceof ProductFragment);
        activity.onBackPressed();
        idle();
        assertTrue(top(activity) instanceof FrontFragment);
    }

    @Test
    public void productMarkupGroupsDosingsListsHoldbackAndPricesPackagingsByType() throws Exception {
        installDatabase();
        DBHandler db = new DBHandler(app());
        // The markup runs declaration, dosing, usage, dispensing, then remark and the packaging
        // table. Each dosing with an animal title starts with that animal in italics.
        String tablets = db.getProduct(1, 101).getDosingComponents(app());
        assertTrue(tablets.startsWith("<h3>Deklaration</h3><p>1 tablet indeholder 250 mg amoxicillin.</p><h3>Dosering</h3>"
                + "<i><p><i>Hund</i>: 10 mg/kg to gange dagligt.</p></i><p>I 5-7 dage.</p>"
                + "<p><i>Kat</i>: 10 mg/kg to gange dagligt.</p><h3>Brugsvejledning</h3><p>Gives med foder.</p>"
                + "<h3>Udleveringsbestemmelser</h3><p>Receptpligtig (B)</p>"));
        // A product with no holdback time gets no Tilbageholdelsestid section at all.
        assertFalse(tablets.contains("Tilbageholdelsestid"));
        assertTrue(tablets.contains("<h3>Bemærkning</h3><p>Tabletterne kan deles.</p><h3>Pakninger</h3>"));
        // Packaging rows alternate the even and odd classes and show number, size, price and unit
        // price with decimal commas. 245,00 over 100 stk. gives 2,45, and 560,00 over 250 stk.
        // gives 2,24.
        assertTrue(tablets.contains("<tr class='even'><td>012345</td><td>100 stk.</td><td>245,00</td><td>2,45</td></tr>"
                + "<tr class='odd'><td>012346</td><td>250 stk.</td><td>560,00</td><td>2,24</td></tr></table>"));

        String injection = db.getProduct(3, 301).getDosingComponents(app());
        // Each species gets its own paragraph of slaughter days, nested inside the section's
        // paragraph.
        assertTrue(injection.contains("<h3>Tilbageholdelsestid</h3><p><p><i>Kvæg:</i> Slagtning: 49 dage</p><p><i>Svin:</i> Slagtning: 28 dage</p></p>"));
        // A holdback time left empty drops the section.
        assertFalse(db.getProduct(4, 401).getDosingComponents(app()).contains("Tilbageholdelsestid"));

        // Feed (type F) is priced at Vejled, and an untitled dosing has no animal.
        Product feed = db.getProduct(6, 601);
        String premix = feed.getDosingComponents(app());
        assertTrue(premix.contains("<td>067890</td><td>5 kg</td><td>900,50</td>"));
        assertTrue(premix.contains("<h3>Dosering</h3><p>Blandes i foderet.</p>"));
    }
}
