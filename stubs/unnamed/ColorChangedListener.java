package unnamed;

/**
 * Stand-in for the colour picker library's colour-changed listener.
 */
public interface ColorChangedListener {
    void onColorChanged(int selectedColor);
}
