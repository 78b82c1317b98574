/*
 * Holds either a list of Dosing entries or a text, and getString reports which one is set.
 */
package dk.cytato.vif.model;

import java.util.ArrayList;

/**
 * Holder enten en liste af doseringer eller en tekst.
 */
public class DosingComponent {

    public ArrayList<Dosing> dosering;

    public String data = null;


    public DosingComponent(ArrayList<Dosing> dosering) {

            this.dosering = dosering;


    }

    public DosingComponent(String data) {


            // Null or empty text is turned into null, so data is either null or non-empty.
            if (data != null && !data.equals("")) {
                this.data = data;
            } else {
                this.data = null;
            }


    }



    /**
     * A non-null list wins and gives the label "Dosering"; otherwise the text is returned, which
     * may be null.
     */
    public String getString() {
        if (this.dosering != null) {
            return "Dosering";
        } else {
            return data;
        }
    }




}
