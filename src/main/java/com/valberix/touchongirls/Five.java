/*
 * Runs a tap screen with five colored panels, each counting down in its own text view. Each tap
 * lowers that panel's count; when it reaches zero the panel turns transparent, its text is hidden,
 * and a running total of finished panels is raised and saved under "valueFive" in default shared
 * preferences. All panels share one tap counter, and each panel checks it against its own
 * threshold; a tap that lands on the threshold shows a loaded interstitial and is counted only
 * when that ad closes. AdLoad, gated by reklammDegeri, builds and loads the interstitials, and it
 * must run before any tap because every listener reads interstitialAd.
 */
package com.valberix.touchongirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Holds the panel counts, the shared tap counter and the ad objects, so all five click listeners
 * work on the same state.
 */
public class Five extends AppCompatActivity {
    /**
     * Starting counts; the first five drive panels ll1 to ll5 and their texts. These counts are
     * not saved, so every launch of the screen starts again from these numbers.
     */
    int remainingTaps1 = 12, remainingTaps2 = 24, remainingTaps3 = 16, remainingTaps4 = 9, remainingTaps5 = 10, remainingTaps6 = 15;
    private boolean iscolor=true;
    /**
     * _Reksayaci counts taps across all five panels and is compared with each panel's own
     * threshold; value5 is the running total written to "valueFive".
     */
    private int _Reksayaci=0,value5,value5e;
    /**
     * Gate for AdLoad: true lets the next call build and load a new interstitial, and AdLoad then
     * sets it back to false.
     */
    private boolean reklammDegeri = true;
    SharedPreferences preferences;
    /**
     * Set once in onCreate and used by every panel listener to write the total.
     */
    SharedPreferences.Editor editor;
    //<--Banner Reklam-->
    private AdView myAdBanner;
    //<--Banner Reklam Bitis-->
    //<--Tam Ekran Reklam Baslangic-->
    private InterstitialAd interstitialAd;
    private static int SPLASH_TIME_OUT = 6000;

    private PublisherAdView mPublisherAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.five);
        // Must run before the listeners are attached. reklammDegeri starts true, so this builds
        // the first interstitial, and each listener calls interstitialAd.isLoaded() at its
        // threshold, which needs a non-null object.
        AdLoad();
        //<-- Banner Görünüme Getirelim -->
        myAdBanner = findViewById(R.id.adView);
        // The banner is loaded once here and nothing else in this class reloads it.
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(adRequest);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // Defaults to 1 when "valueFive" was never stored. A stored value of 5 or more means five
        // panels were finished before, and the block below hides them at start. value5 carries
        // the stored total on.
        value5e = preferences.getInt("valueFive", 1);
        // If the key was never stored this reads 0, so the first finished panel stores 1. Once the
        // key exists, both reads return the same number.
        value5 = preferences.getInt("valueFive", 0);
        // The text views and layouts are final so the anonymous listeners below can use them.
        final TextView _txt1 = findViewById(R.id.textView1);
        String value1Text = Integer.toString(remainingTaps1);
        _txt1.setText(value1Text);
        final TextView _txt2 = findViewById(R.id.textView2);
        String value2Text = Integer.toString(remainingTaps2);
        _txt2.setText(value2Text);
        final TextView _txt3 = findViewById(R.id.textView3);
        String value3Text = Integer.toString(remainingTaps3);
        _txt3.setText(value3Text);
        final TextView _txt4 = findViewById(R.id.textView4);
        String value4Text = Integer.toString(remainingTaps4);
        _txt4.setText(value4Text);
        final TextView _txt5 = findViewById(R.id.textView5);
        String value5Text = Integer.toString(remainingTaps5);
        _txt5.setText(value5Text);
        final LinearLayout ll1 = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);


        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        // ll5 gets two colors in a row; the cyan call on the next line is the one that stays.
        ll5.setBackgroundColor(Color.RED);
        ll5.setBackgroundColor(Color.CYAN);
        // Only the total is saved, not each panel's count. With a stored 4, every panel shows
        // again with its full count, and finishing more panels adds to 4. Hidden panels keep their
        // listeners and full counts, so taps on them still count down and can still raise the
        // total.
        if(value5e >= 5) {
            ll1.setBackgroundColor(Color.TRANSPARENT);
            _txt1.setVisibility(View.GONE);
            ll2.setBackgroundColor(Color.TRANSPARENT);
            _txt2.setVisibility(View.GONE);
            ll2.setBackgroundColor(Color.TRANSPARENT);
            _txt2.setVisibility(View.GONE);
            ll3.setBackgroundColor(Color.TRANSPARENT);
            _txt3.setVisibility(View.GONE);
            ll4.setBackgroundColor(Color.TRANSPARENT);
            _txt4.setVisibility(View.GONE);
            ll5.setBackgroundColor(Color.TRANSPARENT);
            _txt5.setVisibility(View.GONE);


        }
        // Each tap on the first panel takes one of three paths. Below the shared threshold it
        // counts at once. At the threshold with an ad ready, it shows the ad and counts when the
        // ad closes. At the threshold with no ad ready, it counts at once.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With only this panel tapped from a fresh start, taps 1 to 7 take the plain path
                // and raise the counter to 7, and the 8th tap reaches this branch. Taps on other
                // panels move the same counter, so arriving here can take fewer or more taps.
                if (_Reksayaci==7){
                    // If no interstitial is loaded, no ad shows, the tap is counted below and
                    // AdLoad is called; _Reksayaci stays at the threshold, so the next tap on
                    // this panel tries again.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // The listener is attached after show(), so onAdClosed belongs to this
                        // ad's close; it counts the tap that showed the ad.
                        interstitialAd.setAdListener(new AdListener() {
                            // Asks AdLoad for a new ad; AdLoad acts only if reklammDegeri is true
                            // at that moment.
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                AdLoad();
                            }

                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                remainingTaps1--;
                                String value1Text = Integer.toString(remainingTaps1);
                                _txt1.setText(value1Text);
                                // The check is == 0, not <= 0. Further taps after the panel is
                                // hidden push the count negative and do not add to value5 again.
                                if (remainingTaps1 == 0) {


                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    // value5 starts at the stored total, so this adds to it.
                                    value5 += 1;
                                    // commit writes synchronously, so the new total is stored
                                    // before the next tap or before the user leaves the screen.
                                    editor.putInt("valueFive", value5);
                                    editor.commit();
                                    // çoklu button artarı engelleniyor
                                    _Reksayaci = 0;
                                }
                                // Set to true first so AdLoad builds a new ad object, and AdLoad
                                // flips it back to false. The counter below is cleared whether or
                                // not the panel finished, which restarts the run toward the next
                                // ad.
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    // With no ad shown, the tap that reaches the threshold counts here.
                    remainingTaps1--;
                    String value1Text = Integer.toString(remainingTaps1);
                    _txt1.setText(value1Text);
                    if (remainingTaps1 == 0) {


                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    }
                    // A load still running is kept; otherwise a fresh one is requested.
                    reklammDegeri = !interstitialAd.isLoading();
                    // When interstitialAd is not loading, this replaces it with a new object. The
                    // listener set above stays on the ad that was shown, so its onAdClosed still
                    // runs for it.
                    AdLoad();
                }
                else {
                    remainingTaps1--;
                    String value1Text = Integer.toString(remainingTaps1);
                    _txt1.setText(value1Text);
                    // The panel starts at 12, so the 12th tap that is counted takes the count from
                    // 1 to 0 and finishes it.
                    if (remainingTaps1 == 0) {


                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    // This runs after the reset above, so finishing a panel on this path leaves
                    // the counter at 1, not 0. For example, a counter of 3 goes to 0 on the finish
                    // and then to 1 here.
                    _Reksayaci++;
                }
            }

        });
        // Same three paths as the first panel, with a threshold of 16 and a start count of 24.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping only this panel from a fresh start, taps 1 to 16 raise the counter to 16
                // and bring the count to 8, so the 17th tap reaches this branch. If the ad shows,
                // the count drops to 7 when it closes.
                if (_Reksayaci==16){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                AdLoad();
                            }

                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                remainingTaps2--;
                                String value2Text = Integer.toString(remainingTaps2);
                                _txt2.setText(value2Text);
                                if (remainingTaps2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    value5 += 1;
                                    editor.putInt("valueFive", value5);
                                    editor.commit();
                                    // çoklu button artarı engelleniyor
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    remainingTaps2--;
                    String value2Text = Integer.toString(remainingTaps2);
                    _txt2.setText(value2Text);
                    if (remainingTaps2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    remainingTaps2--;
                    String value2Text = Integer.toString(remainingTaps2);
                    _txt2.setText(value2Text);
                    if (remainingTaps2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }


        });
        // Same three paths with a threshold of 9 and a start count of 16.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping only this panel from a fresh start, the 10th tap lands here with the
                // count at 7. A closed ad brings it to 6 and clears the counter, so 6 more plain
                // taps finish the panel.
                if (_Reksayaci==9){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                AdLoad();
                            }

                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                remainingTaps3--;
                                String value3Text = Integer.toString(remainingTaps3);
                                _txt3.setText(value3Text);
                                if (remainingTaps3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    value5 += 1;
                                    editor.putInt("valueFive", value5);
                                    editor.commit();
                                    // çoklu button artarı engelleniyor
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    remainingTaps3--;
                    String value3Text = Integer.toString(remainingTaps3);
                    _txt3.setText(value3Text);
                    if (remainingTaps3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    remainingTaps3--;
                    String value3Text = Integer.toString(remainingTaps3);
                    _txt3.setText(value3Text);
                    if (remainingTaps3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;

                }

            }

        });
        // Same three paths with a threshold of 5 and a start count of 9.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping only this panel: taps 1 to 5 bring the count to 4. The 6th tap lands
                // here and, if the ad shows, brings the count to 3 when it closes. Three more taps
                // then finish the panel, and the counter ends at 1. If taps elsewhere have already
                // pushed the shared counter above 5, taps here take the plain path and raise it
                // further, with no ad.
                if (_Reksayaci==5){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                AdLoad();
                            }

                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                remainingTaps4--;
                                String value4Text = Integer.toString(remainingTaps4);
                                _txt4.setText(value4Text);
                                if (remainingTaps4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    value5 += 1;
                                    editor.putInt("valueFive", value5);
                                    editor.commit();
                                    // çoklu button artarı engelleniyor
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    remainingTaps4--;
                    String value4Text = Integer.toString(remainingTaps4);
                    _txt4.setText(value4Text);
                    if (remainingTaps4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    remainingTaps4--;
                    String value4Text = Integer.toString(remainingTaps4);
                    _txt4.setText(value4Text);
                    if (remainingTaps4 == 0) {

                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;

                }

            }

        });
        // Same three paths with a threshold of 6 and a start count of 10.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping only this panel from a fresh start, taps 1 to 6 bring the count to 4,
                // and the 7th tap lands here. The ad path then brings the count to 3 when the ad
                // closes.
                if (_Reksayaci==6){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            public void onAdFailedToLoad(int errorCode) {
                                // Code to be executed when an ad request fails.
                                AdLoad();
                            }

                            public void onAdClosed() {
                                // Code to be executed when the interstitial ad is closed.
                                remainingTaps5--;
                                String value5Text = Integer.toString(remainingTaps5);
                                _txt5.setText(value5Text);
                                if (remainingTaps5 == 0) {


                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    value5 += 1;
                                    editor.putInt("valueFive", value5);
                                    editor.commit();
                                    // çoklu button artarı engelleniyor
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    remainingTaps5--;
                    String value5Text = Integer.toString(remainingTaps5);
                    _txt5.setText(value5Text);
                    if (remainingTaps5 == 0) {


                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    remainingTaps5--;
                    String value5Text = Integer.toString(remainingTaps5);
                    _txt5.setText(value5Text);
                    if (remainingTaps5 == 0) {


                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value5 += 1;
                        editor.putInt("valueFive", value5);
                        editor.commit();
                        // çoklu button artarı engelleniyor
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }

            }

        });


    }

    /**
     * Back opens MainActivity explicitly rather than only returning to the previous screen, and
     * then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        //<--Ana Sayfaya Dönelim-->
        Intent main = new Intent(Five.this, MainActivity.class);
        startActivity(main);
        finish();
        super.onBackPressed();

    }

    /**
     * Builds a new interstitial, sets its unit ID from resources and starts loading it, but only
     * while reklammDegeri is true. It then flips the flag to false, so later calls do nothing
     * until a caller sets the flag true again. Each call that builds a new ad replaces
     * interstitialAd, while any listener set on the old object stays with that object.
     */
    public void AdLoad() {
        if (reklammDegeri) {
            // instantiate the Interstitial Ad
            interstitialAd = new InterstitialAd(this);
            //set the Ad unit ID
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .addTestDevice("")
                    .build();
            //Load Interstitial Ads request
            interstitialAd.loadAd(adRequest);
            //reklammDegeri true'daysa false yapsın,false'daysa true yapsın
            reklammDegeri = !(reklammDegeri);
        }
    }


}
