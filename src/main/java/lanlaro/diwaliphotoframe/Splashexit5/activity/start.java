/*
 * Runs a start screen that links to a policy page, the store rating page and a more-apps page,
 * starts the main flow from the play button, and fills a grid with other apps described by JSON.
 * onCreate wires the buttons, prepares an interstitial ad and calls loadOrFetchApps, which either
 * shows the JSON cached in preferences or calls fetchExitApps. A successful fetch stores the JSON
 * and its time, then calls loadOrFetchApps again, which now shows the list because the saved time
 * is fresh. The preference keys "exit_json" and "time_of_get_app_EXIT" are the state shared by
 * these methods and by onBackPressed.
 */
package lanlaro.diwaliphotoframe.Splashexit5.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lanlaro.diwaliphotoframe.R;
import lanlaro.diwaliphotoframe.Splashexit5.View.ExpandableGridView;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.ApiClient;
import unnamed.AppItem;
import unnamed.AppLinks;
import unnamed.AppListAdapter2;
import unnamed.InterstitialHelper;
import unnamed.Preferences;

public class start extends AppCompatActivity
{
    private Preferences prefs;
    private ImageView playButton;
    private InterstitialHelper interstitialHelper;

    /**
     * Set once a fetch succeeds; showApps checks it so that a list it refuses to display triggers
     * at most one refetch instead of an endless fetch-and-show cycle.
     */
    private boolean responseReceived = false;

    private ExpandableGridView appGrid;

    /**
     * Backs the grid adapter; item clicks index into this list, so it must hold the same entries
     * in the same order as the adapter.
     */
    private final ArrayList<AppItem> apps = new ArrayList<>();
    private final ArrayList<AppItem> cachedApps = new ArrayList<>();
    private int pressMode =0;
    private boolean adLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        prefs = Preferences.getInstance(this);

        pressMode =0;


        // The helper must exist before loadInterstitial runs, since that method calls loadAd on
        // it.
        interstitialHelper = createInterstitial();

        loadInterstitial();

        RelativeLayout policy = findViewById(R.id.rl_policy);

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (isOnline()) {


                    startActivity(new Intent(getApplicationContext(), WebActivity.class));

                } else {

                    Toast.makeText(start.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }


            }
        });

        RelativeLayout rate = findViewById(R.id.rl_rate);

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                openRatePage();

            }
        });

        RelativeLayout more = findViewById(R.id.rl_more);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {


                if(isOnline()) {


                    openMorePage();
                }else {

                    Toast.makeText(start.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();


                }


            }
        });



        // Also serves as the anchor view for the exit snackbar in onBackPressed.
        playButton = (ImageView)findViewById(R.id.iv_play);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The next screen is started first; the ad is shown only if one has finished
                // loading, otherwise the press just navigates.
                startActivity(new Intent(start.this,Splash2Activity.class));
                showInterstitial();

            }
        });


        ImageView more_play = (ImageView)findViewById(R.id.iv_more);

        more_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {



                if(isOnline()) {

                    openMorePage();
                }else {

                    Toast.makeText(start.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

                }

            }
        });


        appGrid = findViewById(R.id.gvAppList);
        appGrid.setExpanded(true);

        loadOrFetchApps();



    }
    private void openRatePage()
    {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=lanlaro.diwaliphotoframe");
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

        // NEW_TASK together with CLEAR_TASK opens the store page in a fresh task, clearing
        // whatever task it lands in; the more-apps page sets no flags.
        rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try
        {
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e)
        {
            // Thrown when no installed app handles the view intent; the message is shown instead
            // of the activity crashing.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    private void openMorePage()
    {
        Uri uri = Uri.parse(AppLinks.MORE_APPS_URL);
        Intent morePage = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            startActivity(morePage);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A missing active network counts as offline; a connecting network counts as online, so a
        // page may still fail to load.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void fetchExitApps()
    {
        // The request is started from a new thread so the screen stays responsive while it runs.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {                        ApiClient.request("", "exit_5/91", false, new ApiClient.ApiCallback() {
                        @Override
                        public void onSuccess(int code, String response) {
                            // Order matters: the JSON is stored before the fetch time, and both
                            // before loadOrFetchApps, so that call sees an hours difference of 0
                            // and goes to showApps rather than fetching again.
                            responseReceived = true;
                            System.out.println("Response-" + response);
                            System.out.println("Code-" + code);
                            prefs.putString("exit_json", response);
                            saveFetchTime();
                            loadOrFetchApps();
                             }

                        // A failed request leaves the cache and the grid unchanged, and no retry
                        // is made until loadOrFetchApps runs again.
                        @Override
                        public void onFailure(int status, String message)
                        {
                                       }
                    }
            );
            }
        }).start();
    }

    // Uses the cached list if it was fetched less than 6 hours ago or the device is offline.
    private void loadOrFetchApps()
    {
                // Both times are formatted and parsed with the same second-precision pattern, so
                // the difference is counted in whole seconds.
                Calendar c = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = sdf.format(c.getTime());

        String lastFetchTime = prefs.getString("time_of_get_app_EXIT");

        int hoursDiff = 0;
        try {
            Date now, lastFetch;
            now = sdf.parse(formattedDate);
            // If the stored time is absent or cannot be parsed, the exception is caught and
            // hoursDiff stays 0, so the cached path is taken; showApps then fetches when the
            // cached JSON is empty.
            lastFetch = sdf.parse(lastFetchTime);

            long diff = now.getTime() - lastFetch.getTime();
            // Integer division floors the hours: a last fetch at 09:30:00 and now 15:10:00 give
            // 20,400,000 ms, which is 5 hours, so the cache is used; at 15:30:00 the result is 6
            // and a fetch starts.
            long diffHours = diff / (60 * 60 * 1000);
            hoursDiff = (int) diffHours;
        } catch (Exception e) {
            e.printStackTrace();
        }

                // A negative difference, from a stored time later than now, falls through to a
                // fetch when online.
                if ((hoursDiff >= 0 && hoursDiff < 6) || !isOnline())
        {
                        showApps();
        }
        else
        {
                        fetchExitApps();        }
    }

    private void showApps()
    {
                String json = prefs.getString("exit_json");

        // An empty cache goes straight to a fetch without touching the grid.
        if (!TextUtils.isEmpty(json))
        {
            try {
                JSONObject jObj = new JSONObject(json);
                JSONArray data = jObj.getJSONArray("data");

                // Only a list with fewer than 40 entries is displayed; for example 12 entries fill
                // the grid with 12 items, while 40 or more leave the current grid as it is.
                int response_length = 40;


                                if (data.length() < response_length)
                {
                    // Both lists are cleared so a redisplay replaces the previous entries instead
                    // of appending to them.
                    apps.clear();
                    cachedApps.clear();

                                        for (int i = 0; i < data.length(); i++)
                    {
                        JSONObject obj = data.getJSONObject(i);

                        // getString throws JSONException if any of these three fields is missing,
                        // which abandons the rest of the list and skips setting a new adapter.
                        String appname = obj.getString("application_name");
                        String link = obj.getString("application_link");
                        String iconName = obj.getString("icon");

                                                // The icon field is a file name under the server's
                                                // image path.
                                                String iconUrl = ApiClient.baseUrl() + "images/" + iconName;

                        apps.add(new AppItem(iconUrl, appname, link));
                    }

                    final AppListAdapter2 adapter = new AppListAdapter2(this, apps);
                    // runOnUiThread makes the adapter change happen on the main thread, whichever
                    // thread reached showApps, including the fetch path.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            appGrid.setAdapter(adapter);
                        }
                    });
                }
                else
                {
                    // Without this guard, a server list of 40 or more entries would start a new
                    // fetch on every show.
                    if(!responseReceived)
                    {
                        fetchExitApps();
                    }
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        } else
        {
            fetchExitApps();
        }

                // The listener is set on every call, even when no list was displayed; it reads the
                // link at the clicked position from apps.
                appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Uri uri = Uri.parse(apps.get(position).getLink());
                Intent exit = new Intent(Intent.ACTION_VIEW, uri);

                try
                {
                    startActivity(exit);
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(start.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void saveFetchTime()
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = sdf.format(c.getTime());
        // Saved in the same pattern that loadOrFetchApps parses, so the two stay comparable.
        prefs.putString("time_of_get_app_EXIT", formattedDate);
    }

    private InterstitialHelper createInterstitial()
    {
        InterstitialHelper interstitialHelper = new InterstitialHelper(this);
        interstitialHelper.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialHelper.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                                // Reloading after each close keeps an ad ready for the next play
                                // press.
                                loadInterstitial();
            }

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdOpened() {}
        });
        return interstitialHelper;
    }

    private void loadInterstitial()
    {
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .build();

        interstitialHelper.loadAd(adRequest);
    }

    private void showInterstitial()
    {
        // Nothing is shown if the ad has not finished loading.
        if(interstitialHelper != null && interstitialHelper.isLoaded())
        {
                        interstitialHelper.show();
        }
    }
    /**
     * Set by a first back press and cleared by a timer 2000 ms later; a second press inside that
     * window exits.
     */
    private boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // When online, this branch opens BackActivity and finishes this screen while pressMode is
        // 0.
        if(isOnline()) {
            if(!TextUtils.isEmpty(prefs.getString("exit_json")) || isOnline())
            {
                if(pressMode==0) {
                    startActivity(new Intent(start.this, BackActivity.class));
                    finish();

                }
                // Returning without calling super keeps the default back handling from also
                // closing the activity.
                return;
            }
            else
            {
                if (backPressedOnce) {
                    finish();
                    super.onBackPressed();
                }

                backPressedOnce = true;

                Snackbar snackBar = Snackbar.make(playButton, "click BACK again to exit", Snackbar.LENGTH_SHORT);
                View sbView = snackBar.getView();
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackBar.show();

                Toast.makeText(start.this, "click BACK again to exit", Toast.LENGTH_LONG).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
        } else {
            // Offline, the first press only arms the flag and shows the hint; a second press
            // within 2000 ms finishes the activity.
            if (backPressedOnce) {
                finish();
                super.onBackPressed();
                return;
            }

            backPressedOnce = true;

            Snackbar snackBar = Snackbar.make(playButton, "click BACK again to exit", Snackbar.LENGTH_SHORT);
            View sbView = snackBar.getView();
            // The snackbar's own text view is looked up by its id so the hint can be drawn in
            // white.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackBar.show();
            Toast.makeText(start.this, "click BACK again to exit", Toast.LENGTH_LONG).show();

            // The reset lets a late second press count as a new first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
}
