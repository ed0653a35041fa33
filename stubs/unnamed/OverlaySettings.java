// Stand-in for the ad SDK's overlay settings (yv under another name).
package unnamed;

public final class OverlaySettings extends yv {
    public OverlaySettings(boolean transparentBackground, boolean hideForLockscreen, boolean disableHardwareAcceleration, float volume, int orientation, boolean immersiveMode, boolean customClose, boolean allowPreview) {
        super(transparentBackground, hideForLockscreen, disableHardwareAcceleration, volume, orientation, immersiveMode, customClose, allowPreview);
    }
}
