/*
 * Lets the user type a line of text, style it, and hand it back as a bitmap cropped to its visible
 * pixels. onCreate opens the entry dialog at once; its done button copies the typed text into
 * textView. Toolbar buttons each show one of the size bar, opacity bar or shadow panel and hide
 * the others, or open the font or color dialogs, and refuse with a toast while the text is empty.
 * The shared color picker sends its result to the text color or to shadowColor depending on
 * pickingTextColor. On done, trimBitmap snapshots textView and crops it, and the bitmap is left in
 * the static resultBitmap rather than in a result intent.
 */
package lanlaro.diwaliphotoframe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flask.colorpicker.ColorPickerView;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.ColorChangedListener;
import unnamed.ColorPickerClickListener;
import unnamed.ColorPickerDialogBuilder;
import unnamed.FontAdapter;

public class TextActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static hand-off of the cropped text image; it is set just before setResult(RESULT_OK).
     */
    public static Bitmap resultBitmap;
    private GridView fontList;
    private ImageView backButton;
    private ImageView doneButton;
    private ImageView clearTextButton;
    private ImageView sizeButton;
    private ImageView fontButton;
    private ImageView opacityButton;
    private ImageView textColorButton;
    private ImageView shadowColorButton;
    private ImageView enterTextDoneButton;
    private TextView textView;
    /**
     * Starts at 0 until a color is picked. It is applied only when the shadow bar moves, so a
     * newly picked color shows after the next bar change.
     */
    private int shadowColor;
    private SeekBar shadowSeek;
    private SeekBar sizeSeek;
    private SeekBar opacitySeek;
    private LinearLayout shadowContainer;
    private Dialog fontDialog;
    private Dialog textDialog;
    private EditText enterText;
    private FontAdapter fontAdapter;
    private ArrayList<String> fontPaths;
    /**
     * Chooses where the picker's OK result goes; the text and shadow color buttons each set it
     * before opening the picker.
     */
    private boolean pickingTextColor = false;

    /**
     * Rebuilt on each font dialog opening. Entries are prefixed with the folder so they can be
     * passed straight to Typeface.createFromAsset; an IOException leaves the list empty or partly
     * filled.
     */
    private void loadFonts(String folder) {
        fontPaths = new ArrayList<String>();
        fontPaths.clear();
        AssetManager assetManager = getResources().getAssets();
        try {
            String[] list = assetManager.list(folder);
            if (list != null) {
                for (int i = 0; i < list.length; i++)
                    fontPaths.add(folder + "/" + list[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts at white on a flower wheel of density 12. On OK a text color is applied at once and
     * the flag reset, while a shadow color is only stored; cancel changes nothing.
     */
    private void showColorPicker() {
        ColorPickerDialogBuilder.create(this).setTitle("Choose color").setInitialColor(getResources().getColor(R.color.white)).setWheelType(ColorPickerView.WHEEL_TYPE.FLOWER).setDensity(12).setOnColorChangedListener(new ColorChangedListener() {
            public void onColorChanged(int selectedColor) {
            }
        }).setPositiveButton("ok", new ColorPickerClickListener() {
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allSelectedColors) {
                if (!pickingTextColor)
                    shadowColor = selectedColor;
                else {
                    textView.setTextColor(selectedColor);
                    pickingTextColor = false;
                }
                dialog.dismiss();
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).build().show();
    }

    private void showFontDialog() {
        fontDialog = new Dialog(this);
        fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fontDialog.setContentView(R.layout.dialog_font);
        fontList = fontDialog.findViewById(R.id.gvFontList);
        // position indexes fontPaths, the same list the adapter is built from, so a grid cell and
        // its font path line up.
        fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPaths.get(position)));
                fontDialog.dismiss();
            }
        });
        loadFonts("fonts");
        fontAdapter = new FontAdapter(fontPaths, this);
        fontList.setAdapter(fontAdapter);
        fontDialog.show();
    }

    /**
     * Each call makes a new dialog, so textDialog and enterText always refer to the most recent
     * one.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.dialog_for_add_text);
        enterText = textDialog.findViewById(R.id.etForEnterText);
        enterTextDoneButton = textDialog.findViewById(R.id.ivDoneForEnterText);
        enterTextDoneButton.setOnClickListener(this);
        textDialog.show();
    }

    private void initViews() {
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.ivDone);
        doneButton.setOnClickListener(this);
        textView = findViewById(R.id.tvEnterText);
        clearTextButton = findViewById(R.id.ivClearText);
        clearTextButton.setOnClickListener(this);
        sizeButton = findViewById(R.id.ivSize);
        sizeButton.setOnClickListener(this);
        fontButton = findViewById(R.id.ivFont);
        fontButton.setOnClickListener(this);
        opacityButton = findViewById(R.id.ivOpacity);
        opacityButton.setOnClickListener(this);
        sizeSeek = findViewById(R.id.sbSize);
        opacitySeek = findViewById(R.id.sbOpacity);
        shadowContainer = findViewById(R.id.llShadowContainer);
        shadowColorButton = findViewById(R.id.ivShadowColor);
        shadowColorButton.setOnClickListener(this);
        shadowSeek = findViewById(R.id.sbTextShadow);
        textColorButton = findViewById(R.id.ivTextColor);
        textColorButton.setOnClickListener(this);
    }

    /**
     * Takes the snapshot while the drawing cache is enabled and disables it again in both
     * branches; on KitKat and above the config is also set to ARGB_8888.
     */
    public Bitmap trimBitmap() {
        textView.setDrawingCacheEnabled(true);
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap = Bitmap.createBitmap(textView.getDrawingCache());
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
            textView.setDrawingCacheEnabled(false);
        } else {
            bitmap = Bitmap.createBitmap(textView.getDrawingCache());
            textView.setDrawingCacheEnabled(false);
        }
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        int topCropPx = h;
        int leftCropPx = w;
        int rightCropPx = leftCropPx;
        int bottomCropPx = topCropPx;
        // Scans every pixel with getPixel, w*h calls, and treats any nonzero ARGB value as
        // content, tracking the smallest left, top, right (w - x) and bottom (h - y) margins.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (x < leftCropPx)
                        leftCropPx = x;
                    // Example: w = 100 with content in columns 10 to 89 gives left 10 and right
                    // 100 - 89 = 11, so the width below is 100 - 10 - 11 + 1 = 80, columns 10 to
                    // 89.
                    if (w - x < rightCropPx)
                        rightCropPx = w - x;
                    if (y < topCropPx)
                        topCropPx = y;
                    if (h - y < bottomCropPx)
                        bottomCropPx = h - y;
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + leftCropPx + " right:" + rightCropPx + " top:" + topCropPx + " bottom:" + bottomCropPx);
        // Width and height are the full size minus both margins, plus 1 for the pixel w - x counts.
        return Bitmap.createBitmap(bitmap, leftCropPx, topCropPx, w - leftCropPx - rightCropPx + 1, h - topCropPx - bottomCropPx + 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.ivClearText:
                showTextDialog();
                return;
            case R.id.ivDone:
                // An empty label produces no bitmap; the toast is shown and the screen stays open.
                if (!textView.getText().toString().equals("")) {
                    resultBitmap = trimBitmap();
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.ivDoneForEnterText:
                // The dialog stays open with an error on empty input, so textView never receives
                // an empty string from here.
                if (enterText.getText().toString().equals("")) {
                    enterText.setError("Please Add Text First");
                    return;
                } else {
                    textView.setText(enterText.getText().toString());
                    textDialog.dismiss();
                    return;
                }
            case R.id.ivSize:
                // Size, opacity and shadow controls share space, so each tool hides the others
                // before toggling its own.
                shadowContainer.setVisibility(View.GONE);
                opacitySeek.setVisibility(View.GONE);
                if (!textView.getText().toString().equals("")) {
                    if (sizeSeek.getVisibility() == View.VISIBLE)
                        sizeSeek.setVisibility(View.GONE);
                    else
                        sizeSeek.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.ivFont:
                shadowContainer.setVisibility(View.GONE);
                opacitySeek.setVisibility(View.GONE);
                sizeSeek.setVisibility(View.GONE);
                if (!textView.getText().toString().equals(""))
                    showFontDialog();
                else
                    Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.ivOpacity:
                shadowContainer.setVisibility(View.GONE);
                sizeSeek.setVisibility(View.GONE);
                if (!textView.getText().toString().equals("")) {
                    if (opacitySeek.getVisibility() == View.VISIBLE)
                        opacitySeek.setVisibility(View.GONE);
                    else
                        opacitySeek.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.ivTextColor:
                sizeSeek.setVisibility(View.GONE);
                opacitySeek.setVisibility(View.GONE);
                shadowContainer.setVisibility(View.GONE);
                // Set even when the text is empty and the picker is not shown; the next color
                // button tap sets it again anyway.
                pickingTextColor = true;
                if (!textView.getText().toString().equals("")) {
                    showColorPicker();
                    return;
                }
                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.ivShadowColor:
                sizeSeek.setVisibility(View.GONE);
                opacitySeek.setVisibility(View.GONE);
                pickingTextColor = false;
                if (!textView.getText().toString().equals("")) {
                    // The shadow panel is shown alongside the picker so the radius bar can apply
                    // the chosen color.
                    shadowContainer.setVisibility(View.VISIBLE);
                    showColorPicker();
                    return;
                }
                Toast.makeText(this, "Please Add Text First", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        initViews();
        pickingTextColor = false;
        showTextDialog();
        sizeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as the text size in scaled pixels.
                textView.setTextSize(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to alpha by dividing by 255: 255 gives fully opaque, 128 about
                // 0.5, 0 invisible.
                textView.setAlpha((float) progress / 255.0F);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        shadowSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is the blur radius with a fixed offset one pixel left and one down; a
                // radius of 0 removes the shadow.
                textView.setShadowLayer(progress, -1.0F, 1.0F, shadowColor);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
