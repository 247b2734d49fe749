/*
 * Runs a tap game screen with five coloured panels, each counting down from its own start value.
 * Each tap on a panel lowers its count; at zero the panel is hidden and a completion count stored
 * under "valueSeven" goes up by one. If that stored count is 5 or more when the screen opens, all
 * panels start hidden. A banner loads at creation, and AdLoad keeps an interstitial loading. One
 * tap counter, shared by all panels, decides when a tap shows the interstitial; that tap's
 * decrement then waits until the ad is closed. Pressing back opens MainActivity.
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

public class Seven extends AppCompatActivity {
    /**
     * Starting tap counts: tapsLeft1 to tapsLeft5 belong to ll1/_txt1 through ll5/_txt5. Each tap
     * lowers one by one, and its text view shows the new value.
     */
    int tapsLeft1=12;
    int tapsLeft2=24;
    int tapsLeft3=16;
    int tapsLeft4=9;
    int tapsLeft5=10;
    int tapsLeft6=15;
    /**
     * value7 starts at the stored "valueSeven" in every activity instance, so the panels finished
     * during this instance add to the earlier stored count.
     */
    private int value7;
    /**
     * Read only once, in onCreate, to decide whether every panel starts hidden; it is never
     * written back.
     */
    private int value7e;
    SharedPreferences preferences;
    /**
     * Assigned in onCreate from the default shared preferences; every listener uses this one
     * editor and commits at once on each completion.
     */
    SharedPreferences.Editor editor;
    private boolean iscolor =true;
    private InterstitialAd interstitialAd;
    private AdView myAdBanner;
    private PublisherAdView mPublisherAdView;
    // Counts taps since the last interstitial was offered
    private int _Reksayaci=0;
    // Whether a new interstitial should be requested on the next AdLoad()
    private boolean reklammDegeri = true;
    /**
     * Builds and starts loading a new interstitial only while reklammDegeri is true, then clears
     * the flag. Callers that want a fresh ad must set the flag to true first; otherwise the call
     * does nothing.
     */
    public void AdLoad(){
        if(reklammDegeri==true){
            // A new instance replaces the field each time, so later isLoaded(), isLoading() and
            // show() calls in the listeners act on the newest instance.
            interstitialAd = new InterstitialAd(Seven.this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("")
                    .build();
            interstitialAd.loadAd(adRequest);
            // Clearing the flag means repeated calls, such as from onAdFailedToLoad, start no
            // further loads until a handler sets it true again.
            reklammDegeri = !reklammDegeri;
        }}
    private static int SPLASH_TIME_OUT= 6000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adView, textView1 to textView5 and ll1 to ll5. The lookups below
        // would return null for any missing id, and the first call on it would throw.
        setContentView(R.layout.seven);
        // reklammDegeri starts true, so this first call always creates an interstitial and starts
        // loading it before any tap.
        AdLoad();
        myAdBanner = findViewById(R.id.adView);
        AdRequest myAdViewRequest =  new AdRequest.Builder().build();
        // The banner gets a plain request with no test-device entries, unlike the interstitial
        // request in AdLoad.
        myAdBanner.loadAd(myAdViewRequest);
        SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=  preferences2.edit();
        // A missing key reads as 1. Only the completion count from an earlier instance can reach
        // the threshold of 5 checked below. value7 carries the stored count on.
        value7e=preferences2.getInt("valueSeven",1);
        value7=preferences2.getInt("valueSeven",0);
        final TextView _txt1= findViewById(R.id.textView1);
        // Each counter text starts at its panel's start value, such as 12 for the first panel.
        _txt1.setText(Integer.toString(tapsLeft1));
        final TextView _txt2= findViewById(R.id.textView2);
        _txt2.setText(Integer.toString(tapsLeft2));
        final TextView _txt3= findViewById(R.id.textView3);
        _txt3.setText(Integer.toString(tapsLeft3));
        final TextView _txt4= findViewById(R.id.textView4);
        _txt4.setText(Integer.toString(tapsLeft4));
        final TextView _txt5= findViewById(R.id.textView5);
        _txt5.setText(Integer.toString(tapsLeft5));
        final LinearLayout ll1 = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        ll5.setBackgroundColor(Color.RED);
        // The second colour call replaces the red one, so the fifth panel shows cyan.
        ll5.setBackgroundColor(Color.CYAN);
        // Hiding only changes the background and the text visibility. The click listeners below
        // are still attached, so taps on a hidden panel still count down.
        if(value7e>=5) {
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
        // The first panel shows the ad when the shared counter equals 7. Each panel compares the
        // same counter against its own value, so which tap shows an ad depends on which panel gets
        // it. For example, after seven ordinary taps with no completion the counter is 7, and an
        // eighth tap on this panel takes the ad branch, while the same tap on another panel raises
        // the counter to 8.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(_Reksayaci==7) {
                    if (interstitialAd.isLoaded()) {
                        // show() comes first and the listener is attached just after it on the
                        // same instance, so onAdClosed below runs when this ad is dismissed.
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // AdLoad starts a load here only if reklammDegeri has already been
                                // set true; otherwise this does nothing.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // While the ad was showing, the tap that triggered it had not been
                                // counted; it is applied here, once the ad closes.
                                tapsLeft1--;
                                String s = Integer.toString(tapsLeft1);
                                _txt1.setText(s);
                                if (tapsLeft1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    value7++;
                                    editor.putInt("valueSeven", value7);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                // Setting the flag makes AdLoad build yet another instance. If the
                                // AdLoad call after show() already put a new instance in the
                                // field, this replaces that one.
                                reklammDegeri = true;
                                AdLoad();
                                // The counter is reset whether or not the panel finished, so the
                                // next ad needs a fresh run of ordinary taps.
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    // This decrement runs when no ad was shown; otherwise onAdClosed above applies
                    // it when the ad is dismissed.
                    // If no ad was loaded and this tap does not finish the panel, the counter
                    // stays at 7, so the next tap here enters this branch again.
                    tapsLeft1--;
                    String s = Integer.toString(tapsLeft1);
                    _txt1.setText(s);
                    if (tapsLeft1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // Unless a load is still running, setting the flag first makes AdLoad build a
                    // new InterstitialAd. The listener set above stays on the instance being shown,
                    // not on the new one.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    // This is the ordinary tap path: count down, finish the panel at zero, then
                    // advance the shared ad counter.
                    tapsLeft1--;
                    String s = Integer.toString(tapsLeft1);
                    _txt1.setText(s);
                    // The test is for exactly zero, so it fires once per panel per screen
                    // instance. Later taps drive the count to -1, -2 and so on without adding to
                    // value7 again.
                    if (tapsLeft1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // This runs after the reset above. A finishing tap leaves the counter at 1,
                    // not 0: for example 3 becomes 0, then 1.
                    _Reksayaci++;
                }
            }
        });
        // The second panel's ad threshold is 16, the highest of the five. Once the counter passes
        // 16 with no completion, no panel's threshold can match, and no ad shows until a finished
        // panel resets it to 0.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(_Reksayaci==16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft2--;
                                String s = Integer.toString(tapsLeft2);
                                _txt2.setText(s);
                                if (tapsLeft2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    value7++;
                                    editor.putInt("valueSeven", value7);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    // This is the same fallback as in the first panel's handler: with no loaded ad
                    // the tap counts at once, and the counter stays at 16 unless the panel
                    // finishes.
                    tapsLeft2--;
                    String s = Integer.toString(tapsLeft2);
                    _txt2.setText(s);
                    if (tapsLeft2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // When a loaded ad was just shown, isLoading() on it is expected to be false,
                    // so the flag turns true and AdLoad replaces the field. A load that is still
                    // running leaves the current instance in place.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    tapsLeft2--;
                    String s = Integer.toString(tapsLeft2);
                    _txt2.setText(s);
                    if (tapsLeft2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });
        // The third panel's ad threshold is 9. With the counter at 9, a tap here takes the ad
        // branch, while a tap on another panel moves it to 10.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(_Reksayaci==9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft3--;
                                String s = Integer.toString(tapsLeft3);
                                _txt3.setText(s);
                                if (tapsLeft3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    value7++;
                                    editor.putInt("valueSeven", value7);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    tapsLeft3--;
                    String s = Integer.toString(tapsLeft3);
                    _txt3.setText(s);
                    if (tapsLeft3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // The flag is recomputed from the instance this handler just checked, not from
                    // any instance created later.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    tapsLeft3--;
                    String s = Integer.toString(tapsLeft3);
                    _txt3.setText(s);
                    if (tapsLeft3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });
        // The fourth panel's ad threshold is 5, the lowest. Starting from 0, five ordinary taps
        // bring the counter to 5, so a sixth tap on this panel is the earliest tap that can show
        // an ad.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(_Reksayaci==5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // The delayed decrement matches the other panels, so a shown ad
                                // never costs the player a tap.
                                tapsLeft4--;
                                String s = Integer.toString(tapsLeft4);
                                _txt4.setText(s);
                                if (tapsLeft4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    value7++;
                                    editor.putInt("valueSeven", value7);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    tapsLeft4--;
                    String s = Integer.toString(tapsLeft4);
                    _txt4.setText(s);
                    if (tapsLeft4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // The same reload rule as the other panels applies after every threshold tap,
                    // whether or not an ad was shown.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    tapsLeft4--;
                    String s = Integer.toString(tapsLeft4);
                    _txt4.setText(s);
                    if (tapsLeft4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });
        // The fifth panel's ad threshold is 6. For example, five ordinary taps followed by one tap
        // on another panel bring the counter to 6, and the next tap here shows an ad.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(_Reksayaci==6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                tapsLeft5--;
                                String s = Integer.toString(tapsLeft5);
                                _txt5.setText(s);
                                if (tapsLeft5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    // Any panel's completion adds to the same value7. The count
                                    // keeps growing across screen instances, so finishing the same
                                    // panel again after the screen reopens also counts toward the
                                    // threshold of 5.
                                    value7++;
                                    editor.putInt("valueSeven", value7);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    tapsLeft5--;
                    String s = Integer.toString(tapsLeft5);
                    _txt5.setText(s);
                    if (tapsLeft5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // This is the last handler's reload step. It has the same effect as in the
                    // others, so all five panels share one interstitial field and one flag.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    tapsLeft5--;
                    String s = Integer.toString(tapsLeft5);
                    _txt5.setText(s);
                    if (tapsLeft5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value7++;
                        editor.putInt("valueSeven", value7);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });
    }
    /**
     * Back opens MainActivity by an explicit intent rather than returning to whatever screen was
     * below this one. finish() then removes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,MainActivity.class));
        finish();
        super.onBackPressed();
    }
}
