/*
 * Shows the results of an advanced product search, split into a member list and a non-member list,
 * each with its own title. The results arrive as a parcelable list in the arguments, put there by
 * newInstance and read back in onCreateView. updateSearchResults splits them and fills two
 * layouts, and inflateSearchResults builds one row per result. Each row is tagged with its
 * position across both lists, so one shared click listener can find the chosen result and open its
 * product screen. Both the back button and the new-search button return to the previous screen.
 */
package dk.cytato.vif.views;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dk.cytato.vif.MainActivity;
import dk.cytato.vif.ProductFragment;
import dk.cytato.vif.R;
import dk.cytato.vif.SuperFragment;
import dk.cytato.vif.model.DBHandler;
import dk.cytato.vif.model.SearchResult;

import java.util.ArrayList;

public class AdvancedSearchResultsFragment extends SuperFragment {

	private static final String SEARCH_RESULT = "searchResults";

	protected View rootView;

	private MainActivity ma;

	private ImageView backButton;

	private ScrollView scrollView;
	private LinearLayout globalWrapper;
	private FontTextViewBold resultCountViewTextView;
	private FontTextViewBold memberTitleTextView;
	private FontTextViewBold nonMemberTitleTextView;
	private LinearLayout memberResultWrapper;
	private LinearLayout nonMemberResultWrapper;
	private ResultClickListener resultClickListener;

	private ArrayList<SearchResult> searchResultWrapper;
	private ArrayList<SearchResult> memberSearchResult = new ArrayList<SearchResult>();
	private ArrayList<SearchResult> nonMemberSearchResult = new ArrayList<SearchResult>();
	private TextView newSearchButton;
	private boolean shouldSearch = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = createView(inflater, container,
				R.layout.fragment_advanced_search_results);
		ma = (MainActivity) getActivity();

		scrollView = rootView.findViewById(R.id.searchScrollView);
		globalWrapper = rootView
				.findViewById(R.id.asSearchResultListWrapper);
		resultCountViewTextView = rootView
				.findViewById(R.id.asSearchResultCount);
		memberTitleTextView = rootView
				.findViewById(R.id.asMemberTitle);
		memberResultWrapper = rootView
				.findViewById(R.id.asMemberSearchResultList);
		nonMemberTitleTextView = rootView
				.findViewById(R.id.asNonMemberTitle);
		nonMemberResultWrapper = rootView
				.findViewById(R.id.asNonMemberSearchResultList);

		// The arguments are absent when the fragment is made without newInstance; in that case no
		// rows are built and globalWrapper keeps its layout visibility.
		if (getArguments() != null) {
			searchResultWrapper = getArguments()
					.getParcelableArrayList(SEARCH_RESULT);
		}

		if (searchResultWrapper != null) {
			updateSearchResults(searchResultWrapper);
		}

		backButton = rootView.findViewById(R.id.backButton);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ma.onBackPressed();
			}
		});

		newSearchButton = rootView
				.findViewById(R.id.newDetailSearch);

		newSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ma.onBackPressed();
			}

		});

		return rootView;

	}

	/**
	 * Sorts results into the two lists in their original order and rebuilds both layouts. The
	 * lists and layouts are cleared first, so a second call replaces the rows instead of adding to
	 * them. A list's title and layout are hidden when it is empty.
	 */
	private void updateSearchResults(ArrayList<SearchResult> searchResult) {

		memberSearchResult.clear();
		nonMemberSearchResult.clear();

		int rowCount = 0;
		for (SearchResult item : searchResult) {
			if (item.isMember) {
				memberSearchResult.add(item);
			} else {
				nonMemberSearchResult.add(item);
			}
			// rowCount ends up equal to searchResult.size() and drives the count text below.
			rowCount++;
		}

		// One listener is created and shared by every row, and it reads the current member and
		// non-member lists when clicked.
		if (resultClickListener == null) {
			resultClickListener = new ResultClickListener();
		}

		memberResultWrapper.removeAllViews();
		if (memberSearchResult.size() > 0) {
			inflateSearchResults(memberSearchResult, memberResultWrapper, 0);
			memberTitleTextView.setVisibility(View.VISIBLE);
			memberResultWrapper.setVisibility(View.VISIBLE);
		} else {
			memberTitleTextView.setVisibility(View.GONE);
			memberResultWrapper.setVisibility(View.GONE);
		}

		nonMemberResultWrapper.removeAllViews();
		if (nonMemberSearchResult.size() > 0) {
			// Non-member tags start after the member tags: with 3 member results, non-member rows
			// are tagged 3, 4, and so on.
			inflateSearchResults(nonMemberSearchResult, nonMemberResultWrapper,
					memberSearchResult.size());
			nonMemberTitleTextView.setVisibility(View.VISIBLE);
			nonMemberResultWrapper.setVisibility(View.VISIBLE);
		} else {
			nonMemberTitleTextView.setVisibility(View.GONE);
			nonMemberResultWrapper.setVisibility(View.GONE);
		}
		
		// When the count equals the search limit, a different text is used, since there may be
		// more matches than were returned.
		if (rowCount == DBHandler.MAX_SEARCH_RESULTS) {
			setResultTextViewColor(getResources().getString(
					R.string.asMaxSearchCountText, rowCount), rowCount);
		} else {
			setResultTextViewColor(getResources().getString(
					R.string.asSearchCountText, rowCount), rowCount);
		}
		
		globalWrapper.setVisibility(View.VISIBLE);
	}

	/**
	 * Colours part of the count text. The span starts at the third space and ends at the fourth,
	 * so the colour covers the word between them. For example, with "a b c 12 d" the spaces fall
	 * at 1, 3, 5 and 8, so characters 5 to 7, " 12", are coloured. The text must contain at least
	 * four spaces.
	 */
	private void setResultTextViewColor(String resultText, int rowCount) {

		int spanStart = resultText.indexOf(" ");
		spanStart = resultText.indexOf(" ", spanStart + 1);
		spanStart = resultText.indexOf(" ", spanStart + 1);

		int spanEnd = resultText.indexOf(" ", spanStart + 1);

		Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(
				resultText);
		WordtoSpan.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.steelBlueColor)), spanStart, spanEnd,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		resultCountViewTextView.setText(WordtoSpan);
	}

	/**
	 * Builds one row per result into linearLayout. prevListCount offsets each tag so it gives the
	 * row's position across both lists.
	 */
	private void inflateSearchResults(ArrayList<SearchResult> searchResult,
			LinearLayout linearLayout, int prevListCount) {
		boolean isLastItem = false;
		for (int index = 0, listSize = searchResult.size(); index < listSize; index++) {
			SearchResult searchResultValue = searchResult.get(index);
			// The divider of the last row in each list is hidden, so no line shows under the list.
			isLastItem = (index == listSize - 1);
			View rowView = getActivity().getLayoutInflater().inflate(
					R.layout.as_search_result, null);
			rowView.setTag(index + prevListCount);
			rowView.setOnClickListener(resultClickListener);

			View productIndicatorColorView = rowView
					.findViewById(R.id.as_search_result_colorview);
			TextView productTitleTextView = rowView
					.findViewById(R.id.as_search_result_title);
			TextView productSubtitleTextView = rowView
					.findViewById(R.id.as_search_result_subtitle);
			TextView productSubSubtitleTextView = rowView
					.findViewById(R.id.as_search_result_subsubtitle);
			FrameLayout divider = rowView
					.findViewById(R.id.as_search_result_divider);

			// A product marked both new and dead gets the green indicator, because the new check
			// comes first.
			if (searchResultValue.newProduct) {
				productIndicatorColorView.setBackgroundColor(getResources()
						.getColor(R.color.productIndicatorGreen));
			} else if (searchResultValue.deadProduct) {
				productIndicatorColorView.setBackgroundColor(getResources()
						.getColor(R.color.productIndicatorRed));
			} else {
				productIndicatorColorView.setBackgroundColor(getResources()
						.getColor(R.color.transparent));
			}
			productTitleTextView.setText(searchResultValue.productTitle);
			productSubtitleTextView.setText(searchResultValue.formStrengthForm);
			productSubSubtitleTextView.setText(searchResultValue.strengthTitle);

			if (isLastItem) {
				divider.setVisibility(View.INVISIBLE);
			}
			linearLayout.addView(rowView);
		}

		// Add an invisible dummy view at the end of the list.
		linearLayout.addView(getEmptyResultView());

	}

	/**
	 * Inflates the normal row layout but leaves it untagged, without a click listener and
	 * invisible. It still takes up one row's height.
	 */
	private View getEmptyResultView() {
		View rowView = getActivity().getLayoutInflater().inflate(
				R.layout.as_search_result, null);
		rowView.setVisibility(View.INVISIBLE);
		return rowView;
	}

	/**
	 * Maps a row's tag back to its result. Tags below the member count index the member list;
	 * higher tags index the non-member list after the member count is subtracted. For example,
	 * with 3 member results, tag 4 gives nonMemberSearchResult.get(1).
	 */
	private class ResultClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Integer id = (Integer) v.getTag();
			int searchCount = memberSearchResult.size()
					+ nonMemberSearchResult.size();

			// Rejects tags that fall outside the current lists, so get() is never called with a
			// bad index.
			if (id < 0 || id >= searchCount) {
				return;
			}

			SearchResult selectedResult;
			if (id > memberSearchResult.size() - 1) {
				selectedResult = nonMemberSearchResult.get(id
						- memberSearchResult.size());
			} else {
				selectedResult = memberSearchResult.get(id);
			}

			// The spinner is shown before the product fragment is pushed.
			ma.showSpinner();
			shouldSearch = true;
			ProductFragment productFragment = ProductFragment
					.Companion.newInstance(selectedResult);
			ma.pushFragment(productFragment, false, true);
		}

	}

	/**
	 * Use this factory so that onCreateView finds the results under SEARCH_RESULT.
	 */
	public static final AdvancedSearchResultsFragment newInstance(
			ArrayList<SearchResult> searchResult) {
		AdvancedSearchResultsFragment fragment = new AdvancedSearchResultsFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(SEARCH_RESULT, searchResult);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected boolean hasDrawer() {
		return false;
	}

	@Override
	protected String screenName() {
		return null;
	}

	@Override
	public boolean canGoBack() {
		return true;
	}

}
