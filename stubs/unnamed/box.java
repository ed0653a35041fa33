// Stand-in for the ad SDK's configuration of an ad: request, response and adapter name.
package unnamed;

public final class box {
    public box(dav request, dao response, String adapterName) {
    }
}
