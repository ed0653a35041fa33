// Stand-in for the ad SDK's ad request under the name some screens give it; AdRequest holds it.
package unnamed;

public class AdRequestData extends AdRequest {
    public static class Builder extends AdRequestBuilder {
    }
}
