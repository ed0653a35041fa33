// Stand-in for the ad SDK's native ad options.
package unnamed;

public class NativeOptions {
    public static class Builder {
        /** The offline test ads carry no video, so video options change nothing. */
        public Builder setVideoOptions(AdVideoOptions videoOptions) {
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
