/*
 * Plain record of one dosing entry: an ID, a title and a description.
 */
package dk.cytato.vif.model;

public class Dosing {

    public int dosingID;
    public String title;
    public String description;

}
