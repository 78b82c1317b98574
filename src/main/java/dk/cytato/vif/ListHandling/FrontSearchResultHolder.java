package dk.cytato.vif.ListHandling;

import android.widget.TextView;

/**
 * ViewHolder for the front search result listview
 * 
 */
public class FrontSearchResultHolder {
	/**
	 * Keeps the title view so recycled rows skip findViewById.
	 */
	public FrontSearchResultHolder() {
	}

	public TextView titleView;
}
