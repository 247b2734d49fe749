/*
 * Runs a tap-down screen of five coloured panels, each showing a counter (12, 24, 16, 9 and 10)
 * that drops by one per tap until it reaches zero, when the panel turns transparent and its number
 * is hidden. One clickCounter is shared by all five tap listeners. When it equals the tapped
 * panel's threshold (7, 16, 9, 5 or 6), an interstitial is shown if one is loaded, and that
 * panel's decrement moves into the ad's close callback. AdLoad and the adLoadAllowed flag keep
 * interstitial requests from piling up. Each emptied panel adds one to a count stored in default
 * SharedPreferences under "valueForuteen", and once that stored count reaches 5 every panel starts
 * out already cleared.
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

public class Fourteen extends AppCompatActivity {

    //Add publisher AdView variable
    private PublisherAdView mPublisherAdView;

    private AdView myAdBanner;

    // for shared preference
    int savedCompletedCount;
    /**
     * Running total of emptied panels, seeded in onCreate from the stored value and written back
     * after each increment; all five panels add to this one field.
     */
    private int completedCount;
    SharedPreferences preferences;
    /**
     * Created once in onCreate and reused by every listener for its putInt and commit calls.
     */
    SharedPreferences.Editor editor;

    /**
     * AdLoad replaces this with a new instance whenever its gate is open, so a listener set on an
     * earlier instance stays with that earlier instance.
     */
    private InterstitialAd interstitialAd;
    /**
     * Taps on any panel advance this counter, and a panel's ad branch fires only when it equals
     * that panel's threshold exactly. For example, after seven taps spread over any panels it is
     * 7, so the next tap on ll1 takes the ad branch while a tap on ll2 just counts on to 8. Once
     * it passes 16 without a reset, no threshold matches again until a panel empties or an ad
     * closes and sets it back to 0.
     */
    private int clickCounter = 0;
    /**
     * Gate for AdLoad: true lets the next call start a request, and that call sets it false; it
     * becomes true again only when an ad closes or when a threshold tap finds no load in flight.
     */
    private boolean adLoadAllowed = true;

    /**
     * Starting taps for ll1. The counts live only in this activity instance, so each new instance
     * starts every panel full again, whatever count is stored.
     */
    int count1 = 12;

    int count2 = 24;

    int count3 = 16;

    int count4 = 9;

    int count5 = 10;

    private static int SPLASH_TIME_OUT = 6000;

    private boolean isColor = true;

    int count6 = 15;



    /**
     * Builds a fresh interstitial, points it at the ad unit id from resources and starts loading
     * it, but only while adLoadAllowed is true; otherwise the call does nothing and the current
     * instance is kept. It is called once from onCreate, again after every threshold tap, and from
     * the ad listeners.
     */
    public void AdLoad() {
        if (adLoadAllowed) {

            interstitialAd = new InterstitialAd(Fourteen.this);
            interstitialAd.setAdUnitId(this.getString(R.string.ads_interstitial_id));

            //create ad request and load new ad
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
            interstitialAd.loadAd(adRequest);


            // This runs only inside the true branch, so it always leaves the flag false and blocks
            // further requests until a caller sets it back.
            adLoadAllowed = !adLoadAllowed;
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or those lookups have no
        // views to find.
        setContentView(R.layout.fourtteen);

        // Starts the first interstitial load before any tap listener exists, so interstitialAd is
        // already non-null when a listener first calls isLoaded on it.
        AdLoad();

        myAdBanner=findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The banner gets its own plain request, is loaded once per onCreate, and is not governed
        // by the interstitial's gating flag.
        myAdBanner.loadAd(adRequest2);




        //getting the shared preferences where we are storing the completed count
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The editor is kept in a field so every listener writes through the same one.
        editor = sharedPreferences.edit();
        // A missing key reads as 1, not 0. completedCount carries the stored count on from 0.
        savedCompletedCount = sharedPreferences.getInt("valueForuteen", 1);
        completedCount = sharedPreferences.getInt("valueForuteen", 0);




        // Each TextView starts with its panel's count and is final so the anonymous listeners
        // below can update it.
        final TextView text1 = findViewById(R.id.textView1);
        text1.setText(Integer.toString(count1));

        final TextView text2 = findViewById(R.id.textView2);
        text2.setText(Integer.toString(count2));

        final TextView text3 = findViewById(R.id.textView3);
        text3.setText(Integer.toString(count3));

        final TextView text4 = findViewById(R.id.textView4);
        text4.setText(Integer.toString(count4));

        final TextView text5 = findViewById(R.id.textView5);
        text5.setText(Integer.toString(count5));


        // These panels are the tap targets and are final for the same reason.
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
        // The second call overrides the first, so ll5 starts cyan.
        ll5.setBackgroundColor(Color.CYAN);



        // Example: emptying two panels on one visit and three on a later one stores 5, so the next
        // onCreate clears all five panels here. A missing key reads as 1, which never clears them.
        // The cleared panels keep their click listeners, and their counts still start from the
        // initial values.
        if (savedCompletedCount >= 5) {
            ll1.setBackgroundColor(Color.TRANSPARENT);
            text1.setVisibility(View.GONE);
            ll2.setBackgroundColor(Color.TRANSPARENT);
            text2.setVisibility(View.GONE);
            ll2.setBackgroundColor(Color.TRANSPARENT);
            text2.setVisibility(View.GONE);
            ll3.setBackgroundColor(Color.TRANSPARENT);
            text3.setVisibility(View.GONE);
            ll4.setBackgroundColor(Color.TRANSPARENT);
            text4.setVisibility(View.GONE);
            ll5.setBackgroundColor(Color.TRANSPARENT);
            text5.setVisibility(View.GONE);

        }





        // ll1 counts down from 12 with threshold 7. From a fresh start, the eighth tap on ll1 is
        // the first to reach the ad branch, because the first seven taps raise clickCounter from 0
        // to 7. The other four listeners repeat this logic with their own count, text, panel and
        // threshold.
        ll1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // an interstitial is shown once the click counter reaches the layout's threshold
                if (clickCounter == 7) {

                    // If no ad is loaded yet, clickCounter stays at 7, so every further tap on ll1
                    // takes this branch, and AdLoad requests a fresh interstitial unless one is
                    // still loading, until one loads and is closed.
                    if (interstitialAd.isLoaded()) {
                        // Showing the ad does not decrement count1 on this tap; that waits for
                        // onAdClosed. The listener is attached to this instance, which the AdLoad
                        // call at the end of this branch may replace.
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {


                            // Only retries when adLoadAllowed is true at that moment; otherwise
                            // AdLoad returns without making a request.
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // The single decrement for the threshold tap, applied once the
                                // user dismisses the ad.
                                count1 = count1 - 1;
                                String s = Integer.toString(count1);
                                text1.setText(s);


                                // Uses the same zero check as the other two branches, so whichever
                                // branch performs the last decrement marks the panel finished.
                                if (count1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    text1.setVisibility(View.GONE);

                                    // when color becomes transparent ..increase completed count also set it to shared preferences
                                    completedCount = completedCount + 1;
                                    // All panels write this same key, which onCreate reads back
                                    // into completedCount, so the count adds up over visits.
                                    editor.putInt("valueForuteen", completedCount);
                                    // commit writes synchronously, so the stored count is saved
                                    // before this callback returns.
                                    editor.commit();
                                    clickCounter = 0;
                                }
                                // Reopening the gate and calling AdLoad at once requests the next
                                // interstitial as soon as this one is dismissed.
                                adLoadAllowed = true;
                                AdLoad();
                                // Resetting here restarts the cycle even when count1 did not reach
                                // zero, so the next ad needs another full run of taps.
                                clickCounter = 0;
                            }
                        });
                    } else {
                    // With no ad shown, this tap decrements count1 here; otherwise onAdClosed
                    // does once the ad closes.
                    count1 = count1 - 1;
                    // Fallback when nothing is loaded: this tap decrements count1 at once, so the
                    // user is not held up waiting for an ad.
                    String s = Integer.toString(count1);
                    text1.setText(s);


                    if (count1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        text1.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        // Resetting the counter here means the next tap on any panel takes the
                        // ordinary branch.
                        clickCounter = 0;

                    }
                    }
                    // If no load is in flight, this reopens the gate so AdLoad starts a new
                    // instance. If a load is still in flight, the gate stays shut and the pending
                    // ad is kept.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    // Ordinary tap: decrement and show the new value.
                    count1 = count1 - 1;
                    String s = Integer.toString(count1);
                    text1.setText(s);


                    // count1 reaches zero exactly once because it only moves down by one. Later
                    // taps push it below zero without adding to completedCount again, so each
                    // panel counts at most once per activity instance.
                    if (count1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        text1.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;

                    }
                    // The increment comes after the reset above, so the tap that empties a panel
                    // leaves clickCounter at 1, not 0. Example: with the counter at 3 and count1
                    // at 1, the tap takes count1 to 0, resets the counter to 0, then raises it to
                    // 1.
                    clickCounter = clickCounter + 1;


                }
            }









        });


        // ll2 counts down from 24 and takes the ad branch when clickCounter is 16, the highest
        // threshold. It is reached only if no panel empties and no ad closes while the counter
        // climbs from 0.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCounter == 16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                // Deferred decrement for ll2's threshold tap, run when the ad
                                // closes.
                                count2 = count2 - 1;
                                String s = Integer.toString(count2);
                                text2.setText(s);
                                if (count2 == 0) {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    text2.setVisibility(View.GONE);

                                    // when color becomes transparent ..increase completed count also set it to shared preferences
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueForuteen", completedCount);
                                    editor.commit();
                                    clickCounter = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                clickCounter = 0;
                            }
                        });
                    } else {
                    // Same fallback as ll1: with no ad loaded, this tap decrements count2 at once.
                    count2 = count2 - 1;
                    String s = Integer.toString(count2);
                    text2.setText(s);
                    if (count2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        text2.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    }
                    // Same gate as ll1: reopened only when no load is in flight.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    count2 = count2 - 1;
                    String s = Integer.toString(count2);
                    text2.setText(s);
                    if (count2 == 0) {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        text2.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    // Runs after any reset, so emptying ll2 leaves clickCounter at 1.
                    clickCounter = clickCounter + 1;

                }
            }


        });


        // ll3 counts down from 16 with threshold 9, so on a fresh start its tenth tap is the first
        // to reach the ad branch.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCounter == 9) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                // Deferred decrement for ll3, applied on close rather than on the
                                // tap that showed the ad.
                                count3 = count3 - 1;
                                String s = Integer.toString(count3);
                                text3.setText(s);
                                if (count3 == 0) {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    text3.setVisibility(View.GONE);

                                    // when color becomes transparent ..increase completed count also set it to shared preferences
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueForuteen", completedCount);
                                    editor.commit();
                                    clickCounter = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                clickCounter = 0;
                            }
                        });
                    } else {
                    // With nothing loaded, the threshold tap on ll3 decrements straight away.
                    count3 = count3 - 1;
                    String s = Integer.toString(count3);
                    text3.setText(s);
                    if (count3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        text3.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    }
                    // Same gate handling as the other panels.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    count3 = count3 - 1;
                    String s = Integer.toString(count3);
                    text3.setText(s);
                    if (count3 == 0) {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        text3.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    // Advances the shared counter that all five thresholds are compared against.
                    clickCounter = clickCounter + 1;

                }
            }


        });


        // ll4 counts down from 9 with threshold 5, the lowest. From 0, taps one to five raise
        // clickCounter to 5, so the sixth tap is the first to reach the ad branch.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCounter == 5) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                // Deferred decrement for ll4's threshold tap.
                                count4 = count4 - 1;
                                String s = Integer.toString(count4);
                                text4.setText(s);
                                if (count4 == 0) {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    text4.setVisibility(View.GONE);

                                    // when color becomes transparent ..increase completed count also set it to shared preferences
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueForuteen", completedCount);
                                    editor.commit();
                                    clickCounter = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                clickCounter = 0;
                            }
                        });
                    } else {
                    // Immediate decrement when no interstitial is ready.
                    count4 = count4 - 1;
                    String s = Integer.toString(count4);
                    text4.setText(s);
                    if (count4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        text4.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    }
                    // Same gate handling as the other panels.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    count4 = count4 - 1;
                    String s = Integer.toString(count4);
                    text4.setText(s);
                    if (count4 == 0) {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        text4.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    // Shared counter advance, after any reset above.
                    clickCounter = clickCounter + 1;

                }
            }


        });


        // ll5 counts down from 10 with threshold 6. Like the other panels, it shares clickCounter,
        // the editor, completedCount and the current interstitial.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad is ready, clickCounter stays at 6, so each further ll5 tap lands here
                // and decrements count5 directly until an ad loads and is closed.
                if (clickCounter == 6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }
                            @Override
                            public void onAdClosed() {
                                // Deferred decrement for ll5's threshold tap.
                                count5 = count5 - 1;
                                String s = Integer.toString(count5);
                                text5.setText(s);
                                if (count5 == 0) {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    text5.setVisibility(View.GONE);

                                    // when color becomes transparent ..increase completed count also set it to shared preferences
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueForuteen", completedCount);
                                    editor.commit();
                                    clickCounter = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                clickCounter = 0;
                            }
                        });
                    } else {
                    // Immediate decrement when no interstitial is ready.
                    count5 = count5 - 1;
                    String s = Integer.toString(count5);
                    text5.setText(s);
                    if (count5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        text5.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    }
                    // Same gate handling as the other panels.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    count5 = count5 - 1;
                    String s = Integer.toString(count5);
                    text5.setText(s);
                    if (count5 == 0) {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        text5.setVisibility(View.GONE);

                        // when color becomes transparent ..increase completed count also set it to shared preferences
                        completedCount = completedCount + 1;
                        editor.putInt("valueForuteen", completedCount);
                        editor.commit();
                        clickCounter = 0;
                    }
                    // Shared counter advance, after any reset above.
                    clickCounter = clickCounter + 1;

                }
            }


        });


    }

    /**
     * Back explicitly starts MainActivity and finishes this screen, so it leads to MainActivity
     * instead of relying on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,MainActivity.class));
        finish();
        super.onBackPressed();
    }
}
