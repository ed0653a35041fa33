// Stand-in for the ad SDK's module of an ad component: how the ad shows.
package unnamed;

public final class AdComponentModule {
    public final AdShowHandler showHandler;

    public AdComponentModule(AdShowHandler showHandler) {
        this.showHandler = showHandler;
    }

    public AdComponentModule(AdShowHandler showHandler, AdWebView view) {
        this(showHandler);
    }
}
