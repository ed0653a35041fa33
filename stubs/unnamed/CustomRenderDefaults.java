// Stand-in for the ad SDK's defaults of custom-rendered ads: they have no full-screen show.
package unnamed;

public final class CustomRenderDefaults {
    public static final AdShowHandler handler = (immersive, context) -> { };
}
