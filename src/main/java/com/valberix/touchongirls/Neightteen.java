/*
 * Runs a tapping screen of five colored panels, each with its own starting count. A tap on a panel
 * lowers its count; at zero the panel turns transparent, its label is hidden, and a completion
 * total kept in default shared preferences is raised and committed. One tap counter, shared by all
 * panels, decides when a tap tries an interstitial: at a panel's threshold the tap shows a ready
 * ad and applies its decrement once the ad closes, or decrements at once if none is ready. AdLoad
 * sends interstitial requests behind the adLoadAllowed flag. onCreate hides every panel when the
 * stored total is 5 or more.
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

public class Neightteen extends AppCompatActivity {
    /**
     * Tap counts for ll1 through ll5 in order; for example, ll1 needs 12 taps to clear. These are
     * plain fields, so each new instance of the activity starts again from these values, and only
     * the completion total is stored.
     */
    int countdown1 = 12;
    int countdown2 = 24;
    int countdown3 = 16;
    int countdown4 = 9;
    int countdown5 = 10;
    int countdown6 = 15;
    /**
     * Comes from the default shared preferences in onCreate. Each panel clearing writes through it
     * and commits at once, so the new total is saved before the next tap is handled.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    /**
     * completedCount is loaded from preferences, defaulting to 0, each time the activity is
     * created.
     */
    private int completedCount, savedCompleted;
    /**
     * One counter shared by all five panel listeners, and only ordinary taps raise it. A panel
     * takes its ad path when this value equals that panel's threshold: 7, 16, 9, 5 and 6 for ll1
     * to ll5. Taps on one panel can therefore bring another panel to its threshold.
     */
    private int clickCount = 0;
   /**
    * Gate for AdLoad. While it is true, one new interstitial request goes out, after which AdLoad
    * sets it false. Calls made while it is false do nothing until a tap handler or onAdClosed sets
    * it again.
    */
   private  boolean adLoadAllowed = true;
    private  boolean iscolor = true;
    private  AdView myAdBanner;
    /**
     * Each AdLoad that passes the gate replaces this with a new, unloaded instance. Calls made on
     * the field before that replacement stay on the older object.
     */
    private InterstitialAd interstitialAd;
    private PublisherAdView mPublisherAdView;
    private static int SPLASH_TIME_OUT = 6000;

    /**
     * Builds and requests a fresh interstitial only when the gate is open, then closes the gate.
     * Example: onCreate calls this with the flag true, so one request is sent and the flag becomes
     * false. A later call does nothing unless the flag has been set true first.
     */
    public void AdLoad() {
        if (adLoadAllowed) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("")
                    .build();
            // Loading finishes later, so isLoaded() reports false until then; the tap handlers
            // check it before calling show().
            interstitialAd.loadAd(adRequest);

            // Since this line runs only when the flag was true, it always leaves the flag false.
            adLoadAllowed = !adLoadAllowed;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neighteen);
        // Sends the first interstitial request before any panel can be tapped, so an ad may
        // already be ready when clickCount first reaches a threshold.
        AdLoad();
        // The banner gets its own request and does not depend on the interstitial gate.
        myAdBanner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(adRequest);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = defaultSharedPreferences.edit();
        // Both reads use the same key and differ only when it is absent: on a first run
        // savedCompleted is 1 and completedCount is 0. savedCompleted feeds only the hide check
        // below, while completedCount is the value that grows and is written back.
        savedCompleted = defaultSharedPreferences.getInt("valueNinteen", 1);
        completedCount = defaultSharedPreferences.getInt("valueNinteen", 0);
        // Each label shows its panel's remaining count, and the handlers rewrite it after every
        // decrement.
        final TextView _txt1 = findViewById(R.id.textView1);
        _txt1.setText(Integer.toString(countdown1));
        final TextView _txt2 = findViewById(R.id.textView2);
        _txt2.setText(Integer.toString(countdown2));
        final TextView _txt3 = findViewById(R.id.textView3);
        _txt3.setText(Integer.toString(countdown3));
        final TextView _txt4 = findViewById(R.id.textView4);
        _txt4.setText(Integer.toString(countdown4));
        final TextView _txt5 = findViewById(R.id.textView5);
        _txt5.setText(Integer.toString(countdown5));
        final LinearLayout ll1 = findViewById(R.id.ll1);
        final LinearLayout ll2 = findViewById(R.id.ll2);
        final LinearLayout ll3 = findViewById(R.id.ll3);
        final LinearLayout ll4 = findViewById(R.id.ll4);
        final LinearLayout ll5 = findViewById(R.id.ll5);
        // Starting colors; clearing a panel replaces its color with transparent.
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        ll5.setBackgroundColor(Color.RED);
        // The later call wins, so ll5 shows cyan.
        ll5.setBackgroundColor(Color.CYAN);

        // The whole screen was completed in prior sessions, so all five panels start hidden.
        // Their click listeners are still attached.
        if (savedCompleted >= 5) {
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
        // A tap on ll1 takes one of three paths. An ordinary tap decrements, checks for zero and
        // raises clickCount. At clickCount 7 with an ad ready, it shows the ad and defers the
        // decrement to onAdClosed. At 7 with none ready, it decrements at once and leaves
        // clickCount at 7, so the next ll1 tap tries the ad again. Example: with clickCount 6, a
        // first tap takes ll1 from 12 to 11 and clickCount to 7, and a second tap goes to the ad
        // path.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (clickCount == 7) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // The listener is set on the ad held in the field at this moment, before the
                    // AdLoad call below swaps in a new object, so these callbacks belong to the ad
                    // on screen.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            //Ad Failed to Load
                            AdLoad();
                        }

                        @Override
                        public void onAdClosed() {

                            // This decrement counts the tap that showed the ad, once it closes.
                            countdown1--;
                            String sw = Integer.toString(countdown1);
                            _txt1.setText(sw);
                            if (countdown1 == 0) {
                                ll1.setBackgroundColor(Color.TRANSPARENT);
                                _txt1.setVisibility(View.GONE);
                                // completedCount began at the stored value, so clearing a panel
                                // adds to it. Example: with 3 stored and one panel cleared now, 4
                                // is written.
                                completedCount = completedCount + 1;
                                editor.putInt("valueNinteen", completedCount);
                                editor.commit();
                                clickCount = 0;
                            }
                            // Reopens the gate so this AdLoad sends a request, even though the tap
                            // path already replaced the field.
                            adLoadAllowed = true;
                            //Ad Closed, Request next Ad.
                            AdLoad();
                            // The reset runs whether or not the panel cleared, so after any closed
                            // ad the next threshold needs a fresh run of ordinary taps across all
                            // panels.
                            clickCount = 0;

                        }
                    });

                } else {

                    // Runs when no ad was ready; this is then the only decrement for the tap.
                    countdown1--;
                    String sw = Integer.toString(countdown1);
                    _txt1.setText(sw);
                    if (countdown1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        // Reaching zero here also drops clickCount to 0, which stops later ll1
                        // taps from retrying the ad path.
                        clickCount = 0;
                    }
                }
                    // AdLoad creates a new InterstitialAd right after show(), or when the last load
                    // failed. isLoaded() on the field then refers to the new instance, which has no
                    // listener yet.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                }
                else
                {
                    countdown1--;
                    String sw = Integer.toString(countdown1);
                    _txt1.setText(sw);
                    // The test is for equality with zero, so the clear and the stored increment
                    // happen once per panel per activity instance. Further taps take the count
                    // below zero without writing again.
                    if (countdown1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    // After a reset to 0 just above, this raises clickCount to 1, so the tap that
                    // cleared the panel counts toward the next threshold.
                    clickCount++;
                }

            }
        });
        // Same three paths as ll1, starting at 24 with a threshold of 16, the highest of the five.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: once clickCount passes 16, no panel's threshold matches any more, and
                // every tap stays on the ordinary path until a panel reaches zero and resets the
                // counter.
                if (clickCount == 16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                //Ad Failed to Load
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // As with ll1, a shown ad costs this panel one count here.
                                countdown2--;
                                String sw = Integer.toString(countdown2);
                                _txt2.setText(sw);
                                if (countdown2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    _txt2.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueNinteen", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadAllowed = true;
                                //Ad Closed, Request next Ad.
                                AdLoad();
                                clickCount = 0;

                            }
                        });

                    } else {

                    countdown2--;
                    String sw = Integer.toString(countdown2);
                    _txt2.setText(sw);
                    if (countdown2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    }
                    // If the field's ad is still loading, the gate stays closed and AdLoad makes
                    // no second request.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                }
                else
                {
                    countdown2--;
                    String sw = Integer.toString(countdown2);
                    _txt2.setText(sw);
                    if (countdown2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        _txt2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    clickCount++;
                }

            }
        });
        // Same handling for ll3, starting at 16 with a threshold of 9.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: seven ordinary taps on ll1, then two on ll2, leave clickCount at 9, so
                // the next ll3 tap takes the ad path.
                if (clickCount == 9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                //Ad Failed to Load
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                countdown3--;
                                String sw = Integer.toString(countdown3);
                                _txt3.setText(sw);
                                if (countdown3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    _txt3.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueNinteen", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadAllowed = true;
                                //Ad Closed, Request next Ad.
                                AdLoad();
                                clickCount = 0;

                            }
                        });

                    } else {

                    countdown3--;
                    String sw = Integer.toString(countdown3);
                    _txt3.setText(sw);
                    if (countdown3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    }
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                }
                else
                {
                    countdown3--;
                    String sw = Integer.toString(countdown3);
                    _txt3.setText(sw);
                    if (countdown3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        _txt3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    clickCount++;
                }
            }
        });
        // ll4 starts at 9 with threshold 5. From a reset, five ordinary ll4 taps leave it at 4, so
        // the sixth tap tries the ad before ll4 can clear.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCount == 5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                //Ad Failed to Load
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                countdown4--;
                                String sw = Integer.toString(countdown4);
                                _txt4.setText(sw);
                                if (countdown4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    _txt4.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueNinteen", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadAllowed = true;
                                //Ad Closed, Request next Ad.
                                AdLoad();
                                clickCount = 0;

                            }
                        });

                    } else {

                    // With no ad ready the tap still counts, and clickCount stays at 5, so later
                    // ll4 taps keep retrying the ad until one is loaded or ll4 reaches zero.
                    countdown4--;
                    String sw = Integer.toString(countdown4);
                    _txt4.setText(sw);
                    if (countdown4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    }
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                }
                else
                {
                    countdown4--;
                    String sw = Integer.toString(countdown4);
                    _txt4.setText(sw);
                    if (countdown4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        _txt4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    clickCount++;
                }

            }
        });
        // ll5 starts at 10 with threshold 6.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with clickCount 6 and an ad loaded, the ad is shown and countdown5
                // stays at 10 until it closes. It then drops to 9 and clickCount returns to 0.
                if (clickCount == 6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                //Ad Failed to Load
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                countdown5--;
                                String sw = Integer.toString(countdown5);
                                _txt5.setText(sw);
                                if (countdown5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    _txt5.setVisibility(View.GONE);
                                    // All panels feed the same total. On a fresh install, five
                                    // clears across ll1 to ll5 bring the stored value to 5, which
                                    // hides every panel on the next create. Tapping a hidden panel
                                    // down to zero again in a later session raises it past 5.
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueNinteen", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadAllowed = true;
                                //Ad Closed, Request next Ad.
                                AdLoad();
                                clickCount = 0;

                            }
                        });

                    } else {

                    countdown5--;
                    String sw = Integer.toString(countdown5);
                    _txt5.setText(sw);
                    if (countdown5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    }
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                }
                else
                {
                    countdown5--;
                    String sw = Integer.toString(countdown5);
                    _txt5.setText(sw);
                    if (countdown5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        _txt5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueNinteen", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    clickCount++;
                }

            }
        });


    }

    /**
     * Back opens a new MainActivity instead of returning to the previous screen, and finish() ends
     * this activity. The default back handling from the super call runs afterwards.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Neightteen.this, MainActivity.class);
        startActivity(intent);
        finish();

        super.onBackPressed();
    }
}
