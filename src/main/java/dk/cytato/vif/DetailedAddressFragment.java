/*
 * Lists the address contacts of one contact type as an expandable list, with one group per
 * contact. newInstance stores the type and an optional contact ID in the arguments. onCreateView
 * reads them back and loads the contacts from DBHandler; for the member-company type it sorts
 * members first and records where each block starts. Each contact is wrapped in its own
 * AddressContact group and handed, with those two indexes, to ExpandableAddressListAdapter. The
 * group whose contact ID matches the requested one is then expanded and scrolled to.
 */
package dk.cytato.vif;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dk.cytato.vif.ListHandling.ExpandableAddressListAdapter;
import dk.cytato.vif.model.AddressContact;
import dk.cytato.vif.model.Contact;
import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class DetailedAddressFragment extends SuperFragment {
    private DBHandler dbHandler;
    private ExpandableAddressListAdapter listAdapter;
    private AnimatedExpandableListView listView;
    /**
     * Group index of the contact opened on start. It equals the contact's index in the contact
     * list because the groups are built in the same order.
     */
    private int expandedPosition;
    private MainActivity ma;

    private ImageView backButton;
    private ImageView menuButton;
    private TextView titleLabel;
    private ArrayList<AddressContact> listData;
    private HashMap<String, List<Contact>> listDataChild;
    /**
     * Contact ID to expand on open; 0 means none, because the expand loop runs only for a non-zero
     * ID.
     */
    private int expandContactID;
    private String screenName;

    public DetailedAddressFragment() {
        dbHandler = KoinJavaComponent.get(DBHandler.class);
    }

    /**
     * Both values go into the arguments bundle under the keys that onCreateView reads back. Pass 0
     * as contactID to open with all groups collapsed.
     */
    public static final DetailedAddressFragment newInstance(int contactType, int contactID) {
        Bundle args = new Bundle();
        args.putInt("contactType", contactType);
        args.putInt("expandContactID", contactID);

        DetailedAddressFragment fragment = new DetailedAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected boolean hasDrawer() {
        return false;
    }

    protected String screenName() {
        return screenName + " (Android)";
    }

    public boolean canGoBack() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup containerView, @Nullable Bundle savedInstanceState) {
        super.createView(inflater, containerView, R.layout.fragment_detailed_address);
        ma = (MainActivity)getActivity();

        int contactInt = getArguments().getInt("contactType");
        expandContactID = getArguments().getInt("expandContactID");

        titleLabel = rootView.findViewById(R.id.detailed_address_title_label);
        backButton = rootView.findViewById(R.id.fragmentBackImageView);
        menuButton = rootView.findViewById(R.id.fragmentMenuImageView);
        listView = rootView.findViewById(R.id.detailed_address_listview);

        SparseArray<String> titles = new SparseArray<>();

        backButton.setOnClickListener(v -> {
            ma.onBackPressed();
        });

        menuButton.setOnClickListener(v -> { ma.openDrawer();});

        titles.put(Statics.PHARMACY, getString(R.string.contactsTitle));
        titles.put(Statics.PHARMACY_RETAIL, getString(R.string.addressSection2));
        titles.put(Statics.FEED_PRODUCER, getString(R.string.addressSection3));
        titles.put(Statics.FEED_RETAILER, getString(R.string.addressSection4));
        titles.put(Statics.MEMBER_COMPANY, getString(R.string.addressSection5));
        ArrayList<Contact> contacts = dbHandler.getContactsOfType(contactInt);
        // Both stay -1 unless the type is member company, so the adapter receives -1 for lists
        // without member sections.
        int membersIndex = -1;
        int nonMemberIndex = -1;

        // Member companies show the menu button instead of back and are sorted so members come
        // before non-members.
        if (contactInt == Statics.MEMBER_COMPANY) {
            backButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.VISIBLE);

            Collections.sort(contacts, new MemberComparator());
            // After sorting, the first member, if any, is at 0 and the first non-member follows
            // the last member. For example, members A and C with non-member B give membersIndex 0
            // and nonMemberIndex 2; a list with no members leaves membersIndex at -1.
            for (int i = 0; i < contacts.size(); i++) {
                Contact c = contacts.get(i);
                if (membersIndex == -1) {
                    if (c.member) {
                        membersIndex = i;
                    }
                }
                if (nonMemberIndex == -1) {
                    if (!c.member) {
                        nonMemberIndex = i;
                    }
                }
            }
        }
        // SparseArray.get returns null for a type with no entry in titles.
        screenName = titles.get(contactInt);
        titleLabel.setText(screenName);

        listData = new ArrayList<>();
            // Each group holds exactly one contact and is titled with that contact's name, so
            // group i corresponds to contacts.get(i).
            for (Contact c : contacts) {
                ArrayList<Contact> con = new ArrayList<>();
                con.add(c);
                listData.add(new AddressContact(c.contactName, con));
            }


        listAdapter = new ExpandableAddressListAdapter(ma, listData, membersIndex, nonMemberIndex);
        listView.setAdapter(listAdapter);
        // Returning true marks the click as handled, so ExpandableListView skips its own expand
        // and collapse; any toggling is left to rotateIndicator.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            listAdapter.rotateIndicator(listView, v, groupPosition);
            return true;
        });

        listView.setGroupIndicator(null);

        if (expandContactID != 0) {
            // The loop does not stop at a match, so if several contacts share the ID, each one is
            // expanded and the last one is selected.
            for (int i = 0; i < contacts.size(); i++) {
                Contact contact = contacts.get(i);
                if (contact.contactID == expandContactID) {
                    expandedPosition = i;
                    listView.expandGroup(expandedPosition);
                    listView.setSelection(expandedPosition);
                }
            }
        }

        return rootView;
    }

    private class MemberComparator implements Comparator<Contact> {
        @Override
        public int compare(Contact c1, Contact c2) {
            // Sorting order is
            // 1. Member contacts
            // 2. Non-member contacts
            // Each group sorted by name ASC

            if (c1.member && c2.member == false) return -1;
            if (c1.member == false && c2.member) return 1;

            // String.compareTo compares UTF-16 values, so case matters: "Zeta" sorts before
            // "alpha".
            return c1.contactName.compareTo(c2.contactName);
        }
    }
}
