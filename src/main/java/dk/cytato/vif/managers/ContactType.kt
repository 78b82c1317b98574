/*
 * Maps each contact method to the string PharmacyContact sends as its action.
 */
package dk.cytato.vif.managers

enum class ContactType(val title: String) {
    MAIL("Mail_adresse_valgt"),
    PHONE("Tlf_nummer_valgt")
}
