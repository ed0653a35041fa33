// Stand-in for the ad SDK's overlay settings.
package unnamed;

public class yv {
    public yv(boolean transparentBackground, boolean hideForLockscreen, boolean disableHardwareAcceleration, float volume, int orientation, boolean immersiveMode, boolean customClose, boolean allowPreview) {
    }
}
