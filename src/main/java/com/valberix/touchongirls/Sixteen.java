/*
 * Runs a tap screen of five coloured blocks, each showing a countdown number that drops by one per
 * counted tap; a block that reaches zero turns transparent, hides its number and adds one to a
 * count stored in the default shared preferences under valueSixteen. All five tap handlers share
 * one tap counter, but each block has its own threshold. A tap that finds the counter at that
 * block's threshold shows a loaded interstitial, and its countdown is applied only when the ad is
 * closed. AdLoad and the reklammDegeri flag gate interstitial loading, so a new load starts only
 * after the flag is set true again. When the stored count read at start is five or more, the
 * blocks open already hidden.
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

public class Sixteen extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 6000;

    /**
     * Created from the default preferences in onCreate and shared by every tap listener, which
     * writes the cleared-block count through it with commit, a synchronous write.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    private AdView myAdBanner;
    /**
     * Countdown per block: aa1 to aa5 are shown on ll1 to ll5 and each counted tap lowers one of
     * them by one, so ll1 needs 12 counted taps to clear, ll2 24, ll3 16, ll4 9 and ll5 10.
     */
    int aa1 = 12, aa2 = 24, aa3 = 16, aa4 = 9, aa5 = 10, aa6 = 15;
    /**
     * value16 is the running count of cleared blocks that is written back under valueSixteen;
     * value16e is read once in onCreate, only to choose the starting look.
     */
    private int value16, value16e;
    // counts taps since the last interstitial
    private int _Reksayaci = 0;

    /**
     * Replaced by a new instance on each AdLoad call that gets past its guard, so a listener
     * attached in onClick belongs to whichever instance was loaded at that tap.
     */
    private InterstitialAd interstitialAd;
    private PublisherAdView mPublisherAdView;

    /**
     * Builds a fresh interstitial and starts loading it only while reklammDegeri is true, then
     * clears the flag. Repeated calls therefore start at most one load until a caller sets the
     * flag true again. onCreate makes the first call; the tap handlers and onAdClosed set the flag
     * again before calling.
     */
    public void AdLoad() {
            if (reklammDegeri) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("").build();
            interstitialAd.loadAd(adRequest1);
            // Closes the guard; it stays closed until onAdClosed sets it true or a threshold tap
            // finds no load running.
            reklammDegeri = !reklammDegeri;
        }
    }
    /**
     * Starts true so the first AdLoad call in onCreate loads; field initialisers run before
     * onCreate, so its position after AdLoad does not matter.
     */
    private boolean reklammDegeri = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sixteen);

        AdLoad();


        // The banner uses its own plain request and does not read or change the tap counters or
        // the interstitial flag.
        myAdBanner=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(adRequest);

        SharedPreferences preference= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        editor = preference.edit();
        // This read defaults to 1 when the key has never been written. It only decides whether the
        // blocks start hidden; value16 carries the stored count on.
        value16e = preference.getInt("valueSixteen",1);
        // value16 starts at the stored count, or 0 when none exists, and rises by one for each
        // block cleared in this run.
        value16 = preference.getInt("valueSixteen",0);
        final TextView _txt1 = findViewById(R.id.textView1);
        _txt1.setText(Integer.toString(aa1));
        final TextView _txt2 = findViewById(R.id.textView2);
        _txt2.setText(Integer.toString(aa2));
        final TextView _txt3 = findViewById(R.id.textView3);
        _txt3.setText(Integer.toString(aa3));
        final TextView _txt4 = findViewById(R.id.textView4);
        _txt4.setText(Integer.toString(aa4));
        final TextView _txt5 = findViewById(R.id.textView5);
        _txt5.setText(Integer.toString(aa5));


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
        ll5.setBackgroundColor(Color.CYAN);



      // Once five or more cleared blocks are stored, all five start transparent with their numbers
      // gone. Only the look changes here; the countdown values and click listeners below are set
      // up the same way.
      if(value16e>=5)
      {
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


        // Every block uses the shared counter _Reksayaci with its own threshold, here 7. A normal
        // tap lowers aa1 and raises the counter. Example: seven normal taps on ll1 move aa1 from
        // 12 to 5 and the counter from 0 to 7, so the eighth tap goes through the ad branch.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // Only an exact match triggers. Taps on other blocks also raise the shared
                // counter, so if it passes 7 before ll1 is tapped, ll1 keeps counting normally
                // until a reset brings the counter back to 0.
                if (_Reksayaci==7) {
                    // If no interstitial is loaded yet, the tap counts down below, and AdLoad is
                    // asked to try again unless a load is still running.
                    if (interstitialAd.isLoaded()) {
                        // The listener set right after show belongs to the ad being shown; its
                        // onAdClosed applies this tap's countdown, so with an ad the block only
                        // changes once the user closes it.
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                // Starts a load only if the flag has been set true; otherwise
                                // AdLoad returns at once.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // The same countdown a normal tap does, run once the ad is
                                // dismissed.
                                aa1 = aa1 - 1;
                                String s = Integer.toString(aa1);
                                _txt1.setText(s);

                                // Reaching exactly 0 hides ll1, adds one to the stored count and
                                // commits it. Below zero the test is false again, so each block
                                // adds at most once per run.
                                if (aa1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    value16=value16+1;
                                    editor.putInt("valueSixteen", value16);
                                    editor.commit();
                                    _Reksayaci = 0;

                                }
                                // Sets the flag, starts the next load, then resets the shared
                                // counter, so another ad needs a fresh run of normal taps up to
                                // some block's threshold.
                                reklammDegeri = true;

                                AdLoad();
                                _Reksayaci=0;
                            }

                        });
                    } else {

                    // With no ad ready the tap still counts down, but the counter is not raised,
                    // so it stays at 7 and the next ll1 tap takes this branch again.
                    aa1 = aa1 - 1;
                    String s = Integer.toString(aa1);
                    _txt1.setText(s);

                    if (aa1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }
                    }
                    // Re-arm before AdLoad unless a load is still running; without this, the call
                    // below would return without loading.
                    reklammDegeri = !interstitialAd.isLoading();

                    // Runs in both cases. After a shown ad nothing is loading, so a new instance
                    // replaces interstitialAd while the shown one stays open with its listener.
                    AdLoad();
                }
                else
                {
                    // Normal tap: count down, and on reaching 0 clear the block and reset the
                    // shared counter.
                    aa1 = aa1 - 1;
                    String s = Integer.toString(aa1);
                    _txt1.setText(s);

                    if (aa1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }

                    // Raised after the zero check, so a tap that finishes a block leaves the
                    // counter at 1, not 0.
                    _Reksayaci = _Reksayaci + 1;
                }

            }
        });
        // Same flow as ll1, with threshold 16 and aa2 starting at 24.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // Example: from a reset, sixteen taps that each take the normal branch bring the
                // counter to 16. The next tap on ll2 takes the ad branch, while a tap elsewhere
                // raises it to 17, and ll2 cannot trigger again until a reset.
                if (_Reksayaci==16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                aa2 = aa2 - 1;
                                String s = Integer.toString(aa2);
                                _txt2.setText(s);

                                if (aa2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    value16=value16+1;
                                    editor.putInt("valueSixteen", value16);
                                    editor.commit();
                                    _Reksayaci = 0;

                                }
                                reklammDegeri = true;

                                AdLoad();
                                _Reksayaci=0;
                            }

                        });
                    } else {

                    // No ad ready: count down and leave the counter at 16 for the next ll2 tap.
                    aa2 = aa2 - 1;
                    String s = Integer.toString(aa2);
                    _txt2.setText(s);

                    if (aa2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();

                    // As on ll1, the flag is set true unless a load is running, then AdLoad is
                    // tried.
                    AdLoad();
                }
                else
                {
                    aa2 = aa2 - 1;
                    String s = Integer.toString(aa2);
                    _txt2.setText(s);

                    if (aa2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }

                    // Raised after the zero check, as on ll1.
                    _Reksayaci = _Reksayaci + 1;
                }

            }
        });
        // Same flow as ll1, with threshold 9 and aa3 starting at 16.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                if (_Reksayaci==9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                aa3 = aa3 - 1;
                                String s = Integer.toString(aa3);
                                _txt3.setText(s);

                                if (aa3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    value16=value16+1;
                                    editor.putInt("valueSixteen", value16);
                                    editor.commit();
                                    _Reksayaci = 0;

                                }
                                reklammDegeri = true;

                                // Loads the next ad and resets the shared counter after the closed
                                // ad's countdown.
                                AdLoad();
                                _Reksayaci=0;
                            }

                        });
                    } else {

                    aa3 = aa3 - 1;
                    String s = Integer.toString(aa3);
                    _txt3.setText(s);

                    if (aa3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }
                    }
                    // Set true unless a load is running, then AdLoad is tried.
                    reklammDegeri = !interstitialAd.isLoading();

                    AdLoad();
                }
                else
                {
                    aa3 = aa3 - 1;
                    String s = Integer.toString(aa3);
                    _txt3.setText(s);

                    if (aa3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }

                    // Raised after the zero check, so finishing ll3 leaves the counter at 1.
                    _Reksayaci = _Reksayaci + 1;
                }

            }
        });
        // Same flow as ll1, with threshold 5 and aa4 starting at 9. Example: from a reset, five
        // taps on ll4 leave aa4 at 4 and the counter at 5. A sixth tap with an ad loaded shows it,
        // and on close aa4 becomes 3 and the counter 0.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                if (_Reksayaci==5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                aa4 = aa4 - 1;
                                String s = Integer.toString(aa4);
                                _txt4.setText(s);

                                if (aa4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    value16=value16+1;
                                    editor.putInt("valueSixteen", value16);
                                    editor.commit();
                                    _Reksayaci = 0;

                                }
                                reklammDegeri = true;

                                AdLoad();
                                _Reksayaci=0;
                            }

                        });
                    } else {

                    // No ad ready: aa4 drops and the counter stays at 5.
                    aa4 = aa4 - 1;
                    String s = Integer.toString(aa4);
                    _txt4.setText(s);

                    if (aa4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();

                    AdLoad();
                }
                else
                {
                    aa4 = aa4 - 1;
                    String s = Integer.toString(aa4);
                    _txt4.setText(s);

                    if (aa4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }

                    // Raised after the zero check, as on the other blocks.
                    _Reksayaci = _Reksayaci + 1;
                }

            }
        });
        // Same flow as ll1, with threshold 6 and aa5 starting at 10.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                if (_Reksayaci==6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();

                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                aa5 = aa5 - 1;
                                String s = Integer.toString(aa5);
                                _txt5.setText(s);

                                if (aa5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    value16=value16+1;
                                    editor.putInt("valueSixteen", value16);
                                    editor.commit();
                                    _Reksayaci = 0;

                                }
                                reklammDegeri = true;

                                // Loads the next ad, then resets the shared counter.
                                AdLoad();
                                _Reksayaci=0;
                            }

                        });
                    } else {

                    aa5 = aa5 - 1;
                    String s = Integer.toString(aa5);
                    _txt5.setText(s);

                    if (aa5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }
                    }
                    // Set true unless a load is running, then AdLoad is tried.
                    reklammDegeri = !interstitialAd.isLoading();

                    AdLoad();
                }
                else
                {
                    // Normal tap on ll5: count down, clear at exactly 0, then raise the shared
                    // counter.
                    aa5 = aa5 - 1;
                    String s = Integer.toString(aa5);
                    _txt5.setText(s);

                    if (aa5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value16=value16+1;
                        editor.putInt("valueSixteen", value16);
                        editor.commit();
                        _Reksayaci = 0;

                    }

                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });

    }

    /**
     * Back opens MainActivity and finishes this screen. The countdowns in aa1 to aa5 are lost;
     * only the count committed under valueSixteen carries over to the next visit.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this,MainActivity.class);
        startActivity(myIntent);
        finish();
        super.onBackPressed();
    }

}
