/*
 * Shows one product's details loaded from the local database. newInstance packs a search result's
 * ids and titles into fragment arguments, and onCreateView reads them back, binds the views and
 * loads the product and its related packagings through the injected DBHandler. initProduct then
 * fills the labels, builds an accordion of HTML sections and lists the related packagings. Each
 * accordion header toggles its WebView through expand and collapse, which animate the view's
 * height and arrow rotation together. onClick handles scroll-to-top, share actions and opening a
 * related packaging as a new ProductFragment, while canGoBack closes the share overlay before back
 * navigation is allowed.
 */
package dk.cytato.vif

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.ValueAnimator

import dk.cytato.amkotlinutil.extensions.afterLatestMeasured
import dk.cytato.vif.managers.TrackingEvent
import dk.cytato.vif.managers.TrackingManager
import dk.cytato.vif.model.DBHandler
import dk.cytato.vif.model.Product
import dk.cytato.vif.model.SearchResult
import dk.cytato.vif.model.Statics
import dk.cytato.vif.views.AccordionButton
import dk.cytato.vif.views.FontTextView
import dk.cytato.vif.views.FontTextViewBold

import org.koin.core.KoinComponent
import org.koin.core.inject

class ProductFragment : SuperFragment(), View.OnClickListener, KoinComponent {
    companion object {
        /**
         * Stores the four SearchResult values under the same keys that onCreateView reads back, so
         * a key changed on one side only makes the fragment fall back to defaults.
         */
        fun newInstance(searchResult: SearchResult): ProductFragment {
            val args = Bundle()

            args.putInt("productID", searchResult.productID)
            args.putString("productTitle", searchResult.productTitle)
            args.putInt("FSID", searchResult.fsid)
            args.putString("packagingTitle", searchResult.packagingTitle)

            val productFragment = ProductFragment()
            productFragment.arguments = args
            return productFragment
        }
    }

    private val trackingManager: TrackingManager by inject()
    private val dbHandler: DBHandler by inject()

    /**
     * Set from searchRelated in onCreateView before initProduct runs; initProduct dereferences it
     * with !!, so that order must be kept.
     */
    private var packagings: ArrayList<SearchResult>? = null

    private var product: Product? = null
    private var fsid: Int = 0
    private var productID: Int = 0
    private var productTitle: String = ""
    private var packagingTitle: String = ""
    private var backButton: ImageView? = null
    /**
     * Host activity, used for the loading spinner, back navigation, pushing fragments and as the
     * Context for views and dosing text.
     */
    private var ma: MainActivity? = null
    private var otherProductsHeader: View? = null
    private var productTitleLabel: FontTextViewBold? = null
    private var productActiveDrug: FontTextViewBold? = null
    private var productCompany: FontTextViewBold? = null
    private var productDescriptionLabel: FontTextView? = null
    private var productPackagingLabel: FontTextViewBold? = null
    private var productInfoWrapper: LinearLayout? = null
    private var productSpinnerWrapper: RelativeLayout? = null
    private var otherProductsWrapper: LinearLayout? = null
    private var productShareBackground: View? = null
    private var scrollView: ScrollView? = null
    private var screenTitle: FontTextViewBold? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        super.createView(inflater, container, R.layout.fragment_product)

        ma = activity as MainActivity?

        val args = arguments

        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when
        // arguments itself is null; a missing "FSID" key gives 0.
        this.fsid = args?.getInt("FSID") ?: -1
        this.productID = args?.getInt("productID") ?: -1
        this.productTitle = args?.getString("productTitle") ?: ""


        this.packagingTitle = args?.getString("packagingTitle") ?: ""


        this.productTitleLabel = rootView.findViewById(R.id.productTitle)
        this.productActiveDrug = rootView.findViewById(R.id.productActiveDrug)
        this.productCompany = rootView.findViewById(R.id.productCompany)
        this.productDescriptionLabel = rootView.findViewById(R.id.productDescription)
        this.productPackagingLabel = rootView.findViewById(R.id.productPackaging)
        this.productInfoWrapper = rootView.findViewById(R.id.productInfoWrapper)
        this.productSpinnerWrapper = rootView.findViewById(R.id.productSpinnerWrapper)
        this.otherProductsWrapper = rootView.findViewById(R.id.productOtherProductsWrapper)
        this.otherProductsHeader = rootView.findViewById(R.id.productOtherProductsHeader)
        val toTopResizeView = rootView.findViewById<View>(R.id.productToTop)
        // This fragment is the click listener for this view, the overlay and the two share
        // buttons, and onClick tells them apart by view id.
        toTopResizeView.setOnClickListener(this)
        productShareBackground = rootView.findViewById(R.id.productShareBackground)
        productShareBackground?.setOnClickListener(this)
        rootView.findViewById<View>(R.id.productShareSMS).setOnClickListener(this)
        rootView.findViewById<View>(R.id.productShareEmail).setOnClickListener(this)


        this.screenTitle = rootView.findViewById(R.id.screenTitle)
        this.backButton = rootView.findViewById(R.id.subMenuHeaderBackButton)
        this.scrollView = rootView.findViewById(R.id.productScroller)

        this.backButton?.setOnClickListener { ma?.onBackPressed() }

        // Both database reads run synchronously between showing and hiding the spinner, so product
        // and packagings are set before initProduct reads them.
        ma?.showSpinner()
        // May return null; initProduct then leaves all content empty but still hides the in-layout
        // spinner.
        product = dbHandler.getProduct(productID, fsid)
        packagings = dbHandler.searchRelated(productID, fsid)
        initProduct()
        ma?.hideSpinner()

        return rootView
    }

    private fun initProduct() {
        // Content is filled only when a product was found and the fragment is still attached,
        // since getString, resources and layoutInflater need an attached fragment.
        product?.let { initProduct ->
            if (isAdded) {
                screenTitle?.text = productTitle
                productTitleLabel?.text = initProduct.name
                productActiveDrug?.text = initProduct.aktivtstof
                productCompany?.text = initProduct.company
                productDescriptionLabel!!.text = Html.fromHtml(initProduct.presentation)
                productPackagingLabel!!.text = initProduct.formStrength

                // Init accordion
                // headers and contents are kept in two parallel lists
                val headers = ArrayList<String>()
                // Parallel to headers: index i in one list belongs to index i in the other, and
                // the loop below relies on both having the same size.
                val contentStrings = ArrayList<String>()

                //get string from dosering and set the default info
                var itemContent: String? = initProduct.getDosingComponents(ma!!)
                // The dosing section is added whenever the string is non-null, so an empty string
                // still makes a section; the sections below use isValid and skip empty strings
                // too.
                if (itemContent != null) {
                    headers.add(getString(R.string.product_accordian_heading_one))
                    contentStrings.add(itemContent)
                }

                //check and apply virkningsmekanisme field as info
                if (isValid(initProduct.virkningsmekanismer)) {
                    // Each optional section keeps this fixed order but is skipped when its field
                    // is blank, e.g. with only indications and cave set (and no dosing) headers
                    // become ["Indikationer", "Cave"]. The ?: "" fallback never applies after
                    // isValid; it only narrows the nullable type.
                    headers.add("Virkningsmekanismer/egenskaber")
                    itemContent = initProduct.virkningsmekanismer ?: ""
                    contentStrings.add(itemContent)
                }


                //check and apply indications field as info
                if (isValid(initProduct.indications)) {
                    headers.add("Indikationer")
                    itemContent = initProduct.indications ?: ""
                    contentStrings.add(itemContent)
                }

                //check and apply side effects field as info
                if (isValid(initProduct.sideEffects)) {
                    headers.add("Bivirkninger")
                    itemContent = initProduct.sideEffects ?: ""
                    contentStrings.add(itemContent)
                }

                //check and apply contraindications field as info
                if (isValid(initProduct.kontraindikationer)) {
                    headers.add("Kontraindikationer")
                    itemContent = initProduct.kontraindikationer ?: ""
                    contentStrings.add(itemContent)
                }

                //check and apply interactions field as info
                if (isValid(initProduct.interactions)) {
                    headers.add("Interaktioner")
                    itemContent = initProduct.interactions ?: ""
                    contentStrings.add(itemContent)
                }
                //check and apply pregnancy field as info
                if (isValid(initProduct.draegtighed)) {
                    headers.add(resources.getString(R.string.productPregnancyTitle))
                    itemContent = initProduct.draegtighed ?: ""
                    contentStrings.add(itemContent)
                }
                //check and apply cave field as info
                if (isValid(initProduct.cave)) {
                    headers.add("Cave")
                    itemContent = initProduct.cave ?: ""
                    contentStrings.add(itemContent)
                }
                //check and apply product remark field as info
                if (isValid(initProduct.productRemark)) {
                    headers.add(resources.getString(R.string.productRemarkTitle))
                    itemContent = initProduct.productRemark ?: ""
                    contentStrings.add(itemContent)
                }

                // Apply/Create views for accordian
                val lastIndex = headers.lastIndex
                // One accordion row per header; with no sections lastIndex is -1 and the loop does
                // not run.
                for (i in 0 until headers.size) {
                    val accordionButton = AccordionButton(ma)

                    // Inflated without a parent so it can be added to productInfoWrapper further
                    // down.
                    accordionButton.view = layoutInflater.inflate(R.layout.product_menu_header, null, false)

                    val webview = accordionButton.view.findViewById<WebView>(R.id.product_menu_webview)
                    val headerLabel = accordionButton.view.findViewById<FontTextView>(R.id.product_menu_header_label)
                    val dividerView = accordionButton.view.findViewById<View>(R.id.product_menu_divider)

                    // Removes last divider margins
                    if (i == lastIndex) {
                        // Only the last row's divider loses its margins, so the list ends without
                        // extra spacing below.
                        val params = dividerView.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, 0, 0, 0)
                        dividerView.layoutParams = params
                    }


                    // Each section becomes a full HTML page: the shared stylesheet, a viewport
                    // fixed at the screen width with scale locked to 1.0, and the section text as
                    // body, e.g. a width of 1080 gives content='width=1080,initial-scale=1.0,...'.
                    val stylesheet = Statics.getStyleSheet()
                    val width = Statics.getScreenWidth(ma!!)
                    var html = "<html><head>$stylesheet"
                    html += "<meta name='viewport' content='width=$width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>"
                    html += "</head><body>${contentStrings[i]}</body></html>"

                    // Hide the web view once it has been measured; it is shown again when expanded
                    webview.afterLatestMeasured {
                        webview.visibility = View.GONE
                    }
                    // Null base URL and an explicit UTF-8 charset let non-ASCII text in the
                    // section HTML render correctly.
                    webview.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null)

                    headerLabel.text = headers[i]

                    // set up expanded button data for animation
                    productInfoWrapper!!.addView(accordionButton.view)
                    // Every row starts collapsed; the click handler flips isExpanded before
                    // starting the animation, so a second tap mid-animation starts the opposite
                    // animation.
                    accordionButton.isExpanded = false
                    accordionButton.view.setOnClickListener {
                        if (accordionButton.isExpanded) {
                            accordionButton.isExpanded = false
                            collapse(webview, accordionButton)
                        } else {
                            accordionButton.isExpanded = true
                            // expanding the last element scrolls down to the bottom
                            expand(webview, accordionButton, (i == lastIndex), scrollView, headers[i])
                        }
                    }
                }

                // Set up pack sizes. If they exist.
                if (packagings!!.size > 0) {
                    // The related-packaging header and list are shown only when searchRelated
                    // returned at least one entry, and are hidden in the else branch.
                    otherProductsHeader!!.visibility = View.VISIBLE
                    otherProductsWrapper!!.visibility = View.VISIBLE

                    // Add views for produkt
                    for (p in packagings!!) {
                        // One list row per related packaging, showing its product title, form
                        // strength and strength title.
                        val view = layoutInflater.inflate(R.layout.product_list_item, null, false)

                        val titleView = view.findViewById<FontTextViewBold>(R.id.product_list_item_title)
                        val subTitle = view.findViewById<FontTextView>(R.id.product_list_item_packagingTitle)
                        val formStrength = view.findViewById<FontTextView>(R.id.product_list_item_formStrength)
                        val colorIndicator = view.findViewById<View>(R.id.product_list_item_colorview)
                        val seperator = view.findViewById<View>(R.id.product_list_item_seperator)
                        seperator.visibility = View.VISIBLE

                        titleView.text = p.productTitle
                        subTitle.text = p.formStrengthForm
                        formStrength.text = p.strengthTitle
                        // newProduct is checked first, so an entry flagged both new and dead shows
                        // green; neither flag gives a transparent indicator.
                        if (p.newProduct) {
                            colorIndicator.setBackgroundColor(resources.getColor(R.color.productIndicatorGreen))
                        } else if (p.deadProduct) {
                            colorIndicator.setBackgroundColor(resources.getColor(R.color.productIndicatorRed))
                        } else {
                            colorIndicator.setBackgroundColor(resources.getColor(R.color.transparent))
                        }

                        // The SearchResult is kept on the row so onClick can cast the tag back and
                        // open that packaging.
                        view.tag = p

                        // onClick reaches this row through the R.id.product_list_item branch, so
                        // the row layout's root view must carry that id.
                        view.setOnClickListener(this)

                        otherProductsWrapper!!.addView(view)
                    }
                } else {
                    otherProductsHeader!!.visibility = View.GONE
                    otherProductsWrapper!!.visibility = View.GONE
                }

            }
        }

        // Runs whether or not a product was loaded, so the in-layout spinner is hidden after every
        // call.
        productSpinnerWrapper!!.visibility = View.GONE
    }

    /**
     * True only for a non-null, non-empty string; whitespace such as " " still counts as valid and
     * creates a section.
     */
    private fun isValid(string: String?): Boolean {
        if (string != null && string != "") {
            return true
        }
        return false
    }

    /*
    Click handling for "to top", share buttons and the list of alternative products.
     */
    override fun onClick(v: View) {
        // Dispatches on the id of the tapped view, matching the listeners registered in
        // onCreateView and initProduct.
        when (v.id) {
            R.id.productToTop -> {
                scrollView?.smoothScrollTo(0, 0)
            }
            // Tapping the dimmed share background hides the share overlay.
            R.id.productShareBackground -> productShareBackground!!.visibility = View.GONE
            R.id.productShareEmail -> {
                // Email share: an ACTION_SEND intent typed text/html whose subject is the screen
                // title and whose body, built as HTML and converted with Html.fromHtml, lists
                // name, aktivtstof and company followed by a product link keyed by productID and
                // store links.
                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                shareIntent.type = "text/html"
                shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, productTitle)
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, productTitle)

                var shareBody: String = "<html><body><p>" + product!!.name.toString() + "</p><p>" + product!!.aktivtstof.toString() + "</p><p>" + product!!.company + "</p></br>"
                shareBody += "Se produktet her: <a href='www.vetproducts.example/produkt.aspx?produktid=" + productID + "'>www.vetproducts.example/produkt.aspx?produktid=" + productID + "</a><br></br>"
                shareBody += "Download app'en her: <a href='https://play.google.com/store/apps/details?id=PLAY_STORE_APP_ID'>Google Play</a> og <a href='https://itunes.apple.com/us/app/APP_NAME/idAPP_STORE_APP_ID'>Appstore</a></body></html>"

                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(shareBody))
                // Attaches the app's logo_front drawable as an android.resource URI built from the
                // activity's package name.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://" + ma!!.packageName + "/drawable/" + "logo_front"))
                try {
                    // Shown through a chooser; any exception from starting it is caught and
                    // ignored, so the tap then has no visible effect.
                    startActivity(Intent.createChooser(shareIntent, "Send Email"))
                } catch (ex: Exception) {
                }

            }
            R.id.productShareSMS -> {
                // SMS share opens an sms: URI with ACTION_VIEW and passes plain, newline-separated
                // text in the "sms_body" extra.
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse("sms:")
                var smsBody: String? = product!!.name.toString() + "\n" + product!!.aktivtstof.toString() + "\n" + product!!.company + "\n"
                smsBody += "Se produktet her: www.vetproducts.example/produkt.aspx?produktid=" + productID
                sendIntent.putExtra("sms_body", smsBody)
                try {
                    startActivity(sendIntent)
                } catch (ex: Exception) {
                }
            }

            R.id.product_list_item -> {
                // The tag was set to the row's SearchResult in initProduct; the chosen packaging
                // opens as a new ProductFragment on top of this one.
                val searchResult = v.tag as SearchResult
                ma?.pushFragment(newInstance(searchResult), false, false)
            }
        }
    }

    /**
     * While the share overlay is visible, the first back press only hides it and returns false;
     * the next press returns true. When the fragment is detached, the overlay check is skipped.
     */
    override fun canGoBack(): Boolean {
        if (isAdded) {

            if (productShareBackground!!.visibility == View.VISIBLE) {
                productShareBackground!!.visibility = View.GONE
                return false
            }
        }
        ma?.hideSpinner()
        return true
    }

    /*
    Accordion handler functions
     */

    private fun expand(v: View, accordionButton: AccordionButton, lastElement: Boolean = false, scrollView: ScrollView?, menuTitle: String) {
        // Logs the expansion with the section's header text before animating.
        trackingManager.trackEvent(TrackingEvent.ExpandAccordion(menuTitle))
        v.visibility = View.VISIBLE
        // Measured at its parent's width, with its height left to its content.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val webviewHeight = v.measuredHeight
        // Target height: if contentHeight is 0 and the web view measures 400, the result is 400;
        // if contentHeight is 200 it is 600; if contentHeight is 500 it stays 500.
        val contentHeight = accordionButton.contentHeight + if (accordionButton.contentHeight < webviewHeight) webviewHeight else 0 // Add the web view height when it exceeds the content height
        // Each animation frame writes the current value into the web view's layout height, growing
        // it from 0 to the target.
        val animation = ValueAnimator.ofInt(0, contentHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = v.layoutParams
                layoutParams.height = value
                v.layoutParams = layoutParams
            }
        }

        // Arrow
        val rotateAnimation = ObjectAnimator.ofFloat(accordionButton.view.findViewById<ImageView>(R.id.product_menu_header_arrow), "rotation", -180.0f)

        // Run both animations
        val set = AnimatorSet()
        // Height and arrow animate together over 300 ms, with the arrow turning to -180 degrees.
        set.playTogether(animation, rotateAnimation)
        set.setDuration(300).start()

        // If this is the last element - scroll to bottom
        rotateAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // Only the last section scrolls, and only after the arrow animation ends, when the
            // expanded content is laid out at full height; the target is the scroll view's bottom
            // edge.
            override fun onAnimationEnd(animation: Animator?) {
                if (lastElement) {
                    scrollView?.smoothScrollTo(0, (scrollView?.bottom ?: 0))
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
    }

    private fun collapse(v: View, accordionButton: AccordionButton) {
        // Reuses the measuredHeight recorded by expand, so the start height matches the height
        // expand animated to.
        val webviewHeight = v.measuredHeight
        val contentHeight = accordionButton.contentHeight + if (accordionButton.contentHeight < webviewHeight) webviewHeight else 0 // Add the web view height when it exceeds the content height
        // Shrinks the layout height to 0 instead of setting the view GONE, so the web view stays
        // VISIBLE at zero height.
        val animation = ValueAnimator.ofInt(contentHeight, 0).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = v.layoutParams
                layoutParams.height = value
                v.layoutParams = layoutParams
            }
        }

        // Arrow
        val rotateAnimation = ObjectAnimator.ofFloat(accordionButton.view.findViewById<ImageView>(R.id.product_menu_header_arrow), "rotation", 0.0f)

        // Run both animations
        val set = AnimatorSet()
        set.playTogether(animation, rotateAnimation)
        set.setDuration(300).start()
    }

    /**
     * This screen does not use the navigation drawer.
     */
    override fun hasDrawer(): Boolean = false
    /**
     * Fixed screen name that does not change with the product shown.
     */
    override fun screenName() = "Produkt (Android)"
}
