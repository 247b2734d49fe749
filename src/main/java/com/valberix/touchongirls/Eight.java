/*
 * Runs a tap game screen of eight colored panels, each with its own countdown: every counted tap
 * lowers a panel's number, and a panel that reaches zero turns transparent, hides its number and
 * adds one to the stored "valueEight" preference. A tap counter shared by all panels is compared
 * with a threshold for each panel to decide when a tap tries to show an interstitial ad instead of
 * counting at once; if the ad shows, the tap is counted when it closes. AdLoad builds and loads
 * the interstitial only while reklammDegeri is true and then clears the flag, so callers set the
 * flag first to force a new ad. On start the screen reads the stored count and shows every panel
 * as cleared once it is 8 or more. Back opens MainActivity.
 */
package com.valberix.touchongirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class Eight extends AppCompatActivity {

    /**
     * Starting tap counts for panels 1 to 8, 89 taps in all. Each onCreate starts again from these
     * values, since only the number of cleared panels is stored, not the counts.
     */
    int tapsLeft1=12;
    int tapsLeft2=24;
    int tapsLeft3=16;
    int tapsLeft4=9;
    int tapsLeft5=3;
    int tapsLeft6=5;
    int tapsLeft7=9;
    int tapsLeft8=11;


    private boolean iscolor = true;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Number of cleared panels, carried on from the "valueEight" preference. Every clear writes
     * it back.
     */
    private int valueEight;
    /**
     * Same stored value as valueEight but read with default 1; it is used only for the check in
     * onCreate that shows all panels as cleared.
     */
    private int valueEightt;
    private AdView myAdBanner;
    /**
     * AdLoad replaces this with a new object each time its flag check passes, so a listener set on
     * the earlier object stays with that object.
     */
    private InterstitialAd interstitialAd;
    private PublisherAdView mPublisherAdView;
    /**
     * Tap counter shared by all eight panels. Plain taps raise it by one, and a panel clear or a
     * closed ad sets it to 0. Each panel enters its ad branch only when the counter equals that
     * panel's own threshold.
     */
    private int _Reksayaci = 0;
    private Button _btn2;
    /**
     * Gate for AdLoad: true lets the next AdLoad call build and load a new interstitial, and
     * AdLoad sets it back to false. It starts true, so the call in onCreate loads the first ad.
     */
    private boolean reklammDegeri = true;

    private static  int  SPLASH_TIME_OUT=6000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.eight);

        // reklammDegeri is still true at this point, so this call builds the interstitial and
        // starts loading it before any tap.
        AdLoad();

        // The banner is loaded on its own, apart from the interstitial, and the tap logic does not
        // touch it again.
        myAdBanner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(adRequest);


        // The editor is kept in a field so every panel listener can write the cleared count
        // through it.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor=settings.edit();
        // The key holds the number of cleared panels. Reaching 8 means eight panels were cleared on
        // earlier visits.
        valueEightt = settings.getInt("valueEight",1);
        // Same key read with default 0, so on a first run with no stored key the count starts at 0
        // while valueEightt sees 1. Once the key exists, both fields hold the same value.
        valueEight = settings.getInt("valueEight",0);


        final TextView _txt1 = findViewById(R.id.textView1);
        // Each label starts at its panel's full count; with the values above, panel 1 shows 12 and
        // panel 2 shows 24.
        _txt1.setText(Integer.toString(tapsLeft1));
        final TextView _txt2 = findViewById(R.id.textView2);
        _txt2.setText(Integer.toString(tapsLeft2));
        final TextView _txt3 = findViewById(R.id.textView3);
        _txt3.setText(Integer.toString(tapsLeft3));
        final TextView _txt4 = findViewById(R.id.textView4);
        _txt4.setText(Integer.toString(tapsLeft4));
        final TextView _txt5 = findViewById(R.id.textView5);
        _txt5.setText(Integer.toString(tapsLeft5));
        final TextView _txt6 = findViewById(R.id.textView6);
        _txt6.setText(Integer.toString(tapsLeft6));
        final TextView _txt7 = findViewById(R.id.textView7);
        _txt7.setText(Integer.toString(tapsLeft7));
        final TextView _txt8 = findViewById(R.id.textView8);
        _txt8.setText(Integer.toString(tapsLeft8));

        final LinearLayout ll1 = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);
        final LinearLayout ll6 = findViewById(R.id.ll6);
        final LinearLayout ll7 = findViewById(R.id.ll7);
        final LinearLayout ll8 = findViewById(R.id.ll8);

        // Starting colors: 1 blue, 2 green, 3 black, 4 yellow, 5 red, 6 blue, 7 gray, 8 cyan. A
        // cleared panel swaps its color for transparent.
        ll1.setBackgroundColor(Color.BLUE); ll5.setBackgroundColor(Color.RED);
        ll2.setBackgroundColor(Color.GREEN);ll6.setBackgroundColor(Color.BLUE);
        ll3.setBackgroundColor(Color.BLACK);ll7.setBackgroundColor(Color.GRAY);
        ll4.setBackgroundColor(Color.YELLOW);ll8.setBackgroundColor(Color.CYAN);



        // Example: a stored value of 8 makes every panel transparent with its label hidden. A
        // stored 5 leaves all panels colored with full counts, and valueEight keeps counting from
        // 5, so three more clears bring it to 8. The listeners below are attached in both cases.
        if(valueEightt>=8){

            ll1.setBackgroundColor(Color.TRANSPARENT);
            _txt1.setVisibility(View.GONE);
            ll2.setBackgroundColor(Color.TRANSPARENT);
            _txt2.setVisibility(View.GONE);
            ll3.setBackgroundColor(Color.TRANSPARENT);
            _txt3.setVisibility(View.GONE);
            ll4.setBackgroundColor(Color.TRANSPARENT);
            _txt4.setVisibility(View.GONE);
            ll5.setBackgroundColor(Color.TRANSPARENT);
            _txt5.setVisibility(View.GONE);
            ll6.setBackgroundColor(Color.TRANSPARENT);
            _txt6.setVisibility(View.GONE);
            ll7.setBackgroundColor(Color.TRANSPARENT);
            _txt7.setVisibility(View.GONE);
            ll8.setBackgroundColor(Color.TRANSPARENT);
            _txt8.setVisibility(View.GONE);

        }


        // Panel 1's threshold is 10; panels 2 to 8 use 15, 9, 7, 2, 4, 5 and 6. Because the
        // counter is shared, taps on any panel move it. Example: after ten plain taps with no
        // clear, the counter is 10. A tap on panel 1 then enters the ad branch, while a tap on
        // panel 2 is counted normally and moves the counter to 11, past panel 1's threshold.
        ll1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Ad branch for this panel. If no ad is loaded yet, it still counts the tap and,
                // unless a load is running, reloads, but the shared counter is not reset. Every
                // later tap on this panel comes back here until a panel is cleared.
                if (_Reksayaci == 10) {
                    // isLoaded is true only after a load has finished successfully. A failed or
                    // still running load goes to the else branch below.
                    if (interstitialAd.isLoaded()) {
                        // The tap that brings up the ad does not lower the count here; the
                        // decrement waits for onAdClosed.
                        interstitialAd.show();

                        // When the ad shows, the tap is counted when the ad closes.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Setting the flag first makes the AdLoad call build a new object
                                // instead of returning without action.
                                reklammDegeri=true;
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // Example: if tapsLeft1 is 3 when the ad shows, closing the ad
                                // sets it to 2 and the label to "2".
                                tapsLeft1=tapsLeft1-1;
                                final String s = Integer.toString(tapsLeft1);
                                _txt1.setText(s);
                                if(tapsLeft1==0){
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                // With the flag now true, AdLoad replaces interstitialAd with a
                                // new object and starts its load, ready for the next time a
                                // threshold matches.
                                AdLoad();
                                // This reset runs whether or not the panel was cleared, so ten
                                // more plain taps are needed before panel 1's ad branch can match
                                // again.
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    // With no ad shown, the tap is counted at once, like a plain tap but without
                    // raising the counter.
                    tapsLeft1=tapsLeft1-1;
                    final String s = Integer.toString(tapsLeft1);
                    _txt1.setText(s);
                    // Forces a new interstitial when no ad was shown, unless one is still loading.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    // A clear here sets the counter to 0, which takes panel 1 out of its ad branch
                    // until ten more plain taps.
                    if(tapsLeft1==0){
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }

                }
                else{
                    // Plain tap: lowers the count and shows it, then raises the shared counter
                    // below.
                    tapsLeft1=tapsLeft1-1;
                    final String s = Integer.toString(tapsLeft1);
                    _txt1.setText(s);
                    // Only the tap that lands exactly on zero counts as a clear. Taps on a cleared
                    // panel still reach this listener because only the label is hidden; the count
                    // goes below zero and this check no longer matches, so each panel adds to
                    // valueEight at most once per visit.
                    if(tapsLeft1==0){
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        // commit writes to storage before returning, so each clear is stored at
                        // the moment it happens.
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        // This reset followed by the increment below leaves the counter at 1, not
                        // 0, after a clearing plain tap. Example: counter 7, panel 1 goes from 1
                        // to 0, the counter becomes 0 and then 1.
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });



        ll2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 2's threshold of 15 is the highest. The counter only reaches it after
                // fifteen plain taps with no clear or closed ad in between.
                if (_Reksayaci == 15) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // This handler does not set reklammDegeri first, so AdLoad here
                                // builds a new ad only if the flag is already true.
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {
                                // Same decrement at close time as panel 1, followed by the same
                                // unconditional counter reset.
                                tapsLeft2=tapsLeft2-1;
                                final String s = Integer.toString(tapsLeft2);
                                _txt2.setText(s);
                                if(tapsLeft2==0){
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    tapsLeft2=tapsLeft2-1;
                    final String s = Integer.toString(tapsLeft2);
                    _txt2.setText(s);
                    // The flag becomes true only when no load is running, so AdLoad replaces a
                    // failed or finished load but leaves a running one alone.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft2==0){
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    // Plain-tap path with the same steps as panel 1: decrement, clear check, then
                    // counter increment.
                    tapsLeft2=tapsLeft2-1;
                    final String s = Integer.toString(tapsLeft2);
                    _txt2.setText(s);
                    if(tapsLeft2==0){
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });



        ll3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 3: threshold 9, 16 taps to clear. The counter can reach 9 through taps on
                // any panel, so the first ad try here may come before any tap on panel 3 itself.
                if (_Reksayaci == 9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                // Counted only when the ad closes; the counter reset below
                                // follows.
                                tapsLeft3=tapsLeft3-1;
                                final String s = Integer.toString(tapsLeft3);
                                _txt3.setText(s);
                                if(tapsLeft3==0){
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    // No ad ready: the tap counts now and the counter stays at 9, so the next tap
                    // on panel 3 comes back to this branch.
                    tapsLeft3=tapsLeft3-1;
                    final String s = Integer.toString(tapsLeft3);
                    _txt3.setText(s);
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft3==0){
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft3=tapsLeft3-1;
                    final String s = Integer.toString(tapsLeft3);
                    _txt3.setText(s);
                    if(tapsLeft3==0){
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // After a clear the counter ends at 1 here, as for panel 1.
                    _Reksayaci++;
                }
            }
        });



        ll4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 4: threshold 7, 9 taps to clear.
                if (_Reksayaci == 7) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft4=tapsLeft4-1;
                                final String s = Integer.toString(tapsLeft4);
                                _txt4.setText(s);
                                if(tapsLeft4==0){
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    tapsLeft4=tapsLeft4-1;
                    final String s = Integer.toString(tapsLeft4);
                    _txt4.setText(s);
                    // Same reload rule as panel 2: a new ad is built only when no load is still
                    // running.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft4==0){
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft4=tapsLeft4-1;
                    final String s = Integer.toString(tapsLeft4);
                    _txt4.setText(s);
                    if(tapsLeft4==0){
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // Plain taps on panel 4 move the counter toward every other panel's threshold
                    // as well.
                    _Reksayaci++;
                }
            }
        });




        ll5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 5: threshold 2, 3 taps. Example from a counter of 0 with only this panel
                // tapped: taps one and two are plain (count 3 to 1, counter 0 to 2). Tap three
                // meets the threshold; if an ad is loaded it shows, and closing it brings the
                // count to 0, clears the panel and sets the counter to 0.
                if (_Reksayaci == 2) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // As for panel 2, a new ad is built here only if reklammDegeri is
                                // already true.
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft5=tapsLeft5-1;
                                final String s = Integer.toString(tapsLeft5);
                                _txt5.setText(s);
                                if(tapsLeft5==0){
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    tapsLeft5=tapsLeft5-1;
                    final String s = Integer.toString(tapsLeft5);
                    _txt5.setText(s);
                    // Same reload rule as panel 2.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft5==0){
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft5=tapsLeft5-1;
                    final String s = Integer.toString(tapsLeft5);
                    _txt5.setText(s);
                    if(tapsLeft5==0){
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // Once the counter is above 2, this panel's ad branch cannot match until a
                    // clear or a closed ad resets it.
                    _Reksayaci++;
                }
            }
        });




        ll6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 6: threshold 4, 5 taps. Example from a counter of 0 with only this panel
                // tapped: taps one to four are plain (count 5 to 1, counter 4), so the last tap
                // goes through the ad branch.
                if (_Reksayaci == 4) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft6=tapsLeft6-1;
                                final String s = Integer.toString(tapsLeft6);
                                _txt6.setText(s);
                                if(tapsLeft6==0){
                                    ll6.setBackgroundColor(Color.TRANSPARENT);
                                    _txt6.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    tapsLeft6=tapsLeft6-1;
                    final String s = Integer.toString(tapsLeft6);
                    _txt6.setText(s);
                    // Same reload rule as panel 2.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft6==0){
                        ll6.setBackgroundColor(Color.TRANSPARENT);
                        _txt6.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft6=tapsLeft6-1;
                    final String s = Integer.toString(tapsLeft6);
                    _txt6.setText(s);
                    if(tapsLeft6==0){
                        ll6.setBackgroundColor(Color.TRANSPARENT);
                        _txt6.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // As for the other panels, a clear leaves the counter at 1 after this
                    // increment.
                    _Reksayaci++;
                }
            }
        });




        ll7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 7: threshold 5, 9 taps to clear.
                if (_Reksayaci == 5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft7=tapsLeft7-1;
                                final String s = Integer.toString(tapsLeft7);
                                _txt7.setText(s);
                                if(tapsLeft7==0){
                                    ll7.setBackgroundColor(Color.TRANSPARENT);
                                    _txt7.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    tapsLeft7=tapsLeft7-1;
                    final String s = Integer.toString(tapsLeft7);
                    _txt7.setText(s);
                    // Same reload rule as panel 2.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft7==0){
                        ll7.setBackgroundColor(Color.TRANSPARENT);
                        _txt7.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft7=tapsLeft7-1;
                    final String s = Integer.toString(tapsLeft7);
                    _txt7.setText(s);
                    if(tapsLeft7==0){
                        ll7.setBackgroundColor(Color.TRANSPARENT);
                        _txt7.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // The counter raised here is the one every panel compares with its own
                    // threshold.
                    _Reksayaci++;
                }
            }
        });


        ll8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View _view) {
                // Panel 8: threshold 6, 11 taps. Example from a counter of 0 with only this panel
                // tapped: six plain taps leave a count of 5 and a counter of 6. The seventh tap
                // enters this branch; if an ad shows and closes, the count becomes 4 and the
                // counter 0, and four more plain taps clear the panel.
                if (_Reksayaci == 6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();

                            }

                            @Override
                            public void onAdClosed() {

                                // Counted only when the ad closes, as for the other panels.
                                tapsLeft8=tapsLeft8-1;
                                final String s = Integer.toString(tapsLeft8);
                                _txt8.setText(s);
                                if(tapsLeft8==0){
                                    ll8.setBackgroundColor(Color.TRANSPARENT);
                                    _txt8.setVisibility(View.GONE);
                                    valueEight=valueEight+1;
                                    editor.putInt("valueEight",valueEight);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri=true;
                                AdLoad();
                                _Reksayaci = 0;

                            }
                        });
                    } else {
                    tapsLeft8=tapsLeft8-1;
                    final String s = Integer.toString(tapsLeft8);
                    _txt8.setText(s);
                    // Same reload rule as panel 2.
                    reklammDegeri=!interstitialAd.isLoading();
                    AdLoad();
                    if(tapsLeft8==0){
                        ll8.setBackgroundColor(Color.TRANSPARENT);
                        _txt8.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                }
                else{
                    tapsLeft8=tapsLeft8-1;
                    final String s = Integer.toString(tapsLeft8);
                    _txt8.setText(s);
                    // Same exact-zero check as panel 1: later taps on this panel do not add to
                    // valueEight again.
                    if(tapsLeft8==0){
                        ll8.setBackgroundColor(Color.TRANSPARENT);
                        _txt8.setVisibility(View.GONE);
                        valueEight=valueEight+1;
                        editor.putInt("valueEight",valueEight);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci++;
                }
            }
        });



    }
    @Override
    public void onBackPressed() {
        // Opens MainActivity as a new activity and then finishes this screen. Tap counts from this
        // visit are lost, while cleared panels are already stored.
        Intent myIntent = new Intent(Eight.this, MainActivity.class);
        startActivity(myIntent);

        finish();
        super.onBackPressed();
    }

    /**
     * Builds a new InterstitialAd with the ad unit id from the string resources and starts loading
     * it, but only while reklammDegeri is true; with the flag false the call does nothing. Callers
     * that want a fresh ad set the flag first, as onAdClosed does.
     */
    public void AdLoad() {

        if (reklammDegeri) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            // The request registers the emulator as a test device.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
            interstitialAd.loadAd(adRequest);
            // Flipping the flag makes a later call do nothing until a caller sets it true again,
            // so repeated taps do not start new loads on top of a pending one.
            reklammDegeri = !reklammDegeri;

        }
    }
}
