// Stand-in for the ad SDK's configuration of an ad component.
package unnamed;

public final class AdConfiguration {
    public AdConfiguration(AdRequestInfo request, AdResponseInfo response, String adapterClassName) {
    }
}
