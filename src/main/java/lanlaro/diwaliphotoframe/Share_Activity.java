/*
 * Shows the framed picture that was just saved, covers it with a progress overlay for about three
 * seconds, then offers buttons that share the saved file with one chosen app, a general chooser,
 * or the album screen. onCreate wires the views through initViews, which starts a worker thread
 * that steps the shared progress field and posts bar updates through progressHandler. Two
 * interstitial paths run side by side: one helper is created and loaded in onCreate and shown on
 * leaving for the album. The other is reloaded on every onResume and shown three seconds later by
 * showAdRunnable, until it has been dismissed once. A delayed click three seconds after creation
 * fires one confetti burst in the six colors built in onCreate.
 */
package lanlaro.diwaliphotoframe;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.Text.My_Album_Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.jinatonic.confetti.CommonConfetti;
import com.github.jinatonic.confetti.ConfettiManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AppLinks;
import unnamed.InterstitialHelper;

public class Share_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this screen; it is set true when the album button is tapped, and
     * nothing in this class resets it.
     */
    public static boolean albumOpened = false;
    Button confettiButton;
    private TextView pathText;
    private TextView albumButton;
    private ImageView finalImage;
    private ImageView whatsappButton;
    private ImageView facebookButton;
    private ImageView instagramButton;
    private ImageView hikeButton;
    private ImageView shareMoreButton;
    // Progress Bar
    private ProgressBar progressBar;
    private FrameLayout saveFrame;
    /**
     * Written by the worker thread and read by the posted UI runnables; it is never reset, so the
     * bar runs once per instance.
     */
    private int progress = 0;
    private Handler progressHandler = new Handler();
    private InterstitialHelper interstitial;
    private InterstitialAd facebookAd;
    private String tag = "Shareactiity";
    protected ViewGroup container;
    private final List<ConfettiManager> confettiList = new ArrayList<>();
    protected int confettiColors[];
    protected int goldLight;
    protected int goldMed;
    protected int goldDark;
    protected int gold;
    protected int pink;
    protected int yellow;
    private int confettiSize;
    /**
     * Once set by a dismissal, onResume stops scheduling the delayed show for the rest of this
     * instance.
     */
    private boolean adDismissed = false;

    /**
     * Builds a fresh ad object on each call, which means on each resume, so facebookAd always
     * points at the newest one.
     */
    private void loadFbAd() {
        facebookAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_1));
        facebookAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismissal the next ad is requested, any pending scheduled show is cancelled,
                // and the flag stops later resumes from scheduling another.
                facebookAd.loadAd();
                adHandler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }
        });
        facebookAd.loadAd();
    }

    /**
     * Does nothing when no ad exists yet or it has not finished loading; there is no retry, so a
     * slow load simply means no ad.
     */
    private void showFbAd() {
        if (facebookAd != null) {
            if (facebookAd.isAdLoaded()) {
                facebookAd.show();
            }
        }
    }

    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        saveFrame = findViewById(R.id.saveimageframe);
        startProgress();

        pathText = findViewById(R.id.ic_path);
        pathText.setText(AppLinks.imagePath);
        finalImage = findViewById(R.id.ivFinalImage);
        finalImage.setImageBitmap(Editactivity.savedBitmap);
        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);
        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);
        instagramButton = findViewById(R.id.iv_instagram);
        instagramButton.setOnClickListener(this);
        hikeButton = findViewById(R.id.iv_Hike);
        hikeButton.setOnClickListener(this);
        shareMoreButton = findViewById(R.id.iv_Share_More);
        shareMoreButton.setOnClickListener(this);
        albumButton = findViewById(R.id.album_btn);
        albumButton.setOnClickListener(this);
    }

    /**
     * 100 steps of 30 ms give roughly three seconds. Each posted runnable reads progress when it
     * runs, so it may show a later value than the step that posted it; the frame hides on
     * whichever run reads 100.
     */
    private void startProgress() {
        new Thread(new Runnable() {
            public void run() {
                while (progress < 100) {
                    progress = progress + 1;

                    // sleep 30 milliseconds, So that you can see the progress
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Update the progress bar
                    progressHandler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progress);
                            if (progress == 100) {
                                saveFrame.setVisibility(View.GONE);
                            }

                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Reloading in onAdClosed keeps another ad ready after each show.
     */
    private InterstitialHelper createInterstitial() {
        final InterstitialHelper interstitial = new InterstitialHelper(this);
        interstitial.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad() {
            }

            @Override
            public void onAdLoaded() {
            }

        });
        return interstitial;
    }

    private void loadInterstitial() {

        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        interstitial.loadAd(adRequestBuilder.build());
    }
    private void showInterstitial() {
        if (interstitial != null) {
            // Show the ad if it's ready.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
    }

    /**
     * One burst over container; the color array must already be filled, which holds because the
     * only caller is the delayed click posted at the end of onCreate.
     */
    public ConfettiManager createConfetti() {
        return CommonConfetti.rainingConfetti(container, confettiColors).oneShot();
    }

    @Override
    public void onClick(View view) {
        // The share intent is built before the switch, so every click, including album and
        // confetti, resolves the saved path through FileProvider. The authority is the package
        // name plus a fixed suffix and must match the declared provider.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                getApplicationContext().getPackageName() + ".my.package.name.provider", new File(AppLinks.imagePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Diwali Photo Frame" + "," + AppLinks.appLink);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The MIME type comes from the content resolver for this content URI.
        intent.setDataAndType(uri, getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        String text = null;
        switch (view.getId()) {
            case R.id.album_btn:
                albumOpened = true;
                // The album screen starts before this one finishes, so back from the album does
                // not return here.
                startActivity(new Intent(this, My_Album_Activity.class));
                Splash2Activity.openSplashByType(this);
                showInterstitial();
                finish();
                break;
            case R.id.generate_confetti_once_btn:
                confettiList.add(createConfetti());
                break;
            case R.id.iv_whatsapp:
                // For each app button the same pattern holds: setPackage limits the intent to one
                // installed app, and if none matches startActivity throws, which the catch turns
                // into the toast.
                text = "WhatsApp doesn't installed";
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_facebook:
                text = "Facebook doesn't installed";
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.iv_instagram:
                text = "Instagram doesn't installed";
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.iv_Hike:
                text = "Hike doesn't installed";
                try {
                    intent.setPackage("com.bsb.hike");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.iv_Share_More:
                Intent shareMoreIntent = new Intent(Intent.ACTION_SEND);
                shareMoreIntent.setType("image/*");
                shareMoreIntent.putExtra(Intent.EXTRA_TEXT, "Diwali Photo Frame");
                // Shares imageUri, not the FileProvider URI built above.
                shareMoreIntent.putExtra(Intent.EXTRA_STREAM, AppLinks.imageUri);
                // Lets the chooser's target open as its own task entry.
                shareMoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(Intent.createChooser(shareMoreIntent, "Share image"));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Needed before any confetti burst, since createConfetti draws into this view.
        container = findViewById(R.id.container);
        // initViews() reads Editactivity.savedBitmap and AppLinks.imagePath, so both must be
        // set before this screen starts.
        initViews();
        finalImage = findViewById(R.id.ivFinalImage);
        finalImage.setImageBitmap(Editactivity.savedBitmap);
        Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        albumButton.startAnimation(animBlink);
        confettiButton = findViewById(R.id.generate_confetti_once_btn);
        confettiButton.setOnClickListener(this);
        Resources resources = getResources();
        // Must come before loadInterstitial, which calls loadAd on this field.
        interstitial = createInterstitial();
        loadInterstitial();
        confettiSize = resources.getDimensionPixelSize(R.dimen.default_confetti_size);
        goldDark = resources.getColor(R.color.gold_dark);
        goldMed = resources.getColor(R.color.gold_med);
        gold = resources.getColor(R.color.gold);
        goldLight = resources.getColor(R.color.gold_light);
        pink = resources.getColor(R.color.pink);
        yellow = resources.getColor(R.color.yellow);
        confettiColors = new int[]{goldDark, goldMed, gold, goldLight, pink, yellow};
        // The click goes through onClick, so the automatic confetti also builds the FileProvider
        // URI and needs a valid saved path.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                confettiButton.performClick();
            }
        }, 3000);
    }
        /**
         * Posted in onResume, cancelled in onPause and on ad dismissal.
         */
        Handler adHandler = new Handler();
        Runnable showAdRunnable = new Runnable() {
            @Override
            public void run() {
                // Only shows the ad when the editor marked the image as saved; it also clears the
                // start-navigation flag on the splash class.
                if (Editactivity.imageSaved) {
                    showFbAd();
                    Splash2Activity.navigatedToStart = false;
                }
            }
        };
    @Override
    public void onResume() {
        super.onResume();
        // Loads a new ad each time the screen returns, so the delayed show three seconds later has
        // had time to load it.
        loadFbAd();
        if (!adDismissed) {
            adHandler.postDelayed(showAdRunnable, 3000);
        }
    }

    /** A show still pending when the screen is left is dropped; the next resume schedules it. */
    @Override
    public void onPause() {
        super.onPause();
        adHandler.removeCallbacks(showAdRunnable);
    }
}
