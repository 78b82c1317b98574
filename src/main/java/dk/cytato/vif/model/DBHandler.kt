/*
 * Reads a prebuilt SQLite file named by DATABASE_NAME through one lazily opened readable
 * connection and turns its rows into model objects. The filter-list getters build FilterData lists
 * that can be passed back into search, which joins the chosen IDs into IN clauses and returns at
 * most MAX_SEARCH_RESULTS SearchResult rows. searchRelated lists the other form strengths of one
 * product. getProduct builds a detail Product from two queries plus helper lookups for remark,
 * packagings, dosings and holdback times, all on the same shared connection. The create, upgrade
 * and downgrade hooks do nothing, so every queried table must already exist in the file.
 */
package dk.cytato.vif.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dk.cytato.vif.model.Statics.FilterType

/**
 * Passes version 1 and a null cursor factory to SQLiteOpenHelper, so cursors are the default
 * SQLite cursors.
 */
class DBHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * Opened on the first query and then reused; every method below shares this one connection,
     * and nothing here closes it.
     */
    private val db: SQLiteDatabase by lazy {
        readableDatabase
    }

    companion object {
        /**
         * Applied as LIMIT in both search and searchRelated, so callers never get more rows than
         * this.
         */
        const val MAX_SEARCH_RESULTS = 100
        /**
         * File name handed to SQLiteOpenHelper; the tables queried below must already be in it,
         * since onCreate adds none.
         */
        const val DATABASE_NAME = "vif.sqlite"
    }

    /**
     * Lists only active substances referenced from vif_soeg, one entry per distinct ID and name
     * pair, sorted by name; column 0 fills dataID, which search later puts into its aktivtstofID
     * IN list.
     */
    fun getAllActiveDrugs(): ArrayList<FilterData> {
        val data = ArrayList<FilterData>()
        db.rawQuery("SELECT DISTINCT vs.AktivtstofID, AktivtStof FROM vif_soeg AS vs JOIN vif_aktivtstof AS va ON vs.AktivtstofID=va.AktivtstofID ORDER BY AktivtStof", null).use { cursor ->
            while (cursor.moveToNext()) {
                val dataTitle = cursor.getString(1)

                val filterData = FilterData()
                filterData.filterType = FilterType.ACTIVE_DRUG_FILTER
                filterData.dataID = cursor.getInt(0)
                filterData.dataTitle = dataTitle

                data.add(filterData)
            }
        }
        return data
    }

    /**
     * Type keys are text, so numericID is false and only dataStringID is filled; search quotes
     * these keys when it builds its Undertype condition.
     */
    fun getAllTypes(): ArrayList<FilterData> {
        return getFilterDataForTable("vif_type", "Kendebogstav", "Tekst", false, FilterType.TYPE_FILTER)
    }

    /**
     * Each non-null, non-empty list adds one IN condition, and conditions are joined with AND, so
     * a row must match at least one ID from every list given. Null and empty lists are both
     * ignored; with none at all the query returns the first rows of the whole join.
     */
    fun search(products: ArrayList<FilterData>?, drugs: ArrayList<FilterData>?, animals: ArrayList<FilterData>?, indications: ArrayList<FilterData>?, administrations: ArrayList<FilterData>?, types: ArrayList<FilterData>?): ArrayList<SearchResult> {
        val startTime = System.currentTimeMillis()

        // Tracks whether a WHERE has been written yet, so each later condition starts with AND
        // instead.
        var hasFilters = false
        val data = ArrayList<SearchResult>()

        // The INNER JOIN on vif_form_styrke drops search rows that have no form-strength row; the
        // LEFT JOIN on vif_firma keeps rows with no company, leaving MedlemAfVIF null.
        var searchQuery = "SELECT DISTINCT vs.FSID,vs.Pakning,vs.ProduktID,vs.PakTekst,vs.Form,vs.Udpris,vs.Enhedspris,vs.NyUdgaaet,vf.MedlemAfVIF,vfs.Form AS FormStyrkeForm FROM vif_soeg AS vs LEFT JOIN vif_firma AS vf ON vs.FirmaID=vf.FirmaID INNER JOIN vif_form_styrke as vfs ON vs.FSID=vfs.FSID"
        if (products != null && products.size > 0) {

            // Comma-joins the IDs: dataIDs 4, 7 and 9 give 4,7,9 and so the condition ProduktID IN
            // (4,7,9).
            val innerQueryIds = StringBuilder()

            products.forEachIndexed { index, filterData ->
                if (index == 0) {
                    innerQueryIds.append(filterData.dataID)
                } else {
                    innerQueryIds.append(",")
                    innerQueryIds.append(filterData.dataID)
                }
            }

            // Products are handled first, so this can replace the whole query with the base text
            // plus WHERE; every later filter then appends after it.
            searchQuery = "SELECT DISTINCT vs.FSID,vs.Pakning,vs.ProduktID,vs.PakTekst,vs.Form,vs.Udpris,vs.Enhedspris,vs.NyUdgaaet,vf.MedlemAfVIF,vfs.Form AS FormStyrkeForm FROM vif_soeg AS vs LEFT JOIN vif_firma AS vf ON vs.FirmaID=vf.FirmaID INNER JOIN vif_form_styrke as vfs ON vs.FSID=vfs.FSID WHERE ProduktID IN ($innerQueryIds)"
            hasFilters = true
        }

        if (drugs != null && drugs.size > 0) {

            val innerQueryIds = StringBuilder()

            drugs.forEachIndexed { index, filterData ->
                if (index == 0) {
                    innerQueryIds.append(filterData.dataID)
                } else {
                    innerQueryIds.append(",")
                    innerQueryIds.append(filterData.dataID)
                }
            }

            // Example: no products, drugs [3] and animals [5, 6] give WHERE aktivtstofID IN (3)
            // AND DyrID IN (5,6).
            searchQuery += if (hasFilters) {
                " AND aktivtstofID IN ($innerQueryIds)"
            } else {
                " WHERE aktivtstofID IN ($innerQueryIds)"
            }
            hasFilters = true
        }

        if (animals != null && animals.size > 0) {

            val innerQueryIds = StringBuilder()

            animals.forEachIndexed { index, filterData ->
                if (index == 0) {
                    innerQueryIds.append(filterData.dataID)
                } else {
                    innerQueryIds.append(",")
                    innerQueryIds.append(filterData.dataID)
                }
            }

            searchQuery += if (hasFilters) {
                " AND DyrID IN ($innerQueryIds)"
            } else {
                " WHERE DyrID IN ($innerQueryIds)"
            }
            hasFilters = true
        }

        if (indications != null && indications.size > 0) {

            val innerQueryIds = StringBuilder()

            indications.forEachIndexed { index, filterData ->
                if (index == 0) {
                    innerQueryIds.append(filterData.dataID)
                } else {
                    innerQueryIds.append(",")
                    innerQueryIds.append(filterData.dataID)
                }
            }

            searchQuery += if (hasFilters) {
                " AND IndikationID IN ($innerQueryIds)"
            } else {
                " WHERE IndikationID IN ($innerQueryIds)"
            }
            hasFilters = true
        }

        if (administrations != null && administrations.size > 0) {

            val innerQueryIds = StringBuilder()

            administrations.forEachIndexed { index, filterData ->
                if (index == 0) {
                    innerQueryIds.append(filterData.dataID)
                } else {
                    innerQueryIds.append(",")
                    innerQueryIds.append(filterData.dataID)
                }
            }

            searchQuery += if (hasFilters) {
                " AND AdministrationsvejID IN ($innerQueryIds)"
            } else {
                " WHERE AdministrationsvejID IN ($innerQueryIds)"
            }
            hasFilters = true
        }

        if (types != null && types.size > 0) {

            val innerQueryIds = StringBuilder()

            types.forEachIndexed { index, filterData ->
                if (index == 0) {
                    // Type keys are text, so each is wrapped in double quotes: keys A and B give
                    // "A","B". These come from dataStringID, not dataID, so the items must be ones
                    // built by getAllTypes.
                    innerQueryIds.append("\"")
                    innerQueryIds.append(filterData.dataStringID)
                    innerQueryIds.append("\"")
                } else {
                    innerQueryIds.append(",\"")
                    innerQueryIds.append(filterData.dataStringID)
                    innerQueryIds.append("\"")
                }
            }

            searchQuery += if (hasFilters) {
                " AND Undertype IN ($innerQueryIds)"
            } else {
                " WHERE Undertype IN ($innerQueryIds)"
            }
        }

        // The comparison is 1 for rows whose MedlemAfVIF is exactly True, so those sort first; in
        // SQLite a null sorts last under DESC, so rows with no company come after. Ties are
        // ordered by PakTekst ignoring case, and the limit cuts only after this ordering.
        searchQuery = "$searchQuery ORDER BY (MedlemAfVIF='True') DESC, PakTekst COLLATE NOCASE LIMIT $MAX_SEARCH_RESULTS"

        // Columns are read by position, so the indexes must follow the SELECT order. Note the
        // mapping: PakTekst becomes productTitle, vs.Form packagingTitle, Pakning strengthTitle
        // and Udpris price.
        db.rawQuery(searchQuery, null).use { cursor ->
            while (cursor.moveToNext()) {
                val productName = cursor.getString(3)
                val packagingName = cursor.getString(4)
                val status = cursor.getString(7)
                val strengthTitle = cursor.getString(1)
                val fsid = cursor.getInt(0)
                val productID = cursor.getInt(2)
                val isMember = cursor.getString(8)
                val formStrengthForm = cursor.getString(9)

                val searchResult = SearchResult()
                searchResult.price = cursor.getString(5)
                // A null MedlemAfVIF, from the LEFT JOIN finding no company, counts as not a
                // member.
                searchResult.isMember = (isMember != null && isMember.equals("True", ignoreCase = true))
                searchResult.productTitle = productName
                searchResult.packagingTitle = packagingName
                // NyUdgaaet Groen sets newProduct and Roed sets deadProduct, ignoring case; any
                // other value, or null, leaves both false.
                searchResult.newProduct = status.equals("Groen", ignoreCase = true)
                searchResult.deadProduct = status.equals("Roed", ignoreCase = true)
                searchResult.productID = productID
                searchResult.strengthTitle = strengthTitle
                searchResult.fsid = fsid
                searchResult.formStrengthForm = formStrengthForm
                data.add(searchResult)
            }
        }

        val endTime = System.currentTimeMillis()
        // Timing goes to standard output, not to the Android log.
        println("Elapsed time: " + (endTime - startTime) + " ms")

        return data
    }

    fun getAllAnimals(): ArrayList<Animal> {
        val data = ArrayList<Animal>()

        // SELECT * is read by position, so the table's first column must be the animal ID and its
        // second the name.
        db.rawQuery("SELECT * FROM vif_dyr", null).use { cursor ->
            while (cursor.moveToNext()) {
                val animalID = cursor.getInt(0)
                val animalName = cursor.getString(1)

                val animal = Animal()
                animal.animalID = animalID
                animal.animalName = animalName

                data.add(animal)
            }
        }

        if (data.size > 0) {
            // Listed IDs follow the array order. An ID missing from the array gets position -1 and
            // so sorts before every listed animal; unlisted animals keep their query order among
            // themselves, because the list sort is stable.
            data.sortWith(AnimalComparator(intArrayOf(10, 13, 8, 19, 3, 7, 14, 31, 17, 5, 6, 2, 34, 23, 16)))
        }

        return data
    }

    fun getAllProducts(): ArrayList<FilterData> {
        // ProduktID is numeric and fills dataID, which search uses in its ProduktID IN list;
        // indications and administrations below work the same way for their own conditions.
        return getFilterDataForTable("vif_produkt", "ProduktID", "Navn", true, FilterType.PRODUCT_FILTER)
    }

    fun getAllIndications(): ArrayList<FilterData> {
        return getFilterDataForTable("vif_indikation", "IndikationID", "Indikationsord", true, FilterType.INDICATION_FILTER)
    }

    fun getAllAdministrations(): ArrayList<FilterData> {
        return getFilterDataForTable("vif_administrationsvej", "AdministrationsvejID", "Administrationsvej", true, FilterType.ADMIN_INPUT_FILTER)
    }

    /**
     * The filter tab can contain all these types of data
     * we handle them with the same logic
     *
     * @param tableName
     * The table name to query
     * @param idColumnName
     * The ID column name
     * @param valueColumnName
     * The value column to display
     * @param numericID
     * If true the ID is treated as a numericID
     * If false it is a string
     * @param filterType
     * The filter type of the data
     * @return
     * The rows of the table as filter data, sorted by value
     */
    private fun getFilterDataForTable(tableName: String, idColumnName: String, valueColumnName: String, numericID: Boolean, filterType: FilterType): ArrayList<FilterData> {
        val data = ArrayList<FilterData>()

        // REPLACE strips double quotes only for the sort key, so a title stored as "Abc" with its
        // quotes sorts next to Abc, while dataTitle, read from column 1, keeps the quotes.
        val sqlQuery = "SELECT $idColumnName,$valueColumnName, REPLACE($valueColumnName, '\"', '') AS replaced_values FROM $tableName ORDER BY replaced_values COLLATE NOCASE"
        db.rawQuery(sqlQuery, null).use { cursor ->
            while (cursor.moveToNext()) {
                val dataTitle = cursor.getString(1)

                val filterData = FilterData()
                filterData.filterType = filterType
                // Only one of the two ID fields is set per item; the other keeps whatever default
                // FilterData gives it.
                if (numericID) {
                    filterData.dataID = cursor.getInt(0)
                } else {
                    filterData.dataStringID = cursor.getString(0)
                }
                filterData.dataTitle = dataTitle

                data.add(filterData)
            }
        }

        return data
    }

    /**
     * Returns rows with the same ProduktID and any FSID except excludedFsid. Unlike search,
     * vif_form_styrke is LEFT JOINed, so rows with no form-strength row still appear with a null
     * formStrengthForm, and the order is by PakTekst alone, with no member-first step.
     */
    fun searchRelated(productId: Int, excludedFsid: Int): ArrayList<SearchResult> {
        val startTime = System.currentTimeMillis()
        val searchQuery = "SELECT DISTINCT vs.FSID,vs.Pakning,vs.ProduktID,vs.PakTekst,vs.Form,vs.Udpris,vs.Enhedspris,vs.NyUdgaaet,vf.MedlemAfVIF,vfs.Form AS FormStyrkeForm FROM vif_soeg AS vs LEFT JOIN vif_firma AS vf ON vs.FirmaID=vf.FirmaID LEFT JOIN vif_form_styrke as vfs ON vs.FSID=vfs.FSID WHERE ProduktID=$productId AND vs.FSID<>$excludedFsid ORDER BY PakTekst COLLATE NOCASE LIMIT $MAX_SEARCH_RESULTS"

        val data = ArrayList<SearchResult>()
        // The row mapping matches search column for column, so a change to one SELECT list must be
        // made in both.
        db.rawQuery(searchQuery, null).use { cursor ->
            while (cursor.moveToNext()) {
                val productName = cursor.getString(3)
                val packagingName = cursor.getString(4)
                val status = cursor.getString(7)
                val strengthTitle = cursor.getString(1)
                val fsid = cursor.getInt(0)
                val productID = cursor.getInt(2)
                val isMember = cursor.getString(8)
                val formStrengthForm = cursor.getString(9)

                val searchResult = SearchResult()
                searchResult.price = cursor.getString(5)
                searchResult.isMember = (isMember != null && isMember.equals("True", ignoreCase = true))
                searchResult.productTitle = productName
                searchResult.packagingTitle = packagingName
                searchResult.newProduct = status.equals("Groen", ignoreCase = true)
                searchResult.deadProduct = status.equals("Roed", ignoreCase = true)
                searchResult.productID = productID
                searchResult.strengthTitle = strengthTitle
                searchResult.fsid = fsid
                searchResult.formStrengthForm = formStrengthForm
                data.add(searchResult)
            }
        }

        val endTime = System.currentTimeMillis()
        println("Elapsed time: " + (endTime - startTime) + " ms")

        return data
    }

    /**
     * Only contacts linked to contactType come back: the WHERE on ct.contactTypeID discards the
     * rows the LEFT JOIN would keep for contacts with no type link.
     */
    fun getContactsOfType(contactType: Int): ArrayList<Contact> {
        val contacts = ArrayList<Contact>()

        val sqlQuery = "SELECT vc.*, ct.contactTypeID FROM vif_contact AS vc LEFT JOIN vif_contact_type AS ct ON vc.contactID=ct.contactID "+
                " WHERE ct.contactTypeID = $contactType"

        // Columns are looked up by name, so vif_contact must have these exact names; a contact
        // linked to the same type twice is added twice, as the query has no DISTINCT.
        db.rawQuery(sqlQuery, null).use { cursor ->
            while (cursor.moveToNext()) {
                val contactID = cursor.getInt(cursor.getColumnIndex("contactID"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val address = cursor.getString(cursor.getColumnIndex("address"))
                val zip = cursor.getString(cursor.getColumnIndex("zipCity"))
                val phone = cursor.getString(cursor.getColumnIndex("phone"))
                val mail = cursor.getString(cursor.getColumnIndex("mail"))
                val link = cursor.getString(cursor.getColumnIndex("link"))
                // member is stored as an integer; any nonzero value counts as a member.
                val isMember = cursor.getInt(cursor.getColumnIndex("member")) != 0
                val fax = cursor.getString(cursor.getColumnIndex("fax"))

                val contact = Contact()
                contact.contactID = contactID
                contact.contactName = name
                contact.contactType = contactType
                contact.address = address
                contact.zip = zip
                contact.phone = phone
                contact.mail = mail
                contact.link = link
                contact.member = isMember
                contact.fax = fax
                // The query reads no favorite flag, so every contact built here starts as not
                // favorite.
                contact.favorite = false

                contacts.add(contact)
            }
        }

        return contacts
    }

    /**
     * Takes the connection as a parameter; getProduct passes the shared one. Returns the first
     * matching remark with BemaerkningstypeID 9, or null when the product has none.
     */
    private fun getProductRemark(productID: Int, db: SQLiteDatabase): String? {
        var remark: String? = null
        val sqlQuery = "SELECT vb.Bemaerk FROM vif_produkt_bemaerkning AS vpb LEFT JOIN vif_bemaerkning AS vb ON vpb.BemaerkningID=vb.BemaerkningID WHERE vpb.ProduktID=$productID AND vb.BemaerkningstypeID=9"
        db.rawQuery(sqlQuery, null).use { cursor ->
            if (cursor.moveToNext()) {
                remark = cursor.getString(cursor.getColumnIndex("Bemaerk"))
            }
        }

        return remark
    }

    /**
     * Returns null when no vif_produkt row has productID. The joins to the active-substance tables
     * can yield several rows per product, but only the first is read. If fsid matches no
     * form-strength row, the Product is still returned with only its product-level fields and
     * remark set.
     */
    fun getProduct(productID: Int, fsid: Int): Product? {
        val sqlQuery = "SELECT vp.Virk_Egenskab,vp.Indikation,vp.Type,vp.Bivirkninger,vp.Kontraindikationer,vp.Interaktioner,vp.DraegtighedDiegivningOgLaktation,vp.Navn,vp.Cave,vp.Praesentation,vf.FirmaL,vp.AktivtStof FROM vif_produkt AS vp LEFT JOIN vif_firma AS vf ON vp.BetFirmaID=vf.FirmaID LEFT JOIN vif_produkt_aktivtstof AS vpa ON vp.ProduktID=vpa.ProduktID LEFT JOIN vif_aktivtstof AS va ON vpa.AktivtstofID=va.AktivtStofID WHERE vp.ProduktID=$productID"
        db.rawQuery(sqlQuery, null).use { cursor ->
            if (cursor.moveToNext()) {
                val product = Product()
                product.virkningsmekanismer = cursor.getString(cursor.getColumnIndex("Virk_Egenskab"))
                product.indications = cursor.getString(cursor.getColumnIndex("Indikation"))
                product.sideEffects = cursor.getString(cursor.getColumnIndex("Bivirkninger"))
                product.kontraindikationer = cursor.getString(cursor.getColumnIndex("Kontraindikationer"))
                product.interactions = cursor.getString(cursor.getColumnIndex("Interaktioner"))
                product.draegtighed = cursor.getString(cursor.getColumnIndex("DraegtighedDiegivningOgLaktation"))
                product.cave = cursor.getString(cursor.getColumnIndex("Cave"))
                product.productID = productID
                product.name = cursor.getString(cursor.getColumnIndex("Navn"))
                product.company = cursor.getString(cursor.getColumnIndex("FirmaL"))
                product.type = cursor.getString(cursor.getColumnIndex("Type"))
                product.aktivtstof = cursor.getString(cursor.getColumnIndex("AktivtStof"))
                product.presentation = cursor.getString(cursor.getColumnIndex("Praesentation"))
                product.productRemark = getProductRemark(productID, db)

                val formStrengthQuery = "SELECT vfs.Deklaration,vfs.Vaccinationsprogram,vfs.Brugsvejledning,vfs.Form,vfs.Styrke,vub.Udleveringsbestemmelser,vfs.Opbevaring,vfs.Holdbarhed,vfs.Bemaerkning FROM vif_form_styrke AS vfs LEFT JOIN vif_udleveringsbestemmelser AS vub ON vfs.UdleveringsbestemmelserID=vub.UdleveringsbestemmelserID LEFT JOIN vif_form_styrke_opbevaring AS vfso ON vfs.FSID=vfso.FSID LEFT JOIN vif_opbevaring AS vo ON vfso.OpbevaringID=vo.OpbevaringID LEFT JOIN vif_form_styrke_holdbarhed AS vfsh ON vfs.FSID=vfsh.FSID LEFT JOIN vif_holdbarhed AS vh ON vfsh.HoldbarhedID=vh.HoldbarhedID WHERE vfs.FSID=$fsid"

                // Opened while the product cursor is still open; both cursors are closed by their
                // use blocks once the Product is built.
                db.rawQuery(formStrengthQuery, null).use { formStrengthCursor ->
                    if (formStrengthCursor.moveToNext()) {
                        val type = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Form"))
                        val styrke = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Styrke"))

                        product.declaration = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Deklaration"))
                        product.vaccinationProgram = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Vaccinationsprogram"))
                        product.instruction = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Brugsvejledning"))
                        // Holdback rows are looked up by fsid alone, in their own query, not from
                        // this cursor.
                        product.tilbageholdelsestid = getHoldbackTimeForFsid(fsid)
                        product.udleveringsbestemmelser = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Udleveringsbestemmelser"))
                        product.storage = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Opbevaring"))
                        product.shelfLife = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Holdbarhed"))
                        product.remark = formStrengthCursor.getString(formStrengthCursor.getColumnIndex("Bemaerkning"))
                        product.fsId = fsid

                        // A null or empty strength leaves just the form; otherwise form Tablet
                        // with strength 10 mg gives Tablet (10 mg).
                        if (styrke == null || styrke == "") {
                            product.formStrength = type
                        } else {
                            product.formStrength = "$type ($styrke)"
                        }

                        // Receives product.type, so packaging prices depend on the type read from
                        // the product query; this call must stay after type is set.
                        product.packagings = getPackagingsForProduct(fsid, product.type)
                        product.dosages = getDosingsForFormStrengsh(fsid)
                    }
                }
                return product
            }
        }
        return null
    }

    private fun getPackagingsForProduct(fsId: Int, type: String?): ArrayList<Packaging> {
        val packagings = ArrayList<Packaging>()
        val sql = "SELECT DISTINCT vs.ProduktID,vp.NVR,vs.Pakning,vs.ProduktID,vs.PakTekst,vs.Form,vs.Enhedspris,ps.Udpris,ps.Vejled,vs.NyUdgaaet FROM vif_soeg AS vs LEFT JOIN vif_pakning AS vp ON vs.VIFnr=vp.VIFnr LEFT JOIN vif_produktsoegning as ps ON ps.VIFnr = vs.VIFnr WHERE vs.FSID=$fsId"

        db.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                val status = cursor.getString(cursor.getColumnIndex("NyUdgaaet"))

                val packaging = Packaging()

                packaging.nvr = cursor.getString(cursor.getColumnIndex("NVR"))
                packaging.packing = cursor.getString(cursor.getColumnIndex("Pakning"))

                // Type F or D takes its price from Vejled and any other type, null included, from
                // Udpris, both in vif_produktsoegning; that table is LEFT JOINed, so price is null
                // when no matching row exists.
                if (type == "F" ||type == "D") {
                    packaging.price = cursor.getString(cursor.getColumnIndex("Vejled"))
                } else {
                    packaging.price = cursor.getString(cursor.getColumnIndex("Udpris"))
                }

                packaging.unitPrice = cursor.getString(cursor.getColumnIndex("Enhedspris"))
                packaging.packageText = cursor.getString(cursor.getColumnIndex("Paktekst"))
                packaging.form = cursor.getString(cursor.getColumnIndex("Form"))

                // An exact, case-sensitive match, unlike the ignoreCase checks in search and
                // searchRelated.
                packaging.isNew = status == "Groen"
                packaging.isObsolete = status == "Roed"

                packagings.add(packaging)
            }
        }
        return packagings
    }

    private fun getDosingsForFormStrengsh(fsid: Int): ArrayList<Dosing> {
        val dosings = ArrayList<Dosing>()
        // Sorted by Sortering ascending, so dosings come back in the stored display order.
        val sql = "SELECT vd.DoseringID,vd.SpecDyr,vd.Doseringstekst FROM vif_dosering AS vd WHERE vd.FSID=$fsid ORDER BY Sortering ASC"
        db.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                val dosing = Dosing()
                dosing.dosingID = cursor.getInt(cursor.getColumnIndex("DoseringID"))
                dosing.title = cursor.getString(cursor.getColumnIndex("SpecDyr"))
                dosing.description = cursor.getString(cursor.getColumnIndex("Doseringstekst"))

                dosings.add(dosing)
            }
        }
        return dosings
    }

    private fun getHoldbackTimeForFsid(fsid: Int): ArrayList<HoldBack> {
        val listItems = ArrayList<HoldBack>()
        // Returns one HoldBack per row for this form strength, unsorted, and an empty list when
        // there are none.
        val sql = "SELECT FSID, Dyr, Tilbageholdelse FROM vif_tilbageholdelse WHERE FSID=$fsid"
        db.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                val holdBack = HoldBack()
                holdBack.animal = cursor.getString(cursor.getColumnIndex("Dyr"))
                holdBack.holdbackTime = cursor.getString(cursor.getColumnIndex("Tilbageholdelse"))
                holdBack.fsid = cursor.getInt(cursor.getColumnIndex("FSID"))
                listItems.add(holdBack)
            }
        }

        return listItems
    }

    /**
     * Creates no tables; every query relies on the tables already in the file.
     */
    override fun onCreate(db: SQLiteDatabase) {
    }

    /**
     * The version is fixed at 1 and this does nothing, so the helper never changes the schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // The bundled and downloaded files carry the data version (248 and up) as their user_version,
    // above this helper's 1, so opening them is a downgrade that must not throw.
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // Orders animals by the position of their ID in idOrder
    private class AnimalComparator(private val idOrder: IntArray) : Comparator<Animal> {

        /**
         * Scans the whole of idOrder on each comparison to find both animals' indexes, so a sort
         * costs about list size times idOrder size; an animal whose ID is absent keeps -1.
         */
        override fun compare(a1: Animal, a2: Animal): Int {
            var p1 = -1
            var p2 = -1

            for ((index, i) in idOrder.withIndex()) {
                if (i == a1.animalID) {
                    p1 = index
                } else if (i == a2.animalID) {
                    p2 = index
                }
            }

            // Example with the array from getAllAnimals: ID 13 at index 1 against ID 8 at index 2
            // gives -1, so 13 comes first.
            return when {
                p1 > p2 -> 1
                p1 < p2 -> -1
                else -> 0
            }
        }
    }
}
