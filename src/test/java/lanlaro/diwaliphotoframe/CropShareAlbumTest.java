/*
 * Robolectric tests of the screens around the editor: picking a picture on Click_to_Start,
 * rotating and cropping on Aug_Cropactivity, sharing the saved picture on Share_Activity, listing
 * saved pictures in the album, and the frame list. Before each test the gates are cleared and the
 * app folder under external storage is created. started() drains the recorded launches, so each
 * check sees only the launches made since the previous call.
 */
package lanlaro.diwaliphotoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jinatonic.confetti.ConfettiView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.Text.My_Album_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLinks;

@RunWith(RobolectricTestRunner.class)
public class CropShareAlbumTest {

    /**
     * The folder that the album screen lists and that the tests write pictures into.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Diwali Photo Frame");

    @Before
    public void resetGates() throws Exception {
        FileProviderRoots.reset();
        Splash2Activity.navigatedToStart = false;
        Click_to_Start.pickingImage = false;
        Share_Activity.albumOpened = false;
        Editactivity.imageSaved = false;
        folder.mkdirs();
    }

    /** A picture of random pixels (so it stays well above 1024 bytes as PNG). */
    private File picture(String name, int size) throws Exception {
        int[] pixels = new int[size * size];
        Random random = new Random(1);
        // OR-ing with 0xFF000000 makes every pixel opaque, and the fixed seed 1 gives the same
        // pixels, and so the same file, on every run.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Pops every recorded launch and names each one by its target class, or by its action when the
     * intent has no component, as with a chooser intent.
     */
    private static List<String> started(Activity a) {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return names;
    }

    @Test
    public void clickToStartPicksOpensAlbumAndGoesBack() throws Exception {
        Click_to_Start a = Robolectric.buildActivity(Click_to_Start.class).setup().get();
        a.findViewById(R.id.start).performClick();
        // The start button launches ACTION_PICK on the external images table and waits for a
        // result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Empties the launch queue so the checks that follow see only what the results start.
        started(a);

        Click_to_Start.selectedBitmap = null;
        // A cancelled pick must start nothing and leave selectedBitmap null.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(started(a).isEmpty());
        assertNull(Click_to_Start.selectedBitmap);
        // Robolectric's MediaStore answers any picked picture with a 100x100 bitmap.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("pick.png", 60))));
        // An OK pick stores a bitmap and opens only the crop screen.
        assertEquals(Arrays.asList(Aug_Cropactivity.class.getName()), started(a));
        assertNotNull(Click_to_Start.selectedBitmap);

        a.findViewById(R.id.albm2).performClick();
        assertTrue(started(a).contains(My_Album_Activity.class.getName()));
        // Back opens the splash screen and finishes this one.
        a.onBackPressed();
        assertTrue(started(a).contains(Splash2Activity.class.getName()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cropRotatesCropsAndGoesBack() {
        int[] pixels = new int[100 * 50];
        // Column i % 100 decides the colour: columns 0 to 49 are red and 50 to 99 blue, so the
        // 100-wide, 50-tall picture has a red left half.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 100 < 50 ? Color.RED : Color.BLUE;
        Click_to_Start.selectedBitmap = Bitmap.createBitmap(pixels, 100, 50, Bitmap.Config.ARGB_8888);
        Aug_Cropactivity a = Robolectric.buildActivity(Aug_Cropactivity.class).setup().get();
        View crop = a.findViewById(R.id.cropImageView);
        // Each tap adds 90 degrees, and after 360 the next tap gives 90 rather than 450, so five
        // taps leave a quarter turn.
        for (float degrees : new float[]{90, 180, 270, 360, 90}) {
            a.findViewById(R.id.imgrotate).performClick();
            assertEquals(degrees, crop.getRotation(), 0);
        }
        a.findViewById(R.id.imgback).performClick();
        assertEquals(Arrays.asList(Click_to_Start.class.getName()), started(a));

        a.findViewById(R.id.imgdone).performClick();
        // Turned a quarter clockwise, as shown: the picture's left (red) half is now on top.
        Bitmap cropped = Aug_Cropactivity.croppedBitmap;
        // The quarter turn makes the picture 50 wide and 100 tall. The crop comes back 40 by 80,
        // where y = 10 lies in the red upper half and y = 70 in the blue lower half.
        assertEquals(40, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(20, 10));
        assertEquals(Color.BLUE, cropped.getPixel(20, 70));
        assertTrue(started(a).contains(Editactivity.class.getName()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareShowsSavedPictureBurstsConfettiAndShares() throws Exception {
        File saved = picture("saved.png", 40);
        Editactivity.savedBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        AppLinks.imagePath = saved.getPath();
        AppLinks.imageUri = Uri.fromFile(saved);
        Share_Activity a = Robolectric.buildActivity(Share_Activity.class).setup().get();
        // The final image shows the same bitmap object held in savedBitmap, and the path label
        // shows AppLinks.imagePath.
        assertSame(Editactivity.savedBitmap, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivFinalImage)).getDrawable()).getBitmap());
        assertEquals(saved.getPath(), ((TextView) a.findViewById(R.id.ic_path)).getText().toString());

        List<View> added = new ArrayList<>();
        ((ViewGroup) a.findViewById(R.id.container)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { added.add(child); }
            public void onChildViewRemoved(View parent, View child) { }
        });
        // Three seconds covers the delay before the confetti is added.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(added.get(0) instanceof ConfettiView);
        View overlay = a.findViewById(R.id.saveimageframe);
        // Polls for about 10 s of real time, sleeping 100 ms and running posted main-thread work
        // on each pass, until the overlay stops being VISIBLE. It must end GONE, with the progress
        // bar at 100.
        for (int i = 0; i < 100 && overlay.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(100, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());

        int[] ids = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram, R.id.iv_Hike};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.bsb.hike"};
        String[] missing = {"WhatsApp", "Facebook", "Instagram", "Hike"};
        for (int i = 0; i < ids.length; i++) {
            // With activity checks off, Robolectric records the share intent even though no app is
            // installed to receive it.
            shadowOf(a.getApplication()).checkActivities(false);
            a.findViewById(ids[i]).performClick();
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // Each per-app share sends a content URI whose path ends with the saved file's name,
            // with the type image/png.
            assertEquals("content", stream.getScheme());
            assertTrue(stream.getPath().endsWith("/saved.png"));
            assertEquals("image/png", sent.getType());
            // With checks on, an intent nothing can handle throws ActivityNotFoundException, and
            // the screen answers with a "<name> doesn't installed" toast.
            shadowOf(a.getApplication()).checkActivities(true);
            a.findViewById(ids[i]).performClick();
            assertEquals(missing[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
        // Turns checks off again for the chooser launch below.
        shadowOf(a.getApplication()).checkActivities(false);

        a.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent more = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser's inner intent carries AppLinks.imageUri itself, a file URI, unlike the
        // content URIs of the per-app shares.
        assertEquals(AppLinks.imageUri, more.getParcelableExtra(Intent.EXTRA_STREAM));

        a.findViewById(R.id.album_btn).performClick();
        assertTrue(started(a).contains(My_Album_Activity.class.getName()));
        // Opening the album arms that screen's ad gate and closes the share screen.
        assertTrue(Share_Activity.albumOpened);
        assertTrue(a.isFinishing());
    }

    @Test
    public void albumListsSavedPicturesShowsOneAndGoesBack() throws Exception {
        // a.png and b.jpg both hold PNG data of random pixels; c.jpeg holds exactly 1024 zero
        // bytes, and d.txt has a non-image extension.
        String png = picture("a.png", 64).getPath();
        String jpg = picture("b.jpg", 64).getPath();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "c.jpeg"))) {
            out.write(new byte[1024]);
        }
        picture("d.txt", 64);
        // The expected order is built from the real directory listing, reversed and cut down to
        // a.png and b.jpg. The check therefore does not depend on listFiles order or on other
        // files in the folder, and c.jpeg and d.txt must be left out.
        List<String> expected = new ArrayList<>();
        for (File f : folder.listFiles()) expected.add(f.getPath());
        Collections.reverse(expected);
        expected.retainAll(Arrays.asList(png, jpg));

        My_Album_Activity a = Robolectric.buildActivity(My_Album_Activity.class).setup().get();
        assertEquals(expected, My_Album_Activity.imagePaths);
        ListView list = a.findViewById(R.id.gridview);
        assertEquals(2, list.getAdapter().getCount());

        // Tapping position 1 opens a dialog showing that picture at full size, 64 pixels wide.
        list.performItemClick(null, 1, 1);
        ImageView full = ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(64, full.getDrawable().getIntrinsicWidth());

        a.findViewById(R.id.fback).performClick();
        // The back button opens Click_to_Start and finishes the album screen.
        assertEquals(Arrays.asList(Click_to_Start.class.getName()), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void frameListShowsFramesAcrossAndSingleViewOpens() {
        Aug_Framelist a = Robolectric.buildActivity(Aug_Framelist.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView frames = a.findViewById(R.id.recyclerview);
        // The frame list has 18 items in one horizontal row, and the first bound item already
        // shows a drawable.
        assertEquals(18, frames.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) frames.getLayoutManager()).getOrientation());
        assertNotNull(((ImageView) frames.getChildAt(0)).getDrawable());

        Aug_SingleViewActivity single = Robolectric.buildActivity(Aug_SingleViewActivity.class).setup().get();
        // The content view of Aug_SingleViewActivity holds a single child.
        assertEquals(1, ((ViewGroup) single.findViewById(android.R.id.content)).getChildCount());
    }
}
