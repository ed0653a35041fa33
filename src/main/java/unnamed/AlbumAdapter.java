package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.ArrayList;

import lanlaro.diwaliphotoframe.R;

/**
 * Rows of My_Album_Activity's list: a reduced copy of each saved picture, by path.
 */
public class AlbumAdapter extends ImageListAdapter<String> {

    public AlbumAdapter(Context context, ArrayList<String> paths) {
        super(context, paths, R.layout.aug_item_album);
    }

    @Override
    void show(ImageView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
