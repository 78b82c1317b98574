/*
 * Collects advanced-search filters in six lists, one per Statics.FilterType, each edited on a
 * pushed SearchDetailFragment. onResume copies that detail screen's selection back, or merges the
 * single prefilterData entry while no detail screen has been opened, then rewrites the summary
 * text views. The search button logs which filters are set and runs DBHandler.search on a worker
 * thread in SearchTask, then pushes the results screen. Clearing empties every list and label, and
 * canGoBack asks for confirmation while any list is non-empty.
 */
package dk.cytato.vif;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dk.cytato.vif.managers.AdvancedSearchFilter;
import dk.cytato.vif.managers.TrackingEvent;
import dk.cytato.vif.managers.TrackingManager;
import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.SearchResult;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.AdvancedSearchResultsFragment;
import dk.cytato.vif.views.FontTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.koin.java.KoinJavaComponent;

public class AdvancedSearchFragment extends SuperFragment implements View.OnClickListener {

    private MainActivity ma;
    /**
     * Resolved from the Koin container when the fragment is constructed, like trackingManager
     * below.
     */
    private DBHandler dbHandler = KoinJavaComponent.get(DBHandler.class);
    private View topView;
    private RelativeLayout firstScreen;
    private ScrollView scrollView;
    private ImageView backButton;
    private TrackingManager trackingManager = KoinJavaComponent.get(TrackingManager.class);
    /**
     * One-shot flag: when it is true at the next onResume, it is reset and a search starts
     * automatically.
     */
    public boolean shouldSearch = false;
    /**
     * A single entry merged into the list of its own filter type on resume, only while
     * currentFragment is null; clearFilterData sets it back to null.
     */
    public FilterData prefilterData;

    /**
     * Each list object is handed to SearchDetailFragment.newInstance and DBHandler.search.
     * initFilterData can replace a field with the list that the detail screen returns.
     */
    public ArrayList<FilterData> productData = new ArrayList<>();
    public ArrayList<FilterData> activeDrugData = new ArrayList<>();
    public ArrayList<FilterData> animalData = new ArrayList<>();
    public ArrayList<FilterData> indicationData = new ArrayList<>();
    public ArrayList<FilterData> adminInputData = new ArrayList<>();
    public ArrayList<FilterData> typeFilterData = new ArrayList<>();
    private ProgressBar progressBar;
    /**
     * Filled in onViewCreated with the six summary views and used only by clearTextView to blank
     * them.
     */
    private ArrayList<TextView> viewList = new ArrayList<>();
    private FontTextView productSelectionTextView;
    private FontTextView activeSelectionTextView;
    private FontTextView activeDyrActiveTextView;
    private FontTextView indikationSelectionTextView;
    private FontTextView admSelectionTextView;
    private FontTextView typeSelectionTextView;
    /**
     * The last detail screen pushed. It is never reset, so once set, every later resume reads its
     * selection back.
     */
    private SearchDetailFragment currentFragment;

    public final static AdvancedSearchFragment newInstance() {
        return new AdvancedSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createView(inflater, container, R.layout.fragment_search);

        scrollView = rootView.findViewById(R.id.searchScrollView);

        firstScreen = rootView.findViewById(R.id.asFirstScreenWrapper);
        productSelectionTextView = rootView.findViewById(R.id.asProductSelection);
        activeSelectionTextView = rootView.findViewById(R.id.asActiveSelection);
        activeDyrActiveTextView = rootView.findViewById(R.id.asActiveDyrActive);
        indikationSelectionTextView = rootView.findViewById(R.id.asIndikationSelection);
        admSelectionTextView = rootView.findViewById(R.id.asAdmSelection);
        typeSelectionTextView = rootView.findViewById(R.id.asTypeSelection);

        progressBar = rootView.findViewById(R.id.asProgressBar);
        backButton = rootView.findViewById(R.id.searchFragmentBackButton);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ma = (MainActivity) getActivity();

        // All eight ids route to onClick, which switches on the id; each must exist in the layout,
        // or setOnClickListener is called on null.
        int[] ids = new int[]{R.id.clearButton, R.id.searchButton, R.id.AdvancedSearchProduct, R.id.AdvancedSearchActiveDrug,
                R.id.AdvancedsearchAnimal, R.id.AdvancedSearchIndicator, R.id.AdvancedSearchAdmin, R.id.AdvancedSearchType};
        initClickListeners(rootView, ids);

        viewList.add(productSelectionTextView);
        viewList.add(activeSelectionTextView);
        viewList.add(activeDyrActiveTextView);
        viewList.add(indikationSelectionTextView);
        viewList.add(admSelectionTextView);
        viewList.add(typeSelectionTextView);

        ma.hideSpinner();

        backButton.setOnClickListener(v -> ma.onBackPressed());
    }

    private void initClickListeners(View rootView, int[] ids) {
        for (int id : ids) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs both on first display and on return from a SearchDetailFragment, so the
        // selection made on that screen is picked up here.
        initFilterData();
    }

    private void initFilterData() {

        // Only the list matching the last opened detail screen's filterType is overwritten; the
        // other five keep their entries.
        if (currentFragment != null) {
            ArrayList<FilterData> selectedData = currentFragment.getSelectedData();
            switch (currentFragment.filterType) {
                case ACTIVE_DRUG_FILTER:
                    activeDrugData = selectedData;
                    break;
                case ADMIN_INPUT_FILTER:
                    adminInputData = selectedData;
                    break;
                case ANIMAL_FILTER:
                    animalData = selectedData;
                    break;
                case INDICATION_FILTER:
                    indicationData = selectedData;
                    break;
                case PRODUCT_FILTER:
                    productData = selectedData;
                    break;
                case TYPE_FILTER:
                    typeFilterData = selectedData;
                    break;
                default:
                    break;
            }
        } else {
            // The contains checks rely on FilterData equality and stop repeated resumes from
            // adding the entry again: resuming twice with a product prefilter X leaves productData
            // as [X], not [X, X].
            if (prefilterData != null) {
                switch (prefilterData.filterType) {
                    case ACTIVE_DRUG_FILTER:
                        if (!activeDrugData.contains(prefilterData)) {
                            activeDrugData.add(prefilterData);
                        }
                        break;
                    case ADMIN_INPUT_FILTER:
                        if (!adminInputData.contains(prefilterData))
                            adminInputData.add(prefilterData);
                        break;
                    case ANIMAL_FILTER:
                        if (!animalData.contains(prefilterData))
                            animalData.add(prefilterData);
                        break;
                    case INDICATION_FILTER:
                        if (!indicationData.contains(prefilterData))
                            indicationData.add(prefilterData);
                        break;
                    case PRODUCT_FILTER:
                        if (!productData.contains(prefilterData))
                            productData.add(prefilterData);
                        break;
                    case TYPE_FILTER:
                        if (!typeFilterData.contains(prefilterData))
                            typeFilterData.add(prefilterData);
                        break;
                }
            }
        }
        if (shouldSearch) {
            // The flag is cleared before the task starts, so a later resume does not repeat the
            // search.
            shouldSearch = false;
            new SearchTask().execute();
        }

        // This runs after either branch so the labels match the lists; it does not wait for the
        // asynchronous search.
        updateAllFilters();
    }

    private void updateAllFilters() {
        // A type not handled by the switch leaves textView null and is skipped at the null check,
        // and its label is not touched.
        for (Statics.FilterType type : Statics.FilterType.values()) {
            // For TYPE_FILTER this fresh list receives the deduplicated entries, so typeFilterData
            // itself is left unchanged.
            ArrayList<FilterData> data = new ArrayList<>();

            TextView textView = null;
            switch (type) {
                case ACTIVE_DRUG_FILTER:
                    textView = activeSelectionTextView;
                    data = activeDrugData;
                    break;
                case ADMIN_INPUT_FILTER:
                    textView = admSelectionTextView;
                    data = adminInputData;
                    break;
                case ANIMAL_FILTER:
                    textView = activeDyrActiveTextView;
                    data = animalData;
                    break;
                case INDICATION_FILTER:
                    textView = indikationSelectionTextView;
                    data = indicationData;
                    break;
                case PRODUCT_FILTER:
                    textView = productSelectionTextView;
                    data = productData;
                    break;
                case TYPE_FILTER:
                    textView = typeSelectionTextView;
                    // Show each type title only once
                    HashMap<String, Boolean> isTypes = new HashMap<>();
                    for (FilterData fd : typeFilterData) {
                        // A null lookup means the title has not been seen. Titles [A, B, A] give
                        // data [A, B] and the label "A, B".
                        if (isTypes.get(fd.dataTitle) == null) {
                            isTypes.put(fd.dataTitle, true);
                            data.add(fd);
                        }
                    }
                    break;
            }
            int size = data.size();
            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < size; i++) {
                // The separator goes only between items: [a, b, c] becomes "a, b, c", one item has
                // no comma, and an empty list gives "".
                String seperator = i < size - 1 ? ", " : "";
                stringBuilder.append(data.get(i).dataTitle).append(seperator);
            }

            if (textView != null) {
                textView.setText(stringBuilder.toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.AdvancedSearchProduct:
                // The current list goes in as the starting selection, and currentFragment is
                // remembered so initFilterData knows which list to overwrite on return.
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.PRODUCT_FILTER, productData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.AdvancedSearchActiveDrug:
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.ACTIVE_DRUG_FILTER, activeDrugData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.AdvancedsearchAnimal:
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.ANIMAL_FILTER, animalData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.AdvancedSearchIndicator:
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.INDICATION_FILTER, indicationData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.AdvancedSearchAdmin:
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.ADMIN_INPUT_FILTER, adminInputData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.AdvancedSearchType:
                currentFragment = SearchDetailFragment.newInstance(Statics.FilterType.TYPE_FILTER, typeFilterData);
                ma.pushFragment(currentFragment, false, true);
                break;
            case R.id.clearButton:
                clear();
                break;
            case R.id.searchButton:
                // The event is sent before the search starts and records only whether each filter
                // has any entries, not what they are.
                trackingManager.trackEvent(new TrackingEvent.AdvancedSearch(createTrackingParams()));
                new SearchTask().execute();
                break;
        }
    }

    private Map<String, String> createTrackingParams() {
        // A TreeMap keeps the six keys sorted by filter type name. With only animals chosen, the
        // animal key gets the CHOSEN title and the other five get NOT_CHOSEN.
        Map<String, String> map = new TreeMap<>();
        final String chosenText = AdvancedSearchFilter.CHOSEN.getTitle();
        final String notChosenText = AdvancedSearchFilter.NOT_CHOSEN.getTitle();
        map.put(Statics.FilterType.PRODUCT_FILTER.getFilterTypeName(), productData.isEmpty() ? notChosenText : chosenText);
        map.put(Statics.FilterType.ACTIVE_DRUG_FILTER.getFilterTypeName(), activeDrugData.isEmpty() ? notChosenText : chosenText);
        map.put(Statics.FilterType.ANIMAL_FILTER.getFilterTypeName(), animalData.isEmpty() ? notChosenText : chosenText);
        map.put(Statics.FilterType.INDICATION_FILTER.getFilterTypeName(), indicationData.isEmpty() ? notChosenText : chosenText);
        map.put(Statics.FilterType.ADMIN_INPUT_FILTER.getFilterTypeName(), adminInputData.isEmpty() ? notChosenText : chosenText);
        map.put(Statics.FilterType.TYPE_FILTER.getFilterTypeName(), typeFilterData.isEmpty() ? notChosenText : chosenText);
        return map;
    }

    /**
     * An inner class so it can read the fragment's six lists and views. By AsyncTask rules,
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     */
    private class SearchTask extends AsyncTask<Void, Void, ArrayList<SearchResult>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected ArrayList<SearchResult> doInBackground(Void... voids) {
            // The lists are read on the worker thread while the UI thread still holds them.
            return dbHandler.search(productData, activeDrugData, animalData, indicationData, adminInputData, typeFilterData);
        }

        @Override
        protected void onPostExecute(ArrayList<SearchResult> results) {
            super.onPostExecute(results);
            // The progress bar is hidden before the results screen is pushed; the results list
            // goes to it unchanged.
            progressBar.setVisibility(View.INVISIBLE);
            ma.pushFragment(AdvancedSearchResultsFragment.newInstance(results), false, true);
        }
    }

    /**
     * Besides emptying the lists and labels, this scrolls the form back to the top.
     */
    private void clear() {
        clearTextView();
        scrollView.smoothScrollTo(0, 0);
    }

    private void clearTextView() {
        for (TextView textView : viewList) {
            textView.setText("");
        }

        clearFilterData();
    }

    private void clearFilterData() {
        // The lists are emptied in place, so anything holding the same list objects also sees them
        // empty.
        productData.clear();
        activeDrugData.clear();
        animalData.clear();
        indicationData.clear();
        adminInputData.clear();
        typeFilterData.clear();
        // Set to null so a later resume without a detail screen does not add the prefilter back.
        prefilterData = null;
    }

    @Override
    public boolean canGoBack() {
        // If any of these six lists has entries, leaving is blocked and a confirmation dialog is
        // shown. Yes leaves through forceOnBackPressed; No only closes the dialog.
        if (productData.size() > 0 || activeDrugData.size() > 0 || animalData.size() > 0 || indicationData.size() > 0 || adminInputData.size() > 0 || typeFilterData.size() > 0) {
            // Built on the activity so the dialog appears over the current screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(ma);
            builder.setMessage(getString(R.string.searchWarningMessage)).setTitle(getString(R.string.searchWarningTitle))
                    .setPositiveButton(getString(R.string.yes), (dialog, id) -> ma.forceOnBackPressed())
                    .setNegativeButton(getString(R.string.no), null);
            builder.create().show();
            return false;
        }

        // With all six lists empty, back navigation goes ahead without a dialog.
        return true;
    }

    @Override
    protected String screenName() {
        return getString(R.string.asScreenName);
    }

    @Override
    protected boolean hasDrawer() {
        return true;
    }
}
