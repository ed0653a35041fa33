// Stand-in for the ad SDK's ad request (AdRequestData is the same request under another name).
package unnamed;

public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
