package unnamed;

/**
 * One entry of the editor's overlay list: the thumbnail shown in the list and the overlay drawn
 * over the photo.
 */
public class OverlayItem {

    private final int thumb;
    private final int overlay;

    public OverlayItem(int thumb, int overlay) {
        this.thumb = thumb;
        this.overlay = overlay;
    }

    public int getThumb() {
        return thumb;
    }

    public int getOverlay() {
        return overlay;
    }
}
