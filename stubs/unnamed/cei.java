// Stand-in for the ad SDK's hidden view holder (HiddenViewHolder under other names).
package unnamed;

import android.content.Context;
import android.view.View;

public final class cei extends HiddenViewHolder {
    public void a(Context context, View view) {
        attach(context, view);
    }

    public void a() {
        detach();
    }
}
