/*
 * Adapter whose rows are plain TextViews, each showing a font's file name without its folder or
 * last extension, drawn in that font loaded from the app's assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the fonts under the given asset paths by name, each shown in its own typeface.
 */
public class FontAdapter extends BaseAdapter {

    private final ArrayList<String> fontPaths;
    private final Context context;

    public FontAdapter(ArrayList<String> fontPaths, Context context) {
        this.fontPaths = fontPaths;
        this.context = context;
    }

    public int getCount() {
        return fontPaths.size();
    }

    public Object getItem(int position) {
        return fontPaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is cast straight to TextView, as this adapter only makes TextViews.
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        String path = fontPaths.get(position);
        // Example: "fonts/Roboto-Bold.ttf" gives "Roboto-Bold.ttf", then "Roboto-Bold" on the next
        // line. A path with no '/' gives lastIndexOf -1, so substring starts at 0 and keeps the
        // whole path.
        String name = path.substring(path.lastIndexOf('/') + 1);
        view.setText(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        // The typeface is loaded from the asset again on each getView call, including for a
        // recycled row.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
        // The single-argument setTextSize uses scaled pixels, while setPadding's 16 is in raw
        // pixels.
        view.setTextSize(20);
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
