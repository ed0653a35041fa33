/*
 * Builds the photo-frame editing screen. The user places the cropped photo from Aug_Cropactivity
 * under a chosen frame, colour effect, overlay, brightness and stickers, then saves a JPEG of the
 * composed layout. onCreate binds the views, fills the animation list and loads the sticker asset
 * paths. It then wires each toolbar button to toggle its own panel and hide the others. Stickers
 * come either from the asset strip or, through TextActivity and onActivityResult, from a text
 * bitmap. Each sticker gets a random view id kept in stickerIds, so all their controls can be
 * hidden together. Saving captures mixLayout, writes it under external storage, starts
 * Share_Activity and finishes. An interstitial ad is loaded on every resume and shown 3 seconds
 * later when Aug_Cropactivity.pendingAdShow is set, unless one has already been dismissed.
 */
package lanlaro.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanlaro.diwaliphotoframe.MyTouch.HorizontalListView;
import lanlaro.diwaliphotoframe.Splashexit5.activity.Splash2Activity;
import lanlaro.diwaliphotoframe.sticker.DemoSticker;
import lanlaro.diwaliphotoframe.sticker.StickerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import unnamed.AppLinks;
import unnamed.EffectFilters;
import unnamed.FrameAdapter;
import unnamed.FrameClickListener;
import unnamed.MultiTouchListener;
import unnamed.OverlayAdapter;
import unnamed.OverlayItem;
import unnamed.StickerAdapter;

public class Editactivity extends AppCompatActivity
{
    /**
     * Read once, when the class is initialized, so a later change to Splash2Activity.splashType
     * does not reach it. playAnimation uses it as an index into techniques, which has 15 entries,
     * so it must be 0 to 14 or get throws IndexOutOfBoundsException.
     */
    private static int techniqueIndex = Splash2Activity.splashType;
    /**
     * Static and filled only by initTechniques in onCreate. playAnimation reads it, so
     * playAnimation must not be called before an Editactivity has been created.
     */
    static ArrayList<Techniques> techniques;
    /**
     * Static. Set to true at the start of every save click, before the write is tried, so it stays
     * true even when the write fails.
     */
    public static boolean imageSaved;
    /**
     * Static holder of the last capture of mixLayout, so the composed image stays reachable after
     * this activity has finished.
     */
    public static Bitmap savedBitmap;
    ImageView effectImage13;
    ImageView effectImage14;
    ImageView effectImage15;
    ImageView effectImage16;
    ImageView effectImage17;
    ImageView effectImage18;
    ImageView effectImage3;
    ImageView effectImage4;
    ImageView effectImage5;
    ImageView effectImage6;
    ImageView effectImage7;
    ImageView effectImage8;
    ImageView effectImage9;
    ImageView effectImage10;
    ImageView effectImage11;
    HorizontalScrollView effectScroll;
    /**
     * overlayPanel and overlayThumb are shown only by the overlay button, together with
     * overlayList, and every other toolbar handler sets both to GONE.
     */
    LinearLayout overlayPanel;
    RelativeLayout overlayThumb;
    ImageView bgImage;
    ImageView effectIcon;
    ImageView overlayImage;
    ImageView stickerIcon;
    ImageView seekbarIcon;
    ImageView imgTextIcon;

    ImageView imgSaveIcon;
    TextView bgText;
    TextView effectText;
    TextView overlayText;
    TextView stickerText;
    TextView seekbarText;
    TextView imgTextText;

    TextView imgSaveText;
    private ImageView frameImage;
    /**
     * Id of the most recently added sticker; every such id is also appended to stickerIds.
     */
    private int stickerId;
    private StickerView sticker;
    private Bitmap stickerBitmap;
    private RecyclerView frameList;
    /**
     * Entries of the form dir + "/" + name, filled by loadAssetPaths. StickerAdapter and the
     * sticker item click both index this list by position, so both must see the same list object.
     */
    private ArrayList<String> stickerPaths;
    private RelativeLayout openOverlay;
    /**
     * Rebuilt by initOverlays on each overlay button click; positions reported by overlayList
     * clicks index this list.
     */
    private ArrayList<OverlayItem> overlayItems;
    private HorizontalListView overlayList;
    private ImageView overlayView;
    private InterstitialAd interstitialAd;
    ImageView cropImage;
    RelativeLayout frameButton;
    RelativeLayout effectButton;
    RelativeLayout stickerButton;
    RelativeLayout seekbarButton;
    RelativeLayout imgTextButton;
    RelativeLayout imgSaveButton;
    SeekBar seekBar;
    StickerAdapter stickerAdapter;
    /**
     * Stickers are added to this layout and the save handler captures it, so whatever it draws is
     * what the saved JPEG shows.
     */
    FrameLayout mixLayout;
    HorizontalListView stickerList;
    RecyclerView.Adapter frameAdapter;
    ArrayList<Integer> frameIds;
    ImageView effectImage1;
    ImageView effectImage2;
    /**
     * Ids of every StickerView added to mixLayout, in the order added. hideStickerControls walks
     * this list, and nothing in this class removes an id from it.
     */
    private ArrayList<Integer> stickerIds = new ArrayList<>();
    ArrayList<Integer> idListItems = new ArrayList<>();

    /**
     * Set when an interstitial is dismissed. From then on, onResume no longer schedules
     * showAdRunnable for this activity instance.
     */
    private boolean adDismissed = false;

    /**
     * Posted by onResume with a 3 second delay. It shows the ad only if
     * Aug_Cropactivity.pendingAdShow is set, and showInterstitialAd also requires the load to have
     * finished. An ad still loading at that moment is skipped for this resume.
     */
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (Aug_Cropactivity.pendingAdShow) {
                showInterstitialAd();
            }
        }
    };

    /**
     * Created during construction on the main thread, so the runnable runs on the main looper,
     * where the ad can be shown.
     */
    Handler adHandler = new Handler();


    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap the size of the view. The
     * view must already be laid out, because Bitmap.createBitmap throws IllegalArgumentException
     * for a width or height of 0.
     */
    private Bitmap captureView(View paramView) {
        Bitmap localBitmap = Bitmap.createBitmap(paramView.getWidth(), paramView.getHeight(), Bitmap.Config.ARGB_8888);
        paramView.draw(new Canvas(localBitmap));
        return localBitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into AppLinks.folderName under external storage,
     * and records its path and name in AppLinks. Returns false when the write fails.
     */
    private boolean saveBitmap(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        File storageDir = Environment.getExternalStorageDirectory();
        File folder = new File(storageDir.getAbsolutePath() + "/" + AppLinks.folderName);
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // below throws and the method returns false.
        folder.mkdirs();
        // Names have one-second resolution. Two saves in the same second get the same name, and
        // the second overwrites the first because FileOutputStream truncates an existing file.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File imageFile = new File(folder, fileName);
        String fileUri = "file://" + storageDir.getAbsolutePath() + "/" + AppLinks.folderName + "/" + fileName;
        // imagePath and imageName are set before the write, so after a failed write they still
        // name the file that was not written.
        AppLinks.imagePath = storageDir.getAbsolutePath() + "/" + AppLinks.folderName + "/" + fileName;
        AppLinks.imageName = fileName;
        Log.d("cache uri=", fileUri);
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                // compress returns false when it cannot encode. Turning that into an IOException
                // sends it to the same catch as a failed open, so either failure returns false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("JPEG not written: " + imageFile);
                }
                out.flush();
            } finally {
                // close sits in finally, so the stream is released even when compress or flush
                // throws.
                out.close();
            }
            String[] paths = {AppLinks.imagePath};
            // Both the scan-file broadcast and MediaScannerConnection ask the media scanner to
            // index the new file, so it shows up in gallery apps.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(fileUri)));
            MediaScannerConnection.MediaScannerConnectionClient scanClient = new MediaScannerConnection.MediaScannerConnectionClient() {
                public void onMediaScannerConnected() {
                }

                // Runs later, on the scanner's thread, after saveBitmap has returned. It replaces
                // AppLinks.imagePath with the scanned path and sets AppLinks.imageUri, so code
                // that reads imageUri right after a save can still see the previous value.
                public void onScanCompleted(String path, Uri uri) {
                    AppLinks.imagePath = path;
                    AppLinks.imageUri = uri;
                }
            };
            MediaScannerConnection.scanFile(this, paths, null, scanClient);
            return true;
        } catch (Exception localException) {
            localException.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces stickerPaths with one entry per name listed directly under the asset directory dir.
     * For example, dir "stickerlist" holding a.png and b.png gives "stickerlist/a.png" and
     * "stickerlist/b.png". On IOException, or when list returns null, the list stays empty and the
     * sticker strip shows nothing.
     */
    private void loadAssetPaths(String dir) {
        this.stickerPaths = new ArrayList<>();
        this.stickerPaths.clear();
        AssetManager localAssetManager = getResources().getAssets();
        try {
            String[] names = localAssetManager.list(dir);
            if (names != null) {
                for (int i = 0; i < names.length; i++) {
                    this.stickerPaths.add(dir + "/" + names[i]);

                }
            }
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    /**
     * Plays the single technique chosen by techniqueIndex on the view for 700 ms, with no repeats.
     * Being static, it depends on techniques having been filled by an earlier onCreate.
     */
    public static void playAnimation(View view) {
        YoYo.with(techniques.get(techniqueIndex))
                .duration(700L)
                .repeat(0)
                .playOn(view);

        Log.d("bbbbbbbb", "" + techniqueIndex);
    }

    /**
     * Treats 100 as the midpoint: at 100 the alpha is 0 and the photo looks unchanged, above 100
     * white is laid over it, and below 100 black. For example, 150 gives (150 - 100) * 255 / 100 =
     * 127 in integer division, about half-strength white, and 40 gives (100 - 40) * 255 / 100 =
     * 153 of black. Progress 0 and progress 200 both reach the full alpha of 255.
     */
    public static PorterDuffColorFilter createBrightnessFilter(int progress) {
        PorterDuffColorFilter filter;
        if (progress >= 100) {
            // SRC_OVER draws the translucent white over every pixel, including transparent ones.
            int value = (progress - 100) * 255 / 100;
            filter = new PorterDuffColorFilter(Color.argb(value, 255, 255, 255), PorterDuff.Mode.SRC_OVER);
        } else {
            int value = (100 - progress) * 255 / 100;
            // SRC_ATOP keeps the image's own alpha, so the black darkens only visible pixels and
            // transparent areas stay transparent.
            filter = new PorterDuffColorFilter(Color.argb(value, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        }
        return filter;
    }

    /**
     * Makes a new InterstitialAd on every call, replacing the previous one, and starts loading it.
     * loadAd returns at once, and the outcome arrives through this listener. Called from each
     * onResume.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad is loaded but not shown
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After a dismissal a fresh load starts so the object holds a loaded ad again. Any
                // pending show is cancelled, and adDismissed stops later resumes from scheduling
                // another.
                interstitialAd.loadAd();
                adHandler.removeCallbacks(showAdRunnable);
                adDismissed = true;
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Triggered when displayed
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
    }

    /**
     * Does nothing when no ad object exists yet or its load has not finished, so calling it early
     * is harmless.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Rebuilds the 16 overlay items and sets a new OverlayAdapter every time it is called. Each
     * item holds two drawables, and a tap applies the one returned by getOverlay. The first item
     * pairs none with trans.
     */
    private void initOverlays() {
        this.overlayItems = new ArrayList<>();
        this.overlayItems.add(new OverlayItem(R.drawable.none, R.drawable.trans));
        this.overlayItems.add(new OverlayItem(R.drawable.t1, R.drawable.o_1));
        this.overlayItems.add(new OverlayItem(R.drawable.t2, R.drawable.o_2));
        this.overlayItems.add(new OverlayItem(R.drawable.t3, R.drawable.o_3));
        this.overlayItems.add(new OverlayItem(R.drawable.t4, R.drawable.o_4));
        this.overlayItems.add(new OverlayItem(R.drawable.t5, R.drawable.o_5));
        this.overlayItems.add(new OverlayItem(R.drawable.t6, R.drawable.o_6));
        this.overlayItems.add(new OverlayItem(R.drawable.t7, R.drawable.o_7));
        this.overlayItems.add(new OverlayItem(R.drawable.t8, R.drawable.o_8));
        this.overlayItems.add(new OverlayItem(R.drawable.t9, R.drawable.o_9));
        this.overlayItems.add(new OverlayItem(R.drawable.t10, R.drawable.o_10));
        this.overlayItems.add(new OverlayItem(R.drawable.t11, R.drawable.o_11));
        this.overlayItems.add(new OverlayItem(R.drawable.t12, R.drawable.o_12));
        this.overlayItems.add(new OverlayItem(R.drawable.t13, R.drawable.o_13));
        this.overlayItems.add(new OverlayItem(R.drawable.t14, R.drawable.o_14));
        this.overlayItems.add(new OverlayItem(R.drawable.t15, R.drawable.o_15));
        overlayList.setAdapter(new OverlayAdapter(this, this.overlayItems));
    }

    /**
     * Order matters because playAnimation picks by index: entry 0 is DropOut and entry 14 is
     * RollIn. Reordering changes which animation a given techniqueIndex plays.
     */
    private void initTechniques() {
        techniques = new ArrayList<>();
        techniques.add(Techniques.DropOut);
        techniques.add(Techniques.Landing);
        techniques.add(Techniques.RotateInUpLeft);
        techniques.add(Techniques.Flash);
        techniques.add(Techniques.Pulse);
        techniques.add(Techniques.RubberBand);
        techniques.add(Techniques.Shake);
        techniques.add(Techniques.Swing);
        techniques.add(Techniques.Wobble);
        techniques.add(Techniques.Bounce);
        techniques.add(Techniques.Tada);
        techniques.add(Techniques.StandUp);
        techniques.add(Techniques.Wave);
        techniques.add(Techniques.SlideInLeft);
        techniques.add(Techniques.RollIn);
    }

    /**
     * Builds a StickerView from TextActivity.resultBitmap; onActivityResult is its only caller,
     * after TextActivity returns OK. The view's random id is recorded in stickerIds so
     * hideStickerControls can find it, and a tap on the sticker shows its controls. Added last to
     * mixLayout, it draws above the children added before it.
     */
    private void addSticker() {

        this.sticker = new StickerView(this, this.stickerListener);
        this.sticker.setImageBitmap(TextActivity.resultBitmap);
        Random localRandom = new Random();
        this.stickerId = localRandom.nextInt();
        Log.d("random", String.valueOf(localRandom));
        // view ids are kept positive
        if (this.stickerId < 0) {
            // for example -42 becomes 42. Zero stays zero.
            this.stickerId = -this.stickerId;
        }
        this.sticker.setId(this.stickerId);
        this.stickerIds.add(this.stickerId);
        this.sticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                ((StickerView) paramAnonymousView).setControlItemsHidden(false);
            }
        });
        this.mixLayout.addView(this.sticker);
    }

    /**
     * Looks each recorded id up in mixLayout and hides that sticker's controls. A null result, or
     * a view that is not a StickerView, fails the instanceof check and is skipped. If two stickers
     * draw the same random id, findViewById returns the first match, so the second one's controls
     * are not reached.
     */
    private void hideStickerControls() {
        for (int i = 0; i < this.stickerIds.size(); i++) {
            View localView = this.mixLayout.findViewById(this.stickerIds.get(i));
            if ((localView instanceof StickerView)) {
                ((StickerView) localView).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Passed to each StickerView. When a sticker asks for all controls to be hidden, this hides
     * the controls of every recorded sticker. It is assigned during construction, before onCreate,
     * so it is ready when the first sticker is made.
     */
    private DemoSticker.ControlListener stickerListener = new DemoSticker.ControlListener() {
        public void hideAllControls() {
            hideStickerControls();
        }
    };

    /**
     * Binds the 17 effect thumbnails and the sticker button. Each thumbnail gets a preview of its
     * effect, and a tap on it applies the same effect to cropImage.
     */
    @SuppressLint({"ResourceAsColor"})
    private void bindEffectViews() {
        this.effectScroll = ((HorizontalScrollView) findViewById(R.id.hleffect));
        this.stickerButton = ((RelativeLayout) findViewById(R.id.stickerbtn));
        this.effectImage1 = ((ImageView) findViewById(R.id.effect1));
        this.effectImage2 = ((ImageView) findViewById(R.id.effect2));
        this.effectImage3 = ((ImageView) findViewById(R.id.effect3));
        this.effectImage4 = ((ImageView) findViewById(R.id.effect4));
        this.effectImage5 = ((ImageView) findViewById(R.id.effect5));
        this.effectImage6 = ((ImageView) findViewById(R.id.effect6));
        this.effectImage7 = ((ImageView) findViewById(R.id.effect7));
        this.effectImage8 = ((ImageView) findViewById(R.id.effect8));
        this.effectImage9 = ((ImageView) findViewById(R.id.effect9));
        this.effectImage10 = ((ImageView) findViewById(R.id.effect10));
        this.effectImage11 = ((ImageView) findViewById(R.id.effect11));
        this.effectImage13 = ((ImageView) findViewById(R.id.effect13));
        this.effectImage14 = ((ImageView) findViewById(R.id.effect14));
        this.effectImage15 = ((ImageView) findViewById(R.id.effect15));
        this.effectImage16 = ((ImageView) findViewById(R.id.effect16));
        this.effectImage17 = ((ImageView) findViewById(R.id.effect17));
        this.effectImage18 = ((ImageView) findViewById(R.id.effect18));
        EffectFilters.applyEffect1(this.effectImage1);
        EffectFilters.applyEffect2(this.effectImage2);
        EffectFilters.applyEffect3(this.effectImage3);
        EffectFilters.applyEffect4(this.effectImage4);
        EffectFilters.applyEffect5(this.effectImage5);
        EffectFilters.applyEffect6(this.effectImage6);
        EffectFilters.applyEffect7(this.effectImage7);
        EffectFilters.applyEffect8(this.effectImage8);
        EffectFilters.applyEffect9(this.effectImage9);
        EffectFilters.applyEffect10(this.effectImage10);
        EffectFilters.applyEffect11(this.effectImage11);
        // The numbering shifts from here: effectImage13 shows applyEffect12, and so on up to
        // effectImage18 with applyEffect17. The click handlers below keep the same pairing.
        EffectFilters.applyEffect12(this.effectImage13);
        EffectFilters.applyEffect13(this.effectImage14);
        EffectFilters.applyEffect14(this.effectImage15);
        EffectFilters.applyEffect15(this.effectImage16);
        EffectFilters.applyEffect16(this.effectImage17);
        EffectFilters.applyEffect17(this.effectImage18);
        // cropImage changes only through these click handlers, each of which applies the filter
        // its thumbnail previews.
        this.effectImage1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect1(cropImage);
            }
        });
        this.effectImage2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect2(cropImage);
            }
        });
        this.effectImage3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect3(cropImage);
            }
        });
        this.effectImage4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect4(cropImage);
            }
        });
        this.effectImage5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect5(cropImage);
            }
        });
        this.effectImage6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect6(cropImage);
            }
        });
        this.effectImage7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect7(cropImage);
            }
        });
        this.effectImage8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect8(cropImage);
            }
        });
        this.effectImage9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect9(cropImage);
            }
        });
        this.effectImage10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect10(cropImage);
            }
        });
        this.effectImage11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect11(cropImage);
            }
        });
        this.effectImage13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect12(cropImage);
            }
        });
        this.effectImage14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect13(cropImage);
            }
        });
        this.effectImage15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect14(cropImage);
            }
        });
        this.effectImage16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect15(cropImage);
            }
        });
        this.effectImage17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect16(cropImage);
            }
        });
        this.effectImage18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                EffectFilters.applyEffect17(cropImage);
            }
        });
    }

    /**
     * Binds the icon and label of each toolbar button. Except for the bg pair, the click handlers
     * in onCreate animate these through playAnimation.
     */
    private void bindViews() {
        this.bgImage = ((ImageView) findViewById(R.id.bg_image));
        this.bgText = ((TextView) findViewById(R.id.bg_text));
        this.effectIcon = ((ImageView) findViewById(R.id.Effect_img));
        this.effectText = ((TextView) findViewById(R.id.Effect_text));
        this.overlayImage = ((ImageView) findViewById(R.id.overlay_img));
        this.overlayText = ((TextView) findViewById(R.id.overlay_text));
        this.stickerIcon = ((ImageView) findViewById(R.id.stickerbtn_image));
        this.stickerText = ((TextView) findViewById(R.id.stickerbtn_text));
        this.seekbarText = ((TextView) findViewById(R.id.seekbarbtn_text));
        this.seekbarIcon = ((ImageView) findViewById(R.id.seekbarbtn_img));
        this.imgTextIcon = ((ImageView) findViewById(R.id.imgtext_img));
        this.imgTextText = ((TextView) findViewById(R.id.imgtext_text));
        this.imgSaveIcon = ((ImageView) findViewById(R.id.imgsave_img));
        this.imgSaveText = ((TextView) findViewById(R.id.imgsave_text));
    }

    /**
     * Request code 2 is the one used when TextActivity is launched; only its Done (RESULT_OK) adds
     * a sticker. Any exception while building the sticker is swallowed, and then no sticker is
     * added.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            try {
                addSticker();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onCreate(Bundle bundle) {
        // The order of steps matters. setContentView must precede every findViewById.
        // initTechniques fills the static list before any click can reach playAnimation.
        // loadAssetPaths must run before StickerAdapter is built from stickerPaths.
        super.onCreate(bundle);
        setContentView(R.layout.activity_editactivity);
        this.overlayList = ((HorizontalListView) findViewById(R.id.list_effect));
        this.overlayThumb = ((RelativeLayout) findViewById(R.id.overlay_thump));
        this.overlayPanel = ((LinearLayout) findViewById(R.id.overlay_show));
        this.overlayView = ((ImageView) findViewById(R.id.bike_view));
        bindEffectViews();
        bindViews();
        initTechniques();
        // Full-screen mode hides the status bar while editing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadAssetPaths("stickerlist");
        this.mixLayout = ((FrameLayout) findViewById(R.id.mix_image));
        // A tap on an empty part of the composition hides every sticker's controls.
        this.mixLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                hideStickerControls();
            }
        });
        this.frameButton = ((RelativeLayout) findViewById(R.id.frame));
        this.cropImage = ((ImageView) findViewById(R.id.cropimg1));
        // The photo comes from the static Aug_Cropactivity.croppedBitmap, so that screen must have
        // set it before this one starts.
        this.cropImage.setImageBitmap(Aug_Cropactivity.croppedBitmap);
        // Touches on the photo are handled by MultiTouchListener, not by the click handlers here.
        this.cropImage.setOnTouchListener(new MultiTouchListener());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The frame resources, in the order FrameAdapter shows them; a tap at position n puts
        // frameIds.get(n) on frameImage.
        this.frameIds = new ArrayList<>(Arrays.asList(
                R.drawable.f_01,
                R.drawable.f_04,
                R.drawable.f_06,
                R.drawable.f_07,
                R.drawable.f_09,
                R.drawable.f_10,
                R.drawable.f_11,
                R.drawable.f_13,
                R.drawable.f_14,
                R.drawable.f_16,
                R.drawable.f_18,
                R.drawable.f_24,
                R.drawable.f_25,
                R.drawable.f_20,
                R.drawable.f_26,
                R.drawable.f_32,
                R.drawable.f_35,
                R.drawable.f_27));
        this.frameList = ((RecyclerView) findViewById(R.id.framelist));
        this.frameList.setLayoutManager(layoutManager);
        this.stickerList = ((HorizontalListView) findViewById(R.id.hlsticker));
        this.stickerAdapter = new StickerAdapter(this, this.stickerPaths);
        this.stickerList.setAdapter(this.stickerAdapter);
        this.stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssetManager localAssetManager = getAssets();
                try {
                    // position indexes stickerPaths, the same list the adapter was given, so the
                    // tapped asset is the one opened. If opening fails, the IOException is printed
                    // and no sticker is added.
                    InputStream localInputStream = localAssetManager.open(stickerPaths.get(position));
                    stickerBitmap = BitmapFactory.decodeStream(localInputStream);
                    localInputStream.close();
                    // Same steps as addSticker but with the decoded asset bitmap. The sticker gets
                    // a random id, negated when below zero and recorded in stickerIds. A tap on it
                    // shows its controls, and it is added on top of mixLayout.
                    sticker = new StickerView(Editactivity.this, stickerListener);
                    sticker.setImageBitmap(stickerBitmap);
                    Random localRandom = new Random();
                    stickerId = localRandom.nextInt();
                    if (stickerId < 0) {
                        stickerId = -stickerId;
                    }
                    sticker.setId(stickerId);
                    stickerIds.add(stickerId);
                    sticker.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View paramAnonymousView) {
                            ((StickerView) paramAnonymousView).setControlItemsHidden(false);
                        }
                    });
                    mixLayout.addView(sticker);
                } catch (IOException localIOException) {
                    localIOException.printStackTrace();
                }
            }
        });
        this.frameAdapter = new FrameAdapter(this, this.frameIds);
        this.frameList.setAdapter(this.frameAdapter);
        this.seekBar = ((SeekBar) findViewById(R.id.seekbar));
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Runs for programmatic changes as well as drags, since fromUser is not checked. Each
            // change sets a fresh filter from createBrightnessFilter on cropImage in place of its
            // current color filter.
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                cropImage.setColorFilter(createBrightnessFilter(progress));
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        this.frameImage = ((ImageView) findViewById(R.id.Frame_img));
        this.frameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // Opens the frame strip when it is GONE and hides every other panel; otherwise it
                // hides the strip along with the others.
                if (frameList.getVisibility() == View.GONE) {
                    // startAnimation replaces any animation already set on the view, so of each
                    // pair the second one is what runs: push_up_in when opening, push_up_out when
                    // closing. The same pairs appear in the other toggles below.
                    frameList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    frameList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    frameList.setVisibility(View.VISIBLE);
                    stickerList.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                    overlayPanel.setVisibility(View.GONE);
                    overlayThumb.setVisibility(View.GONE);
                    // The frame tap listener is installed through a static setter on
                    // FrameAdapter.ViewHolder, and only here when the strip opens. A tap sets
                    // frameImage to the frame at that position.
                    FrameAdapter.ViewHolder.setClickListener(new FrameClickListener() {
                        public void onItemClick(View view, int position, boolean longClick) {
                            frameImage.setImageResource(frameIds.get(position));
                        }
                    });
                } else {
                    frameList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    frameList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    frameList.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                    stickerList.setVisibility(View.GONE);
                    overlayPanel.setVisibility(View.GONE);
                    overlayThumb.setVisibility(View.GONE);
                }
            }
        });
        this.effectButton = ((RelativeLayout) findViewById(R.id.Effect));
        this.effectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // Icon and label play the same technique, chosen once for the whole class by
                // techniqueIndex.
                playAnimation(effectIcon);
                playAnimation(effectText);
                if (effectScroll.getVisibility() == View.GONE) {
                    effectScroll.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    effectScroll.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    effectScroll.setVisibility(View.VISIBLE);
                } else {
                    effectScroll.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    effectScroll.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    effectScroll.setVisibility(View.GONE);
                }
                // Whichever way the effect toggle went, the other panels are hidden afterwards.
                frameList.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayThumb.setVisibility(View.GONE);
            }
        });
        this.stickerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                playAnimation(stickerIcon);
                playAnimation(stickerText);
                if (stickerList.getVisibility() == View.GONE) {
                    stickerList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    stickerList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    stickerList.setVisibility(View.VISIBLE);
                } else {
                    stickerList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    stickerList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    stickerList.setVisibility(View.GONE);
                }
                frameList.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayThumb.setVisibility(View.GONE);
            }
        });
        this.seekbarButton = ((RelativeLayout) findViewById(R.id.seekbarbtn));
        this.seekbarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                playAnimation(seekbarIcon);
                playAnimation(seekbarText);
                if (seekBar.getVisibility() == View.GONE) {
                    seekBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    seekBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    seekBar.setVisibility(View.VISIBLE);
                } else {
                    seekBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    seekBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    seekBar.setVisibility(View.GONE);
                }
                frameList.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayThumb.setVisibility(View.GONE);
            }
        });
        this.imgTextButton = ((RelativeLayout) findViewById(R.id.imgtext));
        this.imgTextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                playAnimation(imgTextIcon);
                playAnimation(imgTextText);
                // Before launching the text screen, the seek bar and overlay panels are hidden
                // along with the effect and sticker strips.
                if (imgTextButton.getVisibility() == View.GONE) {
                    frameList.setVisibility(View.VISIBLE);
                    stickerList.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                } else {
                    effectScroll.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerList.setVisibility(View.GONE);
                }
                seekBar.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayThumb.setVisibility(View.GONE);
                // Request code 2 must stay equal to the one onActivityResult checks, or the
                // returned text will never become a sticker.
                startActivityForResult(new Intent(Editactivity.this, TextActivity.class), 2);
                Splash2Activity.afterActivityLaunch(Editactivity.this);
            }
        });
        this.imgSaveButton = ((RelativeLayout) findViewById(R.id.imgsave));
        this.imgSaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                imageSaved = true;
                // Controls are set hidden before the capture below, so the capture is taken with
                // every recorded sticker's controls hidden.
                hideStickerControls();
                playAnimation(imgSaveIcon);
                playAnimation(imgSaveText);
                effectScroll.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                stickerList.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                overlayPanel.setVisibility(View.GONE);
                overlayThumb.setVisibility(View.GONE);
                savedBitmap = captureView(mixLayout);
                // On failure the user stays on this screen with a toast and can retry. On success
                // Share_Activity opens, and finish removes this screen from the back stack.
                if (!saveBitmap(savedBitmap)) {
                    Toast.makeText(Editactivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(Editactivity.this, Share_Activity.class));
                Splash2Activity.afterActivityLaunch(Editactivity.this);
                finish();
            }
        });
        this.openOverlay = ((RelativeLayout) findViewById(R.id.open_overlay));
        this.openOverlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // Runs on each tap, before the visibility check, so the overlay list and adapter
                // are rebuilt whether the strip opens or closes.
                initOverlays();
                playAnimation(overlayImage);
                playAnimation(overlayText);
                if (overlayList.getVisibility() == View.GONE) {
                    overlayList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    overlayList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    overlayList.setVisibility(View.VISIBLE);
                    overlayPanel.setVisibility(View.VISIBLE);
                    overlayThumb.setVisibility(View.VISIBLE);
                    effectScroll.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerList.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    // The item listener is set each time the strip opens. Its positions index
                    // overlayItems as rebuilt by initOverlays during this same click.
                    overlayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            overlayView.setImageResource(overlayItems.get(position).getOverlay());
                        }
                    });
                } else {
                    overlayList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_in));
                    overlayList.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_up_out));
                    overlayPanel.setVisibility(View.GONE);
                    overlayThumb.setVisibility(View.GONE);
                    overlayList.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerList.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // A new ad load starts on every resume. Until an ad has been dismissed, showAdRunnable is
        // scheduled for 3 seconds later.
        super.onResume();
        loadInterstitialAd();
        if (!adDismissed) {
            adHandler.postDelayed(showAdRunnable, 3000L);
        }

    }

    /** A show still pending when the screen is left is dropped; the next resume schedules it. */
    @Override
    public void onPause() {
        super.onPause();
        adHandler.removeCallbacks(showAdRunnable);
    }

}
