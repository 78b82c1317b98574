package dk.cytato.vif.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that can open and close a group with a short fade of its child rows. Its
 * adapter must extend AnimatedExpandableListAdapter for the rows to fade in.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 300; // ms

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof AnimatedExpandableListAdapter) {
            this.adapter = (AnimatedExpandableListAdapter) adapter;
        }
    }

    /**
     * Expands the group; its child rows fade in as they are laid out.
     */
    public boolean expandGroupWithAnimation(int groupPosition) {
        if (adapter != null) {
            adapter.animatedGroup = groupPosition;
            postDelayed(() -> adapter.animatedGroup = -1, ANIMATION_DURATION);
        }
        return expandGroup(groupPosition);
    }

    /**
     * Fades the group's visible child rows out, then collapses the group.
     */
    public boolean collapseGroupWithAnimation(int groupPosition) {
        int groupFlatPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition));
        int childCount = getExpandableListAdapter().getChildrenCount(groupPosition);
        for (int i = 1; i <= childCount; i++) {
            View row = getChildAt(groupFlatPosition + i - getFirstVisiblePosition());
            if (row != null) {
                row.animate().alpha(0f).setDuration(ANIMATION_DURATION);
            }
        }
        postDelayed(() -> collapseGroup(groupPosition), ANIMATION_DURATION);
        return true;
    }

    /**
     * Adapter whose child rows come from getRealChildView and getRealChildrenCount, so that the
     * list can animate them.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        private int animatedGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View row = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // A recycled row may still be faded out from a collapse.
            row.animate().cancel();
            row.setAlpha(1f);
            if (groupPosition == animatedGroup) {
                row.setAlpha(0f);
                row.animate().alpha(1f).setDuration(ANIMATION_DURATION);
            }
            return row;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
