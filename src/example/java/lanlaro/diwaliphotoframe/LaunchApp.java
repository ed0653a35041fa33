/*
 * A Robolectric test that serves a JSON stub over HTTP on this machine and points ApiClient at it
 * through the "apiclient.base.url" system property. It then builds the launcher activity, lets the
 * main looper run for a while, and draws the window into a PNG. The property has to be set before
 * the activity is built, since ApiClient reads it on every request. The finally block stops the
 * server even when the activity or the drawing throws.
 */
package lanlaro.diwaliphotoframe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import lanlaro.diwaliphotoframe.Splashexit5.activity.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.AppListServer;

/**
 * Starts the app as its host would: the app-list server stand-in on this machine, then the
 * launcher activity, whose screen is written to target/start-screen.png.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the server take any free port, and the next line reads the chosen port back.
        HttpServer server = AppListServer.start(0, Paths.get("stubs/server/exit_5_91.json"));
        System.setProperty("apiclient.base.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            // setup() takes the activity through create, start and resume, so its first requests
            // can start here.
            start screen = Robolectric.buildActivity(start.class).setup().get();
            // Twenty 100 ms sleeps give background work about two seconds of real time, and each
            // idleMainLooper runs the callbacks it posted to the main thread meanwhile.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap throws if either side
            // is 0.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/start-screen.png");
        } finally {
            // A delay of 0 closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
