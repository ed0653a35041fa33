// Stand-in for the ad SDK's way to show a loaded full-screen ad.
package unnamed;

import android.content.Context;

public interface bww {
    void show(boolean immersive, Context context);
}
