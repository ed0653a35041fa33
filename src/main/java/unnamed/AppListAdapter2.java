/*
 * Adapter over a list of AppItem that inflates item_app rows and fills in the name and icon. Icons
 * are cached by URL in a map. The first row needing a URL starts a download thread for it, and the
 * result is posted back to the main thread, where it is stored and shown. A row only receives a
 * bitmap when its ImageView still carries that URL as its tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import lanlaro.diwaliphotoframe.R;

/**
 * Grid of apps: icon and name. Each icon loads once, off the main thread; until it has loaded,
 * or when it can't, the placeholder stays.
 */
public class AppListAdapter2 extends BaseAdapter {

    private final Context context;
    private final ArrayList<AppItem> apps;
    /** Icon per URL, null while loading or when it failed; touched on the main thread only. */
    private final HashMap<String, Bitmap> icons = new HashMap<>();
    /**
     * Download threads use this handler to put their results on the main thread, where the map and
     * the views are touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppListAdapter2(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row keeps its old tag and image until the lines below replace them.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        AppItem app = apps.get(position);
        ((TextView) view.findViewById(R.id.tv_app_name)).setText(app.getName());
        ImageView icon = view.findViewById(R.id.iv_app_icon);
        String url = app.getIconUrl();
        // The tag records which URL this ImageView shows now, so a download that finishes after
        // the row has been reused for another app is not drawn into it.
        icon.setTag(url);
        Bitmap bitmap = icons.get(url);
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        } else {
            icon.setImageResource(R.drawable.app_icon_placeholder);
            // Storing null before the download starts means later rows for the same URL start no
            // second thread. A failed load leaves the null entry in place, so that URL is not
            // tried again while this adapter lives.
            if (!icons.containsKey(url)) {
                icons.put(url, null);
                loadIcon(icon, url);
            }
        }
        return view;
    }

    private void loadIcon(final ImageView icon, final String url) {
        // Each icon to load gets its own thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                URLConnection conn = new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                // unreachable or not a picture: the placeholder stays
            }
            // A failed load leaves the map's null entry and the placeholder as they are.
            if (bitmap == null) {
                return;
            }
            final Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                icons.put(url, loaded);
                // Two rows may share one URL, and only the ImageView passed to loadIcon is
                // redrawn; other rows pick the bitmap up from the map on their next getView.
                if (url.equals(icon.getTag())) {
                    icon.setImageBitmap(loaded);
                }
            });
        }).start();
    }
}
