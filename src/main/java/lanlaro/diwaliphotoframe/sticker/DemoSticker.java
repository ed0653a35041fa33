package lanlaro.diwaliphotoframe.sticker;

/**
 * Holds the callback through which a StickerView reaches the screen it sits on.
 */
public class DemoSticker {

    /** Hides the controls of every sticker on the screen. */
    public interface ControlListener {
        void hideAllControls();
    }
}
