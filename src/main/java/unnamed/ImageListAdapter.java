/*
 * Base for list adapters whose rows are a single ImageView. getView either inflates the given
 * layout or reuses a recycled row, then passes the view and its item to the subclass's show. A
 * subclass only decides how an item becomes a picture.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A list of items each shown as one image, in the ImageView that the given layout holds.
 */
abstract class ImageListAdapter<T> extends BaseAdapter {

    protected final Context context;
    private final ArrayList<T> items;
    private final int layout;

    ImageListAdapter(Context context, ArrayList<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    /** Puts the item's picture into its view. */
    abstract void show(ImageView view, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root must be an ImageView, and any convertView is taken to come from that
        // same layout.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        // A recycled view still holds the previous item's picture, so show must replace it on
        // every call.
        show(view, items.get(position));
        return view;
    }
}
