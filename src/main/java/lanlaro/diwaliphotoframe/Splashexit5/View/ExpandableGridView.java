/*
 * A GridView that, once setExpanded(true) is called, ignores the height its parent offers and
 * measures to the height of all its rows.
 */
package lanlaro.diwaliphotoframe.Splashexit5.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView that, when expanded, measures to the full height of its rows (inside a ScrollView). */
public class ExpandableGridView extends GridView {

    private boolean expanded;

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Asks for a new measure so the change shows without waiting for another layout.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to
            // fit the 30 bits left; AT_MOST lets GridView report the full height of its rows.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
