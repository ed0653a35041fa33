package unnamed;

import android.view.View;

/**
 * Told which item of a FrameAdapter list was tapped.
 */
public interface FrameClickListener {
    void onItemClick(View view, int position, boolean longClick);
}
