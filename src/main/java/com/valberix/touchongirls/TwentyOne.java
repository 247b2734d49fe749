/*
 * Runs a tap game screen of five coloured boxes, each showing how many taps it still needs; each
 * tap lowers that box's number, and a box that reaches zero is blanked and adds one to a total
 * saved under "valueTwentyOne". One tap counter is shared by all boxes, and each box compares it
 * with its own threshold to decide whether the tap first shows an interstitial ad. Interstitials
 * are requested only through AdLoad, which is gated by a flag that callers re-arm. A banner ad is
 * also loaded, and Back returns to MainActivity.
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

public     class TwentyOne extends AppCompatActivity {
            private static int SPLASH_TIME_OUT=6000;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    private PublisherAdView mPublisherAdView;
    private AdView myAdBanner;
    private InterstitialAd interstitialAd;
    /**
     * Starting tap counts for ll1 to ll5 in order; each is both the number shown in the box and
     * how many taps clear it, so ll1 needs 12 taps and ll4 needs 9.
     */
    int aa1=12;
    int aa2=24;
    int aa3=16;
    int aa4=9;
    int aa5=10;
    int aa6=15;

    /**
     * Running total of cleared boxes, seeded from preferences in onCreate and written back each
     * time a box reaches zero.
     */
    private int value21;
    /**
     * Read from the same key as value21 but with default 1, and used only for the start-up check
     * that blanks every box.
     */
    private int value21e;
    // tap counter; an interstitial is shown when it reaches the tapped box's threshold
    private int _Reksayaci = 0;
    /**
     * Gate for AdLoad: while true the next call builds and loads an ad, and AdLoad then sets it
     * false. It starts true so the first call in onCreate loads.
     */
    private  boolean reklammDegeri = true;
    /**
     * Does nothing unless reklammDegeri is true, so repeated calls between re-arms cost nothing.
     * Each real call creates a new InterstitialAd and replaces the field, so any AdListener set on
     * an earlier instance stays with that earlier instance.
     */
    public void AdLoad() {
        if (reklammDegeri) {

            interstitialAd=new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("").build();
            interstitialAd.loadAd(interstitialRequest);
            // The flag is known to be true here, so this always turns it false until a caller sets
            // it true again.
            reklammDegeri = !reklammDegeri;

        }

    }
    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twentyone);
        // Runs before any click listener is registered, so interstitialAd is already non-null when
        // a handler calls isLoaded or isLoading on it.
        AdLoad();
        myAdBanner = findViewById(R.id.adView);
        AdRequest adRequestb = new AdRequest.Builder().build();

        myAdBanner.loadAd(adRequestb);
        // This local, not the field of the same name, is what the preference reads below use.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Kept in a field so the click handlers can save the total after onCreate returns.
        editor= preferences.edit();

        // The two defaults differ only when the key is missing: then value21e is 1 and value21 is
        // 0; with a saved 3 both are 3.
        value21e =preferences.getInt("valueTwentyOne", 1);
        value21 =preferences.getInt("valueTwentyOne", 0);
        final TextView _txt1 = findViewById(R.id.textView1);
        final String aa1text = Integer.toString(aa1);
        _txt1.setText(aa1text);
        final TextView _txt2 = findViewById(R.id.textView2);
        final String aa2text = Integer.toString(aa2);
        _txt2.setText(aa2text);
        final TextView _txt3 = findViewById(R.id.textView3);
        final String aa3text = Integer.toString(aa3);
        _txt3.setText(aa3text);
        final TextView _txt4 = findViewById(R.id.textView4);
        final String aa4text = Integer.toString(aa4);
        _txt4.setText(aa4text);
        final TextView _txt5 = findViewById(R.id.textView5);
        final String aa5text = Integer.toString(aa5);
        _txt5.setText(aa5text);

        final LinearLayout ll1  = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);
        // These colours tell the boxes apart until each is cleared; ll5 is set twice and the later
        // call wins, so it shows cyan.
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        ll5.setBackgroundColor(Color.RED);
        ll5.setBackgroundColor(Color.CYAN);

        // With a saved total of 5 or more, every box starts blanked and its number hidden. The
        // counts and click listeners below are still set up as usual.
        if(value21e>=5){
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

        // Each box's handler has this shape; only its threshold differs: 7 for ll1, 16 for ll2, 9
        // for ll3, 5 for ll4, 6 for ll5. Because _Reksayaci is shared and the test is equality,
        // taps on any box move it: after five counted taps anywhere, a tap on ll4 takes the ad
        // path while a tap on ll1 just counts as a sixth.
        ll1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // In this branch the counter is not increased, so if no ad ends up shown and the
                // box is not cleared, it stays at 7 and the next tap on ll1 takes this branch
                // again.
                if (_Reksayaci == 7){
                    if (interstitialAd.isLoaded()) {
                        // The listener is attached right after show to the instance being shown;
                        // that is the instance whose close event arrives later.
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int error) {
                                // AdLoad only requests a new ad here if reklammDegeri has been
                                // re-armed; otherwise this call returns at once.
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                // The tap that showed the ad is counted when the ad closes.
                                aa1--;
                                final String aa1text = Integer.toString(aa1);
                                _txt1.setText(aa1text);
                                // The test is equality and the count only goes down, so later taps
                                // push it below zero and a box adds to the total at most once per
                                // activity instance.
                                if (aa1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    // value21 starts at the saved value, so the saved value is a
                                    // running total of cleared boxes.
                                    value21=value21+1;
                                    editor.putInt("valueTwentyOne",value21);
                                    // commit writes synchronously, so the new total is stored
                                    // before the handler returns.
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                // Re-arms the gate so that AdLoad replaces the closed ad with a
                                // fresh request.
                                reklammDegeri = true;
                                AdLoad();
                                // Restarts the shared count from zero after every closed ad,
                                // whether or not the box was cleared.
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    // This decrement happens when no ad was shown.
                    aa1--;
                    final String aa1text = Integer.toString(aa1);
                    _txt1.setText(aa1text);
                    if (aa1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // Re-arms and requests a new ad when none was ready, unless one is still
                    // loading. The next threshold tap can then find a loaded one.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    // Below-threshold tap: lower the count and save on reaching zero, then count
                    // the tap. Clearing a box resets the counter to 0 and the increment below
                    // leaves it at 1.
                    aa1--;
                    final String aa1text = Integer.toString(aa1);
                    _txt1.setText(aa1text);
                    if (aa1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci =_Reksayaci+ 1;
                }
            }
        });
        ll2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Same flow as ll1 with a threshold of 16 on the shared counter.
                if (_Reksayaci == 16){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int error) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                aa2--;
                                final String aa2text = Integer.toString(aa2);
                                _txt2.setText(aa2text);
                                if (aa2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    value21=value21+1;
                                    editor.putInt("valueTwentyOne",value21);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    aa2--;
                    final String aa2text = Integer.toString(aa2);
                    _txt2.setText(aa2text);
                    if (aa2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    aa2--;
                    final String aa2text = Integer.toString(aa2);
                    _txt2.setText(aa2text);
                    if (aa2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci =_Reksayaci+ 1;
                }
            }
        });
        ll3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Same flow as ll1 with a threshold of 9.
                if (_Reksayaci == 9){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int error) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                aa3--;
                                final String aa3text = Integer.toString(aa3);
                                _txt3.setText(aa3text);
                                if (aa3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    value21=value21+1;
                                    editor.putInt("valueTwentyOne",value21);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    aa3--;
                    final String aa3text = Integer.toString(aa3);
                    _txt3.setText(aa3text);
                    if (aa3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    aa3--;
                    final String aa3text = Integer.toString(aa3);
                    _txt3.setText(aa3text);
                    if (aa3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci =_Reksayaci+ 1;
                }
            }
        });

        ll4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Same flow as ll1 with a threshold of 5, the lowest, so ll4 most often meets the
                // shared counter at its threshold.
                if (_Reksayaci == 5){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int error) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                aa4--;
                                final String aa4text = Integer.toString(aa4);
                                _txt4.setText(aa4text);
                                if (aa4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    value21=value21+1;
                                    editor.putInt("valueTwentyOne",value21);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    aa4--;
                    final String aa4text = Integer.toString(aa4);
                    _txt4.setText(aa4text);
                    if (aa4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                }
                else {
                    aa4--;
                    final String aa4text = Integer.toString(aa4);
                    _txt4.setText(aa4text);
                    if (aa4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci =_Reksayaci+ 1;
                }
            }
        });

        ll5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Same flow as ll1 with a threshold of 6.
                if (_Reksayaci == 6){
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int error) {

                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                aa5--;
                                final String aa5text = Integer.toString(aa5);
                                _txt5.setText(aa5text);
                                if (aa5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    value21=value21+1;
                                    editor.putInt("valueTwentyOne",value21);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci=0;
                            }
                        });
                    } else {
                    aa5--;
                    final String aa5text = Integer.toString(aa5);
                    _txt5.setText(aa5text);
                    if (aa5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                    // Only ll5 resets the shared counter at the end of its threshold branch, so a
                    // threshold tap here with no ad ready starts the count over instead of leaving
                    // it at 6.
                    _Reksayaci=0;
                }
                else {
                    aa5--;
                    final String aa5text = Integer.toString(aa5);
                    _txt5.setText(aa5text);
                    if (aa5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value21=value21+1;
                        editor.putInt("valueTwentyOne",value21);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci =_Reksayaci+ 1;
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen instead of only returning to whatever
        // activity lies below it on the back stack.
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
