// Stand-in for the ad SDK's list of settings, each at its default.
package unnamed;

public final class epg {
    public static final eou<Boolean> aC = new eou<>(false);
    public static final eou<Boolean> bE = new eou<>(false);
    public static final eou<Boolean> dO = new eou<>(false);
}
