/*
 * Decodes each path as an asset file on every bind and shows the resulting bitmap. If opening or
 * reading fails, the stack trace is printed and the view is left as it was. The stream is closed
 * either way.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * Shows each sticker, read from its path under the assets root.
 */
public class StickerAdapter extends ImageListAdapter<String> {

    public StickerAdapter(Context context, ArrayList<String> paths) {
        super(context, paths, R.layout.item_thumb);
    }

    @Override
    void show(ImageView view, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
