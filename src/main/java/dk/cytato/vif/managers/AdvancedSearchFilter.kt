/*
 * Pairs each filter state with its string title, "0" or "1".
 */
package dk.cytato.vif.managers

enum class AdvancedSearchFilter(val title: String) {
    NOT_CHOSEN("0"),
    CHOSEN("1")
}
