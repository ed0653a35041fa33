/*
 * Drives the launcher screen (start) under Robolectric against a local HTTP server that serves an
 * app-list JSON and icons, checking its buttons, the links they open online and the toasts
 * offline, the cached or fetched app grid, and the back-press flow. Each test gets its own temp
 * directory and server from startServer, and the app finds the server through a system property
 * that stopServer clears. The json helper builds the same string the server serves, and cache
 * writes it to preferences with a fetch time, so cache-age cases are set up before launching. The
 * await helper polls while idling the main looper so background fetches and image loads can land.
 */
package lanlaro.diwaliphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lanlaro.diwaliphotoframe.Splashexit5.activity.BackActivity;
import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.Splashexit5.activity.WebActivity;
import lanlaro.diwaliphotoframe.Splashexit5.activity.start;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.AppListServer;
import unnamed.AppLinks;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The toast each online-only action shows when there is no active network.
     */
    private static final String NO_NET = "No Internet Connection..";
    /**
     * Relative to the test run's working directory; it becomes the icon of the first served app
     * only.
     */
    private static final File ICON = new File("stubs/server/images/one.png");
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Preferences prefs = Preferences.getInstance(ctx);
    private HttpServer server;
    private File served;

    @Before
    public void startServer() throws Exception {
        // A fresh temp directory per test keeps the served list and images from carrying over
        // between tests.
        File dir = Files.createTempDirectory("exit").toFile();
        served = new File(dir, "exit.json");
        // Written before the server starts, so the very first request already sees three entries.
        serve(3);
        // Only i0.png is created; the JSON also names i1.png and i2.png, which are never served,
        // so those grid items keep the placeholder icon.
        Files.copy(ICON.toPath(), Files.createDirectory(new File(dir, "images").toPath()).resolve("i0.png"));
        // Port 0 lets the system choose a free port, which the next line reads back.
        server = AppListServer.start(0, served.toPath());
        // The trailing slash lets relative paths be appended to the base URL.
        System.setProperty("apiclient.base.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing it keeps later code from pointing at a server that is now stopped.
        System.clearProperty("apiclient.base.url");
    }

    private void serve(int n) throws Exception {
        // Overwrites the file the running server reads, so a test can change the list after setup,
        // as the 40-entry test does.
        Files.write(served.toPath(), json(n).getBytes());
    }

    private static String json(int n) {
        StringBuilder s = new StringBuilder("{\"data\":[");
        for (int i = 0; i < n; i++) {
            s.append(i > 0 ? "," : "").append("{\"application_name\":\"App ").append(i)
                    .append("\",\"application_link\":\"https://example.com/app").append(i)
                    .append("\",\"icon\":\"i").append(i).append(".png\"}");
        }
        return s.append("]}").toString();
    }

    private void cache(int n, long ageHours) {
        prefs.putString("exit_json", json(n));
        // The extra 60000 ms puts the stamp just past ageHours, so cache(2, 6) is 6h01m old and
        // counts as stale while cache(2, 5) is 5h01m old and is still used.
        prefs.putString("time_of_get_app_EXIT", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(ageHours) - 60000)));
    }

    private void offline() {
        // A null active network makes the app's connectivity checks report offline.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Tries up to 100 times with 50 ms sleeps, about 5 s, idling the main looper each round so
     * results posted from background work get applied; it returns quietly on timeout, so callers
     * assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static start launch() {
        return Robolectric.buildActivity(start.class).setup().get();
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Null when the click started no activity, which the offline and no-Play-Store cases rely
        // on.
        return shadowOf(a).getNextStartedActivity();
    }

    private static int shown(start a) {
        GridView grid = a.findViewById(R.id.gvAppList);
        // -1 tells "no adapter set" apart from an adapter with zero items.
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getCount();
    }

    private static Bitmap icon(start a, int position) {
        View item = ((GridView) a.findViewById(R.id.gvAppList)).getChildAt(position);
        // Expects the grid to have laid out a child at that position with a BitmapDrawable in its
        // icon view.
        return ((BitmapDrawable) ((ImageView) item.findViewById(R.id.iv_app_icon)).getDrawable()).getBitmap();
    }

    @Test
    public void launcherShowsPlayRatePolicyAndMoreApps() {
        start a = launch();
        for (int id : new int[] {R.id.iv_play, R.id.rl_rate, R.id.rl_policy, R.id.rl_more, R.id.iv_more}) {
            assertTrue(a.findViewById(id).isShown());
        }
    }

    @Test
    public void playOpensSplashWithInterstitialAndSplashLeadsToClickToStart() {
        Intent next = click(launch(), R.id.iv_play);
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        // Play also shows an interstitial dialog over the launcher before the splash appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class, next).setup().get();
        // The flag is static, so it is reset here to prove this click sets it rather than an
        // earlier test.
        Splash2Activity.navigatedToStart = false;
        assertEquals(Click_to_Start.class.getName(), click(splash, R.id.btn_start).getComponent().getClassName());
        assertTrue(Splash2Activity.navigatedToStart);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rateOpensStorePageOrToasts() {
        start a = launch();
        assertEquals("https://play.google.com/store/apps/details?id=lanlaro.diwaliphotoframe",
                click(a, R.id.rl_rate).getDataString());
        // With checkActivities on, Robolectric resolves intents against installed activities;
        // nothing handles the store link, so the screen falls back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(a, R.id.rl_rate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyAndMoreAppsOpenOnlineAndToastOffline() {
        start a = launch();
        assertEquals(WebActivity.class.getName(), click(a, R.id.rl_policy).getComponent().getClassName());
        assertEquals(AppLinks.MORE_APPS_URL, click(a, R.id.rl_more).getDataString());
        assertEquals(AppLinks.MORE_APPS_URL, click(a, R.id.iv_more).getDataString());

        offline();
        for (int id : new int[] {R.id.rl_policy, R.id.rl_more, R.id.iv_more}) {
            ShadowToast.reset();
            assertNull(click(a, id));
            assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void gridIsFetchedWhenNothingIsCachedAndATapOpensTheLink() throws Exception {
        start a = launch();
        // Nothing is cached, so the grid fills only after the background fetch returns.
        await(() -> shown(a) == 3);
        assertEquals(3, shown(a));
        // The fetched list is stored unchanged under exit_json.
        assertEquals(json(3), prefs.getString("exit_json"));
        Bitmap servedIcon = BitmapFactory.decodeFile(ICON.getPath());
        // The icon loads separately from the list, so this waits until the first item shows the
        // served PNG.
        await(() -> icon(a, 0).sameAs(servedIcon));
        assertTrue(icon(a, 0).sameAs(servedIcon));
        assertTrue(icon(a, 1).sameAs(BitmapFactory.decodeResource(a.getResources(), R.drawable.app_icon_placeholder)));
        ((GridView) a.findViewById(R.id.gvAppList)).performItemClick(null, 1, 1);
        // Tapping position 1 opens that entry's application_link.
        assertEquals("https://example.com/app1", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void gridUsesCacheUnlessSixHoursOldAndOnline() throws Exception {
        cache(2, 5);
        // Five hours old: the cache is used without fetching, so two items show with no waiting.
        assertEquals(2, shown(launch()));

        // Six hours old and online: the list is fetched again and the server's three entries
        // replace the two cached ones.
        cache(2, 6);
        start a = launch();
        await(() -> shown(a) == 3);
        assertEquals(3, shown(a));

        // Equally stale but offline, so the screen keeps showing the cached two.
        cache(2, 6);
        offline();
        assertEquals(2, shown(launch()));
    }

    @Test
    public void listOf40OrMoreIsNotShown() throws Exception {
        serve(40);
        start a = launch();
        // The fetch time is written once the response is handled, which marks the point to check
        // the grid.
        await(() -> !prefs.getString("time_of_get_app_EXIT").isEmpty());
        // The extra sleep and idle give any late grid update time to arrive before asserting none
        // was made.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // The 40-entry list is still cached even though the grid gets no adapter.
        assertEquals(json(40), prefs.getString("exit_json"));
        assertEquals(-1, shown(a));
    }

    @Test
    public void backOpensExitScreenOnlineAndNeedsTwoQuickPressesOffline() {
        start a = launch();
        // Online, back goes to the exit screen and finishes the launcher.
        a.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        offline();
        start b = launch();
        b.onBackPressed();
        assertFalse(b.isFinishing());
        // 2.1 s lets the first press stop counting, so the next press starts over and only the
        // third, close behind it, finishes.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        b.onBackPressed();
        assertFalse(b.isFinishing());
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }
}
