/*
 * Entry screen for choosing a photo: the start button opens the system gallery picker and the
 * album button opens My_Album_Activity. A picked image is decoded into the static selectedBitmap,
 * and then Aug_Cropactivity starts. The static pickingImage flag set here arms that crop screen's
 * delayed interstitial. Three ad paths run alongside: an AdMob interstitial loaded in onCreate and
 * tried right after either button; a native ad placed in a placeholder; and a Facebook
 * interstitial rebuilt on each resume and shown after three seconds only if
 * Splash2Activity.navigatedToStart is set.
 */
package lanlaro.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.Text.My_Album_Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.IOException;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdLoader;
import unnamed.AdRequestData;
import unnamed.InterstitialHelper;
import unnamed.AdVideoController;
import unnamed.AdVideoOptions;
import unnamed.NativeAdAssets;
import unnamed.NativeOptions;
import unnamed.AppInstallAd;
import unnamed.ContentAd;

public class Click_to_Start extends AppCompatActivity implements View.OnClickListener {

    ImageView albumButton,startButton;
    public static Bitmap selectedBitmap;
    /**
     * Raised by both buttons and by a returning pick; it is read and cleared by the delayed ad
     * runnable in Aug_Cropactivity.
     */
    public static boolean pickingImage;
    /**
     * Never assigned, so it keeps the int default of 0; the picker launch and onActivityResult
     * both use it, so the two codes match.
     */
    private int pickRequestCode;

    //ADS
    private InterstitialAd facebookInterstitial;
    private InterstitialHelper admobInterstitial;
    private boolean adShowRequested = false;
    private boolean startClicked = false;

    /**
     * Stays true for the life of the instance once an interstitial has closed, and onResume then
     * stops scheduling shows.
     */
    private boolean adDismissed = false;

    FrameLayout adContainer;


    /**
     * Each asset view is first registered with the ad view, then read back through its getter to
     * set text, icon and image; setNativeAd comes last, after every view is in place.
     */
    private void populateInstallAd(AppInstallAd ad, NativeAppInstallAdView view) {
        AdVideoController videoController = ad.getVideoController();
        videoController.setVideoCallbacks(new AdVideoController.VideoCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        view.setHeadlineView(view.findViewById(R.id.appinstall_headline));
        view.setBodyView(view.findViewById(R.id.appinstall_body));
        view.setCallToActionView(view.findViewById(R.id.appinstall_call_to_action));
        view.setIconView(view.findViewById(R.id.appinstall_app_icon));
        view.setPriceView(view.findViewById(R.id.appinstall_price));
        view.setStarRatingView(view.findViewById(R.id.appinstall_stars));
        view.setStoreView(view.findViewById(R.id.appinstall_store));

        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((Button) view.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) view.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

        MediaView mediaView = view.findViewById(R.id.appinstall_media);
        ImageView mainImageView = view.findViewById(R.id.appinstall_image);


        // Show the media view for video content, otherwise the first image.
        if (videoController.hasVideoContent()) {
            view.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            view.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // With no video, the ad must carry at least one image, and only the first one is
            // shown.
            NativeAdAssets.Image image = ad.getImages().get(0);
            mainImageView.setImageDrawable(image.getDrawable());
        }

        // A missing price, store or rating is hidden with INVISIBLE rather than GONE, so the view
        // keeps its space and the layout does not shift.
        if (ad.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }
        view.setNativeAd(ad);
    }

    /**
     * Uses the same bind-then-fill order as the install ad; here an empty image list leaves the
     * image view as it was inflated, and a missing logo is hidden but keeps its space.
     */
    private void populateContentAd(ContentAd ad, NativeContentAdView view)
    {
        view.setHeadlineView(view.findViewById(R.id.contentad_headline));
        view.setImageView(view.findViewById(R.id.contentad_image));
        view.setBodyView(view.findViewById(R.id.contentad_body));
        view.setCallToActionView(view.findViewById(R.id.contentad_call_to_action));
        view.setLogoView(view.findViewById(R.id.contentad_logo));
        view.setAdvertiserView(view.findViewById(R.id.contentad_advertiser));


        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((TextView) view.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());

        List<NativeAdAssets.Image> images = ad.getImages();
        if (images.size() > 0) {
            ((ImageView) view.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAdAssets.Image logo = ad.getLogo();

        if (logo == null) {
            view.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) view.getLogoView()).setImageDrawable(logo.getDrawable());
            view.getLogoView().setVisibility(View.VISIBLE);
        }
        view.setNativeAd(ad);
    }

    /**
     * Rebuilt and loaded on every resume, replacing the previous object; after a close, the
     * listener reloads it and cancels any pending show.
     */
    private void loadInterstitialAd() {
        facebookInterstitial = new InterstitialAd(this,
                getResources().getString(R.string.fb_interstitial_1));
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookInterstitial.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }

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
        });
        facebookInterstitial.loadAd();
    }

    private void showInterstitialAd() {
        // Does nothing until the ad has finished loading.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
    }
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses up the splash screen's flag: one attempt each time it is set, and it is cleared
            // even when no ad was shown because loading had not finished.
            if (Splash2Activity.navigatedToStart) {
                showInterstitialAd();
                Splash2Activity.navigatedToStart = false;
            }
        }
    };
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper.
     */
    Handler handler = new Handler();


    /**
     * pickingImage is raised before the launch, so it stays set even if the user cancels. The
     * AdMob interstitial is tried next and shows only if one has finished loading.
     */
    private void openGalleryPicker(){
        pickingImage = true;
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);

        showAdMobInterstitial();
    }


    /**
     * The close handler requests a new ad, so after each show the next one is already loading for
     * a later button press.
     */
    private InterstitialHelper createAdMobInterstitial() {
        InterstitialHelper interstitial = new InterstitialHelper(this);
        interstitial.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitial.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadAdMobAd();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitial;
    }

    private void loadAdMobAd() {
        admobInterstitial.loadAd(new AdRequestData.Builder().build());
    }

    private void showAdMobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
    }

    private void loadNativeAds()
    {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.Ad_mob_native_advance));

        // The placeholder becomes visible before any ad arrives. Each format's callback inflates
        // its own layout and replaces the container's contents, so the last ad loaded is the only
        // one shown.
        adContainer = findViewById(R.id.fl_adplaceholder);
        adContainer.setVisibility(View.VISIBLE);
        builder.forAppInstallAd(new AppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(AppInstallAd appInstallAd) {

                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateInstallAd(appInstallAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });
        builder.forContentAd(new ContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(ContentAd contentAd) {
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAd(contentAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });


        AdVideoOptions videoOptions = new AdVideoOptions.Builder().build();

        NativeOptions adOptions = new NativeOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd((new AdRequestData.Builder()).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data nothing happens; if decoding fails, a short toast appears and the user
        // stays on this screen.
        if (requestCode == pickRequestCode) {
            pickingImage = true;
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    // Shared through the static field because Aug_Cropactivity reads
                    // Click_to_Start.selectedBitmap in its onCreate.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    startActivity(new Intent(Click_to_Start.this, Aug_Cropactivity.class));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(Click_to_Start.this, "Failed!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(getApplicationContext(), Splash2Activity.class);
        // NEW_TASK with CLEAR_TASK makes the splash screen the root of a fresh task and drops
        // every activity in the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // The album path raises pickingImage too, the flag that the delayed ad in
            // Aug_Cropactivity waits for.
            case R.id.albm2:
                pickingImage = true;
                startActivity(new Intent(this, My_Album_Activity.class));
                showAdMobInterstitial();
                break;
            case R.id.start:
                startClicked = true;
                adShowRequested = false;
                openGalleryPicker();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_to__start);

        albumButton = (ImageView) findViewById(R.id.albm2);
        albumButton.setOnClickListener(this);
        startButton = (ImageView) findViewById(R.id.start);
        startButton.setOnClickListener(this);

        // Created and loaded once here; after that, only its close handler reloads it.
        admobInterstitial = createAdMobInterstitial();
        loadAdMobAd();
        loadNativeAds();

    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();

        // Once an ad has been dismissed nothing is scheduled; otherwise the Facebook load just
        // started gets three seconds before the show is tried.
        if (!adDismissed) {
            handler.postDelayed(showAdRunnable, 3000);
        }
    }

    /** A show still pending when the screen is left is dropped; the next resume schedules it. */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showAdRunnable);
    }
}
