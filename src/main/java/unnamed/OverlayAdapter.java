/*
 * Lists overlay entries in item_thumb rows and shows only each entry's thumbnail drawable; the
 * overlay drawable is not used here.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * Shows each overlay's thumbnail.
 */
public class OverlayAdapter extends ImageListAdapter<OverlayItem> {

    public OverlayAdapter(Context context, ArrayList<OverlayItem> items) {
        super(context, items, R.layout.item_thumb);
    }

    @Override
    void show(ImageView view, OverlayItem item) {
        view.setImageResource(item.getThumb());
    }
}
