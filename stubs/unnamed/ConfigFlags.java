// Stand-in for the ad SDK's flags, each at its default.
package unnamed;

public final class ConfigFlags {
    public static final eou<Boolean> overrideAdapterErrorCode = new eou<>(false);
    public static final eou<Boolean> useSeparateOverlayView = new eou<>(false);
    public static final eou<Boolean> skipLoadForDelayedRender = new eou<>(false);
    public static final eou<Boolean> prepareViewAfterLoad = new eou<>(false);
}
