/*
 * Pairs a contact's name with a list of Contact entries, both set once in the constructor.
 */
package dk.cytato.vif.model;

import java.util.ArrayList;

/**
 * Klasse, som holder på en kontakts navn og dens kontaktinfo.
 */
public class AddressContact {

    private final String contactName;
    private final ArrayList<Contact> contactInfo;

    /**
     * Keeps the given list itself, not a copy, so later changes to the caller's list show through
     * getContactInfo.
     */
    public AddressContact(String contactName, ArrayList<Contact> contactInfo) {
        this.contactName = contactName;
        this.contactInfo = contactInfo;
    }

    public String getContactName() {
        return contactName;
    }

    public ArrayList<Contact> getContactInfo() {
        return contactInfo;
    }

}
