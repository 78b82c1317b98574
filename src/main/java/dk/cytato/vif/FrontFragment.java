/*
 * Runs the front page search. The user types into a raised search field and sees matching
 * products, active drugs and indications; picking one opens AdvancedSearchFragment prefiltered on
 * it. onViewCreated wires the views, the result adapter and the listeners in order, defers the
 * raise and lower click handlers until layout completes, shows the disclaimer if it has not been
 * agreed to, and loads the merged, sorted searchData. Each text change filters searchData by title
 * prefix into searchResult, the list the adapter was built with. isAnimatedUp and
 * searchFieldLength are shared between the animation methods, the text watcher and a delayed
 * visibility check.
 */
package dk.cytato.vif;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.cytato.vif.ListHandling.FrontSearchAdapter;
import dk.cytato.vif.managers.TrackingEvent;
import dk.cytato.vif.managers.TrackingManager;
import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.OnCompleteCallback;
import dk.cytato.vif.model.Statics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.koin.java.KoinJavaComponent;

public class FrontFragment extends SuperFragment implements TextWatcher, AdapterView.OnItemClickListener {

    private static final int SEARCH_EDITTEXT_ANIMATION_DURATION = 700; // ms
    /**
     * This value is negative, so subtracting its pixel value in the transY formula adds a gap
     * between the root's top and the raised field.
     */
    private static final int SEARCH_EDITTEXT_ANIMATION_TOP_PADDING_DP = -60;

    private DBHandler dbHandler;
    private TrackingManager trackingManager;
    /**
     * Full, sorted search corpus. loadSearchData fills it and search only reads it.
     */
    private ArrayList<FilterData> searchData = new ArrayList<>();
    /**
     * This is the same list object passed to FrontSearchAdapter. search clears and refills it in
     * place before calling notifyDataSetChanged, and onItemClick indexes into it by position.
     */
    private ArrayList<FilterData> searchResult = new ArrayList<>();
    private ListView frontSearchResultList;
    private FrontSearchAdapter adapter;
    private EditText searchEditText;
    private ImageView frontFragmentLogo;
    private TextView frontFragmentTitleOne;
    private TextView frontFragmentTitleTwo;
    private EditText frontFragmentSearchWithoutFocusEditText;
    private ImageView frontFragmentSearchImageView;
    private TextView frontFragmentAvancedSearchTextView;
    private ImageView frontFragmentCloseImageView;
    private ConstraintLayout frontFragmentRoot;
    private MainActivity ma;
    private ImageView frontFragmentMenuImageView;

    /**
     * True while the search field is in its raised position. The up and down animations each check
     * it, so a repeated tap does not run them twice.
     */
    private Boolean isAnimatedUp = false;
    /**
     * Text length after the latest change, read later by the delayed check in
     * animateSearchEditTextUp.
     */
    private int searchFieldLength = 0;

    public FrontFragment() {
        dbHandler = KoinJavaComponent.get(DBHandler.class);
        trackingManager = KoinJavaComponent.get(TrackingManager.class);
    }

    public static FrontFragment newInstance() {
        FrontFragment fragment = new FrontFragment();
        return fragment;
    }

    protected boolean hasDrawer() {
        return true;
    }

    public boolean canGoBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String screenName() {
        return "Forside (Android)";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_front, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ma = (MainActivity) getActivity();
        // setupFields must run first because every later step uses the looked-up views, and the
        // adapter is created before the text listener that makes search use it.
        setupFields(view);
        setupFrontSearchResultList();
        setupOnListeners();
        setupAnimations(view);
        navigateToDisclaimerFragment();
        loadSearchData();
    }

    private void setupFields(View view) {
        frontFragmentRoot = view.findViewById(R.id.frontFragmentRoot);
        searchEditText = view.findViewById(R.id.frontFragmentSearchEditText);
        frontFragmentLogo = view.findViewById(R.id.frontFragmentLogoImageView);
        frontFragmentTitleOne = view.findViewById(R.id.frontFragmentTitleOne);
        frontFragmentTitleTwo = view.findViewById(R.id.frontFragmentTitleTwo);
        frontFragmentSearchImageView = view.findViewById(R.id.frontFragmentSearchImageView);
        frontFragmentAvancedSearchTextView = view.findViewById(R.id.frontFragmentAdvancedSearchTextView);
        frontSearchResultList = view.findViewById(R.id.frontSearchResultList);
        frontFragmentCloseImageView = view.findViewById(R.id.frontFragmentCloseImageView);
        frontFragmentSearchWithoutFocusEditText = view.findViewById(R.id.frontFragmentSearchWithoutFocusEditText);
        frontFragmentMenuImageView = view.findViewById(R.id.frontFragmentMenuImageView);
    }

    private void setupFrontSearchResultList() {
        // The adapter gets searchResult, which starts empty, so nothing is listed until the first
        // query of two or more characters.
        adapter = new FrontSearchAdapter(ma, searchResult);

        frontSearchResultList.setAdapter(adapter);
        frontSearchResultList.setOnItemClickListener(this);
    }

    private void setupOnListeners() {
        searchEditText.addTextChangedListener(this);
        frontFragmentCloseImageView.setOnClickListener(view -> {
           // Clearing the text goes through afterTextChanged, which hides the result list and the
           // close icon.
           searchEditText.setText("");
        });

        frontFragmentAvancedSearchTextView.setOnClickListener(view -> {
            ma.pushFragment(AdvancedSearchFragment.newInstance(), false, true);
        });

        frontFragmentMenuImageView.setOnClickListener(view -> {
            ma.openDrawer();
        });
    }

    private void setupAnimations(View rootView) {
        // The click handlers are attached only when Statics.onGlobalLayout reports completion, so
        // no raise or lower can start before that. On error, only a log line is written and the
        // handlers stay unset.
        Statics.onGlobalLayout(rootView, new OnCompleteCallback() {
            @Override
            public void onComplete() {
                // Set click listeners
                frontFragmentSearchWithoutFocusEditText.setOnClickListener(v -> {
                    animateSearchEditTextUp(rootView);
                });

                // Tapping the already raised field lowers it again.
                searchEditText.setOnClickListener(v -> {
                    animateSearchEditTextDown(rootView);
                });

                frontFragmentRoot.setOnClickListener(v -> {
                    if (isAnimatedUp) {
                        animateSearchEditTextDown(rootView);
                    }
                });
            }

            @Override
            public void onError() {
                Log.d("FrontFragment", "Error on setupAnimation");
            }
        });
    }

    private void animateSearchEditTextUp(View rootView) {
        if(!isAnimatedUp) {
            // Example: with the root at y 0, the field at y 400 and pxFromDp giving -180 for the
            // -60 dp, transY = 0 - 400 - (-180) = -220.
            float transY = rootView.getY() - searchEditText.getY() - Statics.pxFromDp(SEARCH_EDITTEXT_ANIMATION_TOP_PADDING_DP, getContext());
            // Alpha 0 fades out the logo, the titles and the advanced-search link while everything
            // slides up.
            animateSearchEditText(transY, 0);
            isAnimatedUp = true;
            frontSearchResultList.animate().alpha(1.0f).setDuration(1000L);
            searchEditText.setVisibility(View.VISIBLE);
            searchEditText.requestFocus();

            // The close icon shows at once, and the result list reappears after the slide, only
            // when text remains from an earlier query.
            if (searchFieldLength > 0) {
                frontFragmentCloseImageView.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                // Shown only if the search is still open and holds a query of two or more characters.
                handler.postDelayed(() -> {
                    if (isAnimatedUp && searchFieldLength >= 2) frontSearchResultList.setVisibility(View.VISIBLE);
                }, 1000L);
            }

            Statics.showKeyboard(getActivity());
            // INVISIBLE keeps the placeholder's layout space, so the views around it do not shift.
            frontFragmentSearchWithoutFocusEditText.setVisibility(View.INVISIBLE);
        }
    }

    private void animateSearchEditTextDown(View rootView) {
        if(isAnimatedUp) {
            // getY includes the current translation, so the same formula gives the way back. After
            // the raise above, the field is at 180, which gives 0 - 180 - (-180) = 0, its original
            // position.
            float transY = rootView.getY() - searchEditText.getY() - Statics.pxFromDp(SEARCH_EDITTEXT_ANIMATION_TOP_PADDING_DP, getContext());

            animateSearchEditText(transY, 1.0f);
            isAnimatedUp = false;
            frontSearchResultList.setVisibility(View.GONE);
            searchEditText.setVisibility(View.INVISIBLE);
            frontFragmentSearchWithoutFocusEditText.setVisibility(View.VISIBLE);
            frontFragmentCloseImageView.setVisibility(View.GONE);

            Statics.toggleKeyboard(getActivity());
        }
    }

    private void navigateToDisclaimerFragment() {
        // DisclaimerDialogFragment's OK button writes this flag; until then, the disclaimer is
        // added each time this view is created.
        if (!Statics.hasAgreedToDisclaimer(ma)) {
            ma.addFragment(DisclaimerDialogFragment.newInstance(), false, false);
        }
    }

    private void loadSearchData() {
        // Both lists are cleared before filling, so a repeat call does not duplicate entries.
        // Products, active drugs and indications are merged into one list sorted
        // case-insensitively by title.
        ArrayList<FilterData> products = dbHandler.getAllProducts();
        ArrayList<FilterData> activeDrugs = dbHandler.getAllActiveDrugs();
        ArrayList<FilterData> indications = dbHandler.getAllIndications();
        searchData.clear();
        searchResult.clear();
        searchData.addAll(products);
        searchData.addAll(activeDrugs);
        searchData.addAll(indications);
        Collections.sort(searchData, new FilterDataComparator());
    }

    private void animateSearchEditText(float transY, float alpha) {
        // Every moving view gets the same translation and duration, so they slide as one block.
        searchEditText.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentLogo.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentTitleOne.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentTitleTwo.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentSearchWithoutFocusEditText.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentSearchImageView.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentCloseImageView.animate().translationY(transY).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);

        frontFragmentLogo.animate().alpha(alpha).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentTitleOne.animate().alpha(alpha).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);
        frontFragmentTitleTwo.animate().alpha(alpha).setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION);

        frontFragmentAvancedSearchTextView.animate()
                .alpha(alpha)
                .setDuration(SEARCH_EDITTEXT_ANIMATION_DURATION)
                .withStartAction(() -> {
                    if (alpha == 1.0f) {
                        frontFragmentAvancedSearchTextView.setVisibility(View.VISIBLE);
                    }
                })
                .withEndAction(() -> {
                    if (alpha == 0.0f) {
                        frontFragmentAvancedSearchTextView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showSearchResult(s);
    }

    private void showSearchResult(Editable s) {
        searchFieldLength = s.length();

        // Queries shorter than two characters hide the list without searching, so searchResult
        // keeps the previous matches.
        if (searchFieldLength >= 2) {
            search();
            setSearchResultVisible(true);
            searchEditText.setBackground(getResources().getDrawable(R.drawable.munsell_background_4dp_top_radius));
        } else {
            setSearchResultVisible(false);
        }

        // The close icon is hidden only for empty text; one character is enough to show it.
        if (searchFieldLength == 0) {
            frontFragmentCloseImageView.setVisibility(View.INVISIBLE);
        } else {
            frontFragmentCloseImageView.setVisibility(View.VISIBLE);
        }
    }

    private void search() {
        searchResult.clear();
        // Matching is a case-insensitive prefix test: the query "ibu" matches "Ibuprofen" but not
        // "Children's ibuprofen".
        String query = searchEditText.getText().toString().toLowerCase();
        adapter.searchQuery = query;
        for (FilterData fd : searchData) {
            String title = fd.dataTitle.toLowerCase();
            if (title.startsWith(query)) {
                searchResult.add(fd);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setSearchResultVisible(boolean visible) {
        if (visible) {
            frontSearchResultList.setVisibility(View.VISIBLE);
        } else {
            frontSearchResultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // resetView clears the text first. The resulting afterTextChanged call runs no search at
        // length 0, so searchResult is unchanged and position still points at the tapped entry.
        resetView();
        navigateToAdvancedSearchFragment(position);
    }

    private void navigateToAdvancedSearchFragment(int position) {
        FilterData filterData = searchResult.get(position);

        trackingManager.trackEvent(new TrackingEvent.FrontPageProductSearchClickEvent(filterData.dataTitle));
        AdvancedSearchFragment fragment= AdvancedSearchFragment.newInstance();

        // The flag is set on the same object that searchData holds.
        filterData.selected = true;
        fragment.prefilterData = filterData;
        fragment.shouldSearch = true;
        ma.pushFragment(fragment, false, true);
    }

    private void resetView() {
        Statics.toggleKeyboard(getActivity());
        frontSearchResultList.setVisibility(View.INVISIBLE);
        searchEditText.setText("");
        // The flag is cleared directly instead of through animateSearchEditTextDown, so no
        // slide-down animation runs here.
        isAnimatedUp = false;
    }

    private class FilterDataComparator implements Comparator<FilterData> {
        @Override
        public int compare(FilterData c1, FilterData c2) {
            // A null entry or null title compares equal to anything; for example, a null title
            // against "Zinc" gives 0.
            if (c1 == null || c1.dataTitle == null || c2 == null || c2.dataTitle == null) {
                return 0;
            } else {
                // Both titles are lowercased, so "aspirin" and "Aspirin" compare equal and "b"
                // sorts after "A".
                return c1.dataTitle.toLowerCase().compareTo(c2.dataTitle.toLowerCase());
            }
        }
    }
}
