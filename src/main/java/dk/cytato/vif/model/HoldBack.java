package dk.cytato.vif.model;

/**
 * Class for holding on to a holdback element.
 */
public class HoldBack {

    public String holdbackTime;
    public String animal;
    public int fsid;

    /**
     * Fields stay null or 0 until assigned by the caller.
     */
    public HoldBack() {
        super();
    }

}
