/*
 * Mutable record of one contact's details, with public fields that callers read and set directly.
 */
package dk.cytato.vif.model;

/**
 * Klassen bruges til at holde på en contact.
 *
 **/
public class Contact {


    public int contactID;
    public String contactName;
    public String phone;
    public String address;
    public String fax;
    public String mail;
    public String link;
    public int contactType;
    public String zip;
    public boolean favorite;
    public boolean member;

    public boolean expanded;


    public Contact() {

    }

    /**
     * Always returns an empty string, whatever the contact's name is.
     */
    public String firstLetter(){
        return "";
    }


}
