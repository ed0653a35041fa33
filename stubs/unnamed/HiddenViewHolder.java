// Stand-in for the ad SDK's holder that keeps a view in a hidden container until it is released.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HiddenViewHolder {
    private FrameLayout container;

    public void attach(Context context, View view) {
        container = new FrameLayout(context);
        container.setVisibility(View.INVISIBLE);
        container.addView(view);
    }

    public void detach() {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
