/*
 * Runs a tap-down board of five coloured panels, each showing how many taps it still needs; a
 * panel turns transparent and hides its number when its count hits exactly zero. Each cleared
 * panel adds one to a running total kept under "valueTwo" in the default shared preferences, and
 * that total decides at launch whether the board is drawn already cleared. One tap counter is
 * shared by all five click handlers, and each handler compares it with its own threshold to decide
 * when to try an interstitial. AdLoad and the reklammDegeri flag control when a new interstitial
 * is built and requested. Back navigation always returns to MainActivity.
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

public class Two extends AppCompatActivity {

    private static int SPLASH_TIME_OUT = 6000;
    /**
     * Taps still needed for panels 1 to 5. They start from these constants on every launch and are
     * never saved, so only the cleared-panel total survives a restart.
     */
    int clicksLeft1 = 12;
    int clicksLeft2 = 24;
    int clicksLeft3 = 16;
    int clicksLeft4 = 9;
    int clicksLeft5 = 10;
    int clicksLeft6 = 15;
    /**
     * Running total of cleared panels written to "valueTwo". It is seeded from preferences in
     * onCreate, and every handler that takes a panel to exactly zero increments it.
     */
    private int value2;
    /**
     * Stored total read once at launch with a default of 1. It is used only for the cleared-board
     * check in onCreate.
     */
    private int value2e;
    SharedPreferences preferences;
    /**
     * Editor shared by all five handlers. Each increment is followed by commit, which writes
     * synchronously before the handler continues.
     */
    SharedPreferences.Editor editor;
    /**
     * Current interstitial. AdLoad replaces this reference with a new instance, so a listener set
     * on one instance does not carry over to the next.
     */
    private InterstitialAd interstitialAd;
    private AdView myAdBanner;
    private PublisherAdView mPublisherAdView;
    /**
     * Tap counter shared by all five panels. A normal tap adds one, and it is reset when a panel
     * clears or an ad closes. Each panel compares it with its own threshold (7, 16, 9, 5, 6), so
     * which panel is tapped when the value matches decides whether an ad is tried.
     */
    private int _Reksayaci = 0;
    /**
     * Gate for AdLoad. While true, the next AdLoad call builds and requests an interstitial and
     * then flips the flag to false, so repeated calls do nothing until something sets it true
     * again.
     */
    private boolean reklammDegeri = true;

    /**
     * Builds a new interstitial for the unit id in resources and starts loading it, but only while
     * reklammDegeri is true, and then clears the flag. Callers that want a fresh ad set the flag
     * before calling, as onAdClosed does.
     */
    public void AdLoad() {
        if (reklammDegeri) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .addTestDevice("")
                    .build();
            interstitialAd.loadAd(request);
            reklammDegeri = !reklammDegeri;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.two);

        // The flag starts true, so this call requests the first interstitial as soon as the screen
        // is created.
        AdLoad();

        // The banner in the layout gets one plain request here and is not touched again.
        myAdBanner = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        myAdBanner.loadAd(request);


        // A local preferences object is read here. Only the editor taken from it is kept in the
        // field for the click handlers.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        // The same key is read twice with different defaults. With nothing stored, value2e is 1
        // and value2 is 0; once a total has been stored, both hold the same number.
        value2e = preferences.getInt("valueTwo", 1);
        value2 = preferences.getInt("valueTwo", 0);

        // Each text view shows its panel's remaining taps. The views and layouts are final locals
        // so the anonymous listeners below can capture them.
        final TextView _txt1 = findViewById(R.id.textView1);
        String txt1 = Integer.toString(clicksLeft1);
        _txt1.setText(txt1);
        final TextView _txt2 = findViewById(R.id.textView2);
        String txt2 = Integer.toString(clicksLeft2);
        _txt2.setText(txt2);
        final TextView _txt3 = findViewById(R.id.textView3);
        String txt3 = Integer.toString(clicksLeft3);
        _txt3.setText(txt3);
        final TextView _txt4 = findViewById(R.id.textView4);
        String txt4 = Integer.toString(clicksLeft4);
        _txt4.setText(txt4);
        final TextView _txt5 = findViewById(R.id.textView5);
        String txt5 = Integer.toString(clicksLeft5);
        _txt5.setText(txt5);

        final LinearLayout ll1 = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);
        // A solid colour marks a panel as still active; clearing replaces it with transparent.
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        ll5.setBackgroundColor(Color.RED);
        ll5.setBackgroundColor(Color.CYAN);

        // The stored count defaults to 1 and there are five panels, so the board starts cleared
        // only once five cleared panels have been stored.
        if (value2e >= 5) {
            // Only the look is reset here. The clicksLeft counts keep their initial values, so
            // tapping a panel whose number is hidden still counts down and adds to the total again
            // when it reaches zero.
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
        // Panel 1 tries an ad when the shared counter is exactly 7. Starting from 0, seven normal
        // taps on any panels raise it to 7. An eighth tap on panel 1 then takes the ad branch,
        // while an eighth tap on panel 2 just adds one more.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_Reksayaci == 7) {
                    // When no ad is ready, the counter is left at 7 because this branch never
                    // increments it. Every further tap on panel 1 comes back here and counts
                    // directly until an ad has loaded.
                    if (interstitialAd.isLoaded()) {
                        // The listener is attached after show(), on the instance being shown. The
                        // tap that triggered the ad is counted only when that ad is closed.
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Retries through AdLoad, which requests nothing unless
                                // reklammDegeri is true at that moment.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // Counts the triggering tap. For example, with clicksLeft1 at 1,
                                // this clears the panel and commits the total plus one.
                                clicksLeft1 = clicksLeft1 - 1;
                                String txt = Integer.toString(clicksLeft1);
                                _txt1.setText(txt);
                                if (clicksLeft1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);
                                    // value2 starts at the stored count, so "valueTwo" holds a
                                    // running total of cleared panels.
                                    value2 = value2 + 1;
                                    editor.putInt("valueTwo", value2);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                // Forces AdLoad to request a new interstitial for the next
                                // threshold, then restarts the shared counter from 0.
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    // With no ad to show, the tap counts here; otherwise onAdClosed counts it.
                    clicksLeft1--;
                    String txt = Integer.toString(clicksLeft1);
                    _txt1.setText(txt);

                    if (clicksLeft1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // AdLoad only builds a new interstitial while reklammDegeri is true, and then
                    // clears it. Setting it here forces a fresh request after a threshold tap,
                    // unless the current one is still loading.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    // On a normal tap, only an exact hit on zero clears the panel. Taps on an
                    // already cleared panel push the count below zero without adding to the total
                    // again.
                    clicksLeft1--;
                    String txt = Integer.toString(clicksLeft1);
                    _txt1.setText(txt);

                    if (clicksLeft1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    // The increment runs after any reset above, so clearing a panel with a normal
                    // tap leaves the counter at 1, not 0.
                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });

        // Same flow as panel 1, with a threshold of 16, the highest of the five. The counter is
        // reset only on a clear or an ad close, so once it passes 16 no panel can match its
        // threshold until some panel clears.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_Reksayaci == 16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // clicksLeft2 changes only after the ad is dismissed, so while the
                                // ad is on screen the triggering tap has not yet been counted.
                                clicksLeft2 = clicksLeft2 - 1;
                                String txt = Integer.toString(clicksLeft2);
                                _txt2.setText(txt);
                                if (clicksLeft2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    value2 = value2 + 1;
                                    editor.putInt("valueTwo", value2);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    clicksLeft2--;
                    String txt = Integer.toString(clicksLeft2);
                    _txt2.setText(txt);

                    if (clicksLeft2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // Right after a successful show() the instance is loaded, not loading, so this
                    // sets the flag. AdLoad then replaces interstitialAd while the shown ad is
                    // still open, and its listener stays with the old instance.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    clicksLeft2--;
                    String txt = Integer.toString(clicksLeft2);
                    _txt2.setText(txt);

                    if (clicksLeft2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });
        // Panel 3 uses threshold 9 and needs 16 taps to clear; its flow otherwise matches panel 1.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                                // Decrements panel 3 only after its ad is dismissed; at zero it
                                // clears the panel and adds one to the stored total.
                                clicksLeft3 = clicksLeft3 - 1;
                                String txt = Integer.toString(clicksLeft3);
                                _txt3.setText(txt);
                                if (clicksLeft3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    value2 = value2 + 1;
                                    editor.putInt("valueTwo", value2);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    clicksLeft3--;
                    String txt = Integer.toString(clicksLeft3);
                    _txt3.setText(txt);

                    if (clicksLeft3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    clicksLeft3--;
                    String txt = Integer.toString(clicksLeft3);
                    _txt3.setText(txt);

                    if (clicksLeft3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });
        // Panel 4 has the lowest threshold, 5, and needs 9 taps. After a normal-tap clear leaves
        // the counter at 1, four more normal taps bring it to 5, and the next tap on panel 4 can
        // show an ad before any other panel.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                                clicksLeft4 = clicksLeft4 - 1;
                                String txt = Integer.toString(clicksLeft4);
                                _txt4.setText(txt);
                                if (clicksLeft4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    value2 = value2 + 1;
                                    editor.putInt("valueTwo", value2);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    // With no ad loaded, the tap counts here and the counter stays at 5, so the
                    // next tap on panel 4 checks for a loaded ad again.
                    clicksLeft4--;
                    String txt = Integer.toString(clicksLeft4);
                    _txt4.setText(txt);

                    if (clicksLeft4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    clicksLeft4--;
                    String txt = Integer.toString(clicksLeft4);
                    _txt4.setText(txt);

                    if (clicksLeft4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });
        // Panel 5 uses threshold 6 and needs 10 taps; otherwise the flow matches the other panels.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                                clicksLeft5 = clicksLeft5 - 1;
                                String txt = Integer.toString(clicksLeft5);
                                _txt5.setText(txt);
                                if (clicksLeft5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    value2 = value2 + 1;
                                    editor.putInt("valueTwo", value2);
                                    editor.commit();
                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {

                    clicksLeft5--;
                    String txt = Integer.toString(clicksLeft5);
                    _txt5.setText(txt);
                    if (clicksLeft5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    }
                    // A threshold tap requests a new interstitial unless one is still loading.
                    // That includes the case where an ad was just shown, because the shown
                    // instance is no longer loading.
                    reklammDegeri = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    // On a normal tap, panel 5 counts down and the shared counter advances after
                    // any reset from a clear.
                    clicksLeft5--;
                    String txt = Integer.toString(clicksLeft5);
                    _txt5.setText(txt);
                    if (clicksLeft5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        value2 = value2 + 1;
                        editor.putInt("valueTwo", value2);
                        editor.commit();
                        _Reksayaci = 0;
                    }
                    _Reksayaci = _Reksayaci + 1;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity and finishes this screen, so back leads to the main screen rather
        // than to the previous screen on the back stack. super.onBackPressed still runs on the
        // finishing activity.
        startActivity(new Intent(Two.this, MainActivity.class));
        finish();
        super.onBackPressed();
    }
}
