/*
 * A fixed set of menu entries, kept in declaration order.
 */
package dk.cytato.vif

enum class MenuItem {
    SEARCH,
    CONTACT_LIST,
    COMPANIES,
    ABOUT
}
