/*
 * Shows group header strings and their FilterData children in an animated expandable list, where
 * each header string is the key to its child list in the map. getGroupView inflates each header
 * once and stores a HeaderViewHolder in the view's tag. rotateIndicator reads that tag to turn the
 * header's indicator to 90 degrees on expand and back to 0 on collapse. Child rows show the item's
 * title, and for animal favorites also an image whose selected state mirrors FilterData.selected.
 */
package dk.cytato.vif.ListHandling;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import dk.cytato.vif.R;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.Statics;
import dk.cytato.vif.views.AnimatedExpandableListView;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	private Context context;
	/**
	 * The order of this list sets the group positions, and listDataChild must hold a list for
	 * every title in it, or the child lookups get null.
	 */
	private List<String> listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<FilterData>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<FilterData>> listChildData) {
		this.context = context;
		this.listDataHeader = listDataHeader;
		this.listDataChild = listChildData;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// Resolves the group to its header title first, so group 1 with header "Birds" returns
		// listDataChild.get("Birds").get(childPosition).
		return listDataChild.get(listDataHeader.get(groupPosition)).get(
				childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is only the index inside its group, so children of different groups can share an
		// id.
		return childPosition;
	}

	/**
	 * Checks the expanded state before toggling, so one call both switches the group and picks the
	 * target angle; v must be a header view from getGroupView (its tag is a HeaderViewHolder) or
	 * null, in which case only the group is switched.
	 */
	public void rotateIndicator(final ExpandableListView mListView,
			final View v, final int groupPosition) {

		if (mListView.isGroupExpanded(groupPosition)) {
			// On API 17 and below the group toggles without animation and the indicator jumps
			// straight to its angle; above that the list view is cast, so it must be an
			// AnimatedExpandableListView.
			if (Build.VERSION.SDK_INT <= 17) {
				mListView.collapseGroup(groupPosition);
				if (null != v)
					ViewHelper.setRotation(
							((HeaderViewHolder) v.getTag()).indicator, 0);
			} else {
				((AnimatedExpandableListView) mListView)
						.collapseGroupWithAnimation(groupPosition);
				if (null != v) {
					// Animates from the indicator's current rotation to 0 over 300 ms, matching
					// the collapse animation.
					ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
							((HeaderViewHolder) v.getTag()).indicator,
							"rotation", 0);
					rotationAnimator.setDuration(300);
					rotationAnimator.start();
				}
			}
		} else {
			if (Build.VERSION.SDK_INT <= 17) {
				mListView.expandGroup(groupPosition);
				if (null != v)
					ViewHelper.setRotation(
							((HeaderViewHolder) v.getTag()).indicator, 90);
			} else {
				((AnimatedExpandableListView) mListView)
						.expandGroupWithAnimation(groupPosition);
				if (null != v) {
					// Same as the collapse path but ends at 90 degrees.
					ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
							((HeaderViewHolder) v.getTag()).indicator,
							"rotation", 90);
					rotationAnimator.setDuration(300);
					rotationAnimator.start();
				}
			}
		}
	}

	@Override
	public View getRealChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		FilterData childData = (FilterData) getChild(groupPosition,
				childPosition);
		// No holder is kept for child rows, so both views are looked up again on every bind.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.favorit_list_item,
					parent, false);
		}

		TextView titleView = convertView
				.findViewById(R.id.lblListItem);
		final ImageView checkBoxView = convertView
				.findViewById(R.id.favorits_imagebutton);
		// Only AnimalFavorite children show the selectable image; INVISIBLE keeps its space so
		// titles stay aligned.
		if (childData.favoriteType == Statics.FavoriteType.AnimalFavorite) {
			checkBoxView.setVisibility(View.VISIBLE);
			// set the selected state of the image
			checkBoxView.setSelected(childData.selected);

		} else {
			// Set on every bind because a recycled row may still have the image visible from an
			// animal favorite.
			checkBoxView.setVisibility(View.INVISIBLE);
		}
		titleView.setText(childData.dataTitle);

		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		return this.listDataChild.get(this.listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		HeaderViewHolder holder;
		// A new header view gets its holder in the tag here; rotateIndicator depends on this tag.
		if (convertView == null) {
			holder = new HeaderViewHolder();
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.favorit_list_group,
					parent, false);
			holder.label = convertView
					.findViewById(R.id.lblListHeader);
			holder.indicator = convertView
					.findViewById(R.id.favorite_groupImage);

			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		// The bold typeface is set on each bind, so recycled and new headers look the same.
		holder.label.setTypeface(null, Typeface.BOLD);
		holder.label.setText(headerTitle);
		// A recycled header takes the rotation of the group it now shows.
		ViewHelper.setRotation(holder.indicator, isExpanded ? 90 : 0);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Caches the header's label and indicator views so getGroupView and rotateIndicator avoid
	 * repeated lookups.
	 */
	class HeaderViewHolder {
		TextView label;
		ImageView indicator;
	}
}
