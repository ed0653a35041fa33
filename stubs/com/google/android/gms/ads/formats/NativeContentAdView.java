// Stand-in for the ad SDK's native content ad view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Setters only store views; the SDK's also register them.
 */
public class NativeContentAdView extends NativeAdView {
    private View logoView;
    private View advertiserView;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getLogoView() {
        return logoView;
    }

    public void setLogoView(View view) {
        logoView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }
}
