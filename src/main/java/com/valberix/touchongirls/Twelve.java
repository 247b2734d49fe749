/*
 * Runs a tap-down screen of five coloured rows, each showing a number that a tap lowers by one; a
 * row reaching zero is hidden, and the running total of finished rows is written to the default
 * shared preferences under "valueTwelve". A single tap counter shared by all rows decides when an
 * interstitial ad is shown. At a row's own threshold, the tap's decrement waits until the ad
 * closes if one is loaded, and is applied at once if not. AdLoad builds and loads the interstitial
 * behind a flag that the click handlers and ad callbacks re-arm. On opening, a stored total of
 * five or more hides every row, and Back goes to MainActivity.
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
 * Screen state lives in instance fields so that the anonymous click listeners and ad callbacks
 * created in onCreate can read and update it after onCreate has returned.
 */
public class Twelve extends AppCompatActivity {

    private AdView myAdBanner;
    /**
     * Reassigned by each armed AdLoad call, so click handlers always test and show whichever
     * instance was created last.
     */
    private InterstitialAd interstitialAd;
    /**
     * Starting numbers for the rows; count1 to count5 are shown in label1 to label5 and lowered by
     * taps on row1 to row5. They are not stored, so a new instance of the screen starts every row
     * from these values again.
     */
    int count1 = 12;
    int count2 = 24;
    int count3 = 16;
    int count4 = 9;
    int count5 = 10;
    int count6 = 15;
    /**
     * One counter shared by all five rows, checked against a different threshold in each row's
     * handler: 7, 16, 9, 5 and 6. For example, seven taps spread over any rows leave it at 7, so
     * the next row1 tap takes the ad branch, while a row2 tap would raise it to 8.
     */
    private int clickCount = 0;
    /**
     * Seeded from the stored value each time the screen opens, so what gets stored is the number
     * of rows finished over all visits.
     */
    private int completedCount;
    private static int SPLASH_TIME_OUT = 6000;

    /**
     * Gate for AdLoad: true lets the next call create and load a new interstitial, and AdLoad then
     * sets it false, so calls made while it is false do nothing.
     */
    private boolean adLoadRequested = true;
    SharedPreferences preferences;
    /**
     * Obtained once in onCreate and reused by every completion in the click handlers and ad
     * callbacks.
     */
    SharedPreferences.Editor editor;
    /**
     * Read only for the hide-all check in onCreate; completions during the visit update
     * completedCount and the stored value, not this field.
     */
    private int savedCompletedCount;
    private PublisherAdView mPublisherAdView;

    /**
     * Each armed call creates a fresh InterstitialAd and replaces the field, so a listener set on
     * an earlier object stays with that object. Example: the flag is true, so this call loads and
     * sets it false; a second call straight after is a no-op until some handler sets the flag back
     * to true.
     */
    public void AdLoad(){
        if (adLoadRequested) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("")
                    .build();

            interstitialAd.loadAd(request);
            // Toggling has the same effect as assigning false here, because this line only runs
            // when the flag is true.
            adLoadRequested = !adLoadRequested;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twelve);

        // Must run before any row can be tapped, because every click handler reads interstitialAd,
        // which is only assigned inside AdLoad.
        AdLoad();
        myAdBanner = findViewById(R.id.adView);
        // The banner request is built without the test-device entries that the interstitial
        // request carries.
        AdRequest request = new AdRequest.Builder().build();
        myAdBanner.loadAd(request);


        //Load Shared Preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
        // Defaults to 1 when nothing has been stored yet, for the check below. completedCount
        // carries the stored count on.
        savedCompletedCount = sharedPreferences.getInt("valueTwelve", 1);
        completedCount = sharedPreferences.getInt("valueTwelve", 0);

        // Labels are filled from the count fields, so partial progress on a row from an earlier
        // visit is not shown.
        final TextView label1 = findViewById(R.id.textView1);
        label1.setText(Integer.toString(count1));

        final TextView label2 = findViewById(R.id.textView2);
        label2.setText(Integer.toString(count2));

        final TextView label3 = findViewById(R.id.textView3);
        label3.setText(Integer.toString(count3));

        final TextView label4 = findViewById(R.id.textView4);
        label4.setText(Integer.toString(count4));

        final TextView label5 = findViewById(R.id.textView5);
        label5.setText(Integer.toString(count5));



        final LinearLayout row1 = findViewById(R.id.ll1);
        final LinearLayout row2 = findViewById(R.id.ll2);
        final LinearLayout row3 = findViewById(R.id.ll3);
        final LinearLayout row4 = findViewById(R.id.ll4);
        final LinearLayout row5 = findViewById(R.id.ll5);


        // A coloured background marks a row as unfinished; completion replaces it with a
        // transparent one.
        row1.setBackgroundColor(Color.BLUE);
        row2.setBackgroundColor(Color.YELLOW);
        row3.setBackgroundColor(Color.RED);
        row4.setBackgroundColor(Color.GRAY);
        row5.setBackgroundColor(Color.RED);
        row5.setBackgroundColor(Color.CYAN);

        // Five rows finished hide every row on the next visit. The rows stay
        // clickable while hidden.
        if(savedCompletedCount >= 5){
            row1.setBackgroundColor(Color.TRANSPARENT);
            label1.setVisibility(View.GONE);
            row2.setBackgroundColor(Color.TRANSPARENT);
            label2.setVisibility(View.GONE);
            row2.setBackgroundColor(Color.TRANSPARENT);
            label2.setVisibility(View.GONE);
            row3.setBackgroundColor(Color.TRANSPARENT);
            label3.setVisibility(View.GONE);
            row4.setBackgroundColor(Color.TRANSPARENT);
            label4.setVisibility(View.GONE);
            row5.setBackgroundColor(Color.TRANSPARENT);
            label5.setVisibility(View.GONE);

        }


        // Three paths. Off the threshold, the tap lowers count1 at once and adds one to
        // clickCount. At 7 with an ad loaded, the decrement waits for onAdClosed. At 7 with no ad
        // ready, the decrement happens at once, but clickCount is neither advanced nor reset
        // unless the row finishes, so the next row1 tap takes this branch again and retries the
        // load.
        row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCount == 7) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // The listener is attached after show(), to this ad object only, and it
                        // carries this tap's decrement; if the ad never closes, this tap never
                        // lowers count1.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Starts a request only if adLoadRequested is true at that moment;
                                // while it is false, the call returns without loading.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                count1 = count1 - 1;
                                String s1 = Integer.toString(count1);
                                label1.setText(s1);

                                // The test is equality, so a row finishes once per visit: further
                                // taps on the hidden row take the count to -1 and below without
                                // adding to completedCount again.
                                if (count1 == 0) {
                                    row1.setBackgroundColor(Color.TRANSPARENT);
                                    label1.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueTwelve", completedCount);
                                    // commit() writes synchronously, so the new total is stored
                                    // before the callback returns. Example: 4 stored at opening,
                                    // plus this row, gives 5, which is enough to hide every row on
                                    // the next visit.
                                    editor.commit();
                                    clickCount = 0;
                                }

                                // Forces the flag on so the AdLoad call that follows always
                                // requests a new interstitial once the shown one has closed.
                                adLoadRequested = true;
                                AdLoad();
                                // Resets the shared counter on every close, whether or not the row
                                // finished, so every row's threshold is counted again from zero.
                                clickCount = 0;
                            }
                        });
                    } else {

                    // Fallback when no ad is ready: the tap still counts toward the row, so
                    // progress does not wait on an ad.
                    count1 = count1 - 1;
                    String s1 = Integer.toString(count1);
                    label1.setText(s1);

                    if (count1 == 0) {
                        row1.setBackgroundColor(Color.TRANSPARENT);
                        label1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }

                    }
                    // Re-arms AdLoad so a tap at the threshold builds and loads a fresh
                    // InterstitialAd, unless one is still loading.
                    adLoadRequested = !interstitialAd.isLoading();
                    // Runs on both the shown and the not-ready paths. After show(), the field may
                    // therefore point to a new ad before the shown one closes, while the close
                    // listener stays on the shown object.
                    AdLoad();
                } else {
                    // Ordinary tap: decrement first, then count the tap. If this tap finished the
                    // row, the reset to 0 is followed by the increment, which leaves clickCount at
                    // 1.
                    count1 = count1 - 1;
                    String s1 = Integer.toString(count1);
                    label1.setText(s1);

                    if (count1 == 0) {
                        row1.setBackgroundColor(Color.TRANSPARENT);
                        label1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }

                    clickCount = clickCount + 1;

                }

            }
        });

        // Same three paths as row1, using count2, label2 and a threshold of 16; because clickCount
        // is shared, taps on the other rows also move it toward 16.
        row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(clickCount == 16) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                count2 = count2-1;
                                String s2 = Integer.toString(count2);
                                label2.setText(s2);

                                if(count2 == 0){
                                    row2.setBackgroundColor(Color.TRANSPARENT);
                                    label2.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueTwelve", completedCount);
                                    editor.commit();
                                    clickCount = 0 ;
                                }

                                adLoadRequested = true;
                                AdLoad();
                                clickCount = 0;
                            }
                        });
                    } else {

                    count2 = count2-1;
                    String s2 = Integer.toString(count2);
                    label2.setText(s2);

                    if(count2 == 0) {
                        row2.setBackgroundColor(Color.TRANSPARENT);
                        label2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0 ;
                    }

                    }
                    // Re-arms the loader only when the current ad is not mid-load, so repeated
                    // threshold taps do not replace an object whose request is still in flight.
                    adLoadRequested = !interstitialAd.isLoading();
                    AdLoad();
                }

                else {
                    count2 = count2-1;
                    String s2 = Integer.toString(count2);
                    label2.setText(s2);

                    if(count2 == 0) {
                        row2.setBackgroundColor(Color.TRANSPARENT);
                        label2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0 ;
                    }

                    clickCount = clickCount + 1;
                }
            }
        });


        // Same three paths as row1, using count3 (starting at 16), label3 and a threshold of 9.
        row3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCount == 9) {
                    if(interstitialAd.isLoaded()){
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                count3 = count3-1;
                                String s3 = Integer.toString(count3);
                                label3.setText(s3);
                                if(count3 == 0) {
                                    row3.setBackgroundColor(Color.TRANSPARENT);
                                    label3.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueTwelve", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }

                                adLoadRequested = true;
                                AdLoad();
                                clickCount = 0;
                            }

                        });
                    } else {

                    count3 = count3-1;
                    String s3 = Integer.toString(count3);
                    label3.setText(s3);

                    if(count3 == 0) {
                        row3.setBackgroundColor(Color.TRANSPARENT);
                        label3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    }
                    adLoadRequested = !interstitialAd.isLoading();
                    AdLoad();
                }

                else {
                    count3 = count3-1;
                    String s3 = Integer.toString(count3);
                    label3.setText(s3);

                    if(count3 == 0) {
                        row3.setBackgroundColor(Color.TRANSPARENT);
                        label3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    clickCount = clickCount + 1;

                }
            }
        });

        // Same three paths as row1, using count4 (starting at 9), label4 and a threshold of 5. If
        // other rows have already pushed clickCount past 5, row4 taps take the ordinary path until
        // a reset brings the counter back through 5.
        row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCount == 5) {

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                count4 = count4-1;
                                String s4 = Integer.toString(count4);
                                label4.setText(s4);
                                if(count4 == 0) {
                                    row4.setBackgroundColor(Color.TRANSPARENT);
                                    label4.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueTwelve", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadRequested = true;
                                AdLoad();
                                clickCount = 0;
                            }
                        });
                    } else {


                    count4 = count4-1;
                    String s4 = Integer.toString(count4);
                    label4.setText(s4);
                    if(count4 == 0) {
                        row4.setBackgroundColor(Color.TRANSPARENT);
                        label4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }

                    }
                    adLoadRequested = !interstitialAd.isLoading();
                    AdLoad();

                    }
                else {
                    count4 = count4-1;
                    String s4 = Integer.toString(count4);
                    label4.setText(s4);
                    if(count4 == 0) {
                        row4.setBackgroundColor(Color.TRANSPARENT);
                        label4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }

                    clickCount = clickCount + 1;
                }

            }
        });

        // Same three paths as row1, using count5 (starting at 10), label5 and a threshold of 6.
        row5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCount == 6) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {
                                count5 = count5 - 1;
                                String s5 = Integer.toString(count5);
                                label5.setText(s5);
                                if (count5 == 0) {
                                    row5.setBackgroundColor(Color.TRANSPARENT);
                                    label5.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueTwelve", completedCount);
                                    editor.commit();
                                    clickCount = 0;
                                }
                                adLoadRequested = true;
                                AdLoad();
                                clickCount = 0;
                            }
                        });
                    } else {


                    count5 = count5 - 1;
                    String s5 = Integer.toString(count5);
                    label5.setText(s5);
                    if (count5 == 0) {
                        row5.setBackgroundColor(Color.TRANSPARENT);
                        label5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }

                    }
                    adLoadRequested = !interstitialAd.isLoading();
                    AdLoad();


                }
                else {
                    count5 = count5 - 1;
                    String s5 = Integer.toString(count5);
                    label5.setText(s5);
                    if (count5 == 0) {
                        row5.setBackgroundColor(Color.TRANSPARENT);
                        label5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueTwelve", completedCount);
                        editor.commit();
                        clickCount = 0;
                    }
                    // Counted after the possible reset above, as in the other rows, so finishing
                    // the row leaves clickCount at 1.
                    clickCount = clickCount + 1;
                }

            }
        });

    }


    /**
     * Starts MainActivity explicitly and finishes this screen, so Back always lands on the main
     * screen rather than on whichever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Twelve.this, MainActivity.class));
        finish();
        super.onBackPressed();
    }


}
