// Stand-in for the ad SDK's loader of an ad response.
package unnamed;

public interface ckk<T> {
    boolean canLoad(dav request, dao response);

    dhh<T> load(dav request, dao response);
}
