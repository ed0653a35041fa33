/*
 * Robolectric tests of the ads: when each screen's interstitial appears and which static flag of
 * the previous screen arms it, how button taps spend and reload the second interstitial, and how
 * native ad views are filled or have missing assets hidden. setUp clears every gate flag and
 * prepares a shared picture and a saved JPEG so that any screen can start on its own.
 */
package lanlaro.diwaliphotoframe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;


import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.Splashexit5.activity.start;
import lanlaro.diwaliphotoframe.Text.My_Album_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppInstallAd;
import unnamed.AppLinks;
import unnamed.ContentAd;
import unnamed.InterstitialHelper;
import unnamed.NativeAdAssets;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        // Gate flags are static and outlive each activity, so they are cleared before each test; a
        // gate left armed by an earlier test would change when an ad shows.
        Splash2Activity.navigatedToStart = false;
        Click_to_Start.pickingImage = false;
        Aug_Cropactivity.pendingAdShow = false;
        Editactivity.imageSaved = false;
        Share_Activity.albumOpened = false;
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // One 60x60 bitmap fills the picked, cropped and saved picture slots, so every screen can
        // be built without the earlier screens having run.
        Click_to_Start.selectedBitmap = Aug_Cropactivity.croppedBitmap = Editactivity.savedBitmap = picture;
        // Writes that bitmap as a JPEG at quality 90 inside the app folder and points
        // AppLinks.imagePath at it; mkdirs runs first because FileOutputStream does not create
        // folders.
        File saved = new File(Environment.getExternalStorageDirectory(), "Diwali Photo Frame/saved.jpg");
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppLinks.imagePath = saved.getPath();
        FileProviderRoots.reset();
    }

    /**
     * Returns the value of the first field declared directly on the runtime class whose type is
     * exactly type. Fields of a subtype or inherited fields do not match, and finding none raises
     * an AssertionError.
     */
    private static <T> T field(Object owner, Class<T> type) throws Exception {
        for (Field f : owner.getClass().getDeclaredFields()) {
            if (f.getType() == type) {
                f.setAccessible(true);
                return type.cast(f.get(owner));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Returns false both when no dialog has been created yet and when the latest one is closed;
     * only the most recent dialog is checked.
     */
    private static boolean adShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing();
    }

    /**
     * Pausing and then resuming runs onResume again, and idling the main looper for 3 s then runs
     * any show posted with that delay. The returned dialog may be null if none was ever made.
     */
    private static Dialog resumeAndWait(ActivityController<?> screen) {
        screen.pause().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Loaded on resume, shown 3 s later only once the gate is armed; dismissing it reloads the ad,
     * drops the show that a resume behind the ad scheduled, and later resumes schedule no show.
     */
    private void checkInterstitial(Class<? extends Activity> type, Runnable arm) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        // Three seconds lets the load finish and would also let an unarmed delayed show fire, so
        // the checks that follow are meaningful.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(field(screen.get(), InterstitialAd.class).isAdLoaded());
        assertFalse(adShowing());

        arm.run();
        Dialog ad = resumeAndWait(screen);
        assertTrue(ad.isShowing());
        screen.pause().resume();
        ad.dismiss();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Since adShowing looks only at the latest dialog, this passes only if the resume made
        // while the ad was up opened no new dialog in those 3 s.
        assertFalse(adShowing());
        assertTrue(field(screen.get(), InterstitialAd.class).isAdLoaded());

        arm.run();
        assertFalse(resumeAndWait(screen).isShowing());
    }

    @Test
    public void interstitialOfEachScreenShowsOnlyWhenItsGateIsArmed() throws Exception {
        // Each lambda arms the gate of the screen being checked, and the gates stay armed after
        // their check.
        checkInterstitial(Click_to_Start.class, () -> Splash2Activity.navigatedToStart = true);
        checkInterstitial(Aug_Cropactivity.class, () -> Click_to_Start.pickingImage = true);
        checkInterstitial(Editactivity.class, () -> Aug_Cropactivity.pendingAdShow = true);
        checkInterstitial(Share_Activity.class, () -> Editactivity.imageSaved = true);
        // pickingImage was left armed by the crop check and also arms the album screen's ad, as
        // the last lines show, so it is cleared here.
        Click_to_Start.pickingImage = false;
        checkInterstitial(My_Album_Activity.class, () -> Share_Activity.albumOpened = true);
        Share_Activity.albumOpened = false;
        // A fresh album screen with albumOpened off but pickingImage on still shows its ad on
        // resume, so that flag is a second gate for this screen.
        Click_to_Start.pickingImage = true;
        resumeAndWait(Robolectric.buildActivity(My_Album_Activity.class).setup());
        assertTrue(adShowing());
    }

    /** The button shows the loaded second interstitial; closing it loads the next one. */
    private void checkSecondInterstitial(Activity screen, int button) throws Exception {
        // Lets the second interstitial's load finish before it is checked.
        shadowOf(getMainLooper()).idle();
        InterstitialHelper ad = field(screen, InterstitialHelper.class);
        assertTrue(ad.isLoaded());
        screen.findViewById(button).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // Showing the ad spends the loaded one, and dismissing it starts the next load.
        assertFalse(ad.isLoaded());
        shown.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(ad.isLoaded());
    }

    @Test
    public void secondInterstitialShowsOnPlayPickAndAlbumButtons() throws Exception {
        checkSecondInterstitial(Robolectric.buildActivity(start.class).setup().get(), R.id.iv_play);
        Click_to_Start clickToStart = Robolectric.buildActivity(Click_to_Start.class).setup().get();
        // The same Click_to_Start screen is used twice, so the album check depends on the reload
        // that followed the pick check's dismissal.
        checkSecondInterstitial(clickToStart, R.id.start);
        checkSecondInterstitial(clickToStart, R.id.albm2);
        checkSecondInterstitial(Robolectric.buildActivity(Share_Activity.class).setup().get(), R.id.album_btn);
    }

    /**
     * getDeclaredMethod matches parameter types exactly, so the private method must be declared
     * with the runtime classes of ad and view. Any failure inside it arrives wrapped in an
     * InvocationTargetException.
     */
    private static void populate(Click_to_Start screen, String method, Object ad, View view) throws Exception {
        Method populate = Click_to_Start.class.getDeclaredMethod(method, ad.getClass(), view.getClass());
        populate.setAccessible(true);
        populate.invoke(screen, ad, view);
    }

    @Test
    public void nativeAdsFillThePlaceholderAndHideMissingAssets() throws Exception {
        Click_to_Start screen = Robolectric.buildActivity(Click_to_Start.class).setup().get();
        FrameLayout placeholder = screen.findViewById(R.id.fl_adplaceholder);
        // Both formats were laid out; the content ad, delivered last, replaced the app-install ad.
        assertEquals(1, placeholder.getChildCount());
        NativeContentAdView content = (NativeContentAdView) placeholder.getChildAt(0);
        // The delivered content ad's headline starts with "Test ad" and its logo view is visible.
        assertTrue(((TextView) content.getHeadlineView()).getText().toString().startsWith("Test ad"));
        assertEquals(View.VISIBLE, content.getLogoView().getVisibility());
        // A content ad whose last argument is null leaves the logo INVISIBLE, which keeps its
        // space in the layout.
        populate(screen, "populateContentAd", new ContentAd("Ad", "Body", "Go", "Shop", Collections.emptyList(), null), content);
        assertEquals(View.INVISIBLE, content.getLogoView().getVisibility());

        // Inflated without a parent, so the app-install view is filled directly, outside the
        // placeholder.
        NativeAppInstallAdView install = (NativeAppInstallAdView) screen.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        NativeAdAssets.Image image = new NativeAdAssets.Image(new ColorDrawable(Color.RED));
        // The price "Free", the store "Store" and the rating 4.0 show in their views. The next
        // call, with those three arguments null, hides all three views as INVISIBLE.
        populate(screen, "populateInstallAd", new AppInstallAd("Ad", "Body", "Go", image, Collections.singletonList(image), "Free", "Store", 4.0), install);
        assertEquals("Free", ((TextView) install.getPriceView()).getText().toString());
        assertEquals(4f, ((RatingBar) install.getStarRatingView()).getRating(), 0);
        assertEquals(View.VISIBLE, install.getStoreView().getVisibility());
        populate(screen, "populateInstallAd", new AppInstallAd("Ad", "Body", "Go", image, Collections.singletonList(image), null, null, null), install);
        assertEquals(View.INVISIBLE, install.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, install.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, install.getStarRatingView().getVisibility());
    }
}
