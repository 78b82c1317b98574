package dk.cytato.vif.model;

/**
 * Klassen bruges til at holde på en animal.
 *
 **/
public class Animal {


    /**
     * Fields are public with no checks; unset ones stay 0, null or false.
     */
    public int animalID;
    public String animalName;
    public boolean favorite;

}
