/*
 * Lets the user rotate and crop the picture chosen on the start screen, then passes the result on
 * to Editactivity. The source comes from the static Click_to_Start.selectedBitmap. The rotate
 * button only turns the view, and the done handler applies that same angle to the cropped pixels.
 * Separately, each resume loads a Facebook interstitial and tries to show it three seconds later,
 * but only while Click_to_Start.pickingImage is set.
 */
package lanlaro.diwaliphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.theartofdev.edmodo.cropper.CropImageView;

@SuppressWarnings("deprecation")
public class Aug_Cropactivity extends AppCompatActivity
{
    private CropImageView cropView;
    /**
     * Next rotation to apply, cycling from 1 to 4; the values map to 90, 180, 270 and 360 degrees.
     */
    private int rotationStep = 1;
    private InterstitialAd interstitialAd;
    /**
     * Stays true once an ad has been closed, because nothing here clears it; onResume then
     * schedules no more shows for this instance.
     */
    private boolean adDismissed = false;

    /**
     * Static so the result outlives this activity, which finishes right after setting it.
     */
    public static Bitmap croppedBitmap;
    public static boolean pendingAdShow;
    ImageView rotateButton;
    ImageView doneButton;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropactivity);

        cropView = (CropImageView) findViewById(R.id.cropImageView);
        cropView.setImageBitmap(Click_to_Start.selectedBitmap);

        rotateButton = (ImageView) findViewById(R.id.imgrotate);
        rotateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                // Angles are absolute, not added on: four taps give 90, 180, 270 and 360, and 360
                // looks like the start, so the cycle returns to step 1.
                if (rotationStep == 1) {
                    cropView.setRotation(90f);
                    rotationStep = 2;
                } else if (rotationStep == 2) {
                    cropView.setRotation(180f);
                    rotationStep = 3;
                } else if (rotationStep == 3) {
                    cropView.setRotation(270f);
                    rotationStep = 4;
                } else if (rotationStep == 4) {
                    cropView.setRotation(360f);
                    rotationStep = 1;
                }
            }
        });

        doneButton = (ImageView) findViewById(R.id.imgdone);
        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                croppedBitmap = cropView.getCroppedImage();
                // Turned as the view shows it, so the editor gets the picture the user rotated.
                Matrix rotation = new Matrix();
                rotation.setRotate(cropView.getRotation());
                // At 90 or 270 degrees the width and height swap, so a 400x300 crop becomes
                // 300x400; the true flag turns on filtering while resampling.
                croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(),
                        croppedBitmap.getHeight(), rotation, true);
                pendingAdShow = true;
                startActivity(new Intent(Aug_Cropactivity.this, Editactivity.class));
                // Finishing drops the crop screen from the back stack, so pressing back in the
                // editor does not return here.
                finish();
            }
        });

        backButton = (ImageView) findViewById(R.id.imgback);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Aug_Cropactivity.this, Click_to_Start.class));
            }
        });
    }

    /**
     * A new ad object is built and loaded on every resume, replacing the one already in the field.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this,
                getResources().getString(R.string.fb_interstitial_1));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads at once so a fresh ad is ready, then cancels any queued show so a closed
                // ad is not followed by another.
                interstitialAd.loadAd();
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
        interstitialAd.loadAd();
    }

    private void showInterstitialAd() {
        // Does nothing until loading has finished, so if the ad is not ready when the delayed run
        // fires, nothing appears.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses up the flag: one attempt each time it is set, and the flag is cleared even when
            // no ad was shown.
            if (Click_to_Start.pickingImage) {
                showInterstitialAd();
                Click_to_Start.pickingImage = false;
            }
        }
    };
    Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();

        // Once an ad has been dismissed nothing is scheduled; otherwise the load just started gets
        // three seconds to finish.
        if (!adDismissed) {
            handler.postDelayed(showAdRunnable, 3000); //3s later
        }
    }

    /** A show still pending when the screen is left is dropped; the next resume schedules it. */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showAdRunnable);
    }
}
