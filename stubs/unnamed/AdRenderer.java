// Stand-in for the ad SDK's renderer of an ad response.
package unnamed;

public interface AdRenderer<AdT> {
    boolean canRender(AdRequestInfo request, AdResponseInfo response);

    AdFuture<AdT> render(AdRequestInfo request, AdResponseInfo response);
}
