/*
 * Lists the visible subset filterData, drawn from the full list allData, with check images, bold
 * text for selected items, search-term colouring and sticky headers keyed by the uppercase first
 * letter. elementClicked toggles an item and, for type filters, copies the new state to every
 * same-title item in allData. Each flip is recorded in checkedList so uncheckItems() can reverse
 * it. uncheckItems(list) clears the given items and starts a fresh record. getSelectedFilterData
 * reads allData, so selections outside the current subset are kept.
 */
package dk.cytato.vif.ListHandling;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dk.cytato.vif.R;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.Statics;

import java.util.ArrayList;
import java.util.HashSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SearchDetailAdapter extends BaseAdapter implements
		StickyListHeadersAdapter {
	private ArrayList<FilterData> filterData;
	/**
	 * The full set, searched for same-title items and for collecting selections; setData never
	 * replaces it.
	 */
	private ArrayList<FilterData> allData;
	private LayoutInflater inflater;
	/**
	 * Items whose state the clicks since the last uncheckItems(list) have flipped an odd number of
	 * times, the same-title types included.
	 */
	private HashSet<FilterData> checkedList;
	public String searchQuery;
	private int highlightColor;

	public SearchDetailAdapter(Context context,
			ArrayList<FilterData> filterData, ArrayList<FilterData> allData) {
		this.filterData = filterData;
		this.allData = allData;
		inflater = LayoutInflater.from(context);
		highlightColor = context.getResources().getColor(R.color.highlightColor);
		checkedList = new HashSet<FilterData>();
	}

	@Override
	public int getCount() {
		return filterData.size();
	}

	@Override
	public Object getItem(int position) {
		return filterData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.search_detail_list_item,
					parent, false);
			holder.text = convertView
					.findViewById(R.id.sdListItemTitle);
			holder.checkedImageView = convertView
					.findViewById(R.id.imageView1);
			holder.uncheckedImageView = convertView
					.findViewById(R.id.imageView2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The selected flag picks which of the two images shows and whether the title is bold.
		if (filterData.get(position).selected) {
			holder.checkedImageView.setVisibility(View.VISIBLE);
			holder.uncheckedImageView.setVisibility(View.INVISIBLE);
			holder.text.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			holder.checkedImageView.setVisibility(View.INVISIBLE);
			holder.uncheckedImageView.setVisibility(View.VISIBLE);
			holder.text.setTypeface(Typeface.DEFAULT);
		}

		String title = filterData.get(position).dataTitle;
		// The first case-insensitive match of searchQuery is coloured; a null query or no match
		// leaves plain text.
		if (searchQuery != null
				&& title.toLowerCase().contains(searchQuery.toLowerCase())) {
			Spannable wordtoSpan = Spannable.Factory.getInstance()
					.newSpannable(title);
			int startIndex = title.toLowerCase().indexOf(
					searchQuery.toLowerCase());
			wordtoSpan.setSpan(new ForegroundColorSpan(highlightColor),
					startIndex, startIndex + searchQuery.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.text.setText(wordtoSpan);
		} else {
			holder.text.setText(title);
		}

		return convertView;
	}

	/**
	 * Returns the header for the sticky listview header, which is simply the
	 * first letter of the item specified from index.
	 * 
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = inflater.inflate(R.layout.search_detail_list_header,
					parent, false);
			convertView.setBackgroundColor(convertView.getResources().getColor(
					R.color.stickyHeaderColor));
			holder.text = convertView
					.findViewById(R.id.sdListHeaderTitle);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		// set header text
		StringBuilder b = new StringBuilder();
		// The header is the uppercased first character, e.g. "ugle" gives "U"; titles must be
		// non-empty for substring(0, 1).
		b.append(filterData.get(position).dataTitle.substring(0, 1)
				.toUpperCase());
		holder.text.setText(b.toString());

		return convertView;
	}

	/**
	 * Returns the id for the sticky header. This is represented by the first
	 * letter character of the item at give position.
	 * 
	 */
	@Override
	public long getHeaderId(int position) {
		// Uses the uppercased first character's code as the id, so "apple" and "Ant" both get 65
		// ('A') and share a header.
		return filterData.get(position).dataTitle.substring(0, 1)
				.toUpperCase().charAt(0);
	}

	public void elementClicked(int position) {
		FilterData fdata = filterData.get(position);

		// Toggled first so the same-title loop compares other items against the new state.
		fdata.selected = !fdata.selected;

		if (fdata.filterType == Statics.FilterType.TYPE_FILTER) {
			// For two "Red" items in allData, clicking one from false to true also sets the other
			// to true; items already in that state are left alone and not recorded, so undo won't
			// change them.
			for (FilterData fd : allData) {
				// Identity skip: the clicked item is recorded once, below, not twice.
				if (fd == fdata)
					continue;
				if (fd.dataTitle.equals(fdata.dataTitle) && fd.selected != fdata.selected) {
					fd.selected = fdata.selected;
					// Remove-or-add toggles membership, so an item flipped twice leaves the set
					// and undo skips it.
					if (!checkedList.remove(fd)) checkedList.add(fd);
				}
			}
		}

		if (!checkedList.remove(fdata)) checkedList.add(fdata);

		notifyDataSetChanged();
	}

	public ArrayList<FilterData> getSelectedFilterData() {
		ArrayList<FilterData> selectedFilterData = new ArrayList<FilterData>();
		// Walks allData rather than filterData, so items hidden by the current filter still count
		// if selected.
		for (FilterData fdata : allData) {
			if (fdata.selected) {
				selectedFilterData.add(fdata);
			}
		}

		return selectedFilterData;
	}

	public void setData(ArrayList<FilterData> data) {
		// The click record is kept; selection lives on the FilterData objects themselves.
		this.filterData = data;
		notifyDataSetChanged();
	}

	public void uncheckItems(ArrayList<FilterData> items) {
		for (FilterData fdata : items) {
			// Only the passed items are cleared; other selected items in allData stay selected.
			fdata.selected = false;
		}

		// A new set drops the record, so a later uncheckItems() won't revert earlier clicks.
		checkedList = new HashSet<FilterData>();

		notifyDataSetChanged();
	}

	/**
	 * Flips each recorded item back, so the clicks since the last uncheckItems(list) are undone.
	 */
	public void uncheckItems() {
		// After clicking A and B from false to true, this sets both back to false; the set is not
		// emptied, so a second call flips them again.
		for (FilterData fdata : checkedList) {
			fdata.selected = !fdata.selected;
		}

		notifyDataSetChanged();
	}

	/**
	 * Holds the header's text view, created once per header view and kept in its tag.
	 */
	class HeaderViewHolder {
		TextView text;
	}

	/**
	 * Keeps both images so a bind can show one and hide the other without new lookups.
	 */
	class ViewHolder {
		TextView text;
		ImageView checkedImageView;
		ImageView uncheckedImageView;
	}
}
