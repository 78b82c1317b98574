/*
 * Binds a list of FilterData titles to front search result rows and colours the first
 * case-insensitive match of the public searchQuery in steel blue. Rows are reused through a
 * FrontSearchResultHolder kept in each view's tag, and searchQuery is read only at bind time, so a
 * new query shows once the rows are drawn again.
 */
package dk.cytato.vif.ListHandling;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dk.cytato.vif.R;
import dk.cytato.vif.model.FilterData;

import java.util.ArrayList;

public class FrontSearchAdapter extends BaseAdapter {
	private ArrayList<FilterData> data;
	/**
	 * Static, so it is shared by all instances and replaced by each constructor call.
	 */
	private static LayoutInflater inflater = null;
	private Context context;
	public String searchQuery;
	private int highlightColor;

	public FrontSearchAdapter(Context context,
			ArrayList<FilterData> filterDataItems) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		data = filterDataItems;
		highlightColor = context.getResources().getColor(R.color.steel_blue);
	}

	public int getCount() {
		// A null list counts as empty rather than failing.
		return (data == null) ? 0 : data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		FrontSearchResultHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.front_search_result, parent, false);
			holder = new FrontSearchResultHolder();
			holder.titleView = vi
					.findViewById(R.id.frontSearchResultTitleView);
			vi.setTag(holder);
		} else {
			holder = (FrontSearchResultHolder) vi.getTag();
		}

		String title = data.get(position).dataTitle;
		// For "Great Tit" and query "tit", the lowercased title holds "tit" at index 6, so
		// characters 6 to 9 ("Tit") are coloured; only the first match is marked, and a null query
		// gives plain text.
		if (searchQuery != null
				&& title.toLowerCase().contains(searchQuery.toLowerCase())) {
			Spannable wordtoSpan = Spannable.Factory.getInstance()
					.newSpannable(title);
			int startIndex = title.toLowerCase().indexOf(
					searchQuery.toLowerCase());
			wordtoSpan.setSpan(new ForegroundColorSpan(highlightColor),
					startIndex, startIndex + searchQuery.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.titleView.setText(wordtoSpan);
		} else {
			// Plain text also replaces any span left on a recycled row.
			holder.titleView.setText(title);
		}

		return vi;
	}
}
