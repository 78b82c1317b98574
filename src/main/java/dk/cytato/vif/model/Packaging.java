package dk.cytato.vif.model;

/**
 * Class for holding on to a packaging of a form and strength.
 */
public class Packaging {

    public String nvr;
    public String packing;
    public String price;
    public String unitPrice;
    public String packageText;
    public String form;
    public boolean isNew;
    public boolean isObsolete;

}
