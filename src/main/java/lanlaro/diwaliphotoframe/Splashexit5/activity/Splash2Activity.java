package lanlaro.diwaliphotoframe.Splashexit5.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import lanlaro.diwaliphotoframe.Click_to_Start;
import lanlaro.diwaliphotoframe.R;

/** Screen between the entry screen and Click_to_Start; its start button opens Click_to_Start. */
public class Splash2Activity extends AppCompatActivity {

    /** Set when this screen opens Click_to_Start, which shows its interstitial once for it. */
    public static boolean navigatedToStart;
    /** Picked once per run, 0..14: the editor's button animation and the transition below. */
    public static int splashType = new Random().nextInt(15);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            navigatedToStart = true;
            startActivity(new Intent(this, Click_to_Start.class));
            afterActivityLaunch(this);
            finish();
        });
    }

    /** Fades in the screen the activity has just started. */
    public static void afterActivityLaunch(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Brings in the screen the activity has just started by fading or sliding, as splashType says. */
    public static void openSplashByType(Activity activity) {
        if (splashType % 2 == 0) {
            afterActivityLaunch(activity);
        } else {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
