package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour picker library's dialog builder: a row of density swatches around the
 * hue circle above a preview of the selected colour; ok passes the selected colour.
 */
public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density = 12;
    private ColorChangedListener changedListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder create(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setInitialColor(int color) {
        selectedColor = color;
        return this;
    }

    /**
     * Ignored: the row of swatches is always drawn, while the library changes its wheel's
     * rendering by type.
     */
    public ColorPickerDialogBuilder setWheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /**
     * Here density counts swatches: 12 gives hues 0, 30, ... 330 degrees; the library uses it to
     * divide the wheel.
     */
    public ColorPickerDialogBuilder setDensity(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(ColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the chosen colour is passed, while the library passes all its selection
                // slots.
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout swatches = new LinearLayout(context);
        final View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectedColor = color;
                    preview.setBackgroundColor(color);
                    if (changedListener != null)
                        changedListener.onColorChanged(color);
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        content.addView(swatches);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size / 2));
        return builder.setView(content).create();
    }
}
