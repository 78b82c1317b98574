/*
 * Shows a searchable, checkable list of filter options of one kind: types, products, active drugs,
 * animals, administrations or indications. The list is loaded from DBHandler. Options already
 * chosen arrive in the arguments as ids and are marked selected before the adapter is built.
 * allData holds every option, and searchData holds the rows currently listed. Typing two or more
 * characters narrows searchData by title. The back and finish buttons, and canGoBack, leave the
 * screen by going back or popping the fragment back stack.
 */
package dk.cytato.vif;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dk.cytato.vif.ListHandling.SearchDetailAdapter;
import dk.cytato.vif.model.Animal;
import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.EditTextBackEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SearchDetailFragment extends SuperFragment implements TextWatcher, AbsListView.OnScrollListener{
	private MainActivity ma;
	private DBHandler dbHandler = KoinJavaComponent.get(DBHandler.class);

	private ArrayList<FilterData> allData;
	private ArrayList<FilterData> searchData;
	public Statics.FilterType filterType;

	SearchDetailAdapter adapter;
	private EditTextBackEvent searchInput;
	private ImageView backButton;
	private TextView clearSelection;
	private TextView finishDetailSearchButton;

	//Used to create a new instance of this fragment
	public static final SearchDetailFragment newInstance(Statics.FilterType type, ArrayList<FilterData> data){
		Bundle bundle = new Bundle();
		bundle.putSerializable("filterType", type);

		SearchDetailFragment fragment = new SearchDetailFragment();
		fragment.setArguments(bundle);

		//The selected ids are stored in the arguments as arrays: string ids for type filters, int ids otherwise.
		int[] dataArray = new int[data.size()];
		// Only one array is filled for a given type. The other keeps its default zeros or nulls,
		// and onCreateView reads just the array that matches the filter type.
		String[] stringArray = new String[data.size()];
		for(int i = 0; i < data.size(); i++){
			if(type == Statics.FilterType.TYPE_FILTER){
				stringArray[i] = data.get(i).dataStringID;
			} else {
				dataArray[i] = data.get(i).dataID;
			}

		}
		bundle.putIntArray("data", dataArray);
		bundle.putStringArray("dataStrings", stringArray);

		return fragment;
	}

	@Override
	public void onResume(){
		super.onResume();
		// onCreateView must have run first, since it assigns searchInput.
		searchInput.addTextChangedListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View rootView = inflater.inflate(R.layout.fragment_search_detail, container, false);
		ma = (MainActivity) getActivity();

		// The serialized type chooses the data source, the title, and whether the list with sticky
		// section headers or the plain list is used.
		filterType = (Statics.FilterType) getArguments().getSerializable("filterType");
		allData = new ArrayList<FilterData>();
		searchData = new ArrayList<FilterData>();
		int[] alreadyFiltered = getArguments().getIntArray("data");
		String[] stringAlreadyFiltered = getArguments().getStringArray("dataStrings");

		boolean hasSectionHeaders = true;

		TextView titleView = rootView.findViewById(R.id.searchDetailTitleView);
		backButton = rootView.findViewById(R.id.searchDetailFragmentBackButton);
		clearSelection = rootView.findViewById(R.id.searchDetailClearSelected);
		finishDetailSearchButton = rootView.findViewById(R.id.finishDetailSearch);

		switch(filterType){
			case TYPE_FILTER:
				allData = new ArrayList<FilterData>();
				ArrayList<FilterData> types = dbHandler.getAllTypes();

				// Create types with only one element (remove TYPE dublicates)
				HashMap<String,Boolean> map = new HashMap<>();

				// Extra items created from the type "S"
				ArrayList<FilterData> tempList = new ArrayList<>();

				// Loop all the types. If the title is already in the map it is not added to the search list.
				// The type "S" is broken out in two items "S1" and "S2".
				for(FilterData data : types) {
					// searchData gets only the first type per title, while allData keeps every
					// type. One type with string id "S" and title T lists T once, but puts S, S1
					// and S2, all titled T, into allData.
					if (map.get(data.dataTitle) == null) {
						map.put(data.dataTitle, true);
						searchData.add(data);
					}

					if(data.dataStringID != null && data.dataStringID.equals("S")){
						FilterData firstData = new FilterData();
						firstData.dataStringID = "S1";
						firstData.dataTitle = data.dataTitle;
						FilterData secondData = new FilterData();
						secondData.dataStringID = "S2";
						secondData.dataTitle = data.dataTitle;

						tempList.add(firstData);
						tempList.add(secondData);
					}
				}

				// The extra S1 and S2 entries go only into allData, so they can be matched and
				// marked selected below without adding rows to the list.
				types.addAll(tempList);
				allData.addAll(types);

				titleView.setText(getString(R.string.detailTypeTitle));
				hasSectionHeaders = false;
				break;
			case PRODUCT_FILTER:
				allData = dbHandler.getAllProducts();
				searchData.addAll(allData);
				titleView.setText(getString(R.string.detailProductTitle));
				hasSectionHeaders = true;
				break;
			case ACTIVE_DRUG_FILTER:
				allData = dbHandler.getAllActiveDrugs();
				searchData.addAll(allData);
				titleView.setText(getString(R.string.detailActiveDrugTitle));
				hasSectionHeaders = true;
				break;
			case ANIMAL_FILTER:
				ArrayList<Animal> animalData = dbHandler.getAllAnimals();
				for(Animal a : animalData){
					FilterData animalFilterData = new FilterData();
					animalFilterData.filterType = Statics.FilterType.ANIMAL_FILTER;
					animalFilterData.dataID = a.animalID;
					animalFilterData.dataTitle = a.animalName;
					allData.add(animalFilterData);
				}
				titleView.setText(getString(R.string.detailAnimalTitle));
				searchData.addAll(allData);
				hasSectionHeaders = false;
				break;
			case ADMIN_INPUT_FILTER:
				allData = dbHandler.getAllAdministrations();
				searchData.addAll(allData);
				titleView.setText(getString(R.string.detailAdministrationTitle));
				hasSectionHeaders = false;
				break;
			case INDICATION_FILTER:
				allData = dbHandler.getAllIndications();
				searchData.addAll(allData);
				titleView.setText(getString(R.string.detailIndicationTitle));
				hasSectionHeaders = true;
				break;
			// An unknown filter type leaves both lists empty and uses the plain list.
			default:
				hasSectionHeaders = false;
				break;
		}
		//We wanna display already selected elements from the filter, so we need to see if something matches
		if(filterType != Statics.FilterType.TYPE_FILTER){ //We're not filtering types
			// Each selected id is compared against every entry, so duplicate ids in allData are
			// all marked.
			for(int a : alreadyFiltered){
				for(FilterData dat : allData){
					if(dat.dataID == a){
						dat.selected = true;
					}
				}
			}
		} else { //if its a type filter, we use the dataStringID.
			for(String s : stringAlreadyFiltered){
				for(FilterData dat : allData){
					// A type without a string id matches a selected type without one.
					if(Objects.equals(dat.dataStringID, s)){
						dat.selected = true;
					}
				}
			}
		}

		// After this point searchData is only cleared and refilled, never reassigned, so the list
		// handed to the adapter stays the one being changed.
		adapter = new SearchDetailAdapter(ma, searchData, allData);


		if(hasSectionHeaders){
			StickyListHeadersListView list = rootView.findViewById(R.id.searchDetailList);
			list.setOnScrollListener(this);
			list.setAdapter(adapter);
			list.setOnItemClickListener((parent, view, position, id) -> adapter.elementClicked(position));
		} else {
			// The sticky-header list is hidden and the plain list shown in its place. Both lists
			// get the same scroll and click handling.
			rootView.findViewById(R.id.searchDetailList).setVisibility(View.GONE);

			ListView list = rootView.findViewById(R.id.searchDetailListNoHeader);
			list.setVisibility(View.VISIBLE);
			list.setOnScrollListener(this);
			list.setAdapter(adapter);

			list.setOnItemClickListener((parent, view, position, id) -> adapter.elementClicked(position));
		}

		searchInput = rootView.findViewById(R.id.searchDetailEditText);
		searchInput.setOnEditTextImeBackListener((ctrl, text) -> setSearchFocus(false));
		// The Done or Search IME actions, or a hardware Enter or Search key, close the keyboard,
		// and returning true consumes the event.
		searchInput.setOnEditorActionListener((v, actionId, event) -> {

            if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)){
                setSearchFocus(false);
                return true;
            }
            return false;
        });

		backButton.setOnClickListener(v -> {
            Statics.hideKeyboard(ma);
            ma.onBackPressed();
        });

		// Unchecks the items that are selected right now, as returned by getSelectedData.
		clearSelection.setOnClickListener(v -> adapter.uncheckItems(getSelectedData()));
        finishDetailSearchButton.setOnClickListener(v -> {
            Statics.hideKeyboard(ma);
            getParentFragmentManager().popBackStack();
		});

		return rootView;
	}
	/**
	 * Matching is a case-insensitive substring test on the title. The adapter gets the raw text,
	 * not the lowercased one, as its query.
	 */
	private void searchData(CharSequence text){
		searchData.clear();
		adapter.searchQuery = text.toString();
		String searchString = text.toString().toLowerCase();
		for(FilterData d : allData){
			String title = d.dataTitle.toLowerCase();
			if(title.contains(searchString)){
				searchData.add(d);
			}
		}
	}

	/**
	 * Restores every option in allData and clears the adapter's query.
	 */
	private void clearSearchResult(){
		searchData.clear();
		searchData.addAll(allData);
		adapter.searchQuery = null;
	}

	/**
	 * Returns an empty list when the view has not been created yet, so callers never receive null.
	 */
	public ArrayList<FilterData> getSelectedData(){
		if(adapter != null){
			return adapter.getSelectedFilterData();
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * When hiding, the search field itself becomes invisible only if it is empty, so a typed query
	 * stays on screen.
	 */
	private void setSearchFocus(boolean showKeyboard){
		InputMethodManager imm = (InputMethodManager) ma.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(showKeyboard){
			searchInput.setVisibility(View.VISIBLE);
			imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
			searchInput.setCursorVisible(true);
		} else {
			if(searchInput.getText().toString().length() == 0){
				searchInput.setVisibility(View.INVISIBLE);
			}
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
			searchInput.setCursorVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after){
		//Don't need this
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count){
		//Don't need this
	}

	@Override
	public void afterTextChanged(Editable s){
		// "a" restores the full list, and "ab" narrows it. The adapter is refreshed in both cases.
		if(s.length() >= 2){ //Search on minimum 2 chars
			searchData(s);
		} else {
			clearSearchResult();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected boolean hasDrawer(){
		return true;
	}

	@Override
	protected String screenName(){
		return getString(R.string.detailScreenName);
	}

	@Override
	public boolean canGoBack(){
		// Clears every checked item before popping, so leaving this way drops the choices made
		// here.
		adapter.uncheckItems();
		getParentFragmentManager().popBackStack();
		return false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState){
		//If we scroll, the keyboard disapears.
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING){
			InputMethodManager imm = (InputMethodManager) ma.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){

	}
}
