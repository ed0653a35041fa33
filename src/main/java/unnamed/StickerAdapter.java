package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * Shows each sticker, read from its path under the assets root.
 */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> paths;

    public StickerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
        try (InputStream in = context.getAssets().open(paths.get(position))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }
}
