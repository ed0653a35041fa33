package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's photo effects: each sets one colour matrix as the view's colour filter, replacing
 * any filter it had.
 */
public class EffectFilters {

    private static void apply(ImageView view, ColorMatrix matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** Multiplies red, green and blue and adds offset (0..255) to each. */
    private static void channels(ImageView view, float r, float g, float b, float offset) {
        apply(view, new ColorMatrix(new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0}));
    }

    private static void saturation(ImageView view, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        apply(view, matrix);
    }

    /** Each channel's output from red, green and blue by the same weights (a grey or toned image). */
    private static void mono(ImageView view, float r, float g, float b, float offset, float... tone) {
        float[] m = new float[20];
        for (int row = 0; row < 3; row++) {
            m[row * 5] = r * tone[row];
            m[row * 5 + 1] = g * tone[row];
            m[row * 5 + 2] = b * tone[row];
            m[row * 5 + 4] = offset;
        }
        m[18] = 1;
        apply(view, new ColorMatrix(m));
    }

    /** Grayscale. */
    public static void applyEffect1(ImageView view) { saturation(view, 0); }
    /** Sepia. */
    public static void applyEffect2(ImageView view) { mono(view, .3f, .59f, .11f, 0, 1.07f, .95f, .74f); }
    /** Negative. */
    public static void applyEffect3(ImageView view) { channels(view, -1, -1, -1, 255); }
    /** Warm. */
    public static void applyEffect4(ImageView view) { channels(view, 1.2f, 1.05f, .8f, 0); }
    /** Cool. */
    public static void applyEffect5(ImageView view) { channels(view, .8f, 1.05f, 1.2f, 0); }
    /** High contrast. */
    public static void applyEffect6(ImageView view) { channels(view, 1.6f, 1.6f, 1.6f, -77); }
    /** Faded, low contrast. */
    public static void applyEffect7(ImageView view) { channels(view, .6f, .6f, .6f, 51); }
    /** Vivid. */
    public static void applyEffect8(ImageView view) { saturation(view, 2); }
    /** Muted. */
    public static void applyEffect9(ImageView view) { saturation(view, .5f); }
    /** Bright. */
    public static void applyEffect10(ImageView view) { channels(view, 1, 1, 1, 50); }
    /** Dark. */
    public static void applyEffect11(ImageView view) { channels(view, .6f, .6f, .6f, 0); }
    /** Red tint. */
    public static void applyEffect12(ImageView view) { channels(view, 1.3f, .7f, .7f, 0); }
    /** Green tint. */
    public static void applyEffect13(ImageView view) { channels(view, .7f, 1.3f, .7f, 0); }
    /** Blue tint. */
    public static void applyEffect14(ImageView view) { channels(view, .7f, .7f, 1.3f, 0); }
    /** Red and blue swapped. */
    public static void applyEffect15(ImageView view) {
        apply(view, new ColorMatrix(new float[]{0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0}));
    }
    /** Black and white, hard. */
    public static void applyEffect16(ImageView view) { mono(view, .6f, 1.18f, .22f, -128, 1, 1, 1); }
    /** Vintage. */
    public static void applyEffect17(ImageView view) { channels(view, .9f, .85f, .6f, 30); }
}
