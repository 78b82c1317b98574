/*
 * Lists FilterData titles in front search result rows and colours the first case-insensitive match
 * of the public searchQuery in the highlightColor resource. Each row view keeps a
 * FrontSearchResultHolder in its tag so recycled rows skip the view lookup. searchQuery is read
 * only while binding, so changing it takes effect when rows are redrawn.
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

public class FrontSearchAdapterDeprecated extends BaseAdapter {
	/**
	 * Replaced in the constructor by the caller's list, which may be null.
	 */
	private ArrayList<FilterData> data = new ArrayList<FilterData>();
	/**
	 * Shared by all instances and overwritten by every construction.
	 */
	private static LayoutInflater inflater = null;
	private Context context;
	public String searchQuery;
	private int highlightColor;

	public FrontSearchAdapterDeprecated(Context context,
			ArrayList<FilterData> data) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.data = data;
		highlightColor = context.getResources().getColor(R.color.highlightColor);
	}

	public int getCount() {
		// A null list gives zero rows.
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
		// With title "Blue Whale" and query "WHALE", both lowercased give index 5, so span 5 to 10
		// colours "Whale"; later matches stay plain.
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
			// Setting plain text clears a span left on a recycled row.
			holder.titleView.setText(title);
		}

		return vi;
	}
}
