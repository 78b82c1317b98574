package dk.cytato.vif.model

/**
 * The body of GET version: the newest database version the backend serves.
 */
data class Version(val version: Int)
