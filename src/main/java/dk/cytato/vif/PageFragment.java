/*
 * Shows one content page, chosen by the page type stored in the fragment arguments, as two
 * side-by-side panels that slide horizontally. onCreateView fills the first panel (viewWrapper)
 * and the second panel (view2) either from bundled text files and a calculator (the Converter
 * type) or from the JSON page structure, where the number of components decides the layout. It
 * then sets activeView to 0 and calls switchTabs, which animates both panels' translationX and
 * re-enables touch scrolling when the animation ends. onClick sends the tab buttons to switchTabs,
 * and the contact buttons to external intents built from text views filled during view creation.
 * onCreateView reads the page type from the arguments that newInstance stores, so the fragment
 * relies on being created through it.
 */
package dk.cytato.vif;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import dk.cytato.vif.model.Calculator;
import dk.cytato.vif.model.J;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.FontButton;
import dk.cytato.vif.views.FontTextViewBold;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One OnClickListener implementation serves the two tab buttons and the three contact buttons, and
 * onClick tells them apart by view id.
 */
public class PageFragment extends SuperFragment implements OnClickListener {
    
    private Button tabButton1, tabButton2;
    private RelativeLayout pageWrapper, subMenuHeader, viewWrapper;
    private LinearLayout indexWrapper;
    /**
     * Selected panel: 0 for the first panel, 1 for the second. onCreateView and onClick set it
     * before calling switchTabs, which reads it to decide the direction of the slide.
     */
    private int activeView;
    /**
     * Maps each generated index button to the page view it scrolls to. The index click handlers
     * look up the clicked View itself as the key, so every button must be put here before it can
     * be clicked.
     */
    private HashMap<Button, View> indexButtons;
    /**
     * Built only for the Converter page type, by setupCalculator.
     */
    private Calculator calculator;
    /**
     * JSON object for the page, taken from the structure. It stays null for Converter and for
     * unknown types, and that null is what skips the JSON-driven layout block in onCreateView.
     */
    private JSONObject component;
    /**
     * Second panel. Depending on the page it holds the calculator, the contact view or the second
     * of two components.
     */
    private LinearLayout view2;
    private ScrollView pageScroller;
    private View tabBar;
    /**
     * Returned by screenName(). It stays null when the page type matches no case.
     */
    private String screenName;
    /**
     * Starts false, so the scroller swallows touches until the first tab animation ends. Both
     * animation-end handlers set it true.
     */
    private boolean scrollingEnabled;
    private MainActivity ma;
    /**
     * The four contact text views are assigned only when the page has more than two components.
     * The contact cases in onClick read their text to build intents.
     */
    private TextView address;
    private TextView zip;
    private TextView mail;
    private TextView phone;
    private ImageView menuButton;
    
    /**
     * Stores the page type as a Serializable under "pageType", the key onCreateView reads it back
     * from.
     */
    public static final PageFragment newInstance(Statics.PageType pType) {
        
        PageFragment pageFragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageType", pType);
        pageFragment.setArguments(bundle);
        
        return pageFragment;
    }
    
    /**
     * Android recreates fragments through a public no-argument constructor, so the page type
     * travels in the arguments bundle and not as a constructor parameter.
     */
    public PageFragment() {
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // Every lookup below goes through this.rootView, so this inflation step has to come first.
        createView(inflater, container, R.layout.fragment_page);
        
        this.ma = (MainActivity) this.getActivity();
        
        Statics.PageType pageType = (Statics.PageType) getArguments().getSerializable("pageType");
        JSONObject structure = Statics.getStructure(this.ma);
        // First-panel container. Each page view built below is appended to it in order, which also
        // gives the top offsets the index buttons scroll to.
        LinearLayout view = this.rootView.findViewById(R.id.pageView1);
        view2 = this.rootView.findViewById(R.id.pageView2);
        pageWrapper = this.rootView.findViewById(R.id.pageWrapper);
        indexWrapper = this.rootView.findViewById(R.id.indexWrapper);
        viewWrapper = this.rootView.findViewById(R.id.viewWrapper);
        pageScroller = this.rootView.findViewById(R.id.pageScroller);
        LinearLayout indexViewWrapperLeft = this.rootView.findViewById(R.id.indexViewWrapperLeft);
        LinearLayout indexViewWrapperRight = this.rootView.findViewById(R.id.indexViewWrapperRight);
        subMenuHeader = this.rootView.findViewById(R.id.subMenuHeader);
        
        tabBar = this.rootView.findViewById(R.id.tabBar);
        tabButton1 = this.rootView.findViewById(R.id.tabButton1);
        tabButton2 = this.rootView.findViewById(R.id.tabButton2);
        FontTextViewBold indexTitle = this.rootView.findViewById(R.id.indexTitle);
        
        menuButton = this.rootView.findViewById(R.id.pageFragmentMenuImageView);
        
        tabButton1.setOnClickListener(this);
        tabButton2.setOnClickListener(this);
        
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PageFragment.this.ma.openDrawer();
            }
        });
        
        // Touches are swallowed while scrolling is disabled
        pageScroller.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                
                // Returning true consumes the touch, so the ScrollView never receives it and
                // cannot be dragged while scrolling is disabled.
                return !scrollingEnabled;
            }
        });
        
        indexButtons = new HashMap<Button, View>();
        
        switch (pageType) {
            // Builds seven title/body pairs from string resources and bundled text files read
            // through Statics.readFileNamed. component stays null here, so the JSON block after
            // the switch is skipped for this type.
            case Converter:
                this.screenName = "Desinfektion (Android)";
                ArrayList<HashMap<String, String>> components = new ArrayList<HashMap<String, String>>();
                String title, text;
                
                // setup weight units
                HashMap<String, String> uMap = new HashMap<String, String>();
                title = getString(R.string.calcWeightUnits);
                text = Statics.readFileNamed(ma, "vaegtenheder");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup volume
                uMap = new HashMap<String, String>();
                title = "Rumfang";
                text = Statics.readFileNamed(ma, "rumfang");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup parts per million
                uMap = new HashMap<String, String>();
                title = "Parts per million (ppm)";
                text = Statics.readFileNamed(ma, "partspermillion");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup length
                uMap = new HashMap<String, String>();
                title = getString(R.string.calcLength);
                text = Statics.readFileNamed(ma, "laengdemaal");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup energy
                uMap = new HashMap<String, String>();
                title = "Energi";
                text = Statics.readFileNamed(ma, "energi");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup temp
                uMap = new HashMap<String, String>();
                title = "Temperaturer";
                text = Statics.readFileNamed(ma, "temperaturer");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                // setup bodyweight
                uMap = new HashMap<String, String>();
                title = getString(R.string.calcBodyWeight);
                text = Statics.readFileNamed(ma, "legemsvaegt");
                
                uMap.put("title", title);
                uMap.put("body", text);
                components.add(uMap);
                
                tabButton1.setText(getString(R.string.pagePassiveCalculator));
                tabButton2.setText(getString(R.string.pageActiveCalculator));
                // Places the second panel one screen width to the right, so it starts off screen
                // before switchTabs runs.
                ViewHelper.setTranslationX(view2, Statics.getScreenWidth(this.ma));
                
                // Each pair gets an index button and a web view in the first panel. Buttons
                // alternate between two columns by index parity: with seven pairs, indices 0, 2, 4
                // and 6 go left and 1, 3 and 5 go right.
                for (int i = 0; i < components.size(); i++) {
                    HashMap<String, String> component = components.get(i);
                    title = component.get("title");
                    text = component.get("body");
                    
                    FontButton pageIndexButton = new FontButton(this.ma);
                    pageIndexButton.setText(title);
                    pageIndexButton.setTextSize(13);
                    pageIndexButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    pageIndexButton.setCompoundDrawablePadding(20);
                    pageIndexButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.page_bullet, 0, 0, 0);
                    // Resource id 0 removes the button background, so only the bullet drawable and
                    // the text are drawn.
                    pageIndexButton.setBackgroundResource(0);
                    
                    View indexView = inflater.inflate(R.layout.page_index_view, null, false);
                    WebView indexWebView = indexView.findViewById(R.id.pageWebView);
                    
                    indexButtons.put(pageIndexButton, indexView);
                    
                    pageIndexButton.setOnClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            
                            // Target offset inside the scroller: the wrapper's top, plus the
                            // height of the index block above the pages, plus the page view's top
                            // inside its container. For example, 100 + 400 + 1200 scrolls to 1700.
                            // These values are read at click time, after layout has run.
                            int scrollTop = pageWrapper.getTop() + indexWrapper.getHeight() + indexButtons.get(v).getTop();
                            pageScroller.smoothScrollTo(0, scrollTop);
                        }
                    });
                    
                    if (i % 2 == 0) {
                        indexViewWrapperLeft.addView(pageIndexButton);
                    } else {
                        indexViewWrapperRight.addView(pageIndexButton);
                    }
                    
                    // The HTML puts the title in an h3 before the body and fixes the viewport
                    // width to the screen width with scaling locked at 1. The stylesheet comes
                    // from Statics.getStyleSheet, unlike the JSON pages, which inline theirs.
                    indexWebView.loadDataWithBaseURL(
                            null,
                            "<html><head>"
                                    + Statics.getStyleSheet()
                                    + "<meta name='viewport' content='width="
                                    + Statics.getScreenWidth(ma)
                                    + ",initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>"
                                    + "</head><body><h3>" + title + "</h3>" + text
                                    + "</body></html>", "text/html; charset=utf-8", "utf-8", null);
                    
                    view.addView(indexView);
                }
                
                // The calculator goes into view2, so the second tab shows it.
                setupCalculator(this.rootView);
                
                break;
            case About:
                // The About, Desinfection and Poisoning types each take their own object out of
                // the shared structure and leave the layout to the component block below.
                this.component = J.getObject("about", structure);
                this.screenName = "Om VIF og MTD (Android)";
                break;
            case Desinfection:
                this.component = J.getObject("desinfection", structure);
                this.screenName = "Desinfektion (Android)";
                break;
            case Poisoning:
                this.component = J.getObject("poisoning", structure);
                this.screenName = "Forgiftninger (Android)";
                break;
            default:
                break;
        }
        
        // Only the JSON-driven page types reach this block. The number of components decides the
        // layout: more than two gives an index plus a contact tab, exactly two gives one component
        // per tab, and otherwise the first component is shown alone with no tab bar.
        if (this.component != null) {
            
            JSONArray components = J.getArray("components", this.component);
            
            if (components.length() > 2) {
                
                tabBar.setVisibility(View.VISIBLE);
                
                String componentTitle;
                
                // With more than two components, tab one carries the page's own title and tab two
                // carries the contact title.
                componentTitle = J.getString("title", this.component);
                tabButton1.setText(componentTitle);
                tabButton1.setTextSize(12);
                
                for (int i = 0; i < components.length(); i++) {
                    
                    JSONObject component = J.getObject(components, i);
                    
                    componentTitle = J.getString("title", this.component);
                    indexTitle.setVisibility(View.VISIBLE);
                    indexTitle.setText(componentTitle);
                    
                    String title = J.getString("title", component);
                    
                    FontButton pageIndexButton = new FontButton(this.ma);
                    // Clearing the transformation method stops the button from changing the text,
                    // for example into all caps, so component titles keep their case.
                    pageIndexButton.setTransformationMethod(null);
                    pageIndexButton.setText(title);
                    pageIndexButton.setTextSize(13);
                    pageIndexButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    pageIndexButton.setCompoundDrawablePadding(20);
                    pageIndexButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.page_bullet, 0, 0, 0);
                    pageIndexButton.setBackgroundResource(0);
                    
                    View indexView = inflater.inflate(R.layout.page_index_view, null, false);
                    WebView indexWebView = indexView.findViewById(R.id.pageWebView);
                    
                    indexButtons.put(pageIndexButton, indexView);
                    
                    pageIndexButton.setOnClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            
                            int scrollTop = pageWrapper.getTop() + indexWrapper.getHeight() + indexButtons.get(v).getTop();
                            pageScroller.smoothScrollTo(0, scrollTop);
                        }
                    });
                    
                    if (i % 2 == 0) {
                        indexViewWrapperLeft.addView(pageIndexButton);
                    } else {
                        indexViewWrapperRight.addView(pageIndexButton);
                    }
                    
                    // Same page shell as the Converter branch, but with an inline stylesheet at a
                    // 12px body font.
                    indexWebView.loadDataWithBaseURL(
                            null,
                            "<html><head><style type='text/css'>body{color:#000;font-family: Verdana, arial; font-size:12px; line-height:14px; padding:10px;}p{margin-bottom:10px;}a{color:#000;text-decoration:underline;}table tr th, table tr td{font-size:12px;padding:10px;}table tr.odd td{background-color:#eeeeee;}table{margin:0px -10px; width:300px;}table thead td{background-color:#4d4d4d;color:#fff;}table.groen-border {margin-bottom:20px;}table.groen-border td.caption{ background:#7AB831; color:#fff;  border: 1px solid #7AB831 !important;font-weight:bold;border-bottom:0px !important;}table.groen-border td{border-top:1px #bebebf solid; border-right:1px #bebebf solid;font-size:11px; padding:8px;}table.groen-border td:first-child{ border-left:1px #bebebf solid;}table.groen-border tr.last td{border-bottom:1px #bebebf solid;}table.groen-border tr.odd td{background-color:#eeeeee;}table.groen-border.ppm td{padding:2px; font-size:10px;}</style>"
                                    + "<meta name='viewport' content='width="
                                    + Statics.getScreenWidth(ma)
                                    + ",initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>"
                                    + "</head><body><h3>" + J.getString("title", component) + "</h3>"
                                    + J.getString("body", component) + "</body></html>", "text/html; charset=utf-8",
                            "utf-8", null);
                    
                    view.addView(indexView);
                    
                }
                
                // Hidden here. switchTabs with activeView 0 then slides it to the right and sets
                // it to GONE when the animation ends.
                this.view2.setVisibility(View.INVISIBLE);
                
                // Contact data comes from a top-level "contact" object in the structure, not from
                // the page's component list.
                JSONObject contact = J.getObject("contact", structure);
                tabButton2.setText(J.getString("title", contact));
                
                // The three action buttons in the contact view route to this fragment's onClick,
                // where their ids pick navigation, mail or dial.
                View contactView = inflater.inflate(R.layout.fragment_contact, null, false);
                contactView.findViewById(R.id.contactNavigate).setOnClickListener(this);
                contactView.findViewById(R.id.contactMail).setOnClickListener(this);
                contactView.findViewById(R.id.contactCall).setOnClickListener(this);
                
                String contactTitle = J.getString("title", contact);
                String contactBody = J.getString("body", contact);
                String contactAddress = J.getString("address", contact);
                // The "city" value is shown in the view kept as zip, and that text is appended to
                // the navigation query.
                String contactZip = J.getString("city", contact);
                String contactMail = J.getString("mail", contact);
                String contactPhone = J.getString("phone", contact);
                
                ((TextView) contactView.findViewById(R.id.contactTitleView)).setText(contactTitle);
                
                WebView contactWebView = contactView.findViewById(R.id.contactWebView);
                contactWebView.getSettings().setDefaultTextEncodingName("utf-8");
                contactWebView.loadDataWithBaseURL(null, contactBody, "text/html; charset=utf-8", "utf-8", null);
                
                // Kept in fields because onClick builds its intents from whatever text these views
                // hold when a button is tapped.
                this.address = contactView.findViewById(R.id.contactAddress);
                this.address.setText(contactAddress);
                
                this.zip = contactView.findViewById(R.id.contactZip);
                this.zip.setText(contactZip);
                
                this.mail = contactView.findViewById(R.id.contactMailAddress);
                this.mail.setText(contactMail);
                
                this.phone = contactView.findViewById(R.id.contactPhoneNumber);
                this.phone.setText(contactPhone);
                
                this.view2.addView(contactView);
                
            } else if (components.length() == 2) {
                JSONObject component1 = J.getObject(components, 0);
                JSONObject component2 = J.getObject(components, 1);
                
                tabBar.setVisibility(View.VISIBLE);
                
                tabButton1.setText(J.getString("title", component1));
                
                tabButton2.setText(J.getString("title", component2));
                
                View indexView1 = inflater.inflate(R.layout.page_index_view, null, false);
                WebView indexWebView1 = indexView1.findViewById(R.id.pageWebView);
                indexWebView1.loadDataWithBaseURL(
                        null,
                        "<html><head><style type='text/css'>body{color:#000;font-family: Verdana, arial; font-size:14px; line-height:16px; padding:10px;}p{margin-bottom:10px;}a{color:#000;text-decoration:underline;}table tr th, table tr td{font-size:12px;padding:10px;}table tr.odd td{background-color:#eeeeee;}table{margin:0px -10px; width:300px;}table thead td{background-color:#4d4d4d;color:#fff;}table.groen-border {margin-bottom:20px;}table.groen-border td.caption, table.groen-border th.caption{ background:#7AB831; color:#fff;  border: 1px solid #7AB831 !important;font-weight:bold;border-bottom:0px !important;}table.groen-border td{border-top:1px #bebebf solid; border-right:1px #bebebf solid;font-size:11px; padding:8px;}table.groen-border td:first-child{ border-left:1px #bebebf solid;}table.groen-border tr.last td{border-bottom:1px #bebebf solid;}table.groen-border tr.odd td{background-color:#eeeeee;}table.groen-border.ppm td{padding:2px; font-size:10px;}</style>"
                                + "<meta name='viewport' content='width="
                                + Statics.getScreenWidth(ma)
                                + ",initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>"
                                + "</head><body><h3>" + J.getString("title", component1) + "</h3>"
                                + J.getString("body", component1) + "</body></html>", "text/html; charset=utf-8",
                        "utf-8", null);
                view.addView(indexView1);
                
                View indexView2 = inflater.inflate(R.layout.page_index_view, null, false);
                WebView indexWebView2 = indexView2.findViewById(R.id.pageWebView);
                indexWebView2.loadDataWithBaseURL(
                        null,
                        "<html><head><style type='text/css'>body{color:#000;font-family: Verdana, arial; font-size:14px; line-height:16px; padding:10px;}p{margin-bottom:10px;}a{color:#000;text-decoration:underline;}table tr th, table tr td{font-size:12px;padding:10px;}table tr.odd td{background-color:#eeeeee;}table{margin:0px -10px; width:300px;}table thead td{background-color:#4d4d4d;color:#fff;}table.groen-border {margin-bottom:20px;}table.groen-border td.caption, table.groen-border th.caption{ background:#7AB831; color:#fff;  border: 1px solid #7AB831 !important;font-weight:bold;border-bottom:0px !important;}table.groen-border td{border-top:1px #bebebf solid; border-right:1px #bebebf solid;font-size:11px; padding:8px;}table.groen-border td:first-child{ border-left:1px #bebebf solid;}table.groen-border tr.last td{border-bottom:1px #bebebf solid;}table.groen-border tr.odd td{background-color:#eeeeee;}table.groen-border.ppm td{padding:2px; font-size:10px;}</style>"
                                + "<meta name='viewport' content='width="
                                + Statics.getScreenWidth(ma)
                                + ",initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'>"
                                + "</head><body><h3>" + J.getString("title", component2) + "</h3>"
                                + J.getString("body", component2) + "</body></html>", "text/html; charset=utf-8",
                        "utf-8", null);
                
                this.view2.addView(indexView2);
                
            } else {
                
                JSONObject component = J.getObject(components, 0);
                
                tabBar.setVisibility(View.GONE);
                
                View indexView = inflater.inflate(R.layout.page_index_view, null, false);
                WebView indexWebView = indexView.findViewById(R.id.pageWebView);
                
                String html = "<html><head><style type='text/css'>body{color:#000000;font-family: Verdana, arial; font-size:14px; line-height:16px; padding:10px;}p{margin-bottom:10px;}a{color:#000000;text-decoration:underline;}table tr th, table tr td{font-size:12px;padding:10px;}table tr.odd td{background-color:#eeeeee;}table{margin:0px -10px; width:300px;}table thead td{background-color:#4d4d4d;color:#ffffff;}table.groen-border {margin-bottom:20px;}table.groen-border td.caption, table.groen-border th.caption{ background:#7AB831; color:#ffffff;  border: 1px solid #7AB831 !important;font-weight:bold;border-bottom:0px !important;}table.groen-border td{border-top:1px #bebebf solid; border-right:1px #bebebf solid;font-size:11px; padding:8px;}table.groen-border td:first-child{ border-left:1px #bebebf solid;}table.groen-border tr.last td{border-bottom:1px #bebebf solid;}table.groen-border tr.odd td{background-color:#eeeeee;}table.groen-border.ppm td{padding:2px; font-size:10px;}</style>"
                        + "<meta name='viewport' content='width="
                        + Statics.getScreenWidth(ma)
                        + ",initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no'></head><body><h3>"
                        + J.getString("title", component) + "</h3>" + J.getString("body", component)
                        + "</body></html>";
                
                indexWebView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
                
                view.addView(indexView);
            }
            
        }
        
        // Set the default view
        activeView = 0;
        
        switchTabs();
        
        return this.rootView;
    }
    
    /**
     * Inflates the calculator layout, sizes it once layout is known, adds it to view2 and hands
     * the view to a new Calculator. The fragment keeps that Calculator in a field.
     */
    private void setupCalculator(View rootView) {
        
        LayoutInflater li = this.getLayoutInflater(null);
        final View calculatorView = li.inflate(R.layout.active_calculator, null, false);
        
        // Size the calculator to the space left below the header and tab bar once laid out
        ViewTreeObserver vto = calculatorView.getViewTreeObserver();
        // The global layout callback runs after layout, when the bottoms of tabBar and
        // subMenuHeader are known. Height = screen height − tabBar bottom − subMenuHeader bottom −
        // 35dp. For example, 1920 − 300 − 150 − 105 (35dp at density 3) gives 1365.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                calculatorView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        Statics.getScreenHeight(ma) - tabBar.getBottom() - subMenuHeader.getBottom()
                                - Statics.pxFromDp(35, ma)));
                
                ViewTreeObserver obs = calculatorView.getViewTreeObserver();
                // The listener removes itself after its first run. Otherwise every layout pass,
                // including the one that setLayoutParams causes, would reset the height again.
                obs.removeOnGlobalLayoutListener(this);
            }
        });
        
        this.view2.addView(calculatorView);
        
        this.calculator = new Calculator(calculatorView, this.ma);
        
    }
    
    /**
     * Only acts when the second panel is selected. It jumps the scroller to the top and leaves
     * touch scrolling enabled.
     */
    @Override
    public void onResume() {
        
        super.onResume();
        
        // On the second tab, jump back to the top on resume. scrollingEnabled only gates touches,
        // and it stays true here, so touch scrolling goes on.
        if (activeView == 1) {
            scrollingEnabled = true;
            pageScroller.scrollTo(0, 0);
        }
    }
    
    /**
     * Slides the selected panel to translationX 0 and pushes the other panel one screen width off
     * screen: to the right for view2, to the left for viewWrapper. Both branches show the incoming
     * panel when the animation starts, then set the outgoing one to GONE, enable scrolling and
     * return to the top when it ends.
     */
    public void switchTabs() {
        
        if (activeView == 0) {
            
            // The selected tab gets the favourite colour with white text. The other tab gets a
            // transparent background with black text.
            tabButton1.setBackgroundColor(getResources().getColor(R.color.favoriteColor));
            tabButton1.setTextColor(getResources().getColor(R.color.white));
            tabButton2.setBackgroundColor(getResources().getColor(R.color.transparent));
            tabButton2.setTextColor(getResources().getColor(R.color.black));
            
            // Both translations run together with the animator's default duration, so the two
            // panels move as one strip.
            AnimatorSet s = new AnimatorSet();
            s.playTogether(
                    ObjectAnimator.ofFloat(viewWrapper, "translationX", 0f),
                    ObjectAnimator.ofFloat(view2, "translationX", Statics.getScreenWidth(this.ma))
                    
            );
            s.addListener(new Animator.AnimatorListener() {
                
                @Override
                public void onAnimationStart(Animator animation) {
                    
                    // Made visible at the start because an earlier switch to the second tab left
                    // it GONE, and a GONE view would not be drawn while sliding in.
                    viewWrapper.setVisibility(View.VISIBLE);
                    
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                    
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    
                    // Hides the second panel only after it has left the screen, then smoothly
                    // scrolls back to the top of the first panel.
                    view2.setVisibility(View.GONE);
                    scrollingEnabled = true;
                    pageScroller.smoothScrollTo(0, 0);
                    
                }
                
                @Override
                public void onAnimationCancel(Animator animation) {
                    
                }
            });
            
            s.start();
            
        } else {
            
            // view2 can be INVISIBLE (more than two components) or GONE (after a switch back to
            // the first tab). It has to be visible for its slide-in to be seen.
            if (view2.getVisibility() != View.VISIBLE) {
                view2.setVisibility(View.VISIBLE);
            }
            
            tabButton2.setBackgroundColor(getResources().getColor(R.color.favoriteColor));
            tabButton2.setTextColor(getResources().getColor(R.color.white));
            tabButton1.setBackgroundColor(getResources().getColor(R.color.transparent));
            tabButton1.setTextColor(getResources().getColor(R.color.black));
            
            AnimatorSet s = new AnimatorSet();
            s.playTogether(
                    ObjectAnimator.ofFloat(view2, "translationX", 0f),
                    ObjectAnimator.ofFloat(viewWrapper, "translationX", -Statics.getScreenWidth(this.ma))
                    
            );
            
            s.addListener(new Animator.AnimatorListener() {
                
                @Override
                public void onAnimationStart(Animator animation) {
                    
                    view2.setVisibility(View.VISIBLE);
                    
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                    
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    
                    // Hides the first panel once it is off screen, and jumps to the top at once
                    // instead of scrolling smoothly as the first branch does.
                    viewWrapper.setVisibility(View.GONE);
                    scrollingEnabled = true;
                    pageScroller.scrollTo(0, 0);
                }
                
                @Override
                public void onAnimationCancel(Animator animation) {
                    
                }
            });
            
            s.start();
            
        }
    }
    
    /**
     * Tab ids set activeView and animate. Contact ids start external activities built from the
     * current text of the contact views.
     */
    @Override
    public void onClick(View v) {
        
        String addressString, zipString;
        
        switch (v.getId()) {
            case R.id.tabButton1:
                activeView = 0;
                switchTabs();
                break;
            
            case R.id.tabButton2:
                activeView = 1;
                switchTabs();
                break;
            case R.id.contactNavigate:
                
                // Spaces become plus signs, and address and city are joined with a plus into a
                // navigation query. For example, "Ab Cd 1" and "1234 Ef" give
                // "google.navigation:q=Ab+Cd+1+1234+Ef".
                addressString = this.address.getText().toString().replace(" ", "+");
                zipString = this.zip.getText().toString().replace(" ", "+");
                
                Intent navigationIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=" + addressString + "+" + zipString));
                
                // startActivity throws when no installed app handles the intent. The exception is
                // caught and ignored, so the tap then has no visible effect.
                try {
                    startActivity(navigationIntent);
                } catch (Exception e) {
                }
                
                break;
            case R.id.contactMail:
                
                // A mailto URI built with the displayed address. The chooser lets the user pick
                // the mail app.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", this.mail.getText().toString(),
                        null));
                
                try {
                    startActivity(Intent.createChooser(mailIntent, "Send Email"));
                } catch (Exception ex) {
                }
                break;
            
            case R.id.contactCall:
                
                Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
                // Spaces are removed before building the tel URI, so "12 34 56 78" becomes
                // "tel:12345678". ACTION_DIAL only opens the dialer with the number filled in.
                dialerIntent.setData(Uri.parse("tel:" + this.phone.getText().toString().replace(" ", "")));
                
                try {
                    startActivity(dialerIntent);
                } catch (Exception ex) {
                }
                break;
            
            default:
                break;
        }
        
    }
    
    /**
     * Returns the name chosen in onCreateView's switch, which is null for an unmatched page type.
     */
    @Override
    protected String screenName() {
        return this.screenName;
    }
    
    /**
     * Always true for this page.
     */
    @Override
    public boolean canGoBack() {
        return true;
    }

    /**
     * Always true for this page, which matches the menu button that opens the activity's drawer.
     */
    @Override
    protected boolean hasDrawer() {
        return true;
    }
}
