/*
 * Lists saved images from the "Diwali Photo Frame" folder on external storage and shows a tapped
 * one full screen in a dialog. onCreate empties the static imagePaths list, scans the folder into
 * it and hands it to the adapter; because the list and selectedPosition are public and static,
 * other classes can read the current album and selection. Each resume loads a Facebook
 * interstitial and, until one has been dismissed, schedules a show 3 seconds later that depends on
 * flags from Share_Activity and Click_to_Start. onPause and a dismissal both cancel the pending
 * show, and a dismissal also reloads the ad.
 */
package lanlaro.diwaliphotoframe.Text;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import lanlaro.diwaliphotoframe.Click_to_Start;
import lanlaro.diwaliphotoframe.R;
import lanlaro.diwaliphotoframe.Share_Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;

import unnamed.AlbumAdapter;

public class My_Album_Activity extends AppCompatActivity
{

    /**
     * Being static, entries survive across instances, which is why onCreate clears it before
     * scanning.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static int selectedPosition;


    private AlbumAdapter adapter;

    private ListView albumGrid;
    private ImageView back;
    private InterstitialAd interstitialAd;
    /**
     * Only ever set to true, so after one dismissal later resumes schedule no show for this
     * instance.
     */
    private boolean adDismissed = false;

    /**
     * Shows the ad only when one of the two external flags is set; each check calls
     * showInterstitialAd, which does nothing unless an ad has loaded.
     */
    Runnable showAdTask = new Runnable() {
        @Override
        public void run() {
            if(Share_Activity.albumOpened) {
                showInterstitialAd();
            }
            if(Click_to_Start.pickingImage) {
                showInterstitialAd();
            }
        }
    };
    /**
     * Created with the activity, so it posts to the main thread's looper; onPause and the dismiss
     * callback remove showAdTask from it.
     */
    Handler handler = new Handler();
    private void scanFolder(File folder) {
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty.
        File[] files = folder.listFiles();
        if(files!=null) {
            // Walks the array from the end, so paths are added in the reverse of the order
            // listFiles returns.
            for (int i = files.length-1; i >= 0; i--) {
                String name = files[i].toString();
                File file=new File(name);
                Log.d(""+file.length(),""+file.length());
                // Files of 1024 bytes or less are only logged and skipped; a 0-byte file, for
                // example, never reaches the list.
                if(file.length()>1024) {
                    // Extensions are matched as case-sensitive substrings of the path, so
                    // "photo.JPG" is not listed.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        imagePaths.add(name);
                    }
                }else{
                    Log.e("Invalid Image","Delete Image");
                }
                System.out.println(name);
            }
        }else {
            System.out.println("Empty Folder");
        }
    }

    private void loadInterstitialAd() {
        // A new ad object is made on each resume, replacing the one held before.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A fresh ad is loaded for later, and any show still scheduled is cancelled.
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdTask);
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
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Default handling finishes this activity, then Click_to_Start is started without task
        // flags, unlike the back icon.
        super.onBackPressed();

        startActivity(new Intent(My_Album_Activity.this, Click_to_Start.class));
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.aug_activity_my__creation_);

            albumGrid = (ListView) findViewById(R.id.gridview);

            back = (ImageView) findViewById(R.id.fback);

            imagePaths.clear();
            scanFolder(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Diwali Photo Frame/"));
            adapter = new AlbumAdapter(this, imagePaths);
            albumGrid.setAdapter(adapter);


            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent onBack = new Intent(getApplicationContext(), Click_to_Start.class);

                    // NEW_TASK together with CLEAR_TASK replaces the whole task with
                    // Click_to_Start, so back cannot return to this screen.
                    onBack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    startActivity(onBack);
                    finish();
                }
            });

            albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    adapter.getItemId(position);
                    // The static selection is set first and then used to pick the path, so other
                    // code reading it sees the image on screen.
                    selectedPosition = position;
                    Dialog imageDialog = new Dialog(My_Album_Activity.this, android.R.style.Theme_Translucent);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    double height = displayMetrics.heightPixels;
                    double width = displayMetrics.widthPixels;

                    imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    imageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    imageDialog.setContentView(R.layout.aug_activity_full_screen_view);
                    // Multiplying by 1.0 keeps the full display width and height in pixels,
                    // truncated back to int for the dialog size.
                    imageDialog.getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
                    imageDialog.setCanceledOnTouchOutside(true);

                    ImageView imageView = (ImageView) imageDialog.findViewById(R.id.iv_image);

                    imageView.setImageURI(Uri.parse(imagePaths.get(selectedPosition)));

                    imageDialog.show();

                }
            });



        }
    @Override
    public void onResume() {
        super.onResume();
        // Loaded before scheduling so the ad has the 3000 ms delay to arrive; if it has not loaded
        // by then, the show is skipped.
        loadInterstitialAd();
        if (!adDismissed) {
            handler.postDelayed(showAdTask, 3000);
        }
    }

    /** A show still pending when the screen is left is dropped; the next resume schedules it. */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showAdTask);
    }


    }
