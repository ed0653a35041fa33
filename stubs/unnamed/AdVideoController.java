// Stand-in for the ad SDK's native ad video controller; the offline test ads carry images only.
package unnamed;

public class AdVideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /** Without video content no video event ever comes. */
    public void setVideoCallbacks(VideoCallbacks callbacks) {
    }

    public abstract static class VideoCallbacks {
        public void onVideoEnd() {
        }
    }
}
