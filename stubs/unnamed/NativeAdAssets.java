// Stand-in for the ad SDK's native ad: the assets both native formats share.
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAdAssets {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final List<Image> images;

    protected NativeAdAssets(String headline, String body, String callToAction, List<Image> images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.images = images;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public List<Image> getImages() {
        return images;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
