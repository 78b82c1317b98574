/*
 * Holds one product's fields and renders them as an HTML fragment. getDosingComponents pairs a
 * fixed list of nine Danish section titles with nine components by index. Each pair becomes a
 * heading and paragraph, and a packaging table is appended at the end. The dosage section is built
 * separately by dosingMarkup, which merges dosages that share a title.
 */
package dk.cytato.vif.model

import android.content.Context
import dk.cytato.vif.R

class Product {
    var interactions: String? = null
    var instruction: String? = null
    var name: String? = null
    var storage: String? = null
    var shelfLife: String? = null
    var productRemark: String? = null
    var packagings: ArrayList<Packaging>? = null
    var tilbageholdelsestid: ArrayList<HoldBack>? = null
    var draegtighed: String? = null
    var formStrength: String? = null
    var type: String? = null
    var remark: String? = null
    var kontraindikationer: String? = null
    var indications: String? = null
    var vaccinationProgram: String? = null
    var company: String? = null
    var udleveringsbestemmelser: String? = null
    var aktivtstof: String? = null
    var fsId: Int = 0
    var cave: String? = null
    var sideEffects: String? = null
    var dosages: ArrayList<Dosing>? = null
    var productID: Int = 0
    var declaration:String?=null
    var presentation:String?=null
    var virkningsmekanismer:String?=null
    /**
     * Returns empty text when dosages is null or empty; otherwise a heading followed by one entry
     * per distinct title, in order of first appearance.
     */
    private val dosingMarkup: String
        get() {
            var result = StringBuilder()

            if (dosages != null && dosages!!.size > 0) {
                result = StringBuilder("<h3>Dosering</h3>")

                // Markup per title; descriptions sharing a title are merged into one entry
                val tmpStorage = HashMap<String, String>()

                for (dosing in dosages!!) {
                    // Entries with an empty title share one key, so a later one replaces an
                    // earlier one.
                    if (dosing.title == "") {
                        tmpStorage[dosing.title] = String.format("<p>%s</p>", dosing.description)
                    } else {
                        // A repeated title wraps the earlier markup in italics and appends the new
                        // description, e.g. A:x then A:y gives <i><p><i>A</i>: x</p></i><p>y</p>.
                        if (tmpStorage[dosing.title] != null) {
                            tmpStorage[dosing.title] = String.format("<i>%s</i><p>%s</p>", tmpStorage[dosing.title], dosing.description)
                        } else {
                            tmpStorage[dosing.title] = String.format("<p><i>%s</i>: %s</p>", dosing.title, dosing.description)
                        }
                    }
                }

                // Walking the list again keeps the original order, and removing each key after use
                // stops a title from being emitted twice. Entries equal to the text null are
                // skipped.
                for (dosing in dosages!!) {
                    if (tmpStorage[dosing.title] != null && tmpStorage[dosing.title] != "null"){
                        result.append(tmpStorage[dosing.title])
                        tmpStorage.remove(dosing.title)
                    }

                }

            }

            return result.toString()
        }


    fun getDosingComponents(context: Context): String {

        var result: String
        // Index-aligned with dosingComponents below; reordering either list mismatches titles and
        // contents.
        val strings = arrayOf("Deklaration","Dosering", "Vaccinationsprogram","Brugsvejledning","Tilbageholdelsestid", "Udleveringsbestemmelser", "Opbevaring", "Holdbarhed", context.getString(R.string.productRemarkTitle))
        val dosingComponents = ArrayList<DosingComponent>()


        dosingComponents.add(DosingComponent(declaration))
        dosingComponents.add(DosingComponent(dosages))
        dosingComponents.add(DosingComponent(vaccinationProgram))
        dosingComponents.add(DosingComponent(instruction))

        // Only hold-back entries with both an animal and a time become paragraphs; a null or empty
        // list still adds a component so later indices stay aligned.
        if(tilbageholdelsestid != null && tilbageholdelsestid!!.size>0) {
            result = ""
            for (hb in tilbageholdelsestid!!) {
              if (hb.animal!= null && hb.animal != "" && hb.holdbackTime != null && hb.holdbackTime != ""){
                  result +="<p><i>"+hb.animal+":</i> "+hb.holdbackTime+"</p>"
              }
          }
            dosingComponents.add(DosingComponent(result))
        }else{
            dosingComponents.add(DosingComponent(""))
        }
        dosingComponents.add(DosingComponent(udleveringsbestemmelser))
        dosingComponents.add(DosingComponent(storage))
        dosingComponents.add(DosingComponent(shelfLife))

        dosingComponents.add(DosingComponent(remark))

        result = ""
        // Covers exactly the nine titles and nine components.
        for (count in 0..8) {
            result += getComponentMarkup(strings[count], dosingComponents[count])
        }
        result += packagingMarkup
        return result
    }

    private fun getComponentMarkup(title: String?, data: DosingComponent): String {

        // A null title or null data yields nothing; the Dosering title uses dosingMarkup instead
        // of the component's own data.
        return if (title == null || data.string == null) "" else if (title == "") "" else if (title == "Dosering") dosingMarkup else String.format("<h3>%s</h3><p>%s</p>", title, data.string)

    }

    private val packagingMarkup: String
        get() {
            if (packagings == null) return ""
            val sb = StringBuilder()
            sb.append(String.format("<h3>%s</h3>", "Pakninger"))
            // The doubled percent sign escapes the format specifier so the table width reads 100%.
            sb.append(String.format("<table style='margin: 0px; width: 100%%;' cellspacing='0' cellpadding'0'><thead><td>NVR</td><td>Pakning</td><td>Pris ex. moms</td><td>Enhedspris ex. moms</td></thead>"))

            var count = 0

            for (p in packagings!!) {

                // Rows alternate starting with even for the first packaging; an empty list still
                // yields the heading and header row.
                val classname = if (count++ % 2 == 0) "even" else "odd"

                sb.append(String.format("<tr class='%s'><td>%s</td><td>%s</td><td>%s</td><td>%s</td></tr>", classname, p.nvr, p.packing, p.price, p.unitPrice))

            }

            sb.append("</table>")
            return sb.toString()
        }
}
