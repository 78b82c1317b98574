/*
 * Models tracking events as a category, action, label and string parameters, which default to
 * empty; each nested data class fixes these for one user action.
 */
package dk.cytato.vif.managers

open class TrackingEvent(
    val category: String,
    val action: String,
    val label: String,
    val params: Map<String, String> = emptyMap()
) {

    data class ExpandAccordion(val accordionTitle: String) :
        TrackingEvent(
            "Produkt",
            "Accordion_valgt",
            "Accordion_$accordionTitle"
        )

    /**
     * The label is empty, and the given map becomes params.
     */
    data class AdvancedSearch(val advancedSearchParams: Map<String, String>) :
        TrackingEvent("Avanceret_soegning", "Avanceret_soegning", "", advancedSearchParams)

    data class FrontPageProductSearchClickEvent(val product: String) :
        TrackingEvent("Forside_soegning", "Forside_soegning", product)

    /**
     * The contact type's title becomes the action, with an empty label.
     */
    data class PharmacyContact(val contactType: ContactType) :
        TrackingEvent(
            "Apotek_virksomhed_kontaktet",
            contactType.title,
            ""
        )
}
