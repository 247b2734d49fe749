/*
 * Panels count down one per tap; one reaching zero is hidden and adds one to a count saved under
 * the screen's key, and a saved count of five or more opens every panel hidden. A tap counter
 * shared by all panels is compared with each panel's own threshold to decide when an interstitial
 * goes first, and a flag keeps AdLoad from replacing an ad still loading.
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

/**
 * Screen of five tappable panels that count down from 12, 24, 16, 9 and 10. A panel that reaches
 * zero is hidden and adds one to the count saved under this screen's key, which grows over
 * visits. An interstitial ad is shown when the shared tap counter hits the tapped panel's own
 * number, and that tap counts when the ad closes. Therteen and Eighteen are this screen under
 * their own key and layout.
 */
public class Four extends AppCompatActivity {
    /**
     * Numbers for this visit, indexed like the id, colour and threshold arrays; further taps take
     * them below zero.
     */
    int[] aa = {12, 24, 16, 9, 10};
    /**
     * Counter value at which a tap on that panel tries the interstitial; the counter is shared, so
     * it can pass a panel's threshold, e.g. at 7 a tap on the fourth panel (threshold 5) just
     * counts down.
     */
    private final int[] thresholds = {7, 16, 9, 5, 6};
    private final int[] colours = {Color.BLUE, Color.YELLOW, Color.RED, Color.GRAY, Color.CYAN};
    private final int[] panelIds = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5};
    private final int[] textIds = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4,
            R.id.textView5};
    private final String key;
    private final int layout;
    private int value;
    private int _Reksayaci = 0;
    /**
     * True lets AdLoad request a new ad; AdLoad sets it false after requesting.
     */
    private boolean reklammDegeri = true;
    SharedPreferences.Editor editor;
    private InterstitialAd interstitialAd;

    public Four() {
        // Key and layout of the base screen; subclasses use the other constructor.
        this("valueFour", R.layout.four);
    }

    Four(String key, int layout) {
        this.key = key;
        this.layout = layout;
    }

    /**
     * Replaces the interstitial with a fresh one and starts its load, only when the flag allows.
     */
    public void AdLoad() {
        if (reklammDegeri) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("")
                    .build();
            interstitialAd.loadAd(adRequest);
            reklammDegeri = !reklammDegeri;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        AdLoad();

        AdView myAdBanner = findViewById(R.id.adView);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(bannerRequest);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // Zero when nothing was saved yet.
        value = preferences.getInt(key, 0);

        for (int i = 0; i < panelIds.length; i++) {
            final int panel = i;
            final LinearLayout ll = findViewById(panelIds[i]);
            final TextView _txt = findViewById(textIds[i]);
            _txt.setText(Integer.toString(aa[i]));
            ll.setBackgroundColor(colours[i]);
            // Hidden panels still take taps and count down.
            if (value >= 5) {
                ll.setBackgroundColor(Color.TRANSPARENT);
                _txt.setVisibility(View.GONE);
            }
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At the threshold with no ad loaded, the tap counts but the counter is not
                    // raised, so the next tap on this panel tries again.
                    if (_Reksayaci == thresholds[panel]) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            // show() posts the close to the main thread, so this listener, set
                            // after it, is the one that runs; the tap counts only then.
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    AdLoad();
                                }

                                @Override
                                public void onAdClosed() {
                                    countDown(panel, ll, _txt);
                                    reklammDegeri = true;
                                    AdLoad();
                                    _Reksayaci = 0;
                                }
                            });
                        } else {
                            countDown(panel, ll, _txt);
                        }
                        // A load still in flight keeps the flag false so AdLoad leaves it alone;
                        // otherwise a new ad is requested.
                        reklammDegeri = !interstitialAd.isLoading();
                        AdLoad();
                    } else {
                        countDown(panel, ll, _txt);
                        _Reksayaci++;
                    }
                }
            });
        }
    }

    private void countDown(int panel, LinearLayout ll, TextView _txt) {
        aa[panel]--;
        _txt.setText(Integer.toString(aa[panel]));
        // Equality, not <= 0, so a panel is saved once: later taps take it to -1 and below.
        if (aa[panel] == 0) {
            ll.setBackgroundColor(Color.TRANSPARENT);
            _txt.setVisibility(View.GONE);
            value++;
            editor.putInt(key, value);
            // Committed at once so the count survives leaving the screen.
            editor.commit();
            _Reksayaci = 0;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        super.onBackPressed();
    }
}
