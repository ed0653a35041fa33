/*
 * A one-row adapter view: on a data change, onLayout builds a child for every adapter item. Each
 * layout then measures the children at the view's height, clamps the horizontal scroll and places
 * them side by side. Drags raise or lower scrollOffset and request a new layout. A tap finds the
 * child under the touch by x alone and reports it as a click.
 */
package lanlaro.diwaliphotoframe.MyTouch;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row: a drag scrolls it sideways, a tap reports the item under it to the
 * item click listener. Every item is laid out, which suits the editor's short lists.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels the row is scrolled left; onLayout clamps it to 0..(total child width - view width).
     */
    private int scrollOffset;
    /**
     * Set by the observer and cleared in onLayout once the children have been rebuilt from the
     * adapter.
     */
    private boolean dataChanged;
    /**
     * The observer only flags the change and asks for a layout, so the rebuild itself happens in
     * onLayout.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };
    private final GestureDetector detector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report the scroll and
                // tap events that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging the finger left
                // makes it positive and scrolls the row on to later items.
                scrollOffset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children are added in adapter order, so child index i is also adapter position
                // i; only x is tested because every child fills the view's height.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the observer from the old adapter so its changes no longer relayout this view;
        // the new adapter must not be null, since it is used unchecked below.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        scrollOffset = 0;
        // Calling onChanged directly marks the data changed and requests the layout that builds
        // the first children.
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // Each child is rebuilt with a null convertView, so no view is recycled between data
            // changes.
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
            dataChanged = false;
        }
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            total += getChildAt(i).getMeasuredWidth();
        }
        // Example: children 500 px wide in all in a 300 px view allow offsets 0..200. When the
        // children are narrower than the view, the upper bound is negative and max brings it back
        // to 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, total - getWidth()));
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit edge to edge from -scrollOffset, so the first visible pixel is
            // scrollOffset px into the row.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
