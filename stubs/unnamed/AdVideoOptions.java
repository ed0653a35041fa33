// Stand-in for the ad SDK's native video options.
package unnamed;

public class AdVideoOptions {
    public static class Builder {
        public AdVideoOptions build() {
            return new AdVideoOptions();
        }
    }
}
