/*
 * Robolectric tests of Editactivity's tools on a 120x80 grey cropped picture: frames, effect
 * filters, overlays, stickers, brightness, moving and pinching the photo, text stickers, saving,
 * and the crop screen arming the editor's ad. Touches are built as raw MotionEvents and
 * dispatched. Results are checked by rendering views to bitmaps or by reading their drawables,
 * colour filters and image matrices.
 */
package lanlaro.diwaliphotoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lanlaro.diwaliphotoframe.MyTouch.HorizontalListView;
import lanlaro.diwaliphotoframe.sticker.StickerView;
import unnamed.EffectFilters;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private static final int GREY = Color.rgb(100, 100, 100);
    private Editactivity activity;

    @Before
    public void setUp() {
        // Cleared so that no interstitial is armed while the editor starts.
        Aug_Cropactivity.pendingAdShow = false;
        // Every pixel of the starting picture is rgb(100, 100, 100), so any later colour change
        // can be read from a single pixel.
        Aug_Cropactivity.croppedBitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        Aug_Cropactivity.croppedBitmap.eraseColor(GREY);
        activity = Robolectric.buildActivity(Editactivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms and runs the work posted within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** One event with a pointer per x, y pair. */
    private static MotionEvent ev(int action, float... xy) {
        // Pointer i gets id i and the coordinates xy[2i], xy[2i+1], and an odd last value is
        // ignored. For example, ev(MOVE, 10, 10, 50, 10) gives two pointers 40 apart.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, both precisions are 1, and the meta, button, device, edge,
        // source and flag values are all 0.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(View v, float x, float y) {
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x, y));
        idle();
    }

    private static void tapItem(HorizontalListView list, int position) {
        View item = list.getChildAt(position);
        // Taps the item's centre in the list's coordinates. y is half the item's height, which
        // assumes the item starts at the top of the list.
        tap(list, (item.getLeft() + item.getRight()) / 2f, item.getHeight() / 2f);
    }

    private static Bitmap render(View v) {
        // Draws the view into a bitmap of its current size; the view must already be laid out with
        // a non-zero size, since createBitmap rejects 0.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private Bitmap drawable(int res) {
        return BitmapFactory.decodeResource(activity.getResources(), res);
    }

    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static float[] filter(ImageView v) {
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) v.getColorFilter()).getColorMatrix(m);
        return m.getArray();
    }

    private float[] effect(int n) throws Exception {
        ImageView probe = new ImageView(activity);
        // Calls the static applyEffect<n> on a throwaway view to read the matrix that effect n
        // sets.
        EffectFilters.class.getMethod("applyEffect" + n, ImageView.class).invoke(null, probe);
        return filter(probe);
    }

    private static boolean showsControls(View sticker) {
        Bitmap b = render(sticker);
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int pink = ContextCompat.getColor(sticker.getContext(), R.color.pink);
        // True if any rendered pixel exactly equals the pink colour, which the tests take as the
        // sign of a sticker's controls.
        for (int p : px) if (p == pink) return true;
        return false;
    }

    private StickerView lastSticker() {
        ViewGroup mix = view(R.id.mix_image);
        // The newest sticker is the last child added to the photo area.
        return (StickerView) mix.getChildAt(mix.getChildCount() - 1);
    }

    @Test
    public void frameTapDrawsThatFrameOverThePhoto() {
        view(R.id.frame).performClick();
        idle();
        RecyclerView list = view(R.id.framelist);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Position 3 of the frame list holds f_07, and a holder exists only for a position that is
        // already laid out.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        Bitmap shot = render(view(R.id.mix_image));
        // The composite's corner takes the frame's colour, while its centre still shows the grey
        // photo through the frame.
        assertEquals(drawable(R.drawable.f_07).getPixel(5, 5), shot.getPixel(2, 2));
        assertEquals(GREY, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void effectThumbnailsShowTheirFilterAndTapsApplyThatFilter() throws Exception {
        view(R.id.Effect).performClick();
        assertEquals(View.VISIBLE, view(R.id.hleffect).getVisibility());
        // The thumbnail ids skip 12, so thumbnail i uses effect i + 1: effect13 uses
        // applyEffect12, and effect18 uses applyEffect17.
        int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18};
        Set<String> previews = new HashSet<>();
        for (int i = 0; i < ids.length; i++) {
            ImageView thumb = view(activity.getResources().getIdentifier("effect" + ids[i], "id", activity.getPackageName()));
            assertArrayEquals(effect(i + 1), filter(thumb), 0);
            previews.add(Arrays.toString(filter(thumb)));
            thumb.performClick();
            // Tapping a thumbnail copies its matrix onto the photo.
            assertArrayEquals(filter(thumb), filter(view(R.id.cropimg1)), 0);
        }
        // All 17 previews must differ from one another.
        assertEquals(17, previews.size());
    }

    @Test
    public void overlayTapSetsThatOverlayAndEntryZeroClearsIt() {
        view(R.id.open_overlay).performClick();
        idle();
        HorizontalListView list = view(R.id.list_effect);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Entry 3 puts o_3 into the overlay view, and entry 0 puts the transparent trans drawable
        // there.
        tapItem(list, 3);
        assertTrue(shown(view(R.id.bike_view)).sameAs(drawable(R.drawable.o_3)));
        tapItem(list, 0);
        assertTrue(shown(view(R.id.bike_view)).sameAs(drawable(R.drawable.trans)));
    }

    @Test
    public void stickerTapAddsMovableStickerWhoseControlsHideOnPhotoAreaTap() {
        view(R.id.stickerbtn).performClick();
        idle();
        tapItem(view(R.id.hlsticker), 1);
        StickerView sticker = lastSticker();
        // A newly added sticker shows its pink controls.
        assertTrue(showsControls(sticker));
        float x = sticker.getWidth() / 2f, y = sticker.getHeight() / 2f;
        float[] before = new float[9], after = new float[9];
        sticker.getImageMatrix().getValues(before);
        View mix = view(R.id.mix_image);
        // The drag goes through the photo area, not the sticker itself, by (30, 20). The matrix
        // translation values at indices 2 and 5 must move by exactly that amount.
        mix.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
        mix.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x + 30, y + 20));
        mix.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x + 30, y + 20));
        sticker.getImageMatrix().getValues(after);
        assertEquals(before[2] + 30, after[2], 0.01);
        assertEquals(before[5] + 20, after[5], 0.01);
        int height = sticker.getHeight();
        // Opening the effect panel resizes the sticker but must leave its matrix unchanged.
        view(R.id.Effect).performClick();
        idle();
        assertNotEquals(height, sticker.getHeight());
        sticker.getImageMatrix().getValues(before);
        assertArrayEquals(after, before, 0.01f);
        // A tap at (3, 3) in the photo area, away from the sticker, hides its controls.
        tap(mix, 3, 3);
        assertFalse(showsControls(sticker));

        view(R.id.stickerbtn).performClick();
        idle();
        tapItem(view(R.id.hlsticker), 0);
        StickerView second = lastSticker();
        // After deselecting, clicking the first sticker shows its controls only, and the second
        // sticker stays plain.
        tap(mix, 3, 3);
        sticker.performClick();
        assertTrue(showsControls(sticker));
        assertFalse(showsControls(second));
    }

    @Test
    public void seekBarBrightensAbove100AndDarkensBelow() {
        view(R.id.seekbarbtn).performClick();
        SeekBar bar = view(R.id.seekbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        ImageView photo = view(R.id.cropimg1);
        // Starting from grey 100, progress 150 must lift red above 150 and progress 50 must drop
        // it below 60, so 100 is the neutral setting.
        bar.setProgress(150);
        assertTrue(Color.red(render(photo).getPixel(10, 10)) > 150);
        bar.setProgress(50);
        assertTrue(Color.red(render(photo).getPixel(10, 10)) < 60);
    }

    @Test
    public void photoMovesWithDragAndScalesWithPinch() {
        ImageView photo = view(R.id.cropimg1);
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 40, 30));
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 40, 30));
        // A drag from (10, 10) to (40, 30) at scale 1 moves the photo by (30, 20).
        assertEquals(30, photo.getTranslationX(), 0.01);
        assertEquals(20, photo.getTranslationY(), 0.01);
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10, 10));
        // The second finger goes down as pointer index 1, which is encoded in the action's
        // pointer-index bits.
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 30, 10));
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 10, 10, 30, 10));
        photo.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 10, 10, 50, 10));
        // The first two-finger move, at a spacing of 20, only records that spacing. The next move,
        // at 40, scales by 40 / 20, from 1 to 2.
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
    }

    @Test
    public void textResultComesBackAsSticker() {
        view(R.id.imgtext).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), started.intent.getComponent().getClassName());
        // Set before the OK result arrives, because the editor reads this static field when it
        // handles the result.
        TextActivity.resultBitmap = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
        // The new sticker shows that same bitmap object, and the cancelled result that follows
        // adds no sticker.
        assertSame(TextActivity.resultBitmap, shown(lastSticker()));

        ViewGroup mix = view(R.id.mix_image);
        int stickers = mix.getChildCount();
        view(R.id.imgtext).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(stickers, mix.getChildCount());
    }

    @Test
    public void saveWritesJpegIntoAppFolderAndOpensShare() throws Exception {
        view(R.id.imgsave).performClick();
        // The folder must hold only the one saved file.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Diwali Photo Frame").listFiles();
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            // FF D8 is the JPEG start-of-image marker.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(view(R.id.mix_image).getWidth(), saved.getWidth());
        // JPEG is lossy, so the centre's red only needs to be within 8 of the grey's 100.
        assertTrue(Math.abs(Color.red(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)) - 100) < 8);
        assertEquals(Share_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveThatCannotBeWrittenStaysOnTheEditor() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Diwali Photo Frame");
        // Replacing the folder with a plain file makes the save fail.
        folder.delete();
        assertTrue(folder.createNewFile());
        view(R.id.imgsave).performClick();
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        // When the save fails, the editor shows "Failed!", starts nothing and stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cropDoneArmsTheEditorsAd() {
        // The crop screen needs a picked bitmap in order to start.
        Click_to_Start.selectedBitmap = Aug_Cropactivity.croppedBitmap;
        Activity crop = Robolectric.buildActivity(Aug_Cropactivity.class).setup().get();
        crop.findViewById(R.id.imgdone).performClick();
        // Tapping Done arms the editor's interstitial gate and then starts Editactivity.
        assertTrue(Aug_Cropactivity.pendingAdShow);
        assertEquals(Editactivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }
}
