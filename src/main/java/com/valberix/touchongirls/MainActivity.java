/*
 * Builds the home screen: a list of 21 identical rows, with a StartApp splash, a Unity banner at
 * the top, and Unity interstitials around navigation. All setup runs in onCreate in a fixed order:
 * StartApp init and splash, layout inflation, Unity initialization and listeners, banner load,
 * then list filling and the click listener. Tapping a row shows a modal loading dialog and asks
 * Unity to load the interstitial. After a 4000 ms delay it shows the ad if ready, opens the screen
 * for that row and finishes this one. The shared dialog field links the click path to the Unity
 * finish callback, which also dismisses it.
 */
package com.valberix.touchongirls;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    AdRequest adRequest;
    private AdView myAdBanner;
    /**
     * Shared between the click handler, which assigns a new dialog on every tap, and the delayed
     * runnables and onUnityAdsFinish, which dismiss whatever dialog the field holds when they run.
     * It stays null until the first row tap.
     */
    ProgressDialog dialog;
    /**
     * Delay in milliseconds between a row tap and the readiness check plus navigation: 4000 ms, so
     * the interstitial gets four seconds to load. It is static, so every instance of this activity
     * shares one value.
     */
    private static int SPLASH_TIME_OUT =4000;
    private PublisherAdView mPublisherAdView;
    private InterstitialAd interstitialAd;

    /**
     * Backing list for the adapter, filled once in onCreate with 21 entries. Its size must stay in
     * step with the switch in ShowPopup, whose explicit cases cover positions 0 to 20.
     */
    final List<User> users = new ArrayList<>();
    /**
     * Game id handed to UnityAds.initialize in onCreate; the banner and interstitial calls below
     * run against that initialization.
     */
    private String GameID =  "YOUR_UNITY_GAME_ID";
    /**
     * Placement id for the banner that onCreate loads once into top_banner_container.
     */
    private String bannerAdPlacement =  "BannerRek";
    /**
     * Placement id used on every row tap: loaded with UnityAds.load, checked with isReady and
     * shown through DisplayInterstitial. All three calls must use the same string, because
     * readiness is checked per placement.
     */
    private String InterstitialAdPlacement =  "insterstitial";

    /**
     * The order inside matters: the StartApp SDK is initialized before its splash is requested,
     * and setContentView runs before the list and banner container are looked up with
     * findViewById, which would otherwise find nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so the splash call below works against an initialized SDK.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Configures the splash with a dark theme, the launcher icon as its logo and portrait
        // orientation.
        StartAppAd.showSplash(this, savedInstanceState,
                             new SplashConfig()
                      .setTheme(SplashConfig.Theme.GLOOMY)
                     .setAppName("TouchGirls")
                    .setLogo(R.mipmap.ic_launcher)
                   .setOrientation(SplashConfig.Orientation.PORTRAIT)
                 );
        // Inflated before any findViewById below; both the list lookup and the banner container
        // lookup depend on this layout.
        setContentView(R.layout.activity_main);

        // Formatted once per onCreate with the 12-hour pattern hh:mm:ss, so 3:05:09 PM becomes
        // 03:05:09 with no AM/PM marker. Every row receives this same string, so all rows show the
        // time the screen was created.
        String timeStamp = new SimpleDateFormat("hh:mm:ss").format(new GregorianCalendar().getTime());
        // The third argument false turns test mode off. Initialization has to come before any
        // load, isReady or show call on the interstitial placement.
        UnityAds.initialize(this, GameID, false);
        // One listener receives events for every placement; only the finish event does any work.
        UnityAds.setListener(new IUnityAdsListener() {
                                 @Override
                                 public void onUnityAdsReady(String placementId) {
                                 }

                                 @Override
                                 public void onUnityAdsStart(String placementId) {
                                 }

                                 @Override
                                 public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                     // Closes the loading dialog when any ad finishes, whatever
                                     // its placement. Because it reads the shared field, it acts
                                     // on the dialog from the most recent tap. When an
                                     // interstitial shown from a delayed runnable finishes, that
                                     // runnable has already dismissed the dialog. This call
                                     // therefore matters mainly for the ads that positions 1 to 3
                                     // show right away while the dialog is still up.
                                     dialog.dismiss();
                                 }

                                 // Errors get no handling here; a placement that fails to load
                                 // stays not ready, so the delayed runnable simply navigates
                                 // without an ad.
                                 @Override
                                 public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                 }

                             }
        );

        // Only the loaded callback does work; the other banner events are ignored.
        UnityBanners.setBannerListener(new IUnityBannerListener() {

                // Puts the delivered banner view into top_banner_container. Removing it first
                // means that if the same view is delivered again, it is not added a second time to
                // a container that already holds it, which addView would reject with an
                // IllegalStateException.
                @Override
                public void onUnityBannerLoaded(String placementId, View view) {
                    ((ViewGroup)findViewById(R.id.top_banner_container)).removeView(view);
                        ((ViewGroup)findViewById(R.id.top_banner_container)).addView(view);
                }

                @Override
                public void onUnityBannerUnloaded(String placementId) {

                }

                @Override
                public void onUnityBannerShow(String placementId) {

                }

                @Override
                public void onUnityBannerClick(String placementId) {

                }

                @Override
                public void onUnityBannerHide(String placementId) {

                }

                @Override
                public void onUnityBannerError(String message) {

                }
        });
        // Requested after the listener is set, so the loaded callback is in place when the banner
        // view arrives.
        UnityBanners.loadBanner(this,bannerAdPlacement);

        // Adds 21 rows built from the same three values, so the rows look alike and differ only by
        // position. The count matches switch cases 0 to 20 in ShowPopup; changing one without the
        // other sends extra rows to the default case.
        for (int i = 0; i < 21; i++) {
            users.add(new User("Lara",true,timeStamp));
        }

        //get our listview
        ListView lstviewuser = findViewById(R.id.mylist);

        // Create the adapter to convert the array to views
        CustomAdapter adapter = new CustomAdapter(this, users);

        // Attach the adapter to a ListView
        lstviewuser.setAdapter(adapter);
        //listview item click listner
        lstviewuser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the position is used; it alone decides which screen opens.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ShowPopup(position);
            }

            // Maps a row position to a target activity. Each case shows a loading dialog, starts
            // an interstitial load, then posts a runnable for SPLASH_TIME_OUT ms. The runnable
            // dismisses the dialog and shows the interstitial only if isReady reports it loaded.
            // In both branches it starts the same activity and finishes this one. Example: tapping
            // the fourth row (position 3) opens Four 4000 ms later, with or without an ad.
            private void ShowPopup(final int position) {
                switch (position) {
                    //item 1
                    case 0:
                        // The four-argument show creates an indeterminate dialog that the user
                        // cannot cancel, so it stays until a runnable or onUnityAdsFinish
                        // dismisses it. Assigning the field replaces the reference to any earlier
                        // dialog.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        // Loading starts now so the four-second wait below gives the placement
                        // time to become ready.
                        UnityAds.load(InterstitialAdPlacement);
                        // A Handler created without a looper binds to the calling thread's looper,
                        // here the UI thread that delivered the click. That lets run() dismiss the
                        // dialog and start activities directly.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the field when it runs, so it closes the dialog created by
                                // the latest tap, not necessarily the one shown just above.
                                dialog.dismiss();
                                // Readiness is checked once, after the delay, with no retry. If
                                // the ad has not loaded by then, navigation happens without it.
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    // UnityAds.show starts the ad and returns, so the lines after
                                    // it start One and finish this activity while the ad begins.
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, One.class);
                                    startActivity(i);
                                    // Finishing removes this list from the back stack, so Back
                                    // from One does not return to it.
                                    finish();

                                } else {
                                    // Not-ready path: same destination, no ad.
                                    Intent i = new Intent(MainActivity.this, One.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item2
                    case 1:
                        // Position 1 opens Two. Unlike position 0, this case also calls
                        // DisplayInterstitial right after load. An ad already ready from an
                        // earlier load therefore shows at once over the dialog, and the runnable
                        // checks again after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        // Right after load this shows something only if the placement was already
                        // ready, since DisplayInterstitial checks isReady first.
                        DisplayInterstitial();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // Checked again here regardless of whether the immediate call
                                // above showed an ad.
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Two.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Two.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item3
                    case 2:
                        // Position 2 opens Three, with the same immediate-then-delayed display as
                        // position 1.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        DisplayInterstitial();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Three.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Three.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item4
                    case 3:
                        // Position 3 opens Four. It is the last case that also tries
                        // DisplayInterstitial before the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        DisplayInterstitial();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Four.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Four.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item5
                    case 4:
                        // From position 4 on, each case follows the position 0 pattern with no
                        // early display; position 4 opens Five.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Five.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Five.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item6
                    case 5:
                        // Position 5 opens Six after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Six.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Six.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item7
                    case 6:
                        // Position 6 opens Seven after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Seven.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Seven.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);

                        break;
                    //item8
                    case 7:
                        // Position 7 opens Eight after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Eight.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Eight.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item9
                    case 8:
                        // Position 8 opens Nine after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Nine.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Nine.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item10
                    case 9:
                        // Position 9 opens Ten after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Ten.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Ten.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item11
                    case 10:
                        // Position 10 opens Eleven after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Eleven.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Eleven.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item12
                    case 11:
                        // Position 11 opens Twelve after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Twelve.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Twelve.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);

                        break;
                    //item13
                    case 12:
                        // Position 12 opens Therteen; the intent must name the class exactly as it
                        // is declared.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Therteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Therteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item14
                    case 13:
                        // Position 13 opens Fourteen after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Fourteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Fourteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item15
                    case 14:
                        // Position 14 opens Fifteen after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Fifteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Fifteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item16
                    case 15:
                        // Position 15 opens Sixteen after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Sixteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Sixteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item17
                    case 16:
                        // Position 16 opens Seventeen after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Seventeen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Seventeen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item18
                    case 17:
                        // Position 17 opens Eighteen after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Eighteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Eighteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item19
                    case 18:
                        // Position 18 opens Neightteen; the intent must name the class exactly as
                        // it is declared.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Neightteen.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Neightteen.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item20
                    case 19:
                        // Position 19 opens Twenty after the delay.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, Twenty.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, Twenty.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;
                    //item21
                    case 20:
                        // Position 20, the last of the 21 rows added in onCreate, opens TwentyOne.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, TwentyOne.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, TwentyOne.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;

                    default:
                        // Any position outside 0 to 20, which requires the adapter to report more
                        // than 21 rows, falls back to One using the same flow as position 0.
                        dialog = ProgressDialog.show(MainActivity.this, "", "Loading. Please wait...", true);
                        UnityAds.load(InterstitialAdPlacement);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                if (UnityAds.isReady(InterstitialAdPlacement)) {
                                    DisplayInterstitial();
                                    Intent i = new Intent(MainActivity.this, One.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Intent i = new Intent(MainActivity.this, One.class);
                                    startActivity(i);
                                    finish();
                                }
                            }
                        }, SPLASH_TIME_OUT);
                        break;


                }

            }

        });
    }
    /**
     * Shows the interstitial only when the placement reports ready, so a call made before loading
     * finishes does nothing. Every display in ShowPopup goes through this check, and the activity
     * passed in hosts the ad.
     */
    private void DisplayInterstitial() {
        if (UnityAds.isReady(InterstitialAdPlacement)) {
            UnityAds.show(MainActivity.this, InterstitialAdPlacement);
        }
    }
}
