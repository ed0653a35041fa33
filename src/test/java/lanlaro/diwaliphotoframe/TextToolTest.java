/*
 * Exercises the text editor screen, TextActivity, where an enter-text dialog opens on launch and
 * the size, opacity, font, colour, shadow and done tools refuse with a toast until text is set.
 * Helpers click a view or fill and confirm the latest dialog, then idle the main looper so
 * dialogs, toasts and posted updates appear before asserting. The pick helper chooses a swatch in
 * the colour picker and reads its colour back, so no palette values are hard-coded. The done test
 * draws the text view itself, finds the box of non-transparent pixels and expects the returned
 * bitmap to be exactly that crop.
 */
package lanlaro.diwaliphotoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextToolTest {
    /**
     * Used both as the entry field's error and as the toast of refused tools.
     */
    private static final String REFUSED = "Please Add Text First";
    private TextActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity to resumed, by which point the enter-text dialog is already
        // showing for tests to fetch.
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as dialogs and toasts, before the test
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    private void enter(String text) {
        // Relies on the newest dialog being the enter-text one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etForEnterText)).setText(text);
        dialog.findViewById(R.id.ivDoneForEnterText).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private TextView text() {
        return activity.findViewById(R.id.tvEnterText);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Taps a swatch of the open colour picker, confirms it and returns its colour. */
    private int pick(int swatch) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds a container as its first child whose children are the swatches
        // in order; swatch is an index into those.
        View view = ((ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).getChildAt(swatch);
        view.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Taken from the swatch's background, the same colour the picker offers.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void enteringTextRefusesEmptyEntryAndSetsTheText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty entry sets an error on the field and leaves the dialog open.
        enter("");
        assertEquals(REFUSED, ((EditText) dialog.findViewById(R.id.etForEnterText)).getError().toString());
        assertTrue(dialog.isShowing());
        enter("Happy Diwali");
        assertEquals("Happy Diwali", text().getText().toString());
        assertFalse(dialog.isShowing());
        click(R.id.ivClearText);
        // Clear opens a new enter-text dialog rather than reusing the dismissed one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sizeOpacityAndFontChangeTheTextOnlyOnceThereIsText() {
        Dialog textDialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.ivSize, R.id.ivOpacity, R.id.ivFont})
            click(id);
        // One toast per refused tool, three clicks in all.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.sbSize));
        assertEquals(View.GONE, visibility(R.id.sbOpacity));
        // No font dialog opened, so the enter-text dialog is still the latest.
        assertTrue(ShadowDialog.getLatestDialog() == textDialog);

        enter("Diwali");
        click(R.id.ivSize);
        assertEquals(View.VISIBLE, visibility(R.id.sbSize));
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(50);
        // Progress is the size in sp, so 50 becomes 50 × scaledDensity pixels.
        assertEquals(50 * activity.getResources().getDisplayMetrics().scaledDensity, text().getTextSize(), 0.01);
        click(R.id.ivOpacity);
        // Only one bar shows at a time; opening opacity hides the size bar.
        assertEquals(View.GONE, visibility(R.id.sbSize));
        ((SeekBar) activity.findViewById(R.id.sbOpacity)).setProgress(51);
        // Progress 51 of 255 gives alpha 51 / 255 = 0.2.
        assertEquals(0.2f, text().getAlpha(), 0.001);
        click(R.id.ivFont);
        Dialog fontDialog = ShadowDialog.getLatestDialog();
        GridView fonts = fontDialog.findViewById(R.id.gvFontList);
        assertEquals(2, fonts.getAdapter().getCount());
        Typeface before = text().getTypeface();
        // Position 1 applies the second font and closes the picker.
        fonts.performItemClick(null, 1, 1);
        assertNotSame(before, text().getTypeface());
        assertFalse(fontDialog.isShowing());
    }

    @Test
    public void textColourAndShadowColourWithTheShadowBar() {
        click(R.id.ivTextColor);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        enter("Diwali");
        click(R.id.ivShadowColor);
        // The shadow bar's container shows only for the shadow colour tool.
        assertEquals(View.VISIBLE, visibility(R.id.llShadowContainer));
        int shadow = pick(4);
        // Setting the shadow colour leaves the text at its default white.
        assertEquals(Color.WHITE, text().getCurrentTextColor());
        ((SeekBar) activity.findViewById(R.id.sbTextShadow)).setProgress(5);
        // Bar progress is used directly as the shadow radius.
        assertEquals(5f, text().getShadowRadius(), 0);
        assertEquals(shadow, text().getShadowColor());

        click(R.id.ivTextColor);
        assertEquals(View.GONE, visibility(R.id.llShadowContainer));
        int color = pick(8);
        assertEquals(color, text().getCurrentTextColor());
        // A new text colour keeps the earlier shadow colour.
        assertEquals(shadow, text().getShadowColor());
    }

    @Test
    public void doneReturnsTheTextTrimmedToItsInkedPixels() {
        click(R.id.ivDone);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        enter("Diwali");
        TextView view = text();
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The box starts inverted, left and top at the far edge and right and bottom at -1, and
        // each non-transparent pixel widens it.
        int left = drawn.getWidth(), top = drawn.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < drawn.getHeight(); y++)
            for (int x = 0; x < drawn.getWidth(); x++)
                if (drawn.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
        // Guards that some pixels were inked, so the crop comparison below means something.
        assertTrue(right > left && bottom > top);
        click(R.id.ivDone);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Both edges are inclusive, hence the +1 on width and height.
        assertTrue(TextActivity.resultBitmap.sameAs(
                Bitmap.createBitmap(drawn, left, top, right - left + 1, bottom - top + 1)));
    }
}
