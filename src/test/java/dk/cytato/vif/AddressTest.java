/*
 * Each test launches MainActivity on the bundled database with the disclaimer agreed and opens a
 * list from the menu. It then drives the list through clicks, reading names from the adapter,
 * texts from rows, and the intents and analytics entries that taps produce.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import dk.cytato.vif.model.AddressContact;
import dk.cytato.vif.views.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The address book and the company list: contacts by type from the database, expandable, and the
 * intents their fields start.
 */
public class AddressTest extends AppTest {

    private MainActivity activity;

    private AnimatedExpandableListView list() {
        return activity.findViewById(R.id.detailed_address_listview);
    }

    /**
     * Group order is adapter order; the cast assumes every group is an AddressContact.
     */
    private static List<String> names(ExpandableListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            names.add(((AddressContact) adapter.getGroup(i)).getContactName());
        }
        return names;
    }

    /** Taps a group header as the user does, and returns its child row. */
    private View expand(int group) {
        AnimatedExpandableListView list = list();
        // The group index doubles as flat position and id, which holds only while no earlier group
        // is expanded; getChildAt counts from the first visible row.
        list.performItemClick(list.getChildAt(group - list.getFirstVisiblePosition()), group, group);
        // settle outlasts the fade of the new child rows.
        settle(activity);
        // The first child follows its header at flat position group + 1; for group 1 with group 0
        // collapsed, that is row 2.
        return list.getChildAt(group + 1 - list.getFirstVisiblePosition());
    }

    @Test
    public void addressBookListsContactsOfATypeAndTheirFieldsStartIntents() throws Exception {
        activity = launchMain(true);
        activity.findViewById(R.id.menuContactButton).performClick();
        // Lets work posted by the click run before the views are read.
        idle();
        assertEquals("Apoteker", ((TextView) activity.findViewById(R.id.addressSection1).findViewById(R.id.addressSectionTitle)).getText().toString());
        activity.findViewById(R.id.addressSection1).performClick();
        idle();
        assertEquals("Apoteker", ((TextView) activity.findViewById(R.id.detailed_address_title_label)).getText().toString());
        assertEquals(List.of("Aalborg Apotek", "Bispebjerg Apotek", "Odense Løve Apotek"), names(list().getExpandableListAdapter()));

        View aalborg = expand(0);
        assertTrue(list().isGroupExpanded(0));
        assertEquals("9000 Aalborg", text(aalborg, R.id.addressdetailview_city));
        Intent dial = tap(activity, aalborg, R.id.addressdetailview_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:98123456", dial.getDataString());
        // The mail tap starts a chooser; the mail intent inside it is its EXTRA_INTENT, and a
        // mailto URI's scheme specific part is the bare address.
        Intent mail = tap(activity, aalborg, R.id.addressdetailview_mail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("aalborg@apotek.example", mail.getData().getSchemeSpecificPart());
        // Street, postcode and city are joined with plus signs in the navigation query.
        assertEquals("google.navigation:q=Boulevarden+1+9000+Aalborg", tap(activity, aalborg, R.id.addressdetailview_address).getDataString());
        // ShadowLog is cleared before each test, so only this test's analytics entries are
        // searched.
        String log = logOf("FirebaseAnalytics");
        assertTrue(log.contains("apotek_virksomhed_kontaktet action=tlf_nummer_valgt"));
        assertTrue(log.contains("apotek_virksomhed_kontaktet action=mail_adresse_valgt"));

        // Collapsing closes the group; a contact without mail hides that row and shows a missing fax.
        expand(0);
        // expand already settled once; this extra second gives the collapse time to finish before
        // the check.
        settle(activity);
        assertTrue(!list().isGroupExpanded(0));
        View bispebjerg = expand(1);
        // The mail field's parent, the whole row, is what gets hidden.
        assertEquals(View.GONE, ((View) bispebjerg.findViewById(R.id.addressdetailview_mail).getParent()).getVisibility());
        assertEquals(activity.getString(R.string.addressNA), text(bispebjerg, R.id.addressdetailview_fax));
    }

    @Test
    public void companiesAreSplitIntoMembersAndOthersAndOpenTheirLinks() throws Exception {
        activity = launchMain(true);
        activity.findViewById(R.id.menuCompanyButton).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentMenuImageView).getVisibility());
        // Members first, then the others, each by name with capitals first.
        assertEquals(List.of("Dyrlægeprodukter ApS", "Vetpharma A/S", "Nordisk Animal Health", "farmvet"),
                names(list().getExpandableListAdapter()));
        // With no group expanded, visible row n is group n: rows 0 and 2 open a section, and row
        // 1, still a member, hides its header.
        assertEquals("Medlemsvirksomheder", text(list().getChildAt(0), R.id.address_detail_group_header_title));
        assertEquals(View.GONE, list().getChildAt(1).findViewById(R.id.address_detail_group_header).getVisibility());
        assertEquals("Andre virksomheder", text(list().getChildAt(2), R.id.address_detail_group_header_title));

        View company = expand(0);
        // A company row reuses the address layout: the address header reads as link and the city
        // is hidden.
        assertEquals(activity.getString(R.string.link), text(company, R.id.addressdetailview_address_header));
        assertEquals(View.GONE, company.findViewById(R.id.addressdetailview_city).getVisibility());
        Intent link = tap(activity, company, R.id.addressdetailview_address);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://dyrlaege.example", link.getDataString());
    }
}
